/*
 * Photo metadata on top of the inherited result fields: id, author, title, description, width, and
 * thumbnail and full-size URLs. PhotoInfoDetailResponse, PhotoInfoResponse and ProductResponse
 * extend it and add nothing.
 */
package norvania.photoeditor.api.response;

public class PhotoInfo extends BaseResponse {
	private String id;
	private String thumbUrl;
	private String author;
	private String title;
	private String description;
	private int width;
	private String imageUrl;
	
	public int getWidth()
	{
		return width;
	}
	
	public String getTitle()
	{
		return title;
	}
	
	public String getImageUrl()
	{
		return imageUrl;
	}
	
	public String getThumbUrl()
	{
		return thumbUrl;
	}
	
	public String getDescription()
	{
		return description;
	}
	
	public String getId()
	{
		return id;
	}
	
	public String getAuthor()
	{
		return author;
	}
}
