/*
 * Lets the user refine a cut-out mask by painting on a splash view drawn over the source photo,
 * and on Done turns the painted mask into a cut-out bitmap. onCreate reads the intent extras and
 * sizes the canvas, initViews sets up the tools, and loadSource either uses bitmaps already held
 * in memory (local source) or decodes the image from a URI. For a URI, ImageLoadCallback trims the
 * image to even dimensions and looks for a saved edit on disk; without one, refreshCanvas starts
 * LoadImageTask on a plain thread. The bitmaps are shared through public static fields and
 * AppConfig.editedBitmap, which outlive the instance, and keepBitmaps decides whether onDestroy
 * recycles them.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import java.io.File;

import app.binding.ActivityManualAdjustBinding;

import selberel.bokehphotoeditor.ManualCut.BitmapLoader;
import selberel.bokehphotoeditor.ManualCut.CachePathUtils;
import selberel.bokehphotoeditor.ManualCut.DisplayUtils;
import selberel.bokehphotoeditor.ManualCut.SplashContainerView;
import selberel.bokehphotoeditor.ManualCut.SplashView;
import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.util.AppConfig;

public class ManualAdjustMaskActivity extends BaseActivity implements View.OnClickListener {
    ActivityManualAdjustBinding binding;
    Activity activity;
    /**
     * wasModified is captured from the splash view in onDoneClicked; fromEffect, fromManualCut and
     * fromBg come from boolean intent extras and are tested in that order in onDoneClicked to pick
     * the next screen.
     */
    boolean wasModified, fromEffect, fromManualCut, fromBlurManualCut, fromBg;

    /**
     * Half-size copy of originalBitmap made by LoadImageTask while holding the activity's monitor;
     * onDestroy recycles it under the same lock, so the two never touch it at once.
     */
    private Bitmap cachedBitmap = null;

    /**
     * Static, so they survive this instance. originalBitmap is the full source image, trimmed to
     * even width and height when it comes through ImageLoadCallback; savedMaskBitmap holds the
     * cut-out from the last Done, and the local-source path of loadSource refuses to start without
     * it.
     */
    public static Bitmap originalBitmap = null, savedMaskBitmap = null;
    /**
     * Static state flags: onCreate resets isAdjusted, onDoneClicked clears isDirty, and the
     * combination of isFinished and isDirty decides whether handleBack and onDoneClicked do
     * anything.
     */
    public static boolean isFinished = false, isAdjusted = false, isDirty = false;
    /**
     * When true at destroy time, onDestroy recycles and nulls originalBitmap and
     * AppConfig.editedBitmap; Done and the local-source back path set it false so those bitmaps
     * are still usable after finish.
     */
    private boolean keepBitmaps = true;
    boolean moveMode = false;
    /**
     * Mirrors the last style passed to setPaintBrushStyle (4 for the dot tool, 3 for the solid
     * tool), so a second tap on the tool already in use changes nothing.
     */
    private int brushMode = 0;
    /**
     * Placeholder only: onCreate overwrites it with the screen height minus 190dp before initViews
     * reads it, e.g. a 2400 px screen at density 3 gives 2400 - 570 = 1830.
     */
    int canvasHeight = 1680;
    /**
     * From the "loca_image_uri" extra; when it is empty the activity treats the source as local
     * and never decodes a file.
     */
    String imageUri = null;
    private int selectedIndex= -1;

    /**
     * True when no URI was passed or the "From" extra is "fromCutEffect"; only then does
     * onDoneClicked choose a follow-up screen.
     */
    boolean isLocalSource = false;
    /**
     * Taken from the "string" extra and compared against "strEffect", "strBlur" and
     * "strBackground" in onDoneClicked; equals is called on the literals, so a null value just
     * matches none.
     */
    String effectType = "";


    /**
     * With a usable edited bitmap, hides the blocking overlay, shows the OK button and reloads the
     * splash view. Without one, it shows the overlay and hides OK, then decodes or builds the
     * cache on a background thread; that thread updates the UI only when it finds a cached edit.
     */
    private void refreshCanvas() {
        if (AppConfig.editedBitmap != null && !AppConfig.editedBitmap.isRecycled()) {
            binding.maskView.setVisibility(View.GONE);
            binding.topOkContainer.setVisibility(View.VISIBLE);

            if (binding.colorSplashView != null) {
                binding.colorSplashView.loadBitmaps(originalBitmap, AppConfig.editedBitmap, canvasHeight);
            }
        } else {
            binding.maskView.setVisibility(View.VISIBLE);
            binding.topOkContainer.setVisibility(View.INVISIBLE);

            if (originalBitmap!=null&&!originalBitmap.isRecycled()){
                // The file decode and the half-size copy run off the UI thread; any UI work they
                // need is posted back through runOnUiThread.
                Thread thread = new Thread(new LoadImageTask());
                thread.start();
            }
        }
    }

    /**
     * The undo, redo, reset and position-reset controls start disabled; SplashControlListener
     * enables each one as the splash view reports matching state.
     */
    private void disableToolButtons() {
        binding.undoView.setEnabled(false);
        binding.reduView.setEnabled(false);
        binding.resetView.setEnabled(false);
        binding.posResetView.setEnabled(false);
        binding.unduContainer.setEnabled(false);
        binding.reduContainer.setEnabled(false);
        binding.resetContainer.setEnabled(false);
        binding.posResetContainer.setEnabled(false);
    }

    /**
     * The overlay consumes every touch and click, so nothing under it can be painted or pressed
     * while an image is loading.
     */
    private void setupOverlayListeners() {
        binding.maskView.setOnClickListener(new ClickBlocker());
        binding.maskView.setOnTouchListener(new TouchBlocker());
    }


    /**
     * brushMode is set to 0 first so the brushMode != 4 guard in enterPaintMode cannot skip the
     * tint setup when the simulated click reaches it.
     */
    private void setupSeekBar() {
        brushMode = 0;
        binding.dotPaintContainer.performClick();
        // The maximum is 80dp in pixels and the start is a sixth of it; at density 3 that is max
        // 240 and progress 40, which StrokeSeekListener turns into a stroke width of 60.
        int maxValue = DisplayUtils.dpToPx(this, 80);
        binding.brushWidthSeekBar.setIndeterminateDrawable(new ColorDrawable(getResources().getColor(R.color.colorPrimary)));
        binding.brushWidthSeekBar.setMax(maxValue);
        binding.brushWidthSeekBar.setOnSeekBarChangeListener(new StrokeSeekListener());
        // setProgress is called after the listener is set, so this change already fires
        // onProgressChanged, which sets the stroke width and shows the pointer; hidePointer below
        // hides it again.
        binding.brushWidthSeekBar.setProgress(maxValue / 6);
        if (binding.colorSplashView != null) {
            binding.colorSplashView.hidePointer();
        }
    }

    /**
     * Sizes the splash view to the full screen width and canvasHeight, so it must run after
     * onCreate has computed canvasHeight.
     */
    private void setupSplashView() {
        binding.colorSplashView.getLayoutParams().width = DisplayUtils.getScreenWidth(this);
        binding.colorSplashView.getLayoutParams().height = canvasHeight;
        binding.colorSplashView.setPaintBrushStyle(4);
        binding.colorSplashView.setControlEnableListener(new SplashControlListener());
    }

    private void enableAddMode() {
        binding.splashAddLinear.setSelected(true);
        if (binding.colorSplashView != null) binding.colorSplashView.setAddMode(true);
    }

    /**
     * setupSplashView has already set brush style 4, and setupSeekBar leaves brushMode at 0 or 4;
     * setting it to 4 here keeps the field in step with the view.
     */
    private void initViews() {
        setupSplashView();
        enableAddMode();
        disableToolButtons();
        setupSeekBar();
        brushMode = 4;
        setupOverlayListeners();
    }

    /**
     * The isRecycled check makes repeated calls on the same bitmap harmless, since recycle may be
     * called on a null-checked bitmap only once in a meaningful way.
     */
    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * The Handler is created on the calling thread, the UI thread when reached from a click, so
     * the posted animation runs there after a 100 ms pause on the worker. The alpha goes 1 to 0
     * over 100 ms and repeats once in reverse, so the reset icon and label fade out and back in
     * over about 200 ms.
     */
    private void blinkHints() {
        final Handler handler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                } catch (Exception e) {
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        AlphaAnimation alphaAnim = new AlphaAnimation(1.0f, 0.0f);
                        alphaAnim.setDuration(100);
                        alphaAnim.setInterpolator(new LinearInterpolator());
                        alphaAnim.setRepeatCount(1);
                        alphaAnim.setRepeatMode(Animation.REVERSE);
                        binding.resetView.startAnimation(alphaAnim);
                        binding.resetText.startAnimation(alphaAnim);
                    }
                });
            }
        }).start();
    }

    /**
     * Two sources: local mode works only from bitmaps already in memory, while URI mode decodes
     * the file unless originalBitmap is still alive from an earlier run.
     */
    public void loadSource() {
        if (isLocalSource) {
            // Without a saved cut-out there is nothing to adjust, so the user is told and the back
            // control is clicked programmatically.
            if (savedMaskBitmap == null || savedMaskBitmap.isRecycled()) {
                Log.e("TAG", "m90------>:  Toast an");
                Toast.makeText(this, "Please select an image!", Toast.LENGTH_SHORT).show();
                binding.topBackContainer.performClick();
                return;
            }

            // originalBitmap must be set at this point, because its size defines the blank
            // ARGB_8888 edit layer made when no edited bitmap exists.
            if (AppConfig.editedBitmap == null || AppConfig.editedBitmap.isRecycled()) {
                AppConfig.editedBitmap = Bitmap.createBitmap(
                        originalBitmap.getWidth(),
                        originalBitmap.getHeight(),
                        Bitmap.Config.ARGB_8888
                );
            }

            // loadSource runs from onCreate on the UI thread, where runOnUiThread runs the
            // Runnable at once rather than queueing it.
            runOnUiThread(new ShowMaskRunnable());
        }else {
            if (originalBitmap == null || originalBitmap.isRecycled()) {
                // With neither a live bitmap nor a URI there is nothing to load, so the activity
                // closes right away.
                if (TextUtils.isEmpty(imageUri)) {
                    Toast.makeText(this, "Please select an image!", Toast.LENGTH_SHORT).show();
                    ManualAdjustMaskActivity.this.finish();
                    return;
                }
                binding.maskView.setVisibility(View.VISIBLE);
                binding.topOkContainer.setVisibility(View.INVISIBLE);
                binding.maskText.setText("Load image...");

                // The decode is asynchronous with 1440 as its size argument; the overlay stays up
                // with "Load image..." until ImageLoadCallback replaces it.
                BitmapLoader.loadBitmapAsync(this, Uri.parse(imageUri), 1440, new ImageLoadCallback());
            } else {
                if (binding.colorSplashView != null) {
                    binding.colorSplashView.loadBitmaps(originalBitmap, AppConfig.editedBitmap, canvasHeight);
                }

                // An existing originalBitmap without an edit layer goes through refreshCanvas,
                // which shows the overlay and starts LoadImageTask to look for a cached edit.
                if (AppConfig.editedBitmap == null || AppConfig.editedBitmap.isRecycled()) {
                    refreshCanvas();
                }
            }
        }

    }

    /**
     * Turns on add mode in the view, clears the selection of all three mode buttons, and then
     * highlights the add pair by passing it first to updateToolColors.
     */
    public void enterAddMode() {
        if (binding.colorSplashView != null) {
            binding.colorSplashView.setAddMode(true);
        }
        resetToolColors();
        updateToolColors(
                binding.colorSplashAddImage,
                binding.colorSplashAddText,
                binding.colorSplashSubImage,
                binding.colorSplashSubText,
                binding.colorSplashMoveControl,
                binding.colorSplashMoveControlText,
                binding.resetView,
                binding.resetText,
                binding.posResetView,
                binding.posResetText
        );
    }

    /**
     * Only the tints change here; deselectPaintTools clears the selected state of both paint tools
     * and nothing sets it again, so the primary tint alone marks the active tool.
     */
    public void enterPaintMode() {
        if (binding.colorSplashView != null && brushMode != 4) {
            brushMode = 4;
            binding.colorSplashView.setPaintBrushStyle(4);
            deselectPaintTools();
            binding.dotPaintView.setImageTintList(
                    ColorStateList.valueOf(activity.getResources().getColor(R.color.colorPrimary))
            );
            binding.soldPaintView.setImageTintList(
                    ColorStateList.valueOf(activity.getResources().getColor(R.color.black))
            );
        }
    }

    /**
     * resetToolColors turns move mode off, so it has to run before setMoveMode(true); in the
     * reverse order move mode would be switched off again immediately.
     */
    public void enterMoveMode() {
        resetToolColors();
        if (binding.colorSplashView != null) {
            moveMode = true;
            binding.colorSplashView.setMoveMode(true);
        }
        updateToolColors(
                binding.colorSplashMoveControl,
                binding.colorSplashMoveControlText,
                binding.colorSplashAddImage,
                binding.colorSplashAddText,
                binding.colorSplashSubImage,
                binding.colorSplashSubText,
                binding.resetView,
                binding.resetText,
                binding.posResetView,
                binding.posResetText
        );
    }

    /**
     * Unlike the mode methods this does not call resetToolColors, so move mode and the selected
     * states stay as they were and only the tints move to the position-reset pair.
     */
    public void resetPosition() {
        if (binding.colorSplashView != null) {
            binding.colorSplashView.resetSplashTransform();
        }
        updateToolColors(
                binding.posResetView,
                binding.posResetText,
                binding.colorSplashAddImage,
                binding.colorSplashAddText,
                binding.colorSplashSubImage,
                binding.colorSplashSubText,
                binding.colorSplashMoveControl,
                binding.colorSplashMoveControlText,
                binding.resetView,
                binding.resetText
        );
    }

    public void redo() {
        if (binding.colorSplashView != null) {
            binding.colorSplashView.redoSplash();
        }
    }

    /**
     * The blink is scheduled on a worker thread first, so the splash view is cleared before the
     * animation starts about 100 ms later.
     */
    public void resetAll() {
        blinkHints();
        if (binding.colorSplashView != null) {
            binding.colorSplashView.clearSplash();
        }
    }

    /**
     * Uses the same pattern as enterPaintMode with the tints swapped, so exactly one of the two
     * paint icons carries the primary colour.
     */
    public void enterEraseMode() {
        if (binding.colorSplashView != null && brushMode != 3) {
            deselectPaintTools();
            brushMode = 3;
            binding.colorSplashView.setPaintBrushStyle(3);
            binding.soldPaintView.setImageTintList(
                    ColorStateList.valueOf(activity.getResources().getColor(R.color.colorPrimary))
            );
            binding.dotPaintView.setImageTintList(
                    ColorStateList.valueOf(activity.getResources().getColor(R.color.black))
            );
        }
    }

    /**
     * resetToolColors also leaves move mode, so switching to subtract always returns the view to
     * drawing.
     */
    public void enterSubtractMode() {
        if (binding.colorSplashView != null) {
            binding.colorSplashView.setAddMode(false);
        }
        resetToolColors();
        updateToolColors(
                binding.colorSplashSubImage,
                binding.colorSplashSubText,
                binding.colorSplashAddImage,
                binding.colorSplashAddText,
                binding.colorSplashMoveControl,
                binding.colorSplashMoveControlText,
                binding.resetView,
                binding.resetText,
                binding.posResetView,
                binding.posResetText
        );
    }

    public void undo() {
        if (binding.colorSplashView != null) {
            binding.colorSplashView.undoSplash();
        }
    }
    /**
     * Returns the move, add and subtract text to one fixed ARGB colour and clears their selected
     * state; the tints are left for updateToolColors to set.
     */
    public void resetToolColors() {
        moveMode = false;
        binding.colorSplashView.setMoveMode(false);
        binding.colorSplashMoveControlText.setTextColor(0xff787686);
        binding.colorSplashAddText.setTextColor(0xff787686);
        binding.colorSplashSubText.setTextColor(0xff787686);
        binding.colorSplashMoveControl.setSelected(false);
        binding.colorSplashAddImage.setSelected(false);
        binding.colorSplashSubImage.setSelected(false);
    }

    // Update colors in UI
    public void updateToolColors(
            ImageView addImage, TextView addText,
            ImageView subImage, TextView subText,
            ImageView moveImage, TextView moveText,
            ImageView redoImage, TextView redoText,
            ImageView undoImage, TextView undoText
    ) {
        // Only the first image and text get the primary colour and the other four pairs are
        // painted black, whatever the parameter names say, so callers pass the pair to highlight
        // first.
        addImage.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.colorPrimary)));
        addText.setTextColor(activity.getResources().getColor(R.color.colorPrimary));

        subImage.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.black)));
        subText.setTextColor(activity.getResources().getColor(R.color.black));

        moveImage.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.black)));
        moveText.setTextColor(activity.getResources().getColor(R.color.black));

        redoImage.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.black)));
        redoText.setTextColor(activity.getResources().getColor(R.color.black));

        undoImage.setImageTintList(ColorStateList.valueOf(activity.getResources().getColor(R.color.black)));
        undoText.setTextColor(activity.getResources().getColor(R.color.black));
    }


    public void deselectPaintTools() {
        binding.dotPaintView.setSelected(false);
        binding.soldPaintView.setSelected(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the ImageFolderActivity launched from the replace button; on success the
        // flag set before launch is cleared and the view is reloaded from the current static
        // bitmaps.
        if (resultCode == RESULT_OK && requestCode == 100) {
            AppConfig.watermarkRemoved = false;
            binding.colorSplashView.loadBitmaps(originalBitmap, AppConfig.editedBitmap, canvasHeight);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llReplace:
                // The flag is raised before the picker opens and cleared only when it returns
                // RESULT_OK.
                AppConfig.watermarkRemoved = true;
                activity.startActivityForResult(new Intent(activity, ImageFolderActivity.class), 100);
                activity.setResult(Activity.RESULT_OK);
                break;
            case R.id.top_back_container:
                handleBack();
                break;
            case R.id.top_ok_container:
                // finish is called here even when onDoneClicked returned early from its guard, so
                // Done always closes the screen.
                onDoneClicked();
                finish();
                break;
            case R.id.splash_add_linear:
                enterAddMode();
                break;
            case R.id.splash_sub_Linear:
                enterSubtractMode();
                break;
            case R.id.splash_dot_paint_container:
                enterPaintMode();
                break;
            case R.id.splash_sold_paint_container:
                enterEraseMode();
                break;
            case R.id.splash_move_linear:
                enterMoveMode();
                break;
            case R.id.splash_pos_reset_container:
                resetPosition();
                break;
            case R.id.splash_redu_container:
                redo();
                break;
            case R.id.splash_undu_container:
                undo();
                break;
            case R.id.splash_reset_container:
                resetAll();
                break;
        }
    }

    /**
     * The steps run in a set order: activity must be assigned before initViews because the tint
     * helpers read resources through it, canvasHeight before setupSplashView sizes the view, and
     * initViews before loadSource hands bitmaps to that view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("TAG", "onCreate------> ManualAdjustMaskActivity ");
        binding = ActivityManualAdjustBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // getExtras is dereferenced directly, so this activity must be started with an intent that
        // carries extras.
        fromEffect = getIntent().getExtras().getBoolean("isFromEffect");
        fromManualCut = getIntent().getExtras().getBoolean("isManualCut");
        fromBlurManualCut = getIntent().getExtras().getBoolean("isBlurManualCut");
        fromBg = getIntent().getExtras().getBoolean("isFromBg");
        effectType = getIntent().getStringExtra("string");


        if (getIntent() != null) {
            imageUri = getIntent().getStringExtra("loca_image_uri");
            if (TextUtils.isEmpty(imageUri)) {
                isLocalSource = true;
            }
        }

        // "fromCutEffect" forces local mode even when a URI was also passed.
        if ("fromCutEffect".equals(getIntent().getStringExtra("From"))) {
            isLocalSource = true;
        }

        selectedIndex = getIntent().getIntExtra("SelIndex", -1);

        // The bottom 190dp are kept for the tool rows, and the rest of the screen height becomes
        // the drawing area.
        canvasHeight = DisplayUtils.getScreenHeight(this
        ) - DisplayUtils.dpToPx(this, 190);
        initViews();
        loadSource();
        isAdjusted = false;
    }

    /**
     * The splash view is released first with the same flag, and then the bitmaps are freed under
     * the monitor LoadImageTask uses, so a half-size copy being built is never recycled midway.
     */
    @Override
    public void onDestroy() {
        if (binding.colorSplashView != null) {
            binding.colorSplashView.releaseResources(keepBitmaps);
        }

        synchronized (this) {
            // Nulling the statics after recycling makes the next loadSource decode again instead
            // of reusing a recycled bitmap.
            if (keepBitmaps) {
                recycleBitmap(originalBitmap);
                recycleBitmap(AppConfig.editedBitmap);
                originalBitmap=null;
                AppConfig.editedBitmap=null;
            }

            // The half-size cache is private to this instance, so it is freed whatever keepBitmaps
            // says.
            if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                cachedBitmap.recycle();
            }
            cachedBitmap = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is routed to the on-screen back control and reported as handled, so both
        // take the same path.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        } else {
            binding.topBackContainer.performClick();
            return true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("TAG", "onPause: " );
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("TAG", "onResume: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e("TAG", "onStop: ");
    }

    /**
     * A URI source just finishes with keepBitmaps true, so onDestroy frees the shared bitmaps. A
     * local source keeps them and returns result code 293, unless isFinished and isDirty are both
     * set, in which case back does nothing.
     */
    public void handleBack() {
        if (!isLocalSource){
            keepBitmaps = true;
            closeActivity();
            return;
        }

        if (!(isFinished && isDirty)) {
            Bitmap bitmap = binding.colorSplashView.getResultBitmap();
            if (bitmap != null) {
                if (!bitmap.isRecycled()) {
                    // The view's result bitmap is recycled only when it is a separate object;
                    // recycling one of the two shared bitmaps would break the screen that still
                    // holds it.
                    if (bitmap != originalBitmap && bitmap != AppConfig.editedBitmap) {
                        bitmap.recycle();
                    }
                }
            }
            keepBitmaps = false;
            setResult(293);
            finish();
        }
    }

    /**
     * Draws the mask, then draws originalBitmap with SRC_IN, which keeps source colour only where
     * the mask has alpha and scales it by that alpha. A mask pixel with alpha 128 gives the
     * photo's colour at alpha 128, and alpha 0 gives a transparent pixel. Both are drawn at 0,0
     * without scaling, so the mask and photo line up pixel for pixel.
     */
    public Bitmap createMaskedBitmap(Bitmap sourceMask) {
        int width = sourceMask.getWidth();
        int height = sourceMask.getHeight();
        Bitmap.Config config = sourceMask.getConfig();
        // getConfig can return null for formats without a public config, so ARGB_8888 is used,
        // which also keeps an alpha channel for the cut-out.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }

        Bitmap result = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(sourceMask, 0, 0, null);

        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(originalBitmap, 0, 0, paint);
        return result;
    }

    public void onDoneClicked() {
        // Returns without saving when isFinished and isDirty are set and isAdjusted is not.
        if (isFinished && !isAdjusted && isDirty) return;

        if (binding.colorSplashView != null) {
            wasModified = binding.colorSplashView.isDirty();
            // Two separate masked bitmaps are built, so editedBitmap and savedMaskBitmap can be
            // recycled apart from each other.
            AppConfig.editedBitmap = createMaskedBitmap(binding.colorSplashView.getResultBitmap());
            savedMaskBitmap = createMaskedBitmap(binding.colorSplashView.getResultBitmap());
            isDirty = false;
            // Clearing keepBitmaps stops onDestroy from recycling the new shared bitmaps after
            // finish.
            keepBitmaps = false;

            // Only a local source picks a next screen; with a URI source the method ends here and
            // the caller's finish closes the activity.
            if (isLocalSource) {

                // The flags are tested before effectType, so the first match wins: with fromEffect
                // true and effectType "strBlur", only this branch runs.
                if (fromEffect) {
                    Log.e("TAG", "done Click isFromEffect is True: ");
                    if (!AppConfig.bokehApplied) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        setResult(RESULT_OK);
                    }
                    finish();

                } else if (fromBg) {
                    Log.e("TAG", "done Click isFromBg is True: ");
                    // BgChangerActivity opens only for a non-pro user who has not seen the
                    // tutorial; every other case just returns RESULT_OK.
                    if (!AppConfig.proVersion) {
                        if (!(AppConfig.tutorialShown)) {
                            startActivity(new Intent(activity, BgChangerActivity.class));
                        } else {
                            setResult(RESULT_OK);
                        }
                    } else {
                        setResult(RESULT_OK);
                    }

                    finish();

                } else if (fromManualCut) {
                    Log.e("TAG", "done Click isManualCut is True: ");
                    if (!AppConfig.proVersion) {
                        startActivity(new Intent(activity, SetEffectActivity.class));
                    }
                    finish();
                }else if ("strEffect".equals(effectType)) {
                    Log.e("TAG", "done Click Str Effet: ");
                    if (!AppConfig.proVersion) {
                        startActivity(new Intent(activity, SetEffectActivity.class));
                    }
                    finish();
                }else if ("strBlur".equals(effectType)) {
                    Log.e("TAG", "done Click Str strBlur: ");
                    if (!AppConfig.bokehApplied) {
                        startActivity(new Intent(activity, BlurActivity.class));
                    }
                    finish();
                }else if ("strBackground".equals(effectType)) {
                    Log.e("TAG", "done Click str == strBackground ");
                    if (!AppConfig.proVersion) {
                        Log.e("TAG", "Manual Done Button Click to BG Changer: " );
                        startActivity(new Intent(activity, BgChangerActivity.class));
                    }
                    finish();
                }

            }

        }
    }

    private void closeActivity() {
        finish();
    }

    private void verifyBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            bitmap.isRecycled();
        }
    }

    /**
     * Receives the decoded image, makes width and height even, stores it as originalBitmap, and
     * picks the UI path from whether a saved edit can be read from disk.
     */
    public class ImageLoadCallback implements BitmapLoader.LoadCallback {
        @Override
        public void onBitmapLoaded(Bitmap bitmap) {
            // A null or recycled result is dropped, so the overlay keeps showing "Load image...".
            if (bitmap == null || bitmap.isRecycled()) return;

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int widthAdjust = width % 2;
            int heightAdjust = height % 2;
            int newWidth = width - widthAdjust;
            int newHeight = height - heightAdjust;
            // Trim odd dimensions to even sizes
            if (widthAdjust > 0 || heightAdjust > 0) {
                Bitmap resizedBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(resizedBitmap);
                // Integer division makes the offset 0 for an adjustment of 1, so the last column
                // or row is dropped. For example, 1081x720 gives newWidth 1080 and source rect
                // (0,0,1080,720).
                Rect srcRect = new Rect(widthAdjust / 2, heightAdjust / 2, newWidth, newHeight);
                Rect destRect = new Rect(0, 0, newWidth, newHeight);
                canvas.drawBitmap(bitmap, srcRect, destRect, null);
                // The odd-sized original is recycled once copied, so only the even copy stays in
                // memory.
                bitmap.recycle();
                bitmap = resizedBitmap;
            }

            originalBitmap = bitmap;

            // A saved edit for this URI replaces AppConfig.editedBitmap, and the old one is
            // recycled first; a decode failure is logged and the code falls through to auto
            // processing.
            String cachePath = CachePathUtils.getCachePath(ManualAdjustMaskActivity.this, imageUri);
            if (new File(cachePath).exists()) {
                try {
                    Bitmap savedBitmap = BitmapFactory.decodeFile(cachePath);
                    if (savedBitmap != null && !savedBitmap.isRecycled()) {
                        if (AppConfig.editedBitmap != null && !AppConfig.editedBitmap.isRecycled()) {
                            AppConfig.editedBitmap.recycle();
                        }
                        AppConfig.editedBitmap = savedBitmap;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The callback may arrive off the UI thread, so both outcomes are posted through
            // runOnUiThread.
            if (AppConfig.editedBitmap != null && !AppConfig.editedBitmap.isRecycled()) {
                runOnUiThread(new ShowResultRunnable());
            } else {
                runOnUiThread(new AutoProcessRunnable());
            }
        }

        class ShowResultRunnable implements Runnable {
            @Override
            public void run() {
                if (binding.colorSplashView != null) {
                    binding.colorSplashView.loadBitmaps(originalBitmap, AppConfig.editedBitmap, canvasHeight);
                    binding.colorSplashView.invalidate();
                }

                binding.maskView.setVisibility(View.GONE);
                binding.topOkContainer.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Loads the view even when there is no edit layer yet, then calls refreshCanvas, which
         * keeps the overlay up and starts LoadImageTask.
         */
        class AutoProcessRunnable implements Runnable {
            @Override
            public void run() {
                binding.maskText.setText("Auto process ...");
                if (binding.colorSplashView != null) {
                    binding.colorSplashView.loadBitmaps(originalBitmap, AppConfig.editedBitmap, canvasHeight);
                    binding.colorSplashView.invalidate();
                }

                refreshCanvas();
            }
        }
    }

    /**
     * On a cache hit, the cached edit replaces AppConfig.editedBitmap and ShowSplashRunnable drops
     * the overlay. On a miss, it builds a half-size copy of originalBitmap once per instance; for
     * example 1440x1080 becomes 720x540. A miss leaves the overlay visible.
     */
    public class LoadImageTask implements Runnable {
        LoadImageTask() {
        }

        @Override
        public void run() {
            String cacheDir = CachePathUtils.getCacheDirectory(ManualAdjustMaskActivity.this);
            String fileName = CachePathUtils.hashFileName(imageUri);
            String cachePath = cacheDir + fileName;
            File cacheFile = new File(cachePath);
            if (cacheFile.exists()) {
                try {
                    Bitmap cachedBitmap = BitmapFactory.decodeFile(cachePath);
                    if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
                        if (AppConfig.editedBitmap != null && !AppConfig.editedBitmap.isRecycled()) {
                            AppConfig.editedBitmap.recycle();
                        }
                        AppConfig.editedBitmap = cachedBitmap;
                        runOnUiThread(new ShowSplashRunnable());
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Holds the same monitor as onDestroy, so originalBitmap and cachedBitmap cannot be
            // recycled while they are read or written here.
            synchronized (ManualAdjustMaskActivity.this) {
                if ((cachedBitmap == null || cachedBitmap.isRecycled())
                        && originalBitmap != null && !originalBitmap.isRecycled()) {
                    int cacheWidth = originalBitmap.getWidth() / 2;
                    int cacheHeight = originalBitmap.getHeight() / 2;
                    Bitmap halfBitmap = Bitmap.createBitmap(cacheWidth, cacheHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(halfBitmap);
                    Rect srcRect = new Rect(0, 0, originalBitmap.getWidth(), originalBitmap.getHeight());
                    Rect destRect = new Rect(0, 0, cacheWidth, cacheHeight);
                    canvas.drawBitmap(originalBitmap, srcRect, destRect, null);
                    cachedBitmap = halfBitmap;
                }
                verifyBitmap(cachedBitmap);
            }
        }

        class ShowSplashRunnable implements Runnable {
            ShowSplashRunnable() {
            }

            @Override
            public void run() {
                binding.maskView.setVisibility(View.GONE);
                binding.topOkContainer.setVisibility(View.VISIBLE);
                if (binding.colorSplashView != null) {
                    binding.colorSplashView.loadBitmaps(originalBitmap, AppConfig.editedBitmap, canvasHeight);
                }
            }
        }
    }

    /**
     * The splash view reports zoom, undo, redo and edit state here, and each callback enables or
     * disables the matching button and its container together; onPathsDrawn needs no UI change.
     */
    public class SplashControlListener implements SplashView.ControlStateListener {
        @Override
        public void onZoomChanged(boolean isZoomed) {
            binding.posResetContainer.setEnabled(isZoomed);
            binding.posResetView.setEnabled(isZoomed);
        }

        @Override
        public void onUndoStateChanged(boolean enableUndo) {
            binding.unduContainer.setEnabled(enableUndo);
            binding.undoView.setEnabled(enableUndo);
        }

        @Override
        public void onRedoStateChanged(boolean enableRedo) {
            binding.reduContainer.setEnabled(enableRedo);
            binding.reduView.setEnabled(enableRedo);
        }

        @Override
        public void onPathsDrawn() {
        }

        @Override
        public void onEditedChanged(boolean hasEdited) {
            binding.resetContainer.setEnabled(hasEdited);
            binding.resetView.setEnabled(hasEdited);
        }
    }


    /**
     * Used by loadSource for a local source: shows the in-memory bitmaps and removes the overlay.
     */
    public class ShowMaskRunnable implements Runnable {
        ShowMaskRunnable() {
        }

        @Override
        public void run() {
            if (binding.colorSplashView != null) {
                binding.colorSplashView.loadBitmaps(originalBitmap, AppConfig.editedBitmap, canvasHeight);
                binding.colorSplashView.invalidate();
            }

            binding.maskView.setVisibility(View.GONE);
            binding.topOkContainer.setVisibility(View.VISIBLE);
        }
    }

    public class StrokeSeekListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (binding.colorSplashView != null) {
                // The stroke width is progress plus 20, so it never drops below 20 px even at
                // progress 0; the pointer previews the size while the value changes.
                binding.colorSplashView.setStrokeWidth(progress + 20);
                binding.colorSplashView.showPointer();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // The thumb drawable swaps to the pressed version during a drag and back to normal
            // when it ends, and the pointer preview is hidden at that point.
            binding.brushWidthSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            binding.brushWidthSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            if (binding.colorSplashView != null) {
                binding.colorSplashView.hidePointer();
            }
        }
    }

    /**
     * Set on maskView in setupOverlayListeners, together with ClickBlocker.
     */
    public class TouchBlocker implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // 消费所有触摸事件，阻止传递到下面的视图
            return true;
        }
    }

    public class ClickBlocker implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // 空实现，阻止点击事件
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
