/*
 * Reports a download's state through status text, URL, id and byte progress. Both byte counters
 * start at 0.
 */
package norvania.photoeditor.api.response;

public class DownloadStatusResponse extends BaseResponse {
	private String status;
	private String url;
	private String downloadId;
	/**
	 * With both counters at 0, a progress ratio of downloadedBytes to totalBytes would divide by
	 * zero, so callers must check totalBytes first.
	 */
	private long downloadedBytes = 0;
	private long totalBytes = 0;
	
	public String getStatus()
	{
		return status;
	}
	
	public String getUrl()
	{
		return url;
	}
	
	public long getDownloadedBytes()
	{
		return downloadedBytes;
	}
	
	public long getTotalBytes()
	{
		return totalBytes;
	}
	
	public String getDownloadId()
	{
		return downloadId;
	}
	
}
