/*
 * Replacement written for this project, standing in for the flag library of package
 * com.jwang123.flagkit, which no registry here serves, with its flag pictures. Only the member the
 * app calls: a plain placeholder flag, a small rounded rectangle whose colour comes from the country
 * code, so every two-letter code has its own colour.
 */
package com.jwang123.flagkit;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import java.util.Locale;

public final class FlagKit {

    private FlagKit() {
    }

    public static Drawable drawableWithFlag(Context context, String countryCode) {
        String code = countryCode == null ? "" : countryCode.toLowerCase(Locale.ROOT);
        int color;
        if (code.length() == 2) {
            // Steps of 8 per letter keep each channel within 30..230.
            int first = ((code.charAt(0) - 'a') % 26 + 26) % 26;
            int second = ((code.charAt(1) - 'a') % 26 + 26) % 26;
            color = Color.rgb(30 + 8 * first, 30 + 8 * second, 128);
        } else {
            color = 0xff000000 | (code.hashCode() * 0x9e3779b1 >>> 8);
        }
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable flag = new GradientDrawable();
        flag.setColor(color);
        flag.setCornerRadius(2 * density);
        flag.setSize((int) (21 * density), (int) (15 * density));
        return flag;
    }
}
