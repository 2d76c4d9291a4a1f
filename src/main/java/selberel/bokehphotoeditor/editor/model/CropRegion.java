package selberel.bokehphotoeditor.editor.model;

/** An ID-photo size: its label and four numbers as the size list reads them. */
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
