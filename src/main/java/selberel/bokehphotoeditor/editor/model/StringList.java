package selberel.bokehphotoeditor.editor.model;

import java.util.ArrayList;

/** A gallery album: its name and the paths of its photos. */
public class StringList {
    private final String name;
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
