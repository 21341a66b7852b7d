/*
 * Holds typed references to the views of the member layout and the bindable view model, and offers
 * the factory methods that inflate or bind that layout. Each inflate and bind overload without a
 * component argument fetches the default component and forwards to its deprecated counterpart.
 * That counterpart hands the layout id to the data binding runtime, which returns the concrete
 * subclass that fills these fields. setModel is abstract, so the subclass decides how a new model
 * schedules a rebind, while getModel only reads the protected field the subclass writes.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.android.R;
import com.obrinex.android.viewmodel.mem.MemViewModel;

public abstract class FragmentMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPrivilegeList;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected MemViewModel mModel;

  /**
   * Each view argument is stored in the field of the same name, so callers must pass them in
   * exactly this order; _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVip, RecyclerView rvList, RecyclerView rvPrivilegeList, TextView tvAccountId,
      TextView tvBuy, TextView tvEmail, TextView tvExpired, TextView tvMonth, TextView tvPrice,
      TextView tvPrivilege, TextView tvSubscribe, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.rvList = rvList;
    this.rvPrivilegeList = rvPrivilegeList;
    this.tvAccountId = tvAccountId;
    this.tvBuy = tvBuy;
    this.tvEmail = tvEmail;
    this.tvExpired = tvExpired;
    this.tvMonth = tvMonth;
    this.tvPrice = tvPrice;
    this.tvPrivilege = tvPrivilege;
    this.tvSubscribe = tvSubscribe;
    this.tvType = tvType;
  }

  public abstract void setModel(@Nullable MemViewModel model);

  @Nullable
  public MemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached, so the caller must
    // add it to a parent itself.
    return ViewDataBinding.<FragmentMemberBinding>inflateInternal(inflater, R.layout.fragment_member, null, false, component);
  }

  @NonNull
  public static FragmentMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the fragment_member layout, since the runtime picks the binding
    // class by that layout id before this cast.
    return (FragmentMemberBinding)bind(component, view, R.layout.fragment_member);
  }
}
