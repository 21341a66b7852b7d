/*
 * Holds typed references to the language screen's title include, radio group and three radio
 * buttons, plus the bindable LanguageViewModel. The generated subclass passes the views to the
 * protected constructor and implements setModel. The static inflate and bind overloads without a
 * component use DataBindingUtil's default component and delegate to the overloads that take one,
 * all keyed on R.layout.activity_language.
 */
package com.obrinex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obrinex.android.R;
import com.obrinex.android.viewmodel.set.LanguageViewModel;

/**
 * Base binding for activity_language: one radio group with English, Simplified and Traditional Chinese.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBinding layoutTitle;

    @NonNull
    public final RadioButton rbEn;

    @NonNull
    public final RadioButton rbZh;

    @NonNull
    public final RadioButton rbZhTw;

    /**
     * Parent of the three buttons, so checking one unchecks the others.
     */
    @NonNull
    public final RadioGroup rg;

    /**
     * Null until setModel runs; getModel returns it as stored.
     */
    @Bindable
    protected LanguageViewModel mModel;

    /**
     * Parameters come in alphabetical field order, so the subclass casts its slots to match:
     * layoutTitle, rbEn, rbZh, rbZhTw, rg.
     */
    protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutTitleBinding layoutTitle, RadioButton rbEn, RadioButton rbZh, RadioButton rbZhTw, RadioGroup rg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.rbEn = rbEn;
        this.rbZh = rbZh;
        this.rbZhTw = rbZhTw;
        this.rg = rg;
    }

    public abstract void setModel(@Nullable LanguageViewModel Model);

    @Nullable
    public LanguageViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot with a non-null root adds the inflated tree to root.
        return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and leaves attaching to the caller.
        return ViewDataBinding.<ActivityLanguageBinding>inflateInternal(inflater, R.layout.activity_language, null, false, component);
    }

    @NonNull
    public static ActivityLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds when view is the root of an activity_language layout.
        return (ActivityLanguageBinding)bind(component, view, R.layout.activity_language);
    }
}
