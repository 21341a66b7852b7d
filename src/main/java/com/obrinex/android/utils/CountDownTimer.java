package com.obrinex.android.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Counts a number of units down to zero, one unit every interval milliseconds, on the main
 * thread. For example new CountDownTimer(3, 1000) ticks 2, 1 and 0 at one-second steps and then
 * finishes; HomeFragment counts the seconds of left_vip_time this way.
 */
public class CountDownTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long interval;
    private long left;
    private OnTimerCallBack callBack;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            left = Math.max(0, left - 1);
            callBack.onTick(left);
            if (left == 0) {
                callBack.onFinish();
            } else {
                handler.postDelayed(this, interval);
            }
        }
    };

    public CountDownTimer(long count, long interval) {
        this.left = count;
        this.interval = interval;
    }

    /** Starts counting; a count of zero or less finishes at once. */
    public void start(OnTimerCallBack callBack) {
        this.callBack = callBack;
        handler.removeCallbacks(step);
        callBack.onStart();
        if (left <= 0) {
            callBack.onFinish();
            return;
        }
        handler.postDelayed(step, interval);
    }

    /** Stops counting; neither onTick nor onFinish is called after this. */
    public void cancel() {
        handler.removeCallbacks(step);
    }

    public interface OnTimerCallBack {
        void onStart();

        void onTick(long left);

        void onFinish();
    }
}
