/*
 * Binds the pop_active layout, a RelativeLayout root holding the RelativeLayout iv_close and the
 * ImageView iv_img, with no binding variables. Both inflate overloads end in bind, which looks up
 * each required child and throws if one is absent. A returned instance therefore has both view
 * fields set.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinex.android.R;

public final class PopActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout ivClose;

  @NonNull
  public final ImageView ivImg;

  private PopActiveBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout ivClose,
      @NonNull ImageView ivImg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself while the parent still supplies
    // layout params. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.pop_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopActiveBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found.
      id = R.id.iv_close;
      RelativeLayout ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type throws ClassCastException.
      return new PopActiveBinding((RelativeLayout) rootView, ivClose, ivImg);
    }
    // Example: if iv_img is absent, id still holds R.id.iv_img and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
