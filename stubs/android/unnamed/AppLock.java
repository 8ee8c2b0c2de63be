/*
 * Stand-in for the PIN lock library: the passcode (kept hashed in preferences), the timeout, and
 * the watch over the app's activities that shows the lock screen when the app is resumed, or
 * started anew, after the timeout. The last-active time (wall clock) is kept in preferences; once
 * locked, every screen of the app asks again until the right PIN is entered.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppLock implements Application.ActivityLifecycleCallbacks {
    public static final int ENABLE_PINLOCK = 0;
    public static final int DISABLE_PINLOCK = 1;
    public static final int CHANGE_PIN = 2;
    public static final int CONFIRM_PIN = 3;
    public static final int UNLOCK_PIN = 4;

    private static final long DEFAULT_TIMEOUT = 10000;

    private final Application application;
    private final Class<? extends AppLockActivity> lockActivity;
    private final SharedPreferences preferences;
    private boolean enabled = true;
    private int logoId;
    private boolean shouldShowForgot = true;
    private boolean locked;

    AppLock(Application application, Class<? extends AppLockActivity> lockActivity) {
        this.application = application;
        this.lockActivity = lockActivity;
        this.preferences = application.getSharedPreferences("AppLock", Context.MODE_PRIVATE);
    }

    void disable() {
        enabled = false;
        application.unregisterActivityLifecycleCallbacks(this);
    }

    private static String hash(String passcode) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(passcode.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stores the passcode's hash; null removes the passcode.
     */
    public void setPasscode(String passcode) {
        if (passcode == null) {
            preferences.edit().remove("passcode").apply();
        } else {
            preferences.edit().putString("passcode", hash(passcode)).apply();
        }
    }

    public boolean isPasscodeSet() {
        return preferences.contains("passcode");
    }

    public boolean checkPasscode(String passcode) {
        return isPasscodeSet() && hash(passcode).equals(preferences.getString("passcode", null));
    }

    public long getTimeout() {
        return preferences.getLong("timeout", DEFAULT_TIMEOUT);
    }

    public void setTimeout(long timeout) {
        preferences.edit().putLong("timeout", timeout).apply();
    }

    public int getLogoId() {
        return logoId;
    }

    public void setLogoId(int logoId) {
        this.logoId = logoId;
    }

    public boolean shouldShowForgot() {
        return shouldShowForgot;
    }

    public void setShouldShowForgot(boolean shouldShowForgot) {
        this.shouldShowForgot = shouldShowForgot;
    }

    /**
     * This lock always counts only the time away (from an activity's pause to the next resume),
     * so the setting changes nothing here.
     */
    public void setOnlyBackgroundTimeout(boolean onlyBackgroundTimeout) {
    }

    /**
     * Starts the timeout again, as after a successful unlock.
     */
    void setLastActiveNow() {
        locked = false;
        preferences.edit().putLong("last_active", System.currentTimeMillis()).apply();
    }

    private boolean isLockScreen(Activity activity) {
        return activity instanceof AppLockActivity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (!isLockScreen(activity) && !locked) {
            setLastActiveNow();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!enabled || isLockScreen(activity) || !isPasscodeSet() || !preferences.contains("last_active")) {
            return;
        }
        if (System.currentTimeMillis() - preferences.getLong("last_active", 0) > getTimeout()) {
            locked = true;
            Intent intent = new Intent(activity, lockActivity);
            intent.putExtra("type", UNLOCK_PIN);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
