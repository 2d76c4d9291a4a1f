/*
 * Runs the photo-frame editing screen: it loads one photo, shows it under a frame image, and lets
 * the user add bitmap and text stickers, apply a preset filter, effect or adjustment, pick a
 * frame, and then capture the composed layout for export. The displayed photo is derived from
 * AppConfig.editedBitmap, which the filter, effect and adjustment panels replace on Apply before
 * refreshPreview rebuilds the view from it. Text editing keeps one TextStyle model,
 * currentTextModel, that every text control writes into and pushes to currentTextSticker, while
 * syncControlsFromModel copies it back into the controls with userTouching cleared so the seek bar
 * listeners do not write it back again. Panels are switched by visibility and slide animations,
 * and toolMode tracks whether text or sticker editing is active.
 */
package selberel.bokehphotoeditor.editor.Activity;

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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

import app.binding.ActivityFrameBinding;

import listener.AdCallback;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.collagemaker.utils.BitmapLoader;
import selberel.bokehphotoeditor.editor.adapter.EffectFilterAdapter;
import selberel.bokehphotoeditor.editor.adapter.FilterAdapter;
import selberel.bokehphotoeditor.editor.adapter.FrameAdapter;
import selberel.bokehphotoeditor.editor.adapter.ToolsAdapter;
import selberel.bokehphotoeditor.editor.model.EffectItem;
import selberel.bokehphotoeditor.editor.model.NamedBitmap;
import selberel.bokehphotoeditor.editor.model.ToolItem;
import selberel.bokehphotoeditor.editor.mytouch.MultiTouchListener;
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
import selberel.bokehphotoeditor.stickersView2.Sticker;
import selberel.bokehphotoeditor.stickersView2.StickerView;
import selberel.bokehphotoeditor.stickersView2.TextStyle;
import selberel.bokehphotoeditor.stickersView2.TextSticker;
import selberel.bokehphotoeditor.stickersView2.ZoomIconAction;
import selberel.bokehphotoeditor.stickersView2.ZoomTouchListener;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.ad.AdMob.AdMobBannerAd;
import com.allara.bokeh.utils.AdConfig;

/**
 * Implements the tool, effect, click and adjustment listener interfaces, so the adapters and views
 * created in onCreate call back into this activity directly. Many TextStyle slots hold values that
 * differ from their names; the comments below say which value each slot receives.
 */
public class FrameActivity extends BaseActivity implements ToolsAdapter.ToolSelectListener, EffectFilterAdapter.EffectSelectionListener, View.OnClickListener, FilterAdapter.FilterSelectListener {
    /**
     * Set to this in onCreate and used wherever an Activity or Context is needed, including inside
     * anonymous listeners.
     */
    Activity activity;
    /**
     * The sticker that text controls push currentTextModel into; it is replaced by a new
     * TextSticker each time edited text is confirmed.
     */
    TextSticker currentTextSticker;
    /**
     * Shared by the preview in onEffectSelected, the re-application in refreshPreview and the
     * adjustment listener, so each of them sets its own filter right before rendering.
     */
    GPUImage gpuImage;
    /**
     * Filled by captureCanvasSize from rlBgList on every layout pass; both stay 0 until the first
     * layout, and initCanvasSize sizes bgBorderView from them.
     */
    int canvasWidth = 0;
    int canvasHeight = 0;
    /**
     * One flag per frame asset in asset-list order, built by loadPhotoFrameItems and handed to
     * FrameAdapter; applyFrameBitmap clears a flag by position.
     */
    ArrayList<Boolean> frameFlags = new ArrayList<>();
    private List<ToolItem> toolItems = new ArrayList<>();
    /**
     * NONE, TEXT or STICKER in the shown code; the sticker callbacks read it to decide which panel
     * to close or open.
     */
    private EditorTool toolMode = EditorTool.NONE;
    /**
     * Tint for the selected alignment icon in updateAlignIcons; blackColorRes tints the other two.
     */
    int accentColorRes = R.color.colorPrimary;
    int blackColorRes = R.color.black;
    /**
     * Fonts shown in the font grid: the locally loaded list from onCreate, with each downloaded
     * font appended by requestFont when it arrives.
     */
    ArrayList<FontItem> stickerFonts = new ArrayList<>();
    /**
     * Family names requested by requestFont; the index passed with each request points back into
     * this list to name the retrieved font.
     */
    ArrayList<String> fontNames = new ArrayList<>();
    /**
     * Set from previewFilterName when a filter or effect is applied.
     */
    String appliedFilterName;
    String imagePath;
    FilterAdapter blendAdapter;
    EffectFilterAdapter filterAdapter;
    EffectFilterAdapter effectAdapter;
    /**
     * Result of the last filter or effect preview in onEffectSelected; it becomes
     * appliedFilterBitmap only when tvApply is pressed.
     */
    Bitmap previewBitmap;
    /**
     * Non-null once a filter or effect has been applied; refreshPreview then re-runs that filter
     * instead of the adjustment group.
     */
    Bitmap appliedFilterBitmap;
    /**
     * "filter" or "effect", taken from the last onEffectSelected call; refreshPreview picks which
     * filter to rebuild from it.
     */
    String filterType;
    String previewFilterName;
    /**
     * The photo as loaded from imagePath (rotated 90 degrees for a capture); applyPhotoBitmap
     * restarts editing from it.
     */
    Bitmap sourceBitmap;
    /**
     * The image the adjustment and preview steps start from; refreshPreview resets it from
     * AppConfig.editedBitmap.
     */
    Bitmap baseBitmap;
    /**
     * Input bitmap for the adjustment filter group and the image restored by onBackPressed when a
     * filter or effect preview is dismissed.
     */
    Bitmap currentBitmap;
    /**
     * Latest output of the adjustment filter group; tvApply copies it into appliedBlendBitmap.
     */
    Bitmap blendedBitmap;
    Bitmap appliedBlendBitmap;
    /**
     * TRUE while the adjustment panel (llEdit) was opened last; tvApply then commits the
     * adjustment result.
     */
    Boolean filterSelected = Boolean.FALSE;
    /**
     * TRUE after the filter or the effect list panel was opened, since both llFilter and llEffect
     * set it; tvApply then commits previewBitmap.
     */
    Boolean effectSelected = Boolean.FALSE;
    ArrayList<NamedBitmap> filterList = new ArrayList<>();
    ArrayList<NamedBitmap> effectList = new ArrayList<>();
    /**
     * Index being previewed in the filter list; appliedFilterIndex keeps the last one committed by
     * tvApply, and the same pairing holds for the two effect indices below.
     */
    int filterIndex = 0;
    int appliedFilterIndex = 0;
    int effectIndex = 0;
    int appliedEffectIndex = 0;
    /**
     * Palette index of the border color, default 3; btnBorder and the Style tool re-apply
     * border.get(borderIndex), so it must stay inside the "Border" palette.
     */
    int borderIndex = 3;
    /**
     * Border width from textBorderSeekBar, default 10; written on every progress change, including
     * ones made by syncControlsFromModel.
     */
    int borderWidth = 10;
    /**
     * Palette index into the "Shadow" colors, default 4, re-applied by the Style tool when the
     * shadow pane is shown.
     */
    int shadowIndex = 4;
    /**
     * Raw textAngleSeekBar value where 15 means no offset; the default 5 gives an offset of -(15 -
     * 5) = -10 when the shadow pane is opened before the bar is moved.
     */
    int shadowOffset = 5;
    /**
     * Which adjustment the sbAdjust bar edits, set by onFilterSelected; 0 to 4 each have their own
     * stored value below.
     */
    int adjustIndex = 0;
    /**
     * Saved sbAdjust values for adjustments 0 to 4; all five are passed to blendAdapter on each
     * change, and they are reset to 0 by tvDone and by onBackPressed.
     */
    int adjustValue0 = 0;
    int adjustValue1 = 0;
    int adjustValue2 = 0;
    int adjustValue3 = 0;
    int adjustValue4 = 0;
    /**
     * Color pickers for text color, border, shadow and text background; syncControlsFromModel
     * selects their entries from indices stored in the text model.
     */
    public ColorPickerAdapter textColorAdapter;
    public ColorPickerAdapter borderAdapter;
    public ColorPickerAdapter shadowAdapter;
    public ColorPickerAdapter backgroundAdapter;
    /**
     * Adjustment entries from EditorUtils.getAdjustmentItems; blendAdapter exists only when this
     * list is non-empty.
     */
    ArrayList<EffectItem> blendItems = new ArrayList<>();
    public FontAdapter fontAdapter;
    private ToolsAdapter toolAdapter;
    /**
     * Gate for the text seek bars: a touch start sets it, and it is cleared before
     * syncControlsFromModel so the setProgress calls made there do not write back into the model.
     */
    boolean userTouching = false;
    /**
     * Reassigned by each init method to the listener it builds; every adapter keeps the listener
     * it was given, so only the last one stays in this field.
     */
    private ColorPickerAdapter.OptionListener optionListener;
    /**
     * The style shared by every text control; each control edits it and then hands it to
     * currentTextSticker.setTextStyle.
     */
    private TextStyle currentTextModel;
    /**
     * The keyboard input helper attached to operationTxtEditor; each attach replaces it together
     * with textEditListener.
     */
    private KeyImeListener textEditDialog;
    private KeyImeListener.TextInputListener textEditListener;
    private FontAdapter.OnFontSelectedListener fontListener;
    ActivityFrameBinding binding;
    FrameAdapter photoFrameAdapter;
    /**
     * Read from the "isCapture" intent extra; when TRUE the loaded photo is rotated 90 degrees.
     */
    Boolean isCapture = Boolean.FALSE;
    /**
     * Keeps toolMode and the panels in step with what the sticker view reports: deleting or
     * deselecting a sticker closes its mode, selecting one opens the matching text or sticker
     * panels, and an edit request reopens the keyboard editor.
     */
    StickerView.StickerViewListener stickerViewListener = new StickerView.StickerViewListener() {
        @Override
        public void onStickerDeleted(@NonNull Sticker sticker) {
            // A deleted bitmap sticker closes sticker mode and a deleted text sticker closes text
            // mode, but only when that mode is the active one.
            if (sticker instanceof DrawableSticker) {
                if (FrameActivity.this.toolMode == EditorTool.STICKER) {
                    FrameActivity.this.closeStickerMode();
                }
            } else if ((sticker instanceof TextSticker) && FrameActivity.this.toolMode == EditorTool.TEXT) {
                FrameActivity.this.closeTextMode();
            }
        }

        @Override
        public void onStickerDeselected() {
            // Losing the selection closes whichever of the two modes is active; with NONE nothing
            // changes.
            if (FrameActivity.this.toolMode == EditorTool.TEXT) {
                FrameActivity.this.closeTextMode();
            } else if (FrameActivity.this.toolMode == EditorTool.STICKER) {
                FrameActivity.this.closeStickerMode();
            }
        }

        @Override
        public void onStickerSelected(@NonNull Sticker sticker) {
            // Moving from a text sticker to a bitmap sticker first slides the text panel out and
            // clears the tool selection, so the next check sees a mode other than STICKER.
            if (sticker instanceof DrawableSticker) {
                if (FrameActivity.this.toolMode == EditorTool.TEXT) {
                    AppConfig.slideOut(FrameActivity.this.binding.addTextLayout);
                    FrameActivity.this.toolMode = EditorTool.NONE;
                    FrameActivity.this.toolAdapter.setSelection("");
                }
                if (FrameActivity.this.toolMode != EditorTool.STICKER) {
                    // closeStickerMode resets the panels and sets toolMode to NONE, so STICKER is
                    // assigned after it, not before.
                    FrameActivity.this.closeStickerMode();
                    FrameActivity.this.hideLoading();
                    FrameActivity.this.toolMode = EditorTool.STICKER;
                }
                // Hides every text panel and the text filter control while a bitmap sticker is
                // selected.
                FrameActivity.this.setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
            } else if (sticker instanceof TextSticker) {
                // Clearing STICKER first lets the next check run the full switch into text mode.
                if (FrameActivity.this.toolMode == EditorTool.STICKER) {
                    FrameActivity.this.toolMode = EditorTool.NONE;
                }
                if (FrameActivity.this.toolMode != EditorTool.TEXT) {
                    FrameActivity.this.hideLoading();
                    AppConfig.slideOut(FrameActivity.this.binding.mainLayout);
                    AppConfig.slideIn(FrameActivity.this.binding.addTextLayout);
                    FrameActivity.this.toolMode = EditorTool.TEXT;
                }
                // The panel state is rebuilt from the selected sticker's own style, so its
                // controls show that sticker's values rather than the previous one's.
                FrameActivity.this.currentTextModel = ((TextSticker) sticker).getTextStyle();
                FrameActivity.this.currentTextSticker = (TextSticker) FrameActivity.this.binding.stickerView.getCurrentSticker();
                // Cleared before syncing so that the seek bar listeners ignore the progress values
                // set by syncControlsFromModel.
                FrameActivity.this.userTouching = false;
                FrameActivity.this.syncControlsFromModel();
                FrameActivity.this.applyTextToView();
            }
        }

        @Override
        public void onStickerClicked(@NonNull Sticker sticker) {
            // 8 is View.GONE: a click on a text sticker only opens the text panel when it is
            // hidden.
            if ((sticker instanceof TextSticker) && FrameActivity.this.binding.addTextLayout.getVisibility() == 8) {
                // 0 is View.VISIBLE: an open adjustment panel is closed first so that two panels
                // do not overlap.
                if (FrameActivity.this.binding.editLayout.llEditView.getVisibility() == 0) {
                    FrameActivity.this.closeEditPanels();
                }
                FrameActivity.this.binding.stickerView.setShowBorder(true);
                AppConfig.slideIn(FrameActivity.this.binding.addTextLayout);
                // Tool 1 is the font tool in onToolSelected, and the font grid is the first panel
                // made visible here.
                FrameActivity.this.toolAdapter.selectTool(1);
                FrameActivity.this.setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);
                if (FrameActivity.this.binding.mainLayout.getVisibility() == 0) {
                    AppConfig.slideOut(FrameActivity.this.binding.mainLayout);
                }
                FrameActivity.this.toolMode = EditorTool.TEXT;
            }
        }

        @Override
        public void onStickerTouched(@NonNull Sticker sticker) {
            FrameActivity.this.binding.stickerView.setShowBorder(true);
        }

        @Override
        public void onTouchMove(float x, float y) {
        }

        @Override
        public void onStickerDragFinished(@NonNull Sticker sticker) {
        }

        @Override
        public void onStickerEditRequested(@NonNull Sticker sticker) {
            if (sticker instanceof TextSticker) {
                AppConfig.isProcessing = Boolean.TRUE;
                if (FrameActivity.this.toolMode == EditorTool.STICKER) {
                    FrameActivity.this.toolMode = EditorTool.TEXT;
                }
                // The sticker is hidden while its text is retyped; on confirm the last handling
                // sticker is removed and a new one holds the edited text.
                sticker.setVisible(false);
                FrameActivity.this.binding.rvFont.setVisibility(View.GONE);
                FrameActivity.this.binding.rvTextToolControl.setVisibility(View.GONE);
                // Clearing the handling sticker hides its border and action icons while the
                // keyboard is up.
                FrameActivity.this.binding.stickerView.setHandlingSticker(null);
                // The editor is seeded from currentTextSticker's style, not from the sticker
                // argument, so both must refer to the same sticker.
                FrameActivity.this.textEditDialog = KeyImeListener.attachWithStyle(FrameActivity.this, FrameActivity.this.currentTextSticker.getTextStyle(), FrameActivity.this.binding.operationTxtEditor);
                FrameActivity.this.textEditListener = new KeyImeListener.TextInputListener() {
                    @Override
                    public void onTextConfirmed(TextStyle textModel) {
                        FrameActivity.this.currentTextModel = textModel;
                        // The old sticker is taken out of the list before a fresh TextSticker is
                        // added, so one text edit leaves one sticker behind.
                        FrameActivity.this.binding.stickerView.getStickers().remove(FrameActivity.this.binding.stickerView.getLastHandlingSticker());
                        FrameActivity.this.currentTextSticker = new TextSticker(FrameActivity.this);
                        FrameActivity.this.binding.stickerView.addSticker(FrameActivity.this.currentTextSticker);
                        FrameActivity.this.userTouching = false;
                        // Done before setTextStyle and with userTouching cleared, so the controls
                        // show the confirmed style without writing it back.
                        FrameActivity.this.syncControlsFromModel();
                        FrameActivity.this.toolMode = EditorTool.TEXT;
                        FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                        FrameActivity.this.toolAdapter.selectTool(1);
                        FrameActivity.this.binding.rvTextToolControl.setVisibility(View.VISIBLE);
                        FrameActivity.this.setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);
                    }

                    @Override
                    public void onTextCancelled() {
                        // getText() returns an Editable, so this compares an Editable with a
                        // String; when the branch is taken, back navigation runs and the last
                        // handling sticker is dropped.
                        if (FrameActivity.this.binding.operationTxtEditor.getText().equals("")) {
                            FrameActivity.this.binding.rvTextToolControl.setVisibility(View.GONE);
                            FrameActivity.this.toolMode = EditorTool.TEXT;
                            FrameActivity.this.onBackPressed();
                            FrameActivity.this.binding.stickerView.getStickers().remove(FrameActivity.this.binding.stickerView.getLastHandlingSticker());
                            return;
                        }
                        // On cancel with text kept, the font panel is shown again and the view
                        // redraws the sticker that was hidden.
                        FrameActivity.this.toolAdapter.selectTool(1);
                        FrameActivity.this.setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);
                        FrameActivity.this.binding.stickerView.refresh();
                    }
                };
                FrameActivity.this.textEditDialog.setTextInputListener(FrameActivity.this.textEditListener);
            }
        }

        @Override
        public void onStickerFlipped(@NonNull Sticker sticker) {
        }

        @Override
        public void onStickerZoomFinished(@NonNull Sticker sticker) {
        }

        @Override
        public void onTouchDown(float x, float y) {
        }

        @Override
        public void onTouchUp(float x, float y) {
        }
    };
    private Handler fontHandler = null;
    public static int textAlpha = 100;

    private void initTextControls() {
        // Each of the three alignment buttons repeats one sequence: store the alignment code,
        // align the editor, reset its text, copy its measured size into the model, push the style
        // and update the icon tints.
        this.binding.textAlignView.ivAlignLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 2 is View.TEXT_ALIGNMENT_TEXT_START; the same code is stored in the gravity
                // slot, which applyTextToView later passes to setTextAlignment.
                FrameActivity.this.currentTextModel.setGravity(2);
                FrameActivity.this.binding.operationTxtEditor.setTextAlignment(2);
                // The text is written twice, first with a trailing space and then trimmed, so the
                // editor ends with its content trimmed of surrounding spaces.
                FrameActivity.this.binding.operationTxtEditor.setText(FrameActivity.this.binding.operationTxtEditor.getText().toString().trim() + " ");
                FrameActivity.this.binding.operationTxtEditor.setText(FrameActivity.this.binding.operationTxtEditor.getText().toString().trim());
                // The model's alignment slot receives the editor's measured height and the kerning
                // slot its measured width; every text control repeats this before pushing the
                // style.
                FrameActivity.this.currentTextModel.setAlignment(FrameActivity.this.binding.operationTxtEditor.getMeasuredHeight());
                FrameActivity.this.currentTextModel.setKerning(FrameActivity.this.binding.operationTxtEditor.getMeasuredWidth());
                FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                FrameActivity.this.updateAlignIcons(FrameActivity.this.currentTextModel);
            }
        });
        this.binding.textAlignView.ivAlignCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 4 is View.TEXT_ALIGNMENT_CENTER, which updateAlignIcons maps to the centre icon.
                FrameActivity.this.currentTextModel.setGravity(4);
                FrameActivity.this.binding.operationTxtEditor.setTextAlignment(4);
                FrameActivity.this.binding.operationTxtEditor.setText(FrameActivity.this.binding.operationTxtEditor.getText().toString().trim() + " ");
                FrameActivity.this.binding.operationTxtEditor.setText(FrameActivity.this.binding.operationTxtEditor.getText().toString().trim());
                FrameActivity.this.currentTextModel.setAlignment(FrameActivity.this.binding.operationTxtEditor.getMeasuredHeight());
                FrameActivity.this.currentTextModel.setKerning(FrameActivity.this.binding.operationTxtEditor.getMeasuredWidth());
                FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                FrameActivity.this.updateAlignIcons(FrameActivity.this.currentTextModel);
            }
        });
        this.binding.textAlignView.ivAlignRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 3 is View.TEXT_ALIGNMENT_TEXT_END, which updateAlignIcons maps to the right
                // icon.
                FrameActivity.this.currentTextModel.setGravity(3);
                FrameActivity.this.binding.operationTxtEditor.setTextAlignment(3);
                FrameActivity.this.binding.operationTxtEditor.setText(FrameActivity.this.binding.operationTxtEditor.getText().toString().trim() + " ");
                FrameActivity.this.binding.operationTxtEditor.setText(FrameActivity.this.binding.operationTxtEditor.getText().toString().trim());
                FrameActivity.this.currentTextModel.setAlignment(FrameActivity.this.binding.operationTxtEditor.getMeasuredHeight());
                FrameActivity.this.currentTextModel.setKerning(FrameActivity.this.binding.operationTxtEditor.getMeasuredWidth());
                FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                FrameActivity.this.updateAlignIcons(FrameActivity.this.currentTextModel);
            }
        });
        this.binding.textAlignView.textSpacingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (FrameActivity.this.userTouching) {
                    FrameActivity.this.binding.textAlignView.tvSpacingValue.setText(String.valueOf(progress));
                    // Progress is hundredths of an em: a value of 25 sets letter spacing to 0.25.
                    final float step = (float) (progress / 100.0d);
                    FrameActivity.this.binding.operationTxtEditor.setLetterSpacing(step);
                    // The stored spacing converted back to progress units, e.g. 0.25 becomes 25;
                    // only a larger new value takes the delayed path.
                    int seekProgressLast = (int) (FrameActivity.this.currentTextModel.getLetterSpacing() * 100.0d);
                    if (progress - seekProgressLast > 0) {
                        // Growing text needs a layout pass before its size can be read
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                FrameActivity.this.currentTextModel.setLetterSpacing(step);
                                FrameActivity.this.currentTextModel.setAlignment(FrameActivity.this.binding.operationTxtEditor.getMeasuredHeight());
                                FrameActivity.this.currentTextModel.setKerning(FrameActivity.this.binding.operationTxtEditor.getMeasuredWidth());
                                FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                            }
                        }, 50);
                        return;
                    }
                    // When spacing shrinks or stays the same, the model is updated at once without
                    // waiting for layout.
                    FrameActivity.this.currentTextModel.setLetterSpacing(step);
                    FrameActivity.this.currentTextModel.setAlignment(FrameActivity.this.binding.operationTxtEditor.getMeasuredHeight());
                    FrameActivity.this.currentTextModel.setKerning(FrameActivity.this.binding.operationTxtEditor.getMeasuredWidth());
                    FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // From here the listener accepts changes; the flag stays set until
                // syncControlsFromModel clears it again.
                FrameActivity.this.userTouching = true;
                FrameActivity.this.binding.textAlignView.textSpacingSeekBar.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                FrameActivity.this.binding.textAlignView.textSpacingSeekBar.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
        this.binding.textAlignView.textGapingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (FrameActivity.this.userTouching) {
                    FrameActivity.this.binding.textAlignView.tvGapingValue.setText(String.valueOf(progress));
                    // Progress is added to the line spacing in pixels with a multiplier of 1.0.
                    FrameActivity.this.binding.operationTxtEditor.setLineSpacing((float) progress, 1.0f);
                    // The line-spacing slot keeps the int for syncControlsFromModel, while
                    // lineHeight and maxWidth carry the add and multiplier values that
                    // applyTextToView passes to setLineSpacing.
                    FrameActivity.this.currentTextModel.setLineSpacing(progress);
                    FrameActivity.this.currentTextModel.setLineHeight((float) progress);
                    FrameActivity.this.currentTextModel.setMaxWidth(1.0f);
                    FrameActivity.this.currentTextModel.setAlignment(FrameActivity.this.binding.operationTxtEditor.getMeasuredHeight());
                    FrameActivity.this.currentTextModel.setKerning(FrameActivity.this.binding.operationTxtEditor.getMeasuredWidth());
                    FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                FrameActivity.this.userTouching = true;
                FrameActivity.this.binding.textAlignView.textGapingSeekBar.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                FrameActivity.this.binding.textAlignView.textGapingSeekBar.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    private void initBackgroundControls() {
        // Builds the text background controls: a color strip plus a full-width switch and opacity,
        // corner radius, height and width bars, each updating both the editor view and the model.
        this.binding.textBgView.bgColorRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        final ArrayList<Integer> colors = EditorUtils.getColors("BG");
        this.backgroundAdapter = new ColorPickerAdapter(colors, 1, this);
        this.binding.textBgView.bgColorRecyclerView.setAdapter(this.backgroundAdapter);
        this.optionListener = new ColorPickerAdapter.OptionListener() {
            @Override
            public void onOptionSelected(int index) {
                FrameActivity.this.backgroundAdapter.setSelectedIndex(index);
                // The offsetY slot keeps the palette index so syncControlsFromModel can reselect
                // it; offsetX below keeps the color value itself.
                FrameActivity.this.currentTextModel.setOffsetY(index);
                int color = ((Integer) colors.get(index)).intValue();
                int r = Color.red(color);
                int g = Color.green(color);
                int b = Color.blue(color);
                GradientDrawable myGrad = new GradientDrawable();
                // The background is redrawn from the chosen color with alpha from the opacity slot
                // and a corner radius from the lineCount slot, converted from dp.
                myGrad.setColor(Color.argb(FrameActivity.this.currentTextModel.getOpacity(), r, g, b));
                myGrad.setCornerRadius((float) ImageUtils.dpToPx(Objects.requireNonNull(FrameActivity.this.getBaseContext()), FrameActivity.this.currentTextModel.getLineCount()));
                FrameActivity.this.binding.operationTxtEditor.setBackground(myGrad);
                // A palette entry equal to 1 clears the italic slot, and applyTextToView only
                // draws a background when that slot is set.
                if (((Integer) colors.get(index)).intValue() == 1) {
                    FrameActivity.this.currentTextModel.setItalic(false);
                } else {
                    FrameActivity.this.currentTextModel.setItalic(true);
                }
                // Read back by the opacity and radius listeners, which rebuild the drawable from
                // this color's red, green and blue.
                FrameActivity.this.currentTextModel.setOffsetX(color);
                FrameActivity.this.currentTextModel.setAlignment(FrameActivity.this.binding.operationTxtEditor.getMeasuredHeight());
                FrameActivity.this.currentTextModel.setKerning(FrameActivity.this.binding.operationTxtEditor.getMeasuredWidth());
                FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
            }
        };
        this.backgroundAdapter.setOptionListener(this.optionListener);
        this.binding.textBgView.backgroundFullScreenCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
                if (FrameActivity.this.userTouching) {
                    if (isChecked) {
                        // Checked stretches the editor to the parent's width; unchecked wraps it
                        // to its text.
                        FrameActivity.this.binding.operationTxtEditor.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
                    } else {
                        FrameActivity.this.binding.operationTxtEditor.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
                    }
                    // The 100 ms delay lets the new layout params be laid out before the measured
                    // size is copied; the bold slot holds the full-width choice for
                    // applyTextToView.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FrameActivity.this.currentTextModel.setBold(isChecked);
                            FrameActivity.this.currentTextModel.setAlignment(FrameActivity.this.binding.operationTxtEditor.getMeasuredHeight());
                            FrameActivity.this.currentTextModel.setKerning(FrameActivity.this.binding.operationTxtEditor.getMeasuredWidth());
                            FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                        }
                    }, 100);
                }
            }
        });
        // Sets userTouching on touch without consuming the event, so the following checked change
        // is treated as a user change.
        this.binding.textBgView.backgroundFullScreenCheckBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                FrameActivity.this.userTouching = true;
                return false;
            }
        });
        this.binding.textBgView.bgColorOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (FrameActivity.this.userTouching) {
                    FrameActivity.this.binding.textBgView.textBgOpacityValue.setText(String.valueOf(progress));
                    // The slider counts transparency: progress 55 gives opacity 255 - 55 = 200,
                    // and syncControlsFromModel shows 255 - opacity again.
                    FrameActivity.this.currentTextModel.setOpacity(255 - progress);
                    int r = Color.red(FrameActivity.this.currentTextModel.getOffsetX());
                    int g = Color.green(FrameActivity.this.currentTextModel.getOffsetX());
                    int b = Color.blue(FrameActivity.this.currentTextModel.getOffsetX());
                    GradientDrawable myGrad = new GradientDrawable();
                    myGrad.setColor(Color.argb(FrameActivity.this.currentTextModel.getOpacity(), r, g, b));
                    myGrad.setCornerRadius((float) ImageUtils.dpToPx(Objects.requireNonNull(FrameActivity.this.getBaseContext()), FrameActivity.this.currentTextModel.getLineCount()));
                    FrameActivity.this.binding.operationTxtEditor.setBackground(myGrad);
                    FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                FrameActivity.this.userTouching = true;
                FrameActivity.this.binding.textBgView.bgColorOpacitySeekBar.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                FrameActivity.this.binding.textBgView.bgColorOpacitySeekBar.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
        this.binding.textBgView.textBorderRadiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Snap step in dp for the radius bar.
            private int step = 10;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (FrameActivity.this.userTouching) {
                    FrameActivity.this.binding.textBgView.textBorderRadiusValue.setText(String.valueOf(progress));
                    // The lineCount slot stores the corner radius in dp; the drawable gets the
                    // pixel value from dpToPx.
                    FrameActivity.this.currentTextModel.setLineCount(progress);
                    Math.round(progress / this.step);
                    GradientDrawable myGrad = new GradientDrawable();
                    myGrad.setCornerRadius((float) ImageUtils.dpToPx(Objects.requireNonNull(FrameActivity.this.getBaseContext()), progress));
                    int r = Color.red(FrameActivity.this.currentTextModel.getOffsetX());
                    int g = Color.green(FrameActivity.this.currentTextModel.getOffsetX());
                    int b = Color.blue(FrameActivity.this.currentTextModel.getOffsetX());
                    myGrad.setColor(Color.argb(FrameActivity.this.currentTextModel.getOpacity(), r, g, b));
                    FrameActivity.this.binding.operationTxtEditor.setBackground(myGrad);
                    FrameActivity.this.currentTextModel.setAlignment(FrameActivity.this.binding.operationTxtEditor.getMeasuredHeight());
                    FrameActivity.this.currentTextModel.setKerning(FrameActivity.this.binding.operationTxtEditor.getMeasuredWidth());
                    FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                    FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                FrameActivity.this.userTouching = true;
                FrameActivity.this.binding.textBgView.textBorderRadiusSeekBar.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            // With the step of 10, a release at 23 gives (23 + 5) / 10 * 10 = 20 and a release at
            // 25 gives 30; the snapped setProgress fires onProgressChanged while userTouching is
            // still set, so the snapped value reaches the model.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Snap the released value to the nearest multiple of the step
                seekBar.setProgress(Math.round((seekBar.getProgress() + this.step / 2) / this.step) * this.step);
                FrameActivity.this.binding.textBgView.textBorderRadiusSeekBar.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
        this.binding.textBgView.textBgHeightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (FrameActivity.this.userTouching) {
                    FrameActivity.this.binding.textBgView.textBgHeightValue.setText(String.valueOf(progress));
                    // Top and bottom padding follow the bar in dp; left and right keep their
                    // current values.
                    FrameActivity.this.binding.operationTxtEditor.setPadding(FrameActivity.this.binding.operationTxtEditor.getPaddingLeft(), ImageUtils.dpToPx(Objects.requireNonNull(FrameActivity.this.getBaseContext()), progress), FrameActivity.this.binding.operationTxtEditor.getPaddingRight(), ImageUtils.dpToPx(FrameActivity.this.getBaseContext(), progress));
                    // The outlineWidth slot keeps the vertical padding in dp, which
                    // applyTextToView reapplies.
                    FrameActivity.this.currentTextModel.setOutlineWidth(progress);
                    FrameActivity.this.currentTextModel.setAlignment(FrameActivity.this.binding.operationTxtEditor.getMeasuredHeight());
                    FrameActivity.this.currentTextModel.setKerning(FrameActivity.this.binding.operationTxtEditor.getMeasuredWidth());
                    FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                FrameActivity.this.userTouching = true;
                FrameActivity.this.binding.textBgView.textBgHeightSeekBar.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                FrameActivity.this.binding.textBgView.textBgHeightSeekBar.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
        this.binding.textBgView.textBgWidthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
                if (FrameActivity.this.userTouching) {
                    FrameActivity.this.binding.textBgView.textBgWidthValue.setText(String.valueOf(progress));
                    // Left and right padding follow the bar in dp; top and bottom keep their
                    // current values.
                    FrameActivity.this.binding.operationTxtEditor.setPadding(ImageUtils.dpToPx(Objects.requireNonNull(FrameActivity.this.getBaseContext()), progress), FrameActivity.this.binding.operationTxtEditor.getPaddingTop(), ImageUtils.dpToPx(FrameActivity.this.getBaseContext(), progress), FrameActivity.this.binding.operationTxtEditor.getPaddingBottom());
                    // The rotation slot holds the last horizontal padding; a wider value waits 50
                    // ms for layout before the size is measured, as the letter-spacing bar does.
                    if (progress - FrameActivity.this.currentTextModel.getRotation() > 0) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                FrameActivity.this.currentTextModel.setRotation(progress);
                                FrameActivity.this.currentTextModel.setAlignment(FrameActivity.this.binding.operationTxtEditor.getMeasuredHeight());
                                FrameActivity.this.currentTextModel.setKerning(FrameActivity.this.binding.operationTxtEditor.getMeasuredWidth());
                                FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                            }
                        }, 50);
                        return;
                    }
                    FrameActivity.this.currentTextModel.setRotation(progress);
                    FrameActivity.this.currentTextModel.setAlignment(FrameActivity.this.binding.operationTxtEditor.getMeasuredHeight());
                    FrameActivity.this.currentTextModel.setKerning(FrameActivity.this.binding.operationTxtEditor.getMeasuredWidth());
                    FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                FrameActivity.this.userTouching = true;
                FrameActivity.this.binding.textBgView.textBgWidthSeekBar.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                FrameActivity.this.binding.textBgView.textBgWidthSeekBar.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    private void initTextColorControls() {
        this.binding.textColorView.rvColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        final ArrayList<Integer> colors = EditorUtils.getColors("TextColor");
        // The second argument to ColorPickerAdapter is passed as 1 for every color strip in this
        // class.
        this.textColorAdapter = new ColorPickerAdapter(colors, 1, this);
        this.binding.textColorView.rvColor.setAdapter(this.textColorAdapter);
        this.optionListener = new ColorPickerAdapter.OptionListener() {
            @Override
            public void onOptionSelected(int index) {
                FrameActivity.this.textColorAdapter.setSelectedIndex(index);
                // The text color slot keeps the color value and the stroke color slot its palette
                // index, which syncControlsFromModel uses to reselect the entry.
                FrameActivity.this.currentTextModel.setTextColor(((Integer) colors.get(index)).intValue());
                FrameActivity.this.currentTextModel.setStrokeColor(index);
                FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
            }
        };
        this.textColorAdapter.setOptionListener(this.optionListener);
        this.binding.textColorView.textColorOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (FrameActivity.this.userTouching) {
                    FrameActivity.this.binding.textColorView.tvOpacity.setText(String.valueOf(progress));
                    // Kept in a static field, so the last slider value is shared across instances
                    // of this activity.
                    FrameActivity.textAlpha = progress;
                    // As with the background, the bar counts transparency: progress 100 gives
                    // alpha 155, applied to the editor with the text color's red, green and blue.
                    FrameActivity.this.currentTextModel.setAlpha(255 - progress);
                    int r = Color.red(FrameActivity.this.currentTextModel.getTextColor());
                    int g = Color.green(FrameActivity.this.currentTextModel.getTextColor());
                    int b = Color.blue(FrameActivity.this.currentTextModel.getTextColor());
                    int color = Color.argb(255 - progress, r, g, b);
                    FrameActivity.this.binding.operationTxtEditor.setTextColor(color);
                    FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                FrameActivity.this.userTouching = true;
                FrameActivity.this.binding.textColorView.textColorOpacity.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                FrameActivity.this.binding.textColorView.textColorOpacity.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    private void initFontControls() {
        // Three-column font grid; the adapter wraps the stickerFonts list itself, so fonts that
        // requestFont appends later are shown after notifyItemInserted.
        this.binding.rvFont.setLayoutManager(new GridLayoutManager(this, 3));
        if (this.stickerFonts.size() != 0) {
            this.fontAdapter = new FontAdapter(this, this.stickerFonts);
            this.binding.rvFont.setAdapter(this.fontAdapter);
        }
        this.fontListener = new FontAdapter.OnFontSelectedListener() {
            @Override
            public void onFontSelected(final Typeface typeface, final int position) {
                FrameActivity.this.fontAdapter.setSelectedPosition(position);
                // The typeface reaches the editor at once, while the model waits 100 ms so the
                // measured size reflects the new font.
                FrameActivity.this.binding.operationTxtEditor.setTypeface(typeface);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FrameActivity.this.currentTextModel.setAlignment(FrameActivity.this.binding.operationTxtEditor.getMeasuredHeight());
                        FrameActivity.this.currentTextModel.setKerning(FrameActivity.this.binding.operationTxtEditor.getMeasuredWidth());
                        FrameActivity.this.currentTextModel.setTypeface(typeface);
                        // The ellipsize slot keeps the grid position so syncControlsFromModel can
                        // reselect the font.
                        FrameActivity.this.currentTextModel.setEllipsize(position);
                        FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                    }
                }, 100);
            }
        };
        this.fontAdapter.setOnFontSelectedListener(this.fontListener);
    }

    /**
     * Border state lives in borderIndex and borderWidth, plus the shadowDy, underline, shadowColor
     * and borderWidth slots. Shadow state lives in shadowIndex and shadowOffset, plus the
     * scaleMode, shadowDx, direction, spacing and extraSpacing slots.
     */
    private void initStyleControls() {
        // Builds the Style panel: border and shadow color strips, buttons that switch between the
        // two panes, and bars for border width, shadow offset and shadow blur.
        this.binding.textStyleView.rvBorderColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        final ArrayList<Integer> border = EditorUtils.getColors("Border");
        this.borderAdapter = new ColorPickerAdapter(border, 1, this);
        this.binding.textStyleView.rvBorderColor.setAdapter(this.borderAdapter);
        this.optionListener = new ColorPickerAdapter.OptionListener() {
            @Override
            public void onOptionSelected(int index) {
                FrameActivity.this.borderIndex = index;
                FrameActivity.this.borderAdapter.setSelectedIndex(index);
                FrameActivity.this.currentTextModel.setShadowDy(index);
                // A border entry equal to 1 turns the border off: the color becomes 0, the
                // underline flag is cleared, and the width bar resets to 0, which also writes 0
                // into borderWidth.
                if (((Integer) border.get(index)).intValue() == 1) {
                    FrameActivity.this.currentTextModel.setShadowColor(0);
                    FrameActivity.this.currentTextModel.setUnderline(false);
                    FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                    FrameActivity.this.binding.textStyleView.textBorderSeekBar.setProgress(0);
                    return;
                }
                // Any other entry turns the border on with that color; the width already stored in
                // the model is kept.
                FrameActivity.this.currentTextModel.setUnderline(true);
                FrameActivity.this.currentTextModel.setShadowColor(((Integer) border.get(index)).intValue());
                FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
            }
        };
        this.borderAdapter.setOptionListener(this.optionListener);
        this.binding.textStyleView.rvShadowColor.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        final ArrayList<Integer> shadow = EditorUtils.getColors("Shadow");
        this.shadowAdapter = new ColorPickerAdapter(shadow, 1, this);
        this.binding.textStyleView.rvShadowColor.setAdapter(this.shadowAdapter);
        this.optionListener = new ColorPickerAdapter.OptionListener() {
            @Override
            public void onOptionSelected(int index) {
                FrameActivity.this.shadowIndex = index;
                FrameActivity.this.shadowAdapter.setSelectedIndex(index);
                FrameActivity.this.currentTextModel.setScaleMode(index);
                if (((Integer) shadow.get(index)).intValue() == 1) {
                    // A shadow entry equal to 1 sets a shadow layer with radius 1, no offset and
                    // color 0, so no shadow is visible.
                    FrameActivity.this.binding.operationTxtEditor.setShadowLayer(1.0f, 0.0f, 0.0f, 0);
                    FrameActivity.this.currentTextModel.setAlignment(FrameActivity.this.binding.operationTxtEditor.getMeasuredHeight());
                    FrameActivity.this.currentTextModel.setKerning(FrameActivity.this.binding.operationTxtEditor.getMeasuredWidth());
                    FrameActivity.this.currentTextModel.setShadowDx(0);
                    FrameActivity.this.currentTextModel.setSpacing(0);
                    FrameActivity.this.currentTextModel.setExtraSpacing(0);
                    FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                    // Resetting the bars moves them back to the centre and to no blur; the angle
                    // listener stores 15 in shadowOffset even without a touch.
                    FrameActivity.this.binding.textStyleView.textAngleSeekBar.setProgress(15);
                    FrameActivity.this.binding.textStyleView.textBlurSeekBar.setProgress(0);
                    return;
                }
                // Other entries reuse the stored blur and offsets, so only the color changes.
                FrameActivity.this.binding.operationTxtEditor.setShadowLayer((float) FrameActivity.this.currentTextModel.getDirection(), (float) FrameActivity.this.currentTextModel.getSpacing(), (float) FrameActivity.this.currentTextModel.getExtraSpacing(), ((Integer) shadow.get(index)).intValue());
                FrameActivity.this.currentTextModel.setAlignment(FrameActivity.this.binding.operationTxtEditor.getMeasuredHeight());
                FrameActivity.this.currentTextModel.setKerning(FrameActivity.this.binding.operationTxtEditor.getMeasuredWidth());
                FrameActivity.this.currentTextModel.setShadowDx(((Integer) shadow.get(index)).intValue());
                FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
            }
        };
        this.shadowAdapter.setOptionListener(this.optionListener);
        this.binding.textStyleView.btnBorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when the border pane is hidden; pressing it while it shows does
                // nothing.
                if (FrameActivity.this.binding.textStyleView.rlBorder.getVisibility() == View.GONE) {
                    FrameActivity.this.binding.textStyleView.btnBorder.setTextColor(FrameActivity.this.getResources().getColor(R.color.white));
                    FrameActivity.this.binding.textStyleView.btnBorder.setBackground(FrameActivity.this.getResources().getDrawable(R.drawable.textviewbackgound));
                    FrameActivity.this.binding.textStyleView.btnShadow.setTextColor(FrameActivity.this.getResources().getColor(R.color.white));
                    FrameActivity.this.binding.textStyleView.btnShadow.setBackground(FrameActivity.this.getResources().getDrawable(R.drawable.selector_btn_text_style_gray));
                    FrameActivity.this.binding.textStyleView.rlBorder.setVisibility(View.VISIBLE);
                    FrameActivity.this.binding.textStyleView.rlShadow.setVisibility(View.GONE);
                    FrameActivity.this.currentTextModel.setUnderline(true);
                    // Reapplies the remembered border color and width, so switching back to the
                    // border pane restores the border drawn before.
                    FrameActivity.this.currentTextModel.setShadowColor(((Integer) border.get(FrameActivity.this.borderIndex)).intValue());
                    FrameActivity.this.binding.textStyleView.tvBorderValue.setText(String.valueOf(FrameActivity.this.borderWidth));
                    FrameActivity.this.currentTextModel.setBorderWidth(FrameActivity.this.borderWidth);
                    FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                }
            }
        });
        this.binding.textStyleView.btnShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when the shadow pane is hidden, and reapplies the remembered offset
                // with the current blur and shadow color.
                if (FrameActivity.this.binding.textStyleView.rlShadow.getVisibility() == View.GONE) {
                    FrameActivity.this.binding.textStyleView.btnShadow.setTextColor(FrameActivity.this.getResources().getColor(R.color.white));
                    FrameActivity.this.binding.textStyleView.btnShadow.setBackground(FrameActivity.this.getResources().getDrawable(R.drawable.textviewbackgound));
                    FrameActivity.this.binding.textStyleView.btnBorder.setTextColor(FrameActivity.this.getResources().getColor(R.color.white));
                    FrameActivity.this.binding.textStyleView.btnBorder.setBackground(FrameActivity.this.getResources().getDrawable(R.drawable.selector_btn_text_style_gray));
                    FrameActivity.this.binding.textStyleView.rlBorder.setVisibility(View.GONE);
                    FrameActivity.this.binding.textStyleView.rlShadow.setVisibility(View.VISIBLE);
                    // Seek bar value 15 is the centre, i.e. no shadow offset
                    int i = 0;
                    if (FrameActivity.this.shadowOffset < 15) {
                        i = -(15 - FrameActivity.this.shadowOffset);
                        FrameActivity.this.currentTextModel.setVisible(true);
                    } else if (FrameActivity.this.shadowOffset == 15) {
                        FrameActivity.this.currentTextModel.setVisible(false);
                    } else if (FrameActivity.this.shadowOffset > 15) {
                        i = FrameActivity.this.shadowOffset - 15;
                        FrameActivity.this.currentTextModel.setVisible(true);
                    }
                    FrameActivity.this.binding.operationTxtEditor.setShadowLayer((float) FrameActivity.this.currentTextModel.getDirection(), (float) i, (float) i, FrameActivity.this.currentTextModel.getShadowDx());
                    FrameActivity.this.currentTextModel.setAlignment(FrameActivity.this.binding.operationTxtEditor.getMeasuredHeight());
                    FrameActivity.this.currentTextModel.setKerning(FrameActivity.this.binding.operationTxtEditor.getMeasuredWidth());
                    FrameActivity.this.currentTextModel.setSpacing(i);
                    FrameActivity.this.currentTextModel.setExtraSpacing(i);
                    FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                }
            }
        });
        this.binding.textStyleView.textBorderSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Stored before the userTouching check, so values set by syncControlsFromModel or
                // the border reset also update borderWidth.
                FrameActivity.this.borderWidth = progress;
                if (FrameActivity.this.userTouching) {
                    FrameActivity.this.binding.textStyleView.tvBorderValue.setText(String.valueOf(progress));
                    FrameActivity.this.currentTextModel.setBorderWidth(progress);
                    FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                FrameActivity.this.binding.textStyleView.textBorderSeekBar.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_pressed));
                FrameActivity.this.userTouching = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                FrameActivity.this.binding.textStyleView.textBorderSeekBar.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
        this.binding.textStyleView.textAngleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also stored before the check; the offset is the distance from 15, e.g. 10 gives
                // -5 and 22 gives 7, applied to both x and y.
                FrameActivity.this.shadowOffset = progress;
                if (FrameActivity.this.userTouching) {
                    FrameActivity.this.binding.textStyleView.tvAngleValue.setText(String.valueOf(progress));
                    int progress1 = 0;
                    if (progress < 15) {
                        progress1 = -(15 - progress);
                        FrameActivity.this.currentTextModel.setVisible(true);
                    } else if (progress == 15) {
                        // The visible slot marks whether the offset is non-zero; at exactly 15 it
                        // is false.
                        FrameActivity.this.currentTextModel.setVisible(false);
                    } else if (progress > 15) {
                        progress1 = progress - 15;
                        FrameActivity.this.currentTextModel.setVisible(true);
                    }
                    FrameActivity.this.binding.operationTxtEditor.setShadowLayer((float) FrameActivity.this.currentTextModel.getDirection(), (float) progress1, (float) progress1, FrameActivity.this.currentTextModel.getShadowDx());
                    FrameActivity.this.currentTextModel.setAlignment(FrameActivity.this.binding.operationTxtEditor.getMeasuredHeight());
                    FrameActivity.this.currentTextModel.setKerning(FrameActivity.this.binding.operationTxtEditor.getMeasuredWidth());
                    FrameActivity.this.currentTextModel.setSpacing(progress1);
                    FrameActivity.this.currentTextModel.setExtraSpacing(progress1);
                    FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                FrameActivity.this.userTouching = true;
                FrameActivity.this.binding.textStyleView.textAngleSeekBar.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                FrameActivity.this.binding.textStyleView.textAngleSeekBar.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
        this.binding.textStyleView.textBlurSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (FrameActivity.this.userTouching) {
                    FrameActivity.this.binding.textStyleView.tvBlurValue.setText(String.valueOf(progress));
                    // Blur 0 is stored as 1 because a shadow layer with radius 0 is removed.
                    if (progress == 0) {
                        FrameActivity.this.currentTextModel.setDirection(1);
                    } else {
                        FrameActivity.this.currentTextModel.setDirection(progress);
                    }
                    FrameActivity.this.binding.operationTxtEditor.setShadowLayer((float) FrameActivity.this.currentTextModel.getDirection(), (float) FrameActivity.this.currentTextModel.getSpacing(), (float) FrameActivity.this.currentTextModel.getExtraSpacing(), FrameActivity.this.currentTextModel.getShadowDx());
                    FrameActivity.this.currentTextModel.setAlignment(FrameActivity.this.binding.operationTxtEditor.getMeasuredHeight());
                    FrameActivity.this.currentTextModel.setKerning(FrameActivity.this.binding.operationTxtEditor.getMeasuredWidth());
                    FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                FrameActivity.this.userTouching = true;
                FrameActivity.this.binding.textStyleView.textBlurSeekBar.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                FrameActivity.this.binding.textStyleView.textBlurSeekBar.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    /**
     * Shows tvDone and the tool strip on every call; the five visibilities go to the font grid and
     * the color, style, background and alignment panels, and the boolean shows or hides
     * textFilterControl.
     */
    private void setPanelVisibility(int FontVisibility, int ColorVisibility, int StyleVisibility, int BGVisibility, int AlignVisibility, boolean doneVisibility) {
        this.binding.tvDone.setVisibility(View.VISIBLE);
        this.binding.rvTextToolControl.setVisibility(View.VISIBLE);
        this.binding.rvFont.setVisibility(FontVisibility);
        this.binding.textColorView.container.setVisibility(ColorVisibility);
        this.binding.textStyleView.rlContainer.setVisibility(StyleVisibility);
        this.binding.textBgView.editorLayout.setVisibility(BGVisibility);
        this.binding.textAlignView.sticcollView.setVisibility(AlignVisibility);
        if (doneVisibility) {
            this.binding.textFilterControl.setVisibility(View.VISIBLE);
        } else {
            this.binding.textFilterControl.setVisibility(View.GONE);
        }
    }

    /**
     * Copies each model slot into its control; callers clear userTouching first, so the progress
     * changes it causes do not write back, except for borderWidth and shadowOffset, which their
     * listeners always store.
     */
    public void syncControlsFromModel() {
        this.fontAdapter.setSelectedPosition(this.currentTextModel.getEllipsize());
        this.textColorAdapter.setSelectedIndex(this.currentTextModel.getStrokeColor());
        // Opacity bars show 255 minus the stored alpha: alpha 200 appears as 55.
        this.binding.textColorView.textColorOpacity.setProgress(255 - this.currentTextModel.getAlpha());
        this.binding.textColorView.tvOpacity.setText(String.valueOf(255 - this.currentTextModel.getAlpha()));
        this.borderAdapter.setSelectedIndex(this.currentTextModel.getShadowDy());
        this.shadowAdapter.setSelectedIndex(this.currentTextModel.getScaleMode());
        this.binding.textStyleView.textBorderSeekBar.setProgress(this.currentTextModel.getBorderWidth());
        this.binding.textStyleView.tvBorderValue.setText(String.valueOf(this.currentTextModel.getBorderWidth()));
        // Shadow offsets are stored relative to 15: a spacing of -5 puts the bar at 10, and 0 puts
        // it at the centre.
        if (this.currentTextModel.getSpacing() == 0) {
            this.binding.textStyleView.textAngleSeekBar.setProgress(15);
        } else {
            this.binding.textStyleView.textAngleSeekBar.setProgress(this.currentTextModel.getSpacing() + 15);
        }
        // The label shows the signed offset, not the bar position.
        this.binding.textStyleView.tvAngleValue.setText(String.valueOf(this.currentTextModel.getSpacing()));
        this.binding.textStyleView.textBlurSeekBar.setProgress(this.currentTextModel.getDirection());
        this.binding.textStyleView.tvBlurValue.setText(String.valueOf(this.currentTextModel.getDirection()));
        this.backgroundAdapter.setSelectedIndex(this.currentTextModel.getOffsetY());
        this.binding.textBgView.backgroundFullScreenCheckBox.setChecked(this.currentTextModel.isBold());
        this.binding.textBgView.bgColorOpacitySeekBar.setProgress(255 - this.currentTextModel.getOpacity());
        this.binding.textBgView.textBgOpacityValue.setText(String.valueOf(255 - this.currentTextModel.getOpacity()));
        this.binding.textBgView.textBorderRadiusSeekBar.setProgress(this.currentTextModel.getLineCount());
        this.binding.textBgView.textBorderRadiusValue.setText(String.valueOf(this.currentTextModel.getLineCount()));
        this.binding.textBgView.textBgHeightSeekBar.setProgress(this.currentTextModel.getOutlineWidth());
        this.binding.textBgView.textBgHeightValue.setText(String.valueOf(this.currentTextModel.getOutlineWidth()));
        this.binding.textBgView.textBgWidthSeekBar.setProgress(this.currentTextModel.getRotation());
        this.binding.textBgView.textBgWidthValue.setText(String.valueOf(this.currentTextModel.getRotation()));
        updateAlignIcons(this.currentTextModel);
        this.binding.textAlignView.textSpacingSeekBar.setProgress((int) (this.currentTextModel.getLetterSpacing() * 100.0d));
        int Progress = (int) (this.currentTextModel.getLetterSpacing() * 100.0d);
        this.binding.textAlignView.tvSpacingValue.setText(String.valueOf(Progress));
        this.binding.textAlignView.textGapingSeekBar.setProgress(this.currentTextModel.getLineSpacing());
        this.binding.textAlignView.tvGapingValue.setText(String.valueOf(this.currentTextModel.getLineSpacing()));
    }

    /**
     * Hides the text layout and panels, brings mainLayout back only when it is hidden, shows
     * tvDone and resets toolMode.
     */
    private void closeStickerMode() {
        AppConfig.slideOut(this.binding.addTextLayout);
        setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
        if (this.binding.mainLayout.getVisibility() == 8) {
            AppConfig.slideIn(this.binding.mainLayout);
        }
        showLoading();
        this.toolMode = EditorTool.NONE;
    }

    /**
     * Like closeStickerMode but also drops the handling sticker and clears the tool selection, and
     * it slides mainLayout in whether or not it is showing.
     */
    private void closeTextMode() {
        this.binding.stickerView.setHandlingSticker(null);
        AppConfig.slideOut(this.binding.addTextLayout);
        AppConfig.slideIn(this.binding.mainLayout);
        showLoading();
        setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
        this.toolMode = EditorTool.NONE;
        this.toolAdapter.setSelection("");
    }

    /**
     * Creates one background thread named "fonts" on first use and reuses its Handler for every
     * font request; onDestroy quits its looper.
     */
    private Handler getFontHandler() {
        if (this.fontHandler == null) {
            HandlerThread handlerThread = new HandlerThread("fonts");
            handlerThread.start();
            this.fontHandler = new Handler(handlerThread.getLooper());
        }
        return this.fontHandler;
    }

    /**
     * Asks the downloadable fonts provider for one family; the callback runs on the font thread's
     * handler, and index names the result from fontNames.
     */
    private void requestFont(String familyName, final int index) {
        // Best effort lets the provider return a close match when the exact family is not
        // available.
        String query = new FontQueryBuilder(familyName).setBestEffort(true).build();
        Log.d("TAG", "Requesting a font. Query: " + query);
        FontRequest request = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", query,
                R.array.com_google_android_gms_fonts_certs);
        FontsContractCompat.FontRequestCallback callback = new FontsContractCompat.FontRequestCallback() {
            @Override
            public void onTypefaceRequestFailed(int reason) {
                // On failure a toast shows the reason code and the family is not added.
                Toast.makeText(FrameActivity.this.activity, "Something went wrong :" + reason, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                // Items are appended in the order the callbacks arrive, not in fontNames order,
                // and the grid is told about the new last row only once its adapter exists.
                FrameActivity.this.stickerFonts.add(new FontItem(FrameActivity.this.fontNames.get(index), typeface));
                if (FrameActivity.this.fontAdapter != null) {
                    FrameActivity.this.fontAdapter.notifyItemInserted(FrameActivity.this.stickerFonts.size() - 1);
                }
            }
        };
        FontsContractCompat.requestFont(this.activity, request, callback, getFontHandler());
    }

    /**
     * Runs on every global layout of rlBgList, so the stored size follows the latest layout.
     */
    private void captureCanvasSize() {
        this.canvasWidth = this.binding.rlBgList.getWidth();
        this.canvasHeight = this.binding.rlBgList.getHeight();
    }

    private void loadAds() {
    }

    private void exportImage(boolean interstitialShown) {
        // Flips the lock flag again after captureLayoutState flipped it, then starts
        // ExportActivity.
        this.binding.stickerView.setLocked(!this.binding.stickerView.isLocked());
        startActivity(new Intent(this.activity, ExportActivity.class));
    }

    private void openTextEditor() {
        // Opens the keyboard editor for a new text, with no existing style.
        this.textEditDialog = KeyImeListener.attachTo(this, this.binding.operationTxtEditor);
        this.textEditListener = new KeyImeListener.TextInputListener() {
            @Override
            public void onTextConfirmed(TextStyle textModel) {
                FrameActivity.this.currentTextModel = textModel;
                // Confirming empty text is treated like cancel: back navigation runs and no
                // sticker is added.
                if (FrameActivity.this.currentTextModel.getText().isEmpty()) {
                    FrameActivity.this.onBackPressed();
                    return;
                }
                FrameActivity.this.binding.rvTextToolControl.setVisibility(View.VISIBLE);
                FrameActivity.this.toolAdapter.selectTool(1);
                FrameActivity.this.setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);
                // A new sticker is created for each confirmed text; syncControlsFromModel runs
                // with userTouching cleared before the style is applied.
                FrameActivity.this.currentTextSticker = new TextSticker(FrameActivity.this);
                FrameActivity.this.userTouching = false;
                FrameActivity.this.syncControlsFromModel();
                FrameActivity.this.binding.stickerView.addSticker(FrameActivity.this.currentTextSticker);
                FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
            }

            @Override
            public void onTextCancelled() {
                FrameActivity.this.onBackPressed();
            }
        };
        this.textEditDialog.setTextInputListener(this.textEditListener);
    }

    private void openStickerPicker(boolean interstitialShown) {
        // Request code 300 is handled in onActivityResult, which adds every bitmap from
        // StickersActivity.stickerBitmaps as a sticker.
        startActivityForResult(new Intent(this.activity, StickersActivity.class), 300);
    }

    /**
     * Builds the filter and effect thumbnail lists from AppConfig.editedBitmap; each adapter is
     * created only when its list is non-empty.
     */
    private void loadFilterThumbnails() {
        Bitmap loadBitmap = AppConfig.editedBitmap;
        this.filterList = EditorUtils.getFilterPresets(loadBitmap);
        this.effectList = EditorUtils.getBasicEffects(loadBitmap);
        if (this.filterList.size() != 0) {
            this.filterAdapter = new EffectFilterAdapter(this.activity, this.filterList, "filter", this);
            this.binding.editLayout.recyclerView.setAdapter(this.filterAdapter);
        }
        if (this.effectList.size() != 0) {
            this.effectAdapter = new EffectFilterAdapter(this.activity, this.effectList, "effect", this);
            this.binding.editLayout.rvEffect.setAdapter(this.effectAdapter);
        }
    }

    /**
     * Restarts from sourceBitmap: it becomes AppConfig.editedBitmap, thumbnails are rebuilt, the
     * frame area is sized on the next layout, and refreshPreview re-applies any committed filter,
     * effect or adjustment.
     */
    void applyPhotoBitmap() {
        AppConfig.editedBitmap = this.sourceBitmap;
        loadFilterThumbnails();
        // requireNonNull stops here with NullPointerException when no bitmap was loaded, before
        // its size is read.
        Bitmap loadBitmap = Objects.requireNonNull(this.sourceBitmap);
        addLayoutListener(loadBitmap.getWidth(), this.sourceBitmap.getHeight());
        refreshPreview();
    }

    /**
     * Same as applyPhotoBitmap but first reloads sourceBitmap from imagePath, used when a
     * replacement image is picked.
     */
    void loadSourceBitmap() {
        AppConfig.editedBitmap = this.sourceBitmap = BitmapLoader.loadBitmap(this.imagePath);
        loadFilterThumbnails();
        Bitmap loadBitmap = Objects.requireNonNull(this.sourceBitmap);
        addLayoutListener(loadBitmap.getWidth(), this.sourceBitmap.getHeight());
        refreshPreview();
    }

    /**
     * Sizes bgBorderView from the last captured rlBgList size, then reloads the photo; before the
     * first layout that size is 0 by 0.
     */
    void initCanvasSize() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(this.canvasWidth, this.canvasHeight);
        this.binding.bgBorderView.setLayoutParams(params);
        loadSourceBitmap();
    }

    /**
     * Closes only the first visible of the edit, filter and effect panels, in that order, then
     * shows mainLayout and swaps tvApply back to tvDone.
     */
    void closeEditPanels() {
        this.binding.tvDone.setVisibility(View.VISIBLE);
        if (this.binding.editLayout.llEditView.getVisibility() == View.VISIBLE) {
            AppConfig.slideOut(this.binding.editLayout.llEditView);
            this.binding.editLayout.llEditView.setVisibility(View.GONE);
        } else if (this.binding.editLayout.llFilter.getVisibility() == View.VISIBLE) {
            AppConfig.slideOut(this.binding.editLayout.llFilter);
            this.binding.editLayout.llFilter.setVisibility(View.GONE);
        } else if (this.binding.editLayout.llEffect.getVisibility() == View.VISIBLE) {
            AppConfig.slideOut(this.binding.editLayout.llEffect);
            this.binding.editLayout.llEffect.setVisibility(View.GONE);
        }
        AppConfig.slideIn(this.binding.mainLayout);
        this.binding.mainLayout.setVisibility(View.VISIBLE);
        this.binding.tvApply.setVisibility(View.GONE);
        this.binding.tvDone.setVisibility(View.VISIBLE);
    }

    /**
     * The listener removes itself after its first call, so the frame area is resized once per load
     * with the bitmap size captured here.
     */
    void addLayoutListener(final int width, final int height) {
        this.binding.bgBorderView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                FrameActivity.this.resizeCanvas(width, height);
                FrameActivity.this.binding.bgBorderView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    protected void resizeCanvas(int bitmapWidth, int bitmapHeight) {
        this.binding.bgBorderView.setPadding(AppConfig.canvasPadding, AppConfig.canvasPadding, AppConfig.canvasPadding, AppConfig.canvasPadding);
        int width = this.binding.bgBorderView.getWidth();
        // Fitted inside the container with the bitmap's shape: 2000×1000 in 1080×1500 gives 1080×540.
        // This is integer math, so a bitmap width or height of 0 throws ArithmeticException.
        setLayoutSize(Math.min(width, this.binding.bgBorderView.getHeight() * bitmapWidth / bitmapHeight), Math.min(this.binding.bgBorderView.getHeight(), width * bitmapHeight / bitmapWidth), this.binding.bgBorderView);
    }

    /**
     * Replaces the layout params outright, so any rules from the previous params are not kept.
     */
    public void setLayoutSize(int width, int height, RelativeLayout layout) {
        layout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
    }

    void loadPhotoFrames() {
        // Starts as an empty array so an IOException from the asset listing leads to an empty
        // frame list instead of a null one.
        String[] assets = new String[0];
        try {
            assets = getAssets().list("photoFrame");
        } catch (IOException e) {
            e.printStackTrace();
        }
        loadPhotoFrameItems(assets);
    }

    void loadPhotoFrameItems(String[] assets) {
        // Holds one flag per frame asset, in asset-list order. The listed indices get TRUE and
        // every other index FALSE, and applyFrameBitmap later clears a flag by position.
        for (int i = 0; i < assets.length; i++) {
            if (i == 2) {
                this.frameFlags.add(Boolean.TRUE);
            } else if (i == 5) {
                this.frameFlags.add(Boolean.TRUE);
            } else if (i == 11) {
                this.frameFlags.add(Boolean.TRUE);
            } else if (i == 16) {
                this.frameFlags.add(Boolean.TRUE);
            } else if (i == 20) {
                this.frameFlags.add(Boolean.TRUE);
            } else if (i == 26) {
                this.frameFlags.add(Boolean.TRUE);
            } else if (i == 32) {
                this.frameFlags.add(Boolean.TRUE);
            } else if (i == 38) {
                this.frameFlags.add(Boolean.TRUE);
            } else {
                this.frameFlags.add(Boolean.FALSE);
            }
        }
        // The adapter gets the same list object, and applyFrameBitmap later changes it by
        // position.
        this.photoFrameAdapter = new FrameAdapter(this.activity, assets, this.frameFlags);
        this.binding.rlFrameRecyclerView.setAdapter(this.photoFrameAdapter);
    }

    /**
     * The listener is never removed, so captureCanvasSize runs on each layout pass of rlBgList.
     */
    void setupCanvasLayoutListener() {
        this.binding.rlBgList.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            captureCanvasSize();
        });
    }

    /**
     * Rebuilds the display from AppConfig.editedBitmap: a committed filter or effect is checked
     * first and re-run over the base, otherwise a committed adjustment group is re-run, otherwise
     * the base is shown.
     */
    void refreshPreview() {
        this.baseBitmap = AppConfig.editedBitmap;
        this.currentBitmap = this.baseBitmap;
        if (this.appliedFilterBitmap != null) {
            if (this.filterType.equals("filter")) {
                // The index used is the committed one, and filterType comes from the last
                // onEffectSelected call.
                this.gpuImage.setFilter(EditorUtils.createPresetFilter(this.activity, this.appliedFilterIndex));
            } else if (this.filterType.equals("effect")) {
                this.gpuImage.setFilter(EditorUtils.getBlendFilter(this.appliedEffectIndex));
            }
            Bitmap processed = this.gpuImage.getBitmapWithFilterApplied(this.baseBitmap);
            // The filtered result becomes the base for later adjustments as well as the displayed
            // image.
            this.baseBitmap = processed;
            this.currentBitmap = processed;
            this.binding.ivUser.setImageBitmap(processed);
        } else if (this.appliedBlendBitmap != null) {
            // Uses blendAdapter's current values over currentBitmap; called on the UI thread,
            // runOnUiThread runs the block at once.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    FrameActivity.this.gpuImage.setFilter(new GPUImageFilterGroup(FrameActivity.this.blendAdapter.createFilters()));
                    FrameActivity.this.blendedBitmap = FrameActivity.this.gpuImage.getBitmapWithFilterApplied(FrameActivity.this.currentBitmap);
                    FrameActivity.this.binding.ivUser.setImageBitmap(FrameActivity.this.blendedBitmap);
                }
            });
        } else {
            this.binding.ivUser.setImageBitmap(this.baseBitmap);
        }
    }

    /**
     * Handles the text tool strip: Keyboard reopens the editor, and each panel tool toggles, so
     * choosing the selected tool again clears the selection and hides all panels.
     */
    @Override
    public void onToolSelected(EditorTool toolType) {
        switch (toolType) {
            case Keyboard:
                // Hides the text layout and the current sticker while retyping; on confirm a new
                // sticker replaces the last handling one.
                this.binding.addTextLayout.setVisibility(View.INVISIBLE);
                this.toolAdapter.setSelection("");
                this.currentTextSticker.setVisible(false);
                this.binding.stickerView.setHandlingSticker(null);
                setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
                this.textEditDialog = KeyImeListener.attachWithStyle(this, this.currentTextSticker.getTextStyle(), this.binding.operationTxtEditor);
                this.textEditListener = new KeyImeListener.TextInputListener() {
                    @Override
                    public void onTextConfirmed(TextStyle textModel) {
                        FrameActivity.this.currentTextModel = textModel;
                        FrameActivity.this.binding.stickerView.getStickers().remove(FrameActivity.this.binding.stickerView.getLastHandlingSticker());
                        FrameActivity.this.currentTextSticker = new TextSticker(FrameActivity.this);
                        FrameActivity.this.binding.stickerView.addSticker(FrameActivity.this.currentTextSticker);
                        FrameActivity.this.userTouching = false;
                        FrameActivity.this.syncControlsFromModel();
                        AppConfig.slideOut(FrameActivity.this.binding.mainLayout);
                        FrameActivity.this.binding.mainLayout.setVisibility(View.GONE);
                        AppConfig.slideIn(FrameActivity.this.binding.addTextLayout);
                        FrameActivity.this.binding.addTextLayout.setVisibility(View.VISIBLE);
                        FrameActivity.this.currentTextSticker.setTextStyle(FrameActivity.this.currentTextModel);
                        FrameActivity.this.toolAdapter.selectTool(1);
                        FrameActivity.this.setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);
                    }

                    @Override
                    public void onTextCancelled() {
                        if (FrameActivity.this.binding.operationTxtEditor.getText().equals("")) {
                            FrameActivity.this.toolMode = EditorTool.TEXT;
                            FrameActivity.this.onBackPressed();
                            FrameActivity.this.binding.stickerView.getStickers().remove(FrameActivity.this.binding.stickerView.getLastHandlingSticker());
                            return;
                        }
                        FrameActivity.this.binding.addTextLayout.setVisibility(View.VISIBLE);
                        FrameActivity.this.setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);
                        FrameActivity.this.binding.stickerView.refresh();
                    }
                };
                this.textEditDialog.setTextInputListener(this.textEditListener);
                return;
            case Font:
                // The selection strings "1" to "5" match the numbers passed to selectTool for the
                // font, color, style, background and alignment tools.
                if (this.toolAdapter.getSelection().equals("1")) {
                    this.toolAdapter.setSelection("");
                    setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
                    return;
                }
                this.toolAdapter.selectTool(1);
                setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);
                return;
            case ColorText:
                // The panel slides in only when it is hidden; the toggle check below may then hide
                // it again.
                if (this.binding.textColorView.container.getVisibility() == View.GONE) {
                    AppConfig.slideIn(this.binding.textColorView.container);
                }
                if (this.toolAdapter.getSelection().equals("2")) {
                    this.toolAdapter.setSelection("");
                    setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
                    return;
                }
                this.toolAdapter.selectTool(2);
                setPanelVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, true);
                return;
            case Style:
                if (this.binding.textStyleView.rlContainer.getVisibility() == View.GONE) {
                    AppConfig.slideIn(this.binding.textStyleView.rlContainer);
                }
                if (this.toolAdapter.getSelection().equals("3")) {
                    this.toolAdapter.setSelection("");
                    setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
                } else {
                    this.toolAdapter.selectTool(3);
                    setPanelVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, true);
                }
                // Both palettes are fetched again here so the stored indices can be turned back
                // into colors.
                ArrayList<Integer> border = EditorUtils.getColors("Border");
                ArrayList<Integer> shadow = EditorUtils.getColors("Shadow");
                // Whichever pane is showing has its stored values re-applied on each Style tap:
                // border color and width, or the shadow offset from shadowOffset relative to 15
                // with the color at shadowIndex.
                if (this.binding.textStyleView.rlBorder.getVisibility() == View.VISIBLE) {
                    this.currentTextModel.setUnderline(true);
                    this.currentTextModel.setShadowColor(border.get(this.borderIndex).intValue());
                    this.binding.textStyleView.tvBorderValue.setText(String.valueOf(this.borderWidth));
                    this.currentTextModel.setBorderWidth(this.borderWidth);
                    this.currentTextSticker.setTextStyle(this.currentTextModel);
                    return;
                } else if (this.binding.textStyleView.rlShadow.getVisibility() == View.VISIBLE) {
                    int shadowOffset = 0;
                    // With the default shadowOffset of 5 this gives -10 in both directions, and
                    // with 15 it gives 0 and clears the visible slot.
                    if (this.shadowOffset < 15) {
                        shadowOffset = -(15 - this.shadowOffset);
                        this.currentTextModel.setVisible(true);
                    } else if (this.shadowOffset == 15) {
                        this.currentTextModel.setVisible(false);
                    } else if (this.shadowOffset > 15) {
                        shadowOffset = this.shadowOffset - 15;
                        this.currentTextModel.setVisible(true);
                    }
                    this.binding.operationTxtEditor.setShadowLayer((float) this.currentTextModel.getDirection(), (float) shadowOffset, (float) shadowOffset, shadow.get(this.shadowIndex).intValue());
                    this.currentTextModel.setAlignment(this.binding.operationTxtEditor.getMeasuredHeight());
                    this.currentTextModel.setKerning(this.binding.operationTxtEditor.getMeasuredWidth());
                    this.currentTextModel.setSpacing(shadowOffset);
                    this.currentTextModel.setExtraSpacing(shadowOffset);
                    this.currentTextSticker.setTextStyle(this.currentTextModel);
                    return;
                } else {
                    return;
                }
            case BG:
                if (this.binding.textBgView.editorLayout.getVisibility() == View.GONE) {
                    AppConfig.slideIn(this.binding.textBgView.editorLayout);
                }
                if (this.toolAdapter.getSelection().equals("4")) {
                    this.toolAdapter.setSelection("");
                    setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
                    return;
                }
                this.toolAdapter.selectTool(4);
                setPanelVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, true);
                return;
            case Align:
                if (this.binding.textAlignView.sticcollView.getVisibility() == View.GONE) {
                    AppConfig.slideIn(this.binding.textAlignView.sticcollView);
                }
                if (this.toolAdapter.getSelection().equals("5")) {
                    this.toolAdapter.setSelection("");
                    setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
                    return;
                }
                this.toolAdapter.selectTool(5);
                setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, true);
                return;
            default:
                return;
        }
    }

    /**
     * Highlights the icon for gravity 4, 2 or 3 (centre, left, right) and tints the other two
     * black; any other value leaves the tints as they were.
     */
    public void updateAlignIcons(TextStyle model) {
        if (model.getGravity() == 4) {
            this.binding.textAlignView.ivAlignRight.setColorFilter(ContextCompat.getColor(this, this.blackColorRes));
            this.binding.textAlignView.ivAlignCenter.setColorFilter(ContextCompat.getColor(this, this.accentColorRes));
            this.binding.textAlignView.ivAlignLeft.setColorFilter(ContextCompat.getColor(this, this.blackColorRes));
        } else if (model.getGravity() == 2) {
            this.binding.textAlignView.ivAlignRight.setColorFilter(ContextCompat.getColor(this, this.blackColorRes));
            this.binding.textAlignView.ivAlignCenter.setColorFilter(ContextCompat.getColor(this, this.blackColorRes));
            this.binding.textAlignView.ivAlignLeft.setColorFilter(ContextCompat.getColor(this, this.accentColorRes));
        } else if (model.getGravity() == 3) {
            this.binding.textAlignView.ivAlignRight.setColorFilter(ContextCompat.getColor(this, this.accentColorRes));
            this.binding.textAlignView.ivAlignCenter.setColorFilter(ContextCompat.getColor(this, this.blackColorRes));
            this.binding.textAlignView.ivAlignLeft.setColorFilter(ContextCompat.getColor(this, this.blackColorRes));
        }
    }

    /**
     * Needs blendAdapter, which onCreate creates only when EditorUtils.getAdjustmentItems returns
     * items.
     */
    void initAdjustListeners() {
        // Each change stores the value for the current adjustment, computes the filter parameter,
        // and re-renders currentBitmap through blendAdapter's filter group.
        this.binding.editLayout.sbAdjust.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            @SuppressLint({"SetTextI18n"})
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                EffectItem item = FrameActivity.this.blendAdapter.getSelectedItem();
                // For adjustment 4 the bar is mapped linearly: with minValue 0 and defaultValue 1,
                // middle is 0.5 and unit 0.01, so progress 50 gives |50 + 50| * 0.01 + 0 = 1.0 and
                // progress 0 gives 0.5.
                float middle = (item.minValue + item.defaultValue) / 2.0f;
                float unit = (item.defaultValue - middle) / 50.0f;
                float value = 0.0f;
                // Adjustments 0 to 3 take their parameter from the matching EditorUtils mapping;
                // indices outside 0 to 4 leave value at 0.
                if (FrameActivity.this.adjustIndex == 0) {
                    FrameActivity.this.adjustValue0 = progress;
                    value = EditorUtils.getGammaValue(progress);
                } else if (FrameActivity.this.adjustIndex == 1) {
                    FrameActivity.this.adjustValue1 = progress;
                    value = EditorUtils.getHighlightValue(progress);
                } else if (FrameActivity.this.adjustIndex == 2) {
                    FrameActivity.this.adjustValue2 = progress;
                    value = EditorUtils.getBrightnessValue(progress);
                } else if (FrameActivity.this.adjustIndex == 3) {
                    FrameActivity.this.adjustValue3 = progress;
                    value = EditorUtils.getContrastValue(progress);
                } else if (FrameActivity.this.adjustIndex == 4) {
                    FrameActivity.this.adjustValue4 = progress;
                    value = (((float) Math.abs(progress + 50)) * unit) + item.minValue;
                }
                // All five saved values are handed over together, so the group reflects every
                // adjustment, not only the one moved.
                FrameActivity.this.blendAdapter.setFilterValues(FrameActivity.this.adjustValue0, FrameActivity.this.adjustValue1, FrameActivity.this.adjustValue2, FrameActivity.this.adjustValue3, FrameActivity.this.adjustValue4);
                // The computed parameter is stored in the selected item through setMaxValue.
                item.setMaxValue(value);
                // Seek bar callbacks arrive on the UI thread, so this block runs immediately,
                // before notifyDataSetChanged.
                FrameActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        FrameActivity.this.gpuImage.setFilter(new GPUImageFilterGroup(FrameActivity.this.blendAdapter.createFilters()));
                        FrameActivity.this.blendedBitmap = FrameActivity.this.gpuImage.getBitmapWithFilterApplied(FrameActivity.this.currentBitmap);
                        FrameActivity.this.binding.ivUser.setImageBitmap(FrameActivity.this.blendedBitmap);
                    }
                });
                FrameActivity.this.blendAdapter.notifyDataSetChanged();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                FrameActivity.this.binding.editLayout.sbAdjust.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                FrameActivity.this.binding.editLayout.sbAdjust.setThumb(FrameActivity.this.getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    /**
     * Both methods only toggle tvDone, so showLoading shows it and hideLoading hides it.
     */
    public void showLoading() {
        this.binding.tvDone.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        this.binding.tvDone.setVisibility(View.GONE);
    }

    void captureLayoutState() {
        // The sticker view's lock flag is flipped before the layout is drawn into
        // AppConfig.previewBitmap. exportImage flips it again, so it returns to its prior value once
        // export starts.
        this.binding.stickerView.setLocked(!this.binding.stickerView.isLocked());
        AppConfig.previewBitmap = captureLayoutBitmap(this.binding.rlStickers);
    }

    public Bitmap captureLayoutBitmap(RelativeLayout layout) {
        // Sized from the layout's current width and height; Bitmap.createBitmap throws
        // IllegalArgumentException when either is 0, so this needs a laid-out view.
        Bitmap returnedBitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // Lays the view out again at its current bounds before drawing it into the bitmap.
        layout.layout(layout.getLeft(), layout.getTop(), layout.getRight(), layout.getBottom());
        layout.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Copies the model into operationTxtEditor when a text sticker is selected, turning the
     * model's slots back into width, background, padding, spacing, color, alignment, size and
     * typeface.
     */
    @SuppressLint({"WrongConstant"})
    public void applyTextToView() {
        // The bold slot holds the full-width choice from the background panel's checkbox.
        if (this.currentTextModel.isBold()) {
            this.binding.operationTxtEditor.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        } else {
            this.binding.operationTxtEditor.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        }
        // The italic slot marks that a background color is set; offsetX holds that color, opacity
        // its alpha and lineCount its corner radius in dp.
        if (this.currentTextModel.isItalic()) {
            if (this.currentTextModel.getOffsetX() != 0) {
                this.binding.operationTxtEditor.setBackgroundColor(this.currentTextModel.getOffsetX());
            }
            if (this.currentTextModel.getOpacity() < 255) {
                int r = Color.red(this.currentTextModel.getOffsetX());
                int g = Color.green(this.currentTextModel.getOffsetX());
                int b = Color.blue(this.currentTextModel.getOffsetX());
                this.binding.operationTxtEditor.setBackgroundColor(Color.argb(this.currentTextModel.getOpacity(), r, g, b));
            }
            // A positive radius replaces the plain color with a rounded drawable that uses the
            // same color and alpha.
            if (this.currentTextModel.getLineCount() > 0) {
                GradientDrawable myGrad = new GradientDrawable();
                myGrad.setCornerRadius((float) ImageUtils.dpToPx(this, this.currentTextModel.getLineCount()));
                int r2 = Color.red(this.currentTextModel.getOffsetX());
                int g2 = Color.green(this.currentTextModel.getOffsetX());
                int b2 = Color.blue(this.currentTextModel.getOffsetX());
                myGrad.setColor(Color.argb(this.currentTextModel.getOpacity(), r2, g2, b2));
                this.binding.operationTxtEditor.setBackground(myGrad);
            }
        }
        // outlineWidth holds the vertical padding in dp, applied only when positive.
        if (this.currentTextModel.getOutlineWidth() > 0) {
            this.binding.operationTxtEditor.setPadding(this.binding.operationTxtEditor.getPaddingLeft(), ImageUtils.dpToPx(this, this.currentTextModel.getOutlineWidth()), this.binding.operationTxtEditor.getPaddingRight(), ImageUtils.dpToPx(this, this.currentTextModel.getOutlineWidth()));
        }
        if (this.currentTextModel.getRotation() > 0) {
            this.binding.operationTxtEditor.setPadding(this.currentTextModel.getRotation(), this.binding.operationTxtEditor.getPaddingTop(), this.currentTextModel.getRotation(), this.binding.operationTxtEditor.getPaddingBottom());
        }
        this.binding.operationTxtEditor.setText(this.currentTextModel.getText());
        this.binding.operationTxtEditor.setLetterSpacing(this.currentTextModel.getLetterSpacing());
        this.binding.operationTxtEditor.setLineSpacing(this.currentTextModel.getLineHeight(), this.currentTextModel.getMaxWidth());
        // The horizontal padding set on this line, dp of the rotation slot, is the one left on the
        // view; with 0 it becomes 0.
        this.binding.operationTxtEditor.setPadding(ImageUtils.dpToPx(this, this.currentTextModel.getRotation()), this.binding.operationTxtEditor.getPaddingTop(), ImageUtils.dpToPx(this, this.currentTextModel.getRotation()), this.binding.operationTxtEditor.getPaddingBottom());
        this.binding.operationTxtEditor.setTextColor(this.currentTextModel.getTextColor());
        // Gravity holds a View text-alignment code (2, 3 or 4 from the alignment buttons).
        this.binding.operationTxtEditor.setTextAlignment(this.currentTextModel.getGravity());
        this.binding.operationTxtEditor.setTextSize((float) this.currentTextModel.getTextSize());
        this.binding.operationTxtEditor.setTypeface(this.currentTextModel.getTypeface());
        this.binding.operationTxtEditor.invalidate();
    }

    /**
     * Builds the five action icons for the sticker view, each pairing a drawable, an int and a
     * label with its touch listener, in the order they are passed to setIcons.
     */
    void initStickerIcons() {
        final ActionIconSticker action_Remove = new ActionIconSticker(ContextCompat.getDrawable(this, R.drawable.close), 0, "REMOVE");
        action_Remove.setTouchListener(new FlipTouchListener());
        final ActionIconSticker action_Resize = new ActionIconSticker(ContextCompat.getDrawable(this, R.drawable.resize), 3, "ZOOM");
        action_Resize.setTouchListener(new ZoomIconAction());
        final ActionIconSticker action_Rotate = new ActionIconSticker(ContextCompat.getDrawable(this, R.drawable.rotate), 1, "FLIP");
        action_Rotate.setTouchListener(new RotateTouchListener());
        final ActionIconSticker action_Edit = new ActionIconSticker(ContextCompat.getDrawable(this, R.drawable.edit), 1, "EDIT");
        action_Edit.setTouchListener(new EditTouchListener());
        final ActionIconSticker action_Align = new ActionIconSticker(ContextCompat.getDrawable(this, R.drawable.mirror), 2, "ALIGN_HORIZONTALLY");
        action_Align.setTouchListener(new ZoomTouchListener());
        this.binding.stickerView.setIcons(Arrays.asList(new ActionIconSticker[]{action_Remove, action_Resize, action_Rotate, action_Edit, action_Align}));
        // The view starts unlocked, constrained, with borders shown, and reports sticker events to
        // stickerViewListener.
        this.binding.stickerView.setLocked(false);
        this.binding.stickerView.setConstrained(true);
        this.binding.stickerView.setShowBorder(true);
        this.binding.stickerView.setOnStickerListener(this.stickerViewListener);
    }

    /**
     * Wraps each drawable in a new DrawableSticker, so every call adds one more sticker.
     */
    void addSticker(Drawable drawable) {
        this.binding.stickerView.addSticker(new DrawableSticker(drawable));
    }

    /**
     * The panel buttons open through AdManager.handleAdClick, and their panel changes run in the
     * callback once the ad flow finishes; tvApply and tvDone handle the edit results.
     */
    @Override
    @RequiresApi(api = 26)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llEdit:
                AdManager.getInstance(this.activity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean completed) {
                        // Marks the adjustment panel as the active one, so tvApply commits
                        // blendedBitmap.
                        FrameActivity.this.filterSelected = Boolean.TRUE;
                        FrameActivity.this.effectSelected = Boolean.FALSE;
                        AppConfig.slideIn(FrameActivity.this.binding.editLayout.llEditView);
                        AppConfig.slideOut(FrameActivity.this.binding.mainLayout);
                        FrameActivity.this.binding.tvApply.setVisibility(View.VISIBLE);
                        FrameActivity.this.binding.tvDone.setVisibility(View.GONE);
                    }
                }, AdConfig.AdPlacement.ACTION_SAM);
                return;
            case R.id.llEffect:
                AdManager.getInstance(this.activity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean completed) {
                        FrameActivity.this.effectSelected = Boolean.TRUE;
                        FrameActivity.this.filterSelected = Boolean.FALSE;
                        // The effect adapter may be null when the effect list was empty, so its
                        // selection is restored only when it exists.
                        if (FrameActivity.this.effectAdapter != null) {
                            FrameActivity.this.effectAdapter.setSelectedIndex(FrameActivity.this.appliedEffectIndex);
                        }
                        AppConfig.slideIn(FrameActivity.this.binding.editLayout.llEffect);
                        AppConfig.slideOut(FrameActivity.this.binding.mainLayout);
                        FrameActivity.this.binding.tvApply.setVisibility(View.VISIBLE);
                        FrameActivity.this.binding.tvDone.setVisibility(View.GONE);
                    }
                }, AdConfig.AdPlacement.ACTION_SAM);
                return;
            case R.id.llFilter:
                AdManager.getInstance(this.activity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean completed) {
                        // The filter panel sets the same flags as the effect panel, so tvApply
                        // treats both list panels alike.
                        FrameActivity.this.effectSelected = Boolean.TRUE;
                        FrameActivity.this.filterSelected = Boolean.FALSE;
                        FrameActivity.this.filterAdapter.setSelectedIndex(FrameActivity.this.appliedFilterIndex);
                        AppConfig.slideIn(FrameActivity.this.binding.editLayout.llFilter);
                        AppConfig.slideOut(FrameActivity.this.binding.mainLayout);
                        FrameActivity.this.binding.tvApply.setVisibility(View.VISIBLE);
                        FrameActivity.this.binding.tvDone.setVisibility(View.GONE);
                    }
                }, AdConfig.AdPlacement.ACTION_SAM);
                return;
            case R.id.llReplaceImage:
                AdManager.getInstance(this.activity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean completed) {
                        // The "photoFrame" text and the replacing flag are left in AppConfig for
                        // the picker; request code 200 brings the result back to onActivityResult.
                        AppConfig.isReplacingImage = Boolean.TRUE;
                        AppConfig.pendingText = "photoFrame";
                        // Export leaves its saved file here: only a pick may come back through it.
                        AppConfig.selectedPath = null;
                        FrameActivity.this.activity.startActivityForResult(new Intent(FrameActivity.this.activity, ImageFolderActivity.class), 200);
                    }
                }, AdConfig.AdPlacement.ACTION_SAM);
                return;
            case R.id.llStickers:
                // Sticker mode is set before the ad flow, and the picker opens when it finishes.
                this.toolMode = EditorTool.STICKER;
                AdManager.getInstance(this.activity)
                        .handleAdClick(z -> openStickerPicker(z),
                                AdConfig.AdPlacement.MAIN_CLICK);
                return;
            case R.id.llText:
                AdManager.getInstance(this.activity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean completed) {
                        // Enters text mode with the tool strip and font grid hidden until text is
                        // confirmed in the keyboard editor.
                        FrameActivity.this.toolMode = EditorTool.TEXT;
                        FrameActivity.this.binding.rvTextToolControl.setVisibility(View.GONE);
                        FrameActivity.this.binding.rvFont.setVisibility(View.GONE);
                        AppConfig.slideOut(FrameActivity.this.binding.mainLayout);
                        AppConfig.slideIn(FrameActivity.this.binding.addTextLayout);
                        FrameActivity.this.openTextEditor();
                    }
                }, AdConfig.AdPlacement.ACTION_SAM);
                return;
            case R.id.tvApply:
                if (this.effectSelected.booleanValue()) {
                    // The previewed indices become the committed ones and the preview bitmap
                    // becomes the edited image.
                    this.appliedFilterIndex = this.filterIndex;
                    this.appliedEffectIndex = this.effectIndex;
                    this.filterAdapter.setSelectedIndex(this.appliedFilterIndex);
                    this.effectAdapter.setSelectedIndex(this.appliedEffectIndex);
                    this.appliedFilterBitmap = this.previewBitmap;
                    this.appliedFilterName = this.previewFilterName;
                    AppConfig.editedBitmap = this.appliedFilterBitmap;
                    this.baseBitmap = AppConfig.editedBitmap;
                    this.currentBitmap = this.baseBitmap;
                    this.binding.ivUser.setImageBitmap(this.appliedFilterBitmap);
                } else if (this.filterSelected.booleanValue()) {
                    // Clearing the filter bitmap makes refreshPreview take the adjustment branch
                    // from now on.
                    this.appliedFilterBitmap = null;
                    this.appliedBlendBitmap = this.blendedBitmap;
                    AppConfig.editedBitmap = this.appliedBlendBitmap;
                    this.baseBitmap = AppConfig.editedBitmap;
                    this.binding.ivUser.setImageBitmap(this.blendedBitmap);
                }
                // applyPhotoBitmap then sets AppConfig.editedBitmap back to sourceBitmap and
                // refreshPreview re-runs the committed filter or adjustment over it, so the shown
                // image is rebuilt from the source.
                applyPhotoBitmap();
                closeEditPanels();
                return;
            case R.id.tvDone:
                // Adjust values are reset and the composed image is captured into
                // AppConfig.previewBitmap before the ad flow and export start.
                this.adjustValue0 = 0;
                this.adjustValue1 = 0;
                this.adjustValue2 = 0;
                this.adjustValue3 = 0;
                this.adjustValue4 = 0;
                captureLayoutState();
                AdManager.getInstance(this.activity)
                        .handleAdClick(z -> exportImage(z), AdConfig.AdPlacement.MAIN_CLICK);
                return;
            default:
                return;
        }
    }

    /**
     * Loads the photo from the intent, starts font downloads, and builds every control; the layout
     * listener is registered before applyPhotoBitmap so the canvas size is tracked from the first
     * layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityFrameBinding.inflate(getLayoutInflater());
        View view = this.binding.getRoot();
        setContentView(view);
        this.activity = this;
        this.gpuImage = new GPUImage(this);
        // The "img" extra is the path both load calls read; the intent must also carry an extras
        // bundle, since getExtras() is dereferenced for "isCapture".
        this.imagePath = getIntent().getStringExtra("img");
        this.binding.ivUser.setOnTouchListener(new MultiTouchListener());
        Log.e("TAG", "onCreate ----> image_path FramActivity======} : " + this.imagePath);
        this.isCapture = Boolean.valueOf(getIntent().getExtras().getBoolean("isCapture"));
        this.fontNames = new FontLoader().getFontNames();
        // Records this activity's simple class name with FALSE in the shared banner map.
        com.allara.bokeh.utils.AppConfig.mOpenBannerAdsActivitys.put(this.activity.getClass().getSimpleName(), Boolean.FALSE);
        // The banner is shown only when the first banner id is non-empty; the list must hold at
        // least one entry.
        if (!AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {
            AdManager.getInstance(this.activity).showAdMobBanner(this.binding.collpasingBannerView);
        } else {
            this.binding.collpasingBannerView.setVisibility(View.GONE);
        }
        // Local fonts fill the list first; each requestFont result is appended after them.
        this.stickerFonts = FontLoader.loadFontItems(this.activity);
        for (int i = 0; i < this.fontNames.size(); i++) {
            requestFont(this.fontNames.get(i), i);
        }
        if (this.isCapture.booleanValue()) {
            // A captured photo is rotated 90 degrees after loading; a picked one is used as
            // loaded.
            this.sourceBitmap = EditorUtils.rotateBitmap(BitmapLoader.loadBitmap(this.activity, this.imagePath), 90.0f);
        } else {
            this.sourceBitmap = BitmapLoader.loadBitmap(this.imagePath);
        }
        if (!com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            loadAds();
        }
        setupCanvasLayoutListener();
        applyPhotoBitmap();
        // The adjust listener reads blendAdapter only when the bar changes, so creating the
        // adapter later in this method is early enough.
        initAdjustListeners();
        loadPhotoFrames();
        initStickerIcons();
        // The tool strip, font grid and color adapters must exist before any text sticker is
        // selected, since syncControlsFromModel uses them all.
        initToolList();
        initFontControls();
        initTextColorControls();
        initStyleControls();
        initBackgroundControls();
        initTextControls();
        this.blendItems = EditorUtils.getAdjustmentItems();
        if (this.blendItems.size() != 0) {
            this.blendAdapter = new FilterAdapter(this, this.blendItems, this);
            this.binding.editLayout.rvAdjust.setAdapter(this.blendAdapter);
        }
        this.binding.textColorView.gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FrameActivity.this.binding.textColorView.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 130 is View.FOCUS_DOWN: after 500 ms the panel's scroll view scrolls to
                        // its bottom.
                        FrameActivity.this.binding.textColorView.scrollView.fullScroll(130);
                    }
                }, 500);
            }
        });
        this.binding.textAlignView.gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FrameActivity.this.binding.textAlignView.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FrameActivity.this.binding.textAlignView.scrollView.fullScroll(130);
                    }
                }, 500);
            }
        });
        this.binding.textBgView.gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FrameActivity.this.binding.textBgView.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FrameActivity.this.binding.textBgView.scrollView.fullScroll(130);
                    }
                }, 500);
            }
        });
        this.binding.textStyleView.gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Style panel scrolls whichever of its border or shadow panes is showing;
                // rlBorder and rlShadow are the scrolling views here.
                if (FrameActivity.this.binding.textStyleView.rlBorder.getVisibility() == View.VISIBLE) {
                    FrameActivity.this.binding.textStyleView.rlBorder.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FrameActivity.this.binding.textStyleView.rlBorder.fullScroll(130);
                        }
                    }, 500);
                } else if (FrameActivity.this.binding.textStyleView.rlShadow.getVisibility() == View.VISIBLE) {
                    FrameActivity.this.binding.textStyleView.rlShadow.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            FrameActivity.this.binding.textStyleView.rlShadow.fullScroll(130);
                        }
                    }, 500);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // Ads load either here or in onCreate, depending on the same shared preference flag.
        super.onResume();
        if (com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            loadAds();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the font thread's looper after pending messages are handled and drops the handler
        // so it is not reused.
        if (this.fontHandler != null) {
            this.fontHandler.getLooper().quitSafely();
            this.fontHandler = null;
        }
        super.onDestroy();
    }

    /**
     * Fills the text tool strip from EditorUtils.getEditorTools; onToolSelected receives its
     * clicks.
     */
    public void initToolList() {
        this.toolItems = EditorUtils.getEditorTools();
        this.binding.rvTextToolControl.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        this.toolAdapter = new ToolsAdapter(this, this.toolItems, this);
        this.binding.rvTextToolControl.setAdapter(this.toolAdapter);
    }

    /**
     * Points sbAdjust at one adjustment and moves the bar to its saved value; when that differs
     * from the bar's current value, setProgress fires the adjust listener, which stores the value
     * again and re-renders.
     */
    @Override
    public void onFilterSelected(EffectItem item, int position) {
        this.adjustIndex = position;
        if (position == 0) {
            this.binding.editLayout.sbAdjust.setProgress(this.adjustValue0);
        } else if (position == 1) {
            this.binding.editLayout.sbAdjust.setProgress(this.adjustValue1);
        } else if (position == 2) {
            this.binding.editLayout.sbAdjust.setProgress(this.adjustValue2);
        } else if (position == 3) {
            this.binding.editLayout.sbAdjust.setProgress(this.adjustValue3);
        } else if (position == 4) {
            this.binding.editLayout.sbAdjust.setProgress(this.adjustValue4);
        }
    }

    /**
     * Previews one filter or effect over the bitmap held by the chosen item without committing it;
     * tvApply commits, and back restores currentBitmap.
     */
    @Override
    public void onEffectSelected(NamedBitmap item, String filterType2, int index) {
        this.filterType = filterType2;
        this.previewFilterName = item.getName();
        if (filterType2.equals("filter")) {
            this.filterIndex = index;
            this.gpuImage.setFilter(EditorUtils.createPresetFilter(this.activity, index));
            this.filterAdapter.setSelectedIndex(index);
        } else if (filterType2.equals("effect")) {
            this.effectIndex = index;
            this.gpuImage.setFilter(EditorUtils.getBlendFilter(index));
            this.effectAdapter.setSelectedIndex(index);
        }
        this.previewBitmap = this.gpuImage.getBitmapWithFilterApplied(item.getBitmap());
        this.binding.ivUser.setImageBitmap(this.previewBitmap);
    }

    /**
     * Shows the chosen frame bitmap; with unlockFrame the flag at position is cleared and the
     * adapter redraws, so position must be within frameFlags.
     */
    public void applyFrameBitmap(Bitmap bitmap, Boolean unlockFrame, int position) {
        this.binding.ivFrame.setImageBitmap(bitmap);
        if (unlockFrame) {
            this.frameFlags.set(position, Boolean.FALSE);
            this.photoFrameAdapter.setLockedFlags(this.frameFlags);
            this.photoFrameAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 only redisplays AppConfig.editedBitmap.
        if (requestCode == 100) {
            this.binding.ivUser.setImageBitmap(AppConfig.editedBitmap);
        } else if (requestCode == 200) {
            // A picked path is taken once and then cleared, so a later result without a pick
            // leaves the photo unchanged.
            AppConfig.isReplacingImage = Boolean.FALSE;
            String selectedPath = AppConfig.selectedPath;
            if (selectedPath != null) {
                this.imagePath = selectedPath;
                AppConfig.selectedPath = null;
                initCanvasSize();
                // After the reload, AppConfig.editedBitmap is the newly loaded source, so both
                // fields point at it even when refreshPreview displayed a filtered image.
                this.currentBitmap = this.baseBitmap = AppConfig.editedBitmap;
            }
        } else if (requestCode == 300) {
            // Adds every bitmap in StickersActivity.stickerBitmaps, each as a separate sticker.
            for (int i = 0; i < StickersActivity.stickerBitmaps.size(); i++) {
                addSticker(new BitmapDrawable(getResources(), StickersActivity.stickerBitmaps.get(i)));
            }
        }
    }

    /**
     * Closes the topmost open layer first: a filter or effect preview (restoring currentBitmap),
     * the adjustment panel, or the text layout; with only mainLayout showing it resets the
     * adjustments and shows the rating dialog instead of leaving.
     */
    @Override
    public void onBackPressed() {
        if (this.binding.editLayout.llFilter.getVisibility() == View.VISIBLE) {
            closeEditPanels();
            // Drops an unapplied preview by showing the last committed image.
            this.binding.ivUser.setImageBitmap(this.currentBitmap);
        } else if (this.binding.editLayout.llEffect.getVisibility() == View.VISIBLE) {
            closeEditPanels();
            this.binding.ivUser.setImageBitmap(this.currentBitmap);
        } else if (this.binding.editLayout.llEditView.getVisibility() == View.VISIBLE) {
            closeEditPanels();
        } else if (this.binding.mainLayout.getVisibility() == View.GONE) {
            if (this.binding.addTextLayout.getVisibility() == View.VISIBLE) {
                AppConfig.slideOut(this.binding.addTextLayout);
            } else if (this.binding.editLayout.llEditView.getVisibility() == View.VISIBLE) {
                if (this.appliedBlendBitmap == null) {
                    this.adjustValue0 = 0;
                    this.adjustValue1 = 0;
                    this.adjustValue2 = 0;
                    this.adjustValue3 = 0;
                    this.adjustValue4 = 0;
                    this.binding.ivUser.setImageBitmap(this.baseBitmap);
                    if (this.blendItems.size() != 0) {
                        this.binding.editLayout.rvAdjust.setAdapter(this.blendAdapter);
                    }
                }
                AppConfig.slideOut(this.binding.editLayout.llEditView);
            }
            // Hides sticker borders as mainLayout slides back in.
            this.binding.stickerView.setShowBorder(false);
            AppConfig.slideIn(this.binding.mainLayout);
        } else {
            this.adjustValue0 = 0;
            this.adjustValue1 = 0;
            this.adjustValue2 = 0;
            this.adjustValue3 = 0;
            this.adjustValue4 = 0;
            // The activity is not finished here; the rating dialog is shown instead.
            AppUtils.showRatingDialog(this.activity);
        }
    }
}
