package norvania.photoeditor.model;

/**
 * An image that a dialog's actions work on.
 */
public class ImageItem {
	private String url;

	public String getUrl() {
		return url;
	}
}
