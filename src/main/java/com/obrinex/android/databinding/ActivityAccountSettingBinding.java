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
import com.obrinex.android.viewmodel.mine.AccountSettingViewModel;

/**
 * Base binding for activity_account_setting: the e-mail with its verified state, the code field, the
 * send-code text, the verify button and logout.
 */
public abstract class ActivityAccountSettingBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final LayoutTitleBinding layoutTitle;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvStatus;

    @Bindable
    protected AccountSettingViewModel mModel;

    protected ActivityAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etCode, EditText etEmail, LayoutTitleBinding layoutTitle, TextView tvBtn, TextView tvCode, TextView tvLogout, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.layoutTitle = layoutTitle;
        this.tvBtn = tvBtn;
        this.tvCode = tvCode;
        this.tvLogout = tvLogout;
        this.tvStatus = tvStatus;
    }

    public abstract void setModel(@Nullable AccountSettingViewModel Model);

    @Nullable
    public AccountSettingViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, null, false, component);
    }

    @NonNull
    public static ActivityAccountSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAccountSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAccountSettingBinding)bind(component, view, R.layout.activity_account_setting);
    }
}
