/*
 * Base for action listeners that act only on touch release, handing the subclass's getActionType
 * value to stickerView.setActionType; touch down and move are left empty.
 */
package selberel.bokehphotoeditor.stickersView2;

import android.view.MotionEvent;

public abstract class TypedTouchListener implements StickerTouchListener {

    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent event) {

    }

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent event) {
        stickerView.setActionType(getActionType());
    }

    @Override
    public void onTouchMove(StickerView stickerView, MotionEvent event) {

    }

    protected abstract int getActionType();
}
