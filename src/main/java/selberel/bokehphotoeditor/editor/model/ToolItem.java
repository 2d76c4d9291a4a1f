package selberel.bokehphotoeditor.editor.model;

import selberel.bokehphotoeditor.editor.util.EditorTool;

/**
 * One entry of the text tools row: its label, icon and the tool it reports when tapped.
 */
public class ToolItem {
    public final String name;
    public final int iconRes;
    public final EditorTool tool;

    public ToolItem(String name, int iconRes, EditorTool tool) {
        this.name = name;
        this.iconRes = iconRes;
        this.tool = tool;
    }
}
