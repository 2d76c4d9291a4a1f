package selberel.bokehphotoeditor.editor.model;

/**
 * One entry of a picture list: its value is the drawable resource id.
 */
public class Level {
    private final int value;

    public Level(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
