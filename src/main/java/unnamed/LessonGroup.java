package unnamed;

import java.text.ParseException;

/**
 * One group of a lesson. Remaining capacity and the codes are kept as text. courseId is the only
 * field with a setter.
 */
public class LessonGroup {

    @gfo(a = "ProfName")
    private String professorName;

    @gfo(a = "RemainCapacity")
    private String remainCapacity;

    @gfo(a = "CourseID")
    private String courseId;

    @gfo(a = "LesCode")
    private String lessonCode;

    @gfo(a = "GrpCode")
    private String groupCode;

    @gfo(a = "LesSectionName")
    private String lessonSectionName;

    @gfo(a = "FacultyName")
    private String facultyName;

    @gfo(a = "PresentType")
    private String presentType;

    @gfo(a = "ExamDate")
    private String examDate;


    public String getLessonSectionName() {
        return lessonSectionName;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getFacultyName() {
        return facultyName;
    }

    public String getPresentType() {
        return presentType;
    }

    /**
     * Never throws ParseException: a date that formatExamDate cannot parse becomes an empty
     * string.
     */
    public String getFormattedExamDate() {
        try {
            return ExamDateUtil.formatExamDate(examDate);
        } catch (ParseException pe) {
            return "";
        }
    }

    public String getProfessorName() {
        return professorName;
    }

    public String getRemainCapacity() {
        return remainCapacity;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getLessonCode() {
        return lessonCode;
    }

    public String getGroupCode() {
        return groupCode;
    }


}
