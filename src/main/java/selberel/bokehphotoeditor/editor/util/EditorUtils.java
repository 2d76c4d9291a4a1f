package selberel.bokehphotoeditor.editor.util;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCrosshatchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePixelationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;
import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.model.EffectItem;
import selberel.bokehphotoeditor.editor.model.NamedBitmap;
import selberel.bokehphotoeditor.editor.model.ToolItem;

/**
 * Image helpers of the editors: the filter, effect, cartoon and adjustment lists with the GPUImage
 * filter of each row by index, colour lists, text tools, rotation and the glow around a cut-out.
 * The names of a list and the filters by index follow one order, so row i shows filter i.
 */
public class EditorUtils {

    static final String[] FILTER_NAMES = {"Original", "Mono", "Sepia", "Warm", "Cool", "Vivid", "Fade", "Noir", "Vintage"};
    static final String[] EFFECT_NAMES = {"Original", "Sketch", "Toon", "Emboss", "Posterize", "Halftone", "Crosshatch", "Pixel", "Invert", "Oil", "Swirl"};
    static final String[] TOON_NAMES = {"Toon", "Smooth", "Sketch"};

    /** Value that marks the "none" entry of a colour list (index 0 of all but the text colours). */
    public static final int NO_COLOR = 1;
    private static final int[] PALETTE = {
            0xFFFFFFFF, 0xFF000000, 0xFFF44336, 0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5,
            0xFF2196F3, 0xFF03A9F4, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50, 0xFF8BC34A, 0xFFCDDC39,
            0xFFFFEB3B, 0xFFFFC107, 0xFFFF9800, 0xFFFF5722, 0xFF795548, 0xFF9E9E9E, 0xFF607D8B};

    /** Filter preset of the filter list row at index; out of range gives the unfiltered image. */
    public static GPUImageFilter createPresetFilter(Activity activity, int index) {
        switch (index) {
            case 1:
                return new GPUImageGrayscaleFilter();
            case 2:
                return new GPUImageSepiaToneFilter();
            case 3:
                return new GPUImageWhiteBalanceFilter(6500f, 0f);
            case 4:
                return new GPUImageWhiteBalanceFilter(4000f, 0f);
            case 5:
                return new GPUImageSaturationFilter(1.6f);
            case 6:
                return new GPUImageFilterGroup(Arrays.asList(new GPUImageContrastFilter(0.7f), new GPUImageBrightnessFilter(0.1f)));
            case 7:
                return new GPUImageFilterGroup(Arrays.asList(new GPUImageGrayscaleFilter(), new GPUImageContrastFilter(1.6f)));
            case 8:
                return new GPUImageFilterGroup(Arrays.asList(new GPUImageSepiaToneFilter(0.6f), new GPUImageVignetteFilter()));
            default:
                return new GPUImageFilter();
        }
    }

    /** Effect of the effect list row at index; out of range gives the unfiltered image. */
    public static GPUImageFilter getBlendFilter(int index) {
        switch (index) {
            case 1:
                return new GPUImageSketchFilter();
            case 2:
                return new GPUImageToonFilter();
            case 3:
                return new GPUImageEmbossFilter();
            case 4:
                return new GPUImagePosterizeFilter();
            case 5:
                return new GPUImageHalftoneFilter();
            case 6:
                return new GPUImageCrosshatchFilter();
            case 7:
                return new GPUImagePixelationFilter();
            case 8:
                return new GPUImageColorInvertFilter();
            case 9:
                return new GPUImageKuwaharaFilter();
            case 10:
                return new GPUImageSwirlFilter();
            default:
                return new GPUImageFilter();
        }
    }

    /** Cartoon style by mode, in the order of getToonEffects. */
    public static GPUImageFilter createFilterForMode(int mode) {
        switch (mode) {
            case 1:
                return new GPUImageSmoothToonFilter();
            case 2:
                return new GPUImageSketchFilter();
            default:
                return new GPUImageToonFilter();
        }
    }

    public static ArrayList<NamedBitmap> getFilterPresets(Bitmap bitmap) {
        return namedRows(FILTER_NAMES, bitmap);
    }

    public static ArrayList<NamedBitmap> getBasicEffects(Bitmap bitmap) {
        return namedRows(EFFECT_NAMES, bitmap);
    }

    public static ArrayList<NamedBitmap> getToonEffects(Bitmap bitmap) {
        return namedRows(TOON_NAMES, bitmap);
    }

    /** Every row holds the full-size bitmap its filter is applied to. */
    private static ArrayList<NamedBitmap> namedRows(String[] names, Bitmap bitmap) {
        ArrayList<NamedBitmap> rows = new ArrayList<>();
        for (String name : names) {
            rows.add(new NamedBitmap(name, bitmap));
        }
        return rows;
    }

    /**
     * The five adjustments in the order of FilterAdapter.createFilters: gamma, highlight,
     * brightness and contrast (their slider values come from the converters below) and vignette
     * (slider from minValue to defaultValue). Each starts at its neutral value.
     */
    public static ArrayList<EffectItem> getAdjustmentItems() {
        ArrayList<EffectItem> items = new ArrayList<>();
        items.add(new EffectItem("Gamma", R.drawable.ic_adjust_gamma, 0f, 2f, 1f));
        items.add(new EffectItem("Highlight", R.drawable.ic_adjust_highlight, 0.5f, 1.5f, 1f));
        items.add(new EffectItem("Brightness", R.drawable.ic_adjust_brightness, -0.5f, 0.5f, 0f));
        items.add(new EffectItem("Contrast", R.drawable.ic_adjust_contrast, 0.5f, 1.5f, 1f));
        items.add(new EffectItem("Vignette", R.drawable.ic_adjust_vignette, 0f, 1f, 1f));
        return items;
    }

    // Slider progress runs from -50 to 50; progress 0 gives the neutral value.
    public static float getGammaValue(int progress) {
        return 1f + progress / 50f;
    }

    public static float getHighlightValue(int progress) {
        return 1f + progress / 100f;
    }

    public static float getBrightnessValue(int progress) {
        return progress / 100f;
    }

    public static float getContrastValue(int progress) {
        return 1f + progress / 100f;
    }

    /** Tools of the text tools row; the position of each is the index that selectTool takes. */
    public static ArrayList<ToolItem> getEditorTools() {
        ArrayList<ToolItem> tools = new ArrayList<>();
        tools.add(new ToolItem("Keyboard", R.drawable.ic_tool_keyboard, EditorTool.Keyboard));
        tools.add(new ToolItem("Font", R.drawable.ic_tool_font, EditorTool.Font));
        tools.add(new ToolItem("Color", R.drawable.ic_tool_color, EditorTool.ColorText));
        tools.add(new ToolItem("Style", R.drawable.ic_tool_style, EditorTool.Style));
        tools.add(new ToolItem("BG", R.drawable.ic_tool_bg, EditorTool.BG));
        tools.add(new ToolItem("Align", R.drawable.ic_tool_align, EditorTool.Align));
        return tools;
    }

    /**
     * Colour list of a text panel ("TextColor", "BG", "Border" or "Shadow"). All but the text
     * colours start with the NO_COLOR entry that switches the part off.
     */
    public static ArrayList<Integer> getColors(String type) {
        ArrayList<Integer> colors = new ArrayList<>();
        if (!type.equals("TextColor")) {
            colors.add(NO_COLOR);
        }
        for (int color : PALETTE) {
            colors.add(color);
        }
        return colors;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Draws a border of radius px in color round the opaque part of bitmap, softened by glow px,
     * under the bitmap itself. The result keeps the bitmap's size; 0 and 0 give the bitmap as is.
     */
    public static Bitmap addGlow(Bitmap bitmap, int glow, int radius, int color) {
        if (glow <= 0 && radius <= 0) {
            return bitmap;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        if (glow > 0) {
            paint.setMaskFilter(new BlurMaskFilter(glow, BlurMaskFilter.Blur.NORMAL));
        }
        int[] offset = new int[2];
        Bitmap mask = bitmap.extractAlpha(paint, offset);
        int steps = Math.max(1, radius) * 4;
        for (int i = 0; i < steps; i++) {
            double angle = 2 * Math.PI * i / steps;
            canvas.drawBitmap(mask, offset[0] + (float) (radius * Math.cos(angle)), offset[1] + (float) (radius * Math.sin(angle)), paint);
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    /**
     * Shows one tool of an effect panel tab: the row of its seek bar (or, when colorTab, toolLayout
     * with the colour list), and colours its icon, value and label as selected; the other controls
     * show as unselected.
     */
    public static void updateTabStates(Activity activity, ProgressBar selectedProgress, ProgressBar otherProgress,
                                       ImageView toolIcon, ImageView selectedIcon, ImageView otherIcon, View toolLayout,
                                       TextView toolLabel, TextView selectedText, TextView otherText, TextView selectedLabel,
                                       TextView otherLabel, SeekBar selectedSeekBar, SeekBar otherSeekBar,
                                       RecyclerView colorList, boolean colorTab) {
        int on = ContextCompat.getColor(activity, R.color.tool_selected);
        int off = ContextCompat.getColor(activity, R.color.black);
        toolIcon.setColorFilter(colorTab ? on : off, PorterDuff.Mode.SRC_IN);
        toolLabel.setTextColor(colorTab ? on : off);
        toolLayout.setVisibility(colorTab ? View.VISIBLE : View.GONE);
        selectedIcon.setColorFilter(colorTab ? off : on, PorterDuff.Mode.SRC_IN);
        selectedText.setTextColor(colorTab ? off : on);
        selectedLabel.setTextColor(colorTab ? off : on);
        selectedProgress.setProgressTintList(ColorStateList.valueOf(colorTab ? off : on));
        otherIcon.setColorFilter(off, PorterDuff.Mode.SRC_IN);
        otherText.setTextColor(off);
        otherLabel.setTextColor(off);
        otherProgress.setProgressTintList(ColorStateList.valueOf(off));
        colorList.setVisibility(colorTab ? View.VISIBLE : View.GONE);
        ((View) selectedSeekBar.getParent()).setVisibility(colorTab ? View.GONE : View.VISIBLE);
        ((View) otherSeekBar.getParent()).setVisibility(View.GONE);
    }

    /** Colours the first tab (icon and text) as selected and the three others as unselected. */
    public static void styleEditorTabs(Activity activity, ImageView selectedIcon, TextView selectedText,
                                       ImageView icon2, TextView text2, ImageView icon3, TextView text3,
                                       ImageView icon4, TextView text4) {
        int on = ContextCompat.getColor(activity, R.color.tool_selected);
        int off = ContextCompat.getColor(activity, R.color.black);
        selectedIcon.setColorFilter(on, PorterDuff.Mode.SRC_IN);
        selectedText.setTextColor(on);
        for (ImageView icon : new ImageView[]{icon2, icon3, icon4}) {
            icon.setColorFilter(off, PorterDuff.Mode.SRC_IN);
        }
        for (TextView text : new TextView[]{text2, text3, text4}) {
            text.setTextColor(off);
        }
    }
}
