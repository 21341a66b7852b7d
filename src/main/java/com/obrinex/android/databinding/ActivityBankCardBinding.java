/*
 * Declares the bank-card screen's binding: public fields for the fake status bar, the included
 * title, a SmartRefreshLayout, its RecyclerView and the save TextView, plus a bindable
 * BankCardViewModel that the subclass stores in setModel. Static inflate overloads build the
 * layout and binding together, with or without a parent, and bind wraps a view that already holds
 * activity_bank_card.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obrinex.android.R;
import com.obrinex.android.viewmodel.agent.BankCardViewModel;

public abstract class ActivityBankCardBinding extends ViewDataBinding {
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected BankCardViewModel mModel;

  /**
   * Each field is assigned once here from views the subclass looked up and is final, so it keeps
   * pointing at the same view for the binding's life.
   */
  protected ActivityBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeStatusBar, LayoutTitleBinding layoutTitle, SmartRefreshLayout refresh,
      RecyclerView rvList, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeStatusBar = fakeStatusBar;
    this.layoutTitle = layoutTitle;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvSave = tvSave;
  }

  public abstract void setModel(@Nullable BankCardViewModel Model);

  /**
   * Returns the model last passed to setModel, or null before any.
   */
  @Nullable
  public BankCardViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the three-argument form delegates here with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, R.layout.activity_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, R.layout.activity_bank_card, null, false, component);
  }

  /**
   * view should be the root of an inflated activity_bank_card layout.
   */
  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBankCardBinding)bind(component, view, R.layout.activity_bank_card);
  }
}
