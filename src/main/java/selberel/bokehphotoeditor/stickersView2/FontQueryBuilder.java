package selberel.bokehphotoeditor.stickersView2;

/**
 * Query string of a downloadable-fonts request for one family, e.g.
 * "name=Lobster&besteffort=true".
 */
public class FontQueryBuilder {
    private final String familyName;
    private Boolean bestEffort;

    public FontQueryBuilder(String familyName) {
        this.familyName = familyName;
    }

    /**
     * Lets the provider answer with the closest match when the exact font is not there.
     */
    public FontQueryBuilder setBestEffort(boolean bestEffort) {
        this.bestEffort = bestEffort;
        return this;
    }

    public String build() {
        StringBuilder query = new StringBuilder("name=").append(familyName);
        if (bestEffort != null) {
            query.append("&besteffort=").append(bestEffort);
        }
        return query.toString();
    }
}
