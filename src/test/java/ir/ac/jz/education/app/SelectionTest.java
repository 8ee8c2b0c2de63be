/*
 * Tests the lesson selection screen's three tabs against the server of StubServerRule. Each tab's
 * fragment lives in a ViewPager and is reached through tab, which selects the page, runs pending
 * fragment transactions and waits for the wanted row count. The third tab's lesson expands into
 * group rows when clicked, and clicking a group sends the selection; this is checked by reading
 * the capacity back and by reopening the screen. Two more tests cut the server off: one stops it
 * before loading, the other points AppConfig.baseUrl at a socket that never answers and leaves the
 * screen before the calls fail.
 */
package ir.ac.jz.education.app;

import android.app.Application;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;

import ir.ac.jz.education.app.activity.SelectionActivity;
import unnamed.ApiEndpoint;
import unnamed.ApiManager;
import unnamed.ApiResponse;
import unnamed.AppConfig;
import unnamed.AppPreferences;
import unnamed.LessonGroupList;

import static ir.ac.jz.education.app.StubServerRule.text;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SelectionTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private Application app;
    /**
     * open reassigns this field, so after a second open, tab and row read from the new activity.
     */
    private SelectionActivity selection;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StubServerRule.signIn(new AppPreferences(app));
    }

    private void open() {
        selection = Robolectric.buildActivity(SelectionActivity.class).setup().get();
    }

    /**
     * The tab's fragment view, once its list has the given number of rows.
     */
    private View tab(int position, int rows) {
        ((ViewPager) selection.findViewById(R.id.tabanim_viewpager)).setCurrentItem(position);
        // Pending transactions are run first so the fragment at this position exists and has its
        // view before getView is called.
        selection.getSupportFragmentManager().executePendingTransactions();
        Fragment fragment = (Fragment) ((ViewPager) selection.findViewById(R.id.tabanim_viewpager)).getAdapter()
                .instantiateItem((ViewPager) selection.findViewById(R.id.tabanim_viewpager), position);
        View view = fragment.getView();
        // rows may be 0, which lets a test check that a tab's list stays empty.
        StubServerRule.awaitRows(view.findViewById(R.id.recycleView), rows);
        return view;
    }

    private static View row(View tab, int index) {
        return ((RecyclerView) tab.findViewById(R.id.recycleView)).getChildAt(index);
    }

    @Test
    public void eachTabShowsItsListFromTheServer() {
        open();
        TabLayout tabs = selection.findViewById(R.id.tabanim_tabs);
        // The third tab uses a custom view whose text must be tab_text_make_up.
        assertEquals(app.getString(R.string.tab_text_make_up), ((TextView) tabs.getTabAt(2).getCustomView()).getText().toString());
        View errors = tab(0, 1);
        assertEquals("هوش مصنوعی", text(row(errors, 0), R.id.lesson_name));
        assertEquals("پیش نیاز گذرانده نشده است.", text(row(errors, 0), R.id.lesson_error));
        assertEquals("سیستم عامل", text(row(tab(1, 1), 0), R.id.lesson_name));
        assertEquals("شبکه های کامپیوتری", text(row(tab(2, 1), 0), R.id.lesson_name));
    }

    private View expandNetworks() {
        open();
        View lessons = tab(2, 1);
        // Worked example: the third tab holds one lesson. Clicking it adds its two groups, so the
        // same list is then awaited with 3 rows: the lesson at index 0 and the groups at 1 and 2.
        row(lessons, 0).performClick();
        return tab(2, 3);
    }

    @Test
    public void expandingALessonShowsItsGroups() {
        View lessons = expandNetworks();
        assertEquals("دکتر نوری", text(row(lessons, 1), R.id.group_professor));
        assertEquals("2", text(row(lessons, 1), R.id.group_capacity));
        assertEquals("2030/01/24", text(row(lessons, 1), R.id.group_exam_date));
        assertEquals("دکتر صادقی", text(row(lessons, 2), R.id.group_professor));
    }

    @Test
    public void selectingAGroupReachesTheServer() {
        row(expandNetworks(), 1).performClick();
        StubServerRule.waitUntil(() -> "گروه 1 درس 1203 انتخاب شد.".equals(ShadowToast.getTextOfLatestToast()));

        Outcome<ApiResponse<LessonGroupList>> groups = new Outcome<>();
        ApiManager.getInstance(app).getApiService().getLessonGroups(ApiEndpoint.GetGroupList, StubServerRule.STUDENT, "1203")
                .enqueue(groups);
        // The first group showed capacity 2 before it was chosen. Read back from the server after
        // selection, it must be 1.
        assertEquals("1", groups.body().getResult().getLessonGroups().get(0).getRemainCapacity());

        // Opened again, the lesson is among the selected ones and no longer selectable.
        open();
        // In the reopened screen the second tab has two rows, with this lesson second, and the
        // third tab is awaited with no rows.
        assertEquals("شبکه های کامپیوتری", text(row(tab(1, 2), 1), R.id.lesson_name));
        tab(2, 0);
    }

    @Test
    public void aFailedLoadShowsTheEmptyText() {
        // The server is stopped before the screen is built, so every list call fails and tab(0, 0)
        // returns while the empty text is awaited.
        stub.server().stop();
        open();
        View lessons = tab(0, 0);
        StubServerRule.waitUntil(() -> lessons.findViewById(R.id.emptyText).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anAnswerAfterTheScreenIsLeftIsDropped() throws IOException {
        // A server that takes the lists' calls and answers none till it goes, after the screen.
        ServerSocket silent = new ServerSocket(0);
        // Port 0 binds any free port. The operating system queues connections to it but nothing
        // reads them, so requests stay pending until the socket is closed.
        AppConfig.baseUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/";
        ActivityController<SelectionActivity> controller = Robolectric.buildActivity(SelectionActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.tabanim_viewpager)).setCurrentItem(1);
        controller.get().getSupportFragmentManager().executePendingTransactions();
        // The activity is destroyed before the socket closes, so the failures arrive after the
        // screen is gone. The test passes only if nothing breaks when they are delivered.
        controller.pause().stop().destroy();
        silent.close();

        // A later call fails after the lists' calls.
        Outcome<ApiResponse<LessonGroupList>> later = new Outcome<>();
        ApiManager.getInstance(app).getApiService().getLessonGroups(ApiEndpoint.GetGroupList, StubServerRule.STUDENT, "1203")
                .enqueue(later);
        // Only waits for the later call to end; whether it succeeded or failed is not checked.
        later.await();
    }
}
