/*
 * Describes one downloaded file by name, path, checksum, byte size and MIME type, on top of the
 * inherited result fields; every field is read-only here.
 */
package norvania.photoeditor.api.response;

public class DownloadResponse extends BaseResponse {
	private String fileName;
	private String filePath;
	private String checksum;
	private int size;
	private String mimeType;
	
	public int getSize()
	{
		return size;
	}
	
	public String getChecksum()
	{
		return checksum;
	}
	
	public String getFilePath()
	{
		return filePath;
	}
	
	public String getMimeType()
	{
		return mimeType;
	}
	
	public String getFileName()
	{
		return fileName;
	}
}
