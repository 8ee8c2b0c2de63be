/*
 * Record of a reminder as ReminderDbHelper stores it. Every field except the integer id is a
 * string, including time, the repeat values and the active flag. The ten-argument constructor
 * rebuilds a saved row with its id. The nine-argument one builds a new reminder whose id stays 0
 * until setId is called, for example with the row id that insertReminder returns. The empty one is
 * paired with setters when rows are read column by column. The SerializedName keys let Gson read
 * and write it as JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class Reminder {
    /**
     * Primary key of the row; 0 on a reminder built with the nine-argument or empty constructor
     * until setId runs.
     */
    @SerializedName("mID")
    private int id;
    @SerializedName("mType")
    private String type;
    @SerializedName("mLessonID")
    private String lessonId;
    @SerializedName("mTitle")
    private String title;
    @SerializedName("mDate")
    private String date;
    @SerializedName("mTime")
    private String time;
    /**
     * Held as text here even though the table declares repeat as BOOLEAN and repeat_no as INTEGER;
     * values go in and come back out as strings.
     */
    @SerializedName("mRepeat")
    private String repeat;
    @SerializedName("mRepeatNo")
    private String repeatNo;
    @SerializedName("mRepeatType")
    private String repeatType;
    @SerializedName("mActive")
    private String active;


    //mID, mType, mLessonID, mTitle, mDate, mTime, mRepeat, mRepeatNo, mRepeatType, mActive


    public Reminder(int id, String type, String lessonId, String title, String date, String time, String repeat, String repeatNo, String repeatType, String active) {
        // Parameter order follows the ReminderTable columns, which is how getReminder passes
        // cursor columns 0 to 9.
        this.id = id;
        this.type = type;
        this.lessonId = lessonId;
        this.title = title;
        this.date = date;
        this.time = time;
        this.repeat = repeat;
        this.repeatNo = repeatNo;
        this.repeatType = repeatType;
        this.active = active;
    }

    /**
     * Same as the full constructor minus the id, for a reminder that has not been inserted yet.
     */
    public Reminder(String type, String lessonId, String title, String date, String time, String repeat, String repeatNo, String repeatType, String active) {
        this.type = type;
        this.lessonId = lessonId;
        this.title = title;
        this.date = date;
        this.time = time;
        this.repeat = repeat;
        this.repeatNo = repeatNo;
        this.repeatType = repeatType;
        this.active = active;
    }

    /**
     * Used by ReminderDbHelper, which fills each field through the setters.
     */
    public Reminder() {}

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }
    public String getDate() {
        return date;
    }

    public void setTime(String time) {
        this.time = time;
    }
    public String getTime() {
        return time;
    }

    public void setRepeatType(String repeatType) {
        this.repeatType = repeatType;
    }
    public String getRepeatType() {
        return repeatType;
    }

    public void setRepeatNo(String repeatNo) {
        this.repeatNo = repeatNo;
    }
    public String getRepeatNo() {
        return repeatNo;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }
    public String getRepeat() {
        return repeat;
    }

    public void setActive(String active) {
        this.active = active;
    }
    public String getActive() {
        return active;
    }

    public void setType(String type) {
        this.type = type;
    }
    public String getType() {
        return type;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }
    public String getLessonId() {
        return lessonId;
    }

}
