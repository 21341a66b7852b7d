/*
 * Backs the membership screen. It fetches the packages for a product type, creates an order for a
 * chosen package and payment type, cancels the membership, and exposes the user's profile as
 * LiveData. The three network calls build their parameters with NetParams, run on an RxJava IO
 * thread and report on the Android main thread to the MemberNavigator given to setNavigator.
 * Package lists go to onData and orders go to onCreateOrder, and each of these requests ends with
 * onNetFinish on success or failure. The profile goes through UserModel instead and reaches the
 * caller only through the returned LiveData.
 */
package com.obrinex.android.viewmodel.mem;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.mem.PayBean;
import com.obrinex.android.bean.mem.ProductBean;
import com.obrinex.android.bean.user.UserInfoBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.model.UserModel;
import com.obrinex.android.navigator.mem.MemberNavigator;
import com.obrinex.android.navigator.mine.UserNavigator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class MemViewModel extends BaseViewModel {
    /**
     * Used only by userinfo. The other requests call HttpClient directly.
     */
    private UserModel model = new UserModel();
    private MemberNavigator navigator;

    public MemViewModel(@NonNull Application application) {
        super(application);
    }

    public void setNavigator(MemberNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * super runs before the navigator is told. The navigator is not null-checked here, so
     * setNavigator must come first.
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
     * Requests the package list for a product type after mapping that type to the value sent to
     * the server.
     */
    public void member_package(int productType) {
        int type = productType;
        // product type 3 is requested as type 2
        if (productType == 3){
            type = 2;
        }
        // type + "" builds the string parameter. For example, productType 3 yields "2" and
        // productType 1 stays "1".
        final Map<String, String> params = NetParams.getInstance().mem_product(type + "");
        HttpClient.getApiService().member_package(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<ProductBean>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(BaseResponse<List<ProductBean>> bean) {
                        // An exception thrown here, for example by onData, is printed and does not
                        // leave the callback.
                        try {
                            if (navigator == null){
                                return;
                            }
                            navigator.onData(bean.data);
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
                            // onNetFinish follows the error report so loading also ends on
                            // failure. Rx never calls both onError and onComplete.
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

    /**
     * package_id and pay_type go to NetParams as given. The PayBean in the response is handed to
     * onCreateOrder.
     */
    public void member_create(String package_id, String pay_type) {
        final Map<String, String> params = NetParams.getInstance().mem_create(package_id, pay_type);
        HttpClient.getApiService().member_create(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<PayBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(BaseResponse<PayBean> bean) {
                        if (navigator == null){
                            return;
                        }
                        navigator.onCreateOrder(bean.data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        try {
                            if (navigator == null){
                                return;
                            }
                            navigator.onError(throwable.getMessage());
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

    /**
     * Delegates to UserModel with a navigator whose callbacks all do nothing, including
     * onSubscribe. No event reaches MemberNavigator, so the caller must observe the returned
     * LiveData for the profile.
     */
    public MutableLiveData<UserInfoBean> userinfo(){
        return model.userinfo(new UserNavigator() {
            @Override
            public void onClickTitle(int viewID) {

            }

            @Override
            public void onClickContent(int viewID) {

            }

            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNetFinish() {

            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onUserInfo(UserInfoBean bean) {

            }
        });
    }

    /**
     * Sends only the common parameters. What the screen receives is the response's message text,
     * not a data object.
     */
    public void member_cancel() {
        final Map<String, String> params = NetParams.getInstance().common();
        HttpClient.getApiService().member_cancel(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<String>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(BaseResponse<String> bean) {
                        if (navigator == null){
                            return;
                        }
                        // The response message is shown through onError, the navigator's channel
                        // for text, even when the call succeeds. Loading then ends in onComplete.
                        navigator.onError(bean.message);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        try {
                            if (navigator == null){
                                return;
                            }
                            navigator.onError(throwable.getMessage());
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
