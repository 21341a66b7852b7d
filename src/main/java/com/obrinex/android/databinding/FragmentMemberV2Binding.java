/*
 * Holds typed references to the views of the second member layout, including an indicator view and
 * a ViewPager, plus the bindable view model. The inflate and bind overloads without a component
 * fetch the default one and forward to the deprecated versions. Those pass fragment_member_v2's
 * layout id to the data binding runtime and return the concrete subclass it creates. setModel
 * stays abstract, and getModel reads the field that subclass writes.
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
import androidx.viewpager.widget.ViewPager;

import com.obrinex.android.R;
import com.obrinex.android.viewmodel.mem.MemViewModel;

public abstract class FragmentMemberV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected MemViewModel mModel;

  /**
   * Arguments are stored in order into the same-named fields, so a caller must pass the views in
   * exactly this order.
   */
  protected FragmentMemberV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVip, net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
      RecyclerView rvList, TextView tvAccountId, TextView tvEmail, TextView tvExpired,
      TextView tvPrivilege, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.magicIndicator = magicIndicator;
    this.rvList = rvList;
    this.tvAccountId = tvAccountId;
    this.tvEmail = tvEmail;
    this.tvExpired = tvExpired;
    this.tvPrivilege = tvPrivilege;
    this.viewpager = viewpager;
  }

  public abstract void setModel(@Nullable MemViewModel model);

  @Nullable
  public MemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMemberV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemberV2Binding>inflateInternal(inflater, R.layout.fragment_member_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemberV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false leave the inflated tree detached for the caller to place.
    return ViewDataBinding.<FragmentMemberV2Binding>inflateInternal(inflater, R.layout.fragment_member_v2, null, false, component);
  }

  @NonNull
  public static FragmentMemberV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMemberV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_member_v2, since the runtime chooses the binding class by
    // that layout id before this cast.
    return (FragmentMemberV2Binding)bind(component, view, R.layout.fragment_member_v2);
  }
}
