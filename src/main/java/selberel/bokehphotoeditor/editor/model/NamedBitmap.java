package selberel.bokehphotoeditor.editor.model;

import android.graphics.Bitmap;

/**
 * One row of a filter or effect list: the row's name and the bitmap that the row's filter is
 * applied to, at full size.
 */
public class NamedBitmap {
    private final String name;
    private final Bitmap bitmap;

    public NamedBitmap(String name, Bitmap bitmap) {
        this.name = name;
        this.bitmap = bitmap;
    }

    public String getName() {
        return name;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
