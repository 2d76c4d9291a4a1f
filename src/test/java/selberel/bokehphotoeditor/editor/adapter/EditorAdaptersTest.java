/*
 * Builds the adjustment and tool adapters from the EditorUtils lists, hosts each in a horizontal
 * RecyclerView, clicks rows and checks what the listener receives against what the adapter reports
 * as selected. show and lay stand in for a window: a RecyclerView only creates view holders during
 * measure and layout, so without them findViewHolderForAdapterPosition would find nothing. After
 * any data change the list is laid out again, since only layout rebinds the rows.
 */
package selberel.bokehphotoeditor.editor.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.binding.AdjustViewBinding;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.model.EffectItem;
import selberel.bokehphotoeditor.editor.util.EditorTool;
import selberel.bokehphotoeditor.editor.util.EditorUtils;

/** The adjust list and the text tools row, as the editors build them, in a laid-out RecyclerView. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditorAdaptersTest {

    /**
     * Returns the list already laid out, so rows in view have bound holders.
     */
    private static RecyclerView show(RecyclerView.Adapter<?> adapter) {
        // Wraps the plain Application, set by @Config, in AppTheme so views built from the list's
        // context get the app's theme attributes.
        RecyclerView list = new RecyclerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        lay(list);
        return list;
    }

    private static void lay(RecyclerView list) {
        // Only rows that fall inside the 1080 x 300 area get holders; the tests look up positions
        // as far as 4.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
    }

    @Test
    public void adjustListReportsTheTappedItemWhichTheSliderThenEdits() {
        ArrayList<EffectItem> items = EditorUtils.getAdjustmentItems();
        List<Integer> reported = new ArrayList<>();
        FilterAdapter adapter = new FilterAdapter(RuntimeEnvironment.getApplication(), items, (item, position) -> reported.add(position));
        RecyclerView list = show(adapter);
        assertSame(items.get(0), adapter.getSelectedItem());

        // The click must report position 4; resetSelection comes between the click and the checks,
        // and the selected item is expected to survive it.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        adapter.resetSelection();
        assertEquals(List.of(4), reported);
        assertSame(items.get(4), adapter.getSelectedItem());

        // Only the fifth value is non-zero, so -20 has to land in row 4's label;
        // notifyDataSetChanged plus a new layout pass makes the list rebind that row.
        adapter.setFilterValues(0, 0, 0, 0, -20);
        adapter.notifyDataSetChanged();
        lay(list);
        AdjustViewBinding row = AdjustViewBinding.bind(list.findViewHolderForAdapterPosition(4).itemView);
        assertEquals("-20", row.tvProgress.getText().toString());
        // One filter per adjustment value, in row order, so index 4 is the vignette row.
        assertEquals(5, adapter.createFilters().size());
        assertEquals(GPUImageVignetteFilter.class, adapter.createFilters().get(4).getClass());
    }

    @Test
    public void toolTapOnlyReportsItsToolAndTheScreenSetsTheSelection() {
        List<EditorTool> reported = new ArrayList<>();
        ToolsAdapter adapter = new ToolsAdapter(RuntimeEnvironment.getApplication(), EditorUtils.getEditorTools(), reported::add);
        RecyclerView list = show(adapter);

        // The tap only reports the tool; the selection stays empty until the screen calls
        // selectTool, which stores the position as the string "2".
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(List.of(EditorTool.ColorText), reported);
        assertEquals("", adapter.getSelection());

        adapter.selectTool(2);
        assertEquals(String.valueOf(2), adapter.getSelection());
        adapter.setSelection("");
        assertEquals("", adapter.getSelection());
    }
}
