/*
 * Runs ApiService calls against a local server started by StubServerRule and checks Observable's
 * cache rules along with a few server answers. Each cache test first makes a network call to fill
 * the cache, then stops the server, so any later Response must come from a file and a network
 * attempt shows as a Throwable.
 */
package ir.ac.jz.education.app;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import retrofit2.Response;
import unnamed.ApiEndpoint;
import unnamed.ApiManager;
import unnamed.ApiResponse;
import unnamed.ApiService;
import unnamed.AppConfig;
import unnamed.MessageList;
import unnamed.Observable;
import unnamed.StudentInfo;
import unnamed.UnreadCount;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The API layer against the server stand-in: Observable's cache rules and the answers the jobs
 * rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiLayerTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private ApiService api() {
        return ApiManager.getInstance(RuntimeEnvironment.getApplication()).getApiService();
    }

    /**
     * Runs one getStudentInfo call for user under the given cache key, through enqueueCached when
     * cached is true and enqueue otherwise; the tests read the result as a Response on an answer
     * and a Throwable on a failed network call.
     */
    private Object profile(String key, String user, boolean cached) {
        Observable<ApiResponse<StudentInfo>> call = api().getStudentInfo(ApiEndpoint.GetStudentInfo, user);
        call.setCacheKey(key);
        Outcome<ApiResponse<StudentInfo>> outcome = new Outcome<>();
        if (cached) {
            call.enqueueCached(outcome);
        } else {
            call.enqueue(outcome);
        }
        return outcome.await();
    }

    @Test
    public void aCachedAnswerIsGivenOnlyForTheSameKeyAndRequest() {
        assertTrue(profile("Profile", StubServerRule.STUDENT, false) instanceof Response);
        // From here on the network fails, so a Response can come only from the cache.
        stub.server().stop();

        Object cached = profile("Profile", StubServerRule.STUDENT, true);
        assertTrue(cached instanceof Response);
        assertEquals("سارا", ((Response<ApiResponse<StudentInfo>>) cached).body().getResult().getFirstName());
        // Another key, or another request, is not in the cache and goes to the (stopped) network.
        assertTrue(profile("Other", StubServerRule.STUDENT, true) instanceof Throwable);
        // Another user changes the form fields and so the hashed file name, even under the same
        // key.
        assertTrue(profile("Profile", "9698765", true) instanceof Throwable);
    }

    @Test
    public void anUnsuccessfulAnswerIsNotCached() {
        String serverUrl = AppConfig.baseUrl;
        AppConfig.baseUrl = serverUrl + "missing/";
        // Under the missing/ path the server answers 404, which is not successful, so nothing is
        // stored.
        Object notFound = profile("Profile", StubServerRule.STUDENT, false);
        assertEquals(404, ((Response<?>) notFound).code());
        AppConfig.baseUrl = serverUrl + "missing/";
        stub.server().stop();
        // With no file for this key and request, enqueueCached falls back to the stopped network
        // and fails.
        assertTrue(profile("Profile", StubServerRule.STUDENT, true) instanceof Throwable);
    }

    @Test
    public void aRefusedAnswerLeavesTheCachedCopy() throws java.io.IOException {
        assertTrue(profile("Profile", StubServerRule.STUDENT, false) instanceof Response);
        // The server on the same address now refuses, as one that has lost the student would.
        int port = stub.server().port();
        stub.server().stop();
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        refusing.createContext("/", exchange -> {
            byte[] refusal = "{\"status\": 1, \"message\": \"refused\"}".getBytes(StandardCharsets.UTF_8);
            // HTTP 200 with status 1 passes the HTTP check but fails Observable's status 0 check.
            exchange.sendResponseHeaders(200, refusal.length);
            exchange.getResponseBody().write(refusal);
            exchange.close();
        });
        refusing.start();
        assertEquals(1, ((Response<ApiResponse<StudentInfo>>) profile("Profile", StubServerRule.STUDENT, false)).body().getStatus());
        refusing.stop(0);

        // The refused answer was not stored, so the earlier accepted copy is still returned.
        Object cached = profile("Profile", StubServerRule.STUDENT, true);
        assertEquals("سارا", ((Response<ApiResponse<StudentInfo>>) cached).body().getResult().getFirstName());
    }

    @Test
    public void theInboxIsPagedNewestFirstAndReadingLowersTheUnreadCount() {
        Outcome<ApiResponse<MessageList>> firstPage = new Outcome<>();
        // The inbox calls use plain enqueue and never touch the cache; the two pages differ only
        // in the third argument, and the first page starts with the newer message, 502.
        api().getMessages(ApiEndpoint.GetMessageList, StubServerRule.STUDENT, "0", "1", "0", "").enqueue(firstPage);
        assertEquals("502", firstPage.body().getResult().getMessages()[0].getId());
        Outcome<ApiResponse<MessageList>> secondPage = new Outcome<>();
        api().getMessages(ApiEndpoint.GetMessageList, StubServerRule.STUDENT, "1", "1", "0", "").enqueue(secondPage);
        assertEquals("501", secondPage.body().getResult().getMessages()[0].getId());

        Outcome<ApiResponse> read = new Outcome<>();
        // The read goes through deleteMessage with the SetMessageToRead endpoint and must answer
        // status 0.
        api().deleteMessage(ApiEndpoint.SetMessageToRead, StubServerRule.STUDENT, "501").enqueue(read);
        assertEquals(0, read.body().getStatus());
        Outcome<ApiResponse<UnreadCount>> unread = new Outcome<>();
        api().getUnreadCount(ApiEndpoint.GetUnreadCount, StubServerRule.STUDENT).enqueue(unread);
        assertEquals(0, unread.body().getResult().getUnreadMessageCount());
    }

    @Test
    public void aSignInCodeServesOnce() {
        Outcome<ApiResponse<String>> request = new Outcome<>();
        api().requestOtp(ApiEndpoint.RequestOtp, StubServerRule.STUDENT).enqueue(request);
        assertEquals(0, request.body().getStatus());
        // sentCode returns the code the server issued to this student, which the loop then
        // submits.
        String code = stub.server().sentCode(StubServerRule.STUDENT);
        assertNotNull(code);
        // The same code is submitted twice: the first try must answer status 0 and the second
        // status 3.
        for (int expected : new int[]{0, 3}) {
            Outcome<ApiResponse<unnamed.LoginResult>> verify = new Outcome<>();
            api().verifyOtp(ApiEndpoint.VerifyOtp, StubServerRule.STUDENT, code, "device").enqueue(verify);
            assertEquals(expected, verify.body().getStatus());
        }
    }
}
