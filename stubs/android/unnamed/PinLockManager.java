/*
 * Stand-in for the PIN lock library: holds the app's one AppLock.
 */
package unnamed;

import android.app.Application;

public class PinLockManager {
    private static PinLockManager instance;
    private AppLock appLock;

    public static synchronized PinLockManager getInstance() {
        if (instance == null) {
            instance = new PinLockManager();
        }
        return instance;
    }

    /**
     * Creates the lock for this application; its screen is the given activity.
     */
    public void enableAppLock(Application application, Class<? extends AppLockActivity> lockActivity) {
        if (appLock != null) {
            appLock.disable();
        }
        appLock = new AppLock(application, lockActivity);
        application.registerActivityLifecycleCallbacks(appLock);
    }

    public AppLock getAppLock() {
        return appLock;
    }
}
