/*
 * A sticker that is also a touch target. drawIcon paints a circle of the set radius at (centerX,
 * centerY) with the caller's Paint, then draws the drawable through the sticker matrix. Down, up
 * and move events are passed on to whichever StickerTouchListener was attached, so what the icon
 * does depends only on that listener. The caller places the icon by setting centerX and centerY,
 * since nothing here derives them.
 */
package selberel.bokehphotoeditor.stickersView2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ActionIconSticker extends DrawableSticker implements StickerTouchListener {

    public static final String ACTION_REMOVE = "REMOVE";
    public static final String ACTION_ROTATE = "ROTATE";
    public static final String ACTION_FLIP = "FLIP";
    public static final String ACTION_ZOOM = "ZOOM";
    public static final String ACTION_EDIT = "EDIT";
    public static final String ACTION_ALIGN_HORIZONTALLY = "ALIGN_HORIZONTALLY";
    /**
     * Stored as given and only read back through getIconType; no code in this class branches on
     * it.
     */
    private int iconType;
    private String iconName;
    /**
     * drawIcon uses radius for the circle, while padding is only stored and returned here.
     */
    public static final float DEFAULT_RADIUS = 30;
    public static final float DEFAULT_PADDING = 10;
    private float radius = DEFAULT_RADIUS;
    private float padding = DEFAULT_PADDING;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionType {

    }

    public static final int MODE_NONE = 0;
    public static final int MODE_DRAG = 1;
    public static final int MODE_ZOOM = 2;
    public static final int MODE_ROTATE = 3;
    /**
     * Both start at 0, so until the setters run the circle is drawn at the canvas origin.
     */
    private float centerX;
    private float centerY;
    private StickerTouchListener touchListener;

    public ActionIconSticker(Drawable drawable, int iconType, String name) {
        super(drawable);
        this.iconType = iconType;
        this.iconName = name;
    }

    /**
     * The circle is drawn in the canvas coordinates as they stand. super.draw concatenates the
     * sticker matrix inside save/restore, so the circle does not follow the sticker's transform
     * and the canvas matrix is unchanged afterwards.
     */
    public void drawIcon(Canvas canvas, Paint paint) {
        canvas.drawCircle(centerX, centerY, radius, paint);
        super.draw(canvas);
    }

    /**
     * With no listener set, each of the three touch callbacks does nothing.
     */
    @Override
    public void onTouchDown(StickerView stickerView, MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouchDown(stickerView, event);
        }
    }

    @Override
    public void onTouchUp(StickerView stickerView, MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouchUp(stickerView, event);
        }
    }

    @Override
    public void onTouchMove(StickerView stickerView, MotionEvent event) {
        if (touchListener != null) {
            touchListener.onTouchMove(stickerView, event);
        }
    }

    public StickerTouchListener getTouchListener() {
        return touchListener;
    }

    public float getPadding() {
        return padding;
    }

    public float getRadius() {
        return radius;
    }

    public int getIconType() {
        return iconType;
    }

    public String getIconName() {
        return iconName;
    }

    public float getCenterX() {
        return centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setTouchListener(StickerTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setPadding(float padding) {
        this.padding = padding;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

}
