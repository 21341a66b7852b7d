/*
 * Abstract base of the data binding for the member recharge list screen. It holds the views that
 * ActivityMemRechargeListBindingImpl takes from the inflated layout, plus the bindable model
 * field. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_mem_recharge_list. setModel is left to the subclass,
 * which stores the model, flags a rebind and hands the model to the title include.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obrinex.android.R;
import com.obrinex.android.viewmodel.mem.MemRechargeListViewModel;

/**
 * Base binding for R.layout.activity_mem_recharge_list: a title include, a refresh layout and the
 * recharge record list.
 */
public abstract class ActivityMemRechargeListBinding extends ViewDataBinding {
  /**
   * Binding of the included title bar. The Impl registers it as a contained binding, so its rebind
   * requests go up to this binding.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Written only by the subclass's setModel. getModel reads it back without scheduling a rebind.
   */
  @Bindable
  protected MemRechargeListViewModel mModel;

  /**
   * The subclass passes the views in this (alphabetical) order.
   */
  protected ActivityMemRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding layoutTitle, SmartRefreshLayout refresh, RecyclerView rvList) {
    // The Impl passes 1 here: one observed local field, the title include at id 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  public abstract void setModel(@Nullable MemRechargeListViewModel Model);

  @Nullable
  public MemRechargeListViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMemRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemRechargeListBinding>inflateInternal(inflater, R.layout.activity_mem_recharge_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemRechargeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemRechargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ActivityMemRechargeListBinding>inflateInternal(inflater, R.layout.activity_mem_recharge_list, null, false, component);
  }

  @NonNull
  public static ActivityMemRechargeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemRechargeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_mem_recharge_list inflation for the mapper to build
    // this binding; the result is then cast to this type.
    return (ActivityMemRechargeListBinding)bind(component, view, R.layout.activity_mem_recharge_list);
  }
}
