/*
 * Builds FrameActivity on a solid-blue 300x200 photo and checks frame choice, the rewarded lock,
 * dragging, text, filters and photo replacement. Results are read from the frame ImageView's
 * bitmap, view translations and the editor's AppConfig.previewBitmap. That AppConfig is written by
 * its full name because the imported AppConfig is a different class. idle jumps the main looper
 * three seconds, so every click followed by idle has its posted work done.
 */
package selberel.bokehphotoeditor.editor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.allara.bokeh.utils.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.stickersView2.CustomEditText;
import selberel.bokehphotoeditor.stickersView2.TextSticker;
import server.StandInServer;
import selberel.bokehphotoeditor.SplashStart;

/** Photo Frame on a picked photo: frames over it, the rewarded lock, a text, Done to Export. */
@RunWith(RobolectricTestRunner.class)
public class FrameActivityTest {
    private StandInServer server;
    private FrameActivity activity;

    @Before
    public void setUp() throws Exception {
        // The start's ad config, served by the stand-in: ads on, never filled.
        server = SplashStart.loadConfig();

        // GPUImage asks for OpenGL ES 2.0 before the screen builds its filter lists.
        SplashStart.useGles2();
        // A single flat colour makes any frame pixel easy to tell from the photo.
        Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        new Canvas(photo).drawColor(Color.rgb(40, 160, 220));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The photo path goes in the "img" extra; isCapture false marks it as a picked photo.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameActivity.class).putExtra("img", file.getPath()).putExtra("isCapture", false);
        ActivityController<FrameActivity> controller = Robolectric.buildActivity(FrameActivity.class, intent).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void idle() {
        // Moves the main looper's clock three seconds and runs what falls due, without real
        // sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /**
     * Scrolls to the row, then measures and lays the list out again at its current bounds, so
     * findViewHolderForAdapterPosition finds a holder. Without a bound holder it returns null and
     * itemView throws.
     */
    private View frameRow(int position) {
        RecyclerView list = activity.findViewById(R.id.rlFrameRecyclerView);
        list.scrollToPosition(position);
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private int frameColor() {
        // The pixel at (2,2) of the frame overlay serves as a fingerprint of which frame is
        // showing.
        ImageView frame = activity.findViewById(R.id.ivFrame);
        return ((BitmapDrawable) frame.getDrawable()).getBitmap().getPixel(2, 2);
    }

    @Test
    public void twoFramesDrawOverThePhotoAndALockedOneStaysLocked() throws Exception {
        RecyclerView list = activity.findViewById(R.id.rlFrameRecyclerView);
        // The frame list holds 39 entries.
        assertEquals(39, list.getAdapter().getItemCount());
        frameRow(0).performClick();
        int first = frameColor();
        frameRow(1).performClick();
        int second = frameColor();
        assertNotEquals(first, second);

        View locked = frameRow(2);
        // Frame 2 carries the cvPro lock.
        assertEquals(View.VISIBLE, locked.findViewById(R.id.cvPro).getVisibility());
        locked.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvVideoAd).performClick();
        // Twenty rounds of a 25 ms real sleep and a three-second looper jump let the ad attempt
        // end. The frame stays the second one and the lock stays visible.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            idle();
        }
        assertEquals(second, frameColor());
        assertEquals(View.VISIBLE, frameRow(2).findViewById(R.id.cvPro).getVisibility());
    }

    @Test
    public void aDragOnTheCanvasMovesThePhotoUnderTheFrame() {
        View photo = activity.findViewById(R.id.ivUser);
        View canvas = activity.findViewById(R.id.rlStickers);
        int[] at = new int[2];
        canvas.getLocationInWindow(at);
        // Takes the centre of rlStickers in window coordinates. The events go to the decor view,
        // so they are routed through the whole view tree as a real touch would be.
        float x = at[0] + canvas.getWidth() / 2f, y = at[1] + canvas.getHeight() / 2f;
        View root = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x + 30, y + 10, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, x + 30, y + 10, 0));
        // A 30 px move to the right shifts the photo by 30 within 0.5. The frame must not move at
        // all.
        assertEquals(30f, photo.getTranslationX(), 0.5f);
        assertEquals(0f, activity.findViewById(R.id.ivFrame).getTranslationX(), 0f);
    }

    @Test
    public void aTextIsAddedAndDoneHandsTheFramedPhotoToExport() throws Exception {
        frameRow(0).performClick();
        activity.findViewById(R.id.llText).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((CustomEditText) dialog.findViewById(R.id.edText)).setText("Hello frame");
        dialog.findViewById(R.id.tvDialogDone).performClick();
        idle();
        selberel.bokehphotoeditor.stickersView2.StickerView stickers = activity.findViewById(R.id.sticker_view);
        assertTrue(stickers.getStickers().get(0) instanceof TextSticker);

        activity.findViewById(R.id.tvDone).performClick();
        idle();
        // The photo box with its frame and the text, handed to Export.
        Bitmap handed = selberel.bokehphotoeditor.editor.util.AppConfig.previewBitmap;
        // The handed picture keeps the frame's corner pixel. 30 px above the bottom centre it
        // shows something other than the frame's corner colour.
        assertEquals(frameColor(), handed.getPixel(2, 2));
        assertNotEquals(frameColor(), handed.getPixel(handed.getWidth() / 2, handed.getHeight() - 30));
        assertEquals(ExportActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFilterIsAppliedAndDoneHandsThePhotoToExport() {
        activity.binding.llFilter.performClick();
        idle();
        // The filter list is laid out at 1080x1920 so child 1 exists to click.
        RecyclerView filters = laidOut(activity.binding.editLayout.recyclerView);
        filters.getChildAt(1).performClick();
        idle();
        activity.binding.tvApply.performClick();
        // Apply then Done, with one idle after both, must still start Export.
        activity.binding.tvDone.performClick();
        idle();
        assertEquals(ExportActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void replaceImageHandsTheGalleryPickBackToTheFrame() throws Exception {
        // Installs FakeMediaStore and registers the green image under "Camera" with value 1, so
        // the folder screen has one folder to show.
        selberel.bokehphotoeditor.editor.FakeMediaStore media = selberel.bokehphotoeditor.editor.FakeMediaStore.install();
        Bitmap green = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        File file = new File(activity.getCacheDir(), "green.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            green.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        media.add(file.getPath(), "Camera", 1);
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO);

        activity.findViewById(R.id.llReplaceImage).performClick();
        idle();
        ShadowActivity.IntentForResult toGallery = shadowOf(activity).getNextStartedActivityForResult();
        // Replace starts the gallery for result with request code 200. Folder child 0 then opens
        // the image grid, and grid child 0 is the green picture.
        assertEquals(200, toGallery.requestCode);
        ImageFolderActivity folders = Robolectric.buildActivity(ImageFolderActivity.class, toGallery.intent).setup().get();
        idle();
        laidOut(folders.findViewById(R.id.rv_imagefolder)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult toList = shadowOf(folders).getNextStartedActivityForResult();
        ImageListActivity grid = Robolectric.buildActivity(ImageListActivity.class, toList.intent).setup().get();
        laidOut(grid.findViewById(R.id.PhotoListRecyclerView)).getChildAt(0).performClick();
        // The pick goes back to this Frame: no second editor, both gallery screens close.
        assertTrue(grid.isFinishing());
        // The grid starts no editor; it only finishes with a result. Each screen's result code is
        // forwarded up the chain by hand.
        assertEquals(null, shadowOf(grid).getNextStartedActivityForResult());
        shadowOf(folders).receiveResult(toList.intent, shadowOf(grid).getResultCode(), null);
        assertTrue(folders.isFinishing());
        shadowOf(activity).receiveResult(toGallery.intent, shadowOf(folders).getResultCode(), null);
        idle();
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivUser)).getDrawable()).getBitmap();
        // The photo view now shows the green picture at its centre.
        assertEquals(Color.GREEN, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    @Test
    public void leavingTheGalleryWithoutAPickKeepsThePhotoNotTheLastExport() {
        Bitmap before = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivUser)).getDrawable()).getBitmap();
        // An earlier export left its file in selectedPath.
        selberel.bokehphotoeditor.editor.util.AppConfig.selectedPath = new File(activity.getCacheDir(), "exported.jpeg").getPath();
        activity.findViewById(R.id.llReplaceImage).performClick();
        idle();
        ShadowActivity.IntentForResult toGallery = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled pick must leave the very same bitmap object on the photo view.
        shadowOf(activity).receiveResult(toGallery.intent, android.app.Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(before, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivUser)).getDrawable()).getBitmap());
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Measuring with 0 specs is UNSPECIFIED. Laying out at 1080x1920 then gives the list room
        // to create its first children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }
}
