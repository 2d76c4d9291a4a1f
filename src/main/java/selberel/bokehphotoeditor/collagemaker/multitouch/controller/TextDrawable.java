/*
 * Draws possibly multi-line text as a Drawable centred in its bounds, and reports the measured
 * text block as its intrinsic width and height. A single anti-aliased, centre-aligned Paint holds
 * the colour, size and typeface. The text, size and font setters update that paint, re-measure
 * into textWidth and textHeight, and invalidate. fitTextSize probes trial sizes on the same paint
 * and then puts the stored size back, so the cached measurements are never changed by it.
 */
package selberel.bokehphotoeditor.collagemaker.multitouch.controller;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import h8.AppContextHolder;
import selberel.bokehphotoeditor.collagemaker.utils.TextHelper;

public class TextDrawable extends Drawable {

    private String text;

    private Paint paint;

    /**
     * The text split on newlines, kept so measuring and drawing need not split again; Java's split
     * drops trailing empty pieces, so "a\n" yields one line.
     */
    private String[] lines;

    private int textColor = BLACK;

    private float textSize = DEFAULT_TEXT_SIZE;

    /**
     * Set only by measure(); together with textHeight this backs the intrinsic size and lags
     * behind any paint change until measure runs.
     */
    private int textWidth;

    private int textHeight;

    private Typeface typeface = Typeface.DEFAULT;

    private String fontName;

    public TextDrawable(float textSize, @NonNull String text) {
        this.text = text;
        lines = text.split("\n");
        textColor = BLACK;
        this.textSize = textSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(this.textSize);
        paint.setTypeface(typeface);
        // Measured last, after size and typeface are on the paint, so the intrinsic size matches
        // what draw renders.
        measure();
    }

    private void measure() {
        int[] size = TextHelper.measureText(paint, text, lines);
        textWidth = size[0];
        textHeight = size[1];
    }

    // Finds the largest text size whose measured text still fits into the given width and height.
    public float fitTextSize(float width, float height, boolean downScale) {
        // Upscaling probes from the current size up to three times it, and downscaling probes from
        // 12 up to the current size.
        float maxSize = textSize * 3;
        float minSize = textSize;
        if (downScale) {
            minSize = 12;
            maxSize = textSize;
        }
        float size = minSize;
        // Steps by 1 and stops at the first size that overflows. If nothing overflows, it returns
        // the last probed size (18 gives 54). If minSize already overflows, it returns minSize.
        while (size <= maxSize) {
            paint.setTextSize(size);
            int[] d = TextHelper.measureText(paint, text, lines);
            if (d[0] > width || d[1] > height) {
                size -= 1;
                break;
            }
            size++;
        }
        if (size > maxSize) size -= 1;
        if (size < minSize) size = minSize;

        // Probing left the paint at a trial size, so it is reset to textSize for draw and later
        // measuring.
        paint.setTextSize(textSize);
        return size;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // Because the paint is centre-aligned, the text block sits around the centre of the bounds
        // rather than at their top-left corner.
        TextHelper.drawText(canvas, paint, b.centerX(), b.centerY(), text, lines);
    }

    public void setText(@NonNull String text) {
        this.text = text;
        lines = text.split("\n");
        measure();
        invalidateSelf();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        paint.setColor(textColor);
        invalidateSelf();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        paint.setTextSize(textSize);
        measure();
        invalidateSelf();
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
        // This setter needs an application context, which it takes from a static holder, to load
        // the typeface.
        typeface = TextHelper.loadTypeface(AppContextHolder.getContext(), fontName);
        paint.setTypeface(typeface);
        measure();
        invalidateSelf();
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public String getFontName() {
        return fontName;
    }

    @Override
    public int getIntrinsicHeight() {
        return textHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return textWidth;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Translucent because only the glyphs are painted and the rest of the bounds stays
        // see-through.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Opaque black in ARGB form, the default colour for both the drawable and the sticker.
     */
    public static final int BLACK = 0xFF000000;

    /**
     * TextSticker treats this value as sp and converts it to pixels.
     */
    public static final int DEFAULT_TEXT_SIZE = 18;

}
