/*
 * A thin wrapper over the default SharedPreferences that looks them up again on every call.
 * putString's apply() updates memory at once and writes to disk in the background, so a following
 * getString already sees the new value.
 */
package lorlevik.candyselfiecamera.beautyselfieeditor;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The camera's string settings in the default preferences. CamActivity.context must be set first.
 */
public class PrefsHelper {
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(CamActivity.context);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
