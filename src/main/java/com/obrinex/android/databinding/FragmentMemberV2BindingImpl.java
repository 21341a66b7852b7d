/*
 * Implements the second member-screen binding by taking the inflated views out of a ten-slot
 * array, installing two click listeners on the first rebind and forwarding each click to the view
 * model. Bit 0x2 of the dirty-flag word, set by invalidateAll, drives listener installation. Bit
 * 0x1, set by setModel, leads to no view update, because the model is read only when a click
 * fires. The methods touch the flag word only under this object's lock.
 */
package com.obrinex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obrinex.android.BR;
import com.obrinex.android.R;
import com.obrinex.android.generated.callback.OnClickListener;

public class FragmentMemberV2BindingImpl extends FragmentMemberV2Binding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_vip, 3);
    sViewsWithIds.put(R.id.tv_account_id, 4);
    sViewsWithIds.put(R.id.tv_expired, 5);
    sViewsWithIds.put(R.id.tv_privilege, 6);
    sViewsWithIds.put(R.id.rv_list, 7);
    sViewsWithIds.put(R.id.magic_indicator, 8);
    sViewsWithIds.put(R.id.viewpager, 9);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;

  public FragmentMemberV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots, indices 0 to 9, match the highest index the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentMemberV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[9]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    // These tags only served to find the views while mapping, so they are cleared; setRootTag then
    // marks the root with this binding.
    this.mboundView2.setTag(null);
    this.tvEmail.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new OnClickListener(this, 1);
    mCallback4 = new OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the whole word with the listener bit, dropping any pending model bit, which
        // executeBindings would ignore anyway.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((com.obrinex.android.viewmodel.mem.MemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.obrinex.android.viewmodel.mem.MemViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // The model bit requests a rebind but updates no view here; clicks read mModel when they
      // fire, so they use this model at once.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set while views are being updated survive for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obrinex.android.viewmodel.mem.MemViewModel model = mModel;
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView2.setOnClickListener(mCallback4);
      this.tvEmail.setOnClickListener(mCallback3);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Example: a tap on tvEmail arrives as source 1 and calls onClickContent(3); a tap on
    // mboundView2 arrives as source 2 and calls onClickTitle(1). With no model set, both taps do
    // nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // model
        com.obrinex.android.viewmodel.mem.MemViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




          model.onClickContent(((int) (3)));
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.obrinex.android.viewmodel.mem.MemViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




          model.onClickTitle(((int) (1)));
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
