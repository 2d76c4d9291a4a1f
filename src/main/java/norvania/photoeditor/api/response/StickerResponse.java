/*
 * Wraps a single StickerItem with the inherited result fields.
 */
package norvania.photoeditor.api.response;

public class StickerResponse extends BaseResponse {
	private StickerItem sticker;

	public StickerItem getSticker() {
		return sticker;
	}
	
}
