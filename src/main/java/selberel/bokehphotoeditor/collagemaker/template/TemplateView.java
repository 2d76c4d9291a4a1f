package selberel.bokehphotoeditor.collagemaker.template;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import norvania.photoeditor.model.ProjectRecord;
import selberel.bokehphotoeditor.collagemaker.ui.custom.CustomPhotoView;

/**
 * The PIP template view: a background picked by the user (if any), the template picture over the
 * whole view, and one CustomPhotoView per photo slot at the slot's bounds. A tap on a slot with a
 * photo asks for a quick action on it, a tap on an empty slot makes it wait for a photo, and a long
 * press picks the slot for a new photo.
 */
public class TemplateView extends RelativeLayout {

    public interface QuickActionListener {
        void onQuickAction(TemplateItem item);

        void onBackgroundTemplateSelected(TemplateItem item);

        void onCustomViewReady(CustomPhotoView view);
    }

    private final List<TemplateItem> items = new ArrayList<>();
    private final Bitmap templateImage;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Bitmap backgroundImage;
    private boolean retainBackground = true;
    private QuickActionListener listener;
    private float outputScale = 1f;

    public TemplateView(Context context, List<TemplatePhoto> photos, Bitmap templateImage) {
        super(context);
        this.templateImage = templateImage;
        for (TemplatePhoto photo : photos) items.add(new TemplateItem(context, photo));
        setWillNotDraw(false);
    }

    /** Reads the record's layout ("left top right bottom" per slot, slots split by ';'). */
    public static List<TemplatePhoto> toTemplatePhotos(ProjectRecord project) {
        List<TemplatePhoto> photos = new ArrayList<>();
        if (project.getLayout() == null) return photos;
        for (String slot : project.getLayout().split(";")) {
            String[] v = slot.trim().split("\\s+");
            photos.add(new TemplatePhoto(Float.parseFloat(v[0]), Float.parseFloat(v[1]),
                    Float.parseFloat(v[2]), Float.parseFloat(v[3])));
        }
        return photos;
    }

    /** Places the slots' views for a view of width x height; the saved image is outputScale times that. */
    public void layoutView(int width, int height, float outputScale) {
        this.outputScale = outputScale;
        removeAllViews();
        for (final TemplateItem item : items) {
            TemplatePhoto photo = item.getPhotoItem();
            LayoutParams params = new LayoutParams(Math.round((photo.right - photo.left) * width),
                    Math.round((photo.bottom - photo.top) * height));
            params.leftMargin = Math.round(photo.left * width);
            params.topMargin = Math.round(photo.top * height);
            final CustomPhotoView view = new CustomPhotoView(getContext(), item);
            item.view = view;
            view.setOnClickListener(v -> {
                if (listener == null) return;
                if (item.getImage() != null) listener.onQuickAction(item);
                else listener.onCustomViewReady(view);
            });
            view.setOnLongClickListener(v -> {
                if (listener != null) listener.onBackgroundTemplateSelected(item);
                return listener != null;
            });
            addView(view, params);
        }
    }

    public List<TemplateItem> getItems() {
        return items;
    }

    public void setQuickActionClickListener(QuickActionListener listener) {
        this.listener = listener;
    }

    public Bitmap getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(Bitmap backgroundImage) {
        this.backgroundImage = backgroundImage;
        invalidate();
    }

    /** False: the view lets go of its background when it leaves the window (a new view has it). */
    public void setRetainBackground(boolean retainBackground) {
        this.retainBackground = retainBackground;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (!retainBackground) backgroundImage = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Rect bounds = new Rect(0, 0, getWidth(), getHeight());
        if (backgroundImage != null) canvas.drawBitmap(backgroundImage, null, bounds, paint);
        if (templateImage != null) canvas.drawBitmap(templateImage, null, bounds, paint);
    }

    /** The template with its photos at the saved size (outputScale times the view's). */
    public Bitmap renderBitmap() {
        Bitmap result = Bitmap.createBitmap(Math.max(1, Math.round(getWidth() * outputScale)),
                Math.max(1, Math.round(getHeight() * outputScale)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.scale(outputScale, outputScale);
        draw(canvas);
        return result;
    }
}
