package unnamed;

import java.util.List;

/**
 * One lesson with its unit, kept as text, and its program items. It is the result of
 * getLessonProgram and the list element of getLessonPrograms.
 */
public class LessonProgram {
    @gfo(a = "PLesName")
    private String lessonName;

    @gfo(a = "Unit")
    private String unit;

    @gfo(a = "program")
    private List<ProgramItem> programs;

    public String getLessonName() {
        return lessonName;
    }

    public String getUnit() {
        return unit;
    }

    public List<ProgramItem> getPrograms() {
        return programs;
    }
}
