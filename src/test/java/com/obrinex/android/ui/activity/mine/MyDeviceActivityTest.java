/*
 * Tests the device list screen against the backend. The test logs one account in from three named
 * devices, opens the screen, ends one session from its row and then ends all other sessions with
 * the screen's button. After each step it checks both the list on screen and the server's own
 * record through `devices()`. `AccountHost` sets the app up before each test and closes everything
 * after.
 */
package com.obrinex.android.ui.activity.mine;

import static com.obrinex.android.AccountHost.click;
import static com.obrinex.android.AccountHost.open;
import static com.obrinex.android.AccountHost.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.android.AccountHost;
import com.obrinex.android.R;
import com.obrinex.android.TestHost;
import com.obrinex.android.bean.user.DeviceBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class MyDeviceActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Each test needs this set-up before any account can be created or logged in.
        AccountHost.boot(app);
    }

    @After
    public void tearDown() {
        // Runs after every test, including a failed one.
        AccountHost.closeAll();
    }

    /** The term ids of the account's devices that are still logged in, as the server keeps them. */
    private static List<String> devices() {
        // `blockingFirst` waits for the first response, so the list reflects the server after the
        // screen's request has finished, not the adapter's copy.
        return HttpClient.getApiService().userDevice(NetParams.getInstance().common()).blockingFirst().data
                .stream().map((DeviceBean d) -> d.term_id).collect(Collectors.toList());
    }

    @Test
    public void listTheDevicesEndOneThenAllOthers() {
        // Creates a fresh account. Each test therefore starts with no sessions left over from
        // another test.
        String email = AccountHost.newAccount("secret12");
        AccountHost.logInFrom(app, "tablet", email, "secret12");
        AccountHost.logInFrom(app, "old-phone", email, "secret12");
        // The last login is the one that is expected to survive "end all others" at the end, so
        // the order of these three calls matters.
        AccountHost.logInFrom(app, "this-phone", email, "secret12");
        AccountHost.loadAccount();

        MyDeviceActivity screen = open(app, "/my/device", MyDeviceActivity.class);
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // Waits for the adapter count and for three laid-out child views. `getChildAt` below
        // returns only views that are attached, so the count alone is not enough.
        assertTrue(TestHost.await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3));
        assertEquals("android", ((TextView) list.getChildAt(0).findViewById(R.id.tv_type)).getText().toString());

        // Tapping a row asks for confirmation first; the popup's text must be the terminate
        // message before OK is pressed.
        list.getChildAt(0).performClick();
        View tips = popup();
        assertEquals(app.getString(R.string.terminate_devices), ((TextView) tips.findViewById(R.id.tv_content)).getText().toString());
        click(tips, R.id.btn_ok);
        assertTrue(TestHost.await(() -> list.getAdapter().getItemCount() == 2));
        // The first row ended the "tablet" session, so two of the three term ids remain in login
        // order.
        assertEquals(List.of("old-phone", "this-phone"), devices());

        // The end-all button is looked up from the whole window because it is not inside the list.
        click(screen.getWindow().getDecorView(), R.id.tv_btn);
        click(popup(), R.id.btn_ok);
        assertTrue(TestHost.await(() -> list.getAdapter().getItemCount() == 1));
        // Only the current device's session is left, and the list shrinks to one row to match.
        assertEquals(List.of("this-phone"), devices());
    }
}
