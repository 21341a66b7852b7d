/*
 * Finds the root LinearLayout and the three id-only views of fragment_line in one mapBindings
 * pass, hands them to the base constructor, and keeps a dirty-flag word for the single model
 * variable. setModel and invalidateAll set bits and request a rebind. executeBindings only takes
 * and clears those bits, because no view reads the model. The constructor also stores the binding
 * on the root view, so a later bind on that view can find it.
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
 * Binds fragment_line. LineFragment wires the search field itself, so the views are id-only.
 */
public class FragmentLineBindingImpl extends FragmentLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views in document order, after the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root at slot 0 plus the id-only slots 1 to 3. The size must stay above
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields in alphabetical order: etSearch, refresh, rvList.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones start value becomes just 0x2, the
                // bit for bindings that depend on no variable.
                mDirtyFlags = 0x2L;
        }
        // requestRebind asks for a later pass rather than binding now, so several requests made
        // before that pass share one run.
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
        // Any other id leaves the binding unchanged and returns false. An object that is not a
        // LineViewModel fails the cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((com.obrinex.android.viewmodel.line.LineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obrinex.android.viewmodel.line.LineViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // No code reads bit 0x1 during the pass. Setting it still makes hasPendingBindings
            // true until the next executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, there is no field change to handle, so this reports
        // none.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setModel on another thread
            // during the pass sets fresh bits for the next pass instead of losing them.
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
