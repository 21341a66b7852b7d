/*
 * Declares the typed view holder for the activity_ledger layout: the included title binding, the
 * refresh layout, the list and a bindable ledger model. Each static inflate and bind method ends
 * in ViewDataBinding, which builds the concrete subclass for R.layout.activity_ledger. The
 * overloads without a component argument only fill in DataBindingUtil's default component before
 * delegating.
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
import com.obrinex.android.viewmodel.agent.LedgerViewModel;

/**
 * Base binding for R.layout.activity_ledger: a title include, a refresh layout and the income list.
 */
public abstract class ActivityLedgerBinding extends ViewDataBinding {
  /**
   * This is the child binding of the title include, not a View; the subclass registers it as a
   * contained binding so the include's rebinds follow this one.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Only the subclass's setModel writes this, and getModel returns it unchanged, so it reads null
   * until a model is set.
   */
  @Bindable
  protected LedgerViewModel mModel;

  /**
   * The subclass passes the views in this (alphabetical) order.
   */
  protected ActivityLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding layoutTitle, SmartRefreshLayout refresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  public abstract void setModel(@Nullable LedgerViewModel Model);

  @Nullable
  public LedgerViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form; attachToRoot decides whether the inflated tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLedgerBinding>inflateInternal(inflater, R.layout.activity_ledger, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLedgerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLedgerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null parent and attachToRoot false, so the caller must attach
    // getRoot itself.
    return ViewDataBinding.<ActivityLedgerBinding>inflateInternal(inflater, R.layout.activity_ledger, null, false, component);
  }

  @NonNull
  public static ActivityLedgerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLedgerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree instead of inflating a new one, and casts the result to
    // this class.
    return (ActivityLedgerBinding)bind(component, view, R.layout.activity_ledger);
  }
}
