/*
 * Describes one filter by numeric id, name, preview URL and category name, on top of the inherited
 * result fields; everything here is read-only.
 */
package norvania.photoeditor.api.response;

public class FilterResponse extends BaseResponse {
	private int filterId;
	private String name;
	private String previewUrl;
	private String category;
	
	public int getFilterId()
	{
		return filterId;
	}
	
	public String getPreviewUrl()
	{
		return previewUrl;
	}
	
	public String getCategory()
	{
		return category;
	}
	
	public String getName()
	{
		return name;
	}

}
