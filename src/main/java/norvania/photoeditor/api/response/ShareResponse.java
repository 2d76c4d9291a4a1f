/*
 * Carries what is needed to share something: a share URL, a separate link, text, a subject and an
 * enabled flag.
 */
package norvania.photoeditor.api.response;

public class ShareResponse extends BaseResponse {
	private String shareUrl;
	private String shareText;
	private String subject;
	private String link;
	/**
	 * Defaults to false when never assigned.
	 */
	private boolean enabled;
	
	public String getShareUrl()
	{
		return shareUrl;
	}
	
	public String getLink()
	{
		return link;
	}
	
	public String getShareText()
	{
		return shareText;
	}
	
	public String getSubject()
	{
		return subject;
	}
	
	public boolean isEnabled()
	{
		return enabled;
	}

}
