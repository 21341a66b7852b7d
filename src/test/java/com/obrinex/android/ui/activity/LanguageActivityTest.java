/*
 * Exercises the language screen reached through the "/my/language" route while an account is
 * logged in. Switching to Simplified Chinese is expected to store the choice, show a toast, start
 * LaunchActivity as a cleared new task and call System.exit(0). ExitTrap is installed as the
 * security manager only around the click and catches that exit, so the test JVM keeps running. A
 * fresh boot and main screen then show the Mine tab in Chinese, which proves the stored choice is
 * used on the next start. With the static LocalVpnService.IsRunning flag set, a switch is refused
 * and nothing starts; tearDown clears the flag and closes the account host.
 */
package com.obrinex.android.ui.activity;

import static com.obrinex.android.AccountHost.click;
import static com.obrinex.android.AccountHost.open;
import static com.obrinex.android.AccountHost.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.android.basemodule.lan.MultiLanguageUtil;
import com.obrinex.android.AccountHost;
import com.obrinex.android.R;
import com.obrinex.android.TestHost;
import com.obrinex.android.co.core.LocalVpnService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    /**
     * The screen ends the process with System.exit(0) after starting the app again. The JVM runs
     * every test, so this stops the exit where the JVM checks it and keeps its status.
     */
    static final class ExitTrap extends SecurityManager {
        /**
         * Volatile so the polling loop in the test sees a status written from whichever thread
         * called exit; it stays null until checkExit runs.
         */
        volatile Integer status;

        /**
         * Both checkPermission overloads allow everything, so installing the trap and later
         * removing it, which itself checks a permission, is not refused.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        @Override
        public void checkExit(int status) {
            this.status = status;
            // The status is stored before throwing, so the test can still assert it after the
            // throw stops the exit.
            throw new SecurityException("System.exit(" + status + ") stopped by the test");
        }
    }

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AccountHost.boot(app);
        // The account is logged in before each test, and both tests expect English as the starting
        // language.
        AccountHost.logIn("forever@example.com", "forever1");
    }

    @After
    public void tearDown() {
        LocalVpnService.IsRunning = false;
        AccountHost.closeAll();
    }

    @Test
    @SuppressWarnings("removal")
    public void switchTheLanguageAndRestart() throws Exception {
        LanguageActivity screen = open(app, "/my/language", LanguageActivity.class);
        View group = screen.getWindow().getDecorView();
        assertTrue(((RadioButton) group.findViewById(R.id.rb_en)).isChecked());

        ExitTrap trap = new ExitTrap();
        // Installed only around the click, so no other code in the run is checked by it.
        System.setSecurityManager(trap);
        try {
            click(group, R.id.rb_zh);
            // The exit is expected after the toast and the restart, so a non-null status means the
            // switch ran to its end.
            assertTrue(TestHost.await(() -> trap.status != null));
        } finally {
            // Removed in finally, so a failed wait still leaves later tests without the trap.
            System.setSecurityManager(null);
        }
        assertEquals(0, (int) trap.status);
        assertEquals(MultiLanguageUtil.LANGUAGE_ZH_CN, MultiLanguageUtil.getInstance().getLanguageType());
        assertEquals("语言已切换", AccountHost.toast());
        Intent restart = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), restart.getComponent().getClassName());
        // Masking keeps only the two task flags, so other flags on the intent do not fail the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertEquals(2, AccountHost.loadAccount().user_language);

        // The next start keeps the stored choice: the Mine tab's menu is in Simplified Chinese.
        AccountHost.closeAll();
        // Booting again and opening MainActivity reads the stored language the way a new start
        // would.
        TestHost.boot(app);
        MainActivity main = TestHost.startMain(app);
        main.findViewById(R.id.tv_main_mine).performClick();
        View mine = main.getWindow().getDecorView();
        // Both Chinese menu labels must be found, so the Mine tab was built in the new language.
        assertTrue(TestHost.await(() -> TestHost.findText(mine, "邀请好友") != null && TestHost.findText(mine, "语言") != null));
    }

    @Test
    public void refusedWhileConnected() {
        LanguageActivity screen = open(app, "/my/language", LanguageActivity.class);
        // Set after the screen opens, so only the click sees the running state.
        LocalVpnService.IsRunning = true;
        click(screen.getWindow().getDecorView(), R.id.rb_zh_tw);
        assertTrue(toasted(app.getString(R.string.dis_connect_again)));
        assertEquals(MultiLanguageUtil.LANGUAGE_EN, MultiLanguageUtil.getInstance().getLanguageType());
        // No restart intent and a language still set to English show that the refused switch
        // changed nothing.
        assertEquals(null, Shadows.shadowOf(app).getNextStartedActivity());
    }
}
