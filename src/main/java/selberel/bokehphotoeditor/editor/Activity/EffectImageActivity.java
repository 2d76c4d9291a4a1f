/*
 * Shows a row of effect thumbnails generated from AppConfig.editedBitmap and previews the chosen
 * one through GPUImage. Selecting an entry sets a preset or blend filter, takes the entry's bitmap
 * as currentBitmap and renders resultBitmap into the preview. Apply renders again, marks the
 * pending action and runs the ad flow. When the ad callback fires, resultBitmap replaces
 * AppConfig.editedBitmap and the activity finishes with RESULT_OK.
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

import app.binding.EffectImageBinding;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AdConfig;
import com.allara.bokeh.utils.AppUtils;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.adapter.EffectFilterAdapter;
import selberel.bokehphotoeditor.editor.model.NamedBitmap;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.editor.util.EditorUtils;

public class EffectImageActivity extends BaseActivity implements EffectFilterAdapter.EffectSelectionListener  {
    RecyclerView effectList;

    EffectFilterAdapter effectAdapter;
    /**
     * originalBitmap stays the source for the thumbnails. currentBitmap is the input of the latest
     * render, and resultBitmap is its output.
     */
    Bitmap originalBitmap;
    Bitmap resultBitmap;
    Bitmap currentBitmap;
    ImageView previewView;

    Activity activity;
    Context context = this;
    EffectImageBinding binding;
    GPUImage gpuImage;
    /**
     * Set to "apply" by apply(); finishWithResult acts only on that value.
     */
    String pendingAction;
    public static int selectedIndex;
    ArrayList<NamedBitmap> effectItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EffectImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        // The banner is requested only when the first banner id is non-empty; otherwise its view
        // is removed.
        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty() ) {
            AdManager.getInstance(activity).showAdMobBanner(binding.collapsingBannerView);
        }else {
            binding.collapsingBannerView.setVisibility(View.GONE);
        }
        // The stored flag decides whether ads refresh once here or on every onResume.
        if (!AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            refreshAds();
        }
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            refreshAds();
        }
    }

    /**
     * Used this function to initialize all the elements
     **/
    private void initViews() {
        originalBitmap = AppConfig.editedBitmap;
        currentBitmap = originalBitmap;
        previewView = findViewById(R.id.imageGlSurfaceView);
        effectList = findViewById(R.id.imageEffectList);
        gpuImage = new GPUImage(context);
        previewView.setImageBitmap(AppConfig.editedBitmap);
        setupEffectList();
    }

    /**
     * Installed a listener to get notified about the selected effect by user.
     * also handled the selection process and modify both 'currentBitmap' as well as 'resultBitmap' accordingly
     **/
    @Override
    public void onEffectSelected(NamedBitmap thumb, String type, int selectedIndex) {
        // The type string picks the filter source. "filter" builds a preset by index, while
        // "effect" builds a blend filter and also moves the adapter highlight. Any other type
        // keeps the previous filter.
        if (type.equals("filter")) {
            gpuImage.setFilter(EditorUtils.createPresetFilter(activity, selectedIndex));
        } else if (type.equals("effect")) {
            gpuImage.setFilter(EditorUtils.getBlendFilter(selectedIndex));
            effectAdapter.setSelectedIndex(selectedIndex);
        }
        // The entry's own bitmap becomes the render input for this and every later render until
        // another entry is chosen.
        currentBitmap = thumb.getBitmap();

        resultBitmap = gpuImage.getBitmapWithFilterApplied(currentBitmap);

        previewView.setImageBitmap(resultBitmap);

    }

    /**
     * Used this function just to apply changes which are done by user and show an ad before saving the image
     **/
    public void apply(View view) {
        // Rendering again here captures whatever filter is set now, including a reset by
        // clearFilter, before the ad flow starts.
        resultBitmap = gpuImage.getBitmapWithFilterApplied(currentBitmap);
        pendingAction = "apply";
        showAdThenApply();
    }

    /**
     * Renders the current bitmap with the selected filter into 'resultBitmap'
     **/
    public void applyCurrentFilter(View view) {
        resultBitmap = gpuImage.getBitmapWithFilterApplied(currentBitmap);
    }

    /**
     * Resets the filter of the GPUImage instance
     **/
    public void hideAllViewAndShowLastSelected(View view) {
        clearFilter();
    }

    void clearFilter() {
        // A plain GPUImageFilter passes the image through unchanged. resultBitmap keeps its old
        // content until the next render.
        gpuImage.setFilter(new GPUImageFilter());
    }

    public void back(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    void finishWithResult() {
        // Only the "apply" path writes the shared bitmap, and the returned intent carries no data.
        if (pendingAction.equals("apply")) {
            Intent intent = new Intent();
            AppConfig.editedBitmap = resultBitmap;
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void showAdThenApply() {
        if (selberel.bokehphotoeditor.editor.util.AppUtils.isNetworkConnected(this)) {
            AdManager.getInstance(activity).handleAdClick(isPremium -> onAdClosed(isPremium), AdConfig.AdPlacement.MAIN_CLICK);
        } else {
            selberel.bokehphotoeditor.editor.util.AppUtils.showNoInternetDialog(activity);
        }
    }

    public void setupEffectList() {
        // Thumbnails are built from the original image, and the list opens with index 0
        // highlighted.
        effectItems = EditorUtils.getBasicEffects(originalBitmap);
        effectAdapter = new EffectFilterAdapter(activity, effectItems, "effect", this);
        effectList.setAdapter(effectAdapter);
        effectAdapter.setSelectedIndex(0);
    }

    private void onAdClosed(boolean isPremium) {
        finishWithResult();
    }

    private void refreshAds() {}

}
