/*
 * Tests the QR-login scanner: decoded text is fed straight into the camera view's onDecoded, and
 * the screens that follow are checked. A valid code from the backend leads to the authorise
 * screen, and tapping its button confirms the login on the backend as the logged-in account. An
 * unknown code is refused, and the scanner ignores codes until it resumes about two seconds later.
 */
package com.obrinex.android.ui.activity.login;

import static com.obrinex.android.AccountHost.next;
import static com.obrinex.android.AccountHost.open;
import static com.obrinex.android.AccountHost.tap;
import static com.obrinex.android.AccountHost.toasted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;

import com.obrinex.android.AccountHost;
import com.obrinex.android.R;
import com.obrinex.android.TestHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.time.Duration;

import cn.bingoogolapple.qrcode.core.QRCodeView;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AccountHost.boot(app);
        // A logged-in account is needed, since the backend records who confirmed the QR login.
        AccountHost.logIn("vip@example.com", "vip12345");
    }

    @After
    public void tearDown() {
        AccountHost.closeAll();
    }

    @Test
    public void scanAndAuthorise() {
        String qr = TestHost.backend().newQrLogin();
        ScanActivity scan = open(app, "/login/scan", ScanActivity.class);
        QRCodeView camera = scan.findViewById(R.id.scan_zxing);

        // onDecoded returns true when the scanner accepts the text for handling.
        assertTrue(camera.onDecoded(qr));
        assertTrue(TestHost.await(scan::isFinishing));
        assertEquals("Scanned, please confirm", AccountHost.toast());
        AuthorizeActivity auth = next(app, AuthorizeActivity.class);
        // The scanned code travels to the authorise screen as its oid.
        assertEquals(qr, auth.oid);
        // Scanning alone confirms nothing; the backend records a confirmation only after the tap
        // below.
        assertNull(TestHost.backend().qrConfirmedBy(qr));

        tap(auth.getWindow().getDecorView(), app.getString(R.string.login_auth));
        assertTrue(TestHost.await(auth::isFinishing));
        assertEquals("Login authorized", AccountHost.toast());
        assertEquals("vip@example.com", TestHost.backend().qrConfirmedBy(qr));
    }

    @Test
    public void anUnknownCodeIsRefusedAndSpottingResumes() {
        ScanActivity scan = open(app, "/login/scan", ScanActivity.class);
        QRCodeView camera = scan.findViewById(R.id.scan_zxing);

        // Accepted for handling, then refused by the server.
        assertTrue(camera.onDecoded("stubqr:unknown"));
        assertTrue(toasted("Invalid or expired QR code"));
        assertFalse(scan.isFinishing());
        // While spotting is paused after the refusal, a second decode returns false.
        assertFalse(camera.onDecoded("stubqr:unknown"));
        // After two seconds on the main looper, spotting has resumed, so a fresh code is accepted.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        String qr = TestHost.backend().newQrLogin();
        assertTrue(camera.onDecoded(qr));
        assertTrue(TestHost.await(scan::isFinishing));
        assertEquals(qr, next(app, AuthorizeActivity.class).oid);
    }
}
