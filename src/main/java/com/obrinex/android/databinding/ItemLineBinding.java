/*
 * Binds the views of the item_line layout to typed fields, so callers reach them without repeated
 * lookups. Callers either inflate the layout through one of the two inflate overloads, which both
 * end in bind, or pass an already inflated view straight to bind. bind looks up each required
 * child by ID and throws a NullPointerException naming the first one that is absent, so a
 * constructed instance holds every view. The root LinearLayout is stored twice, as rootView and as
 * llFreeLine.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemLineBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which returns it as a LinearLayout rather than a
     * plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final CircleImageView ivFlag;

    @NonNull
    public final ImageView ivLock;

    @NonNull
    public final ImageView ivStatus;

    /**
     * Same object as rootView: bind takes it directly from the root instead of looking it up among
     * the children.
     */
    @NonNull
    public final LinearLayout llFreeLine;

    @NonNull
    public final TextView tvLock;

    @NonNull
    public final TextView tvName;

    private ItemLineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
            @NonNull CircleImageView ivFlag, @NonNull ImageView ivLock, @NonNull ImageView ivStatus,
            @NonNull LinearLayout llFreeLine, @NonNull TextView tvLock, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivFlag = ivFlag;
        this.ivLock = ivLock;
        this.ivStatus = ivStatus;
        this.llFreeLine = llFreeLine;
        this.tvLock = tvLock;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so root layout attributes that need a parent's LayoutParams are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false, so a given parent only supplies layout parameters, and
        // the inflater returns the layout's own root rather than the parent; attaching is then
        // done by addView, so bind always receives that root.
        View root = inflater.inflate(R.layout.item_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLineBinding bind(@NonNull View rootView) {
        // The initial 0 is never read, because the code after the labeled block runs only through
        // a break, and every break follows an assignment to missingId.
        int missingId = 0;
        // Lookups run in a fixed order and the first null breaks out, so only one ID is reported;
        // a layout lacking both iv_flag and tv_name reports iv_flag.
        missing_id: {
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, R.id.iv_check);
            if (ivCheck == null) {
                missingId = R.id.iv_check;
                break missing_id;
            }

            CircleImageView ivFlag = ViewBindings.findChildViewById(rootView, R.id.iv_flag);
            if (ivFlag == null) {
                missingId = R.id.iv_flag;
                break missing_id;
            }

            ImageView ivLock = ViewBindings.findChildViewById(rootView, R.id.iv_lock);
            if (ivLock == null) {
                missingId = R.id.iv_lock;
                break missing_id;
            }

            ImageView ivStatus = ViewBindings.findChildViewById(rootView, R.id.iv_status);
            if (ivStatus == null) {
                missingId = R.id.iv_status;
                break missing_id;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout llFreeLine = (LinearLayout) rootView;

            TextView tvLock = ViewBindings.findChildViewById(rootView, R.id.tv_lock);
            if (tvLock == null) {
                missingId = R.id.tv_lock;
                break missing_id;
            }

            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                missingId = R.id.tv_name;
                break missing_id;
            }

            return new ItemLineBinding((LinearLayout) rootView, ivCheck, ivFlag, ivLock, ivStatus, llFreeLine, tvLock,
                    tvName);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, ending in
        // something like id/iv_flag, which is appended to the message.
        String missingResourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
