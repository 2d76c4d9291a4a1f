/*
 * Wraps one TemplateItem for its whole life: setImagePath writes through to the item, while
 * showImage only changes what is shown, so callers pass the new bitmap themselves.
 */
package selberel.bokehphotoeditor.collagemaker.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.appcompat.widget.AppCompatImageView;

import selberel.bokehphotoeditor.collagemaker.template.TemplateItem;

/** The view of one template slot: its photo, cropped to fill the slot, or a light empty slot. */
public class CustomPhotoView extends AppCompatImageView {
    /**
     * Translucent white, alpha 160 of 255, marks a slot without a photo.
     */
    private static final int EMPTY_COLOR = Color.argb(160, 255, 255, 255);
    private final TemplateItem item;

    public CustomPhotoView(Context context, TemplateItem item) {
        super(context);
        this.item = item;
        setScaleType(ScaleType.CENTER_CROP);
        showImage(item.getImage());
    }

    public TemplateItem getItem() {
        return item;
    }

    public void setImagePath(String path) {
        item.setImagePath(path);
    }

    public void showImage(Bitmap image) {
        setImageBitmap(image);
        setBackgroundColor(image == null ? EMPTY_COLOR : Color.TRANSPARENT);
    }
}
