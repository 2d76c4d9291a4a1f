package selberel.bokehphotoeditor.stickersView2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * Base of everything a StickerView draws: a size, a drawing and the matrix that places it in the
 * view. A hidden sticker is neither drawn nor touched.
 */
public abstract class Sticker {
    private final Matrix matrix = new Matrix();
    private boolean visible = true;
    private boolean flippedHorizontally;
    /**
     * The view the sticker was added to, so that a change of its content can redraw it.
     */
    StickerView stickerView;

    @NonNull
    public abstract Drawable getDrawable();

    public abstract Sticker setDrawable(@NonNull Drawable drawable);

    @NonNull
    public abstract Sticker setAlpha(int alpha);

    public abstract int getAlpha();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(@NonNull Canvas canvas);

    @NonNull
    public Matrix getMatrix() {
        return matrix;
    }

    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    public void setFlippedHorizontally(boolean flippedHorizontally) {
        this.flippedHorizontally = flippedHorizontally;
    }

    /**
     * The sticker's own rectangle mapped through its matrix (the bounds of the turned rectangle).
     */
    @NonNull
    public RectF getMappedRect() {
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /**
     * Corners in the sticker's own coordinates: left-top, right-top, left-bottom, right-bottom.
     */
    @NonNull
    public float[] getMappedCorners() {
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    @NonNull
    public PointF getCenter() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /**
     * Scale of the matrix, the same on both axes as long as only zoom, turn and flip change it.
     */
    public float getCurrentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.hypot(values[Matrix.MSCALE_X], values[Matrix.MSKEW_Y]);
    }

    /**
     * Whether a point of the view lies on the sticker, tested in the sticker's own coordinates so
     * that a turned sticker is hit only where it is drawn.
     */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }

    public void recycle() {
        stickerView = null;
    }
}
