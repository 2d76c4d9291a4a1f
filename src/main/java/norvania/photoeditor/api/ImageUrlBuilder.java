package norvania.photoeditor.api;

/**
 * Resolves an image path that the API gives relative to its server.
 */
public final class ImageUrlBuilder {
	private ImageUrlBuilder() {
	}

	/**
	 * The image's URL on server (the API's server when null) under the folder of its kind.
	 */
	public static String buildUrl(String server, String path, String kind) {
		String base = server != null ? server : BaseApi.serverUrl;
		return base + "/" + kind + "/" + (path.startsWith("/") ? path.substring(1) : path);
	}
}
