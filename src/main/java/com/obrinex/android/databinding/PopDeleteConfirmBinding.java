/*
 * Binds the pop_delete_confirm layout, a LinearLayout root containing the TextViews btn_ok,
 * tv_cancel and tv_title and the LinearLayout btn_zone. Both inflate overloads hand the inflated
 * root to bind. bind finds the four children in order and throws on the first one that is missing,
 * so a returned binding holds no null view.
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

public final class PopDeleteConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout btnZone;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  private PopDeleteConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull LinearLayout btnZone, @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnZone = btnZone;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with a null parent and false, leaving the root detached.
   */
  @NonNull
  public static PopDeleteConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned view is the layout root that bind expects. A non-null parent
    // is still needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_delete_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDeleteConfirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is set before every lookup so the failure path knows which view to name.
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_zone;
      LinearLayout btnZone = ViewBindings.findChildViewById(rootView, id);
      if (btnZone == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout root has to be a LinearLayout or this cast throws.
      return new PopDeleteConfirmBinding((LinearLayout) rootView, btnOk, btnZone, tvCancel,
          tvTitle);
    }
    // Example: a missing tv_cancel leaves id at R.id.tv_cancel, and the thrown message ends with
    // that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
