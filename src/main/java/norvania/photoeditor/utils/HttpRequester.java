package norvania.photoeditor.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens a connection to a URL with the given method; the answer is read from response.
 */
public final class HttpRequester {
	private static final int TIMEOUT_MS = 15000;

	public final HttpURLConnection response;

	private HttpRequester(HttpURLConnection response) {
		this.response = response;
	}

	public static HttpRequester connect(String url, String method) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod(method);
		connection.setConnectTimeout(TIMEOUT_MS);
		connection.setReadTimeout(TIMEOUT_MS);
		return new HttpRequester(connection);
	}
}
