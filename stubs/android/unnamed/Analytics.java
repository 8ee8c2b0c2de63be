/*
 * Stand-in for the analytics service (not rebuilt here): it logs to android.util.Log.
 */
package unnamed;

import android.util.Log;

public class Analytics {
    private static final String TAG = "Analytics";

    public enum Category {
        Exam
    }

    public enum Action {
        AddAlarm
    }

    public enum ScreenType {
        Fragment
    }

    public static void track(Category category, Action action) {
        Log.d(TAG, "event " + category + " " + action);
    }

    public static void logScreen(String name, ScreenType type) {
        Log.d(TAG, "screen " + name + " (" + type + ")");
    }
}
