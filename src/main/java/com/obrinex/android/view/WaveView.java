/*
 * Animates three rings through one shared phase. start posts the frame runnable, which advances
 * the phase by 0.02 and reposts itself every 50 ms while running. onDraw turns the phase into each
 * ring's radius and fade. stop and detaching from the window end the loop and reset the phase.
 */
package com.obrinex.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Rings spreading out from the centre of the connect button while a connection is being made:
 * start() sets them going, stop() clears them.
 */
public class WaveView extends View {
    private static final long FRAME_MS = 50;
    private static final int RINGS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private float phase;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            // The phase stays within [0, 1): fifty frames, about 2.5 s at 50 ms each, make one
            // full cycle.
            phase = (phase + 0.02f) % 1f;
            invalidate();
            if (running) {
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.rgb(0x2E, 0x9C, 0xF0));
    }

    public void start() {
        // Without this guard a second start would post a second frame chain and double the speed.
        if (running) {
            return;
        }
        running = true;
        post(frame);
    }

    public void stop() {
        running = false;
        removeCallbacks(frame);
        phase = 0;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // stop still invalidates, so this check is what clears the rings from the screen.
        if (!running) {
            return;
        }
        // Half the shorter side, so the largest ring fits inside the view.
        float max = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RINGS; i++) {
            // The rings are a third of a cycle apart. At phase 0.5 they sit at 0.5, 0.833 and
            // 0.167 of max, and each fades as it grows.
            float f = (phase + i / (float) RINGS) % 1f;
            paint.setAlpha((int) (255 * (1 - f)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, max * f, paint);
        }
    }
}
