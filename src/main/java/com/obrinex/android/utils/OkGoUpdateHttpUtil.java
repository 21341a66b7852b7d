/*
 * Adapts the update library's GET and POST requests to OkGo string requests. Each request gets its
 * own UpdateStringCallback, which passes on the reply body on success or a single message string
 * on failure.
 */
package com.obrinex.android.utils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.vector.update_app.HttpManager;

import java.util.Map;

/**
 * HttpManager of the update manager, carried out through OkGo. Results arrive on the main thread.
 */
public class OkGoUpdateHttpUtil implements HttpManager {

    @Override
    public void asyncGet(String url, Map<String, String> params, final Callback callBack) {
        OkGo.<String>get(url).params(params).execute(new UpdateStringCallback(callBack));
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, final Callback callBack) {
        OkGo.<String>post(url).params(params).execute(new UpdateStringCallback(callBack));
    }

    /**
     * Static, so it holds nothing but the caller's callback, one instance per request.
     */
    private static final class UpdateStringCallback extends StringCallback {
        private final Callback callBack;

        UpdateStringCallback(Callback callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onSuccess(Response<String> response) {
            callBack.onResponse(response.body());
        }

        @Override
        public void onError(Response<String> response) {
            super.onError(response);
            Throwable e = response.getException();
            // The exception's message is preferred; with no exception or no message, a reply with
            // code 500 reports "request failed, code 500".
            callBack.onError(e != null && e.getMessage() != null ? e.getMessage() : "request failed, code " + response.code());
        }
    }
}
