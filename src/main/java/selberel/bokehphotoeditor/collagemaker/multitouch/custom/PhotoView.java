package selberel.bokehphotoeditor.collagemaker.multitouch.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import selberel.bokehphotoeditor.collagemaker.multitouch.controller.ImageItem;

/** A page of freely placed photos (scrapbook): each photo an ImageItem at its centre and rotation. */
public class PhotoView extends View {
    private final List<ImageItem> items = new ArrayList<>();

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds a photo, placed at (cx, cy) turned by rotation (radians); later photos lie on top. */
    public ImageItem addImage(Uri uri, float cx, float cy, float rotation) {
        ImageItem item = new ImageItem(uri, getResources());
        item.updateBounds(getContext(), cx, cy, rotation);
        items.add(item);
        invalidate();
        return item;
    }

    public List<ImageItem> getImageEntities() {
        return items;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (ImageItem item : items) item.drawItem(canvas);
    }
}
