/*
 * Gson fills the lesson code, the lesson name and the exam date from the server's JSON keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One exam of the student. The alarm flag is local state, never read from or written to JSON.
 */
public class ExamItem {
    @SerializedName("LesCode")
    private String lessonId;

    @SerializedName("PLesName")
    private String title;

    @SerializedName("ExamDate")
    private String date;

    /**
     * Transient, so Gson skips it and every parsed item starts as false until setAlarmSet is
     * called.
     */
    private transient boolean alarmSet;

    public String getLessonId() {
        return lessonId;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public boolean isAlarmSet() {
        return alarmSet;
    }

    public void setAlarmSet(boolean alarmSet) {
        this.alarmSet = alarmSet;
    }
}
