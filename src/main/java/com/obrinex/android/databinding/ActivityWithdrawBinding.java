/*
 * Holds the withdraw screen's views that other code reaches by field, plus the model variable that
 * the subclass's bindings read. A static inflate or bind call builds the concrete subclass for
 * R.layout.activity_withdraw, and that subclass's constructor passes each view in here once.
 * Afterwards the subclass's setModel stores the model and requests a rebind, and getModel reads
 * the stored model back.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.android.R;
import com.obrinex.android.viewmodel.agent.WithdrawViewModel;

/**
 * Base binding for R.layout.activity_withdraw: a title include, the balance and rule, the chosen
 * card, the amount field and the success panel.
 */
public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  /**
   * This is a child binding for the included title layout, not a View. The subclass registers it
   * as a contained binding, so its rebinds, pending state and lifecycle owner follow this binding.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRule;

  /**
   * Null until setModel runs. The subclass's click handlers read this field when a click happens
   * and do nothing while it is null.
   */
  @Bindable
  protected WithdrawViewModel mModel;

  /**
   * The subclass passes the views in this (alphabetical) order.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, LayoutTitleBinding layoutTitle, LinearLayout llBottom, TextView tvAccount, TextView tvAmount, TextView tvBalance, TextView tvRule) {
    // The subclass has already found these views, so each field is assigned exactly once here and,
    // being final, never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.layoutTitle = layoutTitle;
    this.llBottom = llBottom;
    this.tvAccount = tvAccount;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvRule = tvRule;
  }

  public abstract void setModel(@Nullable WithdrawViewModel Model);

  @Nullable
  public WithdrawViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached anywhere, and
    // the caller must add it itself.
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
