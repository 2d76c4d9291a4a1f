/*
 * Persists a set of boolean unlock flags in the private "ad_state" preferences file. Each public
 * pair reads or writes one key through get and set. An unset key reads as true, so a flag reads
 * true until a caller stores false.
 */
package ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Which rewarded unlocks are still locked. Every flag starts true (locked: a rewarded ad is
 * required) and is only cleared by a caller after a reward.
 */
public class AdStateManager {
    /**
     * Both factories build a fresh object over the same preferences file, so the state is shared
     * through the file, not through an instance.
     */
    private final SharedPreferences prefs;

    private AdStateManager(Context context) {
        prefs = context.getSharedPreferences("ad_state", Context.MODE_PRIVATE);
    }

    public static AdStateManager from(Context context) {
        return new AdStateManager(context);
    }

    /**
     * Same as from: every call returns a new object, not a cached one.
     */
    public static AdStateManager getInstance(Context context) {
        return new AdStateManager(context);
    }

    /**
     * Missing keys default to true, so a fresh install reports every flag as set.
     */
    private boolean get(String key) {
        return prefs.getBoolean(key, true);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so a
     * read right after a write already sees the new value.
     */
    private void set(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean isAdRequired() { return get("ad_required"); }

    public void setAdRequired(boolean value) { set("ad_required", value); }

    public boolean isWatermarkAdAvailable() { return get("watermark"); }

    public void setWatermarkAdState(boolean value) { set("watermark", value); }

    public boolean isHGoodAdAvailable() { return get("h_good"); }

    public void setHGoodAdState(boolean value) { set("h_good", value); }

    public boolean isVhGoodAdAvailable() { return get("v_h_good"); }

    public void setVhGoodAdState(boolean value) { set("v_h_good", value); }

    public boolean isPngAdAvailable() { return get("png"); }

    public void setPngAdState(boolean value) { set("png", value); }

    public boolean isJpgAdAvailable() { return get("jpg"); }

    public void setJpgAdState(boolean value) { set("jpg", value); }
}
