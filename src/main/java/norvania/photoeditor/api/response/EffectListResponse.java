/*
 * Wraps a list of EffectResponse entries together with the inherited result fields.
 */
package norvania.photoeditor.api.response;

import java.util.List;

public class EffectListResponse extends BaseResponse {
	private List<EffectResponse> effects;
	
	public List<EffectResponse> getEffects()
	{
		return effects;
	}

}
