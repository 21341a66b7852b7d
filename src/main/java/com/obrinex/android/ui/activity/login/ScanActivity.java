/*
 * Reads a QR code with the camera and sends its text to ScanViewModel.scan. Results come back
 * through the QRCodeView.Delegate and ScanNavigator callbacks. The camera runs from onStart until
 * onStop. A successful decode vibrates, shows the loading dialog and stores the text as oid. When
 * the reply is not null, the screen opens the authorize route with that oid and closes. An error
 * restarts spotting after two seconds.
 */
package com.obrinex.android.ui.activity.login;

import android.os.Handler;
import android.os.Vibrator;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.basemodule.base.BaseActivity;
import com.android.basemodule.router.Router;
import com.hjq.toast.Toaster;
import com.obrinex.android.R;
import com.obrinex.android.bean.CommonResultBean;
import com.obrinex.android.databinding.ActivityScanBinding;
import com.obrinex.android.navigator.login.ScanNavigator;
import com.obrinex.android.viewmodel.login.ScanViewModel;

@Route(path = "/login/scan")
public class ScanActivity extends BaseActivity<ScanViewModel, ActivityScanBinding> implements ScanNavigator, QRCodeView.Delegate {
    @Override
    public int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mbinding.setModel(mviewmodel);
        mviewmodel.setNavigator(this);
        // Registers this activity so that decode results and camera errors arrive in the Delegate
        // methods below.
        mbinding.scanZxing.setDelegate(this);
    }

    @Override
    public void onClickTitle(int position) {
        finish();
    }

    @Override
    public void onClickContent(int position) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera starts each time the screen becomes visible and is stopped in onStop, so it
        // is not held while the screen is hidden.
        mbinding.scanZxing.startCamera();
        mbinding.scanZxing.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mbinding.scanZxing.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The scanner view is cleaned up before the superclass teardown runs.
        mbinding.scanZxing.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms to signal that a code was read.
        vibrator.vibrate(200);
    }


    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onConfirm(CommonResultBean msg) {

    }

    @Override
    public void onScan(CommonResultBean msg) {
        if (msg != null) {
            Toaster.show(msg.message);
            // oid is the raw text from the last decode, passed under the "oid" key that the
            // injector of AuthorizeActivity reads.
            Router.startWithParams("oid", oid, "/login/auth");
            finish();
        }
    }

    @Override
    public void onError(String error) {
        Toaster.show(error);
        // Resume scanning after a short pause
        new Handler().postDelayed(() -> mbinding.scanZxing.startSpot(), 2000);
    }

    @Override
    public void onNetFinish() {
        hideLoadingDialog();
    }

    private String oid;

    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        showLoadingDialog();
        // Stored before the request is sent, so that onScan can forward the same text. A later
        // decode overwrites it.
        oid = result;
        mviewmodel.scan(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Toaster.show(getString(R.string.scan_failed));
        mbinding.scanZxing.startSpot();
    }

}
