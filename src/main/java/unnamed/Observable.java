/*
 * Adapts a retrofit Call so its answers reach the caller through the main-thread executor, writing
 * each accepted answer as a JSON file in cacheDir. Factory creates one per ApiService call; the
 * caller sets a cache key, then picks enqueue for a network round trip or enqueueCached to try the
 * file first. store and load both find the file through cacheFile, so they meet only when key, url
 * and form body all match.
 */
package unnamed;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.Executor;

import okhttp3.Request;
import okio.Buffer;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * A retrofit call that keeps every accepted answer (an ApiResponse with status 0) in a file cache,
 * under the cache key together with the request (url and form fields). enqueue always goes to the
 * network; enqueueCached answers from the cache when it holds an answer for the same key and
 * request.
 */
public class Observable<T> {
    private final Call<T> call;
    private final Type responseType;
    private final File cacheDir;
    private final Gson gson;
    private final Executor mainThread;
    private String cacheKey = "";

    Observable(Call<T> call, Type responseType, File cacheDir, Gson gson, Executor mainThread) {
        this.call = call;
        this.responseType = responseType;
        this.cacheDir = cacheDir;
        this.gson = gson;
        this.mainThread = mainThread;
    }

    /**
     * Set this before enqueue or enqueueCached, because cacheFile reads it on every store and
     * load; the same request under two keys uses two files.
     */
    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void enqueue(final Callback<T> callback) {
        // The call comes from retrofit unwrapped, so the answers are posted to the main thread here.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(final Call<T> call, final Response<T> response) {
                // Only a successful HTTP answer whose body is an ApiResponse with status 0 is
                // stored; a 404 or a status 1 refusal leaves any earlier file untouched.
                if (response.isSuccessful() && response.body() instanceof ApiResponse
                        && ((ApiResponse) response.body()).getStatus() == 0) {
                    // The file is written before the callback is posted, so once the caller sees
                    // the answer, a later enqueueCached can find it.
                    store(response.body());
                }
                mainThread.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(call, response);
                    }
                });
            }

            @Override
            public void onFailure(final Call<T> call, final Throwable t) {
                mainThread.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(call, t);
                    }
                });
            }
        });
    }

    public void enqueueCached(final Callback<T> callback) {
        // The file is read on the calling thread; a missing or unreadable file gives null.
        final T cached = load();
        if (cached == null) {
            // With nothing cached this is a plain enqueue, so the caller still gets exactly one
            // callback.
            enqueue(callback);
            return;
        }
        mainThread.execute(new Runnable() {
            @Override
            public void run() {
                // The cached body is wrapped as a successful Response and handed over with the
                // original call, which never ran.
                callback.onResponse(call, Response.success(cached));
            }
        });
    }

    private File cacheFile() {
        Request request = call.request();
        StringBuilder key = new StringBuilder(cacheKey).append('\n').append(request.url());
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            try {
                request.body().writeTo(buffer);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            key.append('\n').append(buffer.readUtf8());
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.toString().getBytes(StandardCharsets.UTF_8));
            // SHA-256 gives 32 bytes; BigInteger(1, …) reads them as unsigned and %064x pads to 64
            // hex digits, so a digest starting with zero bytes still yields a 64-character name.
            return new File(cacheDir, String.format("%064x", new BigInteger(1, digest)) + ".json");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void store(T body) {
        cacheDir.mkdirs();
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(cacheFile()), StandardCharsets.UTF_8)) {
            // responseType is the full generic type, such as ApiResponse<StudentInfo>, so gson
            // writes and later reads the nested result with its own class.
            gson.toJson(body, responseType, writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private T load() {
        File file = cacheFile();
        if (!file.isFile()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, responseType);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Hands out an Observable for every ApiService method declared to return one.
     */
    static final class Factory extends CallAdapter.Factory {
        private final File cacheDir;
        private final Gson gson;
        private final Executor mainThread;

        Factory(File cacheDir, Gson gson, Executor mainThread) {
            this.cacheDir = cacheDir;
            this.gson = gson;
            this.mainThread = mainThread;
        }

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets retrofit try its other adapter factories for this return type.
            if (getRawType(returnType) != Observable.class) {
                return null;
            }
            // For Observable<ApiResponse<StudentInfo>> this is ApiResponse<StudentInfo>; retrofit
            // picks its converter by it, and the cache reuses it for gson.
            final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, Observable<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public Observable<Object> adapt(Call<Object> call) {
                    return new Observable<>(call, responseType, cacheDir, gson, mainThread);
                }
            };
        }
    }
}
