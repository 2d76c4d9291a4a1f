/*
 * Lets the user pick up to 10 stickers from the asset folder "sticker" and collect them as bitmaps
 * in the static stickerBitmaps list, which a second adapter displays. Done finishes with RESULT_OK
 * and an empty Intent, so the picks are carried only by that static list. Banner and native ads
 * appear depending on config and preferences, and both adding a sticker and going back pass
 * through AdManager's click handling.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AdConfig.AdPlacement;
import com.allara.bokeh.utils.AdConfig.NativeAdType;
import com.allara.bokeh.utils.AppConfig;
import com.allara.bokeh.utils.AppUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import app.binding.ActivityStickersBinding;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.adapter.StickerBitmapAdapter;
import selberel.bokehphotoeditor.editor.adapter.AssetStickerAdapter;

public class StickersActivity extends BaseActivity {
    ActivityStickersBinding binding;
    Activity activity;
    /**
     * Static, so it outlives this activity. It is cleared in loadStickerAssets on each onCreate,
     * and addSticker keeps it to at most 10 entries.
     */
    public static ArrayList<Bitmap> stickerBitmaps = new ArrayList<>();
    AssetStickerAdapter assetStickerAdapter;
    StickerBitmapAdapter selectedStickerAdapter;
    Boolean adLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStickersBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // Records this screen's simple class name, StickersActivity, with false in the shared
        // open-banner map.
        AppConfig.mOpenBannerAdsActivitys.put(getClass().getSimpleName(), false);
        // An empty first AdMob banner id hides the collapsing banner view instead of requesting an
        // ad.
        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {
            AdManager.getInstance(activity).showAdMobBanner(binding.collpasingBannerView);
        } else {
            binding.collpasingBannerView.setVisibility(View.GONE);
        }

        // Must run before any tap, because addSticker and removeSticker both use
        // selectedStickerAdapter.
        initSelectedAdapter();
        loadStickerAssets();
        setupListeners();
        // When getShowAdInApp is false the native ad is requested once here. When it is true,
        // onResume requests it on every resume instead.
        if (!AppUtils.sharedPreferencesHelper.getShowAdInApp()) {
            showNativeAd();
        }

    }
    @Override
    protected void onPause() {
        super.onPause();
        adLoading = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtils.sharedPreferencesHelper.getShowAdInApp()) {
            showNativeAd();
        }

    }


    /**
     * Clearing first starts every new screen with no picks. If listing the assets throws, the
     * adapter gets an empty list.
     */
    void loadStickerAssets() {
        stickerBitmaps.clear();
        String[] imageFiles = new String[0];
        try {
            imageFiles = getAssets().list("sticker");
        } catch (IOException e) {
            e.printStackTrace();
        }
        ArrayList<String> assetPaths = new ArrayList<>(Arrays.asList(imageFiles));

        assetStickerAdapter = new AssetStickerAdapter(activity, assetPaths);
        binding.recyclerView.setAdapter(assetStickerAdapter);
    }

    void setupListeners() {
        binding.tvDone.setOnClickListener(this::onCloseClicked);
        binding.icBack.setOnClickListener(this::onBackClicked);
    }

    void initSelectedAdapter() {
        selectedStickerAdapter = new StickerBitmapAdapter(activity);
        binding.selectStickersRecyclerView.setAdapter(selectedStickerAdapter);
    }

    /**
     * With 10 stickers already picked, an 11th is refused with a toast and the list stays at 10.
     */
    public void addSticker(Bitmap bitmap) {
        if (stickerBitmaps.size() >= 10) {
            selberel.bokehphotoeditor.editor.util.AppUtils.showToast(activity, getString(R.string.limit_sticker));
        } else {
            stickerBitmaps.add(bitmap);
            selectedStickerAdapter.setBitmaps(stickerBitmaps);
            selectedStickerAdapter.notifyDataSetChanged();
        }
        // This runs for accepted and refused stickers alike. When online, the ad is handled and
        // the screen stays open so more stickers can be picked.
        if (selberel.bokehphotoeditor.editor.util.AppUtils.isNetworkConnected(this)) {
            AdManager.getInstance(activity).handleAdClick(shown -> { }, AdPlacement.MAIN_CLICK);
        } else {
            selberel.bokehphotoeditor.editor.util.AppUtils.showNoInternetDialog(activity);
        }

    }

    /**
     * Shrinks the shared list and rebinds the same list object to the selection adapter.
     */
    public void removeSticker(int pos) {
        stickerBitmaps.remove(pos);
        selectedStickerAdapter.setBitmaps(stickerBitmaps);
        selectedStickerAdapter.notifyDataSetChanged();
    }

    /**
     * The result Intent carries no extras; callers see the picks only through stickerBitmaps.
     */
    private void onCloseClicked(View v) {
        setResult(Activity.RESULT_OK, new Intent());
        finish();

    }
    /**
     * A LIST_VIEW_PER_AD of 0 or a false native-ad preference hides the native container.
     */
    private void showNativeAd() {
        if (AppConfig.LIST_VIEW_PER_AD != 0 && AppUtils.sharedPreferencesHelper.getNativeAdShow()) {
            AdManager.getInstance(activity).showNativeAd(binding.nativeBig.getRoot(), NativeAdType.NATIVE_BIG);
        } else {
            binding.nativeBig.getRoot().setVisibility(View.GONE);
        }
    }
    
    /**
     * Back goes through BACK_CLICK ad handling first. The screen closes only when onBackAdClosed
     * calls the superclass.
     */
    @Override
    public void onBackPressed() {
        AdManager.getInstance(activity).handleAdClick(this::onBackAdClosed, AdPlacement.BACK_CLICK);
    }
    
    /**
     * Ignores whether an ad was shown and performs the normal back action.
     */
    private void onBackAdClosed(boolean shown) {
        super.onBackPressed();
    }
    /**
     * The on-screen back icon takes the same ad-gated route as the system back button.
     */
    private void onBackClicked(View view) {
        onBackPressed();
    }
}
