/*
 * Lets the user preview preset filters on the shared edited bitmap and commit one.
 * setupFilterAdapter builds the preview items from AppConfig.editedBitmap. Each tap in the adapter
 * calls onEffectSelected, which sets a GPUImage filter on gpuImage and shows the filtered copy in
 * the image view. The apply button renders again and, when online, routes through an AdManager
 * click. Only in that ad's callback does applyResult store the render back into
 * AppConfig.editedBitmap and finish with RESULT_OK.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AdConfig;

import app.binding.EffectImageBinding;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.adapter.EffectFilterAdapter;
import selberel.bokehphotoeditor.editor.model.NamedBitmap;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.editor.util.AppUtils;
import selberel.bokehphotoeditor.editor.util.EditorUtils;

public class FilterActivity extends BaseActivity implements EffectFilterAdapter.EffectSelectionListener {
    Bitmap originalBitmap;
    Bitmap currentBitmap;
    Bitmap filteredBitmap;
    ArrayList<NamedBitmap> filterItems = new ArrayList<>();
    EffectImageBinding binding;
    GPUImage gpuImage;
    EffectFilterAdapter filterAdapter;
    ImageView imageView;
    RecyclerView filterList;
    Activity activity;
    Context context = this;
    /**
     * applyResult compares this against "apply". Only apply sets it, and applyResult is reached
     * only through the ad flow that apply starts.
     */
    String pendingAction;

    public static int selectedIndex;

    private void initViews() {
        // Starts as the unfiltered image; onEffectSelected later replaces it with the chosen item's
        // own bitmap.
        originalBitmap = AppConfig.editedBitmap;
        currentBitmap = originalBitmap;
        imageView = findViewById(R.id.imageGlSurfaceView);
        filterList = findViewById(R.id.imageEffectList);
        gpuImage = new GPUImage(context);
        imageView.setImageBitmap(AppConfig.editedBitmap);
        setupFilterAdapter();
    }

    public void apply(View view) {
        // The image is rendered now, before the ad, so the stored result uses whatever filter
        // gpuImage holds at the moment of the press.
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(currentBitmap);
        pendingAction = "apply";
        applyWithAd();
    }

    @Override
    public void onEffectSelected(NamedBitmap data, String type, int index) {
        if (type.equals("filter")) {
            // Only the filter type moves the adapter's highlight. An effect selection changes the
            // filter but leaves the highlight where it was.
            gpuImage.setFilter(EditorUtils.createPresetFilter(activity, index));
            filterAdapter.setSelectedIndex(index);
        } else if (type.equals("effect")) {
            gpuImage.setFilter(EditorUtils.getBlendFilter(index));
        }
        // The tapped item's own bitmap becomes the base for this render and for later ones,
        // including the render in apply.
        currentBitmap = data.getBitmap();
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(currentBitmap);

        imageView.setImageBitmap(filteredBitmap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EffectImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // An empty first banner id hides the banner slot instead of loading an ad.
        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {
            AdManager.getInstance(activity).showAdMobBanner(binding.collapsingBannerView);
        } else {
            binding.collapsingBannerView.setVisibility(View.GONE);
        }
        // With the resume flag off, ads are set up once here. With it on, onResume sets them up on
        // every return to the screen instead.
        if (!com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            setupAds();
        }
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getOnAdsResume())
            setupAds();
    }

    void applyResult() {
        if (pendingAction.equals("apply")) {
            Intent i = new Intent();
            AppConfig.editedBitmap = filteredBitmap;
            // -1 is Activity.RESULT_OK. The image travels through AppConfig.editedBitmap, not
            // through the empty intent.
            setResult(-1, i);
            finish();
        }
    }

    public void applyWithAd() {
        // When offline, the no-internet dialog is shown and applyResult is never reached, so the
        // screen stays open.
        if (AppUtils.isNetworkConnected(FilterActivity.this)) {
            AdManager.getInstance(activity).handleAdClick(
                    FilterActivity.this::onAdClosed,
                    AdConfig.AdPlacement.MAIN_CLICK
            );
        } else {
            AppUtils.showNoInternetDialog(activity);
        }
    }

    public void setupFilterAdapter() {
        filterItems = EditorUtils.getFilterPresets(originalBitmap);
        filterAdapter = new EffectFilterAdapter(activity, filterItems, "filter", this);
        filterList.setAdapter(filterAdapter);
        // Index 0 is highlighted at the start. Before any tap, apply renders currentBitmap, the
        // unfiltered image, with whatever filter gpuImage starts with.
        filterAdapter.setSelectedIndex(0);
    }

    private void onAdClosed(boolean isAdShown) {
        // Whether an ad was actually shown is ignored, so the result is applied either way.
        applyResult();
    }

    private void setupAds() {
    }

    public void applyCurrentFilter(View v) {
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(currentBitmap);
    }

    public void back(View view) {
        onBackPressed();
    }

    public void hideAllViewAndShowLastSelected(View v) {
        resetFilter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    void resetFilter() {
        // A plain GPUImageFilter replaces the chosen filter. The image view keeps showing the last
        // render until the next selection.
        gpuImage.setFilter(new GPUImageFilter());
    }

}
