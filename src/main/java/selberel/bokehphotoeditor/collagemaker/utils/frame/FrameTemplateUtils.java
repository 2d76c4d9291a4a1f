package selberel.bokehphotoeditor.collagemaker.utils.frame;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import model.ProjectModel;
import norvania.photoeditor.model.ProjectRecord;

/**
 * Builds the frame (grid) templates. Every template of n photos is a distinct arrangement of n
 * slots: the slots are split into rows (a composition of n), the rows and the cells in them get
 * equal or unequal weights, and the whole may be turned by 90 degrees. Arrangements are listed
 * balanced and equal ones first, and each is kept once.
 */
public class FrameTemplateUtils {
    /** Templates per photo count (1 to 10), as many as the *FrameTemplates classes offer. */
    static final int[] TEMPLATE_COUNTS = {1, 12, 48, 26, 32, 15, 11, 17, 12, 9};
    private static final int[][] WEIGHTS = {{1, 1}, {2, 1}, {1, 2}, {3, 1}, {1, 3}, {3, 2}, {2, 3}};
    private static final Map<Integer, List<String>> LAYOUTS = new HashMap<>();

    public static ArrayList<ProjectModel> getFrameTemplates(Context context) {
        ArrayList<ProjectModel> templates = new ArrayList<>();
        for (int n = 1; n <= TEMPLATE_COUNTS.length; n++) {
            for (int i = 1; i <= TEMPLATE_COUNTS[n - 1]; i++) {
                templates.add(template(n, i));
            }
        }
        return templates;
    }

    /** The index-th (from 1) template of photoCount slots, with its group's placeholder thumbnail, also its picture (what the editors' Frame list shows). */
    static ProjectModel template(int photoCount, int index) {
        ProjectRecord record = new ProjectRecord();
        record.setPhotoCount(photoCount);
        record.setTitle(photoCount + "-" + index);
        record.setThumbnail("assets://frame/frame" + photoCount + ".png");
        record.setImagePath(record.getThumbnail());
        record.setLayout(layouts(photoCount).get(index - 1));
        return new ProjectModel(record);
    }

    private static synchronized List<String> layouts(int n) {
        List<String> list = LAYOUTS.get(n);
        if (list != null) return list;
        List<int[]> compositions = new ArrayList<>();
        for (int mask = 0; mask < 1 << (n - 1); mask++) {
            List<Integer> parts = new ArrayList<>();
            int size = 1;
            for (int gap = 0; gap < n - 1; gap++) {
                if ((mask & (1 << gap)) != 0) {
                    parts.add(size);
                    size = 1;
                } else {
                    size++;
                }
            }
            parts.add(size);
            int[] rows = new int[parts.size()];
            for (int i = 0; i < rows.length; i++) rows[i] = parts.get(i);
            compositions.add(rows);
        }
        compositions.sort((a, b) -> Integer.compare(imbalance(a), imbalance(b)));
        LinkedHashSet<String> found = new LinkedHashSet<>();
        for (int[] weight : WEIGHTS) {
            for (int mode = 0; mode < (weight[0] == weight[1] ? 1 : 3); mode++) {
                for (int[] rows : compositions) {
                    for (int turn = 0; turn < 2; turn++) {
                        found.add(arrange(rows, weight, mode, turn == 1));
                    }
                }
            }
        }
        list = new ArrayList<>(found);
        LAYOUTS.put(n, list);
        return list;
    }

    private static int imbalance(int[] rows) {
        int max = 0;
        for (int r : rows) max = Math.max(max, r);
        return Math.abs(rows.length - max);
    }

    /** mode 0 weights the rows, 1 the cells of each row, 2 both. */
    private static String arrange(int[] rows, int[] weight, int mode, boolean turned) {
        float[] rowEdges = edges(rows.length, mode != 1 ? weight : WEIGHTS[0]);
        List<float[]> slots = new ArrayList<>();
        for (int r = 0; r < rows.length; r++) {
            float[] cellEdges = edges(rows[r], mode != 0 ? weight : WEIGHTS[0]);
            for (int c = 0; c < rows[r]; c++) {
                float l = cellEdges[c], t = rowEdges[r], right = cellEdges[c + 1], b = rowEdges[r + 1];
                slots.add(turned ? new float[]{t, l, b, right} : new float[]{l, t, right, b});
            }
        }
        // Reading order: the photos fill the slots from the top row down, left to right.
        slots.sort((a, b) -> a[1] != b[1] ? Float.compare(a[1], b[1]) : Float.compare(a[0], b[0]));
        List<String> spec = new ArrayList<>();
        for (float[] slot : slots) {
            spec.add(String.format(Locale.US, "%.4f %.4f %.4f %.4f", slot[0], slot[1], slot[2], slot[3]));
        }
        return String.join(";", spec);
    }

    /** Split points of [0, 1] into count parts; the first two parts take weight[0] and weight[1]. */
    private static float[] edges(int count, int[] weight) {
        float[] w = new float[count];
        float total = 0;
        for (int i = 0; i < count; i++) {
            w[i] = i < 2 && count > 1 ? weight[i] : 1;
            total += w[i];
        }
        float[] edges = new float[count + 1];
        for (int i = 0; i < count; i++) edges[i + 1] = edges[i] + w[i] / total;
        edges[count] = 1;
        return edges;
    }
}
