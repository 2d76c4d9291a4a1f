/*
 * Lists the images saved under this app's folder in the public Pictures directory and lets the
 * user open one on the share screen. onCreate inflates the layout and shows or hides the banner.
 * It then calls loadCreations, which binds views and builds the folder path. scanDirectory fills
 * imagePaths from a MediaStore query, reverses it and hands it to a new CreationsAdapter.
 * openCreation stores a position in the static selectedIndex, and after the ad flow
 * openShareScreen passes the path at that index to ShareActivity. Back presses also go through the
 * ad manager before the screen closes.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AdConfig;
import com.allara.bokeh.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.binding.MyCreationBinding;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.adapter.CreationsAdapter;
import selberel.bokehphotoeditor.editor.util.AppConfig;

public class MyCreation extends BaseActivity {
    private static final String logTag = "MyCreation";
    Activity activity;
    NestedScrollView scrollView;
    RelativeLayout bannerView;
    /**
     * Static, so it is shared by every instance; openShareScreen reads it as an index into
     * imagePaths, so it must be in range for the list that is current at that moment.
     */
    public static int selectedIndex;
    public ArrayList<String> imagePaths = new ArrayList<>();
    CreationsAdapter adapter;
    MyCreationBinding binding;
    Boolean isPaused = false;

    // Returns the MediaStore image paths that contain the given directory path.
    public static ArrayList<String> queryImagePaths(Context ctx, String directoryPath) {
        ArrayList<String> imagePaths1 = new ArrayList();
        Cursor cursor = null;

        try {
            // Only the file-path column is fetched, and it is both filtered on and read back.
            String column = "_data";
            String[] projection = new String[]{column};
            String selection = "_data like ?";
            // File.getPath drops a trailing separator, so "/x/Pictures/App/" gives the pattern
            // "%/x/Pictures/App/%". This matches files in that folder and its subfolders but not
            // in a sibling folder such as "App2".
            String[] selectionArgs = new String[]{'%' + new File(directoryPath).getPath() + File.separator + '%'};
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver cr = ctx.getContentResolver();
            // A null sort order leaves the rows in the provider's default order, which the caller
            // then reverses.
            cursor = cr.query(uri, projection, selection, selectionArgs, (String) null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow throws if the column is absent; the catch below then
                    // returns whatever rows were gathered before the failure.
                    imagePaths1.add(cursor.getString(cursor.getColumnIndexOrThrow("_data")));
                }
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed, so callers get a partial or empty list rather
            // than a crash.
            e.printStackTrace();
        } finally {
            // The cursor is closed on both the normal and the exception path.
            if (cursor != null) {
                cursor.close();
            }

        }

        return imagePaths1;
    }

    private void loadNativeAd() {
        // The native ad is shown only when the per-list ad count is non-zero and the stored flag
        // allows it; otherwise the container is hidden so it leaves no blank space.
        if (com.allara.bokeh.utils.AppConfig.LIST_VIEW_PER_AD != 0 && AppUtils.sharedPreferencesHelper.getNativeAdShow()) {
            AdManager.getInstance(activity).showNativeAd(binding.nativeBigBinding.nativeAdContainer, AdConfig.NativeAdType.NATIVE_BIG);
        } else {
            binding.nativeBigBinding.nativeAdContainer.setVisibility(View.GONE);
        }
    }

    void scanDirectory(File root) {
        File[] rootDirList = root.listFiles();
        if (rootDirList != null) {
            for (File file : rootDirList) {
                String imgPath = file.toString();
                imagePaths.add(imgPath);
            }
        }
        // The MediaStore result replaces the directory listing, newest first.
        imagePaths = queryImagePaths(this, root.getPath());
        Collections.reverse(imagePaths);
        // This must run after imagePaths is reassigned, because the adapter keeps the list object
        // it is given.
        setupAdapter();
    }

    void bindViews() {
        ImageView backBtn = findViewById(R.id.backImg);
        bannerView = findViewById(R.id.rlBannerView);
        scrollView = findViewById(R.id.scrollView);

        backBtn.setOnClickListener(this::onBackArrowClick);
    }

    void setupAdapter() {
        // The adapter receives the current list object; if imagePaths were reassigned later, the
        // adapter would not see the new list.
        adapter = new CreationsAdapter(this, imagePaths);
        ((RecyclerView) findViewById(R.id.lv_my_creation)).setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyCreationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        Log.e(logTag, "onCreate:");
        com.allara.bokeh.utils.AppConfig.mOpenBannerAdsActivitys.put(activity.getClass().getSimpleName(), false);
        // An empty first banner id hides the collapsing banner layout. The list must have at least
        // one entry for get(0).
        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {
            AdManager.getInstance(activity).showAdMobBanner(binding.collapsingBannerLayout);
        } else {
            binding.collapsingBannerLayout.setVisibility(View.GONE);
        }
        // loadCreations runs synchronously, so imagePaths is already filled when the emptiness
        // check below decides between the list and the "none" text.
        loadCreations();
        if (imagePaths.size() == 0) {
            binding.creationList.setVisibility(View.GONE);
            binding.noneText.setVisibility(View.VISIBLE);
        } else {
            binding.creationList.setVisibility(View.VISIBLE);
            binding.noneText.setVisibility(View.GONE);
        }
        // The native ad loads here only when the in-app flag is false. When it is true, onResume
        // loads it instead, and does so again on every resume.
        if (!AppUtils.sharedPreferencesHelper.getShowAdInApp()){
            loadNativeAd();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e(logTag, "onDestroy: ");
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = false;
        Log.e(logTag, "onPause: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(logTag, "onResume: ");
        if (AppUtils.sharedPreferencesHelper.getShowAdInApp()){
            loadNativeAd();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.e(logTag, "onStop: ");
    }

    void loadCreations() {
        bindViews();
        // The app name from resources is the folder name under Pictures; the trailing "/" is
        // dropped when the path is turned into a query pattern.
        File path = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/" + getResources().getString(R.string.app_name) + "/");
        scanDirectory(path);
        Log.e(logTag, "File Paht--->: " + new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath() + "/" + getResources().getString(R.string.app_name) + "/"));


    }

    public void openCreation(int position) {
        // openShareScreen reads this index only after the ad flow finishes.
        selectedIndex = position;
        AppConfig.pendingText = "Mycreation";

        showAdThenShare();
    }

    public void showAdThenShare() {
        // Without a network connection, the no-internet dialog is shown and the share screen is
        // not opened, even though the image is local.
        if (selberel.bokehphotoeditor.editor.util.AppUtils.isNetworkConnected(this)) {
            AdManager.getInstance(activity).handleAdClick(this::onAdClosedShare, AdConfig.AdPlacement.MAIN_CLICK);
        } else {
            selberel.bokehphotoeditor.editor.util.AppUtils.showNoInternetDialog(activity);
        }
    }

    /**
     * The success flag is ignored; the share screen opens whether or not an ad was shown.
     */
    private void onAdClosedShare(boolean success) {
        openShareScreen();
    }

    private void onAdClosedBack(boolean success) {
        // Calls the superclass directly, because calling onBackPressed here would go back through
        // the ad manager again.
        super.onBackPressed();
    }

    private void onBackArrowClick(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(activity).handleAdClick(this::onAdClosedBack, AdConfig.AdPlacement.BACK_CLICK);
    }

    void openShareScreen() {
        Intent intent = new Intent(this, ShareActivity.class);
        // The chosen file path is passed to ShareActivity under the "img" extra.
        intent.putExtra("img", imagePaths.get(selectedIndex));
        startActivity(intent);
    }
}
