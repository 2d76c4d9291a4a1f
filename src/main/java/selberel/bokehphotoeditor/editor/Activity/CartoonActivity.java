/*
 * Shows a cartoon-styled version of a photo passed in by file path, and picks one of two rendering
 * paths once TfLiteVision initialization finishes. On success the three cards run one of three
 * bundled style models through ModelTask. On failure the cards apply GPUImage filters to
 * precomputed toon previews through FilterTask. Either task shows the shared progress dialog,
 * stores its result in AppConfig.previewBitmap and reveals the done button, which goes through an
 * ad click before opening ExportActivity. The second style in each path is gated: while
 * AdStateManager requires an ad, a dialog offers a rewarded ad, and a successful reward clears
 * that flag before the style runs.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tflite.client.TfLiteInitializationOptions;
import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AdConfig;
import com.allara.bokeh.utils.AppConfig;

import listener.AdCallback;

import java.io.IOException;
import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter;

import app.binding.ActivityCartoonBinding;

import org.tensorflow.lite.support.image.TensorImage;
import org.tensorflow.lite.task.gms.vision.TfLiteVision;

import ads.AdStateManager;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.collagemaker.utils.BitmapLoader;
import selberel.bokehphotoeditor.editor.model.NamedBitmap;
import selberel.bokehphotoeditor.editor.util.AppUtils;
import selberel.bokehphotoeditor.editor.util.EditorUtils;
import selberel.bokehphotoeditor.ml.ModelStyleOne;
import selberel.bokehphotoeditor.ml.ModelStyleThree;
import selberel.bokehphotoeditor.ml.ModelStyleTwo;

public class CartoonActivity extends BaseActivity {
    private static final String TAG = "CartoonActivity";
    /**
     * Holds this same activity, so inner callbacks and helpers can pass it as an Activity context.
     */
    Activity context;
    Dialog progressDialog;
    /**
     * Source photo loaded in onCreate. runInference reads this field directly, and neither task's
     * doInBackground uses the bitmap passed to execute.
     */
    Bitmap bitmap;
    ActivityCartoonBinding binding;
    String bitmapPath;
    /**
     * Selected style, from 1 to 3. runInference's switch handles only these values, so any other
     * value gives a null result and the "Try Again..." toast. onBackPressed resets it to 1.
     */
    int filterMode = 1;
    Boolean isCapture = false;

    /**
     * Size of the model's input image, recorded by runInference so ModelTask can scale the model
     * output back to it. Both are zero until a model has run and are set back to zero on back
     * press.
     */
    int outputWidth, outputHeight;

    AdStateManager adState;
    /**
     * Toon previews built from the source photo in onCreate. FilterTask picks one by index, and
     * the handlers here use 0, 1 and 2.
     */
    ArrayList<NamedBitmap> filterItems = new ArrayList<>();

    /**
     * Shared renderer. Click handlers set its filter before starting a FilterTask, and the task
     * applies whatever filter is set when it runs.
     */
    GPUImage gpuImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCartoonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        context = CartoonActivity.this;

        gpuImage = new GPUImage(this);

        adState = AdStateManager.getInstance(context);


        // The photo arrives as a file path in the cartoonBmp extra. getExtras() is dereferenced
        // directly, so the intent must carry extras.
        bitmapPath = getIntent().getStringExtra("cartoonBmp");
        isCapture = getIntent().getExtras().getBoolean("isCapture");

        // Captured photos go through BitmapLoader and are then rotated by 90 degrees. Other paths
        // are decoded as they are.
        if (isCapture) {
            bitmap = BitmapLoader.loadBitmap(context, bitmapPath);
            bitmap = EditorUtils.rotateBitmap(bitmap, 90);
        } else {
            bitmap = BitmapFactory.decodeFile(bitmapPath);
        }


        AppConfig.mOpenBannerAdsActivitys.put(context.getClass().getSimpleName(), false);

        // The banner is requested only when the first AdMob banner id is non-empty.
        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {

            AdManager.getInstance(context).showAdMobBanner(binding.collpasingBannerView);
        } else {
            binding.collpasingBannerView.setVisibility(View.GONE);
        }


        // Built before TFLite starts, so the GPU filter fallback has its source images ready.
        filterItems = EditorUtils.getToonEffects(bitmap);

        // The dialog must exist first, because showProgress does nothing while progressDialog is
        // null.
        createProgressDialog(context);
        showProgress();

        // Requests GPU delegate support. Initialization is asynchronous, so the cards have no
        // click listeners until one of the callbacks below binds them.
        TfLiteInitializationOptions options = TfLiteInitializationOptions.builder().setEnableGpuDelegateSupport(true).build();

        // Use the TFLite style models when available, otherwise fall back to GPU image filters
        TfLiteVision.initialize(context, options)
                .addOnSuccessListener(this::onModelLoaded)
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        Log.d(TAG, "onFailure: " + e.getMessage());

                        // Fallback path: binds the filter handlers and renders preview 0 with the
                        // filter returned for mode 0, so the screen starts with a result.
                        bindFilterListeners();
                        showProgress();
                        gpuImage.setFilter(EditorUtils.createFilterForMode(0));
                        FilterTask filterTask = new FilterTask(0);
                        // Starts the first filter only when the source photo decoded.
                        if (bitmap != null) {
                            filterTask.execute(bitmap);
                        }

                        // The pro badge is visible while an ad is still required to unlock the
                        // second style.
                        if (adState.isAdRequired()) {
                            binding.cvPro.setVisibility(View.VISIBLE);

                        } else {
                            binding.cvPro.setVisibility(View.GONE);
                        }

                    }
                });


    }

    /**
     * Receives the rewarded ad result on the model path. True clears the ad-required flag, hides
     * the badge and runs model 2. False falls back to handleAdClick: only if that ad succeeds is
     * the same unlock done, otherwise a toast says the video ad is unavailable.
     */
    private void runModelAfterAd(boolean adStatus) {
        if (adStatus) {
            binding.cvPro.setVisibility(View.GONE);
            adState.setAdRequired(false);
            filterMode = 2;
            new ModelTask().execute(bitmap);
        } else {
            AdManager.getInstance(context).handleAdClick(new AdCallback() {
                @Override
                public void onAdFinished(boolean success) {
                    if (success) {
                        binding.cvPro.setVisibility(View.GONE);
                        adState.setAdRequired(false);
                        filterMode = 2;
                        new ModelTask().execute(bitmap);
                    } else {
                        AppUtils.showToast(context, getString(R.string.video_ad_notAvilable));
                    }
                }
            }, AdConfig.AdPlacement.MAIN_CLICK);
        }
    }

    /**
     * Closes the offer dialog, then requests a rewarded ad whose outcome is handled by
     * runModelAfterAd.
     */
    private void onModelAdButtonClicked(Dialog dialog, View view) {
        dialog.dismiss();
        AdManager.getInstance(context).showRewardedAd(
                this::runModelAfterAd
        );
    }

    /**
     * Success path of TfLiteVision initialization: binds the model handlers and at once runs the
     * current filterMode, which is 1 unless already changed, on the source photo.
     */
    private void onModelLoaded(Void unused) {
        bindModelListeners();

        ModelTask modelTask = new ModelTask();
        if (bitmap != null) {
            modelTask.execute(bitmap);
        }
        if (adState.isAdRequired()) {
            binding.cvPro.setVisibility(View.VISIBLE);

        } else {
            binding.cvPro.setVisibility(View.GONE);
        }
    }

    /**
     * Renders one toon preview through the shared gpuImage off the main thread. filterIndex must
     * be a valid index into filterItems.
     */
    class FilterTask extends AsyncTask<Bitmap, Bitmap, Bitmap> {

        int filterIndex;

        public FilterTask(int filterIndex) {
            this.filterIndex = filterIndex;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            // Only a null return here leads to the retry toast.
            return gpuImage.getBitmapWithFilterApplied(
                    filterItems.get(filterIndex).getBitmap()
            );
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            dismissProgress();
            // On success the stored preview and the image view each get a fresh call to
            // getBitmapWithFilterApplied, on the main thread, with the same preview and the filter
            // gpuImage holds at that moment.
            if (bitmap != null) {
                // The result is kept in AppConfig.previewBitmap, where the export screen reads it.
                selberel.bokehphotoeditor.editor.util.AppConfig.previewBitmap = gpuImage.getBitmapWithFilterApplied(
                        filterItems.get(filterIndex).getBitmap()
                );

                binding.ivUserImage.setImageBitmap(
                        gpuImage.getBitmapWithFilterApplied(
                                filterItems.get(filterIndex).getBitmap()
                        )
                );
                binding.tvDone.setVisibility(View.VISIBLE);
            } else {
                AppUtils.showToast(context, "Try Again...");
            }
        }
    }

    /**
     * Runs the style model chosen by filterMode in the background. filterMode is read when
     * doInBackground starts, so handlers set it before calling execute.
     */
    @SuppressLint("StaticFieldLeak")
    class ModelTask extends AsyncTask<Bitmap, Bitmap, Bitmap> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Bitmap doInBackground(Bitmap... bitmaps) {
            return runInference(filterMode);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            dismissProgress();

            if (bitmap != null) {
                // Scales the model output back to the input size recorded in runInference. For
                // example, a 1080x1440 photo gets the output resized to 1080 wide and 1440 high,
                // whatever size the model emits.
                selberel.bokehphotoeditor.editor.util.AppConfig.previewBitmap = Bitmap.createScaledBitmap(bitmap, outputWidth, outputHeight, true);
                binding.ivUserImage.setImageBitmap(selberel.bokehphotoeditor.editor.util.AppConfig.previewBitmap);
                binding.tvDone.setVisibility(View.VISIBLE);
            } else {
                AppUtils.showToast(context, "Try Again...");
            }
        }
    }

    /**
     * Export target after the done button's ad. The status argument is not checked.
     */
    private void exportAfterModelAd(boolean adStatus) {
        startActivity(new Intent(context, ExportActivity.class));
    }

    /**
     * Without a network the no-internet dialog is shown and export does not start. In both cases
     * the ad-required flag is set back to true, so the gated style needs a new reward next time.
     */
    private void onSaveAdClicked(View view) {
        if (AppUtils.isNetworkConnected(context)) {
            AdManager.getInstance(context).handleAdClick(this::exportAfterModelAd, AdConfig.AdPlacement.MAIN_CLICK);
        } else {
            AppUtils.showNoInternetDialog(context);
        }
        adState.setAdRequired(true);
    }

    private void onStyleOneClicked(View view) {
        filterMode = 1;
        new ModelTask().execute(bitmap);
    }

    /**
     * Style two is gated: showModelAdDialog either offers the rewarded ad or runs the model
     * directly when no ad is required.
     */
    private void onStyleTwoClicked(View view) {
        filterMode = 2;

        showModelAdDialog();
    }

    private void onStyleThreeClicked(View view) {
        filterMode = 3;
        new ModelTask().execute(bitmap);

    }

    /**
     * Wires the cards to the model styles. It is called only from onModelLoaded, while the filter
     * handlers are bound only on initialization failure, so each card keeps one set of handlers.
     */
    void bindModelListeners() {
        binding.cv1.setOnClickListener(this::onStyleOneClicked);
        binding.cv2.setOnClickListener(this::onStyleTwoClicked);
        binding.cv3.setOnClickListener(this::onStyleThreeClicked);
        binding.tvDone.setOnClickListener(this::onSaveAdClicked);
        binding.icBack.setOnClickListener(this::onBackButtonClicked);
    }


    /**
     * Works like onSaveAdClicked but routes to exportAfterFilterAd on the filter path.
     */
    private void onSaveClicked(View view) {
        if (AppUtils.isNetworkConnected(context)) {
            AdManager.getInstance(context).handleAdClick(this::exportAfterFilterAd, AdConfig.AdPlacement.MAIN_CLICK);
        } else {
            AppUtils.showNoInternetDialog(context);
        }
        adState.setAdRequired(true);


    }

    private void exportAfterFilterAd(boolean adStatus) {
        startActivity(new Intent(context, ExportActivity.class));
    }

    /**
     * Each filter button sets the GPU filter before starting FilterTask, because the task applies
     * whatever filter gpuImage holds. Filter one pairs the smooth toon filter with preview 0.
     */
    private void onFilterOneClicked(View view) {
        filterMode = 1;

        gpuImage.setFilter(new GPUImageSmoothToonFilter());
        new FilterTask(0).execute(bitmap);
    }

    /**
     * Emboss on preview 1 is the gated choice. The filter is set now, but the task runs only from
     * showFilterAdDialog or the reward callback.
     */
    private void onFilterTwoClicked(View view) {
        filterMode = 2;
        gpuImage.setFilter(new GPUImageEmbossFilter());
        showFilterAdDialog();
    }

    /**
     * The plain toon filter is paired with preview 2.
     */
    private void onFilterThreeClicked(View view) {
        filterMode = 3;
        gpuImage.setFilter(new GPUImageToonFilter());
        new FilterTask(2).execute(bitmap);
    }

    void bindFilterListeners() {
        binding.cv1.setOnClickListener(this::onFilterOneClicked);
        binding.cv2.setOnClickListener(this::onFilterTwoClicked);
        binding.cv3.setOnClickListener(this::onFilterThreeClicked);
        binding.tvDone.setOnClickListener(this::onSaveClicked);
        binding.icBack.setOnClickListener(this::onBackFilterClicked);
    }

    /**
     * Offers a rewarded ad before the gated model style while adState requires one, and otherwise
     * runs style two straight away. Window feature 1 removes the title bar, and the layout of -1,
     * -2 gives a full-width, wrap-height dialog.
     */
    void showModelAdDialog() {
        if (adState.isAdRequired()) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_video_ad);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.getWindow().setLayout(-1, -2);
            final TextView videoAd = dialog.findViewById(R.id.tvVideoAd);
            final LinearLayout Llclose = dialog.findViewById(R.id.llClose);
            Llclose.setOnClickListener(view -> closeModelAdDialog(dialog, view));
            videoAd.setOnClickListener(view -> onModelAdButtonClicked(dialog, view));
            dialog.show();
        } else {
            filterMode = 2;
            new ModelTask().execute(bitmap);
        }
    }

    private static void closeModelAdDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Works like showModelAdDialog for the filter path. The video button leads to
     * runFilterAfterAd, and when no ad is required FilterTask renders preview 1 with the emboss
     * filter already set by onFilterTwoClicked.
     */
    void showFilterAdDialog() {
        if (adState.isAdRequired()) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_video_ad);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.getWindow().setLayout(-1, -2);
            final TextView videoAd = dialog.findViewById(R.id.tvVideoAd);
            final LinearLayout Llclose = dialog.findViewById(R.id.llClose);
            Llclose.setOnClickListener(view -> closeFilterAdDialog(dialog, view));
            videoAd.setOnClickListener(view -> onFilterAdButtonClicked(dialog, view));
            dialog.show();
        } else {
            filterMode = 2;
            new FilterTask(1).execute(bitmap);
        }
    }

    /**
     * Uses the same unlock logic as runModelAfterAd but ends in FilterTask on preview 1.
     */
    private void runFilterAfterAd(boolean adStatus) {
        if (adStatus) {
            binding.cvPro.setVisibility(View.GONE);
            adState.setAdRequired(false);
            filterMode = 2;
            new FilterTask(1).execute(bitmap);
        } else {
            AdManager.getInstance(context).handleAdClick(new AdCallback() {
                @Override
                public void onAdFinished(boolean success) {
                    if (success) {
                        adState.setAdRequired(false);
                        binding.cvPro.setVisibility(View.GONE);
                        filterMode = 2;
                        new FilterTask(1).execute(bitmap);
                    } else {
                        AppUtils.showToast(context, getString(R.string.video_ad_notAvilable));
                    }
                }
            }, AdConfig.AdPlacement.MAIN_CLICK);
        }
    }

    private static void closeFilterAdDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private void onFilterAdButtonClicked(Dialog dialog, View view) {
        dialog.dismiss();
        AdManager.getInstance(context).showRewardedAd(
                this::runFilterAfterAd
        );
    }

    /**
     * The guards make repeated calls harmless: a showing dialog is dismissed once, and nothing
     * happens before createProgressDialog.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows the loader only if it exists and is not already showing, so overlapping tasks do not
     * stack dialogs.
     */
    public void showProgress() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Modal loader that back presses and outside touches cannot cancel, so it closes only through
     * dismissProgress when a task finishes.
     */
    public void createProgressDialog(Context context) {
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(1);
        progressDialog.setContentView(R.layout.dialog_progress_loader);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Both back buttons route through onBackPressed so its state reset runs.
     */
    private void onBackButtonClicked(View view) {
        onBackPressed();
    }

    private void onBackFilterClicked(View view) {
        onBackPressed();
    }

    // Runs the style model for the given mode on the source bitmap; returns null on failure.
    public Bitmap runInference(int filterMode) {
        // Each case creates its model, runs it once on this.bitmap and then closes it. An
        // IOException returns null, which ModelTask turns into the retry toast.
        Bitmap bitmap = null;
        Bitmap outputBitmap = null;

        switch (filterMode) {

            case 1:
                try {
                    ModelStyleOne model = ModelStyleOne.create(context);

                    TensorImage image = TensorImage.fromBitmap(this.bitmap);
                    // Records the input size so ModelTask can scale the output back to it.
                    outputHeight = image.getHeight();
                    outputWidth = image.getWidth();
                    Log.d("TensorImage", "height: " + outputHeight + " width: " + outputWidth);
                    outputBitmap = model.process(image).getOutputImage().getBitmap();
                    model.close();

                } catch (IOException e) {
                    return null;
                }
                bitmap = outputBitmap;
                break;

            case 2:
                try {
                    ModelStyleTwo model = ModelStyleTwo.create(context);

                    TensorImage image = TensorImage.fromBitmap(this.bitmap);
                    outputHeight = image.getHeight();
                    outputWidth = image.getWidth();
                    Log.d("TensorImage", "height: " + image.getHeight() + " width: " + image.getWidth());

                    outputBitmap = model.process(image).getOutputImage().getBitmap();
                    model.close();

                } catch (IOException e) {
                    return null;
                }
                bitmap = outputBitmap;
                break;

            case 3:
                try {

                    ModelStyleThree model = ModelStyleThree.create(context);

                    TensorImage image = TensorImage.fromBitmap(this.bitmap);
                    outputHeight = image.getHeight();
                    outputWidth = image.getWidth();

                    outputBitmap = model.process(image).getOutputImage().getBitmap();
                    model.close();

                } catch (IOException e) {
                    return null;
                }
                bitmap = outputBitmap;
                break;


        }

        return bitmap;

    }

    /**
     * Resets the session state: the gated style requires an ad again, the style returns to 1 and
     * the stored output size is cleared.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        adState.setAdRequired(true);
        filterMode = 1;
        outputWidth = outputHeight = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void noOp() {
    }
}
