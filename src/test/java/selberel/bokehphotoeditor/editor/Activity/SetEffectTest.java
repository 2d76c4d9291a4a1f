/*
 * Drives the template flow end to end under Robolectric: splash, home, the chooser, gallery or
 * camera, the cut-out screen, SetEffectActivity and ExportActivity, with templates served by a
 * StandInServer from stubs/server/data. Results are checked by drawing views into bitmaps and
 * testing pixel colours or counting matching pixels. The screens hand data to each other through
 * static fields such as AppConfig.tempPaths, editedBitmap, previewBitmap, resultBitmap and
 * selectedPath and SetEffectActivity.categoryId, so each test sets what the next screen reads
 * before building it. Helpers from BgChangerTest (idle, layOut, save, personPhoto, started,
 * cutOut) advance the clock, lay out lists and supply the person photos.
 */
package selberel.bokehphotoeditor.editor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selberel.bokehphotoeditor.StartRun.shot;
import static selberel.bokehphotoeditor.StartRun.waitFor;
import static selberel.bokehphotoeditor.editor.Activity.BgChangerTest.idle;
import static selberel.bokehphotoeditor.editor.Activity.BgChangerTest.layOut;
import static selberel.bokehphotoeditor.editor.Activity.BgChangerTest.personPhoto;
import static selberel.bokehphotoeditor.editor.Activity.BgChangerTest.save;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.ArrayList;
import java.util.Collections;

import app.binding.ShadowLayoutBinding;
import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.editor.views.ExitToHomeDialog;
import selberel.bokehphotoeditor.stickersView.StickerView;
import server.StandInServer;
import selberel.bokehphotoeditor.SplashStart;

/** A template from home: photo, cut-out, the person on the template, shadow and border, Done. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class SetEffectTest {
    /** The Lake template's background and the face of the person photo. */
    static final int LAKE = Color.rgb(24, 72, 120), SKIN = Color.rgb(230, 180, 150);
    /**
     * Started fresh in each setUp; openTemplate may stop it early to make the template download
     * fail.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // These two set-up calls run before the server starts and before any activity is built in
        // the test.
        BgChangerTest.streamUrlContent();
        server = StandInServer.start(0, new File("stubs/server/data"));
        // Must be set before the splash runs, as the splash and home fetch their config and
        // templates from this address.
        com.allara.bokeh.utils.AppConfig.serverUrl = server.url();
        SplashStart.useGles2();
    }

    @After
    public void tearDown() {
        server.stop(); // a second stop is harmless
    }

    /** Splash -> home, its template rows loaded from the server; returns the rows. */
    private static RecyclerView home() throws Exception {
        // Granted before the splash so neither it nor the gallery and camera steps stop at a
        // permission prompt; both the older storage and the newer media permissions are granted so
        // either path the app checks finds them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS,
                android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashnewActivity splash = Robolectric.buildActivity(SplashnewActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // getNextStartedActivity consumes the intent, so the array keeps the value from the poll
        // that finds it.
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        RecyclerView rows = home.findViewById(R.id.my_recycler_view);
        // The rows exist only after the server's templates are bound and laid out, which callers
        // need before reading child 0.
        waitFor(() -> rows.getAdapter() != null && rows.getChildCount() > 0);
        return rows;
    }

    /** Splash -> home -> the n-th template of the first row -> gallery. */
    private SetEffectActivity openTemplate(int n, boolean serverGoneBeforeTheTemplate) throws Exception {
        RecyclerView rows = home();
        // The rows' context is the MainActivity that inflated them, which is how the chooser sheet
        // is reached.
        MainActivity home = (MainActivity) rows.getContext();
        RecyclerView cards = rows.getChildAt(0).findViewById(R.id.recycler_view_list);
        cards.getChildAt(n).findViewById(R.id.itemImage).performClick();
        home.bottomSheetDialog.findViewById(R.id.ll_gallery).performClick();
        idle(600);
        BgChangerTest.started(home, ImageFolderActivity.class);
        // The category id is one above the template's index, e.g. n = 1 (the second template)
        // gives 2.
        assertEquals(n + 1, SetEffectActivity.categoryId);

        // The gallery lists the paths in tempPaths, so a single saved person.png makes it show one
        // photo; a fresh mutable list replaces any left by another test.
        AppConfig.tempPaths = new ArrayList<>(Collections.singletonList(save(personPhoto(), "person.png")));
        Activity gallery = Robolectric.buildActivity(ImageListActivity.class).setup().get();
        RecyclerView list = gallery.findViewById(R.id.PhotoListRecyclerView);
        // The list has no children until it is measured and laid out, and child 0 is clicked next.
        layOut(list, 320, 600);
        list.getChildAt(0).performClick();
        // The gallery starts the cut-out screen for a result; its intent is replayed into a
        // StillCutPhotoActivity built here.
        Intent toCut = shadowOf(gallery).getNextStartedActivityForResult().intent;
        StillCutPhotoActivity still = Robolectric.buildActivity(StillCutPhotoActivity.class, toCut).setup().get();
        idle(2400);
        // Confirms the cut-out's dialog; the idle steps before and after let the cut-out finish
        // and the next screen be started.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        idle(1600);
        Intent toEffect = BgChangerTest.started(still, SetEffectActivity.class);
        // Stopping here, after the cut-out but before the template screen is built, makes the
        // template's own download the request that fails.
        if (serverGoneBeforeTheTemplate) server.stop();
        SetEffectActivity effect = Robolectric.buildActivity(SetEffectActivity.class, toEffect).setup().get();
        idle(3000);
        return effect;
    }

    /**
     * Draws the view at its current size, so it must already be laid out: a zero width or height
     * makes createBitmap throw IllegalArgumentException.
     */
    private static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Samples every second pixel in each direction, so a 320 x 600 view gives 160 x 300 = 48,000
     * samples; b must be at least as large as a.
     */
    private static int changed(Bitmap a, Bitmap b) {
        int count = 0;
        for (int x = 0; x < a.getWidth(); x += 2) {
            for (int y = 0; y < a.getHeight(); y += 2) {
                if (a.getPixel(x, y) != b.getPixel(x, y)) count++;
            }
        }
        return count;
    }

    @Test
    public void aTemplateFromHomeShowsTheCutOutPersonBetweenItsBackgroundAndOverlay() throws Exception {
        SetEffectActivity effect = openTemplate(1, false);
        shot(effect.getWindow().getDecorView(), "effect-template");
        // The second template of the first row: "Forest" (dark green background, light green frame).
        Bitmap picture = render(effect.findViewById(R.id.bgBorderView));
        // Samples a quarter across and an eighth down for the background, 12 pixels in from the
        // left at mid-height for the frame, and the middle nine tenths down for the person's
        // shirt.
        assertEquals(Color.rgb(18, 84, 36), picture.getPixel(picture.getWidth() / 4, picture.getHeight() / 8));
        assertEquals(Color.rgb(90, 200, 120), picture.getPixel(12, picture.getHeight() / 2));
        assertEquals(BgChangerTest.SHIRT, picture.getPixel(picture.getWidth() / 2, picture.getHeight() * 9 / 10));
        assertEquals(2, ((StickerView) effect.findViewById(R.id.moveStickerView)).getStickerCount());
        // Back on the main tools asks before leaving for home.
        effect.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ExitToHomeDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(effect.isFinishing());
    }

    /** Splash -> home -> More on the first row -> its second template -> the camera. */
    private static org.robolectric.android.controller.ActivityController<CategoryListActivity> cameraFromTheList() throws Exception {
        // FileProvider keeps the storage roots of the first test that used it; each test has its own.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        RecyclerView rows = home();
        rows.getChildAt(0).findViewById(R.id.tv_More).performClick();
        Intent toMore = BgChangerTest.started((Activity) rows.getContext(), CategoryListActivity.class);
        org.robolectric.android.controller.ActivityController<CategoryListActivity> controller = Robolectric.buildActivity(CategoryListActivity.class, toMore).setup();
        idle(400);
        RecyclerView grid = controller.get().findViewById(R.id.CategoryListRecyclerView);
        grid.getChildAt(1).findViewById(R.id.itemImage).performClick();
        // Registering an activity for ACTION_IMAGE_CAPTURE makes the package manager report a
        // camera app, so the camera choice starts a capture rather than finding none.
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        shadowOf(controller.get().getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        controller.get().bottomSheetDialog.findViewById(R.id.ll_camera).performClick();
        return controller;
    }

    @Test
    public void moreThenATemplateThenTheCameraBringsTheShotToTheTemplate() throws Exception {
        CategoryListActivity more = cameraFromTheList().get();
        Intent capture = shadowOf(more).getNextStartedActivityForResult().intent;
        // As a camera app: the shot goes into the file behind the Uri it was handed.
        try (java.io.OutputStream out = more.getContentResolver().openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            personPhoto().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers RESULT_OK with no data intent, as camera apps that write to EXTRA_OUTPUT do;
        // the app must take the photo from the Uri it passed.
        shadowOf(more).receiveResult(capture, Activity.RESULT_OK, null);
        StillCutPhotoActivity still = Robolectric.buildActivity(StillCutPhotoActivity.class, BgChangerTest.started(more, StillCutPhotoActivity.class)).setup().get();
        idle(2400);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        idle(1600);
        SetEffectActivity effect = Robolectric.buildActivity(SetEffectActivity.class, BgChangerTest.started(still, SetEffectActivity.class)).setup().get();
        idle(3000);
        shot(effect.getWindow().getDecorView(), "effect-from-more-camera");
        // Child 1 of the "More" grid is the second template, so the id is 2 as in openTemplate's n
        // + 1.
        assertEquals(2, SetEffectActivity.categoryId);
        Bitmap picture = render(effect.findViewById(R.id.bgBorderView));
        assertEquals(Color.rgb(18, 84, 36), picture.getPixel(picture.getWidth() / 4, picture.getHeight() / 8));
        // The shot's person, turned a quarter as the cut-out turns captures from API 33.
        assertEquals(BgChangerTest.SHIRT, picture.getPixel(picture.getWidth() * 3 / 4, picture.getHeight() * 2 / 3));
    }

    @Test
    public void aShotTakenWhileTheListWasRecreatedStillGoesToTheCutOut() throws Exception {
        // The capture intent is taken before recreate, since the new activity instance has no
        // record of having started it.
        org.robolectric.android.controller.ActivityController<CategoryListActivity> controller = cameraFromTheList();
        Intent capture = shadowOf(controller.get()).getNextStartedActivityForResult().intent;

        // The screen is turned while the camera app is open.
        CategoryListActivity more = controller.recreate().get();
        shadowOf(more).receiveResult(capture, Activity.RESULT_OK, null);
        Intent toCutOut = BgChangerTest.started(more, StillCutPhotoActivity.class);
        // The cut-out screen must get the same Uri the camera was given, so the output Uri has to
        // survive the activity being recreated.
        assertEquals((android.net.Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT), toCutOut.getParcelableExtra("img"));
    }

    @Test
    public void leavingWithinASecondShowsNoGestureHintOnTheClosedScreen() throws Exception {
        // Called for its side effects only: the permissions, and home loaded against the server.
        home();
        // The screen is built without an intent here, so the person bitmap it shows comes from
        // this static field.
        AppConfig.editedBitmap = personPhoto();
        SetEffectActivity effect = Robolectric.buildActivity(SetEffectActivity.class).create().start().resume().get();
        int shown = ShadowDialog.getShownDialogs().size();
        // As Yes in the exit dialog does.
        effect.finish();
        idle(2000);
        // Two seconds of looper time lets any delayed hint run; the shown-dialog count must not
        // change after finish.
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void shadowAndBorderRebuildThePersonAndDoneHandsThePictureToExport() throws Exception {
        SetEffectActivity effect = openTemplate(0, false);
        View person = effect.findViewById(R.id.moveStickerView);
        // Opening the person panel goes through an ad step, hence the idle before checking the
        // panel.
        effect.findViewById(R.id.llPersonImage).performClick();
        idle(1600);
        assertEquals(View.VISIBLE, effect.binding.mainPanel.llRoot.getVisibility());
        Bitmap plain = render(person);

        ((SeekBar) effect.findViewById(R.id.sbRadius)).setProgress(200);
        ((SeekBar) effect.findViewById(R.id.sbIntensity)).setProgress(6);
        shot(effect.getWindow().getDecorView(), "effect-shadow");
        Bitmap shadowed = render(person);
        // Over 200 changed samples shows the shadow altered the person's drawing, not just a few
        // edge pixels.
        assertTrue("shadow pixels: " + changed(plain, shadowed), changed(plain, shadowed) > 200);

        effect.findViewById(R.id.llPersonBorder).performClick();
        idle(1600);
        assertEquals(View.VISIBLE, effect.findViewById(R.id.llShadowBorder).getVisibility());
        ((SeekBar) effect.findViewById(R.id.sbBorderSize)).setProgress(8);
        ((SeekBar) effect.findViewById(R.id.sbGlow)).setProgress(60);
        shot(effect.getWindow().getDecorView(), "effect-border");
        Bitmap bordered = render(person);
        assertTrue("border pixels: " + changed(shadowed, bordered), changed(shadowed, bordered) > 200);
        // The point nine tenths down the middle of the person view must still be the shirt, so the
        // border only changes the outline.
        int x = person.getWidth() / 2, y = person.getHeight() * 9 / 10;
        assertEquals(BgChangerTest.SHIRT, bordered.getPixel(x, y));

        // Apply and back close the border panel and return to the main tools, where Done is
        // reached.
        effect.findViewById(R.id.tvApply).performClick();
        effect.onBackPressed();
        idle(400);
        effect.findViewById(R.id.tv_done).performClick();
        idle(1600);
        Intent toExport = BgChangerTest.started(effect, ExportActivity.class);
        View canvas = effect.findViewById(R.id.viewContainer), template = effect.findViewById(R.id.bgBorderView);
        // The preview for export is captured from the canvas container, so its width equals that
        // container's.
        assertEquals(canvas.getWidth(), AppConfig.previewBitmap.getWidth());
        // Sampled 12 pixels inside the template's left edge, at the canvas's mid-height, to read
        // the template's edge colour in the preview.
        assertEquals(Color.rgb(100, 180, 255), AppConfig.previewBitmap.getPixel(template.getLeft() + 12, canvas.getHeight() / 2));
        ExportActivity export = Robolectric.buildActivity(ExportActivity.class, toExport).setup().get();
        idle(400);
        shot(export.getWindow().getDecorView(), "effect-export");
    }

    @Test
    public void replaceHandsTheNewPersonBackToThisTemplateScreen() throws Exception {
        SetEffectActivity effect = openTemplate(0, false);
        effect.findViewById(R.id.llPersonImage).performClick();
        idle(1600);
        effect.findViewById(R.id.llReplace).performClick();
        idle(1600);
        ShadowActivity.IntentForResult toGallery = shadowOf(effect).getNextStartedActivityForResult();
        // The replace step asks the gallery with request code 100, which the result below is
        // matched against.
        assertEquals(100, toGallery.requestCode);

        StillCutPhotoActivity still = BgChangerTest.cutOut(BgChangerTest.greenShirtPhoto());
        // Opened for replacement, the cut-out screen finishes with a result instead of starting a
        // new template screen.
        assertTrue(still.isFinishing());
        assertNull(BgChangerTest.started(still, SetEffectActivity.class));
        // Hands the cut-out's result code back against the replace request, as returning from that
        // screen would.
        shadowOf(effect).receiveResult(toGallery.intent, shadowOf(still).getResultCode(), null);
        idle(400);
        shot(effect.getWindow().getDecorView(), "effect-replaced");
        Bitmap person = render(effect.findViewById(R.id.moveStickerView));
        // No sample of the first person's shirt and over 100 of the green shirt show the person
        // was swapped, not drawn over.
        assertEquals(0, count(person, BgChangerTest.SHIRT));
        assertTrue(count(person, BgChangerTest.GREEN_SHIRT) > 100);
    }

    /**
     * Counts exact colour matches on every second pixel in each direction.
     */
    private static int count(Bitmap bitmap, int colour) {
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x += 2) {
            for (int y = 0; y < bitmap.getHeight(); y += 2) {
                if (bitmap.getPixel(x, y) == colour) count++;
            }
        }
        return count;
    }

    @Test
    public void aTemplateThatCannotBeDownloadedLeavesThePersonOnAnEmptyCanvas() throws Exception {
        SetEffectActivity effect = openTemplate(0, true);
        // With the server stopped the background and foreground image views hold bitmap drawables
        // without a bitmap, and no result bitmap is made.
        assertNull(((BitmapDrawable) ((ImageView) effect.findViewById(R.id.bgImgView)).getDrawable()).getBitmap());
        assertNull(((BitmapDrawable) ((ImageView) effect.findViewById(R.id.fgImgView)).getDrawable()).getBitmap());
        assertNull(AppConfig.resultBitmap);
        assertFalse(effect.isFinishing());
        Bitmap picture = render(effect.findViewById(R.id.bgBorderView));
        // The person is still drawn, nine tenths down the middle of the template view.
        assertEquals(BgChangerTest.SHIRT, picture.getPixel(picture.getWidth() / 2, picture.getHeight() * 9 / 10));
    }

    /** Whether each channel of the two colours is within 40 (JPEG keeps colours only near). */
    private static boolean near(int a, int b) {
        // Each channel must differ by less than 40, e.g. LAKE's red 24 matches 60 (difference 36)
        // but not 64 (difference 40).
        return Math.abs(Color.red(a) - Color.red(b)) < 40 && Math.abs(Color.green(a) - Color.green(b)) < 40
                && Math.abs(Color.blue(a) - Color.blue(b)) < 40;
    }

    private static int countNear(Bitmap bitmap, int color) {
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x += 2) {
            for (int y = 0; y < bitmap.getHeight(); y += 2) {
                // Fully transparent pixels are skipped, so empty areas never count even when their
                // colour channels are near the target.
                if (Color.alpha(bitmap.getPixel(x, y)) > 0 && near(color, bitmap.getPixel(x, y))) count++;
            }
        }
        return count;
    }

    @Test
    public void theSavedFileIsTheTemplatePictureWithThePersonWholeOnIt() throws Exception {
        SetEffectActivity effect = openTemplate(0, false);
        effect.findViewById(R.id.tv_done).performClick();
        idle(1600);
        ExportActivity export = Robolectric.buildActivity(ExportActivity.class, BgChangerTest.started(effect, ExportActivity.class)).setup().get();
        idle(400);
        export.findViewById(R.id.tv_done).performClick();
        idle(400);
        // selectedPath is set by the export's Done, which writes the picture to that file.
        Bitmap saved = BitmapFactory.decodeFile(AppConfig.selectedPath);
        int w = saved.getWidth(), h = saved.getHeight(), x = w / 2;
        // Square as the template, its background down to the last row: no black band.
        assertEquals(w, h);
        // Two rows above the bottom, a quarter across, must still be the template's background;
        // the message shows the pixel in hex if not.
        assertTrue(Integer.toHexString(saved.getPixel(w / 4, h - 2)), near(LAKE, saved.getPixel(w / 4, h - 2)));
        // Down the middle: the template above the head and below the shirt, so the person stands whole on it.
        assertTrue(near(LAKE, saved.getPixel(x, 2)) && near(LAKE, saved.getPixel(x, h - 2)));
        int head = -1, shirt = -1;
        // Goes down the middle column: head keeps the first row near skin and shirt the last row
        // near the shirt colour.
        for (int y = 0; y < h; y++) {
            if (head < 0 && near(SKIN, saved.getPixel(x, y))) head = y;
            if (near(BgChangerTest.SHIRT, saved.getPixel(x, y))) shirt = y;
        }
        // The shirt must end more than a quarter of the height below the head, e.g. over 270 rows
        // for a 1080-pixel picture, so the person is not squashed.
        assertTrue(head + " " + shirt, head > 0 && shirt > head + h / 4);
    }

    @Test
    public void theTemplateListShowsEachTemplatesBadgeAndScrollsBackToHomesMoreEntry() throws Exception {
        SetEffectActivity effect = openTemplate(0, false);
        RecyclerView list = effect.findViewById(R.id.Photo_RecyclerView);
        // After home's "More" placeholder come Lake (New), Forest (Hot) and Sunset (Pro).
        int[] badges = {R.drawable.ic_new, R.drawable.ic_item_hot, R.drawable.ic_pro};
        for (int i = 0; i < 3; i++) {
            // Position i + 1 skips the "More" entry at position 0, so i = 0 checks Lake's badge.
            ImageView badge = list.findViewHolderForAdapterPosition(i + 1).itemView.findViewById(R.id.img_hot_new);
            assertEquals(badges[i], shadowOf(badge.getDrawable()).getCreatedFromResId());
        }
        // Scrolling back and idling binds the holder at position 0, which may have scrolled out of
        // view.
        list.scrollToPosition(0);
        idle(400);
        // The "More" entry has no badge, so its badge view holds no drawable.
        assertNull(((ImageView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_hot_new)).getDrawable());
    }

    /** Taps a tab of the person panel and waits out the ad step that every tab click goes through. */
    private static void tap(View tab) throws InterruptedException {
        tab.performClick();
        idle(1600);
    }

    @Test
    public void applyOnTheFilterPanelWithNoFilterChosenKeepsThePerson() throws Exception {
        SetEffectActivity effect = openTemplate(0, false);
        tap(effect.findViewById(R.id.llFilter));
        // isShown also needs every parent to be visible, so it shows the filter panel is really on
        // screen.
        assertTrue(effect.binding.mainPanel.llFilterView.isShown());
        effect.findViewById(R.id.tvApply).performClick();
        idle(400);
        Bitmap picture = render(effect.findViewById(R.id.bgBorderView));
        // With no filter chosen, Apply must leave the shirt pixel at the middle, nine tenths down,
        // unchanged.
        assertEquals(BgChangerTest.SHIRT, picture.getPixel(picture.getWidth() / 2, picture.getHeight() * 9 / 10));
    }

    @Test
    public void theShadowAndBorderColourTabsShowTheirListsAndColourThePerson() throws Exception {
        SetEffectActivity effect = openTemplate(0, false);
        ShadowLayoutBinding panel = effect.binding.mainPanel;
        View person = effect.findViewById(R.id.moveStickerView);
        // The colours of the shadow swatch at position 7 and the border swatch at position 6.
        int green = 0xFF1EF200, yellow = 0xFFF2E630;
        tap(effect.findViewById(R.id.llPersonImage));
        tap(panel.llColor);
        assertTrue(panel.rvColor.isShown());
        // The colour tab replaces the radius slider, so only one of the two is shown at a time.
        assertFalse(panel.sbRadius.isShown());
        assertNotEquals(Color.WHITE, panel.tvRadius.getCurrentTextColor()); // on the white panel
        View swatch = panel.rvColor.findViewHolderForAdapterPosition(7).itemView;
        // The swatch's centre pixel must be near green, tying position 7 to the colour checked on
        // the person.
        assertTrue(near(green, render(swatch).getPixel(swatch.getWidth() / 2, swatch.getHeight() / 2)));
        // No green on the person before the swatch is tapped, so the later count is caused by the
        // tap.
        assertEquals(0, countNear(render(person), green));
        tap(swatch.findViewById(R.id.ivColor));
        assertTrue(countNear(render(person), green) > 100);
        Bitmap chosen = render(panel.rvColor.findViewHolderForAdapterPosition(7).itemView);
        // Row 1 at the swatch's top centre is where the selection ring is drawn once the swatch is
        // chosen.
        assertTrue(near(0xFFFFC107, chosen.getPixel(chosen.getWidth() / 2, 1))); // the selection ring
        tap(panel.llIntensity);
        assertTrue(panel.sbIntensity.isShown());
        // Switching to the intensity tab hides the colour list again.
        assertFalse(panel.rvColor.isShown());

        tap(panel.llPersonBorder);
        panel.sbBorderSize.setProgress(8);
        panel.sbGlow.setProgress(20);
        tap(panel.llBorderColor);
        assertTrue(panel.rvBorderColor.isShown());
        assertNotEquals(Color.WHITE, panel.tvSize.getCurrentTextColor());
        assertEquals(0, countNear(render(person), yellow));
        // Clicked without tap(), so the count below is taken before any ad step runs.
        panel.rvBorderColor.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.ivColor).performClick();
        assertTrue(countNear(render(person), yellow) > 100);
        shot(effect.getWindow().getDecorView(), "effect-border-colour");
    }
}
