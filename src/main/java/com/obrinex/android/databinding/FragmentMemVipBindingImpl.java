/*
 * Wires three TextViews of fragment_mem_vip to MemViewModel.onClickContent through per-view click
 * callbacks, and keeps rvList and tvPrice as id-only views. One mapBindings pass fills six slots,
 * the constructor hands them to the base in field order and builds the callbacks, and
 * invalidateAll requests the first pass. That pass attaches the callbacks once. Later setModel
 * calls only change which model a click reaches, and a click before any model is set does nothing.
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

/**
 * Binds fragment_mem_vip. tvBuy gives onClickContent(1) (buy, or cancel a subscription),
 * tvSubscribe 2 (the subscription notice) and tvTime 3 (log in).
 */
public class FragmentMemVipBindingImpl extends FragmentMemVipBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views in document order, after the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public FragmentMemVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, tagged views 1 to 3, and id-only views 4 (rvList) and 5 (tvPrice).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slots follow the layout, not the field names: tvTime is slot 1, tvSubscribe 2 and tvBuy 3.
     * That is why the casts below pick slots out of order to fit the base's alphabetical
     * parameters.
     */
    private FragmentMemVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields in alphabetical order: rvList, tvBuy, tvPrice, tvSubscribe, tvTime.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This clears the lookup tags of the three tagged views once they have been found.
        this.tvTime.setTag(null);
        this.tvSubscribe.setTag(null);
        this.tvBuy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Source ids 1 to 3 match the slot numbers, so _internalCallbackOnClick receives 1 for
        // tvTime, 2 for tvSubscribe and 3 for tvBuy.
        mCallback10 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 3);
        // This runs after all three callbacks exist, so the pass it requests never attaches a null
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, the bit that attaches the listeners. A later setModel adds 0x1,
                // which no branch of executeBindings tests.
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
        // Only BR.model is accepted. Any other id returns false and changes nothing, and a
        // non-MemViewModel object fails the cast.
        if (BR.model == variableId) {
            setModel((com.obrinex.android.viewmodel.mem.MemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obrinex.android.viewmodel.mem.MemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // With only 0x1 set, the next pass clears the flags and changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches zero observable fields, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are set once; each reads the current model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            // Trace: construction leaves 0x2, so the first pass attaches all three callbacks. A
            // setModel afterwards leaves only 0x1, which skips this block.
            this.tvTime.setOnClickListener(mCallback9);
            this.tvSubscribe.setOnClickListener(mCallback10);
            this.tvBuy.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Nothing happens while the model is null.
        com.obrinex.android.viewmodel.mem.MemViewModel model = mModel;
        // Reading mModel once into a local means a concurrent setModel cannot swap the model
        // between the null check and the call.
        if (model == null) {
            return;
        }
        // Source ids run opposite to the codes: 1 sends 3, 2 sends 2 and 3 sends 1. An id with no
        // case is ignored.
        switch(sourceId) {
            case 1: {
                // tvTime
                model.onClickContent(3);
                break;
            }
            case 2: {
                // tvSubscribe
                model.onClickContent(2);
                break;
            }
            case 3: {
                // tvBuy
                model.onClickContent(1);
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
    //end
}
