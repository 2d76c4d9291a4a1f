/*
 * Holds a font's name and Typeface; FontAdapter reads the typeface to style each row and passes it
 * to its listener, and nothing in the adapter reads the name.
 */
package selberel.bokehphotoeditor.stickersView2;

import android.graphics.Typeface;

public class FontItem {
    Typeface typeface;
    String name;

    public FontItem(String name, Typeface typeface) {
        this.name = name;
        this.typeface = typeface;
    }

    public String getName() {
        return name;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
