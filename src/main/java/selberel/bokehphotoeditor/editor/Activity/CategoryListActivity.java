/*
 * Shows a two-column grid of style items passed in by the launching intent and lets the user pick
 * a photo source for the tapped item. A tap stores the item in static state and opens a bottom
 * sheet. The camera choice writes a capture into a temp file and, on a successful result, opens
 * StillCutPhotoActivity with that file's content URI. The gallery choice goes through the ad click
 * flow, then a permission check that depends on the Android version, then ImageFolderActivity. The
 * photo path survives recreation through the saved instance state, and back presses also pass
 * through the ad flow before the activity finishes.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AdConfig;
import com.allara.bokeh.utils.AppConfig;
import com.allara.bokeh.utils.AppUtils;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import listener.AdCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.binding.ActivityCategoryListBinding;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.adapter.CategoryAdapter;
import selberel.bokehphotoeditor.editor.model.StyleItem;

public class CategoryListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in launchCamera to the current time in milliseconds plus ".jpg"; static so it outlives
     * this instance.
     */
    public static String cameraImagePath;
    /**
     * Static, set on each grid tap; both the camera result and the gallery branch copy its id key
     * into SetEffectActivity.categoryId.
     */
    public static StyleItem selectedTemplate;
    private static final String TAG = "CategoryListActivity";
    Activity activity;
    RecyclerView recyclerView;
    Intent launchIntent;
    NestedScrollView scrollView;
    TextView titleView, cancelView;
    ImageView backView;
    LinearLayout cameraLayout, galleryLayout;
    GridLayoutManager layoutManager;
    CategoryAdapter categoryAdapter;
    RelativeLayout bannerLayout;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Absolute path of the file the camera app writes into; set by createImageFile and restored in
     * onCreate from the saved state.
     */
    String photoPath;
    Boolean isActive = false;

    /**
     * Requested instead of the storage permissions on Android 13 (TIRAMISU) and above.
     */
    String[] mediaPermissions = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
    };


    /**
     * Places the file in a "camera" subfolder of the external cache, creating the folder if
     * needed, and uses the package name plus ".provider" as the FileProvider authority.
     */
    private Uri createCameraUri(String fileName) {
        File cameraFolder = new File(getExternalCacheDir(), "camera");
        if (!cameraFolder.exists()) {
            cameraFolder.mkdirs();
        }

        File imageFile = new File(cameraFolder, fileName);
        String providerAuthority = getPackageName() + ".provider";
        return FileProvider.getUriForFile(this, providerAuthority, imageFile);
    }

    /**
     * Callback given to the adapter. The sheet it shows is built by setupBottomSheet, which
     * onCreate runs before the adapter exists.
     */
    private void onTemplateSelected(StyleItem item) {
        selberel.bokehphotoeditor.editor.util.AppConfig.pendingText = "template";
        bottomSheetDialog.show();
        selectedTemplate = item;
    }

    static final int REQUEST_CODE_CAMERA = 2579;

    private void launchCamera() {
        cameraImagePath = System.currentTimeMillis() + ".jpg";
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no installed app can handle the capture intent, nothing happens.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                Log.e(TAG, "launchCamera: could not create image file", ex);
                selberel.bokehphotoeditor.editor.util.AppUtils.showToast(activity, "Unable to open camera");
            }
            // photoFile is still null when createImageFile threw, so after the toast the camera is
            // not started.
            if (photoFile != null) {
                Uri photoURI = FileProvider.getUriForFile(this, "selberel.bokehphotoeditor.provider",
                        photoFile);
                // EXTRA_OUTPUT makes the camera app write the full-size image to this content URI
                // instead of returning a thumbnail.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                Log.e(TAG, "launchCameraIntent: RequestCodee == 2579 ");
                // The request code is matched again in onActivityResult.
                activity.startActivityForResult(takePictureIntent, REQUEST_CODE_CAMERA);
            }
        }
    }

    private void showNativeAd() {

        // A LIST_VIEW_PER_AD of zero turns the native ad off. Otherwise the stored preference
        // decides, and the view is hidden whenever the ad is not shown.
        if (AppConfig.LIST_VIEW_PER_AD != 0) {
            if (AppUtils.sharedPreferencesHelper.getNativeAdShow()) {
                AdManager.getInstance(activity).showNativeAd(binding.nativeBig.getRoot(), AdConfig.NativeAdType.NATIVE_BIG);
            } else {
                binding.nativeBig.getRoot().setVisibility(View.GONE);
            }
        } else {
            binding.nativeBig.getRoot().setVisibility(View.GONE);
        }
    }

    private void initViews() {
        this.recyclerView = (RecyclerView) findViewById(R.id.CategoryListRecyclerView);
        this.scrollView = (NestedScrollView) findViewById(R.id.scrolView);
        this.titleView = (TextView) findViewById(R.id.tv_title);
        this.backView = (ImageView) findViewById(R.id.ic_back);
        this.bannerLayout = (RelativeLayout) findViewById(R.id.rlBannerView);

        // The empty-string prefix makes a missing CategoryName extra display as the text "null",
        // because string concatenation turns null into "null".
        this.titleView.setText("" + launchIntent.getStringExtra("CategoryName"));

        this.backView.setOnClickListener(this::onBackClicked);
    }

    private File createImageFile() throws IOException {
        // The name looks like JPEG_yyyyMMdd_HHmmss_. createTempFile appends random characters
        // before ".jpg", so two captures within the same second still get distinct files.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File path = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", path);
        // Kept so onActivityResult can rebuild the content URI for the same file.
        photoPath = image.getAbsolutePath();
        // Announces the file to the media scanner as soon as it is created, before the camera has
        // written to it.
        scanMediaFile();
        return image;
    }

    private void scanMediaFile() {
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri fileUri = Uri.fromFile(new File(photoPath));
        scanIntent.setData(fileUri);
        sendBroadcast(scanIntent);
    }

    ActivityCategoryListBinding binding;

    /**
     * Inflated with no parent view. This activity is the click listener for the three sheet views,
     * and onClick tells them apart by id.
     */
    public void setupBottomSheet() {
        View bottomSheetView = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_choose, null);
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        cameraLayout = bottomSheetView.findViewById(R.id.ll_camera);
        galleryLayout = bottomSheetView.findViewById(R.id.ll_gallery);
        cancelView = bottomSheetView.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);
        cameraLayout.setOnClickListener(this);
        galleryLayout.setOnClickListener(this);
        bottomSheetDialog.setContentView(bottomSheetView);
    }

    /**
     * The camera app may outlive this activity, so the path of the file it writes into is kept.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back under the same key in onCreate.
        outState.putString("photoPath", photoPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful camera captures are handled; a cancelled capture or any other request
        // code is ignored.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            Log.e(TAG, "onActivityResult: RequestCodee == 2579 && REsult OK ");

            // A null photoPath means no file is known for this capture, so the user is asked to
            // shoot again.
            if (photoPath != null) {
                Uri fileProviderUri = FileProvider.getUriForFile(activity, "selberel.bokehphotoeditor.provider", new File(photoPath));
                if (fileProviderUri != null) {

                    // Nothing opens unless a template has been stored by a grid tap.
                    if (selectedTemplate != null) {
                        SetEffectActivity.categoryId = selectedTemplate.getIdKey();
                        // isCapture true marks the image as coming from the camera, alongside the
                        // effect flags.
                        startActivity(new Intent(activity, StillCutPhotoActivity.class).putExtra("img", fileProviderUri)
                                .putExtra("isEffect", true).putExtra("string", "strEffect").putExtra("isCapture", true));
                    }
                }
            } else {
                selberel.bokehphotoeditor.editor.util.AppUtils.showToast(activity, "PLease Click Photo Again");

            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_camera:
                // The sheet is closed before the permission prompt appears.
                bottomSheetDialog.dismiss();
                String[] cameraPermissions = new String[]{
                        Manifest.permission.CAMERA,
                };
                // onGranted runs only once CAMERA is granted; a denial adds no handling here.
                Permissions.check(activity, cameraPermissions, null, null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        launchCamera();
                    }
                });
                break;
            case R.id.ll_gallery:
                // The storage permissions used below Android 13.
                String[] storagePermissions = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                bottomSheetDialog.dismiss();
                // categoryId is set before the ad flow starts, so it is already in place when
                // ImageFolderActivity opens.
                SetEffectActivity.categoryId = selectedTemplate.getIdKey();

                // The permission check and navigation happen inside the callback, after the
                // MAIN_CLICK ad flow reports that it has finished.
                AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean shouldProceed) {
                        // On API 33 and above, media permissions replace the older storage ones.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            Permissions.check(activity, mediaPermissions, null, null, new PermissionHandler() {
                                @Override
                                public void onGranted() {
                                    startActivity(new Intent(activity, ImageFolderActivity.class));
                                }
                            });
                        } else {
                            Permissions.check(activity, storagePermissions, null, null, new PermissionHandler() {
                                @Override
                                public void onGranted() {
                                    startActivity(new Intent(activity, ImageFolderActivity.class));
                                }
                            });

                        }
                    }
                }, AdConfig.AdPlacement.MAIN_CLICK);
                break;
            case R.id.tv_cancel:
                bottomSheetDialog.dismiss();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restored first so that a camera result delivered after recreation still finds its file.
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photoPath");
        }
        Log.e(TAG, "onCreate: ");
        binding = ActivityCategoryListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        this.activity = this;
        this.launchIntent = getIntent();

        // Registers this activity's simple class name with false in the shared banner map.
        AppConfig.mOpenBannerAdsActivitys.put(activity.getClass().getSimpleName(), false);

        // An empty first banner id hides the collapsing banner instead of loading it.
        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {
            AdManager.getInstance(activity).showAdMobBanner(binding.collapsingBannerView);
        } else {
            binding.collapsingBannerView.setVisibility(View.GONE);
        }

        initViews();

        setupBottomSheet();

        // The parcelable list the launching activity put under "CategoryData" feeds the adapter.
        ArrayList<StyleItem> categoryList = launchIntent.getParcelableArrayListExtra("CategoryData");

        recyclerView.setHasFixedSize(true);

        // Two columns.
        layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);

        // Taps are routed to onTemplateSelected through the method reference.
        categoryAdapter = new CategoryAdapter(getApplicationContext(), categoryList, this::onTemplateSelected);
        recyclerView.setAdapter(categoryAdapter);

        // Together with onResume, this shows the native ad either once at creation or on every
        // resume, depending on the stored flag.
        if (!AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            showNativeAd();
        }

    }


    @Override
    protected void onPause() {
        super.onPause();
        Log.e(TAG, "onPause:  ");
        isActive = false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e(TAG, "onRestart:  ");
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.e(TAG, "onResume:  ");
        // When this flag is set, the native ad is refreshed on every resume, including the first
        // one after onCreate.
        if (AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            showNativeAd();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(TAG, "onStop:  ");
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back presses, whether from the system or the toolbar icon, go through the BACK_CLICK ad
        // flow. The activity only closes when the callback fires.
        AdManager.getInstance(activity).handleAdClick(new AdCallback() {
            @Override
            public void onAdFinished(boolean shouldProceed) {
                finishAfterAd(shouldProceed);
            }
        }, AdConfig.AdPlacement.BACK_CLICK);
    }

    private void finishAfterAd(boolean shouldProceed) {
        // Calls the superclass directly, because calling the overridden onBackPressed would start
        // the ad flow again instead of closing.
        super.onBackPressed();
    }

}
