/*
 * Lists frame templates from the shared static frameList, lets the user pick photos for one of
 * them, and opens the frame editor with those photos. openPhotoSelector remembers the chosen
 * template and its index, then starts the picker for a result. onActivityResult writes the picked
 * paths into that template's slots and launches AllFrameActivity with the paths and the index.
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

import java.util.ArrayList;

import app.binding.ActivityShowSelectFrameListBinding;

import model.ProjectModel;

import selberel.bokehphotoeditor.collagemaker.template.TemplatePhoto;
import selberel.bokehphotoeditor.collagemaker.ui.AllFrameActivity;
import selberel.bokehphotoeditor.collagemaker.ui.SelectPhotoActivity;
import selberel.bokehphotoeditor.editor.adapter.FrameListAdapter;
import selberel.bokehphotoeditor.editor.util.AppUtils;

public class ShowSelectFrameListActivity extends BaseActivity {
    ActivityShowSelectFrameListBinding binding;

    Activity activity;
    /**
     * Static and shared; it must be filled before this activity is created, because onCreate gives
     * this same list to the adapter.
     */
    public static ArrayList<ProjectModel> frameList = new ArrayList<>();
    ProjectModel selectedTemplate;
    int selectedIndex = 0;

    Boolean adPending = false;

    private void loadNativeAd() {
        // Shown only when LIST_VIEW_PER_AD is non-zero and the stored preference allows native
        // ads; otherwise the container is hidden with GONE.
        if (AppConfig.LIST_VIEW_PER_AD != 0 && com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getNativeAdShow()) {
            AdManager.getInstance(activity).showNativeAd(binding.nativeBig.getRoot(), AdConfig.NativeAdType.NATIVE_BIG);
        } else {
            binding.nativeBig.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code used in openPhotoSelector. A cancelled picker opens nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            try {
                ArrayList<String> selectedImages = data.getStringArrayListExtra("selectedImages");
                // Not a copy: the chosen template's TemplatePhoto objects are changed in place.
                ProjectModel templatePhotos = selectedTemplate;
                int imageInTemplateCount = selectedTemplate.getTemplates().size();
                int imageInSelectCount = selectedImages.size();
                // Only as many slots as there are images get filled. For a four-slot template and
                // three picked photos, n is 3: slots 0 to 2 get the new paths and slot 3 keeps
                // what it held.
                int n = Math.min(imageInTemplateCount, imageInSelectCount);
                for (int j = 0; j < n; j++) {
                    templatePhotos.getTemplates().get(j).imagePath = selectedImages.get(j);
                }
                AppUtils.enabled = false;
                Intent intent = new Intent(ShowSelectFrameListActivity.this, AllFrameActivity.class);
                intent.putExtra("imageInTemplateCount", imageInTemplateCount);
                intent.putExtra("frameImage", true);
                intent.putExtra("selectedTemplateIndex", selectedIndex);
                ArrayList<String> imagePaths = new ArrayList<>();
                for (TemplatePhoto templatePhoto : templatePhotos.getTemplates()) {
                    // A slot still without a path is set to the empty string, so the list passed
                    // on has one entry per slot and no nulls.
                    if (templatePhoto.imagePath == null) {
                        templatePhoto.imagePath = "";
                    }
                    imagePaths.add(templatePhoto.imagePath);
                }
                intent.putExtra("imagePaths", imagePaths);
                startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShowSelectFrameListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        AppConfig.mOpenBannerAdsActivitys.put(getClass().getSimpleName(), false);

        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {
            AdManager.getInstance(activity).showAdMobBanner(binding.collpasingBannerView);
        } else {
            binding.collpasingBannerView.setVisibility(View.GONE);
        }

        // The same preference decides where the native ad loads: here, once, when it is false, or
        // in onResume on every return when it is true.
        if (!com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            loadNativeAd();
        }
        String tempName = getIntent().getStringExtra("name");

        // The concatenation shows a missing name extra as the text null instead of failing.
        binding.tvFrameName.setText("" + tempName);
        // Lets the list skip re-measuring itself when its items change.
        binding.categoryListRecyclerView.setHasFixedSize(true);

        binding.categoryListRecyclerView.setAdapter(new FrameListAdapter(activity, frameList));

        setupBackButton();
    }

    @Override
    protected void onPause() {
        super.onPause();

        adPending = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            loadNativeAd();
        }
    }

    /**
     * The template and index are stored before the picker starts, because onActivityResult reads
     * them when the result comes back.
     */
    public void openPhotoSelector(int index, int imageInTemplate, ProjectModel template) {
        selectedIndex = index;
        selectedTemplate = template;
        Intent intent = new Intent(ShowSelectFrameListActivity.this, SelectPhotoActivity.class);
        intent.putExtra("imageCount", imageInTemplate);
        activity.startActivityForResult(intent, 100);
    }

    private void finishBackPressed(boolean success) {
        super.onBackPressed();
    }
    @Override
    public void onBackPressed() {
        // The screen closes only when the ad manager calls finishBackPressed for the BACK_CLICK
        // placement; the back icon goes through this same path.
        AdManager.getInstance(ShowSelectFrameListActivity.this).handleAdClick(this::finishBackPressed, AdConfig.AdPlacement.BACK_CLICK);
    }


    void setupBackButton() {
        binding.ivBack.setOnClickListener(this::handleBackClick);
    }
    private void handleBackClick(View v) {
        onBackPressed();
    }
}
