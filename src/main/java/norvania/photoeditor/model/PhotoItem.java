package norvania.photoeditor.model;

/**
 * A row of ImageItemAdapter: a photo, a group of photos (type 1) or the gallery banner (type 2),
 * with its title and the thumbnail shown while it is selected.
 */
public class PhotoItem {
	private String title;
	private String imageUrl;
	private String selectedThumbUrl;
	private boolean selected;
	private int type;

	public String getTitle() {
		return title;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getSelectedThumbUrl() {
		return selectedThumbUrl;
	}

	public boolean isSelected() {
		return selected;
	}

	public int getType() {
		return type;
	}
}
