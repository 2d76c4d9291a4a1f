/*
 * Loads the image from the "imageUri" extra into the shared bitmap field in onCreate and shows it,
 * so that field is set before any button can be used. Edit, effect and filter each wait for the ad
 * click handler to call back, then start their screen with request code 100. When one of them
 * returns, the view is redrawn from that same field. Done writes the current bitmap to disk and,
 * again only after the ad handler calls back, sets the result and finishes.
 */
package selberel.bokehphotoeditor.collagemaker.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.utils.AdConfig;


import listener.AdCallback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import app.binding.PipEditorBinding;

import selberel.bokehphotoeditor.editor.Activity.BaseActivity;
import selberel.bokehphotoeditor.editor.Activity.EditPhotoActivity;
import selberel.bokehphotoeditor.editor.Activity.EffectImageActivity;
import selberel.bokehphotoeditor.editor.Activity.FilterActivity;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.collagemaker.utils.BitmapLoader;

/**
 * This screen shows one image held in the static AppConfig.editedBitmap. The edit, effect and
 * filter screens work on that same field, and Done returns a cached JPEG path.
 */
public class PipEditorActivity extends BaseActivity {

    PipEditorBinding binding;
    Activity activity;
    Uri imageUri;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any return with code 100 redraws from the shared field, whatever the result code,
        // including a cancel.
        if (requestCode==100){
            binding.userImage.setImageBitmap(AppConfig.editedBitmap);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PipEditorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;

        // The extra is required; a missing Uri throws on toString.
        imageUri = getIntent().getParcelableExtra("imageUri");
        AppConfig.editedBitmap = BitmapLoader.loadBitmap(activity, imageUri.toString());
        binding.userImage.setImageBitmap(AppConfig.editedBitmap);


        setupButtons();

    }


    /**
     * Writes to one fixed name in a cache subfolder, so each save overwrites the last; JPEG at
     * quality 100 drops any transparency.
     */
    @SuppressLint("SimpleDateFormat")
    void saveAndReturnImage() {

        File imageFile = null;

        File rout = getCacheDir();
        File myDir = new File(rout + "/myfolder/");

        if (!myDir.exists()) {
            boolean isDirectoryCreated = myDir.mkdir();
            if (!isDirectoryCreated) {
                Log.e("ERROR", "Cannot create a directory!");
            } else {
                myDir.mkdirs();
            }
        }
        String fileName = "mypic.jpg";
        imageFile = new File(myDir, fileName);
        try {
            FileOutputStream fOut = new FileOutputStream(imageFile.toString());
            boolean saved = AppConfig.editedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.close();
            // On a failed compress or an I/O error it returns without setting a result, leaving
            // this screen open.
            if (!saved) {
                Log.e("ERROR", "Cannot save the image!");
                return;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // Effectively final copy so the anonymous callback can read it.
        File finalImageFile = imageFile;
        // The result is set and the screen finished only inside this callback, once the ad flow
        // ends.
        AdManager.getInstance(activity).handleAdClick(new AdCallback() {
            @Override
            public void onAdFinished(boolean isLoadAd) {
                Intent intent = new Intent();
                intent.putExtra("result", finalImageFile.toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        }, AdConfig.AdPlacement.MAIN_CLICK);

    }


    void setupButtons() {
        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndReturnImage();
            }
        });

        // Each editor opens only after the ad handler calls back, using request code 100 so
        // onActivityResult refreshes the preview.
        binding.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean isLoadAd) {
                        Intent intent = new Intent(activity, EditPhotoActivity.class);
                        startActivityForResult(intent, 100);
                    }
                }, AdConfig.AdPlacement.MAIN_CLICK);
            }
        });
        binding.effect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean isLoadAd) {
                        Intent intent = new Intent(activity, EffectImageActivity.class);
                        startActivityForResult(intent, 100);
                    }
                }, AdConfig.AdPlacement.MAIN_CLICK);

            }
        });
        binding.filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean isLoadAd) {
                        Intent intent = new Intent(activity, FilterActivity.class);
                        startActivityForResult(intent, 100);
                    }
                }, AdConfig.AdPlacement.MAIN_CLICK);
            }
        });


    }

    /**
     * Re-lays the layout at its current bounds and draws it into a bitmap of the same size; the
     * layout must already be measured, as createBitmap rejects zero sizes.
     */
    public Bitmap captureLayout(RelativeLayout layout) {
        Bitmap screenshot = Bitmap.createBitmap(layout.getWidth(),
                layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screenshot);
        layout.layout(layout.getLeft(), layout.getTop(), layout.getRight(),
                layout.getBottom());
        layout.draw(canvas);
        return screenshot;
    }


    @Override
    protected void onResume() {
        super.onResume();

    }
}
