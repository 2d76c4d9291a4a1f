/*
 * Runs the real splash screen under Robolectric against the local server that StandInServer starts
 * from the stubs/server/data folder, and checks each way the splash can end: a handover to home or
 * to the permission screen, a retry dialog, a settings dialog, a developer-options gate, or
 * nothing after back. Each test builds a fresh SplashnewActivity after setUp has pointed
 * AppConfig.serverUrl at the server and granted the notification, camera and storage permissions.
 * Tests that need a failure change one condition first, by stopping the server, clearing the
 * network, enabling developer settings or denying the camera, and then build the splash. Waiting
 * goes through waitFor, and handovers are read from the shadow's queue of started activities.
 */
package selberel.bokehphotoeditor.editor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selberel.bokehphotoeditor.StartRun.waitFor;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.allara.bokeh.utils.AppConfig;
import com.allara.bokeh.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import selberel.bokehphotoeditor.R;
import server.StandInServer;

/** The start: the splash with the ad config from the stand-in server, and its gates. */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    private StandInServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // A new server per test, so a test that stops it early leaves nothing behind for the next
        // test.
        server = StandInServer.start(0, new File("stubs/server/data"));
        // Set before any splash is built, so the config request in every test goes to this server.
        AppConfig.serverUrl = server.url();
        app = RuntimeEnvironment.getApplication();
        // With these granted, the splash passes its permission check; the two camera tests revoke
        // CAMERA afterwards to force the permission path.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls until the splash starts its next screen and returns that intent. The one-element array
     * carries the value out of the lambda, which may only capture effectively final locals.
     * getNextStartedActivity removes the intent from the queue, so the value must be kept from the
     * call that found it; asking again would get nothing.
     */
    private Intent runSplashUntilItHandsOver(SplashnewActivity splash) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void startReachesHomeWithTheConfigFromTheStandIn() throws Exception {
        SplashnewActivity splash = Robolectric.buildActivity(SplashnewActivity.class).setup().get();
        Intent next = runSplashUntilItHandsOver(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The response the splash saved holds the App_Inhouse key from the server's data, which
        // shows the config came from this server.
        assertTrue(AppUtils.sharedPreferencesHelper.getResponse().contains("App_Inhouse"));
    }

    @Test
    public void aFailedRequestWithASavedResponseStillOpensHome() throws Exception {
        // Saves the server's own adconfig.json as if an earlier run had stored it, then stops the
        // server so the new request fails and only the saved copy is left.
        AppUtils.sharedPreferencesHelper.setResponse(new String(Files.readAllBytes(new File("stubs/server/data/adconfig.json").toPath())));
        server.stop();
        SplashnewActivity splash = Robolectric.buildActivity(SplashnewActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), runSplashUntilItHandsOver(splash).getComponent().getClassName());
    }

    @Test
    public void aFirstStartWithTheServerDownOffersARetryInsteadOfRestarting() throws Exception {
        server.stop();
        ActivityController<SplashnewActivity> controller = Robolectric.buildActivity(SplashnewActivity.class);
        // The observer is added before setup, so an ON_DESTROY at any point while the splash
        // starts fails the test at once.
        controller.get().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) ->
                assertNotEquals("the splash recreated itself", Lifecycle.Event.ON_DESTROY, event));
        SplashnewActivity splash = controller.setup().get();
        // The retry dialog comes up only once the request has failed, so the test waits for it
        // rather than checking right after setup.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive));
        // Null here means the splash stayed open with the dialog and handed over to nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void backDuringTheDelayOpensNothing() throws Exception {
        ActivityController<SplashnewActivity> controller = Robolectric.buildActivity(SplashnewActivity.class).setup();
        // Once a response is saved, the request has finished and the delay before the handover is
        // running, so back lands inside that delay.
        waitFor(() -> !AppUtils.sharedPreferencesHelper.getResponse().isEmpty());
        controller.get().onBackPressed();
        // The splash is taken through its whole teardown, and five seconds of main-looper time are
        // then run so that any delayed handover still queued would have fired.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void noNetworkShowsTheSettingsDialog() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the app sees as having no connection at all.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashnewActivity splash = Robolectric.buildActivity(SplashnewActivity.class).setup().get();
        // The condition never holds, so this waits as long as waitFor allows, which gives the
        // splash its full chance to hand over before the dialog is checked.
        waitFor(() -> false);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
    }

    @Test
    public void developerOptionsOnHoldTheUserAtTheGate() throws Exception {
        // Set before the splash is built. The gate dialog is read right after setup with no wait,
        // so it appears while the splash is starting.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.DEVELOPMENT_SETTINGS_ENABLED, 1);
        SplashnewActivity splash = Robolectric.buildActivity(SplashnewActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.primary_button).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
        // After the jump to developer settings the user is still held: no further screen starts
        // and the gate dialog stays up.
        waitFor(() -> false);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aMissingCameraPermissionLeadsThroughThePermissionScreen() throws Exception {
        // Only CAMERA is revoked, so the handover goes to the permission screen instead of home.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        SplashnewActivity splash = Robolectric.buildActivity(SplashnewActivity.class).setup().get();
        assertEquals(PermissionActivity.class.getName(), runSplashUntilItHandsOver(splash).getComponent().getClassName());
    }

    @Test
    public void aCameraDenialOnThePermissionScreenOffersTheSettingsOnlyOnceItMayNotBeAskedAgain() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        SplashnewActivity splash = Robolectric.buildActivity(SplashnewActivity.class).setup().get();
        // The permission screen gets the intent the splash started it with.
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, runSplashUntilItHandsOver(splash)).setup().get();
        permission.findViewById(R.id.tv_camera_allow).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(permission).getLastRequestedPermission();
        int[] denied = {PackageManager.PERMISSION_DENIED};
        // Dialogs shown so far, counted so the test can check whether each denial adds one.
        int shown = ShadowDialog.getShownDialogs().size();
        // A rationale of true after a denial means the system may still ask again, so no settings
        // dialog is expected.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        permission.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        // A rationale of false after a denial means the system will not ask again, so exactly one
        // settings dialog is expected, taking the count to shown + 1.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, false);
        permission.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
    }
}
