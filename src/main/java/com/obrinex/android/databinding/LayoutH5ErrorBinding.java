/*
 * Binds the layout_h5_error layout, a LinearLayout holding an image and two text views, to typed
 * fields. inflate creates the layout and delegates to bind. bind checks image_empty, text_error
 * and text_reset in that order, returning a binding or throwing a NullPointerException that names
 * the first missing one. The root is stored both as rootView and as linearEmptyRoot.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinex.android.R;

public final class LayoutH5ErrorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageEmpty;

    /**
     * The same object as rootView; bind assigns it from the root itself rather than searching the
     * children.
     */
    @NonNull
    public final LinearLayout linearEmptyRoot;

    @NonNull
    public final TextView textError;

    @NonNull
    public final TextView textReset;

    private LayoutH5ErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageEmpty,
            @NonNull LinearLayout linearEmptyRoot, @NonNull TextView textError, @NonNull TextView textReset) {
        this.rootView = rootView;
        this.imageEmpty = imageEmpty;
        this.linearEmptyRoot = linearEmptyRoot;
        this.textError = textError;
        this.textReset = textReset;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutH5ErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutH5ErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, so the returned view is the layout root and bind can cast it;
        // attaching happens only through the addView below.
        View root = inflater.inflate(R.layout.layout_h5_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutH5ErrorBinding bind(@NonNull View rootView) {
        int missingId = 0;
        // Stops at the first absent child; if text_error is missing, text_reset is never searched,
        // and the message names text_error.
        missing_id: {
            ImageView imageEmpty = ViewBindings.findChildViewById(rootView, R.id.image_empty);
            if (imageEmpty == null) {
                missingId = R.id.image_empty;
                break missing_id;
            }

            // The root itself is reused here, so no lookup can fail for linearEmptyRoot; the cast
            // throws ClassCastException if the root is not a LinearLayout.
            LinearLayout linearEmptyRoot = (LinearLayout) rootView;

            TextView textError = ViewBindings.findChildViewById(rootView, R.id.text_error);
            if (textError == null) {
                missingId = R.id.text_error;
                break missing_id;
            }

            TextView textReset = ViewBindings.findChildViewById(rootView, R.id.text_reset);
            if (textReset == null) {
                missingId = R.id.text_reset;
                break missing_id;
            }

            return new LayoutH5ErrorBinding((LinearLayout) rootView, imageEmpty, linearEmptyRoot, textError,
                    textReset);
        }
        // Reached only through a break, so missingId holds the ID of the view that was not found.
        String missingResourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
