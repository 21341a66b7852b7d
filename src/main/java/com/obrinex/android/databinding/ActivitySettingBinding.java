/*
 * Abstract base for the settings screen binding: final references to the included title and its
 * text views, plus a bindable SettingViewModel. The static inflate and bind overloads resolve
 * activity_setting to the generated subclass, which implements setModel and supplies the views
 * through the constructor.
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

import com.obrinex.android.R;
import com.obrinex.android.viewmodel.mine.SettingViewModel;

/**
 * Base binding for activity_setting: rows for login, language, devices, privacy policy and version,
 * the e-mail, and the login and logout texts (see ActivitySettingBindingImpl).
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding layoutTitle;

    @NonNull
    public final TextView tvDevice;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvVersion;

    /**
     * Filled by the subclass's setModel; getModel returns it, and it is null until a model has
     * been set.
     */
    @Bindable
    protected SettingViewModel mModel;

    /**
     * Arguments arrive in the order the subclass must use when passing its slot-array entries; the
     * five TextViews share a type, so a wrong order would go unnoticed.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBinding layoutTitle, TextView tvDevice, TextView tvEmail, TextView tvLogin, TextView tvLogout, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.tvDevice = tvDevice;
        this.tvEmail = tvEmail;
        this.tvLogin = tvLogin;
        this.tvLogout = tvLogout;
        this.tvVersion = tvVersion;
    }

    public abstract void setModel(@Nullable SettingViewModel Model);

    @Nullable
    public SettingViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_setting, adds it to root only when attachToRoot is
        // true, and returns its binding.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root is returned detached, and the caller
        // adds it to a view hierarchy itself.
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view already inflated from activity_setting; no new views are created.
        return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
    }
}
