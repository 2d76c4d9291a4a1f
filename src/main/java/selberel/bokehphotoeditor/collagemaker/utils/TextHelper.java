package selberel.bokehphotoeditor.collagemaker.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/** Multi-line text of the scrapbook's text items: its size, its drawing and its font. */
public class TextHelper {

    /** Width of the widest line and height of all lines, in the paint's size and typeface. */
    public static int[] measureText(Paint paint, String text, String[] lines) {
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, paint.measureText(line));
        }
        return new int[]{(int) Math.ceil(width), (int) Math.ceil(paint.getFontSpacing() * lines.length)};
    }

    /** Draws the lines one under the other, the block centred on (cx, cy) (the paint aligns each line's centre). */
    public static void drawText(Canvas canvas, Paint paint, float cx, float cy, String text, String[] lines) {
        float lineHeight = paint.getFontSpacing();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float y = cy - lineHeight * lines.length / 2 - metrics.ascent;
        for (String line : lines) {
            canvas.drawText(line, cx, y, paint);
            y += lineHeight;
        }
    }

    /** The font file of that name under assets/style/, where the text fonts are; no name gives the default font. */
    public static Typeface loadTypeface(Context context, String fontName) {
        if (fontName == null || fontName.isEmpty()) {
            return Typeface.DEFAULT;
        }
        return Typeface.createFromAsset(context.getAssets(), "style/" + fontName);
    }
}
