/*
 * Lets the user type a sticker text and style it before returning it to the caller. A live preview
 * mirrors the edit field and falls back to its hint when the field is empty. The font list applies
 * typefaces through onSizeChange, and two child screens return either a palette index for a solid
 * color or a pattern index that is tiled into the preview as a shader. Picking a solid color
 * clears the pattern shader and flag, while picking a pattern sets both. On done, the text, color,
 * font index, pattern index and pattern flag go back as result extras after an ad step; empty text
 * only shows a toast.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.binding.AddTextBinding;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.utils.AdConfig;
import com.allara.bokeh.utils.AppConfig;
import com.allara.bokeh.utils.AppUtils;

import listener.AdCallback;

import java.util.ArrayList;

import selberel.bokehphotoeditor.editor.adapter.FontAdapter;
import selberel.bokehphotoeditor.editor.stickerview.OnSizeChangeListener;
import selberel.bokehphotoeditor.editor.stickerview.StickerBitmapUtils;
import selberel.bokehphotoeditor.editor.stickerview.StickerColorPalette;

public class AddTextActivity extends BaseActivity implements OnSizeChangeListener {

    /**
     * The request codes tell onActivityResult which child screen has returned.
     */
    private static final int REQUEST_TEXT_COLOR = 1;
    private static final int REQUEST_TEXT_PHOTO = 2;
    /**
     * Font assets under the "style/" folder. An index here is the same index used in typefaces and
     * by the font adapter, and it is the value returned as TEXT_TYPEFACE_POS.
     */
    public static String[] FONT_FILES = {"style11.ttf", "style1.TTF", "style2.TTF",
            "style3.TTF", "style4.TTF", "style5.ttf", "style6.TTF", "style7.TTF", "style8.otf", "style9.TTF", "style10.TTF"};

    /**
     * The last applied solid color, reset to 0 by resetFilter and sent back as TEXT_COLOR.
     */
    public int textColor;
    /**
     * An index into StickerBitmapUtils.patternItems for the last chosen pattern, paired with
     * patternEnabled in the result.
     */
    public int patternPosition;
    public int fontPosition;
    private ArrayList<Typeface> typefaces;
    /**
     * The color and photo click handlers set this just before the ad step, and openSelectedEditor
     * reads it once the ad callback fires, so it carries the pending choice across the
     * asynchronous ad.
     */
    String action;
    boolean patternEnabled = false;
    /**
     * Only the two editor actions start a screen. "done" and any other value fall through without
     * doing anything.
     */
    private void openSelectedEditor() {
        switch (action) {
            case "textcolor":
                startActivityForResult(new Intent(AddTextActivity.this, TextColorActivity.class), REQUEST_TEXT_COLOR);
                break;

            case "done":
                break;

            case "textphoto":
                startActivityForResult(new Intent(AddTextActivity.this, TextPhotoActivity.class), REQUEST_TEXT_PHOTO);
                break;
        }

    }
    private AddTextBinding binding;

    private void onColorClick(View view) {
        action = "textcolor";
        showAdThenOpen();
    }

    private void onPhotoClick(View view) {
        action = "textphoto";
        showAdThenOpen();
    }

    private void onDoneClick(View view) {
        String txtStr = binding.editText.getText().toString();
        // The text is not trimmed, so input made only of spaces counts as non-empty and is
        // returned.
        if (!txtStr.equals("")) {
            final Intent intent = new Intent();
            intent.putExtra("TEXT", txtStr);
            intent.putExtra("TEXT_COLOR", textColor);
            intent.putExtra("TEXT_TYPEFACE_POS", fontPosition);
            intent.putExtra("TEXT_PATTERN_POS", patternPosition);
            intent.putExtra("TEXT_PATTERN_ENABLED", patternEnabled);

            // The callback ignores isLoaded, so the result is set and the screen finished whether
            // or not an ad was loaded, once the callback runs.
            AdManager.getInstance(this).handleAdClick(new AdCallback() {
                @Override
                public void onAdFinished(boolean isLoaded) {
                    AddTextActivity.this.setResult(RESULT_OK, intent);
                    AddTextActivity.this.finish();
                }
            }, AdConfig.AdPlacement.MAIN_CLICK);
        } else
            Toast.makeText(AddTextActivity.this, "Please Enter Text", Toast.LENGTH_SHORT).show();
    }

    /**
     * Restores the defaults: empty text with a "Hello" hint in the preview, black color, the first
     * font and no pattern shader. Any exception is caught and printed, so steps that ran before
     * the failure stay applied.
     */
    private void resetFilter() {
        try {
            textColor = 0;
            fontPosition = 0;
            patternPosition = 0;
            patternEnabled = false;
            binding.editText.setText("");
            binding.editText.setHint("Hello");
            updatePreviewText(binding.editText.getHint().toString());
            binding.previewTextView.setTextColor(Color.BLACK);
            binding.previewTextView.setTypeface(Typeface.createFromAsset(getAssets(), "style/" + StickerBitmapUtils.fontFileNames[0]));
            binding.previewTextView.getPaint().setShader(null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadNativeAd(){
        // The native ad shows only when the per-list ad count is non-zero and the stored
        // preference allows native ads. Otherwise its container is set to GONE so it takes no
        // layout space.
        if(AppConfig.LIST_VIEW_PER_AD != 0 && AppUtils.sharedPreferencesHelper.getNativeAdShow()){
            AdManager.getInstance(AddTextActivity.this).showNativeAd(binding.nativeBigAdBinding.getRoot(), AdConfig.NativeAdType.NATIVE_BIG);
        }else {
            binding.nativeBigAdBinding.getRoot().setVisibility(View.GONE);
        }
    }
    private void applyTextColor(int color) {
        // The shader has to be cleared first, because a pattern shader left on the paint would be
        // drawn instead of the solid color.
        binding.previewTextView.getPaint().setShader(null);
        binding.previewTextView.setTextColor(color);
        textColor = color;
    }

    private void updatePreviewText(String txtStr) {
        try {
            // Empty text falls back to the edit field's hint, so the preview is never left blank.
            if (!txtStr.equals("")) {
                binding.previewTextView.setText(txtStr);
            } else {
                String hintText = binding.editText.getHint().toString();
                binding.previewTextView.setText(hintText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupFontList() {
        // Inserting at index i keeps typefaces aligned with FONT_FILES, so the position the
        // adapter reports maps back to the same file in onSizeChange.
        for (int i = 0; i < FONT_FILES.length; i++) {
            typefaces.add(i, Typeface.createFromAsset(getAssets(), "style/" + FONT_FILES[i]));
        }
        FontAdapter fontAdapter = new FontAdapter(this, typefaces, this);
        binding.fontRecyclerView.setAdapter(fontAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable @annotations.MaybeNull Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_TEXT_COLOR && resultCode == RESULT_OK) {
            // The child screen returns an index in "result", defaulting to 0. For example, a
            // result of 3 applies StickerColorPalette.solidColors.get(3).
            int position = data.getIntExtra("result", 0);
            int color = StickerColorPalette.solidColors.get(position);
            applyTextColor(color);
            // A solid color replaces any pattern, so the flag sent back on done is cleared.
            patternEnabled = false;
        }

        if (requestCode == REQUEST_TEXT_PHOTO && resultCode == RESULT_OK) {
            int position = data.getIntExtra("result", 0);
            updatePreviewText(binding.editText.getText().toString());

            // The pattern item's value is decoded as a drawable resource. REPEAT on both axes
            // tiles the bitmap across the glyphs, so a small tile repeats over a long line of
            // text.
            Bitmap patternImage = BitmapFactory.decodeResource(getResources(), StickerBitmapUtils.patternItems.get(position).getValue());
            BitmapShader shader = new BitmapShader(patternImage, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

            binding.previewTextView.getPaint().setShader(shader);
            patternPosition = position;
            patternEnabled = true;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddTextBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backImageView.setOnClickListener(view -> onBackClick(view));
        typefaces = new ArrayList<>();
         // With the preference off, the native ad loads once here. With it on, onResume loads it
         // instead, on every resume.
         if(!AppUtils.sharedPreferencesHelper.getOnAdsResume()){
            loadNativeAd();
        }
            setupFontList();
        updatePreviewText(binding.editText.getHint().toString());
        addTextWatcher();
        binding.closeTextView.setOnClickListener(view -> onCloseClick(view));
        binding.colorLayout.setOnClickListener(view -> onColorClick(view));
        binding.pictureLayout.setOnClickListener(view -> onPhotoClick(view));
        binding.removeFilterLayout.setOnClickListener(view -> onRemoveFilterClick(view));
        binding.doneLayout.setOnClickListener(view -> onDoneClick(view));

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(AppUtils.sharedPreferencesHelper.getOnAdsResume()){
            loadNativeAd();
        }
    }

    @Override
    public void onSizeChange(int position) {
        fontPosition = position;
        binding.previewTextView.setTypeface(Typeface.createFromAsset(getAssets(), "style/" + FONT_FILES[position]));
    }

    private void addTextWatcher() {
        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each edit refreshes the preview, including deletions down to empty, which show
                // the hint.
                updatePreviewText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * isLoaded is ignored, so the chosen editor opens whether or not an ad was shown.
     */
    private void onAdShown(boolean isLoaded) {
            openSelectedEditor();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
    private void onCloseClick(View view) {
        onBackPressed();
    }
    private void onRemoveFilterClick(View view) {
        resetFilter();
    }
    /**
     * Runs the MAIN_CLICK ad step, then opens whichever screen the current action names.
     */
    public void showAdThenOpen() {
        AdManager.getInstance(AddTextActivity.this).handleAdClick(isLoaded -> onAdShown(isLoaded), AdConfig.AdPlacement.MAIN_CLICK);
    }
    @Override
    public void onBackPressed() {
        // Back navigation waits for the BACK_CLICK ad callback. It then calls the superclass
        // method, so this override is not entered again.
        AdManager.getInstance(this).handleAdClick(new AdCallback() {
            @Override
            public void onAdFinished(boolean isLoaded) {
                AddTextActivity.super.onBackPressed();
            }
        }, AdConfig.AdPlacement.BACK_CLICK);

    }
}
