package com.android.basemodule.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * Entry point that hands out GlideRequests. Glide builds its request managers through
 * com.bumptech.glide.GeneratedAppGlideModuleImpl, whose factory makes GlideRequests, which is why
 * the cast holds.
 */
public final class GlideApp {
    private GlideApp() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
