/*
 * Answers connectivity through a new NetworkConnectivityChecker built on every call.
 */
package unnamed;

import android.content.Context;

public class NetworkUtils {

    public static boolean isConnected(Context context) {
        return new NetworkConnectivityChecker(context).isConnected();
    }
}
