/*
 * Holds the five views of fragment_mem_vip and a MemViewModel variable, and offers static inflate
 * and bind factories that all use R.layout.fragment_mem_vip. Overloads without a component forward
 * with DataBindingUtil's default component. The overloads that take a component pass the layout id
 * to ViewDataBinding and cast or return its binding as this type. A subclass supplies the views
 * once through the constructor and implements setModel to store the variable that getModel
 * returns.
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

import com.obrinex.android.R;
import com.obrinex.android.viewmodel.mem.MemViewModel;

/**
 * Base binding for fragment_mem_vip: the plan cards, the price hint, the time line, the
 * subscription notice link and the buy button.
 */
public abstract class FragmentMemVipBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTime;

  /**
   * This field stays null until setModel runs. The subclass's click handler reads it and ignores
   * clicks while it is null.
   */
  @Bindable
  protected MemViewModel mModel;

  /**
   * Parameters follow alphabetical field order. Four of them are TextViews, so a subclass that
   * passes two of them in the wrong position still compiles and only shows the mix-up at run time.
   */
  protected FragmentMemVipBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, TextView tvBuy, TextView tvPrice, TextView tvSubscribe, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvBuy = tvBuy;
    this.tvPrice = tvPrice;
    this.tvSubscribe = tvSubscribe;
    this.tvTime = tvTime;
  }

  public abstract void setModel(@Nullable MemViewModel Model);

  @Nullable
  public MemViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static FragmentMemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMemVipBinding>inflateInternal(inflater, R.layout.fragment_mem_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static FragmentMemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and gets no
    // parent-built layout params.
    return ViewDataBinding.<FragmentMemVipBinding>inflateInternal(inflater, R.layout.fragment_mem_vip, null, false, component);
  }

  public static FragmentMemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  public static FragmentMemVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding that ViewDataBinding returns for R.layout.fragment_mem_vip on
    // this view.
    return (FragmentMemVipBinding)bind(component, view, R.layout.fragment_mem_vip);
  }
}
