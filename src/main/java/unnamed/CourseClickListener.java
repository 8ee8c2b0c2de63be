/*
 * Callback that receives the LessonItem of a tapped course row.
 */
package unnamed;

public interface CourseClickListener {
    void onCourseClick(LessonItem course);
}
