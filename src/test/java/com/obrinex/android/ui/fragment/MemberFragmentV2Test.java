/*
 * A Robolectric test that opens the Member tab on the shared TestHost backend and checks its two
 * plan pages, VIP and exclusive. Each page is a MemVipFragment child of MemberFragmentV2, told
 * apart by its vip_type argument. The test waits for the plans to load, selects another plan to
 * see the price, privileges and subscribe link change, and then moves the pager to the exclusive
 * page.
 */
package com.obrinex.android.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.obrinex.android.R;
import com.obrinex.android.TestHost;
import com.obrinex.android.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MemberFragmentV2Test {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestHost.boot(app);
        TestHost.backend();
    }

    /** The plan page of this kind (1 VIP, 3 exclusive). */
    private static View page(MainActivity main, int vipType) {
        // Searches every MemberFragmentV2 for a page with the matching vip_type; it throws instead
        // of returning null, so a missing page fails with its kind in the message.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MemberFragmentV2) {
                for (Fragment p : f.getChildFragmentManager().getFragments()) {
                    if (p instanceof MemVipFragment && p.getArguments().getInt("vip_type") == vipType) {
                        return p.getView();
                    }
                }
            }
        }
        throw new AssertionError("no page " + vipType);
    }

    @Test
    public void theMemberTabListsThePlansOfEachKind() {
        MainActivity main = TestHost.startMain(app);
        main.findViewById(R.id.tv_main_vip).performClick();
        // Both pages load on their own, so the loop idles 100 ms per try until both plan names and
        // the first VIP price line appear anywhere in the window.
        assertTrue(TestHost.await(() -> {
            TestHost.idleFor(100);
            View root = main.getWindow().getDecorView();
            return TestHost.findText(root, "Exclusive Monthly") != null && TestHost.findText(root, "VIP Monthly") != null
                    && TestHost.findText(root, "Only $4.99 to become a VIP.") != null;
        }));
        View vip = page(main, 1);
        View tab = main.getWindow().getDecorView();
        assertNotNull(TestHost.findText(tab, app.getString(R.string.vip_line)));
        assertNotNull(TestHost.findText(tab, app.getString(R.string.special_line)));
        assertEquals(app.getString(R.string.mem_vip_status), ((TextView) main.findViewById(R.id.tv_expired)).getText().toString());
        assertNotNull(TestHost.findText(vip, "VIP Monthly"));
        assertNotNull(TestHost.findText(vip, "Only $4.99 to become a VIP."));
        // The subscribe link is visible for the plan selected first.
        assertEquals(View.VISIBLE, vip.findViewById(R.id.tv_subscribe).getVisibility());

        // Choosing a plan shows its price, its privileges and whether it is a subscription.
        TestHost.clickText(vip, "VIP Yearly");
        TestHost.idleFor(100);
        assertNotNull(TestHost.findText(vip, "Only $39.99 to become a VIP."));
        assertNotNull(TestHost.findText(tab, "Priority support"));
        // After VIP Yearly is chosen, tv_subscribe is gone.
        assertEquals(View.GONE, vip.findViewById(R.id.tv_subscribe).getVisibility());

        TestHost.clickText(tab, app.getString(R.string.special_line));
        TestHost.idleFor(1000);
        // Pager index 1 holds the exclusive page.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        assertNotNull(TestHost.findText(page(main, 3), "Exclusive Monthly"));
        // The exclusive page lists only plans of its own kind.
        assertNull(TestHost.findText(page(main, 3), "VIP Monthly"));
    }
}
