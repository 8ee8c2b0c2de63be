package unnamed;

import java.util.List;

/**
 * Holds three lesson lists: with errors, without errors, and deletable. Each getter returns its
 * list as held.
 */
public class LessonStatusList {
    @gfo(a = "LessonError")
    private List<LessonItem> lessonErrors;

    @gfo(a = "LessonNoError")
    private List<LessonItem> lessonNoErrors;

    @gfo(a = "LessonCanDelete")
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
