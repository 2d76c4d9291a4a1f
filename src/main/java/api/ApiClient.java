package api;

import android.os.Handler;
import android.os.Looper;

import com.allara.bokeh.utils.AppConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the content API. Its base address is the same setting as the ad config's
 * (AppConfig.serverUrl, this machine by default); a changed setting builds a new client.
 */
public class ApiClient {
    private static Retrofit retrofit;
    private static ApiClient instance;

    public static Retrofit getClient() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(AppConfig.serverUrl)) {
            // Answers reach the screens on the main thread, as Retrofit does by itself on a device.
            retrofit = new Retrofit.Builder().baseUrl(AppConfig.serverUrl)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }

    public static ApiClient getInstance() {
        if (instance == null) instance = new ApiClient();
        return instance;
    }

    public ApiService getService() {
        return getClient().create(ApiService.class);
    }
}
