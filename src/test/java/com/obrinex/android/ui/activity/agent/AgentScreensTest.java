/*
 * Drives the agent screens under Robolectric against a backend server that each test starts for
 * itself. Each test logs in first, and tearDown clears the saved account and restores the base
 * URL. Tests open screens by route or by clicking, read views and toasts, and confirm the server's
 * state through direct calls on the same ApiService. The helpers at the bottom follow the app's
 * own path: agent home, then the withdraw screen, then the bank list opened for a result. That
 * result is handed back through the shadow activity. In setUp the base URL is switched before the
 * login call, so the login reaches this test's server.
 */
package com.obrinex.android.ui.activity.agent;

import static com.obrinex.android.TestHost.call;
import static com.obrinex.android.TestHost.loadMore;
import static com.obrinex.android.TestHost.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.basemodule.router.Router;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obrinex.android.R;
import com.obrinex.android.TestHost;
import com.obrinex.android.bean.agent.BankCardBean;
import com.obrinex.android.bean.agent.WithdrawBean;
import com.obrinex.android.https.ApiService;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.manager.UserInfoManager;
import com.obrinex.android.net.NetworkUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import stubserver.BackendServer;

/**
 * The agent screens from their routes, logged in as the data file's agent (vip@example.com, balance
 * 100.00). Withdrawals take from that balance, so each test has a stand-in of its own, fresh from
 * the data file.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentScreensTest {

    private Application app;
    private BackendServer backend;
    /**
     * Base URL in effect before the test; tearDown puts it back so later tests don't keep pointing
     * at a stopped server.
     */
    private String previousBaseUrl;
    private ApiService api;
    /**
     * Id of the logged-in agent, passed as the inviter when an account is registered in the
     * statistics test.
     */
    private String userId;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestHost.boot(app);
        backend = BackendServer.start();
        previousBaseUrl = NetworkUtils.getInstance().getBaseURL();
        NetworkUtils.getInstance().setBaseUrl(backend.baseUrl());
        api = HttpClient.getApiService();
        // Saving the login response makes every screen opened afterwards act as this account;
        // tearDown clears it by saving null.
        UserInfoManager.getInstance().saveUserInfo(call(api.login(NetParams.getInstance().login("vip@example.com", "vip12345"))));
        userId = UserInfoManager.getInstance().getCurAccount().id;
    }

    @After
    public void tearDown() {
        // The account is cleared and the URL restored before the server stops, so nothing reaches
        // the stopped server with this account.
        UserInfoManager.getInstance().saveUserInfo(null);
        NetworkUtils.getInstance().setBaseUrl(previousBaseUrl);
        backend.stop();
    }

    @Test
    public void homeShowsTheAgentAndItsStatisticsCountTheInvitedAccounts() {
        // One account registered today with the agent's invite code.
        call(api.register(NetParams.getInstance().register("invited@example.com", "secret12", "", userId)));

        // openHome returns only once the balance text is filled, so the assertions below read
        // loaded values.
        AgentActivity home = openHome();
        assertEquals("Bronze agent", text(home, R.id.tv_agent));
        assertEquals("100.00", text(home, R.id.tv_balance));
        // Hidden here; the next test shows the banner appearing once an agent_ad entry is put into
        // the backend data.
        assertEquals(View.GONE, home.findViewById(R.id.banner).getVisibility());

        click(home, R.string.agent_data);
        AgentDataActivity data = TestHost.next(app, AgentDataActivity.class);
        // The statistics screen loads after it opens, so the test waits for the income field to
        // have text before reading any field.
        assertTrue(TestHost.await(() -> text(data, R.id.tv_income).length() > 0));
        assertEquals("100.00", text(data, R.id.tv_income));
        assertEquals("100.00", text(data, R.id.tv_balance));
        assertEquals("35.00", text(data, R.id.tv_income_month));
        assertEquals("120.00", text(data, R.id.tv_money_month));
        assertEquals("4", text(data, R.id.tv_share_month));
        assertEquals("2", text(data, R.id.tv_share_today));
        assertEquals("30.00", text(data, R.id.tv_user_num));
        assertEquals("20.00", text(data, R.id.tv_user_paid_num));
        assertEquals("10.00", text(data, R.id.tv_user_agent_num));

        // The withdraw screen opened from statistics shows the same balance as home.
        click(data, R.string.agent_withdraw);
        WithdrawActivity withdraw = TestHost.next(app, WithdrawActivity.class);
        assertEquals("100.00", text(withdraw, R.id.tv_balance));
        assertEquals("Withdrawals are reviewed within 3 working days.", text(withdraw, R.id.tv_rule));
    }

    @Test
    public void anAdShowsTheBannerAndATapFollowsItsLink() {
        // The entry is put into the backend data before the home screen opens, so its request sees
        // the ad; the link is the statistics screen's route.
        backend.data().put("agent_ad", JSON.parseObject("{\"ads_link_type\":1,\"ads_link\":\"/agent/data\",\"ads_pic\":\"\",\"ads_name\":\"Statistics\"}"));
        AgentActivity home = openHome();
        View banner = home.findViewById(R.id.banner);
        assertEquals(View.VISIBLE, banner.getVisibility());

        // settle lets the banner lay out its pages; the cast chain then goes banner, its first
        // child, the RecyclerView inside, and that list's first page.
        settle();
        View page = ((RecyclerView) ((ViewGroup) ((ViewGroup) banner).getChildAt(0)).getChildAt(0)).getChildAt(0);
        page.performClick();
        assertNotNull(TestHost.next(app, AgentDataActivity.class));
    }

    @Test
    public void theLedgerListsTheIncomeEntries() {
        AgentActivity home = openHome();
        home.findViewById(R.id.title_more).performClick();
        LedgerActivity ledger = TestHost.next(app, LedgerActivity.class);

        RecyclerView list = ledger.findViewById(R.id.rv_list);
        // Waits for both entries to arrive, then settle binds the rows so getChildAt returns
        // laid-out views.
        assertTrue(TestHost.await(() -> rows(list) == 2));
        settle();
        View first = list.getChildAt(0);
        assertEquals("Invitee paid VIP Monthly", text(first, R.id.tv_desc));
        // Income amounts are shown with a "+ " prefix and two decimals.
        assertEquals("+ 5.00", text(first, R.id.tv_money));
        assertEquals("From user 10005", text(first, R.id.tv_detail));
        assertEquals("2024-05-02 10:00:00", text(first, R.id.tv_time));
    }

    @Test
    public void aCardIsAddedOnlyWithEveryField() {
        BankCardActivity cards = openCards(openWithdraw());
        cards.findViewById(R.id.title_more).performClick();
        // The add-card form is a dialog, so it is taken from ShadowDialog rather than from the
        // activity's views.
        Dialog pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.et_name)).setText("Test Bank");
        ((EditText) pop.findViewById(R.id.et_user)).setText("Alice");

        // With the card number still empty, the dialog refuses with the bank_card string as a
        // toast and stays open.
        pop.findViewById(R.id.btn_ok).performClick();
        assertEquals(app.getString(R.string.bank_card), ShadowToast.getTextOfLatestToast());
        assertTrue(pop.isShowing());

        ((EditText) pop.findViewById(R.id.et_bank)).setText("6222000011112222");
        pop.findViewById(R.id.btn_ok).performClick();
        // The dialog closes on a valid submit before the list reloads, so the row is awaited
        // separately.
        assertFalse(pop.isShowing());
        RecyclerView list = cards.findViewById(R.id.rv_list);
        assertTrue(TestHost.await(() -> rows(list) == 1));
        assertEquals("Bank card added", ShadowToast.getTextOfLatestToast());
        settle();
        // The row shows the card number followed by the holder in parentheses.
        assertEquals("6222000011112222(Alice)", text(list.getChildAt(0), R.id.tv_name));
        // The row doesn't show the bank name, so the API confirms the server stored it.
        assertEquals("Test Bank", call(api.agent_bank_list(NetParams.getInstance().commonList(1))).get(0).bank_name);
    }

    @Test
    public void aCardIsDeletedFromItsRow() {
        // Each test has its own server, so this card is the only one in the list.
        addCard("Alice");
        BankCardActivity cards = openCards(openWithdraw());
        RecyclerView list = cards.findViewById(R.id.rv_list);
        assertTrue(TestHost.await(() -> rows(list) == 1));
        settle();

        // Clicking the row selects the card; the save check further down depends on this
        // selection.
        list.getChildAt(0).performClick();
        settle();
        list.getChildAt(0).findViewById(R.id.iv_del).performClick();
        assertTrue(TestHost.await(() -> rows(list) == 0));
        assertEquals("Bank card deleted", ShadowToast.getTextOfLatestToast());
        // The deleted card was the selected one: the reloaded list has no selection.
        cards.findViewById(R.id.tv_save).performClick();
        // Save with nothing selected gives the agent_account toast, and the screen stays open.
        assertEquals(app.getString(R.string.agent_account), ShadowToast.getTextOfLatestToast());
        assertFalse(cards.isFinishing());
        // The server's list is empty too, so the delete reached the backend and not just the
        // adapter.
        assertTrue(call(api.agent_bank_list(NetParams.getInstance().commonList(1))).isEmpty());
    }

    @Test
    public void aWithdrawalToThePickedCardTakesFromTheBalance() {
        addCard("Alice");
        WithdrawActivity withdraw = openWithdraw();
        pickFirstCard(withdraw);
        // After the result comes back, the account field shows the card holder's name.
        assertEquals("Alice", text(withdraw, R.id.tv_account));

        ((EditText) withdraw.findViewById(R.id.et_money)).setText("12.5");
        // The amount line mirrors the input as typed, without formatting to two decimals.
        assertEquals("12.5", text(withdraw, R.id.tv_amount));
        click(withdraw, R.string.agent_withdraw_confirm);
        // ll_bottom turning visible marks a completed request; the failing-withdrawal test shows
        // it stays GONE on refusal.
        assertTrue(TestHost.await(() -> withdraw.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE));
        assertEquals("Withdrawal requested", ShadowToast.getTextOfLatestToast());

        // A fresh home screen reloads the balance: 100.00 − 12.5 = 87.50.
        assertEquals("87.50", text(openHome(), R.id.tv_balance));
        click(withdraw, R.string.done);
        assertTrue(withdraw.isFinishing());
    }

    @Test
    public void aWithdrawalNeedsACardAnAmountAndNoMoreThanTheBalance() {
        addCard("Alice");
        WithdrawActivity withdraw = openWithdraw();
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("5");
        click(withdraw, R.string.agent_withdraw_confirm);
        // No card is picked yet, so even a valid amount of 5 is refused with agent_account.
        assertEquals(app.getString(R.string.agent_account), ShadowToast.getTextOfLatestToast());

        pickFirstCard(withdraw);
        ((EditText) withdraw.findViewById(R.id.et_money)).setText("");
        click(withdraw, R.string.agent_withdraw_confirm);
        assertEquals(app.getString(R.string.agent_money), ShadowToast.getTextOfLatestToast());

        ((EditText) withdraw.findViewById(R.id.et_money)).setText("100.01");
        click(withdraw, R.string.agent_withdraw_confirm);
        // 100.01 passes the client checks and is refused by the server, so the test waits for that
        // toast.
        assertTrue(TestHost.await(() -> "Amount exceeds balance".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, withdraw.findViewById(R.id.ll_bottom).getVisibility());
        // No withdrawal record and an unchanged balance show the refused request left nothing
        // behind.
        assertTrue(call(api.agent_withdraw_record(NetParams.getInstance().commonList(0))).isEmpty());
        assertEquals("100.00", text(openHome(), R.id.tv_balance));
    }

    @Test
    public void theRecordsLoadASecondPage() {
        String card = addCard("Alice");
        // Eleven withdrawals of 1.00 through 11.00 total 66.00, which the 100.00 balance covers.
        for (int i = 1; i <= 11; i++) {
            call(api.agent_withdraw(NetParams.getInstance().agent_withdraw(i + ".00", card)));
        }
        WithdrawActivity withdraw = openWithdraw();
        withdraw.findViewById(R.id.title_more).performClick();
        WithdrawListActivity records = TestHost.next(app, WithdrawListActivity.class);
        RecyclerView list = records.findViewById(R.id.rv_list);
        // The first page holds 10 rows, newest first, so the 11.00 request heads the list.
        assertTrue(TestHost.await(() -> rows(list) == 10));
        settle();
        assertEquals("11.00", text(list.getChildAt(0), R.id.tv_amount));
        assertEquals(app.getString(R.string.withdraw_status_1), text(list.getChildAt(0), R.id.tv_status));

        SmartRefreshLayout refresh = records.findViewById(R.id.refresh);
        // The second page adds the one remaining record, the oldest (1.00), at index 10.
        loadMore(refresh);
        assertEquals(11, rows(list));
        assertEquals("1.00", ((WithdrawBean) adapter(list).getItem(10)).amount);

        // The third page is empty: the rows stay and the list asks for no more.
        loadMore(refresh);
        assertEquals(11, rows(list));
        // autoLoadMore returning false shows the layout starts no further load.
        assertFalse(refresh.autoLoadMore());
    }

    // ---- the app's own steps -------------------------------------------------------------

    private AgentActivity openHome() {
        Router.start("/agent/index");
        AgentActivity home = TestHost.next(app, AgentActivity.class);
        // The balance text fills only when the home data has loaded, so callers get a populated
        // screen.
        assertTrue(TestHost.await(() -> text(home, R.id.tv_balance).length() > 0));
        return home;
    }

    /** The withdraw screen as a user reaches it: from the agent home, which fills in the balance. */
    private WithdrawActivity openWithdraw() {
        // The withdraw button has no id, so it is found by its string.
        click(openHome(), R.string.agent_withdraw);
        return TestHost.next(app, WithdrawActivity.class);
    }

    /** The bank list as the withdraw screen opens it, for a result (request code 10). */
    private BankCardActivity openCards(WithdrawActivity withdraw) {
        withdraw.findViewById(R.id.tv_account).performClick();
        // The route start (ARouter) may reach the main thread as a posted task.
        assertTrue(TestHost.await(() -> shadowOf(withdraw).peekNextStartedActivityForResult() != null, 5000));
        // getNext removes the recorded start after the peek, so a later openCards call sees only
        // its own start.
        assertEquals(10, shadowOf(withdraw).getNextStartedActivityForResult().requestCode);
        return TestHost.next(app, BankCardActivity.class);
    }

    /** Picks the first card and hands the bank list's result back to the withdraw screen. */
    private void pickFirstCard(WithdrawActivity withdraw) {
        BankCardActivity cards = openCards(withdraw);
        RecyclerView list = cards.findViewById(R.id.rv_list);
        assertTrue(TestHost.await(() -> rows(list) > 0));
        settle();
        // Clicking the row selects the card, and tv_save returns it as the result.
        list.getChildAt(0).performClick();
        cards.findViewById(R.id.tv_save).performClick();
        assertTrue(cards.isFinishing());
        // Robolectric records the result on the finishing activity's shadow; receiveResult
        // delivers it to the withdraw screen as onActivityResult would.
        assertEquals(Activity.RESULT_OK, shadowOf(cards).getResultCode());
        shadowOf(withdraw).receiveResult(cards.getIntent(), Activity.RESULT_OK, shadowOf(cards).getResultIntent());
    }

    /** A card the user added before, through the app's request; returns its id. */
    private String addCard(String holder) {
        call(api.agent_add_bank_card(NetParams.getInstance().agent_add_bank_card("Test Bank", "6222000011112222", holder)));
        // The card id is read back from the bank list; on a fresh server the first entry is the
        // card just added.
        BankCardBean card = call(api.agent_bank_list(NetParams.getInstance().commonList(1))).get(0);
        return card.id;
    }

    // ---- views ---------------------------------------------------------------------------

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    private static int rows(RecyclerView list) {
        // Returns -1 until the adapter is set, so an await for 0 rows can't pass before the list
        // has loaded.
        return list.getAdapter() == null ? -1 : adapter(list).getData().size();
    }

    private static String text(Activity activity, int id) {
        // String.valueOf turns the CharSequence into a String that assertEquals can compare with a
        // literal.
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    private static String text(View row, int id) {
        return String.valueOf(((TextView) row.findViewById(id)).getText());
    }

    /** Clicks the view showing this text (a button the layout gives no id). */
    private static void click(Activity activity, int textRes) {
        // Searches the whole window for a view showing this text and clicks it.
        TestHost.clickText(activity.getWindow().getDecorView(), activity.getString(textRes));
    }
}
