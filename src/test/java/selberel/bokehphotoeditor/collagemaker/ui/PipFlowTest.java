package selberel.bokehphotoeditor.collagemaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.StartRun;
import selberel.bokehphotoeditor.collagemaker.multitouch.custom.PhotoView;
import selberel.bokehphotoeditor.collagemaker.template.TemplateView;
import selberel.bokehphotoeditor.editor.Activity.AddTextActivity;
import selberel.bokehphotoeditor.editor.Activity.BackgroundActivity;
import selberel.bokehphotoeditor.editor.Activity.CollageModuleActivity;
import selberel.bokehphotoeditor.editor.Activity.ExportActivity;
import selberel.bokehphotoeditor.editor.Activity.OnlineImageActivity;
import selberel.bokehphotoeditor.editor.stickerview.StickerColorPalette;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.editor.FakeMediaStore;
import server.StandInServer;
import selberel.bokehphotoeditor.SplashStart;

/** PIP templates, scrapbook and the PIP photo editor, from the collage menu with photos in the media store. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PipFlowTest {
    private StandInServer server;
    /**
     * Pixel checks compare these with exact equality, so a check passes only where a photo's solid
     * colour lands unblended.
     */
    private static final int GREEN = Color.rgb(40, 180, 60), BLUE = Color.rgb(40, 60, 220);
    /**
     * Absolute paths of the two PNGs written into the app cache directory by setUp.
     */
    private String greenPhoto, bluePhoto;

    /**
     * Each round adds 200 to waited, so idle(400) runs two rounds and idle(4000) twenty; any value
     * from 1 to 200 still runs one round, and 0 runs none.
     */
    private static void idle(int millis) throws InterruptedException {
        for (int waited = 0; waited < millis; waited += 200) {
            // Real sleep between rounds lets work on other threads progress before the paused main
            // looper runs what it posted.
            Thread.sleep(40);
            // Moves the main looper's clock 200 ms ahead, running posted and delayed tasks that
            // fall due in that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /**
     * Draws the whole decor view to a bitmap and stores it under the given name; Math.max(1, ...)
     * keeps createBitmap from throwing when the window has not been laid out and reports a zero
     * size.
     */
    static void shot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        StartRun.save(bitmap, name);
    }

    /**
     * Writes a w x h bitmap of one colour as a PNG, overwriting any earlier file of that name, and
     * returns its absolute path for the media store.
     */
    private static String save(int color, String name, int w, int h) throws Exception {
        Bitmap photo = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so every decoded pixel is exactly color and exact-match checks on
            // it hold.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    @Before
    public void startAsTheSplashDoes() throws Exception {
        server = SplashStart.loadConfig();
        SplashStart.useGles2();
        // The fake store is installed before the photos are added, so both entries land in it.
        FakeMediaStore store = FakeMediaStore.install();
        greenPhoto = save(GREEN, "green.png", 400, 300);
        bluePhoto = save(BLUE, "blue.png", 300, 400);
        // The helpers pick position 0 as the green photo and position 1 as the blue one, and the
        // differing third arguments here are what give them that order.
        store.add(greenPhoto, "Camera", 2000);
        store.add(bluePhoto, "Camera", 1000);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Children of a RecyclerView exist only after a layout pass, so getChildAt returns null until
     * this runs; 360 matches the w360dp qualifier and 600 fits the first rows.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 360, 600);
    }

    /**
     * The view must already have a non-zero size, or createBitmap throws.
     */
    private static Bitmap render(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Opens the collage menu and taps one of its modes; returns the screen it starts. */
    private Intent fromCollageMenu(int mode) throws Exception {
        // setup() carries the activity through create, start and resume, so its views exist.
        CollageModuleActivity collage = Robolectric.buildActivity(CollageModuleActivity.class).setup().get();
        idle(400);
        collage.findViewById(mode).performClick();
        idle(4000);
        // Pops the latest started intent; a later call returns the one before it, or null.
        return shadowOf(collage).getNextStartedActivity();
    }

    /** In the photo picker that the intent opens: the album, then the photos at these places, then Done. */
    private Intent pick(Intent toPicker, int... places) throws Exception {
        SelectPhotoActivity picker = Robolectric.buildActivity(SelectPhotoActivity.class, toPicker).setup().get();
        idle(1000);
        RecyclerView albums = picker.findViewById(R.id.listView);
        // Lays out the album list so its first row can be clicked.
        layout(albums);
        albums.getChildAt(0).findViewById(R.id.main).performClick();
        idle(4000);
        RecyclerView photos = picker.findViewById(R.id.recycleView);
        layout(photos);
        // Places are child positions after layout, so place 0 is the top photo.
        for (int place : places) photos.getChildAt(place).performClick();
        idle(400);
        shot(picker, "picker");
        picker.findViewById(R.id.tvDone).performClick();
        idle(200);
        // Done must finish the picker; its result intent is what the caller hands back to the
        // screen that asked.
        assertTrue(picker.isFinishing());
        return shadowOf(picker).getResultIntent();
    }

    private TemplateDetailActivity openDetail(Intent intent) throws Exception {
        TemplateDetailActivity detail = Robolectric.buildActivity(TemplateDetailActivity.class, intent).setup().get();
        idle(1000);
        return detail;
    }

    @Test
    public void aPipTemplateShowsThePickedPhotoInItsSlotAndTheGuideOnce() throws Exception {
        Intent toPip = fromCollageMenu(R.id.rlPipMode);
        assertEquals(PipModuleActivity.class.getName(), toPip.getComponent().getClassName());
        PipModuleActivity pip = Robolectric.buildActivity(PipModuleActivity.class, toPip).setup().get();
        idle(2000);
        shot(pip, "pip_templates");
        ((RecyclerView) pip.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        idle(4000);
        ShadowActivity.IntentForResult toPicker = shadowOf(pip).getNextStartedActivityForResult();
        // That template asks for exactly one photo; the extra defaults to 0 if absent.
        assertEquals(1, toPicker.intent.getIntExtra(SelectPhotoActivity.IMAGE_COUNT_EXTRA, 0));
        // Feeding back a one-photo pick makes the PIP screen start the detail screen next.
        shadowOf(pip).receiveResult(toPicker.intent, Activity.RESULT_OK, pick(toPicker.intent, 0));
        Intent toDetail = shadowOf(pip).getNextStartedActivity();
        assertEquals(TemplateDetailActivity.class.getName(), toDetail.getComponent().getClassName());

        TemplateDetailActivity detail = openDetail(toDetail);
        shot(detail, "pip_detail");
        // On the first visit, the guide dialog is up.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        TemplateView template = (TemplateView) detail.containerLayout.getChildAt(0);
        Bitmap shown = render(template);
        // The centre shows the picked green photo, while the corner at (3, 3) is not green, so the
        // photo stays inside the template's slot and does not cover its frame.
        assertEquals(GREEN, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        assertNotEquals(GREEN, shown.getPixel(3, 3));
        // The guide shows on the first visit only.
        ShadowDialog.reset();
        openDetail(toDetail);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aLockedTemplateStaysLockedWhenNoRewardedAdCanBeShown() throws Exception {
        PipModuleActivity pip = Robolectric.buildActivity(PipModuleActivity.class).setup().get();
        idle(1000);
        RecyclerView list = pip.findViewById(R.id.recyclerView);
        // Row 0 has its cvPro badge hidden and row 1 shows it, so row 1 is the locked one.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.cvPro).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.cvPro).getVisibility());
        list.getChildAt(1).performClick();
        idle(200);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvVideoAd).performClick();
        // A long wait lets the rewarded-ad attempt finish; with no ad available, a custom toast
        // shows the not-available text.
        idle(8000);
        assertEquals(pip.getString(R.string.video_ad_notAvilable), ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.custom_toast_text)).getText().toString());
        // No screen starts and the badge stays, so the template remains locked.
        assertNull(shadowOf(pip).getNextStartedActivity());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.cvPro).getVisibility());
    }

    /** The scrapbook from the collage menu, with the green and then the blue photo picked onto its page. */
    private ScrapbookActivity scrapbookWithTwoPhotos() throws Exception {
        Intent toScrapbook = fromCollageMenu(R.id.rlScrapbook);
        ScrapbookActivity scrapbook = Robolectric.buildActivity(ScrapbookActivity.class, toScrapbook).setup().get();
        idle(400);
        // Adding images starts the picker for result, and picking positions 0 and 1 puts both
        // photos onto the page.
        scrapbook.findViewById(R.id.llAddImage).performClick();
        ShadowActivity.IntentForResult toPicker = shadowOf(scrapbook).getNextStartedActivityForResult();
        shadowOf(scrapbook).receiveResult(toPicker.intent, Activity.RESULT_OK, pick(toPicker.intent, 0, 1));
        idle(400);
        return scrapbook;
    }

    /** A touch on the screen: the action and each finger's x, y in the view. */
    private static void touch(View view, int action, float... xy) {
        // Coordinates are given relative to the view but dispatched through the root view, so they
        // are shifted by the view's place in the window.
        int[] offset = new int[2];
        view.getLocationInWindow(offset);
        // Each x, y pair makes one pointer; a trailing odd value is dropped by the integer
        // division.
        MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[xy.length / 2];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xy.length / 2];
        for (int i = 0; i < fingers.length; i++) {
            fingers[i] = new MotionEvent.PointerProperties();
            // Pointer ids 0, 1, ... match pointer indices, which the POINTER_DOWN and POINTER_UP
            // index bits refer to.
            fingers[i].id = i;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xy[2 * i] + offset[0];
            at[i].y = xy[2 * i + 1] + offset[1];
        }
        // Arguments after the coordinates are metaState 0, buttonState 0, x and y precision 1,
        // then device id, edge flags, source and flags all 0; down and event times are 0.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, fingers.length, fingers, at, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    @Test
    public void theScrapbookLaysTwoPickedPhotosOnItsPageAndDoneExportsIt() throws Exception {
        ScrapbookActivity scrapbook = scrapbookWithTwoPhotos();
        shot(scrapbook, "scrapbook");

        // One image entity per picked photo.
        assertEquals(2, scrapbook.photoView.getImageEntities().size());
        assertEquals(View.GONE, scrapbook.findViewById(R.id.guideView).getVisibility());
        // The guide view is hidden here, but the help button still opens it as a dialog.
        scrapbook.findViewById(R.id.llHelp).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Done starts the export screen and leaves the rendered page in AppConfig.previewBitmap.
        scrapbook.findViewById(R.id.tvDone).performClick();
        assertEquals(ExportActivity.class.getName(), shadowOf(scrapbook).getNextStartedActivity().getComponent().getClassName());
        int green = 0, blue = 0;
        Bitmap page = AppConfig.previewBitmap;
        // Samples every fourth pixel each way, so each sample stands for about 16 pixels; more
        // than 100 samples per colour means both photos show over a sizeable area.
        for (int x = 0; x < page.getWidth(); x += 4) {
            for (int y = 0; y < page.getHeight(); y += 4) {
                if (page.getPixel(x, y) == GREEN) green++;
                if (page.getPixel(x, y) == BLUE) blue++;
            }
        }
        assertTrue("green " + green + " blue " + blue, green > 100 && blue > 100);
    }

    @Test
    public void aDragMovesTheTouchedScrapbookPhotoAndTwoFingersResizeAndTurnIt() throws Exception {
        ScrapbookActivity scrapbook = scrapbookWithTwoPhotos();
        PhotoView page = scrapbook.photoView;
        // The blue photo (67 x 90 px) lies on top, a step right and down of the green one.
        float x = page.getWidth() / 3f + page.getWidth() / 8f, y = page.getHeight() / 3f + page.getWidth() / 8f;
        touch(page, MotionEvent.ACTION_DOWN, x, y);
        // Moves of 100 and then 200 down drag the touched photo; the final y is kept as the new
        // base for the pinch.
        touch(page, MotionEvent.ACTION_MOVE, x, y + 100);
        touch(page, MotionEvent.ACTION_MOVE, x, y + 200);
        touch(page, MotionEvent.ACTION_UP, x, y + 200);
        // Two fingers 40 px apart across it end 120 px apart along it: three times the size, a quarter turn.
        y += 200;
        touch(page, MotionEvent.ACTION_DOWN, x - 20, y);
        // The second finger goes down as pointer index 1, shifted into the action's pointer-index
        // bits, while the first stays put.
        touch(page, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, x - 20, y, x + 20, y);
        // The distance goes from 40 through about 63 (20, 60 apart) to 120, and the line between
        // the fingers turns from horizontal to vertical.
        touch(page, MotionEvent.ACTION_MOVE, x - 10, y - 30, x + 10, y + 30);
        touch(page, MotionEvent.ACTION_MOVE, x, y - 60, x, y + 60);
        touch(page, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, x, y - 60, x, y + 60);
        touch(page, MotionEvent.ACTION_UP, x, y - 60);
        shot(scrapbook, "scrapbook_moved");

        scrapbook.findViewById(R.id.tvDone).performClick();
        Bitmap saved = AppConfig.previewBitmap;
        // y - 200 is the drag's start point, so the blue photo must have left it.
        assertNotEquals(BLUE, saved.getPixel((int) x, (int) y - 200));
        // Three times 67 x 90 is about 201 x 270; after a quarter turn the long side lies across,
        // so x + 120 is inside and y + 115 is outside, as these checks expect.
        assertEquals(BLUE, saved.getPixel((int) x + 120, (int) y));
        assertNotEquals(BLUE, saved.getPixel((int) x, (int) y + 115));
    }

    @Test
    public void theScrapbooksBackgroundStickerAndTextAreOnTheSavedPage() throws Exception {
        ScrapbookActivity scrapbook = scrapbookWithTwoPhotos();
        scrapbook.findViewById(R.id.llBackground).performClick();
        ShadowActivity.IntentForResult toChooser = shadowOf(scrapbook).getNextStartedActivityForResult();
        BackgroundActivity chooser = Robolectric.buildActivity(BackgroundActivity.class, toChooser.intent).setup().get();
        // The chooser's colour list is laid out so row 2 can be tapped; its result code and intent
        // are then handed to the scrapbook.
        RecyclerView colours = chooser.findViewById(R.id.recyclerViewColor);
        layout(colours);
        colours.getChildAt(2).performClick();
        shadowOf(scrapbook).receiveResult(toChooser.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());

        CollageFlowTest.addMagentaSticker(scrapbook);

        scrapbook.findViewById(R.id.llText).performClick();
        ShadowActivity.IntentForResult toText = shadowOf(scrapbook).getNextStartedActivityForResult();
        AddTextActivity addText = Robolectric.buildActivity(AddTextActivity.class, toText.intent).setup().get();
        ((TextView) addText.findViewById(R.id.edt_addtext)).setText("Hi");
        addText.findViewById(R.id.imagedone).performClick();
        // A long wait lets the text screen finish rendering before its result is read.
        idle(10000);
        shadowOf(scrapbook).receiveResult(toText.intent, shadowOf(addText).getResultCode(), shadowOf(addText).getResultIntent());
        idle(400);
        shot(scrapbook, "scrapbook_decorated");

        scrapbook.findViewById(R.id.tvDone).performClick();
        Bitmap saved = AppConfig.previewBitmap;
        // The page corner must take the colour of resource index 2, the same row that was tapped.
        assertEquals(scrapbook.getColor(AppConfig.colorResIds[2]), saved.getPixel(2, 2));
        int magenta = 0, black = 0;
        // A full scan, unlike the sampled one above: more than 1000 magenta pixels stand for the
        // sticker, and more than 100 black ones are taken as the text.
        for (int x = 0; x < saved.getWidth(); x++) {
            for (int y = 0; y < saved.getHeight(); y++) {
                if (saved.getPixel(x, y) == Color.MAGENTA) magenta++;
                if (saved.getPixel(x, y) == Color.BLACK) black++;
            }
        }
        assertTrue("magenta " + magenta + " black " + black, magenta > 1000 && black > 100);
    }

    @Test
    public void thePipEditorOpensOnASlotPhotoAndItsEditedResultFillsTheSlot() throws Exception {
        // Builds the detail intent directly, skipping the menu and picker, with one slot and the
        // green photo.
        Intent toDetail = new Intent(RuntimeEnvironment.getApplication(), TemplateDetailActivity.class)
                .putExtra(BaseDetailActivity.IMAGE_IN_TEMPLATE_COUNT_EXTRA, 1)
                .putExtra(BaseDetailActivity.IMAGE_PATHS_EXTRA, new ArrayList<>(Arrays.asList(greenPhoto)));
        TemplateDetailActivity detail = openDetail(toDetail);
        TemplateView template = (TemplateView) detail.containerLayout.getChildAt(0);
        // Tapping the slot's photo opens the PIP editor for result.
        template.getChildAt(0).performClick();
        ShadowActivity.IntentForResult toEditor = shadowOf(detail).getNextStartedActivityForResult();
        PipEditorActivity editor = Robolectric.buildActivity(PipEditorActivity.class, toEditor.intent).setup().get();
        idle(400);
        shot(editor, "pip_editor");
        ImageView photo = editor.findViewById(R.id.ivUserImage);
        // The editor starts on the unedited green photo.
        assertEquals(GREEN, ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(5, 5));

        // Edit: a tool, its slider, apply, Done; then Filter: a preset and Done. Each result shows in the editor.
        int[][] steps = {{R.id.llEdit, R.id.adjustRecyclerView, R.id.done}, {R.id.llFilter, R.id.imageEffectList, R.id.done}};
        for (int[] step : steps) {
            // Taken before each tool runs, so the check below can see that a new picture replaced
            // it.
            Bitmap before = ((BitmapDrawable) photo.getDrawable()).getBitmap();
            editor.findViewById(step[0]).performClick();
            idle(4000);
            ShadowActivity.IntentForResult toTool = shadowOf(editor).getNextStartedActivityForResult();
            // The tool's class comes from the started intent, so one loop drives both the adjust
            // and filter screens.
            Activity tool = Robolectric.buildActivity(Class.forName(toTool.intent.getComponent().getClassName())
                    .asSubclass(Activity.class), toTool.intent).setup().get();
            idle(1000);
            RecyclerView tools = tool.findViewById(step[1]);
            layout(tools);
            // Row 1 is the second tool or preset in each list.
            tools.getChildAt(1).performClick();
            idle(4000);
            // Only the adjust screen has a slider and an apply button; the filter preset applies
            // on tap.
            if (step[0] == R.id.llEdit) {
                ((SeekBar) tool.findViewById(R.id.sb_Adjust)).setProgress(70);
                idle(200);
                shot(tool, "pip_tool_slider");
                tool.findViewById(R.id.ivApplyEffect).performClick();
            }
            idle(200);
            shot(tool, "pip_tool_" + tool.getClass().getSimpleName());
            tool.findViewById(step[2]).performClick();
            idle(4000);
            // The tool must return RESULT_OK, and its result intent is fed to the editor, which
            // then shows the new picture.
            assertEquals(Activity.RESULT_OK, shadowOf(tool).getResultCode());
            shadowOf(editor).receiveResult(toTool.intent, Activity.RESULT_OK, shadowOf(tool).getResultIntent());
            assertNotEquals(before, ((BitmapDrawable) photo.getDrawable()).getBitmap());
        }
        int edited = ((BitmapDrawable) photo.getDrawable()).getBitmap().getPixel(5, 5);

        editor.findViewById(R.id.tvDone).performClick();
        idle(4000);
        // The editor's Done result carries the saved file path in the "result" extra.
        String result = shadowOf(editor).getResultIntent().getStringExtra("result");
        shadowOf(detail).receiveResult(toEditor.intent, Activity.RESULT_OK, shadowOf(editor).getResultIntent());
        idle(400);
        shot(detail, "pip_detail_edited");
        // Handing the result to the detail screen makes the slot's photo item point at that file.
        assertEquals(result, template.getItems().get(0).getPhotoItem().imagePath);
        Bitmap shown = render(template);
        int centre = shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
        // Only the green channel is compared, with a tolerance below 4, because drawing into the
        // slot can shift the exact value.
        assertTrue(Integer.toHexString(centre), Math.abs(Color.green(centre) - Color.green(edited)) < 4);
    }

    @Test
    public void anAdjustmentCancelledAfterACommittedOneLeavesTheCommittedPictureAsTheResult() throws Exception {
        // The adjust screen is given this picture before it is built, and its final result is read
        // back from here after Done.
        AppConfig.editedBitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Activity tool = Robolectric.buildActivity(selberel.bokehphotoeditor.editor.Activity.EditPhotoActivity.class).setup().get();
        ImageView photo = tool.findViewById(R.id.ivUserImage);
        // A row, the slider, then apply; then another row, the slider, then cancel. The stand-in
        // GPU renders each preview as a new picture, so the pictures are told apart by identity.
        int[][] adjustments = {{1, R.id.ivApplyEffect}, {2, R.id.ivRemoveEffect}};
        Bitmap[] shown = new Bitmap[2];
        for (int i = 0; i < 2; i++) {
            RecyclerView rows = tool.findViewById(R.id.adjustRecyclerView);
            layout(rows);
            // Row 1 is committed with apply, then row 2 is previewed and cancelled.
            rows.getChildAt(adjustments[i][0]).performClick();
            ((SeekBar) tool.findViewById(R.id.sb_Adjust)).setProgress(90);
            // The preview is captured right after the slider moves, before apply or cancel.
            shown[i] = ((BitmapDrawable) photo.getDrawable()).getBitmap();
            tool.findViewById(adjustments[i][1]).performClick();
        }
        // The two previews must be different pictures, or the final check would prove nothing.
        assertNotEquals(shown[0], shown[1]);
        tool.findViewById(R.id.done).performClick();
        idle(4000);
        assertEquals(Activity.RESULT_OK, shadowOf(tool).getResultCode());
        // After cancelling the second adjustment, Done must leave the first, committed preview as
        // the edited picture.
        assertEquals("the cancelled preview was saved", shown[0], AppConfig.editedBitmap);
    }

    @Test
    public void effectAndFilterBackLeaveWithoutAResult() throws Exception {
        // A small seed picture is enough, since neither screen is asked to render anything.
        AppConfig.editedBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        for (Class<? extends Activity> screen : Arrays.asList(
                selberel.bokehphotoeditor.editor.Activity.EffectImageActivity.class,
                selberel.bokehphotoeditor.editor.Activity.FilterActivity.class)) {
            Activity tool = Robolectric.buildActivity(screen).setup().get();
            // Back must finish each screen with RESULT_CANCELED and no result.
            tool.findViewById(R.id.backImageView).performClick();
            assertTrue(tool.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(tool).getResultCode());
        }
    }

    @Test
    public void theBackgroundMenusColourAndPhotoLieBehindTheTemplateAndATextOnItAllInTheSavedPicture() throws Exception {
        Intent toDetail = new Intent(RuntimeEnvironment.getApplication(), TemplateDetailActivity.class)
                .putExtra(BaseDetailActivity.IMAGE_IN_TEMPLATE_COUNT_EXTRA, 1)
                .putExtra(BaseDetailActivity.SELECTED_TEMPLATE_INDEX_EXTRA, 3)
                .putExtra(BaseDetailActivity.IMAGE_PATHS_EXTRA, new ArrayList<>(Arrays.asList(greenPhoto)));
        TemplateDetailActivity detail = openDetail(toDetail);
        detail.findViewById(R.id.llBackground).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alterBackgroundColorView).performClick();
        // The colour dialog's swatches sit as children of the first child of its content view;
        // index 4 is the fifth swatch.
        ViewGroup swatches = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(android.R.id.content);
        View swatch = ((ViewGroup) swatches.getChildAt(0)).getChildAt(4);
        swatch.performClick();
        detail.findViewById(R.id.tvDone).performClick();
        // Inside the template picture's border, beside the photo's slot.
        Bitmap saved = AppConfig.previewBitmap;
        int x = saved.getWidth() / 7, y = saved.getHeight() / 2;
        // The swatch's tag holds its colour; the probe lies in the template border, left of the
        // slot, where the background shows.
        assertEquals(swatch.getTag(), saved.getPixel(x, y));
        // The slot in the middle still shows the green photo above the background.
        assertEquals(GREEN, saved.getPixel(saved.getWidth() / 2, y));

        // The CollageFlowTest helpers open the chooser, take its first online image and hand it
        // back, then add the text "Hi" in palette colour 6 and drag it 150 down, returning where
        // it lands.
        BackgroundActivity chooser = CollageFlowTest.chooser(detail);
        CollageFlowTest.useFirstOnlineImage(chooser);
        CollageFlowTest.chosen(detail, chooser);
        TextView text = CollageFlowTest.addText(detail, "Hi", 6);
        Rect at = CollageFlowTest.drag(text, 0, 150);
        idle(400);
        shot(detail, "pip_background_text");
        detail.findViewById(R.id.tvDone).performClick();
        saved = AppConfig.previewBitmap;
        // The same probe now shows the online image's corner pixel, replacing the swatch colour.
        assertEquals(OnlineImageActivity.previewBitmap.getPixel(0, 0), saved.getPixel(x, y));
        // The text's palette colour must appear only inside the rectangle where the drag left it.
        CollageFlowTest.assertOnlyWithin(saved, (int) StickerColorPalette.solidColors.get(6), at, 1f);
        StartRun.save(saved, "pip_saved");
    }
}
