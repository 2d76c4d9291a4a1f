package norvania.photoeditor.model;

/**
 * Base record of a template project: its photo, thumbnail, premium flag and the layout of its photo
 * slots. The one-letter pairs are the accessors ProjectModel copies through; getThumbnail, getImage,
 * getImagePath and isPremium are the names the adapters read.
 */
public class e_2 {
    private long id;
    private String title;
    private String thumbnail;
    private String image;
    private String imagePath;
    private boolean premium;
    private String category;
    /** Photo slots as "left top right bottom" fractions, one slot per ';'. */
    private String layout;
    private int photoCount;
    private int backgroundColor;
    private float space;
    private float corner;
    private int ratio;

    public long a() { return id; }
    public void i(long id) { this.id = id; }
    public String b() { return title; }
    public void j(String title) { this.title = title; }
    public String c() { return thumbnail; }
    public void l(String thumbnail) { this.thumbnail = thumbnail; }
    public String d() { return image; }
    public void m(String image) { this.image = image; }
    public String e() { return imagePath; }
    public void n(String imagePath) { this.imagePath = imagePath; }
    public boolean f() { return premium; }
    public void o(boolean premium) { this.premium = premium; }
    public String g() { return category; }
    public void q(String category) { this.category = category; }
    public String h() { return layout; }
    public void k(String layout) { this.layout = layout; }
    public int r() { return photoCount; }
    public void w(int photoCount) { this.photoCount = photoCount; }
    public int s() { return backgroundColor; }
    public void x(int backgroundColor) { this.backgroundColor = backgroundColor; }
    public float t() { return space; }
    public void y(float space) { this.space = space; }
    public float u() { return corner; }
    public void z(float corner) { this.corner = corner; }
    public int v() { return ratio; }
    public void A(int ratio) { this.ratio = ratio; }

    public String getThumbnail() { return thumbnail; }
    public String getImage() { return image; }
    public String getImagePath() { return imagePath; }
    public boolean isPremium() { return premium; }
}
