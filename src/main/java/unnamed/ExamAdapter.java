/*
 * Lists ExamItem rows and lets the user set or remove a reminder alarm for each exam from its
 * alarm icon. Binding shows the title, the date and time or a no-date message, and an on or off
 * icon, marking an item as set when ReminderDbHelper holds a reminder for its lesson id. Tapping
 * an unset icon opens a dialog whose radio choice is kept in selectedOffset; OK then calls
 * addAlarm, which moves the exam time back by that choice, stores a Reminder and schedules it with
 * AlarmReceiver. Tapping a set icon runs deleteExam, which cancels the alarm and deletes the
 * reminder.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import ir.ac.jz.education.app.receiver.AlarmReceiver;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

public class ExamAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List<ExamItem> items;
    private ExamSelectListener listener;
    private ReminderDbHelper database;
    /**
     * Radio index from the options dialog, or -1 before any choice; addAlarm reads it, so it must
     * be set before OK calls addAlarm.
     */
    private int selectedOffset;
    /**
     * Type tag stored with every reminder this adapter writes or deletes.
     */
    private String examType = "exam";
    /**
     * The fields from here through calendar are scratch values rewritten by each addAlarm or
     * deleteExam call, not per-row state.
     */
    private String startDate;
    private String endDate;
    private String alarmFlag;
    private String interval;
    private String intervalUnit;
    private String enabled;
    private long alarmInterval;
    private Calendar calendar;

    public ExamAdapter(Activity activity, List<ExamItem> items) {
        this.activity = activity;
        database = new ReminderDbHelper(activity);
        this.items = items;
    }

    /**
     * Clears the in-memory flag first, then cancels the system alarm using the id of the first
     * reminder stored for the exam's lesson id. It then builds a Reminder from the exam's own date
     * with the one-time, one-hour settings and passes it to deleteReminder.
     */
    private void deleteExam(ExamItem item) throws ParseException {
        item.setAlarmSet(false);
        List<Reminder> reminders = database.getRemindersByLessonId(item.getLessonId());
        new AlarmReceiver().cancelAlarm(activity, reminders.get(0).getId());
        startDate = DateUtils.startDateOf(item.getDate());
        endDate = DateUtils.endDateOf(item.getDate());
        alarmFlag = "false";
        interval = Integer.toString(1);
        intervalUnit = "Hour";
        enabled = "true";
        database.deleteReminder(new Reminder(examType, item.getLessonId(), "آزمون " + item.getTitle(), startDate, endDate, alarmFlag, interval, intervalUnit, enabled));
        Toast.makeText(activity, "یادآور آزمون حذف شد.", Toast.LENGTH_SHORT).show();
    }

    private void showOptionsDialog(final ExamItem item, final int position) {

        // Reset to -1 so a dialog confirmed without picking a time only closes and adds nothing.
        selectedOffset = -1;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Inflated with a null parent because the dialog supplies its own window.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_exam_reminder, null);
        builder.setView(view);

        RadioGroup times = view.findViewById(R.id.reminder_times);
        Button ok = view.findViewById(R.id.reminder_ok);
        Button cancel = view.findViewById(R.id.reminder_cancel);

        final AlertDialog dialog = builder.create();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A ParseException from the exam date is printed and the dialog still closes,
                // leaving no reminder added.
                if (selectedOffset != -1) {
                    try {
                        addAlarm(item, position);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                dialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        times.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int selected) {
                // The n-th radio button gives offset n - 1, so the seven choices give offsets 0..6,
                // the range addAlarm distinguishes.
                selectedOffset = radioGroup.indexOfChild(radioGroup.findViewById(selected));
            }
        });

        dialog.show();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public ExamHolder createHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.item_exam, parent, false);
        return new ExamHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ExamHolder) holder, position);
    }

    public void setListener(ExamSelectListener listener) {
        this.listener = listener;
    }

    public void bindHolder(ExamHolder holder, int position) {
        ExamItem item = items.get(position);
        holder.titleView.setText(item.getTitle());
        holder.examId = item.getLessonId();


        // A stored reminder for this lesson id switches the flag on, so the icon stays on after
        // the adapter is rebuilt; this check never turns it off.
        if(database.getRemindersByLessonId(holder.examId).size()>0)
            item.setAlarmSet(true);

        if (item.isAlarmSet()) {
            holder.alarmIcon.setBackgroundResource(R.drawable.alarm_bg_on);
            holder.alarmIcon.setImageResource(R.drawable.ic_alarm_on);
        } else {
            holder.alarmIcon.setBackgroundResource(R.drawable.alarm_bg_off);
            holder.alarmIcon.setImageResource(R.drawable.ic_alarm_off);
        }

        // A null or empty date shows the message view instead of the time row; the icon tap path
        // checks the same condition.
        if (item.getDate() != null && item.getDate().length() != 0) {
            holder.timeContainer.setVisibility(View.VISIBLE);
            holder.messageView.setVisibility(View.GONE);
        } else {
            holder.timeContainer.setVisibility(View.GONE);
            holder.messageView.setVisibility(View.VISIBLE);
        }

        // A parse failure is printed and leaves the time and date views with whatever text they
        // held before.
        try {
            holder.timeView.setText(DateUtils.formatTime(item.getDate()));
            holder.dateView.setText(DateUtils.formatDate(item.getDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The alarm tip is anchored to the first row's icon only.
        if (position == 0) {
            SpotlightTarget.alarmExam.show(activity, holder.alarmIcon, null);
        }
    }

    /**
     * Reads the shared selectedOffset: 0 to 2 move the alarm 1 to 3 days before the exam, 3 to 5
     * move it 1 to 3 hours before, and 6 moves it a week before. For example, offset 4 gives 4 - 2
     * = 2 hours earlier, and offsets above 6 leave the exam time unchanged.
     */
    public void addAlarm(ExamItem item, int position) throws ParseException {

        // The settings are fixed as a one-time, enabled reminder with a one-hour interval, so only
        // the setAlarm branch below runs.
        alarmFlag = "false";
        interval = Integer.toString(1);
        intervalUnit = "Hour";
        enabled = "true";

        calendar = DateUtils.toCalendar(item.getDate());

        if (selectedOffset < 3) {
            calendar.add(Calendar.DAY_OF_MONTH,
                    (selectedOffset + 1) * -1);
        } else if (selectedOffset < 6) {
            calendar.add(Calendar.HOUR,
                    (selectedOffset - 2) * -1);
        } else if (selectedOffset == 6) {
            calendar.add(Calendar.DAY_OF_MONTH, -7);
        }
        // The stored date and time are the alarm's own moment, so BootReceiver schedules it again.
        startDate = DateUtils.startDateOf(calendar);
        endDate = DateUtils.endDateOf(calendar);
        // The id returned by insertReminder becomes the alarm's id, which ties the scheduled alarm
        // to this stored row.
        int id = database.insertReminder(new Reminder(examType, item.getLessonId(), "آزمون " + item.getTitle(), startDate, endDate, alarmFlag, interval, intervalUnit, enabled));

        // With the fixed "Hour" and "1" this gives 1000 * 60 * 60 = 3,600,000 ms. The long literal
        // keeps the Month case, 2,592,000,000 ms per unit, from overflowing int.
        if (intervalUnit.equals("Minute")) {
            alarmInterval = 1000L * 60 * Integer.parseInt(interval);
        } else if (intervalUnit.equals("Hour")) {
            alarmInterval = 1000L * 60 * 60 * Integer.parseInt(interval);
        } else if (intervalUnit.equals("Day")) {
            alarmInterval = 1000L * 60 * 60 * 24 * Integer.parseInt(interval);
        } else if (intervalUnit.equals("Week")) {
            alarmInterval = 1000L * 60 * 60 * 24 * 7 * Integer.parseInt(interval);
        } else if (intervalUnit.equals("Month")) {
            alarmInterval = 1000L * 60 * 60 * 24 * 30 * Integer.parseInt(interval);
        }

        // If reminder is enabled
        if (enabled.equals("true")) {
            // Create a new Repeating Alarm
            if (alarmFlag.equals("true")) {
                new AlarmReceiver().setRepeatingAlarm(activity, calendar, id, alarmInterval);
                // Create a new One Time Alarm
            } else if (alarmFlag.equals("false")) {
                new AlarmReceiver().setAlarm(activity, calendar, id);
            }
        }
        Toast.makeText(activity, "یادآور آزمون ایجاد شد.", Toast.LENGTH_SHORT).show();
        // Setting the flag and notifying the row rebinds it, which switches the icon to on.
        item.setAlarmSet(true);
        Analytics.track(Analytics.Category.Exam, Analytics.Action.AddAlarm);
        notifyItemChanged(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public class ExamHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private TextView titleView;
        private TextView dateView;
        private TextView timeView;
        private RelativeLayout alarmButton;
        private ImageView alarmIcon;
        private TextView messageView;
        private LinearLayout timeContainer;
        /**
         * Lesson id of the bound item, used by bindHolder to look up stored reminders.
         */
        private String examId;

        public ExamHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.exam_title);
            timeView = itemView.findViewById(R.id.time);
            dateView = itemView.findViewById(R.id.date);
            alarmIcon = itemView.findViewById(R.id.alarm_icon);
            alarmButton = itemView.findViewById(R.id.alarm_button);
            messageView = itemView.findViewById(R.id.message);
            timeContainer = itemView.findViewById(R.id.time_container);
            alarmIcon.setOnClickListener(this);
            alarmButton.setOnClickListener(this);
            alarmButton.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Clicks on the icon and on the surrounding button both notify the listener first;
            // only the icon id then toggles the alarm.
            ExamItem item = items.get(getAdapterPosition());
            if (listener != null) {
                listener.onExamSelected(items.get(getAdapterPosition()));
            }
            switch (view.getId()) {
                case R.id.alarm_icon:
                    if (item.getDate() != null && item.getDate().length() != 0) {
                        if (item.isAlarmSet()) {
                            // The icon switches to off before deleteExam runs, so it shows off
                            // even when deleteExam throws.
                            alarmIcon.setBackgroundResource(R.drawable.alarm_bg_off);
                            alarmIcon.setImageResource(R.drawable.ic_alarm_off);
                            try {
                                deleteExam(item);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showOptionsDialog(item, getAdapterPosition());
                        }
                    } else {
                        // Without a date there is no time to count back from, so only a toast is
                        // shown.
                        Toast.makeText(activity, activity.getString(R.string.exam_no_date), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

        @Override
        public boolean onLongClick(View view) {
            // Consuming the long press keeps it from also firing onClick.
            return true;
        }
    }
}
