/*
 * Abstract base of the registration screen's binding. Three EditText fields, four TextViews and
 * the title include are public final fields, set once in the constructor. The model is a bindable
 * field that the subclass's setModel fills. The static inflate and bind overloads resolve
 * R.layout.activity_register through ViewDataBinding, using DataBindingUtil's default component
 * when none is given.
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
import com.obrinex.android.viewmodel.login.RegisterViewModel;

/**
 * Base binding for activity_register: e-mail, password and invite-code fields, the send-code text,
 * the register button, the back-to-login text and the agreement line.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * The three inputs are exposed only as views; nothing in this class reads their text.
     */
    @NonNull
    public final EditText etAff;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPd;

    @NonNull
    public final LayoutTitleBinding layoutTitle;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvRule;

    /**
     * Null until setModel runs; getModel returns it as is.
     */
    @Bindable
    protected RegisterViewModel mModel;

    /**
     * Parameters follow the fields' alphabetical order, so a subclass must pass its views in
     * exactly this order and with these types.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etAff, EditText etEmail, EditText etPd, LayoutTitleBinding layoutTitle, TextView tvBtn, TextView tvCode, TextView tvLogin, TextView tvRule) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAff = etAff;
        this.etEmail = etEmail;
        this.etPd = etPd;
        this.layoutTitle = layoutTitle;
        this.tvBtn = tvBtn;
        this.tvCode = tvCode;
        this.tvLogin = tvLogin;
        this.tvRule = tvRule;
    }

    public abstract void setModel(@Nullable RegisterViewModel Model);

    @Nullable
    public RegisterViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, LayoutInflater ignores attachToRoot and returns the view detached.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent and no parent layout params.
        return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be an activity_register root for the mapper to build this binding; the
        // result is cast to this type.
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
