/*
 * Action-icon listener that calls stickerView.zoom() once per touch release; down and move do
 * nothing, so the call happens only when the finger lifts.
 */
package selberel.bokehphotoeditor.stickersView2;

import android.view.MotionEvent;

public class ZoomTouchListener implements StickerTouchListener {

    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent event) {
        stickerView.zoom();
    }

    @Override
    public void onTouchMove(StickerView stickerView, MotionEvent event) {

    }

}
