package selberel.bokehphotoeditor.editor.model;

import java.util.ArrayList;

import model.ProjectModel;

/** A titled group of templates, one row of the collage list. */
public class ItemGroup {
    private String title;
    private ArrayList<ProjectModel> items = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<ProjectModel> getItems() {
        return items;
    }

    public void setItems(ArrayList<ProjectModel> items) {
        this.items = items;
    }
}
