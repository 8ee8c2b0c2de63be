/*
 * A Retrofit Callback that keeps whichever outcome arrives, response or throwable, in one slot. A
 * test can enqueue a call and then block in await or body until it ends; body fails the test with
 * the throwable if no Response came.
 */
package ir.ac.jz.education.app;

import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static org.junit.Assert.assertTrue;

/**
 * What one call ended with: the response, or the failure.
 */
class Outcome<T> implements Callback<T> {
    /**
     * This is set by the callback and read by the waiting test thread, so it is held in an
     * AtomicReference.
     */
    final AtomicReference<Object> result = new AtomicReference<>();

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        result.set(response);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        result.set(t);
    }

    Object await() {
        StubServerRule.waitUntil(() -> result.get() != null);
        return result.get();
    }

    @SuppressWarnings("unchecked")
    T body() {
        Object outcome = await();
        assertTrue("failed: " + outcome, outcome instanceof Response);
        return ((Response<T>) outcome).body();
    }
}
