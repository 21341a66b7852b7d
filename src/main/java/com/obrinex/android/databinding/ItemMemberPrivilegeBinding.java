/*
 * Binds the item_member_privilege layout, a LinearLayout holding a circular image and a name
 * label. The inflate overloads inflate the layout and delegate to bind. bind looks up both
 * children and either builds the binding or throws a NullPointerException naming the first absent
 * ID.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMemberPrivilegeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivImg;

    @NonNull
    public final TextView tvName;

    private ItemMemberPrivilegeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivImg,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMemberPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root; the parent, if any,
        // contributes only layout parameters until addView attaches the root.
        View root = inflater.inflate(R.layout.item_member_privilege, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMemberPrivilegeBinding bind(@NonNull View rootView) {
        int missingId = 0;
        // iv_img is checked before tv_name, so if both are absent only iv_img appears in the
        // exception message.
        missing_id: {
            CircleImageView ivImg = ViewBindings.findChildViewById(rootView, R.id.iv_img);
            if (ivImg == null) {
                missingId = R.id.iv_img;
                break missing_id;
            }

            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
            if (tvName == null) {
                missingId = R.id.tv_name;
                break missing_id;
            }

            // Both children were found, so every field of the new binding is non-null; the root
            // must be a LinearLayout or the cast throws.
            return new ItemMemberPrivilegeBinding((LinearLayout) rootView, ivImg, tvName);
        }
        // missingId always holds a real resource ID here, since only the breaks lead past the
        // block.
        String missingResourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
