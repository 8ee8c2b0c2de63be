/*
 * Serializable per-lesson row of a semester report: lesson name, unit count and numeric grade,
 * filled by Gson, with a missing unit or grade reading as zero.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LessonGrade implements Serializable {
    @SerializedName("PLesName")
    private String lessonName;

    @SerializedName("LesUnit")
    private int lessonUnit;

    @SerializedName("grade")
    private double grade;

    public String getLessonName() {
        return lessonName;
    }

    public int getLessonUnit() {
        return lessonUnit;
    }

    public double getGrade() {
        return grade;
    }
}
