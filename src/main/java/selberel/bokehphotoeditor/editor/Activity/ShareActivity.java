/*
 * Shows a finished image and lets the user send it to other apps or leave the screen. The image
 * source depends on the shared AppConfig.pendingText. When it is "Mycreation", the path comes from
 * the launching intent and the bitmap is decoded from that path. Otherwise both come from
 * AppConfig's selected path and original bitmap, and whichever bitmap is chosen is also stored as
 * AppConfig.editedBitmap. onCreate sets up the banner, then bindViews loads the preview and defers
 * sizing of the bordered frame until the first layout pass. Sharing inserts the image file into
 * the media store and sends it with an ACTION_SEND intent, while leaving by back or home passes
 * through the ad manager first.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AdConfig;

import java.io.FileNotFoundException;

import app.binding.ShareBinding;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.collagemaker.utils.BitmapLoader;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.editor.util.AppUtils;

public class ShareActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key for the image path, read only when pendingText is "Mycreation".
     */
    public static final String EXTRA_IMAGE = "img";
    Activity activity;
    ImageView backImage, homeImage, whatsappImage, instagramImage, facebookImage, linkedinImage, messengerImage, moreImage;
    ImageView previewImage;
    /**
     * The ad callback's flag is ignored. In "Mycreation" mode this only finishes, returning to the
     * screen beneath; in any other mode it starts MainActivity with NEW_TASK and CLEAR_TASK, so
     * MainActivity becomes the root of a fresh task and every earlier screen is dropped.
     */
    private void returnToMain(boolean z) {
        if (!AppConfig.pendingText.equals("Mycreation"))
            startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
    /**
     * Called by the exit dialog's positive button. The dialog is dismissed first, and returnToMain
     * runs only when the ad manager invokes it for the MAIN_CLICK placement.
     */
    private void confirmExit(Dialog dialog, View view) {
        dialog.dismiss();
        AdManager.getInstance(activity).handleAdClick(this::returnToMain, AdConfig.AdPlacement.MAIN_CLICK);
    }

    /**
     * Reached from the home button. Unlike returnToMain, it always restarts MainActivity, even in
     * "Mycreation" mode, and it first overwrites the shared pendingText with "Share" so that value
     * is in place when MainActivity starts.
     */
    private void returnToMainAsShare(boolean z) {
        AppConfig.pendingText = "Share";
        startActivity(new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }


    /**
     * Order matters here. borderLayout and previewImage must be found and imagePath set before
     * loadBitmap, because loadBitmap puts a layout listener on borderLayout, fills previewImage
     * and, in "Mycreation" mode, decodes from imagePath. The same imagePath is later the file each
     * share button inserts into the media store.
     */
    private void bindViews() {
        backImage = (ImageView) findViewById(R.id.ic_back);
        borderLayout = (RelativeLayout) findViewById(R.id.bgBorderView);
        homeImage = (ImageView) findViewById(R.id.ic_home);
        whatsappImage = (ImageView) findViewById(R.id.iv_wa);
        instagramImage = (ImageView) findViewById(R.id.iv_insta);
        facebookImage = (ImageView) findViewById(R.id.iv_fb);
        linkedinImage = (ImageView) findViewById(R.id.iv_linkedin);
        messengerImage = (ImageView) findViewById(R.id.iv_messanger);
        moreImage = (ImageView) findViewById(R.id.iv_more);

        previewImage = (ImageView) findViewById(R.id.imageview);

        backImage.setOnClickListener(this);
        homeImage.setOnClickListener(this);
        whatsappImage.setOnClickListener(this);
        instagramImage.setOnClickListener(this);
        facebookImage.setOnClickListener(this);
        linkedinImage.setOnClickListener(this);
        moreImage.setOnClickListener(this);
        messengerImage.setOnClickListener(this);
        if (AppConfig.pendingText.equals("Mycreation")) {
            imagePath = getIntent().getStringExtra(EXTRA_IMAGE);
        } else  {
            imagePath = AppConfig.selectedPath;
        }
        loadBitmap();
    }

    /**
     * The bitmap's width and height are captured here and handed to the layout listener, so the
     * frame is sized from this image even though the sizing happens later.
     */
    void loadBitmap() {
        Bitmap bitmap;
        if (AppConfig.pendingText.equals("Mycreation")){
            bitmap = BitmapLoader.loadFromPath(imagePath);
        } else  {
            bitmap = AppConfig.originalBitmap;
        }
        AppConfig.editedBitmap = bitmap;
        waitForLayout(bitmap.getWidth(), bitmap.getHeight());

        previewImage.setImageBitmap(bitmap);
    }
    /**
     * Replaces the view's params with a bare RelativeLayout width and height pair; rules held by
     * the old params are not carried over.
     */
    public void setLayoutSize(int width, int height, RelativeLayout mainLayout) {
        mainLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
    }
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        Intent myIntent;
        // Each app-specific button builds the same ACTION_SEND intent with the app name and link
        // text and pins it to one target package; the last button opens the system chooser
        // instead.
        switch (v.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.ic_home:
                AdManager.getInstance(activity).handleAdClick(this::returnToMainAsShare, AdConfig.AdPlacement.MAIN_CLICK);
                break;
            case R.id.iv_wa:
                myIntent = new Intent(Intent.ACTION_SEND);
                myIntent.setType("image/*");
                myIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : " + getResources().getString(R.string.app_link) + getPackageName());
                try {
                    // insertImage copies the file at imagePath into the shared image collection
                    // and returns its content URI as a string, which becomes the attached stream.
                    // On FileNotFoundException the trace is printed and the intent goes out with
                    // only the text.
                    myIntent.putExtra(Intent.EXTRA_STREAM, (Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), imagePath, getResources().getString(R.string.app_name), " Create By : " + getResources().getString(R.string.app_link) + getPackageName()))));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    // With the package fixed, startActivity throws when that app is not installed,
                    // and the catch turns this into a toast instead of a crash.
                    myIntent.setPackage("com.whatsapp");
                    startActivity(myIntent);
                } catch (Exception e) {
                    AppUtils.showToast(activity, "WhatsApp doesn't installed");
                }

                break;
            case R.id.iv_insta:
                myIntent = new Intent(Intent.ACTION_SEND);
                myIntent.setType("image/*");
                myIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : " + getResources().getString(R.string.app_link) + getPackageName());
                try {
                    myIntent.putExtra(Intent.EXTRA_STREAM, (Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), imagePath, getResources().getString(R.string.app_name), " Create By : " + getResources().getString(R.string.app_link) + getPackageName()))));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    myIntent.setPackage("com.instagram.android");
                    startActivity(myIntent);
                } catch (Exception e) {
                    AppUtils.showToast(activity, "Instagram doesn't installed");
                }

                break;
            case R.id.iv_fb:
                myIntent = new Intent(Intent.ACTION_SEND);
                myIntent.setType("image/*");
                myIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : " + getResources().getString(R.string.app_link) + getPackageName());
                try {
                    myIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), imagePath, getResources().getString(R.string.app_name), " Create By : " + getResources().getString(R.string.app_link) + getPackageName())));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    myIntent.setPackage("com.facebook.katana");
                    startActivity(myIntent);
                } catch (Exception e) {
                    AppUtils.showToast(activity, "Facebook doesn't installed");
                }
                break;
            case R.id.iv_linkedin:
                myIntent = new Intent(Intent.ACTION_SEND);
                myIntent.setType("image/*");
                myIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : " + getResources().getString(R.string.app_link) + getPackageName());
                try {
                    myIntent.putExtra(Intent.EXTRA_STREAM, (Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), imagePath, getResources().getString(R.string.app_name), " Create By : " + getResources().getString(R.string.app_link) + getPackageName()))));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    myIntent.setPackage("com.linkedin.android");
                    startActivity(myIntent);
                } catch (Exception e) {
                    AppUtils.showToast(activity, "LinkedIn doesn't installed");
                }

                break;
            case R.id.iv_messanger:
                myIntent = new Intent(Intent.ACTION_SEND);
                myIntent.setType("image/*");
                myIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : " + getResources().getString(R.string.app_link) + getPackageName());
                try {
                    myIntent.putExtra(Intent.EXTRA_STREAM, (Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), imagePath, getResources().getString(R.string.app_name), " Create By : " + getResources().getString(R.string.app_link) + getPackageName()))));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                try {
                    myIntent.setPackage("com.facebook.orca");
                    startActivity(myIntent);
                } catch (Exception e) {
                    AppUtils.showToast(activity, "Messenger doesn't installed");
                }
                break;
            case R.id.iv_more:
                myIntent = new Intent(Intent.ACTION_SEND);
                myIntent.setType("image/*");
                myIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + " Create By : " + getResources().getString(R.string.app_link) + getPackageName());
                try {
                    myIntent.putExtra(Intent.EXTRA_STREAM, (Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), imagePath, getResources().getString(R.string.app_name), " Create By : " + getResources().getString(R.string.app_link) + getPackageName()))));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                startActivity(Intent.createChooser(myIntent, "Share Vi"));
                break;
            default:
        }
    }
    ShareBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        // Records this activity in the shared map under its simple class name with the value
        // false, before any ad is requested.
        com.allara.bokeh.utils.AppConfig.mOpenBannerAdsActivitys.put(getClass().getSimpleName(), false);
        // The banner is requested only when the first configured banner id is non-empty; otherwise
        // the collapsing banner view is removed from layout with GONE.
        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {
            AdManager.getInstance(activity).showAdMobBanner(binding.collpasingBannerView);
        } else {
            binding.collpasingBannerView.setVisibility(View.GONE);
        }
        // Must follow setContentView, because bindViews looks up views by id in the inflated
        // layout.
        bindViews();

    }

    String imagePath;
    RelativeLayout borderLayout;

    /**
     * borderLayout reports zero width and height until it has been laid out, so sizing waits for
     * the first global layout. The listener removes itself after one run; if it stayed registered,
     * the setLayoutParams call inside applyPaddingAndSize would cause another layout and run it
     * again on every pass.
     */
    void waitForLayout(final int width, final int height) {
        borderLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                applyPaddingAndSize(width, height);

                borderLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_back);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Cancelable, so the system back key closes only the dialog and the user stays on this
        // screen.
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        AppCompatTextView textViewNag = dialog.findViewById(R.id.btn_nagative);
        AppCompatTextView textViewPos = dialog.findViewById(R.id.btn_positive);
        AppCompatTextView textViewDes = dialog.findViewById(R.id.tv_des);

        textViewDes.setText("Are you sure want to exit?");

        ViewGroup nativeAdContainer = dialog.findViewById(R.id.llNativeAd);

        // A native banner ad is placed into the dialog's llNativeAd container each time the dialog
        // is built.
        AdManager.getInstance(activity).showNativeAd(nativeAdContainer, AdConfig.NativeAdType.NATIVE_BANNER);

        // Negative only dismisses and the user stays here; positive goes through confirmExit.
        textViewNag.setOnClickListener(v -> dismissDialog(dialog, v));
        textViewPos.setOnClickListener(v -> confirmExit(dialog,v));
        dialog.show();
    }
    private void placeholder() {
        // Empty placeholder function
    }

    /**
     * Back never closes the screen directly. It always asks through the exit dialog, and the
     * default back behaviour is not called anywhere in this class.
     */
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Pads the border layout and resizes it to the image's aspect ratio.
    protected void applyPaddingAndSize(int width, int height) {
        borderLayout.setPadding(AppConfig.defaultSpan, AppConfig.defaultSpan, AppConfig.defaultSpan, AppConfig.defaultSpan);

        // These are the sizes from the finished layout, which setPadding above does not change. A
        // zero image width or height would make the divisions below throw.
        int screenWidth = borderLayout.getWidth();
        int screenHeight = borderLayout.getHeight();

        // Integer arithmetic. For a 1080x1500 border and a 2000x1000 image, calHeight =
        // 1500*2000/1000 = 3000 and calWidth = 1080*1000/2000 = 540: the border becomes 1080x540.
        int calHeight = (screenHeight * width) / height;
        int calWidth = (screenWidth * height) / width;
        // calHeight is the width at full height and calWidth the height at full width; each is
        // capped at the border's size, so the image fits inside it.
        setLayoutSize(Math.min(calHeight, screenWidth), Math.min(calWidth, screenHeight), borderLayout);
    }

    /**
     * Static, and it ignores the view; it only matches the click listener's shape so the negative
     * button can close the dialog.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
