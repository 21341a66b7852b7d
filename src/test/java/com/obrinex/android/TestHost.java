package com.obrinex.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.android.basemodule.utils.SpManager;
import com.obrinex.android.manager.AppConfigManager;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/**
 * What the device does around the app under Robolectric: the backend stand-in, ARouter's route
 * tables (a device finds them by scanning its dex files; here the route classes on the class path
 * go into ARouter's own cache), the start from the launcher activity and the hand-over from one
 * started activity to the next.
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

    /** A fresh process: no config in memory, and ARouter's routes loaded as on a device. */
    public static void boot(Application app) throws Exception {
        AppConfigManager.getInstance().setAppConfig(null);
        loadRoutes(app);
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
        SharedPreferences sp = app.getSharedPreferences("SP_AROUTER_CACHE", 0);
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
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Application app, Class<T> expected) {
        await(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null, 5000);
        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName() + ", not " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
