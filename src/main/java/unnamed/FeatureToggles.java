/*
 * Stores two notification switches in the private preferences file FeatureToggles and forwards
 * each change straight to PushNotifications, so the saved value and the push client are updated in
 * the same call. Both getters default to true while their key is unset.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import ir.ac.jz.education.app.helper.MyApplication;

/**
 * The two notification switches of the settings screen, kept in preferences and handed to the
 * push client as its subscription and sound. Both start on.
 */
public class FeatureToggles {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("FeatureToggles", Context.MODE_PRIVATE);
    }

    public static boolean isNotificationEnabled() {
        return preferences(MyApplication.getInstance()).getBoolean("notifications", true);
    }

    public static void setNotificationEnabled(boolean enabled) {
        // apply saves in the background but updates the in-memory preferences at once, so
        // isNotificationEnabled sees the new value before the disk write ends.
        preferences(MyApplication.getInstance()).edit().putBoolean("notifications", enabled).apply();
        PushNotifications.setSubscription(enabled);
    }

    public static boolean isNotificationSoundEnabled(Context context) {
        return preferences(context).getBoolean("notification_sound", true);
    }

    public static void setNotificationSoundEnabled(boolean enabled) {
        preferences(MyApplication.getInstance()).edit().putBoolean("notification_sound", enabled).apply();
        PushNotifications.enableSound(enabled);
    }
}
