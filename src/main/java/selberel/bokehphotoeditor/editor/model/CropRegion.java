package selberel.bokehphotoeditor.editor.model;

/**
 * An ID photo size: its label, the export width (left) and height (top) in pixels, and the
 * width (right) and margin (bottom) of its list item.
 */
public class CropRegion {
    private final String label;
    private final int left, top, right, bottom;

    public CropRegion(String label, int left, int top, int right, int bottom) {
        this.label = label;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public String getLabel() {
        return label;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }
}
