/*
 * Maps the six views of layout_title into typed fields and attaches click wrappers to toolbarBack,
 * titleMore and titleMoreImage. Each click is forwarded to basemodel.onClickTitle with a fixed
 * code per view. mDirtyFlags holds the pending state: bit 0x2 means full invalidation and is the
 * only bit executeBindings acts on, while bit 0x1 records a basemodel change. The click handler
 * reads mBasemodel at click time, so swapping the model needs no listener rebinding. Listeners are
 * attached once, on the executeBindings pass that follows the constructor's invalidateAll.
 */
package com.obrinex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.basemodule.viewmodel.BaseViewModel;
import com.obrinex.android.BR;
import com.obrinex.android.R;
import com.obrinex.android.generated.callback.OnClickListener;

public class LayoutTitleBindingImpl extends LayoutTitleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no binding expression take fixed slots 4 and 5 of the bindings array.
        // Slot 0 is the root and slots 1 to 3 are the three clickable views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_left_text, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public LayoutTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleMore.setTag(null);
        this.titleMoreImage.setTag(null);
        this.toolbarBack.setTag(null);
        // Tags read during mapping are cleared, and root is linked to this binding. The wrappers
        // created next carry source ids 1 to 3, the keys _internalCallbackOnClick switches on.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        mCallback18 = new OnClickListener(this, 2);
        mCallback19 = new OnClickListener(this, 3);
        // Schedules the first executeBindings, the pass that attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings
                // ignores that bit anyway.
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
        // basemodel is the only variable this layout takes. Any other id returns false and
        // changes nothing.
        if (BR.basemodel == variableId) {
            setBasemodel((BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBasemodel(@Nullable BaseViewModel Basemodel) {
        this.mBasemodel = Basemodel;
        synchronized(this) {
            // Sets only the basemodel bit. executeBindings does no view work for this bit alone,
            // because clicks pick up the new model by themselves.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.basemodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing observable is tracked and no field change marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a bit set while views are being updated
        // survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel basemodel = mBasemodel;

        // Example: after setBasemodel alone dirtyFlags is 0x1, so this block is skipped and the
        // listeners stay as they were.
        if (((dirtyFlags & 0x2L) != 0)) {
            this.titleMore.setOnClickListener(mCallback18);
            this.titleMoreImage.setOnClickListener(mCallback19);
            this.toolbarBack.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean basemodelJavaLangObjectNull = false;
        // Example: a tap on toolbarBack arrives with id 1 (mCallback17) and calls
        // onClickTitle(99). titleMore gives id 2 and 98, and titleMoreImage gives id 3 and 97. Any
        // other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                BaseViewModel basemodel = mBasemodel;
                // basemodel is not null
                basemodelJavaLangObjectNull = (basemodel) != (null);
                if (basemodelJavaLangObjectNull) {
                        basemodel.onClickTitle(99);
                }
                break;
            }
            case 2: {
                BaseViewModel basemodel = mBasemodel;
                // basemodel is not null
                basemodelJavaLangObjectNull = (basemodel) != (null);
                if (basemodelJavaLangObjectNull) {
                        basemodel.onClickTitle(98);
                }
                break;
            }
            case 3: {
                BaseViewModel basemodel = mBasemodel;
                // basemodel is not null
                basemodelJavaLangObjectNull = (basemodel) != (null);
                if (basemodelJavaLangObjectNull) {
                        basemodel.onClickTitle(97);
                }
                break;
            }
        }
    }
}
