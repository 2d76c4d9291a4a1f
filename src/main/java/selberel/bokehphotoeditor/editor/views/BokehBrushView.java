/*
 * Erases soft-edged circular dots from a copy of a bitmap as the user touches it, and keeps every
 * dot's position so the dots can be undone and redone. Two mutable copies share the work: the base
 * bitmap holds erasures that can no longer be undone, and the display bitmap, drawn by onDraw,
 * holds the base plus every dot still in the undo stack. Touch down and move add a dot and clear
 * the redo stack. Undo rebuilds the display from the base and the remaining dots, while redo draws
 * the restored dot straight back. Until setBitmap supplies a bitmap, the canvases are null, so
 * dots are recorded but nothing is drawn.
 */
package selberel.bokehphotoeditor.editor.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.Stack;

public class BokehBrushView extends View {

    //region - Properties
    private Bitmap baseBitmap;
    /**
     * The bitmap shown on screen: it starts as a copy of baseBitmap and receives each new dot
     * directly, so only undo has to rebuild it.
     */
    private Bitmap displayBitmap;
    private Canvas baseCanvas;
    private Canvas displayCanvas;
    /**
     * Radius in pixels, converted from 5 dp; on a screen with density 2 it is 10 px.
     */
    private float brushRadius;
    private Paint brushPaint;
    /**
     * Cap on undoable dots: once it is reached, the oldest dot is burned into baseBitmap and drops
     * out of the history for good.
     */
    private final int maxHistory = 50;
    private HistoryListener listener;
    /**
     * Dot centers in drawing order. Index 0 is the oldest, which is what remove(0) relies on when
     * the cap is reached.
     */
    private Stack<Pair<Float, Float>> undoStack = new Stack<Pair<Float, Float>>();
    private Stack<Pair<Float, Float>> redoStack = new Stack<Pair<Float, Float>>();
    //endregion

    //region - Constructor
    public BokehBrushView(Context context) {
        super(context);
        initBrush();
    }

    public BokehBrushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBrush();
    }

    public BokehBrushView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBrush();
    }

    private void initBrush() {
        brushRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                5, getResources().getDisplayMetrics());
        brushPaint = new Paint();
        // With DST_IN, the destination keeps only as much alpha as the source has. A fully
        // transparent paint therefore clears the pixels under the circle instead of painting over
        // them.
        brushPaint.setAlpha(0);
        brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        brushPaint.setAntiAlias(true);
        // SOLID keeps the circle fully applied and adds a 15 px blurred rim outside it, which
        // softens the edge of the erased spot.
        BlurMaskFilter filter = new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID);
        brushPaint.setMaskFilter(filter);
    }
    //endregion

    //region - Drawing
    private void redraw(Canvas canvas) {
        // Rebuilds a canvas by drawing the base bitmap over it and then replaying every dot still
        // in the undo stack, oldest first. A null canvas is skipped entirely.
        if (canvas != null) {
            canvas.drawBitmap(baseBitmap, 0, 0, new Paint());
            for (int i = 0; i < undoStack.size(); i++) {
                Pair<Float, Float> item = undoStack.get(i);
                drawDot(canvas, item.first, item.second);
            }
        }
    }

    private void drawDot(Canvas canvas, float x, float y) {
        if (canvas != null) {
            canvas.drawCircle(x, y, brushRadius, brushPaint);
        }
    }

    private void revealCircle(Canvas canvas, float x, float y) {
        if (canvas != null) {
            Path p = new Path();
            p.addCircle(x, y, brushRadius, Path.Direction.CW);

            canvas.save();
            canvas.clipPath(p);
            canvas.drawBitmap(baseBitmap, 0, 0, new Paint());
            canvas.restore();
        }
    }

    /**
     * Moves the newest undone dot back onto the undo stack and draws it on the display, with no
     * full rebuild needed. Returns false and changes nothing when the redo stack is empty. Both
     * sizes are captured first so the listener hears old and new counts, e.g. undo 3 to 4 and redo
     * 2 to 1.
     */
    public boolean redo() {
        if (!redoStack.empty()) {
            int countUndo = undoStack.size();
            int countRedo = redoStack.size();
            Pair<Float, Float> point = redoStack.pop();
            drawDot(displayCanvas, point.first, point.second);
            undoStack.push(point);
            invalidate();
            if (listener != null) {
                if (countUndo != undoStack.size()) {
                    listener.onUndoSizeChanged(countUndo, undoStack.size());
                }
                if (countRedo != redoStack.size()) {
                    listener.onRedoSizeChanged(countRedo, redoStack.size());
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Pops the newest dot and rebuilds the display from the base plus the remaining dots, because
     * the display keeps no copy of the pixels a dot cleared. The popped point moves to the redo
     * stack, and false means there was nothing to undo.
     */
    public boolean undo() {
        if (!undoStack.empty()) {
            int countUndo = undoStack.size();
            int countRedo = redoStack.size();
            Pair<Float, Float> point = undoStack.pop();
            redraw(displayCanvas);
            redoStack.push(point);
            invalidate();
            if (listener != null) {
                if (countUndo != undoStack.size()) {
                    listener.onUndoSizeChanged(countUndo, undoStack.size());
                }
                if (countRedo != redoStack.size()) {
                    listener.onRedoSizeChanged(countRedo, redoStack.size());
                }
            }
            return true;
        }
        return false;
    }
    //endregion

    //region - Touch Events
    @Override
    protected void onDraw(Canvas canvas) {
        // Draws the display bitmap unscaled at the top-left corner; before setBitmap nothing extra
        // is drawn.
        if (displayBitmap != null)
            canvas.drawBitmap(displayBitmap, 0, 0, null);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every event keeps the gesture's later move and up events coming after
        // ACTION_DOWN. Down and move are handled the same way, and each adds one dot.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int countUndo = undoStack.size();
                int countRedo = redoStack.size();
                // With a full history, the oldest dot is committed to the base bitmap before the
                // new one is pushed. For example, 50 becomes 49 and then 50 again, so no undo-size
                // change is reported and only a redo change can fire.
                if (undoStack.size() >= maxHistory) {
                    Pair<Float, Float> point = undoStack.remove(0);
                    drawDot(baseCanvas, point.first, point.second);
                }
                drawDot(displayCanvas, event.getX(), event.getY());
                undoStack.push(new Pair<Float, Float>(event.getX(), event.getY()));
                // Any new dot discards the redo history.
                redoStack.clear();
                invalidate();
                if (listener != null) {
                    if (countUndo != undoStack.size()) {
                        listener.onUndoSizeChanged(countUndo, undoStack.size());
                    }
                    if (countRedo != redoStack.size()) {
                        listener.onRedoSizeChanged(countRedo, redoStack.size());
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                countUndo = undoStack.size();
                countRedo = redoStack.size();
                if (undoStack.size() >= maxHistory) {
                    Pair<Float, Float> point = undoStack.remove(0);
                    drawDot(baseCanvas, point.first, point.second);
                }
                drawDot(displayCanvas, event.getX(), event.getY());

                undoStack.push(new Pair<Float, Float>(event.getX(), event.getY()));
                redoStack.clear();
                invalidate();
                if (listener != null) {
                    if (countUndo != undoStack.size()) {
                        listener.onUndoSizeChanged(countUndo, undoStack.size());
                    }
                    if (countRedo != redoStack.size()) {
                        listener.onRedoSizeChanged(countRedo, redoStack.size());
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                invalidate();
                break;
        }
        return true;
    }
    //endregion

    //region - Bitmap
    public void setBitmap(Bitmap bitmap) {

        // The copies are mutable because a Canvas can only draw into a mutable bitmap, and the
        // caller's bitmap is never drawn into. A null bitmap drops both bitmaps and canvases, so
        // later dots are recorded but not drawn.
        if (bitmap != null) {
            baseBitmap = bitmap.copy(bitmap.getConfig(), true);
            displayBitmap = baseBitmap.copy(baseBitmap.getConfig(), true);

            baseCanvas = new Canvas(baseBitmap);
            displayCanvas = new Canvas(displayBitmap);
        } else {
            baseBitmap = null;
            baseCanvas = null;
            displayBitmap = null;
            displayCanvas = null;
        }
        int countUndo = undoStack.size();
        int countRedo = redoStack.size();
        // Both stacks are emptied for either branch, because old dot positions belong to the
        // previous bitmap.
        undoStack.clear();
        redoStack.clear();
        invalidate();
        if (listener != null) {
            if (countUndo != undoStack.size()) {
                listener.onUndoSizeChanged(countUndo, undoStack.size());
            }
            if (countRedo != redoStack.size()) {
                listener.onRedoSizeChanged(countRedo, redoStack.size());
            }
        }
    }
    //endregion

    //region - Listener
    public HistoryListener getListener() {
        return listener;
    }

    public void setListener(final HistoryListener listener) {
        this.listener = listener;
    }

    /**
     * Receives a stack's old and new size after an operation changes it; nothing is sent when a
     * size stays the same.
     */
    public interface HistoryListener {
        void onUndoSizeChanged(int old, int current);

        void onRedoSizeChanged(int old, int current);
    }
    //endregion
}
