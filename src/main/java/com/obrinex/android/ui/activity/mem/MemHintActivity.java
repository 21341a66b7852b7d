/*
 * Shows a fixed hint screen for the member recharge route. It binds the view model, registers
 * itself as navigator so layout clicks reach it, sets the toolbar title to the app name, and
 * closes on any click.
 */
package com.obrinex.android.ui.activity.mem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.android.basemodule.navigator.BaseNavigator;
import com.android.basemodule.viewmodel.NoViewModel;
import com.obrinex.android.R;
import com.obrinex.android.databinding.ActivityMemHintBinding;

@Route(path = "/member/recharge")
public class MemHintActivity extends BaseActivity<NoViewModel, ActivityMemHintBinding>
        implements BaseNavigator{

    @Override
    public void initView() {
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);

        mbinding.layoutTitle.toolbarTitle.setText(getString(R.string.app_name));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetFinish() {

    }

    /**
     * Every title click type, whatever its value, ends the screen.
     */
    @Override
    public void onClickTitle(int type) {
        finish();
    }

    /**
     * Content clicks behave the same as title clicks: the type is ignored and the screen closes.
     */
    @Override
    public void onClickContent(int type) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mem_hint;
    }
}
