/*
 * Holds process-wide editor state as plain static fields: bitmaps from different editing stages,
 * flags, selections, preference key strings, and tables of colour and icon resource ids. It also
 * has factory methods that build a new list of colour pairs, export sizes or ID photo sizes on
 * every call, and two helpers that slide a panel in or out. Any class can read or write these
 * fields directly. Values last for the life of the process and stay until some code overwrites
 * them.
 */
package selberel.bokehphotoeditor.editor.util;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.model.Category;
import selberel.bokehphotoeditor.editor.model.ColorPair;
import selberel.bokehphotoeditor.editor.model.CropRegion;
import selberel.bokehphotoeditor.editor.model.ExportRegion;
import selberel.bokehphotoeditor.editor.model.StringList;

public class AppConfig {

    public static String cartoonEffect = "Cartoon";


    /**
     * Starts as null and stays null until assigned, so readers must handle the null case.
     */
    public static Bitmap resultBitmap = null;
    public static Bitmap originalBitmap;
    public static Bitmap previewBitmap, editedBitmap;

    public static Bitmap maskBitmap, blurBitmap;

    /**
     * Each string here is used as a key. Changing a value changes the key, so anything kept under
     * the old string is no longer found through the new one.
     */
    public static String videoAdKey = "videoad"; // video ad
    public static String openIdKey = "openid";
    public static String firstTimeKey = "isfirsttime";
    public static String firstTimeProKey = "first_time_cartoon_pro_effect"; // pro effect
    public static String removeWatermarkKey = "remove_watermark";
    public static String highQualityKey = "high_quality";
    public static String veryHighQualityKey = "very_high_quality";

    public static String pngImageKey = "png_image";
    public static String jpgImageKey = "jpg_image";

    public static final int MAX_SIZE = 1000;
    public static final int MODE_DEFAULT = 0;


    public static String selectedPath;

    public static final float DEFAULT_SCALE = 1.0f;
    public static final float MIN_SCALE = 0.0f;


    /**
     * A boxed Boolean, so assigning null to it makes any unboxing test throw NullPointerException.
     */
    public static Boolean firstRun = true;


    public static final String apiKey = "YOUR_API_KEY";


    // Modes
    public final static int MODE_NONE = 0;


    /**
     * All six flags start false. Like firstRun they are boxed, so a null assignment would throw
     * when unboxed in a condition.
     */
    public static Boolean proVersion = false, rated = false, watermarkRemoved = false, bokehApplied = false, tutorialShown = false, adShown = false;
    public static int selectedIndex = 0;

    /**
     * Starts empty. It is one shared list, so every caller sees changes made through it.
     */
    public static ArrayList<StringList> effectItems = new ArrayList<StringList>();

    public static ArrayList<String> tempPaths = new ArrayList<String>();
    public static ArrayList<Integer> selectedColors = new ArrayList<Integer>();
    /**
     * Holds 32 colour ids, c0 to c31, so valid indexes are 0 to 31. The trailing comma is allowed
     * by Java and adds no element.
     */
    public static int[] colorResIds = new int[]{

            R.color.c0, R.color.c1, R.color.c2, R.color.c3,
            R.color.c4, R.color.c5, R.color.c6, R.color.c7,
            R.color.c8, R.color.c9, R.color.c10, R.color.c11,
            R.color.c12, R.color.c13, R.color.c14, R.color.c15,
            R.color.c16, R.color.c17, R.color.c18, R.color.c19,
            R.color.c20, R.color.c21, R.color.c22, R.color.c23,

            R.color.c24, R.color.c25, R.color.c26, R.color.c27,
            R.color.c28, R.color.c29, R.color.c30, R.color.c31,

    };
    /**
     * Holds 10 drawable ids, so valid indexes are 0 to 9.
     */
    public static int[] iconResIds = new int[]{

            R.drawable.ic_first, R.drawable.ic_second,
            R.drawable.ic_third, R.drawable.ic_fourth,
            R.drawable.iv_fifth, R.drawable.ic_six,
            R.drawable.ic_seven, R.drawable.ic_eight,
            R.drawable.ic_nine, R.drawable.ic_ten,
    };
    /**
     * Null until some code assigns an effect name.
     */
    public static String currentEffect;

    /**
     * Computed once, when the class is first initialised. A later change in the storage location
     * is not reflected here.
     */
    public static String picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();

    public static List<Category> frameItems = new ArrayList<>();

    /**
     * Builds a new list of 57 pairs in a fixed order on each call, so callers can change their
     * copy without affecting other callers. The return type is the raw ArrayList, so callers must
     * cast it to ArrayList<ColorPair> with an unchecked conversion.
     */
    public static ArrayList createColorPairs() {
        ArrayList<ColorPair> colorPairs = new ArrayList<>();
        colorPairs.add(new ColorPair(-3400627, -6421714));
        colorPairs.add(new ColorPair(-3268567, -6421749));
        colorPairs.add(new ColorPair(-7073252, -9566707));
        colorPairs.add(new ColorPair(-6084096, -7792896));
        colorPairs.add(new ColorPair(-1883596, -5430250));
        colorPairs.add(new ColorPair(-55808, -4252416));
        colorPairs.add(new ColorPair(-65480, -4259798));
        colorPairs.add(new ColorPair(-45568, -3724544));
        colorPairs.add(new ColorPair(-1549294, -4902144));
        colorPairs.add(new ColorPair(-35560, -5620224));
        colorPairs.add(new ColorPair(-28928, -889843));
        colorPairs.add(new ColorPair(-24832, -887552));
        colorPairs.add(new ColorPair(-32183, -1021641));
        colorPairs.add(new ColorPair(-3118530, -4893134));
        colorPairs.add(new ColorPair(-6927616, -9356800));
        colorPairs.add(new ColorPair(-9423838, -11396077));
        colorPairs.add(new ColorPair(-7588335, -9885939));
        colorPairs.add(new ColorPair(-10274778, -11593213));
        colorPairs.add(new ColorPair(-9223666, -10932224));
        colorPairs.add(new ColorPair(-6986174, -9417422));
        colorPairs.add(new ColorPair(-4092320, -6723011));
        colorPairs.add(new ColorPair(-2982103, -5874671));
        colorPairs.add(new ColorPair(-19712, -1214704));
        colorPairs.add(new ColorPair(-9984, -23552));
        colorPairs.add(new ColorPair(-13795, -678116));
        colorPairs.add(new ColorPair(-3328, -11264));
        colorPairs.add(new ColorPair(-2826725, -4866297));
        colorPairs.add(new ColorPair(-4065024, -6300125));
        colorPairs.add(new ColorPair(-6502107, -8673779));
        colorPairs.add(new ColorPair(-9663717, -11046130));
        colorPairs.add(new ColorPair(-9865216, -11906560));
        colorPairs.add(new ColorPair(-11445992, -13354236));
        colorPairs.add(new ColorPair(-10770395, -13140736));
        colorPairs.add(new ColorPair(-11946240, -13137664));
        colorPairs.add(new ColorPair(-14907364, -15374827));
        colorPairs.add(new ColorPair(-16744898, -16753878));
        colorPairs.add(new ColorPair(-16738186, -16747943));
        colorPairs.add(new ColorPair(-16731230, -16739192));
        colorPairs.add(new ColorPair(-13400684, -16750727));
        colorPairs.add(new ColorPair(-16738889, -16748407));
        colorPairs.add(new ColorPair(-16732433, -16740161));
        colorPairs.add(new ColorPair(-14560777, -16735527));
        colorPairs.add(new ColorPair(-13134627, -15503947));
        colorPairs.add(new ColorPair(-16751425, -16756842));
        colorPairs.add(new ColorPair(-13007946, -14391916));
        colorPairs.add(new ColorPair(-16742913, -16751425));
        colorPairs.add(new ColorPair(-14126877, -14789462));
        colorPairs.add(new ColorPair(-16763756, -16768931));
        colorPairs.add(new ColorPair(-12052348, -13434002));
        colorPairs.add(new ColorPair(-8640613, -10674828));
        colorPairs.add(new ColorPair(-3261294, -5565075));
        colorPairs.add(new ColorPair(-21815, -3377515));
        colorPairs.add(new ColorPair(-27229, -2526337));
        colorPairs.add(new ColorPair(-305783, -3916953));
        colorPairs.add(new ColorPair(-777354, -3136927));
        colorPairs.add(new ColorPair(-53105, -4250517));
        colorPairs.add(new ColorPair(-1884575, -5037762));
        return colorPairs;
    }

    /**
     * Starts at MODE_DEFAULT, which is 0. That is the same value as MODE_NONE, so the two
     * constants cannot be told apart by value.
     */
    public static int cropMode = AppConfig.MODE_DEFAULT;

    /**
     * Initialised from MODE_NONE, which is 0.
     */
    public static int blurLevel = MODE_NONE;

    public static int defaultSpan = 4;


    /**
     * Returns a new list of 13 presets on each call, in display order. Some entries share an icon:
     * both Insta entries, both YouTube entries (which also share all numbers), both Facebook
     * entries (which also share all numbers) and both LinkedIn entries.
     */
    public static ArrayList<ExportRegion> createPhotoSizes() {

        ArrayList<ExportRegion> photoSizes = new ArrayList<ExportRegion>();
        photoSizes.add(new ExportRegion("Landscape", R.drawable.ic_landscape, 420, 150, 150));
        photoSizes.add(new ExportRegion("Portrait", R.drawable.ic_portrait, 280, 60, 80));
        photoSizes.add(new ExportRegion("Square", R.drawable.ic_square, 320, 80, 80));
        photoSizes.add(new ExportRegion("Insta Story", R.drawable.ic_insta_story, 220, 80, 80));
        photoSizes.add(new ExportRegion("Insta Post", R.drawable.ic_insta_story, 320, 80, 80));
        photoSizes.add(new ExportRegion("Wallpaper", R.drawable.ic_wallapaper, 220, 100, 100));
        photoSizes.add(new ExportRegion("YouTube Cover", R.drawable.ic_youtube, 420, 100, 100));
        photoSizes.add(new ExportRegion("YouTube Channel Art", R.drawable.ic_youtube, 420, 100, 100));
        photoSizes.add(new ExportRegion("Facebook Cover", R.drawable.ic_facebook, 420, 80, 80));
        photoSizes.add(new ExportRegion("Facebook Post", R.drawable.ic_facebook, 420, 80, 80));
        photoSizes.add(new ExportRegion("Pinterest", R.drawable.ic_pinterest, 220, 80, 80));
        photoSizes.add(new ExportRegion("LinkedIn Banner", R.drawable.ic_linked, 420, 80, 80));
        photoSizes.add(new ExportRegion("LinkedIn Profile", R.drawable.ic_linked, 320, 80, 80));
        return photoSizes;
    }

    /**
     * Returns a new list of 10 presets on each call, in display order. The label is the first
     * argument and the four integers follow it.
     */
    public static ArrayList<CropRegion> createIdPhotoSizes() {

        ArrayList<CropRegion> photoSizes = new ArrayList<>();
        photoSizes.add(new CropRegion("One inch", 295,413, 270, 80));
        photoSizes.add(new CropRegion("2 inches", 413, 579, 330, 80));
        photoSizes.add(new CropRegion("Small two inches", 413, 531, 400, 80));
        photoSizes.add(new CropRegion("Big two inches", 413, 623, 450, 80));
        photoSizes.add(new CropRegion("MBA", 413, 578, 310, 80));
        photoSizes.add(new CropRegion("TOEIC", 379, 484, 300, 80));
        photoSizes.add(new CropRegion("Chinese visa", 390, 597, 350, 80));
        photoSizes.add(new CropRegion("U.S.visa", 602, 602, 450, 80));
        photoSizes.add(new CropRegion("Japan visa", 531, 531, 310, 80));
        photoSizes.add(new CropRegion("Malaysia visa", 413, 531, 300, 80));
        return photoSizes;
    }

    public static String rateUsPrefKey = "pref_rateus";
    public static String visitTampPopPrefKey = "pref_visite_tamp_pop";
    public static String galleryPopPrefKey = "pref_visite_gallery_pop";
    public static String gestureHintPrefKey = "pref_gesture_instru_pop";

    /**
     * Starts as an empty string rather than null, so string methods can be called on it until some
     * code assigns null.
     */
    public static String pendingText = "";

    public static String bgClickTag = "bgClick";
    public static String bgAutoBlurTag = "bgAutoBlur";
    public static String photoFrameTag = "photoFrame";

    /**
     * The panel is hidden at once, then animated from 0 to its own height. This leaves
     * translationY equal to the height, which is where slideIn starts. If the view has not been
     * laid out yet, getHeight is 0 and there is no movement.
     */
    public static void slideOut(View panel) {
        panel.setVisibility(View.GONE);
        ObjectAnimator.ofFloat(panel, "translationY", 0, panel.getHeight()).start();
    }

    /**
     * Visibility is set before the animation starts so the movement is seen. With a height of 300
     * the panel moves from 300 up to 0. With a height of 0 (not laid out yet) it just appears in
     * place.
     */
    public static void slideIn(View panel) {
        panel.setVisibility(View.VISIBLE);
        ObjectAnimator.ofFloat(panel, "translationY", panel.getHeight(), 0).start();
    }

    public static int sampleSize = 0;

    public static String pendingName = "";



    /**
     * Null until some code caches a bitmap here.
     */
    public static Bitmap cachedBitmap = null;

    /**
     * These boxed flags follow the same null rule as firstRun.
     */
    public static Boolean isSaving = false;

    /**
     * Set while an editor waits for the gallery to replace its photo, or for the manual cut.
     */
    public static Boolean isReplacingImage = false, isManualCut = false;

    public static Boolean isProcessing = false;

    // Padding in px around an editor's canvas, set before it is fitted to the photo.
    public static int canvasPadding = 10;

    public static String manualReplaceKey = "isManualReplace";

}
