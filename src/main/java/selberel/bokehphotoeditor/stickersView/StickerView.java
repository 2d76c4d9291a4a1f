/*
 * A FrameLayout that paints a list of stickers over its child views and turns touches into sticker
 * selection, one-finger dragging, two-finger scaling and rotation, icon actions, taps and double
 * taps. onInterceptTouchEvent claims a gesture whose down lands on an icon or a sticker;
 * onTouchEvent then runs handleActionDown, sets a zoom baseline when a second finger lands, calls
 * handleMove on each move and handleActionUp at the end, and reports to an
 * OnStickerOperationListener. Besides currentSticker, a partner held in currentSticker2
 * (primaryHandle) or currentSticker3 (secondaryHandle) moves with it, and each is rebuilt from a
 * matrix snapshot taken at the down. downX, downY, midPoint, oldDistance, oldRotation and
 * touchMode are shared between these handlers, so a down must come before the moves it drives.
 * dispatchDraw draws the children first and the stickers last, with an optional background mode
 * that masks the scene using AppConfig.editedBitmap.
 */
package selberel.bokehphotoeditor.stickersView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import selberel.bokehphotoeditor.ManualCut.DisplayUtils;
import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.util.AppConfig;

/**
 * Because it extends FrameLayout, child views are drawn by super.dispatchDraw before any sticker,
 * so stickers always appear above them.
 */
public class StickerView extends FrameLayout {

    private static final String TAG = "StickerView";

    /**
     * Milliseconds. handleActionUp treats two ups closer together than minClickDelayTime, which
     * starts at this value, as a double tap.
     */
    private static final int DEFAULT_MIN_CLICK_DELAY = 200;

    /**
     * Bit flags tested with & in flipSticker, so passing FLIP_HORIZONTAL | FLIP_VERTICAL (3) flips
     * both axes in one call.
     */
    public static final int FLIP_HORIZONTAL = 1;
    public static final int FLIP_VERTICAL = 2;

    @Retention(RetentionPolicy.SOURCE)
    protected @interface StickerMode {
    }

    /**
     * Read once from the styled attributes. When true, a touched sticker is moved to the end of
     * the list, so drawStickers paints it last, on top of the others.
     */
    private final boolean bringToFrontOnTouch;
    private final boolean enableBorder;
    /**
     * Read once from the styled attributes and used only to seed primaryHandle, so the layout
     * attribute turns paired handling on from the start.
     */
    private final boolean enableHandles;
    /**
     * Z-order list: drawStickers paints index 0 first and the last entry on top. The hit-search
     * loops walk it from the end, so the topmost stickers are tested first.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    /**
     * The 4 is only an initial capacity. setIcons replaces the contents of this list rather than
     * the reference, so the field can stay final.
     */
    private final List<StickerIcon> icons = new ArrayList<>(4);
    private final Paint borderPaint = new Paint();
    private final RectF viewRect = new RectF();
    /**
     * Distance in pixels, scaled for screen density, that a finger may travel on each axis between
     * down and up and still count as a click.
     */
    private final int touchSlop;
    /**
     * While true, both onInterceptTouchEvent and onTouchEvent hand every event to FrameLayout, so
     * stickers ignore touch.
     */
    private boolean locked;
    /**
     * Gates dragging and pinching of currentSticker. It also picks whether the third sticker
     * follows the finger on both axes or only vertically.
     */
    private boolean movable;
    /**
     * When true, currentSticker2 follows every gesture applied to currentSticker. Every branch
     * checks this flag before secondaryHandle, so if both flags are set, only the second slot is
     * used.
     */
    private boolean primaryHandle;
    /**
     * When true, and primaryHandle is false, currentSticker3 follows the gestures applied to
     * currentSticker.
     */
    private boolean secondaryHandle;
    /**
     * Shared by centerStickerInView and fitStickerToView. Only centerStickerInView changes it;
     * fitStickerToView applies its scale to a copy of whatever the matrix holds.
     */
    private final Matrix sizeMatrix = new Matrix();
    // matrix of the current sticker when the touch went down
    private final Matrix downMatrix = new Matrix();
    /**
     * Reused for every sticker in the same move event, so each use first resets it to that
     * sticker's down snapshot with set(...) before the new scale, rotation or translation is
     * added.
     */
    private final Matrix moveMatrix = new Matrix();
    private boolean showBackground;
    private boolean showIcons = true;
    /**
     * Scratch matrix for fitStickerToView, so sizeMatrix itself is left untouched when that method
     * scales.
     */
    private final Matrix scratchMatrix1 = new Matrix();
    // matrix of the second or third sticker when the touch went down
    private final Matrix downMatrix2 = new Matrix();
    private final Matrix scratchMatrix2 = new Matrix();
    private final Matrix scratchMatrix3 = new Matrix();

    // the flag of constrained
    private boolean constrained;

    private final float[] stickerPoints = new float[8];
    /**
     * Buffer for the unmapped bound points in mapStickerPoints; it is shared by every call to that
     * method.
     */
    private final float[] stickerPointsTemp = new float[8];
    /**
     * mapPoint and tempPoint are scratch arrays handed to getMappedCenterPoint; tempPoint also
     * carries the touch point into Sticker.contains in isPointInSticker.
     */
    private final float[] mapPoint = new float[2];
    /**
     * Receives the on-screen center of a sticker inside constrainSticker.
     */
    private final PointF mappedCenter = new PointF();
    private final float[] tempPoint = new float[2];

    /**
     * The selected sticker. Touch-down hit tests, addStickerImmediately and replaceCurrentSticker
     * set it; removeSticker, removeAllStickers and captureBitmap clear it.
     */
    private @Nullable
    Sticker currentSticker;
    /**
     * Partner that follows currentSticker while primaryHandle is set. Its down snapshot is kept in
     * downMatrix2.
     */
    private Sticker currentSticker2;
    /**
     * Partner that follows currentSticker while secondaryHandle is set. It shares downMatrix2 with
     * currentSticker2, which works because only one pairing mode is used at a time.
     */
    private Sticker currentSticker3;
    /**
     * Icon hit by the last ACTION_DOWN, or null. Its onActionDown, onActionMove and onActionUp are
     * driven from the touch handlers.
     */
    private @Nullable
    StickerIcon currentIcon;
    /**
     * View coordinates of the last down; the sticker and icon hit tests read these fields rather
     * than the event, so they must be set before those searches run.
     */
    private float downX;
    private float downY;
    /**
     * Pivot for scaling and rotation. getStickerCenter and getPointerMidPoint write into this same
     * object and return it, and flipSticker also overwrites it, so any of these calls moves the
     * pivot of a gesture in progress.
     */
    private PointF midPoint = new PointF();
    /**
     * Baseline length for scaling: the scale applied is the current length divided by this one.
     * For example, 200 px at the baseline and 300 px now gives 1.5x.
     */
    private float oldDistance = 0f;
    /**
     * Baseline angle in degrees; the rotation applied is the current angle minus this one.
     */
    private float oldRotation = 0f;
    /**
     * Fills the whole canvas before the first sticker when background mode is on.
     */
    private int backgroundColor = Color.parseColor("#ffffff");

    /**
     * Holds one of the Mode constants. handleMove switches on it, and handleActionUp and
     * ACTION_POINTER_UP reset it to MODE_NONE.
     */
    private int touchMode = StickerView.Mode.MODE_NONE;

    private boolean hasMoved;
    private @Nullable
    OnStickerOperationListener onStickerOperationListener;
    /**
     * Uptime in milliseconds of the previous ACTION_UP handled, whether or not it was a click; it
     * starts at 0.
     */
    private long lastClickTime = 0;
    private int minClickDelayTime = DEFAULT_MIN_CLICK_DELAY;



    /**
     * Chains to the two-argument constructor with no attributes, which in turn passes a zero
     * default style.
     */
    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the touch slop and the styled attributes by index. The finally block recycles the
     * TypedArray even if a read throws, and the final fields are all assigned inside the try
     * block.
     */
    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        TypedArray a = null;

        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.StickerView);
            enableHandles = a.getBoolean(4, false);
            primaryHandle = enableHandles;
            enableBorder = a.getBoolean(3, false);
            bringToFrontOnTouch = a.getBoolean(2, false);
            borderPaint.setAntiAlias(true);
            borderPaint.setColor(a.getColor(1, context.getResources().getColor(R.color.colorPrimary)));
            // Alpha defaults to 128 out of 255 when the attribute is absent.
            borderPaint.setAlpha(a.getInteger(0, 128));

        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    /**
     * @return true if the second sticker is handled together with the current one.
     */
    public boolean isPrimaryHandle() {
        return primaryHandle;
    }

    /**
     * @return true if the current sticker can be moved and resized by touch.
     */
    public boolean isMovable() {
        return movable;
    }

    /**
     * @return true if no sticker has been added
     */

    public boolean isEmpty() {
        // True when the sticker list is empty, whatever the selection slots still hold.
        return getStickerCount() == 0;
    }


    /**
     * True when currentSticker3 is meant to follow the current sticker; primaryHandle still takes
     * precedence wherever both are checked.
     */
    public boolean isSecondaryHandle() {
        return secondaryHandle;
    }

    /**
     * Replace the second sticker with the new sticker, and keep the position and size the same as
     * the second one
     */
    public boolean replaceSecondSticker(@Nullable final Sticker replacement, boolean needStayState) {
        // Returns false and changes nothing when there is no second sticker or the replacement is
        // null.
        if (currentSticker2 != null && replacement != null) {
            final float width = getWidth();
            final float height = getHeight();
            if (needStayState) {
                // With needStayState, the replacement takes over the old sticker's matrix and both
                // flip flags, so it shows up where the old one was.
                replacement.setMatrix(currentSticker2.getMatrix());
                replacement.setFlippedVertically(currentSticker2.isFlippedVertically());
                replacement.setFlippedHorizontally(currentSticker2.isFlippedHorizontally());
            } else {

                // In the reset branch the old sticker's own matrix is cleared, and the
                // replacement's matrix gets a centering translate, then half of the fit scale
                // about the view center. Example: in a 1080x1920 view, with a drawable 540 wide,
                // width < height gives 1080/540 = 2, and the applied scale is 1.0 about (540,
                // 960). Both steps post-multiply onto whatever the replacement's matrix already
                // holds.
                currentSticker2.getMatrix().reset();
                // reset scale, angle, and put it in center
                float offsetX = (width - currentSticker2.getWidth()) / 2f;
                float offsetY = (height - currentSticker2.getHeight()) / 2f;
                replacement.getMatrix().postTranslate(offsetX, offsetY);
                float scaleFactor;
                if (width < height) {
                    scaleFactor = width / currentSticker2.getDrawable().getIntrinsicWidth();
                } else {
                    scaleFactor = height / currentSticker2.getDrawable().getIntrinsicHeight();
                }
                replacement.getMatrix().postScale(scaleFactor / 2f, scaleFactor / 2f, width / 2f, height / 2f);
            }

            int index = stickers.indexOf(currentSticker2);
            stickers.set(0, replacement);
            // From here on, gestures in primary mode drive the replacement.
            currentSticker2 = replacement;
            invalidate();
            return true;
        } else {
            return false;
        }
    }

    @NonNull
    public StickerView setMinClickDelayTime(int minClickDelayTime) {
        this.minClickDelayTime = minClickDelayTime;
        return this;
    }

    @NonNull
    public StickerView setOnStickerOperationListener(@Nullable OnStickerOperationListener onStickerOperationListener) {
        this.onStickerOperationListener = onStickerOperationListener;
        return this;
    }

    /**
     * Reorders drawing only. If either index is at or past the size, nothing happens and no redraw
     * is requested.
     */
    public void swapStickers(int index1, int index2) {
        if (stickers.size() > index1 && stickers.size() > index2) {
            Collections.swap(stickers, index1, index2);
            invalidate();
        }
    }

    @Nullable
    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public int getMinClickDelayTime() {
        return minClickDelayTime;
    }

    /**
     * scale the sticker relative to the view size with the size matrix, keeping its image ratio
     *
     * @param bitmapSticker the bitmapSticker need to be processed
     */
    public void fitStickerToView(Sticker bitmapSticker) {
        // A null sticker is logged and skipped.
        if (bitmapSticker == null) {
            Log.e(TAG, "transformSticker: the bitmapSticker is null or the bitmapSticker bitmap is null");
            return;
        }
        // The fit factor divides the shorter view side by the sticker's matching side, then halves
        // it. Example: in a 1080x1920 view, a 540x540 sticker gives 1080/540 = 2, halved to 1.0.
        // Because the scale is added to a copy of sizeMatrix, the result also includes the
        // centering translate left by the last centerStickerInView call, or nothing if sizeMatrix
        // is still identity.
        float width = getWidth();
        float height = getHeight();
        float bitmapStickerWidth = bitmapSticker.getWidth();
        float bitmapStickerHeight = bitmapSticker.getHeight();
        float scaleFactor;
        if (width < height) {
            scaleFactor = width / bitmapStickerWidth;
        } else {
            scaleFactor = height / bitmapStickerHeight;
        }
        scratchMatrix1.set(sizeMatrix);
        // Scaling about the view center keeps a sticker that is already centered in the center.
        scratchMatrix1.postScale(scaleFactor / 2, scaleFactor / 2, width / 2, height / 2);
        // Whatever transform the sticker had before, including drags, rotations and flips, is
        // discarded.
        bitmapSticker.getMatrix().reset();
        bitmapSticker.setMatrix(scratchMatrix1);
    }

    /**
     * Returns the live field, not a copy, so changes made through it alter what fitStickerToView
     * builds on.
     */
    public Matrix getSizeMatrix() {
        return sizeMatrix;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first so that the stickers painted afterwards sit above them. The
        // draw flag and the hardware layer are set again on every draw pass.
        super.dispatchDraw(canvas);
        setWillNotDraw(false);
        this.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        drawStickers(canvas);
    }

    /**
     * distance between the first two pointers of the event
     */
    protected float getPointerDistance(@Nullable MotionEvent event) {
        if (event != null && event.getPointerCount() >= 2) {
            return calculateDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
        }
        return 0f;
    }

    /**
     * center the Bitmap Sticker
     */

    protected void centerStickerInView(@Nullable Sticker sticker) {
        // A null sticker is logged and skipped; sizeMatrix is not reset in that case.
        if (sticker == null) {
            Log.e(TAG, "transformSticker: the bitmapSticker is null or the bitmapSticker bitmap is null");
            return;
        }
        // default transform the bitmapSticker to the center
        sizeMatrix.reset();
        // Translates the sticker's box so that its center lands on the view center, then scales by
        // half the fit factor about that center. Example: a 1080x1920 view and a 2160x2160 sticker
        // give the offset (-540,-120); width < height gives 1080/2160 = 0.5, halved to 0.25, so
        // the sticker ends up 540 px wide, centered at (540, 960).
        float width = getWidth();
        float height = getHeight();
        Log.d(TAG, "transformSticker: width: " + width + ", height: " + height);
        float bitmapStickerWidth = sticker.getWidth();
        float bitmapStickerHeight = sticker.getHeight();
        Log.d(TAG, "transformSticker: stickerWidth: " + bitmapStickerWidth + ", stickerHeight: " + bitmapStickerHeight);
        float offsetX = (width - bitmapStickerWidth) / 2;
        float offsetY = (height - bitmapStickerHeight) / 2;
        Log.d(TAG, "transformSticker: offsetX: " + offsetX + ", offsetY: " + offsetY);
        sizeMatrix.postTranslate(offsetX, offsetY);
        float scaleFactor;
        if (width < height) {
            // center the image and scale it to fit the width
            scaleFactor = width / bitmapStickerWidth;
            Log.d(TAG, "transformSticker: scaleFactorW: " + scaleFactor);
        } else {
            // center the image and scale it to fit the height
            scaleFactor = height / bitmapStickerHeight;
            Log.d(TAG, "transformSticker: scaleFactorH: " + scaleFactor);
        }
        sizeMatrix.postScale(scaleFactor / 2, scaleFactor / 2, width / 2, height / 2);
        sticker.getMatrix().reset();
        // The same sizeMatrix is what fitStickerToView later copies, so the two methods share the
        // centering step.
        sticker.setMatrix(sizeMatrix);
        invalidate();
    }

    @NonNull

    protected PointF getStickerCenter() {
        // Returns (0,0) in the shared midPoint when nothing is selected, or when the active
        // pairing mode has no partner yet.
        if (currentSticker == null) {
            midPoint.set(0, 0);
            return midPoint;

        } else if (isPrimaryHandle()) {
            if (currentSticker2 == null) {
                midPoint.set(0, 0);
                return midPoint;
            }
        } else if (isSecondaryHandle()) {
            if (currentSticker3 == null) {
                midPoint.set(0, 0);
                return midPoint;
            }
        }
        // The current sticker's center is written first and then overwritten by the partner's
        // center when pairing is on, so in paired mode the pivot is the partner's center.
        currentSticker.getMappedCenterPoint(midPoint, mapPoint, tempPoint);
        if (isPrimaryHandle()) {
            currentSticker2.getMappedCenterPoint(midPoint, mapPoint, tempPoint);
        } else if (isSecondaryHandle()) {
            currentSticker3.getMappedCenterPoint(midPoint, mapPoint, tempPoint);
        }

        return midPoint;
    }

    protected float calculateDistance(float x, float y, float x2, float y2) {
        // Plain Euclidean distance, computed in double and narrowed to float. Example: (0,0) to
        // (3,4) is 5.
        double d = Math.sqrt(Math.pow(x - x2, 2) + Math.pow(y - y2, 2));
        return (float) d;
    }

    public void transformCurrentStickers(@NonNull MotionEvent event) {
        // Applies the single-pointer scale and rotation against the baselines set at the down to
        // the current sticker and then to the active partner.
        updateStickerTransform(currentSticker, event);
        if (isPrimaryHandle()) {
            updateStickerTransform(currentSticker2, event);
        } else if (isSecondaryHandle()) {
            updateStickerTransform(currentSticker3, event);
        }
    }

    @NonNull
    protected PointF getPointerMidPoint(@Nullable MotionEvent event) {
        // Average of pointers 0 and 1, written into the shared midPoint. Example: (100,200) and
        // (300,400) give (200,300). With fewer than two pointers it sets and returns (0,0).
        if (event != null && event.getPointerCount() >= 2) {
            float x = (event.getX(0) + event.getX(1)) / 2;
            float y = (event.getY(0) + event.getY(1)) / 2;
            midPoint.set(x, y);
            return midPoint;
        }
        midPoint.set(0, 0);
        return midPoint;
    }

    /**
     * update the matrix of the touched sticker
     *
     * @param sticker the sticker need to be updated
     */

    public void updateStickerTransform(@Nullable Sticker sticker, @NonNull MotionEvent event) {
        // Scale comes from how far the event's first pointer now is from midPoint compared with
        // oldDistance, and rotation from the change in its angle around midPoint. Example: 100 px
        // at the down and 150 px now, turned 30 degrees, gives 1.5x and +30 degrees on top of
        // downMatrix. Both are applied about the same pivot.
        if (sticker != null) {
            float distance = calculateDistance(midPoint.x, midPoint.y, event.getX(), event.getY());
            float rotation = calculateAngle(midPoint.x, midPoint.y, event.getX(), event.getY());
            moveMatrix.set(downMatrix);
            moveMatrix.postScale(distance / oldDistance, distance / oldDistance, midPoint.x, midPoint.y);
            moveMatrix.postRotate(rotation - oldRotation, midPoint.x, midPoint.y);
            sticker.setMatrix(moveMatrix);
        }
        // The partner gets the same factors, but on top of downMatrix2, so each sticker keeps its
        // own starting transform.
        if (isPrimaryHandle()) {
            if (sticker != null) {
                float distance = calculateDistance(midPoint.x, midPoint.y, event.getX(), event.getY());
                float rotation = calculateAngle(midPoint.x, midPoint.y, event.getX(), event.getY());
                moveMatrix.set(downMatrix2);

                moveMatrix.postScale(distance / oldDistance, distance / oldDistance, midPoint.x, midPoint.y);
                moveMatrix.postRotate(rotation - oldRotation, midPoint.x, midPoint.y);
                currentSticker2.setMatrix(moveMatrix);
            }
        } else if (isSecondaryHandle()) {
            if (sticker != null) {
                float distance = calculateDistance(midPoint.x, midPoint.y, event.getX(), event.getY());
                float rotation = calculateAngle(midPoint.x, midPoint.y, event.getX(), event.getY());
                moveMatrix.set(downMatrix2);

                moveMatrix.postScale(distance / oldDistance, distance / oldDistance, midPoint.x, midPoint.y);
                moveMatrix.postRotate(rotation - oldRotation, midPoint.x, midPoint.y);
                currentSticker3.setMatrix(moveMatrix);
            }

        }
    }

    protected float calculateAngle(float x, float y, float x2, float y2) {
        // atan2 of the vector from (x2,y2) to (x,y), in degrees within (-180, 180]; screen y grows
        // downward. Example: a pivot at (0,0) and a point at (0,100) give atan2(-100, 0) = -90. A
        // difference that jumps by 360 across the boundary still gives the same rotation matrix.
        double radians = Math.atan2(y - y2, x - x2);
        float degrees = (float) Math.toDegrees(radians);
        return (float) degrees;
    }

    /**
     * calculate the angle of the pointer
     */

    protected float getPointerAngle(@Nullable MotionEvent event) {
        // Angle of the line from pointer 1 to pointer 0, using calculateAngle; 0 with fewer than
        // two pointers.
        if (event != null && event.getPointerCount() >= 2) {
            return calculateAngle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
        }
        return 0f;
    }

    /**
     * configure the icon's position and rotation
     *
     * @param icon     the icon need to configure
     * @param x        the position of the center of the icon need to locate at x-axis
     * @param y        the position of the center of the icon need to locate at y-axis
     * @param rotation the rotation of the icon in degrees
     */

    protected void configureIcon(@NonNull StickerIcon icon, float x, float y, float rotation) {
        // The position is stored on the icon for findCurrentIconTouched, whose hit test measures
        // from the icon's x and y.
        icon.setX(x);
        icon.setY(y);
        // The icon is rotated about its own center before it is translated, so the rotation does
        // not swing it away from (x,y). Example: a 64x64 icon placed at (300,200) is rotated about
        // (32,32) and then moved by (268,168).
        icon.getMatrix().reset();
        icon.getMatrix().postRotate(rotation, icon.getWidth() / 2, icon.getHeight() / 2);
        icon.getMatrix().postTranslate(x - icon.getWidth() / 2, y - icon.getHeight() / 2);
    }

    /**
     * Adjust the sticker location in case it's totally out of it border
     *
     * @param sticker the bitmapSticker need to process
     */

    protected void constrainSticker(@NonNull Sticker sticker) {
        // Only the mapped center is kept inside the view, so up to half the sticker may still hang
        // over an edge. Example: in a 1080 px wide view, a center at x = 1200 gives moveX = -120;
        // a center at x = -50 gives moveX = 50.
        int width = getWidth();
        int height = getHeight();
        sticker.getMappedCenterPoint(mappedCenter, mapPoint, tempPoint);
        float moveX = 0;
        float moveY = 0;

        if (mappedCenter.x > width) {
            moveX = width - mappedCenter.x;
        } else if (mappedCenter.x < 0) {
            moveX = -mappedCenter.x;
        }

        if (mappedCenter.y > height) {
            moveY = height - mappedCenter.y;
        } else if (mappedCenter.y < 0) {
            moveY = -mappedCenter.y;
        }
        // The correction is post-multiplied onto the sticker's matrix, after the drag translate
        // that handleMove has just applied.
        sticker.getMatrix().postTranslate(moveX, moveY);
    }

    /**
     * clear the selection and render the view with its stickers into a bitmap
     */

    @NonNull
    public Bitmap captureBitmap() throws OutOfMemoryError {
        // All three selection slots are cleared, so the next gesture must select its stickers
        // again.
        this.currentSticker = null;
        this.currentSticker2 = null;
        this.currentSticker3 = null;
        // ARGB_8888 takes 4 bytes per pixel, about 8.3 MB for 1080x1920. Bitmap.createBitmap
        // throws IllegalArgumentException when the view has zero width or height, which saveImage
        // catches.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // View.draw runs the whole pipeline, including the background and dispatchDraw, so the
        // capture holds both the children and the stickers.
        this.draw(canvas);
        return bitmap;
    }

    /**
     * AppConfig.editedBitmap must be non-null before any draw, since the log line reads it even
     * when the background is off. In background mode the first sticker repaints the whole canvas
     * with backgroundColor; each sticker then cuts the scaled edited bitmap out with DST_OUT and
     * draws it again at alpha 120.
     */
    protected void drawStickers(Canvas canvas) {
        // Index order is paint order, so the last sticker in the list ends up on top.
        for (int i = 0; i < stickers.size(); i++) {
            Sticker sticker = stickers.get(i);
            Log.d(TAG, "drawStickers: W: " + AppConfig.editedBitmap.getWidth() + "W: " + sticker.getWidth() + "H: " + AppConfig.editedBitmap.getHeight() + "H: " + sticker.getHeight());
            Log.d(TAG, "drawStickers: W: " + getWidth() + "H: " + getHeight());
            if (isShowBackground()) {
                // The drawable is hidden here and made opaque again once showBackground is
                // turned off.
                sticker.getDrawable().setAlpha(0);
                // Only the first sticker's pass fills the canvas, covering the child views drawn
                // before it.
                if (i == 0) {
                    canvas.drawColor(backgroundColor);
                }
                // Both paints are created again for each sticker on every frame.
                Paint paint = new Paint();
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                Paint paint1 = new Paint();
                paint1.setAlpha(120);

                if (sticker.getDrawable() != null) {
                    // The edited bitmap is scaled to the sticker's own size, so the sticker's
                    // matrix places it exactly over the sticker. Example: a 1000x1000 bitmap for a
                    // 500x500 sticker becomes 500x500. A new scaled copy is created on every draw.
                    Bitmap b = Bitmap.createScaledBitmap(AppConfig.editedBitmap, sticker.getWidth(), sticker.getHeight(), true);
                    // With DST_OUT, each destination pixel keeps (1 - source alpha) of its alpha,
                    // so opaque areas of the bitmap erase what is already on the canvas and
                    // transparent areas leave it untouched.
                    canvas.drawBitmap(b, sticker.getMatrix(), paint);
                    canvas.drawBitmap(b, sticker.getMatrix(), paint1);
                } else {
                    canvas.drawCircle(downX, downY, 200, paint);
                }
            } else {
                sticker.getDrawable().setAlpha(255);
            }
            // The sticker draws itself in both modes; in background mode its drawable alpha is 0,
            // so that draw leaves no visible pixels.
            sticker.draw(canvas);
        }
    }

    @Nullable
    protected Sticker findStickerAt() {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (isPointInSticker(stickers.get(i), downX, downY)) {
                return stickers.get(1);

            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (locked) {
            return super.onInterceptTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The down position is recorded here too, because the hit searches below read
                // downX and downY.
                downX = event.getX();
                downY = event.getY();
                Sticker ms = null;
                if (isPrimaryHandle()) {
                    ms = findPrimaryStickerAt();
                } else if (isSecondaryHandle()) {
                    ms = findSecondaryStickerAt();

                }
                // Intercepting on a hit takes the gesture from the child views, so the later
                // events come to onTouchEvent. A down that hits nothing stays with the children.
                return findCurrentIconTouched() != null || findStickerAt() != null || ms != null;
            default:
                return super.onInterceptTouchEvent(event);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The bounds are stored in the parent's coordinates, and only when the layout changed.
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            viewRect.left = left;
            viewRect.top = top;
            viewRect.right = right;
            viewRect.bottom = bottom;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (int i = 0; i < stickers.size(); i++) {
            Sticker sticker = stickers.get(i);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // A locked view gives every event to FrameLayout.
        if (locked) {
            return super.onTouchEvent(event);
        }

        boolean handled = false;

        // The masked action strips the pointer index bits, so ACTION_POINTER_DOWN and
        // ACTION_POINTER_UP match whichever finger caused them.
        switch (MotionEventCompat.getActionMasked(event)) {
            case MotionEvent.ACTION_DOWN:
                handled = handleActionDown(event);
                // Returning false on ACTION_DOWN tells Android this view does not want the rest of
                // the gesture.
                if (!handled) {
                    return false;
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // The second finger resets the baselines: the pinch length, the angle between the
                // fingers, and a pivot at their midpoint, which replaces the sticker center chosen
                // at the down.
                oldDistance = getPointerDistance(event);
                oldRotation = getPointerAngle(event);
                midPoint = getPointerMidPoint(event);
                // Zoom starts only if the second finger lies on a selected sticker and no icon
                // sits at the first down point. Otherwise the mode stays as it was, and moves keep
                // dragging by pointer 0.
                if (currentSticker != null && isPointInSticker(currentSticker, event.getX(1), event.getY(1)) && findCurrentIconTouched() == null) {
                    touchMode = StickerView.Mode.MODE_ZOOM_WITH_TWO_FINGER;
                }
                if (isPrimaryHandle()) {
                    if (currentSticker2 != null && isPointInSticker(currentSticker2, event.getX(1), event.getY(1)) && findCurrentIconTouched() == null) {
                        touchMode = StickerView.Mode.MODE_ZOOM_WITH_TWO_FINGER;
                    }
                } else if (isSecondaryHandle()) {
                    if (currentSticker3 != null && isPointInSticker(currentSticker3, event.getX(1), event.getY(1)) && findCurrentIconTouched() == null) {
                        touchMode = StickerView.Mode.MODE_ZOOM_WITH_TWO_FINGER;
                    }
                }
                break;

            case MotionEvent.ACTION_MOVE:
                // Redraws after every move so the new matrices show up at once.
                handleMove(event);
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                handleActionUp(event);
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // Reports the end of the zoom for each sticker that was being pinched.
                if (touchMode == StickerView.Mode.MODE_ZOOM_WITH_TWO_FINGER && currentSticker != null) {
                    if (onStickerOperationListener != null) {
                        onStickerOperationListener.onStickerZoomFinished(currentSticker);
                    }
                }
                if (isPrimaryHandle()) {
                    if (touchMode == StickerView.Mode.MODE_ZOOM_WITH_TWO_FINGER && currentSticker2 != null) {
                        if (onStickerOperationListener != null) {
                            onStickerOperationListener.onStickerZoomFinished(currentSticker2);
                        }
                    }
                } else if (isSecondaryHandle()) {
                    if (touchMode == StickerView.Mode.MODE_ZOOM_WITH_TWO_FINGER && currentSticker3 != null) {
                        if (onStickerOperationListener != null) {
                            onStickerOperationListener.onStickerZoomFinished(currentSticker3);
                        }
                    }
                }

                // With the mode at MODE_NONE, moves of the remaining finger fall through
                // handleMove untouched, and the later ACTION_UP reports neither click nor drag.
                touchMode = StickerView.Mode.MODE_NONE;
                break;

        }
        // Every event after an accepted down is consumed.
        return true;
    }

    @Nullable
    protected Sticker findPrimaryStickerAt() {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (isPointInSticker(stickers.get(i), downX, downY)) {
                return stickers.get(0);

            }
        }
        return null;
    }

    @Nullable
    protected Sticker findSecondaryStickerAt() {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (isPointInSticker(stickers.get(i), downX, downY)) {
                return stickers.get(0);

            }
        }
        return null;
    }

    public void flipSticker(@Nullable Sticker sticker, int direction) {
        // Nothing happens for a null sticker.
        if (sticker != null) {
            // This overwrites the shared midPoint, which is also the gesture pivot.
            sticker.getCenterPoint(midPoint);
            if ((direction & FLIP_HORIZONTAL) > 0) {
                // preScale applies the mirror before the sticker's existing transform, so a
                // rotated sticker flips along its own axes rather than the screen's. Each flip
                // toggles the matching flag, so two horizontal flips restore both the matrix and
                // the flag.
                sticker.getMatrix().preScale(-1, 1, midPoint.x, midPoint.y);
                sticker.setFlippedHorizontally(!sticker.isFlippedHorizontally());
            }
            if ((direction & FLIP_VERTICAL) > 0) {
                sticker.getMatrix().preScale(1, -1, midPoint.x, midPoint.y);
                sticker.setFlippedVertically(!sticker.isFlippedVertically());
            }
            // The listener is called for any non-null sticker, even when the direction has neither
            // bit set and nothing was flipped.
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerFlipped(sticker);
            }
            invalidate();
        }
    }

    /**
     * flip current Bitmap Sticker according to the given direction
     *
     * @param direction can only be FLIP_HORIZONTAL or FLIP_VERTICAL
     */
    public void flipCurrentStickers(int direction) {
        // The current sticker is flipped first, then the partner of whichever pairing mode is
        // active.
        flipSticker(currentSticker, direction);
        if (isPrimaryHandle()) {
            flipSticker(currentSticker2, direction);
        } else if (isSecondaryHandle()) {
            flipSticker(currentSticker3, direction);
        }
    }

    public void setIcons(@NonNull List<StickerIcon> icons) {
        // The caller's list is copied into the view's own list, so later changes to the caller's
        // list do not affect the icons shown.
        this.icons.clear();
        this.icons.addAll(icons);
        invalidate();
    }

    /**
     * use matrix and current view matrix to map the points
     *
     * @param bitmapSticker current bitmapSticker
     * @param targetPoints  the given points which should get transformed
     */

    public void mapStickerPoints(@Nullable Sticker bitmapSticker, @NonNull float[] targetPoints) {
        // A null sticker yields all zeros. Otherwise the bound points go through the shared
        // stickerPointsTemp buffer and come back in targetPoints mapped by the sticker's matrix.
        if (bitmapSticker == null) {
            Arrays.fill(targetPoints, 0);
        } else {
            bitmapSticker.getBoundPoints(stickerPointsTemp);
            bitmapSticker.getMappedPoints(targetPoints, stickerPointsTemp);
        }
    }

    /**
     * @return the mapped corner points of the sticker, all zero if the sticker is null
     */
    @NonNull
    public float[] getStickerPoints(@Nullable Sticker sticker) {
        // A fresh 8-float array is returned on each call, so the caller owns it.
        float[] points = new float[8];
        mapStickerPoints(sticker, points);
        return points;
    }

    /**
     * add the sticker centered in the view
     */
    @NonNull
    public StickerView addSticker(@NonNull Sticker sticker) {
        // Position 1 matches none of the flags positionSticker tests (2, 4, 8, 16), so the sticker
        // is centered on both axes.
        return addStickerWithPosition(sticker, 1);
    }

    /**
     * Adds a sticker at the given position flags, right away if the view is laid out,
     * otherwise once it is.
     */
    @NonNull
    public StickerView addStickerWithPosition(@NonNull final Sticker sticker, final int position) {
        // Before the first layout, getWidth() and getHeight() are 0, so placement is deferred with
        // post until after layout. In that case the sticker is not yet in the list, or counted,
        // when this method returns.
        if (ViewCompat.isLaidOut(this)) {
            addStickerImmediately(sticker, position);
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    addStickerImmediately(sticker, position);
                }
            });
        }
        return this;
    }

    protected void positionSticker(@NonNull Sticker sticker, final int position) {
        // Offsets are fractions of the free space around the sticker. Example: a 1080x1920 view, a
        // 400x400 sticker and position 6 (2|4) give offsetY = 1520/4 = 380 and offsetX = 680/4 =
        // 170. When 2 and 16 are both set, 2 wins because it is tested first; the same holds for 4
        // over 8.
        float width = getWidth();
        float height = getHeight();
        final float widthAvailable = width - sticker.getWidth();
        final float heightAvailable = height - sticker.getHeight();
        float offsetX = 0, offsetY = 0;
        // flag 2 / 16 place it in the upper / lower quarter, flag 4 / 8 in the left / right one; otherwise centered
        if ((position & 2) > 0) {
            offsetY = heightAvailable / 4f;
        } else if ((position & 16) > 0) {
            offsetY = heightAvailable * 0.75f;
        } else {
            offsetY = heightAvailable / 2f;
        }
        if ((position & 4) > 0) {
            offsetX = widthAvailable / 4f;
        } else if ((position & 8) > 0) {
            offsetX = widthAvailable * 0.75f;
        } else {
            offsetX = widthAvailable / 2f;
        }
        // The offset is added to whatever the sticker's matrix already holds.
        sticker.getMatrix().postTranslate(offsetX, offsetY);
    }

    protected void addStickerImmediately(@NonNull Sticker sticker, final int position) {
        positionSticker(sticker, position);
        float widthScaleFactor = (float) getWidth() / sticker.getDrawable().getIntrinsicWidth();
        float heightScaleFactor = (float) getHeight() / sticker.getDrawable().getIntrinsicHeight();
        float scaleFactor = widthScaleFactor > heightScaleFactor ? heightScaleFactor : widthScaleFactor;

        Log.d("addStickerImmediately", "widthScaleFactor: " + widthScaleFactor + ", " +
                "heightScaleFactor: " + heightScaleFactor + ", scaleFactor: " + scaleFactor +
                ", getWidth: " + getWidth() + ", getHeight: " + getHeight());

        int screenHeight= DisplayUtils.getScreenHeight(getContext());
        Log.d("screenHeight", "H:"+screenHeight);
        Log.d("addStickerImmediately", "Is It Hear 1500");

        float widthF = sticker.getWidth();
        float heightF = sticker.getHeight();
        Log.d("StickerView", "addStickerImmediately: "+"stickerWidth: " + widthF + ", stickerHeight: " + heightF);
        // The factor used below divides the shorter view side by the sticker's matching side,
        // replacing the value computed from the drawable's intrinsic size.
        if (getWidth() < getHeight()) {
            // scale it to fit the width
            scaleFactor = getWidth() / widthF;
            Log.d("StickerView", "transformSticker: scaleFactorW: " + scaleFactor);
        } else {
            // scale it to fit the height
            scaleFactor = (float) (getHeight() / heightF);
            Log.d("StickerView", "transformSticker: scaleFactorH: " + scaleFactor);
        }

        // The sticker's height picks the divisor and the vertical pivot: above 1200 gives
        // factor/1.5 at height/1.4; above 1000 gives factor/1.5 at height/1.8; below 500 gives
        // factor/1.1 at height/2.5; anything else gives the full factor at height/3. Example: a
        // 1080x1920 view and a 720x1080 sticker give 1080/720 = 1.5, and 1080 > 1000 gives scale
        // 1.0 about (540, 1066.7).
        if (heightF>1200){
            Log.d("StickerView", "transformSticker: stickerHeight: " + 1200);
            sticker.getMatrix().postScale(scaleFactor /1.5f, scaleFactor /1.5f, getWidth()/2f, getHeight()/1.4f);}

        else if (heightF>1000){
            Log.d("StickerView", "transformSticker: stickerHeight: " + 1000);
            sticker.getMatrix().postScale(scaleFactor /1.5f, scaleFactor /1.5f, getWidth()/2f, getHeight()/1.8f);}

        else if (heightF<500){
            Log.d("StickerView", "transformSticker: stickerHeight: " + 500);
            sticker.getMatrix().postScale(scaleFactor /1.1f, scaleFactor /1.1f, getWidth()/2f, getHeight()/2.5f);}

        else{
            Log.d("StickerView", "transformSticker: stickerHeight: " + 800);
            sticker.getMatrix().postScale(scaleFactor, scaleFactor, getWidth()/2f, getHeight()/3f);}

        // The new sticker becomes the current one and also fills the active partner slot, so both
        // slots can point to the same object.
        currentSticker = sticker;
        if (isPrimaryHandle()) {
            currentSticker2 = sticker;
        } else if (isSecondaryHandle()) {
            currentSticker3 = sticker;
        }
        // Appended last, so it is drawn on top and found first by the hit searches.
        stickers.add(sticker);
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onStickerAdded(sticker);
        }
        invalidate();
    }

    /**
     * Replace the current sticker with the new sticker and keep the position and size the same as
     * the current one
     */
    public boolean replaceCurrentSticker(@Nullable final Sticker replacement, boolean needStayState) {
        // Returns false and changes nothing when nothing is selected or the replacement is null.
        if (currentSticker != null && replacement != null) {
            final float width = getWidth();
            final float height = getHeight();
            if (needStayState) {
                replacement.setMatrix(currentSticker.getMatrix());
                replacement.setFlippedVertically(currentSticker.isFlippedVertically());
                replacement.setFlippedHorizontally(currentSticker.isFlippedHorizontally());
            } else {

                // Same reset path as replaceSecondSticker: the old matrix is cleared, and the
                // replacement is centered and given half the fit scale measured from the old
                // sticker's drawable.
                currentSticker.getMatrix().reset();
                // reset scale, angle, and put it in center
                float offsetX = (width - currentSticker.getWidth()) / 2f;
                float offsetY = (height - currentSticker.getHeight()) / 2f;
                replacement.getMatrix().postTranslate(offsetX, offsetY);
                float scaleFactor;
                if (width < height) {
                    scaleFactor = width / currentSticker.getDrawable().getIntrinsicWidth();
                } else {
                    scaleFactor = height / currentSticker.getDrawable().getIntrinsicHeight();
                }
                replacement.getMatrix().postScale(scaleFactor / 2f, scaleFactor / 2f, width / 2f, height / 2f);
            }

            int index = stickers.indexOf(currentSticker);
            // Replacing at the same index keeps the sticker's place in the drawing order.
            stickers.set(index, replacement);
            currentSticker = replacement;
            invalidate();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replace the third sticker with the new sticker, and keep the position and size the same as
     * the third one
     */
    public boolean replaceThirdSticker(@Nullable final Sticker replacement, boolean needStayState) {
        // Returns false and changes nothing when there is no third sticker or the replacement is
        // null.
        if (currentSticker3 != null && replacement != null) {
            final float width = getWidth();
            final float height = getHeight();
            if (needStayState) {
                replacement.setMatrix(currentSticker3.getMatrix());
                replacement.setFlippedVertically(currentSticker3.isFlippedVertically());
                replacement.setFlippedHorizontally(currentSticker3.isFlippedHorizontally());
            } else {

                // The old third sticker's matrix is cleared, then the replacement is centered and
                // scaled by half the fit factor, as in the other replace methods.
                currentSticker3.getMatrix().reset();
                // reset scale, angle, and put it in center
                float offsetX = (width - currentSticker3.getWidth()) / 2f;
                float offsetY = (height - currentSticker3.getHeight()) / 2f;
                replacement.getMatrix().postTranslate(offsetX, offsetY);
                float scaleFactor;
                if (width < height) {
                    scaleFactor = width / currentSticker3.getDrawable().getIntrinsicWidth();
                } else {
                    scaleFactor = height / currentSticker3.getDrawable().getIntrinsicHeight();
                }
                replacement.getMatrix().postScale(scaleFactor / 2f, scaleFactor / 2f, width / 2f, height / 2f);
            }

            int index = stickers.indexOf(currentSticker3);
            stickers.set(0, replacement);
            // From here on, gestures in secondary mode drive the replacement.
            currentSticker3 = replacement;
            invalidate();
            return true;
        } else {
            return false;
        }
    }

    /**
     * remove the given bitmapSticker
     *
     * @param sticker the bitmapSticker need to be removed
     */

    public boolean removeSticker(@Nullable Sticker sticker) {
        // Membership is tested with equals; a sticker that is not in the list is only logged, and
        // false is returned.
        if (stickers.contains(sticker)) {
            stickers.remove(sticker);
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerDeleted(sticker);
            }
            // Only the currentSticker slot is cleared; currentSticker2 and currentSticker3 keep
            // whatever they held.
            if (currentSticker == sticker) {
                currentSticker = null;
            }
            invalidate();
            return true;
        } else {
            Log.d(TAG, "remove: the sticker is not in this StickerView");
            return false;
        }
    }

    public boolean removeStickerAndResetSecond(@Nullable Sticker sticker) {
        // Same as removeSticker, except that the second slot is cleared instead of the current
        // one.
        if (stickers.contains(sticker)) {
            stickers.remove(sticker);
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerDeleted(sticker);
            }
            if (currentSticker2 == sticker) {
                currentSticker2 = null;
            }
            invalidate();
            return true;
        } else {
            Log.d(TAG, "remove: the sticker is not in this StickerView");
            return false;
        }
    }

    /**
     * remove the current sticker
     */

    public boolean removeCurrentSticker() {
        return removeSticker(currentSticker);
    }

    /**
     * remove the second sticker
     */

    public boolean removeSecondSticker() {
        return removeStickerAndResetSecond(currentSticker2);
    }

    /**
     * remove all stickers
     */

    public void removeAllStickers() {
        // The list is emptied without onStickerDeleted callbacks, and release is called on the
        // stickers held in the current and second slots.
        stickers.clear();
        if (currentSticker != null) {
            currentSticker.release();
            currentSticker = null;
        }
        if (currentSticker2 != null) {
            currentSticker2.release();
            currentSticker2 = null;
        }
        invalidate();
    }

    /**
     * Replace the second sticker and keep its position and size
     */
    public boolean replaceSecondStickerKeepTransform(@Nullable final Sticker replacement) {
        return replaceSecondSticker(replacement, true);
    }

    @NonNull
    public List<StickerIcon> getIcons() {
        // Returns the live list; changes to it change the icons that are hit-tested.
        return icons;
    }

    /**
     * move the sticker at one layer index to another
     *
     * @param istart the current index of the sticker
     * @param iend   the index the sticker is moved to
     */
    public void moveSticker(int istart, int iend) {
        // The sticker is removed first, so iend counts positions in the shortened list. Example:
        // [A,B,C] with moveSticker(0,2) becomes [B,C], then [B,C,A].
        if (stickers.size() > istart && stickers.size() > iend) {
            Sticker btemp = stickers.get(istart);
            stickers.remove(istart);
            stickers.add(iend, btemp);
            invalidate();
        }
    }

    /**
     * Replace the current sticker and keep its position and size
     */
    public boolean replaceCurrentStickerKeepTransform(@Nullable final Sticker replacement) {
        return replaceCurrentSticker(replacement, true);
    }

    /**
     * Replace the third sticker and keep its position and size
     */
    public boolean replaceThirdStickerKeepTransform(@Nullable final Sticker replacement) {
        return replaceThirdSticker(replacement, true);
    }

    /**
     * render the view with its stickers and save it to the given file
     *
     * @param file stored file
     */

    public void saveImage(@NonNull File file) {
        try {
            // Capturing clears the selection as a side effect. IllegalArgumentException, which a
            // zero-size view produces, and IllegalStateException end the save silently; an
            // OutOfMemoryError is not caught.
            Bitmap stickerbitmap = captureBitmap();
            ImageSaver.saveImageToFile(file, stickerbitmap);
            ImageSaver.notifySystemGallery(getContext(), file);
        } catch (IllegalArgumentException e) {
            return;
        } catch (IllegalStateException e) {
            return;
        }
    }

    /**
     * whether set to locked mode
     *
     * @param locked if sticker is locked, not touch is happen on the sticker
     */
    @NonNull
    public StickerView setLocked(boolean locked) {
        // Takes effect at the next touch event; a gesture already under way is cut off at its next
        // event.
        this.locked = locked;
        invalidate();
        return this;
    }

    /**
     * set whether need to show background color
     */

    @NonNull
    public StickerView setShowBackground(boolean showBackground) {
        // The redraw switches drawStickers between plain drawing and the masked background mode.
        this.showBackground = showBackground;
        invalidate();
        return this;
    }

    /**
     * With the icons hidden, a touch on an icon's spot no longer reaches the icon.
     */
    @NonNull
    public StickerView setShowIcons(boolean showIcons) {
        // Takes effect at the next down, because findCurrentIconTouched checks the flag.
        this.showIcons = showIcons;
        invalidate();
        return this;
    }

    @NonNull
    public StickerView setConstrained(boolean constrained) {
        // Uses postInvalidate, which may be called off the UI thread. The constraint only applies
        // to one-finger drags in handleMove.
        this.constrained = constrained;
        postInvalidate();
        return this;
    }

    /**
     * set whether the second sticker is handled together with the current one
     */

    @NonNull
    public StickerView setPrimaryHandle(boolean primaryHandle) {
        // Turning this on does not fill currentSticker2; the next down or added sticker does.
        this.primaryHandle = primaryHandle;
        invalidate();
        return this;
    }

    /**
     * set whether the current sticker can be moved and resized by touch
     */

    @NonNull
    public StickerView setMovable(boolean movable) {
        // When false, stickers are still selected and clicks are still reported, but the current
        // sticker is neither dragged nor pinched. In primary mode the second sticker still moves,
        // and in secondary mode the third sticker drags only vertically.
        this.movable = movable;
        invalidate();
        return this;
    }

    /**
     * set whether the third sticker is handled together with the current one
     */

    @NonNull
    public StickerView setSecondaryHandle(boolean secondaryHandle) {
        // Has no effect on behavior while primaryHandle is true, since primary is checked first
        // everywhere.
        this.secondaryHandle = secondaryHandle;
        invalidate();
        return this;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Check whether the touched point overlaps the sticker.
     *
     * @param sticker the sticker targeted
     * @param x       the x of the touched point
     * @param y       the y of the touched point
     * @return if true, the sticker is selected
     */
    protected boolean isPointInSticker(@NonNull Sticker sticker, float x, float y) {
        // The point is in view coordinates; Sticker.contains decides the hit against the sticker's
        // own transform.
        tempPoint[0] = x;
        tempPoint[1] = y;
        return sticker.contains(tempPoint);
    }

    /**
     * find the icon at the touch-down position
     *
     * @return the {@link StickerIcon} at the touch-down position
     */

    @Nullable
    protected StickerIcon findCurrentIconTouched() {
        // Hidden icons never match, so touches pass on to the stickers.
        if (!showIcons) {
            return null;
        }
        // An icon matches when the down lies within twice its radius of its center; the squared
        // distances are compared. Example: radius 30 accepts up to 60 px, and a down 50 px away
        // gives 2500 <= 3600, a hit. The first matching icon in list order wins.
        for (StickerIcon icon : icons) {
            float x = icon.getX() - downX;
            float y = icon.getY() - downY;
            float distance_pow_2 = (x * x) + (y * y);
            if (distance_pow_2 <= Math.pow(icon.getIconRadius() + icon.getIconRadius(), 2)) {
                return icon;
            }
        }
        return null;
    }

    public boolean isConstrained() {
        return constrained;
    }

    public boolean isShowBackground() {
        return showBackground;
    }

    /**
     * get how many stickers are displayed the image
     *
     * @return the number showed
     */

    public int getStickerCount() {
        // Counts every sticker in the list, selected or not.
        return stickers.size();
    }

    /**
     * @return the currently selected sticker
     */

    @Nullable
    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    /**
     * May return the same object as getCurrentSticker after addStickerImmediately in primary mode.
     */
    public Sticker getCurrentSticker2() {
        return currentSticker2;
    }

    /**
     * Handle the touch in onTouch()
     *
     * @return true if do some works, otherwise false
     */

    protected boolean handleActionDown(@NonNull MotionEvent event) {
        // Every down starts in drag mode; an icon hit switches it to MODE_ICON below.
        touchMode = StickerView.Mode.MODE_DRAG;
        downX = event.getX();
        downY = event.getY();
        // The pivot and baselines are computed before the hit tests below, so they come from the
        // stickers selected in the previous gesture. Icon drags that call updateStickerTransform
        // therefore turn about that earlier selection.
        midPoint = getStickerCenter();
        oldDistance = calculateDistance(midPoint.x, midPoint.y, downX, downY);
        oldRotation = calculateAngle(midPoint.x, midPoint.y, downX, downY);

        // An icon hit takes priority, and the selection is left as it was, so the icon acts on the
        // stickers already selected.
        currentIcon = findCurrentIconTouched();
        if (currentIcon != null) {
            touchMode = StickerView.Mode.MODE_ICON;
            currentIcon.onActionDown(this, event);
        } else {
            if (isPrimaryHandle()) {
                currentSticker2 = findPrimaryStickerAt();
            } else if (isSecondaryHandle()) {
                currentSticker3 = findSecondaryStickerAt();
            }
            // The current slot is overwritten with the search result, so a down on empty space can
            // clear it.
            currentSticker = findStickerAt();
        }

        if (currentSticker != null) {
            // Moves are rebuilt from this snapshot plus the total finger offset, not added step by
            // step, so small errors do not pile up.
            downMatrix.set(currentSticker.getMatrix());
            // Removing and appending moves the sticker to the end of the list, which is the top of
            // the drawing order.
            if (bringToFrontOnTouch) {
                stickers.remove(currentSticker);
                stickers.add(currentSticker);
            }
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerTouchedDown(currentSticker);
            }
        }
        if (isPrimaryHandle()) {
            if (currentSticker2 != null) {
                // Both partner slots snapshot into downMatrix2, which handleMove reads in the
                // matching mode.
                downMatrix2.set(currentSticker2.getMatrix());
                if (bringToFrontOnTouch) {
                    stickers.remove(currentSticker2);
                    stickers.add(currentSticker2);
                }
                if (onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerTouchedDown(currentSticker2);
                }
            }
        } else if (isSecondaryHandle()) {
            if (currentSticker3 != null) {
                downMatrix2.set(currentSticker3.getMatrix());
                if (bringToFrontOnTouch) {
                    stickers.remove(currentSticker3);
                    stickers.add(currentSticker3);
                }
                if (onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerTouchedDown(currentSticker3);
                }
            }
        }

        float[] mMatrixValues = new float[9];
        downMatrix2.getValues(mMatrixValues);
        float scaleX = mMatrixValues[2];
        float scaleY = mMatrixValues[5];
        Log.d("downMatrix", "scaleX: " + scaleX + "\n scaleY: " + scaleY);
        Sticker ms = null;
        if (isPrimaryHandle()) {
            ms = currentSticker2;
        } else if (isSecondaryHandle()) {
            ms = currentSticker3;
        }
        // Nothing touched and nothing selected makes onTouchEvent return false and give up the
        // gesture.
        if (currentIcon == null && currentSticker == null && ms == null) {
            return false;
        }
        invalidate();
        return true;

    }

    protected void handleActionUp(@NonNull MotionEvent event) {
        // Uptime, not wall-clock time, so changes to the device clock do not affect double-tap
        // timing.
        long currentTime = SystemClock.uptimeMillis();
        Sticker ms = null;
        if (isPrimaryHandle()) {
            ms = currentSticker2;
        } else if (isSecondaryHandle()) {
            ms = currentSticker3;

        }
        // onActionUp reaches the icon only when the current sticker is set.
        if (touchMode == StickerView.Mode.MODE_ICON && currentIcon != null && currentSticker != null) {
            currentIcon.onActionUp(this, event);
        }
        // A click means the mode is still drag and the finger moved less than touchSlop on both
        // axes. Example: slop 24 and a move of (10,5) is a click; if the previous up was 150 ms
        // earlier with a 200 ms delay, a double tap is reported right after the click.
        if (touchMode == StickerView.Mode.MODE_DRAG && Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop && currentSticker != null) {
            // Switching to MODE_CLICK keeps the drag-finished callbacks below from firing for a
            // tap. It also skips the partner's click check, which needs the mode to still be drag.
            touchMode = StickerView.Mode.MODE_CLICK;
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerClicked(currentSticker);
            }
            if (currentTime - lastClickTime < minClickDelayTime) {
                if (onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerDoubleTapped(currentSticker);
                }
            }
        }
        if (touchMode == StickerView.Mode.MODE_DRAG && Math.abs(event.getX() - downX) < touchSlop && Math.abs(event.getY() - downY) < touchSlop && ms != null) {
            touchMode = StickerView.Mode.MODE_CLICK;
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerClicked(ms);
            }
            if (currentTime - lastClickTime < minClickDelayTime) {
                if (onStickerOperationListener != null) {
                    onStickerOperationListener.onStickerDoubleTapped(ms);
                }
            }
        }
        // A finished drag is reported only for downs that moved at least the slop, since a tap
        // already left drag mode.
        if (touchMode == StickerView.Mode.MODE_DRAG && currentSticker != null) {
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerDragFinished(currentSticker);
            }
        }

        if (touchMode == StickerView.Mode.MODE_DRAG && ms != null) {
            if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerDragFinished(ms);
            }
        }
        touchMode = StickerView.Mode.MODE_NONE;
        // Updated on every up, tap or not, so a drag ending just before a tap can make that tap
        // count as a double tap.
        lastClickTime = currentTime;
    }

    protected void handleMove(@NonNull MotionEvent event) {
        // MODE_NONE and MODE_CLICK have no case here, so moves in those modes change nothing.
        switch (touchMode) {
            case Mode.MODE_DRAG:
                if (isMovable() && currentSticker != null) {
                    moveMatrix.set(downMatrix);
                    // The total offset from the down is applied to the snapshot. Example: a down
                    // at (100,100) and a pointer now at (130,80) translate downMatrix by (30,-20).
                    moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                    currentSticker.setMatrix(moveMatrix);
                    if (constrained) {
                        constrainSticker(currentSticker);
                    }

                }
                Log.d("downMatrix", "downMatrix2: " + downMatrix2 + "\n downMatrix: " + downMatrix);
                float[] mMatrixValues = new float[9];
                downMatrix.getValues(mMatrixValues);
                float scaleX = mMatrixValues[2];
                float scaleY = mMatrixValues[5];
                float[] mMatrixValues2 = new float[9];
                downMatrix2.getValues(mMatrixValues2);
                float scaleX1 = mMatrixValues2[2];
                float scaleY1 = mMatrixValues2[5];
                Log.d("downMatrix", "scaleX: " + scaleX + "\n scaleY: " + scaleY + "\n scaleX1: " + scaleX1 + "\n scaleY1: " + scaleY1);
                if (isPrimaryHandle()) {
                    // In primary mode the second sticker follows even when movable is false.
                    if (currentSticker2 != null) {
                        moveMatrix.set(downMatrix2);
                        moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                        currentSticker2.setMatrix(moveMatrix);
                        if (constrained) {
                            constrainSticker(currentSticker2);
                        }

                    }
                } else if (isSecondaryHandle()) {
                    if (isMovable()) {
                        if (currentSticker3 != null) {
                            moveMatrix.set(downMatrix2);

                            moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
                            currentSticker3.setMatrix(moveMatrix);
                            if (constrained) {
                                constrainSticker(currentSticker3);
                            }

                        }
                    } else {
                        if (currentSticker3 != null) {
                            moveMatrix.set(downMatrix2);

                            // With movable off, only the vertical offset is kept: a move of
                            // (30,-20) shifts the third sticker by (0,-20).
                            moveMatrix.postTranslate(0, event.getY() - downY);
                            currentSticker3.setMatrix(moveMatrix);
                            if (constrained) {
                                constrainSticker(currentSticker3);
                            }
                        }
                    }
                }
                break;

            case Mode.MODE_ZOOM_WITH_TWO_FINGER:
                if (isMovable() && currentSticker != null) {
                    Log.d("downMatrix","IS IT HEAR 100");
                    Log.d("downMatrix","distance: "+getPointerDistance(event));
                    Log.d("downMatrix","Rotation: "+getPointerAngle(event));
                    // Scale is the pinch length over the length when the second finger landed, and
                    // rotation is the change in the angle between the fingers; both are applied
                    // about that fixed midpoint. Example: 200 px and 10 degrees at the start, 300
                    // px and 40 degrees now, give 1.5x and +30 degrees.
                    float newDistance = getPointerDistance(event);
                    float newRotation = getPointerAngle(event);
                    moveMatrix.set(downMatrix);
                    moveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
                    moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
                    currentSticker.setMatrix(moveMatrix);
                }
                if (isPrimaryHandle()) {
                    if (currentSticker2 != null) {
                        float newDistance = getPointerDistance(event);
                        float newRotation = getPointerAngle(event);
                        moveMatrix.set(downMatrix2);
                        moveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
                        moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
                        currentSticker2.setMatrix(moveMatrix);


                    }
                } else if (isSecondaryHandle()) {
                    // The third sticker is pinched only while movable; the second follows
                    // regardless.
                    if (isMovable()) {
                        if (currentSticker3 != null) {
                            float newDistance = getPointerDistance(event);
                            float newRotation = getPointerAngle(event);
                            moveMatrix.set(downMatrix2);
                            moveMatrix.postScale(newDistance / oldDistance, newDistance / oldDistance, midPoint.x, midPoint.y);
                            moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
                            currentSticker3.setMatrix(moveMatrix);

                        }
                    }
                }

                break;

            case Mode.MODE_ICON:
                // The icon's move handler runs once for the current sticker and once more for a
                // present partner, so with both present it is called twice per event.
                if (currentSticker != null) {
                    if (currentIcon != null) {
                        currentIcon.onActionMove(this, event);
                    }
                }
                if (isPrimaryHandle()) {
                    if (currentSticker2!= null) {
                        if (currentIcon != null) {
                            currentIcon.onActionMove(this, event);
                        }
                    }
                } else if (isSecondaryHandle()) {
                    if (currentSticker3 != null) {
                        if (currentIcon != null) {
                            currentIcon.onActionMove(this, event);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Callbacks for operations on the stickers of this view.
     */

    public interface OnStickerOperationListener {
        /**
         * Called at each down for every selected sticker, after its snapshot is taken and after
         * any move to the front.
         */
        void onStickerTouchedDown(@NonNull Sticker sticker);

        /**
         * Called right after onStickerClicked, when the up comes within minClickDelayTime of the
         * previous up.
         */
        void onStickerDoubleTapped(@NonNull Sticker sticker);


        /**
         * Called after the sticker has left the list; removeAllStickers does not call it.
         */
        void onStickerDeleted(@NonNull Sticker sticker);


        /**
         * Called after the matrix and flags have changed.
         */
        void onStickerFlipped(@NonNull Sticker sticker);

        /**
         * Called after the sticker is transformed, selected and appended.
         */
        void onStickerAdded(@NonNull Sticker sticker);

        /**
         * Called when a finger lifts during a two-finger zoom, once per sticker that was zoomed.
         */
        void onStickerZoomFinished(@NonNull Sticker sticker);

        /**
         * Called on an up that moved less than touchSlop on both axes from the down.
         */
        void onStickerClicked(@NonNull Sticker sticker);

        /**
         * Called on an up that moved at least touchSlop from the down on some axis.
         */
        void onStickerDragFinished(@NonNull Sticker sticker);
    }

    /**
     * Plain int constants in a source-only annotation; touchMode holds one of them.
     */
    @Retention(RetentionPolicy.SOURCE)
    protected @interface Mode {



        /**
         * No gesture in progress; moves are ignored.
         */
        int MODE_NONE = 0;
        /**
         * Set at every down; one-finger moves translate the selected stickers.
         */
        int MODE_DRAG = 1;
        /**
         * Set when a second finger lands on a selected sticker; moves scale and rotate.
         */
        int MODE_ZOOM_WITH_TWO_FINGER = 2;
        /**
         * Set when the down hits a visible icon; moves are forwarded to that icon.
         */
        int MODE_ICON = 3;
        /**
         * Set briefly inside handleActionUp to suppress the drag-finished callbacks, and reset to
         * MODE_NONE before that method returns.
         */
        int MODE_CLICK = 4;
    }
}
