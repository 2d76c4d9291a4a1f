/*
 * Loads a chosen or captured photo, cuts out its foreground with the HMS ML image segmentation
 * analyzer, and then routes the user on to the blur, background, effect or manual-mask screens.
 * onCreate binds the views and decodes the photo from the intent's URI into the global
 * AppConfig.blurBitmap. It then passes the photo to analyzeImage, whose async success and failure
 * callbacks drive everything after. On success, the cut-out and a downscaled copy of the photo go
 * into static fields shared with ManualAdjustMaskActivity and AppConfig, and a result dialog is
 * either shown after a delay or skipped with RESULT_OK. On failure, or when no bitmap was decoded,
 * a dialog offers a manual cut starting from an empty mask.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.mlsdk.MLAnalyzerFactory;
import com.huawei.hms.mlsdk.common.MLFrame;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentation;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer;
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting;
import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.utils.AdConfig;
import listener.AdCallback;

import java.io.IOException;
import java.io.InputStream;

import selberel.bokehphotoeditor.ManualCut.NoRecycleImageView;
import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.editor.util.AppUtils;
import selberel.bokehphotoeditor.editor.util.EditorUtils;

public class StillCutPhotoActivity extends BaseActivity {
    /**
     * Intent extra key under which callers pass the image, as a parcelable Uri or, for captured
     * photos in the "bg" flow, as a Uri string.
     */
    public static final String IMAGE_EXTRA_KEY = "img";
    private static final String IMAGE_URI_KEY = "KEY_IMAGE_URI";
    private static final String MAX_HEIGHT_KEY = "KEY_IMAGE_MAX_HEIGHT";
    private static final String MAX_WIDTH_KEY = "KEY_IMAGE_MAX_WIDTH";
    private static String logTag="TAG";
    Dialog progressDialog;
    ImageView previewImage;
    NoRecycleImageView originalImageView;
    ImageView backButton;
    String stringExtra;
    Activity activity;
    /**
     * Created anew by each analyzeImage call and stopped in onDestroy.
     */
    private MLImageSegmentationAnalyzer segmentationAnalyzer;
    /**
     * Set to true once the analyzer reports back, on both success and failure.
     */
    boolean hasSegmentation = false;
    boolean isBlur=false;
    boolean isEffect=false;
    boolean isManualCut=false;
    /**
     * True when the screen configuration is landscape; it swaps which parent dimension getMaxWidth
     * and getMaxHeight read.
     */
    boolean isLandscape;
    private Uri imageUri;
    boolean isCapture=false;
    /**
     * Lazily cached preview bounds; null until first computed, then kept for the activity's
     * lifetime.
     */
    private Integer maxWidth;
    private Integer maxHeight;
    /**
     * Unscaled cut-out returned by the analyzer, also published as AppConfig.maskBitmap.
     */
    private Bitmap foregroundBitmap;
    /**
     * Photo decoded by loadOriginImage; it stays null if there was no URI or decoding threw, which
     * sends analyzeImage down its no-bitmap path.
     */
    private Bitmap originalBitmap;

    /**
     * Needs progressDialog from bindViews. The analyzer is created before the null check, so it
     * exists on every path and onDestroy stops it. With a bitmap, this returns at once and the
     * progress dialog stays up until a callback cancels it. Without one, it cancels the dialog,
     * offers the manual cut and shows a toast synchronously.
     */
    private void analyzeImage(Bitmap bitmap) {
        Log.e(logTag, "createImageTransactor: image --> " + bitmap);
        this.progressDialog.show();
        MLImageSegmentationSetting build = new MLImageSegmentationSetting.Factory().setAnalyzerType(0).create();
        this.segmentationAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(build);
        if (isValidBitmap(bitmap)) {
            this.segmentationAnalyzer.asyncAnalyseFrame(new MLFrame.Creator().setBitmap(bitmap).create()).addOnSuccessListener(new OnSuccessListener<MLImageSegmentation>() {
                @Override
                public void onSuccess(MLImageSegmentation mLImageSegmentation) {
                    // A null result only shows the "Fail" toast.
                    if (mLImageSegmentation != null) {
                        StillCutPhotoActivity stillCutPhotoActivity = StillCutPhotoActivity.this;
                        stillCutPhotoActivity.hasSegmentation = true;
                        stillCutPhotoActivity.foregroundBitmap = mLImageSegmentation.getForeground();
                        // Publishing the mask globally lets the scaling below read it alongside
                        // AppConfig.blurBitmap.
                        AppConfig.maskBitmap = StillCutPhotoActivity.this.foregroundBitmap;
                        StillCutPhotoActivity.this.previewImage.setImageBitmap(StillCutPhotoActivity.this.foregroundBitmap);
                        // Downscale large originals before handing them to the manual editor
                        int oWidth=0,oHeight=0;
                        // The divisor is chosen from the width alone, and the height uses the same
                        // one, so the aspect ratio is kept. For example, 4032×3024 becomes
                        // 1008×756, 3264×2448 becomes 1088×816, 2400×1800 becomes 800×600, and
                        // 1500×1000 is unchanged. blurBitmap was already decoded at half size by
                        // loadOriginImage.
                        if (AppConfig.blurBitmap.getWidth() >= 4000) {
                            oWidth = AppConfig.blurBitmap.getWidth() / 4;
                            oHeight = AppConfig.blurBitmap.getHeight() / 4;
                            Log.d("IS_IMAGE_REPLACE: ", "oWidth4: " + oWidth + ", oHeight: " + oHeight);
                        } else if (AppConfig.blurBitmap.getWidth() >= 3000) {
                            oWidth = AppConfig.blurBitmap.getWidth() / 3;
                            oHeight = AppConfig.blurBitmap.getHeight() / 3;
                            Log.d("IS_IMAGE_REPLACE: ", "oWidth3: " + oWidth + ", oHeight: " + oHeight);
                        } else if (AppConfig.blurBitmap.getWidth() >= 2000) {
                            oWidth = (int) (AppConfig.blurBitmap.getWidth() / 3.0f);
                            oHeight = (int) (AppConfig.blurBitmap.getHeight() / 3.0f);
                            Log.d("IS_IMAGE_REPLACE: ", "oWidth2: " + oWidth + ", oHeight: " + oHeight);
                        }else {
                            oWidth=AppConfig.blurBitmap.getWidth();
                            oHeight=AppConfig.blurBitmap.getHeight();
                            Log.d("IS_IMAGE_REPLACE: ", "oWidth1: " + oWidth + ", oHeight: " + oHeight);
                        }
                        // These locals shadow the fields of the same name, so the fields keep the
                        // unscaled images. The mask is scaled to exactly the photo's size so the
                        // two stay pixel-aligned.
                        Bitmap originalBitmap=Bitmap.createScaledBitmap(AppConfig.blurBitmap,oWidth,oHeight,true);
                        Bitmap foregroundBitmap = Bitmap.createScaledBitmap(AppConfig.maskBitmap,oWidth,oHeight,true);
                        // Static hand-off to ManualAdjustMaskActivity; AppConfig.editedBitmap is
                        // also what the result dialog displays.
                        ManualAdjustMaskActivity.originalBitmap = originalBitmap;
                        AppConfig.editedBitmap = foregroundBitmap;
                        ManualAdjustMaskActivity.savedMaskBitmap = AppConfig.editedBitmap;
                        StillCutPhotoActivity.this.originalImageView.setImageBitmap(ManualAdjustMaskActivity.originalBitmap);
                        // Tint the cut-out preview and let it blink until the result dialog appears
                        StillCutPhotoActivity.this.previewImage.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{0.0F, 0.0F, 0.0F, 0.957F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.69F, 0.0F,
                                0.0F, 0.0F, 0.0F, 0.5F, 0.0F})));
                        // Fades from opaque to transparent over 500 ms, repeating forever (-1 is
                        // INFINITE) and reversing each cycle (2 is REVERSE), so the preview pulses
                        // until finishAnalysis cancels it.
                        Animation animation = new AlphaAnimation(1.0f, 0.0f);
                        animation.setDuration(500);
                        animation.setInterpolator(new LinearInterpolator());
                        animation.setRepeatCount(-1);
                        animation.setRepeatMode(2);
                        StillCutPhotoActivity.this.previewImage.startAnimation(animation);
                        Log.d("IS_IMAGE_REPLACE", "" + AppConfig.proVersion);

                        Log.e("TAG", "onSuccess---IS_IMAGE_REPLACE_MANUAL: " + AppConfig.watermarkRemoved);
                        // Without watermark removal or a rating, the user sees the result dialog
                        // after a 2-second pause. Otherwise the screen returns RESULT_OK to its
                        // caller and closes straight away without showing the dialog.
                        if (!AppConfig.watermarkRemoved && !AppConfig.rated) {
                            StillCutPhotoActivity.this.runOnUiThread(() -> {
                                scheduleFinish(animation);
                            });
                        } else {
                            Log.e(logTag, "onSuccess---- > Manual Cut : ");
                            StillCutPhotoActivity.this.setResult(RESULT_OK);
                            StillCutPhotoActivity.this.activity.finish();
                        }
                        return;
                    }
                    StillCutPhotoActivity.this.showFailToast();
                }

                // The Handler is created on the UI thread inside runOnUiThread, so it binds to the
                // main looper and finishAnalysis runs there 2000 ms later.
                private void scheduleFinish(final Animation animation) {
                    new Handler().postDelayed(() -> {
                        finishAnalysis(animation);
                    }, 2000);
                }

                // Cancels the progress dialog and the pulse first, then shows the result dialog
                // only if the activity is still alive. The user may have left during the delay,
                // and a dialog cannot be shown for a finishing or destroyed activity.
                private void finishAnalysis(Animation animation) {
                    StillCutPhotoActivity.this.progressDialog.cancel();
                    animation.cancel();
                    if (!StillCutPhotoActivity.this.isFinishing() && !StillCutPhotoActivity.this.isDestroyed()) {
                        StillCutPhotoActivity.this.showResultDialog();
                    }
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // An analyzer failure leads to both the manual-cut offer and a "Fail" toast.
                    StillCutPhotoActivity.this.hasSegmentation = true;
                    StillCutPhotoActivity.this.progressDialog.cancel();
                    StillCutPhotoActivity.this.showNoFaceDialog();
                    StillCutPhotoActivity.this.showFailToast();
                }
            });
            return;
        }
        this.progressDialog.cancel();
        showNoFaceDialog();
        AppUtils.showToast(this, getString(R.string.please_select_picture));
    }


    /**
     * Caches the value on the first call; in landscape the parent's width is taken as the height.
     * If called before layout, the parent reports 0 and that 0 stays cached.
     */
    private Integer getMaxHeight() {
        if (this.maxHeight == null) {
            if (this.isLandscape) {
                this.maxHeight = ((View) this.previewImage.getParent()).getWidth();
            } else {
                this.maxHeight = ((View) this.previewImage.getParent()).getHeight();
            }
        }
        return this.maxHeight;
    }

    /**
     * Mirror of getMaxHeight, with the parent dimensions swapped.
     */
    private Integer getMaxWidth() {
        if (this.maxWidth == null) {
            if (this.isLandscape) {
                this.maxWidth = ((View) this.previewImage.getParent()).getHeight();
            } else {
                this.maxWidth = ((View) this.previewImage.getParent()).getWidth();
            }
        }
        return this.maxWidth;
    }

    /**
     * The landscape swaps here undo those in the two getters, so in either orientation the pair is
     * (parent width, parent height). For example, a landscape parent of 1920×1080 gives maxWidth
     * 1080 and maxHeight 1920, and then width 1920 and height 1080.
     */
    private Pair<Integer, Integer> getPreviewSize() {
        Integer valueOf = getMaxWidth();
        Integer valueOf2 = getMaxHeight();
        Integer valueOf3 = this.isLandscape ? valueOf2 : valueOf;
        Integer valueOf4 = this.isLandscape ? valueOf : valueOf2;
        Log.i(logTag, "height:" + valueOf4 + ",width:" + valueOf3);
        return new Pair<>(valueOf3, valueOf4);
    }

    /**
     * Must run before loadOriginImage, which loads into previewImage, and before analyzeImage,
     * which shows progressDialog.
     */
    private void bindViews() {
        this.previewImage = (ImageView) findViewById(R.id.previewPane);
        this.originalImageView = (NoRecycleImageView) findViewById(R.id.originalImg);
        this.backButton = (ImageView) findViewById(R.id.ic_back);
        createProgressDialog();
    }

    /**
     * Reached only through the Edit button: the result dialog is not cancelable, and dismissDialog
     * calls cancel, which fires this listener. With a connection, the ad step runs and then the
     * manual mask editor opens. It gets "strBackground" for the background flows (bgClickTag or
     * "bg") and the incoming "string" extra otherwise, and this activity then finishes. Without a
     * connection, the no-internet dialog is shown and the user stays on this screen with the
     * result dialog gone.
     */
    private void onResultDialogCancel(DialogInterface dialogInterface) {
        if (AppUtils.isNetworkConnected(this)) {
            AdManager.getInstance(this).handleAdClick(new AdCallback() {
                @Override
                public void onAdFinished(boolean z) {
                    if (AppConfig.pendingText.equals(AppConfig.bgClickTag)) {
                        StillCutPhotoActivity.this.startActivity(new Intent(StillCutPhotoActivity.this, ManualAdjustMaskActivity.class).putExtra("string", "strBackground"));
                    } else if (AppConfig.pendingText.equals("bg")) {
                        StillCutPhotoActivity.this.startActivity(new Intent(StillCutPhotoActivity.this, ManualAdjustMaskActivity.class).putExtra("string", "strBackground"));
                    } else {
                        StillCutPhotoActivity.this.startActivity(new Intent(StillCutPhotoActivity.this, ManualAdjustMaskActivity.class).putExtra("string", stringExtra));
                    }
                    StillCutPhotoActivity.this.finish();
                }
            }, AdConfig.AdPlacement.MAIN_CLICK);
        } else {
            AppUtils.showNoInternetDialog(this);
        }
    }

    /**
     * Dismisses the result dialog, then routes once the ad step finishes. The flags are checked in
     * the order isBlur, isEffect, isManualCut, so the first true one wins; with none set, nothing
     * is started. Every path reaches the finish() at the end of the callback, including paths that
     * already called finish or setResult.
     */
    private void onDoneClicked(final Dialog dialog, View view) {
        dialog.dismiss();
        AdManager.getInstance(this).handleAdClick(new AdCallback() {
            @Override
            public void onAdFinished(boolean z) {
                if (isBlur) {
                    // The flag is cleared before opening BlurActivity, so it reads false on the
                    // next pass through here.
                    if (AppConfig.bokehApplied) {
                        Log.e(logTag, "Show:  is Replace Photo on Done Button");
                        AppConfig.bokehApplied = Boolean.FALSE;
                        StillCutPhotoActivity.this.startActivity(new Intent(StillCutPhotoActivity.this, BlurActivity.class));
                        activity.finish();
                    } else {
                        Log.e(logTag, "isBlur " + isBlur + ": ------ To Blur Activity");
                        StillCutPhotoActivity.this.startActivity(new Intent(StillCutPhotoActivity.this, BlurActivity.class));
                    }
                } else if (isEffect) {
                    Log.e(logTag, "isEffect---->: " + isEffect);
                    // bgClickTag is compared first, so it takes precedence over "template".
                    if (AppConfig.pendingText.equals(AppConfig.bgClickTag)) {
                        Log.e(logTag, "From---- Background _Click: ");
                        StillCutPhotoActivity.this.startActivity(new Intent(StillCutPhotoActivity.this, BgChangerActivity.class));
                    } else if (AppConfig.pendingText.equals("template")) {
                        Log.e(logTag, "From----== template: ");
                        // A Replace from the template screen hands the person back to it (its result for 100).
                        if (AppConfig.isReplacingImage) {
                            StillCutPhotoActivity.this.setResult(RESULT_OK);
                            Log.e(logTag, "From---- IS_IMAGE_REPLACE is TRUE: ");
                            StillCutPhotoActivity.this.finish();
                        } else {
                            Log.e(logTag, "From---- IS_IMAGE_REPLACE NOT TRUE: ");
                            StillCutPhotoActivity.this.startActivity(new Intent(StillCutPhotoActivity.this, SetEffectActivity.class));
                        }
                    } else {
                        Log.e(logTag, "From----  NO FROM template: ");
                        // A Replace from the background changer hands the person back to it (its result for 100).
                        if (AppConfig.isReplacingImage) {
                            StillCutPhotoActivity.this.setResult(RESULT_OK);
                            Log.e(logTag, "From---- IS_IMAGE_REPLACE is TRUE: ");
                            activity.finish();
                        } else {
                            // With watermarkRemoved set, the screen closes without opening
                            // anything.
                            if (AppConfig.watermarkRemoved) {
                                Log.e(logTag, "IMAGE REPLACE FROM MANUAL ");
                                StillCutPhotoActivity.this.finish();
                            } else {
                                Log.e(logTag, "From---- IS_IMAGE_REPLACE NOT TRUE: ");
                                StillCutPhotoActivity.this.startActivity(new Intent(StillCutPhotoActivity.this, BgChangerActivity.class));
                            }
                        }
                    }
                } else if (isManualCut) {
                    Log.e("TAG", "isManualCut---->: " + isManualCut);
                    Intent intent = new Intent(StillCutPhotoActivity.this, ManualAdjustMaskActivity.class);
                    intent.putExtra("From", "fromCutEffect");
                    StillCutPhotoActivity.this.startActivity(intent);
                }
                StillCutPhotoActivity.this.finish();
            }
        }, AdConfig.AdPlacement.MAIN_CLICK);

    }

    /**
     * Offered when segmentation fails or no bitmap was decoded. YES publishes the full-size photo
     * and an empty mask, then opens the manual editor with extras matching the flow. When neither
     * isBlur nor isEffect is set, nothing is started and the screen just closes. NO closes the
     * screen.
     */
    private void showNoFaceDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("In this Picture No Any Face detect, You want to Manual cut ?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Unlike the success path, the photo is not downscaled here.
                ManualAdjustMaskActivity.originalBitmap = AppConfig.blurBitmap;
                // No cut-out: the manual editor starts from an empty mask of the photo's size.
                ManualAdjustMaskActivity.savedMaskBitmap = AppConfig.editedBitmap = AppConfig.blurBitmap == null ? null
                        : Bitmap.createBitmap(AppConfig.blurBitmap.getWidth(), AppConfig.blurBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                if (StillCutPhotoActivity.this.isBlur) {
                    StillCutPhotoActivity.this.startActivity(new Intent(StillCutPhotoActivity.this, ManualAdjustMaskActivity.class).putExtra("isBlur", true).putExtra("string", "strBlur"));
                    StillCutPhotoActivity.this.progressDialog.cancel();
                } else if (StillCutPhotoActivity.this.isEffect) {
                    // A pendingText other than the two known tags falls back to the background
                    // flow, the same as bgClickTag.
                    if (AppConfig.pendingText.equals(AppConfig.bgClickTag)) {
                        StillCutPhotoActivity.this.startActivity(new Intent(StillCutPhotoActivity.this, ManualAdjustMaskActivity.class).putExtra("isFromBg", true).putExtra("string", "strBackground"));
                    } else if (AppConfig.pendingText.equals("template")) {
                        StillCutPhotoActivity.this.startActivity(new Intent(StillCutPhotoActivity.this, ManualAdjustMaskActivity.class).putExtra("isFromEffect", true).putExtra("string", "strEffect"));
                    } else {
                        StillCutPhotoActivity.this.startActivity(new Intent(StillCutPhotoActivity.this, ManualAdjustMaskActivity.class).putExtra("isFromBg", true).putExtra("string", "strBackground"));
                    }
                    StillCutPhotoActivity.this.progressDialog.cancel();
                }
                StillCutPhotoActivity.this.finish();
                dialogInterface.dismiss();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                StillCutPhotoActivity.this.finish();
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * inSampleSize 2 decodes at half width and half height, a quarter of the pixels; for example,
     * an 8064×6048 capture becomes 4032×3024. The stream is closed by try-with-resources. On an
     * IOException, including a missing file, only a log is written and originalBitmap keeps its
     * previous value, null on a new screen.
     */
    void loadOriginImage() {
        Log.e(logTag, "loadOriginImage: imageUri --> " + this.imageUri);
        if (this.imageUri != null) {
            try (InputStream openInputStream = getContentResolver().openInputStream(this.imageUri)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 2;
                // Captured images are rotated by 270 degrees on API 33 and up, and by 90 degrees
                // below that, as the frame and cartoon screens turn a captured photo.
                if (isCapture) {
                    Log.e(logTag, "isCapture Rotating");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Log.e(logTag, "isCapture Rotating 33");
                        this.originalBitmap = EditorUtils.rotateBitmap(BitmapFactory
                                        .decodeStream(openInputStream, null, options),
                                270f);
                    } else {
                        Log.e(logTag, "isCapture Rotating NOT 33");
                        this.originalBitmap = EditorUtils.rotateBitmap(BitmapFactory
                                        .decodeStream(openInputStream, null, options),
                                90f);
                    }
                } else {
                    this.originalBitmap = BitmapFactory.decodeStream(openInputStream, null, options);
                }
                Glide.with(this.activity).load(this.originalBitmap).into(this.previewImage);
                // The analyzer callbacks and the no-face dialog read the photo from this global
                // rather than from the field.
                AppConfig.blurBitmap = this.originalBitmap;

            } catch (IOException e) {
                Log.e(logTag, "loadOriginImage: malformedURLException --> " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Requires an extras bundle on the launching intent. Views are bound before the image is
     * loaded and analysed, since both steps use them.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_still_cut);
        // 2 is Configuration.ORIENTATION_LANDSCAPE.
        this.isLandscape = getResources().getConfiguration().orientation == 2;
        activity = this;
        isBlur = getIntent().getExtras().getBoolean("isBlur");
        isEffect = getIntent().getExtras().getBoolean("isEffect");
        isManualCut = getIntent().getExtras().getBoolean("isManualCut");
        isCapture = getIntent().getExtras().getBoolean("isCapture");
        stringExtra = getIntent().getStringExtra("string");
        // Only a capture in the "bg" flow passes the image as a string to parse; every other case
        // passes a parcelable Uri.
        if (AppConfig.pendingText.equals("bg")) {
            if (isCapture) {
                imageUri = Uri.parse(getIntent().getStringExtra(IMAGE_EXTRA_KEY));
            } else {
                imageUri = getIntent().getParcelableExtra(IMAGE_EXTRA_KEY);
            }
        }else {
            imageUri = getIntent().getParcelableExtra(IMAGE_EXTRA_KEY);
        }
        bindViews();
        Log.d(logTag,"ImageUri --->: "+imageUri);
        loadOriginImage();
        analyzeImage(this.originalBitmap);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button does nothing while the progress dialog is up, so it cannot leave the
                // screen mid-analysis.
                if (!progressDialog.isShowing()) {
                    StillCutPhotoActivity.this.onBackPressed();
                }
            }
        });
    }


    @Override
    public void onDestroy() {
        // Stopping the analyzer releases its resources; a failed stop is only logged.
        super.onDestroy();
        MLImageSegmentationAnalyzer mLImageSegmentationAnalyzer = this.segmentationAnalyzer;
        if (mLImageSegmentationAnalyzer != null) {
            try {
                mLImageSegmentationAnalyzer.stop();
            } catch (IOException e) {
                Log.e(logTag, "Stop analyzer failed: " + e.getMessage());
            }
        }
        this.imageUri = null;
    }


    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The sizes are written only once they have been computed, so a null cache saves nothing.
        super.onSaveInstanceState(bundle);
        bundle.putParcelable(IMAGE_URI_KEY, this.imageUri);
        Integer num = this.maxWidth;
        if (num != null) {
            bundle.putInt(MAX_WIDTH_KEY, num);
        }
        Integer num2 = this.maxHeight;
        if (num2 != null) {
            bundle.putInt(MAX_HEIGHT_KEY, num2);
        }
    }

    /**
     * No title (feature 1) and a transparent background; system back can cancel it, but touches
     * outside cannot.
     */
    void createProgressDialog() {
        this.progressDialog = new Dialog(this);
        this.progressDialog.requestWindowFeature(1);
        this.progressDialog.setContentView(R.layout.dialog_image_progressing);
        this.progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.progressDialog.setCancelable(true);
        this.progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * The dialog is not cancelable, so only its two buttons close it: Done leads to onDoneClicked,
     * and Edit leads through cancel to onResultDialogCancel. It is full width and wraps its
     * height, shows AppConfig.editedBitmap, and gets a native banner ad loaded after show().
     */
    void showResultDialog() {
        final Dialog dialog = new Dialog(this.activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_autocut_result);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(-1, -2);
        TextView textView = (TextView) dialog.findViewById(R.id.btn_positive);
        TextView textView2 = (TextView) dialog.findViewById(R.id.btn_edit);
        ((ImageView) dialog.findViewById(R.id.iv_resultimage)).setImageBitmap((this.isCapture) ? AppConfig.editedBitmap : AppConfig.editedBitmap);
        dialog.show();
        AdManager.getInstance(this).showNativeAd((ViewGroup) dialog.findViewById(R.id.bannerAdView), AdConfig.NativeAdType.NATIVE_BANNER);
        dialog.setOnCancelListener(dialog1 -> onResultDialogCancel(dialog1));
        textView.setOnClickListener(view -> onDoneClicked(dialog, view));
        textView2.setOnClickListener(view ->{
            dismissDialog(dialog, view);
        });
    }

    /**
     * cancel(), rather than dismiss(), is what triggers the OnCancelListener set in
     * showResultDialog.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.cancel();
    }

    private void showFailToast() {
        Toast.makeText(getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
    }

    /**
     * Only null is rejected; a recycled or empty bitmap passes.
     */
    private boolean isValidBitmap(Bitmap bitmap) {
        return bitmap != null;
    }
    @Override
    public void onResume() {
        super.onResume();
    }

}
