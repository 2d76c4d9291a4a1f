/*
 * Wraps a single PackageInfo with the inherited result fields.
 */
package norvania.photoeditor.api.response;

public class ItemResponse extends BaseResponse {
	private PackageInfo packageInfo;

	public PackageInfo getPackageInfo() {
		return packageInfo;
	}
	
}
