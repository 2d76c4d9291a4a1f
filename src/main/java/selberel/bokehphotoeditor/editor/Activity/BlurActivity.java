/*
 * Runs the blur editing screen, which has three layers: the edited image in two image views, a
 * cut-out subject layer that a slider blurs with RenderScript, and a sticker layer holding picture
 * and text stickers. Filters, blend effects and five adjustment sliders are previewed with
 * GPUImage, and Apply commits the result into AppConfig.editedBitmap, which refreshPreview and the
 * other screens read back. Text editing goes through a keyboard listener that yields a TextStyle.
 * The panel listeners write each control into that shared style and push it to currentTextSticker,
 * and syncControlsWithTextModel copies the style back into the controls with isUserDragging
 * cleared so those writes are skipped. Most tool buttons act only inside the ad manager's
 * callback, and Done renders the sticker layout into AppConfig.previewBitmap before opening the
 * export screen.
 */
package selberel.bokehphotoeditor.editor.Activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.renderscript.Allocation;
import androidx.renderscript.Element;
import androidx.renderscript.RenderScript;
import androidx.renderscript.ScriptIntrinsicBlur;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

import app.binding.ActivityBlurBinding;
import listener.AdCallback;
import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AdConfig;
import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.adapter.EffectFilterAdapter;
import selberel.bokehphotoeditor.editor.adapter.FilterAdapter;
import selberel.bokehphotoeditor.editor.adapter.ToolsAdapter;
import selberel.bokehphotoeditor.editor.model.EffectItem;
import selberel.bokehphotoeditor.editor.model.NamedBitmap;
import selberel.bokehphotoeditor.editor.model.ToolItem;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.editor.util.AppUtils;
import selberel.bokehphotoeditor.editor.util.EditorTool;
import selberel.bokehphotoeditor.editor.util.EditorUtils;
import selberel.bokehphotoeditor.editor.util.ImageUtils;
import selberel.bokehphotoeditor.stickersView2.ActionIconSticker;
import selberel.bokehphotoeditor.stickersView2.ColorPickerAdapter;
import selberel.bokehphotoeditor.stickersView2.DrawableSticker;
import selberel.bokehphotoeditor.stickersView2.EditTouchListener;
import selberel.bokehphotoeditor.stickersView2.FlipTouchListener;
import selberel.bokehphotoeditor.stickersView2.FontAdapter;
import selberel.bokehphotoeditor.stickersView2.FontItem;
import selberel.bokehphotoeditor.stickersView2.FontLoader;
import selberel.bokehphotoeditor.stickersView2.FontQueryBuilder;
import selberel.bokehphotoeditor.stickersView2.KeyImeListener;
import selberel.bokehphotoeditor.stickersView2.RotateTouchListener;
import selberel.bokehphotoeditor.stickersView2.StickerView;
import selberel.bokehphotoeditor.stickersView2.Sticker;
import selberel.bokehphotoeditor.stickersView2.TextStyle;
import selberel.bokehphotoeditor.stickersView2.TextSticker;
import selberel.bokehphotoeditor.stickersView2.ZoomIconAction;
import selberel.bokehphotoeditor.stickersView2.ZoomTouchListener;

/**
 * Implements the click, text-tool, filter/effect and adjustment listener interfaces, so every
 * adapter and button reports back to this one activity, and all editing state is held in the
 * fields below.
 */
public class BlurActivity extends BaseActivity implements View.OnClickListener, ToolsAdapter.ToolSelectListener,
        EffectFilterAdapter.EffectSelectionListener, FilterAdapter.FilterSelectListener {

    ActivityBlurBinding binding;

    /**
     * Set to this in onCreate and used as the Context for ads, intents, toasts and the preview
     * adapters.
     */
    Activity hostActivity;
    String imagePath;
    /**
     * sourceBitmap is the image the adjustment slider renders from and that Back restores.
     * originalBitmap is the unfiltered editedBitmap captured by refreshPreview. cutoutBitmap is
     * the subject taken from the mask screen, which the blur slider reads. baseBitmap feeds the
     * filter and effect thumbnails.
     */
    Bitmap sourceBitmap, originalBitmap, cutoutBitmap, baseBitmap;
    /**
     * Slider value last used for the blur; loadMaskBitmap reuses it when the cut-out is replaced.
     */
    int blurRadius;
    /**
     * Null until the blur slider first moves; loadMaskBitmap takes null to mean the cut-out is
     * shown unblurred.
     */
    Bitmap blurredBitmap;
    /**
     * previewBitmap holds the pending filter or effect result and filterBitmap the one last
     * applied; adjustedBitmap holds the live adjustment result and adjustedSource the one last
     * applied. Apply sets one of these pairs and clears the other, and refreshPreview uses that to
     * decide what to render again.
     */
    Bitmap previewBitmap, filterBitmap, adjustedBitmap, adjustedSource;
    EffectFilterAdapter filterAdapter, effectAdapter;
    FilterAdapter adjustmentAdapter;
    ArrayList<NamedBitmap> filterItems = new ArrayList<>();
    ArrayList<NamedBitmap> effectItems = new ArrayList<>();
    GPUImage gpuImage;
    /**
     * Either "filter" or "effect", set by onEffectSelected; refreshPreview reads it whenever
     * filterBitmap is non-null.
     */
    String filterType;
    /**
     * filterMode and adjustMode tell tvApply which pending result to commit; each panel opener
     * sets exactly one of them to true.
     */
    Boolean filterMode = false;
    Boolean adjustMode = false;
    /**
     * Which adjustment the single shared slider edits, judged by the progress field it writes: 0
     * brightness, 1 contrast, 2 saturation, 3 sharpness, 4 vignette.
     */
    int adjustmentIndex = 0;
    /**
     * Last slider progress for each adjustment. All five are passed to the adapter together on
     * every change, and all are reset to 0 by Done, by Back from the main view, and by Back from
     * an adjust panel when no adjustment was applied.
     */
    int brightnessProgress = 0, contrastProgress = 0, saturationProgress = 0, sharpnessProgress = 0,
            vignetteProgress = 0;
    ArrayList<EffectItem> adjustmentItems = new ArrayList<>();
    /**
     * The applied indices mark what Apply committed and what refreshPreview reproduces. The
     * pending indices follow the list selection until Apply copies them over, so leaving a panel
     * without Apply keeps the applied look.
     */
    int appliedFilterIndex = 0;
    int pendingFilterIndex = 0;
    int appliedEffectIndex = 0;
    int pendingEffectIndex = 0;

    private List<ToolItem> templates = new ArrayList<>();
    /**
     * Which mode owns the sticker view's events, TEXT, STICKER or NONE; the sticker listener and
     * the two exit methods choose panels by it.
     */
    private EditorTool currentTool = EditorTool.NONE;
    private ToolsAdapter toolbarAdapter;
    /**
     * Gate for every text-panel slider and the full-width checkbox, which ignore changes unless it
     * is true. A touch start sets it. Sticker selection and text confirmation clear it just before
     * syncControlsWithTextModel moves the controls in code.
     */
    boolean isUserDragging = false;
    /**
     * Raw value of the text opacity slider, where 0 means opaque; it is static, so every instance
     * shares it.
     */
    public static int textAlpha = 100;
    public ColorPickerAdapter textColorAdapter, borderAdapter, shadowAdapter, backgroundAdapter;
    public FontAdapter fontAdapter;
    private FontAdapter.OnFontSelectedListener fontListener;
    private KeyImeListener.TextInputListener textInputListener;
    private ColorPickerAdapter.OptionListener optionListener;
    private TextStyle textStyle;
    private KeyImeListener textInputDialog;
    TextSticker currentTextSticker;
    /**
     * Tint resources for the active alignment icon and the two others in updateAlignmentIcons.
     */
    int activeColorRes = R.color.colorPrimary;
    int inactiveColorRes = R.color.black;
    /**
     * fontEntries holds the typefaces shown in the font grid. fontNames lists the names to
     * download, and the download callback looks a name up by its index in this list.
     */
    ArrayList<FontItem> fontEntries = new ArrayList<>();
    ArrayList<String> fontNames = new ArrayList<>();
    /**
     * Border and shadow choices kept outside TextStyle, so they carry over to the next sticker:
     * the two palette indices, the border width, and shadowOffset, the angle slider value where 15
     * means no offset.
     */
    int selectedBorderIndex = 3, borderWidth = 10, selectedShadowIndex = 4,
            shadowOffset = 10;
    /**
     * Created by getFontHandler on the first font request; onDestroy quits its looper.
     */
    private Handler fontHandler = null;
    /**
     * Receives events from the sticker view. Most events only log; select, deselect, delete, click
     * and edit switch panels and rebind textStyle and currentTextSticker.
     */
    StickerView.StickerViewListener stickerEventListener = new StickerView.StickerViewListener() {
        @Override
        public void onStickerDeselected() {
            // Leaving either mode brings back the main panel and the Done button.
            if (currentTool == EditorTool.TEXT) {
                exitTextMode();
            } else if (currentTool == EditorTool.STICKER) {
                exitStickerMode();
            }
            Log.d("onTouchDrag", "8:Is it Hear");
        }

        @Override
        public void onStickerDragFinished(@NonNull Sticker sticker) {
            Log.d("onTouchDrag", "4:Is it Hear");
        }

        @Override
        public void onStickerDeleted(@NonNull Sticker sticker) {
            // Only the mode that matches the deleted sticker's type is closed, so deleting a
            // picture sticker while editing text leaves the text panel open.
            if (sticker instanceof DrawableSticker) {
                if (currentTool == EditorTool.STICKER) {
                    exitStickerMode();
                }
            } else if (sticker instanceof TextSticker) {
                if (currentTool == EditorTool.TEXT) {
                    exitTextMode();
                }
            }
            Log.d("onTouchDrag", "9:Is it Hear");
        }

        @Override
        public void onStickerClicked(@NonNull Sticker sticker) {
            if (sticker instanceof TextSticker) {
                Log.d("onTouchDrag", "6:Is it Hear");
                // Acts only while the text panel is hidden, so further clicks on a text sticker
                // that is already open do not run the slide animation again.
                if (binding.addTextLayout.getVisibility() == View.GONE) {
                    binding.stickerView.setShowBorder(true);
                    AppConfig.slideIn(binding.addTextLayout);
                    // Index 1 is the font tool, the same index the Font case in onToolSelected
                    // checks, and the font grid is the only sub-panel made visible.
                    toolbarAdapter.selectTool(1);
                    setToolPanelVisibility(View.VISIBLE, GONE, GONE, GONE, GONE, true);

                    // Only the first visible panel in this order is slid out.
                    if (binding.mainLayout.getVisibility() == View.VISIBLE) {
                        AppConfig.slideOut(binding.mainLayout);
                    } else if (binding.editLayout.llFilter.getVisibility() == View.VISIBLE) {
                        AppConfig.slideOut(binding.editLayout.llFilter);
                    } else if (binding.editLayout.llEffect.getVisibility() == View.VISIBLE) {
                        AppConfig.slideOut(binding.editLayout.llEffect);
                    } else if (binding.editLayout.llEditView.getVisibility() == View.VISIBLE) {
                        AppConfig.slideOut(binding.editLayout.llEditView);
                    }
                    currentTool = EditorTool.TEXT;
                }
            }
        }

        @Override
        public void onTouchDown(float x, float y) {
            Log.d("onTouchDrag", "0:Is it Hear");
        }

        @Override
        public void onStickerSelected(@NonNull Sticker sticker) {
            if (sticker instanceof DrawableSticker) {
                // A picture sticker takes over from text mode: the text panel is hidden and the
                // toolbar highlight is cleared first.
                if (currentTool == EditorTool.TEXT) {
                    AppConfig.slideOut(binding.addTextLayout);
                    currentTool = EditorTool.NONE;
                    toolbarAdapter.setSelection("");
                }
                // exitStickerMode resets the panels and shows Done, and hideBottomToolbar then
                // hides Done again, so with this order Done stays hidden while a picture sticker
                // is active.
                if (currentTool != EditorTool.STICKER) {
                    exitStickerMode();
                    hideBottomToolbar();
                    currentTool = EditorTool.STICKER;
                }
                // All text sub-panels and the text toolbar are hidden while a picture sticker is
                // selected.
                setToolPanelVisibility(GONE, GONE, GONE, GONE,
                        GONE, false);

            } else if (sticker instanceof TextSticker) {
                // Setting NONE first makes the next check treat a switch from sticker mode as a
                // fresh entry into text mode.
                if (currentTool == EditorTool.STICKER) {
                    currentTool = EditorTool.NONE;
                }
                if (currentTool != EditorTool.TEXT) {
                    hideBottomToolbar();
                    AppConfig.slideOut(binding.mainLayout);
                    AppConfig.slideIn(binding.addTextLayout);
                    currentTool = EditorTool.TEXT;
                }
                // The selected sticker's style becomes the shared model that every panel listener
                // edits.
                textStyle = ((TextSticker) sticker).getTextStyle();
                currentTextSticker = (TextSticker) binding.stickerView.getCurrentSticker();
                // Cleared before syncing, so the setProgress calls inside
                // syncControlsWithTextModel do not write back into textStyle.
                isUserDragging = false;
                syncControlsWithTextModel();
                // Copies the style onto operationTxtEditor; the panel listeners later store that
                // view's measured height and width in the style.
                applyTextModelToView();

            }
            Log.d("onTouchDrag", "10:Is it Hear");
        }

        @Override
        public void onStickerFlipped(@NonNull Sticker sticker) {
            Log.d("onTouchDrag", "5:Is it Hear");
        }

        @Override
        public void onTouchMove(float x, float y) {
            Log.d("onTouchDrag", "1:Is it Hear");
        }

        @Override
        public void onStickerZoomFinished(@NonNull Sticker sticker) {
            Log.d("onTouchDrag", "7:Is it Hear");
        }

        @Override
        public void onTouchUp(float x, float y) {
            Log.d("onTouchDrag", "2:Is it Hear");
        }

        @Override
        public void onStickerEditRequested(@NonNull Sticker sticker) {
            if (sticker instanceof TextSticker) {
                // Set before keyboard input opens, as the Keyboard tool also does.
                AppConfig.isProcessing = true;
                if (currentTool == EditorTool.STICKER) {
                    currentTool = EditorTool.TEXT;
                }
                // The sticker is hidden and released from handling while keyboard input edits its
                // style.
                sticker.setVisible(false);
                binding.rvFont.setVisibility(GONE);
                binding.rvTextToolControl.setVisibility(GONE);
                binding.stickerView.setHandlingSticker(null);

                // Input is prefilled from currentTextSticker's style; onStickerSelected set that
                // field to the sticker view's current sticker.
                textInputDialog = KeyImeListener.attachWithStyle(BlurActivity.this, currentTextSticker.getTextStyle(), binding.operationTxtEditor);
                textInputListener = new KeyImeListener.TextInputListener() {
                    @Override
                    public void onTextConfirmed(final TextStyle textStyle) {
                        BlurActivity.this.textStyle = textStyle;

                        // On confirm the edited sticker is replaced: the last handled sticker is
                        // removed and a new TextSticker carrying the confirmed style is added.
                        binding.stickerView.getStickers().remove(binding.stickerView.getLastHandlingSticker());

                        currentTextSticker = new TextSticker(BlurActivity.this);
                        binding.stickerView.addSticker(currentTextSticker);
                        isUserDragging = false;

                        syncControlsWithTextModel();

                        currentTool = EditorTool.TEXT;

                        // The style is set only after the sticker has been added and the controls
                        // synced.
                        currentTextSticker.setTextStyle(textStyle);
                        toolbarAdapter.selectTool(1);
                        binding.rvTextToolControl.setVisibility(VISIBLE);
                        setToolPanelVisibility(View.VISIBLE, GONE, GONE, GONE, GONE, true);
                    }

                    @Override
                    public void onTextCancelled() {
                        // An empty editor cancels the whole edit through onBackPressed and drops
                        // the last handled sticker. Otherwise the font panel reopens and the
                        // sticker view redraws.
                        if (binding.operationTxtEditor.getText().equals("")) {
                            binding.rvTextToolControl.setVisibility(GONE);
                            currentTool = EditorTool.TEXT;
                            onBackPressed();
                            binding.stickerView.getStickers().remove(binding.stickerView.getLastHandlingSticker());
                        } else {
                            toolbarAdapter.selectTool(1);
                            setToolPanelVisibility(View.VISIBLE, GONE, GONE, GONE, GONE, true);
                            binding.stickerView.refresh();
                        }
                    }
                };

                textInputDialog.setTextInputListener(textInputListener);


            }
            Log.d("onTouchDrag", "3:Is it Hear");
        }

        @Override
        public void onStickerTouched(@NonNull Sticker sticker) {
            binding.stickerView.setShowBorder(true);
        }
    };

    /**
     * Wires the three alignment buttons and the letter and line spacing sliders. Each handler
     * changes operationTxtEditor, copies its measured height and width into the style's alignment
     * and kerning slots, then pushes the style to currentTextSticker.
     */
    private void initTextSpacingControls() {

        binding.textAlignView.ivAlignLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gravity slot holds a View text-alignment constant, which
                // updateAlignmentIcons compares against.
                textStyle.setGravity(View.TEXT_ALIGNMENT_TEXT_START);
                binding.operationTxtEditor.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                // The text is set once with a trailing space and once trimmed, so its content
                // changes twice and the editor is asked to lay out again. Trimming also removes
                // any leading or trailing whitespace the user typed.
                binding.operationTxtEditor.setText(binding.operationTxtEditor.getText().toString().trim() + " ");
                binding.operationTxtEditor.setText(binding.operationTxtEditor.getText().toString().trim());
                // The measured height and width go into the alignment and kerning slots; every
                // text panel handler does this before calling setTextStyle.
                textStyle.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                textStyle.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(textStyle);
                updateAlignmentIcons(textStyle);
            }
        });

        binding.textAlignView.ivAlignCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textStyle.setGravity(View.TEXT_ALIGNMENT_CENTER);
                binding.operationTxtEditor.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                binding.operationTxtEditor.setText(binding.operationTxtEditor.getText().toString().trim() + " ");
                binding.operationTxtEditor.setText(binding.operationTxtEditor.getText().toString().trim());
                textStyle.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                textStyle.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(textStyle);
                updateAlignmentIcons(textStyle);
            }
        });

        binding.textAlignView.ivAlignRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textStyle.setGravity(View.TEXT_ALIGNMENT_TEXT_END);
                binding.operationTxtEditor.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                binding.operationTxtEditor.setText(binding.operationTxtEditor.getText().toString().trim() + " ");
                binding.operationTxtEditor.setText(binding.operationTxtEditor.getText().toString().trim());
                textStyle.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                textStyle.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(textStyle);
                updateAlignmentIcons(textStyle);
            }
        });

        binding.textAlignView.textSpacingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, boolean fromUser) {
                // Skips changes made in code, such as those from syncControlsWithTextModel.
                if (!isUserDragging) return;

                binding.textAlignView.tvSpacingValue.setText(String.valueOf(progress));
                // Progress is in hundredths of an em, so 25 gives a letter spacing of 0.25.
                double letterSpace = (double) progress / 100;
                float letterSpacing = (float) letterSpace;

                binding.operationTxtEditor.setLetterSpacing(letterSpacing);
                // dif compares the progress with the stored spacing in the same hundredths.
                // Growing spacing waits 50 ms before the measured size is read, and shrinking
                // applies at once. For a stored 0.10 and progress 25, dif is 15, so the delayed
                // path runs.
                int dif = progress - ((int) (textStyle.getLetterSpacing() * 100.0));
                if (dif > 0) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            textStyle.setLetterSpacing(letterSpacing);
                            textStyle.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                            textStyle.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                            currentTextSticker.setTextStyle(textStyle);
                        }
                    }, 50);
                } else {
                    textStyle.setLetterSpacing(letterSpacing);
                    textStyle.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                    textStyle.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                    currentTextSticker.setTextStyle(textStyle);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserDragging = true;
                binding.textAlignView.textSpacingSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textAlignView.textSpacingSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });

        binding.textAlignView.textGapingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
                if (!isUserDragging) return;

                binding.textAlignView.tvGapingValue.setText(String.valueOf(progress));

                // Progress is used as extra line spacing in pixels with multiplier 1. The style
                // keeps it as both lineSpacing and lineHeight, and maxWidth holds the multiplier
                // 1.0, which applyTextModelToView passes back to setLineSpacing.
                binding.operationTxtEditor.setLineSpacing((float) progress, 1.f);
                textStyle.setLineSpacing(progress);
                textStyle.setLineHeight((float) progress);
                textStyle.setMaxWidth(1.0f);
                textStyle.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                textStyle.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(textStyle);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserDragging = true;
                binding.textAlignView.textGapingSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textAlignView.textGapingSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });


    }

    /**
     * Wires the background palette, the full-width checkbox and the opacity, corner, height and
     * width sliders. The background is a GradientDrawable rebuilt on each change from three style
     * slots: offsetX holds the color, opacity the alpha, and lineCount the corner radius in dp.
     */
    private void initBackgroundControls() {
        binding.textBgView.bgColorRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        final ArrayList<Integer> colors = EditorUtils.getColors("BG");
        backgroundAdapter = new ColorPickerAdapter(colors, 1, BlurActivity.this);
        binding.textBgView.bgColorRecyclerView.setAdapter(backgroundAdapter);

        optionListener = new ColorPickerAdapter.OptionListener() {
            @Override
            public void onOptionSelected(int position) {
                backgroundAdapter.setSelectedIndex(position);
                // offsetY keeps the palette index so that syncControlsWithTextModel can select it
                // again.
                textStyle.setOffsetY(position);

                int selectedColor = colors.get(position);
                int red = Color.red(selectedColor);
                int green = Color.green(selectedColor);
                int blue = Color.blue(selectedColor);

                GradientDrawable shape = new GradientDrawable();
                // Alpha comes from the stored opacity, not from the palette color, so picking a
                // new color keeps the opacity slider's setting.
                shape.setColor(Color.argb(textStyle.getOpacity(), red, green, blue));
                shape.setCornerRadius(ImageUtils.dpToPx(Objects.requireNonNull(getBaseContext()), textStyle.getLineCount()));

                binding.operationTxtEditor.setBackground(shape);

                // A palette value of 1 turns the background off. The italic slot is the flag for a
                // shown background, and applyTextModelToView paints a background only when it is
                // true.
                if (colors.get(position) == 1) {
                    textStyle.setItalic(false);
                } else {
                    textStyle.setItalic(true);
                }
                textStyle.setOffsetX(selectedColor);
                textStyle.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                textStyle.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(textStyle);
            }
        };
        backgroundAdapter.setOptionListener(optionListener);


        // Checked stretches the editor to the parent's width, and the flag is kept in the bold
        // slot. The measured size is read 100 ms later instead of at once, after the new layout
        // params have had a chance to apply.
        binding.textBgView.backgroundFullScreenCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                if (!isUserDragging) return;


                if (isChecked) {
                    binding.operationTxtEditor.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    binding.operationTxtEditor.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
                }
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        textStyle.setBold(isChecked);
                        textStyle.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                        textStyle.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                        currentTextSticker.setTextStyle(textStyle);
                    }
                }, 100);
            }
        });

        // Touching the box opens the gate so the change that follows counts as the user's;
        // returning false lets the same touch still toggle the box.
        binding.textBgView.backgroundFullScreenCheckBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, final MotionEvent event) {

                isUserDragging = true;
                return false;
            }
        });

        binding.textBgView.bgColorOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
                if (!isUserDragging) return;

                binding.textBgView.textBgOpacityValue.setText(String.valueOf(progress));

                // Slider 0 means opaque: progress 55 gives an opacity of 200.
                textStyle.setOpacity(255 - progress);
                int red = Color.red(textStyle.getOffsetX());
                int green = Color.green(textStyle.getOffsetX());
                int blue = Color.blue(textStyle.getOffsetX());

                GradientDrawable shape = new GradientDrawable();
                shape.setColor(Color.argb(textStyle.getOpacity(), red, green, blue));
                shape.setCornerRadius(ImageUtils.dpToPx(Objects.requireNonNull(getBaseContext()), textStyle.getLineCount()));
                binding.operationTxtEditor.setBackground(shape);
                currentTextSticker.setTextStyle(textStyle);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserDragging = true;
                binding.textBgView.bgColorOpacitySeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textBgView.bgColorOpacitySeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });

        binding.textBgView.textBorderRadiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Snap step for the corner radius slider, in slider units.
            private int step = 10;

            @Override
            public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
                if (!isUserDragging) return;

                binding.textBgView.textBorderRadiusValue.setText(String.valueOf(progress));

                // lineCount holds the corner radius in dp.
                textStyle.setLineCount(progress);

                int stepnr = progress / step;
                int stepinpercent = Math.round(stepnr);

                GradientDrawable shape = new GradientDrawable();
                shape.setCornerRadius(ImageUtils.dpToPx(Objects.requireNonNull(getBaseContext()), progress));
                int red = Color.red(textStyle.getOffsetX());
                int green = Color.green(textStyle.getOffsetX());
                int blue = Color.blue(textStyle.getOffsetX());

                shape.setColor(Color.argb(textStyle.getOpacity(), red, green, blue));
                binding.operationTxtEditor.setBackground(shape);
                textStyle.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                textStyle.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(textStyle);

                currentTextSticker.setTextStyle(textStyle);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserDragging = true;
                binding.textBgView.textBorderRadiusSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Snap the radius to the nearest multiple of the step.
                int stepnr = seekBar.getProgress() + step / 2;
                // With step 10, progress 23 becomes (23 + 5) / 10 = 2 and then 20, and 25 becomes
                // 3 and then 30. setProgress then calls onProgressChanged, which applies the
                // snapped radius, because the gate is still open after the touch.
                stepnr = stepnr / step;
                int stepinpercent = Math.round(stepnr) * step;
                seekBar.setProgress(stepinpercent);
                binding.textBgView.textBorderRadiusSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));

            }
        });

        binding.textBgView.textBgHeightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
                if (!isUserDragging) return;

                binding.textBgView.textBgHeightValue.setText(String.valueOf(progress));
                // Vertical padding, in dp, is applied equally to top and bottom and kept in the
                // style's outlineWidth slot.
                binding.operationTxtEditor.setPadding(binding.operationTxtEditor.getPaddingLeft(), ImageUtils.dpToPx(Objects.requireNonNull(getBaseContext()), progress), binding.operationTxtEditor.getPaddingRight(), ImageUtils.dpToPx(getBaseContext(), progress));
                textStyle.setOutlineWidth(progress);
                textStyle.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                textStyle.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(textStyle);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserDragging = true;
                binding.textBgView.textBgHeightSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textBgView.textBgHeightSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });

        binding.textBgView.textBgWidthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
                if (!isUserDragging) return;

                binding.textBgView.textBgWidthValue.setText(String.valueOf(progress));
                // Horizontal padding in dp, kept in the style's rotation slot. As with letter
                // spacing, an increase waits 50 ms before the measured size is read.
                binding.operationTxtEditor.setPadding(ImageUtils.dpToPx(Objects.requireNonNull(getBaseContext()), progress), binding.operationTxtEditor.getPaddingTop(), ImageUtils.dpToPx(getBaseContext(), progress), binding.operationTxtEditor.getPaddingBottom());

                // For a stored 10, progress 14 gives dif 4 and takes the delayed path, while
                // progress 8 updates at once.
                int dif = progress - textStyle.getRotation();
                if (dif > 0) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            textStyle.setRotation(progress);
                            textStyle.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                            textStyle.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                            currentTextSticker.setTextStyle(textStyle);
                        }
                    }, 50);
                } else {
                    textStyle.setRotation(progress);
                    textStyle.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                    textStyle.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                    currentTextSticker.setTextStyle(textStyle);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserDragging = true;
                binding.textBgView.textBgWidthSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textBgView.textBgWidthSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    /**
     * Wires the text palette and the opacity slider. The chosen color goes into textColor and its
     * palette index into the strokeColor slot, so it can be selected again later.
     */
    private void initTextColorControls() {
        binding.textColorView.rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        final ArrayList<Integer> colors = EditorUtils.getColors("TextColor");
        textColorAdapter = new ColorPickerAdapter(colors, 1, this);
        binding.textColorView.rvColor.setAdapter(textColorAdapter);

        optionListener = new ColorPickerAdapter.OptionListener() {
            @Override
            public void onOptionSelected(int position) {
                textColorAdapter.setSelectedIndex(position);
                textStyle.setTextColor(colors.get(position));
                textStyle.setStrokeColor(position);
                currentTextSticker.setTextStyle(textStyle);
            }
        };
        textColorAdapter.setOptionListener(optionListener);


        binding.textColorView.textColorOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, final int alpha, boolean fromUser) {
                if (!isUserDragging) return;

                binding.textColorView.tvOpacity.setText(String.valueOf(alpha));

                textAlpha = alpha;
                // Slider 0 is opaque, so alpha 100 gives 155. The editor gets the color with that
                // alpha, while the style stores the alpha apart from textColor.
                final int i = 255 - alpha;
                textStyle.setAlpha(i);
                int red = Color.red(textStyle.getTextColor());
                int green = Color.green(textStyle.getTextColor());
                int blue = Color.blue(textStyle.getTextColor());
                int textColor = Color.argb(i, red, green, blue);
                binding.operationTxtEditor.setTextColor(textColor);
                currentTextSticker.setTextStyle(textStyle);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserDragging = true;
                binding.textColorView.textColorOpacity.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textColorView.textColorOpacity.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });

    }

    /**
     * Builds the three-column font grid from the typefaces loaded so far; later downloads are
     * added through notifyItemInserted. The listener is set on fontAdapter, so fontEntries must
     * already have entries when this runs.
     */
    private void initFontControls() {
        binding.rvFont.setLayoutManager(new GridLayoutManager(this, 3));
        if (fontEntries.size() != 0) {
            fontAdapter = new FontAdapter(this, fontEntries);
            binding.rvFont.setAdapter(fontAdapter);
        }

        fontListener = new FontAdapter.OnFontSelectedListener() {
            @Override
            public void onFontSelected(final Typeface typeface, final int position) {
                fontAdapter.setSelectedPosition(position);
                // The editor gets the typeface now. 100 ms later the style stores the typeface,
                // the grid position (in the ellipsize slot) and the measured size.
                binding.operationTxtEditor.setTypeface(typeface);
                new Handler().postDelayed(new Runnable() {

                    public void run() {
                        textStyle.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                        textStyle.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                        textStyle.setTypeface(typeface);
                        textStyle.setEllipsize(position);
                        currentTextSticker.setTextStyle(textStyle);

                    }
                }, 100);

            }
        };
        fontAdapter.setOnFontSelectedListener(fontListener);
    }

    /**
     * Wires the border and shadow palettes, the two tab buttons that switch between them, and the
     * border width, shadow offset and shadow blur sliders. Border state lives in underline (on or
     * off), shadowColor (border color) and borderWidth. Shadow state lives in shadowDx (color),
     * direction (blur radius), and spacing and extraSpacing (x and y offsets).
     */
    private void initBorderShadowControls() {

        binding.textStyleView.rvBorderColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        final ArrayList<Integer> borders = EditorUtils.getColors("Border");
        borderAdapter = new ColorPickerAdapter(borders, 1, BlurActivity.this);
        binding.textStyleView.rvBorderColor.setAdapter(borderAdapter);

        optionListener = new ColorPickerAdapter.OptionListener() {
            @Override
            public void onOptionSelected(int position) {
                selectedBorderIndex = position;
                borderAdapter.setSelectedIndex(position);
                // shadowDy keeps the border palette index for syncControlsWithTextModel.
                textStyle.setShadowDy(position);

                // A palette value of 1 turns the border off and moves the width slider to 0. That
                // setProgress also sets borderWidth to 0, because the slider stores the value
                // before it checks the gate.
                if (borders.get(position) == 1) {
                    textStyle.setShadowColor(0);
                    textStyle.setUnderline(false);
                    currentTextSticker.setTextStyle(textStyle);
                    binding.textStyleView.textBorderSeekBar.setProgress(0);

                } else {
                    textStyle.setUnderline(true);
                    textStyle.setShadowColor(borders.get(position));
                    currentTextSticker.setTextStyle(textStyle);
                }

            }
        };

        borderAdapter.setOptionListener(optionListener);

        binding.textStyleView.rvShadowColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        final ArrayList<Integer> shadows = EditorUtils.getColors("Shadow");
        shadowAdapter = new ColorPickerAdapter(shadows, 1, BlurActivity.this);
        binding.textStyleView.rvShadowColor.setAdapter(shadowAdapter);

        optionListener = new ColorPickerAdapter.OptionListener() {
            @Override
            public void onOptionSelected(int position) {
                selectedShadowIndex = position;
                shadowAdapter.setSelectedIndex(position);
                // scaleMode keeps the shadow palette index.
                textStyle.setScaleMode(position);
                // A value of 1 removes the shadow. The editor gets a transparent shadow, the
                // offsets are zeroed, and the sliders go to 15 (zero offset) and 0. The angle
                // slider's listener records shadowOffset 15 even with the gate closed.
                if (shadows.get(position) == 1) {
                    binding.operationTxtEditor.setShadowLayer(1.0f, 0.0f, 0.0f, 0);
                    textStyle.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                    textStyle.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                    textStyle.setShadowDx(0);
                    textStyle.setSpacing(0);
                    textStyle.setExtraSpacing(0);
                    currentTextSticker.setTextStyle(textStyle);
                    binding.textStyleView.textAngleSeekBar.setProgress(15);
                    binding.textStyleView.textBlurSeekBar.setProgress(0);
                } else {
                    // Any other color reuses the stored blur radius and offsets with the new
                    // color.
                    binding.operationTxtEditor.setShadowLayer(textStyle.getDirection(), textStyle.getSpacing(),
                            textStyle.getExtraSpacing(), shadows.get(position));
                    textStyle.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                    textStyle.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                    textStyle.setShadowDx(shadows.get(position));
                    currentTextSticker.setTextStyle(textStyle);
                }
            }
        };
        shadowAdapter.setOptionListener(optionListener);

        binding.textStyleView.btnBorder.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Acts only when switching tabs; pressing the tab that is already open does
                // nothing.
                if (binding.textStyleView.rlBorder.getVisibility() == View.GONE) {
                    binding.textStyleView.btnBorder.setTextColor(getResources().getColor(R.color.white));
                    binding.textStyleView.btnBorder.setBackground(getResources().getDrawable(R.drawable.textviewbackgound));
                    binding.textStyleView.btnShadow.setTextColor(getResources().getColor(R.color.white));
                    binding.textStyleView.btnShadow.setBackground(getResources().getDrawable(R.drawable.selector_btn_text_style_gray));
                    binding.textStyleView.rlBorder.setVisibility(View.VISIBLE);
                    binding.textStyleView.rlShadow.setVisibility(View.GONE);
                    // Opening the border tab applies the remembered border color and width again,
                    // so switching tabs back and forth restores them.
                    textStyle.setUnderline(true);
                    textStyle.setShadowColor(borders.get(selectedBorderIndex));
                    binding.textStyleView.tvBorderValue.setText(String.valueOf(borderWidth));
                    textStyle.setBorderWidth(borderWidth);
                    currentTextSticker.setTextStyle(textStyle);
                }
            }
        });


        binding.textStyleView.btnShadow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (binding.textStyleView.rlShadow.getVisibility() == View.GONE) {
                    binding.textStyleView.btnShadow.setTextColor(getResources().getColor(R.color.white));
                    binding.textStyleView.btnShadow.setBackground(getResources().getDrawable(R.drawable.textviewbackgound));
                    binding.textStyleView.btnBorder.setTextColor(getResources().getColor(R.color.white));
                    binding.textStyleView.btnBorder.setBackground(getResources().getDrawable(R.drawable.selector_btn_text_style_gray));
                    binding.textStyleView.rlBorder.setVisibility(View.GONE);
                    binding.textStyleView.rlShadow.setVisibility(View.VISIBLE);
                    int strength = 0;
                    // Same mapping as the angle slider: shadowOffset 10 gives an offset of -5 on
                    // both axes, 15 gives 0 and sets visible to false, and 20 gives +5.
                    if (shadowOffset < 15) {
                        strength = -(15 - shadowOffset);
                        textStyle.setVisible(true);
                    } else if (shadowOffset == 15) {
                        textStyle.setVisible(false);
                    } else if (shadowOffset > 15) {
                        strength = shadowOffset - 15;
                        textStyle.setVisible(true);
                    }

                    binding.operationTxtEditor.setShadowLayer(
                            textStyle.getDirection(), (float) strength, (float) strength,
                            textStyle.getShadowDx());

                    textStyle.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                    textStyle.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                    textStyle.setSpacing(strength);
                    textStyle.setExtraSpacing(strength);
                    currentTextSticker.setTextStyle(textStyle);

                }
            }
        });

        binding.textStyleView.textBorderSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // borderWidth is recorded before the gate, so setProgress calls made in code also
                // update it.
                borderWidth = progress;
                if (!isUserDragging) return;

                binding.textStyleView.tvBorderValue.setText(String.valueOf(progress));
                textStyle.setBorderWidth(progress);
                currentTextSticker.setTextStyle(textStyle);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.textStyleView.textBorderSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
                isUserDragging = true;
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textStyleView.textBorderSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });

        binding.textStyleView.textAngleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
                // shadowOffset is recorded before the gate for the same reason, which keeps it in
                // step with the slider set by syncControlsWithTextModel.
                shadowOffset = progress;
                if (!isUserDragging) return;

                binding.textStyleView.tvAngleValue.setText(String.valueOf(progress));
                int strength = 0;
                // The slider value maps to an offset centered on 15: progress 0 gives -15, 15
                // gives 0, and 27 gives +12. The same offset is used for x and y, so the shadow
                // moves along the diagonal.
                if (progress < 15) {
                    strength = -(15 - progress);
                    textStyle.setVisible(true);
                } else if (progress == 15) {
                    textStyle.setVisible(false);
                } else if (progress > 15) {
                    strength = progress - 15;
                    textStyle.setVisible(true);
                }
                binding.operationTxtEditor.setShadowLayer(textStyle.getDirection(), (float) strength, (float) strength, textStyle.getShadowDx());
                textStyle.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                textStyle.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                textStyle.setSpacing(strength);
                textStyle.setExtraSpacing(strength);
                currentTextSticker.setTextStyle(textStyle);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserDragging = true;
                binding.textStyleView.textAngleSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textStyleView.textAngleSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
        binding.textStyleView.textBlurSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
                if (!isUserDragging) return;

                binding.textStyleView.tvBlurValue.setText(String.valueOf(progress));
                // Progress 0 is stored as radius 1, because a shadow layer with radius 0 is
                // removed by the platform; values from 1 upward are used as they are.
                if (progress == 0) {
                    textStyle.setDirection(1);
                } else {
                    textStyle.setDirection(progress);
                }
                binding.operationTxtEditor.setShadowLayer(textStyle.getDirection(), (float) textStyle.getSpacing(), (float) textStyle.getExtraSpacing(), textStyle.getShadowDx());
                textStyle.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                textStyle.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(textStyle);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserDragging = true;
                binding.textStyleView.textBlurSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textStyleView.textBlurSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    /**
     * Blurs a bitmap with the RenderScript intrinsic Gaussian blur into a new ARGB_8888 bitmap of
     * the same size. The intrinsic accepts radii above 0 up to 25, so 40 becomes 25, and 0 or a
     * negative value becomes 0.1. A RenderScript context is created and destroyed on every call,
     * and the blur slider calls this on each progress change.
     */
    private Bitmap blurBitmap(Bitmap bitmap, float radius) {
        float validRadius = radius > 0 ? Math.min(25, radius) : 0.1f;

        Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript rs = RenderScript.create(this);
        Allocation inAlloc = Allocation.createFromBitmap(rs, bitmap);
        Allocation outAlloc = Allocation.createFromBitmap(rs, outBitmap);
        // U8_4 means four 8-bit channels per pixel, which matches ARGB_8888 allocations.
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        blur.setInput(inAlloc);
        blur.setRadius(validRadius);
        blur.forEach(outAlloc);
        outAlloc.copyTo(outBitmap);
        rs.destroy();
        return outBitmap;
    }

    /**
     * Sets the visibility of the five text sub-panels and of the text tool strip. Every call also
     * hides Apply, shows Done and shows rvTextToolControl, so passing all GONE still leaves the
     * tool row visible.
     */
    private void setToolPanelVisibility(int fontVis, int textColorVis, int borderShadowVis,
                                        int backgroundVis, int spacingVis, boolean toolbarVis) {

        binding.tvApply.setVisibility(View.GONE);
        binding.tvDone.setVisibility(View.VISIBLE);
        binding.rvTextToolControl.setVisibility(VISIBLE);
        binding.rvFont.setVisibility(fontVis);
        binding.textColorView.container.setVisibility(textColorVis);
        binding.textStyleView.rlContainer.setVisibility(borderShadowVis);
        binding.textBgView.editorLayout.setVisibility(backgroundVis);
        binding.textAlignView.sticcollView.setVisibility(spacingVis);

        if (toolbarVis) {
            binding.textFilterControl.setVisibility(View.VISIBLE);
        } else {
            binding.textFilterControl.setVisibility(View.GONE);
        }

    }

    /**
     * Opens keyboard input for a new text. Confirmed text creates a new TextSticker; empty text or
     * a cancel goes back through onBackPressed.
     */
    private void startTextEditing() {
        textInputDialog = KeyImeListener.attachTo(BlurActivity.this, binding.operationTxtEditor);
        textInputListener = new KeyImeListener.TextInputListener() {
            @Override
            public void onTextConfirmed(final TextStyle textStyle) {
                BlurActivity.this.textStyle = textStyle;
                if (textStyle.getText().isEmpty()) {
                    onBackPressed();
                } else {
                    binding.rvTextToolControl.setVisibility(VISIBLE);
                    toolbarAdapter.selectTool(1);
                    setToolPanelVisibility(View.VISIBLE, GONE, GONE, GONE, GONE, true);
                    currentTextSticker = new TextSticker(BlurActivity.this);
                    // The gate is cleared before syncing, as in onStickerSelected.
                    isUserDragging = false;

                    syncControlsWithTextModel();
                    // The sticker is added before its style is set.
                    binding.stickerView.addSticker(currentTextSticker);

                    currentTextSticker.setTextStyle(textStyle);
                }
            }

            @Override
            public void onTextCancelled() {
                onBackPressed();
            }
        };
        textInputDialog.setTextInputListener(textInputListener);
    }

    /**
     * Ad callback for the opacity tool; the result is ignored and the blur slider is shown either
     * way.
     */
    private void onOpacityAdResult(boolean result) {
        setBlurSliderVisible(true);
    }

    /**
     * Leaves picture-sticker mode: hides the text panel and its sub-panels, brings back the main
     * panel if it was gone, and shows Done.
     */
    private void exitStickerMode() {
        AppConfig.slideOut(binding.addTextLayout);
        setToolPanelVisibility(GONE, GONE, GONE, GONE,
                GONE, false);
        if (binding.mainLayout.getVisibility() == View.GONE) {
            AppConfig.slideIn(binding.mainLayout);
        }
        showBottomToolbar();
        currentTool = EditorTool.NONE;
    }

    /**
     * Leaves text mode: releases the handled sticker, swaps the text panel for the main panel,
     * hides the sub-panels and clears the toolbar highlight.
     */
    private void exitTextMode() {
        binding.stickerView.setHandlingSticker(null);
        AppConfig.slideOut(binding.addTextLayout);
        AppConfig.slideIn(binding.mainLayout);
        showBottomToolbar();
        setToolPanelVisibility(GONE, GONE, GONE, GONE,
                GONE, false);
        currentTool = EditorTool.NONE;
        toolbarAdapter.setSelection("");
    }

    /**
     * Opens the sticker picker with request 300; onActivityResult then adds every bitmap in
     * StickersActivity.stickerBitmaps.
     */
    private void onStickersAdResult(boolean result) {
        startActivityForResult(new Intent(hostActivity, StickersActivity.class), 300);
    }

    /**
     * Creates the "fonts" thread and its Handler on first use and reuses them afterwards.
     */
    private Handler getFontHandler() {
        if (fontHandler == null) {
            HandlerThread handlerThread = new HandlerThread("fonts");
            handlerThread.start();
            fontHandler = new Handler(handlerThread.getLooper());
        }
        return fontHandler;
    }

    private void doNothing() {
    }

    /**
     * Ad callback for Done: flips the sticker lock a second time, undoing the flip in
     * captureLayoutToModel, then opens ExportActivity; the result flag is ignored.
     */
    private void startExport(boolean result) {
        binding.stickerView.setLocked(!binding.stickerView.isLocked());

        Intent i = new Intent(hostActivity, ExportActivity.class);
        startActivity(i);
    }

    /**
     * Requests one downloadable font by name through FontsContractCompat and, on success, appends
     * it to fontEntries under the name at the given index. Entries are appended as responses
     * arrive, so their order can differ from fontNames. A failure shows a toast with the reason
     * code.
     */
    private void requestFontDownload(String query, final int position) {

        final String mQuery = new FontQueryBuilder(query)
                .setBestEffort(true)
                .build();

        Log.d("TAG", "Requesting a font. Query: " + mQuery);

        // Authority, package and certificate array identify the font provider; the certificates
        // let the system check the provider's signature.
        final FontRequest request = new FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                mQuery,
                R.array.com_google_android_gms_fonts_certs);

        final FontsContractCompat.FontRequestCallback callback = new FontsContractCompat.FontRequestCallback() {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {

                fontEntries.add(new FontItem(fontNames.get(position), typeface));
                if (fontAdapter != null) {
                    // Only the new last row is announced; without a grid adapter the entry simply
                    // waits in fontEntries.
                    fontAdapter.notifyItemInserted(fontEntries.size() - 1);
                }
            }

            @Override
            public void onTypefaceRequestFailed(int reason) {
                Toast.makeText(hostActivity, "Something went wrong :" + reason, Toast.LENGTH_LONG).show();
            }
        };
        // The font fetch is processed on the handler from getFontHandler.
        FontsContractCompat.requestFont(hostActivity, request, callback, getFontHandler());
    }

    /**
     * Builds the filter and effect preview lists from AppConfig.editedBitmap, then the text tool
     * strip. Each list adapter is created only when its list is non-empty. onActivityResult calls
     * this again for results 110 and 200, so the previews follow the new image.
     */
    private void initFilterAndEffectLists() {
        baseBitmap = AppConfig.editedBitmap;
        filterItems = EditorUtils.getFilterPresets(baseBitmap);

        effectItems = EditorUtils.getBasicEffects(baseBitmap);

        if (filterItems.size() != 0) {
            filterAdapter = new EffectFilterAdapter(hostActivity, filterItems, "filter", this);
            binding.editLayout.recyclerView.setAdapter(filterAdapter);
        }

        if (effectItems.size() != 0) {
            effectAdapter = new EffectFilterAdapter(hostActivity, effectItems, "effect", this);
            binding.editLayout.rvEffect.setAdapter(effectAdapter);
        }
        templates = EditorUtils.getEditorTools();
        binding.rvTextToolControl.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        toolbarAdapter = new ToolsAdapter(this, templates, this);
        binding.rvTextToolControl.setAdapter(toolbarAdapter);
    }

    @Override
    public void onFilterSelected(EffectItem effectItem, int position) {
        adjustmentIndex = position;

        if (adjustmentIndex == 0) {
            binding.editLayout.sbAdjust.setProgress(brightnessProgress);
        } else if (adjustmentIndex == 1) {
            binding.editLayout.sbAdjust.setProgress(contrastProgress);
        } else if (adjustmentIndex == 2) {
            binding.editLayout.sbAdjust.setProgress(saturationProgress);
        } else if (adjustmentIndex == 3) {
            binding.editLayout.sbAdjust.setProgress(sharpnessProgress);
        } else if (adjustmentIndex == 4) {
            binding.editLayout.sbAdjust.setProgress(vignetteProgress);
        }
    }

    /**
     * Closes whichever edit panel is open, checking adjust, filter and effect in that order, then
     * restores the main panel with Done shown and Apply hidden.
     */
    void hideEditPanels() {
        binding.tvDone.setVisibility(View.VISIBLE);

        if (binding.editLayout.llEditView.getVisibility() == View.VISIBLE) {
            AppConfig.slideOut(binding.editLayout.llEditView);

        } else if (binding.editLayout.llFilter.getVisibility() == View.VISIBLE) {
            AppConfig.slideOut(binding.editLayout.llFilter);

        } else if (binding.editLayout.llEffect.getVisibility() == View.VISIBLE) {
            AppConfig.slideOut(binding.editLayout.llEffect);

        }
        AppConfig.slideIn(binding.mainLayout);
        binding.mainLayout.setVisibility(View.VISIBLE);
        binding.tvApply.setVisibility(View.GONE);
        binding.tvDone.setVisibility(View.VISIBLE);

    }

    /**
     * Tints the icon that matches the style's gravity with the active color and the other two with
     * the inactive one; any other gravity leaves the tints as they were.
     */
    public void updateAlignmentIcons(TextStyle ta) {
        if (ta.getGravity() == View.TEXT_ALIGNMENT_CENTER) {
            binding.textAlignView.ivAlignRight.setColorFilter(ContextCompat.getColor(this, inactiveColorRes));
            binding.textAlignView.ivAlignCenter.setColorFilter(ContextCompat.getColor(this, activeColorRes));
            binding.textAlignView.ivAlignLeft.setColorFilter(ContextCompat.getColor(this, inactiveColorRes));
        } else if (ta.getGravity() == View.TEXT_ALIGNMENT_TEXT_START) {
            binding.textAlignView.ivAlignRight.setColorFilter(ContextCompat.getColor(this, inactiveColorRes));
            binding.textAlignView.ivAlignCenter.setColorFilter(ContextCompat.getColor(this, inactiveColorRes));
            binding.textAlignView.ivAlignLeft.setColorFilter(ContextCompat.getColor(this, activeColorRes));
        } else if (ta.getGravity() == View.TEXT_ALIGNMENT_TEXT_END) {
            binding.textAlignView.ivAlignRight.setColorFilter(ContextCompat.getColor(this, activeColorRes));
            binding.textAlignView.ivAlignCenter.setColorFilter(ContextCompat.getColor(this, inactiveColorRes));
            binding.textAlignView.ivAlignLeft.setColorFilter(ContextCompat.getColor(this, inactiveColorRes));
        }
    }

    /**
     * INVISIBLE, rather than GONE, keeps the slider's space in the layout.
     */
    void setBlurSliderVisible(Boolean visible) {
        if (visible) {
            binding.rbOpacity.setVisibility(View.VISIBLE);
        } else {
            binding.rbOpacity.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Delays resizeCanvasToFit until bgBorderView has been laid out, since its width and height
     * are 0 before that. The listener removes itself after its first call, so the layout pass
     * caused by the new params does not resize again.
     */
    void waitForLayoutThenResize(int maskWidth, int maskHeight) {
        binding.bgBorderView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        resizeCanvasToFit(maskWidth, maskHeight);
                        binding.bgBorderView.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                    }
                });
    }

    /**
     * Rebuilds the main image from AppConfig.editedBitmap. A non-null filterBitmap means a filter
     * or effect was applied last; unless editedBitmap already is that result, it is run again by
     * filterType and its applied index. Otherwise a non-null adjustedSource that is not
     * editedBitmap means the adjustment group is run again on originalBitmap.
     */
    void refreshPreview() {
        binding.rlProgressBar.setVisibility(View.VISIBLE);
        sourceBitmap = AppConfig.editedBitmap;
        originalBitmap = sourceBitmap;

        // filterBitmap equal to editedBitmap means the applied result already is the source, so it
        // is not filtered a second time; the branch runs once editedBitmap has been replaced, for
        // example by a new mask.
        if (filterBitmap != null && filterBitmap != sourceBitmap) {
            if (filterType.equals("filter")) {
                gpuImage.setFilter(EditorUtils.createPresetFilter(hostActivity, appliedFilterIndex));
            } else if (filterType.equals("effect")) {
                gpuImage.setFilter(EditorUtils.getBlendFilter(appliedEffectIndex));
            }

            // The applied filter is run on the new editedBitmap. sourceBitmap now holds the
            // filtered copy, and originalBitmap keeps the unfiltered one.
            sourceBitmap = gpuImage.getBitmapWithFilterApplied(sourceBitmap);

            binding.ivUserImage1.setImageBitmap(sourceBitmap);
            binding.ivUserImage2.setImageBitmap(sourceBitmap);
        } else {
            if (adjustedSource != null && adjustedSource != originalBitmap) {
                // runOnUiThread runs the block at once when called on the UI thread and posts it
                // otherwise.
                this.runOnUiThread(new Runnable() {
                    public void run() {
                        gpuImage.setFilter(new GPUImageFilterGroup(adjustmentAdapter.createFilters()));
                        adjustedBitmap = gpuImage.getBitmapWithFilterApplied(originalBitmap);
                        binding.ivUserImage1.setImageBitmap(adjustedBitmap);
                        binding.ivUserImage2.setImageBitmap(adjustedBitmap);
                    }
                });
            } else {
                binding.ivUserImage1.setImageBitmap(originalBitmap);
                binding.ivUserImage2.setImageBitmap(sourceBitmap);
            }
        }
        binding.ivUserImage1.setVisibility(View.VISIBLE);
        binding.rlProgressBar.setVisibility(View.GONE);
    }

    /**
     * Sizes the canvas to the largest size with the mask's proportions that fits its current size,
     * in integer arithmetic. A 1000 x 1000 canvas with a 1600 x 1200 mask gives 1000 x 750. A mask
     * of 0 x 0 throws ArithmeticException.
     */
    protected void resizeCanvasToFit(int maskWidth, int maskHeight) {
        // Padding is set before the size is read; the ratio uses the view's full width and height,
        // padding included.
        binding.bgBorderView.setPadding(AppConfig.defaultSpan, AppConfig.defaultSpan, AppConfig.defaultSpan, AppConfig.defaultSpan);
        int viewWidth = binding.bgBorderView.getWidth();
        int viewHeight = binding.bgBorderView.getHeight();
        // Cross-multiplying keeps the arithmetic in integers. For a 1000 x 500 view and an 800 x
        // 800 mask, 1000*800 > 500*800, so the height limits the size and the result is 500 x 500.
        if (viewWidth * maskHeight > viewHeight * maskWidth) {
            setLayoutSize(viewHeight * maskWidth / maskHeight, viewHeight, binding.bgBorderView);
        } else {
            setLayoutSize(viewWidth, viewWidth * maskHeight / maskWidth, binding.bgBorderView);
        }
    }

    /**
     * Replaces the layout params completely, so margins and rules from the previous params are not
     * kept.
     */
    public void setLayoutSize(int width, int height, RelativeLayout relativeLayout) {
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
    }

    /**
     * Handles returns from the image-replace (200), mask-edit (110) and sticker (300) screens,
     * plus 100, which only reloads editedBitmap into the main view. resultCode is not checked, so
     * each branch runs whenever its screen returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            sourceBitmap = AppConfig.editedBitmap;
            binding.ivUserImage1.setImageBitmap(sourceBitmap);
            return;
        }
        if (requestCode == 200) {
            Log.e("TAG", "onActivityResult From RepalcePhoto in Blur Act --->200: ");
            sourceBitmap = AppConfig.editedBitmap;
            // Replacing the image resets bokehApplied, and non-pro users get firstRun again, so
            // adjustCanvasLayout fits the canvas to the frame once more.
            AppConfig.bokehApplied = false;
            if (!AppConfig.proVersion) {
                AppConfig.firstRun = true;
            }

            // The mask is loaded now and, when firstRun is set, loaded again after the next layout
            // by adjustCanvasLayout.
            loadMaskBitmap();
            adjustCanvasLayout();
            initFilterAndEffectLists();
            initAllControls();
            initStickerIcons();
            return;
        } else if (requestCode == 300) {
            // Every bitmap in the static list is added, so the list's contents at return time
            // decide which stickers appear.
            for (int i = 0; i < StickersActivity.stickerBitmaps.size(); i++) {
                addStickerFromDrawable(new BitmapDrawable(getResources(), StickersActivity.stickerBitmaps.get(i)));
            }
            return;
        } else if (requestCode == 110) {
            Log.d("onActivityResult", "IS IT Hear 110");
            // A new mask brings new previews, a new cut-out and rewired sliders; unlike 200, the
            // canvas frame is not fitted again.
            initFilterAndEffectLists();
            loadMaskBitmap();
            initAllControls();
            initStickerIcons();
            return;
        }
    }

    /**
     * Takes the cut-out from ManualAdjustMaskActivity.originalBitmap and sizes the canvas to its
     * proportions once the view is laid out. If a blur was used before, the cut-out is shown
     * blurred at the current radius. The main preview is then rebuilt. A null cut-out throws
     * NullPointerException from requireNonNull.
     */
    void loadMaskBitmap() {

        cutoutBitmap = ManualAdjustMaskActivity.originalBitmap;
        waitForLayoutThenResize(Objects.requireNonNull(cutoutBitmap).getWidth(), cutoutBitmap.getHeight());
        if (blurredBitmap == null) {
            binding.ivTrans.setImageBitmap(cutoutBitmap);
        } else {
            blurredBitmap = blurBitmap(cutoutBitmap, blurRadius);
            binding.ivTrans.setImageBitmap(blurredBitmap);
        }
        refreshPreview();
    }

    /**
     * Flips the sticker view's lock, then renders saveLayout into AppConfig.previewBitmap;
     * startExport flips the lock again.
     */
    void captureLayoutToModel() {
        binding.stickerView.setLocked(!binding.stickerView.isLocked());
        AppConfig.previewBitmap = renderLayoutToBitmap(binding.rlStickers);
    }

    /**
     * Copies textStyle into every text control without applying anything back, so callers clear
     * isUserDragging first. Border width and shadow offset come from the activity fields, not the
     * style. fontAdapter and all four palette adapters must already exist.
     */
    public void syncControlsWithTextModel() {
        fontAdapter.setSelectedPosition(textStyle.getEllipsize());
        textColorAdapter.setSelectedIndex(textStyle.getStrokeColor());

        // Sliders show 255 minus the stored alpha, so a stored 155 shows as 100.
        binding.textColorView.textColorOpacity.setProgress(255 - textStyle.getAlpha());
        binding.textColorView.tvOpacity.setText(String.valueOf(255 - textStyle.getAlpha()));
        borderAdapter.setSelectedIndex(textStyle.getShadowDy());

        shadowAdapter.setSelectedIndex(textStyle.getScaleMode());

        binding.textStyleView.textBorderSeekBar.setProgress(borderWidth);
        binding.textStyleView.tvBorderValue.setText(String.valueOf(borderWidth));
        // A shadowOffset of 0 shows the slider at 15, the zero offset; when the value changes, the
        // slider's listener then records 15 into shadowOffset.
        if (shadowOffset == 0) {
            binding.textStyleView.textAngleSeekBar.setProgress(15);
        } else {
            binding.textStyleView.textAngleSeekBar.setProgress(shadowOffset);
        }
        binding.textStyleView.tvAngleValue.setText(String.valueOf(shadowOffset));
        binding.textStyleView.textBlurSeekBar.setProgress(textStyle.getDirection());
        binding.textStyleView.tvBlurValue.setText(String.valueOf(textStyle.getDirection()));
        backgroundAdapter.setSelectedIndex(textStyle.getOffsetY());

        binding.textBgView.backgroundFullScreenCheckBox.setChecked(textStyle.isBold());
        binding.textBgView.bgColorOpacitySeekBar.setProgress(255 - textStyle.getOpacity());
        binding.textBgView.textBgOpacityValue.setText(String.valueOf(255 - textStyle.getOpacity()));
        binding.textBgView.textBorderRadiusSeekBar.setProgress(textStyle.getLineCount());
        binding.textBgView.textBorderRadiusValue.setText(String.valueOf(textStyle.getLineCount()));
        binding.textBgView.textBgHeightSeekBar.setProgress(textStyle.getOutlineWidth());
        binding.textBgView.textBgHeightValue.setText(String.valueOf(textStyle.getOutlineWidth()));
        binding.textBgView.textBgWidthSeekBar.setProgress(textStyle.getRotation());
        binding.textBgView.textBgWidthValue.setText(String.valueOf(textStyle.getRotation()));
        updateAlignmentIcons(textStyle);
        // Letter spacing converts back to hundredths: 0.25 shows as 25, with the int cast
        // truncating.
        binding.textAlignView.textSpacingSeekBar.setProgress((int) (textStyle.getLetterSpacing() * 100.0));
        int letterSpacingInProg = (int) (textStyle.getLetterSpacing() * 100.0);
        binding.textAlignView.tvSpacingValue.setText(String.valueOf(letterSpacingInProg));
        binding.textAlignView.textGapingSeekBar.setProgress(textStyle.getLineSpacing());
        binding.textAlignView.tvGapingValue.setText(String.valueOf(textStyle.getLineSpacing()));
    }

    /**
     * Runs only on first run. Once rlBgList is laid out, it gives bgBorderView the frame's full
     * size and loads the mask, whose own layout wait then fits the canvas to the mask's
     * proportions. The listener removes itself after one call.
     */
    void adjustCanvasLayout() {

        if (AppConfig.firstRun) {

            binding.rlBgList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                public void onGlobalLayout() {

                    int frameW = binding.rlBgList.getWidth();
                    int frameH = binding.rlBgList.getHeight();
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(frameW, frameH);
                    binding.bgBorderView.setLayoutParams(params);
                    loadMaskBitmap();
                    binding.rlBgList.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
        }
    }

    @SuppressLint("WrongConstant")
    public void applyTextModelToView() {
        if (textStyle.isBold()) {
            binding.operationTxtEditor.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        } else {
            binding.operationTxtEditor.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        }
        if (textStyle.isItalic()) {
            // A background is painted only when the flag is set. An offsetX of 0 skips the plain
            // color, an opacity below 255 replaces it with a translucent one, and a positive
            // corner radius replaces that with a rounded GradientDrawable.
            if (textStyle.getOffsetX() != 0) {
                binding.operationTxtEditor.setBackgroundColor(textStyle.getOffsetX());
            }
            if (textStyle.getOpacity() < 255) {
                int red = Color.red(textStyle.getOffsetX());
                int green = Color.green(textStyle.getOffsetX());
                int blue = Color.blue(textStyle.getOffsetX());
                int color = Color.argb(textStyle.getOpacity(), red, green, blue);
                binding.operationTxtEditor.setBackgroundColor(color);
            }
            if (textStyle.getLineCount() > 0) {
                GradientDrawable gd = new GradientDrawable();
                gd.setCornerRadius(ImageUtils.dpToPx(this, textStyle.getLineCount()));
                int red = Color.red(textStyle.getOffsetX());
                int green = Color.green(textStyle.getOffsetX());
                int blue = Color.blue(textStyle.getOffsetX());

                gd.setColor(Color.argb(textStyle.getOpacity(), red, green, blue));
                binding.operationTxtEditor.setBackground(gd);

            }
        }
        if (textStyle.getOutlineWidth() > 0) {
            binding.operationTxtEditor.setPadding(binding.operationTxtEditor.getPaddingLeft(), ImageUtils.dpToPx(this, textStyle.getOutlineWidth()), binding.operationTxtEditor.getPaddingRight(), ImageUtils.dpToPx(this, textStyle.getOutlineWidth()));
        }
        if (textStyle.getRotation() > 0) {
            binding.operationTxtEditor.setPadding(textStyle.getRotation(), binding.operationTxtEditor.getPaddingTop(), textStyle.getRotation(), binding.operationTxtEditor.getPaddingBottom());
        }

        binding.operationTxtEditor.setText(textStyle.getText());
        binding.operationTxtEditor.setLetterSpacing(textStyle.getLetterSpacing());
        binding.operationTxtEditor.setLineSpacing(textStyle.getLineHeight(), textStyle.getMaxWidth());
        // This last padding call replaces the left and right padding set above with rotation
        // converted to dp, so the final horizontal padding is always dpToPx(rotation).
        binding.operationTxtEditor.setPadding(ImageUtils.dpToPx(this, textStyle.getRotation()), binding.operationTxtEditor.getPaddingTop(), ImageUtils.dpToPx(this, textStyle.getRotation()), binding.operationTxtEditor.getPaddingBottom());

        binding.operationTxtEditor.setTextColor(textStyle.getTextColor());
        binding.operationTxtEditor.setTextAlignment(textStyle.getGravity());
        binding.operationTxtEditor.setTextSize(textStyle.getTextSize());
        binding.operationTxtEditor.setTypeface(textStyle.getTypeface());
        binding.operationTxtEditor.invalidate();

    }

    /**
     * Estimates the navigation bar as the gap between the real display height and the usable
     * height, so 2400 real and 2280 usable give 120. No gap, or any exception, gives 0.
     */
    public final int getNavigationBarHeight() {

        int height = 0;
        try {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int dmHeight1 = dm.heightPixels;
            getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            int dmHeight2 = dm.heightPixels;

            if (dmHeight2 > dmHeight1) {
                height = dmHeight2 - dmHeight1;
            }
        } catch (Exception e) {

        }

        return height;
    }

    @Override
    public void onEffectSelected(NamedBitmap bitmap, String name0, int pos) {
        filterType = name0;

        if (filterType.equals("filter")) {
            pendingFilterIndex = pos;
            gpuImage.setFilter(EditorUtils.createPresetFilter(hostActivity, pendingFilterIndex));
            filterAdapter.setSelectedIndex(pendingFilterIndex);
        } else if (filterType.equals("effect")) {
            pendingEffectIndex = pos;
            gpuImage.setFilter(EditorUtils.getBlendFilter(pendingEffectIndex));
            effectAdapter.setSelectedIndex(pendingEffectIndex);
        }

        previewBitmap = gpuImage.getBitmapWithFilterApplied(bitmap.getBitmap());

        binding.ivUserImage2.setImageBitmap(previewBitmap);

    }

    @Override
    public void onBackPressed() {

        if (binding.editLayout.llEditView.getVisibility() == View.VISIBLE) {
            binding.ivUserImage1.setImageBitmap(sourceBitmap);
            hideEditPanels();
            // With no applied adjustment, the stored progress values are zeroed and the adjustment
            // adapter is set on the list again to reset its display.
            if (adjustedSource == null) {
                brightnessProgress = 0;
                contrastProgress = 0;
                saturationProgress = 0;
                sharpnessProgress = 0;
                vignetteProgress = 0;
                binding.ivUserImage1.setImageBitmap(sourceBitmap);
                if (adjustmentItems.size() != 0) {

                    binding.editLayout.rvAdjust.setAdapter(adjustmentAdapter);
                }
            }
            AppConfig.slideOut(binding.editLayout.llEditView);
        } else if (binding.editLayout.llFilter.getVisibility() == View.VISIBLE) {
            binding.ivUserImage1.setVisibility(View.VISIBLE);
            // The preview view is hidden and set back to the applied image, which drops the
            // unapplied preview.
            binding.ivUserImage2.setVisibility(View.INVISIBLE);
            binding.ivUserImage2.setImageBitmap(sourceBitmap);
            hideEditPanels();
        } else if (binding.editLayout.llEffect.getVisibility() == View.VISIBLE) {
            binding.ivUserImage1.setVisibility(View.VISIBLE);
            binding.ivUserImage2.setVisibility(View.INVISIBLE);
            binding.ivUserImage2.setImageBitmap(sourceBitmap);
            hideEditPanels();
        } else if (binding.mainLayout.getVisibility() == View.GONE) {
            // Only the first visible text sub-panel slides out per press, but the main panel
            // slides back in either way.
            if (binding.textColorView.container.getVisibility() == View.VISIBLE) {
                AppConfig.slideOut(binding.textColorView.container);
            } else if (binding.textStyleView.rlContainer.getVisibility() == View.VISIBLE) {
                AppConfig.slideOut(binding.textStyleView.rlContainer);
            } else if (binding.textBgView.editorLayout.getVisibility() == View.VISIBLE) {
                AppConfig.slideOut(binding.textBgView.editorLayout);
            } else if (binding.textAlignView.sticcollView.getVisibility() == View.VISIBLE) {
                AppConfig.slideOut(binding.textAlignView.sticcollView);
            }
            if (binding.addTextLayout.getVisibility() == View.VISIBLE) {
                AppConfig.slideOut(binding.addTextLayout);
                binding.stickerView.setShowBorder(false);
            }
            AppConfig.slideIn(binding.mainLayout);
        } else {
            // From the main view the adjustment progress is cleared before the rating dialog is
            // shown.
            brightnessProgress = 0;
            contrastProgress = 0;
            saturationProgress = 0;
            sharpnessProgress = 0;
            vignetteProgress = 0;
            AppUtils.showRatingDialog(hostActivity);
        }
    }

    /**
     * Routes the main tool buttons. Most tools act inside an ad-manager callback whose success
     * flag is ignored, so the tool opens either way. Every case returns, so none falls through.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    @RequiresApi(api = 26)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llEdit:
                AdManager.getInstance(hostActivity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean isSuccess) {
                        // Opening the adjust panel clears adjustedBitmap, so Apply commits only a
                        // result produced after the panel opened.
                        adjustMode = true;
                        filterMode = false;
                        adjustedBitmap = null;
                        setBlurSliderVisible(false);
                        AppConfig.slideIn(binding.editLayout.llEditView);
                        AppConfig.slideOut(binding.mainLayout);
                        binding.tvApply.setVisibility(View.VISIBLE);
                        binding.tvDone.setVisibility(View.GONE);
                    }
                }, AdConfig.AdPlacement.ACTION_SAM);
                return;
            case R.id.llEffect:
                AdManager.getInstance(hostActivity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean isSuccess) {
                        filterMode = true;
                        adjustMode = false;
                        // previewBitmap is cleared so that Apply without a pick changes nothing.
                        // The list shows the applied effect, and ivUserImage2 replaces
                        // ivUserImage1 as the visible view.
                        previewBitmap = null;

                        effectAdapter.setSelectedIndex(appliedEffectIndex);
                        binding.ivUserImage1.setVisibility(View.INVISIBLE);
                        binding.ivUserImage2.setVisibility(View.VISIBLE);

                        // adjustMode is false here, so this hides the blur slider.
                        setBlurSliderVisible(adjustMode);
                        AppConfig.slideIn(binding.editLayout.llEffect);
                        AppConfig.slideOut(binding.mainLayout);
                        binding.tvApply.setVisibility(View.VISIBLE);
                        binding.tvDone.setVisibility(View.GONE);
                    }
                }, AdConfig.AdPlacement.ACTION_SAM);
                return;
            case R.id.llFilter:
                AdManager.getInstance(hostActivity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean isSuccess) {
                        filterMode = true;
                        adjustMode = false;
                        previewBitmap = null;

                        filterAdapter.setSelectedIndex(appliedFilterIndex);
                        binding.ivUserImage1.setVisibility(View.INVISIBLE);
                        binding.ivUserImage2.setVisibility(View.VISIBLE);
                        setBlurSliderVisible(adjustMode);
                        AppConfig.slideIn(binding.editLayout.llFilter);
                        AppConfig.slideOut(binding.mainLayout);
                        binding.tvApply.setVisibility(View.VISIBLE);
                        binding.tvDone.setVisibility(View.GONE);
                    }
                }, AdConfig.AdPlacement.ACTION_SAM);
                return;
            case R.id.llManualCut:
                setBlurSliderVisible(false);
                AdManager.getInstance(hostActivity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean isSuccess) {
                        // Result 110 comes back to this activity's onActivityResult.
                        hostActivity.startActivityForResult(new Intent(hostActivity, ManualAdjustMaskActivity.class).putExtra("isFromEffect", true), 110);

                    }
                }, AdConfig.AdPlacement.MAIN_CLICK);

                return;
            case R.id.llOpacity:
                // While the ad manager's click counter is non-zero the slider opens only after the
                // ad callback; at 0 it opens at once.
                if (AdManager.MainClickCount != 0) {
                    AdManager.getInstance(hostActivity).handleAdClick(this::onOpacityAdResult, AdConfig.AdPlacement.MAIN_CLICK);
                    return;
                } else {
                    setBlurSliderVisible(true);
                    return;
                }
            case R.id.llReplaceImage:
                // Starts the folder screen with request 200, then finishes this activity with
                // RESULT_OK.
                AppConfig.bokehApplied = true;
                setBlurSliderVisible(false);
                hostActivity.startActivityForResult(new Intent(hostActivity, ImageFolderActivity.class), 200);
                hostActivity.setResult(RESULT_OK);

                hostActivity.finish();
                return;
            case R.id.llStickers:
                // Sticker mode is set before the picker opens.
                currentTool = EditorTool.STICKER;
                setBlurSliderVisible(false);
                AdManager.getInstance(hostActivity).handleAdClick(this::onStickersAdResult, AdConfig.AdPlacement.MAIN_CLICK);
                return;

            case R.id.llText:

                AdManager.getInstance(hostActivity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean isSuccess) {
                        setBlurSliderVisible(false);
                        currentTool = EditorTool.TEXT;
                        binding.rvTextToolControl.setVisibility(GONE);
                        binding.rvFont.setVisibility(GONE);

                        AppConfig.slideOut(binding.mainLayout);
                        AppConfig.slideIn(binding.addTextLayout);
                        startTextEditing();
                    }
                }, AdConfig.AdPlacement.ACTION_SAM);
                return;
            case R.id.tvApply:
                // With filterMode and a picked preview, both applied indices take the pending
                // values, the filtered bitmap becomes editedBitmap, and any applied adjustment is
                // dropped. With adjustMode, adjustedBitmap is committed and the filter is dropped
                // the same way. Otherwise only the panels close.
                if (filterMode && previewBitmap != null) {
                    appliedFilterIndex = pendingFilterIndex;
                    appliedEffectIndex = pendingEffectIndex;
                    filterAdapter.setSelectedIndex(appliedFilterIndex);
                    effectAdapter.setSelectedIndex(appliedEffectIndex);
                    adjustedSource = null;
                    filterBitmap = previewBitmap;
                    AppConfig.editedBitmap = filterBitmap;
                    sourceBitmap = filterBitmap;
                    binding.ivUserImage1.setImageBitmap(sourceBitmap);
                } else if (adjustMode && adjustedBitmap != null) {
                    filterBitmap = null;
                    adjustedSource = adjustedBitmap;
                    AppConfig.editedBitmap = adjustedSource;
                    sourceBitmap = adjustedSource;
                    binding.ivUserImage1.setImageBitmap(sourceBitmap);
                    binding.ivUserImage2.setImageBitmap(sourceBitmap);
                }

                // After any path, ivUserImage1 is shown again and ivUserImage2 hidden.
                binding.ivUserImage1.setVisibility(View.VISIBLE);
                binding.ivUserImage2.setVisibility(View.INVISIBLE);
                hideEditPanels();
                return;

            case R.id.tvDone:
                // Adjustment values are reset, and the layout is captured into
                // AppConfig.previewBitmap before the ad callback opens the export screen.
                brightnessProgress = 0;
                contrastProgress = 0;
                saturationProgress = 0;
                sharpnessProgress = 0;
                vignetteProgress = 0;
                captureLayoutToModel();

                AdManager.getInstance(hostActivity).handleAdClick(this::startExport, AdConfig.AdPlacement.BACK_CLICK);
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityBlurBinding inflate = ActivityBlurBinding.inflate(getLayoutInflater());
        binding = inflate;
        setContentView(inflate.getRoot());
        hostActivity = this;
        imagePath = getIntent().getStringExtra("img");
        gpuImage = new GPUImage(hostActivity);
        fontNames = new FontLoader().getFontNames();

        // Registers this activity's simple name with the value false in the shared banner map.
        com.allara.bokeh.utils.AppConfig.mOpenBannerAdsActivitys.put(hostActivity.getClass().getSimpleName(), false);

        // The banner is shown only when the first banner id is non-empty; otherwise its view is
        // hidden.
        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {
            AdManager.getInstance(hostActivity).showAdMobBanner(binding.collapsingBannerView);

        } else {
            binding.collapsingBannerView.setVisibility(View.GONE);
        }

        // Bundled font items load first, and downloaded ones are appended as each request returns.
        fontEntries = FontLoader.loadFontItems(hostActivity);
        for (int i = 0; i < fontNames.size(); i++) {
            requestFontDownload(fontNames.get(i), i);
        }

        baseBitmap = AppConfig.editedBitmap;

        // Each panel's help icon scrolls that panel's scroll view after a 500 ms delay.
        binding.textColorView.gifView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                binding.textColorView.scrollView.postDelayed(new Runnable() {
                    public void run() {
                        binding.textColorView.scrollView.fullScroll(130);
                    }
                }, 500);
            }
        });

        binding.textAlignView.gifView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                binding.textAlignView.scrollView.postDelayed(new Runnable() {
                    public void run() {
                        binding.textAlignView.scrollView.fullScroll(130);
                    }
                }, 500);
            }
        });

        binding.textBgView.gifView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                binding.textBgView.scrollView.postDelayed(new Runnable() {
                    public void run() {
                        binding.textBgView.scrollView.fullScroll(130);
                    }
                }, 500);
            }
        });

        binding.textStyleView.gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Scrolls whichever of the border or shadow tabs is open.
                if (binding.textStyleView.rlBorder.getVisibility() == View.VISIBLE) {
                    binding.textStyleView.rlBorder.postDelayed(new Runnable() {
                        public void run() {
                            binding.textStyleView.rlBorder.fullScroll(View.FOCUS_DOWN);

                        }
                    }, 500);

                } else if (binding.textStyleView.rlShadow.getVisibility() == View.VISIBLE) {
                    binding.textStyleView.rlShadow.postDelayed(new Runnable() {
                        public void run() {
                            binding.textStyleView.rlShadow.fullScroll(View.FOCUS_DOWN);
                        }
                    }, 500);
                }
            }
        });

        // All text panels are wired here, before any text sticker can be selected, because
        // syncControlsWithTextModel uses every adapter they create.
        initFilterAndEffectLists();
        loadMaskBitmap();
        initAllControls();
        initStickerIcons();
        initFontControls();
        initTextColorControls();
        initBorderShadowControls();
        initBackgroundControls();
        initTextSpacingControls();

        adjustmentItems = EditorUtils.getAdjustmentItems();
        if (adjustmentItems.size() != 0) {
            adjustmentAdapter = new FilterAdapter(this, adjustmentItems, this);
            binding.editLayout.rvAdjust.setAdapter(adjustmentAdapter);
        }
    }

    /**
     * Wires the blur and adjustment sliders again; onActivityResult calls this after a new image
     * or mask.
     */
    public void initAllControls() {
        initBlurSlider();
        initAdjustmentSeekBars();
    }

    @Override
    public void onToolSelected(EditorTool editorTool) {
        switch (editorTool) {
            case Keyboard:
                AppConfig.isProcessing = true;
                if (currentTool == EditorTool.STICKER) {
                    currentTool = EditorTool.TEXT;
                }
                // INVISIBLE keeps the text panel's space while keyboard input is open; confirm or
                // a non-empty cancel makes it visible again.
                binding.addTextLayout.setVisibility(View.INVISIBLE);
                binding.rvFont.setVisibility(GONE);
                binding.rvTextToolControl.setVisibility(GONE);
                binding.stickerView.setHandlingSticker(null);
                setToolPanelVisibility(GONE, GONE, GONE, GONE,
                        GONE, false);

                textInputDialog = KeyImeListener.attachWithStyle(BlurActivity.this, currentTextSticker.getTextStyle(), binding.operationTxtEditor);
                textInputListener = new KeyImeListener.TextInputListener() {
                    @Override
                    public void onTextConfirmed(final TextStyle textStyle) {
                        BlurActivity.this.textStyle = textStyle;

                        // Confirm replaces the last handled sticker with a new one, as in
                        // onStickerEditRequested, and also swaps the main panel for the text
                        // panel.
                        binding.stickerView.getStickers().remove(binding.stickerView.getLastHandlingSticker());

                        currentTextSticker = new TextSticker(BlurActivity.this);
                        binding.stickerView.addSticker(currentTextSticker);
                        isUserDragging = false;

                        syncControlsWithTextModel();
                        AppConfig.slideOut(binding.mainLayout);
                        binding.mainLayout.setVisibility(GONE);
                        AppConfig.slideIn(binding.addTextLayout);
                        binding.addTextLayout.setVisibility(View.VISIBLE);
                        currentTool = EditorTool.TEXT;

                        currentTextSticker.setTextStyle(textStyle);
                        toolbarAdapter.selectTool(1);
                        binding.rvTextToolControl.setVisibility(VISIBLE);
                        setToolPanelVisibility(View.VISIBLE, GONE, GONE, GONE, GONE, true);
                    }

                    @Override
                    public void onTextCancelled() {
                        if (binding.operationTxtEditor.getText().equals("")) {
                            binding.rvTextToolControl.setVisibility(GONE);
                            currentTool = EditorTool.TEXT;
                            onBackPressed();
                            binding.stickerView.getStickers().remove(binding.stickerView.getLastHandlingSticker());

                        } else {
                            toolbarAdapter.selectTool(1);
                            binding.addTextLayout.setVisibility(View.VISIBLE);
                            setToolPanelVisibility(View.VISIBLE, GONE, GONE, GONE, GONE, true);
                            binding.stickerView.refresh();
                        }

                    }
                };
                textInputDialog.setTextInputListener(textInputListener);
                break;

            case Font:
                if (toolbarAdapter.getSelection().equals(String.valueOf(1))) {
                    toolbarAdapter.setSelection("");
                    setToolPanelVisibility(GONE, GONE, GONE, GONE,
                            GONE, false);
                } else {
                    toolbarAdapter.selectTool(1);
                    setToolPanelVisibility(View.VISIBLE, GONE, GONE, GONE,
                            GONE, true);
                }
                break;

            case ColorText:

                // The panel slides in only when gone, and the toggle below can then hide it again
                // through setToolPanelVisibility.
                if (binding.textColorView.container.getVisibility() == View.GONE) {

                    AppConfig.slideIn(binding.textColorView.container);

                }
                if (toolbarAdapter.getSelection().equals(String.valueOf(2))) {
                    toolbarAdapter.setSelection("");
                    setToolPanelVisibility(GONE, GONE, GONE, GONE,
                            GONE, false);
                } else {
                    toolbarAdapter.selectTool(2);
                    setToolPanelVisibility(GONE, VISIBLE, GONE, GONE,
                            GONE, true);
                }

                break;
            case Style:

                if (binding.textStyleView.rlContainer.getVisibility() == View.GONE) {

                    AppConfig.slideIn(binding.textStyleView.rlContainer);

                }
                if (toolbarAdapter.getSelection().equals(String.valueOf(3))) {
                    toolbarAdapter.setSelection("");
                    setToolPanelVisibility(GONE, GONE, GONE, GONE,
                            GONE, false);
                } else {
                    toolbarAdapter.selectTool(3);
                    setToolPanelVisibility(GONE, GONE, VISIBLE, GONE, GONE,
                            true);
                }
                // Entering Style applies the open tab again, from the remembered border index and
                // width or the shadow index and offset.
                ArrayList<Integer> borderlist = EditorUtils.getColors("Border");
                ArrayList<Integer> shadowlist = EditorUtils.getColors("Shadow");

                if (binding.textStyleView.rlBorder.getVisibility() == View.VISIBLE) {
                    textStyle.setUnderline(true);
                    textStyle.setShadowColor(borderlist.get(selectedBorderIndex));
                    binding.textStyleView.tvBorderValue.setText(String.valueOf(borderWidth));
                    textStyle.setBorderWidth(borderWidth);
                    currentTextSticker.setTextStyle(textStyle);

                } else if (binding.textStyleView.rlShadow.getVisibility() == View.VISIBLE) {
                    // Same offset mapping as the angle slider, but the color comes from the shadow
                    // palette at selectedShadowIndex.
                    int strength = 0;
                    if (shadowOffset < 15) {
                        strength = -(15 - shadowOffset);
                        textStyle.setVisible(true);
                    } else if (shadowOffset == 15) {
                        textStyle.setVisible(false);
                    } else if (shadowOffset > 15) {
                        strength = shadowOffset - 15;
                        textStyle.setVisible(true);
                    }

                    binding.operationTxtEditor.setShadowLayer(
                            textStyle.getDirection(), (float) strength, (float) strength,
                            shadowlist.get(selectedShadowIndex));

                    textStyle.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                    textStyle.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                    textStyle.setSpacing(strength);
                    textStyle.setExtraSpacing(strength);
                    currentTextSticker.setTextStyle(textStyle);

                }

                break;
            case BG:
                if (binding.textBgView.editorLayout.getVisibility() == View.GONE) {

                    AppConfig.slideIn(binding.textBgView.editorLayout);

                }
                if (toolbarAdapter.getSelection().equals(String.valueOf(4))) {
                    toolbarAdapter.setSelection("");
                    setToolPanelVisibility(GONE, GONE, GONE, GONE,
                            GONE, false);
                } else {
                    toolbarAdapter.selectTool(4);
                    setToolPanelVisibility(GONE, GONE, GONE, VISIBLE, GONE,
                            true);
                }

                break;
            case Align:
                if (binding.textAlignView.sticcollView.getVisibility() == View.GONE) {

                    AppConfig.slideIn(binding.textAlignView.sticcollView);

                }
                if (toolbarAdapter.getSelection().equals(String.valueOf(5))) {
                    toolbarAdapter.setSelection("");
                    setToolPanelVisibility(GONE, GONE, GONE, GONE,
                            GONE, false);
                } else {
                    toolbarAdapter.selectTool(5);
                    setToolPanelVisibility(GONE, GONE, GONE, GONE,
                            VISIBLE, true);
                }

                break;
        }
    }

    /**
     * Wires the one slider shared by the five adjustments. Each change stores the progress for
     * adjustmentIndex, converts it to a filter value, sets that on the selected item, and renders
     * the whole filter group from sourceBitmap into ivUserImage1.
     */
    void initAdjustmentSeekBars() {
        binding.editLayout.sbAdjust.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                EffectItem item = adjustmentAdapter.getSelectedItem();
                // step spreads half the range between minValue and defaultValue over 50 units, so
                // minValue 0 and defaultValue 1 give 0.01.
                float step = (item.defaultValue - ((item.minValue + item.defaultValue) / 2.0f)) / 50.0f;
                float maxValue = 0f;
                if (adjustmentIndex == 0) {
                    brightnessProgress = progress;
                    maxValue = EditorUtils.getGammaValue(brightnessProgress);
                } else if (adjustmentIndex == 1) {
                    contrastProgress = progress;
                    maxValue = EditorUtils.getHighlightValue(contrastProgress);
                } else if (adjustmentIndex == 2) {
                    saturationProgress = progress;
                    maxValue = EditorUtils.getBrightnessValue(saturationProgress);
                } else if (adjustmentIndex == 3) {
                    sharpnessProgress = progress;
                    maxValue = EditorUtils.getContrastValue(sharpnessProgress);
                } else if (adjustmentIndex == 4) {
                    vignetteProgress = progress;
                    // Vignette shifts progress by 50 before scaling: with those values, progress 0
                    // gives 50 * 0.01 + 0 = 0.5 and progress 50 gives 1.0.
                    int displayProgress = progress + 50;
                    maxValue = Math.abs(displayProgress) * step + item.minValue;

                }
                // All five values go to the adapter each time, so the group built next keeps every
                // adjustment.
                adjustmentAdapter.setFilterValues(brightnessProgress, contrastProgress, saturationProgress, sharpnessProgress, vignetteProgress);
                item.setMaxValue(maxValue);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        gpuImage.setFilter(new GPUImageFilterGroup(adjustmentAdapter.createFilters()));
                        // Rendering from sourceBitmap stacks the adjustments on the applied filter
                        // or on the last applied adjustment, never on a previous preview.
                        adjustedBitmap = gpuImage.getBitmapWithFilterApplied(sourceBitmap);
                        binding.ivUserImage1.setImageBitmap(adjustedBitmap);
                    }
                });
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.editLayout.sbAdjust.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.editLayout.sbAdjust.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    /**
     * Each slider change blurs the original cut-out again at the new radius, so blur never
     * accumulates; blurBitmap caps values above 25.
     */
    void initBlurSlider() {
        binding.rbOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                blurRadius = progress;
                blurredBitmap = blurBitmap(cutoutBitmap, blurRadius);
                binding.ivTrans.setImageBitmap(blurredBitmap);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.rbOpacity.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.rbOpacity.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    /**
     * Wraps a picked drawable as a sticker on the shared sticker view.
     */
    void addStickerFromDrawable(Drawable drawable) {
        binding.stickerView.addSticker(new DrawableSticker(drawable));
    }

    /**
     * Sets the sticker view's five action icons. Each is built from a drawable resource id, a
     * position number and an action label, paired with the touch listener class given here. The
     * view is then unlocked, constrained mode is turned on, borders are shown, and
     * stickerEventListener is attached.
     */
    void initStickerIcons() {
        ActionIconSticker delere = new ActionIconSticker(ContextCompat.getDrawable(this, 2131230987), 0, "REMOVE");
        delere.setTouchListener(new FlipTouchListener());

        ActionIconSticker zoom = new ActionIconSticker(ContextCompat.getDrawable(this, 2131230991), 3, "ZOOM");
        zoom.setTouchListener(new ZoomIconAction());

        ActionIconSticker flip = new ActionIconSticker(ContextCompat.getDrawable(this, 2131230990), 1, "FLIP");
        flip.setTouchListener(new RotateTouchListener());

        ActionIconSticker edit = new ActionIconSticker(ContextCompat.getDrawable(this, 2131230989), 1, "EDIT");
        edit.setTouchListener(new EditTouchListener());

        ActionIconSticker alignStick = new ActionIconSticker(ContextCompat.getDrawable(this, 2131230988), 2, "ALIGN_HORIZONTALLY");
        alignStick.setTouchListener(new ZoomTouchListener());

        binding.stickerView.setIcons(Arrays.asList(delere, zoom, flip, edit, alignStick));
        binding.stickerView.setLocked(false);
        binding.stickerView.setConstrained(true);
        binding.stickerView.setShowBorder(true);
        binding.stickerView.setOnStickerListener(stickerEventListener);
    }

    /**
     * Draws the layout into a new ARGB_8888 bitmap of its current size, after running layout again
     * at its own bounds. A width or height of 0 makes createBitmap throw IllegalArgumentException.
     */
    public Bitmap renderLayoutToBitmap(RelativeLayout layout) {
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layout.layout(layout.getLeft(), layout.getTop(), layout.getRight(), layout.getBottom());
        layout.draw(canvas);
        return bitmap;
    }

    /**
     * The Done button is the only view changed here and in hideBottomToolbar.
     */
    public void showBottomToolbar() {
        binding.tvDone.setVisibility(View.VISIBLE);
    }

    public void hideBottomToolbar() {
        binding.tvDone.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onDestroy() {
        // fontHandler is null when no font was requested. quitSafely lets messages already due
        // finish before the looper stops.
        if (fontHandler != null) {
            fontHandler.getLooper().quitSafely();
        }
        super.onDestroy();
    }
}
