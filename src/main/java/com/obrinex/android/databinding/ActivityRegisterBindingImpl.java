/*
 * Wires the register screen's views to a RegisterViewModel. The public constructor has mapBindings
 * collect the view tree into a nine-slot array: the root at 0, the tagged texts at 1–4, the
 * included title at 5 and the id-only fields at 6–8. The private constructor hands the typed views
 * to the base class, and invalidateAll schedules the first pass. setModel and setVariable store
 * the model and raise the 0x2 dirty bit. executeBindings consumes the bits under the instance
 * lock, passes the model to the title binding and, on a full pass, attaches the four callbacks
 * that lead back into _internalCallbackOnClick.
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
import com.obrinex.android.viewmodel.login.RegisterViewModel;

/**
 * Binds activity_register. tvCode sends the code (1), tvBtn registers (2), tvLogin goes back to
 * login (3) and tvRule opens the agreement (5); the fields are found by id only.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.obrinex.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same nine slots that mapBindings fills; the entry for slot 0 (the root)
        // puts its include of layout_title into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {5},
            new int[] {R.layout.layout_title});
        // Id-only views in document order, after the tagged views and the include.
        sViewsWithIds = new SparseIntArray();
        // The private constructor reads slots 6, 7 and 8 back by these numbers, so the slot values
        // here and the casts there must change together.
        sViewsWithIds.put(R.id.et_email, 6);
        sViewsWithIds.put(R.id.et_pd, 7);
        sViewsWithIds.put(R.id.et_aff, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback33;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields in alphabetical order; the one observed local field is layoutTitle, id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (LayoutTitleBinding) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // From here on, the title binding's rebind requests are passed up to this binding.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate the root and the four clickable
        // texts.
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvBtn.setTag(null);
        this.tvLogin.setTag(null);
        this.tvRule.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.obrinex.android.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.obrinex.android.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.obrinex.android.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.obrinex.android.generated.callback.OnClickListener(this, 4);
        // Makes the first executeBindings a full pass, so the listeners are attached even if
        // setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 alone passes both the 0x6 test and the 0x4 test
                // in executeBindings, so any other pending bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // The included title keeps its own dirty flags, so it is invalidated separately;
        // executeBindingsOn later runs its pass.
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
        // Only BR.model is accepted; for any other id false is returned and nothing changes. A
        // value of another type fails at the cast.
        if (BR.model == variableId) {
            setModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RegisterViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Marks only the model bit, so the next pass updates the title's model without
            // reattaching the click listeners.
            mDirtyFlags |= 0x2L;
        }
        // Informs observers of the bindable model property, then schedules executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same lifecycle owner, so both bindings follow one lifecycle.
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
        // Only field id 0 sets the 0x1 bit and reports a change; any other field id is ignored.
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
        // The flags are read and cleared under the same lock the setters use; a change that
        // arrives during the pass sets new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel model = mModel;

        // The title bar's clicks go to the same model (0x2 model changed, 0x4 full pass).
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutTitle.setBasemodel(model);
        }
        // Listeners are set on a full pass only; they read mModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCode.setOnClickListener(mCallback30);
            this.tvBtn.setOnClickListener(mCallback31);
            this.tvLogin.setOnClickListener(mCallback32);
            this.tvRule.setOnClickListener(mCallback33);
        }
        // Runs the title's pending bindings after its model was set above, so it uses the new
        // model in this same pass.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the view's slot; each passes its own code to onClickContent. Clicks are
        // dropped while the model is null.
        RegisterViewModel model = mModel;
        // Any other source id falls to the empty default and is ignored.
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
            case 3: {
                if (model != null) {
                    model.onClickContent(3);
                }
                break;
            }
            case 4: {
                if (model != null) {
                    model.onClickContent(5);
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
