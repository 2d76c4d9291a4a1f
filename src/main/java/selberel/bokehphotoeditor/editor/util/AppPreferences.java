/*
 * Wraps SharedPreferences for boolean flags. from uses the context's default preferences.
 */
package selberel.bokehphotoeditor.editor.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppPreferences {

    SharedPreferences prefs;

    public AppPreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static AppPreferences from(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return new AppPreferences(prefs);
    }

    /**
     * Returns false for a key that was never written. The result is autoboxed from a primitive, so
     * it is never null.
     */
    public Boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a
     * getBoolean right after sees the new value.
     */
    public void putBoolean2(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

}
