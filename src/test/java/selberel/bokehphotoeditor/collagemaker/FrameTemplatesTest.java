/*
 * Checks the frame templates that FrameTemplateUtils builds for the application. The test pins
 * their total count and requires every slot to be a non-empty rectangle inside the unit square. It
 * also requires each template's slot areas to sum to 1 and no two templates to repeat the same
 * slot count with the same slot list. Two named templates from the two- and three-photo groups are
 * then checked for their slot counts.
 */
package selberel.bokehphotoeditor.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import model.ProjectModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import selberel.bokehphotoeditor.collagemaker.template.TemplatePhoto;
import selberel.bokehphotoeditor.collagemaker.utils.frame.FrameTemplateUtils;
import selberel.bokehphotoeditor.collagemaker.utils.frame.ThreeFrameTemplates;
import selberel.bokehphotoeditor.collagemaker.utils.frame.TwoFrameTemplates;

/** The frame templates: n slots each, distinct within a count, tiling the whole collage. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrameTemplatesTest {

    @Test
    public void everyTemplateIsADistinctTilingOfItsPhotoCount() {
        List<ProjectModel> all = FrameTemplateUtils.getFrameTemplates(RuntimeEnvironment.getApplication());
        // The total is pinned, so adding or removing a template in any group fails here first.
        assertEquals(183, all.size());
        Set<String> layouts = new HashSet<>();
        for (ProjectModel template : all) {
            float area = 0;
            List<String> slots = new ArrayList<>();
            for (TemplatePhoto p : template.getTemplates()) {
                // Right and bottom may pass 1 by up to 0.0001 to absorb float rounding in the
                // coordinates; left and top get no such allowance and must be at least 0.
                assertTrue(p.left >= 0 && p.top >= 0 && p.right <= 1.0001f && p.bottom <= 1.0001f);
                assertTrue(p.right > p.left && p.bottom > p.top);
                // Slot areas are summed as fractions of the whole collage; for example, two
                // side-by-side halves give 0.5*1 + 0.5*1 = 1.
                area += (p.right - p.left) * (p.bottom - p.top);
                slots.add(p.left + " " + p.top + " " + p.right + " " + p.bottom);
            }
            // The sum must equal 1 within 0.001, so a slot that is missing or oversized by more
            // than a thousandth of the page fails.
            assertEquals(1f, area, 0.001f);
            // The key is the slot count plus the slots' coordinates in list order, so the same
            // rectangles listed in another order count as a different layout. HashSet.add returns
            // false on a repeat, and the failure message shows that slot list.
            assertTrue("duplicate " + slots, layouts.add(template.getTemplates().size() + ":" + slots));
            // Every thumbnail must be an asset path under the frame folder whose file name starts
            // with "frame".
            assertTrue(template.getThumbnail().startsWith("assets://frame/frame"));
        }
        assertEquals(2, TwoFrameTemplates.template12().getTemplates().size());
        assertEquals(3, ThreeFrameTemplates.template48().getTemplates().size());
    }
}
