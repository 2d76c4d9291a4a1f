package selberel.bokehphotoeditor.editor.model;

/**
 * The two colours of a gradient background, top to bottom.
 */
public class ColorPair {
    private final int startColor;
    private final int endColor;

    public ColorPair(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }
}
