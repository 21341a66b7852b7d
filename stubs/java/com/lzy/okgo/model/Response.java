/*
 * Replacement written for this project, standing in for the HTTP library of package
 * com.lzy.okgo, which no registry here serves. Only what the app calls; the HTTP work is handed
 * to okhttp3.
 */
package com.lzy.okgo.model;

/** Result of a request as handed to the callbacks. */
public final class Response<T> {

    private final T body;
    private final int code;
    private final Throwable exception;

    private Response(T body, int code, Throwable exception) {
        this.body = body;
        this.code = code;
        this.exception = exception;
    }

    public static <T> Response<T> success(T body, int code) {
        return new Response<>(body, code, null);
    }

    /** code is the HTTP status, or -1 when no response was received. */
    public static <T> Response<T> error(int code, Throwable exception) {
        return new Response<>(null, code, exception);
    }

    /** The converted body; null for an error. */
    public T body() {
        return body;
    }

    /** HTTP status code, or -1 when no response was received. */
    public int code() {
        return code;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public Throwable getException() {
        return exception;
    }
}
