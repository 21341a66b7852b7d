/*
 * Holds typed references to the statistics screen's views together with the bindable
 * AgentDataViewModel, and offers static factories that inflate R.layout.activity_agent_data or
 * bind to an already inflated view. A concrete subclass passes every view into the protected
 * constructor, which only assigns them, and implements setModel; getModel reads mModel back. The
 * factory overloads without a component hand DataBindingUtil's default component to their
 * siblings, so creation ends in inflateInternal or the base bind with the same layout id.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.android.R;
import com.obrinex.android.viewmodel.agent.AgentDataViewModel;

/**
 * Base binding for R.layout.activity_agent_data: the statistics screen, a title include and the
 * figures of AgentDataBean.
 */
public abstract class ActivityAgentDataBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the title bar's views are reached through its own fields.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final LinearLayout llMoney;

  /**
   * Despite the name this is a LinearLayout in the layout, and callers get it typed as such.
   */
  @NonNull
  public final LinearLayout statusBar;

  /**
   * tv1 to tv10 are named by position only; tv10 sits between tv1 and tv2 because field order is
   * sorted as strings, and the constructor parameters follow the same order.
   */
  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeMonth;

  @NonNull
  public final TextView tvIncomeToday;

  @NonNull
  public final TextView tvMoneyMonth;

  @NonNull
  public final TextView tvMoneyToday;

  @NonNull
  public final TextView tvShareMonth;

  @NonNull
  public final TextView tvShareToday;

  @NonNull
  public final TextView tvUserAgentNum;

  @NonNull
  public final TextView tvUserNum;

  @NonNull
  public final TextView tvUserPaidNum;

  /**
   * Typed only as View, so anything past the View API needs a cast.
   */
  @NonNull
  public final View view1;

  @Bindable
  protected AgentDataViewModel mModel;

  /**
   * The subclass passes the views in this (alphabetical) order.
   */
  protected ActivityAgentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutTitleBinding layoutTitle, LinearLayout llMoney, LinearLayout statusBar, TextView tv1, TextView tv10, TextView tv2, TextView tv3, TextView tv4, TextView tv5, TextView tv6, TextView tv7, TextView tv8, TextView tv9, TextView tvBalance, TextView tvIncome, TextView tvIncomeMonth, TextView tvIncomeToday, TextView tvMoneyMonth, TextView tvMoneyToday, TextView tvShareMonth, TextView tvShareToday, TextView tvUserAgentNum, TextView tvUserNum, TextView tvUserPaidNum, View view1) {
    // The subclass's local field count goes to the base class first; the assignments after it only
    // store references.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.llMoney = llMoney;
    this.statusBar = statusBar;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvBalance = tvBalance;
    this.tvIncome = tvIncome;
    this.tvIncomeMonth = tvIncomeMonth;
    this.tvIncomeToday = tvIncomeToday;
    this.tvMoneyMonth = tvMoneyMonth;
    this.tvMoneyToday = tvMoneyToday;
    this.tvShareMonth = tvShareMonth;
    this.tvShareToday = tvShareToday;
    this.tvUserAgentNum = tvUserAgentNum;
    this.tvUserNum = tvUserNum;
    this.tvUserPaidNum = tvUserPaidNum;
    this.view1 = view1;
  }

  /**
   * Takes a nullable model; getModel returns whatever the subclass stored in mModel.
   */
  public abstract void setModel(@Nullable AgentDataViewModel Model);

  @Nullable
  public AgentDataViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAgentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<ActivityAgentDataBinding>inflateInternal(inflater, R.layout.activity_agent_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root view itself.
    return ViewDataBinding.<ActivityAgentDataBinding>inflateInternal(inflater, R.layout.activity_agent_data, null, false, component);
  }

  @NonNull
  public static ActivityAgentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an inflated activity_agent_data layout.
    return (ActivityAgentDataBinding)bind(component, view, R.layout.activity_agent_data);
  }
}
