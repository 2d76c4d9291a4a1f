/*
 * Describes one effect by name, code, integer parameters and an enabled flag.
 */
package norvania.photoeditor.api.response;

public class EffectResponse extends BaseResponse {
	private String name;
	private String code;
	private int[] params;
	private boolean enabled;
	
	public String getName()
	{
		return name;
	}
	
	public int[] getParams()
	{
		return params;
	}
	
	/**
	 * Named getEffectCode because the inherited getCode already returns the int result code; this
	 * returns the separate String field declared here.
	 */
	public String getEffectCode()
	{
		return code;
	}
	
	public boolean isEnabled()
	{
		return enabled;
	}

}
