/*
 * Abstract base for the reset-password binding: it keeps final references to the layout's views
 * and the bindable model. Its static factories inflate or bind activity_rest_pd and return the
 * generated subclass. That subclass fills these fields in its constructor and supplies behaviour
 * such as setModel.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.android.R;
import com.obrinex.android.viewmodel.login.ResetPdViewModel;

/**
 * Base binding for activity_rest_pd: e-mail, code, new password and its repetition, the send-code
 * text and the reset button.
 */
public abstract class ActivityRestPdBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPd;

    @NonNull
    public final EditText etPdAgain;

    @NonNull
    public final LayoutTitleBinding layoutTitle;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvCode;

    @Bindable
    protected ResetPdViewModel mModel;

    /**
     * The subclass passes its slot-array entries in exactly this parameter order. Same-typed
     * neighbours, such as the four EditTexts, would be swapped silently if it did not.
     */
    protected ActivityRestPdBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etCode, EditText etEmail, EditText etPd, EditText etPdAgain, LayoutTitleBinding layoutTitle, TextView tvBtn, TextView tvCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.etPd = etPd;
        this.etPdAgain = etPdAgain;
        this.layoutTitle = layoutTitle;
        this.tvBtn = tvBtn;
        this.tvCode = tvCode;
    }

    public abstract void setModel(@Nullable ResetPdViewModel Model);

    @Nullable
    public ResetPdViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityRestPdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRestPdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding created
        // for it.
        return ViewDataBinding.<ActivityRestPdBinding>inflateInternal(inflater, R.layout.activity_rest_pd, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRestPdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRestPdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root is not added to any view group.
        return ViewDataBinding.<ActivityRestPdBinding>inflateInternal(inflater, R.layout.activity_rest_pd, null, false, component);
    }

    @NonNull
    public static ActivityRestPdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRestPdBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_rest_pd rather than inflating a new one.
        return (ActivityRestPdBinding)bind(component, view, R.layout.activity_rest_pd);
    }
}
