/*
 * Replaces one of Typeface's static font fields by reflection with a typeface loaded from assets.
 * Code that reads that field afterwards gets the custom font.
 */
package selberel.bokehphotoeditor.editor.util;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

public class FontReplacer {
    /**
     * The field is static, so set gets null as its target. A missing or inaccessible field is only
     * printed, and the font stays unchanged.
     */
    protected static void setTypefaceField(String fieldName, Typeface newTypeface) {
        try {
            Field f = Typeface.class.getDeclaredField(fieldName);
            f.setAccessible(true);
            f.set(null, newTypeface);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * The typeface is loaded before any reflection. An exception from createFromAsset is not among
     * those caught in setTypefaceField.
     */
    public static void overrideFont(Context context, String defaultFontNameToOverride, String customFontFileNameInAssets) {
        setTypefaceField(defaultFontNameToOverride, Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets));
    }
}
