/*
 * Binds the agent-data screen's 27-slot view tree to an AgentDataViewModel and an included title
 * layout. Construction maps views into slots, clears their lookup tags, registers the title
 * binding and calls invalidateAll, which schedules the first executeBindings pass. Pending work
 * lives in the mDirtyFlags bit set: setModel, invalidateAll and onChangeLayoutTitle write it under
 * this object's lock, and executeBindings reads and clears it. That pass hands the model to the
 * title binding, attaches the single click listener, then runs the title binding's own pass. A
 * click on the TextView in slot 2 ends in the model's onClickContent(1).
 */
package com.obrinex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obrinex.android.BR;

public class ActivityAgentDataBindingImpl extends ActivityAgentDataBinding implements com.obrinex.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: layout_title is inflated into slot 3 under the view in
     * slot 1; the size 27 must match the slot count given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views with no binding expression to slots 4 to 26; slots 0 to 3 (root,
     * statusBar, the clickable TextView, the title) are located by tag instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1, 
            new String[] {"layout_title"},
            new int[] {3},
            new int[] {com.obrinex.android.R.layout.layout_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obrinex.android.R.id.ll_money, 4);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_balance, 5);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_income, 6);
        sViewsWithIds.put(com.obrinex.android.R.id.view_1, 7);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_income_month, 8);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_money_month, 9);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_share_month, 10);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_1, 11);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_2, 12);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_3, 13);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_income_today, 14);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_money_today, 15);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_share_today, 16);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_4, 17);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_5, 18);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_6, 19);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_7, 20);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_8, 21);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_user_num, 22);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_9, 23);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_user_paid_num, 24);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_10, 25);
        sViewsWithIds.put(com.obrinex.android.R.id.tv_user_agent_num, 26);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Clickable TextView in slot 2; its listener is attached only on a pass where flag 0x4 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback11;

    /**
     * mapBindings walks root once and fills a 27-element array, each view at its slot index, which
     * the private constructor then casts into fields.
     */
    public ActivityAgentDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAgentDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, with layoutTitle as field 0, which is why
        // onFieldChange handles only case 0. Arguments follow the base class's parameter order,
        // not slot order, so slot 1 is passed third.
        super(bindingComponent, root, 1
            , (com.obrinex.android.databinding.LayoutTitleBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[7]
            );
        // Makes this binding the container of the title binding, so the title's rebind requests
        // are routed through this one.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag mapBindings used to find this view, so it keeps no binding marker.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.statusBar.setTag(null);
        // Tags the root with this binding so the binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.obrinex.android.generated.callback.OnClickListener(this, 1);
        // Sets the initial dirty state and schedules the first pass; without it the click listener
        // would not be attached until flag 0x4 was set some other way.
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
        // Any other id returns false so the caller knows nothing was set.
        if (BR.model == variableId) {
            setModel((com.obrinex.android.viewmodel.agent.AgentDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.obrinex.android.viewmodel.agent.AgentDataViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.obrinex.android.databinding.LayoutTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1 and returns true so a rebind is requested; other ids are ignored.
     */
    private boolean onChangeLayoutTitle(com.obrinex.android.databinding.LayoutTitleBinding LayoutTitle, int fieldId) {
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
            // Copies and clears the flags in one locked step, so changes arriving during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obrinex.android.viewmodel.agent.AgentDataViewModel model = mModel;

        // Mask 0x6 covers a new model (0x2) and a full invalidate (0x4). Example: after setModel
        // alone dirtyFlags is 0x2, so 0x2 & 0x6 is nonzero and the title gets the model, while 0x2
        // & 0x4 is zero and the listener is left in place.
        if ((dirtyFlags & 0x6L) != 0) {
                // read model
                this.layoutTitle.setBasemodel(model);
        }
        // The listener reads mModel at click time, so a model change needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback11);
        }
        // Runs the title binding's pending work after its model was set above, so it binds with
        // the current model in this pass.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obrinex.android.viewmodel.agent.AgentDataViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // Only one click source is wired, so sourceId is not checked; a click while no model is
        // set is dropped.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {



            model.onClickContent(1);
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
