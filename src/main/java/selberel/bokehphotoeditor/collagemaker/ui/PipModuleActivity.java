/*
 * Lists picture-in-picture or frame templates, chosen by the frameImage extra, with some positions
 * flagged locked, and drives a pick-photos-then-edit flow. Choosing an unlocked template stores
 * its index and opens the photo picker for as many images as the template has slots. The picker
 * result fills those slots in order and starts the frame or template detail screen with the slot
 * count, a template index and one path per slot. Banner and native ads are set up in onCreate,
 * with the native ad reloaded on each resume instead when the preference asks for that.
 */
package selberel.bokehphotoeditor.collagemaker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AdConfig;
import com.allara.bokeh.utils.AppConfig;
import com.allara.bokeh.utils.AppUtils;

import java.util.ArrayList;

import app.binding.ActivityTemplateBinding;

import model.ProjectModel;

import selberel.bokehphotoeditor.collagemaker.adapter.GroupedViewHolder;
import selberel.bokehphotoeditor.collagemaker.adapter.LockedPhotoAdapter;
import selberel.bokehphotoeditor.collagemaker.template.TemplatePhoto;
import selberel.bokehphotoeditor.collagemaker.utils.PipTemplateUtils;
import selberel.bokehphotoeditor.collagemaker.utils.frame.FrameTemplateUtils;
import selberel.bokehphotoeditor.editor.Activity.BaseActivity;
import selberel.bokehphotoeditor.editor.Activity.BaseActivity;

public class PipModuleActivity extends BaseActivity implements GroupedViewHolder.OnItemSelectedListener {

    /**
     * Extra keys shared with the detail screens this activity starts.
     */
    public static final String IMAGE_PATHS_EXTRA = "imagePaths";
    public static final String IMAGE_IN_TEMPLATE_COUNT_EXTRA = "imageInTemplateCount";
    public static final String SELECTED_TEMPLATE_INDEX_EXTRA = "selectedTemplateIndex";
    public static final String FRAME_IMAGE_EXTRA = "frameImage";
    /**
     * Request code for the photo picker opened from onSelect.
     */
    private static final int REQUEST_SELECT_PHOTOS = 789;



    ActivityTemplateBinding binding;
    Activity activity;
    private LockedPhotoAdapter adapter;
    /**
     * Templates shown in the list; selectedIndex and the result handling both index into this
     * list.
     */
    private ArrayList<ProjectModel> filteredTemplates = new ArrayList<>();
    private ArrayList<ProjectModel> allTemplates = new ArrayList<>();
    private boolean frameMode = false;

    /**
     * When positive, only templates with exactly this many photos are listed and selectedIndex is
     * passed on as is; at 0 every template is listed and the index is recomputed in
     * onActivityResult.
     */
    private int templateImageCount = 0;
    private int selectedIndex = 0;
    Boolean isPaused = false;


    /**
     * The native ad is hidden when ads per list are set to 0 or the native-ad preference is off.
     */
    private void loadNativeAd() {
        if (AppConfig.LIST_VIEW_PER_AD == 0 || !AppUtils.sharedPreferencesHelper.getNativeAdShow()) {
            binding.nativeBig.getRoot().setVisibility(View.GONE);
            return;
        }
        AdManager.getInstance(activity).showNativeAd(binding.nativeBig.getRoot(), AdConfig.NativeAdType.NATIVE_BIG);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT_PHOTOS && resultCode == RESULT_OK) {
            try {
                ArrayList<String> selectedPaths = data.getStringArrayListExtra("selectedImages");
                // Relies on onSelect having set selectedIndex; any exception, such as null result
                // data, is logged and nothing is started.
                ProjectModel selectedTemplate = filteredTemplates.get(selectedIndex);
                // Paths fill slots in order up to the shorter of the two lists; leftover slots
                // keep their previous path.
                for (int i = 0; i < Math.min(selectedTemplate.getTemplates().size(), selectedPaths.size()); i++) {
                    selectedTemplate.getTemplates().get(i).imagePath = selectedPaths.get(i);
                }
                Intent intent;
                if (frameMode) {
                    intent = new Intent(this, AllFrameActivity.class);
                } else {
                    intent = new Intent(this, TemplateDetailActivity.class);
                }
                intent.putExtra(IMAGE_IN_TEMPLATE_COUNT_EXTRA, selectedTemplate.getTemplates().size());
                intent.putExtra(FRAME_IMAGE_EXTRA, frameMode);
                // With no count filter, the index sent is the template's position among same-size
                // templates: slot counts [2,3,2,3,2] with selectedIndex 4 keep positions 0, 2 and
                // 4, so the index sent is 2.
                if (templateImageCount == 0) {
                    ArrayList<ProjectModel> filterTemplates = new ArrayList<>();
                    for (ProjectModel p : filteredTemplates) {
                        if (p.getTemplates().size() == selectedTemplate.getTemplates().size()) {
                            filterTemplates.add(p);
                        }
                    }
                    intent.putExtra(SELECTED_TEMPLATE_INDEX_EXTRA, filterTemplates.indexOf(selectedTemplate));
                } else {
                    intent.putExtra(SELECTED_TEMPLATE_INDEX_EXTRA, selectedIndex);
                }

                ArrayList<String> imagePaths = new ArrayList<>();
                for (TemplatePhoto photo : selectedTemplate.getTemplates()) {
                    // Null paths become empty strings so the list always holds one entry per slot.
                    if (photo.imagePath == null) {
                        photo.imagePath = "";
                    }
                    imagePaths.add(photo.imagePath);
                }
                intent.putExtra(IMAGE_PATHS_EXTRA, imagePaths);


                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityTemplateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity=this;
        // Without the extra the PIP list is shown.
        frameMode=getIntent().getBooleanExtra(FRAME_IMAGE_EXTRA,false);

        AppConfig.mOpenBannerAdsActivitys.put(activity.getClass().getSimpleName(), false);
        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {
            AdManager.getInstance(activity).showAdMobBanner(binding.collapsingBannerView);
        } else {
            binding.collapsingBannerView.setVisibility(View.GONE);
        }
        // The native ad loads here once, or instead in onResume on every resume when the
        // preference is set.
        if (!AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            loadNativeAd();
        }
        loadTemplates(!frameMode);
        setupBackButton();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            loadNativeAd();
        }
    }



    /**
     * Both lists are cleared before refilling, so repeated calls never duplicate entries.
     */
    void loadTemplates(boolean pipMode) {
        allTemplates.clear();
        if (pipMode) {
            binding.title.setText("PIP Templates");
            allTemplates.addAll(PipTemplateUtils.getPipTemplates());
        } else {
            binding.title.setText("Frame Templates");
            allTemplates.addAll(FrameTemplateUtils.getFrameTemplates(this));
        }

        filteredTemplates.clear();
        if (templateImageCount > 0) {
            for (ProjectModel p : allTemplates) {
                if (p.getTemplates().size() == templateImageCount)
                    filteredTemplates.add(p);
            }
        } else {
            filteredTemplates.addAll(allTemplates);
        }
        setupAdapter();
    }

    void setupAdapter() {

        // Positions 1, 6, 16, 21, 26 and 34 get a locked flag; with 10 templates only 1 and 6
        // apply.
        ArrayList<Boolean> isLockedList = new ArrayList<>();
        for (int i = 0; i < filteredTemplates.size(); i++) {
            if (i==1)
                isLockedList.add(true);
            else if (i==6)
                isLockedList.add(true);
            else if (i==16)
                isLockedList.add(true);
            else if (i==21)
                isLockedList.add(true);
            else if (i==26)
                isLockedList.add(true);
            else if (i==34)
                isLockedList.add(true);
            else
                isLockedList.add(false);
        }




        adapter = new LockedPhotoAdapter(this, filteredTemplates, this, isLockedList);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSelect(ProjectModel self) {
        // Locked templates ignore the tap; selectedIndex is kept for onActivityResult, and the
        // picker is asked for one image per slot.
        if (!self.isLocked()) {
            selectedIndex = filteredTemplates.indexOf(self);
            Intent intent = new Intent(this, SelectPhotoActivity.class);
            intent.putExtra("imageCount", self.getTemplates().size());
            startActivityForResult(intent, REQUEST_SELECT_PHOTOS);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    void setupBackButton()
    {
        // The back icon goes through onBackPressed, which keeps the default behaviour here.
        binding.backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

}
