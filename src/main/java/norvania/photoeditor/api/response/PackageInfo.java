/*
 * Describes one package: its id, name, title, icon URL and size, URLs of its screenshots and
 * previews, and the StickerFile entries it contains. It is not a response itself; ItemResponse
 * holds it.
 */
package norvania.photoeditor.api.response;

public class PackageInfo {
	private String packageId;
	private String name;
	private String title;
	private String iconUrl;
	/**
	 * Kept as a long, unlike the int size in DownloadResponse.
	 */
	private long size;
	private String[] screenshots;
	private String[] previews;
	/**
	 * The brackets follow the name, but the type is the same StickerFile[] that getFiles returns.
	 */
	private StickerFile files[];
	
	public long getSize()
	{
		return size;
	}
	
	public String getName()
	{
		return name;
	}
	
	public String getTitle()
	{
		return title;
	}
	
	public String getIconUrl()
	{
		return iconUrl;
	}
	
	public String[] getPreviews()
	{
		return previews;
	}
	
	public String[] getScreenshots()
	{
		return screenshots;
	}
	
	public StickerFile[] getFiles()
	{
		return files;
	}
	
	public String getPackageId()
	{
		return packageId;
	}
}
