/*
 * A content-API category: its id, its name and its own copy of the template list.
 */
package selberel.bokehphotoeditor.editor.model;

import java.util.ArrayList;
import java.util.List;

/** A template category of the content API with its templates. */
public class Category {
    private String id;
    private String name;
    private ArrayList<StyleItem> items;

    public Category(String id, String name, List<StyleItem> items) {
        this.id = id;
        this.name = name;
        // Makes a copy, so later changes to the caller's list do not reach this category; a null
        // list throws NullPointerException.
        this.items = new ArrayList<>(items);
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the same list object as getItems, so edits made through either one show in both.
     */
    public List<StyleItem> getStyles() {
        return items;
    }

    public List<StyleItem> getItems() {
        return items;
    }
}
