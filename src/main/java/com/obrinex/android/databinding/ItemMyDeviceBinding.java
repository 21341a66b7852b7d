/*
 * Binds the item_my_device layout, a RelativeLayout with a circular image and four text labels, to
 * typed fields. inflate creates the layout, optionally adds it to a parent, and passes the root to
 * bind. bind searches for the five children in declaration order and builds the binding only when
 * all are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinex.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, since the constructor is private, so every field is set from a
 * successful lookup.
 */
public final class ItemMyDeviceBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView ivType;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTerminate;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvVersion;

    private ItemMyDeviceBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivType,
            @NonNull TextView tvStatus, @NonNull TextView tvTerminate, @NonNull TextView tvType,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.ivType = ivType;
        this.tvStatus = tvStatus;
        this.tvTerminate = tvTerminate;
        this.tvType = tvType;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the caller must attach the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, so the inflater returns the layout root instead of the parent;
        // addView then attaches it only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyDeviceBinding bind(@NonNull View rootView) {
        int missingId = 0;
        // Each step either stores a found view or records its ID and breaks; with iv_type and
        // tv_status present but tv_terminate absent, missingId becomes R.id.tv_terminate, and
        // tv_type and tv_version are never searched.
        missing_id: {
            CircleImageView ivType = ViewBindings.findChildViewById(rootView, R.id.iv_type);
            if (ivType == null) {
                missingId = R.id.iv_type;
                break missing_id;
            }

            TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
            if (tvStatus == null) {
                missingId = R.id.tv_status;
                break missing_id;
            }

            TextView tvTerminate = ViewBindings.findChildViewById(rootView, R.id.tv_terminate);
            if (tvTerminate == null) {
                missingId = R.id.tv_terminate;
                break missing_id;
            }

            TextView tvType = ViewBindings.findChildViewById(rootView, R.id.tv_type);
            if (tvType == null) {
                missingId = R.id.tv_type;
                break missing_id;
            }

            TextView tvVersion = ViewBindings.findChildViewById(rootView, R.id.tv_version);
            if (tvVersion == null) {
                missingId = R.id.tv_version;
                break missing_id;
            }

            // The cast requires a RelativeLayout root, or it throws ClassCastException.
            return new ItemMyDeviceBinding((RelativeLayout) rootView, ivType, tvStatus, tvTerminate, tvType,
                    tvVersion);
        }
        // The numeric ID is turned into its resource name, so the message identifies the view by
        // name rather than by number.
        String missingResourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
