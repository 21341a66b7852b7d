/*
 * Keeps two static tables, filled once in the static initializer: one from layout id to Layout
 * (name, expected root tag, factory) and one from tag back to layout id. getDataBinder looks up
 * the id, compares the root view's tag, then calls the factory. getLayoutId goes the other way,
 * from tag to id. Variable ids map to names through BR_NAMES, and collectDependencies supplies the
 * adapters mapper that the merged mapper adds after this one.
 */
package com.obrinex.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.android.databinding.ActivityAgentBindingImpl;
import com.obrinex.android.databinding.ActivityAgentDataBindingImpl;
import com.obrinex.android.databinding.ActivityBankCardBindingImpl;
import com.obrinex.android.databinding.ActivityLaunchBindingImpl;
import com.obrinex.android.databinding.ActivityLedgerBindingImpl;
import com.obrinex.android.databinding.ActivityAccountSettingBindingImpl;
import com.obrinex.android.databinding.ActivityAuthorizeBindingImpl;
import com.obrinex.android.databinding.ActivityLanguageBindingImpl;
import com.obrinex.android.databinding.ActivityLoginBindingImpl;
import com.obrinex.android.databinding.ActivityMyDeviceBindingImpl;
import com.obrinex.android.databinding.ActivityRegisterBindingImpl;
import com.obrinex.android.databinding.ActivityRestPdBindingImpl;
import com.obrinex.android.databinding.ActivityScanBindingImpl;
import com.obrinex.android.databinding.ActivitySettingBindingImpl;
import com.obrinex.android.databinding.ActivityWebviewBindingImpl;
import com.obrinex.android.databinding.ActivityWithdrawBindingImpl;
import com.obrinex.android.databinding.ActivityWithdrawListBindingImpl;
import com.obrinex.android.databinding.ActivityFeedbackBindingImpl;
import com.obrinex.android.databinding.ActivityMsgCenterBindingImpl;
import com.obrinex.android.databinding.ActivityShareBindingImpl;
import com.obrinex.android.databinding.ActivityVoucherBindingImpl;
import com.obrinex.android.databinding.FragmentVoucherBindingImpl;
import com.obrinex.android.databinding.ActivityMemHintBindingImpl;
import com.obrinex.android.databinding.ActivityMemRechargeListBindingImpl;
import com.obrinex.android.databinding.FragmentMemberBindingImpl;
import com.obrinex.android.databinding.ActivityMainBindingImpl;
import com.obrinex.android.databinding.FragmentHomeBindingImpl;
import com.obrinex.android.databinding.FragmentLineBindingImpl;
import com.obrinex.android.databinding.FragmentMemVipBindingImpl;
import com.obrinex.android.databinding.FragmentMemberV2BindingImpl;
import com.obrinex.android.databinding.FragmentMineBindingImpl;
import com.obrinex.android.databinding.FragmentVipTimeoutBindingImpl;
import com.obrinex.android.databinding.LayoutTitleBindingImpl;
import com.obrinex.android.databinding.LayoutTitleWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's binding mapper: it turns an inflated data-binding layout into its Impl class. A layout
 * is known here by its R.layout id and by the tag "layout/<name>_0" that its root view carries;
 * the tag is checked before the Impl is built, as the compiler-written mapper does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** Builds the binding of a root view whose tag has already been checked. */
    private interface Factory {
        /**
         * Each Impl::new reference in the static block must fit this shape, so every listed Impl
         * constructor accepts the component and the root view.
         */
        ViewDataBinding create(DataBindingComponent component, View root);
    }

    /**
     * One table entry: the name, used only in the error message, and the root tag that
     * getDataBinder and getLayoutId compare against.
     */
    private static final class Layout {
        final String name;
        final String tag;
        final Factory factory;

        Layout(String name, Factory factory) {
            this.name = name;
            // For example, the name "fragment_mine" gives the tag "layout/fragment_mine_0", which
            // the root view's tag must equal exactly.
            this.tag = "layout/" + name + "_0";
            this.factory = factory;
        }
    }

    /**
     * Written only by add during class initialisation and only read afterwards, so every lookup
     * sees the complete map.
     */
    private static final Map<Integer, Layout> LAYOUTS = new HashMap<>();
    /**
     * Reverse index for getLayoutId; two layouts sharing a name would collide here, and the later
     * put wins.
     */
    private static final Map<String, Integer> LAYOUT_IDS_BY_TAG = new HashMap<>();

    static {
        // One line per data-binding layout. A screen added later needs its Impl class, its layout
        // (root tag "layout/<name>_0") and one more line here; nothing else in this class changes.
        add(R.layout.activity_agent, "activity_agent", ActivityAgentBindingImpl::new);
        add(R.layout.activity_agent_data, "activity_agent_data", ActivityAgentDataBindingImpl::new);
        add(R.layout.activity_bank_card, "activity_bank_card", ActivityBankCardBindingImpl::new);
        add(R.layout.activity_launch, "activity_launch", ActivityLaunchBindingImpl::new);
        add(R.layout.activity_ledger, "activity_ledger", ActivityLedgerBindingImpl::new);
        add(R.layout.activity_webview, "activity_webview", ActivityWebviewBindingImpl::new);
        add(R.layout.activity_withdraw, "activity_withdraw", ActivityWithdrawBindingImpl::new);
        add(R.layout.activity_withdraw_list, "activity_withdraw_list", ActivityWithdrawListBindingImpl::new);
        add(R.layout.activity_msg_center, "activity_msg_center", ActivityMsgCenterBindingImpl::new);
        add(R.layout.activity_feedback, "activity_feedback", ActivityFeedbackBindingImpl::new);
        add(R.layout.activity_share, "activity_share", ActivityShareBindingImpl::new);
        add(R.layout.activity_voucher, "activity_voucher", ActivityVoucherBindingImpl::new);
        add(R.layout.fragment_voucher, "fragment_voucher", FragmentVoucherBindingImpl::new);
        add(R.layout.activity_main, "activity_main", ActivityMainBindingImpl::new);
        add(R.layout.fragment_home, "fragment_home", FragmentHomeBindingImpl::new);
        add(R.layout.fragment_line, "fragment_line", FragmentLineBindingImpl::new);
        add(R.layout.fragment_mem_vip, "fragment_mem_vip", FragmentMemVipBindingImpl::new);
        add(R.layout.fragment_member_v2, "fragment_member_v2", FragmentMemberV2BindingImpl::new);
        add(R.layout.fragment_mine, "fragment_mine", FragmentMineBindingImpl::new);
        add(R.layout.fragment_vip_timeout, "fragment_vip_timeout", FragmentVipTimeoutBindingImpl::new);
        add(R.layout.layout_title, "layout_title", LayoutTitleBindingImpl::new);
        add(R.layout.layout_title_white, "layout_title_white", LayoutTitleWhiteBindingImpl::new);
        add(R.layout.activity_account_setting, "activity_account_setting", ActivityAccountSettingBindingImpl::new);
        add(R.layout.activity_authorize, "activity_authorize", ActivityAuthorizeBindingImpl::new);
        add(R.layout.activity_language, "activity_language", ActivityLanguageBindingImpl::new);
        add(R.layout.activity_login, "activity_login", ActivityLoginBindingImpl::new);
        add(R.layout.activity_my_device, "activity_my_device", ActivityMyDeviceBindingImpl::new);
        add(R.layout.activity_register, "activity_register", ActivityRegisterBindingImpl::new);
        add(R.layout.activity_rest_pd, "activity_rest_pd", ActivityRestPdBindingImpl::new);
        add(R.layout.activity_scan, "activity_scan", ActivityScanBindingImpl::new);
        add(R.layout.activity_setting, "activity_setting", ActivitySettingBindingImpl::new);
        add(R.layout.activity_mem_hint, "activity_mem_hint", ActivityMemHintBindingImpl::new);
        add(R.layout.activity_mem_recharge_list, "activity_mem_recharge_list", ActivityMemRechargeListBindingImpl::new);
        add(R.layout.fragment_member, "fragment_member", FragmentMemberBindingImpl::new);
    }

    /**
     * Fills both maps. A layout id added twice keeps only its last Layout, while the earlier tag
     * stays in LAYOUT_IDS_BY_TAG, still pointing at that id.
     */
    private static void add(int layoutId, String name, Factory factory) {
        Layout layout = new Layout(name, factory);
        LAYOUTS.put(layoutId, layout);
        // Keyed by the same derived tag string that getDataBinder checks, so both lookups agree.
        LAYOUT_IDS_BY_TAG.put(layout.tag, layoutId);
    }

    /** Variable names by BR id (see BR). */
    private static final String[] BR_NAMES = {"_all", "basemodel", "bean", "model"};

    /**
     * Returns null for an unknown id so the next mapper can try. For a known id, the root's tag
     * must equal layout.tag; otherwise an exception names the layout and the tag it received.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Layout layout = LAYOUTS.get(layoutId);
        if (layout == null) {
            // Not one of this module's layouts: another mapper may know it.
            return null;
        }
        // A root with no tag at all throws here, before any binding is built.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Uses equals on an Object tag, so a tag that is not a String never matches and falls
        // through to the IllegalArgumentException.
        if (layout.tag.equals(tag)) {
            return layout.factory.create(component, view);
        }
        throw new IllegalArgumentException("The tag for " + layout.name + " is invalid. Received: " + tag);
    }

    /**
     * Returns null for every id, so a request for several root views always falls through to the
     * other mappers.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Only layouts with a <merge> root bind several views, and no layout here has one.
        return null;
    }

    /**
     * Inverse of the tag check: "layout/activity_login_0" gives R.layout.activity_login, and a
     * null or unknown tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = LAYOUT_IDS_BY_TAG.get(tag);
        // Unboxing a missing entry would throw, which is why the result is tested for null before
        // it is returned.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * A bounds-checked array lookup: 3 gives "model", while -1 or 4 give null instead of an
     * exception. BR_NAMES must keep the same order as the ids in BR.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }

    /**
     * Builds a new list on each call, with one entry: the adapters mapper from the data-binding
     * library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
