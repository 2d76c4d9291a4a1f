/*
 * Shows a picture-in-picture template over a background image and lets the user fill, edit and
 * recolour its slots before the result is composed. BaseDetailActivity drives it through the
 * overridden hooks. loadTemplate builds a TemplateView and stacks stickerView above it. Incoming
 * images arrive through setFrameImageFromUri, setFrameImagePath and handleCropResult.
 * composeResultBitmap flattens both layers. The shared fields pendingCustomView and
 * selectedTemplate decide which slot the next image fills: a view set by onCustomViewReady wins
 * and is used once, while selectedTemplate, set by a quick action or background pick, stays until
 * replaced.
 */
package selberel.bokehphotoeditor.collagemaker.ui;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AppConfig;

import norvania.photoeditor.colorpicker.ColorPickerDialog;
import norvania.photoeditor.utils.FileUtils;

import java.io.File;
import java.util.List;

import model.ProjectModel;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.collagemaker.template.TemplateItem;
import selberel.bokehphotoeditor.collagemaker.template.TemplatePhoto;
import selberel.bokehphotoeditor.collagemaker.template.TemplateView;
import selberel.bokehphotoeditor.collagemaker.ui.custom.CustomPhotoView;
import selberel.bokehphotoeditor.collagemaker.utils.BitmapLoader;
import selberel.bokehphotoeditor.collagemaker.utils.PipTemplateUtils;

public class TemplateDetailActivity extends BaseDetailActivity implements
        TemplateView.QuickActionListener {

    /**
     * Slot waiting for an image; it is set to null after one image, so later images go to
     * selectedTemplate.
     */
    private CustomPhotoView pendingCustomView;
    private TemplateItem selectedTemplate;
    private TemplateView templateView;
    Activity activity;

    @Override
    protected void setFrameImageFromUri(Uri imageUri) {
        // Same routing as setFrameImagePath and handleCropResult: the pending custom view takes
        // the path and is cleared, otherwise the selected template item takes it. With neither
        // set, the image is dropped.
        if (pendingCustomView != null) {
            pendingCustomView.setImagePath(FileUtils.getPath(this, imageUri));
            pendingCustomView = null;
        } else if (selectedTemplate != null) {
            selectedTemplate.setImagePath(FileUtils.getPath(
                    this, imageUri));
        }
    }

    @Override
    protected void setFrameImagePath(Uri imagePath) {
        if (pendingCustomView != null) {
            pendingCustomView.setImagePath(FileUtils.getPath(this, imagePath));
            pendingCustomView = null;
        } else if (selectedTemplate != null) {
            selectedTemplate.setImagePath(FileUtils.getPath(this, imagePath));
        }
    }

    @Override
    protected void handleCropResult(Uri resultUri) {
        if (pendingCustomView != null) {
            pendingCustomView.setImagePath(FileUtils.getPath(this, resultUri));
            pendingCustomView = null;
        } else if (selectedTemplate != null) {
            selectedTemplate.setImagePath(FileUtils.getPath(
                    this, resultUri));
        }
    }

    @Override
    public void onQuickAction(TemplateItem actionItem) {
        selectedTemplate = actionItem;
        // Editing starts only when the item has an image and a non-empty path, which is wrapped as
        // a file Uri for editImage.
        if (actionItem.getImage() != null
                && actionItem.getPhotoItem().imagePath != null
                && actionItem.getPhotoItem().imagePath.length() > 0) {
            Uri imageUri = Uri.fromFile(new File(actionItem.getPhotoItem().imagePath));
            editImage(imageUri);
        }
    }

    @Override
    protected void loadTemplate(final ProjectModel model) {
        // The previous view's background is moved onto the new TemplateView, so switching
        // templates keeps a chosen colour or image. On the first load it is null.
        Bitmap oldBackgroundImage = null;
        if (templateView != null) {
            oldBackgroundImage = templateView.getBackgroundImage();
            templateView.setRetainBackground(false);
        }
        Bitmap backgroundImage = BitmapLoader.loadBitmap(this,
                model.getImagePath());
        // Index 0 is the width and index 1 the height. Both are derived from the background image
        // size and used for the view layout and both layout params.
        int[] layoutSize = computeLayoutSize(backgroundImage.getWidth(),
                backgroundImage.getHeight());
        templateView = new TemplateView(this, model.getTemplates(),
                backgroundImage);
        templateView.setBackgroundImage(oldBackgroundImage);
        templateView.setQuickActionClickListener(this);
        templateView.layoutView(layoutSize[0], layoutSize[1], outputScale);

        RelativeLayout.LayoutParams templateLayoutParams = new RelativeLayout.LayoutParams(
                layoutSize[0], layoutSize[1]);
        templateLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        // Add templateview to containerLayout
        containerLayout.removeAllViews();
        containerLayout.addView(templateView, templateLayoutParams);
        // stickerView is added after templateView so it stacks on top, with the same size and
        // centring.
        containerLayout.removeView(stickerView);
        containerLayout.addView(stickerView, templateLayoutParams);
    }

    @Override
    public void onBackgroundTemplateSelected(TemplateItem position) {
        selectedTemplate = position;
        // The dialog may not exist yet; when it does, its alterBackgroundView is hidden before the
        // views are refreshed.
        Dialog dialog = getBackgroundDialog();
        if (dialog != null) {
            dialog.findViewById(R.id.alterBackgroundView).setVisibility(
                    View.GONE);
        }
        refreshBackgroundViews();
    }

    @Override
    public Bitmap composeResultBitmap() {
        // The template render is copied onto a fresh ARGB_8888 bitmap, then the sticker layer at
        // outputScale is drawn over it from the origin. Both intermediate bitmaps are recycled and
        // must not be used afterwards.
        Bitmap resultBit = templateView.renderBitmap();
        Bitmap alterBit = Bitmap.createBitmap(resultBit.getWidth(),
                resultBit.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(alterBit);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        canvas.drawBitmap(resultBit, 0, 0, paint);
        resultBit.recycle();

        Bitmap frameBitmap = stickerView.createStickerBitmap(outputScale);
        canvas.drawBitmap(frameBitmap, 0, 0, paint);
        frameBitmap.recycle();
        System.gc();
        return alterBit;
    }

    @Override
    protected void applyBackground(Uri uri) {
        setBackgroundImage(chosenBackground(this));
    }

    @Override
    public void showColorPicker() {
        // The picker starts at white. A chosen colour becomes a solid ColorDrawable painted
        // through setBackgroundImage.
        ColorPickerDialog picker = new ColorPickerDialog(this, Color.WHITE);
        picker.setOnColorSelectedListener(color -> setBackgroundImage(new ColorDrawable(color)));
        picker.show();
    }

    /** Draws the background behind the template (and so into the saved picture). */
    private void setBackgroundImage(Drawable background) {
        // Sized from the TemplateView's current width and height, so it needs a laid-out view; a
        // zero size makes Bitmap.createBitmap throw IllegalArgumentException.
        Bitmap image = Bitmap.createBitmap(templateView.getWidth(), templateView.getHeight(), Bitmap.Config.ARGB_8888);
        background.setBounds(0, 0, image.getWidth(), image.getHeight());
        background.draw(new Canvas(image));
        templateView.setBackgroundImage(image);
    }

    @Override
    protected List<ProjectModel> loadTemplates(boolean frameImage) {
        return PipTemplateUtils.getPipTemplates();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_template_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        AppConfig.mOpenBannerAdsActivitys.put(this.getClass().getSimpleName(), false);
        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {
            AdManager.getInstance(activity).showAdMobBanner((ViewGroup) findViewById(R.id.collpasingBannerView));
        } else {
            findViewById(R.id.collpasingBannerView).setVisibility(View.GONE);
        }

        // Relies on projectModel having been set by super.onCreate. Paths of slots already filled
        // are collected, skipping null or empty ones.
        for (TemplatePhoto tpipData : projectModel.getTemplates()) {
            if (tpipData.imagePath != null && tpipData.imagePath.length() > 0) {
                selectedPaths.add(tpipData.imagePath);
            }
        }

        // The guide shows on first run, since the default is true, and is then stored as false;
        // commit writes synchronously.
        if (preferences.getBoolean("guideCreateTemplate", true)) {
            showGuide();
            preferences.edit().putBoolean("guideCreateTemplate", false).commit();
        }
    }

    @Override
    public void onCustomViewReady(CustomPhotoView customView) {
        // The next incoming image goes to this view. The background views are refreshed only when
        // the background dialog exists.
        pendingCustomView = customView;
        if (getBackgroundDialog() != null) {
            refreshBackgroundViews();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
