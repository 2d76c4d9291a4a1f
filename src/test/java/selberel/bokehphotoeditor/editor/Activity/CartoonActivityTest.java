/*
 * Opens CartoonActivity on a flat 60x80 photo written to the cache and checks three outcomes: the
 * preview after setup, a locked style whose rewarded ad does not fill, and Done starting Export.
 * @Before fetches the ad config from the server and requests GLES2 before building the screen. It
 * also runs AsyncTask work inline and clears AppConfig.previewBitmap, so any bitmap found
 * afterwards came from this screen.
 */
package selberel.bokehphotoeditor.editor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import ads.AdStateManager;
import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import server.StandInServer;
import selberel.bokehphotoeditor.SplashStart;

/** Cartoon: the TFLite runtime can't start here, so the screen takes its GPUImage fallback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CartoonActivityTest {

    StandInServer server;
    CartoonActivity activity;

    /** As the splash does, the ad config comes from the stand-in server; then a picked photo opens Cartoon. */
    @Before
    public void openWithPickedPhoto() throws Exception {
        server = SplashStart.loadConfig();

        Context app = RuntimeEnvironment.getApplication();
        SplashStart.useGles2();
        // Runs AsyncTask background work at once on the calling thread, so the processed photo is
        // ready when setup returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        Bitmap photo = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(200, 120, 60));
        File file = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Cleared before the build, so the non-null check in the tests proves this screen set it.
        AppConfig.previewBitmap = null;
        activity = Robolectric.buildActivity(CartoonActivity.class, new Intent(app, CartoonActivity.class)
                .putExtra("cartoonBmp", file.getAbsolutePath()).putExtra("isCapture", false)).setup().get();
        // Runs the tasks posted to the main looper during setup.
        ShadowLooper.idleMainLooper();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void failedRuntimeRunsTheFilterFallbackOnThePhoto() {
        assertNotNull(AppConfig.previewBitmap);
        // The preview keeps the photo's 60 px width.
        assertEquals(60, AppConfig.previewBitmap.getWidth());
        assertEquals(View.VISIBLE, activity.binding.tvDone.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.cvPro.getVisibility());
        // No model file can be had: the model path gives no bitmap.
        assertNull(activity.runInference(1));
    }

    @Test
    public void styleTwoStaysLockedWhenNoRewardedAdFills() {
        activity.binding.cv2.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvVideoAd).performClick();
        // Advances the main looper ten seconds, so the ad attempt and its failure callbacks can
        // run.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

        // With no ad shown, an ad is still required, the lock stays, and the app's custom toast
        // reports that no video ad is available.
        assertTrue(AdStateManager.getInstance(activity).isAdRequired());
        assertEquals(View.VISIBLE, activity.binding.cvPro.getVisibility());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_text);
        assertEquals(activity.getString(R.string.video_ad_notAvilable), toast.getText().toString());
    }

    @Test
    public void doneHandsTheResultToExport() {
        activity.binding.tvDone.performClick();
        // Done's work runs within the ten idled seconds. The next started screen must be Export,
        // with a preview bitmap present.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExportActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(AppConfig.previewBitmap);
    }
}
