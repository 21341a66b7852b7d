/*
 * Tests the invite screen, opened through its route with the config the app loads at start. With a
 * logged-in account, the test checks the code text, the reward hint and the QR code, which is
 * decoded back to the account's share URL. It then saves the card into a fake media store and
 * copies the share text to the clipboard. Without an account, nothing is drawn or copied.
 * `Pictures` serves as the media store: each inserted row gets a file that the resolver's output
 * stream writes into.
 */
package com.obrinex.android.ui.activity.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.basemodule.router.Router;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.DecodeHintType;
import com.google.zxing.qrcode.QRCodeReader;
import com.obrinex.android.R;
import com.obrinex.android.TestHost;
import com.obrinex.android.bean.user.UserInfoBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.manager.UserInfoManager;
import com.obrinex.android.net.NetworkUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Collections;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.BackendServer;

/** The invite screen, opened by its route as the Mine screen does, after the app's start-up config. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // `TestHost.boot` comes first; only then is the API pointed at the backend and the
        // start-up config fetched.
        TestHost.boot(app);
        BackendServer backend = TestHost.backend();
        NetworkUtils.getInstance().setBaseUrl(backend.baseUrl());
        // The hint text is built from `invite_reward_hours` in this config, so it must be in place
        // before the screen opens.
        AppConfigManager.getInstance().setAppConfig(HttpClient.getApiService().appInit(NetParams.getInstance().appInit()).blockingFirst().data);
        // A new process holds no account until one logs in.
        UserInfoManager.getInstance().saveUserInfo(null);
        // Registers `Pictures` under the media store authority, so the screen's inserts into the
        // gallery land in it.
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        // The list is static. Clearing it makes the first save of a test row 1, which is what
        // `Pictures.file(app, 1)` reads below.
        Pictures.saved.clear();
    }

    private ShareActivity open() {
        // Starts the screen by its route, as the app does, then takes the activity that was
        // launched.
        Router.start("/my/share");
        return TestHost.next(app, ShareActivity.class);
    }

    @Test
    public void showsTheInviteQrSavesTheCardAndCopiesTheText() throws Exception {
        // Logs in through the API and saves the account before the screen opens, because the
        // screen reads the account while it is created.
        UserInfoBean user = HttpClient.getApiService().login(NetParams.getInstance().login("free@example.com", "free1234")).blockingFirst().data;
        UserInfoManager.getInstance().saveUserInfo(user);
        ShareActivity screen = open();

        assertEquals(screen.getString(R.string.share_code, user.id), ((TextView) screen.findViewById(R.id.tv_code)).getText().toString());
        assertEquals(screen.getString(R.string.share_hint, AppConfigManager.getInstance().getConfig().invite_reward_hours),
                ((TextView) screen.findViewById(R.id.tv_hint)).getText().toString());
        // The QR view is expected to hold a `BitmapDrawable`; any other drawable fails this cast.
        Bitmap qr = ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        assertEquals(user.shareUrl, decode(qr));

        // Save: the storage permissions were granted, so the card goes to the gallery as a PNG.
        Shadows.shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        screen.findViewById(R.id.tv_save).performClick();
        // The condition is already true. The toast check right after relies on this call letting
        // the save's queued work run.
        TestHost.await(() -> true);
        assertEquals(screen.getString(R.string.share_success), ShadowToast.getTextOfLatestToast());
        // Exactly one row was inserted, under this display name.
        assertEquals(1, Pictures.saved.size());
        assertEquals("我的邀请码.png", Pictures.saved.get(0).getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        byte[] png = Files.readAllBytes(Pictures.file(app, 1).toPath());
        // Checks the standard four-byte PNG signature at the start of the file.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        // The picture is the card as laid out on screen.
        BufferedImage card = ImageIO.read(new ByteArrayInputStream(png));
        // Width and height must equal the root view's, so the whole laid-out card was drawn, not
        // the QR code alone.
        assertEquals(screen.findViewById(R.id.root_view).getWidth(), card.getWidth());
        assertEquals(screen.findViewById(R.id.root_view).getHeight(), card.getHeight());

        screen.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the account's share content as the first clip item.
        assertEquals(user.shareContent, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(screen.getString(R.string.share_copy_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAnAccountThereIsNothingToShare() {
        // `setUp` saved a null account and this test logs in no one, so the screen opens with
        // nothing to show.
        ShareActivity screen = open();

        assertEquals(screen.getString(R.string.user_date_not_exist), ShadowToast.getTextOfLatestToast());
        // No QR code is drawn without an account.
        assertNull(((ImageView) screen.findViewById(R.id.iv_qrcode)).getDrawable());
        screen.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying with no account leaves the clipboard empty.
        assertFalse(clipboard.hasPrimaryClip());
    }

    private static String decode(Bitmap bitmap) throws Exception {
        assertNotNull(bitmap);
        // One int per pixel, read row by row with the bitmap width as the stride; a 300 by 300
        // bitmap gives 90000 values.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The code is drawn with no quiet zone around it, as a generated image: read it as one.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** The device's media store, as far as saving a picture goes: rows it was given and their files. */
    public static class Pictures extends ContentProvider {
        /**
         * Rows in insert order. A row's id is its 1-based position, so the first insert is row 1
         * with file `media-1`.
         */
        static final List<ContentValues> saved = new ArrayList<>();

        /**
         * Each row's bytes live in a file named after its id in the app's files directory.
         */
        static File file(Context context, long id) {
            return new File(context.getFilesDir(), "media-" + id);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /** A new row, whose file is written through the stream the resolver hands out for it. */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // After the add, the list size is the new row's id. For example, the first insert
            // makes the size 1, giving file `media-1` and `uri/1`.
            saved.add(values);
            File file = file(getContext(), saved.size());
            Uri row = Uri.withAppendedPath(uri, String.valueOf(saved.size()));
            // Robolectric's resolver hands out this stream when the app opens the row for writing.
            // Each open creates a new `FileOutputStream`, which truncates the file.
            Shadows.shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(row, () -> {
                try {
                    return new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    // The supplier cannot throw a checked exception, so the missing-file case is
                    // rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            });
            return row;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // No queries are answered; a caller gets no cursor.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            // Every row is typed as a PNG, whatever the URI.
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Nothing is ever deleted or updated; both report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
