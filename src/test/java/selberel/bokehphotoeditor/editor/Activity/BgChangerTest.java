/*
 * Drives the background changer end to end under Robolectric by building each screen from the
 * intent the previous one started and feeding results back with receiveResult. A test picks a
 * colour, gradient or online image on the Background screen, then cutOutToBgChanger runs the
 * gallery, the cut-out and its Done, and the test reads pixels of the drawn canvas to see what
 * stands behind the person. The screens share static AppConfig fields such as cropMode,
 * pendingText, tempPaths, previewBitmap and resultBitmap, and OnlineImageActivity.previewBitmap.
 * So the @Before reset must come first, and the background choice must come before the cut-out.
 * idle advances the main looper in 200 ms steps so that posted and delayed work runs.
 */
package selberel.bokehphotoeditor.editor.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selberel.bokehphotoeditor.StartRun.shot;
import static selberel.bokehphotoeditor.StartRun.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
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

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.model.ColorPair;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import server.StandInServer;
import selberel.bokehphotoeditor.SplashStart;

/** Background changer: home's Background, a colour, a photo, the cut-out and BgChanger. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class BgChangerTest {
    /**
     * SHIRT fills the body drawn in personPhoto. personPixel samples a point on that body, so a
     * SHIRT reading shows the cut-out person is drawn over the background. GREEN_SHIRT marks the
     * replacement person.
     */
    static final int SHIRT = Color.rgb(200, 40, 40), GREEN_SHIRT = Color.rgb(40, 160, 60);
    private StandInServer server;

    /**
     * Paints a 400x600 portrait. The backdrop is 16 px stripes in two blues, the head is a circle
     * of radius 60 at (200,170), and the body is a SHIRT rectangle from (110,240) to the bottom
     * edge.
     */
    static Bitmap personPhoto() {
        Bitmap photo = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        Paint paint = new Paint();
        // y/16 % 2 picks the stripe colour: y=16 gives 1 and the lighter blue. The last stripe
        // starts at y=592 and is clipped at 600.
        for (int y = 0; y < 600; y += 16) {
            paint.setColor(y / 16 % 2 == 0 ? Color.rgb(90, 140, 220) : Color.rgb(110, 160, 235));
            canvas.drawRect(0, y, 400, y + 16, paint);
        }
        paint.setColor(Color.rgb(230, 180, 150));
        canvas.drawCircle(200, 170, 60, paint);
        paint.setColor(SHIRT);
        // The body reaches the bottom edge, so personPixel lands on it: on 400x600 it samples
        // (200,540), inside 110..290 by 240..600.
        canvas.drawRect(110, 240, 290, 600, paint);
        return photo;
    }

    /**
     * Writes the bitmap as PNG into the app cache dir, replacing any earlier file with that name,
     * and returns the absolute path that the screens under test load.
     */
    static String save(Bitmap photo, String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /**
     * Runs one step per started 200 ms, so 400 gives two steps and 300 rounds up to two as well.
     * In each step a short real sleep lets other threads post their results before the looper's
     * clock jumps 200 ms.
     */
    static void idle(int millis) throws InterruptedException {
        for (int waited = 0; waited < millis; waited += 200) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
    }

    /**
     * Measures with EXACTLY specs and lays out at the origin, so a RecyclerView built off screen
     * gets child views that getChildAt can return.
     */
    static void layOut(View view, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
    }

    /** On Android URL.getContent() hands back the image stream; the desktop JVM would decode it. */
    public static void streamUrlContent() {
        try {
            // URLConnection accepts a content handler factory only once per JVM and throws Error
            // on a second call, which the catch absorbs. The handler is returned for every MIME
            // type.
            java.net.URLConnection.setContentHandlerFactory(mime -> new java.net.ContentHandler() {
                public Object getContent(java.net.URLConnection connection) throws java.io.IOException {
                    return connection.getInputStream();
                }
            });
        } catch (Error alreadySet) {
            // set by an earlier test in this JVM
        }
    }

    @Before
    public void startAsTheSplashDoes() throws Exception {
        // This must run before any screen fetches an image by URL, so that getContent yields a
        // stream as it does on Android.
        streamUrlContent();
        // The returned server is kept so @After can stop it.
        server = SplashStart.loadConfig();
        SplashStart.useGles2();
        // Home's "Background" sets these before it opens the background screen.
        AppConfig.cropMode = 0;
        // Resets the value that the online-image path overwrites with AppConfig.bgClickTag, so a
        // test that skips that path does not inherit it.
        AppConfig.pendingText = " ";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The photo picked in the gallery goes through the cut-out and its Done. */
    static StillCutPhotoActivity cutOut(Bitmap photo) throws Exception {
        // Exactly one path is listed, so the person is the gallery's child 0.
        AppConfig.tempPaths = new ArrayList<>(Collections.singletonList(save(photo, "person.png")));
        Activity gallery = Robolectric.buildActivity(ImageListActivity.class).setup().get();
        RecyclerView list = gallery.findViewById(R.id.PhotoListRecyclerView);
        layOut(list, 320, 600);
        list.getChildAt(0).performClick();
        // The gallery click starts the cut-out for result. Its intent is taken from the shadow and
        // the screen is built by hand.
        Intent toCut = shadowOf(gallery).getNextStartedActivityForResult().intent;
        StillCutPhotoActivity still = Robolectric.buildActivity(StillCutPhotoActivity.class, toCut).setup().get();
        // Gives the cut-out 2400 ms of looper time to finish and show its confirmation dialog.
        // Clicking the dialog's positive button is the cut-out's Done.
        idle(2400);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        idle(1600);
        return still;
    }

    /** Another person: the same photo with a green shirt. */
    static Bitmap greenShirtPhoto() {
        // personPhoto paints a new bitmap on every call, so repainting the body here leaves other
        // tests' SHIRT photos as they are.
        Bitmap photo = personPhoto();
        Paint paint = new Paint();
        paint.setColor(GREEN_SHIRT);
        new Canvas(photo).drawRect(110, 240, 290, 600, paint);
        return photo;
    }

    /** The cut-out's Done opens the background changer. */
    static BgChangerActivity cutOutToBgChanger() throws Exception {
        StillCutPhotoActivity still = cutOut(personPhoto());
        // The cut-out's Done must have started BgChangerActivity. Any other screens it started are
        // drained by started.
        Intent toBg = started(still, BgChangerActivity.class);
        BgChangerActivity bg = Robolectric.buildActivity(BgChangerActivity.class, toBg).setup().get();
        idle(400);
        return bg;
    }

    /** The next started screen of the given class (the queue also holds the earlier ones), or null. */
    static Intent started(Activity from, Class<?> screen) {
        // Pulls intents off the shadow's queue of started screens until one names the given class.
        // Intents of other classes are discarded on the way, so a later call does not see them.
        // Returns null once the queue is empty.
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && !intent.getComponent().getClassName().equals(screen.getName())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        return intent;
    }

    /** Whether the app's own toast said this (the font requests toast their failures beside it). */
    static boolean toasted(String text) {
        // Only toasts with a custom view are examined, and their custom_toast_text is compared, so
        // a plain-text toast never matches.
        for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            if (toast.getView() != null && text.equals(((TextView) toast.getView().findViewById(R.id.custom_toast_text)).getText().toString())) return true;
        }
        return false;
    }

    /** Home's Background screen. */
    private static BackgroundActivity backgroundFromHome() {
        // The "main" extra marks the screen as opened from home rather than for a result.
        return Robolectric.buildActivity(BackgroundActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BackgroundActivity.class).putExtra("main", true)).setup().get();
    }

    private static void pick(Activity screen, int listId, int position) {
        RecyclerView items = screen.findViewById(listId);
        // Lays the list out 320x80, so only positions whose items fit in that strip have a child;
        // a later position gives null from getChildAt.
        layOut(items, 320, 80);
        items.getChildAt(position).performClick();
    }

    /** A category of the Background screen: the server's image search, its first hit, "Use". */
    private static OnlineImageActivity useFirstOnlineImage(BackgroundActivity background) throws Exception {
        // The Nature tile starts OnlineImageActivity for result, with "nature" as the search name.
        background.findViewById(R.id.rlNature).performClick();
        idle(1600);
        Intent toOnline = shadowOf(background).getNextStartedActivityForResult().intent;
        assertEquals("nature", toOnline.getStringExtra("name"));
        OnlineImageActivity online = Robolectric.buildActivity(OnlineImageActivity.class, toOnline).setup().get();
        RecyclerView hits = online.findViewById(R.id.recycle);
        waitFor(() -> hits.getAdapter().getItemCount() > 0);
        // The server's image search is expected to answer with exactly four hits.
        assertEquals(4, hits.getAdapter().getItemCount());
        layOut(hits, 320, 600);
        // Cleared so that the waitFor below sees the bitmap loaded by this click, not one left by
        // an earlier test.
        OnlineImageActivity.previewBitmap = null;
        hits.getChildAt(0).findViewById(R.id.img).performClick();
        waitFor(() -> OnlineImageActivity.previewBitmap != null);
        assertEquals(View.VISIBLE, online.findViewById(R.id.rlPreview).getVisibility());
        // Use finishes the image screen. The 1600 ms idle lets it store what it hands back.
        online.findViewById(R.id.tv_use_background).performClick();
        idle(1600);
        return online;
    }

    /** The edited picture as Done captures it: background, person and stickers. */
    private static Bitmap canvas(BgChangerActivity bg) {
        View view = bg.findViewById(R.id.rlDimentionView);
        // Draws rlDimentionView at its laid-out size into a fresh bitmap. The view must already be
        // laid out, because createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static int personPixel(Bitmap canvas) {
        // Samples the horizontal centre at 90% of the height. On a 400x600 picture that is
        // (200,540), on the body and below the head.
        return canvas.getPixel(canvas.getWidth() / 2, canvas.getHeight() * 9 / 10);
    }

    @Test
    public void aColourPickedOnHomesBackgroundStandsBehindTheCutOutPerson() throws Exception {
        BackgroundActivity background = backgroundFromHome();
        pick(background, R.id.recyclerViewColor, 3);
        // Drains the gallery-folder intent the colour pick started; cutOutToBgChanger then plays
        // the gallery itself.
        started(background, ImageFolderActivity.class);

        BgChangerActivity bg = cutOutToBgChanger();
        shot(bg.getWindow().getDecorView(), "bg-changer-colour");
        Bitmap picture = canvas(bg);
        // Pixel (3,3) lies in the top-left corner, outside the person, so it must be colour 3 of
        // the list.
        assertEquals(ContextCompat.getColor(bg, AppConfig.colorResIds[3]), picture.getPixel(3, 3));
        assertEquals(SHIRT, personPixel(picture));
    }

    @Test
    public void theBackgroundToolPutsAGradientThenAnOnlineImageBehindThePerson() throws Exception {
        pick(backgroundFromHome(), R.id.recyclerViewColor, 0);
        BgChangerActivity bg = cutOutToBgChanger();

        bg.findViewById(R.id.llBackground).performClick();
        idle(1600);
        ShadowActivity.IntentForResult toBackground = shadowOf(bg).getNextStartedActivityForResult();
        // The Background tool starts the chooser for result with request code 9950.
        assertEquals(9950, toBackground.requestCode);
        BackgroundActivity background = Robolectric.buildActivity(BackgroundActivity.class, toBackground.intent).setup().get();
        // Picking gradient 2 finishes the chooser. Its result is fed back to the changer with
        // RESULT_OK and no data.
        pick(background, R.id.recyclerViewBgColor, 2);
        assertTrue(background.isFinishing());
        shadowOf(bg).receiveResult(toBackground.intent, Activity.RESULT_OK, null);
        shot(bg.getWindow().getDecorView(), "bg-changer-gradient");
        Bitmap picture = canvas(bg);
        // Index 2 of createColorPairs is the pair behind the swatch picked at position 2.
        ColorPair pair = (ColorPair) AppConfig.createColorPairs().get(2);
        int top = picture.getPixel(3, 0), bottom = picture.getPixel(3, picture.getHeight() - 1);
        // Differing top and bottom rows show a gradient rather than a flat fill. The top row is
        // compared with the start colour on red and blue only, within 12.
        assertNotEquals(top, bottom);
        assertTrue(Integer.toHexString(top), Math.abs(Color.red(top) - Color.red(pair.getStartColor())) < 12
                && Math.abs(Color.blue(top) - Color.blue(pair.getStartColor())) < 12);
        assertEquals(SHIRT, personPixel(picture));

        bg.findViewById(R.id.llBackground).performClick();
        idle(1600);
        toBackground = shadowOf(bg).getNextStartedActivityForResult();
        background = Robolectric.buildActivity(BackgroundActivity.class, toBackground.intent).setup().get();
        OnlineImageActivity online = useFirstOnlineImage(background);
        assertTrue(online.isFinishing());
        // The image screen's OK result goes to the chooser, which finishes and returns an intent
        // whose "type" extra is true. That intent is forwarded to the changer.
        shadowOf(background).receiveResult(new Intent(background, OnlineImageActivity.class), Activity.RESULT_OK, new Intent());
        assertTrue(background.isFinishing());
        assertTrue(shadowOf(background).getResultIntent().getBooleanExtra("type", false));
        shadowOf(bg).receiveResult(toBackground.intent, Activity.RESULT_OK, shadowOf(background).getResultIntent());
        shot(bg.getWindow().getDecorView(), "bg-changer-online");
        picture = canvas(bg);
        int online00 = OnlineImageActivity.previewBitmap.getPixel(0, 0);
        // The online image's own corner pixel must now show at the canvas corner.
        assertEquals(online00, picture.getPixel(3, 3));
        assertEquals(SHIRT, personPixel(picture));

        // A gradient again, then Back from the chooser: the gradient stays.
        bg.findViewById(R.id.llBackground).performClick();
        idle(1600);
        toBackground = shadowOf(bg).getNextStartedActivityForResult();
        // Picks gradient 2 again, so the top row should return to the earlier top colour.
        pick(Robolectric.buildActivity(BackgroundActivity.class, toBackground.intent).setup().get(), R.id.recyclerViewBgColor, 2);
        shadowOf(bg).receiveResult(toBackground.intent, Activity.RESULT_OK, null);
        assertEquals(top, canvas(bg).getPixel(3, 0));
        bg.findViewById(R.id.llBackground).performClick();
        idle(1600);
        toBackground = shadowOf(bg).getNextStartedActivityForResult();
        background = Robolectric.buildActivity(BackgroundActivity.class, toBackground.intent).setup().get();
        // Back on the chooser is forwarded to the changer with whatever result code and intent the
        // chooser set. The gradient must stay.
        background.onBackPressed();
        idle(400);
        assertTrue(background.isFinishing());
        shadowOf(bg).receiveResult(toBackground.intent, shadowOf(background).getResultCode(), shadowOf(background).getResultIntent());
        assertEquals(top, canvas(bg).getPixel(3, 0));
    }

    @Test
    public void applyWithoutAMovedSliderOrAChosenFilterKeepsThePerson() throws Exception {
        pick(backgroundFromHome(), R.id.recyclerViewColor, 3);
        BgChangerActivity bg = cutOutToBgChanger();
        // Opens each panel and presses Apply without changing anything. The assertion message is
        // the panel's resource entry name, so a failure names the panel.
        for (int panel : new int[]{R.id.llEdit, R.id.llFilter}) {
            bg.findViewById(panel).performClick();
            idle(400);
            bg.findViewById(R.id.tvApply).performClick();
            idle(400);
            assertEquals(bg.getResources().getResourceEntryName(panel), SHIRT, personPixel(canvas(bg)));
        }
    }

    @Test
    public void replaceHandsTheNewPersonBackToThisBackgroundChanger() throws Exception {
        pick(backgroundFromHome(), R.id.recyclerViewColor, 3);
        BgChangerActivity bg = cutOutToBgChanger();
        bg.findViewById(R.id.llReplaceImage).performClick();
        ShadowActivity.IntentForResult toGallery = shadowOf(bg).getNextStartedActivityForResult();
        // Replace starts the gallery for result with request code 100.
        assertEquals(100, toGallery.requestCode);

        // In this mode the second cut-out finishes without starting a BgChangerActivity of its
        // own. Its result code alone goes back to the first changer.
        StillCutPhotoActivity still = cutOut(greenShirtPhoto());
        assertTrue(still.isFinishing());
        assertNull(started(still, BgChangerActivity.class));
        shadowOf(bg).receiveResult(toGallery.intent, shadowOf(still).getResultCode(), null);
        shot(bg.getWindow().getDecorView(), "bg-changer-replaced");
        Bitmap picture = canvas(bg);
        assertEquals(GREEN_SHIRT, personPixel(picture));
        // The new person stands in front of the colour chosen before Replace.
        assertEquals(ContextCompat.getColor(bg, AppConfig.colorResIds[3]), picture.getPixel(3, 3));
    }

    @Test
    public void anOnlineImageFromHomeThenAGalleryImageAndDoneHandsThePictureToExport() throws Exception {
        OnlineImageActivity online = useFirstOnlineImage(backgroundFromHome());
        started(online, ImageFolderActivity.class);
        // After Use, pendingText carries AppConfig.bgClickTag and sampleSize is -1. These are the
        // values that switch the changer into the online-image layout checked next.
        assertEquals(AppConfig.bgClickTag, AppConfig.pendingText);
        assertEquals(-1, AppConfig.sampleSize);

        BgChangerActivity bg = cutOutToBgChanger();
        // In this layout llBg is shown and fl_bottomview is hidden.
        assertEquals(View.VISIBLE, bg.findViewById(R.id.llBg).getVisibility());
        assertEquals(View.GONE, bg.findViewById(R.id.fl_bottomview).getVisibility());
        // The second child of iv_png's parent is taken as its label. It must have height and end
        // inside the window.
        View label = ((android.view.ViewGroup) bg.findViewById(R.id.iv_png).getParent()).getChildAt(1);
        int[] at = new int[2];
        label.getLocationInWindow(at);
        assertTrue(label.getHeight() > 0 && at[1] + label.getHeight() <= bg.getWindow().getDecorView().getHeight());
        shot(bg.getWindow().getDecorView(), "bg-changer-online-from-home");
        Bitmap picture = canvas(bg);
        assertEquals(OnlineImageActivity.previewBitmap.getPixel(0, 0), picture.getPixel(3, 3));

        bg.findViewById(R.id.iv_gallary).performClick();
        ShadowActivity.IntentForResult toGallery = shadowOf(bg).getNextStartedActivityForResult();
        // The gallery button starts a pick for result with request code 1002. The reply carries
        // the beach file's URI as data.
        assertEquals(1002, toGallery.requestCode);
        Bitmap beach = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        beach.eraseColor(Color.rgb(240, 220, 160));
        shadowOf(bg).receiveResult(toGallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(save(beach, "beach.png")))));
        shot(bg.getWindow().getDecorView(), "bg-changer-gallery");
        // Robolectric's MediaStore hands back its own picture for the file: that one is now behind the person.
        Bitmap gallery = AppConfig.resultBitmap;
        // The loaded picture is stored in AppConfig.resultBitmap and shown on bgImgView.
        assertEquals(gallery, ((BitmapDrawable) ((ImageView) bg.findViewById(R.id.bgImgView)).getDrawable()).getBitmap());
        picture = canvas(bg);
        assertNotEquals(OnlineImageActivity.previewBitmap.getPixel(0, 0), picture.getPixel(3, 3));
        assertEquals(SHIRT, personPixel(picture));

        bg.findViewById(R.id.tv_done).performClick();
        idle(1600);
        // Done starts ExportActivity and leaves the captured picture in AppConfig.previewBitmap.
        // That bitmap must match the canvas in width, corner colour and person.
        Intent toExport = started(bg, ExportActivity.class);
        assertEquals(picture.getWidth(), AppConfig.previewBitmap.getWidth());
        assertEquals(picture.getPixel(3, 3), AppConfig.previewBitmap.getPixel(3, 3));
        assertEquals(SHIRT, personPixel(AppConfig.previewBitmap));
        ExportActivity export = Robolectric.buildActivity(ExportActivity.class, toExport).setup().get();
        idle(400);
        shot(export.getWindow().getDecorView(), "bg-export");
    }

    @Test
    public void aGradientOfTheStripStandsBehindThePersonInTheSavedPicture() throws Exception {
        useFirstOnlineImage(backgroundFromHome());
        BgChangerActivity bg = cutOutToBgChanger();
        // Takes the image view of the third swatch in the gradient strip. It must have the same
        // size as iv_png.
        View swatch = ((android.view.ViewGroup) bg.findViewById(R.id.ll_gradients)).getChildAt(2).findViewById(R.id.img);
        assertEquals(bg.findViewById(R.id.iv_png).getWidth(), swatch.getWidth());
        assertEquals(bg.findViewById(R.id.iv_png).getHeight(), swatch.getHeight());
        swatch.performClick();
        shot(bg.getWindow().getDecorView(), "bg-changer-strip-gradient");
        bg.findViewById(R.id.tv_done).performClick();
        idle(1600);
        assertNotNull(started(bg, ExportActivity.class));
        ColorPair pair = (ColorPair) AppConfig.createColorPairs().get(2);
        // The saved picture's top row is checked against the pair's start colour on red and blue,
        // within 12, as in the chooser gradient test.
        int top = AppConfig.previewBitmap.getPixel(3, 0);
        assertTrue(Integer.toHexString(top), Math.abs(Color.red(top) - Color.red(pair.getStartColor())) < 12
                && Math.abs(Color.blue(top) - Color.blue(pair.getStartColor())) < 12);
        assertEquals(SHIRT, personPixel(AppConfig.previewBitmap));
    }

    /** Home's ID Photo Maker: "2 inches" -> Gallery -> cut-out -> the canvas centred -> Done -> Export saves 413x579 on white. */
    @Test
    @Config(qualifiers = "+xhdpi")
    public void anIdPhotoSizeFromHomeIsSavedAtThatSizeOnTheEditorsGround() throws Exception {
        // Grants the media and notification permissions the splash and gallery ask for.
        // picturesPath points into the cache so Export writes its file there.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS,
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        AppConfig.picturesPath = RuntimeEnvironment.getApplication().getCacheDir().getPath();
        SplashnewActivity splash = Robolectric.buildActivity(SplashnewActivity.class).setup().get();
        Intent[] next = new Intent[1];
        // Waits until the splash starts its next screen and keeps that intent in a one-slot array,
        // because the lambda cannot assign a local. Home is built from that intent.
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        idle(1000);
        shot(home.getWindow().getDecorView(), "home-id-photo-maker");
        RecyclerView sizes = home.findViewById(R.id.recyclerViewIDPhotoMaker);
        View card = sizes.getChildAt(1);
        TextView name = card.findViewById(R.id.tvName);
        assertEquals("2 inches", name.getText().toString());
        // The card must show its size text below its name. The first two cards must share a top
        // edge.
        assertTrue(card.findViewById(R.id.tvSize).getTop() >= name.getBottom());
        assertEquals(sizes.getChildAt(0).getTop(), card.getTop());
        card.performClick();
        // The card click opens a bottom sheet whose Gallery entry starts the folder screen. That
        // intent is drained, and cutOutToBgChanger plays the gallery.
        home.bottomSheetDialog.findViewById(R.id.ll_gallery).performClick();
        idle(600);
        started(home, ImageFolderActivity.class);

        BgChangerActivity bg = cutOutToBgChanger();
        shot(bg.getWindow().getDecorView(), "bg-changer-id-photo");
        View canvas = bg.findViewById(R.id.rlDimentionView), frame = bg.findViewById(R.id.clLayout);
        // The canvas takes the ID size in pixels, 413 wide.
        assertEquals(413, canvas.getWidth());
        int[] at = new int[2], frameAt = new int[2];
        canvas.getLocationOnScreen(at);
        frame.getLocationOnScreen(frameAt);
        // The canvas must be centred in clLayout within 2 px. For example, a 720 px frame puts its
        // left edge (720-413)/2 = 153 px in, by integer division.
        assertEquals(frameAt[0] + (frame.getWidth() - 413) / 2, at[0], 2);
        assertEquals(frameAt[1] + (frame.getHeight() - 579) / 2, at[1], 2);
        bg.findViewById(R.id.tv_done).performClick();
        idle(1600);
        ExportActivity export = Robolectric.buildActivity(ExportActivity.class, started(bg, ExportActivity.class)).setup().get();
        idle(400);
        shot(export.getWindow().getDecorView(), "export-id-photo");
        export.findViewById(R.id.tv_done).performClick();
        idle(400);
        // Export's Done writes the file at AppConfig.selectedPath, which is decoded here to check
        // its 413x579 size.
        Bitmap saved = android.graphics.BitmapFactory.decodeFile(AppConfig.selectedPath);
        assertEquals(413, saved.getWidth());
        assertEquals(579, saved.getHeight());
        int ground = saved.getPixel(5, 5), shirt = personPixel(saved);
        // The ground must be near white, every channel above 245. The shirt is checked within
        // tolerances, red within 16 of 200 and green under 60, so small colour drift in the saved
        // file passes.
        assertTrue(Integer.toHexString(ground), Color.red(ground) > 245 && Color.green(ground) > 245 && Color.blue(ground) > 245);
        assertTrue(Integer.toHexString(shirt), Math.abs(Color.red(shirt) - 200) < 16 && Color.green(shirt) < 60);
    }

    @Test
    public void offlineTheImageSearchAndItsUseButtonOnlyShowTheNoInternetDialog() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network the screen finds no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        OnlineImageActivity online = Robolectric.buildActivity(OnlineImageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnlineImageActivity.class).putExtra("name", "nature")).setup().get();
        idle(1000);
        Dialog noInternet = ShadowDialog.getLatestDialog();
        assertTrue(noInternet.isShowing());
        assertNotNull(noInternet.findViewById(R.id.btn_positive));
        // The no-internet dialog is shown and the hit list stays empty.
        assertEquals(0, ((RecyclerView) online.findViewById(R.id.recycle)).getAdapter().getItemCount());
        noInternet.dismiss();

        // After the dialog is dismissed, Use shows the dialog again. The screen neither finishes
        // nor starts another one.
        online.findViewById(R.id.tv_use_background).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(online.isFinishing());
        assertNull(shadowOf(online).getNextStartedActivity());
    }
}
