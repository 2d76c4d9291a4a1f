/*
 * Carries one token string alongside the inherited result fields.
 */
package norvania.photoeditor.api.response;

public class TokenResponse extends BaseResponse {
	private String token;
	
	public String getToken()
	{
		return token;
	}
}
