/*
 * Connects the feedback screen's views to FeedbackViewModel and to the included title binding. The
 * constructor maps the tree into nine slots, builds two click callbacks and calls invalidateAll.
 * After that, setModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, gives the model to the title, attaches
 * the listeners on a full pass and then runs the title's pending bindings.
 */
package com.obrinex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obrinex.android.BR;
import com.obrinex.android.R;
import com.obrinex.android.viewmodel.mine.FeedbackViewModel;

/**
 * Binds activity_feedback. The root FrameLayout has the id root, so it is also the field root.
 * imageChoice forwards onClickContent(1) (pick a picture) and the send button onClickContent(2);
 * the model also goes to the included title (includeTitle).
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements com.obrinex.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nine slots. The title is included under the LinearLayout at slot 1 and takes slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1,
        new String[] {"layout_title"},
        new int[] {4},
        new int[] {R.layout.layout_title});
    // Views found by id fill slots 5 to 8, after the root, the tagged views 1 to 3 and the include
    // at 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fake_status_bar, 5);
    sViewsWithIds.put(R.id.srl_more_content, 6);
    sViewsWithIds.put(R.id.rv_more_list, 7);
    sViewsWithIds.put(R.id.edit_text, 8);
  }
  // views
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final TextView mboundView3;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;
  @Nullable
  private final View.OnClickListener mCallback2;

  public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once and returns the nine views indexed as the static tables
    // describe.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Superclass order: editText, fakeStatusBar, imageChoice, includeTitle, root, rvMoreList,
    // srlMoreContent.
    super(bindingComponent, root, 1
        , (EditText) bindings[8]
        , (View) bindings[5]
        , (ImageView) bindings[2]
        , (LayoutTitleBinding) bindings[4]
        , (FrameLayout) bindings[0]
        , (RecyclerView) bindings[7]
        , (SmartRefreshLayout) bindings[6]
        );
    // Makes this binding the owner of includeTitle, so rebind requests from the include go through
    // this one.
    setContainedBinding(this.includeTitle);
    this.imageChoice.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    // this.root is the FrameLayout from slot 0, the same view as the root argument; setRootTag
    // then stores this binding on it under its own key.
    this.root.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.obrinex.android.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.obrinex.android.generated.callback.OnClickListener(this, 2);
    // Called after both callbacks exist, since the 0x4 pass it schedules attaches them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped; nothing is lost because
        // 0x4 alone passes both checks in executeBindings. It also replaces the all-ones start
        // value.
        mDirtyFlags = 0x4L;
    }
    includeTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work pending in the include counts as pending here, since executeBindings runs it.
    if (includeTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      // A value that is not a FeedbackViewModel throws ClassCastException here; any other id
      // returns false without touching the model.
      setModel((FeedbackViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable FeedbackViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // For example setModel(null) still sets 0x2, so the next pass hands null to the title as well.
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so the include's lifecycle-aware bindings follow this screen.
    includeTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the include; returning true lets the base class schedule a rebind.
        return onChangeIncludeTitle((LayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeTitle(LayoutTitleBinding IncludeTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read and clear in one locked step, so a bit set during the pass survives for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    FeedbackViewModel model = mModel;

    // The model changed (0x2) or everything was invalidated (0x4).
    if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitle.setBasemodel(model);
    }
    // The listeners are set only after a full invalidate.
    if ((dirtyFlags & 0x4L) != 0) {
        this.imageChoice.setOnClickListener(mCallback1);
        this.mboundView3.setOnClickListener(mCallback2);
    }
    // Runs after setBasemodel so the title's pass already sees the new model.
    executeBindingsOn(includeTitle);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Read once so the null check and the call use the same model even if setModel runs meanwhile.
    // Source 1 comes from mCallback1 and 2 from mCallback2; any other id does nothing.
    FeedbackViewModel model = mModel;
    // With no model set, a tap does nothing.
    if (model == null) {
        return;
    }
    switch(sourceId) {
        case 1: {
            model.onClickContent(1);
            break;
        }
        case 2: {
            model.onClickContent(2);
            break;
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeTitle
      flag 1 (0x2L): model
      flag 2 (0x4L): null
  flag mapping end*/
}
