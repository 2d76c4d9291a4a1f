// Stand-in for androidx.renderscript (not served): an allocation is the bitmap it was made from;
// scripts read and write its pixels, copyTo copies them into another bitmap.
package androidx.renderscript;

import android.graphics.Bitmap;

public class Allocation {
    final Bitmap bitmap;

    private Allocation(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static Allocation createFromBitmap(RenderScript rs, Bitmap bitmap) {
        return new Allocation(bitmap);
    }

    public void copyTo(Bitmap target) {
        if (target == bitmap) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        target.setPixels(pixels, 0, w, 0, 0, w, h);
    }
}
