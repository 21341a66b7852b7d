/*
 * Binds the pop_et layout, a LinearLayout root whose only required child is the EditText
 * et_search. Both inflate overloads pass the inflated root to bind, which throws if et_search
 * cannot be found. A returned binding therefore always has etSearch set.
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

public final class PopEtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  private PopEtBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach false makes the returned view the layout root for bind. A parent, if given, still
    // provides layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_et, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEtBinding bind(@NonNull View rootView) {
    // With only one view there is no chain of lookups, so its id is written out directly in the
    // error path.
    EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.et_search);
    if (etSearch == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.et_search);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a LinearLayout for this cast.
    return new PopEtBinding((LinearLayout) rootView, etSearch);
  }
}
