/*
 * Drives the collage frame flow in a bare activity with platform fragments. The chooser fragment
 * is added, its frame3 button is clicked, and the fragment put under the tag
 * "CREATE_FRAME_FRAGMENT" is read back. The test then taps a cell, follows the menu to a gallery
 * pick and hands a photo result straight to that fragment. Native graphics mode keeps real pixels,
 * so the loaded photo can be read back and the screen saved as a PNG.
 */
package selberel.bokehphotoeditor.collagemaker.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.binding.FragmentChooseFrameBinding;
import selberel.bokehphotoeditor.R;

/** The frame chooser opens a frame; a tap on a cell offers the menu and the picked photo fills it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateFrameFragmentTest {

    @Test
    public void chosenFrameTakesAPickedPhotoInTheTappedCell() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(R.layout.activity_photocollage);
        FrameChooserFragment chooser = new FrameChooserFragment();
        // commitNow adds the chooser at once, so getView() is non-null on the next line; a plain
        // commit would leave it queued.
        activity.getFragmentManager().beginTransaction().add(R.id.frame_container, chooser).commitNow();
        FragmentChooseFrameBinding.bind(chooser.getView()).frame3.performClick();
        // The click queues the swap to the frame fragment; running pending transactions here is
        // what lets findFragmentByTag find it.
        activity.getFragmentManager().executePendingTransactions();

        CreateFrameFragment frame = (CreateFrameFragment) activity.getFragmentManager()
                .findFragmentByTag("CREATE_FRAME_FRAGMENT");
        // The frame opened from frame3 has three cells; index 2 below is the last of them.
        assertEquals(3, frame.cells.size());
        ((View) frame.cells.get(2).getParent()).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.galleryView).performClick();
        // Robolectric records the started intent instead of launching anything, so the pick
        // request is checked without any gallery app.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        // A solid 40x30 magenta bitmap saved as lossless PNG makes every pixel of the loaded photo
        // exactly Color.MAGENTA.
        Bitmap magenta = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        magenta.eraseColor(Color.MAGENTA);
        File file = new File(activity.getCacheDir(), "framePhoto.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            magenta.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri photo = Uri.fromFile(file);
        // Calling onActivityResult directly hands the fragment the file URI as a gallery result,
        // with request code 1 and RESULT_OK.
        frame.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(photo));
        Bitmap shown = ((BitmapDrawable) frame.cells.get(2).getDrawable()).getBitmap();
        // Pixel (0,0) is enough, since the source has one colour throughout.
        assertEquals(Color.MAGENTA, shown.getPixel(0, 0));

        View root = frame.getView();
        // The fragment view is measured and laid out at 300x300 by hand so it has a size to draw
        // at.
        root.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 300, 300);
        Bitmap screen = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        // mkdirs creates the output folder if needed; the PNG goes under the working directory and
        // nothing asserts on it.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/create_frame.png")) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
