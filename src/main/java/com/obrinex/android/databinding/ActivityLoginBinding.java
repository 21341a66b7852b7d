/*
 * Holds the typed views of the activity_login layout: two text fields, four text views and the
 * included title binding, plus a bindable login model. Every inflate and bind overload reaches
 * ViewDataBinding with R.layout.activity_login, which creates the concrete subclass. The overloads
 * without a component argument supply DataBindingUtil's default one.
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
import com.obrinex.android.viewmodel.login.LoginViewModel;

/**
 * Base binding for activity_login: e-mail and password fields, the forgotten-password, login and
 * register texts (content clicks 1, 2, 3) and the Google button, which LoginActivity wires itself.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * This field is found by id only; no binding pass writes to it, so reading or setting its text
     * is left to the caller.
     */
    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPd;

    /**
     * This is the title include's own binding; the subclass hands it the same login model as this
     * screen.
     */
    @NonNull
    public final LayoutTitleBinding layoutTitle;

    /**
     * Clicks on this view reach the model through the subclass's generated listener, not through
     * any code in this class.
     */
    @NonNull
    public final TextView tvForget;

    @NonNull
    public final TextView tvGoogle;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvReg;

    /**
     * It stays null until setModel runs, and while it is null the subclass's click callbacks do
     * nothing.
     */
    @Bindable
    protected LoginViewModel mModel;

    /**
     * Because parameters follow field order, the subclass passes slots 5, 6, 4, 1, 7, 2 and 3
     * rather than slot order.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etEmail, EditText etPd, LayoutTitleBinding layoutTitle, TextView tvForget, TextView tvGoogle, TextView tvLogin, TextView tvReg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEmail = etEmail;
        this.etPd = etPd;
        this.layoutTitle = layoutTitle;
        this.tvForget = tvForget;
        this.tvGoogle = tvGoogle;
        this.tvLogin = tvLogin;
        this.tvReg = tvReg;
    }

    public abstract void setModel(@Nullable LoginViewModel Model);

    @Nullable
    public LoginViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to inflating with a null parent and attachToRoot false; the caller attaches
        // the root itself.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree instead of inflating one, and casts the result to this
        // class.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
