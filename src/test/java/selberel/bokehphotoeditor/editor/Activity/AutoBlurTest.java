/*
 * Runs the Auto Blur path end to end under Robolectric. Synthetic photos are drawn, saved as PNGs
 * in the cache and picked from ImageListActivity, which leads to StillCutPhotoActivity's cut-out,
 * its result dialog and then BlurActivity. Tests read shared static state in AppConfig,
 * ManualAdjustMaskActivity and StickersActivity to check the cut-out mask, the edited and preview
 * bitmaps and the saved file path. Each screen is built from the intent its predecessor recorded,
 * and results go back with receiveResult. idle advances the main looper in steps so timed and
 * background work can finish before anything is read.
 */
package selberel.bokehphotoeditor.editor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
import java.util.Collections;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import server.StandInServer;
import selberel.bokehphotoeditor.SplashStart;

/**
 * Auto Blur as a user runs it: a gallery pick, the automatic cut-out, the bokeh editor, the mask
 * brush, a sticker and a text, and the hand-over to Export; plus the cut-out's error paths.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class AutoBlurTest {
    /**
     * Exact shirt colour; tests expect it unchanged at the cut-out pixel (150,300) through cut-out
     * and mask editing.
     */
    private static final int SHIRT = Color.rgb(200, 40, 40);
    private StandInServer server;

    /** A person (face and red shirt) before green stripes; 600x800, decoded at 300x400. */
    private static Bitmap stripesPhoto() {
        Bitmap photo = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        Paint paint = new Paint();
        // Thirty vertical stripes, each 20 px wide, alternate between two greens, so the
        // background has edges but neither the shirt red nor the face tone.
        for (int x = 0; x < 600; x += 20) {
            paint.setColor(x / 20 % 2 == 0 ? Color.rgb(60, 140, 80) : Color.rgb(80, 160, 100));
            canvas.drawRect(x, 0, x + 20, 800, paint);
        }
        paint.setColor(Color.rgb(230, 180, 150));
        // At the 300-wide size the tests check, this face sits at (150,120) with radius 45; that
        // centre is the pixel the mask-brush test clears.
        canvas.drawCircle(300, 240, 90, paint);
        paint.setColor(SHIRT);
        // The shirt spans x 180..420 and y 336..800; at half size that is x 90..210, y 168..400,
        // which takes in the checked pixel (150,300) while (10,10) and (290,300) stay on the
        // stripes.
        canvas.drawRect(180, 336, 420, 800, paint);
        return photo;
    }

    /** A person in dark clothes before bands of sky; 400x600. */
    private static Bitmap skyPhoto() {
        Bitmap photo = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        Paint paint = new Paint();
        // Horizontal bands 16 px high alternate between two blues, so a vertical line of pixels
        // meets a band edge every 16 rows, where blur mixes the colours.
        for (int y = 0; y < 600; y += 16) {
            paint.setColor(y / 16 % 2 == 0 ? Color.rgb(90, 140, 220) : Color.rgb(110, 160, 235));
            canvas.drawRect(0, y, 400, y + 16, paint);
        }
        paint.setColor(Color.rgb(200, 150, 120));
        canvas.drawCircle(200, 170, 60, paint);
        paint.setColor(Color.rgb(40, 40, 70));
        // The clothes cover x 110..290 of 400 and y 240..600 of 600, that is 27.5% to 72.5% of the
        // width and the lower 60% of the height. The blur test's point at half width and three
        // quarters height therefore lands on them.
        canvas.drawRect(110, 240, 290, 600, paint);
        return photo;
    }

    private static String save(Bitmap photo, String name) throws Exception {
        // Written as lossless PNG to the application's cache directory; the absolute path is what
        // the gallery list is given.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static void idle(int millis) throws InterruptedException {
        // Example: idle(2400) makes 12 rounds, 2400 ms of looper time and about 120 ms of real
        // sleep; a count that is not a multiple of 200 rounds up to the next step.
        for (int waited = 0; waited < millis; waited += 200) {
            // idleFor only runs main-thread tasks, so the short real sleep gives work on other
            // threads time to move on between looper steps.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    private static Bitmap render(View view) {
        // Sized from the view's laid-out width and height; createBitmap throws on a zero size, so
        // the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Before
    public void startAsTheSplashDoes() throws Exception {
        // The splash's config request fills the ad ids that the editors read.
        server = SplashStart.loadConfig();
        // The device has OpenGL ES 2, which the editor's GPUImage asks for.
        SplashStart.useGles2();
        // Home's "Auto Blur" sets this before the gallery opens.
        AppConfig.pendingText = AppConfig.bgAutoBlurTag;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Picks the photo in the gallery list and returns the cut-out screen it opens. */
    private StillCutPhotoActivity pickInGallery(String path) {
        // A one-item list makes the gallery show only this photo, so child 0 below is it.
        AppConfig.tempPaths = new ArrayList<>(Collections.singletonList(path));
        Activity gallery = Robolectric.buildActivity(ImageListActivity.class).setup().get();
        RecyclerView list = gallery.findViewById(R.id.PhotoListRecyclerView);
        // Laying the list out by hand creates its rows; without it getChildAt(0) is null.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 600);
        list.getChildAt(0).performClick();
        // The pick is started for result, and its recorded intent builds the cut-out screen
        // directly.
        Intent intent = shadowOf(gallery).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(StillCutPhotoActivity.class, intent).setup().get();
    }

    /** Runs the cut-out on the photo, presses Done in its result dialog and opens the editor. */
    private BlurActivity cutOutAndOpenBlur(String path) throws Exception {
        StillCutPhotoActivity still = pickInGallery(path);
        // 2.4 s of looper time lets the cut-out finish and show its result dialog before it is
        // read.
        idle(2400);
        Dialog result = ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        // btn_positive is Done in that dialog; it uses a plain start, read below with
        // getNextStartedActivity rather than the for-result queue.
        result.findViewById(R.id.btn_positive).performClick();
        idle(400);
        Intent toBlur = shadowOf(still).getNextStartedActivity();
        assertEquals(BlurActivity.class.getName(), toBlur.getComponent().getClassName());
        BlurActivity blur = Robolectric.buildActivity(BlurActivity.class, toBlur).setup().get();
        // Extra looper time lets the editor finish loading before callers render it or click in
        // it.
        idle(400);
        return blur;
    }

    @Test
    public void galleryPickCutsThePersonOutAndOpensTheBokehEditor() throws Exception {
        StillCutPhotoActivity still = pickInGallery(save(stripesPhoto(), "stripes.png"));

        // The cut-out is already in AppConfig.editedBitmap right after setup, before any idling,
        // so it is checked before the dialog step.
        Bitmap cutOut = AppConfig.editedBitmap;
        assertEquals(300, cutOut.getWidth());
        // Following stripesPhoto at half size, (150,300) lies on the shirt, while (10,10) and
        // (290,300) lie on the stripes and must be fully transparent.
        assertEquals(SHIRT, cutOut.getPixel(150, 300));
        assertEquals(0, Color.alpha(cutOut.getPixel(10, 10)));
        assertEquals(0, Color.alpha(cutOut.getPixel(290, 300)));
        // The unmasked photo is also held in ManualAdjustMaskActivity's static field at the same
        // 300 width.
        assertEquals(300, ManualAdjustMaskActivity.originalBitmap.getWidth());

        idle(2400);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        idle(400);
        assertEquals(BlurActivity.class.getName(),
                shadowOf(still).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void blurStrengthChangesTheBackgroundWhileThePersonStays() throws Exception {
        BlurActivity blur = cutOutAndOpenBlur(save(skyPhoto(), "sky.png"));
        View canvas = blur.findViewById(R.id.rlStickers);
        // Rendered before the slider moves so the two renders can be compared pixel by pixel.
        Bitmap before = render(canvas);

        ((SeekBar) blur.findViewById(R.id.rbOpacity)).setProgress(20);
        // The strength applies at once: this render shows it without any idling.
        Bitmap after = render(canvas);

        // Where two bands of sky meet the blur mixes them; the person's clothes keep their colour.
        int changed = 0;
        for (int y = 0; y < canvas.getHeight(); y++) {
            // Column x=3 lies in the sky at the left edge, and with 16 px bands it crosses many
            // band edges down the canvas.
            if (before.getPixel(3, y) != after.getPixel(3, y)) changed++;
        }
        // More than a quarter of the rows must change; the message shows the count if it fails.
        assertTrue("background pixels changed: " + changed, changed > canvas.getHeight() / 4);
        int cx = canvas.getWidth() / 2, cy = canvas.getHeight() * 3 / 4;
        assertEquals(before.getPixel(cx, cy), after.getPixel(cx, cy));
        // At that point the clothes keep the drawn rgb(40,40,70), so the person is drawn over the
        // blur unchanged.
        assertEquals(Color.rgb(40, 40, 70), after.getPixel(cx, cy));
    }

    @Test
    public void theCanvasSitsInTheMiddleOfItsFrame() throws Exception {
        BlurActivity blur = cutOutAndOpenBlur(save(skyPhoto(), "sky.png"));
        View canvas = blur.findViewById(R.id.bgBorderView), frame = blur.findViewById(R.id.rlBgList);
        selberel.bokehphotoeditor.StartRun.shot(blur.getWindow().getDecorView(), "blur-centred");
        // The canvas must be narrower than its frame, or the centring checks below would hold
        // trivially.
        assertTrue(canvas.getWidth() < frame.getWidth());
        // A delta of 1 absorbs the integer halving of odd leftover space.
        assertEquals((frame.getWidth() - canvas.getWidth()) / 2, canvas.getLeft(), 1);
        assertEquals((frame.getHeight() - canvas.getHeight()) / 2, canvas.getTop(), 1);
        // The size the canvas asks for keeps the photo's 2:3 shape and fits inside its frame
        // (the frame clips what is shown, so only the asked-for size tells).
        ViewGroup.LayoutParams size = canvas.getLayoutParams();
        // The 400x600 photo gives 2/3; the layout params are used because the frame clips the
        // drawn size.
        assertEquals(2f / 3, (float) size.width / size.height, 0.01f);
        assertTrue(size.width <= frame.getWidth() && size.height <= frame.getHeight());
    }

    @Test
    public void maskBrushedAwayInManualAdjustComesBackToTheEditor() throws Exception {
        BlurActivity blur = cutOutAndOpenBlur(save(stripesPhoto(), "stripes.png"));
        blur.findViewById(R.id.llManualCut).performClick();
        idle(1000);
        // Other screens may be started for result before the manual one; the loop takes them in
        // order and skips every other class.
        ShadowActivity.IntentForResult toManual = shadowOf(blur).getNextStartedActivityForResult();
        while (!toManual.intent.getComponent().getClassName().equals(ManualAdjustMaskActivity.class.getName())) {
            toManual = shadowOf(blur).getNextStartedActivityForResult();
        }
        // The request code 110 is kept with the launch, and the same intent hands the result back
        // below.
        assertEquals(110, toManual.requestCode);
        ManualAdjustMaskActivity manual = Robolectric.buildActivity(ManualAdjustMaskActivity.class, toManual.intent).setup().get();
        idle(400);

        // Brush out a band across the face, drawing a frame after each move as the screen does.
        manual.findViewById(R.id.splash_sub_Linear).performClick();
        View splash = manual.findViewById(R.id.splashView);
        Bitmap frame = Bitmap.createBitmap(splash.getWidth(), splash.getHeight(), Bitmap.Config.ARGB_8888);
        // The stroke runs at 30% of the height, across the face (its centre is at y 120 of 400 in
        // the half-size photo).
        float y = splash.getHeight() * 0.3f;
        long t = SystemClock.uptimeMillis();
        splash.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, splash.getWidth() * 0.2f, y, 0));
        for (int k = 1; k <= 20; k++) {
            // Twenty moves of 3% of the width each take x from 0.2 to 0.8 of the width, 10 ms
            // apart.
            splash.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 10, MotionEvent.ACTION_MOVE, splash.getWidth() * (0.2f + 0.03f * k), y, 0));
            // Drawing after each move lets the view apply the stroke as it would between screen
            // frames.
            splash.draw(new Canvas(frame));
        }
        splash.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, splash.getWidth() * 0.8f, y, 0));
        // top_ok_container confirms; the screen must finish with RESULT_OK.
        manual.findViewById(R.id.top_ok_container).performClick();
        idle(200);

        assertTrue(manual.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(manual).getResultCode());
        // The face centre (150,120) is now transparent, while the shirt at (150,300) keeps its
        // colour, so only the brushed band changed.
        assertEquals(0, Color.alpha(AppConfig.editedBitmap.getPixel(150, 120)));
        assertEquals(SHIRT, AppConfig.editedBitmap.getPixel(150, 300));
        // The result carries no data; the editor still shows the brushed mask below, so the change
        // reaches it without intent extras.
        shadowOf(blur).receiveResult(toManual.intent, Activity.RESULT_OK, null);
        idle(400);
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable)
                ((android.widget.ImageView) blur.findViewById(R.id.ivUserImage1)).getDrawable()).getBitmap();
        assertEquals(0, Color.alpha(shown.getPixel(150, 120)));
    }

    @Test
    public void adjustSliderThenApplyShowsTheAdjustedPhoto() throws Exception {
        BlurActivity blur = cutOutAndOpenBlur(save(skyPhoto(), "sky.png"));
        blur.findViewById(R.id.llEdit).performClick();
        idle(400);
        // The adjust slider is reached through the activity's view binding.
        blur.binding.editLayout.sbAdjust.setProgress(30);
        blur.findViewById(R.id.tvApply).performClick();
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable)
                ((android.widget.ImageView) blur.findViewById(R.id.ivUserImage1)).getDrawable()).getBitmap();
        // After Apply, the image view shows the bitmap held in AppConfig.editedBitmap.
        assertEquals(AppConfig.editedBitmap, shown);
    }

    @Test
    public void applyWithoutAFilterOrAMovedSliderKeepsThePhoto() throws Exception {
        BlurActivity blur = cutOutAndOpenBlur(save(skyPhoto(), "sky.png"));
        Bitmap photo = AppConfig.editedBitmap;
        // The Filter and Edit panels are each opened and applied with nothing changed.
        for (int panel : new int[]{R.id.llFilter, R.id.llEdit}) {
            blur.findViewById(panel).performClick();
            idle(400);
            blur.findViewById(R.id.tvApply).performClick();
            // The resource entry name labels which panel failed.
            assertEquals(blur.getResources().getResourceEntryName(panel), photo, AppConfig.editedBitmap);
            Drawable shown = ((ImageView) blur.findViewById(R.id.ivUserImage1)).getDrawable();
            // == requires the same bitmap object, not only equal pixels.
            assertTrue(shown instanceof BitmapDrawable && ((BitmapDrawable) shown).getBitmap() == photo);
        }
    }

    @Test
    public void stickerAndTextGoWithDoneToExportWhichWritesTheFile() throws Exception {
        BlurActivity blur = cutOutAndOpenBlur(save(stripesPhoto(), "stripes.png"));
        blur.findViewById(R.id.llStickers).performClick();
        idle(1000);
        // As with the manual screen, other started screens are skipped until the stickers one
        // comes up.
        ShadowActivity.IntentForResult toStickers = shadowOf(blur).getNextStartedActivityForResult();
        while (!toStickers.intent.getComponent().getClassName().equals(StickersActivity.class.getName())) {
            toStickers = shadowOf(blur).getNextStartedActivityForResult();
        }
        Bitmap sticker = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        sticker.eraseColor(Color.rgb(250, 200, 0));
        // Clearing first leaves exactly one sticker bitmap for the result to add.
        StickersActivity.stickerBitmaps.clear();
        StickersActivity.stickerBitmaps.add(sticker);
        // The result carries no data; the sticker comes from the static list filled above.
        shadowOf(blur).receiveResult(toStickers.intent, Activity.RESULT_OK, null);

        blur.findViewById(R.id.llText).performClick();
        idle(1000);
        Dialog textDialog = ShadowDialog.getLatestDialog();
        ((TextView) textDialog.findViewById(R.id.edText)).setText("Bokeh!");
        textDialog.findViewById(R.id.tvDialogDone).performClick();
        idle(200);
        // Two stickers: the yellow bitmap and the "Bokeh!" text.
        assertEquals(2, ((selberel.bokehphotoeditor.stickersView2.StickerView) blur.findViewById(R.id.sticker_view)).getStickers().size());

        blur.findViewById(R.id.tvDone).performClick();
        idle(1000);
        Intent toExport = shadowOf(blur).getNextStartedActivity();
        assertEquals(ExportActivity.class.getName(), toExport.getComponent().getClassName());
        View canvas = blur.findViewById(R.id.rlStickers);
        // The preview is captured at the canvas's width.
        assertEquals(canvas.getWidth(), AppConfig.previewBitmap.getWidth());
        int stickerPixels = 0;
        for (int x = 0; x < AppConfig.previewBitmap.getWidth(); x++) {
            for (int y = 0; y < AppConfig.previewBitmap.getHeight(); y++) {
                // Counts pixels of exactly the sticker's yellow; the 60x60 sticker holds 3600, and
                // the bound of 100 only asks that it shows in the preview.
                if (AppConfig.previewBitmap.getPixel(x, y) == Color.rgb(250, 200, 0)) stickerPixels++;
            }
        }
        assertTrue("sticker pixels: " + stickerPixels, stickerPixels > 100);

        ExportActivity export = Robolectric.buildActivity(ExportActivity.class, toExport).setup().get();
        idle(400);
        export.findViewById(R.id.tv_done).performClick();
        idle(1000);
        // Export's save sets selectedPath; the file there must exist and be non-empty.
        File saved = new File(AppConfig.selectedPath);
        assertTrue(saved.getPath(), saved.isFile() && saved.length() > 0);
        // The parent folder must be named after the app_name string.
        assertTrue(saved.getParentFile().getName().equals(RuntimeEnvironment.getApplication().getString(R.string.app_name)));
    }

    @Test
    public void withoutAnImageTheCutOutAsksForAManualCut() {
        // Only isBlur and string are given, with no image, so the cut-out has nothing to work on.
        Intent noImage = new Intent(RuntimeEnvironment.getApplication(), StillCutPhotoActivity.class)
                .putExtra("isBlur", true).putExtra("string", "strBlur");
        Robolectric.buildActivity(StillCutPhotoActivity.class, noImage).setup();

        // This toast uses a custom view, so its text is read from custom_toast_text rather than
        // with getTextOfLatestToast.
        assertEquals("Please select a picture", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.custom_toast_text)).getText().toString());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // android.R.id.message is the view that holds an AlertDialog's message text.
        assertTrue(((TextView) ask.findViewById(android.R.id.message)).getText().toString().contains("Manual cut"));
    }

    @Test
    public void failedCutOutOpensManualAdjustOnAnEmptyMask() throws Exception {
        // A flat grey 400x400 has no person and no edges, so the cut-out fails on it.
        Bitmap plain = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        plain.eraseColor(Color.rgb(120, 120, 120));
        StillCutPhotoActivity still = pickInGallery(save(plain, "plain.png"));

        // On failure the screen stays open and waits on its dialog.
        assertFalse(still.isFinishing());
        assertEquals("Fail", ShadowToast.getTextOfLatestToast());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Accepting the dialog opens the manual screen and closes this one.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(200);
        assertTrue(still.isFinishing());
        Intent toManual = shadowOf(still).getNextStartedActivity();
        assertEquals(ManualAdjustMaskActivity.class.getName(), toManual.getComponent().getClassName());
        // The "string" extra passes on unchanged to the manual screen.
        assertEquals("strBlur", toManual.getStringExtra("string"));
        // 200 is half of 400, the same halving as the stripes photo's 600 to 300.
        assertEquals(200, ManualAdjustMaskActivity.savedMaskBitmap.getWidth());

        ManualAdjustMaskActivity manual = Robolectric.buildActivity(ManualAdjustMaskActivity.class, toManual).setup().get();
        assertFalse(manual.isFinishing());
        // The OK control is visible even though the mask starts empty.
        assertEquals(View.VISIBLE, manual.findViewById(R.id.top_ok_container).getVisibility());
    }
}
