/*
 * Gson target for the CourseID string that getCourseIdForLesson returns.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CourseIdResult {
    @SerializedName("CourseID")
    private String courseId;

    public String getCourseId() {
        return courseId;
    }
}
