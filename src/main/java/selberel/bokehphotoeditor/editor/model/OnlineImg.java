package selberel.bokehphotoeditor.editor.model;

import java.util.List;

/** Answer of the stock-image search (Pixabay-shaped): the hits of one page. */
public class OnlineImg {
    private List<Hit> hits;

    public List<Hit> getHits() {
        return hits;
    }

    public static class Hit {
        private String largeImageURL;

        public String getLargeImageURL() {
            return largeImageURL;
        }
    }
}
