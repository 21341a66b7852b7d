/*
 * Replacement written for this project, standing in for the library of package
 * com.hjq.toast, which no registry here serves. Only the members the app calls:
 * init(Application) and show(CharSequence). Toasts go through android.widget.Toast on the main thread.
 */
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class Toaster {

    /** Texts longer than this are shown with Toast.LENGTH_LONG. */
    private static final int LONG_TEXT_LENGTH = 20;

    private static Context sContext;
    private static Handler sMainHandler;
    private static Toast sCurrentToast;

    private Toaster() {
    }

    /** Must be called once (from Application.onCreate) before show. */
    public static void init(Application application) {
        if (application == null) {
            throw new IllegalArgumentException("application == null");
        }
        sContext = application.getApplicationContext() != null
                ? application.getApplicationContext() : application;
        sMainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Shows the text as a toast. Empty text is ignored. Callable from any thread: the toast is
     * always made and shown on the main thread, and it replaces a toast still on screen.
     */
    public static void show(CharSequence text) {
        if (sContext == null) {
            throw new IllegalStateException("Toaster has not been initialized: call Toaster.init(Application) first");
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        final CharSequence message = text;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(message);
        } else {
            sMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    showNow(message);
                }
            });
        }
    }

    private static void showNow(CharSequence text) {
        if (sCurrentToast != null) {
            sCurrentToast.cancel();
        }
        int duration = text.length() > LONG_TEXT_LENGTH ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        sCurrentToast = Toast.makeText(sContext, text, duration);
        sCurrentToast.show();
    }
}
