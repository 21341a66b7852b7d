/*
 * Shows the agent home screen: initView binds the view model and registers this activity as its
 * navigator, and initData shows a loading dialog and asks for the agent index. onAgent stores the
 * balance and withdraw rule in the AppConfigManager singleton, fills the level and balance texts,
 * and shows or hides the ad banner. onNetFinish hides the loading dialog. Title and content clicks
 * map integer codes either to finishing or to routing to other agent screens.
 */
package com.obrinex.android.ui.activity.agent;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.android.basemodule.router.Router;
import com.hjq.toast.Toaster;
import com.obrinex.android.R;
import com.obrinex.android.bean.agent.AgentBean;
import com.obrinex.android.bean.user.AdvertBean;
import com.obrinex.android.databinding.ActivityAgentBinding;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.navigator.agent.AgentNavigator;
import com.obrinex.android.view.banner.BannerImageLoader;
import com.obrinex.android.viewmodel.agent.AgentViewModel;

import java.util.ArrayList;

@Route(path = "/agent/index")
public class AgentActivity extends BaseActivity<AgentViewModel, ActivityAgentBinding> implements AgentNavigator {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The banner is tied to this activity's lifecycle here, and again each time an ad is bound
        // in onAgent.
        mbinding.banner.addBannerLifecycleObserver(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent;
    }

    @Override
    public void initView() {
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);

        mbinding.layoutTitle.toolbarTitle.setText(getString(R.string.agent));
        mbinding.layoutTitle.titleMore.setText(getString(R.string.agent_income));
    }

    @Override
    public void initData() {
        showLoadingDialog();
        mviewmodel.agent_index();
    }


    @Override
    public void onAgent(AgentBean agentBean) {
        // A null bean leaves the texts, the banner and the stored balance and rule unchanged.
        if (agentBean == null) return;

        // Kept in the singleton so that WithdrawActivity.initView can show the same balance and
        // rule without making its own request.
        AppConfigManager.getInstance().setBalance(agentBean.agent_balance);
        AppConfigManager.getInstance().setWithdrawRule(agentBean.withdraw_rule_description);

        mbinding.tvAgent.setText(agentBean.agent_level_str);
        mbinding.tvBalance.setText(agentBean.agent_balance);

        // Without an ad the banner is hidden. With one, a new loader holding only that single ad
        // becomes the banner's adapter, replacing any earlier one.
        if (agentBean.ad == null) {
            mbinding.banner.setVisibility(View.GONE);
        } else {
            mbinding.banner.setVisibility(View.VISIBLE);
            BannerImageLoader bannerImageLoader = new BannerImageLoader(getActivity(), new ArrayList<>());
            bannerImageLoader.add(agentBean.ad);
            mbinding.banner
                    .setAdapter(bannerImageLoader)
                    .addBannerLifecycleObserver(this);
            // Only AdvertBean items are routed, and their link type and link go to
            // Router.checkPage as given.
            mbinding.banner.setOnBannerListener((data, position) -> {
                if (data instanceof AdvertBean) {
                    AdvertBean bean = (AdvertBean) data;
                    Router.checkPage(getActivity(), bean.ads_link_type, bean.ads_link);
                }
            });
        }
    }

    @Override
    public void onError(String msg) {
        Toaster.show(msg);
    }

    @Override
    public void onClickTitle(int clickPosition) {
        // Code 99 closes the screen and 98 opens the income detail route. Any other code is
        // ignored.
        switch (clickPosition) {
            case 99:
                finish();
                break;
            case 98:
                Router.start("/agent/incomeDetail");
                break;
            default:
                break;
        }
    }

    @Override
    public void onNetFinish() {
        hideLoadingDialog();
    }

    @Override
    public void onClickContent(int clickPosition) {
        // Code 1 opens withdrawal and 2 opens the agent data screen. Other codes do nothing.
        switch (clickPosition) {
            case 1:
                Router.start("/agent/withdraw");
                break;
            case 2:
                Router.start("/agent/data");
                break;
            default:
                break;
        }
    }
}
