/*
 * Runs each task on the main thread by posting it to a Handler on the main Looper; execute returns
 * without waiting.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainThreadExecutor implements TaskExecutor { //UI thread
    private Handler handler;

    public MainThreadExecutor() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
