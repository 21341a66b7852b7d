package com.obrinex.android;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obrinex.android.bean.BaseResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alibaba.fastjson.JSON;
import com.android.basemodule.utils.SpManager;
import com.obrinex.android.bean.user.UserInfoBean;
import com.obrinex.android.co.core.LocalVpnService;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.manager.AppConfigManager;
import com.obrinex.android.manager.UserInfoManager;
import com.obrinex.android.net.NetworkUtils;
import com.obrinex.android.ui.activity.LaunchActivity;
import com.obrinex.android.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/**
 * What the device does around the app under Robolectric: the backend stand-in, ARouter's route
 * tables (a device finds them by scanning its dex files; here the route classes on the class path
 * go into ARouter's own cache), the unpacked native helper, the start from the launcher activity and
 * the hand-over from one started activity to the next.
 */
public final class TestHost {

    private static BackendServer backend;

    private TestHost() {
    }

    public static synchronized BackendServer backend() {
        if (backend == null) {
            backend = BackendServer.start();
        }
        return backend;
    }

    /**
     * A fresh process: no config, account or running VPN in memory, an event bus without the
     * subscribers of the test before, ARouter's routes loaded as on a device, and the native
     * library folder where a device's installer unpacks libwss.so, here the stand-in's.
     */
    public static void boot(Application app) throws Exception {
        app.getApplicationInfo().nativeLibraryDir = new File("stubs/native").getAbsolutePath();
        AppConfigManager.getInstance().setAppConfig(null);
        UserInfoManager.getInstance().setCurAccount(null);
        stopVpn();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        loadRoutes(app);
    }

    /** A later start (agreement already accepted) against the stand-in, handed on to the main screen. */
    public static MainActivity startMain(Application app) {
        return startMain(app, backend());
    }

    /** The same start against a stand-in of the test's own. */
    public static MainActivity startMain(Application app, BackendServer server) {
        SpManager.getInstance().put("IS_FIRST", true);
        pointAt(server.baseUrl());
        LaunchActivity splash = start(LaunchActivity.class).get();
        await(splash::isFinishing);
        return next(app, MainActivity.class);
    }

    /** Logs in at the stand-in and keeps the account as the app does after a login. */
    public static UserInfoBean login(String email, String password) {
        NetworkUtils.getInstance().setBaseUrl(backend().baseUrl());
        UserInfoBean user = HttpClient.getApiService().login(NetParams.getInstance().login(email, password)).blockingFirst().data;
        UserInfoManager.getInstance().saveUserInfo(user);
        return user;
    }

    /** Waits until no request of the app is under way and its replies have been handled. */
    public static void awaitReplies() throws Exception {
        Field field = HttpClient.class.getDeclaredField("CLIENT");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(null);
        assertTrue(await(() -> client.dispatcher().runningCallsCount() == 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ends a VPN connection that a test left up, as the end of the app's process would: the flag is
     * cleared and the service's thread has stopped before the next test starts one.
     */
    public static void stopVpn() throws InterruptedException {
        LocalVpnService.IsRunning = false;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("VPNServiceThread")) {
                thread.join();
            }
        }
    }

    /** Lets layout passes and animations run, as frames would on a device. */
    public static void settle() {
        idleFor(500);
    }

    /** A pull past the end of the list, as the refresh layout runs it, until the page has arrived. */
    public static void loadMore(SmartRefreshLayout refresh) {
        assertTrue(refresh.autoLoadMore());
        settle();
        assertTrue(await(() -> {
            settle();
            return !refresh.isLoading();
        }));
    }

    /** A request of the app's own, made the way a test sets up state; returns its data. */
    public static <T> T call(Observable<BaseResponse<T>> request) {
        return request.subscribeOn(Schedulers.io()).blockingFirst().data;
    }

    /** Lets time pass on the main thread: the tasks posted for it run, in order. */
    public static void idleFor(long millis) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * ARouter as a device process starts it: its route cache holds the generated route classes
     * (a device finds them by scanning its dex files), then ARouter.init runs again for this test's
     * application, since the JVM keeps the static state of the test before.
     */
    public static void loadRoutes(Application app) throws Exception {
        File dir = new File(TestHost.class.getClassLoader().getResource("com/alibaba/android/arouter/routes").toURI());
        Set<String> names = new HashSet<>();
        for (String file : dir.list()) {
            names.add("com.alibaba.android.arouter.routes." + file.replace(".class", ""));
        }
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        SharedPreferences sp = app.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE);
        sp.edit().putStringSet("ROUTER_MAP", names)
                .putString("LAST_VERSION_NAME", info.versionName)
                .putInt("LAST_VERSION_CODE", info.versionCode)
                .commit();
        for (String cls : new String[]{"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            Field hasInit = Class.forName(cls).getDeclaredField("hasInit");
            hasInit.setAccessible(true);
            hasInit.set(null, false);
        }
        ARouter.init(app);
    }

    /** The base URLs the start tries, in order: URL_LIST, as a previous start would have stored it. */
    public static void pointAt(String... urls) {
        SpManager.getInstance().put("URL_LIST", JSON.toJSONString(Arrays.asList(urls)));
    }

    /** A loopback URL where nothing answers. */
    public static String deadUrl() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    public static <T extends Activity> ActivityController<T> start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup();
    }

    /** Runs the main looper until the condition holds, while network replies arrive on other threads. */
    public static boolean await(BooleanSupplier condition) {
        return await(condition, 15000);
    }

    public static boolean await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** The activity a started one handed on to, created as the system would, or null. */
    public static <T extends Activity> T next(Application app, Class<T> expected) {
        ActivityController<T> controller = nextController(app, expected);
        return controller == null ? null : controller.get();
    }

    /** The same, with the controller that drives the created activity's lifecycle. */
    public static <T extends Activity> ActivityController<T> nextController(Application app, Class<T> expected) {
        await(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null, 5000);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** The first shown view under root whose text is text, or null. */
    public static TextView findText(View root, String text) {
        if (root == null || !root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a person would: the first shown one that it or a view around it handles a click for. */
    public static void clickText(View root, String text) {
        View view = clickable(root, text);
        if (view == null) {
            throw new AssertionError("nothing to tap shows \"" + text + "\"");
        }
        view.performClick();
        await(() -> true);
    }

    private static View clickable(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            for (View up = view; up != null; up = up.getParent() instanceof View ? (View) up.getParent() : null) {
                if (up.hasOnClickListeners()) {
                    return up;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
