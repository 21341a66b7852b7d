/*
 * Abstract base of the message center screen's binding. The title include, the refresh layout and
 * the list are public final fields, and the model is kept in a bindable field.
 * ActivityMsgCenterBindingImpl supplies the views in constructor order and implements setModel.
 * The static inflate and bind overloads resolve R.layout.activity_msg_center through
 * ViewDataBinding, with or without an explicit component.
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
import com.obrinex.android.viewmodel.mine.MsgViewModel;

/**
 * Base binding for R.layout.activity_msg_center: a title include and a refreshable list.
 */
public abstract class ActivityMsgCenterBinding extends ViewDataBinding {
  /**
   * The title include's binding; the subclass passes it the model, and its back button reads that
   * model.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected MsgViewModel mModel;

  /**
   * Argument order must match the subclass's casts of its bindings array: title in slot 1, refresh
   * in 2, list in 3.
   */
  protected ActivityMsgCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding layoutTitle, SmartRefreshLayout refresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  public abstract void setModel(@Nullable MsgViewModel Model);

  @Nullable
  public MsgViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component must be a DataBindingComponent, or ViewDataBinding's cast of it fails.
    return ViewDataBinding.<ActivityMsgCenterBinding>inflateInternal(inflater, R.layout.activity_msg_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root is left unattached and has no parent layout params.
    return ViewDataBinding.<ActivityMsgCenterBinding>inflateInternal(inflater, R.layout.activity_msg_center, null, false, component);
  }

  @NonNull
  public static ActivityMsgCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_msg_center inflation for the mapper to build this
    // binding.
    return (ActivityMsgCenterBinding)bind(component, view, R.layout.activity_msg_center);
  }
}
