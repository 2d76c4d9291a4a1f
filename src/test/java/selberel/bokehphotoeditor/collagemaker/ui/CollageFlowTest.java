/*
 * Runs the collage feature end to end under Robolectric. A test starts at the home screen, the
 * template groups, the photo picker, the full template list or the frame maker, and follows
 * through to the editors and Export. Robolectric records the activities a screen starts instead of
 * opening them, so each test builds the next activity from the recorded intent and feeds that
 * activity's result back with receiveResult. setUp loads the config through SplashStart, grants
 * media permissions and puts four coloured photos in a FakeMediaStore. Pixel asserts compare
 * against those colours, and after Done the output is read from AppConfig.previewBitmap.
 */
package selberel.bokehphotoeditor.collagemaker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selberel.bokehphotoeditor.StartRun.shot;
import static selberel.bokehphotoeditor.StartRun.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import model.ProjectModel;
import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.StartRun;
import selberel.bokehphotoeditor.collagemaker.frame.CollageFrameView;
import selberel.bokehphotoeditor.collagemaker.template.TemplatePhoto;
import selberel.bokehphotoeditor.collagemaker.utils.frame.FrameTemplateUtils;
import selberel.bokehphotoeditor.collagemaker.utils.frame.TwoFrameTemplates;
import selberel.bokehphotoeditor.editor.Activity.AddTextActivity;
import selberel.bokehphotoeditor.editor.Activity.BackgroundActivity;
import selberel.bokehphotoeditor.editor.Activity.BgChangerTest;
import selberel.bokehphotoeditor.editor.Activity.CollageModuleActivity;
import selberel.bokehphotoeditor.editor.Activity.ExportActivity;
import selberel.bokehphotoeditor.editor.Activity.MainActivity;
import selberel.bokehphotoeditor.editor.Activity.OnlineImageActivity;
import selberel.bokehphotoeditor.editor.Activity.ShowSelectFrameListActivity;
import selberel.bokehphotoeditor.editor.Activity.StickersActivity;
import selberel.bokehphotoeditor.editor.Activity.TextColorActivity;
import selberel.bokehphotoeditor.editor.FakeMediaStore;
import selberel.bokehphotoeditor.editor.adapter.BackgroundColorAdapter;
import selberel.bokehphotoeditor.editor.stickerview.StickerColorPalette;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import server.StandInServer;
import selberel.bokehphotoeditor.SplashStart;

/** Collage from home: a template, photos picked from the media store, the collage and its tools, Export. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class CollageFlowTest {
    /**
     * Photo i is filled with COLORS[i], so a cell showing photo 0, 1, 2 or 3 is expected to be
     * red, blue, green or yellow at its centre.
     */
    static final int[] COLORS = {Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW};
    StandInServer server;
    /**
     * Absolute paths in the same order as COLORS; tests pass sublists of this list as the picked
     * photos.
     */
    ArrayList<String> photos = new ArrayList<>();

    /** As the splash does (ad config from the stand-in server), then four photos in the media store. */
    @Before
    public void setUp() throws Exception {
        // loadConfig returns the running server, which tearDown stops after each test so the next
        // test can start its own.
        server = SplashStart.loadConfig();
        // Without these permissions, the picker could not read the media store that the next lines
        // fill.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_EXTERNAL_STORAGE);
        FakeMediaStore media = FakeMediaStore.install();
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "DCIM");
        dir.mkdirs();
        for (int i = 0; i < COLORS.length; i++) {
            Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLORS[i]);
            File file = new File(dir, "photo" + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // Every photo goes into the "Camera" album, which is why the picker test expects
            // exactly one album with that title.
            media.add(file.getAbsolutePath(), "Camera", 100 + i);
            photos.add(file.getAbsolutePath());
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void idle() {
        // Runs the main looper for 500 ms of virtual time, so posted tasks and delays up to that
        // span complete before the next assert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * A RecyclerView creates no children until it is measured and laid out, and getChildAt would
     * return null. At xhdpi (2 px per dp) the 720-pixel width is the 360dp screen width from the
     * qualifiers.
     */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        return list;
    }

    /** Waits for the ad flow of a tap to hand over to the next screen; returns its start. */
    static ShadowActivity.IntentForResult next(Activity from, Class<?> type) throws Exception {
        // The condition re-reads the next started activity on each poll, because a tap may run an
        // ad flow before it starts the screen, and the first start seen may be a different
        // activity.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null
                && shadowOf(from).peekNextStartedActivity().getComponent().getClassName().equals(type.getName()));
        // The start is taken off the plain started-activity queue, so later getNextStartedActivity
        // calls in the same test see only starts made after this one.
        shadowOf(from).getNextStartedActivity();
        return shadowOf(from).getNextStartedActivityForResult();
    }

    /** Home "Collage" -> the collage screen with its template groups loaded. */
    CollageModuleActivity collageFromHome() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.ivCollageMaker).performClick();
        // The collage screen is built from the exact intent that home started, so extras set by
        // home reach it.
        Intent next = next(home, CollageModuleActivity.class).intent;
        CollageModuleActivity collage = Robolectric.buildActivity(CollageModuleActivity.class, next).setup().get();
        RecyclerView groups = collage.findViewById(R.id.rlFrameRecyclerView);
        // The group list's adapter is attached only after the screen loads its templates, so it is
        // polled.
        waitFor(() -> groups.getAdapter() != null);
        return collage;
    }

    /** Taps the first template of the group of that many photos; returns the picker's request. */
    static ShadowActivity.IntentForResult tapTemplate(CollageModuleActivity collage, int photoCount) throws Exception {
        RecyclerView groups = laidOut(collage.findViewById(R.id.rlFrameRecyclerView));
        // Group index photoCount - 1 relies on groups being ordered by photo count; the assert
        // pins index 1 to "Two Frame" and index 2 to "Three Frame", and this helper only handles
        // those two counts.
        View group = groups.getChildAt(photoCount - 1);
        assertEquals(photoCount == 2 ? "Two Frame" : "Three Frame", ((TextView) group.findViewById(R.id.tvFrameName)).getText().toString());
        // The group's inner template list is laid out separately, since the outer layout does not
        // give it children that can be tapped.
        laidOut(group.findViewById(R.id.frameListRecyclerView)).getChildAt(0).performClick();
        return next(collage, SelectPhotoActivity.class);
    }

    /** The editor as the collage screen opens it for the first template of three photos. */
    AllFrameActivity editor() {
        // These extras match what the first test shows the collage screen sending for the first
        // three-photo template with photos 0 to 2.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllFrameActivity.class)
                .putExtra("imageInTemplateCount", 3).putExtra("frameImage", true).putExtra("selectedTemplateIndex", 0)
                .putExtra("imagePaths", new ArrayList<>(photos.subList(0, 3)));
        AllFrameActivity frame = Robolectric.buildActivity(AllFrameActivity.class, intent).setup().get();
        // Idling lets the editor finish its posted layout and image loading before callers read
        // the collage's cells.
        idle();
        return frame;
    }

    static CollageFrameView collageOf(AllFrameActivity frame) {
        // The collage view is taken to be the first child of containerLayout; switching templates
        // replaces this child.
        return (CollageFrameView) ((ViewGroup) frame.findViewById(R.id.containerLayout)).getChildAt(0);
    }

    static Bitmap draw(View view) {
        // The bitmap has the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    static int centre(Bitmap bitmap, View cell) {
        // Cell bounds are in the parent's coordinates, so the bitmap passed in must be a drawing
        // of that parent, as draw(collage) gives.
        return bitmap.getPixel((cell.getLeft() + cell.getRight()) / 2, (cell.getTop() + cell.getBottom()) / 2);
    }

    /** The editor's Text button: the words typed, the third font, the colour at that place, Done; returns the text on the layer. */
    static TextView addText(BaseDetailActivity editor, String words, int colourPlace) throws Exception {
        editor.findViewById(R.id.llText).performClick();
        typeText(editor, words, colourPlace);
        // The text the editor adds is taken to be the last child of stickerView, after any
        // stickers added earlier.
        return (TextView) editor.stickerView.getChildAt(editor.stickerView.getChildCount() - 1);
    }

    /** In the AddTextActivity that the screen started: the words, the third font, the colour at that place, Done, back to the screen. */
    static void typeText(Activity editor, String words, int colourPlace) throws Exception {
        // The for-result start must be the one that the caller's tap has just made; the activity
        // class is asserted before it is built.
        ShadowActivity.IntentForResult toText = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(AddTextActivity.class.getName(), toText.intent.getComponent().getClassName());
        AddTextActivity text = Robolectric.buildActivity(AddTextActivity.class, toText.intent).setup().get();
        ((TextView) text.findViewById(R.id.edt_addtext)).setText(words);
        // Child 2 of the laid-out font list is the third font.
        laidOut(text.findViewById(R.id.recyclerviewfont)).getChildAt(2).findViewById(R.id.textstyle).performClick();
        text.findViewById(R.id.imagecolor).performClick();
        ShadowActivity.IntentForResult toColour = next(text, TextColorActivity.class);
        TextColorActivity colours = Robolectric.buildActivity(TextColorActivity.class, toColour.intent).setup().get();
        // colourPlace is an index into the laid-out colour list; the tests use 6, matching
        // solidColors.get(6) in their colour checks.
        laidOut(colours.findViewById(R.id.recyclerviewcolor)).getChildAt(colourPlace).findViewById(R.id.iv_list_stker).performClick();
        waitFor(colours::isFinishing);
        // The colour screen's result goes back to the text screen, and only after that does the
        // text screen's result go back to the editor. Reversing the order would leave the chosen
        // colour out of the returned text.
        shadowOf(text).receiveResult(toColour.intent, Activity.RESULT_OK, shadowOf(colours).getResultIntent());
        text.findViewById(R.id.imagedone).performClick();
        waitFor(text::isFinishing);
        shadowOf(editor).receiveResult(toText.intent, Activity.RESULT_OK, shadowOf(text).getResultIntent());
        idle();
    }

    /** The screen's Stickers button: StickersActivity hands back one 30x30 magenta sticker. */
    static void addMagentaSticker(Activity screen) {
        screen.findViewById(R.id.llStickers).performClick();
        ShadowActivity.IntentForResult stickers = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(StickersActivity.class.getName(), stickers.intent.getComponent().getClassName());
        Bitmap sticker = Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888);
        sticker.eraseColor(Color.MAGENTA);
        // The result carries an empty Intent, so the sticker reaches the screen only through this
        // static list. It must be set before receiveResult.
        StickersActivity.stickerBitmaps = new ArrayList<>(List.of(sticker));
        shadowOf(screen).receiveResult(stickers.intent, Activity.RESULT_OK, new Intent());
    }

    /** One finger drags the view by dx, dy; returns where it then lies. */
    static Rect drag(View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        // All three events are in the view's own coordinates: down at (10, 10), a move by (dx,
        // dy), then up at the same point. The times t, t+50 and t+100 keep the events in order.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10 + dx, 10 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10 + dx, 10 + dy, 0));
        Rect at = new Rect();
        // getHitRect reports the view's bounds in its parent's coordinates, which is what callers
        // compare before and after the drag.
        view.getHitRect(at);
        return at;
    }

    /** The colour lies in the saved picture within at (layer coordinates, saved at scale times them), and nowhere else. */
    static void assertOnlyWithin(Bitmap saved, int colour, Rect at, float scale) {
        // Every saved pixel is visited: index i has x = i % width and y = i / width, and dividing
        // by scale maps it back to layer coordinates. For example, with width 1440 and scale 2, i
        // = 1440*100 + 300 is saved (300, 100) and layer (150, 50).
        int[] pixels = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        int inside = 0, outside = 0;
        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] != colour) continue;
            if (at.contains((int) (i % saved.getWidth() / scale), (int) (i / saved.getWidth() / scale))) inside++;
            else outside++;
        }
        // The colour must cover more than 50 pixels inside the rectangle and appear nowhere
        // outside it, so no other content of the picture may use exactly this colour.
        assertTrue("inside " + inside + " outside " + outside, inside > 50 && outside == 0);
    }

    /** The editor's Background -> Background photo: the chooser it starts. */
    static BackgroundActivity chooser(BaseDetailActivity editor) {
        editor.findViewById(R.id.llBackground).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alterBackgroundView).performClick();
        // The start is only peeked here, leaving it queued for chosen() to take once the chooser
        // has its result.
        return Robolectric.buildActivity(BackgroundActivity.class, shadowOf(editor).peekNextStartedActivityForResult().intent).setup().get();
    }

    /** The chooser's result, back to the editor. */
    static void chosen(BaseDetailActivity editor, BackgroundActivity chooser) {
        assertTrue(chooser.isFinishing());
        // Takes the same start that chooser() peeked, and returns the chooser's own result code
        // and data to the editor.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent,
                shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** In the chooser: a category, the server's first image, Use. */
    static void useFirstOnlineImage(BackgroundActivity chooser) throws Exception {
        BgChangerTest.streamUrlContent();
        chooser.findViewById(R.id.rlNature).performClick();
        ShadowActivity.IntentForResult toOnline = next(chooser, OnlineImageActivity.class);
        OnlineImageActivity online = Robolectric.buildActivity(OnlineImageActivity.class, toOnline.intent).setup().get();
        RecyclerView hits = online.findViewById(R.id.recycle);
        waitFor(() -> hits.getAdapter().getItemCount() > 0);
        // previewBitmap is static and may hold a bitmap from an earlier test; clearing it makes
        // the wait below end only on this tap's image.
        OnlineImageActivity.previewBitmap = null;
        laidOut(hits).getChildAt(0).findViewById(R.id.img).performClick();
        waitFor(() -> OnlineImageActivity.previewBitmap != null);
        online.findViewById(R.id.tv_use_background).performClick();
        waitFor(online::isFinishing);
        shadowOf(chooser).receiveResult(toOnline.intent, shadowOf(online).getResultCode(), shadowOf(online).getResultIntent());
    }

    @Test
    public void aTemplateAsksForItsPhotoCountAndThePickedPhotosOpenTheEditor() throws Exception {
        CollageModuleActivity collage = collageFromHome();
        assertEquals(10, ((RecyclerView) collage.findViewById(R.id.rlFrameRecyclerView)).getAdapter().getItemCount());
        shot(collage.getWindow().getDecorView(), "collage-module");
        // Tapping the first template of the three-photo group must ask the picker for exactly 3
        // images.
        ShadowActivity.IntentForResult pick = tapTemplate(collage, 3);
        assertEquals(SelectPhotoActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(3, pick.intent.getIntExtra("imageCount", 0));

        ArrayList<String> picked = new ArrayList<>(photos.subList(0, 3));
        // Once the picked paths come back, the collage screen starts AllFrameActivity directly,
        // not for a result. It passes the template's photo count, its index 0 in the group and the
        // same paths in the same order.
        shadowOf(collage).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("selectedImages", picked));
        Intent edit = shadowOf(collage).getNextStartedActivity();
        assertEquals(AllFrameActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(3, edit.getIntExtra("imageInTemplateCount", 0));
        assertEquals(0, edit.getIntExtra("selectedTemplateIndex", -1));
        assertEquals(picked, edit.getStringArrayListExtra("imagePaths"));
    }

    @Test
    public void moreListsTheWholeGroupAndItsTemplatesOpenTheEditorOnThatTemplate() throws Exception {
        CollageModuleActivity collage = collageFromHome();
        RecyclerView groups = laidOut(collage.findViewById(R.id.rlFrameRecyclerView));
        // Child 1 is the "Two Frame" group; its More link opens the full list of that group.
        groups.getChildAt(1).findViewById(R.id.tvMore).performClick();
        Intent more = next(collage, ShowSelectFrameListActivity.class).intent;
        ShowSelectFrameListActivity list = Robolectric.buildActivity(ShowSelectFrameListActivity.class, more).setup().get();
        RecyclerView all = laidOut(list.findViewById(R.id.CategoryListRecyclerView));
        assertEquals(12, all.getAdapter().getItemCount());
        // Child 4 is the fifth two-photo template; the slot check below expects it to be
        // TwoFrameTemplates.template5.
        all.getChildAt(4).performClick();
        ShadowActivity.IntentForResult pick = next(list, SelectPhotoActivity.class);
        assertEquals(2, pick.intent.getIntExtra("imageCount", 0));
        shadowOf(list).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("selectedImages", new ArrayList<>(photos.subList(0, 2))));
        Intent edit = shadowOf(list).getNextStartedActivity();
        AllFrameActivity frame = Robolectric.buildActivity(AllFrameActivity.class, edit).setup().get();
        idle();
        ((SeekBar) frame.findViewById(R.id.spaceBar)).setProgress(0);
        idle();
        CollageFrameView view = collageOf(frame);
        TemplatePhoto slot = TwoFrameTemplates.template5().getTemplates().get(1);
        assertEquals(slot.left, view.getChildAt(1).getLeft() / (float) view.getWidth(), 0.01f);
        assertEquals(slot.top, view.getChildAt(1).getTop() / (float) view.getHeight(), 0.01f);
        // Cell 1 holds photo 1 of the two picked, so its centre must be blue.
        assertEquals(Color.BLUE, centre(draw(view), view.getChildAt(1)));
    }

    @Test
    public void aCancelledPickOpensNothing() throws Exception {
        CollageModuleActivity collage = collageFromHome();
        ShadowActivity.IntentForResult pick = tapTemplate(collage, 2);
        SelectPhotoActivity select = Robolectric.buildActivity(SelectPhotoActivity.class, pick.intent).setup().get();
        idle();
        // The back button must finish the picker with RESULT_CANCELED, and passing that result on
        // must start nothing from the collage screen.
        select.findViewById(R.id.ivBack).performClick();
        waitFor(select::isFinishing);
        assertTrue(select.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(select).getResultCode());
        shadowOf(collage).receiveResult(pick.intent, Activity.RESULT_CANCELED, shadowOf(select).getResultIntent());
        assertNull(shadowOf(collage).getNextStartedActivity());
    }

    @Test
    public void thePickerListsTheAlbumsAndDoneReturnsThePickedPhotos() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectPhotoActivity.class).putExtra("imageCount", 2);
        SelectPhotoActivity select = Robolectric.buildActivity(SelectPhotoActivity.class, intent).setup().get();
        RecyclerView[] albums = new RecyclerView[1];
        waitFor(() -> (albums[0] = select.findViewById(R.id.listView)).getAdapter() != null);
        // All four photos share the Camera album, so the album list has one entry.
        assertEquals(1, albums[0].getAdapter().getItemCount());
        laidOut(albums[0]).getChildAt(0).findViewById(R.id.main).performClick();
        idle();
        assertEquals("Camera", ((TextView) select.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView grid = laidOut(select.findViewById(R.id.recycleView));
        assertEquals(4, grid.getAdapter().getItemCount());
        grid.getChildAt(0).performClick();
        // With one of two photos picked, Done must not finish the picker.
        select.findViewById(R.id.tvDone).performClick();
        assertFalse(select.isFinishing());

        // Photo 0 and this tap's photo 1 fill the limit of 2, so the tap on photo 2 adds nothing
        // and the strip holds two. Deleting the strip's first entry removes photo 0, and the tap
        // on photo 3 gives photos 1 and 3, the result checked below.
        grid.getChildAt(1).performClick();
        grid.getChildAt(2).performClick();
        RecyclerView strip = laidOut(select.findViewById(R.id.selectedImageRecyclerView));
        assertEquals(2, strip.getAdapter().getItemCount());
        strip.getChildAt(0).findViewById(R.id.deleteView).performClick();
        grid.getChildAt(3).performClick();
        assertEquals("Please select 2 photos(2)", ((TextView) select.findViewById(R.id.imageCountView)).getText().toString());
        shot(select.getWindow().getDecorView(), "collage-picker");
        select.findViewById(R.id.tvDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals(List.of(photos.get(1), photos.get(3)), shadowOf(select).getResultIntent().getStringArrayListExtra("selectedImages"));
    }

    @Test
    public void aPickBeyondTheTemplatesCountSaysHowManyCanBePicked() throws Exception {
        ShadowActivity.IntentForResult pick = tapTemplate(collageFromHome(), 2);
        SelectPhotoActivity select = Robolectric.buildActivity(SelectPhotoActivity.class, pick.intent).setup().get();
        RecyclerView[] albums = new RecyclerView[1];
        waitFor(() -> (albums[0] = select.findViewById(R.id.listView)).getAdapter() != null);
        laidOut(albums[0]).getChildAt(0).findViewById(R.id.main).performClick();
        // The album opens after the tap's ad flow (every third tap tries an interstitial).
        waitFor(() -> select.findViewById(R.id.recycleView) != null);
        RecyclerView grid = laidOut(select.findViewById(R.id.recycleView));
        // Three taps against a limit of 2: the third tap must be refused, with a toast giving the
        // limit.
        for (int i = 0; i < 3; i++) grid.getChildAt(i).performClick();
        assertEquals("You can pick only 2 photos", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.custom_toast_text)).getText().toString());
    }

    @Test
    public void theFrameMakersCellsPhotosTextAndColourGoToExport() throws Exception {
        CollageModuleActivity collage = collageFromHome();
        collage.findViewById(R.id.rlCreateFrame).performClick();
        // The Create Frame tap starts ScrapbookActivity without a result, so the plain started
        // intent builds it.
        Activity maker = Robolectric.buildActivity(ScrapbookActivity.class, shadowOf(collage).getNextStartedActivity()).setup().get();
        shot(maker.getWindow().getDecorView(), "frame-chooser");
        Set<Integer> tiles = new HashSet<>();
        // Each of the nine tiles is drawn and its centre colour kept; nine distinct colours mean
        // no two tiles share a preview at their centres.
        for (int tile : new int[]{R.id.frame1, R.id.frame2, R.id.frame3, R.id.frame4, R.id.frame5, R.id.frame6, R.id.frame7, R.id.frame8, R.id.frame9}) {
            Bitmap shown = draw(maker.findViewById(tile));
            tiles.add(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        }
        assertEquals(9, tiles.size());
        maker.findViewById(R.id.frame3).performClick();
        // The chosen frame is shown through a fragment transaction, which must run before its
        // image views can be found.
        maker.getFragmentManager().executePendingTransactions();
        View top = (View) maker.findViewById(R.id.imageView1).getParent();
        // Each cell's tap opens a dialog whose gallery option starts a picker. The top cell gets
        // photo 0 (red) and the imageView3 cell gets photo 1 (blue).
        for (View cell : new View[]{top, (View) maker.findViewById(R.id.imageView3).getParent()}) {
            cell.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.galleryView).performClick();
            ShadowActivity.IntentForResult gallery = shadowOf(maker).getNextStartedActivityForResult();
            shadowOf(maker).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photos.get(cell == top ? 0 : 1)))));
        }
        top.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.textView).performClick();
        // Text with the colour at place 6, the same palette index that the saved picture is
        // checked for below.
        typeText(maker, "FRAME", 6);
        View layer = maker.findViewById(R.id.photoView);
        // The expected text area is 300x120 pixels centred at mid-width and three quarters of the
        // layer's height, where the drag below leaves it.
        Rect at = new Rect(layer.getWidth() / 2 - 150, layer.getHeight() * 3 / 4 - 60, layer.getWidth() / 2 + 150, layer.getHeight() * 3 / 4 + 60);
        long t = SystemClock.uptimeMillis();
        // The drag runs from the layer's centre to three quarters of its height. This moves the
        // text only if the text first lies at the centre of the layer.
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, layer.getWidth() / 2f, layer.getHeight() / 2f, 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, layer.getWidth() / 2f, layer.getHeight() * 3 / 4f, 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, layer.getWidth() / 2f, layer.getHeight() * 3 / 4f, 0));
        top.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alterBackgroundColorView).performClick();
        ViewGroup swatches = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(android.R.id.content);
        // The fifth swatch in the dialog's grid is used; its tag holds the colour that the saved
        // picture's corner is compared to.
        View swatch = ((ViewGroup) swatches.getChildAt(0)).getChildAt(4);
        swatch.performClick();
        idle();
        shot(maker.getWindow().getDecorView(), "frame-maker");

        maker.findViewById(R.id.tvDone).performClick();
        assertEquals(ExportActivity.class.getName(), shadowOf(maker).getNextStartedActivity().getComponent().getClassName());
        Bitmap saved = AppConfig.previewBitmap;
        View frame = maker.findViewById(R.id.containerLayout);
        // Pixel (2, 2) lies outside the frame cells, so it shows the background colour that was
        // chosen.
        assertEquals(swatch.getTag(), saved.getPixel(2, 2));
        // The frame's left and top are added, so the saved picture is taken as having the screen's
        // size, which is also why the text check uses scale 1. The cell at three quarters of width
        // and height shows photo 1 (blue), and the top cell at a quarter height shows photo 0
        // (red).
        assertEquals(Color.BLUE, saved.getPixel(frame.getLeft() + frame.getWidth() * 3 / 4, frame.getTop() + frame.getHeight() * 3 / 4));
        assertEquals(Color.RED, saved.getPixel(frame.getLeft() + frame.getWidth() / 2, frame.getTop() + frame.getHeight() / 4));
        assertOnlyWithin(saved, (int) StickerColorPalette.solidColors.get(6), at, 1);
        StartRun.save(saved, "frame-maker-saved");
    }

    @Test
    public void eachPhotoFillsItsSlotAndTheSpaceAndCornerSlidersChangeTheGaps() throws Exception {
        AllFrameActivity frame = editor();
        CollageFrameView collage = collageOf(frame);
        assertEquals(3, collage.getChildCount());
        // The collage must be sized and must fit inside its parent's width.
        assertTrue(collage.getWidth() > 0 && collage.getWidth() <= ((View) collage.getParent()).getWidth());
        // With both sliders at 0, cells touch and the first cell fills the collage's corner, so
        // pixel (1, 1) shows photo 0's red.
        frame.findViewById(R.id.llSpacing).performClick();
        ((SeekBar) frame.findViewById(R.id.spaceBar)).setProgress(0);
        ((SeekBar) frame.findViewById(R.id.cornerBar)).setProgress(0);
        idle();
        Bitmap plain = draw(collage);
        View top = collage.getChildAt(0), below = collage.getChildAt(1);
        for (int i = 0; i < 3; i++) assertEquals(COLORS[i], centre(plain, collage.getChildAt(i)));
        // No spacing means the lower cell starts exactly where the top one ends.
        assertEquals(top.getBottom(), below.getTop());
        assertEquals(Color.RED, plain.getPixel(1, 1));
        shot(frame.getWindow().getDecorView(), "collage-editor");

        ((SeekBar) frame.findViewById(R.id.spaceBar)).setProgress(300);
        ((SeekBar) frame.findViewById(R.id.cornerBar)).setProgress(200);
        idle();
        Bitmap spaced = draw(collage);
        // 30 dp at the most, at 2 px a dp: between the cells and at the border.
        assertEquals(60, below.getTop() - top.getBottom());
        assertEquals(60, top.getLeft());
        // With the corner slider raised, the pixel just inside the first cell's top-left corner is
        // left fully transparent.
        assertEquals(0, Color.alpha(spaced.getPixel(top.getLeft() + 1, top.getTop() + 1)));
        // Spacing and corners must not move any photo off its cell's centre.
        for (int i = 0; i < 3; i++) assertEquals(COLORS[i], centre(spaced, collage.getChildAt(i)));
        shot(frame.getWindow().getDecorView(), "collage-editor-spaced");
    }

    @Test
    public void doneHandsTheCollageWithItsStickerOnItsBackgroundColourToExport() throws Exception {
        AllFrameActivity frame = editor();
        // The sticker is added before the background colour is chosen, and spacing is then raised
        // so that pixel (2, 2) lies in the border and shows that colour.
        addMagentaSticker(frame);
        idle();
        frame.findViewById(R.id.llBackground).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alterBackgroundColorView).performClick();
        ViewGroup swatches = (ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(android.R.id.content);
        View swatch = ((ViewGroup) swatches.getChildAt(0)).getChildAt(4);
        swatch.performClick();
        ((SeekBar) frame.findViewById(R.id.spaceBar)).setProgress(300);

        frame.findViewById(R.id.tvDone).performClick();
        assertEquals(ExportActivity.class.getName(), shadowOf(frame).getNextStartedActivity().getComponent().getClassName());
        Bitmap saved = AppConfig.previewBitmap;
        assertEquals(swatch.getTag(), saved.getPixel(2, 2));
        // In the saved picture, a sixth of the height at mid-width is inside the top cell (red).
        // The centre is covered by the magenta sticker, and three quarters of width and height
        // falls in the cell holding photo 2 (green).
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 6));
        assertEquals(Color.MAGENTA, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        assertEquals(Color.GREEN, saved.getPixel(saved.getWidth() * 3 / 4, saved.getHeight() * 3 / 4));
        StartRun.save(saved, "collage-saved");
    }

    @Test
    public void twoStickersTappedInARowAreBothPickedAndDoneLaysBothOnTheCollage() throws Exception {
        AllFrameActivity frame = editor();
        frame.findViewById(R.id.llStickers).performClick();
        ShadowActivity.IntentForResult toStickers = shadowOf(frame).getNextStartedActivityForResult();
        StickersActivity stickers = Robolectric.buildActivity(StickersActivity.class, toStickers.intent).setup().get();
        RecyclerView grid = laidOut(stickers.findViewById(R.id.recyclerView));
        grid.getChildAt(0).performClick();
        idle();
        // A first sticker tap must only select the sticker, leaving the screen open so that a
        // second tap can add another.
        assertFalse("the first tap closed the screen", stickers.isFinishing());
        grid.getChildAt(1).performClick();
        idle();
        assertEquals(2, ((RecyclerView) stickers.findViewById(R.id.selectStickersRecyclerView)).getAdapter().getItemCount());
        stickers.findViewById(R.id.tvDone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(stickers).getResultCode());
        // The count is taken before the result arrives, since the editor's sticker layer may
        // already hold children; exactly two must be added.
        int before = frame.stickerView.getChildCount();
        shadowOf(frame).receiveResult(toStickers.intent, Activity.RESULT_OK, shadowOf(stickers).getResultIntent());
        assertEquals(before + 2, frame.stickerView.getChildCount());
    }

    @Test
    public void theBackgroundChooserSetsTheGroundBehindTheCollage() throws Exception {
        AllFrameActivity frame = editor();
        frame.findViewById(R.id.llBackground).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alterBackgroundView).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(frame).getNextStartedActivityForResult();
        assertEquals(BackgroundActivity.class.getName(), chooser.intent.getComponent().getClassName());
        BackgroundActivity background = Robolectric.buildActivity(BackgroundActivity.class, chooser.intent).setup().get();
        RecyclerView colours = background.findViewById(R.id.recyclerViewColor);
        assertTrue(colours.getAdapter() instanceof BackgroundColorAdapter);
        // Position 2 may not be bound yet, and findViewHolderForAdapterPosition returns null for
        // an unbound position. Scrolling and then idling makes it bound first.
        colours.scrollToPosition(2);
        idle();
        colours.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(background).getResultCode());
        shadowOf(frame).receiveResult(chooser.intent, Activity.RESULT_OK, shadowOf(background).getResultIntent());
        ColorDrawable ground = (ColorDrawable) frame.findViewById(R.id.rlBgView).getBackground();
        // Adapter position 2 corresponds to AppConfig.colorResIds[2], resolved through the
        // editor's context to the colour now behind the collage.
        assertEquals(ContextCompat.getColor(frame, AppConfig.colorResIds[2]), ground.getColor());
    }

    @Test
    public void aLongPressReplacesTheCellsPhotoAndACancelledPickKeepsIt() throws Exception {
        AllFrameActivity frame = editor();
        CollageFrameView collage = collageOf(frame);
        View cell = collage.getChildAt(1);
        cell.performLongClick();
        ShadowActivity.IntentForResult pick = shadowOf(frame).getNextStartedActivityForResult();
        // A long press asks the picker for a single photo to replace that cell's photo.
        assertEquals(1, pick.intent.getIntExtra("imageCount", 0));
        // A cancelled pick with no data must leave cell 1 showing photo 1 (blue).
        shadowOf(frame).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(Color.BLUE, centre(draw(collage), cell));

        cell.performLongClick();
        pick = shadowOf(frame).getNextStartedActivityForResult();
        ArrayList<String> picked = new ArrayList<>(List.of(photos.get(3)));
        // Picking photo 3 puts yellow in the same cell; the cell view is reused, so its bounds
        // still locate the photo.
        shadowOf(frame).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("selectedImages", picked));
        idle();
        assertEquals(Color.YELLOW, centre(draw(collage), cell));
    }

    @Test
    public void aTextLiesOnTheCollageInItsColourMovesAndIsSaved() throws Exception {
        AllFrameActivity frame = editor();
        TextView text = addText(frame, "Hi", 6);
        assertEquals("Hi", text.getText().toString());
        Rect before = new Rect();
        text.getHitRect(before);
        Rect at = drag(text, 150, 200);
        // A one-finger drag must move the text by exactly the finger's offset, with no scaling or
        // snapping.
        assertEquals(before.left + 150, at.left);
        assertEquals(before.top + 200, at.top);
        shot(frame.getWindow().getDecorView(), "collage-text");
        frame.findViewById(R.id.tvDone).performClick();
        // outputScale maps saved-picture pixels back to layer coordinates, where the dragged
        // rectangle was measured.
        assertOnlyWithin(AppConfig.previewBitmap, (int) StickerColorPalette.solidColors.get(6), at, frame.outputScale);
    }

    @Test
    public void theChoosersColourAndPhotoAreTheGroundOfTheSavedCollage() throws Exception {
        AllFrameActivity frame = editor();
        ((SeekBar) frame.findViewById(R.id.spaceBar)).setProgress(300);
        BackgroundActivity background = chooser(frame);
        RecyclerView colours = background.findViewById(R.id.recyclerViewColor);
        colours.scrollToPosition(2);
        idle();
        colours.findViewHolderForAdapterPosition(2).itemView.performClick();
        chosen(frame, background);
        frame.findViewById(R.id.tvDone).performClick();
        // The first save must carry the chosen colour; the same editor is then given a photo
        // ground, which must replace that colour.
        assertEquals(ContextCompat.getColor(frame, AppConfig.colorResIds[2]), AppConfig.previewBitmap.getPixel(2, 2));

        background = chooser(frame);
        useFirstOnlineImage(background);
        chosen(frame, background);
        idle();
        shot(frame.getWindow().getDecorView(), "collage-background-photo");
        frame.findViewById(R.id.tvDone).performClick();
        Bitmap saved = AppConfig.previewBitmap;
        // The saved corner must match the online image's preview at (0, 0), while the top cell
        // still shows photo 0's red.
        assertEquals(OnlineImageActivity.previewBitmap.getPixel(0, 0), saved.getPixel(2, 2));
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 6));
        StartRun.save(saved, "collage-saved-background-photo");
    }

    @Test
    public void theFrameListHoldsTheTemplatesOfThePhotoCountAndOneRebuildsTheCollageWithTheSamePhotos() throws Exception {
        AllFrameActivity frame = editor();
        frame.findViewById(R.id.llFrame).performClick();
        idle();
        RecyclerView list = frame.findViewById(R.id.templateView);
        List<ProjectModel> sameCount = new ArrayList<>();
        // The expected list is every frame template with 3 slots, kept in FrameTemplateUtils
        // order, so index 1 here is the second entry the editor shows.
        for (ProjectModel template : FrameTemplateUtils.getFrameTemplates(frame)) {
            if (template.getTemplates().size() == 3) sameCount.add(template);
        }
        assertEquals(sameCount.size(), list.getAdapter().getItemCount());
        // Thumbnails load after the list is laid out, so the first one is polled for before the
        // screenshot.
        waitFor(() -> ((ImageView) list.getChildAt(0).findViewById(R.id.imageView)).getDrawable() != null);
        shot(frame.getWindow().getDecorView(), "collage-frame-list");
        CollageFrameView first = collageOf(frame);
        // Picking another template builds a new collage view; waitFor compares references until
        // the old one has been replaced.
        list.getChildAt(1).performClick();
        waitFor(() -> collageOf(frame) != first);
        idle();
        CollageFrameView view = collageOf(frame);
        Bitmap shown = draw(view);
        // The new collage keeps the picked photos in order, so cell i sits at slot i's fractions,
        // within 0.02 since spacing is not reset, and shows COLORS[i].
        for (int i = 0; i < 3; i++) {
            TemplatePhoto slot = sameCount.get(1).getTemplates().get(i);
            View cell = view.getChildAt(i);
            assertEquals(slot.left, cell.getLeft() / (float) view.getWidth(), 0.02f);
            assertEquals(slot.top, cell.getTop() / (float) view.getHeight(), 0.02f);
            assertEquals(COLORS[i], centre(shown, cell));
        }
        shot(frame.getWindow().getDecorView(), "collage-frame-switched");
    }
}
