/*
 * Runs TemplateView with native graphics so that rendered pixels can be read back. The first test
 * fills one slot of a two-slot PIP template with a photo, renders the view at twice its laid-out
 * size and samples the filled slot, the empty slot and the bare picture. The second test builds a
 * view without a picture and records the listener callbacks in the order they arrive. It then
 * checks that a photo set on the waiting slot reaches both the slot's item and its drawable.
 */
package selberel.bokehphotoeditor.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import model.ProjectModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import selberel.bokehphotoeditor.collagemaker.template.TemplateItem;
import selberel.bokehphotoeditor.collagemaker.template.TemplatePhoto;
import selberel.bokehphotoeditor.collagemaker.template.TemplateView;
import selberel.bokehphotoeditor.collagemaker.ui.custom.CustomPhotoView;
import selberel.bokehphotoeditor.collagemaker.utils.BitmapLoader;
import selberel.bokehphotoeditor.collagemaker.utils.PipTemplateUtils;

/** A PIP template shows its picture with the picked photo in its slot; taps reach the screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TemplateViewTest {

    @Test
    public void pickedPhotoFillsItsSlotOverTheTemplatePicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The template at index 4 is used; the next line asserts that it has two slots, so a
        // reordered list is caught before any pixel check.
        ProjectModel template = PipTemplateUtils.getPipTemplates().get(4);
        List<TemplatePhoto> slots = template.getTemplates();
        assertEquals(2, slots.size());
        // Only slot 0 gets a photo, built yellow by CollageFrameViewTest.photo; slot 1 stays empty
        // for the lightness check below.
        slots.get(0).imagePath = CollageFrameViewTest.photo("pipPhoto", Color.YELLOW);
        Bitmap picture = BitmapLoader.loadBitmap(app, template.getImagePath());
        TemplateView view = new TemplateView(app, slots, picture);
        // The third argument scales the rendered output: 300 laid out times 2 gives the 600-pixel
        // width asserted after rendering.
        view.layoutView(300, 400, 2f);
        // The view is measured and laid out at the same 300x400 that layoutView was given, before
        // renderBitmap draws it.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 400);

        Bitmap result = view.renderBitmap();
        // The PNG is written under target for viewing only; the test never reads it back.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/pip_template.png")) {
            result.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(600, result.getWidth());
        TemplatePhoto filled = slots.get(0), empty = slots.get(1);
        // Pixel (1, 1) of the source picture stands for the picture's colour. This holds only
        // while that corner, and result pixel (4, 4), lie outside every slot.
        int pictureColor = picture.getPixel(1, 1);
        // In the doubled bitmap, a slot's centre x is (left+right)/2 * 600 = (left+right)*300, and
        // its centre y is (top+bottom)/2 * 800 = (top+bottom)*400.
        assertEquals(Color.YELLOW, result.getPixel((int) ((filled.left + filled.right) * 300),
                (int) ((filled.top + filled.bottom) * 400)));
        assertEquals(pictureColor, result.getPixel(4, 4));
        // The empty slot is lighter than the picture around it.
        int emptyPixel = result.getPixel((int) ((empty.left + empty.right) * 300),
                (int) ((empty.top + empty.bottom) * 400));
        // Only the red channel is compared, so a lighter overlay that raises red above the
        // picture's red passes.
        assertEquals(true, Color.red(emptyPixel) > Color.red(pictureColor));
    }

    @Test
    public void tapsAskForEditOrPhotoAndLongPressPicksTheSlot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<TemplatePhoto> slots = PipTemplateUtils.getPipTemplates().get(1).getTemplates();
        slots.get(0).imagePath = CollageFrameViewTest.photo("pipTap", Color.GREEN);
        // With a null picture, this test covers only the slot views and their callbacks, not any
        // rendering.
        TemplateView view = new TemplateView(app, slots, null);
        // Each callback appends its name and then its argument, so calls holds name/argument pairs
        // in the order the events arrive.
        final List<Object> calls = new ArrayList<>();
        view.setQuickActionClickListener(new TemplateView.QuickActionListener() {
            public void onQuickAction(TemplateItem item) { calls.add("edit"); calls.add(item); }
            public void onBackgroundTemplateSelected(TemplateItem item) { calls.add("pick"); calls.add(item); }
            public void onCustomViewReady(CustomPhotoView customView) { calls.add("wait"); calls.add(customView); }
        });
        // layoutView builds one CustomPhotoView child per slot in slot order, so child 0 is the
        // slot that has a photo and child 1 is the empty one.
        view.layoutView(300, 300, 1f);
        CustomPhotoView withPhoto = (CustomPhotoView) view.getChildAt(0);
        CustomPhotoView empty = (CustomPhotoView) view.getChildAt(1);

        // The three events map to the three callbacks in order. A click on a slot with a photo
        // gives "edit" with its item, a click on an empty slot gives "wait" with that view, and a
        // long press gives "pick".
        withPhoto.performClick();
        empty.performClick();
        withPhoto.performLongClick();
        assertEquals("edit", calls.get(0));
        // The edit callback must pass the view's own first item instance, not a copy, which is why
        // assertSame is used.
        assertSame(view.getItems().get(0), calls.get(1));
        assertEquals("wait", calls.get(2));
        assertSame(empty, calls.get(3));
        // Only the name of the long-press callback is checked; its item is not compared.
        assertEquals("pick", calls.get(4));

        // The photo that arrives for the waiting slot fills it.
        assertNull(empty.getItem().getImage());
        // Setting the path must both load the bitmap into the slot's item and show it as the
        // view's BitmapDrawable; both are sampled at (0, 0).
        empty.setImagePath(CollageFrameViewTest.photo("pipArrived", Color.BLUE));
        assertEquals(Color.BLUE, empty.getItem().getImage().getPixel(0, 0));
        assertEquals(Color.BLUE, ((android.graphics.drawable.BitmapDrawable) empty.getDrawable()).getBitmap().getPixel(0, 0));
    }
}
