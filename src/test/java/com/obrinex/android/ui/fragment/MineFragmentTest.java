/*
 * Robolectric tests for the Mine tab of MainActivity on the shared TestHost backend. They cover
 * the profile as a guest and after login, the banner brought by a UserInfoChangeEvent, the menu
 * routes, the scanner and voucher redemption. Each test calls openMine first, which sets main and
 * mine; text reads mine, so it fails before that call. The banner test edits the backend's user_ad
 * and puts it back in finally, so other tests see the data unchanged.
 */
package com.obrinex.android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.obrinex.android.R;
import com.obrinex.android.TestHost;
import com.obrinex.android.event.UserInfoChangeEvent;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.ui.activity.MainActivity;
import com.obrinex.android.ui.activity.WebviewActivity;
import com.obrinex.android.ui.activity.login.ScanActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private Application app;
    /**
     * Held so the banner test can edit and restore the server's data.
     */
    private BackendServer backend;
    private MainActivity main;
    /**
     * The R.id.refresh view, used as the root for every lookup on the Mine page.
     */
    private View mine;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestHost.boot(app);
        backend = TestHost.backend();
    }

    private void openMine() throws Exception {
        main = TestHost.startMain(app);
        main.findViewById(R.id.tv_main_mine).performClick();
        TestHost.await(() -> true);
        mine = main.findViewById(R.id.refresh);
        // An ID line starting with "ID: " shows that the guest profile has been drawn.
        assertTrue(TestHost.await(() -> text(R.id.tv_account_id).startsWith("ID: ")));
        // The start fetches the guest profile more than once; a late reply would replace a login.
        TestHost.awaitReplies();
    }

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    @Test
    public void theProfileGoesFromGuestToAccountAndRefreshBringsTheBannerAndMenuRoutes() throws Exception {
        openMine();
        assertEquals(app.getString(R.string.reg_login), text(R.id.tv_email));
        assertEquals(app.getString(R.string.mem_buy), text(R.id.tv_btn));
        assertEquals(View.GONE, mine.findViewById(R.id.banner).getVisibility());
        assertEquals("V1.0.0", text(R.id.tv_version));
        assertEquals("English", text(R.id.tv_language));

        // A login elsewhere is drawn from the kept account.
        TestHost.login("vip@example.com", "vip12345");
        TestHost.await(() -> true);
        assertEquals("Email: vip@example.com", text(R.id.tv_email));
        assertTrue(text(R.id.tv_expired).startsWith("VIP until "));
        assertEquals(app.getString(R.string.mem_buy2), text(R.id.tv_btn));

        // A change asking for a fetch pulls the profile again, now with its banner.
        Object ad = backend.data().get("user_ad");
        // An ad with an empty picture, link type 1 and a web link.
        backend.data().put("user_ad", JSON.parseObject("{\"ads_pic\":\"\",\"ads_link_type\":1,\"ads_link\":\"https://example.com/offer\",\"ads_name\":\"Offer\"}"));
        try {
            UserInfoChangeEvent event = new UserInfoChangeEvent();
            event.type = 1;
            EventBus.getDefault().post(event);
            // Polls in 100 ms steps until the refetched profile makes the banner visible.
            assertTrue(TestHost.await(() -> {
                TestHost.idleFor(100);
                return mine.findViewById(R.id.banner).getVisibility() == View.VISIBLE;
            }));
        } finally {
            backend.data().put("user_ad", ad);
        }
        TestHost.idleFor(100);
        // firstImage finds the first slide image inside the banner; a tap on it should open
        // WebviewActivity with the ad's link.
        ImageView slide = firstImage(mine.findViewById(R.id.banner));
        ((View) slide).performClick();
        assertEquals("https://example.com/offer", TestHost.next(app, WebviewActivity.class).loadUrl);

        // Menu: the agreement opens its page; buy goes to the Member tab.
        TestHost.clickText(mine, app.getString(R.string.my_user_agreement));
        // The agreement page URL comes from the app config held by AppConfigManager.
        assertEquals(AppConfigManager.getInstance().getConfig().agreement, TestHost.next(app, WebviewActivity.class).loadUrl);
        mine.findViewById(R.id.tv_btn).performClick();
        TestHost.await(() -> true);
        // Buy switches tabs, which shows as the Member tab's button being selected.
        assertTrue(main.findViewById(R.id.tv_main_vip).isSelected());

        // Scan asks for the camera first and opens the scanner once it is granted.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        mine.findViewById(R.id.iv_scan).performClick();
        assertTrue(TestHost.next(app, ScanActivity.class) != null);
    }

    @Test
    public void aVoucherIsRedeemedAfterAnEmptyAndAWrongCode() throws Exception {
        openMine();
        TestHost.clickText(mine, app.getString(R.string.v_exchange));
        Dialog pop = ShadowDialog.getLatestDialog();
        EditText code = pop.findViewById(R.id.et_code);
        View redeem = pop.findViewById(R.id.tv_btn);

        redeem.performClick();
        // An empty code is refused with the v_code_null toast.
        assertEquals(app.getString(R.string.v_code_null), ShadowToast.getTextOfLatestToast());

        code.setText("NOPE-0000");
        redeem.performClick();
        // A wrong code gets the server's refusal as a toast and the dialog stays open.
        assertTrue(TestHost.await(() -> "Invalid voucher code".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(pop.isShowing());

        code.setText("WEEK-0001");
        redeem.performClick();
        assertTrue(TestHost.await(() -> "Voucher redeemed".equals(ShadowToast.getTextOfLatestToast())));
        // An accepted code closes the dialog.
        assertTrue(!pop.isShowing());
    }

    /**
     * Depth-first search in child index order: it returns the view itself if it is an ImageView,
     * otherwise the first ImageView found below it, or null when there is none.
     */
    private static ImageView firstImage(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ImageView found = firstImage(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
