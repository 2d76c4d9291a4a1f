package selberel.bokehphotoeditor.editor.model;

/**
 * A template category of the content API (AppConfig.frameItems); its members come with the
 * template screens that read them.
 */
public class Category {
}
