package unnamed;

/**
 * expiresIn and createdAt are boxed Longs, so they stay null when unset rather than 0. LoginResult
 * extends this class.
 */
public class OAuthToken {
    @gfo(a = "access_token")
    private String accessToken;

    @gfo(a = "expires_in")
    private Long expiresIn;

    @gfo(a = "created_at")
    private Long createdAt;

    @gfo(a = "refresh_token")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
