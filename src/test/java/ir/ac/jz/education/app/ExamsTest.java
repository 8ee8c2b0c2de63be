/*
 * Tests exam reminders end to end: the exam list from the server, the reminder dialog, the rows in
 * ReminderDbHelper, the alarms seen through ShadowAlarmManager, and the boot and alarm receivers.
 * addReminder opens the list, taps the first exam's alarm icon and picks a radio choice, leaving a
 * stored reminder and a scheduled alarm to inspect. Trigger times are compared with
 * SystemClock.elapsedRealtime plus the wall-clock distance to a date in 2030 from millisUntil,
 * within one minute. BootReceiver is called directly with a boot intent to check what is scheduled
 * again from the database.
 */
package ir.ac.jz.education.app;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import ir.ac.jz.education.app.activity.ExamsActivity;
import ir.ac.jz.education.app.receiver.AlarmReceiver;
import ir.ac.jz.education.app.receiver.BootReceiver;
import unnamed.AppPreferences;
import unnamed.Reminder;
import unnamed.ReminderDbHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ExamsTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private Application app;
    /**
     * This is taken once in setUp, and every test reads the scheduled alarms from it.
     */
    private ShadowAlarmManager alarms;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        StubServerRule.signIn(new AppPreferences(app));
        alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private RecyclerView openExams() {
        ExamsActivity exams = Robolectric.buildActivity(ExamsActivity.class).setup().get();
        // Two rows are awaited: the first exam has a date and the second has none, as the later
        // tests rely on.
        return StubServerRule.awaitRows(exams.findViewById(R.id.examRecycler), 2);
    }

    /**
     * Sets a reminder on the first exam (2030-01-20 09:30) with the n-th choice of the dialog.
     */
    private RecyclerView addReminder(int choice) {
        RecyclerView list = openExams();
        // The first tap on the icon opens the reminder dialog, which is picked up as the latest
        // dialog.
        list.getChildAt(0).findViewById(R.id.alarm_icon).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        RadioGroup times = dialog.findViewById(R.id.reminder_times);
        // choice is one-based, so addReminder(4) clicks the radio child at index 3.
        times.getChildAt(choice - 1).performClick();
        dialog.findViewById(R.id.reminder_ok).performClick();
        return list;
    }

    private static Reminder reminder(String active) {
        // Builds the reminder for exam 1101 at 9:30 on 20/1/2030, with only the active flag
        // varying. The other strings are passed as the constructor takes them.
        return new Reminder("exam", "1101", "آزمون ساختمان داده", "20/1/2030", "9:30", "false", "1", "Hour", active);
    }

    private static long millisUntil(int hourOfDay, int dayOfMonth) {
        Calendar at = Calendar.getInstance();
        // Calendar.set leaves the current millisecond field as it is, and the difference is taken
        // against the live wall clock. Callers therefore compare within a tolerance, never
        // exactly.
        at.set(2030, Calendar.JANUARY, dayOfMonth, hourOfDay, 30, 0);
        return at.getTimeInMillis() - System.currentTimeMillis();
    }

    @Test
    public void aReminderIsStoredAndScheduledAtTheExamLessTheChosenTimeAlsoAfterABoot() {
        addReminder(4); // the fourth choice: one hour before
        List<Reminder> stored = new ReminderDbHelper(app).getRemindersByLessonId("1101");
        assertEquals(1, stored.size());
        assertEquals("20/1/2030", stored.get(0).getDate());
        // Worked example: the exam is at 9:30 and the fourth choice is one hour earlier, so the
        // stored time is 8:30 on the same date.
        assertEquals("8:30", stored.get(0).getTime());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The alarm runs on the elapsed clock, which is why the expected time adds the wall-clock
        // distance to SystemClock.elapsedRealtime. It must land within 60000 ms of 8:30 on the
        // 20th.
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.getType());
        long expected = SystemClock.elapsedRealtime() + millisUntil(8, 20);
        assertTrue(Math.abs(alarm.getTriggerAtMs() - expected) < 60000);

        // After a boot the same reminder must be scheduled exactly once, not added beside the
        // first alarm, and still at 8:30.
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertTrue(Math.abs(alarms.getNextScheduledAlarm().getTriggerAtMs() - expected) < 60000);
    }

    @Test
    public void aSecondTapDeletesTheReminderAndCancelsItsAlarm() {
        // The reminder for exam 1102 is written to the database only and has no alarm. It stays
        // stored and active while the one for 1101 is removed.
        new ReminderDbHelper(app).insertReminder(new Reminder("exam", "1102", "آزمون پایگاه داده", "21/1/2030", "9:30", "false", "1", "Hour", "true"));
        RecyclerView list = addReminder(1);
        // A second tap on the same icon must delete the reminder instead of opening the dialog
        // again.
        list.getChildAt(0).findViewById(R.id.alarm_icon).performClick();
        assertTrue(new ReminderDbHelper(app).getRemindersByLessonId("1101").isEmpty());
        // The alarm list is empty because the reminder for 1102 was never scheduled. Its stored,
        // active row is why BootReceiver must stay enabled.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        // The other exam's reminder is still restored after a reboot.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, BootReceiver.class)));
    }

    @Test
    public void anExamWithoutADateShowsItsMessageAndOnlyAToast() {
        // Row 1 is the exam without a date: its message is shown and its time container is hidden.
        View row = openExams().getChildAt(1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.message).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.time_container).getVisibility());
        row.findViewById(R.id.alarm_icon).performClick();
        // The toast is posted to the main looper, so it is idled before the latest toast is read.
        ShadowLooper.idleMainLooper();
        assertEquals(app.getString(R.string.exam_no_date), ShadowToast.getTextOfLatestToast());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void theAlarmPostsTheRemindersNotificationThatOpensTheExams() {
        int id = new ReminderDbHelper(app).insertReminder(reminder("true"));
        // insertReminder returns the row id. It goes in as the string extra "Reminder_ID", and the
        // notification is looked up under the same id.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class).putExtra("Reminder_ID", Integer.toString(id)));
        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
        assertEquals("یادآور آزمون", shadowOf(notification).getContentTitle().toString());
        assertEquals("آزمون ساختمان داده", shadowOf(notification).getContentText().toString());
        assertEquals(ExamsActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void bootReschedulesTheActiveReminders() {
        ReminderDbHelper db = new ReminderDbHelper(app);
        db.insertReminder(reminder("true"));
        // This reminder for exam 1102 is stored with its active flag "false".
        db.insertReminder(new Reminder("exam", "1102", "آزمون پایگاه داده", "21/1/2030", "9:30", "false", "1", "Hour", "false"));
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(1, alarms.getScheduledAlarms().size());
        // Worked example: the stored time is already 9:30, so boot schedules 9:30 on the 20th with
        // no further offset. The inactive 1102 reminder adds nothing, leaving one alarm.
        long expected = SystemClock.elapsedRealtime() + millisUntil(9, 20);
        assertTrue(Math.abs(alarms.getNextScheduledAlarm().getTriggerAtMs() - expected) < 60000);
    }
}
