/*
 * Draws a PhotoView that has images added at given points and reads the result from a bitmap
 * cleared to white. One test checks that each photo appears near its point and that an untouched
 * area stays white. The other test adds a file that does not exist and checks that drawing still
 * leaves the canvas save count unchanged.
 */
package selberel.bokehphotoeditor.collagemaker.multitouch.custom;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A scrapbook page shows two photos where they were placed, each at its turn. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoViewTest {

    /**
     * Builds a 40x30 solid-colour PNG in the cache directory and returns its file Uri. The file
     * name comes from the name argument, so reusing a name overwrites the earlier file.
     */
    static Uri photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    @Test
    public void twoPhotosLieWherePlaced() throws Exception {
        PhotoView page = new PhotoView(RuntimeEnvironment.getApplication());
        // The red photo is added first and the blue one second, each at its own point with its own
        // last argument.
        page.addImage(photo("scrapRed", Color.RED), 120, 120, 0f);
        page.addImage(photo("scrapBlue", Color.BLUE), 190, 190, 0.2f);
        // The page must be measured and laid out at 320x320 before draw, or it has no size to
        // paint into.
        page.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 320, 320);
        Bitmap screen = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        screen.eraseColor(Color.WHITE);
        page.draw(new Canvas(screen));
        // The PNG under target is for viewing only; the asserts read the in-memory screen bitmap.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/scrapbook.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Both added images must be held as entities, one per addImage call.
        assertEquals(2, page.getImageEntities().size());
        assertEquals(Color.RED, screen.getPixel(100, 110));
        assertEquals(Color.BLUE, screen.getPixel(190, 190));
        // Pixel (10, 300) is far from both placement points, so any paint there would mean a photo
        // landed in the wrong place.
        assertEquals(Color.WHITE, screen.getPixel(10, 300));
    }

    @Test
    public void aPhotoThatFailsToLoadLeavesTheCanvasAsItWas() throws Exception {
        PhotoView page = new PhotoView(RuntimeEnvironment.getApplication());
        // The path is relative to the working directory and is not created, so loading fails.
        page.addImage(Uri.fromFile(new File("gone.png")), 120, 120, 0f);
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888));
        // If the save count after draw differs from the count before, a save was left without its
        // restore. Later drawing on the same canvas would then inherit that state.
        int saved = canvas.getSaveCount();
        page.draw(canvas);
        assertEquals(saved, canvas.getSaveCount());
    }
}
