package com.android.basemodule.navigator;

/**
 * Callbacks from a view model to its screen: clicks on the title bar and on the content, and the
 * end of a network request (success or failure).
 */
public interface BaseNavigator {
    void onClickTitle(int type);

    void onClickContent(int type);

    void onNetFinish();
}
