package ir.ac.jz.education.app;

import android.app.Application;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ir.ac.jz.education.app.activity.ClassListActivity;
import ir.ac.jz.education.app.activity.ClassProgramActivity;
import unnamed.AppPreferences;

import static ir.ac.jz.education.app.StubServerRule.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ClassesTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This runs before every test, so each activity below is built with a session already
        // stored in AppPreferences.
        StubServerRule.signIn(new AppPreferences(app));
    }

    /**
     * Both screens keep their list under the id classRecycler, so one helper serves the class list
     * and the program. count is the number of rows the caller reads afterwards.
     */
    private static RecyclerView loaded(android.app.Activity activity, int count) {
        return StubServerRule.awaitRows(activity.findViewById(R.id.classRecycler), count);
    }

    @Test
    public void aClassOfTheListOpensItsWeeklyProgram() {
        ClassListActivity classes = Robolectric.buildActivity(ClassListActivity.class).setup().get();
        RecyclerView list = loaded(classes, 2);
        assertEquals("ساختمان داده", text(list.getChildAt(0), R.id.class_name_text));
        list.getChildAt(0).performClick();

        // The click is not followed for real: the started intent is taken from the shadow and
        // passed to the program activity, which shows whether its extras alone are enough to fill
        // the header and days.
        Intent open = shadowOf(classes).getNextStartedActivity();
        ClassProgramActivity program = Robolectric.buildActivity(ClassProgramActivity.class, open).setup().get();
        assertEquals("ساختمان داده", ((TextView) program.findViewById(R.id.name)).getText().toString());
        assertEquals("3", ((TextView) program.findViewById(R.id.unit)).getText().toString());
        RecyclerView days = loaded(program, 2);
        View first = days.getChildAt(0);
        assertEquals("شنبه", text(first, R.id.weekday_name));
        assertEquals("تاریخ: 1401/07/02", text(first, R.id.weekday_date));
        assertEquals("جلسه: 1", text(first, R.id.weekday_count));
        assertEquals("برگزار می‌شود", text(first, R.id.weekday_status));
        assertEquals("دوشنبه", text(days.getChildAt(1), R.id.weekday_name));
        assertEquals("برگزار نمی‌شود", text(days.getChildAt(1), R.id.weekday_status));
    }

    @Test
    public void aLinkOpensTheProgramItNames() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("education://program/1102"));
        // Resolving through the package manager checks that the manifest maps the link to
        // ClassProgramActivity. The activity must then take program 1102 from the URI itself, and
        // one day row is expected for it.
        assertEquals(ClassProgramActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ClassProgramActivity program = Robolectric.buildActivity(ClassProgramActivity.class, link).setup().get();
        RecyclerView days = loaded(program, 1);
        assertEquals("پایگاه داده", ((TextView) program.findViewById(R.id.name)).getText().toString());
        assertEquals("یکشنبه", text(days.getChildAt(0), R.id.weekday_name));
    }

    @Test
    public void aServerErrorShowsItsMessageAndTriesOnceMore() throws InterruptedException {
        // With this study code the server answers with an error. Two toasts are awaited: one for
        // the first request and one for the single retry.
        new AppPreferences(app).setStudyCode("0000000");
        Robolectric.buildActivity(ClassListActivity.class).setup();
        StubServerRule.waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("کاربری با این نام یافت نشد.", ShadowToast.getTextOfLatestToast());
        // No third request follows: give one the time to answer.
        Thread.sleep(300);
        // Idling the main looper after the pause runs anything a third answer would have posted,
        // so a count still at two means no further retry was made.
        ShadowLooper.idleMainLooper();
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
