package unnamed;

/**
 * Holds the single course id returned by getCourseIdForLesson.
 */
public class CourseIdResult {
    @gfo(a = "CourseID")
    private String courseId;

    public String getCourseId() {
        return courseId;
    }
}
