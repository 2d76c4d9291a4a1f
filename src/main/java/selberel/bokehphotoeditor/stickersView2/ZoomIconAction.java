package selberel.bokehphotoeditor.stickersView2;

import android.view.MotionEvent;

/**
 * Handle of the ZOOM icon: dragging it zooms and turns the sticker around its centre.
 */
public class ZoomIconAction implements StickerTouchListener {

    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onTouchMove(StickerView stickerView, MotionEvent event) {
        stickerView.zoomAndRotateCurrentSticker(event);
    }

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent event) {
        if (stickerView.getOnStickerListener() != null && stickerView.getCurrentSticker() != null) {
            stickerView.getOnStickerListener().onStickerZoomFinished(stickerView.getCurrentSticker());
        }
    }
}
