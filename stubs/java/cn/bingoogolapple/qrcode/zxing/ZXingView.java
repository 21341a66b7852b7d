/*
 * Replacement written for this project, standing in for the QR code scanning library of package
 * cn.bingoogolapple.qrcode, which no registry here serves. The scanner view the scan layout names;
 * everything is in QRCodeView (the camera is not rebuilt, see there).
 */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ZXingView extends QRCodeView {

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
