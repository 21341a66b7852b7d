/*
 * Binds the share screen to a NoViewModel and turns taps on its copy and save texts into model
 * calls. The constructor keeps the two RelativeLayouts in slots 0 and 1, hands the rest of the
 * 17-slot view array to the superclass, and makes two click listeners with source ids 1 and 2.
 * Dirty bits mean 0x1 title include changed, 0x2 new model, 0x4 full invalidate. executeBindings
 * clears them under the lock, passes the model to the title on 0x2 or 0x4, and attaches the
 * listeners only on 0x4. The white title include follows this binding's invalidation, pending
 * check, lifecycle owner and execution.
 */
package com.obrinex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinex.android.BR;

public class ActivityShareBindingImpl extends ActivityShareBinding implements com.obrinex.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The white title include sits inside the view at slot 1, and its binding takes slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1
            , new String[] {"layout_title_white"}
            , new int[] {4}
            , new int[] {com.obrinex.android.R.layout.layout_title_white});
        // Slots 5 to 16 hold views found by id alone; none of them is updated by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrinex.android.R.id.root_view, 5);
        sViewsWithIds.put(com.obrinex.android.R.id.rl_code_root, 6);
        sViewsWithIds.put(com.obrinex.android.R.id.iv_qrcode_root, 7);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_aff, 8);
        sViewsWithIds.put(com.obrinex.android.R.id.rl_top, 9);
        sViewsWithIds.put(com.obrinex.android.R.id.iv_top, 10);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_hint, 11);
        sViewsWithIds.put(com.obrinex.android.R.id.rl_code, 12);
        sViewsWithIds.put(com.obrinex.android.R.id.iv_qrcode, 13);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_code, 14);
        sViewsWithIds.put(com.obrinex.android.R.id.status_bar, 15);
        sViewsWithIds.put(com.obrinex.android.R.id.iv_img, 16);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * mCallback69 carries source id 2 and is attached to tvCopy; mCallback68 carries id 1 and goes
     * on tvSave.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;

    public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor; slot 3 is tvCopy and slot 2 is
        // tvSave, the two tapped texts, while most other views come from the id table.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (com.obrinex.android.databinding.LayoutTitleWhiteBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Routes rebind requests from the include through this binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCopy.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.obrinex.android.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.obrinex.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of the dirty bits with 0x4, so the first pass attaches
        // both listeners and hands the model to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is needed, because it enables both update blocks in executeBindings.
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
            // With only this bit set, the next pass gives the title the model but leaves the
            // listeners as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes with the same owner as this screen.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.obrinex.android.databinding.LayoutTitleWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.obrinex.android.databinding.LayoutTitleWhiteBinding LayoutTitle, int fieldId) {
        // Field id 0 (BR._all) sets 0x1, which no block tests; it only makes a pass pending so
        // executeBindingsOn(layoutTitle) runs.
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
        // Read-and-clear under the lock keeps bits set during a pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.android.basemodule.viewmodel.NoViewModel model = mModel;

        // Example: bits 0x2 give 0x2 & 0x6 = 0x2, so setBasemodel runs, and 0x2 & 0x4 = 0, so the
        // listeners are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            layoutTitle.setBasemodel(model);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCopy.setOnClickListener(mCallback69);
            this.tvSave.setOnClickListener(mCallback68);
        }
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // boolean
        boolean modelNotNull = false;
        // model
        com.android.basemodule.viewmodel.NoViewModel model = mModel;



        // Source 2 comes from tvCopy and sends code 2, source 1 from tvSave and sends code 1; with
        // no model set, the tap is ignored.
        switch(sourceId) {
            case 2: {
                // model != null
                modelNotNull = (model) != (null);
                if (modelNotNull) {


                    model.onClickContent(2);
                }
                break;
            }
            case 1: {
                // model != null
                modelNotNull = (model) != (null);
                if (modelNotNull) {


                    model.onClickContent(1);
                }
                break;
            }
        }
    }
}
// flag mapping
//   flag 0 (0x1L): layoutTitle
//   flag 1 (0x2L): model
//   flag 2 (0x4L): null
// flag mapping end
