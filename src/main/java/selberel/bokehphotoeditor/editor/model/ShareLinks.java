package selberel.bokehphotoeditor.editor.model;

/**
 * A template as the effect list shows it: badge key (page url), image (full url), and the
 * background and overlay it applies.
 */
public class ShareLinks {
    private final String pageUrl, fullUrl, backgroundUrl, overlayUrl, category;

    public ShareLinks(String pageUrl, String fullUrl, String backgroundUrl, String overlayUrl, String category) {
        this.pageUrl = pageUrl;
        this.fullUrl = fullUrl;
        this.backgroundUrl = backgroundUrl;
        this.overlayUrl = overlayUrl;
        this.category = category;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getFullUrl() {
        return fullUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getOverlayUrl() {
        return overlayUrl;
    }
}
