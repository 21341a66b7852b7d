/*
 * Replacement written for this project, standing in for the tab indicator library of package
 * net.lucode.hackware.magicindicator, which no registry here serves. Only the members the app
 * calls. A line with round ends along the bottom of the row, under the selected title: as
 * wide as its text in MODE_WRAP_CONTENT, as wide as the title view in MODE_MATCH_EDGE.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private final float lineHeight;
    private int mode = MODE_MATCH_EDGE;
    private float roundRadius;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setColors(Integer... colors) {
        if (colors.length > 0) {
            paint.setColor(colors[0]);
            invalidate();
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    @Override
    public void onPageSelected(int position, List<View> titles) {
        if (position < 0 || position >= titles.size()) {
            line.setEmpty();
        } else {
            View title = titles.get(position);
            float left = title.getLeft();
            float right = title.getRight();
            if (mode == MODE_WRAP_CONTENT && title instanceof TextView) {
                TextView text = (TextView) title;
                float width = text.getPaint().measureText(String.valueOf(text.getText()));
                float centre = (left + right) / 2;
                left = centre - width / 2;
                right = centre + width / 2;
            }
            line.set(left, getHeight() - lineHeight, right, getHeight());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }
}
