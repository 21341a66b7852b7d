/*
 * Exposes the five views of layout_title as final fields and holds the basemodel view model that
 * the layout's click handlers call. Every static inflate and bind factory ends in ViewDataBinding
 * with R.layout.layout_title. Each uses either a supplied component or DataBindingUtil's default.
 * The concrete subclass supplies setBasemodel and the rebinding work.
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

import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.R;

public abstract class LayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView textLeftText;

  @NonNull
  public final TextView titleMore;

  @NonNull
  public final ImageView titleMoreImage;

  @NonNull
  public final ImageView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Stays null until setBasemodel runs. The subclass reads it only when a title view is clicked,
   * so while it is null every title click does nothing.
   */
  @Bindable
  protected BaseViewModel mBasemodel;

  protected LayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textLeftText, TextView titleMore, ImageView titleMoreImage, ImageView toolbarBack,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLeftText = textLeftText;
    this.titleMore = titleMore;
    this.titleMoreImage = titleMoreImage;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract so the implementation can also mark the binding dirty and schedule a rebind, not just
   * store the model.
   */
  public abstract void setBasemodel(@Nullable BaseViewModel basemodel);

  @Nullable
  public BaseViewModel getBasemodel() {
    return mBasemodel;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false leaves the inflated root detached, with no layout params
    // taken from a parent.
    return ViewDataBinding.<LayoutTitleBinding>inflateInternal(inflater, R.layout.layout_title, null, false, component);
  }

  public static LayoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_title.
    return (LayoutTitleBinding)bind(component, view, R.layout.layout_title);
  }
}
