/*
 * Presents a collage frame over a separate background view and turns the pair into one output
 * bitmap. loadTemplate sizes the frame from the container and layoutRatio, stacks the sticker view
 * above it and syncs the two seek bars, which then drive spacing and corner radius on the frame
 * view. The background is either a snapshot taken in applyBackground or a plain color from the
 * picker. composeResultBitmap draws background, frame image and stickers in that order. Space,
 * corner, color, background Uri and frame state survive recreation through the Bundle, with the
 * frame state held in savedState until loadTemplate applies it.
 */
package selberel.bokehphotoeditor.collagemaker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import java.io.File;
import java.util.ArrayList;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;

import norvania.photoeditor.colorpicker.ColorPickerDialog;
import norvania.photoeditor.utils.FileUtils;

import model.ProjectModel;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.collagemaker.frame.CollageFrameView;
import selberel.bokehphotoeditor.collagemaker.frame.FrameItem;
import selberel.bokehphotoeditor.collagemaker.utils.BitmapLoader;
import selberel.bokehphotoeditor.collagemaker.utils.ImageUtils;
import selberel.bokehphotoeditor.editor.Activity.OnlineImageActivity;
import selberel.bokehphotoeditor.editor.model.ColorPair;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.editor.util.AppUtils;

public class AllFrameActivity extends BaseDetailActivity
        implements CollageFrameView.OnFrameListener, ColorPickerDialog.OnColorSelectedListener {

    /**
     * Request code whose successful result writes the first returned path into the current frame
     * item.
     */
    private static final int REQUEST_PICK_IMAGES = 99;
    /**
     * Progress units that stand for spaceMaxPx, so progress p maps to spaceMaxPx * p / 300; for
     * example 150 gives half of 30 dp.
     */
    private static final float MAX_SPACE_PROGRESS = 300.0f;
    /**
     * Pixel size of 30 dp, set in onCreate; being static, every instance shares the last value
     * written.
     */
    private static float spaceMaxPx = 0;
    /**
     * Progress units that stand for cornerMaxPx (60 dp), so progress 100 gives a 30 dp radius.
     */
    private static final float MAX_CORNER_PROGRESS = 200.0f;
    private static float cornerMaxPx = 0;
    /**
     * Pixel size of 2 dp, assigned in onCreate.
     */
    private static float minSpacePx = 0;

    private CollageFrameView frameView;
    private FrameItem currentFrameItem;
    private SeekBar spaceBar;
    private SeekBar cornerBar;

    /**
     * Both in pixels. spaceValue takes minSpacePx as it stands when the object is built, which is
     * before this instance's onCreate assigns it.
     */
    private float spaceValue = minSpacePx, cornerValue = 0;

    /**
     * Snapshot of the background; while non-null and not recycled, composeResultBitmap stretches
     * it under the frame instead of filling with backgroundColor.
     */
    private Bitmap backgroundBitmap;
    private int backgroundColor = Color.WHITE;
    private ColorPickerDialog colorPickerDialog;
    /**
     * Stored by onSaveInstanceState so onCreate can reload the bitmap; set to null when a plain
     * color is picked.
     */
    private Uri backgroundUri = null;
    /**
     * Bundle from onCreate, held until loadTemplate hands it to the frame view once the frame
     * exists.
     */
    private Bundle savedState;


    /**
     * Frees the snapshot and nulls the field so composeResultBitmap falls back to backgroundColor;
     * a bitmap that is already recycled stays referenced, which the isRecycled checks elsewhere
     * tolerate.
     */
    private void clearBackgroundBitmap() {
        if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
            backgroundBitmap.recycle();
            backgroundBitmap = null;
            System.gc();
        }
    }

    @Override
    protected boolean isBannerEnabled() {
        return false;
    }

    @Override
    protected void applyBackground(Uri uri) {
        // The previous snapshot is freed first because a new one is always created below.
        clearBackgroundBitmap();
        backgroundUri = uri;
        // A negative sampleSize selects the shared preview bitmap; a non-negative one indexes both
        // the color pair list and colorResIds, with isSaving choosing a top-to-bottom gradient
        // over a flat color.
        if (AppConfig.sampleSize < 0) {
            if (OnlineImageActivity.previewBitmap != null) {
                BitmapDrawable drawable = new BitmapDrawable(OnlineImageActivity.previewBitmap);
                backgroundView.setBackground(drawable);
            }
        } else if (AppConfig.sampleSize > -1) {
            if (AppConfig.isSaving) {
                backgroundView.setBackgroundDrawable(
                        createGradientDrawable((ColorPair) AppConfig.createColorPairs().get(AppConfig.sampleSize)));
            } else {
                backgroundView.setBackgroundColor(
                        getResources().getColor(AppConfig.colorResIds[AppConfig.sampleSize]));
            }
        }
        // The saved collage takes the ground the screen now shows.
        backgroundBitmap = Bitmap.createBitmap(backgroundView.getWidth(), backgroundView.getHeight(), Bitmap.Config.ARGB_8888);
        // The snapshot needs backgroundView already laid out, since createBitmap above rejects a
        // zero width or height.
        backgroundView.draw(new Canvas(backgroundBitmap));
        // Resetting sampleSize to -1 makes the next call take the preview-bitmap branch unless a
        // new index is set first.
        AppConfig.resultBitmap = null;
        AppConfig.sampleSize = -1;
    }

    /**
     * Both setters resolve the Uri to a file path with FileUtils and do nothing while no frame
     * item is selected.
     */
    @Override
    protected void setFrameImagePath(Uri uri) {
        if (currentFrameItem != null) currentFrameItem.setImagePath(FileUtils.getPath(this, uri));
    }

    @Override
    protected void setFrameImageFromUri(Uri uri) {
        if (currentFrameItem != null) {
            currentFrameItem.setImagePath(FileUtils.getPath(this, uri));
        }
    }

    @Override
    protected void loadTemplate(ProjectModel project) {
        // A fresh frame view is built on every load from the project's photo templates, with this
        // activity as its frame listener.
        frameView = new CollageFrameView(this, project.getTemplates());
        frameView.setQuickActionClickListener(this);

        // mainLayout must already be measured; the ratio branches below only ever shrink these
        // bounds.
        int w = mainLayout.getWidth();
        int h = mainLayout.getHeight();

        // 0: square, 2: golden ratio
        if (layoutRatio == 0) {
            // Square takes the shorter side, so 1080x1920 becomes 1080x1080.
            if (w > h) {
                w = h;
            } else {
                h = w;
            }
        } else if (layoutRatio == 2) {
            // Golden ratio keeps the long side at 1.618 times the short one inside the available
            // box: 1080x1920 gives 1080x1747, 1080x1500 gives 927x1500, and 1920x1080 gives
            // 1747x1080. Any other ratio keeps the full container size.
            if (w <= h) {
                if (w * 1.61803398875 >= h) {
                    w = (int) (h / 1.61803398875);
                } else {
                    h = (int) (w * 1.61803398875);
                }
            } else {
                if (h <= w) {
                    if (h * 1.61803398875 >= w) {
                        h = (int) (w / 1.61803398875);
                    } else {
                        w = (int) (h * 1.61803398875);
                    }
                }
            }
        }
        // Kept in outputScale and used again in composeResultBitmap so stickers render at the same
        // scale as the frame.
        outputScale = ImageUtils.calculateOutputScale(w, h);
        frameView.setupLayout(w, h, outputScale, spaceValue, cornerValue);
        // Restored after setupLayout so the frame has its size first, then dropped so later loads
        // start clean.
        if (savedState != null) {
            frameView.restoreInstanceState(savedState);
            savedState = null;
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w, h);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        // The frame replaces every child of the container, then the sticker view is added after it
        // so it draws on top with the same size and centering.
        containerLayout.removeAllViews();
        containerLayout.addView(frameView, params);

        containerLayout.removeView(stickerView);
        containerLayout.addView(stickerView, params);

        // The background view gets the same box so the snapshot in applyBackground lines up with
        // the frame.
        setBackgroundSize(w, h);
        // Pixel values go back to progress, e.g. half of spaceMaxPx gives 150; a changed progress
        // fires the listeners from setupSeekBars, which recompute the values from the truncated
        // progress and push them to the frame view.
        spaceBar.setProgress((int) (spaceValue * MAX_SPACE_PROGRESS / spaceMaxPx));
        cornerBar.setProgress((int) (cornerValue * MAX_CORNER_PROGRESS / cornerMaxPx));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_frame_detail;
    }

    @Override
    public Bitmap composeResultBitmap() throws OutOfMemoryError {
        try {
            // The frame image sets the output size; the background bitmap is stretched to it
            // whatever its own size.
            Bitmap frameBitmap = frameView.createImage();
            Bitmap resultBitmap = Bitmap.createBitmap(frameBitmap.getWidth(), frameBitmap.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(resultBitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (backgroundBitmap != null && !backgroundBitmap.isRecycled()) {
                Rect src = new Rect(0, 0, backgroundBitmap.getWidth(), backgroundBitmap.getHeight());
                Rect dst = new Rect(0, 0, resultBitmap.getWidth(), resultBitmap.getHeight());
                canvas.drawBitmap(backgroundBitmap, src, dst, paint);
            } else {
                canvas.drawColor(backgroundColor);
            }
            // Drawn over the background at the origin; each intermediate bitmap is recycled right
            // after it is drawn.
            canvas.drawBitmap(frameBitmap, 0, 0, paint);
            frameBitmap.recycle();
            frameBitmap = null;
            Bitmap stickerBitmap = stickerView.createStickerBitmap(outputScale);
            canvas.drawBitmap(stickerBitmap, 0, 0, paint);
            stickerBitmap.recycle();
            stickerBitmap = null;
            System.gc();
            return resultBitmap;
        } catch (OutOfMemoryError error) {
            throw error;
        }
    }

    @Override
    public void showColorPicker() {
        // The dialog is built once and reused; its color is reset to the current background on
        // every opening.
        if (colorPickerDialog == null) {
            colorPickerDialog = new ColorPickerDialog(this, backgroundColor);
            colorPickerDialog.setOnColorSelectedListener(this);
        }
        colorPickerDialog.setColor(backgroundColor);
        if (!colorPickerDialog.isShowing()) {
            colorPickerDialog.show();
        }
    }

    @Override
    public void finish() {
        // Bitmaps are released before the activity finishes; the frame view is null if no template
        // was ever loaded.
        clearBackgroundBitmap();
        if (frameView != null) {
            frameView.recycleImages();
        }
        super.finish();
    }

    @Override
    public void onColorSelected(int color) {
        // Picking a color discards any background image and its Uri, so both the output and the
        // saved state fall back to this color.
        clearBackgroundBitmap();
        backgroundUri = null;
        backgroundColor = color;
        containerLayout.setBackgroundColor(color);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_IMAGES && resultCode == RESULT_OK) {
            // Only the first selected path is used, and only while a frame item is selected; other
            // request codes go to the base class.
            ArrayList<String> paths = data.getStringArrayListExtra("selectedImages");
            if (currentFrameItem != null && paths != null && !paths.isEmpty()) {
                currentFrameItem.setImagePath(paths.get(0));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values come back under the keys written in onSaveInstanceState; the bitmap is reloaded
        // from its Uri because the Bundle does not hold it, and the frame state waits in
        // savedState for loadTemplate.
        if (savedInstanceState != null) {
            spaceValue = savedInstanceState.getFloat("mSpace");
            cornerValue = savedInstanceState.getFloat("mCorner");
            backgroundColor = savedInstanceState.getInt("mBackgroundColor");
            backgroundUri = savedInstanceState.getParcelable("mBackgroundUri");
            savedState = savedInstanceState;
            if (backgroundUri != null) {
                backgroundBitmap = BitmapLoader.loadBitmap(AllFrameActivity.this, backgroundUri.toString());
            }
        }


        com.allara.bokeh.utils.AppConfig.mOpenBannerAdsActivitys.put(AllFrameActivity.class.getSimpleName(), false);

        // The banner is shown only when the first banner id is non-empty; otherwise its container
        // is hidden.
        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {
            AdManager.getInstance(this).showAdMobBanner((ViewGroup) findViewById(R.id.collpasingBannerView));
        } else {
            findViewById(R.id.collpasingBannerView).setVisibility(View.GONE);
        }


        // loadTemplate and the seek bar listeners divide and scale by these values, so they must
        // be set before either runs.
        spaceMaxPx = ImageUtils.dpToPx(this, 30f);
        cornerMaxPx = ImageUtils.dpToPx(this, 60f);
        minSpacePx = ImageUtils.dpToPx(this, 2f);


        menuView.findViewById(R.id.dividerTextView).setVisibility(View.VISIBLE);
        menuView.findViewById(R.id.dividerBackgroundPhotoView).setVisibility(View.VISIBLE);

        menuView.findViewById(R.id.alterBackgroundColorView).setVisibility(View.VISIBLE);
        spaceBar = (SeekBar) findViewById(R.id.spaceBar);
        cornerBar = (SeekBar) findViewById(R.id.cornerBar);
        setupSeekBars();

        // The guide appears only while the flag is unset, and the flag is written synchronously
        // with commit.
        if (preferences.getBoolean("guideCreateFrame", true)) {
            showGuide();
            preferences.edit().putBoolean("guideCreateFrame", false).commit();
        }
    }


    @Override
    public void onBackPressed() {
        // Back shows the rating dialog in place of the default handling, since super is not
        // called.
        AppUtils.showRatingDialog(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putFloat("mSpace", spaceValue);
        outState.putFloat("mCorner", cornerValue);
        outState.putInt("mBackgroundColor", backgroundColor);
        outState.putParcelable("mBackgroundUri", backgroundUri);
        if (frameView != null) {
            frameView.saveInstanceState(outState);
        }
    }

    @Override
    public void onFrameSelected(FrameItem currentItem) {
        currentFrameItem = currentItem;

        // Opens the editor only for a slot that already has an image and a non-empty path.
        if (currentItem.getImage() != null && currentItem.getPhotoItem().imagePath != null && currentItem.getPhotoItem().imagePath.length() > 0) {
            editImage(Uri.fromFile(new File(currentItem.getPhotoItem().imagePath)));
        }
    }

    @Override
    public void onFrameChanged(FrameItem currentItem) {
        // Records the slot first so the picked image lands in it.
        currentFrameItem = currentItem;
        pickImage();
    }

    public void setBackgroundSize(int width, int height) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        backgroundView.setLayoutParams(params);
    }

    void setupSeekBars() {
        spaceBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress maps linearly to pixels, so 300 gives spaceMaxPx; both current values
                // go to the frame view on every change.
                spaceValue = spaceMaxPx * progress / MAX_SPACE_PROGRESS;
                if (frameView != null) frameView.setSpaceAndCorner(spaceValue, cornerValue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The thumb shows the pressed drawable only while it is being dragged.
                spaceBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                spaceBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });

        cornerBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Same mapping for corners: progress 200 gives cornerMaxPx.
                cornerValue = cornerMaxPx * progress / MAX_CORNER_PROGRESS;
                if (frameView != null) frameView.setSpaceAndCorner(spaceValue, cornerValue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                cornerBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                cornerBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }
    /**
     * Builds a top-to-bottom gradient from the pair's start color to its end color.
     */
    public static GradientDrawable createGradientDrawable(ColorPair colorPair) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{colorPair.getStartColor(), colorPair.getEndColor()});
    }

}
