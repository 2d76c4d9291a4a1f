/*
 * Checks the picture-in-picture templates from PipTemplateUtils. The list must be long enough to
 * reach index 34, and no two templates may share a layout string. In each template, the slot count
 * must match the photo count, and every slot must lie inside the unit square without overlapping
 * another. The first template's picture must also decode through BitmapLoader.
 */
package selberel.bokehphotoeditor.collagemaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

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
import selberel.bokehphotoeditor.collagemaker.utils.BitmapLoader;
import selberel.bokehphotoeditor.collagemaker.utils.PipTemplateUtils;

/**
 * The PIP list reaches every locked position (1, 6, 16, 21, 26, 34); each template is distinct, its
 * slots lie apart inside its picture, and the picture decodes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PipTemplatesTest {

    @Test
    public void templatesAreDistinctWithSeparateSlotsInsideAPicture() {
        List<ProjectModel> templates = PipTemplateUtils.getPipTemplates();
        // More than 34 entries means index 34, the highest position named above, exists.
        assertTrue(templates.size() > 34);
        Set<String> layouts = new HashSet<>();
        for (ProjectModel template : templates) {
            // Templates are told apart only by getLayout; two templates with different slots but
            // the same layout string still fail here.
            assertTrue(layouts.add(template.getLayout()));
            List<TemplatePhoto> slots = template.getTemplates();
            // The declared photo count must match the number of slots actually listed.
            assertEquals(template.getPhotoCount(), slots.size());
            for (int i = 0; i < slots.size(); i++) {
                TemplatePhoto a = slots.get(i);
                // Unlike the frame test, the bound here is exactly 1 with no float allowance.
                assertTrue(a.left >= 0 && a.top >= 0 && a.right <= 1 && a.bottom <= 1);
                assertTrue(a.left < a.right && a.top < a.bottom);
                // Starting j at i + 1 checks each unordered pair of slots once and never compares
                // a slot with itself.
                for (int j = i + 1; j < slots.size(); j++) {
                    TemplatePhoto b = slots.get(j);
                    // Two rectangles are apart when one lies wholly left of, right of, above or
                    // below the other. Because the test uses <=, slots may share an edge but not
                    // any area.
                    assertTrue(a.right <= b.left || b.right <= a.left || a.bottom <= b.top || b.bottom <= a.top);
                }
            }
        }
        // Only the first template's picture is decoded; the pictures of the other templates are
        // not loaded here.
        assertNotNull(BitmapLoader.loadBitmap(RuntimeEnvironment.getApplication(), templates.get(0).getImagePath()));
    }
}
