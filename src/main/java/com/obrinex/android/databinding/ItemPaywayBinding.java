/*
 * Binds the item_payway layout, a LinearLayout holding a checkbox, an image and a name, to typed
 * fields. Both inflate overloads end in bind, which can also be called on a view inflated
 * elsewhere. bind checks cb_status, iv_img and tv_name in that order, returning a full binding or
 * throwing a NullPointerException naming the first that is missing.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinex.android.R;

public final class ItemPaywayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as CheckBox, so the view found under cb_status must be a CheckBox at runtime, or the
     * assignment throws ClassCastException.
     */
    @NonNull
    public final CheckBox cbStatus;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvName;

    private ItemPaywayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbStatus,
            @NonNull ImageView ivImg, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cbStatus = cbStatus;
        this.ivImg = ivImg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaywayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaywayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the result is always the layout's root; attaching happens only
        // through the addView below.
        View root = inflater.inflate(R.layout.item_payway, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaywayBinding bind(@NonNull View rootView) {
        int missingId = 0;
        // The first failed lookup decides the error; if cb_status and tv_name are both absent, the
        // message names cb_status.
        missing_id: {
            CheckBox cbStatus = ViewBindings.findChildViewById(rootView, R.id.cb_status);
            if (cbStatus == null) {
                missingId = R.id.cb_status;
                break missing_id;
            }

            ImageView ivImg = ViewBindings.findChildViewById(rootView, R.id.iv_img);
            if (ivImg == null) {
                missingId = R.id.iv_img;
                break missing_id;
            }

            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                missingId = R.id.tv_name;
                break missing_id;
            }

            // All three lookups succeeded here; the root must be a LinearLayout for the cast.
            return new ItemPaywayBinding((LinearLayout) rootView, cbStatus, ivImg, tvName);
        }
        // Only reachable by break, so missingId has been set to a real ID before getResourceName
        // resolves it.
        String missingResourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
