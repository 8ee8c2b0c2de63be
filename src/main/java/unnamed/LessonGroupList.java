package unnamed;

import java.util.List;

/**
 * Result of getLessonGroups. The list is returned as held, not copied.
 */
public class LessonGroupList {
    @gfo(a = "LessonGroups")
    private List<LessonGroup> lessonGroups;

    public List<LessonGroup> getLessonGroups() {
        return lessonGroups;
    }
}
