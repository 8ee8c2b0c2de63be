/*
 * Stand-in for the crash reporting kits' loader (not rebuilt here): it logs to android.util.Log.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public class Fabric {

    public static void with(Context context, Object... kits) {
        for (Object kit : kits) {
            Log.d("Fabric", "kit " + kit.getClass().getSimpleName() + " for " + context.getPackageName());
        }
    }
}
