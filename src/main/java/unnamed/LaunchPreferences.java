/*
 * Keeps two launch flags in the private preferences file EDU_SettingKeyStore: whether this is the
 * first launch, and whether release notes were shown for the installed version. Setters share one
 * editor and commit synchronously, and getters read the preferences directly, so a value is
 * visible as soon as its setter returns. The release-notes flag is keyed by versionName, so a
 * newly installed version starts it over at false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * Wraps the private preferences file "EDU_SettingKeyStore". A single editor is created once and
 * reused for every write.
 */
public class LaunchPreferences {
    private Context context;
    private SharedPreferences preferences;
    /**
     * Shared by both setters; each puts one key and commits it at once, so no write waits on
     * another.
     */
    SharedPreferences.Editor editor;
    public LaunchPreferences(Context context) {
        this.context = context;
        preferences = this.context.getSharedPreferences("EDU_SettingKeyStore", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public void setFirstLaunch(boolean value){
        editor.putBoolean("IsFirstLaunch", value);
        // commit blocks until the value is written, unlike apply.
        editor.commit();
    }

    public boolean isFirstLaunch(){
        // Defaults to true, so a fresh install counts as a first launch until
        // setFirstLaunch(false) is stored.
        return preferences.getBoolean("IsFirstLaunch", true);
    }


    public void setShowingReleaseNotes(boolean value){
        try {
            // The key ends with versionName, so each app version keeps its own flag. For example,
            // version "1.0" uses "ShowingReleaseNotes1.0".
            editor.putBoolean("ShowingReleaseNotes"+context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionName, value);
            editor.commit();
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup throws, neither the put nor the commit runs, so the stored
            // flag stays as it was.
            e.printStackTrace();
        }
    }

    public boolean isShowingReleaseNotes(){
        // When the key is unset this returns false. It stays true only if the package lookup
        // throws.
        boolean result = true;
        try {
            result = preferences.getBoolean("ShowingReleaseNotes"+context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionName, false);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return result;
    }
}
