/*
 * Handles the feedback screen: it loads pages of feedback messages, sends a new message with a
 * type code, and uploads an image file as multipart form data. Each request takes its parameters
 * from NetParams, runs on an RxJava IO thread, and reports on the Android main thread to the
 * FeedbackNavigator set through setNavigator. Each request's callbacks return early when no
 * navigator is set, and onNetFinish ends each request on success or failure. Message lists go to
 * onMsgList, send results go to onSend, and uploaded pictures go to onPicUpload.
 */
package com.obrinex.android.viewmodel.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.android.basemodule.utils.L;
import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.bean.user.CommonListBean;
import com.obrinex.android.bean.user.FeedbackBean;
import com.obrinex.android.bean.user.PicBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.navigator.mine.FeedbackNavigator;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackViewModel extends BaseViewModel {
    private FeedbackNavigator navigator;

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    public void setNavigator(FeedbackNavigator navigator) {
        this.navigator = navigator;
    }

    /**
     * The base class handles the click first. The navigator is not null-checked here, unlike in
     * the request callbacks.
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
     * page feeds NetParams.commonList. Only the list inside the page wrapper reaches onMsgList.
     */
    public void msgList(final int page) {
        final Map<String, String> params = NetParams.getInstance().commonList(page);
        HttpClient.getApiService().msg_list(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CommonListBean<FeedbackBean>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(BaseResponse<CommonListBean<FeedbackBean>> bean) {
                        // If bean.data is null, reading its list throws. The exception is printed
                        // inside this try, so onMsgList is not called for that page.
                        try {
                            if (navigator == null)return;
                            navigator.onMsgList(bean.data.list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        try {
                            if (navigator == null)return;
                            navigator.onError(throwable.getMessage());
                            navigator.onNetFinish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Even completion is wrapped, so an exception from onNetFinish is printed
                        // rather than thrown out of the callback.
                        try {
                            if (navigator == null)return;
                            navigator.onNetFinish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * msg and type go to NetParams as given. The server's CommonResultBean reaches onSend.
     */
    public void msg_send(String msg, int type) {
        final Map<String, String> params = NetParams.getInstance().msg_send(msg, type);
        HttpClient.getApiService().msg_send(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<CommonResultBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(BaseResponse<CommonResultBean> bean) {
                        try {
                            if (navigator == null)return;
                            navigator.onSend(bean.data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        try {
                            if (navigator == null)return;
                            navigator.onError(throwable.getMessage());
                            navigator.onNetFinish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        try {
                            if (navigator == null)return;
                            navigator.onNetFinish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Uploads a local file as the part named "file", together with the common parameters. The
     * part's filename is the last segment of the path, so /sdcard/a.jpg is sent as a.jpg.
     */
    public void uploadImg(String filePath) {
        final Map<String, String> params = NetParams.getInstance().common();
        File file = new File(filePath);
        // OkHttp reads the file only when the body is written, on the IO thread, so a missing file
        // shows up there as a request failure and not at this line.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        HttpClient.getApiService().uploadFile(params, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<PicBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(BaseResponse<PicBean> bean) {
                        // A response without data stops here without notifying the screen.
                        // onNetFinish still comes from onComplete.
                        if (bean.data == null) return;
                        L.e("akdafjaslkfj" + bean.data.pic);
                        if (navigator == null)return;
                        navigator.onPicUpload(bean.data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (navigator == null)return;
                        navigator.onError(throwable.getMessage());
                        // Ends loading after a failed upload as well as after a completed one.
                        navigator.onNetFinish();
                    }

                    @Override
                    public void onComplete() {
                        if (navigator == null)return;
                        navigator.onNetFinish();
                    }
                });
    }
}
