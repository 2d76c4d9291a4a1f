package selberel.bokehphotoeditor.editor.stickerview;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Colours of the text screens. solidColors is filled by getSolidColors; getColors leads with the
 * "none" entry that ColorOptionAdapter shows at index 0.
 */
public class StickerColorPalette {
    private static final Integer[] SOLID = {0xFFFFFFFF, 0xFF000000, 0xFFB20000, 0xFFF25430,
            0xFFF2B500, 0xFFF2E630, 0xFF1EF200, 0xFF00B22C, 0xFF00F2F2, 0xFF006FB2, 0xFF003CF2,
            0xFF5900B2, 0xFFD300F2, 0xFFF200B5, 0xFF808080, 0xFF8B4513};

    public static ArrayList<Integer> solidColors = new ArrayList<>();

    public static ArrayList<Integer> getSolidColors() {
        solidColors = new ArrayList<>(Arrays.asList(SOLID));
        return solidColors;
    }

    public static ArrayList<Integer> getColors() {
        ArrayList<Integer> colors = new ArrayList<>();
        colors.add(0);
        colors.addAll(Arrays.asList(SOLID));
        return colors;
    }
}
