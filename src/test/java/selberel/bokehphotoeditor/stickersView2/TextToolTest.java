/*
 * Robolectric checks of the text tool's parts: a colour row adapter shown in a horizontal
 * RecyclerView, the bundled font list with a font query string, and the result the pattern screen
 * returns. No frame is drawn in these tests, so each RecyclerView is measured and laid out by hand
 * through show and layout at 720 px wide. That gives the lists child views that getChildAt and
 * performClick can reach before any assertion reads them.
 */
package selberel.bokehphotoeditor.stickersView2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.Activity.TextPhotoActivity;

/**
 * The pieces of the text tool around the sticker view: the colour rows, the fonts, the pattern
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TextToolTest {

    @Test
    public void colourRowShowsTheNoneEntryReportsTapsAndMarksTheSelection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The middle entry, 1, is the one the assertions below expect to render with the none
        // image and to be reported on tap, while the real colours show the colour image.
        ColorPickerAdapter adapter = new ColorPickerAdapter(new ArrayList<>(Arrays.asList(Color.RED, 1, Color.BLUE)), 1, activity);
        final List<Integer> picked = new ArrayList<>();
        adapter.setOptionListener(picked::add);
        RecyclerView list = show(activity, adapter);

        // getChildAt(1) is adapter position 1 only because a fresh LinearLayoutManager lays items
        // out from position 0 in order.
        View none = list.getChildAt(1);
        assertEquals(View.VISIBLE, none.findViewById(R.id.ivNoneColor).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.ivColor).getVisibility());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.ivNoneColor).getVisibility());
        none.performClick();
        // The listener got one call, for the single tap, so picked holds exactly one entry.
        assertEquals(Arrays.asList(1), picked);

        adapter.setSelectedIndex(2);
        // The new selection only shows after another layout pass rebinds the holders; without it
        // the border checks would read the old views.
        layout(list);
        // An unselected item hides its border as INVISIBLE, not GONE, so it still takes its space
        // in the row.
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.ivBorder).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.ivBorder).getVisibility());
    }

    @Test
    public void theShippedStyleFontsLoadAndDownloadsAreAskedBestEffort() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<FontItem> fonts = FontLoader.loadFontItems(activity);
        // Eleven bundled fonts are expected, the first named style1, and each must yield a
        // non-null Typeface.
        assertEquals(11, fonts.size());
        assertEquals("style1", fonts.get(0).getName());
        for (FontItem font : fonts) {
            assertNotNull(font.getTypeface());
        }
        assertEquals("name=Lobster&besteffort=true", new FontQueryBuilder("Lobster").setBestEffort(true).build());
    }

    @Test
    public void thePatternScreenReturnsThePickedPattern() {
        // visible() attaches the window, so the screen's list can be measured and clicked.
        TextPhotoActivity activity = Robolectric.buildActivity(TextPhotoActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.recyclerviewcolorphoto);
        layout(list);
        assertEquals(3, list.getChildCount());
        // Tapping the third pattern must finish the screen with RESULT_OK and put its position, 2,
        // in the result extra.
        list.getChildAt(2).findViewById(R.id.iv_list_stker).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(2, result.getIntExtra("result", -1));
    }

    private static RecyclerView show(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        // The 720 by 200 params match the width that layout measures against.
        activity.setContentView(list, new FrameLayout.LayoutParams(720, 200));
        layout(list);
        return list;
    }

    private static void layout(RecyclerView list) {
        // Width is exact at 720 and height at most 1000, so rows take their wrapped height; layout
        // then uses that measured height.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
    }
}
