package unnamed;

/**
 * The study info array is returned as held, so callers share it with this object.
 */
public class StudentInfo {
    @gfo(a = "Name")
    private String firstName;

    @gfo(a = "LastName")
    private String lastName;

    @gfo(a = "StudyInfo")
    private StudyUnit[] studyInfo;

    public String getLastName() {
        return lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public StudyUnit[] getStudyInfo() {
        return studyInfo;
    }
}
