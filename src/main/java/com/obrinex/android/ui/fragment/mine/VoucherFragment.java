/*
 * Fragment shell for the voucher screen. It inflates fragment_voucher and copies the "param"
 * string argument into type in getBundleData, while view and data setup do nothing.
 */
package com.obrinex.android.ui.fragment.mine;

import android.os.Bundle;

import com.android.basemodule.base.BaseFragment;
import com.android.basemodule.viewmodel.NoViewModel;
import com.obrinex.android.R;
import com.obrinex.android.databinding.FragmentVoucherBinding;

/**
 * 代金券
 */
public class VoucherFragment extends BaseFragment<NoViewModel, FragmentVoucherBinding> {
    private String type;

    public static VoucherFragment newInstance(String param) {
        VoucherFragment fragment = new VoucherFragment();
        Bundle args = new Bundle();
        args.putString("param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean isFirst() {
        return false;
    }

    @Override
    public void initView() {

    }

    @Override
    public void getBundleData() {
        // Without arguments, type simply stays null, so the fragment can also be created directly
        // rather than through newInstance.
        if (getArguments() != null) {
            type = getArguments().getString("param");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_voucher;
    }

    @Override
    public void initData() {

    }


}
