/*
 * Carries three on/off settings and a retry count. The flags default to false and retryCount to 5,
 * and those values hold whenever the fields are never assigned.
 */
package norvania.photoeditor.api.response;

public class SettingsResponse extends BaseResponse {
	private boolean notificationsEnabled = false;
	private boolean autoSave = false;
	private boolean sound = false;
	private int retryCount = 5;
	
	public int getRetryCount()
	{
		return retryCount;
	}
	
	public boolean isSound()
	{
		return sound;
	}
	
	public boolean isAutoSave()
	{
		return autoSave;
	}
	
	public boolean isNotificationsEnabled()
	{
		return notificationsEnabled;
	}
}
