/*
 * Stores the session and a few user settings in one private SharedPreferences file named
 * "Education", each value under its own string key. saveLoginResponse and saveTokenResponse write
 * the same four token keys, so either one replaces the current session. isLoggedIn relies on the
 * sentinel default that getAccessToken returns when no token is stored. Most setters open a fresh
 * editor and apply asynchronously; setWaitingForSms alone uses the editor kept from the
 * constructor and commits synchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Application preferences
 */
public class AppPreferences {
    private Context context;
    private SharedPreferences preferences;
    SharedPreferences.Editor editor;

    /**
     * Default constructor
     *
     * @param context Your desire activity context
     */
    public AppPreferences(Context context) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE. Every instance opens the same file, so a value written
        // through one instance is read by any other.
        preferences = this.context.getSharedPreferences("Education", 0);
        // Kept for setWaitingForSms only; the other setters call preferences.edit() each time.
        editor = preferences.edit();
    }

    /**
     * Get number of unread messages
     *
     * @return string number of unread messages
     */
    public String getNumUnreadMessage() {
        // Kept as a String and read as "0" until setNumUnreadMessage stores a value.
        return preferences.getString("NumUnreadMessage", "0");
    }

    /**
     * Save login response, must be used after success login
     *
     * @param result Authorization result
     */
    public void saveLoginResponse(LoginResult result) {
        // The chain reads getStudyInfo()[0] before apply, so the student must have at least one
        // study entry; if that lookup throws, none of the values are written. apply stores all
        // seven keys together without waiting for the disk.
        preferences.edit()
                .putString("pref_access_token", result.getAccessToken())
                .putLong("pref_expires_in", result.getExpiresIn())
                .putLong("pref_created_at", result.getCreatedAt())
                .putString("ref_refresh_token", result.getRefreshToken())
                .putString("studyCode", result.studentInfo.getStudyInfo()[0].getStudyCode())
                .putString("name", result.studentInfo.getFirstName())
                .putString("family", result.studentInfo.getLastName())
                .apply();
    }

    /**
     * Save token response, must be used after token creation
     *
     * @param tokenResponse Token response
     */
    public void saveTokenResponse(OAuthToken tokenResponse) {
        // Writes only the token keys, so study code, name and family from the last login stay as
        // they were.
        preferences.edit()
                .putString("pref_access_token", tokenResponse.getAccessToken())
                .putLong("pref_expires_in", tokenResponse.getExpiresIn())
                .putLong("pref_created_at", tokenResponse.getCreatedAt())
                .putString("ref_refresh_token", tokenResponse.getRefreshToken())
                .apply();
    }

    /**
     * Set number of unread message
     *
     * @param number number of unread messages
     */

    public void setNumUnreadMessage(String number) {
        preferences.edit().putString("NumUnreadMessage", number).apply();
    }

    /**
     * Set whether the app is waiting for an SMS
     *
     * @param val true if waiting for an SMS
     */

    public void setWaitingForSms(boolean val) {
        editor.putBoolean("IsWaitingForSms", val);
        // commit writes to disk on the calling thread before returning, unlike the apply calls
        // used by the other setters.
        editor.commit();
    }


    /**
     * Get path of cached user avatar
     *
     * @return Path of avatar
     */
    public String getAvatarPath() {
        return preferences.getString("avatar_path", "");
    }

    /**
     * Set path avatar
     *
     * @param avatarPath path avatar
     */

    public void setAvatarPath(String avatarPath) {
        preferences.edit().putString("avatar_path", avatarPath).apply();
    }

    /**
     * Returns access token
     */
    public String getAccessToken() {
        // When no token is stored this returns the sentinel text "string preference unavailable",
        // which isLoggedIn and callers must compare against instead of null.
        return preferences.getString("pref_access_token", "string preference unavailable");
    }

    /**
     * Set user study code
     *
     * @param studyCode study code
     */

    public void setStudyCode(String studyCode) {
        preferences.edit().putString("studyCode", studyCode).apply();
    }

    /**
     * Manually set access token
     *
     * @param token A valid access token
     */
    public void setAccessToken(String token) {
        preferences.edit().putString("pref_access_token", token).apply();
    }

    /**
     * Check if user is logged in or not
     *
     * @return true if logged in otherwise false
     */
    public boolean isLoggedIn() {
        // Any stored token counts, including an empty or expired one; the stored expiry and
        // creation time are not checked here.
        return !getAccessToken().equals("string preference unavailable");
    }


    /* Get stored studyCode from preferences
     */
    public String getStudyCode() {
        return preferences.getString("studyCode", "");
    }


    /* Set device imei in preferences
     */
    public void setImei(String imei) {
        preferences.edit().putString("imei", imei).apply();
    }


    /**
     * Get Refresh token
     *
     * @return refresh token
     */
    public String getRefreshToken() {
        return preferences.getString("ref_refresh_token", "");
    }

    /**
     * Get user Name
     *
     * @return user Name
     */
    public String getName() {
        return preferences.getString("name", "");
    }

    /**
     * Get user Family
     *
     * @return user Family
     */
    public String getFamily() {
        return preferences.getString("family", "");
    }


    /**
     * Get Imei
     *
     * @return Imei
     */
    public String getImei() {
        // Falls back to the same sentinel text as getAccessToken rather than an empty string.
        return preferences.getString("imei", "string preference unavailable");
    }

    /**
     * Reads false until setWaitingForSms has stored a value.
     */
    public boolean isWaitingForSms() {
        return preferences.getBoolean("IsWaitingForSms", false);
    }

}
