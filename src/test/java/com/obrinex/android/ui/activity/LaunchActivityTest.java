/*
 * Runs the splash screen against a stub BackendServer and, in some tests, against an unreachable
 * URL placed first, using TestHost.pointAt. Each test checks what the splash does once the config
 * and upgrade answers arrive: which base URL it keeps, whether the agreement page or the main
 * screen comes next, how the IS_FIRST flag is stored, and how cancelling the update dialog ends.
 * setUp and tearDown both put the same upgrade answer with release 1.0.0, which the tests treat as
 * the current version. This keeps a changed answer from leaking into the next test. Dialogs and
 * started activities are read from Robolectric shadows.
 */
package com.obrinex.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.fastjson.JSON;
import com.android.basemodule.utils.SpManager;
import com.obrinex.android.R;
import com.obrinex.android.TestHost;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.net.NetworkUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    private Application app;
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestHost.boot(app);
        backend = TestHost.backend();
        // theSameVersionGoesOnWithNoDialog relies on this answer producing no update dialog.
        backend.data().put("upgrade", JSON.parseObject("{\"version_release\":\"1.0.0\",\"version_tips\":\"\",\"version_is_update\":1}"));
    }

    @After
    public void tearDown() {
        backend.data().put("upgrade", JSON.parseObject("{\"version_release\":\"1.0.0\",\"version_tips\":\"\",\"version_is_update\":1}"));
    }

    /**
     * Sets the candidate base URLs before the activity is built, so its first request already sees
     * the list; the varargs order is the order in which they are tried.
     */
    private LaunchActivity startAgainst(String... urls) {
        TestHost.pointAt(urls);
        return TestHost.start(LaunchActivity.class).get();
    }

    @Test
    public void startTriesTheListInOrderAndKeepsTheConfig() throws Exception {
        // The dead URL comes first, so reaching the config proves the splash moved on to the
        // second entry.
        LaunchActivity splash = startAgainst(TestHost.deadUrl(), backend.baseUrl());

        // Waiting for both means the config is stored and the splash has finished handing off to
        // its next screen.
        assertTrue(TestHost.await(() -> AppConfigManager.getInstance().getConfig() != null && splash.isFinishing()));
        assertEquals(backend.baseUrl(), NetworkUtils.getInstance().getBaseURL());
        assertEquals(backend.baseUrl() + "agreement.html", AppConfigManager.getInstance().getConfig().agreement);
        // A release start keeps the server's own list for the next start.
        assertEquals(JSON.toJSONString(AppConfigManager.getInstance().getConfig().line), SpManager.getInstance().getString("URL_LIST"));
    }

    @Test
    public void firstRunShowsTheAgreementAndAgreeIsRemembered() {
        LaunchActivity splash = startAgainst(backend.baseUrl());
        // The splash finishes once it has started the next screen, so waiting on isFinishing is
        // enough before the started activity is read.
        assertTrue(TestHost.await(splash::isFinishing));

        WebviewActivity page = TestHost.next(app, WebviewActivity.class);
        assertNotNull(page);
        assertEquals("2", page.type);
        WebView web = findWebView(page.getWindow().getDecorView());
        assertEquals(backend.baseUrl() + "agreement.html", Shadows.shadowOf(web).getLastLoadedUrl());
        // The agree and decline bar is shown on the agreement page.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_btn).getVisibility());

        // Agreeing stores IS_FIRST as true and starts MainActivity while the page itself stays
        // open.
        page.findViewById(R.id.tv_btn).performClick();
        assertTrue(SpManager.getInstance().getBool("IS_FIRST", false));
        assertFalse(page.isFinishing());
        assertNotNull(TestHost.next(app, MainActivity.class));
    }

    @Test
    public void declineClosesTheAgreement() {
        LaunchActivity splash = startAgainst(backend.baseUrl());
        assertTrue(TestHost.await(splash::isFinishing));
        WebviewActivity page = TestHost.next(app, WebviewActivity.class);

        page.findViewById(R.id.tv_btn2).performClick();
        assertTrue(page.isFinishing());
        // Declining leaves IS_FIRST unset, the same state in which
        // firstRunShowsTheAgreementAndAgreeIsRemembered sees the agreement.
        assertFalse(SpManager.getInstance().getBool("IS_FIRST", false));
    }

    @Test
    public void laterRunGoesOnWithoutTheAgreement() {
        // With IS_FIRST stored as true beforehand, the splash skips the agreement and goes
        // straight to MainActivity.
        SpManager.getInstance().put("IS_FIRST", true);
        LaunchActivity splash = startAgainst(backend.baseUrl());

        assertTrue(TestHost.await(splash::isFinishing));
        assertNotNull(TestHost.next(app, MainActivity.class));
    }

    @Test
    public void anotherVersionShowsTheUpdateDialogAndCancellingAForcedOneClosesTheSplash() {
        // A different release with update flag 2 brings up the dialog; cancelling it finishes the
        // splash without starting any next screen.
        backend.data().put("upgrade", JSON.parseObject("{\"version_release\":\"2.0.0\",\"version_tips\":\"Faster|Fixes\",\"version_is_update\":2}"));
        LaunchActivity splash = startAgainst(backend.baseUrl());

        assertTrue(TestHost.await(() -> updateDialog(splash) != null));
        cancel(splash);
        assertTrue(splash.isFinishing());
        assertNull(TestHost.next(app, WebviewActivity.class));
    }

    @Test
    public void cancellingANormalUpdateGoesOn() {
        // The same newer release with flag 1 also shows the dialog, but cancelling it lets the
        // splash go on to the agreement page.
        backend.data().put("upgrade", JSON.parseObject("{\"version_release\":\"2.0.0\",\"version_tips\":\"Faster\",\"version_is_update\":1}"));
        LaunchActivity splash = startAgainst(backend.baseUrl());

        assertTrue(TestHost.await(() -> updateDialog(splash) != null));
        cancel(splash);
        assertTrue(splash.isFinishing());
        assertNotNull(TestHost.next(app, WebviewActivity.class));
    }

    @Test
    public void theSameVersionGoesOnWithNoDialog() {
        LaunchActivity splash = startAgainst(backend.baseUrl());

        assertTrue(TestHost.await(splash::isFinishing));
        // updateDialog only returns a dialog that is still showing, so null means no update dialog
        // is up after the splash finished.
        assertNull(updateDialog(splash));
        assertNotNull(TestHost.next(app, WebviewActivity.class));
    }

    @Test
    public void noServerLeavesTheSplash() throws Exception {
        LaunchActivity splash = startAgainst(TestHost.deadUrl());

        // With a predicate that is never true, this call only serves as a wait for the given
        // timeout, which gives the splash time to try the dead URL.
        TestHost.await(() -> false, 3000);
        // With no reachable server, the splash stays open and no config is stored.
        assertFalse(splash.isFinishing());
        assertNull(AppConfigManager.getInstance().getConfig());
        assertNull(TestHost.next(app, WebviewActivity.class));
    }

    /**
     * ShadowDialog keeps the latest dialog even after it is dismissed, so isShowing is checked as
     * well as the type.
     */
    private static AlertDialog updateDialog(LaunchActivity splash) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    /**
     * Clicks the negative button, then gives TestHost.await one pass, the same step the tests use
     * after clicks whose effects are checked next.
     */
    private static void cancel(LaunchActivity splash) {
        updateDialog(splash).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestHost.await(() -> true);
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null when there
     * is none.
     */
    static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
