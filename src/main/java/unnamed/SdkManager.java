/*
 * Registers an activity lifecycle hook that, once start has been called, walks the whole view tree
 * of each resumed activity and gives every view a binder from ViewBinderFactory whose lines go to
 * Log.i. attach must run for anything to happen, and start switches it on; initialize only records
 * debug mode and logs the package name.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Logs the user's interactions: once started, every view of each resumed activity is bound
 * through ViewBinderFactory, once per view, and each binder's lines go to android.util.Log.
 */
public class SdkManager {
    static final String TAG = "SdkManager";

    private static boolean debugMode;
    private static boolean started;
    /**
     * Backed by a WeakHashMap, so a view held here does not keep a destroyed activity's views
     * alive.
     */
    private static final Set<View> bound = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    private static final InteractionListener LOG = new InteractionListener() {
        @Override
        public void onInteraction(String message) {
            Log.i(TAG, message);
        }
    };

    public static void initialize(Context context, String appKey, boolean debug) {
        debugMode = debug;
        Log.d(TAG, "initialized for " + context.getPackageName());
    }

    public static void start() {
        started = true;
    }

    public static void attach(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                // Before start, resumes are ignored; an activity resumed earlier has its views
                // bound only at its next resume.
                if (started) {
                    bindAll(activity.getWindow().getDecorView());
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void bindAll(View view) {
        ViewBinder binder = ViewBinderFactory.create(view, LOG, debugMode, true);
        // A null binder means the factory has nothing for this view; add returns false for a view
        // bound before, so a second resume binds only views that are new since.
        if (binder != null && bound.add(view)) {
            binder.bind(view);
        }
        // Children are visited whether or not the parent got a binder, so the whole tree under the
        // decor view is covered.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindAll(group.getChildAt(i));
            }
        }
    }
}
