/*
 * Bottom popup with one text field that is filled with the given content each time it is shown.
 * When the keyboard's search action fires, it passes the current text to the InputOnClick callback
 * and closes. Other editor actions return false, so the keyboard handles them as usual.
 */
package com.obrinex.android.ui.dialog;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.obrinex.android.R;

public class EditTextPopup extends BottomPopupView {

    private InputOnClick onClick;

    public interface InputOnClick{
        void okInput(String content);
    }

    public EditTextPopup(@NonNull Context context, String content, InputOnClick onClick) {
        super(context);
        this.onClick = onClick;
        this.content = content;
    }

    private EditText et;
    private String content;
    @Override
    protected void onCreate() {
        super.onCreate();

    }

    @Override
    protected void onShow() {
        super.onShow();
        // The field is bound and refilled on every show, so reopening the same instance resets it
        // to the constructor content and drops earlier edits.
        et = findViewById(R.id.et_search);
        et.setText(content);
        et.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                if(onClick != null)
                    onClick.okInput(getComment());
               dismiss();
               return true;
            }
            return false;
        });
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    /**
     * Reads the field directly, so it needs onShow to have bound et first; before that, et is null
     * and this throws NullPointerException.
     */
    public String getComment(){
        return et.getText().toString();
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_et;
    }
}
