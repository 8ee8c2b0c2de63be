/*
 * Summary of one semester from the server: year and semester numbers, average, PassedUnit and
 * GotUnit counts, and the per-lesson grades. Gson fills the numbers, so missing keys read as 0 and
 * a missing lessons array as null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SemesterReport {
    @SerializedName("Year")
    private int year;

    @SerializedName("Semester")
    private int semester;

    @SerializedName("Average")
    private double average;

    @SerializedName("PassedUnit")
    private int passedUnit;

    @SerializedName("GotUnit")
    private int gotUnit;

    @SerializedName("lessons")
    private List<LessonGrade> lessons;

    public int getYear() {
        return year;
    }

    public int getSemester() {
        return semester;
    }

    public double getAverage() {
        return average;
    }

    public int getPassedUnit() {
        return passedUnit;
    }

    public int getGotUnit() {
        return gotUnit;
    }

    public List<LessonGrade> getLessons() {
        return lessons;
    }
}
