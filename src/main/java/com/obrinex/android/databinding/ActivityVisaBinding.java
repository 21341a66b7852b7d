/*
 * Holds the visa form's views without data binding. bind looks up five EditText fields and the
 * included title view by id under the given root, wraps the title in LayoutTitleBinding and
 * returns the holder, and both inflate overloads inflate activity_visa and then call bind. No
 * model, listeners or rebinding are involved; a missing view makes bind throw instead of leaving a
 * null field.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrinex.android.R;

public final class ActivityVisaBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCardCvc;

  @NonNull
  public final EditText etCardExpired;

  @NonNull
  public final EditText etCardNum;

  @NonNull
  public final EditText etFamilyName;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  private ActivityVisaBinding(@NonNull LinearLayout rootView, @NonNull EditText etCardCvc,
      @NonNull EditText etCardExpired, @NonNull EditText etCardNum, @NonNull EditText etFamilyName,
      @NonNull EditText etFirstName, @NonNull LayoutTitleBinding layoutTitle) {
    this.rootView = rootView;
    this.etCardCvc = etCardCvc;
    this.etCardExpired = etCardExpired;
    this.etCardNum = etCardNum;
    this.etFamilyName = etFamilyName;
    this.etFirstName = etFirstName;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still applies the parent's layout params, and adding happens
    // below; when attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_visa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisaBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so after a break id still names the first missing
    // view, checked in the order cvc, expiry, card number, family name, first name, title.
    missingId: {
      id = R.id.et_card_cvc;
      EditText etCardCvc = ViewBindings.findChildViewById(rootView, id);
      if (etCardCvc == null) {
        break missingId;
      }

      id = R.id.et_card_expired;
      EditText etCardExpired = ViewBindings.findChildViewById(rootView, id);
      if (etCardExpired == null) {
        break missingId;
      }

      id = R.id.et_card_num;
      EditText etCardNum = ViewBindings.findChildViewById(rootView, id);
      if (etCardNum == null) {
        break missingId;
      }

      id = R.id.et_family_name;
      EditText etFamilyName = ViewBindings.findChildViewById(rootView, id);
      if (etFamilyName == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title view found above is wrapped in its own binding class before the holder is built.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityVisaBinding((LinearLayout) rootView, etCardCvc, etCardExpired, etCardNum,
          etFamilyName, etFirstName, binding_layoutTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message names the exact id
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
