package norvania.photoeditor.utils;

import com.google.gson.Gson;

/**
 * The one Gson instance that parses the API's answers.
 */
public final class GsonProvider {
	private static final Gson GSON = new Gson();

	private GsonProvider() {
	}

	public static Gson get() {
		return GSON;
	}
}
