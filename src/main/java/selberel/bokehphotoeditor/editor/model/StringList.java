package selberel.bokehphotoeditor.editor.model;

import java.util.ArrayList;

/**
 * A gallery album: its bucket name and the paths of its images.
 */
public class StringList {
    private String name;
    private ArrayList<String> values;

    public StringList(String name, ArrayList<String> values) {
        this.name = name;
        this.values = values;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getValues() {
        return values;
    }

    public void setValues(ArrayList<String> values) {
        this.values = values;
    }
}
