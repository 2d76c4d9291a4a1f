package selberel.bokehphotoeditor.stickersView;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

/**
 * One layer of a StickerView: a drawing of a given size and the matrix that places it in the view.
 */
public abstract class Sticker {
    private final Matrix matrix = new Matrix();
    private final float[] matrixValues = new float[9];
    private boolean flippedHorizontally;
    private boolean flippedVertically;

    @NonNull
    public abstract Drawable getDrawable();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(@NonNull Canvas canvas);

    @NonNull
    public Matrix getMatrix() {
        return matrix;
    }

    public void setMatrix(@NonNull Matrix matrix) {
        this.matrix.set(matrix);
    }

    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    public void setFlippedHorizontally(boolean flippedHorizontally) {
        this.flippedHorizontally = flippedHorizontally;
    }

    public boolean isFlippedVertically() {
        return flippedVertically;
    }

    public void setFlippedVertically(boolean flippedVertically) {
        this.flippedVertically = flippedVertically;
    }

    /**
     * Corners of the unmapped sticker as x,y pairs: top-left, top-right, bottom-left, bottom-right.
     */
    public void getBoundPoints(@NonNull float[] points) {
        points[0] = 0;
        points[1] = 0;
        points[2] = getWidth();
        points[3] = 0;
        points[4] = 0;
        points[5] = getHeight();
        points[6] = getWidth();
        points[7] = getHeight();
    }

    public void getMappedPoints(@NonNull float[] dst, @NonNull float[] src) {
        matrix.mapPoints(dst, src);
    }

    public void getCenterPoint(@NonNull PointF center) {
        center.set(getWidth() / 2f, getHeight() / 2f);
    }

    /**
     * Writes the sticker's centre in view coordinates into dst; mappedCenter and src are scratch
     * buffers of two floats.
     */
    public void getMappedCenterPoint(@NonNull PointF dst, @NonNull float[] mappedCenter, @NonNull float[] src) {
        getCenterPoint(dst);
        src[0] = dst.x;
        src[1] = dst.y;
        matrix.mapPoints(mappedCenter, src);
        dst.set(mappedCenter[0], mappedCenter[1]);
    }

    /**
     * True when the view point (point[0], point[1]) lies on the sticker, turned and scaled as it is.
     */
    public boolean contains(@NonNull float[] point) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] local = new float[2];
        inverse.mapPoints(local, point);
        return new RectF(0, 0, getWidth(), getHeight()).contains(local[0], local[1]);
    }

    public void release() {
    }
}
