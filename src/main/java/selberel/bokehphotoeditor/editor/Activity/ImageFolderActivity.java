/*
 * Lists the device's photo albums once the needed permissions are granted. onCreate requests the
 * media permissions on Android 13 and later, and the camera and storage set before that. The grant
 * callback runs initViews, which scans MediaStore into the static albums list, publishes it as
 * AppConfig.effectItems and posts populateFolders to show it. Banner and native ads are placed
 * beside the list, and back presses pass through an ad before the screen leaves.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AdConfig;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;

import app.binding.ImageFolderActivityBinding;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.adapter.FolderAdapter;
import selberel.bokehphotoeditor.editor.model.StringList;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.editor.util.AppUtils;

public class ImageFolderActivity extends BaseActivity implements View.OnClickListener {
    /**
     * This list is static, so the grouped albums outlive this screen. scanImages clears and
     * refills it on every scan, and AppConfig.effectItems points at this same list.
     */
    public static ArrayList<StringList> albums = new ArrayList<>();
    FolderAdapter folderAdapter;
    Activity activity;
    RecyclerView folderList;
    RelativeLayout adContainer;
    /**
     * Carries the result of the album search for the current cursor row. scanImages reads it after
     * the search loop to choose between appending to an album and creating a new one.
     */
    boolean albumFound;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    ImageView backImageView;
    Boolean isVisible = false;
    ImageFolderActivityBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * READ_MEDIA_IMAGES and READ_MEDIA_VIDEO exist only from API 33, which is why onCreate uses
     * them only on the TIRAMISU branch.
     */
    String[] mediaPermissions = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};

    String[] legacyPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private void initViews() {
        backImageView = findViewById(R.id.backImg);
        backImageView.setOnClickListener(this::onClick);

        folderList = findViewById(R.id.rv_imagefolder);
        folderList.setHasFixedSize(true);
        folderList.setLayoutManager(new LinearLayoutManager(activity));

        // The scan runs synchronously. populateFolders is posted so that it runs after initViews
        // returns. If the scan throws, the error is logged, the dialog is dismissed and the list
        // shows whatever albums were gathered.
        try {
            AppUtils.showPermissionDialog(activity);
            scanImages();
            uiHandler.post(this::populateFolders);
        } catch (Exception e) {
            Log.e("TAG", "initViews: image scan failed", e);
            AppUtils.dismissPermissionDialog();
            // new ArrayList copies albums, so the adapter's list is separate from the static list
            // that a later scan clears.
            folderAdapter = new FolderAdapter(activity, new ArrayList<>(albums));
            folderList.setAdapter(folderAdapter);
        }
    }

    private void populateFolders() {
        AppUtils.dismissPermissionDialog();
        // Copies the list that scanImages stored, so the adapter shows the latest scan without
        // sharing the static list.
        ArrayList<StringList> effectItem = new ArrayList<>(AppConfig.effectItems);
        folderAdapter = new FolderAdapter(activity, effectItem);
        folderList.setAdapter(folderAdapter);
    }

    private void loadNativeAd() {
        // The native ad shows only when the ads-per-list setting is non-zero and the native-ad
        // preference is on. Otherwise its layout is hidden.
        if (com.allara.bokeh.utils.AppConfig.LIST_VIEW_PER_AD != 0 && com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getNativeAdShow()) {
            AdManager.getInstance(activity).showNativeAd(binding.nativeBig.nativeAdLayout, AdConfig.NativeAdType.NATIVE_MEDIUM);
        } else {
            binding.nativeBig.nativeAdLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 closes this screen unless AppConfig.rated is already set, handing the
        // resultCode on to the screen that opened the gallery.
        if (requestCode == 100 && !AppConfig.rated) {
            Log.e("TAG", "onActivityResult:  ImageFolder Result");
            activity.setResult(resultCode);
            activity.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // firstRun is cleared before the back ad. The screen actually closes only in
        // onAdDismissed.
        AppConfig.firstRun = false;
        AdManager.getInstance(activity).handleAdClick(
                ImageFolderActivity.this::onAdDismissed,
                AdConfig.AdPlacement.BACK_CLICK
        );
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageFolderActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The albums are scanned once the permissions are granted.
            Permissions.check(this, mediaPermissions, null, null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    initViews();
                }
            });
        } else {
            Permissions.check(this, legacyPermissions, null, null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    initViews();
                }
            });
        }

        // Records this screen under its simple class name with the value false in the shared
        // banner map before the banner is shown.
        com.allara.bokeh.utils.AppConfig.mOpenBannerAdsActivitys.put(activity.getClass().getSimpleName(), false);
        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {
            AdMobBannerAd.getInstance(activity).showBannerAd(activity, binding.collapsingBannerView);
        } else {
            binding.collapsingBannerView.setVisibility(View.GONE);
        }

        // With the resume flag off, the native ad loads once here. With it on, onResume loads it
        // on every return instead.
        if (!com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            loadNativeAd();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getOnAdsResume())
            loadNativeAd();
    }

    // Groups all gallery image paths by their album (bucket) name.
    public void scanImages() {
        albums.clear();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] projection = {MediaStore.Images.ImageColumns.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME};

        // Rows come newest first by date taken. Within each album the paths keep that order, and
        // albums are added in the order of their newest photo.
        Cursor cursor = getContentResolver().query(uri, projection, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        int columnIndexImageData = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
        int columnIndexAlbumName = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);

        int count = 0;
        while (cursor.moveToNext()) {
            String imagePath = cursor.getString(columnIndexImageData);
            // Searches the albums in list order. A match stores its index in count and stops the
            // search. For example, rows from albums A, B, A give A=[p1,p3] and B=[p2], because the
            // third row matches A at index 0 and is appended there.
            for (int i = 0; i < albums.size(); i++) {
                if (!albums.get(i).getName().equals(cursor.getString(columnIndexAlbumName))) {
                    albumFound = false;
                } else {
                    if (albums.get(i).getName() == null) {
                        continue;
                    }
                    albumFound = true;
                    count = i;
                    break;
                }
            }
            if (!albumFound) {
                ArrayList<String> allPhotos = new ArrayList<>();
                allPhotos.add(imagePath);
                String albumName = cursor.getString(columnIndexAlbumName);
                // Rows with no album name are dropped and never form an album.
                if (albumName != null) {
                    StringList e;
                    e = new StringList(albumName, allPhotos);
                    albums.add(e);
                }
            } else {
                // The photo list is copied, extended and set back, rather than appended to in
                // place.
                ArrayList<String> photos = new ArrayList<>(albums.get(count).getValues());
                photos.add(imagePath);
                albums.get(count).setValues(photos);
            }
        }

        cursor.close();
        // This assigns the same list object as albums, not a copy.
        AppConfig.effectItems = albums;
    }

    private void onAdDismissed(boolean isAdShown) {
        // Calls the base back handling directly, because this class's own onBackPressed would
        // start the ad again.
        super.onBackPressed();
    }

}
