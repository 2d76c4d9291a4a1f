/*
 * Checks EditorUtils' list builders against its filter factories, its colour lists, and addGlow on
 * a small cut-out. The filter and blend factories are indexed by list row and fall back to a plain
 * GPUImageFilter when the index has no filter, so each list's length must match the count of
 * filters behind it.
 */
package selberel.bokehphotoeditor.editor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import selberel.bokehphotoeditor.editor.model.NamedBitmap;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditorUtilsTest {

    /** Row i of a list shows filter i: each named row has its own filter, and the lists end where the filters do. */
    @Test
    public void everyRowOfTheFilterEffectAndToonListsHasItsFilterByIndex() {
        // A 4 x 4 bitmap is enough: only row identity and, for the effects, the bitmap object
        // itself are checked.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        List<NamedBitmap> filters = EditorUtils.getFilterPresets(bitmap);
        List<NamedBitmap> effects = EditorUtils.getBasicEffects(bitmap);
        for (int i = 1; i < filters.size(); i++) {
            // Row 0 is left out; from row 1 on, each index must give a subclass, not the plain
            // GPUImageFilter, and the row's name is the failure message.
            assertNotEquals(filters.get(i).getName(), GPUImageFilter.class, EditorUtils.createPresetFilter(null, i).getClass());
        }
        for (int i = 1; i < effects.size(); i++) {
            assertNotEquals(effects.get(i).getName(), GPUImageFilter.class, EditorUtils.getBlendFilter(i).getClass());
        }
        // An index equal to the list size is one past the last row and must fall back to the plain
        // filter.
        assertEquals(GPUImageFilter.class, EditorUtils.createPresetFilter(null, filters.size()).getClass());
        assertEquals(GPUImageFilter.class, EditorUtils.getBlendFilter(effects.size()).getClass());
        assertEquals(3, EditorUtils.getToonEffects(bitmap).size());
        // The effects list's row 3 holds the very bitmap passed in, not a copy.
        assertSame(bitmap, effects.get(3).getBitmap());
    }

    @Test
    public void onlyTheTextColoursGoWithoutTheNoneEntry() {
        // Border and Shadow start with the NO_COLOR entry; TextColor is one shorter than Shadow
        // and does not start with it.
        assertEquals(EditorUtils.NO_COLOR, (int) EditorUtils.getColors("Border").get(0));
        assertEquals(EditorUtils.getColors("Shadow").size() - 1, EditorUtils.getColors("TextColor").size());
        assertNotEquals(EditorUtils.NO_COLOR, (int) EditorUtils.getColors("TextColor").get(0));
    }

    @Test
    public void glowDrawsTheBorderColourRoundTheCutOutOnlyWhenAsked() {
        Bitmap person = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        // A transparent 30 x 30 bitmap with an opaque blue square over x and y 10 to 19.
        for (int y = 10; y < 20; y++) {
            for (int x = 10; x < 20; x++) {
                person.setPixel(x, y, Color.BLUE);
            }
        }
        // With both number arguments 0 the input itself comes back; with 4 in the second a new
        // bitmap of the same 30 px width, with no padding, is returned.
        assertSame(person, EditorUtils.addGlow(person, 0, 0, Color.RED));
        Bitmap bordered = EditorUtils.addGlow(person, 0, 4, Color.RED);
        assertEquals(30, bordered.getWidth());
        // x 8 lies 2 px left of the square, inside a 4 px border, so it is red; the square's
        // centre stays blue and the far corner at (2, 2) stays clear.
        assertEquals(Color.RED, bordered.getPixel(8, 15));
        assertEquals(Color.BLUE, bordered.getPixel(15, 15));
        assertEquals(Color.TRANSPARENT, bordered.getPixel(2, 2));
    }
}
