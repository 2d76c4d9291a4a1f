package selberel.bokehphotoeditor.stickersView;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

/**
 * A handle of a StickerView: a small drawing centred at (x, y) that reacts to the touch that
 * starts on it. What a touch does is up to the subclass.
 */
public abstract class StickerIcon extends StickerDrawable {
    private float x;
    private float y;
    private float iconRadius = 30f;

    public StickerIcon(@NonNull Drawable drawable) {
        super(drawable);
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getIconRadius() {
        return iconRadius;
    }

    public abstract void onActionDown(StickerView stickerView, MotionEvent event);

    public abstract void onActionMove(StickerView stickerView, MotionEvent event);

    public abstract void onActionUp(StickerView stickerView, MotionEvent event);
}
