/*
 * Drags the view by the screen movement of one finger and scales it by the ratio of the distance
 * between two fingers. The state carried across events is lastX and lastY for the drag, and
 * startSpan and startScale for the pinch, set at ACTION_DOWN and ACTION_POINTER_DOWN.
 */
package selberel.bokehphotoeditor.editor.mytouch;

import android.view.MotionEvent;
import android.view.View;

/**
 * Moves the view it is set on with one finger and scales it with two (pinch), about its centre.
 */
public class MultiTouchListener implements View.OnTouchListener {
    private float lastX;
    private float lastY;
    private float startSpan;
    private float startScale;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                startSpan = span(event);
                startScale = view.getScaleX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    if (startSpan > 0) {
                        // Example: fingers 200 px apart at the second touch with scale 1, then 300
                        // px apart, give 1 × 300 / 200 = 1.5. A startSpan of 0 is skipped so the
                        // division never runs on zero.
                        float scale = startScale * span(event) / startSpan;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                } else {
                    // Raw screen coordinates are used because getX is relative to the view, which
                    // moves with each translation and would make the drag feed back on itself.
                    view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                    view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays goes on dragging from where it is now.
                int stays = event.getActionIndex() == 0 ? 1 : 0;
                // getRawX minus getX is the screen offset of the view's coordinates, taken from
                // pointer 0; adding the staying pointer's view x gives its screen x, so the next
                // move does not jump.
                lastX = event.getRawX() + event.getX(stays) - event.getX();
                lastY = event.getRawY() + event.getY(stays) - event.getY();
                break;
        }
        // Returning true keeps the gesture's later events coming to this listener.
        return true;
    }

    private static float span(MotionEvent event) {
        // Uses pointers 0 and 1 only, so a third finger does not change the span.
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
