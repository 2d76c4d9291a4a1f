/*
 * Declares nine constants, from NONE to Align, naming editor tools.
 */
package selberel.bokehphotoeditor.editor.util;

public enum EditorTool {

    NONE,
    TEXT,
    STICKER,
    Keyboard,
    Font,
    ColorText,
    Style,
    BG,
    Align
}
