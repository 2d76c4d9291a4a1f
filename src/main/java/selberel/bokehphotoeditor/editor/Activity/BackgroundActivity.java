/*
 * Lets the user pick a background from online image categories or from solid and gradient color
 * lists. A category tap logs an event, runs an ad step and opens OnlineImageActivity with the
 * category key and the "main" flag. When that screen returns RESULT_OK, this one finishes with a
 * "type" extra of true. Color picks go through the public onColorSelected, which stores the color
 * and name in AppConfig statics and then either opens ImageFolderActivity or finishes with an
 * empty OK result. The static instance field lets other code reach the live activity until it is
 * destroyed.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import app.binding.BackgroundBinding;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AdConfig;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.adapter.BackgroundColorAdapter;
import selberel.bokehphotoeditor.editor.adapter.GradientColorAdapter;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.editor.util.AppUtils;

public class BackgroundActivity extends BaseActivity implements View.OnClickListener {

    BackgroundBinding binding;
    /**
     * Holds this activity, set in onCreate and used as the Context for ads, adapters and intents.
     */
    Activity activity;
    /**
     * Cleared in onDestroy only while it still points to this activity, so a newer instance that
     * has already replaced it keeps its reference.
     */
    public static BackgroundActivity instance;
    /**
     * A static copy of the launching intent's "type" extra. Every onCreate overwrites it, and it
     * is not reset on destroy.
     */
    public static Boolean typeFlag = false;

    /**
     * Read from the "main" extra. When true, color picks open ImageFolderActivity; when false,
     * they return to the caller. It is also forwarded to OnlineImageActivity.
     */
    Boolean mainFlag = false;


    private void loadNativeAd(){
        // The native ad shows only when the per-list ad count is non-zero and the stored
        // preference allows it. Otherwise the container is set to GONE.
        if(com.allara.bokeh.utils.AppConfig.LIST_VIEW_PER_AD != 0 && com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getNativeAdShow()){
            AdManager.getInstance(activity).showNativeAd(binding.nativeBig.getRoot(), AdConfig.NativeAdType.NATIVE_BIG);
        }else {
            binding.nativeBig.getRoot().setVisibility(View.GONE);
        }
    }
    private void openCategory(String category,boolean isLoaded){
            // isLoaded is ignored. Request code 100 is the one onActivityResult checks for.
            startActivityForResult(new Intent(activity, OnlineImageActivity.class).putExtra("name", category).putExtra("main", mainFlag), 100);
    }

    /**
     * sets up all click listeners for background activity buttons
     */
    void setupClickListeners() {
        binding.backImg.setOnClickListener(this);
        binding.natureLayout.setOnClickListener(this);
        binding.animalLayout.setOnClickListener(this);
        binding.scienceLayout.setOnClickListener(this);
        binding.educationLayout.setOnClickListener(this);
        binding.healthLayout.setOnClickListener(this);
        binding.religionLayout.setOnClickListener(this);
        binding.industryLayout.setOnClickListener(this);
        binding.computersLayout.setOnClickListener(this);
        binding.foodLayout.setOnClickListener(this);
        binding.sportsLayout.setOnClickListener(this);
        binding.transportationLayout.setOnClickListener(this);
        binding.travelLayout.setOnClickListener(this);
        binding.buildingsLayout.setOnClickListener(this);
        binding.businessLayout.setOnClickListener(this);
        binding.musicLayout.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is RESULT_OK, so only a successful category pick closes this screen and a cancel
        // leaves the user here to choose again. The child's data is not passed on; a fresh intent
        // carries only "type" set to true.
        if (requestCode == 100 && resultCode == -1) {

            Intent sendBack = new Intent();
            sendBack.putExtra("type", true);
            setResult(RESULT_OK, sendBack);
            finish();
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Each category logs a display name and then passes a lowercase key, and only the key
        // reaches OnlineImageActivity. For example, the computers entry logs "Computers" but sends
        // "computer". Unmatched ids do nothing.
        switch (v.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.rlAnimal:
                AppUtils.logEvent("Animals");
                showAdThenOpen("animals");
                break;
            case R.id.rlBuildings:
                AppUtils.logEvent("Buildings");
                showAdThenOpen("buildings");
                break;
            case R.id.rlBusiness:
                AppUtils.logEvent("Business");
                showAdThenOpen("business");
                break;
            case R.id.rlComputers:
                AppUtils.logEvent("Computers");
                showAdThenOpen("computer");
                break;
            case R.id.rlEduction:
                AppUtils.logEvent("Education");
                showAdThenOpen("education");
                break;
            case R.id.rlFood:
                AppUtils.logEvent("Food");
                showAdThenOpen("food");
                break;
            case R.id.rlHealth:
                AppUtils.logEvent("Health");
                showAdThenOpen("health");
                break;
            case R.id.rlIndustry:
                AppUtils.logEvent("Industry");
                showAdThenOpen("industry");
                break;
            case R.id.rlMusic:
                AppUtils.logEvent("Music");
                showAdThenOpen("music");
                break;
            case R.id.rlNature:
                AppUtils.logEvent("NaturePhotos");
                showAdThenOpen("nature");
                break;
            case R.id.rlReligion:
                AppUtils.logEvent("Religion");
                showAdThenOpen("religion");
                break;
            case R.id.rlScience:
                AppUtils.logEvent("Science");
                showAdThenOpen("science");
                break;
            case R.id.rlSports:
                AppUtils.logEvent("Sports");
                showAdThenOpen("sports");
                break;
            case R.id.rlTransportaion:
                AppUtils.logEvent("Transportation");
                showAdThenOpen("transportation");
                break;
            case R.id.rlTravel:
                AppUtils.logEvent("Travel");
                showAdThenOpen("travel");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BackgroundBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        instance = this;
        mainFlag = getIntent().getBooleanExtra("main", false);
        typeFlag = getIntent().getBooleanExtra("type", false);
        // Records this screen's simple class name with the value false in the shared banner map.
        com.allara.bokeh.utils.AppConfig.mOpenBannerAdsActivitys.put(activity.getClass().getSimpleName(), false);
        // The banner is shown only when the first AdMob banner id is non-empty, which requires the
        // list to hold at least one entry. Otherwise the banner view is hidden.
        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty()){
            AdManager.getInstance(activity).showAdMobBanner(binding.collpasingBannerView);
            AdMobBannerAd.getInstance(activity).showBannerAd(activity, binding.collpasingBannerView);
        }else {
            binding.collpasingBannerView.setVisibility(View.GONE);
        }
        // With the preference off, the native ad loads once here. With it on, onResume loads it on
        // every resume instead.
        if(!com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getOnAdsResume()){
            loadNativeAd();
        }
        setupClickListeners();
        setupGradientAdapter();
        setupColorAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getOnAdsResume()){
            loadNativeAd();
        }
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    public void onColorSelected(int color, String name) {
        // The color goes into AppConfig.sampleSize and the name into pendingName. These statics
        // are how the choice reaches the next screen in both branches.
        AppConfig.sampleSize = color;
        if (mainFlag) {
            Log.e("TAG", "clickColorView: " + color);
            AppConfig.pendingName = name;
            AppUtils.logEvent(name);
            // In main mode this screen stays open beneath ImageFolderActivity instead of
            // finishing.
            startActivity(new Intent(activity, ImageFolderActivity.class));
        } else {
            AppConfig.pendingName = name;
            Log.e("TAG", "Click of Pixabay Change Color: " + color);
            // The result intent is empty; the color travels only through AppConfig.
            setResult(RESULT_OK, new Intent());
            finish();               // Close the activity

        }
    }

    /**
     * Matches the ad callback's shape. isLoaded is ignored, so back always completes once the
     * callback runs.
     */
    private void superOnBackPressed(boolean isLoaded) {
        super.onBackPressed();
    }

    /**
     * sets up Gradient Color Adapter
     */
    void setupGradientAdapter() {
        GradientColorAdapter gradientAdapter = new GradientColorAdapter(activity);
        binding.recyclerViewBgColor.setAdapter(gradientAdapter);

    }

    @Override
    public void onBackPressed() {
        // Back waits for the BACK_CLICK ad step, then runs the default back behaviour through
        // superOnBackPressed.
        AdManager.getInstance(activity).handleAdClick(isLoaded -> superOnBackPressed(isLoaded), AdConfig.AdPlacement.BACK_CLICK);
    }

    /**
     * Shows an ad, then opens the given category
     * @param category category name passed to the online image screen
     */
    void showAdThenOpen(String category) {
        AdManager.getInstance(activity).handleAdClick(isLoaded -> openCategory(category,isLoaded), AdConfig.AdPlacement.MAIN_CLICK);
    }

    void setupColorAdapter() {
        // The adapter receives only the activity.
        BackgroundColorAdapter colorAdapter = new BackgroundColorAdapter(activity);
        binding.recyclerViewColor.setAdapter(colorAdapter);
    }
}
