/*
 * Binds the item_member layout's children to typed fields under a RelativeLayout root. inflate
 * creates the layout and hands its root to bind. bind checks six IDs in a fixed order and either
 * returns a binding holding all of them or throws a NullPointerException naming the first missing
 * one.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinex.android.R;

public final class ItemMemberBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as a TextView, so the view found under iv_img must be a TextView at runtime, or the
     * assignment from the generic lookup throws ClassCastException.
     */
    @NonNull
    public final TextView ivImg;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTag1;

    private ItemMemberBinding(@NonNull RelativeLayout rootView, @NonNull TextView ivImg,
            @NonNull LinearLayout llItem, @NonNull TextView tvHint, @NonNull TextView tvName,
            @NonNull TextView tvPrice, @NonNull TextView tvTag1) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.llItem = llItem;
        this.tvHint = tvHint;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvTag1 = tvTag1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout attributes that depend on a parent's LayoutParams
        // are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's root; when
        // attachToParent is true, the root is added to the parent afterwards, and bind still sees
        // the layout's root rather than the parent.
        View root = inflater.inflate(R.layout.item_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberBinding bind(@NonNull View rootView) {
        int missingId = 0;
        // Each lookup either yields a view or records its ID and leaves the block; for example, if
        // ll_item is missing, iv_img has already been found, missingId becomes R.id.ll_item, and
        // tv_hint onward are never searched.
        missing_id: {
            TextView ivImg = ViewBindings.findChildViewById(rootView, R.id.iv_img);
            if (ivImg == null) {
                missingId = R.id.iv_img;
                break missing_id;
            }

            LinearLayout llItem = ViewBindings.findChildViewById(rootView, R.id.ll_item);
            if (llItem == null) {
                missingId = R.id.ll_item;
                break missing_id;
            }

            TextView tvHint = ViewBindings.findChildViewById(rootView, R.id.tv_hint);
            if (tvHint == null) {
                missingId = R.id.tv_hint;
                break missing_id;
            }

            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                missingId = R.id.tv_name;
                break missing_id;
            }

            TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
            if (tvPrice == null) {
                missingId = R.id.tv_price;
                break missing_id;
            }

            TextView tvTag1 = ViewBindings.findChildViewById(rootView, R.id.tv_tag1);
            if (tvTag1 == null) {
                missingId = R.id.tv_tag1;
                break missing_id;
            }

            // Reached only when all six lookups succeeded; the cast fails with ClassCastException
            // if the root is not a RelativeLayout.
            return new ItemMemberBinding((RelativeLayout) rootView, ivImg, llItem, tvHint, tvName, tvPrice, tvTag1);
        }
        // Reached only via break, with missingId set to the absent view's ID, whose resource name
        // goes into the message.
        String missingResourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
