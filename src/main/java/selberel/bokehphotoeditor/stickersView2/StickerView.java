/*
 * Keeps the sticker list in drawing order and a single handled sticker, which gets the border and
 * corner icons. onInterceptTouchEvent claims a touch-down that lands on an icon or a sticker.
 * onTouchEvent then moves through touchMode. At the touch-down, onTouchDown stores the handled
 * sticker's matrix, its centre, and the finger's distance and angle from it. Each move rebuilds
 * the matrix from that snapshot, so changes never add up over move events. Icon centres are set
 * only in dispatchDraw, so findIconAt hits icons where they were last drawn.
 */
package selberel.bokehphotoeditor.stickersView2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * FrameLayout that draws image and text stickers over its children. A touch picks the topmost
 * sticker under the finger and drags it; two fingers zoom and turn it; the icons at its corners
 * (0 left-top, 1 right-top, 2 left-bottom, 3 right-bottom) run their own touch listeners. FLIP is
 * offered on image stickers and EDIT on text stickers, which share corner 1.
 */
public class StickerView extends FrameLayout {

    /**
     * Bit flags for setActionType; 3 flips on both axes.
     */
    public static final int FLIP_HORIZONTAL = 1;
    public static final int FLIP_VERTICAL = 2;

    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM_WITH_TWO_FINGER = 2;
    private static final int MODE_ICON = 3;

    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * Icons in drawing order; for each, getIconType selects the corner it is drawn at.
     */
    private final List<ActionIconSticker> icons = new ArrayList<>(5);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The handled sticker's matrix at the start of the current gesture.
     */
    private final Matrix downMatrix = new Matrix();
    private final Matrix moveMatrix = new Matrix();
    /**
     * Scaled pixel distance under which a touch-down followed by a release counts as a tap.
     */
    private final int touchSlop;

    private boolean locked;
    private boolean constrained;
    private boolean showBorder = true;
    @Nullable
    private Sticker handlingSticker;
    @Nullable
    private Sticker lastHandlingSticker;
    @Nullable
    private ActionIconSticker currentIcon;
    private int touchMode = MODE_NONE;
    private float downX;
    private float downY;
    private float oldDistance;
    private float oldRotation;
    /**
     * Pivot of zoom and turn: the sticker's centre after a one-finger down, or the middle between
     * two fingers after a second finger lands.
     */
    private PointF midPoint = new PointF();
    @Nullable
    private StickerViewListener stickerListener;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(2);
        iconPaint.setColor(Color.WHITE);
        setWillNotDraw(false);
    }

    public void setOnStickerListener(@Nullable StickerViewListener stickerListener) {
        this.stickerListener = stickerListener;
    }

    @Nullable
    public StickerViewListener getOnStickerListener() {
        return stickerListener;
    }

    public void setIcons(@NonNull List<ActionIconSticker> icons) {
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    /**
     * Border and icons of the handled sticker; screens turn them off before they capture the view.
     */
    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
        invalidate();
    }

    /**
     * The live list, in drawing order: callers may remove from it and then refresh.
     */
    @NonNull
    public List<Sticker> getStickers() {
        // Returned without a copy, so changes made by callers change what is drawn and hit-tested.
        return stickers;
    }

    @Nullable
    public Sticker getCurrentSticker() {
        return handlingSticker;
    }

    /**
     * The sticker last handled, kept when the handling sticker is cleared for editing.
     */
    @Nullable
    public Sticker getLastHandlingSticker() {
        return lastHandlingSticker;
    }

    public void setHandlingSticker(@Nullable Sticker sticker) {
        handlingSticker = sticker;
        if (sticker != null) {
            lastHandlingSticker = sticker;
        }
        invalidate();
    }

    /**
     * Shows the stickers hidden while their text was edited and redraws.
     */
    public void refresh() {
        for (Sticker sticker : stickers) {
            sticker.setVisible(true);
        }
        invalidate();
    }

    /**
     * Adds the sticker centred in the view, scaled to half of it when it has a size, and makes it
     * the handled sticker. Before the first layout the view has no size, so the add waits for it.
     */
    @NonNull
    public StickerView addSticker(@NonNull final Sticker sticker) {
        if (isLaidOut()) {
            addStickerImmediately(sticker);
        } else {
            post(() -> addStickerImmediately(sticker));
        }
        return this;
    }

    private void addStickerImmediately(@NonNull Sticker sticker) {
        float width = getWidth();
        float height = getHeight();
        // Centres first, for example a 200x100 sticker in a 1000x800 view is moved by (400, 350).
        sticker.getMatrix().postTranslate((width - sticker.getWidth()) / 2f, (height - sticker.getHeight()) / 2f);
        if (sticker.getWidth() > 0 && sticker.getHeight() > 0) {
            // For that sticker: min(1000/200, 800/100) / 2 = min(5, 8) / 2 = 2.5. Scaled about the
            // view's centre, it becomes 500x250 and stays centred. A sticker of zero size is only
            // moved.
            float scale = Math.min(width / sticker.getWidth(), height / sticker.getHeight()) / 2f;
            sticker.getMatrix().postScale(scale, scale, width / 2f, height / 2f);
        }
        // Back-reference used by the sticker to redraw this view when its content changes.
        sticker.stickerView = this;
        stickers.add(sticker);
        setHandlingSticker(sticker);
    }

    public boolean removeSticker(@Nullable Sticker sticker) {
        // Returns false for null or for a sticker not in the list, and then the listener hears
        // nothing.
        if (sticker == null || !stickers.remove(sticker)) {
            return false;
        }
        if (handlingSticker == sticker) {
            handlingSticker = null;
        }
        if (stickerListener != null) {
            stickerListener.onStickerDeleted(sticker);
        }
        invalidate();
        return true;
    }

    public boolean removeCurrentSticker() {
        return removeSticker(handlingSticker);
    }

    /**
     * Run by the REMOVE icon's handler (FlipTouchListener): deletes the handled sticker.
     */
    public void flip() {
        removeCurrentSticker();
    }

    /**
     * Run by the FLIP icon's handler (RotateTouchListener): mirrors the handled sticker in place;
     * the direction holds FLIP_HORIZONTAL and/or FLIP_VERTICAL.
     */
    public void setActionType(int direction) {
        Sticker sticker = handlingSticker;
        if (sticker == null) {
            return;
        }
        // The pivot is in the sticker's own coordinates, and preScale applies before the matrix.
        // So the mirror is along the sticker's own axes, about its own centre, however it is
        // turned or moved.
        PointF center = new PointF(sticker.getWidth() / 2f, sticker.getHeight() / 2f);
        // Only a horizontal flip is recorded in the sticker's flag.
        if ((direction & FLIP_HORIZONTAL) > 0) {
            sticker.getMatrix().preScale(-1, 1, center.x, center.y);
            sticker.setFlippedHorizontally(!sticker.isFlippedHorizontally());
        }
        if ((direction & FLIP_VERTICAL) > 0) {
            sticker.getMatrix().preScale(1, -1, center.x, center.y);
        }
        if (stickerListener != null) {
            stickerListener.onStickerFlipped(sticker);
        }
        invalidate();
    }

    /**
     * Run by the ALIGN_HORIZONTALLY icon's handler (ZoomTouchListener): moves the handled sticker
     * so that its centre sits on the view's vertical centre line.
     */
    public void zoom() {
        if (handlingSticker == null) {
            return;
        }
        // Moves only along x. For example, in a 1000 px wide view a centre at x = 300 is moved by
        // +200.
        handlingSticker.getMatrix().postTranslate(getWidth() / 2f - handlingSticker.getCenter().x, 0);
        invalidate();
    }

    /**
     * Run by the EDIT icon's handler: asks the screen to edit the handled sticker.
     */
    public void edit() {
        if (handlingSticker != null && stickerListener != null) {
            stickerListener.onStickerEditRequested(handlingSticker);
        }
    }

    /**
     * Drag of the ZOOM icon: the distance and angle from the sticker's centre to the finger, against
     * those at the touch-down, scale and turn the sticker around its centre.
     */
    public void zoomAndRotateCurrentSticker(@NonNull MotionEvent event) {
        if (handlingSticker == null) {
            return;
        }
        // Uses midPoint, oldDistance, oldRotation and downMatrix as set by onTouchDown, so it has
        // meaning only during a touch that began on an icon.
        float distance = distance(midPoint.x, midPoint.y, event.getX(), event.getY());
        float rotation = angle(midPoint.x, midPoint.y, event.getX(), event.getY());
        // A touch-down exactly on the centre gives distance 0. The scale ratio cannot be formed
        // then, so the sticker stays as it is.
        if (oldDistance == 0) {
            return;
        }
        moveMatrix.set(downMatrix);
        // For example, if the finger started 100 px from the centre and is now 150 px away, the
        // sticker grows by 1.5 about its centre.
        moveMatrix.postScale(distance / oldDistance, distance / oldDistance, midPoint.x, midPoint.y);
        moveMatrix.postRotate(rotation - oldRotation, midPoint.x, midPoint.y);
        handlingSticker.setMatrix(moveMatrix);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so stickers, border and icons lie above them.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            if (sticker.isVisible()) {
                sticker.draw(canvas);
            }
        }
        Sticker sticker = handlingSticker;
        // Border and icons are left out when nothing is handled, when the view is locked, when
        // screens turn them off, or when the handled sticker is hidden.
        if (sticker == null || locked || !showBorder || !sticker.isVisible()) {
            return;
        }
        // Mapped corners in the order left-top, right-top, left-bottom, right-bottom. Each pair
        // (x, y) sits at index corner*2, which is how the icons find their corner.
        float[] c = sticker.getMappedCorners();
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[0], c[1], c[4], c[5], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[4], c[5], c[6], c[7], borderPaint);
        // Angle of the top edge from left-top to right-top, so the icons turn with the sticker. An
        // unturned sticker gives atan2(0, positive width) = 0 degrees.
        float rotation = angle(c[2], c[3], c[0], c[1]);
        for (ActionIconSticker icon : icons) {
            if (!iconApplies(icon, sticker)) {
                continue;
            }
            int corner = icon.getIconType();
            float x = c[corner * 2];
            float y = c[corner * 2 + 1];
            icon.setCenterX(x);
            icon.setCenterY(y);
            icon.getMatrix().reset();
            // Turns the icon about its own centre and then moves that centre onto the corner. The
            // order matters, because turning after the move would swing the icon around the view's
            // origin.
            icon.getMatrix().postRotate(rotation, icon.getWidth() / 2f, icon.getHeight() / 2f);
            icon.getMatrix().postTranslate(x - icon.getWidth() / 2f, y - icon.getHeight() / 2f);
            icon.drawIcon(canvas, iconPaint);
        }
    }

    /**
     * EDIT belongs only to text stickers and FLIP only to the others; every other icon is offered
     * on all stickers.
     */
    private boolean iconApplies(ActionIconSticker icon, Sticker sticker) {
        if (ActionIconSticker.ACTION_EDIT.equals(icon.getIconName())) {
            return sticker instanceof TextSticker;
        }
        if (ActionIconSticker.ACTION_FLIP.equals(icon.getIconName())) {
            return !(sticker instanceof TextSticker);
        }
        return true;
    }

    @Nullable
    private ActionIconSticker findIconAt(float x, float y) {
        // Icons are hit only while they are drawn; the lock is checked by the callers.
        if (handlingSticker == null || !showBorder || !handlingSticker.isVisible()) {
            return null;
        }
        // The nearest icon within twice its radius: on a small sticker the icons' areas overlap.
        ActionIconSticker nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        for (ActionIconSticker icon : icons) {
            float d = distance(icon.getCenterX(), icon.getCenterY(), x, y);
            // For example, with radius 30 a touch 50 px from an icon's centre still hits it. When
            // two icons are in reach, the closer one wins.
            if (iconApplies(icon, handlingSticker) && d <= icon.getRadius() * 2 && d < nearestDistance) {
                nearest = icon;
                nearestDistance = d;
            }
        }
        return nearest;
    }

    @Nullable
    private Sticker findStickerAt(float x, float y) {
        // Searches from the end of the list, so the sticker drawn last, on top, wins where
        // stickers overlap.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            if (sticker.isVisible() && sticker.contains(x, y)) {
                return sticker;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Taking the touch-down here keeps children from getting gestures that start on a sticker
        // or icon. Other touches go on to the children as usual.
        if (!locked && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return findIconAt(event.getX(), event.getY()) != null
                    || findStickerAt(event.getX(), event.getY()) != null;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            // A locked view does no sticker handling and falls back to FrameLayout's own touch
            // handling.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (stickerListener != null) {
                    stickerListener.onTouchDown(event.getX(), event.getY());
                }
                // If this returns false, Android delivers no further events of the gesture to this
                // view. A touch-down on empty space therefore ends the gesture after deselecting.
                return onTouchDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                // Two-finger mode starts only when the second finger, pointer index 1, lands on
                // the handled sticker and no icon is being dragged.
                if (handlingSticker != null && event.getPointerCount() >= 2
                        && handlingSticker.contains(event.getX(1), event.getY(1)) && currentIcon == null) {
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    // The pivot is the middle between the two fingers, and the gesture's distance
                    // and angle are measured from finger to finger.
                    midPoint = new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    downMatrix.set(handlingSticker.getMatrix());
                    touchMode = MODE_ZOOM_WITH_TWO_FINGER;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (stickerListener != null) {
                    stickerListener.onTouchMove(event.getX(), event.getY());
                }
                onTouchMove(event);
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if (touchMode == MODE_ZOOM_WITH_TWO_FINGER && handlingSticker != null && stickerListener != null) {
                    stickerListener.onStickerZoomFinished(handlingSticker);
                }
                // Lifting either finger ends the gesture's mode, so the remaining finger no longer
                // drags until the next touch-down.
                touchMode = MODE_NONE;
                break;
            case MotionEvent.ACTION_UP:
                if (stickerListener != null) {
                    stickerListener.onTouchUp(event.getX(), event.getY());
                }
                onTouchUp(event);
                break;
        }
        return true;
    }

    private boolean onTouchDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        // A hit icon belongs to the sticker already handled. So handlingSticker is looked up again
        // only when no icon is hit.
        currentIcon = findIconAt(downX, downY);
        if (currentIcon != null) {
            touchMode = MODE_ICON;
        } else {
            touchMode = MODE_DRAG;
            handlingSticker = findStickerAt(downX, downY);
        }
        if (handlingSticker == null) {
            touchMode = MODE_NONE;
            if (stickerListener != null) {
                stickerListener.onStickerDeselected();
            }
            invalidate();
            return false;
        }
        lastHandlingSticker = handlingSticker;
        // Snapshot for zoomAndRotateCurrentSticker, which icon handlers call on move: the distance
        // and angle from the centre to the finger.
        midPoint = handlingSticker.getCenter();
        oldDistance = distance(midPoint.x, midPoint.y, downX, downY);
        oldRotation = angle(midPoint.x, midPoint.y, downX, downY);
        downMatrix.set(handlingSticker.getMatrix());
        if (currentIcon != null) {
            currentIcon.onTouchDown(this, event);
        } else if (stickerListener != null) {
            stickerListener.onStickerTouched(handlingSticker);
        }
        invalidate();
        return true;
    }

    private void onTouchMove(MotionEvent event) {
        if (handlingSticker == null) {
            return;
        }
        switch (touchMode) {
            case MODE_DRAG:
                moveMatrix.set(downMatrix);
                // The offset is taken from the touch-down point each time. For example, a finger
                // at (130, 90) after a down at (100, 100) places the sticker 30 right and 10 up
                // from where it started.
                moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                handlingSticker.setMatrix(moveMatrix);
                if (constrained) {
                    constrainSticker(handlingSticker);
                }
                break;
            case MODE_ZOOM_WITH_TWO_FINGER:
                // Only a move that still has two pointers, and that began with the fingers apart,
                // changes the sticker. Otherwise the sticker stays at its last matrix.
                if (event.getPointerCount() >= 2 && oldDistance != 0) {
                    float newDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    float newRotation = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    moveMatrix.set(downMatrix);
                    // For example, fingers 100 px apart that spread to 150 px and turn by 20
                    // degrees scale the sticker by 1.5 and turn it 20 degrees about the midpoint.
                    moveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
                    moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
                    handlingSticker.setMatrix(moveMatrix);
                }
                break;
            case MODE_ICON:
                if (currentIcon != null) {
                    currentIcon.onTouchMove(this, event);
                }
                break;
        }
    }

    private void onTouchUp(MotionEvent event) {
        Sticker sticker = handlingSticker;
        if (touchMode == MODE_ICON && currentIcon != null && sticker != null) {
            currentIcon.onTouchUp(this, event);
        } else if (touchMode == MODE_DRAG && sticker != null) {
            // A tap needs less than touchSlop of travel on each axis. With a slop of 16, a release
            // 5 px right and 3 px down counts as a tap; one 20 px away ends a drag.
            if (Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop) {
                if (stickerListener != null) {
                    stickerListener.onStickerSelected(sticker);
                    stickerListener.onStickerClicked(sticker);
                }
            } else if (stickerListener != null) {
                stickerListener.onStickerDragFinished(sticker);
            }
        }
        // Cleared on every release, so the next gesture starts without a mode or icon.
        touchMode = MODE_NONE;
        currentIcon = null;
        invalidate();
    }

    /**
     * Keeps the sticker's centre inside the view, so at most half of it hangs outside.
     */
    private void constrainSticker(@NonNull Sticker sticker) {
        PointF center = sticker.getCenter();
        float moveX = 0;
        float moveY = 0;
        // For example, in a 1000 px wide view a centre at x = 1100 is moved by -100, back onto the
        // edge.
        if (center.x > getWidth()) {
            moveX = getWidth() - center.x;
        } else if (center.x < 0) {
            moveX = -center.x;
        }
        if (center.y > getHeight()) {
            moveY = getHeight() - center.y;
        } else if (center.y < 0) {
            moveY = -center.y;
        }
        sticker.getMatrix().postTranslate(moveX, moveY);
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    private static float angle(float x1, float y1, float x2, float y2) {
        // Degrees in -180..180 of the direction from (x2, y2) to (x1, y1). Differences of two such
        // angles give the turn of a gesture.
        return (float) Math.toDegrees(Math.atan2(y1 - y2, x1 - x2));
    }

    /**
     * What the screens hear of touches on the stickers.
     */
    public interface StickerViewListener {
        /**
         * Heard after the sticker has left the list.
         */
        void onStickerDeleted(@NonNull Sticker sticker);

        void onStickerDeselected();

        /** A tap on a sticker, heard before onStickerClicked. */
        void onStickerSelected(@NonNull Sticker sticker);

        void onStickerClicked(@NonNull Sticker sticker);

        /** The EDIT icon was released on the sticker. */
        void onStickerEditRequested(@NonNull Sticker sticker);

        /** A finger went down on the sticker. */
        void onStickerTouched(@NonNull Sticker sticker);

        /**
         * The finger was released after moving at least touchSlop on one axis.
         */
        void onStickerDragFinished(@NonNull Sticker sticker);

        /**
         * Heard when a finger lifts while two-finger mode is active.
         */
        void onStickerZoomFinished(@NonNull Sticker sticker);

        /**
         * Heard after the matrix has been mirrored, for either direction.
         */
        void onStickerFlipped(@NonNull Sticker sticker);

        void onTouchUp(float x, float y);

        void onTouchMove(float x, float y);

        /**
         * Heard with the raw coordinates before the view handles the touch-down itself, whether or
         * not a sticker is under the finger, as long as the view is not locked.
         */
        void onTouchDown(float x, float y);
    }
}
