/*
 * Drives LoginActivity through the one-time-code sign-in against the rule's server. requestCode
 * types STUDENT, taps the request button and waits for the code field to show. enterCode types a
 * code and taps verify. Each test starts from a fresh activity and a fixed ANDROID_ID, then checks
 * the outcome in AppPreferences, in the latest toast and in the activity the screen starts.
 */
package ir.ac.jz.education.app;

import android.app.Application;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ir.ac.jz.education.app.activity.LoginActivity;
import ir.ac.jz.education.app.activity.MainActivity;
import unnamed.AppPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private Application app;
    private LoginActivity login;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A fixed ANDROID_ID, so that the first test can assert that sign-in stores exactly this
        // value as getImei.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void requestCode() {
        ((EditText) login.findViewById(R.id.user_name)).setText(StubServerRule.STUDENT);
        login.findViewById(R.id.request_otp_btn).performClick();
        // The request is answered on another thread, so the code field becomes visible only after
        // waitUntil has idled the main looper for some rounds.
        StubServerRule.waitUntil(() -> login.findViewById(R.id.otp_layout).getVisibility() == View.VISIBLE);
    }

    private void enterCode(String code) {
        ((EditText) login.findViewById(R.id.otp)).setText(code);
        login.findViewById(R.id.verify_otp_btn).performClick();
    }

    @Test
    public void signingInWithTheTextedCodeStoresTheStudentAndOpensHome() {
        requestCode();
        assertTrue(new AppPreferences(app).isWaitingForSms());
        // sentCode reads back from the server the code it issued for STUDENT, which a text message
        // would carry.
        enterCode(stub.server().sentCode(StubServerRule.STUDENT));
        StubServerRule.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        // getNextStartedActivity also removes the intent, unlike the peek used in the wait above.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        AppPreferences preferences = new AppPreferences(app);
        assertTrue(preferences.isLoggedIn());
        assertEquals(StubServerRule.STUDENT, preferences.getStudyCode());
        assertEquals("سارا", preferences.getName());
        assertEquals("محمدی", preferences.getFamily());
        assertFalse(preferences.isWaitingForSms());
        assertEquals("a1b2c3d4e5f60718", preferences.getImei());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndDoesNotSignIn() {
        requestCode();
        String sent = stub.server().sentCode(StubServerRule.STUDENT);
        // Any code but the sent one: if the server sent 00000, 11111 is typed, otherwise 00000.
        enterCode(sent.equals("00000") ? "11111" : "00000");
        StubServerRule.waitUntil(() -> "کد وارد شده نادرست است.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(new AppPreferences(app).isLoggedIn());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anEmptyUserNameIsRefusedBeforeAnyRequest() {
        login.findViewById(R.id.request_otp_btn).performClick();
        // No request is made here, so running the main looper's pending tasks once is enough for
        // the toast, and no network wait is needed.
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.login_empty_user_name), ShadowToast.getTextOfLatestToast());
        assertNull(stub.server().sentCode(StubServerRule.STUDENT));
    }
}
