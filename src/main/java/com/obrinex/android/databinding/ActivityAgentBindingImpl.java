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

import com.youth.banner.Banner;
import com.obrinex.android.BR;
import com.obrinex.android.R;
import com.obrinex.android.viewmodel.agent.AgentViewModel;

/**
 * Binds activity_agent. Two untitled views carry clicks: mboundView1 (withdraw) forwards to the
 * model's onClickContent(1) and mboundView2 (statistics) to onClickContent(2). The title include
 * gets the model, so its back and "income" buttons reach onClickTitle(99) and (98).
 */
public class ActivityAgentBindingImpl extends ActivityAgentBinding implements com.obrinex.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: the root (include parent), the two tagged views, the include at 3 and the
    // id-only views 4 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"layout_title"},
        new int[] {3},
        new int[] {R.layout.layout_title});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_agent, 4);
    sViewsWithIds.put(R.id.tv_balance, 5);
    sViewsWithIds.put(R.id.banner, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;
  // listeners
  private final View.OnClickListener mCallback1;
  private final View.OnClickListener mCallback2;

  public ActivityAgentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAgentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order: banner, layoutTitle, tvAgent, tvBalance.
    super(bindingComponent, root, 1
        , (Banner) bindings[6]
        , (LayoutTitleBinding) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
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
    mCallback1 = new com.obrinex.android.generated.callback.OnClickListener(this, 1);
    mCallback2 = new com.obrinex.android.generated.callback.OnClickListener(this, 2);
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
      setModel((AgentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable AgentViewModel Model) {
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
    AgentViewModel model = mModel;

    // The model changed (0x2) or everything was invalidated (0x4).
    if ((dirtyFlags & 0x6L) != 0) {
            // read model
            this.layoutTitle.setBasemodel(model);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        this.mboundView1.setOnClickListener(mCallback1);
        this.mboundView2.setOnClickListener(mCallback2);
    }
    executeBindingsOn(layoutTitle);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            AgentViewModel model = mModel;
            // With no model set, a click does nothing.
            if ((model) != (null)) {
                model.onClickContent(1);
            }
            break;
        }
        case 2: {
            AgentViewModel model = mModel;
            if ((model) != (null)) {
                model.onClickContent(2);
            }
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
