/*
 * Replacement written for this project, standing in for the QR code scanning library of package
 * cn.bingoogolapple.qrcode, which no registry here serves. Only the members the app calls.
 *
 * The scanner view. The camera is a device and is not rebuilt: this view shows no preview and
 * reads no frames. It keeps the scanner's states (camera open, spotting) and hands a decoded text
 * to the delegate through onDecoded(String), which whatever stands in for the camera (the host or
 * a test) calls. As with a camera, a text is delivered only while the camera is open and spotting,
 * and spotting stops after each delivered text until startSpot() is called again.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {

    private Delegate delegate;
    private boolean cameraOpen;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        cameraOpen = true;
    }

    public void stopCamera() {
        spotting = false;
        cameraOpen = false;
    }

    public void startSpot() {
        if (cameraOpen) {
            spotting = true;
        }
    }

    /** Spots as startSpot; the framing rectangle is drawn by the camera preview, which is not rebuilt. */
    public void startSpotAndShowRect() {
        startSpot();
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** A text the camera decoded. Returns whether it reached the delegate. */
    public boolean onDecoded(String result) {
        if (!spotting || delegate == null) {
            return false;
        }
        spotting = false;
        delegate.onScanQRCodeSuccess(result);
        return true;
    }

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
