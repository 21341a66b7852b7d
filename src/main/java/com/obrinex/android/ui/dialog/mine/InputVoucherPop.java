/*
 * Shows a bottom sheet where the user types a voucher code and sends it to the exchange endpoint.
 * On a response it shows the server's message, posts a UserInfoChangeEvent on the default
 * EventBus, and closes itself. The request runs on an io thread and its result is delivered on the
 * main thread. The subscription is kept in a field so that detaching the popup from the window
 * disposes it.
 */
package com.obrinex.android.ui.dialog.mine;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.BottomPopupView;
import com.obrinex.android.R;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.event.UserInfoChangeEvent;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class InputVoucherPop extends BottomPopupView {

    private EditText etCode;
    private TextView tv_btn;
    /**
     * Replaced on every tap of the button, so it holds only the latest request, and it stays null
     * until the first tap.
     */
    private Disposable disposable;

    public InputVoucherPop(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();

        etCode = findViewById(R.id.et_code);
        tv_btn = findViewById(R.id.tv_btn);

        tv_btn.setOnClickListener(view -> {
            String code = etCode.getText().toString();
            // Only an empty field is rejected, because the text is not trimmed and a code made
            // only of spaces is still sent.
            if (TextUtils.isEmpty(code)) {
                Toaster.show(this.getContext().getString(R.string.v_code_null));
                return;
            }

            //兑换券码
            Observable<BaseResponse<CommonResultBean>> observable = HttpClient.getApiService().memExchange(NetParams.getInstance().memExchange(code));
            //订阅
            disposable = observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(baseResponse -> {
                                // If the response carries no data, reading bean.message throws and
                                // is caught here, so no event is posted and the popup stays open.
                                try {
                                    CommonResultBean bean = baseResponse.data;
                                    Toaster.show(bean.message);
                                    UserInfoChangeEvent event = new UserInfoChangeEvent();
                                    EventBus.getDefault().post(event);
                                    dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                            ,
                            throwable -> {
                                // Network and parsing failures show the throwable's own message as
                                // the toast text.
                                Toaster.show(throwable.getMessage());
                            });


        });

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // When the button was never tapped, disposable is null; the exception this raises is
            // caught and logged.
            disposable.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_input_voucher;
    }

}
