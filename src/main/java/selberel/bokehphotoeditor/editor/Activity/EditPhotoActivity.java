/*
 * Lets the user tune a shared edited bitmap with five slider-driven adjustments, previewing each
 * change through GPUImage and then committing, discarding or saving it. The base image comes from
 * AppConfig.editedBitmap into currentBitmap. Every slider move stores the value for the chosen
 * slot, hands all five values to the adapter, and renders a filter group over currentBitmap into
 * filteredBitmap. Apply makes the preview the new base and resets the values, cancel restores the
 * base, and save runs an ad step, writes the result back to AppConfig.editedBitmap and finishes
 * with RESULT_OK.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;

import app.binding.ActivityEditPhotoBinding;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AdConfig;
import com.allara.bokeh.utils.AppUtils;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.adapter.FilterAdapter;
import selberel.bokehphotoeditor.editor.model.EffectItem;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.editor.util.EditorUtils;

public class EditPhotoActivity extends BaseActivity implements FilterAdapter.FilterSelectListener {
    Activity activity;
    ActivityEditPhotoBinding binding;

    /**
     * Checked first when a preview is committed; while it is null, the committed image is taken
     * from the image view instead.
     */
    Bitmap pendingBitmap = null;

    /**
     * Committed base image. Every preview is rendered from it, so adjustments never stack on an
     * earlier uncommitted preview.
     */
    Bitmap currentBitmap;
    /**
     * Last rendered preview. saveAndFinish prefers it over currentBitmap, and cancelPreview clears
     * it.
     */
    Bitmap filteredBitmap;
    GPUImage gpuImage;

    ArrayList<EffectItem> itemList = new ArrayList<>();
    FilterAdapter adjustAdapter;

    /**
     * Index of the adjustment the slider currently controls, set from the adapter position in
     * onFilterSelected. The five ints below keep each slot's last slider progress, so reselecting
     * a slot restores its position.
     */
    int selectedAdjust = 0;
    int brightnessValue = 0;
    int contrastValue = 0;
    int saturationValue = 0;
    int warmthValue = 0;
    int vignetteValue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        // Load the base image
        currentBitmap = AppConfig.editedBitmap;
        binding.ivUserImage.setImageBitmap(currentBitmap);
        // Initialize the GPUImage instance
        gpuImage = new GPUImage(activity);

        // The collapsing banner is requested only when the first banner id is non-empty; otherwise
        // its space is removed.
        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty() ) {
            AdManager.getInstance(activity).showAdMobBanner(binding.collapsingBannerView);
        }else {
            binding.collapsingBannerView.setVisibility(View.GONE);
        }
        // The stored flag decides whether ads are refreshed once here or on every onResume
        // instead.
        if (!AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            refreshAds();
        }

        setupAdjustList();
        bindClickListeners();
        setupSeekBar();

        // The background view shows AppConfig.resultBitmap only when one has been set.
        if (AppConfig.resultBitmap != null) binding.ivBgImage.setImageBitmap(AppConfig.resultBitmap);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            refreshAds();
        }
    }

    /**
     * Rebuilds the adjustment items and a fresh adapter, so values stored in the items start over.
     * Commit and cancel call this again for that reason. When the list is empty, no adapter is
     * attached.
     */
    void setupAdjustList() {
        itemList = EditorUtils.getAdjustmentItems();
        if (itemList.size() == 0) {
            return;
        }
        adjustAdapter = new FilterAdapter(this, itemList, this);
        binding.adjustRecyclerView.setAdapter(adjustAdapter);
    }

    void bindClickListeners() {
        binding.ivApplyEffect.setOnClickListener(this::commitPreview);
        binding.ivRemoveEffect.setOnClickListener(this::cancelPreview);
        binding.done.setOnClickListener(this::onSaveClick);
    }

    void setupSeekBar() {
        binding.sbAdjust.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Update the filter as the seekbar progress changes
                EffectItem selectedItem = adjustAdapter.getSelectedItem();
                // Slot 4 maps progress linearly. middleValue lies halfway between min and default,
                // so stepSize is (default - min) / 100. With min 0 and default 1, stepSize is
                // 0.01, so progress 0 gives 0.5 and progress 50 gives 1.0, the default.
                float defaultValue = selectedItem.defaultValue;
                float middleValue = (selectedItem.minValue + defaultValue) / 2;
                float stepSize = (defaultValue - middleValue) / 50;

                float value = 0;
                // Slots 0 to 3 save progress in the field of the same index and convert it with
                // the EditorUtils helper picked by index: 0 gamma, 1 highlight, 2 brightness, 3
                // contrast.
                if (selectedAdjust == 0) {
                    brightnessValue = progress;
                    value = EditorUtils.getGammaValue(progress);
                } else if (selectedAdjust == 1) {
                    contrastValue = progress;
                    value = EditorUtils.getHighlightValue(progress);
                } else if (selectedAdjust == 2) {
                    saturationValue = progress;
                    value = EditorUtils.getBrightnessValue(progress);
                } else if (selectedAdjust == 3) {
                    warmthValue = progress;
                    value = EditorUtils.getContrastValue(progress);
                } else if (selectedAdjust == 4) {
                    vignetteValue = progress;
                    value = selectedItem.minValue + stepSize * (Math.abs(progress + 50));
                }

                // All five stored values go to the adapter on every change, so createFilters can
                // rebuild the full chain and not just the moved slot. The converted value is
                // stored in the selected item through setMaxValue.
                adjustAdapter.setFilterValues(brightnessValue, contrastValue, saturationValue, warmthValue, vignetteValue);
                selectedItem.setMaxValue(value);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A new filter group is applied to currentBitmap each time, so the preview
                        // always reflects every slot on the committed base.
                        gpuImage.setFilter(new GPUImageFilterGroup(adjustAdapter.createFilters()));
                        filteredBitmap = gpuImage.getBitmapWithFilterApplied(currentBitmap);

                        // Set the preview result to main image
                        binding.ivUserImage.setImageBitmap(filteredBitmap);
                    }
                });
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The thumb drawable swaps only show whether the slider is being touched.
                binding.sbAdjust.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.sbAdjust.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    @Override
    public void onFilterSelected(EffectItem item, int position) {
        // Setting the slider to the slot's saved progress restores its position. When that differs
        // from the current progress, the change listener runs and renders the preview again.
        selectedAdjust = position;
        binding.llButtons.setVisibility(View.VISIBLE);
        if (position == 0) {
            binding.sbAdjust.setProgress(brightnessValue);
        } else if (position == 1) {
            binding.sbAdjust.setProgress(contrastValue);
        } else if (position == 2) {
            binding.sbAdjust.setProgress(saturationValue);
        } else if (position == 3) {
            binding.sbAdjust.setProgress(warmthValue);
        } else if (position == 4) {
            binding.sbAdjust.setProgress(vignetteValue);
        }
    }

    private void commitPreview(View view) {
        // Commit the preview result when the apply button is clicked
        binding.ivUserImage.invalidate();
        // Without a pending bitmap, the bitmap shown in the view (normally the last preview)
        // becomes the new base. Values are then zeroed and the list rebuilt. Showing the done
        // button makes a later back press ask before leaving.
        if (pendingBitmap != null) {
            currentBitmap = pendingBitmap;
            pendingBitmap = null;
        } else {
            currentBitmap = ((BitmapDrawable) binding.ivUserImage.getDrawable()).getBitmap();
        }
        brightnessValue = contrastValue = saturationValue = warmthValue = vignetteValue = 0;
        binding.done.setVisibility(View.VISIBLE);
        binding.llButtons.setVisibility(View.GONE);

        setupAdjustList();
    }

    private void cancelPreview(View view) {
        // Discard the preview result and show the current bitmap again
        binding.llButtons.setVisibility(View.GONE);
        // The view is restored and the discarded preview and its values are dropped.
        binding.ivUserImage.setImageBitmap(currentBitmap);
        // Clearing filteredBitmap makes a later save fall back to currentBitmap.
        filteredBitmap = null;
        brightnessValue = contrastValue = saturationValue = warmthValue = vignetteValue = 0;

        setupAdjustList();
    }

    public void back(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The selection is reset first. While the done button is visible, committed work exists,
        // so leaving goes through the confirmation dialog.
        adjustAdapter.resetSelection();
        if (binding.done.getVisibility() == View.VISIBLE) {
            showExitDialog();
        } else {
            finish();
        }
    }

    void showExitDialog() {
        // Creating a new dialog
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_back);
        // The transparent window background and full-width layout let the dialog_back layout draw
        // its own frame across the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        AppCompatTextView btn_nagative = dialog.findViewById(R.id.btn_nagative);
        AppCompatTextView btn_positive = dialog.findViewById(R.id.btn_positive);

        // Show BackPress native ad
        ViewGroup adContainer = dialog.findViewById(R.id.llNativeAd);
        AdManager.getInstance(activity).showNativeAd(adContainer, AdConfig.NativeAdType.NATIVE_BANNER);

        btn_nagative.setOnClickListener(viewLocal -> dialog.dismiss());

        // Confirming finishes without writing AppConfig.editedBitmap and without setting a result.
        btn_positive.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });

        dialog.show();
    }

    private void refreshAds() {}

    private void onAdClosed(boolean isPremium) {
        saveAndFinish();
    }

    private void onSaveClick(View v) {
        showAdThenSave();
    }

    void saveAndFinish() {
        Intent intent = new Intent();
        // The latest preview wins over the committed base. The image travels back through the
        // static AppConfig.editedBitmap, while the returned intent carries no data.
        if (filteredBitmap != null) {
            AppConfig.editedBitmap = filteredBitmap;
        } else AppConfig.editedBitmap = currentBitmap;

        setResult(RESULT_OK, intent);
        finish();
    }

    public void showAdThenSave() {
        // Saving goes through the ad flow only when a network is reported, and the callback's
        // onAdClosed then saves and finishes. Offline, a dialog is shown and nothing is saved.
        if (selberel.bokehphotoeditor.editor.util.AppUtils.isNetworkConnected(this)) {
            AdManager.getInstance(activity).handleAdClick(isPremium -> onAdClosed(isPremium), AdConfig.AdPlacement.MAIN_CLICK);
        } else {
            selberel.bokehphotoeditor.editor.util.AppUtils.showNoInternetDialog(activity);
        }
    }

}
