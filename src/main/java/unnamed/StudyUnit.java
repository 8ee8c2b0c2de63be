/*
 * Gson model of one study record: each field is filled from the JSON key in its annotation,
 * StudyCode and Info1 to Info5, has only a getter, and stays null when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One study record of a student: its study code and five display fields.
 */
public class StudyUnit {
    @SerializedName("StudyCode")
    private String studyCode;

    @SerializedName("Info1")
    private String info1;

    @SerializedName("Info2")
    private String info2;

    @SerializedName("Info3")
    private String info3;

    @SerializedName("Info4")
    private String info4;

    @SerializedName("Info5")
    private String info5;

    public String getStudyCode() {
        return studyCode;
    }

    public String getInfo1() {
        return info1;
    }

    public String getInfo2() {
        return info2;
    }

    public String getInfo3() {
        return info3;
    }

    public String getInfo4() {
        return info4;
    }

    public String getInfo5() {
        return info5;
    }
}
