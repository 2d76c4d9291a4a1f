/*
 * Bitmap helpers: a blur that averages neighbour pixels over passes of shrinking radius, a
 * dp-to-pixel conversion, and a rotate or mirror step keyed by EXIF orientation. The blur works on
 * a copy, while the orientation helper recycles its input once it has built a new bitmap.
 */
package selberel.bokehphotoeditor.editor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

public class ImageUtils {

    public static Bitmap blur(Bitmap sentBitmap, int radius) {
        // Works on a mutable copy, so the caller's bitmap is left unchanged.
        Bitmap bitmap = sentBitmap.copy(sentBitmap.getConfig(), true);

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        // Each pass replaces a pixel by the mean of its eight neighbours at distance r, halving r down to 1
        for (int r = radius; r >= 1; r /= 2) {
            // Pixels within r of any edge are skipped. Updates are made in place, so later pixels
            // in a pass read neighbours already averaged earlier in that pass. A radius of 8 runs
            // passes with r = 8, 4, 2, 1, and a radius below 1 runs none and returns the copy.
            for (int y = r; y < h - r; y++) {
                for (int x = r; x < w - r; x++) {
                    int top = (y - r) * w + x;
                    int topLeft = pix[top - r];
                    int topRight = pix[top + r];
                    int topCenter = pix[top];
                    int bottom = (y + r) * w + x;
                    int bottomLeft = pix[bottom - r];
                    int bottomRight = pix[bottom + r];
                    int bottomCenter = pix[bottom];
                    int center = y * w + x;
                    int left = pix[center - r];
                    int right = pix[center + r];

                    int rsum = (topLeft & 0xff0000) + (topRight & 0xff0000) + (topCenter & 0xff0000)
                            + (bottomLeft & 0xff0000) + (bottomRight & 0xff0000) + (bottomCenter & 0xff0000)
                            + (left & 0xff0000) + (right & 0xff0000);
                    int gsum = (topLeft & 0xff00) + (topRight & 0xff00) + (topCenter & 0xff00)
                            + (bottomLeft & 0xff00) + (bottomRight & 0xff00) + (bottomCenter & 0xff00)
                            + (left & 0xff00) + (right & 0xff00);
                    int bsum = (topLeft & 0xff) + (topRight & 0xff) + (topCenter & 0xff)
                            + (bottomLeft & 0xff) + (bottomRight & 0xff) + (bottomCenter & 0xff)
                            + (left & 0xff) + (right & 0xff);
                    // Each channel sum stays in its own bit position, so shifting right by 3
                    // divides by 8, and the mask drops bits that spill down from the channel
                    // above; blue values summing to 800 give 100. Alpha is forced to 0xff, so the
                    // result is fully opaque.
                    pix[center] = ((rsum >> 3) & 0xff0000) | ((bsum >> 3) & 0xff) | 0xff000000 | ((gsum >> 3) & 0xff00);
                }
            }
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    public static int dpToPx(Context context, int i) {
        // Scales by display density and truncates toward zero: 10 at density 2.75 gives 27.
        return (int) (((float) i) * context.getResources().getDisplayMetrics().density);
    }

    // Orientation values follow the EXIF orientation tag; unknown values leave the bitmap untouched
    public static Bitmap applyExifOrientation(Bitmap bitmap, int i) {
        // setRotate followed by postScale(-1, 1) rotates first and then mirrors horizontally,
        // which gives the flipped cases 4, 5 and 7.
        Matrix matrix = new Matrix();
        switch (i) {
            case 2:
                matrix.setScale(-1.0f, 1.0f);
                break;
            case 3:
                matrix.setRotate(180.0f);
                break;
            case 4:
                matrix.setRotate(180.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 5:
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 6:
                matrix.setRotate(90.0f);
                break;
            case 7:
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 8:
                matrix.setRotate(-90.0f);
                break;
            default:
                return bitmap;
        }
        try {
            Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            // On success the input is recycled, so callers must switch to the returned bitmap; on
            // OutOfMemoryError null is returned and the input is not recycled.
            bitmap.recycle();
            return newBitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }
}
