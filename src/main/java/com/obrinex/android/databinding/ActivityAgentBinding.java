/*
 * Defines the typed handle for the agent screen layout: four final view references, the bindable
 * AgentViewModel, and static factories that create or attach a binding. The concrete subclass
 * supplies the views through the protected constructor and implements setModel, which writes
 * mModel; getModel only reads it back. Each inflate or bind overload without a component argument
 * passes DataBindingUtil's default component to its sibling. All creation therefore goes through
 * inflateInternal or the base bind with R.layout.activity_agent.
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

import com.youth.banner.Banner;
import com.obrinex.android.R;
import com.obrinex.android.viewmodel.agent.AgentViewModel;

/**
 * Base binding for R.layout.activity_agent: a title include, the agent level and balance, and the
 * ad banner.
 */
public abstract class ActivityAgentBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvBalance;

  @Bindable
  protected AgentViewModel mModel;

  /**
   * The subclass passes the views in this (alphabetical) order.
   */
  protected ActivityAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LayoutTitleBinding layoutTitle, TextView tvAgent, TextView tvBalance) {
    // _localFieldCount sizes the base class's table of observed local fields; the subclass passes
    // 1, for the title include.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.layoutTitle = layoutTitle;
    this.tvAgent = tvAgent;
    this.tvBalance = tvBalance;
  }

  public abstract void setModel(@Nullable AgentViewModel Model);

  @Nullable
  public AgentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root, as
    // LayoutInflater does.
    return ViewDataBinding.<ActivityAgentBinding>inflateInternal(inflater, R.layout.activity_agent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to add the root view.
    return ViewDataBinding.<ActivityAgentBinding>inflateInternal(inflater, R.layout.activity_agent, null, false, component);
  }

  @NonNull
  public static ActivityAgentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of an inflated activity_agent layout.
    return (ActivityAgentBinding)bind(component, view, R.layout.activity_agent);
  }
}
