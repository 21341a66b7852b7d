package com.obrinex.android.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image in a chat bubble: a rounded body with a small triangular arrow on one side, filled
 * with bubbleColor. The image sits in the body (the arrow side is padded by arrowWidth) and is
 * clipped to the body's rounded corners.
 *
 * Attributes (BubbleView): angle = corner radius; arrowWidth = how far the arrow sticks out;
 * arrowHeight = its length along the side; arrowLocation = left, right, top or bottom; arrowPosition
 * = offset of the arrow from the start of its side; arrowCenter = centre the arrow on its side
 * instead; bubbleColor = the bubble's fill.
 */
public class BubbleImageView extends AppCompatImageView {

    private static final int LOCATION_LEFT = 0;
    private static final int LOCATION_RIGHT = 1;
    private static final int LOCATION_TOP = 2;
    private static final int LOCATION_BOTTOM = 3;

    private final float angle;
    private final float arrowWidth;
    private final float arrowHeight;
    private final float arrowPosition;
    private final boolean arrowCenter;
    private final int arrowLocation;

    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path bubblePath = new Path();
    private final Path bodyPath = new Path();
    private final RectF body = new RectF();

    public BubbleImageView(Context context) {
        this(context, null);
    }

    public BubbleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // The attr ids come from the R that aapt generates for this build's resource table (it
        // writes the same R for each package it links, basemodule's included). The app's committed
        // R.java keeps attr ids from another link (0x7f03...), which name no attr here, so its
        // R.styleable.BubbleView would read none of the layout's values.
        TypedArray a = context.obtainStyledAttributes(attrs, com.android.basemodule.R.styleable.BubbleView, defStyleAttr, 0);
        angle = a.getDimension(com.android.basemodule.R.styleable.BubbleView_angle, 8 * density);
        arrowWidth = a.getDimension(com.android.basemodule.R.styleable.BubbleView_arrowWidth, 8 * density);
        arrowHeight = a.getDimension(com.android.basemodule.R.styleable.BubbleView_arrowHeight, 12 * density);
        arrowPosition = a.getDimension(com.android.basemodule.R.styleable.BubbleView_arrowPosition, 12 * density);
        arrowCenter = a.getBoolean(com.android.basemodule.R.styleable.BubbleView_arrowCenter, false);
        arrowLocation = a.getInt(com.android.basemodule.R.styleable.BubbleView_arrowLocation, LOCATION_LEFT);
        bubblePaint.setColor(a.getColor(com.android.basemodule.R.styleable.BubbleView_bubbleColor, 0xFFEEEEEE));
        a.recycle();

        // The arrow stands outside the body, so the image keeps clear of it.
        int arrow = Math.round(arrowWidth);
        setPadding(getPaddingLeft() + (arrowLocation == LOCATION_LEFT ? arrow : 0),
                getPaddingTop() + (arrowLocation == LOCATION_TOP ? arrow : 0),
                getPaddingRight() + (arrowLocation == LOCATION_RIGHT ? arrow : 0),
                getPaddingBottom() + (arrowLocation == LOCATION_BOTTOM ? arrow : 0));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        body.set(arrowLocation == LOCATION_LEFT ? arrowWidth : 0,
                arrowLocation == LOCATION_TOP ? arrowWidth : 0,
                w - (arrowLocation == LOCATION_RIGHT ? arrowWidth : 0),
                h - (arrowLocation == LOCATION_BOTTOM ? arrowWidth : 0));
        bodyPath.reset();
        bodyPath.addRoundRect(body, angle, angle, Path.Direction.CW);

        boolean vertical = arrowLocation == LOCATION_LEFT || arrowLocation == LOCATION_RIGHT;
        float side = vertical ? body.height() : body.width();
        float start = arrowCenter ? (side - arrowHeight) / 2 : Math.min(arrowPosition, Math.max(0, side - arrowHeight));
        bubblePath.reset();
        bubblePath.addPath(bodyPath);
        switch (arrowLocation) {
            case LOCATION_RIGHT:
                bubblePath.moveTo(body.right, body.top + start);
                bubblePath.lineTo(w, body.top + start + arrowHeight / 2);
                bubblePath.lineTo(body.right, body.top + start + arrowHeight);
                break;
            case LOCATION_TOP:
                bubblePath.moveTo(body.left + start, body.top);
                bubblePath.lineTo(body.left + start + arrowHeight / 2, 0);
                bubblePath.lineTo(body.left + start + arrowHeight, body.top);
                break;
            case LOCATION_BOTTOM:
                bubblePath.moveTo(body.left + start, body.bottom);
                bubblePath.lineTo(body.left + start + arrowHeight / 2, h);
                bubblePath.lineTo(body.left + start + arrowHeight, body.bottom);
                break;
            default:
                bubblePath.moveTo(body.left, body.top + start);
                bubblePath.lineTo(0, body.top + start + arrowHeight / 2);
                bubblePath.lineTo(body.left, body.top + start + arrowHeight);
                break;
        }
        bubblePath.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(bubblePath, bubblePaint);
        int save = canvas.save();
        canvas.clipPath(bodyPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
