package selberel.bokehphotoeditor.editor.stickerview;

/**
 * Hears the position picked in a list of colours, stickers or patterns.
 */
public interface OnValueChangeListener {
    void onValueChange(int value);
}
