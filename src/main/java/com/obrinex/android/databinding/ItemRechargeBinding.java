/*
 * Binds the item_recharge layout, a LinearLayout with six text labels, to typed fields. inflate
 * creates the layout, attaches it to a parent only on request, and passes the root to bind. bind
 * looks up each label by ID in a fixed order and builds the binding only when all six exist;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinex.android.R;

/**
 * Built only by bind, through the private constructor, so every field holds a view that was found.
 */
public final class ItemRechargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvExdate;

    @NonNull
    public final TextView tvOrder;

    @NonNull
    public final TextView tvProject;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvTime;

    private ItemRechargeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
            @NonNull TextView tvExdate, @NonNull TextView tvOrder, @NonNull TextView tvProject,
            @NonNull TextView tvReward, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvExdate = tvExdate;
        this.tvOrder = tvOrder;
        this.tvProject = tvProject;
        this.tvReward = tvReward;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view as the layout root; passing the parent still lets the
        // root's layout attributes resolve against that parent's LayoutParams.
        View root = inflater.inflate(R.layout.item_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeBinding bind(@NonNull View rootView) {
        int missingId = 0;
        // Lookups stop at the first missing view; for instance, with tv_amount and tv_exdate
        // present but tv_order absent, missingId becomes R.id.tv_order, and tv_project, tv_reward
        // and tv_time are not searched.
        missing_id: {
            TextView tvAmount = ViewBindings.findChildViewById(rootView, R.id.tv_amount);
            if (tvAmount == null) {
                missingId = R.id.tv_amount;
                break missing_id;
            }

            TextView tvExdate = ViewBindings.findChildViewById(rootView, R.id.tv_exdate);
            if (tvExdate == null) {
                missingId = R.id.tv_exdate;
                break missing_id;
            }

            TextView tvOrder = ViewBindings.findChildViewById(rootView, R.id.tv_order);
            if (tvOrder == null) {
                missingId = R.id.tv_order;
                break missing_id;
            }

            TextView tvProject = ViewBindings.findChildViewById(rootView, R.id.tv_project);
            if (tvProject == null) {
                missingId = R.id.tv_project;
                break missing_id;
            }

            TextView tvReward = ViewBindings.findChildViewById(rootView, R.id.tv_reward);
            if (tvReward == null) {
                missingId = R.id.tv_reward;
                break missing_id;
            }

            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                missingId = R.id.tv_time;
                break missing_id;
            }

            // All six labels were found; the cast throws ClassCastException if the root is not a
            // LinearLayout.
            return new ItemRechargeBinding((LinearLayout) rootView, tvAmount, tvExdate, tvOrder, tvProject, tvReward,
                    tvTime);
        }
        // missingId was set just before the break that led here, so getResourceName receives a
        // real ID and the message names that view.
        String missingResourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
