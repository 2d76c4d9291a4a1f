/*
 * Shows a palette of solid colours and returns the picked colour value to its caller. The swatch
 * adapter reports a pick through onValueChange, and after the ad step the activity finishes with
 * RESULT_OK and the value under "result". The back arrow and system back go through the ad handler
 * with BACK_CLICK, while the close icon finishes at once with no result set.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AdConfig;
import com.allara.bokeh.utils.AppConfig;
import com.allara.bokeh.utils.AppUtils;

import app.binding.TextColorBinding;
import selberel.bokehphotoeditor.editor.adapter.ColorSwatchAdapter;
import selberel.bokehphotoeditor.editor.stickerview.OnValueChangeListener;
import selberel.bokehphotoeditor.editor.stickerview.StickerColorPalette;

public class TextColorActivity extends BaseActivity implements OnValueChangeListener {

    private TextColorBinding binding;
    Activity activity;
    Boolean isPaused = Boolean.FALSE;

    private void loadNativeAd() {
        // The native ad area is hidden when the per-list ad setting is 0 or the saved preference
        // turns native ads off.
        if (AppConfig.LIST_VIEW_PER_AD == 0 || !AppUtils.sharedPreferencesHelper.getNativeAdShow()) {
            binding.nativeBig.getRoot().setVisibility(View.GONE);
        } else {
            AdManager.getInstance(this).showNativeAd(binding.nativeBig.getRoot(), AdConfig.NativeAdType.NATIVE_BIG);
        }
    }

    private void setupColorAdapter() {
        ColorSwatchAdapter adapter = new ColorSwatchAdapter(getApplicationContext(), StickerColorPalette.solidColors, TextColorActivity.this);
        binding.recyclerviewcolor.setAdapter(adapter);
    }

    /**
     * The value goes into the result intent as the int extra "result".
     */
    private void finishWithResult(int result, boolean b) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("result", result);
        setResult(RESULT_OK, returnIntent);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TextColorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = TextColorActivity.this;
        binding.imageback.setOnClickListener(this::onBackClicked);
        binding.imageclose.setOnClickListener(this::onCloseClicked);

        // Runs before setupColorAdapter, which hands StickerColorPalette.solidColors to the
        // adapter.
        StickerColorPalette.getSolidColors();
        AppConfig.mOpenBannerAdsActivitys.put(activity.getClass().getSimpleName(), Boolean.FALSE);

        // No banner is requested when the first configured banner id is empty.
        if (AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {
            binding.collpasingBannerView.setVisibility(View.GONE);
        } else {
            AdManager.getInstance(activity).showAdMobBanner(binding.collpasingBannerView);
        }

        // The getOnAdsResume preference decides whether the native ad loads once here or again on
        // every onResume.
        if (!AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            loadNativeAd();
        }
        setupColorAdapter();

    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = Boolean.FALSE;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            loadNativeAd();
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onCloseClicked(View view) {
        finish();
    }

    /**
     * Calls super.onBackPressed so the default back action runs; calling the overridden
     * onBackPressed would re-enter the ad handler.
     */
    private void finishBack(boolean b) {
        super.onBackPressed();
    }

    @Override
    public void onValueChange(final int value) {
        // The picked value is captured by the lambda and delivered when the ad callback fires.
        AdManager.getInstance(this).handleAdClick(z -> finishWithResult(value, z), AdConfig.AdPlacement.MAIN_CLICK);
    }


    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).handleAdClick(this::finishBack, AdConfig.AdPlacement.BACK_CLICK);
    }
}
