package unnamed;

import java.util.List;

/**
 * One semester's average, passed and taken unit counts, and lesson grades. It comes alone from
 * getSemesterReport and as a list from getSemesterReports.
 */
public class SemesterReport {
    @gfo(a = "Year")
    private int year;

    @gfo(a = "Semester")
    private int semester;

    @gfo(a = "Average")
    private double average;

    @gfo(a = "PassedUnit")
    private int passedUnit;

    @gfo(a = "GotUnit")
    private int gotUnit;

    @gfo(a = "lessons")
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
