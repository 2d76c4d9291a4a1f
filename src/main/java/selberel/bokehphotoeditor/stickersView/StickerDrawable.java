/*
 * Draws a Drawable through the sticker's matrix, with the sticker's size taken from the drawable's
 * intrinsic width and height, so the drawable's bounds and the sticker's rectangle start at the
 * origin and match.
 */
package selberel.bokehphotoeditor.stickersView;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Sticker that draws a Drawable at its intrinsic size through the sticker matrix.
 */
public class StickerDrawable extends Sticker {
    private final Drawable drawable;

    public StickerDrawable(@NonNull Drawable drawable) {
        this.drawable = drawable;
        // Bounds from the intrinsic size; a drawable with no intrinsic size reports -1 and gets
        // empty bounds.
        drawable.setBounds(0, 0, getWidth(), getHeight());
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The matrix is applied inside save/restore, so it does not carry over to what the canvas
        // draws afterwards.
        canvas.save();
        canvas.concat(getMatrix());
        drawable.draw(canvas);
        canvas.restore();
    }
}
