package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import com.bignerdranch.expandablerecyclerview.model.Parent;

/**
 * A lesson together with its groups. getChildList() returns the groups, and isInitiallyExpanded()
 * always returns false.
 */
public class LessonItem implements Parent<LessonGroup> {

    @SerializedName("Err")
    private String error;

    @SerializedName("LesCode")
    private String lessonCode;

    @SerializedName("Name")
    private String name;

    @SerializedName("LesTotalUnit")
    private String totalUnit;

    @SerializedName("CourseID")
    private String courseId;

    /**
     * Starts empty, so getChildList() returns a list before any setter runs. setLessonGroups can replace it
     * with any list, including null.
     */
    @SerializedName("mLessonGroups")
    private List<LessonGroup> lessonGroups = new ArrayList<>();

    // child list of this item
    @Override
    public List<LessonGroup> getChildList() {
        return lessonGroups;
    }

    public void setLessonGroups(List<LessonGroup> lessonGroups) {
        this.lessonGroups = lessonGroups;
    }

    @Override
    public boolean isInitiallyExpanded() {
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
