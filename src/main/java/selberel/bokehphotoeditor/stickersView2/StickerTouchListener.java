package selberel.bokehphotoeditor.stickersView2;

import android.view.MotionEvent;

/**
 * What an icon of a StickerView does while it is pressed, dragged and released.
 */
public interface StickerTouchListener {
    void onTouchDown(StickerView stickerView, MotionEvent event);

    void onTouchMove(StickerView stickerView, MotionEvent event);

    void onTouchUp(StickerView stickerView, MotionEvent event);
}
