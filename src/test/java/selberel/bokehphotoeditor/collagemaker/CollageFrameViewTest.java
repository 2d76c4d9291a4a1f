/*
 * Builds CollageFrameView from TwoFrameTemplates with solid-colour PNG photos and checks both its
 * rendering and its taps. The first test compares pixels of createImage before and after
 * setSpaceAndCorner; the second records which listener method each click or long click reaches.
 */
package selberel.bokehphotoeditor.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;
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

import selberel.bokehphotoeditor.collagemaker.frame.CollageFrameView;
import selberel.bokehphotoeditor.collagemaker.frame.FrameItem;
import selberel.bokehphotoeditor.collagemaker.template.TemplatePhoto;
import selberel.bokehphotoeditor.collagemaker.utils.frame.TwoFrameTemplates;

/** A collage shows each photo in its slot; the space slider's value opens the gaps between them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageFrameViewTest {

    /**
     * Writes a 40×30 PNG filled with one colour to the app cache and returns its path; reusing a
     * name overwrites the file.
     */
    static String photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Test
    public void photosFillTheirSlotsAndSpaceOpensTheGaps() throws Exception {
        ProjectModel template = TwoFrameTemplates.template1();
        List<TemplatePhoto> slots = template.getTemplates();
        slots.get(0).imagePath = photo("red", Color.RED);
        slots.get(1).imagePath = photo("blue", Color.BLUE);
        CollageFrameView view = new CollageFrameView(RuntimeEnvironment.getApplication(), slots);
        view.setupLayout(200, 200, 2f, 0, 0);

        Bitmap joined = view.createImage();
        // The 200-wide layout comes out 400 wide, twice over for the 2f passed to setupLayout.
        assertEquals(400, joined.getWidth());
        TemplatePhoto first = slots.get(0), second = slots.get(1);
        // left plus right, times 200, is the slot's centre in the 400 px image: a slot from 0 to
        // 0.5 gives 0.5 × 200 = 100, the middle of the left half.
        int x0 = (int) ((first.left + first.right) * 200), y0 = (int) ((first.top + first.bottom) * 200);
        int x1 = (int) ((second.left + second.right) * 200), y1 = (int) ((second.top + second.bottom) * 200);
        assertEquals(Color.RED, joined.getPixel(x0, y0));
        assertEquals(Color.BLUE, joined.getPixel(x1, y1));
        // The point where the two slots meet is photo at space 0 and a gap at space 20.
        int bx = (int) (Math.max(first.left, second.left) * 400), by = (int) (Math.max(first.top, second.top) * 400);
        // When both slots start at 0 on an axis, because the split runs the other way, the image's
        // middle, 200, is used there.
        int mx = bx > 0 ? bx : 200, my = by > 0 ? by : 200;
        assertEquals(255, Color.alpha(joined.getPixel(mx, my)));
        view.setSpaceAndCorner(20, 10);
        Bitmap spaced = view.createImage();
        // After space 20 the meeting point turns transparent, and so does (5,5) by the top-left
        // corner, while slot centres keep their photos.
        assertEquals(0, Color.alpha(spaced.getPixel(mx, my)));
        assertEquals(0, Color.alpha(spaced.getPixel(5, 5)));
        assertEquals(Color.RED, spaced.getPixel(x0, y0));
        // Saved to look at by eye; FileOutputStream needs the target folder to exist already.
        try (FileOutputStream out = new FileOutputStream("target/collage-two-spaced.png")) {
            spaced.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void tapOnEmptyCellAsksForAPhotoAndOnFilledCellForEditing() throws Exception {
        List<TemplatePhoto> slots = TwoFrameTemplates.template2().getTemplates();
        slots.get(0).imagePath = photo("green", Color.GREEN);
        CollageFrameView view = new CollageFrameView(RuntimeEnvironment.getApplication(), slots);
        List<String> calls = new ArrayList<>();
        view.setQuickActionClickListener(new CollageFrameView.OnFrameListener() {
            @Override
            public void onFrameSelected(FrameItem item) {
                // indexOf maps the frame back to its slot, which relies on getPhotoItem returning
                // the same TemplatePhoto object, as the assertSame below checks.
                calls.add("selected " + slots.indexOf(item.getPhotoItem()));
            }

            @Override
            public void onFrameChanged(FrameItem item) {
                calls.add("changed " + slots.indexOf(item.getPhotoItem()));
            }
        });
        view.setupLayout(100, 100, 1f, 4, 0);
        view.getChildAt(0).performClick();
        view.getChildAt(1).performClick();
        view.getChildAt(0).performLongClick();
        // Tapping the filled cell selects it, tapping the empty cell asks for a photo through
        // onFrameChanged, and a long click on the filled cell also goes to onFrameChanged.
        assertEquals(List.of("selected 0", "changed 1", "changed 0"), calls);

        FrameItem empty = (FrameItem) view.getChildAt(1);
        // Giving the empty cell a path loads its image while it keeps its slot and stays visible.
        empty.setImagePath(photo("yellow", Color.YELLOW));
        assertNotNull(empty.getImage());
        assertSame(slots.get(1), empty.getPhotoItem());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
