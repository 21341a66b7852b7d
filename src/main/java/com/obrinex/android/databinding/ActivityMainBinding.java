/*
 * Gives typed access to the three tab-label TextViews of activity_main and a bindable
 * MainViewModel. The subclass fills these fields from id-only slots when it is constructed. Every
 * inflate and bind overload goes through ViewDataBinding with R.layout.activity_main, and the
 * overloads without a component argument add DataBindingUtil's default component.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.android.R;
import com.obrinex.android.viewmodel.MainViewModel;

/**
 * Base binding for activity_main: the three bottom tab labels. The tabs' container fl_main is
 * looked up by MainActivity through its id.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; no binding expression writes to this label, so any change to
   * it is made by the caller.
   */
  @NonNull
  public final TextView tvMainHome;

  @NonNull
  public final TextView tvMainMine;

  @NonNull
  public final TextView tvMainVip;

  /**
   * The subclass's setModel stores this, but no binding expression reads it, so setting it changes
   * no view.
   */
  @Bindable
  protected MainViewModel mModel;

  /**
   * Fields take alphabetical order (home, mine, vip), which is why the subclass passes slots 1, 3
   * and 2 in that order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMainHome, TextView tvMainMine, TextView tvMainVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMainHome = tvMainHome;
    this.tvMainMine = tvMainMine;
    this.tvMainVip = tvMainVip;
  }

  public abstract void setModel(@Nullable MainViewModel Model);

  @Nullable
  public MainViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated tree joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so attaching the result is left to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps an already inflated activity_main tree rather than inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this class.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
