package selberel.bokehphotoeditor.editor.adapter;

/**
 * Told the position of the tab that TabAdapter selects.
 */
public interface IndexSelectListener {
    void onIndexSelected(int position);
}
