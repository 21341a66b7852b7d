/*
 * Tests the settings screen opened through the "/my/set" route with AccountHost. One test logs in,
 * logs out and watches the rows switch between the email and the login entry. Another taps each
 * row and reads the activity it started. The third checks the version row against the upgrade
 * answer in the loaded app config. loadConfig fetches that config through the app's own API
 * service, so tests that need it call it before opening the screen, and tearDown puts the SAME
 * upgrade answer back and closes the account host.
 */
package com.obrinex.android.ui.activity;

import static com.obrinex.android.AccountHost.click;
import static com.obrinex.android.AccountHost.open;
import static com.obrinex.android.AccountHost.tap;
import static com.obrinex.android.AccountHost.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.android.basemodule.utils.SpManager;
import com.obrinex.android.AccountHost;
import com.obrinex.android.R;
import com.obrinex.android.TestHost;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.ui.activity.login.LoginActivity;
import com.obrinex.android.ui.activity.mine.MyDeviceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Upgrade answer whose release the version row treats as current, so tapping the row only
     * shows the check_version toast.
     */
    private static final String SAME = "{\"version_release\":\"1.0.0\",\"version_tips\":\"\",\"version_is_update\":1}";

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AccountHost.boot(app);
    }

    @After
    public void tearDown() {
        TestHost.backend().data().put("upgrade", JSON.parseObject(SAME));
        AccountHost.closeAll();
    }

    /** The app config as the start keeps it. */
    private static void loadConfig() {
        // blockingFirst waits on the test thread for the appInit call's first answer, and its data
        // becomes the config the screen reads.
        AppConfigManager.getInstance().setAppConfig(HttpClient.getApiService().appInit(NetParams.getInstance().appInit()).blockingFirst().data);
    }

    /** The next activity a row started; a route start may reach the main thread as a posted task. */
    private Intent nextStarted() {
        // Peeks first so the intent stays queued until getNextStartedActivity removes it; if none
        // arrives in time, that call returns null.
        TestHost.await(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null, 5000);
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    private String started() {
        Intent intent = nextStarted();
        // Returns null when no activity was started, so a missing start fails as a plain mismatch
        // instead of an exception.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void logOutAndTheRowsChange() {
        // While this account is logged in, its email is shown in tv_email and the login row is
        // hidden.
        AccountHost.logIn("free@example.com", "free1234");
        AccountHost.loadAccount();
        SettingActivity set = open(app, "/my/set", SettingActivity.class);
        View rows = set.getWindow().getDecorView();
        assertEquals("free@example.com", ((TextView) rows.findViewById(R.id.tv_email)).getText().toString());
        assertEquals(View.GONE, rows.findViewById(R.id.tv_login).getVisibility());

        // Logout shows its toast and empties USER_TOKEN; the rows are only checked to change
        // afterwards.
        click(rows, R.id.tv_logout);
        assertTrue(toasted("Logged out"));
        assertEquals("", SpManager.getInstance().getString("USER_TOKEN"));
        // The rows update after the toast, so the test waits for the login row to show and the
        // logout row to hide.
        assertTrue(TestHost.await(() -> rows.findViewById(R.id.tv_login).getVisibility() == View.VISIBLE
                && rows.findViewById(R.id.tv_logout).getVisibility() == View.GONE));
        assertEquals("", ((TextView) rows.findViewById(R.id.tv_email)).getText().toString());
    }

    @Test
    public void theRowsOpenTheirScreens() {
        // The agreement row needs the config's agreement URL, which is compared with loadUrl
        // below.
        loadConfig();
        SettingActivity set = open(app, "/my/set", SettingActivity.class);
        View rows = set.getWindow().getDecorView();

        // The login row is reached by its id, and the other rows by their text labels.
        click(rows, R.id.tv_login);
        assertEquals(LoginActivity.class.getName(), started());
        tap(rows, app.getString(R.string.my_language));
        assertEquals(LanguageActivity.class.getName(), started());
        tap(rows, app.getString(R.string.my_device));
        assertEquals(MyDeviceActivity.class.getName(), started());
        tap(rows, app.getString(R.string.my_user_agreement));
        Intent page = nextStarted();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(AppConfigManager.getInstance().getConfig().agreement, page.getStringExtra("loadUrl"));
    }

    @Test
    public void theVersionRowOffersAnotherVersionAndOtherwiseSaysItIsTheLatest() {
        loadConfig();
        SettingActivity set = open(app, "/my/set", SettingActivity.class);
        View rows = set.getWindow().getDecorView();
        tap(rows, app.getString(R.string.my_version));
        // With SAME loaded, the row only shows the check_version toast.
        assertTrue(toasted(app.getString(R.string.check_version)));

        // loadConfig runs again so the stored config carries the newer upgrade answer the row is
        // checked against.
        TestHost.backend().data().put("upgrade", JSON.parseObject("{\"version_release\":\"2.0.0\",\"version_tips\":\"Faster\",\"version_is_update\":1}"));
        loadConfig();
        tap(rows, app.getString(R.string.my_version));
        assertTrue(TestHost.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Cancelling this normal update closes the dialog and leaves the settings screen open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestHost.await(() -> true);
        assertTrue(!dialog.isShowing() && !set.isFinishing());
    }
}
