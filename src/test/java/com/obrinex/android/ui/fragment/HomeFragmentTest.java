/*
 * Tests the Home tab of the main screen: connecting and disconnecting, the line chooser, the
 * upsell dialog and the countdown on an exclusive line. A test logs in an account or keeps the
 * guest, may store a line under "LINE", then starts the main screen and takes the fragment in
 * `fl_main`. Connecting follows the system's steps by hand. The test taps until the VPN consent
 * request starts, answers it, starts `LocalVpnService` from the intent the fragment asked for, and
 * waits for its running flag. `tearDown` stops the VPN and kills any `libwss.so` helper processes,
 * so no connection or process outlives a test.
 */
package com.obrinex.android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.android.basemodule.utils.SpManager;
import com.google.gson.Gson;
import com.obrinex.android.R;
import com.obrinex.android.TestHost;
import com.obrinex.android.bean.server.LineBean;
import com.obrinex.android.co.core.LocalVpnService;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.manager.UserInfoManager;
import com.obrinex.android.net.NetworkUtils;
import com.obrinex.android.ui.activity.MainActivity;
import com.obrinex.android.ui.dialog.LineDialog;
import com.obrinex.android.ui.dialog.VipTimeoutDialog;
import com.obrinex.android.ui.fragment.line.LineFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;


@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private Application app;
    private MainActivity main;
    /**
     * Set by `startHome`; each test calls that before touching the tab.
     */
    private HomeFragment home;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestHost.boot(app);
        TestHost.backend();
    }

    /** The connection and a wss line's helper stop with the test, as they would with the app's process. */
    @After
    public void tearDown() throws Exception {
        TestHost.stopVpn();
        // The helpers are child processes of the test JVM, so they would keep running past the
        // test if not destroyed.
        helpers().forEach(ProcessHandle::destroyForcibly);
    }

    /** The libwss.so helpers this process has started and that still run. */
    private static List<ProcessHandle> helpers() {
        // The trailing space keeps only command lines where the helper's path is followed by its
        // arguments.
        return ProcessHandle.current().children()
                .filter(p -> p.isAlive() && p.info().commandLine().orElse("").contains("/libwss.so "))
                .collect(Collectors.toList());
    }

    private void startHome() {
        main = TestHost.startMain(app);
        // The main screen holds Home in `fl_main` as its first tab.
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_main);
    }

    private TextView text(int id) {
        return home.getView().findViewById(id);
    }

    private String str(int id) {
        return app.getString(id);
    }

    /** Taps connect once the account has come in (a tap before that does nothing). */
    private void tapConnect(BooleanSupplier reacted) {
        // Drains every start recorded so far. The `peek` in `comeUp` then sees only the start
        // caused by the tap.
        while (Shadows.shadowOf(main).getNextStartedActivityForResult() != null) {
            // Starts from before the tap, such as the main screen's own.
        }
        // Taps again on each poll until `reacted` holds, because taps made before the account has
        // loaded are ignored.
        assertTrue(TestHost.await(() -> {
            home.getView().findViewById(R.id.rl_start).performClick();
            return reacted.getAsBoolean();
        }));
    }

    /**
     * Connects on the current line: the person allows the VPN when the system asks, and the
     * system starts the service the fragment asked for.
     */
    private void connect() {
        comeUp();
        // The connected status is shown 3 seconds after the service reports; idling that long
        // makes it appear.
        TestHost.idleFor(3000);
        assertEquals(str(R.string.home_status_connected), text(R.id.tv_status).getText().toString());
        assertEquals(str(R.string.home_pause), text(R.id.tv_start).getText().toString());
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.ll_info).getVisibility());
    }

    /** The same up to the service's report; the connected look follows 3 s later. */
    private void comeUp() {
        // The tap's reaction is the system's VPN consent request, started for a result.
        tapConnect(() -> Shadows.shadowOf(main).peekNextStartedActivityForResult() != null);
        assertEquals(str(R.string.home_status_connecting), text(R.id.tv_status).getText().toString());
        Intent consent = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        // Grants consent. The button then stays disabled until the service is up.
        Shadows.shadowOf(main).receiveResult(consent, Activity.RESULT_OK, null);
        assertFalse(home.getView().findViewById(R.id.rl_start).isEnabled());
        Intent service = Shadows.shadowOf(main).getNextStartedService();
        // Robolectric does not start services itself, so the requested service is built and
        // started here (flags 0, start id 1).
        Robolectric.buildService(LocalVpnService.class, service).create().startCommand(0, 1);
        // `IsRunning` is a static flag on the service; the button is enabled again once the
        // fragment sees it.
        assertTrue(TestHost.await(() -> LocalVpnService.IsRunning && home.getView().findViewById(R.id.rl_start).isEnabled()));
    }

    /** The Home tab goes away, as when its screen closes. */
    private void leave() {
        // `commitNow` removes the fragment synchronously. Its view is gone at once, as the next
        // line checks.
        main.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        assertNull(home.getView());
    }

    private void awaitDisconnected() {
        // Waits for the start label, then checks that the service has stopped and that the line
        // chooser shows again.
        assertTrue(TestHost.await(() -> str(R.string.home_start).contentEquals(text(R.id.tv_start).getText())));
        assertFalse(LocalVpnService.IsRunning);
        assertEquals(str(R.string.home_status_unconnect), text(R.id.tv_status).getText().toString());
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.ll_line).getVisibility());
    }

    private VipTimeoutDialog upsell() {
        // The condition is already true; this lets queued work run once before the dialog is
        // looked up.
        TestHost.await(() -> true);
        VipTimeoutDialog dialog = (VipTimeoutDialog) home.getChildFragmentManager().findFragmentByTag("AdMessageDialog");
        // Returns the dialog only while it is showing, so a dismissed dialog reads as null.
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing() ? dialog : null;
    }

    /** The upsell once it shows. */
    private VipTimeoutDialog openUpsell() {
        assertTrue(TestHost.await(() -> upsell() != null));
        return upsell();
    }

    /** The button of the upsell's tab of this type (1 log in, 2 VIP, 3 ad). */
    private static View upsellPage(VipTimeoutDialog dialog, int type) {
        for (Fragment f : dialog.getChildFragmentManager().getFragments()) {
            // Each page of the upsell is a `VipTimeoutFragment` whose "type" argument selects it.
            if (f instanceof VipTimeoutFragment && f.getArguments().getInt("type") == type) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + type);
    }

    private static LineBean line(String type, String name) {
        // Fetches that type's line list from the server and picks the line whose description
        // matches the name exactly.
        for (LineBean l : HttpClient.getApiService().server_list(NetParams.getInstance().server_list(type)).blockingFirst().data) {
            if (l.server_describe.equals(name)) {
                return l;
            }
        }
        throw new AssertionError(name);
    }

    @Test
    public void anAccountWithTimeConnectsAndDisconnects() {
        TestHost.login("vip@example.com", "vip12345");
        startHome();
        // The default line appears once the account and the line list have loaded.
        assertTrue(TestHost.await(() -> "Singapore Free".contentEquals(text(R.id.tv_line).getText())));

        connect();
        // The line in use is stored under "LINE" as Gson JSON.
        LineBean saved = new Gson().fromJson(SpManager.getInstance().getString("LINE"), LineBean.class);
        assertEquals("Singapore Free", saved.server_describe);
        // The line cannot be changed while connected.
        home.getView().findViewById(R.id.ll_line).performClick();
        // While connected, tapping the line row only shows a toast and opens no chooser.
        assertEquals(str(R.string.dis_connect_again), ShadowToast.getTextOfLatestToast());
        assertNull(home.getChildFragmentManager().findFragmentByTag("linedialog"));

        // Tapping start while connected disconnects.
        home.getView().findViewById(R.id.rl_start).performClick();
        awaitDisconnected();
    }

    @Test
    public void leavingJustAfterTheConnectionComesUpIsQuiet() {
        TestHost.login("vip@example.com", "vip12345");
        startHome();
        comeUp();
        // Removes the tab right after the service reports, before its 3 s connected update runs.
        leave();
        TestHost.idleFor(3000);
        // The delayed update then runs with no view, and the connection stays up.
        assertTrue(LocalVpnService.IsRunning);
    }

    @Test
    public void leavingWhileConnectedOnAnExclusiveLineStopsItsCountdown() {
        TestHost.login("vip@example.com", "vip12345");
        // Stored before the screen starts, so Home opens on this line instead of the default.
        SpManager.getInstance().put("LINE", new Gson().toJson(line("3", "Paris Exclusive")));
        startHome();
        connect();
        leave();
        // Idles past the point where the countdown would tick, with the tab gone.
        TestHost.idleFor(5000);
        assertTrue(LocalVpnService.IsRunning);
    }

    @Test
    public void aWssLineRunsTheNativeHelperAndAReconnectReplacesIt() {
        TestHost.login("vip@example.com", "vip12345");
        SpManager.getInstance().put("LINE", new Gson().toJson(line("3", "London Exclusive")));
        startHome();

        connect();
        assertTrue(LocalVpnService.ProxyUrl.startsWith("wss://"));
        List<ProcessHandle> first = helpers();
        assertEquals(1, first.size());
        assertTrue(first.get(0).info().commandLine().get().endsWith(LocalVpnService.ProxyUrl.substring(LocalVpnService.ProxyUrl.lastIndexOf('@') + 1)));
        home.getView().findViewById(R.id.rl_start).performClick();
        awaitDisconnected();

        connect();
        // Reconnecting ends the first helper and starts one new one, so exactly one is still
        // alive.
        assertTrue(TestHost.await(() -> !first.get(0).isAlive()));
        assertEquals(1, helpers().size());
        home.getView().findViewById(R.id.rl_start).performClick();
        awaitDisconnected();
    }

    @Test
    public void aFreeAccountIsRefusedOnAVipLine() {
        TestHost.login("free@example.com", "free1234");
        // A free account with a VIP line stored as its current line.
        SpManager.getInstance().put("LINE", new Gson().toJson(line("1", "Tokyo VIP")));
        startHome();

        // The reaction here is the upsell dialog, not a consent request.
        tapConnect(() -> upsell() != null);
        assertEquals(str(R.string.ex_time_out), ((TextView) upsell().getDialog().findViewById(R.id.tv_title)).getText().toString());
        // No VPN consent was requested and the status stays unconnected.
        assertNull(Shadows.shadowOf(main).getNextStartedActivityForResult());
        assertEquals(str(R.string.home_status_unconnect), text(R.id.tv_status).getText().toString());
    }

    @Test
    public void aLineIsChosenFromTheListWithSearchAndRefresh() {
        TestHost.login("vip@example.com", "vip12345");
        startHome();
        // Opens the line chooser as a child dialog tagged "linedialog".
        home.getView().findViewById(R.id.ll_line).performClick();
        assertTrue(TestHost.await(() -> home.getChildFragmentManager().findFragmentByTag("linedialog") != null));
        DialogFragment dialog = (LineDialog) home.getChildFragmentManager().findFragmentByTag("linedialog");
        View sheet = dialog.getDialog().getWindow().getDecorView();
        assertTrue(TestHost.await(() -> TestHost.findText(sheet, str(R.string.vip_line)) != null
                && TestHost.findText(sheet, str(R.string.special_line)) != null));
        assertTrue(TestHost.await(() -> TestHost.findText(sheet, "Tokyo VIP") != null && TestHost.findText(sheet, "Frankfurt VIP") != null));

        // The first child fragment is taken as the VIP tab.
        LineFragment vipLines = (LineFragment) dialog.getChildFragmentManager().getFragments().get(0);
        // Tapping the tab's search field opens a separate search dialog with its own `et_search`.
        // The text is typed there.
        vipLines.getView().findViewById(R.id.et_search).performClick();
        EditText search = ShadowDialog.getLatestDialog().findViewById(R.id.et_search);
        search.setText("frank");
        // The IME search action submits the query, so only the lines matching "frank" remain.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(TestHost.await(() -> TestHost.findText(sheet, "Tokyo VIP") == null && TestHost.findText(sheet, "Frankfurt VIP") != null));
        // The query is copied back into the tab's own field.
        assertEquals("frank", ((TextView) vipLines.getView().findViewById(R.id.et_search)).getText().toString());

        // Pulling down drops the search.
        ((SmartRefreshLayout) vipLines.getView().findViewById(R.id.refresh)).autoRefresh();
        // Idles 100 ms on each poll so the refresh can run to completion; the full list comes back
        // without the search.
        assertTrue(TestHost.await(() -> {
            TestHost.idleFor(100);
            return TestHost.findText(sheet, "Tokyo VIP") != null;
        }));

        // Choosing a line closes the chooser and shows the line on Home.
        TestHost.clickText(sheet, "Frankfurt VIP");
        assertFalse(dialog.isAdded());
        assertEquals("Frankfurt VIP", text(R.id.tv_line).getText().toString());
    }

    @Test
    public void theUpsellOffersVipAndLogin() {
        // No login: the guest account sees the upsell with its three tabs.
        startHome();
        home.getView().findViewById(R.id.ll_3).performClick();
        VipTimeoutDialog dialog = openUpsell();
        assertEquals(str(R.string.ex_time_out_1), ((TextView) dialog.getDialog().findViewById(R.id.tv_title)).getText().toString());
        View window = dialog.getDialog().getWindow().getDecorView();
        for (int tab : new int[]{R.string.vip_time_3, R.string.vip_time_4, R.string.vip_time_5}) {
            assertTrue(TestHost.await(() -> TestHost.findText(window, str(tab)) != null));
        }

        // VIP: the Member tab, and the dialog closes.
        TextView buy = upsellPage(dialog, 2).findViewById(R.id.tv_btn);
        assertEquals(str(R.string.vip_time_7), buy.getText().toString());
        buy.performClick();
        TestHost.await(() -> true);
        assertNull(upsell());
        assertTrue(main.findViewById(R.id.tv_main_vip).isSelected());

        // Log in: the login page, and the dialog closes.
        main.findViewById(R.id.tv_main_home).performClick();
        home.getView().findViewById(R.id.ll_3).performClick();
        dialog = openUpsell();
        // Page type 1 is the login page.
        TextView login = upsellPage(dialog, 1).findViewById(R.id.tv_btn);
        assertEquals(str(R.string.vip_time_6), login.getText().toString());
        login.performClick();
        assertNull(upsell());
    }

    @Test
    public void watchingTheAdGivesItsTime() {
        startHome();
        // The guest account must have loaded before its time is read.
        assertTrue(TestHost.await(UserInfoManager.getInstance()::isHasData));
        assertEquals(0, UserInfoManager.getInstance().getCurAccount().left_vip_time);
        home.getView().findViewById(R.id.ll_3).performClick();
        View ad = upsellPage(openUpsell(), 3);
        // Picks the "1 hour" option by its text before pressing the page's button.
        TestHost.clickText(ad, "1 hour");
        ad.findViewById(R.id.tv_btn).performClick();

        // The reward is expected to add about 3600 seconds. Any value over 3500 passes, since the
        // countdown may already have taken a little.
        assertTrue(TestHost.await(() -> UserInfoManager.getInstance().getCurAccount().left_vip_time > 3500));
        // The test expects `user_is_vip` to read 2 after the reward.
        assertEquals(2, UserInfoManager.getInstance().getCurAccount().user_is_vip);
        assertNull(upsell());
    }

    @Test
    public void theCountdownOnAnExclusiveLineDisconnectsAtZero() {
        // This device's guest account has earned half an hour, and last used an exclusive line.
        NetworkUtils.getInstance().setBaseUrl(TestHost.backend().baseUrl());
        // Grants the guest 1800 seconds before the screen loads the account.
        HttpClient.getApiService().member_ad_reward(NetParams.getInstance().mem_ad_reward("1800")).blockingFirst();
        SpManager.getInstance().put("LINE", new Gson().toJson(line("3", "Paris Exclusive")));
        startHome();

        connect();
        long left = UserInfoManager.getInstance().getCurAccount().left_vip_time;
        // Some seconds may already have counted down, but no more than 100.
        assertTrue(left > 1700 && left <= 1800);
        // The countdown runs from the time the account had when the connection came up.
        TestHost.idleFor((left - 60) * 1000);
        assertTrue(LocalVpnService.IsRunning);
        // Steps one second at a time, for at most 120 seconds, until the service stops.
        for (int s = 0; s < 120 && LocalVpnService.IsRunning; s++) {
            TestHost.idleFor(1000);
        }
        assertFalse(LocalVpnService.IsRunning);
        // The timer shows zero, and the timed-out upsell opens.
        assertEquals("00:00", text(R.id.tv_vip_time).getText().toString());
        openUpsell();
        assertEquals(str(R.string.ex_time_out), ((TextView) upsell().getDialog().findViewById(R.id.tv_title)).getText().toString());
        awaitDisconnected();
    }
}
