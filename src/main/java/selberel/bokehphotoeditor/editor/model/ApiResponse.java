package selberel.bokehphotoeditor.editor.model;

import java.util.List;

/** Answer of the content API's category request: the template categories. */
public class ApiResponse {
    private List<Category> results;

    public List<Category> getResults() {
        return results;
    }
}
