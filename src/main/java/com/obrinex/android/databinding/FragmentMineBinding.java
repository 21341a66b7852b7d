/*
 * Holds typed references to the views of the mine layout, among them a banner, a pull-to-refresh
 * container and several text and image views. It also holds two bindable variables, a user-info
 * bean and a view model. Callers reach it through the inflate and bind overloads, which fetch the
 * default component when none is given and forward to the deprecated versions that pass
 * fragment_mine's layout id to the data binding runtime. Both setters are abstract, so the
 * concrete subclass decides how each variable change schedules a rebind; the getters only read the
 * protected fields.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.obrinex.android.R;
import com.obrinex.android.bean.user.UserInfoBean;
import com.obrinex.android.viewmodel.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvAccountId;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailAdd;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected UserInfoBean mBean;

  @Bindable
  protected MineViewModel mModel;

  /**
   * The thirteen view arguments are stored in this order into the same-named fields;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivScan, ImageView ivSetting, ImageView ivVip,
      SmartRefreshLayout refresh, TextView tvAccountId, TextView tvBtn, TextView tvDevice,
      TextView tvEmail, TextView tvEmailAdd, TextView tvExpired, TextView tvLanguage,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivScan = ivScan;
    this.ivSetting = ivSetting;
    this.ivVip = ivVip;
    this.refresh = refresh;
    this.tvAccountId = tvAccountId;
    this.tvBtn = tvBtn;
    this.tvDevice = tvDevice;
    this.tvEmail = tvEmail;
    this.tvEmailAdd = tvEmailAdd;
    this.tvExpired = tvExpired;
    this.tvLanguage = tvLanguage;
    this.tvVersion = tvVersion;
  }

  public abstract void setBean(@Nullable UserInfoBean Bean);

  @Nullable
  public UserInfoBean getBean() {
    return mBean;
  }

  public abstract void setModel(@Nullable MineViewModel model);

  @Nullable
  public MineViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the returned tree is not added to any parent.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_mine, since the runtime picks
    // the binding class by that layout id.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
