/*
 * Declares the binding for activity_mem_hint: the included title binding and a bindable
 * NoViewModel. It provides the usual inflate and bind overloads, each reaching ViewDataBinding for
 * R.layout.activity_mem_hint. The overloads without a component argument pass DataBindingUtil's
 * default component.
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

import com.android.basemodule.viewmodel.NoViewModel;
import com.obrinex.android.R;

/**
 * Base binding for R.layout.activity_mem_hint, the payment-pending page: a title include, the hint
 * text and one button.
 */
public abstract class ActivityMemHintBinding extends ViewDataBinding {
  /**
   * This is a child binding object, not a View, so the title's views are reached through it.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Typed as the base module's NoViewModel; getModel returns null until a subclass's setModel
   * stores a value.
   */
  @Bindable
  protected NoViewModel mModel;

  /**
   * Only the include is exposed, so the subclass passes just that after the local field count.
   */
  protected ActivityMemHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
  }

  public abstract void setModel(@Nullable NoViewModel Model);

  @Nullable
  public NoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMemHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component form; the public three-argument overload supplies the default component.
    return ViewDataBinding.<ActivityMemHintBinding>inflateInternal(inflater, R.layout.activity_mem_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false mean the caller attaches getRoot itself.
    return ViewDataBinding.<ActivityMemHintBinding>inflateInternal(inflater, R.layout.activity_mem_hint, null, false, component);
  }

  @NonNull
  public static ActivityMemHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree and casts the result to this class.
    return (ActivityMemHintBinding)bind(component, view, R.layout.activity_mem_hint);
  }
}
