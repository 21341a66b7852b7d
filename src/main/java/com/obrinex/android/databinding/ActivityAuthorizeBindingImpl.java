/*
 * Connects the authorize screen's five-slot view tree to a ScanViewModel and an included title
 * layout. mDirtyFlags records what changed; setModel, invalidateAll and onChangeLayoutTitle set it
 * under this object's lock, and executeBindings clears it. A full pass gives the model to the
 * title binding and wires two TextViews to click listeners with source ids 1 and 2. A click
 * arrives in _internalCallbackOnClick, which maps the source id to onClickContent(1) or
 * onClickContent(2) on the current model.
 */
package com.obrinex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obrinex.android.BR;
import com.obrinex.android.R;
import com.obrinex.android.viewmodel.login.ScanViewModel;

public class ActivityAuthorizeBindingImpl extends ActivityAuthorizeBinding implements com.obrinex.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The title is included directly under the root (slot 0) into slot 3; status_bar is found by
    // id into slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title"},
        new int[] {3},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Slots 1 and 2 are the two clickable TextViews; neither is exposed in the base class.
   */
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  // listeners
  private final View.OnClickListener mCallback67;
  /**
   * mCallback66 carries source id 1 for mboundView1 and mCallback67 source id 2 for mboundView2;
   * the id selects the branch in _internalCallbackOnClick.
   */
  private final View.OnClickListener mCallback66;

  public ActivityAuthorizeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityAuthorizeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field: the title binding, as field 0.
    super(bindingComponent, root, 1
        , (LayoutTitleBinding) bindings[3]
        , (View) bindings[4]
        );
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback67 = new com.obrinex.android.generated.callback.OnClickListener(this, 2);
    mCallback66 = new com.obrinex.android.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone drives a full pass: it satisfies both the model mask 0x6 and the listener
        // check in executeBindings.
        mDirtyFlags = 0x4L;
    }
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutTitle.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((ScanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ScanViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitle((LayoutTitleBinding) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 sets 0x1, which keeps hasPendingBindings true until the next pass clears it;
   * returning true has the base class request a rebind.
   */
  private boolean onChangeLayoutTitle(LayoutTitleBinding LayoutTitle, int fieldId) {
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
    synchronized(this) {
        // Snapshot and clear under the lock, so a setModel during the pass leaves its bit for the
        // next one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ScanViewModel model = mModel;

    if ((dirtyFlags & 0x6L) != 0) {
            // read model
            this.layoutTitle.setBasemodel(model);
    }
    // Example: after invalidateAll dirtyFlags is 0x4, so both checks pass; after setModel alone it
    // is 0x2 and only the title update runs.
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView1.setOnClickListener(mCallback66);
        this.mboundView2.setOnClickListener(mCallback67);
    }
    executeBindingsOn(layoutTitle);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source id 2 belongs to mboundView2 and 1 to mboundView1; any other id is ignored, and each
    // branch skips the call while no model is set.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        ScanViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



          model.onClickContent(2);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        ScanViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



          model.onClickContent(1);
        }
        break;
      }
      default: {
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitle
      flag 1 (0x2L): model
      flag 2 (0x4L): null
  flag mapping end*/
}
