/*
 * Holds one process-wide ApiManager that lazily builds and caches the app's ApiService.
 * getApiService compares the current AppConfig.baseUrl and cache folder with those of the last
 * build and rebuilds when either differs, so a changed base url takes effect on the next call.
 * Each build wires the same Gson into both the JSON converter and Observable.Factory.
 * Observable.Factory also gets an "api" folder under the cache directory and the callback
 * executor.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService on AppConfig.baseUrl. The service is built again whenever the base url or
 * the cache folder has changed since the last build.
 */
public class ApiManager {
    private static ApiManager instance;

    private Context context;
    private ApiService apiService;
    private String builtForUrl;
    private File builtForCache;

    private ApiManager(Context context) {
        this.context = context;
    }

    /**
     * Always stores the application context, replacing the stored one on every call, so the
     * singleton never holds on to an activity.
     */
    public static synchronized ApiManager getInstance(Context context) {
        if (instance == null) {
            instance = new ApiManager(context.getApplicationContext());
        } else {
            instance.context = context.getApplicationContext();
        }
        return instance;
    }

    public synchronized ApiService getApiService() {
        File cacheDir = context.getCacheDir();
        // Rebuilds on first use, when AppConfig.baseUrl no longer equals the url of the last
        // build, or when the cache folder has moved. Otherwise the cached service is returned.
        if (apiService == null || !AppConfig.baseUrl.equals(builtForUrl) || !cacheDir.equals(builtForCache)) {
            final MainThreadExecutor mainThread = new MainThreadExecutor();
            // Retrofit's callbacks, and those of Observable.Factory, are handed to
            // MainThreadExecutor through this executor.
            Executor callbackExecutor = new Executor() {
                @Override
                public void execute(Runnable runnable) {
                    mainThread.execute(runnable);
                }
            };
            Gson gson = new Gson();
            builtForUrl = AppConfig.baseUrl;
            builtForCache = cacheDir;
            apiService = new Retrofit.Builder()
                    .baseUrl(builtForUrl)
                    .callbackExecutor(callbackExecutor)
                    .addCallAdapterFactory(new Observable.Factory(new File(cacheDir, "api"), gson, callbackExecutor))
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
