/*
 * setupLayout must run before the other methods. It stores the view size and output scale,
 * rebuilds one FrameItem child per TemplatePhoto, wires their clicks to the listener and places
 * them through setSpaceAndCorner. Each item's bounds then drive both the on-screen layout and
 * createImage, which redraws every cell into a bitmap scaled by outputScale. The photos list is
 * shared with the items, so saveInstanceState writes out any path set on an item, and
 * restoreInstanceState pushes saved paths back into the items by index.
 */
package selberel.bokehphotoeditor.collagemaker.frame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import selberel.bokehphotoeditor.collagemaker.template.TemplatePhoto;

/**
 * The collage of a frame template: one FrameItem per photo slot, placed by the slot's fractions of
 * the view and kept apart by the space, with rounded corners. A tap on a filled cell reports it as
 * selected (edit), a tap on an empty cell or a long press as to be changed (pick a photo).
 */
public class CollageFrameView extends FrameLayout {
    public interface OnFrameListener {
        void onFrameSelected(FrameItem item);

        void onFrameChanged(FrameItem item);
    }

    /**
     * The caller's slot list, held by reference. Each FrameItem wraps one entry, so the order of
     * this list is the item order.
     */
    private final List<TemplatePhoto> photos;
    /**
     * Rebuilt by each setupLayout; index i wraps photos.get(i), and restoreInstanceState relies on
     * that order.
     */
    private final List<FrameItem> items = new ArrayList<>();
    private OnFrameListener listener;
    private int viewWidth, viewHeight;
    /**
     * Factor from view pixels to saved-image pixels; it stays 1 until setupLayout sets it.
     */
    private float outputScale = 1f;

    public CollageFrameView(Context context, List<TemplatePhoto> photos) {
        super(context);
        this.photos = photos;
    }

    public void setQuickActionClickListener(OnFrameListener listener) {
        this.listener = listener;
    }

    /**
     * Removes the earlier cells before making new ones, so calling it again, for example after a
     * size change, does not stack duplicate children.
     */
    public void setupLayout(int width, int height, float outputScale, float space, float corner) {
        viewWidth = width;
        viewHeight = height;
        this.outputScale = outputScale;
        removeAllViews();
        items.clear();
        for (TemplatePhoto photo : photos) {
            FrameItem item = new FrameItem(getContext(), photo);
            // Decided at tap time from the current image, so a cell filled later switches from
            // changed to selected without any rewiring.
            item.setOnClickListener(v -> {
                if (listener == null) return;
                if (item.getImage() == null) listener.onFrameChanged(item);
                else listener.onFrameSelected(item);
            });
            // Returns true only when a listener took the press; without a listener the long press
            // is not consumed and the click can still fire.
            item.setOnLongClickListener(v -> {
                if (listener != null) listener.onFrameChanged(item);
                return listener != null;
            });
            items.add(item);
            addView(item);
        }
        // Placement reads viewWidth and viewHeight, so it must come after they are set above.
        setSpaceAndCorner(space, corner);
    }

    /** Every gap, between cells and at the border, is space pixels wide. */
    public void setSpaceAndCorner(float space, float corner) {
        // Inner edges each give up half the gap, so two neighbours leave one full space between
        // them; edges at 0 or 1 give up the whole space at the border.
        float half = space / 2f;
        for (FrameItem item : items) {
            TemplatePhoto p = item.getPhotoItem();
            // For example, with width 1000, space 20 and a slot with left 0.5 and right 1, left is
            // 500 + 10 = 510 and right is 1000 - 20 = 980.
            item.bounds.set(p.left * viewWidth + (p.left <= 0 ? space : half),
                    p.top * viewHeight + (p.top <= 0 ? space : half),
                    p.right * viewWidth - (p.right >= 1 ? space : half),
                    p.bottom * viewHeight - (p.bottom >= 1 ? space : half));
            // Clamped at 0, so a space wider than a small cell gives an empty child instead of a
            // negative size.
            LayoutParams params = new LayoutParams(Math.max(0, Math.round(item.bounds.width())),
                    Math.max(0, Math.round(item.bounds.height())));
            // Margins place the child, since FrameLayout puts children at the top-left by default;
            // bounds keep the unrounded floats for drawing.
            params.leftMargin = Math.round(item.bounds.left);
            params.topMargin = Math.round(item.bounds.top);
            item.setLayoutParams(params);
            item.setCorner(corner);
        }
        requestLayout();
    }

    /** The cells at output size on a transparent ground. */
    public Bitmap createImage() {
        // The size is the view size times outputScale, so 720 x 720 at 1.5 gives 1080 x 1080.
        // Scaling the canvas then lets each cell draw in view coordinates.
        Bitmap bitmap = Bitmap.createBitmap(Math.round(viewWidth * outputScale),
                Math.round(viewHeight * outputScale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(outputScale, outputScale);
        for (FrameItem item : items) {
            // save and restore undo each translate, so the next cell starts again from the scaled
            // origin.
            canvas.save();
            canvas.translate(item.bounds.left, item.bounds.top);
            item.drawContent(canvas, item.bounds.width(), item.bounds.height());
            canvas.restore();
        }
        return bitmap;
    }

    public void saveInstanceState(Bundle outState) {
        ArrayList<String> paths = new ArrayList<>();
        // Reads the paths from the shared TemplatePhoto list, which an item's setImagePath
        // updates; an empty slot adds null.
        for (TemplatePhoto photo : photos) paths.add(photo.imagePath);
        outState.putStringArrayList("frameImagePaths", paths);
    }

    public void restoreInstanceState(Bundle savedState) {
        ArrayList<String> paths = savedState.getStringArrayList("frameImagePaths");
        // If nothing was saved under the key, the cells stay as they are.
        if (paths == null) return;
        // Stops at the shorter list, so paths saved from a template with a different slot count
        // fill only the matching indices.
        for (int i = 0; i < Math.min(paths.size(), items.size()); i++) {
            items.get(i).setImagePath(paths.get(i));
        }
    }

    public void recycleImages() {
        // Drops every cell's bitmap; the cells then draw as empty until setImagePath loads an
        // image again.
        for (FrameItem item : items) item.recycle();
    }
}
