/*
 * Replacement written for this project, standing in for the HTTP library of package
 * com.lzy.okgo, which no registry here serves. Only what the app calls; the HTTP work is handed
 * to okhttp3.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Receives the result of a request. convertResponse runs on the network thread; onSuccess and
 * onError run on the main thread.
 */
public interface Callback<T> {

    /** Turns a successful (2xx) HTTP response into the body value. */
    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    /** No network, a non-2xx status, or a failed conversion. */
    void onError(Response<T> response);
}
