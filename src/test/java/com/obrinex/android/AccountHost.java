package com.obrinex.android;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.basemodule.router.Router;
import com.android.basemodule.utils.SpManager;
import com.obrinex.android.bean.BaseResponse;
import com.obrinex.android.bean.user.UserInfoBean;
import com.obrinex.android.https.HttpClient;
import com.obrinex.android.https.NetParams;
import com.obrinex.android.manager.UserInfoManager;
import com.obrinex.android.net.NetworkUtils;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The account side of a run: a session as the start and a login leave it (base URL, token, the
 * account kept in memory), screens opened by their route, and the views a person taps.
 */
public final class AccountHost {

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    private AccountHost() {
    }

    /** A fresh process pointed at the stand-in, as the start leaves it, with no one logged in. */
    public static void boot(Application app) throws Exception {
        TestHost.boot(app);
        NetworkUtils.getInstance().setBaseUrl(TestHost.backend().baseUrl());
        UserInfoManager.getInstance().setCurAccount(null);
    }

    /** Destroys the screens this test opened, so none stays subscribed to the event bus. */
    public static void closeAll() {
        for (ActivityController<?> c : OPEN) {
            c.pause().stop().destroy();
        }
        OPEN.clear();
    }

    /** Registers a new account through the app's API service; returns its e-mail. */
    public static String newAccount(String password) {
        String email = "u" + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
        HttpClient.getApiService().register(NetParams.getInstance().register(email, password, null, "")).blockingFirst();
        return email;
    }

    /** Logs in as LoginActivity.onLogin keeps it: the token in USER_TOKEN. */
    public static void logIn(String email, String password) {
        BaseResponse<UserInfoBean> reply = HttpClient.getApiService().login(NetParams.getInstance().login(email, password)).blockingFirst();
        SpManager.getInstance().put("USER_TOKEN", reply.data.token);
    }

    /** Logs in as the installation with the given device id (SpManager's stored UUID). */
    public static void logInFrom(Application app, String device, String email, String password) {
        app.getSharedPreferences("base_sp", Context.MODE_PRIVATE).edit().putString("DEVICE_UUID", device).commit();
        logIn(email, password);
    }

    /** The account in memory, as the Mine tab leaves it after a fresh user/info. */
    public static UserInfoBean loadAccount() {
        UserInfoManager.getInstance().setCurAccount(null);
        UserInfoManager.getInstance().queryUserInfo();
        TestHost.await(() -> UserInfoManager.getInstance().isHasData());
        return UserInfoManager.getInstance().getCurAccount();
    }

    /** Starts a route as the app does and returns the screen it opened. */
    public static <T extends Activity> T open(Application app, String path, Class<T> cls) {
        Router.start(path);
        return next(app, cls);
    }

    /** The activity a screen or route started, created as the system would, or null; closeAll ends it. */
    public static <T extends Activity> T next(Application app, Class<T> cls) {
        ActivityController<T> controller = TestHost.nextController(app, cls);
        if (controller == null) {
            return null;
        }
        OPEN.add(controller);
        return controller.get();
    }

    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        TestHost.await(() -> true);
    }

    /** Taps the text a person sees: the nearest view showing it that reacts to a click. */
    public static void tap(View root, String text) {
        TestHost.clickText(root, text);
    }

    /** The content of the popup on screen, or null. */
    public static View popup() {
        TestHost.await(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    /** The last toast's text once the main looper has run what was posted to it. */
    public static String toast() {
        TestHost.await(() -> true);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    public static boolean toasted(String text) {
        return TestHost.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
