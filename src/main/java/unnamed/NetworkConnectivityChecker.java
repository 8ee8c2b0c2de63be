/*
 * Answers whether the device has a connected active network, returning false whenever that cannot
 * be determined.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * A {@link NetworkAvailability} implementation that checks if a
 * {@link android.net.ConnectivityManager} has an active connected network
 */
public class NetworkConnectivityChecker implements NetworkAvailability {
    private final Context context;

    public NetworkConnectivityChecker(Context context) {
        // Rejected here so that isConnected can use context without a null check.
        ArgumentCheck.notNull(context, "Context must be not null");
        this.context = context;
    }

    @Override
    public boolean isConnected() {
        // Starts false so that a missing ConnectivityManager, no active network, or any exception
        // thrown while querying all report not connected.
        boolean connected = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                connected = networkInfo != null && networkInfo.isConnected();
            }
        } catch (Exception ignored) {}
        return connected;
    }
}
