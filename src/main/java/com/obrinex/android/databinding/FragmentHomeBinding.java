/*
 * Holds all eighteen views of the home fragment layout as public final fields, plus the
 * NoViewModel variable that the subclass's click handlers use. The static inflate and bind methods
 * hand R.layout.fragment_home to the data binding runtime, which creates the concrete subclass.
 * That subclass finds the views and passes them to this constructor in alphabetical field order.
 * Later it wires four of them to the model through click listeners.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.basemodule.viewmodel.NoViewModel;
import com.obrinex.android.R;
import com.obrinex.android.view.WaveView;

/**
 * Base binding for fragment_home: the connect button with its rings and status, the current line,
 * the time left, and the connected-state panel.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivCountry2;

  /**
   * One of the four clickable views; the subclass sends its click to onClickContent(3).
   */
  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Clickable; in the subclass its click reaches onClickContent(2).
   */
  @NonNull
  public final LinearLayout llLine;

  /**
   * Clickable; like tvStatus, its click reaches onClickContent(1).
   */
  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStart;

  /**
   * Clickable; it makes the same onClickContent(1) call as rlStart.
   */
  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvVipTime;

  /**
   * A custom view type from this app's view package. The subclass casts slot 8 to it, so the
   * layout must use that class for wave_view.
   */
  @NonNull
  public final WaveView waveView;

  /**
   * No binding expression reads this field. Only the subclass's click callbacks read it, and only
   * when a click happens.
   */
  @Bindable
  protected NoViewModel mModel;

  /**
   * The parameter order must match the casts in the subclass's constructor. Swapping two views of
   * the same type would still compile but bind the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Chronometer chronometer, ImageView ivCountry, ImageView ivCountry2, LinearLayout ll3, LinearLayout llInfo, LinearLayout llLine, RelativeLayout rlStart, TextView tv1, TextView tv2, TextView tvCountry, TextView tvInfo, TextView tvLine, TextView tvLocation, TextView tvStart, TextView tvStatus, TextView tvTime1, TextView tvVipTime, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chronometer = chronometer;
    this.ivCountry = ivCountry;
    this.ivCountry2 = ivCountry2;
    this.ll3 = ll3;
    this.llInfo = llInfo;
    this.llLine = llLine;
    this.rlStart = rlStart;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCountry = tvCountry;
    this.tvInfo = tvInfo;
    this.tvLine = tvLine;
    this.tvLocation = tvLocation;
    this.tvStart = tvStart;
    this.tvStatus = tvStatus;
    this.tvTime1 = tvTime1;
    this.tvVipTime = tvVipTime;
    this.waveView = waveView;
  }

  public abstract void setModel(@Nullable NoViewModel Model);

  @Nullable
  public NoViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use DataBindingUtil.getDefaultComponent()
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Builds the binding over an already inflated fragment_home view instead of inflating a new one.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object. Use DataBindingUtil.getDefaultComponent()
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
