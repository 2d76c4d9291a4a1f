/*
 * Shows the edited picture, lets the user pick an output quality and a file format, writes the
 * captured layout to a timestamped file, and then moves on to ShareActivity. The default choices
 * "good" and "jpeg" are set directly. Every other choice goes through a show*AdDialog method: if
 * its AdStateManager flag is on, a rewarded-video dialog appears; if the flag is off,
 * applyUnlockedOption applies the choice at once. Tapping done resets all five flags, captures
 * exportedMainLayout into AppConfig.originalBitmap, saves it with saveBitmapToFile, and, once the
 * file exists, runs an ad whose callback opens sharing. The screen shares state with other code
 * through the static AppConfig fields previewBitmap, originalBitmap, cropMode and selectedPath.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AdConfig;

import listener.AdCallback;
import listener.AdLoadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import app.binding.ActivityExportBinding;

import ads.AdStateManager;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.editor.util.AppUtils;
import selberel.bokehphotoeditor.editor.util.MyApp;

/**
 * The activity is the single click listener for every tappable view, and onClick dispatches by
 * view id.
 */
public class ExportActivity extends BaseActivity implements View.OnClickListener{

    ImageView previewImage;
    ImageView backButton;
    TextView doneText,proText;
    RelativeLayout outerLayout;
    RelativeLayout exportedMainLayout;
    RelativeLayout removeWatermarkLayout;
    TextView watermarkText;
    Activity activity;

    RelativeLayout goodQtyLayout,hGoodQtyLayout,vhGoodQtyLayout;
    RelativeLayout jpegLayout,pngOptionLayout,jpgOptionLayout;

    TextView goodQtyText,hGoodQtyText,vhGoodQtyText,proHGoodQtyText,proVhGoodQtyText;
    TextView jpegText,pngText,jpgText,proPngText,proJpgText;
    /**
     * Holds one of "good", "h_good" or "v_h_good"; saveBitmapToFile maps these to compression
     * qualities 80, 90 and 100.
     */
    String quality = "good";
    /**
     * Holds one of "jpeg", "jpg" or "png", which picks both the file extension and the
     * Bitmap.CompressFormat.
     */
    String format = "jpeg";
    /**
     * Set to "done" only by exportBitmap, after the saved file is confirmed on disk; shareIfDone
     * compares against it.
     */
    String status;

    boolean busy = false;

    /**
     * Time in milliseconds of the last accepted done tap. It starts at 0, so the first tap always
     * passes the 3000 ms check.
     */
    private long lastClickTime = 0;

    /**
     * A single field holds whichever unlock dialog was built most recently, so every close and
     * result handler dismisses that latest dialog.
     */
    Dialog videoAdDialog;
    AdStateManager adState;
    ActivityExportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        activity  = this;
        adState = AdStateManager.getInstance(this);

        // Stores this screen's simple class name with the value false in the ad module's shared
        // mOpenBannerAdsActivitys map, before any banner is requested.
        com.allara.bokeh.utils.AppConfig.mOpenBannerAdsActivitys.put(activity.getClass().getSimpleName(), false);
        // Check if Banner Ad Ids are empty or not
        if(!AdMobBannerAd.bannerAdIds.get(0).isEmpty()){
            AdManager.getInstance(activity).showAdMobBanner(binding.collpasingBannerView);
        }else {
            binding.collpasingBannerView.setVisibility(View.GONE);
        }

        // Together with onResume, the ads-on-resume preference decides which one of the two paths
        // calls loadBannerAd: this single call when the preference is off, or every resume when it
        // is on.
        if(!com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            // Calling Load Banner Ad Method
            loadBannerAd();
        }

        // Runs after setContentView because the findViewById lookups need the inflated layout.
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getOnAdsResume()){
            // Calling Load Banner Ad Method
            loadBannerAd();
        }
    }

    void initViews(){
        previewImage = findViewById(R.id.imageview);
        backButton = findViewById(R.id.ic_back);
        doneText = findViewById(R.id.tv_done);
        proText = findViewById(R.id.tv_pro);
        exportedMainLayout = findViewById(R.id.rl_exported_main);
        removeWatermarkLayout = findViewById(R.id.rl_remove_watermark);
        outerLayout = findViewById(R.id.rlOuterView);
        watermarkText = findViewById(R.id.tv_watermark);

        goodQtyLayout = findViewById(R.id.rl_good_qty);
        hGoodQtyLayout = findViewById(R.id.rl_h_good_qty);
        vhGoodQtyLayout = findViewById(R.id.rl_v_h_good_qty);
        jpegLayout = findViewById(R.id.rl_jpeg);
        pngOptionLayout = findViewById(R.id.rl_png);
        jpgOptionLayout = findViewById(R.id.rl_jpg);

        goodQtyText = findViewById(R.id.tv_good_qty);
        hGoodQtyText = findViewById(R.id.tv_h_good_qty);
        vhGoodQtyText = findViewById(R.id.tv_v_h_good_qty);

        proHGoodQtyText = findViewById(R.id.tv_pro_h_qut);
        proVhGoodQtyText = findViewById(R.id.tv_pro_v_h_qut);

        jpegText = findViewById(R.id.tv_jpeg);
        pngText = findViewById(R.id.tv_png);
        jpgText = findViewById(R.id.tv_jpg);

        proPngText = findViewById(R.id.tv_pro_png);
        proJpgText = findViewById(R.id.tv_pro_jpg);

        backButton.setOnClickListener(this);
        doneText.setOnClickListener(this);
        removeWatermarkLayout.setOnClickListener(this);


        goodQtyLayout.setOnClickListener(this);
        hGoodQtyLayout.setOnClickListener(this);
        vhGoodQtyLayout.setOnClickListener(this);

        jpegLayout.setOnClickListener(this);
        pngOptionLayout.setOnClickListener(this);
        jpgOptionLayout.setOnClickListener(this);

        // Highlights the same defaults as the initial field values, "good" and "jpeg", so the
        // screen and the state agree from the start.
        highlightQuality(goodQtyLayout,goodQtyText);
        highlightFormat(jpegLayout,jpegText);
        previewImage.setImageBitmap(AppConfig.previewBitmap);

        // Shows the rate-us prompt on every visit until the rateUsPrefKey preference is true.
        if(!MyApp.prefs.getBoolean(AppConfig.rateUsPrefKey)){
            AppUtils.showConfirmDialog(activity);
        }

        // In cropMode 0, the outer layout is resized to the preview's aspect ratio once it has
        // been measured. In any other mode, AppUtils.applyLayoutSizes sizes the two layouts
        // instead.
        if(AppConfig.cropMode == 0){
            // Throws NullPointerException if no preview bitmap was stored before this screen
            // opened.
            Bitmap bitmap = Objects.requireNonNull(AppConfig.previewBitmap);
            scaleOuterLayoutOnLayout(bitmap.getWidth(), AppConfig.previewBitmap.getHeight());
        }else{
            AppUtils.applyLayoutSizes(exportedMainLayout, outerLayout);
        }
    }

    /**
     * Opens sharing only after exportBitmap has marked the save as done. It is reached through the
     * export ad callback.
     */
    void shareIfDone() {
        if (status.equals("done")) {
            Log.e("TAG", "Share Actvitiy Clicked: " );
            startActivity(new Intent(activity, ShareActivity.class));
        }
    }

    /**
     * Saves AppConfig.originalBitmap, then checks that selectedPath exists. saveBitmapToFile
     * deletes the file when writing fails, so a failed save returns here without setting status or
     * showing the ad.
     */
    void exportBitmap(){
        Log.d("bitmapSize", "Export: Width: "+AppConfig.originalBitmap.getWidth()+" Height: "+ AppConfig.originalBitmap.getHeight());
        saveBitmapToFile(AppConfig.originalBitmap);
        if (!new File(AppConfig.selectedPath).exists()) {
            return;
        }
        status = "done";
        showExportAd();
    }

    /**
     * Reads the view's drawing cache and scales it so that one side becomes 1000 px, unless the
     * width is already at least 1000. Example: 540x720 gives aspect 0.75 and the taller branch, so
     * 750x1000; 800x600 gives width 1000 and height round(1000/1.333) = 750. Any exception makes
     * the method return null.
     */
    public Bitmap captureScaledBitmap(RelativeLayout rl) {
        busy = true;
        try
        {
            rl.setDrawingCacheEnabled(true);
            Bitmap bitmap = rl.getDrawingCache();

            // Maintain aspect ratio while scaling
            final float aspectRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
            // The target length for the scaled side. It is applied to the height for tall images
            // and to the width otherwise.
            final int maxSize = 1000;

            int finalWidth, finalHeight;

            if (bitmap.getWidth() >= maxSize) {
                // If the width is already >= 1000, keep the original size
                finalWidth = bitmap.getWidth();
                finalHeight = bitmap.getHeight();
            } else if (bitmap.getWidth() < bitmap.getHeight()) {
                // Image is taller — scale width
                finalWidth = Math.round(maxSize * aspectRatio);
                finalHeight = maxSize;
            } else {
                // Image is wider or equal — scale height
                finalHeight = Math.round(maxSize / aspectRatio);
                finalWidth = maxSize;
            }

            // Scale bitmap to target dimensions
            Matrix matrix = new Matrix();
            matrix.postScale((float) finalWidth / bitmap.getWidth(), (float) finalHeight / bitmap.getHeight());

            // Passing true turns on bilinear filtering while the matrix scale is applied.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }



    @SuppressLint("UseCompatLoadingForDrawables")
    void highlightFormat(RelativeLayout whiteLayout,TextView text){
        // All three format buttons go back to the bordered look and black text first, so exactly
        // one option ends up highlighted.
        jpegLayout.setBackground(getResources().getDrawable(R.drawable.bg_orange_border));
        pngOptionLayout.setBackground(getResources().getDrawable(R.drawable.bg_orange_border));
        jpgOptionLayout.setBackground(getResources().getDrawable(R.drawable.bg_orange_border));

        whiteLayout.setBackground(getResources().getDrawable(R.drawable.bg_share_btn_selected));

        jpegText.setTextColor(getResources().getColor(R.color.black));
        pngText.setTextColor(getResources().getColor(R.color.black));
        jpgText.setTextColor(getResources().getColor(R.color.black));

        text.setTextColor(getResources().getColor(R.color.white));
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    void highlightQuality(RelativeLayout whiteLayout,TextView text){
        // Uses the same reset-then-select pattern as highlightFormat, applied to the three quality
        // options.
        goodQtyLayout.setBackground(getResources().getDrawable(R.drawable.bg_orange_border));
        hGoodQtyLayout.setBackground(getResources().getDrawable(R.drawable.bg_orange_border));
        vhGoodQtyLayout.setBackground(getResources().getDrawable(R.drawable.bg_orange_border));

        whiteLayout.setBackground(getResources().getDrawable(R.drawable.bg_share_btn_selected));

        goodQtyText.setTextColor(getResources().getColor(R.color.black));
        hGoodQtyText.setTextColor(getResources().getColor(R.color.black));
        vhGoodQtyText.setTextColor(getResources().getColor(R.color.black));

        text.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * Applies an option that has just been unlocked. "good" and "jpeg" never come through here,
     * since onClick sets them directly. An unknown option does nothing.
     */
    void applyOption(String option){
        switch(option){
            case "watermark":
                proText.setVisibility(View.GONE);
                watermarkText.setVisibility(View.GONE);
                // INVISIBLE rather than GONE, so the layout still takes up its space and the
                // surrounding views keep their positions.
                removeWatermarkLayout.setVisibility(View.INVISIBLE);
                break;

            case "h_good":
                quality = option;
                // Hides the option's pro badge as well, so the screen shows it as unlocked until
                // the activity is recreated.
                proHGoodQtyText.setVisibility(View.GONE);
                highlightQuality(hGoodQtyLayout,hGoodQtyText);
                break;
            case "v_h_good":
                quality = option;
                proVhGoodQtyText.setVisibility(View.GONE);
                highlightQuality(vhGoodQtyLayout,vhGoodQtyText);
                break;
            case "png":
                format = "png";
                proPngText.setVisibility(View.GONE);
                highlightFormat(pngOptionLayout,pngText);
                break;
            case "jpg":
                format = "jpg";
                proJpgText.setVisibility(View.GONE);
                highlightFormat(jpgOptionLayout,jpgText);
                break;
        }
    }

    /**
     * Waits for the next global layout pass so that outerLayout reports a real width and height.
     * Before that pass both are 0, and resizeOuterLayout would compute a size of 0.
     */
    void scaleOuterLayoutOnLayout(final int width, final int height) {
        outerLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Resizes first, then unregisters this listener in the same callback, so
                        // the resize runs once even if later layout passes happen.
                        resizeOuterLayout(width, height);
                        // Remove the listener to avoid multiple callbacks
                        outerLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
        );
    }
    /**
     * Both sides are derived crosswise from the image's aspect ratio, with integer division
     * truncating. Example: outer layout 1080x1500 and image 2000x1000 give newWidth =
     * 1500*2000/1000 = 3000 and newHeight = 1080*1000/2000 = 540, so the layout becomes 1080x540.
     * An originalWidth or originalHeight of 0 throws ArithmeticException.
     */
    protected void resizeOuterLayout(int originalWidth, int originalHeight) {
        // Current size of the layout
        int layoutWidth = outerLayout.getWidth();
        int layoutHeight = outerLayout.getHeight();

        // Calculate the new dimensions to fit the original image size within the layout
        int newWidth, newHeight;

        newWidth = (layoutHeight * originalWidth) / originalHeight;  // Maintain aspect ratio
        newHeight = (layoutWidth * originalHeight) / originalWidth;  // Maintain aspect ratio

        // Set the new layout size, capped at the layout's own so that the image fits inside
        setLayoutSize(Math.min(newWidth, layoutWidth), Math.min(newHeight, layoutHeight), outerLayout);
    }
    /**
     * Builds a new dialog on each tap while the h_good flag is on. When the flag is off, the
     * option is applied with no ad.
     */
    void showHGoodAdDialog(String option){
        if(adState.isHGoodAdAvailable()){
            videoAdDialog = new Dialog(this);
            videoAdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            videoAdDialog.setContentView(R.layout.dialog_video_ad);
            // A transparent window background leaves only the dialog layout's own background
            // visible.
            videoAdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            videoAdDialog.setCancelable(true);
            // The dialog spans the full screen width and is as tall as its content.
            videoAdDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.WRAP_CONTENT);

            TextView videoAdText = videoAdDialog.findViewById(R.id.tvVideoAd);
            LinearLayout llClose = (LinearLayout) videoAdDialog.findViewById(R.id.llClose);
            // Closing only dismisses the dialog; the flag stays on and the option is not applied.
            llClose.setOnClickListener(v -> closeHGoodAdDialog(v));
            // Starts the rewarded video; onHGoodAdResult then dismisses this dialog and decides
            // whether to unlock.
            videoAdText.setOnClickListener(v -> playHGoodAd(option,v));

            videoAdDialog.show();
        }else{
            applyUnlockedOption(option);
        }
    }
    /**
     * Same flow as showHGoodAdDialog, for the jpg format and gated by isJpgAdAvailable.
     */
    void showJpgAdDialog(String option){
        if(adState.isJpgAdAvailable()){
            videoAdDialog = new Dialog(this);
            videoAdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            videoAdDialog.setContentView(R.layout.dialog_video_ad);
            videoAdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            videoAdDialog.setCancelable(true);
            videoAdDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.WRAP_CONTENT);

            TextView videoAdText = videoAdDialog.findViewById(R.id.tvVideoAd);
            LinearLayout llClose = (LinearLayout) videoAdDialog.findViewById(R.id.llClose);
            llClose.setOnClickListener(v -> closeJpgAdDialog(v));
            videoAdText.setOnClickListener(v -> playJpgAd(option,v));

            videoAdDialog.show();
        }else{
            applyUnlockedOption(option);
        }
    }
    /**
     * Same flow as showHGoodAdDialog, for the png format and gated by isPngAdAvailable.
     */
    void showPngAdDialog(String option){
        if(adState.isPngAdAvailable()){
            videoAdDialog = new Dialog(this);
            videoAdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            videoAdDialog.setContentView(R.layout.dialog_video_ad);
            videoAdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            videoAdDialog.setCancelable(true);
            videoAdDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.WRAP_CONTENT);

            TextView videoAdText = videoAdDialog.findViewById(R.id.tvVideoAd);
            LinearLayout llClose = (LinearLayout) videoAdDialog.findViewById(R.id.llClose);
            llClose.setOnClickListener(v -> closePngAdDialog(v));
            videoAdText.setOnClickListener(v -> playPngAd(option,v));

            videoAdDialog.show();
        }else{
            applyUnlockedOption(option);
        }
    }

    /**
     * Same flow as showHGoodAdDialog, for v_h_good and gated by isVhGoodAdAvailable.
     */
    void showVhGoodAdDialog(String option){
        if(adState.isVhGoodAdAvailable()){
            videoAdDialog = new Dialog(this);
            videoAdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            videoAdDialog.setContentView(R.layout.dialog_video_ad);
            videoAdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            videoAdDialog.setCancelable(true);
            videoAdDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.WRAP_CONTENT);

            TextView videoAdText = videoAdDialog.findViewById(R.id.tvVideoAd);
            LinearLayout llClose = (LinearLayout) videoAdDialog.findViewById(R.id.llClose);
            llClose.setOnClickListener(v -> closeVhGoodAdDialog(v));
            videoAdText.setOnClickListener(v -> playVhGoodAd(option,v));

            videoAdDialog.show();
        }else{
            applyUnlockedOption(option);
        }
    }
    /**
     * Same dialog flow for the watermark, except that nothing happens when the flag is off.
     */
    void showWatermarkAdDialog(String option){
        if(adState.isWatermarkAdAvailable()){
            videoAdDialog = new Dialog(this);
            videoAdDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            videoAdDialog.setContentView(R.layout.dialog_video_ad);
            videoAdDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            videoAdDialog.setCancelable(true);
            videoAdDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,  WindowManager.LayoutParams.WRAP_CONTENT);

            TextView videoAdText = videoAdDialog.findViewById(R.id.tvVideoAd);
            LinearLayout llClose = (LinearLayout) videoAdDialog.findViewById(R.id.llClose);
            llClose.setOnClickListener(v -> closeWatermarkAdDialog(v));
            videoAdText.setOnClickListener(v -> playWatermarkAd(option,v));

            videoAdDialog.show();
        }
    }
    /**
     * Without a network connection, only the no-internet dialog is shown and ShareActivity is not
     * opened, even though the file is already saved.
     */
    void showExportAd(){
        if(AppUtils.isNetworkConnected(this)) {
            AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                @Override
                public void onAdFinished(boolean success) {
                    // The callback runs whether or not an ad was actually shown.
                    onExportAdResult(success);
                }
            }, AdConfig.AdPlacement.MAIN_CLICK);
        }
        else
        {
            AppUtils.showNoInternetDialog(activity);
        }
    }

    /**
     * Turning the flag off makes later taps on the same option skip the dialog. The flags return
     * to on at the next done tap or back press, so an unlock lasts only until then.
     */
    public void applyUnlockedOption(String option) {

        // turn the right flag off
        if (option.equals("watermark"))       adState.setWatermarkAdState(false);
        else if (option.equals("h_good"))   adState.setHGoodAdState(false);
        else if (option.equals("v_h_good")) adState.setVhGoodAdState(false);
        else if (option.equals("png"))      adState.setPngAdState(false);
        else if (option.equals("jpg"))      adState.setJpgAdState(false);

        applyOption(option);
    }

    @Override
    public void onBackPressed() {
        // Locks all five options again before leaving, so the next export session starts with
        // every dialog available.
        adState.setWatermarkAdState(true);
        adState.setHGoodAdState(true);
        adState.setVhGoodAdState(true);
        adState.setPngAdState(true);
        adState.setJpgAdState(true);

        // The activity finishes only inside the back-click ad callback, through finishAfterAd.
        AdManager.getInstance(activity).handleAdClick(new AdCallback() {
            @Override
            public void onAdFinished(boolean success) {
                finishAfterAd(success);
            }
        }, AdConfig.AdPlacement.BACK_CLICK);
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_done:
                // Debounces done taps. Example: a previous export at 8000 ms and a tap at 10000 ms
                // gives 2000 < 3000, so the tap is ignored. lastClickTime moves forward only when
                // an export actually runs.
                long currentTime = System.currentTimeMillis();
                Log.e("TAG", "currentTime --> : " + currentTime);
                Log.e("TAG", "lastClickTime --> : " + lastClickTime);

                // ✅ Only allow click if 3 seconds have passed
                if (currentTime - lastClickTime < 3000) {
                    return; // 3 sec abhi pura nahi hua, ignore kar do
                }

                // Relocks every option as soon as an export starts, so unlocks do not carry over
                // to the next session.
                adState.setWatermarkAdState(true);
                adState.setHGoodAdState(true);
                adState.setVhGoodAdState(true);
                adState.setPngAdState(true);
                adState.setJpgAdState(true);

                // cropMode 0 uses the scaled drawing-cache capture. Any other mode draws the
                // layout at its current size, then resets cropMode to 0 in the shared AppConfig.
                if(AppConfig.cropMode == 0){
                    AppConfig.originalBitmap = captureScaledBitmap(exportedMainLayout);

                }else {
                    AppConfig.originalBitmap = captureLayout(exportedMainLayout);
                    AppConfig.cropMode = 0;
                }

                // Runs after originalBitmap is replaced, since exportBitmap saves whatever that
                // static field holds.
                exportBitmap();

                // ✅ Update last click time
                lastClickTime = currentTime;

                Log.e("TAG", "lastClickTime --> : " + lastClickTime);
                break;
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.rl_remove_watermark:
                showWatermarkAdDialog("watermark");
                break;
            // The default quality and format need no unlock, so they set their field and highlight
            // directly.
            case R.id.rl_good_qty:
                quality = "good";
                highlightQuality(goodQtyLayout,goodQtyText);
                break;
            case R.id.rl_h_good_qty:
                showHGoodAdDialog("h_good");
                break;
            case R.id.rl_v_h_good_qty:
                showVhGoodAdDialog("v_h_good");
                break;
            case R.id.rl_jpeg:
                format = "jpeg";
                highlightFormat(jpegLayout,jpegText);
                break;
            case R.id.rl_png:
                showPngAdDialog("png");
                break;
            case R.id.rl_jpg:
                showJpgAdDialog("jpg");
                break;
        }
    }

    private void loadBannerAd() {
    }

    @SuppressLint("SimpleDateFormat")
    void saveBitmapToFile(Bitmap bitmap) {
        File dir;
        // The output folder is AppConfig.picturesPath plus the app name. Its parent folders are
        // created if missing, and the boolean result of mkdirs is not checked.
        dir = new File(AppConfig.picturesPath + "/" + getResources().getString(R.string.app_name));
        dir.mkdirs();

        // The name has one-second resolution, so two saves in the same second share a name. The
        // 3-second done debounce keeps taps further apart than that.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

        switch (format) {
            case "jpg":
                timestamp += ".jpg";
                break;
            case "png":
                timestamp += ".png";
                break;
            case "jpeg":
                timestamp += ".jpeg";
                break;
        }

        File outFile = new File(dir, timestamp); // set output file
        File oldOutFile = new File(dir, timestamp); // set old output file
        oldOutFile.renameTo(outFile);

        // The same path as outFile. exportBitmap and the media scan both read it from this static
        // field.
        AppConfig.selectedPath = dir.getAbsolutePath() + "/" + timestamp; // set selected image path
        // try-with-resources closes the stream on every path, including when compress throws.
        try (OutputStream outputStream = new FileOutputStream(outFile)) { // output stream

            // JPEG / JPG
            if (format.equals("jpeg") || format.equals("jpg")) {
                // Maps quality to JPEG quality 80, 90 or 100. A quality value outside the three
                // cases writes nothing, and an empty file is left behind.
                switch (quality) {
                    case "good":
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
                        break;
                    case "h_good":
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                        break;
                    case "v_h_good":
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        break;
                }
            }

            // PNG
            else if (format.equals("png")) {
                // PNG is lossless, so Bitmap.compress gives the same pixels for all three quality
                // values.
                switch (quality) {
                    case "good":
                        bitmap.compress(Bitmap.CompressFormat.PNG, 80, outputStream);
                        break;
                    case "h_good":
                        bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
                        break;
                    case "v_h_good":
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        break;
                }
            }

            outputStream.flush();
            outputStream.close();

            // Asks the media scanner to index the new file so gallery apps can find it.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(new File(AppConfig.selectedPath));
            intent.setData(uri);
            this.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Removes the partial file, so the exists check in exportBitmap fails and neither the
            // ad nor sharing follows.
            outFile.delete();
        }
    }

    /**
     * Replaces the layout params with fresh RelativeLayout.LayoutParams, which drops any rules or
     * margins the old params carried.
     */
    public void setLayoutSize(int width, int height, RelativeLayout layout) {
        layout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
    }


    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap with no scaling.
     * Bitmap.createBitmap throws IllegalArgumentException if the view has not been measured and
     * its width or height is 0.
     */
    Bitmap captureLayout(RelativeLayout rl){
        Bitmap bitmap = Bitmap.createBitmap(rl.getWidth(), rl.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // Lays the view out again at its current bounds before drawing it onto the canvas.
        rl.layout(rl.getLeft(), rl.getTop(), rl.getRight(), rl.getBottom());
        rl.draw(canvas);

        return bitmap;
    }

    /**
     * Dismisses the dialog and does nothing else, leaving the option locked.
     */
    private void closeHGoodAdDialog (View v){
        videoAdDialog.dismiss();
    }

    /**
     * Shows a rewarded video, and the listener passes its result to onHGoodAdResult.
     */
    private void playHGoodAd(String option, View v) {
        AdManager.getInstance(activity).showRewardedAd(new AdLoadListener() {
            public void onRewardedFinished(boolean success) {
                onHGoodAdResult(option, success);
            }
        });
    }

    private void closeJpgAdDialog (View v){
        videoAdDialog.dismiss();
    }

    /**
     * Same as playHGoodAd, reporting to onJpgAdResult.
     */
    private void playJpgAd(String option, View v) {
        AdManager.getInstance(activity).showRewardedAd(new AdLoadListener() {
            public void onRewardedFinished(boolean success) {
                onJpgAdResult(option, success);
            }
        });
    }

    private void closePngAdDialog (View v){
        videoAdDialog.dismiss();
    }

    /**
     * Same as playHGoodAd, reporting to onPngAdResult.
     */
    private void playPngAd(String option, View v) {
        AdManager.getInstance(activity).showRewardedAd(new AdLoadListener() {
            public void onRewardedFinished(boolean success) {
                onPngAdResult(option, success);
            }
        });
    }

    private void closeVhGoodAdDialog (View v){
        videoAdDialog.dismiss();
    }

    /**
     * Same as playHGoodAd, reporting to onVhGoodAdResult.
     */
    private void playVhGoodAd(String option, View v) {
        AdManager.getInstance(activity).showRewardedAd(new AdLoadListener() {
            public void onRewardedFinished(boolean success) {
                onVhGoodAdResult(option, success);
            }
        });
    }

    private void closeWatermarkAdDialog (View v){
        videoAdDialog.dismiss();
    }

    /**
     * Same as playHGoodAd, reporting to onWatermarkAdResult.
     */
    private void playWatermarkAd(String option, View v) {
        AdManager.getInstance(activity).showRewardedAd(new AdLoadListener() {
            public void onRewardedFinished(boolean success) {
                onWatermarkAdResult(option,success);
            }
        });
    }

    /**
     * Dismisses the dialog first. A finished reward unlocks the option. Otherwise a MAIN_CLICK ad
     * is tried as a fallback, which also unlocks if one is shown, and only when neither appears
     * does the user get the not-available toast.
     */
    private void onWatermarkAdResult(String option, boolean success) {
        videoAdDialog.dismiss();
        if (success) {
            applyUnlockedOption(option);
        } else {
            AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                public void onAdFinished(boolean adShown) {
                    if (adShown) {
                        applyUnlockedOption(option);
                    } else {
                        AppUtils.showToast(activity, getString(R.string.video_ad_notAvilable));
                    }
                }
            }, AdConfig.AdPlacement.MAIN_CLICK);
        }
    }

    /**
     * Same reward-then-fallback flow as onWatermarkAdResult, for h_good.
     */
    private void onHGoodAdResult(String option, boolean success) {
        videoAdDialog.dismiss();
        if (success) {
            applyUnlockedOption(option);
        } else {
            AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                public void onAdFinished(boolean adShown) {
                    if (adShown) {
                        applyUnlockedOption(option);
                    } else {
                        AppUtils.showToast(activity, getString(R.string.video_ad_notAvilable));
                    }
                }
            }, AdConfig.AdPlacement.MAIN_CLICK);
        }
    }

    /**
     * Same reward-then-fallback flow as onWatermarkAdResult, for v_h_good.
     */
    private void onVhGoodAdResult(String option, boolean success) {
        videoAdDialog.dismiss();
        if (success) {
            applyUnlockedOption(option);
        } else {
            AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                public void onAdFinished(boolean adShown) {
                    if (adShown) {
                        applyUnlockedOption(option);
                    } else {
                        AppUtils.showToast(activity, getString(R.string.video_ad_notAvilable));
                    }
                }
            }, AdConfig.AdPlacement.MAIN_CLICK);
        }
    }

    /**
     * Same reward-then-fallback flow as onWatermarkAdResult, for png.
     */
    private void onPngAdResult(String option, boolean success) {
        videoAdDialog.dismiss();
        if (success) {
            applyUnlockedOption(option);
        } else {
            AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                public void onAdFinished(boolean adShown) {
                    if (adShown) {
                        applyUnlockedOption(option);
                    } else {
                        AppUtils.showToast(activity, getString(R.string.video_ad_notAvilable));
                    }
                }
            }, AdConfig.AdPlacement.MAIN_CLICK);
        }
    }

    /**
     * Same reward-then-fallback flow as onWatermarkAdResult, for jpg.
     */
    private void onJpgAdResult(String option, boolean success) {
        videoAdDialog.dismiss();
        if (success) {
            applyUnlockedOption(option);
        } else {
            AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                public void onAdFinished(boolean adShown) {
                    if (adShown) {
                        applyUnlockedOption(option);
                    } else {
                        AppUtils.showToast(activity, getString(R.string.video_ad_notAvilable));
                    }
                }
            }, AdConfig.AdPlacement.MAIN_CLICK);
        }
    }

    /**
     * Ignores success, so sharing opens whether or not the ad was shown.
     */
    private void onExportAdResult(boolean success){
        shareIfDone();
    }

    private void finishAfterAd(boolean success){
        // Calls the superclass handler, which skips the overridden onBackPressed and so avoids a
        // second ad and endless recursion.
        super.onBackPressed();
    }
}
