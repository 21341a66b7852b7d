/*
 * Abstract base for the scan screen's binding, holding the included title binding, the ZXingView
 * scanner and a bindable ScanViewModel. Its static inflate and bind factories resolve
 * activity_scan to the generated subclass, which supplies setModel and fills the two fields in its
 * constructor.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.obrinex.android.R;
import com.obrinex.android.viewmodel.login.ScanViewModel;

/**
 * Base binding for activity_scan: the title bar and the scanner view.
 */
public abstract class ActivityScanBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding layoutTitle;

    @NonNull
    public final ZXingView scanZxing;

    /**
     * Set through the subclass's setModel and read back by getModel; it may be null until a model
     * is given.
     */
    @Bindable
    protected ScanViewModel mModel;

    /**
     * The subclass passes the title, then the scanner, matching this parameter order.
     */
    protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBinding layoutTitle, ZXingView scanZxing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.scanZxing = scanZxing;
    }

    public abstract void setModel(@Nullable ScanViewModel Model);

    @Nullable
    public ScanViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Each convenience overload supplies DataBindingUtil's default component and forwards to
        // the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the root itself.
        return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, null, false, component);
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityScanBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view instead of inflating; the layout id tells the library which
        // binding to build.
        return (ActivityScanBinding)bind(component, view, R.layout.activity_scan);
    }
}
