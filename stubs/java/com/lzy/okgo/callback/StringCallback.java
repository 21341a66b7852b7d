/*
 * Replacement written for this project, standing in for the HTTP library of package
 * com.lzy.okgo, which no registry here serves. Only what the app calls; the HTTP work is handed
 * to okhttp3.
 */
package com.lzy.okgo.callback;

import android.util.Log;

import com.lzy.okgo.model.Response;

import okhttp3.ResponseBody;

/** Delivers the response body as a String. */
public abstract class StringCallback implements Callback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }

    /** Default: logs the failure. Subclasses may call it through super. */
    @Override
    public void onError(Response<String> response) {
        Throwable e = response == null ? null : response.getException();
        Log.w("OkGo", "request failed" + (response == null ? "" : " (code " + response.code() + ")"), e);
    }
}
