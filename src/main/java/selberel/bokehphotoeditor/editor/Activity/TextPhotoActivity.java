/*
 * Presents the pattern grid and finishes as soon as one is picked, so the screen lives only from
 * onCreate until the first onValueChange call. The picked index travels back to the caller through
 * setResult.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ActivityTextPhotoBinding;
import selberel.bokehphotoeditor.editor.adapter.StickerAdapter;
import selberel.bokehphotoeditor.editor.stickerview.OnValueChangeListener;
import selberel.bokehphotoeditor.editor.stickerview.StickerBitmapUtils;

/**
 * Shows the pattern images that can fill the text and returns the picked one's position in the
 * "result" extra, as TextColorActivity returns a colour's.
 */
public class TextPhotoActivity extends BaseActivity implements OnValueChangeListener {

    private ActivityTextPhotoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTextPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The banner and native ad slots of the layout stay hidden on this screen.
        binding.collapsingBannerView.setVisibility(View.GONE);
        binding.nativeBig.getRoot().setVisibility(View.GONE);
        binding.imageBack.setOnClickListener(view -> onBackPressed());
        binding.imageClose.setOnClickListener(view -> finish());
        binding.recyclerViewColorPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        // The activity passes itself as the adapter's OnValueChangeListener, and the grid shows
        // the shared patternItems four to a row.
        binding.recyclerViewColorPhoto.setAdapter(new StickerAdapter(this, StickerBitmapUtils.patternItems, this));
    }

    @Override
    public void onValueChange(int value) {
        Intent returnIntent = new Intent();
        // The value goes back unchanged under the "result" key with RESULT_OK. The finish that
        // follows means only one pick is ever returned.
        returnIntent.putExtra("result", value);
        setResult(RESULT_OK, returnIntent);
        finish();
    }
}
