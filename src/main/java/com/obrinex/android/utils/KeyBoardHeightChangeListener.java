package com.obrinex.android.utils;

/**
 * Told by KeyBoardHeightUtil when the soft keyboard opens, closes or changes height.
 */
public interface KeyBoardHeightChangeListener {

    /**
     * visibleHeight is the visible window height plus the status bar; keyboardHeight is 0 when the
     * keyboard is closed.
     */
    void onKeyBoardHeightChanged(int visibleHeight, int keyboardHeight);

    boolean isSoftInputShowed();
}
