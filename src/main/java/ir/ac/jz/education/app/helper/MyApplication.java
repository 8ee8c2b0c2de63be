/*
 * Sets up the process once in onCreate. It installs multidex and starts crash reporting and the
 * SDK, then publishes itself and its cache paths through static fields. Next it loads two
 * preference stores, configures push notifications and the app PIN lock, and registers an activity
 * lifecycle tracker last. Other code reads this shared state through getInstance() and the static
 * fields, which are null until onCreate has run.
 */
package ir.ac.jz.education.app.helper;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.view.LayoutInflater;

import ir.ac.jz.education.app.R;
import ir.ac.jz.education.app.activity.CustomPinActivity;
import ir.ac.jz.education.app.activity.SettingActivity;

import unnamed.ActivityLifecycleTracker;
import unnamed.AppPreferences;
import unnamed.Crashlytics;
import unnamed.Fabric;
import unnamed.LaunchPreferences;
import unnamed.NotificationOpenedHandler;
import unnamed.PinLockManager;
import unnamed.PushNotifications;
import unnamed.SdkManager;

public class MyApplication extends Application {

    public static final String TAG = MyApplication.class.getSimpleName();
    public static int maxCount = 200;
    public static LayoutInflater layoutInflater;
    /**
     * Both paths are assigned in onCreate, with imagesPath always being cachePath plus "/images".
     */
    public static String cachePath, imagesPath;
    private static MyApplication instance;
    private ActivityLifecycleTracker lifecycleCallbacks;
    public AppPreferences session;
    public LaunchPreferences settings;

    /**
     * Returns null if called before onCreate has assigned instance.
     */
    public static synchronized MyApplication getInstance() {
        return instance;
    }

    private void initActivityTracker() {
        lifecycleCallbacks = new ActivityLifecycleTracker();
        registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);

        Fabric.with(this, new Crashlytics());
        SdkManager.initialize(this, "YOUR_APP_KEY", false);
        SdkManager.start();
        SdkManager.attach(this);

        instance = this;
        // Appending "" turns the cache directory File into its path string, so a cache dir
        // "<cache>" gives imagesPath "<cache>/images".
        cachePath = getBaseContext().getCacheDir() + "";
        imagesPath = cachePath + "/images";
        layoutInflater = (LayoutInflater) getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        session = new AppPreferences(getApplicationContext());
        settings = new LaunchPreferences(getApplicationContext());
        Crashlytics.setUserIdentifier(session.getStudyCode());

        PushNotifications.startInit(getApplicationContext())

                .setDisplayOption(PushNotifications.DisplayOption.Notification)

                .setOpenedHandler(new NotificationOpenedHandler(this))
                .setUnsubscribeWhenDisabled(true)
                .init();
        // The StudentId push tag is sent only when the stored study code is non-null and
        // non-empty.
        if (session.getStudyCode() != null && !session.getStudyCode().equals("")) {
            Crashlytics.setUserIdentifier(session.getStudyCode());
            PushNotifications.sendTag("StudentId", session.getStudyCode());
        }

        PinLockManager lockManager = PinLockManager.getInstance();
        lockManager.enableAppLock(this, CustomPinActivity.class);
        lockManager.getAppLock().setLogoId(R.drawable.fingerprint_icon_1);
        lockManager.getAppLock().setShouldShowForgot(false);
        lockManager.getAppLock().setOnlyBackgroundTimeout(true);

        // On first launch any stored passcode is cleared, and the flag is then turned off so that
        // later launches keep the passcode the user sets.
        if (settings.isFirstLaunch()) {
            lockManager.getAppLock().setPasscode(null);
            settings.setFirstLaunch(false);
        }
        //timeout default
        if (lockManager.getAppLock().getTimeout() == 10000) {
            // Only a timeout of exactly 10000 ms is replaced, using whatever SettingActivity maps
            // index 3 to; any other stored timeout is kept.
            lockManager.getAppLock().setTimeout(SettingActivity.indexToTimeout(3));
        }
        initActivityTracker();
    }

}
