/*
 * JUnit calls before and after around each test. before starts a UniversityServer on a port the
 * system picks and points AppConfig.baseUrl at it. after stops the server and restores baseUrl,
 * and restores the default ProxySelector if routeCodeHostsToStub ran. routeCodeHostsToStub needs
 * the running server's port, so it works only inside a test. The static helpers serve the tests:
 * signIn fills preferences without the network, text and awaitRows read screens, and waitUntil
 * drives the main looper while answers arrive on other threads.
 */
package ir.ac.jz.education.app;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.UniversityServer;
import unnamed.AppConfig;
import unnamed.AppPreferences;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The university server stand-in on a free port for one test, with AppConfig.baseUrl pointed at
 * it, and the waits that a test needs while the app talks to it.
 */
public class StubServerRule extends ExternalResource {
    public static final String STUDENT = "9512345";

    private UniversityServer server;
    private String previousBaseUrl;
    private ProxySelector previousProxy;

    @Override
    protected void before() throws Throwable {
        // Port 0 asks for any free port.
        server = UniversityServer.start(0);
        previousBaseUrl = AppConfig.baseUrl;
        AppConfig.baseUrl = server.baseUrl();
    }

    @Override
    protected void after() {
        server.stop();
        AppConfig.baseUrl = previousBaseUrl;
        // Null when routeCodeHostsToStub was never called in this test; the default selector is
        // then left as it is.
        if (previousProxy != null) {
            ProxySelector.setDefault(previousProxy);
        }
    }

    /**
     * Sends the server host names that the code names (*.university.example) to the stub, the
     * code's own names kept: a setting of this run, as a proxy, till the end of the test.
     */
    public void routeCodeHostsToStub() {
        previousProxy = ProxySelector.getDefault();
        final InetSocketAddress stubAddress = new InetSocketAddress("localhost", server.port());
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Only hosts ending in university.example go by HTTP proxy to localhost at the
                // stub's port, with the URL's host name kept; everything else connects directly.
                return Collections.singletonList(uri.getHost().endsWith("university.example")
                        ? new Proxy(Proxy.Type.HTTP, stubAddress) : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    public UniversityServer server() {
        return server;
    }

    /**
     * Signs the stub's first student in, as a finished sign-in leaves the preferences.
     */
    public static void signIn(AppPreferences preferences) {
        // The JSON carries STUDENT as its only study code, which matches the stub's first student.
        preferences.saveLoginResponse(new com.google.gson.Gson().fromJson("{\"access_token\": \"token\", "
                + "\"refresh_token\": \"refresh\", \"expires_in\": 3600, \"created_at\": 1700000000, \"StInfo\": "
                + "{\"Name\": \"سارا\", \"LastName\": \"محمدی\", \"StudyInfo\": [{\"StudyCode\": \"" + STUDENT + "\"}]}}",
                unnamed.LoginResult.class));
    }

    /**
     * The text of the TextView with this id under the view.
     */
    public static String text(android.view.View view, int id) {
        // Throws ClassCastException when the view with this id is not a TextView, and
        // NullPointerException when no view has the id.
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Waits until the list has this many rows, then lays it out at a phone's size so that the
     * rows are created.
     */
    public static android.support.v7.widget.RecyclerView awaitRows(android.support.v7.widget.RecyclerView list, int rows) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        // Without a measure and layout pass, the RecyclerView creates no row views and getChildAt
        // would give null.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Runs the main looper until the condition holds; the network answers arrive on other threads.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // The deadline is 10 s on the wall clock. The condition is tested before each round, so
        // one that is already true returns at once without idling.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in 10 s");
            }
            // Runs the callbacks the answers posted, then sleeps 10 ms to give the network threads
            // time; a condition that turns true after three rounds returns in about 30 ms.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
