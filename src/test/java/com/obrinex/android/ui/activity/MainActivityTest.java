/*
 * Checks the main screen's three tabs against the stub backend booted by TestHost. The tests click
 * the tv_main_home, tv_main_vip and tv_main_mine labels or post a HomeUiEvent on the default
 * EventBus, then compare the selected label and the visible fragment through shown. Further tests
 * check that recreating the activity leaves one HomeFragment and that the back key needs two
 * presses to leave. The last test checks that the notice and ad dialogs shown at start open
 * WebviewActivity with their links. That test swaps backend data and restores the old values in
 * finally.
 */
package com.obrinex.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.android.basemodule.HomeUiEvent;
import com.obrinex.android.R;
import com.obrinex.android.TestHost;
import com.obrinex.android.ui.fragment.HomeFragment;
import com.obrinex.android.ui.fragment.MemberFragmentV2;
import com.obrinex.android.ui.fragment.MineFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application app;
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestHost.boot(app);
        backend = TestHost.backend();
    }

    @Test
    public void tabsSwitchByTheirLabelsAndByEventAndBackTwiceLeaves() {
        // Home is the selected tab at start.
        MainActivity main = TestHost.startMain(app);
        TextView home = main.findViewById(R.id.tv_main_home);
        TextView vip = main.findViewById(R.id.tv_main_vip);
        TextView mine = main.findViewById(R.id.tv_main_mine);
        assertTrue(home.isSelected());
        assertTrue(shown(main, HomeFragment.class));

        vip.performClick();
        // An await whose predicate is already true lets the tab switch settle before the checks.
        TestHost.await(() -> true);
        assertTrue(vip.isSelected() && !home.isSelected());
        assertTrue(shown(main, MemberFragmentV2.class) && !shown(main, HomeFragment.class));

        // Positions count from 0, so position 2 selects the third label, Mine.
        EventBus.getDefault().post(new HomeUiEvent(2));
        TestHost.await(() -> true);
        assertTrue(mine.isSelected() && shown(main, MineFragment.class) && !shown(main, MemberFragmentV2.class));
        // A position past the tabs changes nothing.
        EventBus.getDefault().post(new HomeUiEvent(3));
        // Checked with no await, because position 3 is expected to be ignored.
        assertTrue(mine.isSelected());

        home.performClick();
        TestHost.await(() -> true);
        assertTrue(shown(main, HomeFragment.class) && !shown(main, MineFragment.class));

        // Back warns; a second press within 2 s leaves.
        main.onBackPressed();
        // The first press only shows the again_exit toast and keeps the activity open.
        assertEquals(main.getString(R.string.again_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        Intent out = Shadows.shadowOf(app).getNextStartedActivity();
        // Leaving also starts an intent in the home category, read from the shadow application's
        // started activities.
        assertTrue(out.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void aRecreatedMainScreenHoldsOneHomeTab() {
        // The first main screen comes from TestHost; the controller below builds a second one for
        // the recreate check.
        TestHost.startMain(app);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.tv_main_vip).performClick();
        TestHost.await(() -> true);

        // recreate rebuilds the activity from its saved state, so restored fragments and newly
        // added ones could both be present; counting HomeFragment instances checks that only one
        // exists.
        controller.recreate();
        MainActivity main = controller.get();
        long homes = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HomeFragment).count();
        assertEquals(1, homes);
        // After recreation, the Home tab is selected again even though vip was chosen before.
        assertTrue(main.findViewById(R.id.tv_main_home).isSelected() && shown(main, HomeFragment.class));
    }

    @Test
    public void startShowsTheNoticeAndTheAdWhoseLinksOpenTheirPages() {
        // The old values are kept so finally can put them back for later tests that share the
        // backend.
        Object notice = backend.data().get("notice");
        Object alertAd = backend.data().get("alertAd");
        // The '|' in the notice content is expected to appear as a line break, as the assertion
        // below shows.
        backend.data().put("notice", JSON.parseObject("{\"noti_content\":\"Maintenance tonight|Thanks\",\"noti_type\":1,\"noti_link\":\"https://example.com/notice\"}"));
        // Even with an empty ads_pic, the dialog holds iv_img, and clicking it opens ads_link.
        backend.data().put("alertAd", JSON.parseObject("{\"ads_pic\":\"\",\"ads_link_type\":1,\"ads_link\":\"https://example.com/promo\",\"ads_name\":\"Promo\"}"));
        try {
            MainActivity main = TestHost.startMain(app);
            Dialog noticeDialog = dialogWith(R.id.tv_content);
            Dialog adDialog = dialogWith(R.id.iv_img);
            assertEquals("Maintenance tonight\nThanks", ((TextView) noticeDialog.findViewById(R.id.tv_content)).getText().toString());

            // Tapping the ad image closes its dialog and starts WebviewActivity with the ad's link
            // as loadUrl.
            adDialog.findViewById(R.id.iv_img).performClick();
            assertFalse(adDialog.isShowing());
            assertEquals("https://example.com/promo", TestHost.next(app, WebviewActivity.class).loadUrl);

            // The notice's ok button works the same way with noti_link, and the Home tab stays
            // selected.
            noticeDialog.findViewById(R.id.btn_ok).performClick();
            assertFalse(noticeDialog.isShowing());
            assertEquals("https://example.com/notice", TestHost.next(app, WebviewActivity.class).loadUrl);
            assertTrue(main.findViewById(R.id.tv_main_home).isSelected());
        } finally {
            backend.data().put("notice", notice);
            backend.data().put("alertAd", alertAd);
        }
    }

    /**
     * Looks only at the first fragment of the class in the manager's list; it counts as shown when
     * it is added, not hidden and holds a view.
     */
    private static boolean shown(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return f.isAdded() && !f.isHidden() && f.getView() != null;
            }
        }
        return false;
    }

    /**
     * Searches every dialog Robolectric recorded as shown and returns the first one still showing
     * that contains viewId, which tells the notice and ad dialogs apart; the test fails when none
     * matches.
     */
    private static Dialog dialogWith(int viewId) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(viewId) != null) {
                return d;
            }
        }
        throw new AssertionError("no dialog shows " + viewId);
    }
}
