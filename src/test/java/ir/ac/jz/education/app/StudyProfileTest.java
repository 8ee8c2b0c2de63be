/*
 * Opens StudyProfileActivity for the student signed in by setUp and checks the fields it shows
 * from the rule's server. It then opens the screen again with the server stopped and no active
 * network, and checks that the fields from the first fetch still show. openProfile waits for the
 * first info field to be filled, as the sign that the data was shown.
 */
package ir.ac.jz.education.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ir.ac.jz.education.app.activity.StudyProfileActivity;
import unnamed.AppPreferences;

import static ir.ac.jz.education.app.StubServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyProfileTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StubServerRule.signIn(new AppPreferences(app));
    }

    private ActivityController<StudyProfileActivity> openProfile() {
        ActivityController<StudyProfileActivity> profile = Robolectric.buildActivity(StudyProfileActivity.class).setup();
        // This wait is also the offline check: with no answer possible, it succeeds only if a
        // stored copy fills the field.
        StubServerRule.waitUntil(() -> text(profile.get(), R.id.info_text_1).length() > 0);
        return profile;
    }

    @Test
    public void theProfileShowsTheStudentsFieldsFromTheServer() {
        StudyProfileActivity profile = openProfile().get();
        assertEquals("پرونده تحصیلی", profile.getSupportActionBar().getTitle());
        assertEquals("سارا محمدی", text(profile, R.id.first_name_text));
        assertEquals("شماره دانشجویی: 9512345", text(profile, R.id.student_id_text));
        assertEquals("مهندسی کامپیوتر", text(profile, R.id.info_text_1));
        assertEquals("کارشناسی", text(profile, R.id.info_text_2));
        assertEquals("دانشکده فنی و مهندسی", text(profile, R.id.info_text_3));
        assertEquals("مهر ۱۳۹۵", text(profile, R.id.info_text_4));
        assertEquals("مشغول به تحصیل", text(profile, R.id.info_text_5));
    }

    @Test
    public void offlineTheProfileShowsTheCopyOfAnEarlierFetch() {
        // The first opening fetches the data and keeps the copy; the activity is then destroyed so
        // that the next one starts fresh.
        openProfile().pause().stop().destroy();
        stub.server().stop();
        // A null active network makes the app report itself offline, which the no-network toast
        // below confirms; stopping the server also means no request can be answered.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        StudyProfileActivity offline = openProfile().get();
        assertEquals(app.getString(R.string.message_network_not_available), ShadowToast.getTextOfLatestToast());
        assertEquals("مهندسی کامپیوتر", text(offline, R.id.info_text_1));
    }
}
