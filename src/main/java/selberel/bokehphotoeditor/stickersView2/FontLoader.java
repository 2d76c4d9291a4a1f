package selberel.bokehphotoeditor.stickersView2;

import android.app.Activity;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.Arrays;

import selberel.bokehphotoeditor.editor.stickerview.StickerBitmapUtils;

/**
 * Fonts of the text tool: the families asked of the downloadable-fonts provider, and the fonts the
 * app ships under assets/style/.
 */
public class FontLoader {

    public ArrayList<String> getFontNames() {
        return new ArrayList<>(Arrays.asList("Lobster", "Pacifico", "Dancing Script", "Bangers",
                "Great Vibes", "Permanent Marker", "Satisfy", "Righteous"));
    }

    public static ArrayList<FontItem> loadFontItems(Activity activity) {
        ArrayList<FontItem> fonts = new ArrayList<>();
        for (String file : StickerBitmapUtils.fontFileNames) {
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "style/" + file);
            fonts.add(new FontItem(file.substring(0, file.lastIndexOf('.')), typeface));
        }
        return fonts;
    }
}
