/*
 * Holds two RecyclerViews and a button TextView from fragment_vip_timeout together with a
 * NoViewModel variable, and offers static inflate and bind factories that all use that layout.
 * Overloads without a component forward with DataBindingUtil's default component. The overloads
 * that take a component pass R.layout.fragment_vip_timeout to ViewDataBinding and return its
 * binding as this type. A subclass supplies the views once through the constructor and implements
 * setModel to store the variable that getModel returns.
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
import androidx.recyclerview.widget.RecyclerView;

import com.android.basemodule.viewmodel.NoViewModel;
import com.obrinex.android.R;

/**
 * Base binding for fragment_vip_timeout: the lines of text, the grid of choices and the button.
 */
public abstract class FragmentVipTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListBtn;

  @NonNull
  public final TextView tvBtn;

  /**
   * This field is null until a subclass's setModel writes it, and getModel returns it as stored.
   */
  @Bindable
  protected NoViewModel mModel;

  /**
   * rvList and rvListBtn share a type and follow alphabetical field order, so a subclass that
   * passes them swapped still compiles and binds the wrong list.
   */
  protected FragmentVipTimeoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, RecyclerView rvListBtn, TextView tvBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.rvListBtn = rvListBtn;
    this.tvBtn = tvBtn;
  }

  public abstract void setModel(@Nullable NoViewModel Model);

  @Nullable
  public NoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentVipTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static FragmentVipTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipTimeoutBinding>inflateInternal(inflater, R.layout.fragment_vip_timeout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static FragmentVipTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no
    // parent-built layout params.
    return ViewDataBinding.<FragmentVipTimeoutBinding>inflateInternal(inflater, R.layout.fragment_vip_timeout, null, false, component);
  }

  public static FragmentVipTimeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  public static FragmentVipTimeoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding returns for R.layout.fragment_vip_timeout
    // on this view.
    return (FragmentVipTimeoutBinding)bind(component, view, R.layout.fragment_vip_timeout);
  }
}
