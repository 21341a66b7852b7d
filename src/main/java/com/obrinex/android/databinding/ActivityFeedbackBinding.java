/*
 * Declares the feedback screen's binding: final public fields for an EditText, a fake status bar,
 * an image view, the included title, a FrameLayout named root, and a RecyclerView inside a
 * SmartRefreshLayout, plus a bindable FeedbackViewModel stored by the subclass's setModel. The
 * static inflate overloads create the activity_feedback layout together with its binding, and bind
 * attaches one to a view already inflated from it.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obrinex.android.R;
import com.obrinex.android.viewmodel.mine.FeedbackViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final ImageView imageChoice;

  /**
   * The title include is exposed under the name includeTitle.
   */
  @NonNull
  public final LayoutTitleBinding includeTitle;

  /**
   * Not to be confused with the root parameter of the inflate overloads, which is the parent
   * ViewGroup to inflate into.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RecyclerView rvMoreList;

  @NonNull
  public final SmartRefreshLayout srlMoreContent;

  @Bindable
  protected FeedbackViewModel mModel;

  /**
   * Each view argument is stored in its same-named final field; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, View fakeStatusBar, ImageView imageChoice,
      LayoutTitleBinding includeTitle, FrameLayout root, RecyclerView rvMoreList,
      SmartRefreshLayout srlMoreContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.fakeStatusBar = fakeStatusBar;
    this.imageChoice = imageChoice;
    this.includeTitle = includeTitle;
    this.root = root;
    this.rvMoreList = rvMoreList;
    this.srlMoreContent = srlMoreContent;
  }

  public abstract void setModel(@Nullable FeedbackViewModel Model);

  @Nullable
  public FeedbackViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root serves only for
   * layout parameters.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  /**
   * view should be the root of an inflated activity_feedback layout; the default component is
   * used.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
