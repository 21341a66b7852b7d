/*
 * Wires activity_login to a LoginViewModel: it hands the model to the title include and routes
 * clicks on three text views into the model. Construction maps eight slots (the root, three tagged
 * text views, the include and three id-only views), registers the include, builds one click
 * callback per tagged view and runs invalidateAll. Each setModel call or include change sets a
 * dirty bit. executeBindings takes the bits under the lock, updates the include, attaches
 * listeners on a full pass and then rebinds the include. Clicks come back through
 * _internalCallbackOnClick with the source id given to each callback.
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
import com.obrinex.android.viewmodel.login.LoginViewModel;

/**
 * Binds activity_login. tvForget, tvLogin and tvReg pass 1, 2 and 3 to the model's onClickContent;
 * the fields and tvGoogle are found by id only.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.obrinex.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 to 3 are the tagged tvForget, tvLogin and tvReg, and the
        // include sits at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"layout_title"},
            new int[] {4},
            new int[] {R.layout.layout_title});
        // Id-only views in document order, after the tagged views and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_email, 5);
        sViewsWithIds.put(R.id.et_pd, 6);
        sViewsWithIds.put(R.id.tv_google, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback29;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, since the highest index used is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields in alphabetical order; the one observed local field is layoutTitle, id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (LayoutTitleBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Without this registration the include's changes would never reach onFieldChange.
        setContainedBinding(this.layoutTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags used to find these three views during mapping are cleared once the views are
        // held in fields.
        this.tvForget.setTag(null);
        this.tvLogin.setTag(null);
        this.tvReg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.obrinex.android.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id handed back to _internalCallbackOnClick: 1 for
        // tvForget, 2 for tvLogin and 3 for tvReg.
        mCallback28 = new com.obrinex.android.generated.callback.OnClickListener(this, 2);
        mCallback29 = new com.obrinex.android.generated.callback.OnClickListener(this, 3);
        // The first full pass attaches mCallback27 to mCallback29, so all three are built before
        // this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full pass (0x4) replaces any other bits, and the include is invalidated along
                // with this binding.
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
        // Pending work in the include also counts as pending here.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // Any other variable id is ignored and returns false.
            setModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable LoginViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Example: with the flags at 0, this makes them 0x2; 0x2 & 0x6 is set, so the include
            // gets the model, while 0x2 & 0x4 is 0, so the listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same lifecycle owner as this binding.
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
        // Only field id 0 sets bit 0x1; other ids return false and ask for no rebind.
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
        LoginViewModel model = mModel;

        // The title bar's clicks go to the same model (0x2 model changed, 0x4 full pass).
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutTitle.setBasemodel(model);
        }
        // Listeners are set on a full pass only; they read mModel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvForget.setOnClickListener(mCallback27);
            this.tvLogin.setOnClickListener(mCallback28);
            this.tvReg.setOnClickListener(mCallback29);
        }
        // This runs on every pass, so a change that set only 0x1 still rebinds the include.
        executeBindingsOn(layoutTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the view's slot; each passes its own code to onClickContent. Clicks are
        // dropped while the model is null.
        LoginViewModel model = mModel;
        // Example: tapping tvLogin fires mCallback28, so sourceId is 2 and the model receives
        // onClickContent(2).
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
            // An unknown source id falls through here and does nothing.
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
