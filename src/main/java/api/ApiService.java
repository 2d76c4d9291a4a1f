/*
 * Retrofit interface of the content API: each method becomes a GET relative to the client's base
 * address, with every argument sent as a query parameter.
 */
package api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import selberel.bokehphotoeditor.editor.model.ApiResponse;
import selberel.bokehphotoeditor.editor.model.OnlineImg;

/** The content API: template categories and the stock-image search. */
public interface ApiService {
    @GET("categories")
    Call<ApiResponse> getCategories(@Query("type") String type);

    /**
     * Each search filter maps to one query parameter; page and perPage go out as numbers, so the
     * caller chooses the paging.
     */
    @GET("api/")
    Call<OnlineImg> searchImages(@Query("key") String key, @Query("q") String query,
                                 @Query("image_type") String imageType, @Query("category") String category,
                                 @Query("safesearch") String safeSearch, @Query("page") int page,
                                 @Query("per_page") int perPage);
}
