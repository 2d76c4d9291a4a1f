/*
 * Wraps a list of StickerFile entries, each a name and a path, with the inherited result fields.
 */
package norvania.photoeditor.api.response;

import java.util.List;

public class StickerListResponse extends BaseResponse {
	private List<StickerFile> stickers;
	
	public List<StickerFile> getStickers()
	{
		return stickers;
	}

}
