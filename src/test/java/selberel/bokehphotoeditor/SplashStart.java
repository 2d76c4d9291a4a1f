package selberel.bokehphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;

import com.allara.bokeh.activity.AppBaseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import callbacks.AppOpenCallback;
import server.StandInServer;

/** What the splash does before any screen opens, for the tests that start a screen past it. */
public final class SplashStart {

    private SplashStart() {
    }

    /**
     * Starts the stand-in server on a free port, points the app's server setting at it and loads the
     * ad config through AppBaseActivity.loadConfig, as the splash does; fails unless the load succeeds.
     */
    public static StandInServer loadConfig() throws Exception {
        StandInServer server = StandInServer.start(0, new File("stubs/server/data"));
        com.allara.bokeh.utils.AppConfig.serverUrl = server.url();
        AppBaseActivity splash = Robolectric.buildActivity(AppBaseActivity.class).setup().get();
        String[] outcome = new String[1];
        splash.loadConfig(splash, "selberel.bokehphotoeditor", "1.0", "device", false, new AppOpenCallback() {
            public void onAppUpdate(String url) { outcome[0] = "update"; }
            public void onAppRedirect(String url) { outcome[0] = "redirect"; }
            public void onStatusChange() { outcome[0] = "status"; }
            public void onResponseFail() { outcome[0] = "fail"; }
            public void onResponseSuccess() { outcome[0] = "success"; }
            public void onCloseApp() { outcome[0] = "close"; }
        });
        for (int i = 0; i < 200 && outcome[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("success", outcome[0]);
        return server;
    }

    /** The device reports OpenGL ES 2.0, which GPUImage asks for before an editor builds its filters. */
    public static void useGles2() {
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setDeviceConfigurationInfo(gl);
    }
}
