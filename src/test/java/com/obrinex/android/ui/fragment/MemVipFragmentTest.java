/*
 * Robolectric tests that drive the plan pages of the Member tab in MainActivity against a
 * BackendServer. They cover buying a plan through the pay sheet, cancelling an active
 * subscription, and opening the subscription notice. openPage starts MainActivity on a chosen
 * server, switches to the Member tab and waits until the page of one vip_type shows a named plan.
 * memberTab and page then find the MemberFragmentV2 and its child MemVipFragment by the vip_type
 * argument. Tests that change account state run on a BackendServer of their own, and in finally
 * they restore the base URL or stop that server so later tests still reach the shared backend.
 */
package com.obrinex.android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.obrinex.android.AccountHost;
import com.obrinex.android.R;
import com.obrinex.android.TestHost;
import com.obrinex.android.bean.mem.RechargeListBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.manager.UserInfoManager;
import com.obrinex.android.net.NetworkUtils;
import com.obrinex.android.ui.activity.MainActivity;
import com.obrinex.android.ui.activity.mem.MemHintActivity;
import com.obrinex.android.ui.activity.mem.MemRechargeListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.BackendServer;

/** The plan pages of the Member tab: buying a plan, cancelling one, the subscription notice. */
@RunWith(RobolectricTestRunner.class)
public class MemVipFragmentTest {

    private Application app;
    /**
     * Reassigned by each openPage call and by the notice test; memberTab and page read it, so they
     * only work after MainActivity has been started.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AccountHost.boot(app);
    }

    @Test
    public void aPlanIsBoughtOnThePayPageWhichLeavesTheOrderUnpaid() throws Exception {
        // An account of the test's own, so its orders are only the one made here.
        String email = AccountHost.newAccount("secret12");
        TestHost.login(email, "secret12");
        // The VIP page (vip_type 1) on the shared backend, returned once "VIP Monthly" is on it.
        View vip = openPage(TestHost.backend(), 1, "VIP Monthly");

        vip.findViewById(R.id.tv_buy).performClick();
        TestHost.idleFor(500);
        // After the idle the latest dialog is the pay sheet, and its decor view is searched for
        // the option labels.
        Dialog pay = ShadowDialog.getLatestDialog();
        View sheet = pay.getWindow().getDecorView();
        assertTrue(TestHost.findText(sheet, "Card") != null);
        TestHost.clickText(sheet, "PayPal");
        // tv_btn submits the order with the option just chosen.
        sheet.findViewById(R.id.tv_btn).performClick();

        // The payment-pending page opens, then the order's pay page outside the app.
        List<Intent> started = new ArrayList<>();
        // getNextStartedActivity takes each intent off the queue as it returns it, so polling
        // collects the started activities one at a time until there are exactly two.
        assertTrue(TestHost.await(() -> {
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next != null) {
                started.add(next);
            }
            return started.size() == 2;
        }));
        // The browser intent carries no component, while the pending page names MemHintActivity,
        // so the split does not depend on start order. If started[0] has a null component, web is
        // index 0 and pending is index 1; otherwise the reverse.
        Intent web = started.get(started.get(0).getComponent() == null ? 0 : 1);
        Intent pending = started.get(started.get(0).getComponent() == null ? 1 : 0);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(MemHintActivity.class.getName(), pending.getComponent().getClassName());
        // The account is new, so index 0 is the order made just above.
        JSONObject order = TestHost.backend().orders(email).get(0);
        // The app must open the server's own pay page for this order, built as baseUrl +
        // "pay?order=" + order_id.
        assertEquals(TestHost.backend().baseUrl() + "pay?order=" + order.getString("order_id"), web.getDataString());
        assertEquals("11", order.getString("package_id"));
        assertEquals("paypal", order.getString("pay_type"));

        // The stand-in bills nothing: the page says so, the order stays unpaid, the account free.
        try (InputStream in = new URL(web.getDataString()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("the payment was not made"));
        }
        assertEquals("unpaid", TestHost.backend().orders(email).get(0).getString("status"));
        // Fetches the profile synchronously through blockingFirst; after the unpaid order its
        // user_is_vip must still be 1.
        assertEquals(1, HttpClient.getApiService().userinfo(NetParams.getInstance().common()).blockingFirst().data.user_is_vip);

        // Replays the captured pending intent into a MemHintActivity, taken through setup so its
        // views exist.
        MemHintActivity hint = Robolectric.buildActivity(MemHintActivity.class, pending).setup().get();
        assertEquals(app.getString(R.string.app_name), text(hint.findViewById(R.id.layout_title), R.id.toolbar_title));
        TestHost.clickText(hint.getWindow().getDecorView(), app.getString(R.string.mem_recharge_submit));
        assertTrue(hint.isFinishing());

        // The records of the Member tab list the unpaid order.
        TestHost.clickText(memberTab().getView(), app.getString(R.string.mem_recharge));
        // The records activity started by the tap on the mem_recharge entry.
        MemRechargeListActivity records = TestHost.next(app, MemRechargeListActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_list);
        // The list loads asynchronously, so wait until the adapter holds exactly one row.
        assertTrue(TestHost.await(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1));
        RechargeListBean row = (RechargeListBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(0);
        assertEquals(order.getString("order_id"), row.order_id);
        assertEquals("VIP Monthly", row.desc);
        assertEquals("4.99", row.order_amount);
    }

    @Test
    public void theSubscribedPlanOffersCancelWhichEndsTheSubscription() throws Exception {
        // Cancelling changes the account, so the stand-in is the test's own.
        BackendServer own = BackendServer.start();
        // Saved so finally can point the client back; without that, later tests would call a
        // stopped server.
        String previous = NetworkUtils.getInstance().getBaseURL();
        try {
            NetworkUtils.getInstance().setBaseUrl(own.baseUrl());
            // Logs in through the API and keeps the profile with UserInfoManager, skipping the
            // login screen.
            UserInfoManager.getInstance().saveUserInfo(HttpClient.getApiService()
                    .login(NetParams.getInstance().login("forever@example.com", "forever1")).blockingFirst().data);
            // vip_type 3 makes openPage switch the indicator to the exclusive page.
            View exclusive = openPage(own, 3, "Exclusive Monthly");
            TextView buy = exclusive.findViewById(R.id.tv_buy);
            assertTrue(TestHost.findText(exclusive, "You are subscribed to Exclusive Monthly.") != null);
            assertEquals(app.getString(R.string.btn_cancel), buy.getText().toString());
            // The cancel state is shown as the selected state of the same buy button.
            assertTrue(buy.isSelected());
            assertTrue(text(exclusive, R.id.tv_time).startsWith("Renews on "));

            buy.performClick();
            assertTrue(AccountHost.toasted("Subscription cancelled"));
            // Polls the profile until subscribe turns false on the server.
            assertTrue(TestHost.await(() -> !HttpClient.getApiService().userinfo(NetParams.getInstance().common())
                    .blockingFirst().data.subscribe));
            // The page is not refreshed, so a second tap cancels again and is refused.
            buy.performClick();
            assertTrue(AccountHost.toasted("No active subscription"));
        } finally {
            // Restore first, then stop, so no request goes to the stopped server.
            NetworkUtils.getInstance().setBaseUrl(previous);
            own.stop();
        }
    }

    @Test
    public void aSubscriptionPlanShowsItsNotice() throws Exception {
        // Before a plan has come there is no notice to show.
        BackendServer own = BackendServer.start();
        try {
            // An empty list under plans "1" leaves the VIP page with no plan.
            own.data().getJSONObject("plans").put("1", new ArrayList<>());
            main = TestHost.startMain(app, own);
            main.findViewById(R.id.tv_main_vip).performClick();
            assertTrue(TestHost.await(() -> page(1) != null));
            // Lets outstanding replies arrive before the tap, so a late plan cannot slip in.
            TestHost.awaitReplies();
            page(1).findViewById(R.id.tv_subscribe).performClick();
            TestHost.idleFor(500);
            // Passes when there is no dialog, when it is dismissed, or when it lacks tv_desc; any
            // of these means no notice was shown.
            assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.tv_desc) != null);
        } finally {
            own.stop();
        }

        // The second half runs on the shared backend, where VIP plans exist.
        View vip = openPage(TestHost.backend(), 1, "VIP Monthly");
        TestHost.clickText(vip, app.getString(R.string.mem_sub));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("Renews every month.\nCancel any time.", text(notice.getWindow().getDecorView(), R.id.tv_desc));
        // tv_btn2 closes the notice.
        notice.findViewById(R.id.tv_btn2).performClick();
        TestHost.idleFor(500);
        assertFalse(notice.isShowing());
    }

    /** The Member tab from the main screen, on the plan page of this kind (1 VIP, 3 exclusive). */
    private View openPage(BackendServer server, int vipType, String plan) {
        // Replaces main, so memberTab and page afterwards look at this activity.
        main = TestHost.startMain(app, server);
        main.findViewById(R.id.tv_main_vip).performClick();
        // Each try idles 100 ms, giving the plan list time to load before the name is searched
        // for.
        assertTrue(TestHost.await(() -> {
            TestHost.idleFor(100);
            return TestHost.findText(page(vipType), plan) != null;
        }));
        // The exclusive page is reached through the special_line label in the indicator, and the
        // 1000 ms idle lets the pager settle.
        if (vipType == 3) {
            TestHost.clickText(memberTab().getView().findViewById(R.id.magic_indicator), app.getString(R.string.special_line));
            TestHost.idleFor(1000);
        }
        return page(vipType);
    }

    /**
     * The first MemberFragmentV2 among main's fragments, or null while the tab has not been
     * created.
     */
    private Fragment memberTab() {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MemberFragmentV2) {
                return f;
            }
        }
        return null;
    }

    /**
     * Returns null until both the tab and a page with the matching vip_type argument exist, which
     * lets await lambdas poll it.
     */
    private View page(int vipType) {
        if (memberTab() == null) {
            return null;
        }
        for (Fragment p : memberTab().getChildFragmentManager().getFragments()) {
            if (p instanceof MemVipFragment && p.getArguments().getInt("vip_type") == vipType) {
                return p.getView();
            }
        }
        return null;
    }

    /**
     * Throws if the id is missing or is not a TextView.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
