/*
 * After the device boots, reads every stored reminder and reschedules the active ones through
 * AlarmReceiver, either as a one-shot or a repeating alarm. The date "day/month/year" and time
 * "hour:minute" strings are parsed into one Calendar that is reused across the loop. The repeat
 * count and unit are turned into an interval in milliseconds. Fields hold the per-reminder values,
 * and each loop pass overwrites them.
 */
package ir.ac.jz.education.app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.List;

import unnamed.Reminder;
import unnamed.ReminderDbHelper;

public class BootReceiver extends BroadcastReceiver {

    private Calendar calendar;
    private AlarmReceiver alarmReceiver;

    private int reminderId;
    private String repeat, repeatNo, repeatType, active, date, time;
    private String[] dateArray, timeArray;
    private int day, month, year, hour, minute;
    private long repeatTime;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if(intent.getAction().equals("android.intent.action.BOOT_COMPLETED")) {
            ReminderDbHelper db = new ReminderDbHelper(context);
            List<Reminder> reminders = db.getAllReminders();
            calendar = Calendar.getInstance();
            alarmReceiver = new AlarmReceiver();

            for(Reminder rm : reminders) {
                reminderId = rm.getId();
                repeat = rm.getRepeat();
                repeatNo = rm.getRepeatNo();
                repeatType = rm.getRepeatType();
                active = rm.getActive();
                date = rm.getDate();
                time = rm.getTime();

                dateArray = date.split("/");
                timeArray = time.split(":");

                day = Integer.parseInt(dateArray[0]);
                month = Integer.parseInt(dateArray[1]);
                year = Integer.parseInt(dateArray[2]);
                hour = Integer.parseInt(timeArray[0]);
                minute = Integer.parseInt(timeArray[1]);

                // Calendar months are zero-based, so a stored month of 3 becomes 2. Fields not set
                // here, such as milliseconds, keep the values from when the Calendar was created.
                calendar.set(Calendar.MONTH, --month);
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.DAY_OF_MONTH, day);
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                calendar.set(Calendar.SECOND, 0);

                // Each unit is multiplied by its length in ms, for example repeatNo "2" with
                // "Hour" gives 7200000. "Month" counts as 30 days (2592000000 = 30 × 86400000).
                if(repeatType.equals("Minute")) {
                    repeatTime = Integer.parseInt(repeatNo) * 60000L;

                } else if(repeatType.equals("Hour")) {
                    repeatTime = Integer.parseInt(repeatNo) * 3600000L;

                } else if(repeatType.equals("Day")) {
                    repeatTime = Integer.parseInt(repeatNo) * 86400000L;

                } else if(repeatType.equals("Week")) {
                    repeatTime = Integer.parseInt(repeatNo) * 604800000L;

                } else if(repeatType.equals("Month")) {
                    repeatTime = Integer.parseInt(repeatNo) * 2592000000L;
                }

                // Inactive reminders, and repeat values other than "true" or "false", get no
                // alarm.
                if(active.equals("true")) {
                    if(repeat.equals("true")) {
                        alarmReceiver.setRepeatingAlarm(context, calendar, reminderId, repeatTime);
                    } else if(repeat.equals("false")) {
                        alarmReceiver.setAlarm(context, calendar, reminderId);
                    }
                }
            }
        }
    }
}
