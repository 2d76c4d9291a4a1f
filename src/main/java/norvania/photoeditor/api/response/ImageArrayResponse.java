/*
 * Wraps an array of ImageData2 records with the inherited result fields; the getter returns the
 * array itself.
 */
package norvania.photoeditor.api.response;

public class ImageArrayResponse extends BaseResponse {
	private ImageData2[] images;
	
	public ImageData2[] getImages()
	{
		return images;
	}
}
