/*
 * Action-icon listener that acts only on release: it sets AppConfig.isProcessing to true and then
 * calls stickerView.edit(), so the flag is already set when edit runs. Down and move are ignored.
 */
package selberel.bokehphotoeditor.stickersView2;

import android.view.MotionEvent;

import selberel.bokehphotoeditor.editor.util.AppConfig;

public class EditTouchListener implements StickerTouchListener {

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent event) {
        AppConfig.isProcessing = Boolean.TRUE;
        stickerView.edit();
    }

    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onTouchMove(StickerView stickerView, MotionEvent event) {

    }
}
