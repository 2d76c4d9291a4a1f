/*
 * Name and path pair for one file in a package; read-only, and not a response itself.
 */
package norvania.photoeditor.api.response;

public class StickerFile {
	private String path;
	private String name;
	
	public String getName()
	{
		return name;
	}
	
	public String getPath()
	{
		return path;
	}
}
