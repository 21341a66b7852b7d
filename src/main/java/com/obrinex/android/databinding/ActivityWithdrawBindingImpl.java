package com.obrinex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obrinex.android.BR;
import com.obrinex.android.R;
import com.obrinex.android.viewmodel.agent.WithdrawViewModel;

/**
 * Binds activity_withdraw. Three views carry clicks to the model: tvAccount (choose a card)
 * onClickContent(1), the submit button mboundView3 onClickContent(2) and the success panel's
 * button mboundView4 onClickContent(3). The form (mboundView1) is the parent of the title include.
 */
public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding implements com.obrinex.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots: the root, the tagged views 1 to 4, the include at 5 and the id-only views 6
    // to 10 in document order.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1,
        new String[] {"layout_title"},
        new int[] {5},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_balance, 6);
    sViewsWithIds.put(R.id.et_money, 7);
    sViewsWithIds.put(R.id.tv_rule, 8);
    sViewsWithIds.put(R.id.ll_bottom, 9);
    sViewsWithIds.put(R.id.tv_amount, 10);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  // listeners
  private final View.OnClickListener mCallback7;
  private final View.OnClickListener mCallback8;
  private final View.OnClickListener mCallback9;

  public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order: etMoney, layoutTitle, llBottom, tvAccount,
    // tvAmount, tvBalance, tvRule.
    super(bindingComponent, root, 1
        , (EditText) bindings[7]
        , (LayoutTitleBinding) bindings[5]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[2]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        );
    setContainedBinding(this.layoutTitle);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvAccount.setTag(null);
    setRootTag(root);
    // listeners
    mCallback7 = new com.obrinex.android.generated.callback.OnClickListener(this, 1);
    mCallback8 = new com.obrinex.android.generated.callback.OnClickListener(this, 2);
    mCallback9 = new com.obrinex.android.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setModel((WithdrawViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable WithdrawViewModel Model) {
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
    WithdrawViewModel model = mModel;

    // The model changed (0x2) or everything was invalidated (0x4).
    if ((dirtyFlags & 0x6L) != 0) {
            // read model
            this.layoutTitle.setBasemodel(model);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView3.setOnClickListener(mCallback8);
        this.mboundView4.setOnClickListener(mCallback9);
        this.tvAccount.setOnClickListener(mCallback7);
    }
    executeBindingsOn(layoutTitle);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    WithdrawViewModel model = mModel;
    // With no model set, a click does nothing. The source id is the content code.
    if ((model) != (null)) {
        switch(sourceId) {
            case 1:
                model.onClickContent(1);
                break;
            case 2:
                model.onClickContent(2);
                break;
            case 3:
                model.onClickContent(3);
                break;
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
