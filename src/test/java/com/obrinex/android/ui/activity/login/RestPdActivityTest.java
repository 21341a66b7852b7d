/*
 * Tests the password-reset screen, reached either from the login screen's forgot link or by its
 * route. One test resets the password with the e-mailed code and logs in with the new one. The
 * other walks the form's checks in the order the screen makes them and shows that a wrong code
 * changes nothing. Each test creates its own account through AccountHost, which boots the app
 * before the test and closes it after.
 */
package com.obrinex.android.ui.activity.login;

import static com.obrinex.android.AccountHost.click;
import static com.obrinex.android.AccountHost.next;
import static com.obrinex.android.AccountHost.open;
import static com.obrinex.android.AccountHost.toasted;
import static com.obrinex.android.AccountHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.android.basemodule.utils.SpManager;
import com.obrinex.android.AccountHost;
import com.obrinex.android.R;
import com.obrinex.android.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RestPdActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AccountHost.boot(app);
    }

    @After
    public void tearDown() {
        AccountHost.closeAll();
    }

    @Test
    public void resetThePasswordThenLogInWithIt() {
        // Creates a fresh account with this password and returns its e-mail.
        String email = AccountHost.newAccount("first123");
        LoginActivity login = open(app, "/login/login", LoginActivity.class);
        click(login.getWindow().getDecorView(), R.id.tv_forget);
        RestPdActivity reset = next(app, RestPdActivity.class);
        View form = reset.getWindow().getDecorView();

        type(form, R.id.et_email, email);
        click(form, R.id.tv_code);
        assertTrue(toasted("Verification code sent"));
        // The backend keeps the last code it sent to each address, so the test types the real one.
        type(form, R.id.et_code, TestHost.backend().lastEmailCode(email));
        type(form, R.id.et_pd, "second123");
        type(form, R.id.et_pd_again, "second123");
        click(form, R.id.tv_btn);
        // After a successful reset the screen finishes and the login screen opens next.
        assertTrue(TestHost.await(reset::isFinishing));
        assertEquals("Password changed", AccountHost.toast());

        LoginActivity again = next(app, LoginActivity.class);
        View login2 = again.getWindow().getDecorView();
        type(login2, R.id.et_email, email);
        type(login2, R.id.et_pd, "second123");
        click(login2, R.id.tv_login);
        assertTrue(TestHost.await(again::isFinishing));
        assertFalse(SpManager.getInstance().getString("USER_TOKEN").isEmpty());
    }

    @Test
    public void theChecksComeInOrderAndAWrongCodeIsRefused() {
        String email = AccountHost.newAccount("first123");
        RestPdActivity reset = open(app, "/login/resetpd", RestPdActivity.class);
        View form = reset.getWindow().getDecorView();
        click(form, R.id.tv_code);
        // The code button with no e-mail gives the reg_email toast and sends nothing.
        assertTrue(toasted(app.getString(R.string.reg_email)));
        click(form, R.id.tv_btn);
        assertTrue(toasted(app.getString(R.string.reg_email_null)));
        type(form, R.id.et_email, email);
        click(form, R.id.tv_btn);
        assertTrue(toasted(app.getString(R.string.reg_pd_null)));
        type(form, R.id.et_pd, "second123");
        // Clears toasts so the check below sees a new reg_pd_null toast, not the one left by the
        // previous click.
        ShadowToast.reset();
        click(form, R.id.tv_btn);
        // With only the first password filled, the same message appears, so both fields must be
        // filled.
        assertTrue(toasted(app.getString(R.string.reg_pd_null)));
        type(form, R.id.et_pd_again, "second124");
        click(form, R.id.tv_btn);
        // Mismatched passwords are caught before any code is needed.
        assertTrue(toasted(app.getString(R.string.reg_pd_agin)));
        type(form, R.id.et_pd_again, "second123");
        click(form, R.id.tv_btn);
        assertTrue(toasted(app.getString(R.string.reg_email_code_null)));
        // No code was ever sent, since the code button was refused without an e-mail.
        assertNull(TestHost.backend().lastEmailCode(email));

        type(form, R.id.et_code, "000000");
        click(form, R.id.tv_btn);
        // The wrong code gets past the client checks and is refused by the server.
        assertTrue(toasted("Wrong or expired verification code"));
        assertFalse(reset.isFinishing());
        // The refusal ends the wait: the loading dialog closes.
        TestHost.idleFor(300);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The old password still holds.
        AccountHost.logIn(email, "first123");
        assertFalse(SpManager.getInstance().getString("USER_TOKEN").isEmpty());
    }
}
