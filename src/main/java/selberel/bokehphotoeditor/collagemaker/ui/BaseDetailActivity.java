package selberel.bokehphotoeditor.collagemaker.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import model.ProjectModel;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.collagemaker.adapter.VideoAdapter;
import selberel.bokehphotoeditor.collagemaker.stickersView.StickerView;
import selberel.bokehphotoeditor.collagemaker.utils.DialogHelper;
import selberel.bokehphotoeditor.collagemaker.utils.frame.FrameTemplateUtils;
import selberel.bokehphotoeditor.editor.Activity.AddTextActivity;
import selberel.bokehphotoeditor.editor.Activity.BackgroundActivity;
import selberel.bokehphotoeditor.editor.Activity.ExportActivity;
import selberel.bokehphotoeditor.editor.Activity.OnlineImageActivity;
import selberel.bokehphotoeditor.editor.Activity.StickersActivity;
import selberel.bokehphotoeditor.editor.model.ColorPair;
import selberel.bokehphotoeditor.editor.mytouch.MultiTouchListener;
import selberel.bokehphotoeditor.editor.util.AppConfig;

/**
 * Base of the two collage editors (AllFrameActivity for frame templates, TemplateDetailActivity for
 * PIP templates). It reads the four extras, rebuilds the chosen template with the picked photos,
 * lays it out once the screen has its size, and runs the tool bar: background menu, space and
 * corner sliders, ratio, guide and Done (the subclass's result bitmap goes to ExportActivity).
 */
public abstract class BaseDetailActivity extends AdAwareBaseActivity implements DialogHelper.AddImageListener {
    public static final String IMAGE_IN_TEMPLATE_COUNT_EXTRA = "imageInTemplateCount";
    public static final String FRAME_IMAGE_EXTRA = "frameImage";
    public static final String SELECTED_TEMPLATE_INDEX_EXTRA = "selectedTemplateIndex";
    public static final String IMAGE_PATHS_EXTRA = "imagePaths";
    /** AllFrameActivity handles this request's result itself (one picked photo for a cell). */
    private static final int REQUEST_PICK_IMAGES = 99;
    private static final int REQUEST_BACKGROUND = 101;
    private static final int REQUEST_CAMERA = 102;
    private static final int REQUEST_EDIT = 103;
    private static final int REQUEST_STICKER = 104;
    private static final int REQUEST_TEXT = 105;

    protected ProjectModel projectModel;
    protected int imageInTemplateCount;
    protected boolean frameImage;
    protected int selectedTemplateIndex;
    protected ArrayList<String> selectedPaths = new ArrayList<>();
    protected SharedPreferences preferences;
    /** The area the collage may take. */
    protected View mainLayout;
    protected RelativeLayout containerLayout;
    /** Holds the background colour or image behind the collage. */
    protected View backgroundView;
    protected StickerView stickerView;
    /** The add/background menu's view. */
    protected View menuView;
    /** 0: square, 1: the whole area, 2: golden ratio. */
    protected int layoutRatio = 0;
    /** Saved size / shown size. */
    protected float outputScale = 1f;
    private Dialog addImageDialog;
    private File cameraFile;

    protected abstract int getLayoutResId();

    /** Builds the collage view of project into containerLayout. */
    protected abstract void loadTemplate(ProjectModel project);

    public abstract Bitmap composeResultBitmap();

    /** A photo picked from the gallery for the current cell. */
    protected abstract void setFrameImageFromUri(Uri uri);

    /** A photo taken with the camera for the current cell. */
    protected abstract void setFrameImagePath(Uri uri);

    /** The edited photo of the current cell. */
    protected void handleCropResult(Uri uri) {
        setFrameImageFromUri(uri);
    }

    /** A new background chosen in BackgroundActivity (handed over through AppConfig). */
    protected void applyBackground(Uri uri) {
    }

    protected boolean isBannerEnabled() {
        return true;
    }

    public void showColorPicker() {
    }

    /** The templates the index refers to, among those of the same photo count. */
    protected List<ProjectModel> loadTemplates(boolean frameImage) {
        return FrameTemplateUtils.getFrameTemplates(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        Intent intent = getIntent();
        imageInTemplateCount = intent.getIntExtra(IMAGE_IN_TEMPLATE_COUNT_EXTRA, 0);
        frameImage = intent.getBooleanExtra(FRAME_IMAGE_EXTRA, false);
        selectedTemplateIndex = intent.getIntExtra(SELECTED_TEMPLATE_INDEX_EXTRA, 0);
        ArrayList<String> imagePaths = intent.getStringArrayListExtra(IMAGE_PATHS_EXTRA);
        ArrayList<ProjectModel> sameCount = new ArrayList<>();
        for (ProjectModel template : loadTemplates(frameImage)) {
            if (template.getTemplates().size() == imageInTemplateCount) sameCount.add(template);
        }
        projectModel = sameCount.get(Math.min(selectedTemplateIndex, sameCount.size() - 1));
        for (int i = 0; imagePaths != null && i < Math.min(imagePaths.size(), projectModel.getTemplates().size()); i++) {
            projectModel.getTemplates().get(i).imagePath = imagePaths.get(i);
        }

        containerLayout = findViewById(R.id.containerLayout);
        mainLayout = findViewById(R.id.mainLayout);
        if (mainLayout == null) mainLayout = (View) containerLayout.getParent();
        backgroundView = findViewById(R.id.rlBgView);
        stickerView = findViewById(R.id.stickerView);
        // The Frame list: the templates of the same photo count; a tap rebuilds the collage on one.
        RecyclerView templateList = findViewById(R.id.templateView);
        templateList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        templateList.setAdapter(new VideoAdapter(this, sameCount, this::switchTemplate, new ArrayList<>(Collections.nCopies(sameCount.size(), false))));
        addImageDialog = DialogHelper.showAddImageDialog(this, this, false);
        menuView = addImageDialog.getWindow().getDecorView();
        setupToolBar();
        mainLayout.post(() -> loadTemplate(projectModel));
    }

    private void setupToolBar() {
        click(R.id.llBackground, v -> addImageDialog.show());
        click(R.id.llStickers, v -> onStickerClick());
        click(R.id.llText, v -> onTextClick());
        click(R.id.llSpacing, v -> toggle(R.id.rlWidthView));
        click(R.id.llCorner, v -> toggle(R.id.rlWidthView));
        click(R.id.llFrame, v -> toggle(R.id.templateView));
        click(R.id.llHelp, v -> showGuide());
        click(R.id.llRation, v -> {
            layoutRatio = (layoutRatio + 1) % 3;
            loadTemplate(projectModel);
        });
        click(R.id.tvDone, v -> {
            AppConfig.previewBitmap = composeResultBitmap();
            startActivity(new Intent(this, ExportActivity.class));
        });
    }

    /** The collage rebuilt on template, with the photos of the current one. */
    private void switchTemplate(ProjectModel template) {
        for (int i = 0; i < template.getTemplates().size(); i++) {
            template.getTemplates().get(i).imagePath = projectModel.getTemplates().get(i).imagePath;
        }
        projectModel = template;
        loadTemplate(projectModel);
    }

    private void click(int id, View.OnClickListener listener) {
        View view = findViewById(id);
        if (view != null) view.setOnClickListener(listener);
    }

    private void toggle(int id) {
        View view = findViewById(id);
        if (view != null) view.setVisibility(view.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** The largest size of the image's aspect that fits the collage area. */
    protected int[] computeLayoutSize(int imageWidth, int imageHeight) {
        float scale = Math.min((float) mainLayout.getWidth() / imageWidth, (float) mainLayout.getHeight() / imageHeight);
        return new int[]{Math.round(imageWidth * scale), Math.round(imageHeight * scale)};
    }

    /** The add/background menu. */
    protected Dialog getBackgroundDialog() {
        return addImageDialog;
    }

    protected void refreshBackgroundViews() {
        if (!addImageDialog.isShowing()) addImageDialog.show();
    }

    public void showGuide() {
        DialogHelper.showGestureDialog(this, true).show();
    }

    /** One photo for the current cell, through the photo picker. */
    public void pickImage() {
        Intent intent = new Intent(this, SelectPhotoActivity.class);
        intent.putExtra(SelectPhotoActivity.IMAGE_COUNT_EXTRA, 1);
        startActivityForResult(intent, REQUEST_PICK_IMAGES);
    }

    /** Opens the PIP photo editor on the cell's photo; its result comes back to handleCropResult. */
    public void editImage(Uri uri) {
        startActivityForResult(new Intent(this, PipEditorActivity.class).putExtra("imageUri", uri), REQUEST_EDIT);
    }

    @Override
    public void onAlterBackgroundClick() {
        // The background chooser hands its colour, gradient or image over through AppConfig.
        startActivityForResult(new Intent(this, BackgroundActivity.class), REQUEST_BACKGROUND);
    }

    @Override
    public void onAlterBackgroundColorClick() {
        showColorPicker();
    }

    @Override
    public void onLibraryClick() {
        addImageDialog.dismiss();
        pickImage();
    }

    @Override
    public void onCameraClick() {
        addImageDialog.dismiss();
        cameraFile = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, androidx.core.content.FileProvider.getUriForFile(
                this, "selberel.bokehphotoeditor.provider", cameraFile));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onStickerClick() {
        addImageDialog.dismiss();
        startActivityForResult(new Intent(this, StickersActivity.class), REQUEST_STICKER);
    }

    @Override
    public void onTextClick() {
        addImageDialog.dismiss();
        startActivityForResult(new Intent(this, AddTextActivity.class), REQUEST_TEXT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        ArrayList<String> picked = data == null ? null : data.getStringArrayListExtra(SelectPhotoActivity.SELECTED_IMAGES_EXTRA);
        if (requestCode == REQUEST_PICK_IMAGES && picked != null && !picked.isEmpty()) {
            setFrameImageFromUri(Uri.fromFile(new File(picked.get(0))));
        } else if (requestCode == REQUEST_BACKGROUND) {
            applyBackground(data == null ? null : data.getData());
        } else if (requestCode == REQUEST_CAMERA && cameraFile != null) {
            setFrameImagePath(Uri.fromFile(cameraFile));
        } else if (requestCode == REQUEST_EDIT && data != null && data.getStringExtra("result") != null) {
            handleCropResult(Uri.fromFile(new File(data.getStringExtra("result"))));
        } else if (requestCode == REQUEST_STICKER) {
            // The chosen stickers, each movable on the sticker layer over the collage.
            for (Bitmap sticker : StickersActivity.stickerBitmaps) {
                ImageView view = new ImageView(this);
                view.setImageBitmap(sticker);
                view.setOnTouchListener(new MultiTouchListener());
                stickerView.addView(view, new FrameLayout.LayoutParams(stickerView.getWidth() / 3, stickerView.getHeight() / 3, Gravity.CENTER));
            }
        } else if (requestCode == REQUEST_TEXT && data != null) {
            TextView text = textSticker(this, data);
            text.setOnTouchListener(new MultiTouchListener());
            stickerView.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    /** AddTextActivity's result: the text in its colour (0 when none was chosen: the screen's black) and font. */
    static TextView textSticker(Context context, Intent data) {
        TextView text = new TextView(context);
        text.setText(data.getStringExtra("TEXT"));
        int color = data.getIntExtra("TEXT_COLOR", 0);
        text.setTextColor(color == 0 ? Color.BLACK : color);
        text.setTypeface(Typeface.createFromAsset(context.getAssets(), "style/" + AddTextActivity.FONT_FILES[data.getIntExtra("TEXT_TYPEFACE_POS", 0)]));
        text.setTextSize(48);
        return text;
    }

    /** The background chooser's choice, as AllFrameActivity reads it: the picture, a gradient or a colour. */
    static Drawable chosenBackground(Context context) {
        int choice = AppConfig.sampleSize;
        AppConfig.sampleSize = -1;
        return choice < 0 ? new BitmapDrawable(context.getResources(), OnlineImageActivity.previewBitmap)
                : AppConfig.isSaving ? AllFrameActivity.createGradientDrawable((ColorPair) AppConfig.createColorPairs().get(choice))
                : new ColorDrawable(context.getResources().getColor(AppConfig.colorResIds[choice]));
    }
}
