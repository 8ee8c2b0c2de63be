/*
 * Timetable of one course: lesson name, unit count as text, and the ProgramItem entries Gson reads
 * from the program array, which stays null if that array is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LessonProgram {
    @SerializedName("PLesName")
    private String lessonName;

    @SerializedName("Unit")
    private String unit;

    @SerializedName("program")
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
