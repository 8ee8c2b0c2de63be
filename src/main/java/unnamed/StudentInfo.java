/*
 * Student identity from the server: first and last name plus a StudyInfo array of StudyUnit
 * entries; LoginResult embeds it under StInfo.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class StudentInfo {
    @SerializedName("Name")
    private String firstName;

    @SerializedName("LastName")
    private String lastName;

    @SerializedName("StudyInfo")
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
