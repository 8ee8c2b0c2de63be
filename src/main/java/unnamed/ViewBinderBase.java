/*
 * Gives subclasses one log method that, when shouldLog is set, writes each line to Log.d under
 * SdkManager.TAG in debug mode and always passes it on to the listener.
 */
package unnamed;

import android.util.Log;

/**
 * Holds what every binder shares: where its log lines go and whether it logs at all.
 */
public abstract class ViewBinderBase implements ViewBinder {
    private final InteractionListener listener;
    private final boolean debugMode;
    private final boolean shouldLog;

    public ViewBinderBase(InteractionListener listener, boolean debugMode, boolean shouldLog) {
        this.listener = listener;
        this.debugMode = debugMode;
        this.shouldLog = shouldLog;
    }

    protected void log(String message) {
        if (!shouldLog) {
            return;
        }
        if (debugMode) {
            Log.d(SdkManager.TAG, message);
        }
        listener.onInteraction(message);
    }
}
