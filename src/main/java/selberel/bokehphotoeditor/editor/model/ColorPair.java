/*
 * An immutable pair of colour ints, the start and end of a gradient, set once in the constructor.
 */
package selberel.bokehphotoeditor.editor.model;

/** The two ends of a gradient. */
public class ColorPair {
    private final int startColor, endColor;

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
