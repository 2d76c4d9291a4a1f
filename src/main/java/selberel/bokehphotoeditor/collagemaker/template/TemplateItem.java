package selberel.bokehphotoeditor.collagemaker.template;

import android.content.Context;
import android.graphics.Bitmap;

import selberel.bokehphotoeditor.collagemaker.ui.custom.CustomPhotoView;
import selberel.bokehphotoeditor.collagemaker.utils.BitmapLoader;

/** One photo slot of a template view: its slot data, the decoded photo and the view showing it. */
public class TemplateItem {
    private final Context context;
    private final TemplatePhoto photoItem;
    private Bitmap image;
    CustomPhotoView view;

    public TemplateItem(Context context, TemplatePhoto photoItem) {
        this.context = context;
        this.photoItem = photoItem;
        image = BitmapLoader.loadBitmap(context, photoItem.imagePath);
    }

    public TemplatePhoto getPhotoItem() {
        return photoItem;
    }

    /** The slot's photo, or null while the slot is empty. */
    public Bitmap getImage() {
        return image;
    }

    /** Puts the photo of path (a file path or a URI) into the slot and shows it. */
    public void setImagePath(String path) {
        photoItem.imagePath = path;
        image = BitmapLoader.loadBitmap(context, path);
        if (view != null) view.showImage(image);
    }
}
