/*
 * Walks the app from its launcher activity through up to five screens, saving a PNG screenshot of
 * each. The test starts StandInServer, points AppConfig.serverUrl at it, grants runtime
 * permissions, resolves the launcher from the package manager and builds it. Each round waits for
 * the screen to lay out, shoots it, then waits for the next activity it starts and builds that
 * one. When a screen starts nothing, it is shot again after more time, along with any showing
 * dialog, and the walk stops.
 */
package selberel.bokehphotoeditor;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.allara.bokeh.utils.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/**
 * The start, as the README runs it: the stand-in server, the Application, the manifest's launcher,
 * the splash until it hands over, then home and the category list; a screenshot of each screen
 * goes to target/screens/. Not part of the test run (surefire picks up *Test classes only).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartRun {
    /**
     * Relative to the working directory, so it lands under the module's target folder when run
     * from there.
     */
    static final File SCREENS = new File("target/screens");

    /** Runs the main looper with the clock moving until the condition holds (about 20 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        }
    }

    public static void shot(View view, String name) throws Exception {
        // A view never attached has size 0; it is then laid out 720 px wide, which is 360dp at the
        // config's xhdpi factor of 2, and at most 1440 px tall.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        save(bitmap, name);
    }

    public static void save(Bitmap bitmap, String name) throws Exception {
        SCREENS.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(SCREENS, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + new File(SCREENS, name + ".png"));
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        // The component's class is loaded by name and built through its full setup lifecycle.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void start() throws Exception {
        // Port comes from the bokeh.port system property, 0 when unset.
        StandInServer server = StandInServer.start(Integer.getInteger("bokeh.port", 0), new File("stubs/server/data"));
        try {
            AppConfig.serverUrl = server.url();
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("application " + app.getClass().getName() + ", server " + server.url());
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            // Takes the first activity matching the launcher intent; with none, get(0) throws.
            ResolveInfo launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0);
            launch.setClassName(app, launcher.activityInfo.name);

            Activity screen = start(launch);
            // n numbers the screenshots and caps the walk at five screens.
            for (int n = 1; screen != null && n <= 5; n++) {
                final Activity current = screen;
                String name = n + "-" + current.getClass().getSimpleName();
                waitFor(() -> false == current.isFinishing() && current.getWindow().getDecorView().isLaidOut());
                shot(current.getWindow().getDecorView(), name);
                Intent[] next = new Intent[1];
                // Each poll removes one started intent, so one without a component is dropped and
                // the next one checked.
                waitFor(() -> (next[0] = shadowOf(current).getNextStartedActivity()) != null
                        && next[0].getComponent() != null);
                if (next[0] == null || next[0].getComponent() == null) {
                    // A condition that never holds runs all 200 rounds, 50 s of looper time, so
                    // the last screen can finish loading before the second shot.
                    waitFor(() -> false);
                    shot(current.getWindow().getDecorView(), name + "-loaded");
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    // A dialog draws in its own window, so the latest showing one is shot
                    // separately.
                    if (dialog != null && dialog.isShowing()) shot(dialog.getWindow().getDecorView(), name + "-dialog");
                    break;
                }
                System.out.println(current.getClass().getSimpleName() + " -> " + next[0].getComponent().getShortClassName());
                screen = start(next[0]);
            }
        } finally {
            // Stops the server even when a step throws.
            server.stop();
        }
    }
}
