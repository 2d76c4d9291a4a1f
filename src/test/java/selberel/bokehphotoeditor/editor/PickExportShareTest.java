/*
 * Drives the main user flows across several activities: picking a photo through the album and
 * photo lists, capturing one with the camera, exporting the edited picture, finding it in My
 * Creation and sharing it, plus Settings and its pages. setUp loads the ad config through
 * SplashStart, installs FakeMediaStore as the media provider, makes a DCIM folder in the cache and
 * resets the static AppConfig fields the flows read. Tests pass results from one screen to the
 * next by hand. An intent captured from a shadow's started-activity queue becomes the input of the
 * next built activity, and receiveResult feeds results back. Because the routing and the preview
 * bitmaps live in static fields on AppConfig and ManualAdjustMaskActivity, tests set them directly
 * before building a screen.
 */
package selberel.bokehphotoeditor.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import server.StandInServer;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.Activity.AboutUsActivity;
import selberel.bokehphotoeditor.editor.Activity.CartoonActivity;
import selberel.bokehphotoeditor.editor.Activity.ExportActivity;
import selberel.bokehphotoeditor.editor.Activity.FeedbackActivity;
import selberel.bokehphotoeditor.editor.Activity.HelpActivity;
import selberel.bokehphotoeditor.editor.Activity.ImageFolderActivity;
import selberel.bokehphotoeditor.editor.Activity.ImageListActivity;
import selberel.bokehphotoeditor.editor.Activity.MainActivity;
import selberel.bokehphotoeditor.editor.Activity.ManualAdjustMaskActivity;
import selberel.bokehphotoeditor.editor.Activity.MyCreation;
import selberel.bokehphotoeditor.editor.Activity.PrivacyPolicyActivity;
import selberel.bokehphotoeditor.editor.Activity.SettingsActivity;
import selberel.bokehphotoeditor.editor.Activity.ShareActivity;
import selberel.bokehphotoeditor.editor.Activity.StillCutPhotoActivity;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.editor.util.AppUtils;
import selberel.bokehphotoeditor.editor.util.MyApp;
import selberel.bokehphotoeditor.SplashStart;

/** Pick a photo from the gallery, export it, find it in My Creation, share it; Settings and its pages. */
@RunWith(RobolectricTestRunner.class)
public class PickExportShareTest {
    /**
     * The media provider for this test; rows are added per test so that each list screen sees only
     * those photos.
     */
    FakeMediaStore media;
    /**
     * Folder that the photo helper writes test images into.
     */
    File photos;
    /**
     * Kept so tearDown can stop the server that loadConfig started.
     */
    StandInServer server;

    /** As the splash does: the ad config from the stand-in server fills the ad ids and settings. */
    @Before
    public void setUp() throws Exception {
        server = SplashStart.loadConfig();
        media = FakeMediaStore.install();
        photos = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM");
        photos.mkdirs();
        // These static fields keep whatever an earlier test left, so routing starts from empty and
        // crop mode 0 each time.
        AppConfig.pendingText = "";
        AppConfig.cropMode = 0;
        // Each test runs in a fresh storage folder; the app reads it once per process.
        AppConfig.picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Writes a 40×30 PNG of one colour under the DCIM folder and returns its absolute path;
     * calling it again with the same name overwrites the file.
     */
    String photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(photos, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Grants the media read permissions the album screen checks. The cartoon test leaves them out
     * to see that the gallery then shows nothing.
     */
    static void grantMedia() {
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /**
     * A RecyclerView creates no child views until it is measured and laid out. Zero specs measure
     * it unspecified, and the 1080×1920 layout gives it room, so getChildAt returns the bound
     * items.
     */
    static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void galleryPickRoutesThePhotoToTheEditorThatPendingTextNames() throws Exception {
        String beach = photo("beach.png", Color.BLUE);
        String cat = photo("cat.png", Color.RED);
        String dog = photo("dog.png", Color.GREEN);
        // Two albums, with the newer photos in Pets (dates 200 and 300), so a newest-first query
        // lists Pets before Holiday.
        media.add(beach, "Holiday", 100);
        media.add(cat, "Pets", 200);
        media.add(dog, "Pets", 300);
        grantMedia();
        // The pending text picks which editor the chosen photo goes to; the auto-blur tag leads to
        // the cut-out screen with isBlur set.
        AppConfig.pendingText = AppConfig.bgAutoBlurTag;

        ImageFolderActivity folders = Robolectric.setupActivity(ImageFolderActivity.class);
        // The album query is posted to the main looper, so it must run before the list is counted.
        ShadowLooper.idleMainLooper();
        RecyclerView albums = list(folders, R.id.rv_imagefolder);
        assertEquals(2, albums.getAdapter().getItemCount());
        assertEquals("Pets (2)", ((TextView) albums.getChildAt(0).findViewById(R.id.lblName)).getText().toString());

        albums.getChildAt(0).performClick();
        ShadowActivity.IntentForResult toList = shadowOf(folders).getNextStartedActivityForResult();
        assertEquals(ImageListActivity.class.getName(), toList.intent.getComponent().getClassName());
        assertEquals(100, toList.requestCode);
        // The album's paths come newest first, so dog (date 300) is at index 0 and cat (date 200)
        // at index 1.
        assertEquals(dog, AppConfig.tempPaths.get(0));

        ImageListActivity grid = Robolectric.buildActivity(ImageListActivity.class, toList.intent).setup().get();
        RecyclerView pictures = list(grid, R.id.PhotoListRecyclerView);
        assertEquals(2, pictures.getAdapter().getItemCount());
        // Item 1 is cat, which is why the editor's "img" extra must be cat's file Uri.
        pictures.getChildAt(1).performClick();
        ShadowActivity.IntentForResult toEditor = shadowOf(grid).getNextStartedActivityForResult();
        assertEquals(StillCutPhotoActivity.class.getName(), toEditor.intent.getComponent().getClassName());
        assertEquals(Uri.fromFile(new File(cat)), toEditor.intent.getParcelableExtra("img"));
        assertTrue(toEditor.intent.getBooleanExtra("isBlur", false));
        assertFalse(toEditor.intent.getBooleanExtra("isCapture", true));

        // The editor returns: both gallery screens close and hand its result on.
        shadowOf(grid).receiveResult(toEditor.intent, Activity.RESULT_OK, null);
        assertTrue(grid.isFinishing());
        // The list screen's result code is passed on to the album screen by hand, as the system
        // would do after the list screen finishes.
        shadowOf(folders).receiveResult(toList.intent, shadowOf(grid).getResultCode(), null);
        assertTrue(folders.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(folders).getResultCode());
    }

    /** Home's auto-blur, then its camera with the permission granted; returns what the camera app was asked. */
    private static ShadowActivity.IntentForResult openTheCamera(MainActivity home) throws Exception {
        // FileProvider keeps the storage roots of the first test that used it; each test has its own.
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // A fake camera activity for ACTION_IMAGE_CAPTURE, so the capture intent resolves and home
        // goes ahead and starts it.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Shoot";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        home.findViewById(R.id.rlAutoBlur).performClick();
        // The auto-blur button opens home's bottom sheet, and its camera row then asks for the
        // permission.
        home.bottomSheetDialog.findViewById(R.id.ll_camera).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every requested permission
        // comes back granted.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        return shadowOf(home).getNextStartedActivityForResult();
    }

    @Test
    public void cameraShotIsRoutedToTheScreenThatPendingTextNames() throws Exception {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity.IntentForResult capture = openTheCamera(home);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        assertEquals(2579, capture.requestCode);
        // The camera writes into this FileProvider Uri, and the same Uri must later reach the
        // cut-out screen.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("selberel.bokehphotoeditor.provider", output.getAuthority());

        // As a camera app: the shot (a red figure on white) goes into the file behind the Uri.
        Bitmap shot = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.WHITE);
        android.graphics.Paint red = new android.graphics.Paint();
        red.setColor(Color.RED);
        // A red circle of radius 60 at (150, 100), the middle of the 300×200 shot, so the centre
        // pixel is red if the shot was read back correctly.
        new android.graphics.Canvas(shot).drawCircle(150, 100, 60, red);
        try (java.io.OutputStream out = home.getContentResolver().openOutputStream(output)) {
            shot.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Intent toCutOut = shadowOf(home).getNextStartedActivity();
        assertEquals(StillCutPhotoActivity.class.getName(), toCutOut.getComponent().getClassName());
        assertEquals(output, toCutOut.getParcelableExtra("img"));
        assertTrue(toCutOut.getBooleanExtra("isBlur", false));
        assertTrue(toCutOut.getBooleanExtra("isCapture", false));

        // The cut-out screen reads the shot through the provider.
        Robolectric.buildActivity(StillCutPhotoActivity.class, toCutOut).setup();
        // The cut-out screen leaves the decoded shot in this static field.
        Bitmap read = ManualAdjustMaskActivity.originalBitmap;
        int centre = read.getPixel(read.getWidth() / 2, read.getHeight() / 2);
        // JPEG changes colours slightly, so the check uses bounds: red above 200 and green below
        // 60 instead of an exact red.
        assertTrue(Color.red(centre) > 200 && Color.green(centre) < 60);
    }

    @Test
    public void aShotTakenWhileHomeWasRecreatedStillGoesToTheCutOut() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowActivity.IntentForResult capture = openTheCamera(controller.get());

        // The screen is turned while the camera app is open.
        MainActivity home = controller.recreate().get();
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Intent toCutOut = shadowOf(home).getNextStartedActivity();
        assertEquals(StillCutPhotoActivity.class.getName(), toCutOut.getComponent().getClassName());
        assertEquals((Uri) capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), toCutOut.getParcelableExtra("img"));
    }

    @Test
    public void cartoonPickHandsThePathAndAnUngrantedGalleryScansNothing() throws Exception {
        // Cartoon mode hands the file path as a string extra instead of a Uri.
        AppConfig.pendingText = AppConfig.cartoonEffect;
        String cat = photo("cat.png", Color.RED);
        // The photo list reads its paths from this static list, so the test fills it directly and
        // skips the album screen.
        AppConfig.tempPaths = new java.util.ArrayList<>(java.util.Collections.singletonList(cat));
        ImageListActivity grid = Robolectric.setupActivity(ImageListActivity.class);
        list(grid, R.id.PhotoListRecyclerView).getChildAt(0).performClick();
        Intent toCartoon = shadowOf(grid).getNextStartedActivityForResult().intent;
        assertEquals(CartoonActivity.class.getName(), toCartoon.getComponent().getClassName());
        assertEquals(cat, toCartoon.getStringExtra("cartoonBmp"));

        // The row exists, but without the media permissions the album screen must not query it,
        // and its adapter is expected to stay null.
        media.add(cat, "Pets", 1);
        ImageFolderActivity folders = Robolectric.setupActivity(ImageFolderActivity.class);
        ShadowLooper.idleMainLooper();
        assertNull(((RecyclerView) folders.findViewById(R.id.rv_imagefolder)).getAdapter());
    }

    @Test
    public void exportWritesTheChosenFormatAndMyCreationOpensItInShare() throws Exception {
        // Marked as rated up front, so the rating dialog does not cover the export screen.
        MyApp.prefs.putBoolean2(AppConfig.rateUsPrefKey, true);
        Bitmap picture = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.MAGENTA);
        // 300×200 gives the 1.5 ratio the preview box is checked against.
        AppConfig.previewBitmap = picture;

        ExportActivity export = Robolectric.setupActivity(ExportActivity.class);
        ShadowLooper.idleMainLooper();
        assertFitsInParentWithRatio(export.findViewById(R.id.rlOuterView), 1.5f);
        // PNG is behind a rewarded ad that never fills: it stays locked and the format stays JPEG.
        export.findViewById(R.id.rl_png).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View_VISIBLE, export.findViewById(R.id.tv_pro_png).getVisibility());

        export.findViewById(R.id.tv_done).performClick();
        ShadowLooper.idleMainLooper();

        File saved = new File(AppConfig.selectedPath);
        // The file name must be eight digits, an underscore, six digits and ".jpeg".
        assertTrue(saved.getName().matches("\\d{8}_\\d{6}\\.jpeg"));
        assertEquals(new File(AppConfig.picturesPath, export.getString(R.string.app_name)), saved.getParentFile());
        byte[] head = new byte[2];
        try (java.io.FileInputStream in = new java.io.FileInputStream(saved)) {
            assertEquals(2, in.read(head));
        }
        // Bytes are signed in Java, so each is masked with 0xFF first; 0xFF and 0xD8 combine to
        // 0xFFD8, the start-of-image marker every JPEG file begins with.
        assertEquals(0xFFD8, ((head[0] & 0xFF) << 8) | (head[1] & 0xFF));
        assertEquals(ShareActivity.class.getName(), shadowOf(export).getNextStartedActivity().getComponent().getClassName());

        // My Creation finds pictures through the media provider, so the saved file is added as a
        // row in the app-name album.
        media.add(saved.getPath(), export.getString(R.string.app_name), 1);
        MyCreation creations = Robolectric.setupActivity(MyCreation.class);
        RecyclerView grid = list(creations, R.id.lv_my_creation);
        assertEquals(1, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        Intent toShare = shadowOf(creations).getNextStartedActivity();
        assertEquals(saved.getPath(), toShare.getStringExtra("img"));
        // The pending text records that Share was opened from My Creation, and it decides what the
        // back confirmation does.
        assertEquals("Mycreation", AppConfig.pendingText);

        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, toShare).setup().get();
        assertNotNull(((ImageView) share.findViewById(R.id.imageview)).getDrawable());
        ShadowLooper.idleMainLooper();
        assertFitsInParentWithRatio(share.findViewById(R.id.bgBorderView), 1.5f);
        share.findViewById(R.id.iv_more).performClick();
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Back asks first; Yes from My Creation only closes Share.
        share.onBackPressed();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        // Ten seconds of looper time let any delayed close or ad step run before checking that
        // Share only finished and started nothing.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(share.isFinishing());
        assertNull(shadowOf(share).getNextStartedActivity());
        share.findViewById(R.id.ic_home).performClick();
        // The ad loader shows until the interstitial fails to fill.
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(share).getNextStartedActivity().getComponent().getClassName());
    }

    /** The preview box is sized to the picture's aspect ratio and stays inside its parent. */
    static void assertFitsInParentWithRatio(android.view.View box, float ratio) {
        android.view.View parent = (android.view.View) box.getParent();
        // A zero width fails here, which also rules out an empty box before the ratio is worked
        // out.
        assertTrue(box.getWidth() > 0 && box.getWidth() <= parent.getWidth() && box.getHeight() <= parent.getHeight());
        // Width over height within 0.05: a 1080×720 box gives 1.5 and passes, while 1080×760 gives
        // about 1.42 and fails.
        assertEquals(ratio, box.getWidth() / (float) box.getHeight(), 0.05f);
    }

    /**
     * Alias for View.VISIBLE, used in the PNG-lock check.
     */
    static final int View_VISIBLE = android.view.View.VISIBLE;

    @Test
    public void exportAsksForARatingUntilRated() {
        Bitmap picture = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        // The rating preference is not set in this test, so opening the export screen shows the
        // rating dialog.
        AppConfig.previewBitmap = picture;
        Robolectric.setupActivity(ExportActivity.class);
        assertTrue(AppUtils.confirmDialog.isShowing());
        // Tapping rate stores the flag, which is what keeps the dialog away in later exports.
        AppUtils.confirmDialog.findViewById(R.id.btn_rateus).performClick();
        assertTrue(MyApp.prefs.getBoolean(AppConfig.rateUsPrefKey));
        // The dialog is held in a static field, so it is cleared here to keep it from reaching
        // later tests.
        AppUtils.confirmDialog = null;
    }

    @Test
    public void settingsOpensEachPageAndFeedbackNeedsText() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        // Rows and pages are matched by index: the i-th row must open the i-th page class.
        int[] rows = {R.id.ll_help, R.id.ll_feedback, R.id.ll_privacy, R.id.ll_aboutus};
        Class<?>[] pages = {HelpActivity.class, FeedbackActivity.class, PrivacyPolicyActivity.class, AboutUsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            settings.findViewById(rows[i]).performClick();
            assertEquals(pages[i].getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        }
        settings.findViewById(R.id.ll_shareapp).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(settings).getNextStartedActivity().getAction());
        settings.findViewById(R.id.ll_rateapp).performClick();
        // Rate app opens a "market" scheme Uri, the one app stores answer.
        assertEquals("market", shadowOf(settings).getNextStartedActivity().getData().getScheme());

        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        feedback.findViewById(R.id.tv_submit).performClick();
        // An empty message is refused with this toast.
        assertEquals("Write feedback and submit.", toastText());
        ((TextView) feedback.findViewById(R.id.et_message)).setText("Nice app");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("Feedback send successfully", toastText());
        // After a successful send the message field is emptied.
        assertEquals("", ((TextView) feedback.findViewById(R.id.et_message)).getText().toString());
    }

    /**
     * The toasts use a custom layout, so the text is read from its text view and not from the
     * toast's default text.
     */
    static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.custom_toast_text)).getText().toString();
    }
}
