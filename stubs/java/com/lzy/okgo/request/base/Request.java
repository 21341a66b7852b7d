/*
 * Replacement written for this project, standing in for the HTTP library of package
 * com.lzy.okgo, which no registry here serves. Only what the app calls; the HTTP work is handed
 * to okhttp3.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;

/**
 * A request being built. execute enqueues it on OkGo's OkHttpClient; the outcome reaches the
 * callback on the main thread: onSuccess for a 2xx response whose body converted, onError for
 * everything else (bad URL, no network, non-2xx, conversion failure). Cancelled calls
 * (OkGo.cancelTag) are not reported.
 */
public abstract class Request<T, R extends Request<T, R>> {

    protected final String url;
    protected Object tag;
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    protected abstract okhttp3.Request buildRequest(HttpUrl url, Map<String, String> params, Object tag);

    public void execute(final Callback<T> callback) {
        final Handler delivery = OkGo.getInstance().getDelivery();
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url.trim());
        if (httpUrl == null) {
            final Throwable e = new IllegalArgumentException("invalid URL: " + url);
            delivery.post(new Runnable() {
                @Override
                public void run() {
                    callback.onError(Response.<T>error(-1, e));
                }
            });
            return;
        }
        okhttp3.Request request = buildRequest(httpUrl, params, tag);
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                deliverError(-1, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    if (call.isCanceled()) {
                        return;
                    }
                    int code = response.code();
                    if (!response.isSuccessful()) {
                        deliverError(code, new IOException("HTTP " + code + " " + response.message()));
                        return;
                    }
                    final T body;
                    try {
                        body = callback.convertResponse(response);
                    } catch (Throwable t) {
                        deliverError(code, t);
                        return;
                    }
                    final Response<T> result = Response.success(body, code);
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(result);
                        }
                    });
                } finally {
                    response.close();
                }
            }

            private void deliverError(int code, Throwable e) {
                final Response<T> result = Response.error(code, e);
                delivery.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(result);
                    }
                });
            }
        });
    }
}
