package norvania.photoeditor.model;

/**
 * Base record of a template project: its photo, thumbnail, premium flag and the layout of its photo
 * slots. The getX/setX pairs are the accessors ProjectModel copies through; getThumbnail, getImage,
 * getImagePath and isPremium are also the names the adapters read.
 */
public class ProjectRecord {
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

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
    public void setImage(String image) { this.image = image; }
    public void setImagePath(String imagePath) { this.imagePath = imagePath; }
    public void setPremium(boolean premium) { this.premium = premium; }
    public String getCategory() { return category; }
    public void setCategory(String category) { this.category = category; }
    public String getLayout() { return layout; }
    public void setLayout(String layout) { this.layout = layout; }
    public int getPhotoCount() { return photoCount; }
    public void setPhotoCount(int photoCount) { this.photoCount = photoCount; }
    public int getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(int backgroundColor) { this.backgroundColor = backgroundColor; }
    public float getSpace() { return space; }
    public void setSpace(float space) { this.space = space; }
    public float getCorner() { return corner; }
    public void setCorner(float corner) { this.corner = corner; }
    public int getRatio() { return ratio; }
    public void setRatio(int ratio) { this.ratio = ratio; }

    public String getThumbnail() { return thumbnail; }
    public String getImage() { return image; }
    public String getImagePath() { return imagePath; }
    public boolean isPremium() { return premium; }
}
