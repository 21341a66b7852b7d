/*
 * Declares the typed view holder for the share screen layout: fifteen final references, including
 * the included white title binding, set once in the constructor, plus a bindable NoViewModel that
 * subclasses fill through setModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_share, using the default
 * DataBindingComponent when none is given.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.basemodule.viewmodel.NoViewModel;
import com.obrinex.android.R;

public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivQrcodeRoot;

  @NonNull
  public final ImageView ivTop;

  /**
   * Holds the binding of the included title layout rather than its view, so the title's own views
   * and model are reached through it.
   */
  @NonNull
  public final LayoutTitleWhiteBinding layoutTitle;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlCodeRoot;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Despite its name this is the view with id root_view, which the implementation maps to slot 5;
   * the layout's actual root is a separate RelativeLayout in slot 0.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvAff;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected NoViewModel mModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the share implementation
   * passes 1, for the title include.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, ImageView ivQrcode, ImageView ivQrcodeRoot, ImageView ivTop,
      LayoutTitleWhiteBinding layoutTitle, RelativeLayout rlCode, RelativeLayout rlCodeRoot,
      RelativeLayout rlTop, ConstraintLayout rootView, View statusBar, TextView tvAff,
      TextView tvCode, TextView tvCopy, TextView tvHint, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivQrcode = ivQrcode;
    this.ivQrcodeRoot = ivQrcodeRoot;
    this.ivTop = ivTop;
    this.layoutTitle = layoutTitle;
    this.rlCode = rlCode;
    this.rlCodeRoot = rlCodeRoot;
    this.rlTop = rlTop;
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.tvAff = tvAff;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvHint = tvHint;
    this.tvSave = tvSave;
  }

  /**
   * The implementation shown stores the model, marks it dirty and schedules a rebind rather than
   * applying it at once.
   */
  public abstract void setModel(@Nullable NoViewModel Model);

  @Nullable
  public NoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; root becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityShareBinding)ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is neither attached nor given layout params from a parent.
    return (ActivityShareBinding)ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_share view instead of inflating a new one.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
