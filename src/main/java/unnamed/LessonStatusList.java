/*
 * Splits the user's lessons into three lists read from separate keys: lessons with an error,
 * lessons without one, and lessons that can be deleted. Each list is null when its key is missing,
 * so callers check before iterating.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LessonStatusList {
    @SerializedName("LessonError")
    private List<LessonItem> lessonErrors;

    @SerializedName("LessonNoError")
    private List<LessonItem> lessonNoErrors;

    @SerializedName("LessonCanDelete")
    private List<LessonItem> lessonCanDelete;

    public List<LessonItem> getLessonErrors() {
        return lessonErrors;
    }

    public List<LessonItem> getLessonNoErrors() {
        return lessonNoErrors;
    }

    public List<LessonItem> getLessonCanDelete() {
        return lessonCanDelete;
    }
}
