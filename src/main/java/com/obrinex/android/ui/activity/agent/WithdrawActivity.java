/*
 * Handles an agent withdrawal: initView shows the balance and rule that AgentActivity cached in
 * AppConfigManager, and it mirrors the typed amount into tvAmount. Content code 1 opens the bank
 * card list for a result, onActivityResult keeps the returned card, and code 2 sends the amount
 * with that card's id once both are present. onWithdraw shows the server message and reveals the
 * bottom layout, and onNetFinish hides the loading dialog.
 */
package com.obrinex.android.ui.activity.agent;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.android.basemodule.router.Router;
import com.hjq.toast.Toaster;
import com.obrinex.android.R;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.bean.agent.BankCardBean;
import com.obrinex.android.databinding.ActivityWithdrawBinding;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.navigator.agent.WithdrawNavigator;
import com.obrinex.android.viewmodel.agent.WithdrawViewModel;

@Route(path = "/agent/withdraw")
public class WithdrawActivity extends BaseActivity<WithdrawViewModel, ActivityWithdrawBinding> implements WithdrawNavigator {
    /**
     * Request code that matches the bank-list result in onActivityResult.
     */
    private static final int REQUEST_CODE = 10;
    /**
     * Card picked on the bank list. It is null until a result arrives, and withdrawal is refused
     * while it is null.
     */
    private BankCardBean card;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initView() {
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);

        mbinding.layoutTitle.toolbarTitle.setText(getString(R.string.withdraw));
        mbinding.layoutTitle.titleMore.setText(getString(R.string.withdraw_record));

        // These values are whatever AppConfigManager currently holds; they are set in
        // AgentActivity.onAgent.
        mbinding.tvBalance.setText(AppConfigManager.getInstance().getBalance());
        mbinding.tvRule.setText(AppConfigManager.getInstance().getWithdrawRule());

        mbinding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Copies the raw text on every edit with no formatting, so typing "12.5" shows
                // "12.5".
                mbinding.tvAmount.setText(editable.toString());
            }
        });
    }

    @Override
    public void initData() {

    }


    @Override
    public void onError(String msg) {
        Toaster.show(msg);
    }

    @Override
    public void onWithdraw(CommonResultBean result) {
        // A null result shows nothing and changes nothing.
        if (result == null) return;
        Toaster.show(result.message);
        // llBottom is revealed only after a non-null withdrawal result.
        mbinding.llBottom.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClickTitle(int clickPosition) {
        switch (clickPosition) {
            case 99:
                finish();
                break;
            case 98:
                Router.start("/agent/withdrawRecord");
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
        switch (clickPosition) {
            case 1:
                // Opens the card list with REQUEST_CODE so the picked card returns through
                // onActivityResult.
                Router.start(this, "/agent/bankList", REQUEST_CODE);
                break;
            case 2:
                // The card is checked first and then the amount. Only emptiness of the amount is
                // checked here, so "0" is passed on.
                if (card == null) {
                    Toaster.show(getString(R.string.agent_account));
                    return;
                }
                String money = mbinding.etMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    Toaster.show(getString(R.string.agent_money));
                    return;
                }
                showLoadingDialog();
                mviewmodel.agent_withdraw(money, card.id);
                break;
            case 3:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request is read. The card in it replaces any earlier
        // choice, and its bank_surname is shown as the account.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            BankCardBean serializableExtra = (BankCardBean) data.getSerializableExtra("card");
            // A result without a card keeps the previous selection.
            if (serializableExtra == null) return;
            card = serializableExtra;
            mbinding.tvAccount.setText(card.bank_surname);
        }
    }
}
