package com.obrinex.android.utils;

import com.hjq.toast.Toaster;

/**
 * Short toasts for the outcome of an action.
 */
public class T {
    public static void success(String text) {
        Toaster.show(text);
    }
}
