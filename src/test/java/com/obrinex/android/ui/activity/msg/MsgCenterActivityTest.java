/*
 * Tests the message centre, opened through its route with a VIP account logged in through the API.
 * One test checks the three messages the account sees and their type labels, text and time. The
 * other adds a message to the backend's data, calls the refresh handler and expects a fourth row
 * at the end. That message is removed afterwards so the shared data is restored. `text` reads a
 * field from a laid-out row.
 */
package com.obrinex.android.ui.activity.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.basemodule.router.Router;
import com.obrinex.android.R;
import com.obrinex.android.TestHost;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.manager.UserInfoManager;
import com.obrinex.android.net.NetworkUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.BackendServer;

/** The message centre, opened by its route as the Mine screen does. */
@RunWith(RobolectricTestRunner.class)
public class MsgCenterActivityTest {

    private Application app;
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestHost.boot(app);
        backend = TestHost.backend();
        NetworkUtils.getInstance().setBaseUrl(backend.baseUrl());
        // The list depends on the account, so the account is saved before any test opens the
        // screen.
        UserInfoManager.getInstance().saveUserInfo(HttpClient.getApiService()
                .login(NetParams.getInstance().login("vip@example.com", "vip12345")).blockingFirst().data);
    }

    private MsgCenterActivity open() {
        Router.start("/my/msg");
        // Takes the activity that the route started.
        return TestHost.next(app, MsgCenterActivity.class);
    }

    private static String text(RecyclerView list, int row, int id) {
        // `findViewHolderForAdapterPosition` returns null for a row not yet laid out. Callers wait
        // for the row first, or this throws.
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMessagesOfTheAccountLabelledByKind() {
        MsgCenterActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rv_list);

        // Two messages to everyone and one to this account; the empty view is gone.
        assertTrue(TestHost.await(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null));
        assertEquals(screen.getString(R.string.msg_type_sys), text(list, 0, R.id.tv_msg_type));
        assertEquals("Thanks for trying the app.", text(list, 0, R.id.tv_msg));
        // The time is shown exactly as the server sent it.
        assertEquals("2024-05-01 08:00:00", text(list, 0, R.id.tv_time));
        assertEquals(screen.getString(R.string.msg_type_noti), text(list, 2, R.id.tv_msg_type));
        assertEquals("Your subscription renews soon.", text(list, 2, R.id.tv_msg));
    }

    @Test
    public void pullingDownFetchesTheListAgain() {
        MsgCenterActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.rv_list);
        assertTrue(TestHost.await(() -> list.getAdapter().getItemCount() == 3));

        // This is the backend's live array, so adding to it changes what the next request returns.
        JSONArray messages = backend.data().getJSONArray("messages");
        // The field names follow the backend's message format, spellings included.
        JSONObject added = JSONObject.parseObject("{\"id\":99,\"mess_type\":1,\"mess_status\":1,\"mess_title\":\"New\","
                + "\"mess_centent\":\"A new server is online.\",\"mess_created_at\":\"2024-06-01 10:00:00\",\"to\":\"all\"}");
        messages.add(added);
        try {
            // Calls the refresh handler directly, as a pull-down would.
            screen.onRefresh((SmartRefreshLayout) screen.findViewById(R.id.refresh));
            // The new message is expected at the end of the list, at position 3.
            assertTrue(TestHost.await(() -> list.getAdapter().getItemCount() == 4 && list.findViewHolderForAdapterPosition(3) != null));
            assertEquals("A new server is online.", text(list, 3, R.id.tv_msg));
        } finally {
            // Removed in `finally` so the shared data goes back to three messages even if an
            // assertion fails.
            messages.remove(added);
        }
    }
}
