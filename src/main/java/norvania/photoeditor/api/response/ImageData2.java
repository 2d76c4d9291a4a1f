/*
 * Plain record for one image: id, title, description, author, thumbnail and full URLs, tags,
 * categories, width and a premium flag. It does not extend BaseResponse, so it has no result code
 * or message of its own. Extra is the only field with a setter; the others are read-only here.
 */
package norvania.photoeditor.api.response;

public class ImageData2 {
	private String id;
	private String title;
	private String thumbUrl;
	private String[] tags;
	private String[] categories;
	private String description;
	private String author;
	private String imageUrl;
	private int width;
	private boolean premium;
	
	private String extra;
	
	public String getAuthor()
	{
		return author;
	}
	
	/**
	 * Returns the stored array itself, so changes a caller makes to it are seen by this object.
	 */
	public String[] getTags()
	{
		return tags;
	}
	
	public String getId()
	{
		return id;
	}
	
	public String[] getCategories()
	{
		return categories;
	}
	
	public String getExtra()
	{
		return extra;
	}
	
	public String getTitle()
	{
		return title;
	}
	
	public String getDescription()
	{
		return description;
	}
	
	public int getWidth()
	{
		return width;
	}
	
	public String getThumbUrl()
	{
		return thumbUrl;
	}
	
	public String getImageUrl()
	{
		return imageUrl;
	}
	
	public boolean isPremium()
	{
		return premium;
	}

	/**
	 * @param extra the extra to set
	 */
	public void setExtra(String extra) {
		this.extra = extra;
	}
}
