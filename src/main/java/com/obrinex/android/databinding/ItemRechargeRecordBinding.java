/*
 * Binds the item_recharge_record layout, a ConstraintLayout holding four text labels, to typed
 * fields. The inflate overloads inflate the layout and delegate to bind, which also works on views
 * inflated elsewhere. bind searches for tv_desc, tv_detail, tv_money and tv_time in that order and
 * throws a NullPointerException naming the first one absent.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinex.android.R;

public final class ItemRechargeRecordBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot returns it without a cast at the call site.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvTime;

    private ItemRechargeRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDesc,
            @NonNull TextView tvDetail, @NonNull TextView tvMoney, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
        this.tvDetail = tvDetail;
        this.tvMoney = tvMoney;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the inflater returns the ConstraintLayout root rather than the
        // parent; a requested attach follows through addView.
        View root = inflater.inflate(R.layout.item_recharge_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeRecordBinding bind(@NonNull View rootView) {
        int missingId = 0;
        // Each failed lookup records its ID and breaks at once; if tv_detail is missing, tv_money
        // and tv_time are never searched, and the message names tv_detail.
        missing_id: {
            TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
            if (tvDesc == null) {
                missingId = R.id.tv_desc;
                break missing_id;
            }

            TextView tvDetail = ViewBindings.findChildViewById(rootView, R.id.tv_detail);
            if (tvDetail == null) {
                missingId = R.id.tv_detail;
                break missing_id;
            }

            TextView tvMoney = ViewBindings.findChildViewById(rootView, R.id.tv_money);
            if (tvMoney == null) {
                missingId = R.id.tv_money;
                break missing_id;
            }

            TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
            if (tvTime == null) {
                missingId = R.id.tv_time;
                break missing_id;
            }

            // Requires a ConstraintLayout root, otherwise this cast throws ClassCastException.
            return new ItemRechargeRecordBinding((ConstraintLayout) rootView, tvDesc, tvDetail, tvMoney, tvTime);
        }
        // Converts the recorded numeric ID into its resource name for the exception message.
        String missingResourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
