package selberel.bokehphotoeditor.collagemaker.multitouch.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import selberel.bokehphotoeditor.collagemaker.multitouch.controller.ImageItem;

/**
 * A page of freely placed photos (scrapbook): each photo an ImageItem at its centre and rotation.
 * One finger drags the touched photo; two fingers also resize it (pinch) and turn it (twist).
 */
public class PhotoView extends View {
    private final List<ImageItem> items = new ArrayList<>();
    private ImageItem touched;
    private int lastPointers;
    private float lastX, lastY, lastSpan, lastAngle;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a photo, placed at (cx, cy) turned by rotation (radians); later photos lie on top. */
    public ImageItem addImage(Uri uri, float cx, float cy, float rotation) {
        return addItem(new ImageItem(uri, getResources()), cx, cy, rotation);
    }

    /** Adds an item (a photo or a TextSticker) in the same way. */
    public ImageItem addItem(ImageItem item, float cx, float cy, float rotation) {
        item.updateBounds(getContext(), cx, cy, rotation);
        items.add(item);
        invalidate();
        return item;
    }

    public List<ImageItem> getImageEntities() {
        return items;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The gesture's point is the first finger, or the middle of the first two.
        float x = event.getX(0), y = event.getY(0), span = 0, angle = 0;
        if (event.getPointerCount() > 1) {
            float dx = event.getX(1) - x, dy = event.getY(1) - y;
            x += dx / 2;
            y += dy / 2;
            span = (float) Math.hypot(dx, dy);
            angle = (float) Math.atan2(dy, dx);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            touched = null;
            for (ImageItem item : items) if (item.contains(x, y)) touched = item;
        } else if (action == MotionEvent.ACTION_MOVE && touched != null && event.getPointerCount() == lastPointers) {
            touched.transform(x - lastX, y - lastY, span > 0 ? span / lastSpan : 1, angle - lastAngle);
            invalidate();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touched = null;
        }
        lastPointers = event.getPointerCount();
        lastX = x;
        lastY = y;
        lastSpan = span;
        lastAngle = angle;
        return touched != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (ImageItem item : items) item.drawItem(canvas);
    }
}
