/*
 * Tests the home screen under Robolectric against a StandInServer that serves files from
 * stubs/server/data, checking the category rows it builds, the "More" list, the chooser sheet, the
 * Pro lock, the no-network dialog and dialogs that must not appear after leaving. Each test starts
 * a fresh server in setUp and stops it in tearDown, and AppConfig.serverUrl is pointed at it
 * before any activity is built, since the splash and home read it when they load. Most tests go
 * through home(), which drives the splash until it starts home and then waits for the first
 * category row to be laid out.
 */
package selberel.bokehphotoeditor.editor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selberel.bokehphotoeditor.StartRun.shot;
import static selberel.bokehphotoeditor.StartRun.waitFor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allara.bokeh.utils.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import selberel.bokehphotoeditor.R;
import server.StandInServer;

/** Home: templates from the content server, "More", the chooser sheet and the Pro lock. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class HomeTest {
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, so its real address is only known from url().
        server = StandInServer.start(0, new File("stubs/server/data"));
        AppConfig.serverUrl = server.url();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Home as the start reaches it: the splash (config from the stand-in) hands over to it. */
    private MainActivity home() throws InterruptedException {
        // Granting these up front keeps the splash and home from stopping at runtime permission
        // prompts, which would leave the splash without a next activity to start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS,
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashnewActivity splash = Robolectric.buildActivity(SplashnewActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent it polls for;
        // getNextStartedActivity consumes the intent, so the value has to be kept on the poll that
        // finds it.
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        RecyclerView list = home.findViewById(R.id.my_recycler_view);
        // The adapter is only set once the server's templates arrive, and child views only exist
        // after a layout pass, so both conditions are needed before card() can reach a row.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return home;
    }

    /** The card of the category row's n-th template. */
    private static View card(MainActivity home, int row, int n) {
        RecyclerView list = home.findViewById(R.id.my_recycler_view);
        // Only rows and cards that are laid out are children, so row and n must be within the
        // visible ones; e.g. card(home, 0, 2) is the third card of the first row.
        RecyclerView cards = list.getChildAt(row).findViewById(R.id.recycler_view_list);
        return cards.getChildAt(n).findViewById(R.id.itemImage);
    }

    @Test
    public void homeListsTheCategoriesTheServerBuiltAndATapOpensTheChooser() throws Exception {
        MainActivity home = home();
        RecyclerView list = home.findViewById(R.id.my_recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        // The condition never holds, so this only gives waitFor's time to queued work such as
        // image loads before the screenshot.
        waitFor(() -> false);
        shot(home.getWindow().getDecorView(), "home");
        card(home, 0, 0).performClick();
        assertTrue(home.bottomSheetDialog.isShowing());
        assertEquals("Lake", MainActivity.selectedTemplate.getName());
        shot(home.bottomSheetDialog.getWindow().getDecorView(), "home-chooser");
    }

    @Test
    public void moreOpensTheCategoryList() throws Exception {
        MainActivity home = home();
        RecyclerView list = home.findViewById(R.id.my_recycler_view);
        list.getChildAt(1).findViewById(R.id.tv_More).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("Love", intent.getStringExtra("CategoryName"));
        CategoryListActivity more = Robolectric.buildActivity(CategoryListActivity.class, intent).setup().get();
        RecyclerView grid = more.findViewById(R.id.CategoryListRecyclerView);
        waitFor(() -> false);
        assertEquals(3, grid.getAdapter().getItemCount());
        shot(more.getWindow().getDecorView(), "category-list");
    }

    @Test
    public void aProTemplateStaysLocked() throws Exception {
        MainActivity home = home();
        // selectedTemplate is static, so it is cleared first; the final null check then shows that
        // the Pro tap chose nothing.
        MainActivity.selectedTemplate = null;
        card(home, 0, 2).performClick();
        Dialog videoAd = ShadowDialog.getLatestDialog();
        videoAd.findViewById(R.id.tvVideoAd).performClick();
        waitFor(() -> false);
        assertFalse(videoAd.isShowing());
        assertFalse(home.bottomSheetDialog.isShowing());
        assertNull(MainActivity.selectedTemplate);
    }

    @Test
    public void backRightAfterTheTemplatesLoadShowsNoPopupOnTheClosedScreen() throws Exception {
        // Resumed but not made visible, as the first layout here runs the clock past the delay.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        RecyclerView list = home.findViewById(R.id.my_recycler_view);
        // Polls for at most 200 rounds, each sleeping 20 ms of real time so the load can answer
        // and advancing the paused main looper by 50 ms, i.e. up to 4 s real and 10 s looper time.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        int shown = ShadowDialog.getShownDialogs().size();
        home.onBackPressed();
        // Two seconds of looper time runs any delayed popup that back could have left scheduled.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void aCameraDenialThatMayBeAskedAgainOpensNoSettingsDialog() throws Exception {
        MainActivity home = home();
        card(home, 0, 0).performClick();
        home.bottomSheetDialog.findViewById(R.id.ll_camera).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // A rationale that may still be shown marks the denial as one the app may ask again, which
        // is the case where no settings dialog should open.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA, true);
        // One result per requested permission, all denied, so the array matches whatever set the
        // camera click asked for.
        int[] denied = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(denied, android.content.pm.PackageManager.PERMISSION_DENIED);
        int shown = ShadowDialog.getShownDialogs().size();
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void noNetworkShowsTheNoInternetDialogAndRetryReloads() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo connected = cm.getActiveNetworkInfo();
        // A null active network is what the activity sees as offline; the connected info is kept
        // so Retry can find the network again.
        shadowOf(cm).setActiveNetworkInfo(null);
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog noInternet = ShadowDialog.getLatestDialog();
        assertTrue(noInternet.isShowing());
        shadowOf(cm).setActiveNetworkInfo(connected);
        noInternet.findViewById(R.id.btn_positive).performClick();
        assertFalse(noInternet.isShowing());
        waitFor(() -> false);
        RecyclerView list = controller.get().findViewById(R.id.my_recycler_view);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
