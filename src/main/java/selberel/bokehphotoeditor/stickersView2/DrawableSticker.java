/*
 * A Sticker that paints a single Drawable. The drawable is laid out in a rectangle at the origin,
 * sized to its intrinsic width and height, and the sticker's matrix maps that rectangle onto the
 * canvas at draw time.
 */
package selberel.bokehphotoeditor.stickersView2;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public class DrawableSticker extends Sticker {
    private Drawable drawable;
    private Rect bounds;

    public DrawableSticker(Drawable drawable) {
        this.drawable = drawable;
        // The bounds are taken from the drawable's intrinsic size here. A later setDrawable
        // resets them to the new drawable's intrinsic size.
        bounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public DrawableSticker setDrawable(@NonNull  Drawable drawable) {
        this.drawable = drawable;
        // The existing Rect is reused, and getWidth and getHeight already read the new drawable,
        // so the bounds match its intrinsic size.
        bounds.set(0, 0, getWidth(), getHeight());
        return this;
    }

    @NonNull
    @Override
    public DrawableSticker setAlpha(@IntRange(from = 0, to = 255)  int alpha) {
        drawable.setAlpha(alpha);
        return this;
    }

    @Override
    public int getAlpha() {
        return 0;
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
    public void recycle() {
        // After recycle the drawable is null, so draw, getWidth and getHeight must not be called
        // on this sticker again.
        super.recycle();
        if (drawable != null) {
            drawable = null;
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // save and restore keep the concatenated matrix from affecting anything drawn later on the
        // same canvas.
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        canvas.restore();
    }
}
