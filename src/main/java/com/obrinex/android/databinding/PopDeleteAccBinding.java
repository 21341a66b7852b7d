/*
 * Binds the pop_delete_acc layout, a LinearLayout root with the EditText et_pd, the ImageView
 * iv_back and the TextViews tv_1, tv_btn and tv_hint. bind resolves these five children one after
 * another and throws on the first absent one. Every non-throwing path through inflate therefore
 * yields a fully populated binding.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinex.android.R;

public final class PopDeleteAccBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvHint;

  private PopDeleteAccBinding(@NonNull LinearLayout rootView, @NonNull EditText etPd,
      @NonNull ImageView ivBack, @NonNull TextView tv1, @NonNull TextView tvBtn,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.etPd = etPd;
    this.ivBack = ivBack;
    this.tv1 = tv1;
    this.tvBtn = tvBtn;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteAccBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDeleteAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the layout root. A parent, when given, still
    // sets the layout params and must exist if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_delete_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteAccBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Storing the id before each lookup lets the code after the block report exactly which view
      // was missing.
      id = R.id.et_pd;
      EditText etPd = ViewBindings.findChildViewById(rootView, id);
      if (etPd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new PopDeleteAccBinding((LinearLayout) rootView, etPd, ivBack, tv1, tvBtn, tvHint);
    }
    // Example: if tv_1 is absent, et_pd and iv_back are found, id equals R.id.tv_1, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
