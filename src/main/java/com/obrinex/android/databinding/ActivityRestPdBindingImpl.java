/*
 * Wires the reset-password screen's views to a ResetPdViewModel. mapBindings fills an eight-slot
 * array: the root at 0, the clickable texts at 1–2, the included title at 3 and the input fields
 * at 4–7. The private constructor casts these into the base class's fields before invalidateAll
 * schedules the first pass. setModel raises the 0x2 bit, and invalidateAll sets 0x4.
 * executeBindings takes both bits under the instance lock and gives the model to the title
 * binding; when 0x4 is set, it also attaches the two callbacks. A click comes back through
 * _internalCallbackOnClick, which reads mModel at that moment.
 */
package com.obrinex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.obrinex.android.BR;
import com.obrinex.android.R;
import com.obrinex.android.viewmodel.login.ResetPdViewModel;

/**
 * Binds activity_rest_pd. tvCode sends the code (1) and tvBtn resets (2); the fields are found by id
 * only.
 */
public class ActivityRestPdBindingImpl extends ActivityRestPdBinding implements com.obrinex.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight matches the array length passed to mapBindings; slot 0 is the root that holds the
        // layout_title include, bound into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {3},
            new int[] {R.layout.layout_title});
        // Id-only views in document order, after the tagged views and the include.
        sViewsWithIds = new SparseIntArray();
        // These are the indexes the private constructor casts, from e-mail at 4 through the
        // repeated password at 7; a change here must be mirrored there.
        sViewsWithIds.put(R.id.et_email, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.et_pd, 6);
        sViewsWithIds.put(R.id.et_pd_again, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback35;

    public ActivityRestPdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into the eight-slot array that the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityRestPdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields in alphabetical order; the one observed local field is layoutTitle, id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (LayoutTitleBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Rebind requests from the title binding are passed up to this one from now on.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views are cleared; the id-only fields carry no binding tag.
        this.tvCode.setTag(null);
        this.tvBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.obrinex.android.generated.callback.OnClickListener(this, 1);
        mCallback35 = new com.obrinex.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass: executeBindings sees 0x4, and both of its branches run.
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
        // Any variable id other than BR.model yields false without touching state; a value that is
        // not a ResetPdViewModel throws at the cast.
        if (BR.model == variableId) {
            setModel((ResetPdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ResetPdViewModel Model) {
        // The field is written before the lock is taken; executeBindings later reads it into a
        // local.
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
        // Field id 0 marks the title as changed and asks for a rebind; any other id is reported as
        // no change.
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
        // Snapshot, then reset inside the lock, so bits that setModel sets during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPdViewModel model = mModel;

        // The title bar's clicks go to the same model (0x2 model changed, 0x4 full pass).
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutTitle.setBasemodel(model);
        }
        // Listeners are set on a full pass only; they read mModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCode.setOnClickListener(mCallback34);
            this.tvBtn.setOnClickListener(mCallback35);
        }
        // The title is rebound last, after setBasemodel above, so it sees the same model as this
        // pass.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the view's slot; each passes its own code to onClickContent. Clicks are
        // dropped while the model is null.
        ResetPdViewModel model = mModel;
        // The model was read once before the switch, so one click uses a single instance even if
        // setModel runs meanwhile.
        switch(sourceId) {
            case 1: {
                if (model != null) {
                    model.onClickContent(1);
                }
                break;
            }
            case 2: {
                if (model != null) {
                    model.onClickContent(2);
                }
                break;
            }
            default: {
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
    //end
}
