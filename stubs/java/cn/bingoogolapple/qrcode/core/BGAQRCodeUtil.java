/*
 * Replacement written for this project, standing in for the QR code library of package
 * cn.bingoogolapple.qrcode, which no registry here serves. Only the member the app calls.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.TypedValue;

public final class BGAQRCodeUtil {

    private BGAQRCodeUtil() {
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }
}
