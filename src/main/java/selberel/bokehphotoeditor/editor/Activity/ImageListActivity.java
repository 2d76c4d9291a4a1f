/*
 * Shows the photos of one album in a four-column grid. onCreate takes the paths from
 * AppConfig.tempPaths into sourcePaths and places the banner and native ads. initViews then copies
 * sourcePaths into imagePaths for the PhotoAdapter and shows a hint dialog until that dialog has
 * been cancelled once. Results from request codes 100 and 200 close this screen, and back presses
 * pass through an ad before the base back handling runs.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AdConfig;
import com.allara.bokeh.utils.AppUtils;

import app.binding.ImageListBinding;

import java.util.ArrayList;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.adapter.PhotoAdapter;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.editor.util.MyApp;

public class ImageListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The adapter is given this list. initViews clears and refills it rather than replacing it.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * onCreate assigns the AppConfig.tempPaths list itself to this field, not a copy.
     */
    public static ArrayList<String> sourcePaths = new ArrayList<>();
    RecyclerView photoList;
    PhotoAdapter photoAdapter;
    ImageView backButton;
    Activity activity;
    Boolean isVisible = false;
    ImageListBinding binding;

    private void loadNativeAd() {
        if (com.allara.bokeh.utils.AppConfig.LIST_VIEW_PER_AD != 0 && AppUtils.sharedPreferencesHelper.getNativeAdShow()) {
            AdManager.getInstance(activity).showNativeAd(binding.nativeBig.nativeAdLayout, AdConfig.NativeAdType.NATIVE_BIG);
        } else {
            binding.nativeBig.nativeAdLayout.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        backButton = findViewById(R.id.backImg);
        photoList = findViewById(R.id.PhotoListRecyclerView);

        backButton.setOnClickListener(this);

        // Four columns per row.
        photoList.setLayoutManager(new GridLayoutManager(this, 4));
        imagePaths.clear();
        imagePaths.addAll(sourcePaths);
        photoAdapter = new PhotoAdapter(this, imagePaths);
        photoList.setAdapter(photoAdapter);

        // The dialog appears on every opening until cancelling it has stored true under this
        // preference key.
        if (!MyApp.prefs.getBoolean(AppConfig.galleryPopPrefKey)) {
            showSelectDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode,
                                    int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 100 and 200 both finish this screen; 100 hands the editor's resultCode on.
        if (requestCode == 100) {
            Log.e("TAG", "onActivityResult:  ImageList Result");
            setResult(resultCode);
            finish();
        }
        if (requestCode == 200) {
            activity.finish();
        }

    }

    @Override
    public void onBackPressed() {
        AppConfig.firstRun = false;
        AdManager.getInstance(activity).handleAdClick(
                ImageListActivity.this::onAdDismissed,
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
        binding = ImageListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // This must run before initViews, which copies sourcePaths into imagePaths.
        sourcePaths = AppConfig.tempPaths;

        com.allara.bokeh.utils.AppConfig.mOpenBannerAdsActivitys.put(getClass().getSimpleName(), false);
        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {
            AdManager.getInstance(activity).showAdMobBanner(binding.collapsingBannerView);
        } else {
            binding.collapsingBannerView.setVisibility(View.GONE);
        }

        // With the resume flag off, the native ad loads once here. With it on, onResume loads it
        // on every return instead.
        if (!AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            loadNativeAd();
        }
        initViews();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isVisible = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (AppUtils.sharedPreferencesHelper.getOnAdsResume())
            loadNativeAd();
    }

    public void showSelectDialog() {
        final Dialog dialog;
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_select_pic);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);

        TextView positiveBtn = dialog.findViewById(R.id.btn_positive);
        ImageView closeBtn = dialog.findViewById(R.id.iv_close);

        // Both buttons call cancel rather than dismiss. Every way of closing, including the back
        // key since the dialog is cancelable, reaches onDialogCancelled and stores the flag.
        dialog.setOnCancelListener(ImageListActivity::onDialogCancelled);
        positiveBtn.setOnClickListener(view -> onPositiveClick(dialog, view));
        closeBtn.setOnClickListener(view -> onCloseClick(dialog, view));

        dialog.show();
    }

    private static void onPositiveClick(Dialog dialog, View view) {
        dialog.cancel();
    }

    private static void onCloseClick(Dialog dialog, View view) {
        dialog.cancel();
    }

    private void onAdDismissed(boolean isAdShown) {
        super.onBackPressed();
    }

    private static void onDialogCancelled(DialogInterface dialog) {
        // Stores true under the key, which makes initViews skip the dialog on later openings.
        MyApp.prefs.putBoolean2(AppConfig.galleryPopPrefKey, true);
    }

}
