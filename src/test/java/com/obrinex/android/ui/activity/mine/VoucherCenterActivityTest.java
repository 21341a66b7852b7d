/*
 * Tests the voucher centre, started from its manifest entry on a fresh guest install. One test
 * checks the toolbar, the redeem title and the two pager pages. It then registers a unique
 * one-hour code in the backend's data, redeems it through the popup and compares the account's
 * time before and after. The other test shows that an empty code or an unknown code keeps the
 * popup open and adds no time. `openRedeem` and `redeem` hold the popup steps both tests share.
 */
package com.obrinex.android.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obrinex.android.R;
import com.obrinex.android.TestHost;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.net.NetworkUtils;
import com.obrinex.android.ui.fragment.mine.VoucherFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

/**
 * The voucher centre. Nothing in the app routes to it, so it is started by its manifest entry.
 * Each test runs on a fresh install: the stand-in sees a new device (a guest account).
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherCenterActivityTest {

    /**
     * Kept so a test can add vouchers to the backend's data.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestHost.boot(app);
        backend = TestHost.backend();
        NetworkUtils.getInstance().setBaseUrl(backend.baseUrl());
    }

    private static long leftSeconds() {
        // Reads the account's remaining time from the server, not from the screen.
        return HttpClient.getApiService().userinfo(NetParams.getInstance().common()).blockingFirst().data.left_vip_time;
    }

    private static Dialog openRedeem(VoucherCenterActivity screen) {
        // The toolbar's right-hand title opens the redeem popup; the popup must be showing before
        // a code is typed.
        screen.findViewById(R.id.title_more).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        return popup;
    }

    private static void redeem(Dialog popup, String code) {
        ((EditText) popup.findViewById(R.id.et_code)).setText(code);
        // Types the code and taps the popup's button in that order, so the button sees the new
        // text.
        popup.findViewById(R.id.tv_btn).performClick();
    }

    @Test
    public void opensWithItsTwoPagesAndRedeemsACode() {
        // The `nanoTime` suffix makes the code unique, so a code already used against the same
        // backend data is never reused.
        String code = "HOUR-" + System.nanoTime();
        // Registers the code in the backend as worth 3600 seconds.
        backend.data().getJSONObject("vouchers").put(code, 3600);
        long before = leftSeconds();
        VoucherCenterActivity screen = TestHost.start(VoucherCenterActivity.class).get();

        assertEquals(screen.getString(R.string.my_code), ((TextView) screen.findViewById(R.id.toolbar_title)).getText().toString());
        TextView redeemTitle = screen.findViewById(R.id.title_more);
        assertEquals(View.VISIBLE, redeemTitle.getVisibility());
        assertEquals(screen.getString(R.string.v_input), redeemTitle.getText().toString());
        ViewPager pager = screen.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        // At least one `VoucherFragment` must have created its view, not only been added.
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof VoucherFragment && f.getView() != null));

        Dialog popup = openRedeem(screen);
        redeem(popup, code);

        // A successful redeem closes the popup.
        assertTrue(TestHost.await(() -> !popup.isShowing()));
        assertEquals("Voucher redeemed", ShadowToast.getTextOfLatestToast());
        long gained = leftSeconds() - before;
        // Time keeps counting down while the test runs. The gain may therefore be up to two
        // seconds short of 3600; for example, if `before` is 100, a result of 3698 gives a gain of
        // 3598.
        assertTrue(String.valueOf(gained), gained >= 3598 && gained <= 3600);
    }

    @Test
    public void anEmptyOrUnknownCodeKeepsThePopupOpen() {
        long before = leftSeconds();
        VoucherCenterActivity screen = TestHost.start(VoucherCenterActivity.class).get();
        Dialog popup = openRedeem(screen);

        // The empty code is refused on the device, so its toast is there at once, with no wait.
        redeem(popup, "");
        assertEquals(screen.getString(R.string.v_code_null), ShadowToast.getTextOfLatestToast());

        redeem(popup, "NONE-0000");
        // The unknown code goes to the server, so the test waits for the server's message as a
        // toast.
        assertTrue(TestHost.await(() -> "Invalid voucher code".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(popup.isShowing());
        // No time was added. The value can be lower because the countdown went on meanwhile.
        assertTrue(leftSeconds() <= before);
    }
}
