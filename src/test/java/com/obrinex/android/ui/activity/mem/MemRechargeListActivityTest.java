/*
 * Tests the recharge-record list against a backend that each test starts for itself, logging in
 * and creating the orders it lists through the API. The first test pages through eleven orders
 * (ten, then one, then an empty page), retries a page that failed, and pulls to refresh page 1.
 * The second shows the empty view and the no-more-data footer for an account with no orders.
 * tearDown clears the saved account, restores the base URL and stops the server.
 */
package com.obrinex.android.ui.activity.mem;

import static com.obrinex.android.TestHost.call;
import static com.obrinex.android.TestHost.loadMore;
import static com.obrinex.android.TestHost.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.basemodule.router.Router;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinex.android.R;
import com.obrinex.android.TestHost;
import com.obrinex.android.bean.mem.RechargeListBean;
import com.obrinex.android.https.ApiService;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.manager.UserInfoManager;
import com.obrinex.android.net.NetworkUtils;
import com.obrinex.android.ui.activity.msg.FeedbackActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import stubserver.BackendServer;

/**
 * The recharge records from their route. Orders are the stand-in's state, so each test has a
 * stand-in of its own, fresh from the data file, and makes the orders it lists.
 */
@RunWith(RobolectricTestRunner.class)
public class MemRechargeListActivityTest {

    private Application app;
    private BackendServer backend;
    /**
     * Restored in tearDown; the paging test also switches the URL mid-test, to a dead address and
     * back.
     */
    private String previousBaseUrl;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestHost.boot(app);
        backend = BackendServer.start();
        previousBaseUrl = NetworkUtils.getInstance().getBaseURL();
        NetworkUtils.getInstance().setBaseUrl(backend.baseUrl());
        api = HttpClient.getApiService();
    }

    @After
    public void tearDown() {
        UserInfoManager.getInstance().saveUserInfo(null);
        NetworkUtils.getInstance().setBaseUrl(previousBaseUrl);
        backend.stop();
    }

    @Test
    public void theRecordsLoadASecondPageAndRefreshFromTheFirst() throws Exception {
        login("vip@example.com", "vip12345");
        for (int i = 0; i < 11; i++) {
            // Even indices use "11" and odd ones "12", so the eleventh order (i = 10) uses "11".
            call(api.member_create(NetParams.getInstance().mem_create(i % 2 == 0 ? "11" : "12", "card")));
        }
        MemRechargeListActivity records = open();
        RecyclerView list = records.findViewById(R.id.rv_list);
        assertTrue(TestHost.await(() -> rows(list) == 10));
        settle();
        // Newest first: the eleventh order (VIP Monthly) heads the list.
        String newest = backend.orders("vip@example.com").get(10).getString("order_id");
        View first = list.getChildAt(0);
        assertEquals("VIP Monthly", text(first, R.id.tv_project));
        assertEquals(newest, text(first, R.id.tv_order));
        // The amount is shown as "$ " followed by two decimals.
        assertEquals("$ 4.99", text(first, R.id.tv_amount));
        assertEquals("30 days", text(first, R.id.tv_reward));

        SmartRefreshLayout refresh = records.findViewById(R.id.refresh);
        // A page that fails is asked for again by the next pull.
        NetworkUtils.getInstance().setBaseUrl(TestHost.deadUrl());
        loadMore(refresh);
        assertEquals(10, rows(list));
        NetworkUtils.getInstance().setBaseUrl(backend.baseUrl());
        loadMore(refresh);
        assertEquals(11, rows(list));
        // The second page holds the oldest order, orders() index 0, at list position 10.
        assertEquals(backend.orders("vip@example.com").get(0).getString("order_id"), record(list, 10).order_id);

        // The third page is empty: the rows stay and the list asks for no more.
        loadMore(refresh);
        assertEquals(11, rows(list));
        assertFalse(refresh.autoLoadMore());

        // A pull from the top asks for page 1 again and replaces the rows with it.
        call(api.member_create(NetParams.getInstance().mem_create("21", "card")));
        // autoRefresh(0) starts the refresh with no delay; the wait settles each time until the
        // replaced page has arrived.
        assertTrue(refresh.autoRefresh(0));
        assertTrue(TestHost.await(() -> {
            settle();
            return rows(list) == 10 && "Exclusive Monthly".equals(record(list, 0).desc);
        }));
        assertEquals(newest, record(list, 1).order_id);

        // The title bar's image opens the feedback screen.
        records.findViewById(R.id.title_more_image).performClick();
        assertTrue(TestHost.next(app, FeedbackActivity.class) != null);
    }

    @Test
    public void anAccountWithoutOrdersSeesTheEmptyListAndNoMoreData() {
        // This account has no orders, so page 1 is empty.
        login("free@example.com", "free1234");
        MemRechargeListActivity records = open();
        SmartRefreshLayout refresh = records.findViewById(R.id.refresh);
        // The footer is set by the page (onNext); the loading dialog goes only when the request
        // ends (onComplete, which may run as a later main-thread task) and 200 ms after that.
        assertTrue(TestHost.await(() -> {
            settle();
            return TestHost.findText(refresh.getRefreshFooter().getView(), "No More Data") != null && !ShadowDialog.getLatestDialog().isShowing();
        }));
        RecyclerView list = records.findViewById(R.id.rv_list);
        assertEquals(0, rows(list));
        // With no data, the adapter's empty view is the list's only child.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(com.android.basemodule.R.id.text_empty).getVisibility());
        assertEquals(app.getString(com.android.basemodule.R.string.err_empty), text(list.getChildAt(0), com.android.basemodule.R.id.text_empty));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // ---- the app's own steps -------------------------------------------------------------

    private void login(String email, String password) {
        // Saves the login response so the screen requests records as this account.
        UserInfoManager.getInstance().saveUserInfo(call(api.login(NetParams.getInstance().login(email, password))));
    }

    private MemRechargeListActivity open() {
        Router.start("/member/rechargeRecord");
        MemRechargeListActivity records = TestHost.next(app, MemRechargeListActivity.class);
        // The toolbar title confirms the route opened the recharge-record screen.
        assertEquals(app.getString(R.string.mem_recharge), text(records.findViewById(R.id.layout_title), R.id.toolbar_title));
        return records;
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    private static RechargeListBean record(RecyclerView list, int position) {
        return (RechargeListBean) adapter(list).getItem(position);
    }

    private static int rows(RecyclerView list) {
        // -1 means no adapter yet, so waits on the row count can't pass before the list is set up.
        return list.getAdapter() == null ? -1 : adapter(list).getData().size();
    }

    private static String text(View view, int id) {
        // Works on rows and on the title layout alike, since it searches under any view.
        return String.valueOf(((TextView) view.findViewById(id)).getText());
    }
}
