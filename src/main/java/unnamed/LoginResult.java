/*
 * OAuthToken fields plus the student info nested under StInfo.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class LoginResult extends OAuthToken {
    @SerializedName("StInfo")
    public StudentInfo studentInfo;
}
