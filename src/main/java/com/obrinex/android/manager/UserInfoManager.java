/*
 * Holds the current user in memory and mirrors it into SpManager preferences under "USER_INFO",
 * "USER_AFF" and "USER_TOKEN". queryUserInfo builds the base parameters through NetParams.common,
 * calls the userinfo endpoint on an IO thread, and on the main thread saves the result and passes
 * it to an optional callback. saveUserInfo posts a UserInfoChangeEvent through EventBus, so other
 * components learn of updates without polling. isLogin needs both the in-memory account and a
 * non-empty stored token.
 */
package com.obrinex.android.manager;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.basemodule.utils.SpManager;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.user.UserInfoBean;
import com.obrinex.android.event.UserInfoChangeEvent;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class UserInfoManager {

    private static volatile UserInfoManager instance;
    private UserInfoBean currentAccount;
    private String country;

    private UserInfoManager() {
    }

    public static UserInfoManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }
        return instance;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }


    /**
     * This method is synchronized so concurrent saves cannot interleave their preference writes. A
     * null item clears only the in-memory account: it returns before touching preferences, so
     * stored values remain and no event is posted.
     */
    public synchronized void saveUserInfo(UserInfoBean item) {

        currentAccount = item;
        if (item == null)
            return;
        SpManager.getInstance().put("USER_INFO", JSON.toJSONString(item));
        SpManager.getInstance().put("USER_AFF", item.id);
        // The token is overwritten only when the response carries one, so a profile without a
        // token keeps the earlier stored token that NetParams keeps sending.
        if (!TextUtils.isEmpty(item.token)) {
            SpManager.getInstance().put("USER_TOKEN", item.token);
        }
        // The event is posted after the preferences are written, so subscribers that read
        // SpManager see the new values.
        EventBus.getDefault().post(new UserInfoChangeEvent());
    }


    public UserInfoBean getCurAccount() {
        return currentAccount;
    }

    /**
     * Unlike saveUserInfo, this changes memory only: it persists nothing and posts no event.
     */
    public void setCurAccount(UserInfoBean curAccount) {
        currentAccount = curAccount;
    }

    public boolean isHasData() {
        return currentAccount != null;
    }

    public boolean isLogin() {
        if (currentAccount == null) {
            return false;
        }
        String token = SpManager.getInstance().getString("USER_TOKEN");
        return !TextUtils.isEmpty(token);
    }


    public interface UserInfoCallback {
        void onCallback(UserInfoBean userInfoBean);
    }

    /**
     * Failures are dropped in onError, so the callback runs only on a successful response. If data
     * is null, the current account is cleared and the callback receives null.
     */
    public void queryUserInfo(UserInfoCallback callback) {
        Map<String, String> map = NetParams.getInstance().common();
        HttpClient.getApiService().userinfo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<UserInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<UserInfoBean> userInfoBeanBaseResponse) {
                        saveUserInfo(userInfoBeanBaseResponse.data);
                        if (callback != null) {
                            callback.onCallback(userInfoBeanBaseResponse.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void queryUserInfo() {
        queryUserInfo(null);
    }


}
