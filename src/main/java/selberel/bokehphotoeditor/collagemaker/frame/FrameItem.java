/*
 * A cell loads its bitmap through BitmapLoader when it is built and whenever setImagePath gives a
 * new path, recycling the old bitmap first. drawContent serves both onDraw, at the view's size,
 * and the collage export, at the bounds' size, so the same clip, centre-crop and placeholder apply
 * on screen and in the saved image. The parent view sets bounds and the corner radius.
 */
package selberel.bokehphotoeditor.collagemaker.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import selberel.bokehphotoeditor.collagemaker.template.TemplatePhoto;
import selberel.bokehphotoeditor.collagemaker.utils.BitmapLoader;

/**
 * One cell of a collage: shows its slot's photo cropped to fill the cell, with rounded corners, or
 * a grey cell with a plus while the slot is empty.
 */
public class FrameItem extends View {
    /**
     * Shared with the collage view; setImagePath writes the new path into it.
     */
    private final TemplatePhoto photoItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Path clip = new Path();
    /** The cell's place in the collage view, in view pixels. */
    final RectF bounds = new RectF();
    /**
     * Null when the slot has no path, after recycle, or if loading yields null; drawing then shows
     * the placeholder.
     */
    private Bitmap image;
    private float corner;

    public FrameItem(Context context, TemplatePhoto photoItem) {
        super(context);
        this.photoItem = photoItem;
        loadImage();
    }

    public TemplatePhoto getPhotoItem() {
        return photoItem;
    }

    public Bitmap getImage() {
        return image;
    }

    public void setImagePath(String imagePath) {
        photoItem.imagePath = imagePath;
        // The old bitmap is recycled before the new one loads. A null or empty path then leaves
        // the cell empty.
        recycle();
        loadImage();
        invalidate();
    }

    private void loadImage() {
        // Empty paths are skipped like null ones, leaving image as it was.
        if (photoItem.imagePath != null && !photoItem.imagePath.isEmpty()) {
            image = BitmapLoader.loadBitmap(getContext(), photoItem.imagePath);
        }
    }

    void setCorner(float corner) {
        this.corner = corner;
        invalidate();
    }

    void recycle() {
        // Checks isRecycled so a second call does nothing more, and clears the field so drawing
        // never touches a recycled bitmap.
        if (image != null && !image.isRecycled()) image.recycle();
        image = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawContent(canvas, getWidth(), getHeight());
    }

    /** Draws the cell into a width x height area at the canvas origin. */
    void drawContent(Canvas canvas, float width, float height) {
        canvas.save();
        clip.reset();
        // The path is rebuilt on every call with radius corner; a radius of 0 gives square
        // corners.
        clip.addRoundRect(new RectF(0, 0, width, height), corner, corner, Path.Direction.CW);
        canvas.clipPath(clip);
        if (image != null && !image.isRecycled()) {
            // Centre-crop: the larger of the two ratios makes the image cover the whole cell. For
            // example, a 400 x 200 image in a 100 x 100 cell scales by 0.5 to 200 x 100 and shifts
            // left by 50.
            float scale = Math.max(width / image.getWidth(), height / image.getHeight());
            canvas.translate((width - image.getWidth() * scale) / 2f, (height - image.getHeight() * scale) / 2f);
            canvas.scale(scale, scale);
            canvas.drawBitmap(image, 0, 0, paint);
        } else {
            canvas.drawColor(Color.LTGRAY);
            paint.setColor(Color.DKGRAY);
            // The stroke is at least 2 px, or else a thirtieth of the shorter side; each arm of
            // the plus is an eighth of that side.
            paint.setStrokeWidth(Math.max(2f, Math.min(width, height) / 30f));
            float arm = Math.min(width, height) / 8f;
            canvas.drawLine(width / 2f - arm, height / 2f, width / 2f + arm, height / 2f, paint);
            canvas.drawLine(width / 2f, height / 2f - arm, width / 2f, height / 2f + arm, paint);
        }
        // Undoes the clip and any translate and scale, so the caller's canvas is left as it was
        // given.
        canvas.restore();
    }
}
