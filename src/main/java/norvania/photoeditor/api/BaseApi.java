package norvania.photoeditor.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Builds the URLs of the photo editor API and reads its answers.
 */
public class BaseApi {
	/** Address of the API server: a setting, pointing at this machine unless changed. */
	public static String serverUrl = "http://127.0.0.1:8080";

	/**
	 * The server address, the path and, when params holds any, a query string of them.
	 */
	protected static String buildUrl(String path, Map<String, String> params) {
		StringBuilder url = new StringBuilder(serverUrl).append(path);
		if (params != null && !params.isEmpty()) {
			char separator = '?';
			for (Map.Entry<String, String> param : params.entrySet()) {
				url.append(separator).append(param.getKey()).append('=').append(encode(String.valueOf(param.getValue())));
				separator = '&';
			}
		}
		return url.toString();
	}

	/** A query parameter value, URL-encoded as UTF-8. */
	protected static String encode(String value) {
		try {
			return URLEncoder.encode(value, StandardCharsets.UTF_8.name());
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Sends body (for a method other than GET) and returns the answer's body, or null when the
	 * server answers with an error status.
	 */
	protected static String requestBody(HttpURLConnection connection, String method, String body) throws IOException {
		try {
			if (body != null && !"GET".equals(method)) {
				connection.setDoOutput(true);
				try (OutputStream out = connection.getOutputStream()) {
					out.write(body.getBytes(StandardCharsets.UTF_8));
				}
			}
			if (connection.getResponseCode() >= 400) {
				return null;
			}
			try (InputStream in = connection.getInputStream()) {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				byte[] buffer = new byte[4096];
				int length;
				while ((length = in.read(buffer)) != -1) {
					bytes.write(buffer, 0, length);
				}
				return bytes.toString(StandardCharsets.UTF_8.name());
			}
		} finally {
			connection.disconnect();
		}
	}
}
