/*
 * Binds the item_vip_timeout_1 layout, a LinearLayout with one text label, to a typed field.
 * inflate creates the layout, attaches it to a parent only when asked, and passes the root to
 * bind, which either returns the binding or throws a NullPointerException when tv_text is absent.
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

public final class ItemVipTimeout1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private ItemVipTimeout1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVipTimeout1Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is unattached and its parent-dependent
        // layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVipTimeout1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes the inflater return the layout root; addView attaches it only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_vip_timeout_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVipTimeout1Binding bind(@NonNull View rootView) {
        int missingId = 0;
        // Only tv_text is required, so a break here always reports tv_text.
        missing_id: {
            TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
            if (tvText == null) {
                missingId = R.id.tv_text;
                break missing_id;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemVipTimeout1Binding((LinearLayout) rootView, tvText);
        }
        // Reached only through the break above, so missingId equals R.id.tv_text here.
        String missingResourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
