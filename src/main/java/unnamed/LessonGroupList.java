/*
 * Wraps the LessonGroups array of a getLessonGroups reply; the list is null when that key is
 * absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LessonGroupList {
    @SerializedName("LessonGroups")
    private List<LessonGroup> lessonGroups;

    public List<LessonGroup> getLessonGroups() {
        return lessonGroups;
    }
}
