/*
 * Loads one page of the member's recharge records and passes them to the MemRechargeListNavigator
 * that the screen supplies through setNavigator. memberRechargeRecord sends its request on an
 * RxJava IO thread and delivers the response on the Android main thread. The page's list goes to
 * rechargeRecord. Both a completed and a failed request end with onNetFinish.
 */
package com.obrinex.android.viewmodel.mem;

import android.app.Application;

import androidx.annotation.NonNull;

import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.mem.RechargeListBean;
import com.obrinex.android.bean.user.CommonListBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.model.UserModel;
import com.obrinex.android.navigator.mem.MemRechargeListNavigator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MemRechargeListViewModel extends BaseViewModel {
    private UserModel model = new UserModel();
    private MemRechargeListNavigator navigator;

    public MemRechargeListViewModel(@NonNull Application application) {
        super(application);
    }

    public void setNavigator(MemRechargeListNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * Runs the base handling before forwarding the view ID. navigator is used here without a null
     * check, so setNavigator must be called before any click arrives.
     */
    @Override
    public void onClickTitle(int viewID) {
        super.onClickTitle(viewID);
        navigator.onClickTitle(viewID);
    }

    @Override
    public void onClickContent(int viewID) {
        super.onClickContent(viewID);
        navigator.onClickContent(viewID);
    }

    /**
     * page becomes the common list parameters. Each callback below returns early while no
     * navigator is set, so a result that arrives with no navigator is dropped.
     */
    public void memberRechargeRecord(final int page) {
        final Map<String, String> params = NetParams.getInstance().commonList(page);
        HttpClient.getApiService().member_recharge_record(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CommonListBean<RechargeListBean>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(BaseResponse<CommonListBean<RechargeListBean>> bean) {
                        // If bean.data is null, reading its list throws here. The exception is
                        // printed and does not leave the callback, so rechargeRecord is not called
                        // for that page.
                        try {
                            if (navigator == null){
                                return;
                            }
                            navigator.rechargeRecord(bean.data.list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        try {
                            if (navigator == null){
                                return;
                            }
                            navigator.onError(throwable.getMessage());
                            // Rx calls either onError or onComplete and never both, so onNetFinish
                            // runs once however the request ends.
                            navigator.onNetFinish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (navigator == null){
                            return;
                        }
                        navigator.onNetFinish();
                    }
                });
    }
}
