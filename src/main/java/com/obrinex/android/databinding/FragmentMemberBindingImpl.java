/*
 * Implements the member-screen binding by taking the inflated views out of a slot array, wiring
 * three click listeners on the first rebind and routing each click to the view model with a fixed
 * code. A dirty-flag word, touched by the methods only under this object's lock, records what must
 * be rebound: invalidateAll and setModel set bits and request a rebind, and executeBindings
 * consumes them. Only the listener bit leads to view changes, because the model is read when a
 * click fires rather than pushed into views.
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

public class FragmentMemberBindingImpl extends FragmentMemberBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_vip, 4);
    sViewsWithIds.put(R.id.tv_account_id, 5);
    sViewsWithIds.put(R.id.tv_expired, 6);
    sViewsWithIds.put(R.id.tv_privilege, 7);
    sViewsWithIds.put(R.id.rv_list, 8);
    sViewsWithIds.put(R.id.tv_price, 9);
    sViewsWithIds.put(R.id.tv_type, 10);
    sViewsWithIds.put(R.id.tv_month, 11);
    sViewsWithIds.put(R.id.tv_buy, 12);
    sViewsWithIds.put(R.id.rv_privilege_list, 13);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView3;
  @Nullable
  private final android.view.View.OnClickListener mCallback49;
  @Nullable
  private final android.view.View.OnClickListener mCallback48;
  @Nullable
  private final android.view.View.OnClickListener mCallback50;

  public FragmentMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the slot count: indices 0 to 13 cover every view the private constructor casts out of
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // These tags only served to locate the views during mapBindings, so they are cleared before
    // setRootTag marks the root with this binding.
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.tvEmail.setTag(null);
    this.tvSubscribe.setTag(null);
    setRootTag(root);
    // listeners
    mCallback49 = new OnClickListener(this, 2);
    mCallback48 = new OnClickListener(this, 1);
    mCallback50 = new OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any pending model bit, which costs nothing because
        // executeBindings acts only on 0x2, the bit that installs the click listeners.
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
    // Any other id returns false so the caller can tell the variable was not taken.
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
      // No view reads the model, so this bit changes nothing in executeBindings; clicks pick up
      // the new model because they read mModel when they fire.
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
      // Copying and zeroing the flags under the lock keeps any bit set during the rebind for the
      // next pass instead of losing it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obrinex.android.viewmodel.mem.MemViewModel model = mModel;
    // Only invalidateAll sets this bit, and the constructor calls it, so the listeners are
    // installed on the first pass and again after any later invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView3.setOnClickListener(mCallback50);
      this.tvEmail.setOnClickListener(mCallback48);
      this.tvSubscribe.setOnClickListener(mCallback49);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Example: tapping tvSubscribe fires mCallback49, source 2, which calls onClickContent(2);
    // tvEmail gives source 1 and code 3, and the RelativeLayout gives source 3 and code 1. With no
    // model set, a click does nothing.
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // model
        com.obrinex.android.viewmodel.mem.MemViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




          model.onClickContent(((int) (2)));
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.obrinex.android.viewmodel.mem.MemViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




          model.onClickContent(((int) (3)));
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.obrinex.android.viewmodel.mem.MemViewModel model = mModel;



        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {




          model.onClickContent(((int) (1)));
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
