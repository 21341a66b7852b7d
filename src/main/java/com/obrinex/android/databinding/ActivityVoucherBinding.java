/*
 * Declares the holder for the voucher screen's data binding: the included title binding, a
 * MagicIndicator and a ViewPager, set once in the constructor, plus a bindable NoViewModel that a
 * subclass supplies through setModel. The static inflate and bind overloads all resolve to
 * R.layout.activity_voucher, falling back to the default DataBindingComponent when none is passed.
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
import androidx.viewpager.widget.ViewPager;

import com.android.basemodule.viewmodel.NoViewModel;
import com.obrinex.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityVoucherBinding extends ViewDataBinding {
  /**
   * The include is held as its binding, so the title's own views and model are reached through it.
   */
  public final LayoutTitleBinding layoutTitle;

  public final MagicIndicator magicIndicator;

  public final ViewPager viewpager;

  @Bindable
  protected NoViewModel mModel;

  /**
   * _localFieldCount is how many observable fields the subclass will track; it is passed straight
   * to ViewDataBinding.
   */
  protected ActivityVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding layoutTitle, MagicIndicator magicIndicator, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  public abstract void setModel(@Nullable NoViewModel Model);

  @Nullable
  public NoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root becomes the parent only when attachToRoot is true; otherwise it only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVoucherBinding)ViewDataBinding.<ActivityVoucherBinding>inflateInternal(inflater, R.layout.activity_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static ActivityVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is neither attached nor given parent layout params.
    return (ActivityVoucherBinding)ViewDataBinding.<ActivityVoucherBinding>inflateInternal(inflater, R.layout.activity_voucher, null, false, component);
  }

  @NonNull
  public static ActivityVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  public static ActivityVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing activity_voucher view rather than inflating a new one.
    return (ActivityVoucherBinding)bind(component, view, R.layout.activity_voucher);
  }
}
