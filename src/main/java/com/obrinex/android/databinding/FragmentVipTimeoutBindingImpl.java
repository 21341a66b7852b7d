/*
 * Maps the inflated fragment_vip_timeout views into binding fields and tracks one dirty-flag word
 * for the model variable. The constructor has mapBindings fill a four-slot array, passes slots 1
 * to 3 to the superclass, and then calls invalidateAll. setModel and invalidateAll set bits and
 * request a rebind. executeBindings takes and clears those bits under the lock, and applies
 * nothing.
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

/**
 * Binds fragment_vip_timeout. VipTimeoutFragment wires the button itself, so the views are
 * id-only.
 */
public class FragmentVipTimeoutBindingImpl extends FragmentVipTimeoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, which mapBindings fills while it walks
     * the view tree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views in document order, after the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.rv_list_btn, 2);
        sViewsWithIds.put(R.id.tv_btn, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVipTimeoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the slot count: the root at 0 plus slots 1 to 3, so adding an id means raising
        // both this count and the slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVipTimeoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields in alphabetical order: rvList, rvListBtn, tvBtn.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag(root) leaves the root tagged
        // with this binding, so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setModel((com.android.basemodule.viewmodel.NoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.android.basemodule.viewmodel.NoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORing keeps any pending invalidation: a 0x2 still waiting from invalidateAll becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so nothing is observed and no field change
        // ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expression reads the model, so there is nothing to apply.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
