package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A lesson together with its groups. a() returns the groups, and b() always returns false.
 */
public class LessonItem implements rx<LessonGroup> {

    @gfo(a = "Err")
    private String error;

    @gfo(a = "LesCode")
    private String lessonCode;

    @gfo(a = "Name")
    private String name;

    @gfo(a = "LesTotalUnit")
    private String totalUnit;

    @gfo(a = "CourseID")
    private String courseId;

    /**
     * Starts empty, so a() returns a list before any setter runs. setLessonGroups can replace it
     * with any list, including null.
     */
    @gfo(a = "mLessonGroups")
    private List<LessonGroup> lessonGroups = new ArrayList<>();

    // child list of this item
    @Override
    public List<LessonGroup> a() {
        return lessonGroups;
    }

    public void setLessonGroups(List<LessonGroup> lessonGroups) {
        this.lessonGroups = lessonGroups;
    }

    @Override
    public boolean b() {
        return false;
    }

    public String getError() {
        return error;
    }

    public String getLessonCode() {
        return lessonCode;
    }

    public String getName() {
        return name;
    }

    public String getTotalUnit() {
        return totalUnit;
    }

    public String getCourseId() {
        return courseId;
    }
}
