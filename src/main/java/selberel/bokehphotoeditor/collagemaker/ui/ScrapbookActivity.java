/*
 * Wires the scrapbook page's buttons to the photo picker, background, sticker and text screens,
 * and merges their answers in onActivityResult. Background and text results reuse
 * BaseDetailActivity's static helpers, stickers and texts go on the sticker layer, and each picked
 * path becomes a photo on the PhotoView. Done draws mainLayout into a bitmap passed through
 * AppConfig.previewBitmap. page and photoView are set only when onCreate takes the scrapbook path,
 * not the frame-maker path.
 */
package selberel.bokehphotoeditor.collagemaker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.util.ArrayList;

import app.binding.FragmentPhotoCollageBinding;
import app.binding.PhotoCollageBinding;

import selberel.bokehphotoeditor.collagemaker.multitouch.custom.PhotoView;
import selberel.bokehphotoeditor.collagemaker.ui.fragment.FrameChooserFragment;
import selberel.bokehphotoeditor.collagemaker.utils.DialogHelper;
import selberel.bokehphotoeditor.editor.Activity.AddTextActivity;
import selberel.bokehphotoeditor.editor.Activity.BackgroundActivity;
import selberel.bokehphotoeditor.editor.Activity.BaseActivity;
import selberel.bokehphotoeditor.editor.Activity.ExportActivity;
import selberel.bokehphotoeditor.editor.Activity.StickersActivity;
import selberel.bokehphotoeditor.editor.mytouch.MultiTouchListener;
import selberel.bokehphotoeditor.editor.util.AppConfig;

/**
 * Scrapbook: photos picked in the photo picker are laid on one page, each a little turned and
 * shifted from the one before, over the background chosen in the background chooser and under the
 * stickers and texts; Done hands the page to the export screen. Started with methodType 3, the
 * screen holds the frame maker (FrameChooserFragment) instead.
 */
public class ScrapbookActivity extends BaseActivity {
    /**
     * The request codes only need to differ from each other; onActivityResult tells the four
     * answers apart by them.
     */
    private static final int REQUEST_PICK_IMAGES = 1;
    private static final int REQUEST_BACKGROUND = 2;
    private static final int REQUEST_STICKER = 3;
    private static final int REQUEST_TEXT = 4;

    /**
     * binding is the screen shell with frameContainer; page is the scrapbook page inflated into
     * that container.
     */
    PhotoCollageBinding binding;
    FragmentPhotoCollageBinding page;
    /**
     * The photo layer, created in code rather than in the layout; addPhoto places photos by its
     * size.
     */
    PhotoView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhotoCollageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra reads as 1, so the scrapbook is the default.
        if (getIntent().getIntExtra("methodType", 1) == 3) {
            // Square frames as wide as the screen.
            Bundle size = new Bundle();
            size.putInt("width", getResources().getDisplayMetrics().widthPixels);
            size.putInt("height", getResources().getDisplayMetrics().widthPixels);
            FrameChooserFragment chooser = new FrameChooserFragment();
            chooser.setArguments(size);
            // The chooser goes through the platform fragment manager, like BaseFragment's
            // android.app.Fragment.
            getFragmentManager().beginTransaction().add(binding.frameContainer.getId(), chooser).commit();
            // Returning here skips the page setup below, so page and photoView stay null in this
            // mode.
            return;
        }
        // attachToRoot true adds the page to frameContainer at once.
        page = FragmentPhotoCollageBinding.inflate(getLayoutInflater(), binding.frameContainer, true);
        photoView = new PhotoView(this);
        page.photoLayout.addView(photoView);
        // Both add buttons open the same picker.
        page.llAddImage.setOnClickListener(v -> pickImages());
        page.llAddImage1.setOnClickListener(v -> pickImages());
        page.llBackground.setOnClickListener(v -> startActivityForResult(new Intent(this, BackgroundActivity.class), REQUEST_BACKGROUND));
        page.llStickers.setOnClickListener(v -> startActivityForResult(new Intent(this, StickersActivity.class), REQUEST_STICKER));
        page.llText.setOnClickListener(v -> startActivityForResult(new Intent(this, AddTextActivity.class), REQUEST_TEXT));
        page.llHelp.setOnClickListener(v -> DialogHelper.showGestureDialog(this, true).show());
        page.tvDone.setOnClickListener(v -> {
            AppConfig.previewBitmap = renderPage();
            startActivity(new Intent(this, ExportActivity.class));
        });
    }

    void pickImages() {
        Intent intent = new Intent(this, SelectPhotoActivity.class);
        // Asks the picker for 10 photos, with the max-count flag set.
        intent.putExtra(SelectPhotoActivity.IMAGE_COUNT_EXTRA, 10);
        intent.putExtra(SelectPhotoActivity.IS_MAX_IMAGE_COUNT_EXTRA, true);
        startActivityForResult(intent, REQUEST_PICK_IMAGES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // chosenBackground reads the choice from AppConfig and resets it there, so this branch
        // does not need data.
        if (resultCode == RESULT_OK && requestCode == REQUEST_BACKGROUND) {
            page.bgImage.setImageDrawable(BaseDetailActivity.chosenBackground(this));
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_STICKER) {
            // StickersActivity hands its choice over in a static list; each sticker gets a third
            // of the layer, e.g. 300 by 400 on a 900 by 1200 layer.
            for (Bitmap sticker : StickersActivity.stickerBitmaps) {
                ImageView view = new ImageView(this);
                view.setImageBitmap(sticker);
                addOnStickerView(view, page.stickerView.getWidth() / 3, page.stickerView.getHeight() / 3);
            }
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_TEXT && data != null) {
            addOnStickerView(BaseDetailActivity.textSticker(this, data), FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        // Picked photos are handled after the chain; an answer without data or without the path
        // list is dropped.
        if (requestCode != REQUEST_PICK_IMAGES || resultCode != RESULT_OK || data == null) return;
        ArrayList<String> paths = data.getStringArrayListExtra(SelectPhotoActivity.SELECTED_IMAGES_EXTRA);
        if (paths == null) return;
        for (String path : paths) addPhoto(Uri.fromFile(new File(path)));
        // The guide is hidden once any path list arrives, even an empty one.
        page.guideView.setVisibility(View.GONE);
    }

    /** A sticker or a text in the middle of the sticker layer, moved and resized by touch. */
    void addOnStickerView(View view, int width, int height) {
        view.setOnTouchListener(new MultiTouchListener());
        page.stickerView.addView(view, new FrameLayout.LayoutParams(width, height, Gravity.CENTER));
    }

    /** The n-th photo lies a step right and down of the one before, turned the other way. */
    void addPhoto(Uri uri) {
        // n is the count before this photo is added, so the first photo has n 0.
        int n = photoView.getImageEntities().size();
        float step = photoView.getWidth() / 8f;
        // With an 800 by 1200 view the step is 100: n 0 lies at (266.7, 400) turned -0.1, n 1 at
        // (366.7, 500) turned 0.1, n 2 at (466.7, 600) turned -0.1, and n 3 goes back to (266.7,
        // 400) but turned 0.1. Positions repeat every three photos and the turn flips every photo,
        // so the full pattern repeats every six.
        photoView.addImage(uri, photoView.getWidth() / 3f + (n % 3) * step,
                photoView.getHeight() / 3f + (n % 3) * step, (n % 2 == 0 ? -0.1f : 0.1f));
    }

    Bitmap renderPage() {
        // The bitmap has mainLayout's current size, so the page must already be laid out when Done
        // is tapped.
        Bitmap bitmap = Bitmap.createBitmap(page.mainLayout.getWidth(), page.mainLayout.getHeight(),
                Bitmap.Config.ARGB_8888);
        page.mainLayout.draw(new Canvas(bitmap));
        return bitmap;
    }
}
