package unnamed;

import java.io.Serializable;

/**
 * Serializable, so every field it holds must stay serializable. Unit is an int here and grade a
 * double.
 */
public class LessonGrade implements Serializable {
    @gfo(a = "PLesName")
    private String lessonName;

    @gfo(a = "LesUnit")
    private int lessonUnit;

    @gfo(a = "grade")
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
