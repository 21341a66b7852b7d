/*
 * Ties the bank-card screen's six-slot view tree to a BankCardViewModel and an included title
 * layout. mDirtyFlags, guarded by this object's lock, collects changes from setModel,
 * invalidateAll and the title binding. executeBindings clears it, passes the model to the title,
 * attaches the save button's listener on a full pass and then runs the title binding. Tapping
 * tvSave calls onClickContent(1) on the current model when one is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obrinex.android.BR;
import com.obrinex.android.R;
import com.obrinex.android.viewmodel.agent.BankCardViewModel;

public class ActivityBankCardBindingImpl extends ActivityBankCardBinding implements com.obrinex.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The title is included under the root (slot 0) into slot 2; tvSave in slot 1 is found by tag,
    // and the other three views by id into slots 3 to 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"layout_title"},
        new int[] {2},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fake_status_bar, 3);
    sViewsWithIds.put(R.id.refresh, 4);
    sViewsWithIds.put(R.id.rv_list, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  private final View.OnClickListener mCallback62;

  public ActivityBankCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityBankCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base class's parameter order; the 1 is the count of observed local
    // fields, the title binding being field 0.
    super(bindingComponent, root, 1
        , (View) bindings[3]
        , (LayoutTitleBinding) bindings[2]
        , (SmartRefreshLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[1]
        );
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag mapBindings used to find tvSave, so it keeps no binding marker.
    this.tvSave.setTag(null);
    setRootTag(root);
    // listeners
    mCallback62 = new com.obrinex.android.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x4, which suffices for a full pass since executeBindings tests
        // 0x4 both in its model mask and for the listener.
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
      setModel((BankCardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BankCardViewModel Model) {
    // Example: setModel(null) sets 0x2; the next pass gives the title a null model and leaves the
    // listener in place, and clicks then do nothing.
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
   * Any fieldId other than 0 from the title is ignored; fieldId 0 sets 0x1 and returns true so a
   * rebind is requested.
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    BankCardViewModel model = mModel;

    // Runs on a model change or a full invalidate; the save listener below needs 0x4 only, because
    // it reads mModel when clicked.
    if ((dirtyFlags & 0x6L) != 0) {
            // read model
            this.layoutTitle.setBasemodel(model);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        this.tvSave.setOnClickListener(mCallback62);
    }
    executeBindingsOn(layoutTitle);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.obrinex.android.viewmodel.agent.BankCardViewModel model = mModel;
    // model != null
    boolean modelJavaLangObjectNull = false;

    // Only one source id is wired, so sourceId is not examined; a click before any model is set
    // does nothing.
    modelJavaLangObjectNull = (model) != (null);
    if (modelJavaLangObjectNull) {



      model.onClickContent(1);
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
