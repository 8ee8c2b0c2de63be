package ir.ac.jz.education.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ir.ac.jz.education.app.activity.TermGradesActivity;
import ir.ac.jz.education.app.activity.TermListActivity;
import unnamed.AppPreferences;

import static ir.ac.jz.education.app.StubServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TermsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StubServerRule.signIn(new AppPreferences(app));
    }

    private static RecyclerView loaded(Activity activity, int count) {
        return StubServerRule.awaitRows(activity.findViewById(R.id.lesson_list), count);
    }

    private TermListActivity openTerms() {
        return Robolectric.buildActivity(TermListActivity.class).setup().get();
    }

    @Test
    public void aTermOfTheListOpensItsGrades() {
        TermListActivity terms = openTerms();
        RecyclerView list = loaded(terms, 2);
        assertEquals("17.25", text(list.getChildAt(0), R.id.term_average));
        // The tap starts TermGradesActivity by intent; the test builds it from that very intent,
        // since Robolectric launches nothing by itself.
        list.getChildAt(0).performClick();

        Intent open = shadowOf(terms).getNextStartedActivity();
        TermGradesActivity grades = Robolectric.buildActivity(TermGradesActivity.class, open).setup().get();
        View screen = grades.getWindow().getDecorView();
        assertEquals("1400", text(screen, R.id.ex_year));
        assertEquals("1", text(screen, R.id.ex_semester));
        assertEquals("20", text(screen, R.id.ex_got_unit));
        assertEquals("17", text(screen, R.id.ex_passed_unit));
        assertEquals("17.25", text(screen, R.id.ex_average));
        RecyclerView lessons = loaded(grades, 2);
        assertEquals("ریاضی عمومی ۱", text(lessons.getChildAt(0), R.id.lesson_name));
        assertEquals("3", text(lessons.getChildAt(0), R.id.lesson_units));
        assertEquals("18.5", text(lessons.getChildAt(0), R.id.lesson_grade));
    }

    @Test
    public void aLinkOpensTheTermItNames() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("education://term/4002"));
        // The package manager must map the link to TermGradesActivity, so the intent filter
        // declared for it is tested too.
        assertEquals(TermGradesActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        TermGradesActivity grades = Robolectric.buildActivity(TermGradesActivity.class, link).setup().get();
        // Term 4002 has one lesson on the server, in semester 2.
        RecyclerView lessons = loaded(grades, 1);
        assertEquals("2", text(grades.getWindow().getDecorView(), R.id.ex_semester));
        assertEquals("برنامه سازی پیشرفته", text(lessons.getChildAt(0), R.id.lesson_name));

        // Online the link asks the server again and shows no earlier copy.
        stub.server().stop();
        // The network is still reported up, so the request is made and fails. The wait is for the
        // connection-failed toast, and the null adapter proves that no stored lessons were shown.
        grades = Robolectric.buildActivity(TermGradesActivity.class, link).setup().get();
        StubServerRule.waitUntil(() -> app.getString(R.string.message_network_connection_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(((RecyclerView) grades.findViewById(R.id.lesson_list)).getAdapter());
    }

    @Test
    public void offlineTheListComesFromTheCache() {
        // The first opening, with the server up, is what fills the cache read below.
        loaded(openTerms(), 2);
        stub.server().stop();
        // With the server stopped and no active network, only the cache can supply the two rows
        // that loaded waits for.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RecyclerView list = loaded(openTerms(), 2);
        assertEquals("17.25", text(list.getChildAt(0), R.id.term_average));
    }
}
