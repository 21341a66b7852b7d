/*
 * Tests the customer-service chat on a fresh guest install, opened through its route. A text is
 * sent through the input and the send button, and the backend answers each message with one reply.
 * The tests check the adapter's rows: their order, the row types in `is_admin`, pulling down for
 * older history, and a picture picked from a fake gallery, uploaded and then fetched back. `open`,
 * `rows` and `send` hold the steps the tests share, and `Gallery` answers the picked picture's
 * content URI.
 */
package com.obrinex.android.ui.activity.msg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.basemodule.router.Router;
import com.obrinex.android.R;
import com.obrinex.android.TestHost;
import com.obrinex.android.bean.user.FeedbackBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.net.NetworkUtils;
import com.obrinex.android.ui.adapter.FeedbackAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import java.util.List;

import javax.imageio.ImageIO;

import stubserver.BackendServer;

/**
 * The customer-service chat, opened by its route as the Mine screen does. Each test runs on a fresh
 * install, so the stand-in sees a new device (a guest) with an empty history.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    private Application app;
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestHost.boot(app);
        backend = TestHost.backend();
        // API calls made here and by the screen both go to this backend.
        NetworkUtils.getInstance().setBaseUrl(backend.baseUrl());
    }

    private FeedbackActivity open() {
        Router.start("/my/feedback");
        FeedbackActivity chat = TestHost.next(app, FeedbackActivity.class);
        // The condition is never true, so this waits the full 300 and lets the first history
        // request finish before the test acts.
        TestHost.await(() -> false, 300);
        return chat;
    }

    private static List<FeedbackBean> rows(FeedbackActivity chat) {
        RecyclerView list = chat.findViewById(R.id.rv_more_list);
        // Reads the adapter's data list rather than views, so rows count even when they are not
        // laid out.
        return ((FeedbackAdapter) list.getAdapter()).getData();
    }

    private static void send(FeedbackActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.edit_text)).setText(text);
        // The send button is found by its label text anywhere under the root view.
        TestHost.findText(chat.findViewById(R.id.root), chat.getString(R.string.send)).performClick();
    }

    @Test
    public void aSentTextIsAnsweredByTheService() {
        FeedbackActivity chat = open();

        send(chat, "My connection drops");

        // Two rows: the sent message and the service's reply.
        assertTrue(TestHost.await(() -> rows(chat).size() == 2));
        // The input is cleared after a send.
        assertEquals("", ((EditText) chat.findViewById(R.id.edit_text)).getText().toString());
        // Oldest at the top: my text, then the reply under it.
        assertEquals(FeedbackAdapter.TYPE_SEND_TEXT, rows(chat).get(0).is_admin);
        assertEquals("My connection drops", rows(chat).get(0).content);
        assertEquals(FeedbackAdapter.TYPE_RECEIVE_TEXT, rows(chat).get(1).is_admin);
        RecyclerView list = chat.findViewById(R.id.rv_more_list);
        // The view holder for position 1 exists only once the row is laid out; reading its text
        // before that would throw.
        TestHost.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals(rows(chat).get(1).content,
                ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void anEmptyTextSendsNothing() {
        FeedbackActivity chat = open();

        send(chat, "");
        // Waits the full second, so a late request would have had time to add rows.
        TestHost.await(() -> false, 1000);
        assertEquals(0, rows(chat).size());

        // The chat still works afterwards, and the history holds only the later message.
        send(chat, "Hello");
        assertTrue(TestHost.await(() -> rows(chat).size() == 2));
        assertEquals("Hello", rows(chat).get(0).content);
    }

    @Test
    public void pullingDownPrependsOlderHistory() {
        // Six questions and their six answers: twelve messages, more than the ten of page 1.
        for (int i = 1; i <= 6; i++) {
            HttpClient.getApiService().msg_send(NetParams.getInstance().msg_send("Question " + i, 1)).blockingFirst();
        }
        FeedbackActivity chat = open();
        // Page 1 holds the newest ten of the twelve messages. The first question and its answer
        // drop off, so the page starts at the second question and ends with the sixth answer.
        assertTrue(TestHost.await(() -> rows(chat).size() == 10));
        assertEquals("Question 2", rows(chat).get(0).content);
        assertEquals(FeedbackAdapter.TYPE_RECEIVE_TEXT, rows(chat).get(9).is_admin);

        // Calls the refresh handler directly, as a pull-down would.
        chat.onRefresh((SmartRefreshLayout) chat.findViewById(R.id.srl_more_content));

        assertTrue(TestHost.await(() -> rows(chat).size() == 12));
        // The older page is put in front: the first question, its answer, then the rows already
        // shown.
        assertEquals("Question 1", rows(chat).get(0).content);
        assertEquals(FeedbackAdapter.TYPE_RECEIVE_TEXT, rows(chat).get(1).is_admin);
        assertEquals("Question 2", rows(chat).get(2).content);
    }

    @Test
    public void aPickedPictureIsUploadedAndSent() throws Exception {
        File picture = new File(app.getFilesDir(), "screenshot.png");
        byte[] png = png();
        // Writes a real PNG file, so the upload has bytes to compare at the end.
        Files.write(picture.toPath(), png);
        // Set before the provider is registered, because the provider's `query` and `openFile`
        // read this static path.
        Gallery.path = picture.getAbsolutePath();
        Robolectric.setupContentProvider(Gallery.class, Gallery.AUTHORITY);
        Shadows.shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "android.permission.READ_EXTERNAL_STORAGE");
        FeedbackActivity chat = open();

        // PictureSelector opens the system gallery for a result; the gallery answers with the
        // content URI of the chosen picture.
        // PictureSelector ignores a tap within 600 ms of the last one by the uptime clock, which
        // a test process starts near zero; a device has long been up.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        chat.findViewById(R.id.image_choice).performClick();
        // Waits up to 5000 for the picker to launch its request for a result.
        assertTrue(TestHost.await(() -> Shadows.shadowOf(chat).peekNextStartedActivityForResult() != null, 5000));
        Intent pick = Shadows.shadowOf(chat).getNextStartedActivityForResult().intent;
        // Answers the picker as the gallery would. `Gallery` ignores the URI's id and always
        // returns the same file.
        Shadows.shadowOf(chat).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://" + Gallery.AUTHORITY + "/images/7")));

        assertTrue(TestHost.await(() -> rows(chat).size() == 2));
        FeedbackBean sent = rows(chat).get(0);
        assertEquals(FeedbackAdapter.TYPE_SEND_IMAGE, sent.is_admin);
        // The uploaded picture's URL is served from the backend's `pics/` path and keeps the
        // `.png` extension.
        assertTrue(sent.content, sent.content.startsWith(backend.baseUrl() + "pics/") && sent.content.endsWith(".png"));
        assertEquals(FeedbackAdapter.TYPE_RECEIVE_IMAGE, rows(chat).get(1).is_admin);
        // Each picture sits in a bubble whose arrow (6dp, from the row layout) points to its sender.
        RecyclerView list = chat.findViewById(R.id.rv_more_list);
        assertTrue(TestHost.await(() -> list.findViewHolderForAdapterPosition(1) != null));
        View mine = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.bivPic);
        View theirs = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bivPic);
        // Converts 6dp to pixels with the screen density; at a density of 2.625 that is
        // round(15.75) = 16.
        int arrow = Math.round(6 * app.getResources().getDisplayMetrics().density);
        // A sent picture has the arrow on the right and none on the left; a received one has it
        // the other way round.
        assertEquals(arrow, mine.getPaddingRight());
        assertEquals(0, mine.getPaddingLeft());
        assertEquals(arrow, theirs.getPaddingLeft());
        assertEquals(0, theirs.getPaddingRight());
        // The stand-in serves back the very bytes that were uploaded.
        try (InputStream in = new URL(sent.content).openStream()) {
            assertArrayEquals(png, in.readAllBytes());
        }
    }

    private static byte[] png() throws Exception {
        // A tiny 4 by 3 image with one coloured pixel, small enough for an exact byte comparison.
        BufferedImage image = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
        image.setRGB(1, 1, 0xFF8800);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** The gallery app's side of a picked picture: its content URI resolves to the file and opens it. */
    public static class Gallery extends ContentProvider {
        /**
         * The authority the picked content URI uses; the provider is registered under it.
         */
        static final String AUTHORITY = "com.example.gallery";
        /**
         * Static so the test can set it before Robolectric creates the provider.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Every query, whatever its URI or projection, gets one row whose `DATA` column holds
            // the file's path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the file read-only, whatever mode is asked for.
            return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Nothing can be inserted, deleted or updated here.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
