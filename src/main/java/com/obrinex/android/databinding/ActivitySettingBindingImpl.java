/*
 * Binds the settings screen to a SettingViewModel and passes its taps on to that model. The
 * constructor takes the view array filled by mapBindings and keeps the six views that have no
 * public field. It hands the others to the superclass and creates seven click listeners that call
 * back into _internalCallbackOnClick with source ids 1 to 7. A long of dirty bits (0x1 title
 * include changed, 0x2 model set, 0x4 everything invalid) is set by invalidateAll, setModel and
 * onFieldChange, then read and cleared by executeBindings, which applies only the updates those
 * bits call for. The included title binding shares the model, lifecycle owner, invalidation and
 * pending check, and runs at the end of each pass.
 */
package com.obrinex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obrinex.android.BR;

/**
 * Implementing the Listener interface lets each forwarding OnClickListener call back into this
 * instance with its fixed source id.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.obrinex.android.generated.callback.OnClickListener.Listener {

    /**
     * Twelve slots in the binding array; the layout_title include sits inside the view at slot 0
     * and its binding lands in slot 8, so mapBindings stores a LayoutTitleBinding there rather
     * than a plain view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by resource id (email, device and version text) go to slots 9 to 11;
     * nothing in executeBindings touches them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0
            , new String[] {"layout_title"}
            , new int[] {8}
            , new int[] {com.obrinex.android.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrinex.android.R.id.tv_email, 9);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_device, 10);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_version, 11);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Each listener holds this binding and a fixed source id; the field numbers do not match those
     * ids, for example mCallback25 carries id 6 and is attached to tvLogin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings walks the inflated tree once and fills a 12-entry array from the layout's tags
     * plus the include and id tables, so every index used below comes from those.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass argument order must match the slots picked here (8 for the title, then 10, 9,
     * 6, 7, 11); the 1 is the count of observed local fields, which is the title include, field 0
     * in onFieldChange.
     */
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.obrinex.android.databinding.LayoutTitleBinding) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Links the include to this binding so a rebind it requests is routed through here.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvLogin.setTag(null);
        this.tvLogout.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback25 = new com.obrinex.android.generated.callback.OnClickListener(this, 6);
        mCallback26 = new com.obrinex.android.generated.callback.OnClickListener(this, 7);
        mCallback23 = new com.obrinex.android.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.obrinex.android.generated.callback.OnClickListener(this, 5);
        mCallback21 = new com.obrinex.android.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.obrinex.android.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.obrinex.android.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the all-ones starting value of the dirty bits with 0x4, so the
        // first pass attaches every click listener and pushes the model into the include.
        invalidateAll();
    }

    /**
     * Setting just 0x4 drops any pending 0x1 or 0x2, which is enough because 0x4 alone makes
     * executeBindings run both of its update blocks.
     */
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
        // The lock guards only the read of the dirty bits; the include is asked outside it, so a
        // pass is pending if either side has unapplied changes.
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
        // Any other id returns false so the caller knows it was not taken.
        if (BR.model == variableId) {
            setModel((com.obrinex.android.viewmodel.mine.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obrinex.android.viewmodel.mine.SettingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner so any lifecycle-aware data it observes follows this
        // screen.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title include, is observed; any other id returns false, meaning
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.obrinex.android.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.obrinex.android.databinding.LayoutTitleBinding LayoutTitle, int fieldId) {
        // Field id 0 (BR._all) means the whole include changed; it sets 0x1, which no update block
        // tests, so its only effect is a pending pass that ends in executeBindingsOn(layoutTitle).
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
        // Copying and zeroing under the lock means bits set by another thread while views are
        // being updated survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.android.viewmodel.mine.SettingViewModel model = mModel;

        // 0x6 covers the model bit and the full-invalidate bit: after setModel alone the bits are
        // 0x2, 0x2 & 0x6 = 0x2 so the title gets the model, while 0x2 & 0x4 = 0 skips the listener
        // block.
        if ((dirtyFlags & 0x6L) != 0) {

            layoutTitle.setBasemodel(model);
        }
        // The listeners are fixed objects, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback20);
            this.mboundView2.setOnClickListener(mCallback21);
            this.mboundView3.setOnClickListener(mCallback22);
            this.mboundView4.setOnClickListener(mCallback23);
            this.mboundView5.setOnClickListener(mCallback24);
            this.tvLogin.setOnClickListener(mCallback25);
            this.tvLogout.setOnClickListener(mCallback26);
        }
        // Lets the include apply its own pending changes at the end of every pass, whatever bits
        // were set here.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.obrinex.android.viewmodel.mine.SettingViewModel model = mModel;
        // boolean
        boolean modelNotNull = false;



        // Source id to onClickContent code: 1→1 (mboundView1), 2→2, 3→3, 4→4 (mboundView4), 5→7
        // (mboundView5), 6→1 (tvLogin), 7→6 (tvLogout); with no model set, a tap does nothing.
        switch(sourceId) {
            case 1: {
                // model != null
                modelNotNull = (model) != (null);
                if (modelNotNull) {


                    model.onClickContent(1);
                }
                break;
            }
            case 2: {
                // model != null
                modelNotNull = (model) != (null);
                if (modelNotNull) {


                    model.onClickContent(2);
                }
                break;
            }
            case 3: {
                // model != null
                modelNotNull = (model) != (null);
                if (modelNotNull) {


                    model.onClickContent(3);
                }
                break;
            }
            case 4: {
                // model != null
                modelNotNull = (model) != (null);
                if (modelNotNull) {


                    model.onClickContent(4);
                }
                break;
            }
            case 5: {
                // model != null
                modelNotNull = (model) != (null);
                if (modelNotNull) {


                    // Source 5 sends code 7, so codes do not follow source ids.
                    model.onClickContent(7);
                }
                break;
            }
            case 6: {
                // model != null
                modelNotNull = (model) != (null);
                if (modelNotNull) {


                    // tvLogin sends code 1, the same code as the mboundView1 row.
                    model.onClickContent(1);
                }
                break;
            }
            case 7: {
                // model != null
                modelNotNull = (model) != (null);
                if (modelNotNull) {


                    model.onClickContent(6);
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
