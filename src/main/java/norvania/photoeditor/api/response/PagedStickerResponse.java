/*
 * One page of StickerItem results, carrying the page number and the total count across all pages.
 */
package norvania.photoeditor.api.response;

import java.util.List;

public class PagedStickerResponse extends BaseResponse {
	private List<StickerItem> stickers;
	private int totalCount;
	private int page;
	
	public List<StickerItem> getStickers()
	{
		return stickers;
	}
	
	public int getTotalCount()
	{
		return totalCount;
	}
	
	public int getPage()
	{
		return page;
	}
}
