package selberel.bokehphotoeditor.editor.model;

/** A social-media export size: label, icon and three numbers. */
public class ExportRegion {
    private final String label;
    private final int icon, width, top, bottom;

    public ExportRegion(String label, int icon, int width, int top, int bottom) {
        this.label = label;
        this.icon = icon;
        this.width = width;
        this.top = top;
        this.bottom = bottom;
    }
}
