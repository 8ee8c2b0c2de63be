/*
 * Holds one offered group of a lesson as Gson reads it from the server. Every field is kept as a
 * string, including the remaining capacity. The exam date is read only through
 * getFormattedExamDate, which passes the raw value to DateUtils.formatDate. courseId is the only
 * field with a setter, so code can attach a course id after parsing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;

public class LessonGroup {

    @SerializedName("ProfName")
    private String professorName;

    /**
     * Text rather than a number, so callers must parse it before comparing or counting capacity.
     */
    @SerializedName("RemainCapacity")
    private String remainCapacity;

    @SerializedName("CourseID")
    private String courseId;

    @SerializedName("LesCode")
    private String lessonCode;

    @SerializedName("GrpCode")
    private String groupCode;

    @SerializedName("LesSectionName")
    private String lessonSectionName;

    @SerializedName("FacultyName")
    private String facultyName;

    @SerializedName("PresentType")
    private String presentType;

    /**
     * Raw server text with no plain getter; it is read only in formatted form.
     */
    @SerializedName("ExamDate")
    private String examDate;


    public String getLessonSectionName() {
        return lessonSectionName;
    }

    /**
     * Lets a caller fill or replace the course id after Gson has built the object.
     */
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
     * Never throws ParseException: a date that DateUtils.formatDate cannot parse becomes an empty
     * string.
     */
    public String getFormattedExamDate() {
        try {
            return DateUtils.formatDate(examDate);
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
