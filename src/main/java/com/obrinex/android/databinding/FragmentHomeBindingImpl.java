/*
 * Maps the inflated home layout into nineteen slots and turns clicks on four views into calls on
 * the model. The constructor finds the views, clears the tags of the root and the four tagged
 * views, creates one callback for each clickable view with source ids 1 to 4, and calls
 * invalidateAll. The first executeBindings pass, which invalidateAll schedules, attaches those
 * callbacks. A later click enters _internalCallbackOnClick, which maps the source id to an
 * onClickContent code using whatever model is set at that moment.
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
 * Binds fragment_home. The start button and the status line give onClickContent(1) (connect or
 * disconnect), the line row 2 (choose a line) and the time row 3 (get more time).
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views in document order, after the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the tagged clickable views, so the id-only views start at 5.
        sViewsWithIds.put(R.id.tv_time_1, 5);
        sViewsWithIds.put(R.id.iv_country2, 6);
        sViewsWithIds.put(R.id.tv_line, 7);
        sViewsWithIds.put(R.id.wave_view, 8);
        sViewsWithIds.put(R.id.tv_start, 9);
        sViewsWithIds.put(R.id.chronometer, 10);
        sViewsWithIds.put(R.id.ll_info, 11);
        sViewsWithIds.put(R.id.iv_country, 12);
        sViewsWithIds.put(R.id.tv_country, 13);
        sViewsWithIds.put(R.id.tv_location, 14);
        sViewsWithIds.put(R.id.tv_info, 15);
        sViewsWithIds.put(R.id.tv_vip_time, 16);
        sViewsWithIds.put(R.id.tv_1, 17);
        sViewsWithIds.put(R.id.tv_2, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each callback is built with this binding and a source id, and calls back into
     * _internalCallbackOnClick with that id. mCallback5 carries id 1, and so on up to mCallback8
     * with id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root, four tagged views and fourteen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fields in alphabetical order, as the base class takes them.
        super(bindingComponent, root, 0
            , (android.widget.Chronometer) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.obrinex.android.view.WaveView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping pass has already read these tags, so they are cleared. setRootTag then
        // stores this binding on the root.
        this.mboundView0.setTag(null);
        this.ll3.setTag(null);
        this.llLine.setTag(null);
        this.rlStart.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 4);
        // Runs last, so the listeners already exist before the pass that attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings checks before attaching listeners. Setting it
                // replaces the all-ones starting value.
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
            // Sets bit 0x1, which executeBindings never tests. A new model therefore changes no
            // view, and the listeners already attached pick it up when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setModel or invalidateAll that
            // arrives during the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are set once; each reads the current model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            // Trace: the constructor's invalidateAll leaves 0x2, so the first pass sets all four
            // listeners. A later setModel leaves only 0x1, and 0x1 & 0x2 = 0, so nothing is set
            // again.
            this.ll3.setOnClickListener(mCallback5);
            this.llLine.setOnClickListener(mCallback6);
            this.rlStart.setOnClickListener(mCallback7);
            this.tvStatus.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Nothing happens while the model is null.
        com.android.basemodule.viewmodel.NoViewModel model = mModel;
        // Reading mModel once into a local keeps the null check and the call on the same object,
        // even if setModel runs in between.
        if (model == null) {
            return;
        }
        // Source ids follow construction order, not the code sent. Id 1 (ll3) sends 3, id 2 sends
        // 2, and ids 3 and 4 both send 1. Any other id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // ll3
                model.onClickContent(3);
                break;
            }
            case 2: {
                // llLine
                model.onClickContent(2);
                break;
            }
            case 3: {
                // rlStart
                model.onClickContent(1);
                break;
            }
            case 4: {
                // tvStatus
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
