package selberel.bokehphotoeditor.editor.stickerview;

/**
 * Hears the font position picked in the font list of the text screen.
 */
public interface OnSizeChangeListener {
    void onSizeChange(int position);
}
