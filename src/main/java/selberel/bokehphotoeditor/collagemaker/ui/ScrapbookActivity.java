package selberel.bokehphotoeditor.collagemaker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

import app.binding.FragmentPhotoCollageBinding;
import app.binding.PhotoCollageBinding;

import selberel.bokehphotoeditor.collagemaker.multitouch.custom.PhotoView;
import selberel.bokehphotoeditor.collagemaker.utils.DialogHelper;
import selberel.bokehphotoeditor.editor.Activity.BaseActivity;
import selberel.bokehphotoeditor.editor.Activity.ExportActivity;
import selberel.bokehphotoeditor.editor.util.AppConfig;

/**
 * Scrapbook: photos picked in the photo picker are laid on one page, each a little turned and
 * shifted from the one before; Done hands the page to the export screen.
 */
public class ScrapbookActivity extends BaseActivity {
    private static final int REQUEST_PICK_IMAGES = 1;

    PhotoCollageBinding binding;
    FragmentPhotoCollageBinding page;
    PhotoView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PhotoCollageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        page = FragmentPhotoCollageBinding.inflate(getLayoutInflater(), binding.frameContainer, true);
        photoView = new PhotoView(this);
        page.photoLayout.addView(photoView);
        page.llAddImage.setOnClickListener(v -> pickImages());
        page.llAddImage1.setOnClickListener(v -> pickImages());
        page.llHelp.setOnClickListener(v -> DialogHelper.showGestureDialog(this, true).show());
        page.tvDone.setOnClickListener(v -> {
            AppConfig.previewBitmap = renderPage();
            startActivity(new Intent(this, ExportActivity.class));
        });
    }

    void pickImages() {
        Intent intent = new Intent(this, SelectPhotoActivity.class);
        intent.putExtra(SelectPhotoActivity.IMAGE_COUNT_EXTRA, 10);
        intent.putExtra(SelectPhotoActivity.IS_MAX_IMAGE_COUNT_EXTRA, true);
        startActivityForResult(intent, REQUEST_PICK_IMAGES);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGES || resultCode != RESULT_OK || data == null) return;
        ArrayList<String> paths = data.getStringArrayListExtra(SelectPhotoActivity.SELECTED_IMAGES_EXTRA);
        if (paths == null) return;
        for (String path : paths) addPhoto(Uri.fromFile(new File(path)));
        page.guideView.setVisibility(View.GONE);
    }

    /** The n-th photo lies a step right and down of the one before, turned the other way. */
    void addPhoto(Uri uri) {
        int n = photoView.getImageEntities().size();
        float step = photoView.getWidth() / 8f;
        photoView.addImage(uri, photoView.getWidth() / 3f + (n % 3) * step,
                photoView.getHeight() / 3f + (n % 3) * step, (n % 2 == 0 ? -0.1f : 0.1f));
    }

    Bitmap renderPage() {
        Bitmap bitmap = Bitmap.createBitmap(page.mainLayout.getWidth(), page.mainLayout.getHeight(),
                Bitmap.Config.ARGB_8888);
        page.mainLayout.draw(new Canvas(bitmap));
        return bitmap;
    }
}
