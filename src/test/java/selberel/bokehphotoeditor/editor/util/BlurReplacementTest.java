/*
 * Runs the RenderScript intrinsic blur, in the same steps as the Blur screen's blurBitmap, on a
 * bitmap that is black on its left half and white on its right, and sums how far the red channel
 * moved along one row. That sum checks that the edge spreads at all, spreads further with a larger
 * radius, and that radii past 25 give the same row as 25.
 */
package selberel.bokehphotoeditor.editor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The blur of the Blur screen (its blurBitmap calls, in order) really blurs, more with a larger radius. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlurReplacementTest {

    /**
     * Each call makes and destroys its own RenderScript context, so calls share no state.
     */
    private static Bitmap blur(Bitmap bitmap, float radius) {
        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript rs = RenderScript.create(RuntimeEnvironment.getApplication());
        Allocation inAlloc = Allocation.createFromBitmap(rs, bitmap);
        Allocation outAlloc = Allocation.createFromBitmap(rs, outBitmap);
        // U8_4 matches the four 8-bit channels of the ARGB_8888 bitmaps the allocations wrap.
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        blur.setInput(inAlloc);
        blur.setRadius(radius);
        blur.forEach(outAlloc);
        // The result is copied out before destroy releases the context and its allocations.
        outAlloc.copyTo(outBitmap);
        rs.destroy();
        return outBitmap;
    }

    /** Sum over the row of how far each pixel's red moved from the input. */
    private static long change(Bitmap in, Bitmap out) {
        long sum = 0;
        for (int x = 0; x < in.getWidth(); x++) {
            // Row 20 is the middle of the 40 px height; red alone is enough, since black and white
            // have equal channels.
            sum += Math.abs(Color.red(in.getPixel(x, 20)) - Color.red(out.getPixel(x, 20)));
        }
        return sum;
    }

    @Test
    public void blurSpreadsAnEdgeFurtherWithALargerRadiusUpTo25() {
        Bitmap edge = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        edge.eraseColor(Color.BLACK);
        for (int y = 0; y < 40; y++) {
            // Columns 0 to 39 stay black and 40 to 79 become white, so the edge lies between
            // columns 39 and 40.
            for (int x = 40; x < 80; x++) {
                edge.setPixel(x, y, Color.WHITE);
            }
        }
        Bitmap small = blur(edge, 2);
        Bitmap large = blur(edge, 12);

        assertEquals(Color.BLACK, edge.getPixel(39, 20));
        // Even at radius 2 the black column next to the edge takes in some white, and the white
        // one some black.
        assertTrue(Color.red(small.getPixel(39, 20)) > 0);
        assertTrue(Color.red(small.getPixel(40, 20)) < 255);
        assertTrue(change(edge, large) > change(edge, small));
        // Expects a radius of 40 to blur no further than 25.
        assertEquals(change(edge, blur(edge, 25)), change(edge, blur(edge, 40)));
    }
}
