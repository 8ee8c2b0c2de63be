/*
 * Schedules, cancels and fires reminder alarms. setAlarm and setRepeatingAlarm build a broadcast
 * back to this receiver, keyed by the reminder id and carrying that id as a string extra. Both
 * also enable BootReceiver. cancelAlarm cancels the matching broadcast and disables BootReceiver
 * when no other reminder is stored. When an alarm fires, onReceive loads the reminder and posts a
 * notification that opens ExamsActivity. Each scheduling call overwrites the alarmManager and
 * pendingIntent fields.
 */
package ir.ac.jz.education.app.receiver;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.SystemClock;
import android.content.BroadcastReceiver;
import android.support.v4.app.NotificationCompat;

import ir.ac.jz.education.app.R;
import ir.ac.jz.education.app.activity.ExamsActivity;

import java.util.Calendar;

import unnamed.Reminder;
import unnamed.ReminderDbHelper;

public class AlarmReceiver extends BroadcastReceiver {

    AlarmManager alarmManager;
    PendingIntent pendingIntent;

    public void cancelAlarm(Context context, int reminderId) {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        // PendingIntent matching ignores extras, so this extra-less intent with request code
        // reminderId finds the alarm that setAlarm registered with the extra.
        pendingIntent = PendingIntent.getBroadcast(context, reminderId, intent, 0);
        alarmManager.cancel(pendingIntent);

        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();

        // BootReceiver stays enabled while another reminder is stored, so a reboot restores its
        // alarm. Else it is disabled, and the next setAlarm or setRepeatingAlarm enables it again.
        for (Reminder other : new ReminderDbHelper(context).getAllReminders()) {
            if (other.getId() != reminderId) {
                return;
            }
        }
        // Reached only when the stored list is empty or holds nothing but reminderId itself.
        pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    public void setAlarm(Context context, Calendar calendar, int reminderId) {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("Reminder_ID", Integer.toString(reminderId));
        // FLAG_CANCEL_CURRENT drops any pending broadcast with this request code, so rescheduling
        // a reminder replaces its old alarm and extra.
        pendingIntent = PendingIntent.getBroadcast(context, reminderId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        Calendar cal = Calendar.getInstance();
        long actualTime = cal.getTimeInMillis();
        // The wall-clock target becomes a delay added to elapsedRealtime, because ELAPSED_REALTIME
        // counts from boot. For example, a target 90000 ms ahead fires at elapsedRealtime() +
        // 90000.
        long reminderTime = calendar.getTimeInMillis() - actualTime;
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, reminderTime
                + SystemClock.elapsedRealtime(), pendingIntent);

        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();

        // Alarms do not survive a reboot, so BootReceiver is enabled to rebuild them after one.
        pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    public void setRepeatingAlarm(Context context, Calendar calendar, int reminderId, long interval) {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra("Reminder_ID", Integer.toString(reminderId));
        pendingIntent = PendingIntent.getBroadcast(context, reminderId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        Calendar cal = Calendar.getInstance();
        long actualTime = cal.getTimeInMillis();
        long reminderTime = calendar.getTimeInMillis() - actualTime;
        // interval is in milliseconds, as BootReceiver computes it. The first trigger uses the
        // same delay arithmetic as setAlarm.
        alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, reminderTime
                + SystemClock.elapsedRealtime(), interval, pendingIntent);

        ComponentName receiver = new ComponentName(context, BootReceiver.class);
        PackageManager pm = context.getPackageManager();

        pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The id travels as a string extra, so it is parsed back here. A missing extra makes
        // parseInt throw.
        int id = Integer.parseInt(intent.getStringExtra("Reminder_ID"));

        ReminderDbHelper db = new ReminderDbHelper(context);
        Reminder reminder = db.getReminder(id);
        String reminderTitle = reminder.getTitle();

        Intent examIntent = new Intent(context, ExamsActivity.class);
        examIntent.putExtra("Reminder_ID", Integer.toString(id));
        // Using the reminder id as the request code keeps each reminder's activity PendingIntent
        // separate. FLAG_UPDATE_CURRENT refreshes the extra on an existing one.
        PendingIntent sender = PendingIntent.getActivity(context, id, examIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Bitmap ic = BitmapFactory.decodeResource(context.getResources(), R.drawable.notify_large);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                .setLargeIcon(ic)
                .setSmallIcon(R.drawable.notify)
                .setContentTitle("\u06cc\u0627\u062f\u0622\u0648\u0631 \u0622\u0632\u0645\u0648\u0646")
                .setTicker(reminderTitle)
                .setContentText(reminderTitle)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(sender)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification id equals the reminder id, so a repeat firing of the same reminder
        // replaces its earlier notification instead of adding another.
        notificationManager.notify(id, mBuilder.build());

    }
}
