/*
 * Shows a picker of collage frame templates, grouped by how many photos each template holds, and
 * opens the scrapbook, PIP and create-frame tools from the same screen. On create, LoadFramesTask
 * builds the ten groups off the main thread and gives them to FrameGroupAdapter. Choosing a
 * template through pickPhotos stores it with its index and opens SelectPhotoActivity.
 * onActivityResult then writes the chosen image paths into that template's slots and opens
 * AllFrameActivity. The static AppUtils.enabled flag is set true before PIP and false before the
 * frame editor. Back presses and the scrapbook and PIP entries go through AdManager.handleAdClick,
 * which receives the real action as a callback.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AdConfig;
import com.allara.bokeh.utils.AppConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.binding.PhotoFrameActivityBinding;
import model.ProjectModel;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.collagemaker.template.TemplatePhoto;
import selberel.bokehphotoeditor.collagemaker.ui.AllFrameActivity;
import selberel.bokehphotoeditor.collagemaker.ui.PipModuleActivity;
import selberel.bokehphotoeditor.collagemaker.ui.ScrapbookActivity;
import selberel.bokehphotoeditor.collagemaker.ui.SelectPhotoActivity;
import selberel.bokehphotoeditor.collagemaker.utils.frame.EightFrameTemplates;
import selberel.bokehphotoeditor.collagemaker.utils.frame.FiveFrameTemplates;
import selberel.bokehphotoeditor.collagemaker.utils.frame.FourFrameTemplates;
import selberel.bokehphotoeditor.collagemaker.utils.frame.NineFrameTemplates;
import selberel.bokehphotoeditor.collagemaker.utils.frame.OneFrameTemplates;
import selberel.bokehphotoeditor.collagemaker.utils.frame.SevenFrameTemplates;
import selberel.bokehphotoeditor.collagemaker.utils.frame.SixFrameTemplates;
import selberel.bokehphotoeditor.collagemaker.utils.frame.TenFrameTemplates;
import selberel.bokehphotoeditor.collagemaker.utils.frame.ThreeFrameTemplates;
import selberel.bokehphotoeditor.collagemaker.utils.frame.TwoFrameTemplates;
import selberel.bokehphotoeditor.editor.adapter.FrameGroupAdapter;
import selberel.bokehphotoeditor.editor.model.ItemGroup;
import selberel.bokehphotoeditor.editor.util.AppUtils;

/**
 * Also acts as the click listener for its own buttons, so each tap goes through onClick.
 */
public class CollageModuleActivity extends BaseActivity implements View.OnClickListener {
    public static int spanCount = 4;
    PhotoFrameActivityBinding binding;
    /**
     * Set to this in onCreate. It is the context for AdManager, the intents, the adapter and the
     * progress dialog, so none of those can run before onCreate assigns it.
     */
    Activity hostActivity;
    /**
     * The template handed to pickPhotos, kept only in memory until onActivityResult fills its
     * slots with the chosen image paths.
     */
    ProjectModel pendingTemplate;
    /**
     * The index handed to pickPhotos, passed on unchanged as the "selectedTemplateIndex" extra for
     * AllFrameActivity.
     */
    int selectedTemplateIndex = 0;
    Boolean pendingAdFlag = false;
    /**
     * The add*FrameGroup methods append to this list, and loadFrameGroups returns it. Every
     * element is an ItemGroup holding a title and its ProjectModel templates.
     */
    List<Object> frameGroups = new ArrayList<>();

    /**
     * Callback for handleAdClick on the scrapbook entry. It starts ScrapbookActivity with
     * methodType 1, while the create-frame button uses 3.
     */
    private void openScrapbook(boolean adDone) {
        Intent startIntent = new Intent(hostActivity, ScrapbookActivity.class);
        startIntent.putExtra("methodType", 1);
        startActivity(startIntent);
    }

    /**
     * Callback for handleAdClick on the PIP entry. AppUtils.enabled is set true before the start,
     * and onActivityResult sets it false before opening the frame editor.
     */
    private void openPipMode(boolean adDone) {
        AppUtils.enabled = true;
        Intent startIntent = new Intent(hostActivity, PipModuleActivity.class);
        startIntent.putExtra("methodType", 2);
        startActivity(startIntent);
    }

    /**
     * Shows the large native ad only when AppConfig.LIST_VIEW_PER_AD is nonzero and the stored
     * preference allows native ads. In every other case the container is hidden, so no empty space
     * is left.
     */
    private void loadNativeAd() {
        if (AppConfig.LIST_VIEW_PER_AD != 0 && com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getNativeAdShow()) {
            AdManager.getInstance(hostActivity).showNativeAd(binding.nativeBig.nativeAdContainer, AdConfig.NativeAdType.NATIVE_BIG);
        } else {
            binding.nativeBig.nativeAdContainer.setVisibility(View.GONE);
        }
    }

    /**
     * This group holds a single template. Like every add*FrameGroup method, it appends one titled
     * ItemGroup to frameGroups, and the templates appear in the order they are added.
     */
    void addOneFrameGroup() {
        ItemGroup frameGroup = new ItemGroup();
        frameGroup.setTitle("One Frame");
        ArrayList<ProjectModel> frames = new ArrayList<>();
        frames.add(OneFrameTemplates.template1());
        frameGroup.setItems(frames);
        this.frameGroups.add(frameGroup);
    }

    /**
     * Eleven templates, from template1 through template11.
     */
    void addSevenFrameGroup() {
        ItemGroup frameGroup = new ItemGroup();
        frameGroup.setTitle("Seven Frame");

        ArrayList<ProjectModel> frames = new ArrayList<>();
        frames.add(SevenFrameTemplates.template1());
        frames.add(SevenFrameTemplates.template2());
        frames.add(SevenFrameTemplates.template3());
        frames.add(SevenFrameTemplates.template4());
        frames.add(SevenFrameTemplates.template5());
        frames.add(SevenFrameTemplates.template6());
        frames.add(SevenFrameTemplates.template7());
        frames.add(SevenFrameTemplates.template8());
        frames.add(SevenFrameTemplates.template9());
        frames.add(SevenFrameTemplates.template10());
        frames.add(SevenFrameTemplates.template11());
        frameGroup.setItems(frames);
        this.frameGroups.add(frameGroup);
    }

    /**
     * Fifteen templates, from template1 through template15.
     */
    void addSixFrameGroup() {
        ItemGroup frameGroup = new ItemGroup();
        frameGroup.setTitle("Six Frame");

        ArrayList<ProjectModel> frames = new ArrayList<>();
        frames.add(SixFrameTemplates.template1());
        frames.add(SixFrameTemplates.template2());
        frames.add(SixFrameTemplates.template3());
        frames.add(SixFrameTemplates.template4());
        frames.add(SixFrameTemplates.template5());
        frames.add(SixFrameTemplates.template6());
        frames.add(SixFrameTemplates.template7());
        frames.add(SixFrameTemplates.template8());
        frames.add(SixFrameTemplates.template9());
        frames.add(SixFrameTemplates.template10());
        frames.add(SixFrameTemplates.template11());
        frames.add(SixFrameTemplates.template12());
        frames.add(SixFrameTemplates.template13());
        frames.add(SixFrameTemplates.template14());
        frames.add(SixFrameTemplates.template15());
        frameGroup.setItems(frames);
        this.frameGroups.add(frameGroup);
    }

    /**
     * Nine templates, from template1 through template9. This group is added last.
     */
    void addTenFrameGroup() {
        ItemGroup frameGroup = new ItemGroup();
        frameGroup.setTitle("Ten Frame");

        ArrayList<ProjectModel> frames = new ArrayList<>();
        frames.add(TenFrameTemplates.template1());
        frames.add(TenFrameTemplates.template2());
        frames.add(TenFrameTemplates.template3());
        frames.add(TenFrameTemplates.template4());
        frames.add(TenFrameTemplates.template5());
        frames.add(TenFrameTemplates.template6());
        frames.add(TenFrameTemplates.template7());
        frames.add(TenFrameTemplates.template8());
        frames.add(TenFrameTemplates.template9());
        frameGroup.setItems(frames);
        this.frameGroups.add(frameGroup);
    }

    /**
     * Forty-eight templates, the largest group, from template1 through template48.
     */
    void addThreeFrameGroup() {
        ItemGroup frameGroup = new ItemGroup();
        frameGroup.setTitle("Three Frame");

        ArrayList<ProjectModel> frames = new ArrayList<>();
        frames.add(ThreeFrameTemplates.template1());
        frames.add(ThreeFrameTemplates.template2());
        frames.add(ThreeFrameTemplates.template3());
        frames.add(ThreeFrameTemplates.template4());
        frames.add(ThreeFrameTemplates.template5());
        frames.add(ThreeFrameTemplates.template6());
        frames.add(ThreeFrameTemplates.template7());
        frames.add(ThreeFrameTemplates.template8());
        frames.add(ThreeFrameTemplates.template9());
        frames.add(ThreeFrameTemplates.template10());
        frames.add(ThreeFrameTemplates.template11());
        frames.add(ThreeFrameTemplates.template12());
        frames.add(ThreeFrameTemplates.template13());
        frames.add(ThreeFrameTemplates.template14());
        frames.add(ThreeFrameTemplates.template15());
        frames.add(ThreeFrameTemplates.template16());
        frames.add(ThreeFrameTemplates.template17());
        frames.add(ThreeFrameTemplates.template18());
        frames.add(ThreeFrameTemplates.template19());
        frames.add(ThreeFrameTemplates.template20());
        frames.add(ThreeFrameTemplates.template21());
        frames.add(ThreeFrameTemplates.template22());
        frames.add(ThreeFrameTemplates.template23());
        frames.add(ThreeFrameTemplates.template24());
        frames.add(ThreeFrameTemplates.template25());
        frames.add(ThreeFrameTemplates.template26());
        frames.add(ThreeFrameTemplates.template27());
        frames.add(ThreeFrameTemplates.template28());
        frames.add(ThreeFrameTemplates.template29());
        frames.add(ThreeFrameTemplates.template30());
        frames.add(ThreeFrameTemplates.template31());
        frames.add(ThreeFrameTemplates.template32());
        frames.add(ThreeFrameTemplates.template33());
        frames.add(ThreeFrameTemplates.template34());
        frames.add(ThreeFrameTemplates.template35());
        frames.add(ThreeFrameTemplates.template36());
        frames.add(ThreeFrameTemplates.template37());
        frames.add(ThreeFrameTemplates.template38());
        frames.add(ThreeFrameTemplates.template39());
        frames.add(ThreeFrameTemplates.template40());
        frames.add(ThreeFrameTemplates.template41());
        frames.add(ThreeFrameTemplates.template42());
        frames.add(ThreeFrameTemplates.template43());
        frames.add(ThreeFrameTemplates.template44());
        frames.add(ThreeFrameTemplates.template45());
        frames.add(ThreeFrameTemplates.template46());
        frames.add(ThreeFrameTemplates.template47());
        frames.add(ThreeFrameTemplates.template48());

        frameGroup.setItems(frames);
        this.frameGroups.add(frameGroup);
    }

    /**
     * Twelve templates, from template1 through template12.
     */
    void addTwoFrameGroup() {
        ItemGroup frameGroup = new ItemGroup();
        frameGroup.setTitle("Two Frame");

        ArrayList<ProjectModel> frames = new ArrayList<>();
        frames.add(TwoFrameTemplates.template1());
        frames.add(TwoFrameTemplates.template2());
        frames.add(TwoFrameTemplates.template3());
        frames.add(TwoFrameTemplates.template4());
        frames.add(TwoFrameTemplates.template5());
        frames.add(TwoFrameTemplates.template6());
        frames.add(TwoFrameTemplates.template7());
        frames.add(TwoFrameTemplates.template8());
        frames.add(TwoFrameTemplates.template9());
        frames.add(TwoFrameTemplates.template10());
        frames.add(TwoFrameTemplates.template11());
        frames.add(TwoFrameTemplates.template12());
        frameGroup.setItems(frames);
        this.frameGroups.add(frameGroup);
    }

    /**
     * Runs on the AsyncTask background thread. The groups are built only when the "frame" asset
     * folder lists at least one entry. If the folder is empty, or AssetManager.list throws
     * IOException, the list comes back empty and no adapter is set.
     */
    public List<Object> loadFrameGroups() {
        AssetManager mAssets = hostActivity.getAssets();
        try {
            // AssetManager.list returns names inside the folder, so a folder with no entries
            // yields length 0.
            String[] mapping = mAssets.list("frame");
            if (mapping != null && mapping.length > 0) {
                // The call order sets the display order, from one to ten. It adds
                // 1+12+48+26+32+15+11+17+12+9 = 183 templates. A second call would add another ten
                // groups, because nothing here clears frameGroups.
                addOneFrameGroup();
                addTwoFrameGroup();
                addThreeFrameGroup();
                addFourFrameGroup();
                addFiveFrameGroup();
                addSixFrameGroup();
                addSevenFrameGroup();
                addEightFrameGroup();
                addNineFrameGroup();
                addTenFrameGroup();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return this.frameGroups;
    }

    /**
     * Remembers the template and its index so they are available when the picker returns. len is
     * sent as "imageCount", presumably the number of photos the picker asks for.
     */
    public void pickPhotos(int selectedIndex, int len, ProjectModel projectModel) {
        selectedTemplateIndex = selectedIndex;
        pendingTemplate = projectModel;
        Intent intent = new Intent(hostActivity, SelectPhotoActivity.class);
        intent.putExtra("imageCount", len);
        // Request code 100 is the value onActivityResult checks for.
        this.hostActivity.startActivityForResult(intent, 100);

    }

    @SuppressLint("NonConstantResourceId")
    void setClickListeners() {
        this.binding.backIcon.setOnClickListener(this);
        this.binding.scrapbookLayout.setOnClickListener(this);
        this.binding.pipModeLayout.setOnClickListener(this);
        findViewById(R.id.rlCreateFrame).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 must match the one used in pickPhotos. The result comes back here
        // because hostActivity is this activity.
        // A cancelled picker opens nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // If anything in this block throws, the trace is printed and the editor is not opened.
            try {
                List<String> list = data.getStringArrayListExtra("selectedImages");
                ProjectModel f = pendingTemplate;
                // Uses the smaller count so neither list is read past its end. For a 3-slot
                // template with 2 chosen images, min is 2 and slot 3 keeps its previous imagePath.
                // For 4 slots and 6 images, only the first 4 images are used.
                int min = Math.min(f.getTemplates().size(), list.size());
                for (int i = 0; i < min; i++) {
                    // This writes into the template object itself, so it keeps the paths after
                    // this method returns.
                    f.getTemplates().get(i).imagePath = list.get(i);
                }
                Intent intent;
                // Clears the flag that openPipMode sets, so the editor opens in non-PIP mode.
                AppUtils.enabled = false;
                intent = new Intent(this, AllFrameActivity.class);
                // The slot count sent here always equals the size of the imagePaths list built
                // below, because that loop adds one entry per slot.
                intent.putExtra("imageInTemplateCount", f.getTemplates().size());
                intent.putExtra("frameImage", true);
                intent.putExtra("selectedTemplateIndex", selectedTemplateIndex);
                ArrayList<String> arrayList = new ArrayList<>();
                for (TemplatePhoto item : f.getTemplates()) {
                    // A slot that got no image from the picker or from before would otherwise add
                    // null. Replacing it with "" keeps the list the same length as the slot count.
                    if (item.imagePath == null) {
                        item.imagePath = "";
                    }
                    arrayList.add(item.imagePath);
                }
                intent.putExtra("imagePaths", arrayList);
                startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // View ids are compared with if/else rather than a switch, so the checks still work if
        // resource ids are not compile-time constants.
        int id = v.getId();
        // The negated checks mean ivBack goes back, rlPipMode opens PIP, rlScrapbook opens the
        // scrapbook and rlCreateFrame the frame maker. Any other id does nothing.
        if (id != R.id.ivBack) {
            if (id != R.id.rlPipMode) {
                if (id == R.id.rlScrapbook) {
                    // Scrapbook and PIP log an event and wait for the ad manager's callback. The
                    // create-frame branch starts ScrapbookActivity directly with methodType 3,
                    // with no event and no ad.
                    AppUtils.logEvent("Scrapbook");
                    AdManager.getInstance(hostActivity).handleAdClick(adDone -> openScrapbook(adDone), AdConfig.AdPlacement.MAIN_CLICK);

                } else if (id == R.id.rlCreateFrame) {
                    startActivity(new Intent(hostActivity, ScrapbookActivity.class).putExtra("methodType", 3));
                }
            } else {
                AppUtils.logEvent("PipMode");
                AdManager.getInstance(hostActivity).handleAdClick(adDone -> openPipMode(adDone), AdConfig.AdPlacement.MAIN_CLICK);
            }
        } else {
            onBackPressed();
        }
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through view binding and set as the content before anything reads
        // binding fields or calls findViewById.
        this.binding = PhotoFrameActivityBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        this.hostActivity = this;
        // Registers this screen under its simple class name with the value false in the shared
        // AppConfig map.
        AppConfig.mOpenBannerAdsActivitys.put(getClass().getSimpleName(), false);
        // The banner is shown only when the first AdMob banner id is non-empty; otherwise the
        // collapsing banner view is hidden. The list must hold at least one id, or get(0) throws.
        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {
            AdManager.getInstance(hostActivity).showAdMobBanner(this.binding.collapsingBannerView);
        } else {
            this.binding.collapsingBannerView.setVisibility(View.GONE);
        }
        // When the preference is off, the native ad loads once here. When it is on, onResume loads
        // it on every resume, so only one of the two paths applies.
        if (!com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            loadNativeAd();
        }
        setClickListeners();
        // The "" argument is not read by doInBackground. The constructor shows the dialog on this
        // thread before the task starts.
        new LoadFramesTask().execute("");

    }

    @SuppressLint("StaticFieldLeak")
    public class LoadFramesTask extends AsyncTask<String, Void, List<Object>> {
        public LoadFramesTask() {
            AppUtils.showExitDialog(hostActivity);
        }

        @Override
        protected List<Object> doInBackground(String... params) {
            return loadFrameGroups();
        }

        @Override
        protected void onPostExecute(List<Object> frameGroups) {
            // A shallow copy, so the adapter gets its own list object and later appends to the
            // frameGroups field do not change what it shows.
            frameGroups = new ArrayList<>(frameGroups);
            // The dialog is dismissed in both cases, so an empty result does not leave it open.
            AppUtils.dismissExitDialog();
            // With no groups, no adapter is attached and the recycler view stays empty.
            if (frameGroups.size() != 0) {
                CollageModuleActivity.this.binding.frameRecyclerView.setAdapter(new FrameGroupAdapter(CollageModuleActivity.this.hostActivity, frameGroups));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared each time the activity leaves the foreground.
        pendingAdFlag = false;

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The counterpart to the check in onCreate: with the preference on, the native ad is
        // requested again on each resume.
        if (com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            loadNativeAd();
        }

    }

    /**
     * Seventeen templates, from template1 through template17.
     */
    void addEightFrameGroup() {
        ItemGroup frameGroup = new ItemGroup();
        frameGroup.setTitle("Eight Frame");

        ArrayList<ProjectModel> frames = new ArrayList<>();
        frames.add(EightFrameTemplates.template1());
        frames.add(EightFrameTemplates.template2());
        frames.add(EightFrameTemplates.template3());
        frames.add(EightFrameTemplates.template4());
        frames.add(EightFrameTemplates.template5());
        frames.add(EightFrameTemplates.template6());
        frames.add(EightFrameTemplates.template7());
        frames.add(EightFrameTemplates.template8());
        frames.add(EightFrameTemplates.template9());
        frames.add(EightFrameTemplates.template10());
        frames.add(EightFrameTemplates.template11());
        frames.add(EightFrameTemplates.template12());
        frames.add(EightFrameTemplates.template13());
        frames.add(EightFrameTemplates.template14());
        frames.add(EightFrameTemplates.template15());
        frames.add(EightFrameTemplates.template16());
        frames.add(EightFrameTemplates.template17());
        frameGroup.setItems(frames);
        this.frameGroups.add(frameGroup);
    }

    /**
     * Thirty-two templates, from template1 through template32.
     */
    void addFiveFrameGroup() {
        ItemGroup frameGroup = new ItemGroup();
        frameGroup.setTitle("Five Frame");

        ArrayList<ProjectModel> frames = new ArrayList<>();
        frames.add(FiveFrameTemplates.template1());
        frames.add(FiveFrameTemplates.template2());
        frames.add(FiveFrameTemplates.template3());
        frames.add(FiveFrameTemplates.template4());
        frames.add(FiveFrameTemplates.template5());
        frames.add(FiveFrameTemplates.template6());
        frames.add(FiveFrameTemplates.template7());
        frames.add(FiveFrameTemplates.template8());
        frames.add(FiveFrameTemplates.template9());
        frames.add(FiveFrameTemplates.template10());
        frames.add(FiveFrameTemplates.template11());
        frames.add(FiveFrameTemplates.template12());
        frames.add(FiveFrameTemplates.template13());
        frames.add(FiveFrameTemplates.template14());
        frames.add(FiveFrameTemplates.template15());
        frames.add(FiveFrameTemplates.template16());
        frames.add(FiveFrameTemplates.template17());
        frames.add(FiveFrameTemplates.template18());
        frames.add(FiveFrameTemplates.template19());
        frames.add(FiveFrameTemplates.template20());
        frames.add(FiveFrameTemplates.template21());
        frames.add(FiveFrameTemplates.template22());
        frames.add(FiveFrameTemplates.template23());
        frames.add(FiveFrameTemplates.template24());
        frames.add(FiveFrameTemplates.template25());
        frames.add(FiveFrameTemplates.template26());
        frames.add(FiveFrameTemplates.template27());
        frames.add(FiveFrameTemplates.template28());
        frames.add(FiveFrameTemplates.template29());
        frames.add(FiveFrameTemplates.template30());
        frames.add(FiveFrameTemplates.template31());
        frames.add(FiveFrameTemplates.template32());

        frameGroup.setItems(frames);
        this.frameGroups.add(frameGroup);
    }

    /**
     * Twenty-six templates, from template1 through template26.
     */
    void addFourFrameGroup() {
        ItemGroup frameGroup = new ItemGroup();
        frameGroup.setTitle("Four Frame");

        ArrayList<ProjectModel> frames = new ArrayList<>();
        frames.add(FourFrameTemplates.template1());
        frames.add(FourFrameTemplates.template2());
        frames.add(FourFrameTemplates.template3());
        frames.add(FourFrameTemplates.template4());
        frames.add(FourFrameTemplates.template5());
        frames.add(FourFrameTemplates.template6());
        frames.add(FourFrameTemplates.template7());
        frames.add(FourFrameTemplates.template8());
        frames.add(FourFrameTemplates.template9());
        frames.add(FourFrameTemplates.template10());
        frames.add(FourFrameTemplates.template11());
        frames.add(FourFrameTemplates.template12());
        frames.add(FourFrameTemplates.template13());
        frames.add(FourFrameTemplates.template14());
        frames.add(FourFrameTemplates.template15());
        frames.add(FourFrameTemplates.template16());
        frames.add(FourFrameTemplates.template17());
        frames.add(FourFrameTemplates.template18());
        frames.add(FourFrameTemplates.template19());
        frames.add(FourFrameTemplates.template20());
        frames.add(FourFrameTemplates.template21());
        frames.add(FourFrameTemplates.template22());
        frames.add(FourFrameTemplates.template23());
        frames.add(FourFrameTemplates.template24());
        frames.add(FourFrameTemplates.template25());
        frames.add(FourFrameTemplates.template26());
        frameGroup.setItems(frames);
        this.frameGroups.add(frameGroup);
    }

    /**
     * Twelve templates, from template1 through template12.
     */
    void addNineFrameGroup() {
        ItemGroup frameGroup = new ItemGroup();
        frameGroup.setTitle("Nine Frame");

        ArrayList<ProjectModel> frames = new ArrayList<>();
        frames.add(NineFrameTemplates.template1());
        frames.add(NineFrameTemplates.template2());
        frames.add(NineFrameTemplates.template3());
        frames.add(NineFrameTemplates.template4());
        frames.add(NineFrameTemplates.template5());
        frames.add(NineFrameTemplates.template6());
        frames.add(NineFrameTemplates.template7());
        frames.add(NineFrameTemplates.template8());
        frames.add(NineFrameTemplates.template9());
        frames.add(NineFrameTemplates.template10());
        frames.add(NineFrameTemplates.template11());
        frames.add(NineFrameTemplates.template12());
        frameGroup.setItems(frames);
        this.frameGroups.add(frameGroup);
    }

    /**
     * Calls super.onBackPressed directly. Calling the overridden onBackPressed would go back
     * through handleAdClick instead of finishing.
     */
    private void finishAfterAd(boolean adDone) {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the ad manager with the BACK_CLICK placement. The activity closes
        // only when AdManager runs the finishAfterAd callback.
        AdManager.getInstance(hostActivity).handleAdClick(adDone -> finishAfterAd(adDone), AdConfig.AdPlacement.BACK_CLICK);
    }
}
