/*
 * Loads the line list for a time range and a status and hands it to a LineNavigator. getLine reads
 * the base URL from NetworkUtils at call time and builds the parameters with NetParams. It runs
 * the request on the io scheduler and delivers the list, or the error message, on the main thread,
 * followed by onNetFinish. Clicks pass through BaseViewModel to the same navigator, which must be
 * set first.
 */
package com.obrinex.android.viewmodel.line;

import android.app.Application;

import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.server.LineBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.navigator.line.LineNavigator;
import com.obrinex.android.net.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/**
 * description ：线路
 */

public class LineViewModel extends BaseViewModel {

    /**
     * Set by setNavigator; every callback below dereferences it without a null check.
     */
    private LineNavigator navigator;

    public LineViewModel(Application application) {
        super(application);
    }

    public void setNavigator(LineNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onClickTitle(int viewId) {
        super.onClickTitle(viewId);
        navigator.onClickTitle(viewId);
    }

    @Override
    public void onClickContent(int id) {
        super.onClickContent(id);
        navigator.onClickContent(id);
    }


    /**
     * Both timestamps are strings and status is an int, all passed to NetParams.lineList
     * unchanged. The URL is read on each call, so a changed base URL takes effect on the next
     * request.
     */
    public void getLine(String order_start_timestamp, String order_end_timestamp, int status) {
        String baseUrl = NetworkUtils.getInstance().getBaseURL();
        Map<String, String> params = NetParams.getInstance().lineList(order_start_timestamp, order_end_timestamp, status);
        HttpClient.getApiService(baseUrl).line_list(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<List<LineBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<List<LineBean>> lineBeanBaseResponse) {
                        // Any exception thrown here is caught and printed rather than escaping the
                        // callback, including one from a null navigator.
                        try {
                            navigator.onLineList(lineBeanBaseResponse.data);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both calls sit in one try block, so if onError throws, onNetFinish is
                        // skipped.
                        try {
                            navigator.onError(e.getMessage());
                            navigator.onNetFinish();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after success, because the error path sends its own
                        // onNetFinish.
                        navigator.onNetFinish();
                    }
                });
    }

}
