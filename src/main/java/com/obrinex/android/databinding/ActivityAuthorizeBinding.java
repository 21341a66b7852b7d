/*
 * Declares the binding for the activity_authorize layout: the title include and status bar view as
 * public fields, plus a bindable ScanViewModel that subclasses store through setModel. The static
 * inflate methods create the view tree and its binding in one call; bind attaches a binding to a
 * view that already holds this layout.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.android.R;
import com.obrinex.android.viewmodel.login.ScanViewModel;

public abstract class ActivityAuthorizeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final View statusBar;

  /**
   * Written only through the subclass's setModel; getModel returns it as is, so it is null until a
   * model is set.
   */
  @Bindable
  protected ScanViewModel mModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks and goes straight to
   * ViewDataBinding.
   */
  protected ActivityAuthorizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding layoutTitle, View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.statusBar = statusBar;
  }

  public abstract void setModel(@Nullable ScanViewModel Model);

  @Nullable
  public ScanViewModel getModel() {
    return mModel;
  }

  /**
   * Uses the default component; root is the parent ViewGroup, and attachToRoot decides whether the
   * inflated layout is added to it.
   */
  @NonNull
  public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorizeBinding>inflateInternal(inflater, R.layout.activity_authorize, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned binding's
   * root itself.
   */
  @NonNull
  public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorizeBinding>inflateInternal(inflater, R.layout.activity_authorize, null, false, component);
  }

  /**
   * view should be the root of an already inflated activity_authorize layout.
   */
  @NonNull
  public static ActivityAuthorizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthorizeBinding)bind(component, view, R.layout.activity_authorize);
  }
}
