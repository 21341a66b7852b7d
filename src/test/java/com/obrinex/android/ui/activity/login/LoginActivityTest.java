/*
 * Tests the registration, login and Google sign-in screens, with AccountHost booting the app
 * before each test and closing everything after. The registration test runs the whole path:
 * request a code, sit out the code button's cooldown, register, then log in on the login screen
 * that follows. While logging in it counts account-refresh events on the EventBus. The other tests
 * check the order of the login form's refusals and that the Google button starts the sign-in
 * intent for a result.
 */
package com.obrinex.android.ui.activity.login;

import static com.obrinex.android.AccountHost.click;
import static com.obrinex.android.AccountHost.next;
import static com.obrinex.android.AccountHost.open;
import static com.obrinex.android.AccountHost.toasted;
import static com.obrinex.android.AccountHost.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.basemodule.utils.SpManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.obrinex.android.AccountHost;
import com.obrinex.android.R;
import com.obrinex.android.TestHost;
import com.obrinex.android.event.UserInfoChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private Application app;

    /** Counts the account-change events that ask for a fresh account (type 1). */
    public static class Refetches {
        public int count;

        @Subscribe
        public void on(UserInfoChangeEvent event) {
            if (event.type == 1) {
                count++;
            }
        }
    }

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
    public void registerThenLogIn() {
        // The nanoTime suffix keeps the address from clashing with an account made earlier.
        String email = "new" + System.nanoTime() + "@example.com";
        RegisterActivity reg = open(app, "/login/reg", RegisterActivity.class);
        View screen = reg.getWindow().getDecorView();
        type(screen, R.id.et_email, email);
        click(screen, R.id.tv_code);
        assertTrue(toasted("Verification code sent"));
        assertNotNull(TestHost.backend().lastEmailCode(email));
        TextView code = screen.findViewById(R.id.tv_code);
        assertFalse(code.isEnabled());
        // Moving the main looper 61 seconds ahead runs out the cooldown: the button is enabled
        // again and shows its original label.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(code.isEnabled());
        assertEquals(app.getString(R.string.reg_get_code), code.getText().toString());

        type(screen, R.id.et_pd, "secret12");
        click(screen, R.id.tv_btn);
        assertTrue(TestHost.await(reg::isFinishing));
        assertEquals("Registered, please log in", AccountHost.toast());

        LoginActivity login = next(app, LoginActivity.class);
        Refetches refetches = new Refetches();
        // The subscriber is registered before the login click so the event fired on success is
        // counted; the finally block unregisters it even if an assertion fails.
        EventBus.getDefault().register(refetches);
        try {
            View form = login.getWindow().getDecorView();
            type(form, R.id.et_email, email);
            type(form, R.id.et_pd, "secret12");
            click(form, R.id.tv_login);
            assertTrue(TestHost.await(login::isFinishing));
        } finally {
            EventBus.getDefault().unregister(refetches);
        }
        assertFalse(SpManager.getInstance().getString("USER_TOKEN").isEmpty());
        // The login sends exactly one type-1 account event.
        assertEquals(1, refetches.count);
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        LoginActivity login = open(app, "/login/login", LoginActivity.class);
        View form = login.getWindow().getDecorView();
        // An empty form is refused on the e-mail first; with an e-mail typed, the password is
        // checked next.
        click(form, R.id.tv_login);
        assertTrue(toasted(app.getString(R.string.reg_email_null)));
        type(form, R.id.et_email, "vip@example.com");
        click(form, R.id.tv_login);
        assertTrue(toasted(app.getString(R.string.reg_pd_null)));

        type(form, R.id.et_pd, "not-the-password");
        click(form, R.id.tv_login);
        // A wrong password reaches the server, which refuses it; the screen stays open and no
        // token is saved.
        assertTrue(toasted("Wrong e-mail or password"));
        assertFalse(login.isFinishing());
        assertEquals("", SpManager.getInstance().getString("USER_TOKEN"));
    }

    @Test
    public void theGoogleButtonStartsTheSignIn() {
        LoginActivity login = open(app, "/login/login", LoginActivity.class);
        click(login.getWindow().getDecorView(), R.id.tv_google);

        ShadowActivity.IntentForResult started = Shadows.shadowOf(login).getNextStartedActivityForResult();
        assertNotNull(started);
        // The sign-in is started with request code 101.
        assertEquals(101, started.requestCode);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
        // filterEquals compares action, data, type, component and categories, but not extras, so
        // the intent matches the one the Google client builds.
        assertTrue(GoogleSignIn.getClient(login, gso).getSignInIntent().filterEquals(started.intent));
    }
}
