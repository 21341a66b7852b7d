package com.android.basemodule.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of all view models. Layouts bind their clicks to onClickTitle and onClickContent;
 * subscriptions added with addDisposable are disposed when the view model is cleared.
 */
public class BaseViewModel extends AndroidViewModel {
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void onClickTitle(int viewID) {
    }

    public void onClickContent(int viewID) {
    }

    public void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mCompositeDisposable.clear();
    }
}
