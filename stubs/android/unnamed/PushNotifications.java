/*
 * Stand-in for the push notification service's client SDK (not rebuilt here). It keeps the
 * settings it is given and logs to android.util.Log; no push ever arrives through it.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public class PushNotifications {
    private static final String TAG = "PushNotifications";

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
            Log.d(TAG, "init for " + context.getPackageName() + ", display " + displayOption
                    + ", opened handler " + (openedHandler != null) + ", unsubscribe when disabled " + unsubscribeWhenDisabled);
        }
    }
}
