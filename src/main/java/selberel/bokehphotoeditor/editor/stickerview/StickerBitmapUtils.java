package selberel.bokehphotoeditor.editor.stickerview;

import java.util.ArrayList;
import java.util.Arrays;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.model.Level;

/**
 * Assets of the text tool: the fonts under assets/style/ and the pattern images that fill text.
 */
public class StickerBitmapUtils {
    public static String[] fontFileNames = {"style1.TTF", "style2.TTF", "style3.TTF", "style4.TTF",
            "style5.ttf", "style6.TTF", "style7.TTF", "style8.otf", "style9.TTF", "style10.TTF", "style11.ttf"};

    public static ArrayList<Level> patternItems = new ArrayList<>(Arrays.asList(
            new Level(R.drawable.pattern1), new Level(R.drawable.pattern2), new Level(R.drawable.pattern3)));
}
