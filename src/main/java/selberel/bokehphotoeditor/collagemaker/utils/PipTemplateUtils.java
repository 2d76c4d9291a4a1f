package selberel.bokehphotoeditor.collagemaker.utils;

import java.util.ArrayList;
import java.util.Locale;

import model.ProjectModel;
import norvania.photoeditor.model.ProjectRecord;

/**
 * The picture-in-picture templates: a template picture (its thumbnail and the detail screen's
 * background, a placeholder in assets/pip/) with one to three photo slots laid over it. Slots are
 * "left top right bottom" fractions of the picture, as in the frame templates.
 */
public class PipTemplateUtils {
    static final int TEMPLATE_COUNT = 36;
    private static final int PICTURE_COUNT = 6;
    private static final float GAP = 0.04f;

    public static ArrayList<ProjectModel> getPipTemplates() {
        ArrayList<ProjectModel> templates = new ArrayList<>();
        for (int i = 0; i < TEMPLATE_COUNT; i++) {
            templates.add(template(i));
        }
        return templates;
    }

    /**
     * Template i has (i % 3) + 1 slots. Its variant (i / 3) sets the margin (four sizes) and
     * whether the slots stand in a column, in a row or on a diagonal (from the top left).
     */
    static ProjectModel template(int i) {
        int count = i % 3 + 1;
        int variant = i / 3;
        float margin = 0.08f + 0.04f * (variant % 4);
        int arrangement = variant / 4;
        StringBuilder layout = new StringBuilder();
        float size = (1 - 2 * margin - GAP * (count - 1)) / count;
        // A single slot is narrower in a row and smaller on the diagonal, so each variant differs.
        if (count == 1) size *= 1 - 0.25f * arrangement;
        for (int s = 0; s < count; s++) {
            float from = margin + s * (size + GAP);
            float left = margin, top = margin, right = 1 - margin, bottom = 1 - margin;
            if (arrangement == 0) {
                top = from;
                bottom = from + size;
            } else if (arrangement == 1) {
                left = from;
                right = from + size;
            } else {
                left = top = from;
                right = bottom = from + size;
            }
            if (s > 0) layout.append(';');
            layout.append(String.format(Locale.US, "%.3f %.3f %.3f %.3f", left, top, right, bottom));
        }
        String picture = "assets://pip/pip" + (i % PICTURE_COUNT + 1) + ".png";
        ProjectRecord record = new ProjectRecord();
        record.setId(i + 1);
        record.setTitle("PIP " + (i + 1));
        record.setPhotoCount(count);
        record.setThumbnail(picture);
        record.setImage(picture);
        record.setImagePath(picture);
        record.setLayout(layout.toString());
        return new ProjectModel(record);
    }
}
