/*
 * Tests the account settings screen at "/my/acc_set" for a new account that is made, logged in and
 * loaded before each test. It covers verifying the email with the code the stub backend last sent,
 * and logging out, which succeeds only once LocalVpnService.IsRunning is false. It also covers
 * deleting the account through a popup that asks for the password and then a confirm button.
 * Results are read from toasts, the stored USER_TOKEN, the account reloaded from the backend and
 * the next started activity. tearDown clears the static running flag and closes the account host.
 */
package com.obrinex.android.ui.activity.account;

import static com.obrinex.android.AccountHost.click;
import static com.obrinex.android.AccountHost.open;
import static com.obrinex.android.AccountHost.popup;
import static com.obrinex.android.AccountHost.toasted;
import static com.obrinex.android.AccountHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.basemodule.utils.SpManager;
import com.obrinex.android.AccountHost;
import com.obrinex.android.R;
import com.obrinex.android.TestHost;
import com.obrinex.android.co.core.LocalVpnService;
import com.obrinex.android.ui.activity.LaunchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class AccountSettingActivityTest {

    private Application app;
    private String email;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AccountHost.boot(app);
        // Each test gets its own new account, logged in with the same password and loaded before
        // the screen opens.
        email = AccountHost.newAccount("secret12");
        AccountHost.logIn(email, "secret12");
        AccountHost.loadAccount();
    }

    @After
    public void tearDown() {
        LocalVpnService.IsRunning = false;
        AccountHost.closeAll();
    }

    @Test
    public void verifyTheEmail() {
        AccountSettingActivity screen = open(app, "/my/acc_set", AccountSettingActivity.class);
        View form = screen.getWindow().getDecorView();
        assertEquals(email, ((TextView) form.findViewById(R.id.et_email)).getText().toString());
        // For the new account, tv_status shows the email_status_1 text.
        assertEquals(app.getString(R.string.email_status_1), ((TextView) form.findViewById(R.id.tv_status)).getText().toString());

        click(form, R.id.tv_code);
        assertTrue(toasted("Verification code sent"));
        // The code is read from the stub backend's record of sent mail, so it has to be requested
        // first with the tv_code click.
        type(form, R.id.et_code, TestHost.backend().lastEmailCode(email));
        click(form, R.id.tv_btn);
        // Success finishes the screen; the toast and the reloaded account's email_checked value of
        // 1 are checked after that.
        assertTrue(TestHost.await(screen::isFinishing));
        assertEquals("E-mail verified", AccountHost.toast());
        assertEquals(1, AccountHost.loadAccount().email_checked);
    }

    @Test
    public void logoutIsRefusedWhileConnectedThenLogsOut() {
        AccountSettingActivity screen = open(app, "/my/acc_set", AccountSettingActivity.class);
        View form = screen.getWindow().getDecorView();
        // Kept so the refused logout can be shown to leave the token unchanged, and so the token
        // can be put back after logout.
        String token = SpManager.getInstance().getString("USER_TOKEN");

        // While the static flag is set, logout is refused with dis_connect_again.
        LocalVpnService.IsRunning = true;
        click(form, R.id.tv_logout);
        assertTrue(toasted(app.getString(R.string.dis_connect_again)));
        assertEquals(token, SpManager.getInstance().getString("USER_TOKEN"));

        LocalVpnService.IsRunning = false;
        click(form, R.id.tv_logout);
        assertTrue(TestHost.await(screen::isFinishing));
        assertEquals("Logged out", AccountHost.toast());
        assertEquals("", SpManager.getInstance().getString("USER_TOKEN"));
        // The server ended the session: the old token no longer names the account.
        SpManager.getInstance().put("USER_TOKEN", token);
        // loadAccount runs with the old token put back, so the empty email reflects the server's
        // answer and not the cleared local token.
        assertEquals("", AccountHost.loadAccount().user_email);
    }

    @Test
    public void deleteTheAccountWithItsPassword() {
        AccountSettingActivity screen = open(app, "/my/acc_set", AccountSettingActivity.class);
        // title_more opens the delete sheet, and popup returns the sheet that is now showing.
        click(screen.getWindow().getDecorView(), R.id.title_more);
        View sheet = popup();
        click(sheet, R.id.tv_btn);
        // An empty password is refused with reg_pd_null before any confirm step.
        assertTrue(toasted(app.getString(R.string.reg_pd_null)));

        type(sheet, R.id.et_pd, "wrong-one");
        click(sheet, R.id.tv_btn);
        // With a password entered, a confirm popup appears whose btn_ok sends the request; the
        // wrong password leaves the token in place.
        click(popup(), R.id.btn_ok);
        assertTrue(toasted("Wrong password"));
        assertFalse(SpManager.getInstance().getString("USER_TOKEN").isEmpty());

        // The sheet is opened again, and each step fetches the current popup because the confirm
        // step shows a different one.
        click(screen.getWindow().getDecorView(), R.id.title_more);
        type(popup(), R.id.et_pd, "secret12");
        click(popup(), R.id.tv_btn);
        click(popup(), R.id.btn_ok);
        assertTrue(toasted("Account deleted"));
        assertEquals("", SpManager.getInstance().getString("USER_TOKEN"));
        Intent restart = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull(restart);
        assertEquals(LaunchActivity.class.getName(), restart.getComponent().getClassName());
        // Deletion empties the token and starts LaunchActivity with FLAG_ACTIVITY_CLEAR_TOP set.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
