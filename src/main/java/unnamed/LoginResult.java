package unnamed;

/**
 * Carries the inherited token fields plus studentInfo. It is the result type of verifyOtp.
 */
public class LoginResult extends OAuthToken {
    @gfo(a = "StInfo")
    public StudentInfo studentInfo;
}
