/*
 * A countdown that drives a button-like TextView. Each tick disables it and shows the whole
 * seconds left. On finish it re-enables the view, restores a label chosen by type, and then
 * notifies the optional listener. Set type before starting, because both callbacks read it.
 */
package com.obrinex.android.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.obrinex.android.R;

public class TimerCount extends CountDownTimer {
    private TextView bnt;
    private Context context;
    private OnFinishListener onFinishListener;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public TimerCount(Context context, long millisInFuture, long countDownInterval, TextView bnt, OnFinishListener onFinishListener) {
        super(millisInFuture, countDownInterval);
        this.bnt = bnt;
        this.onFinishListener = onFinishListener;
        this.context = context;
    }

    @Override
    public void onFinish() {
        bnt.setEnabled(true);
        // Type 1 restores the literal submit label; every other type gets the get-code string
        // resource.
        if(type == 1)
            bnt.setText("提交");
        else
            bnt.setText(context.getString(R.string.reg_get_code));
        if (onFinishListener!=null)
            onFinishListener.onFinish();
    }

    //取消计时器
    public void cancelTimer(){
        // Cancelling always restores the get-code label, whatever the type, and does not call the
        // finish listener.
        cancel();
        bnt.setEnabled(true);
        bnt.setText(context.getString(R.string.reg_get_code));
    }

    @Override
    public void onTick(long millisUntilFinished) {
        bnt.setEnabled(false);
        if(type == 1)
            bnt.setText((millisUntilFinished / 1000) + "s");
        else if(type == 2){
            // Type 2 differs from the others only in using an uppercase S suffix.
            bnt.setText((millisUntilFinished / 1000) + "S");
        }else{
            bnt.setText((millisUntilFinished / 1000) + "s");
        }
    }

    public interface OnFinishListener{
        void onFinish();
    }
}
