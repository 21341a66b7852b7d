package com.obrinex.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.obrinex.android.ui.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The start command (mvn test -Dtest=StartApp): the app from its launcher activity against the
 * backend stand-in, following the screens it opens, then the screen reached and its visible text.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestHost.boot(app);
        TestHost.pointAt(TestHost.backend().baseUrl());
        Activity screen = TestHost.start(LaunchActivity.class).get();
        // At most five hops, so screens that keep starting one another cannot loop for ever. The
        // loop also ends when nothing is started within the wait.
        for (int hops = 0; hops < 5; hops++) {
            Activity current = screen;
            // Waits up to 15 s for a start. getNextStartedActivity then consumes that intent, so
            // the next hop sees only newer ones.
            TestHost.await(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // The class comes from the intent's component, and the intent itself is passed on, so
            // its extras reach the new screen.
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // The condition never holds, so this only runs the main looper for two seconds and lets
        // pending replies and posted tasks land.
        TestHost.await(() -> false, 2000);
        StringBuilder text = new StringBuilder();
        collect(screen.getWindow().getDecorView(), text);
        System.out.println("Screen reached: " + screen.getClass().getSimpleName() + "\n" + text);
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof WebView) {
            // A WebView contributes the last URL the shadow recorded as loaded.
            out.append("  [page ").append(Shadows.shadowOf((WebView) view).getLastLoadedUrl()).append("]\n");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
