/*
 * Abstract base of the device list screen's binding. Six views are public final fields, filled by
 * ActivityMyDeviceBindingImpl from its seven-slot bindings array. The model sits in a bindable
 * field that the subclass's setModel writes. The static inflate and bind overloads resolve
 * R.layout.activity_my_device through ViewDataBinding, passing DataBindingUtil's default component
 * when none is given.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.android.R;
import com.obrinex.android.viewmodel.mine.DeviceViewModel;

/**
 * Base binding for activity_my_device: this device's row, the list of the account's devices and the
 * button that ends all other devices.
 */
public abstract class ActivityMyDeviceBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding layoutTitle;

    @NonNull
    public final RecyclerView rvList;

    /**
     * A tagged view: the Impl sets its click listener, which calls onClickContent(1) on the model.
     */
    @NonNull
    public final TextView tvBtn;

    /**
     * tvStatus, tvType and tvVersion come from ids only; the Impl sets no text or listener on
     * them.
     */
    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvVersion;

    /**
     * Null until setModel runs; clicks on tvBtn do nothing while it stays null.
     */
    @Bindable
    protected DeviceViewModel mModel;

    /**
     * Parameters follow alphabetical order, so the Impl passes slots 2, 6, 1, 4, 3 and 5 in that
     * order.
     */
    protected ActivityMyDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBinding layoutTitle, RecyclerView rvList, TextView tvBtn, TextView tvStatus, TextView tvType, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.rvList = rvList;
        this.tvBtn = tvBtn;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
        this.tvVersion = tvVersion;
    }

    public abstract void setModel(@Nullable DeviceViewModel Model);

    @Nullable
    public DeviceViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, LayoutInflater ignores attachToRoot and returns the view detached.
        return ViewDataBinding.<ActivityMyDeviceBinding>inflateInternal(inflater, R.layout.activity_my_device, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated without a parent, so it is not attached.
        return ViewDataBinding.<ActivityMyDeviceBinding>inflateInternal(inflater, R.layout.activity_my_device, null, false, component);
    }

    @NonNull
    public static ActivityMyDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be an activity_my_device root for the mapper to create this binding.
        return (ActivityMyDeviceBinding)bind(component, view, R.layout.activity_my_device);
    }
}
