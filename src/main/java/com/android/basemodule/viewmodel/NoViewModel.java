package com.android.basemodule.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.android.basemodule.navigator.BaseNavigator;

/**
 * View model of screens without logic of their own: it only forwards the layout's clicks to the
 * navigator set with setNavigator (none are forwarded before that).
 */
public class NoViewModel extends BaseViewModel {
    private BaseNavigator navigator;

    public NoViewModel(@NonNull Application application) {
        super(application);
    }

    public void setNavigator(BaseNavigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public void onClickTitle(int viewID) {
        super.onClickTitle(viewID);
        if (navigator != null) {
            navigator.onClickTitle(viewID);
        }
    }

    @Override
    public void onClickContent(int viewID) {
        super.onClickContent(viewID);
        if (navigator != null) {
            navigator.onClickContent(viewID);
        }
    }
}
