/*
 * Lets the user paint a mask over a picture with a finger. Each stroke is recorded as a
 * BoundedPath and drawn into an offscreen result bitmap. onDraw shows that bitmap over the source
 * through a tinting color filter, or alone on black in black-and-white mode. onTouch turns
 * one-finger moves into path segments, two-finger gestures into pinch zoom and pan, and drags in
 * move mode into pan only; updateTransform keeps imageMatrix and imageBounds in step so touch
 * points map back into the unzoomed view. Undo and redo move paths between stacks and tell onDraw
 * either to rebuild the result from the overlay or to replay one path. setBitmaps must run first,
 * since onDraw returns early without a source bitmap.
 */
package selberel.bokehphotoeditor.ManualCut;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.Activity.ManualAdjustMaskActivity;

public class SplashView extends ImageView implements View.OnTouchListener {

    /**
     * Stamped on each path: ADD strokes paint normally, REMOVE strokes are drawn with the CLEAR
     * transfer mode and erase the result.
     */
    private static final int DRAW_MODE_ADD = 1;
    private static final int DRAW_MODE_REMOVE = 2;

    /**
     * SOFT adds a 5 px BlurMaskFilter and draws the stroke 5 px narrower; HARD draws with no mask
     * filter.
     */
    public static final int EDGE_STYLE_HARD = 1;
    public static final int EDGE_STYLE_SOFT = 2;

    private ColorSplashTouchListener touchListener;
    ControlStateListener controlStateListener;

    /**
     * Every stroke in draw order, including the one under the finger; a full redraw after undo
     * replays this list over the overlay.
     */
    final ArrayList<BoundedPath> paths = new ArrayList<>();
    /**
     * Holds at most one path, the latest, because every add is followed by dropping index 0 once
     * the size reaches 2; a redo redraw paints only this path.
     */
    final ArrayList<BoundedPath> lastPaths = new ArrayList<>();
    /**
     * Stack of undone strokes, popped by redo and cleared as soon as a new stroke begins.
     */
    final ArrayList<BoundedPath> undonePaths = new ArrayList<>();
    /**
     * Set by undo; onDraw clears it only on a pass where redrawMode is REDRAW_UNDO.
     */
    private boolean fullRedrawPending = false;

    /**
     * Stroke under the finger: null between gestures, created on the first one-finger move and set
     * back to null on ACTION_UP.
     */
    private BoundedPath currentPath = null;
    /**
     * Holds only the segments not yet drawn into the result; onDraw draws it and restarts it at
     * pointerPosition, so each frame adds the new piece instead of the whole stroke.
     */
    private final BoundedPath pendingPath = new BoundedPath();

    private Paint colorFilterPaint, loupeBitmapPaint, ringPaint, maskPaint;
    public Paint strokePaint;

    /**
     * Screen-pixel brush width; it is divided by currentScale when a stroke starts, so the stored
     * size follows the image as zoom changes.
     */
    private int strokeWidth = 30;
    private int edgeStyle = EDGE_STYLE_HARD;

    // Touch states; the loupe is refreshed only while drawing
    private static final int GESTURE_STATUS_NONE = 0;
    private static final int GESTURE_STATUS_DRAW = 1;
    private static final int GESTURE_STATUS_MOVE = 2;
    private static final int GESTURE_STATUS_BLOCKED = 3;

    // Pending redraw of the result canvas after undo or redo
    private static final int REDRAW_NONE = 0;
    private static final int REDRAW_REDO = 1;
    private static final int REDRAW_UNDO = 2;

    /**
     * Starts BLOCKED so no loupe is drawn before the first touch.
     */
    private int gestureState = GESTURE_STATUS_BLOCKED;
    private int redrawMode = REDRAW_NONE;
    private int addMode = DRAW_MODE_ADD;

    private boolean zooming = false;
    private boolean dirty = false;

    /**
     * lastTouch holds raw view coordinates for pan deltas, while pointerPosition holds the last
     * point added to the path in image-relative coordinates.
     */
    final PointF lastTouch = new PointF();
    final PointF midPoint = new PointF();
    final PointF pointerPosition = new PointF();

    /**
     * The zoom in effect is scale + scaleDelta: a pinch adds to scaleDelta, and the next
     * ACTION_DOWN or second finger folds it into scale.
     */
    float scaleDelta = 0;
    float defaultScale = 1f;
    float scale = defaultScale;
    float pinchDistance = 0;

    /**
     * Pan offset in screen pixels; defaultTranslation is what resetTransform and clearAll restore.
     */
    final float[] defaultTranslation = {0, 0};
    final float[] translation = {0, 0};
    /**
     * Left, top, right and bottom of the view rectangle mapped through imageMatrix; onTouch
     * divides by this span to undo zoom and pan.
     */
    public final float[] imageBounds = new float[4];
    Matrix imageMatrix;
    /**
     * Zoom after clamping by updateTransform, used to convert the brush width of new strokes.
     */
    float currentScale = 1.0f;

    /**
     * The first onDraw builds the matrix, as the view has its size by then.
     */
    boolean initPending = true;
    /**
     * Pointer count seen on the last handled event, so a move whose count differs is only recorded
     * and does not make a pan jump.
     */
    int pointerCount = 0;

    private boolean moveMode = false, blackAndWhiteMode = false, addModeEnabled = true, active = true;

    Bitmap sourceBitmap, overlayBitmap, resultBitmap, splashCircleBitmap;
    Canvas resultCanvas, loupeCanvas = null;
    Bitmap loupeBitmap = null;

    /**
     * Mirror the last state sent to controlStateListener, so each callback fires only when the
     * state actually flips.
     */
    boolean hasUndo = false, hasRedo = false, edited = false, zoomed = false;
    final Context context;

    public SplashView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    /**
     * Clears the canvas to full transparency, then copies the overlay at the origin, returning the
     * result to its starting mask; with no usable overlay the canvas is left as it was.
     */
    private void drawBackground(Canvas canvas) {
        if (overlayBitmap != null && !overlayBitmap.isRecycled()) {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            canvas.drawBitmap(overlayBitmap, 0, 0, null);
        }
    }

    private void initPaints() {
        strokePaint = new Paint();
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setAlpha(255);
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);

        maskPaint = new Paint();
        maskPaint.setAntiAlias(true);
        maskPaint.setDither(true);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setStrokeWidth(1f);
        maskPaint.setColor(Color.WHITE);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        loupeBitmapPaint = new Paint();
        loupeBitmapPaint.setDither(true);
        loupeBitmapPaint.setAntiAlias(true);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.WHITE);
        ringPaint.setStrokeWidth(5f);

        colorFilterPaint = new Paint();
        // Each color row reads only the alpha column, so the tint's color depends on the mask's
        // opacity rather than on the white paint, and the output alpha is half the mask alpha so
        // the source still shows beneath.
        colorFilterPaint.setColorFilter(new ColorMatrixColorFilter(new float[]{
                0, 0, 0, 0.957f, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 0.690f, 0,
                0, 0, 0, 0.5f, 0
        }));
        colorFilterPaint.setAntiAlias(true);

        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnTouchListener(this);
        // MATRIX scale type lets imageMatrix alone place the image.
        setScaleType(ScaleType.MATRIX);

        // Decoded once per view; after releaseBitmaps recycles it, the loupe skips drawing it.
        splashCircleBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.splash_circle);
        imageMatrix = getImageMatrix();
    }

    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Distance between the first two pointers, so the event must carry at least two; pointers at
     * (0,0) and (30,40) give 50.
     */
    private float spacing(MotionEvent event) {
        float deltaX = event.getX(0) - event.getX(1);
        float deltaY = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
    }

    /**
     * Marks the view inactive so onDraw stops right after super.onDraw. Source and overlay are
     * only dereferenced, not recycled; the result bitmap is recycled only when releaseResult is
     * true, so a caller holding it from getResultBitmap can pass false and keep using it.
     */
    public void releaseBitmaps(boolean releaseResult) {
        active = false;
        sourceBitmap = null;
        overlayBitmap = null;
        currentPath = null;
        resultCanvas = null;
        loupeCanvas = null;
        if (releaseResult) {
            recycleBitmap(resultBitmap);
        }
        resultBitmap = null;
        recycleBitmap(splashCircleBitmap);
        if (loupeBitmap != null && !loupeBitmap.isRecycled()) {
            loupeBitmap.recycle();
        }
        loupeBitmap = null;
    }

    /**
     * Moves the last undone path back to paths and makes it the lone entry of lastPaths.
     * REDRAW_REDO makes the next onDraw paint just that path on top of the current result, with no
     * rebuild.
     */
    public void redo() {
        if (undonePaths.size() > 0) {
            paths.add(undonePaths.remove(undonePaths.size() - 1));
            lastPaths.add(paths.get(paths.size() - 1));
            if (lastPaths.size() >= 2) {
                lastPaths.remove(0);
            }
            redrawMode = REDRAW_REDO;
            if (undonePaths.size() == 0) {
                hasRedo = false;
                if (controlStateListener != null) {
                    controlStateListener.onRedoStateChanged(false);
                }
            }
            if (!hasUndo) {
                hasUndo = true;
                if (controlStateListener != null) {
                    controlStateListener.onUndoStateChanged(true);
                }
            }
            dirty = true;
            invalidate();
        }
    }

    /**
     * Drawn pixels cannot be subtracted, so this sets a full redraw: the next onDraw restores the
     * overlay and replays the remaining paths. pendingPath is reset so the removed stroke's last
     * segment is not drawn again.
     */
    public void undo() {
        if (paths.size() > 0) {
            undonePaths.add(paths.remove(paths.size() - 1));
            if (lastPaths.size() > 0) {
                lastPaths.remove(lastPaths.size() - 1);
            }
            fullRedrawPending = true;
            redrawMode = REDRAW_UNDO;
            pendingPath.reset();
            if (!hasRedo) {
                hasRedo = true;
                if (controlStateListener != null) {
                    controlStateListener.onRedoStateChanged(true);
                }
            }
            if (paths.size() == 0) {
                hasUndo = false;
                if (controlStateListener != null) {
                    controlStateListener.onUndoStateChanged(false);
                }
            }
            dirty = true;
            invalidate();
        }
    }

    /**
     * Updates the result bitmap from the paths as needed, shows it, then paints the loupe; any
     * exception is caught and printed, ending the pass.
     */
    @Override
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (!active) return;
        try {
            if (blackAndWhiteMode) {
                canvas.drawColor(Color.BLACK);
            } else {
                canvas.drawColor(Color.TRANSPARENT);
            }
            if (initPending) {
                initPending = false;
                updateMatrix();
            }
            if (sourceBitmap == null) return;
            if (sourceBitmap.isRecycled()) return;
            // A missing or recycled result is rebuilt from the overlay, which drops earlier
            // strokes until the next full redraw.
            if (resultBitmap == null || resultBitmap.isRecycled()) {
                resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                resultCanvas = new Canvas(resultBitmap);
                drawBackground(resultCanvas);
            }
            if (resultBitmap == null) return;
            if (resultBitmap.isRecycled()) return;

            // In move mode the result is not updated, only shown at the new position.
            if (!moveMode) {
                // Replaying paths changes edgeStyle through setPaintEdgeStyle; the saved value is
                // restored at the end of this block, so the user's chosen style for the next
                // stroke is kept.
                int prevEdgeStyle = edgeStyle;
                if (fullRedrawPending) {
                    drawBackground(resultCanvas);
                    for (BoundedPath p : paths) {
                        if (p == null || p.isEmpty()) continue;
                        int pathEdgeStyle = p.getPathType();
                        setPaintEdgeStyle(pathEdgeStyle);
                        if (pathEdgeStyle == EDGE_STYLE_SOFT) {
                            // Soft strokes lose 5 px to make room for the blur, with a floor of 1:
                            // brush 30 draws at 25, brush 4 at 1.
                            float width = p.getBrushSize() - 5;
                            if (width < 1) width = 1;
                            strokePaint.setStrokeWidth(width);
                        } else {
                            strokePaint.setStrokeWidth(p.getBrushSize());
                        }
                        if (p.getDrawMode() == DRAW_MODE_ADD) {
                            strokePaint.setXfermode(null);
                        } else {
                            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        }
                        resultCanvas.drawPath(p, strokePaint);
                    }
                    // After the replay, the transfer mode is set back to the current add or remove
                    // mode for the live stroke.
                    if (addModeEnabled) {
                        strokePaint.setXfermode(null);
                    } else {
                        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    }
                    if (redrawMode == REDRAW_UNDO) {
                        fullRedrawPending = false;
                    }
                    if (controlStateListener != null) {
                        controlStateListener.onPathsDrawn();
                    }
                } else {
                    // Redo only adds one path, so it is painted over the existing result without
                    // clearing it.
                    if (redrawMode == REDRAW_REDO) {
                        ArrayList<BoundedPath> pathsToDraw = lastPaths;
                        for (BoundedPath p : pathsToDraw) {
                            if (p == null || p.isEmpty()) continue;
                            int pathEdgeStyle = p.getPathType();
                            setPaintEdgeStyle(pathEdgeStyle);
                            if (pathEdgeStyle == EDGE_STYLE_SOFT) {
                                float width = p.getBrushSize() - 5;
                                if (width < 1) width = 1;
                                strokePaint.setStrokeWidth(width);
                            } else {
                                strokePaint.setStrokeWidth(p.getBrushSize());
                            }
                            if (p.getDrawMode() == DRAW_MODE_ADD) {
                                strokePaint.setXfermode(null);
                            } else {
                                strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                            }
                            resultCanvas.drawPath(p, strokePaint);
                        }
                        if (addModeEnabled) {
                            strokePaint.setXfermode(null);
                        } else {
                            strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                        }
                        if (controlStateListener != null) {
                            controlStateListener.onPathsDrawn();
                        }
                    } else if (pendingPath == null || pendingPath.isEmpty() || ((currentPath == null || currentPath.isEmpty()) && paths.isEmpty())) {
                        // no pending path to render
                    } else {
                        // Style and width come from the stroke in progress, or from the last
                        // stored path once the finger has lifted.
                        BoundedPath livePath = (currentPath != null && !currentPath.isEmpty()) ? currentPath : paths.get(paths.size() - 1);
                        int lastPathStyle = livePath.getPathType();
                        setPaintEdgeStyle(lastPathStyle);
                        if (lastPathStyle == EDGE_STYLE_SOFT) {
                            float width = livePath.getBrushSize() - 5;
                            if (width < 1) width = 1;
                            strokePaint.setStrokeWidth(width);
                        } else {
                            strokePaint.setStrokeWidth(livePath.getBrushSize());
                        }
                        resultCanvas.drawPath(pendingPath, strokePaint);
                        // Restarting at pointerPosition keeps the next segment joined to this one.
                        pendingPath.reset();
                        pendingPath.moveTo(pointerPosition.x, pointerPosition.y);
                    }
                }
                redrawMode = REDRAW_NONE;
                setPaintEdgeStyle(prevEdgeStyle);
            }

            // Black-and-white mode shows only the mask on the black fill; otherwise the tinted
            // mask is laid over the source.
            if (blackAndWhiteMode) {
                canvas.drawBitmap(resultBitmap, imageMatrix, null);
            } else {
                canvas.drawBitmap(sourceBitmap, imageMatrix, null);
                canvas.drawBitmap(resultBitmap, imageMatrix, colorFilterPaint);
            }

            if (touchListener == null) return;
            // The loupe is painted only with a touch listener registered, a draw or move in
            // progress and a loupe canvas supplied.
            if (gestureState != GESTURE_STATUS_DRAW && gestureState != GESTURE_STATUS_MOVE) return;
            if (loupeCanvas == null) return;

            BoundedPath path = currentPath;
            if (path == null || path.isEmpty()) {
                if (paths.size() <= 0) return;
                path = paths.get(paths.size() - 1);
            }
            if (loupeCanvas == null) return;
            int loupeCanvasWidth = loupeCanvas.getWidth();
            // Brush size is read as a percentage of the loupe width: brush 30 on a 200 px loupe
            // samples a 60 px square. If that side exceeds the bitmap width, for instance 1200
            // against 1000, it is cut to 1000 and scale becomes 120.
            float brushSizeInCanvasSpace = (path.getBrushSize() / 100.0f) * loupeCanvasWidth;
            int srcRectSize = (int) brushSizeInCanvasSpace;
            int scale = 100;
            if (srcRectSize > sourceBitmap.getWidth()) {
                scale = (srcRectSize * 100) / sourceBitmap.getWidth();
                srcRectSize = sourceBitmap.getWidth();
            } else if (srcRectSize > sourceBitmap.getHeight()) {
                scale = (srcRectSize * 100) / sourceBitmap.getHeight();
                srcRectSize = sourceBitmap.getHeight();
            }

            loupeCanvas.drawColor(Color.BLACK);
            float half = srcRectSize / 2.0f;
            // A square of that side centred on pointerPosition is stretched over the whole loupe,
            // so a larger brush shows a wider area.
            Rect srcRect = new Rect((int) (pointerPosition.x - half), (int) (pointerPosition.y - half), (int) (pointerPosition.x + half), (int) (pointerPosition.y + half));
            Rect dstRect = new Rect(0, 0, loupeCanvas.getWidth(), loupeCanvas.getHeight());
            loupeCanvas.drawBitmap(sourceBitmap, srcRect, dstRect, null);
            loupeCanvas.drawBitmap(resultBitmap, srcRect, dstRect, colorFilterPaint);
            if (splashCircleBitmap != null && !splashCircleBitmap.isRecycled()) {
                // The circle marker is a square of side scale centred in the loupe: with width 200
                // and scale 100 it covers 50 to 150.
                int dstStart = (int) ((loupeCanvasWidth - scale) / 2.0f);
                int dstEnd = (int) ((loupeCanvasWidth + scale) / 2.0f);
                Rect splashSrcRect = new Rect(0, 0, splashCircleBitmap.getWidth(), splashCircleBitmap.getHeight());
                Rect splashDstRect = new Rect(dstStart, dstStart, dstEnd, dstEnd);
                loupeCanvas.drawBitmap(splashCircleBitmap, splashSrcRect, splashDstRect, loupeBitmapPaint);
            }

            // loupeBitmap is a white filled circle used with DST_IN, so only the round part of the
            // loupe keeps its pixels. It is rebuilt when missing or recycled, or whenever the
            // marker's width differs from the loupe width.
            if (loupeBitmap == null || loupeBitmap.isRecycled() || splashCircleBitmap.getWidth() != loupeCanvasWidth) {
                recycleBitmap(loupeBitmap);
                loupeBitmap = Bitmap.createBitmap(loupeCanvasWidth, loupeCanvasWidth, Bitmap.Config.ARGB_4444);
                Canvas offscreenCanvas = new Canvas(loupeBitmap);
                offscreenCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                Paint paint = new Paint();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.WHITE);
                offscreenCanvas.drawCircle(loupeCanvasWidth / 2.0f, loupeCanvasWidth / 2.0f, (loupeCanvasWidth / 2.0f) - 1.0f, paint);
            }
            loupeCanvas.drawBitmap(loupeBitmap, 0.0f, 0.0f, maskPaint);
            // Ring inset 3 px so the stroke stays inside the cut-out circle.
            loupeCanvas.drawCircle(loupeCanvasWidth / 2.0f, loupeCanvasWidth / 2.0f, (loupeCanvasWidth / 2.0f) - 3.0f, ringPaint);

            // A touch without movement shows the loupe for one frame only, while MOVE keeps it
            // updating.
            if (gestureState == GESTURE_STATUS_DRAW) {
                gestureState = GESTURE_STATUS_NONE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
    }

    /**
     * Sets the activity's static adjusted flag on every event, maps the touch into image-relative
     * coordinates, then dispatches on the masked action; every event is consumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent originalEvent) {
        ManualAdjustMaskActivity.isAdjusted = true;
        int pointerCount = originalEvent.getPointerCount();

        float posX = originalEvent.getX();
        // Inverts zoom and pan: with bounds 100 to 500, view width 800 and touch x 300, the point
        // is (200 / 400) * 800 = 400.
        float xRelToImage = (posX - this.imageBounds[0]) / (this.imageBounds[2] - this.imageBounds[0]) * getWidth();
        float posY = originalEvent.getY();
        float yRelToImage = (posY - this.imageBounds[1]) / (this.imageBounds[3] - this.imageBounds[1]) * getHeight();

        switch (originalEvent.getActionMasked()) {
            // Folds the finished pinch into scale and records the start point; the path itself is
            // created on the first move.
            case MotionEvent.ACTION_DOWN:
                scale = scale + scaleDelta;
                gestureState = GESTURE_STATUS_DRAW;
                zooming = false;
                lastTouch.set(originalEvent.getX(), originalEvent.getY());
                pointerPosition.set(xRelToImage, yRelToImage);
                scaleDelta = 0;
                this.pointerCount = 1;
                updateMatrix();
                break;
            // A lifted second finger blocks the loupe but does not end the stroke.
            case MotionEvent.ACTION_POINTER_UP:
                if (touchListener != null) {
                    touchListener.onTouchReleased();
                }
                gestureState = GESTURE_STATUS_BLOCKED;
                break;
            // Ends the stroke; it stays in paths for undo.
            case MotionEvent.ACTION_UP:
                currentPath = null;
                gestureState = GESTURE_STATUS_BLOCKED;
                lastTouch.set(originalEvent.getX(), originalEvent.getY());
                if (touchListener != null) {
                    touchListener.onTouchReleased();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.pointerCount != pointerCount) {
                    this.pointerCount = pointerCount;
                } else if (zooming) {
                    if (touchListener != null) {
                        touchListener.onTouchReleased();
                    }
                    if (pointerCount > 1) {
                        // pinchDistance is zero on the first two-finger move, so that move sets
                        // the baseline and adds no zoom.
                        if (pinchDistance == 0) {
                            pinchDistance = spacing(originalEvent);
                            lastTouch.set(originalEvent.getX(), originalEvent.getY());
                        }
                        float distance = spacing(originalEvent);
                        // Relative change in spread since the last move: 200 to 220 px adds 0.1 to
                        // scaleDelta.
                        float deltaZoom = (distance / pinchDistance) - 1;
                        scaleDelta += deltaZoom;
                        pinchDistance = distance;
                        // Pans by the movement of the first pointer.
                        float dx = originalEvent.getX() - lastTouch.x;
                        float dy = originalEvent.getY() - lastTouch.y;
                        translation[0] += dx;
                        translation[1] += dy;
                        lastTouch.set(originalEvent.getX(), originalEvent.getY());
                        updateMatrix();
                        if (!edited) {
                            edited = true;
                            if (controlStateListener != null) {
                                controlStateListener.onEditedChanged(true);
                            }
                        }
                        if (!zoomed) {
                            zoomed = true;
                            if (controlStateListener != null) {
                                controlStateListener.onZoomChanged(true);
                            }
                        }
                        invalidate();
                    }
                } else if (moveMode) {
                    float dx2 = originalEvent.getX() - lastTouch.x;
                    float dy2 = originalEvent.getY() - lastTouch.y;
                    translation[0] += dx2;
                    translation[1] += dy2;
                    lastTouch.set(originalEvent.getX(), originalEvent.getY());
                    updateMatrix();
                    if (!edited) {
                        edited = true;
                        if (controlStateListener != null) {
                            controlStateListener.onEditedChanged(true);
                        }
                    }
                    if (!zoomed) {
                        zoomed = true;
                        if (controlStateListener != null) {
                            controlStateListener.onZoomChanged(true);
                        }
                    }
                    invalidate();
                } else {
                    // The first move of a stroke creates the path with the current mode, edge
                    // style and a brush size in image scale (width 30 at zoom 2 gives 15). It
                    // clears the redo stack and adds the path to paths at once, so undo works
                    // mid-stroke.
                    if (currentPath == null) {
                        currentPath = new BoundedPath();
                        currentPath.reset();
                        undonePaths.clear();
                        currentPath.setDrawMode(addMode);
                        currentPath.setPathType(edgeStyle);
                        currentPath.setBrushSize(((float) strokeWidth) / currentScale);
                        lastPaths.add(currentPath);
                        paths.add(currentPath);
                        if (lastPaths.size() >= 2) {
                            lastPaths.remove(0);
                        }
                        pendingPath.reset();
                        pendingPath.moveTo(xRelToImage, yRelToImage);
                        currentPath.moveTo(xRelToImage, yRelToImage);
                        if (hasRedo) {
                            hasRedo = false;
                            if (controlStateListener != null) {
                                controlStateListener.onRedoStateChanged(false);
                            }
                        }
                        if (!edited) {
                            edited = true;
                            if (controlStateListener != null) {
                                controlStateListener.onEditedChanged(true);
                            }
                        }
                        if (!hasUndo) {
                            hasUndo = true;
                            if (controlStateListener != null) {
                                controlStateListener.onUndoStateChanged(true);
                            }
                        }
                        updateMatrix();
                    }
                    float dy3 = Math.abs(pointerPosition.y - yRelToImage);
                    float dx3 = Math.abs(pointerPosition.x - xRelToImage);
                    // Moves under 3 units in both axes are ignored so tiny jitter adds no
                    // segments.
                    if (dx3 >= 3.0f || dy3 >= 3.0f) {
                        if (touchListener != null) {
                            touchListener.onTouchMoved(new PointF(originalEvent.getX(), originalEvent.getY()));
                        }
                        float midX = (pointerPosition.x + xRelToImage) / 2.0f;
                        float midY = (pointerPosition.y + yRelToImage) / 2.0f;
                        // The same segment, with its control point halfway between the previous
                        // and new points, goes to both paths: currentPath keeps the whole stroke
                        // for replay, pendingPath only what the next frame must draw.
                        pendingPath.quadTo(midX, midY, xRelToImage, yRelToImage);
                        currentPath.quadTo(midX, midY, xRelToImage, yRelToImage);
                        gestureState = GESTURE_STATUS_MOVE;
                        lastTouch.set(originalEvent.getX(), originalEvent.getY());
                        pointerPosition.set(xRelToImage, yRelToImage);
                        dirty = true;
                        invalidate();
                    }
                    pendingPath.updateBounds(xRelToImage, yRelToImage);
                }
                break;
            // Starts a pinch: folds the previous delta into scale and zeroes pinchDistance so the
            // next two-finger move sets a new baseline.
            case MotionEvent.ACTION_POINTER_DOWN:
                if (pointerCount >= 1) {
                    zooming = true;
                    scale = scale + scaleDelta;
                    scaleDelta = 0;
                    pinchDistance = 0;
                    midpoint(midPoint, originalEvent);
                    this.pointerCount = pointerCount;
                    break;
                }
                break;
        }
        return true;
    }

    private void midpoint(PointF pointF, MotionEvent motionEvent) {
        pointF.set((motionEvent.getX(0) + motionEvent.getX(1)) / 2.0f, (motionEvent.getY(0) + motionEvent.getY(1)) / 2.0f);
    }

    /**
     * Sets both the mode stamped on the next path and strokePaint's transfer mode used for the
     * stroke being drawn.
     */
    public void setAddMode(boolean b) {
        addModeEnabled = b;
        if (addModeEnabled) {
            addMode = DRAW_MODE_ADD;
            strokePaint.setXfermode(null);
            return;
        }
        strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        addMode = DRAW_MODE_REMOVE;
    }

    public void setBlackAndWhiteMode(boolean z) {
        blackAndWhiteMode = z;
        invalidate();
    }

    /**
     * Also the zoom that resetTransform and clearAll return to.
     */
    public void setDefaultScale(float f) {
        defaultScale = f;
        scaleDelta = 0;
        scale = defaultScale;
        updateMatrix();
        invalidate();
    }

    /**
     * Brush style 1 or 3 gives a soft edge and any other value a hard one; edgeStyle and the mask
     * filter are set directly, with no early return.
     */
    public void setPaintBrushStyle(int i) {
        if (i == 1 || i == 3) {
            edgeStyle = EDGE_STYLE_SOFT;
            strokePaint.setMaskFilter(new BlurMaskFilter(5.0f, BlurMaskFilter.Blur.NORMAL));
            return;
        }
        edgeStyle = EDGE_STYLE_HARD;
        strokePaint.setMaskFilter(null);
    }

    /**
     * Returns early when the style is unchanged, so edgeStyle must match the filter on
     * strokePaint; a value other than HARD or SOFT updates edgeStyle but leaves the filter.
     */
    public void setPaintEdgeStyle(int edgeStyleValue) {
        if (edgeStyle == edgeStyleValue) return;
        if (edgeStyleValue == EDGE_STYLE_HARD) {
            strokePaint.setMaskFilter(null);
        } else if (edgeStyleValue == EDGE_STYLE_SOFT) {
            strokePaint.setMaskFilter(new BlurMaskFilter(5.0f, BlurMaskFilter.Blur.NORMAL));
        }
        edgeStyle = edgeStyleValue;
    }

    /**
     * The next path gets this width divided by the zoom, but a stroke in progress gets the raw
     * value.
     */
    public void setStrokeWidth(int i) {
        strokeWidth = i;
        if (currentPath != null) {
            currentPath.setBrushSize(strokeWidth);
        }
    }

    /**
     * Clamps zoom to 0.5–10, folding a clamped value into scale, then scales about the view centre
     * when flag is true or about (f, f2) otherwise, and adds the pan. Mapping the view rectangle
     * gives imageBounds: an 800x600 view at zoom 2 with no pan gives -400, -300, 1200, 900.
     */
    public void updateTransform(boolean flag, float f, float f2) {
        imageBounds[0] = 0.0f;
        imageBounds[1] = 0.0f;
        imageBounds[2] = (float) getWidth();
        imageBounds[3] = (float) getHeight();
        float mScale = scale + scaleDelta;
        if (mScale < 0.5f) {
            mScale = 0.5f;
            scale = 0.5f;
            scaleDelta = 0.0f;
        }
        if (mScale > 10.0f) {
            mScale = 10.0f;
            scale = 10.0f;
            scaleDelta = 0.0f;
        }
        if (flag) {
            imageMatrix.setScale(mScale, mScale, imageBounds[2] / 2.0f, imageBounds[3] / 2.0f);
        } else {
            imageMatrix.setScale(mScale, mScale, f, f2);
        }
        imageMatrix.postTranslate(translation[0], translation[1]);
        imageMatrix.mapPoints(imageBounds);
        currentScale = mScale;
    }

    /**
     * Restores default pan and zoom and reports the zoom flag as off if it was on.
     */
    public void resetTransform() {
        translation[0] = defaultTranslation[0];
        translation[1] = defaultTranslation[1];
        scaleDelta = 0;
        scale = defaultScale;
        updateMatrix();
        invalidate();
        if (zoomed) {
            zoomed = false;
            if (controlStateListener != null) {
                controlStateListener.onZoomChanged(false);
            }
        }
    }

    /**
     * Drops all strokes and redo history, restores pan, zoom and the result's overlay, and sends a
     * callback only for each flag that was set.
     */
    public void clearAll() {
        paths.clear();
        undonePaths.clear();
        lastPaths.clear();
        currentPath = null;
        translation[0] = defaultTranslation[0];
        translation[1] = defaultTranslation[1];
        scaleDelta = 0;
        scale = defaultScale;

        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            drawBackground(resultCanvas);
        }

        updateMatrix();
        invalidate();
        if (hasUndo) {
            hasUndo = false;
            if (controlStateListener != null) {
                controlStateListener.onUndoStateChanged(false);
            }
        }
        if (hasRedo) {
            hasRedo = false;
            if (controlStateListener != null) {
                controlStateListener.onRedoStateChanged(false);
            }
        }
        if (edited) {
            edited = false;
            if (controlStateListener != null) {
                controlStateListener.onEditedChanged(false);
            }
        }
        if (zoomed) {
            zoomed = false;
            if (controlStateListener != null) {
                controlStateListener.onZoomChanged(false);
            }
        }
        dirty = false;
    }

    /**
     * Sets both the pan that resets return to and the current pan.
     */
    public void setOrigin(float x, float y) {
        defaultTranslation[0] = x;
        defaultTranslation[1] = y;
        translation[0] = x;
        translation[1] = y;
        updateMatrix();
    }

    /**
     * A null or recycled source clears sourceBitmap and returns early, so onDraw draws nothing;
     * otherwise a fresh result the size of the source is made and filled from the overlay.
     */
    public void setBitmaps(Bitmap bitmap, Bitmap bitmap2) {
        sourceBitmap = bitmap;
        overlayBitmap = bitmap2;
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            sourceBitmap = null;
            return;
        }
        resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        resultCanvas = new Canvas(resultBitmap);
        drawBackground(resultCanvas);
    }

    /**
     * The second argument is not used; the loupe mask is built square from the canvas width.
     */
    public void setLoupeCanvas(Canvas canvas, int i) {
        loupeCanvas = canvas;
    }

    /**
     * Set by each drawn segment, undo and redo; only clearAll resets it.
     */
    public boolean isDirty() {
        return dirty;
    }

    /**
     * The live bitmap onDraw keeps drawing into, or null after releaseBitmaps.
     */
    public Bitmap getResultBitmap() {
        return resultBitmap;
    }

    /**
     * Rebuilds the matrix about the view centre.
     */
    public void updateMatrix() {
        updateTransform(true, 0, 0);
    }

    public void setColorSplashImageViewOnTouchListener(ColorSplashTouchListener colorsplashimageviewontouchlistener) {
        touchListener = colorsplashimageviewontouchlistener;
    }

    public void setControlStateListener(ControlStateListener controlstatelistener) {
        controlStateListener = controlstatelistener;
    }

    /**
     * While set, one-finger drags pan and onDraw leaves the result unchanged.
     */
    public void setMoveMode(boolean b) {
        moveMode = b;
    }

    /**
     * Empties the stroke in place, leaving it in paths; needs a stroke in progress, as currentPath
     * is null between gestures.
     */
    public void clearCurrentPath() {
        currentPath.reset();
    }

    /**
     * Undo, redo, edited and zoom callbacks carry the new state and fire only on a change;
     * onPathsDrawn follows a full or redo redraw.
     */
    public interface ControlStateListener {
        void onPathsDrawn();

        void onZoomChanged(boolean z);

        void onRedoStateChanged(boolean z);

        void onUndoStateChanged(boolean z);

        void onEditedChanged(boolean z);
    }

    /**
     * onTouchMoved gets raw view coordinates each time a stroke advances; onTouchReleased fires on
     * lift, on a second finger lifting and on pinch moves.
     */
    public interface ColorSplashTouchListener {
        void onTouchReleased();

        void onTouchMoved(PointF pointF);
    }
}
