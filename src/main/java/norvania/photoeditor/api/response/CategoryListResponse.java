/*
 * Carries a list of Category models next to the inherited result fields; the list is read-only
 * here.
 */
package norvania.photoeditor.api.response;

import norvania.photoeditor.model.Category;

import java.util.List;

public class CategoryListResponse extends BaseResponse {
	private List<Category> categories;
	
	public List<Category> getCategories()
	{
		return categories;
	}

}
