/*
 * Lets the user switch the app language among three choices and restarts the app once the change
 * is confirmed. initView marks the button for the current language and then listens for changes. A
 * change applies the language locally, shows a loading dialog and asks the view model to send it.
 * The view model answers through onChange, which relaunches from LaunchActivity, and onNetFinish,
 * which hides the dialog.
 */
package com.obrinex.android.ui.activity;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.android.basemodule.lan.MultiLanguageUtil;
import com.hjq.toast.Toaster;
import com.obrinex.android.R;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.co.core.LocalVpnService;
import com.obrinex.android.databinding.ActivityLanguageBinding;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.navigator.set.LanguageNavigator;
import com.obrinex.android.viewmodel.set.LanguageViewModel;

@Route(path = "/my/language")
public class LanguageActivity extends BaseActivity<LanguageViewModel, ActivityLanguageBinding> implements LanguageNavigator {
    @Override
    public int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public void initView() {
        mbinding.layoutTitle.toolbarTitle.setText(getString(R.string.my_language));
        int lang = MultiLanguageUtil.getInstance().getLanguageType();
        if (lang == MultiLanguageUtil.LANGUAGE_EN) {
            mbinding.rbEn.setChecked(true);
        } else if (lang == MultiLanguageUtil.LANGUAGE_ZH_CN) {
            mbinding.rbZh.setChecked(true);
        } else {
            mbinding.rbZhTw.setChecked(true);
        }
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);
        mbinding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            // While the local VPN service reports it is running, a new choice only shows a toast
            // and no language is applied or sent.
            if (LocalVpnService.IsRunning) {
                Toaster.show(getString(R.string.dis_connect_again));
            } else {
                int type = 0;
                switch (checkedId) {
                    case R.id.rb_zh:
                        type = MultiLanguageUtil.LANGUAGE_ZH_CN;
                        break;
                    case R.id.rb_en:
                        type = MultiLanguageUtil.LANGUAGE_EN;
                        break;
                    case R.id.rb_zh_tw:
                        type = MultiLanguageUtil.LANGUAGE_ZH_TW;
                        break;
                }
                MultiLanguageUtil.getInstance().updateLanguage(this, type);
                showLoadingDialog();
                mviewmodel.setLang();
                AppConfigManager.getInstance().setChangeLan(true);
            }
        });
    }

    @Override
    public void onClickTitle(int type) {
        finish();
    }

    @Override
    public void onClickContent(int type) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onNetFinish() {
        hideLoadingDialog();
    }

    @Override
    public void onChange(CommonResultBean resultBean) {
        Toaster.show(resultBean.message);
        // The restart intent clears the task and starts LaunchActivity; exiting the process
        // afterwards makes the app come back in a fresh process.
        Intent intent = Intent.makeRestartActivityTask(new Intent(getActivity(),
                LaunchActivity.class).getComponent());
        startActivity(intent);
        System.exit(0);
    }

    @Override
    public void onError(String msg) {

    }
}
