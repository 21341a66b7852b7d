/*
 * Shows agent statistics: initData shows a loading dialog and asks the view model for agent data,
 * and onAgent copies eleven string fields of the returned bean into text views. onNetFinish hides
 * the dialog. Any title click closes the screen and any content click opens the withdrawal route,
 * whatever the code.
 */
package com.obrinex.android.ui.activity.agent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.android.basemodule.router.Router;
import com.hjq.toast.Toaster;
import com.obrinex.android.R;
import com.obrinex.android.bean.agent.AgentDataBean;
import com.obrinex.android.databinding.ActivityAgentDataBinding;
import com.obrinex.android.navigator.agent.AgentDataNavigator;
import com.obrinex.android.viewmodel.agent.AgentDataViewModel;

@Route(path = "/agent/data")
public class AgentDataActivity extends BaseActivity<AgentDataViewModel, ActivityAgentDataBinding> implements AgentDataNavigator {
    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_data;
    }

    @Override
    public void initView() {
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);

        mbinding.layoutTitle.toolbarTitle.setText(getString(R.string.agent_data));
    }

    @Override
    public void initData() {
        showLoadingDialog();
        mviewmodel.agent_data();
    }


    @Override
    public void onAgent(AgentDataBean agentBean) {
        // A null result leaves every text as it was.
        if (agentBean == null) return;

        // The pairing is not one to one by name: tvIncome shows agent_balance, while tvBalance
        // shows agent_available_balance.
        mbinding.tvIncome.setText(agentBean.agent_balance);
        mbinding.tvBalance.setText(agentBean.agent_available_balance);
        mbinding.tvIncomeMonth.setText(agentBean.agent_month_income);
        mbinding.tvMoneyMonth.setText(agentBean.agent_month_achievement);
        mbinding.tvShareMonth.setText(agentBean.agent_month_promoter);
        mbinding.tvIncomeToday.setText(agentBean.agent_today_income);
        mbinding.tvMoneyToday.setText(agentBean.agent_today_achievement);
        mbinding.tvShareToday.setText(agentBean.agent_today_promoter);
        mbinding.tvUserNum.setText(agentBean.agent_directpush);
        mbinding.tvUserPaidNum.setText(agentBean.agent_directpush_pay);
        mbinding.tvUserAgentNum.setText(agentBean.agent_directpush_sub);

    }

    @Override
    public void onError(String msg) {
        Toaster.show(msg);
    }

    @Override
    public void onClickTitle(int clickPosition) {
        // Any title code finishes, not only 99.
        finish();
    }

    @Override
    public void onNetFinish() {
        hideLoadingDialog();
    }

    @Override
    public void onClickContent(int clickPosition) {
        // Every content code leads to withdrawal.
        Router.start("/agent/withdraw");
    }
}
