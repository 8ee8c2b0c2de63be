/*
 * Creates SplashScreen with the phone permission already granted and prints its visible texts. It
 * then lets two seconds of the main looper's clock pass and waits for the activity the splash
 * starts. Finally it builds that activity from the very same intent and prints it too, walking
 * each view tree from the window's decor view.
 */
package ir.ac.jz.education.app;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import ir.ac.jz.education.app.activity.SplashScreen;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): launches SplashScreen as a user does, under Robolectric, with the
 * university server stand-in, then prints the screen it reached and the texts on it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void start() {
        // Must come before the splash is built, because it replaces the process-wide ProxySelector
        // that requests to the *.university.example hosts go through.
        stub.routeCodeHostsToStub();
        // Granted ahead of time, so the splash asks for no permission and goes straight on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        final SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        print(splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StubServerRule.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        print(Robolectric.buildActivity(activityClass(next), next).setup().get());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    /**
     * Walks depth first. An invisible view ends the walk of its whole subtree, so a hidden layout
     * prints none of its children. A TextView with empty text prints no line.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
