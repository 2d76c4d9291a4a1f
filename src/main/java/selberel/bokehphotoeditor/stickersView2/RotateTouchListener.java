/*
 * Typed listener whose touch release passes action type 1 to the sticker view.
 */
package selberel.bokehphotoeditor.stickersView2;

public class RotateTouchListener extends TypedTouchListener {
    @Override
    protected int getActionType() {
        return 1;
    }
}
