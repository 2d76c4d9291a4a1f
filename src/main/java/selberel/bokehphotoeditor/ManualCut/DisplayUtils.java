/*
 * Reads screen sizes from the context's display metrics and converts dp to whole pixels.
 */
package selberel.bokehphotoeditor.ManualCut;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp conversion for the manual-cut views.
 */
public class DisplayUtils {

    /**
     * Multiplies by the density and rounds to the nearest pixel. For example, 16 dp at density
     * 2.75 gives 44 px.
     */
    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The current width in pixels as the metrics report it, which follows the orientation.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The display width in pixels.
     */
    public static int getDisplayDimension(Context context) {
        // Gives the same value as getScreenWidth.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }
}
