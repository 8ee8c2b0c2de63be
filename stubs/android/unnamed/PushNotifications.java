/*
 * Stand-in for the push notification service's client SDK (not rebuilt here). It keeps the
 * settings it is given, the subscription and the sound in its preferences, and logs to
 * android.util.Log. deliverTappedNotification stands for the service delivering a notification
 * that the user tapped: its link goes to the handler that init registered, unless unsubscribed.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class PushNotifications {
    private static final String TAG = "PushNotifications";
    private static Builder registered;

    public enum DisplayOption {
        None,
        InAppAlert,
        Notification
    }

    /**
     * Called with the link of a push that the user tapped.
     */
    public interface OpenedHandler {
        void notificationOpened(String link);
    }

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public static void sendTag(String key, String value) {
        Log.d(TAG, "tag " + key + " = " + value);
    }

    private static SharedPreferences preferences() {
        return registered.context.getSharedPreferences(TAG, Context.MODE_PRIVATE);
    }

    public static void setSubscription(boolean subscribed) {
        preferences().edit().putBoolean("subscribed", subscribed).apply();
        Log.d(TAG, "subscription " + (subscribed ? "on" : "off"));
    }

    public static void enableSound(boolean sound) {
        preferences().edit().putBoolean("sound", sound).apply();
        Log.d(TAG, "sound " + (sound ? "on" : "off"));
    }

    public static void deliverTappedNotification(String link) {
        if (!preferences().getBoolean("subscribed", true)) {
            Log.d(TAG, "unsubscribed: push not handed on");
        } else if (registered.openedHandler != null) {
            registered.openedHandler.notificationOpened(link);
        }
    }

    public static class Builder {
        private final Context context;
        private DisplayOption displayOption = DisplayOption.InAppAlert;
        private OpenedHandler openedHandler;
        private boolean unsubscribeWhenDisabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setDisplayOption(DisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder setOpenedHandler(OpenedHandler openedHandler) {
            this.openedHandler = openedHandler;
            return this;
        }

        public Builder setUnsubscribeWhenDisabled(boolean unsubscribeWhenDisabled) {
            this.unsubscribeWhenDisabled = unsubscribeWhenDisabled;
            return this;
        }

        public void init() {
            registered = this;
            Log.d(TAG, "init for " + context.getPackageName() + ", display " + displayOption
                    + ", opened handler " + (openedHandler != null) + ", unsubscribe when disabled " + unsubscribeWhenDisabled);
        }
    }
}
