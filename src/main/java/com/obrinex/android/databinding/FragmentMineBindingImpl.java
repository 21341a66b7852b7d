/*
 * Routes taps on fifteen views of fragment_mine to MineViewModel.onClickContent, and also holds a
 * UserInfoBean variable that no view reads. One mapBindings pass fills 25 slots: the root, four
 * tagged views handed to the base, eleven tagged LinearLayout rows kept here, and nine id-only
 * views. The constructor builds one callback per clickable view with source ids 1 to 15, then
 * invalidateAll requests the pass that attaches them. After that, setModel only changes which
 * model receives clicks, and clicks while the model is null do nothing.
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
 * Binds fragment_mine. Each clickable view gives MineFragment its menu code through
 * onClickContent: ivScan 1 (scan), ivSetting 2 (settings), tvEmail 3 (log in), tvBtn 4 (buy),
 * then the rows 5 (voucher), 6 (share), 7 (messages), 8 (customer service), 9 (recharge records),
 * 10 (agent), 11 (account), 12 (language), 13 (devices), 14 (agreement) and 17 (version).
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views in document order, after the root and the tagged views.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 belong to the tagged views, so the id-only views run from 16 to 24, one
        // below the array size of 25.
        sViewsWithIds.put(R.id.refresh, 16);
        sViewsWithIds.put(R.id.iv_vip, 17);
        sViewsWithIds.put(R.id.tv_account_id, 18);
        sViewsWithIds.put(R.id.tv_email_add, 19);
        sViewsWithIds.put(R.id.tv_expired, 20);
        sViewsWithIds.put(R.id.banner, 21);
        sViewsWithIds.put(R.id.tv_language, 22);
        sViewsWithIds.put(R.id.tv_device, 23);
        sViewsWithIds.put(R.id.tv_version, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The eleven row containers in slots 5 to 15 are held here so that executeBindings can attach
     * their click callbacks.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Each callback carries its own source id, 1 for mCallback27 up to 15 for mCallback41. That
     * id, not the field name, selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: root 0, tagged views 1 to 15, and id-only views 16 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The base takes its views in alphabetical field order, so slots are picked out of layout
     * order, for example the SmartRefreshLayout from slot 16 and the Banner from slot 21. Eleven
     * of the thirteen are TextViews or ImageViews, so a swapped slot still compiles and only shows
     * up as the wrong view at run time.
     */
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fields in alphabetical order, as the base class takes them.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This clears the lookup tags of the four tagged base views, and then of each row as it is
        // assigned below.
        this.ivScan.setTag(null);
        this.ivSetting.setTag(null);
        this.tvEmail.setTag(null);
        this.tvBtn.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        // This stores the binding on the root so a later bind on the same view can return it.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        mCallback28 = new OnClickListener(this, 2);
        mCallback29 = new OnClickListener(this, 3);
        mCallback30 = new OnClickListener(this, 4);
        mCallback31 = new OnClickListener(this, 5);
        mCallback32 = new OnClickListener(this, 6);
        mCallback33 = new OnClickListener(this, 7);
        mCallback34 = new OnClickListener(this, 8);
        mCallback35 = new OnClickListener(this, 9);
        mCallback36 = new OnClickListener(this, 10);
        mCallback37 = new OnClickListener(this, 11);
        mCallback38 = new OnClickListener(this, 12);
        mCallback39 = new OnClickListener(this, 13);
        mCallback40 = new OnClickListener(this, 14);
        mCallback41 = new OnClickListener(this, 15);
        // This runs after all fifteen callbacks exist, so the pass it requests never attaches a
        // null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, the listener bit. Bits 0x1 (bean) and 0x2 (model) are never
                // tested by executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // setBean sets no bit, so after the first pass only setModel or invalidateAll can make
        // this true.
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
        // Two variable ids are accepted, with bean checked first. Either one returns true, while
        // any other id returns false and changes nothing.
        if (BR.bean == variableId) {
            setBean((com.obrinex.android.bean.user.UserInfoBean) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.obrinex.android.viewmodel.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.obrinex.android.bean.user.UserInfoBean Bean) {
        // No dirty bit, notification or rebind request follows, so replacing the bean leaves
        // hasPendingBindings as it was.
        this.mBean = Bean;
        // No expression reads the bean; it is only kept for getBean.
    }

    @Override
    public void setModel(@Nullable com.obrinex.android.viewmodel.mine.MineViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // This marks 0x2. No branch tests that bit, so the requested pass only clears it.
            mDirtyFlags |= 0x2L;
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
            // Copying and zeroing under the lock lets bits set by another thread during the pass
            // wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are set once; each reads the current model when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            // Trace: construction leaves 0x4, so the first pass attaches all fifteen callbacks. A
            // later setModel leaves only 0x2, which skips this block and keeps the same callbacks.
            this.ivScan.setOnClickListener(mCallback27);
            this.ivSetting.setOnClickListener(mCallback28);
            this.tvEmail.setOnClickListener(mCallback29);
            this.tvBtn.setOnClickListener(mCallback30);
            // For every clickable view, the source id equals its slot number: rows mboundView5 to
            // mboundView15 carry ids 5 to 15.
            this.mboundView5.setOnClickListener(mCallback31);
            this.mboundView6.setOnClickListener(mCallback32);
            this.mboundView7.setOnClickListener(mCallback33);
            this.mboundView8.setOnClickListener(mCallback34);
            this.mboundView9.setOnClickListener(mCallback35);
            this.mboundView10.setOnClickListener(mCallback36);
            this.mboundView11.setOnClickListener(mCallback37);
            this.mboundView12.setOnClickListener(mCallback38);
            this.mboundView13.setOnClickListener(mCallback39);
            this.mboundView14.setOnClickListener(mCallback40);
            this.mboundView15.setOnClickListener(mCallback41);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Nothing happens while the model is null.
        com.obrinex.android.viewmodel.mine.MineViewModel model = mModel;
        // Reading mModel once into a local keeps the null check and the call on the same model
        // even if setModel runs meanwhile.
        if (model == null) {
            return;
        }
        // Source ids 1 to 14 pass through unchanged as menu codes. An id outside 1 to 15 matches
        // no case and is ignored.
        switch(sourceId) {
            case 1: {
                // ivScan
                model.onClickContent(1);
                break;
            }
            case 2: {
                // ivSetting
                model.onClickContent(2);
                break;
            }
            case 3: {
                // tvEmail
                model.onClickContent(3);
                break;
            }
            case 4: {
                // tvBtn
                model.onClickContent(4);
                break;
            }
            case 5: {
                // mboundView5
                model.onClickContent(5);
                break;
            }
            case 6: {
                // mboundView6
                model.onClickContent(6);
                break;
            }
            case 7: {
                // mboundView7
                model.onClickContent(7);
                break;
            }
            case 8: {
                // mboundView8
                model.onClickContent(8);
                break;
            }
            case 9: {
                // mboundView9
                model.onClickContent(9);
                break;
            }
            case 10: {
                // mboundView10
                model.onClickContent(10);
                break;
            }
            case 11: {
                // mboundView11
                model.onClickContent(11);
                break;
            }
            case 12: {
                // mboundView12
                model.onClickContent(12);
                break;
            }
            case 13: {
                // mboundView13
                model.onClickContent(13);
                break;
            }
            case 14: {
                // mboundView14
                model.onClickContent(14);
                break;
            }
            case 15: {
                // mboundView15
                model.onClickContent(17);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
