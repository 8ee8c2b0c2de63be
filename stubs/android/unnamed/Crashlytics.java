/*
 * Stand-in for the crash reporting kit (not rebuilt here): it logs to android.util.Log.
 */
package unnamed;

import android.util.Log;

public class Crashlytics {

    public static void setUserIdentifier(String identifier) {
        Log.d("Crashlytics", "user " + identifier);
    }
}
