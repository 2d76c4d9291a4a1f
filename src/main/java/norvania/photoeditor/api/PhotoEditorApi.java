/*
 * Static GET calls to the backend: each builds its endpoint URL with the inherited buildUrl, opens
 * it through HttpRequester, reads the body with requestBody and parses it into one response class
 * using the shared Gson from GsonProvider. Each method returns null for a null or empty body and
 * lets network or parsing exceptions reach the caller, so callers must handle both outcomes.
 */
package norvania.photoeditor.api;

import com.google.gson.Gson;

import norvania.photoeditor.api.response.CategoryListResponse;
import norvania.photoeditor.api.response.EffectListResponse;
import norvania.photoeditor.api.response.ImageArrayResponse;
import norvania.photoeditor.api.response.SettingsResponse;
import norvania.photoeditor.api.response.ShareResponse;
import norvania.photoeditor.utils.GsonProvider;
import norvania.photoeditor.utils.HttpRequester;

public class PhotoEditorApi extends BaseApi {
	public static SettingsResponse fetchShowAds() throws Exception {
		Gson gson = GsonProvider.get();
		String responseBody = requestBody(HttpRequester.connect(buildUrl("/api/iten/show_ads", null), "GET")
				.response, "GET", null);
		// Only a non-empty body is parsed; otherwise the caller gets null instead of a parsed
		// object.
		if (responseBody != null && responseBody.length() > 0) {
			return gson.fromJson(responseBody,
					SettingsResponse.class);
		}
		return null;
	}

	public static ImageArrayResponse fetchBigAds() throws Exception {
		Gson gson = GsonProvider.get();
		String responseBody = requestBody(HttpRequester.connect(buildUrl("/api/iten/bigd_ads", null), "GET")
				.response, "GET", null);
		if (responseBody != null && responseBody.length() > 0) {
			return gson.fromJson(responseBody,
					ImageArrayResponse.class);
		}
		return null;
	}

	/**
	 * function that fetch data with language
	 */
	public static ImageArrayResponse fetchBigAdsForLanguage(String language) throws Exception {
		Gson gson = GsonProvider.get();
		String url = buildUrl("/api/iten/bigd_ads", null);
		if (language != null && language.length() > 0) {
			// The value is joined with '&', so the URL from buildUrl must already carry a query
			// string. A null or empty language sends the plain request.
			url += "&language=" + encode(language);
		}
		String responseBody = requestBody(HttpRequester.connect(url, "GET")
				.response, "GET", null);
		if (responseBody != null && responseBody.length() > 0) {
			return gson.fromJson(responseBody,
					ImageArrayResponse.class);
		}
		return null;
	}

	/**
	 * Each method pairs one path with one response class, so changing either means the JSON from
	 * that path must still match the class it is parsed into.
	 */
	public static EffectListResponse fetchItems() throws Exception {
		Gson gson = GsonProvider.get();
		String responseBody = requestBody(HttpRequester.connect(buildUrl("/api/iten/iten", null), "GET")
				.response, "GET", null);
		if (responseBody != null && responseBody.length() > 0) {
			return gson.fromJson(responseBody,
					EffectListResponse.class);
		}
		return null;
	}

	public static ShareResponse checkUpdate(String flag) throws Exception {
		Gson gson = GsonProvider.get();
		// Like the language variant, this joins with '&' and so relies on buildUrl returning a URL
		// that already has a query string; unlike it, the flag is not checked for null or empty
		// before being passed through encode.
		String responseBody = requestBody(HttpRequester.connect(buildUrl(
				"/api/iten/check_update", null).concat("&app=").concat(
				encode(flag)), "GET").response, "GET", null);
		if (responseBody != null && responseBody.length() > 0) {
			return gson.fromJson(responseBody,
					ShareResponse.class);
		}
		return null;
	}

	public static CategoryListResponse fetchAppInfo() throws Exception {
		Gson gson = GsonProvider.get();
		String responseBody = requestBody(HttpRequester.connect(buildUrl("/api/iten/app", null), "GET")
				.response, "GET", null);
		if (responseBody != null && responseBody.length() > 0) {
			return gson.fromJson(responseBody,
					CategoryListResponse.class);
		}
		return null;
	}
}
