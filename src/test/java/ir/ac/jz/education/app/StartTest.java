/*
 * Checks where SplashScreen leads when signed out, when signed in and when the phone permission is
 * refused. Also checks how the app lock covers screens once its timeout has passed, and that a
 * button click is logged once under the SdkManager tag. Every test first routes the code's server
 * hosts to the rule's server. runSplash grants the permission, runs the splash and returns the
 * intent of the screen it opens. Lock tests set the passcode and timeout on the shared
 * PinLockManager instance and let real time pass.
 */
package ir.ac.jz.education.app;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import ir.ac.jz.education.app.activity.ClassListActivity;
import ir.ac.jz.education.app.activity.CustomPinActivity;
import ir.ac.jz.education.app.activity.LoginActivity;
import ir.ac.jz.education.app.activity.MainActivity;
import ir.ac.jz.education.app.activity.SplashScreen;
import ir.ac.jz.education.app.helper.MyApplication;
import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.PinLockManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start: the splash screen's way to sign-in or home, the app lock and the
 * interaction log that MyApplication sets up.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        stub.routeCodeHostsToStub();
    }

    private Intent runSplash() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        final SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Two seconds of looper clock let the splash's delayed posts run; the server check answers
        // on another thread, hence the wait after it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StubServerRule.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The splash must close itself once it has opened the next screen.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void splashOpensSignInWhenSignedOutAfterTheServerCheck() {
        Intent next = runSplash();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // After the splash, baseUrl holds the code's own host instead of the rule's local address;
        // the proxy set in setUp still leads that host to the stub.
        assertEquals("http://student.university.example/", AppConfig.baseUrl);
    }

    @Test
    public void splashOpensHomeWhenSignedIn() {
        // Signed in before the splash runs, so it finds the stored login.
        StubServerRule.signIn(new AppPreferences(app));
        assertEquals(MainActivity.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void splashShowsTheDenialAndGoesOnWhenThePhonePermissionIsRefused() {
        // No permission is granted in this test, so creating the splash makes it request
        // READ_PHONE_STATE.
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
        // Taken off the queue so that the wait below sees only the screen the splash itself opens.
        shadowOf(splash).getNextStartedActivity(); // the system's permission screen
        splash.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{android.content.pm.PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(app.getString(R.string.permission_deny), ShadowToast.getTextOfLatestToast());
        StubServerRule.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Lets a short timeout pass on the wall clock, which the lock counts by.
     */
    private static void passAShortTimeout() throws InterruptedException {
        // Sleeping twice the set timeout leaves a margin. The clock must truly move, which idling
        // the looper would not do.
        PinLockManager.getInstance().getAppLock().setTimeout(100);
        Thread.sleep(200);
    }

    @Test
    public void appLockAppearsAfterTheTimeoutAndOnlyTheRightPinUnlocks() throws InterruptedException {
        StubServerRule.signIn(new AppPreferences(app));
        PinLockManager.getInstance().getAppLock().setPasscode("2468");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // A pause and resume spanning the timeout is what makes the lock start on resume.
        home.pause();
        passAShortTimeout();
        home.resume();
        Intent lock = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(CustomPinActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals(4, lock.getIntExtra("type", -1));

        CustomPinActivity pin = Robolectric.buildActivity(CustomPinActivity.class, lock).setup().get();
        // Cleared just before the keys, so the log check below covers only the eight key presses.
        ShadowLog.clear();
        for (int digit : new int[]{1, 3, 5, 7}) {
            pin.findViewById(pinKey(digit)).performClick();
        }
        // The wrong PIN 1357 leaves the lock screen open; only 2468, the passcode set above,
        // finishes it.
        assertFalse(pin.isFinishing());
        for (int digit : new int[]{2, 4, 6, 8}) {
            pin.findViewById(pinKey(digit)).performClick();
        }
        assertTrue(pin.isFinishing());
        // The keys are not logged, so the PIN can't be read back from the log.
        assertTrue(ShadowLog.getLogsForTag("SdkManager").isEmpty());
    }

    @Test
    public void aNewStartPastTheTimeoutLocksEveryScreenTillTheRightPin() throws InterruptedException {
        StubServerRule.signIn(new AppPreferences(app));
        PinLockManager.getInstance().getAppLock().setPasscode("2468");
        // The home screen is destroyed first, so no screen is open when the application starts
        // over.
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        ((MyApplication) app).onCreate(); // the process ended; a new one starts
        passAShortTimeout();

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ActivityController<SplashScreen> starting = Robolectric.buildActivity(SplashScreen.class).setup();
        SplashScreen splash = starting.get();
        // Read right after setup, before any looping: the lock opens at once over the splash.
        Intent lock = shadowOf(splash).getNextStartedActivity();
        assertEquals(CustomPinActivity.class.getName(), lock.getComponent().getClassName());
        assertEquals(4, lock.getIntExtra("type", -1));
        starting.pause(); // under the lock screen
        // Though paused, the splash still runs its delayed steps and opens home; home, built from
        // that intent, starts the lock again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StubServerRule.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        assertEquals(CustomPinActivity.class.getName(), shadowOf(home.get()).getNextStartedActivity().getComponent().getClassName());

        CustomPinActivity pin = Robolectric.buildActivity(CustomPinActivity.class, lock).setup().get();
        for (int digit : new int[]{2, 4, 6, 8}) {
            pin.findViewById(pinKey(digit)).performClick();
        }
        assertTrue(pin.isFinishing());
        // A long timeout now, so the pause and resume just after count as no time away and no lock
        // follows.
        PinLockManager.getInstance().getAppLock().setTimeout(60000);
        home.pause().resume();
        assertNull(shadowOf(home.get()).getNextStartedActivity());
    }

    /**
     * Maps a digit to its key view by index, so pinKey(2) gives R.id.pin_key_2; a digit outside 0
     * to 9 throws ArrayIndexOutOfBoundsException.
     */
    private static int pinKey(int digit) {
        return new int[]{R.id.pin_key_0, R.id.pin_key_1, R.id.pin_key_2, R.id.pin_key_3, R.id.pin_key_4,
                R.id.pin_key_5, R.id.pin_key_6, R.id.pin_key_7, R.id.pin_key_8, R.id.pin_key_9}[digit];
    }

    @Test
    public void aButtonClickOnAScreenResumedAgainIsLoggedOnceAndStillWorks() {
        StubServerRule.signIn(new AppPreferences(app));
        // Paused and resumed before the click, so a listener attached again on resume would show
        // up as a second log line.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().pause().resume().get();
        Button classes = home.findViewById(R.id.menu_class_list);
        ShadowLog.clear();
        classes.performClick();
        int logged = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SdkManager")) {
            // Counts only the INFO lines under SdkManager whose text names exactly this button's
            // id.
            logged += item.type == Log.INFO && item.msg.equals("OnClick in Button with { id: " + R.id.menu_class_list + " }") ? 1 : 0;
        }
        assertEquals(1, logged);
        assertEquals(ClassListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
