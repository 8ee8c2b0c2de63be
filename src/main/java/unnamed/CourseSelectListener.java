/*
 * Callback that receives the LessonItem chosen as the selected course.
 */
package unnamed;

public interface CourseSelectListener {
    void onCourseSelected(LessonItem course);
}
