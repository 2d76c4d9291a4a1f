package selberel.bokehphotoeditor.editor.model;

/**
 * A social-media picture size: its name, icon, and the width and height of its list item.
 */
public class ExportRegion {
    String name;
    int iconResId, itemSize, width, height;

    public ExportRegion(String name, int iconResId, int itemSize, int width, int height) {
        this.name = name;
        this.iconResId = iconResId;
        this.itemSize = itemSize;
        this.width = width;
        this.height = height;
    }
}
