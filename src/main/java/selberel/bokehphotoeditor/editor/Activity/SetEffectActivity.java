/*
 * Builds the final composition screen, where a cut-out person is layered over a chosen background
 * and can be given a shadow, glow border, colour adjustments, filters, text and stickers. The
 * person layer and the shadow layer live in moveStickerView: onLayoutReady adds them once, and
 * every later control swaps one of them with replaceSecondStickerKeepTransform (shadow) or
 * replaceCurrentStickerKeepTransform (person). Background and overlay images fill bgImgView and
 * fgImgView from category URLs, from the gallery or from other screens through onActivityResult.
 * Text and picture stickers sit in a separate stickerView, and the text being edited is mirrored
 * in operationTxtEditor through the shared TextStyle held in textSticker. Live shadow and glow
 * values sit beside saved copies, so Apply keeps them and Back restores them. Static AppConfig
 * fields, chiefly editedBitmap, must be set before this screen opens.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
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
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import listener.AdCallback;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.adapter.ColorOptionAdapter;
import selberel.bokehphotoeditor.editor.adapter.EffectAdapter;
import selberel.bokehphotoeditor.editor.adapter.EffectFilterAdapter;
import selberel.bokehphotoeditor.editor.adapter.FilterAdapter;
import selberel.bokehphotoeditor.editor.adapter.IndexSelectListener;
import selberel.bokehphotoeditor.editor.adapter.TabAdapter;
import selberel.bokehphotoeditor.editor.adapter.ToolsAdapter;
import selberel.bokehphotoeditor.editor.model.ColorPair;
import selberel.bokehphotoeditor.editor.model.EffectItem;
import selberel.bokehphotoeditor.editor.model.NamedBitmap;
import selberel.bokehphotoeditor.editor.model.ShareLinks;
import selberel.bokehphotoeditor.editor.model.ToolItem;
import selberel.bokehphotoeditor.editor.stickerview.OnValueChangeListener;
import selberel.bokehphotoeditor.editor.stickerview.StickerColorPalette;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.editor.util.AppUtils;
import selberel.bokehphotoeditor.editor.util.EditorTool;
import selberel.bokehphotoeditor.editor.util.EditorUtils;
import selberel.bokehphotoeditor.editor.util.ImageUtils;
import selberel.bokehphotoeditor.editor.util.MyApp;
import selberel.bokehphotoeditor.stickersView.StickerDrawable;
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
import selberel.bokehphotoeditor.stickersView2.TextSticker;
import selberel.bokehphotoeditor.stickersView2.TextStyle;
import selberel.bokehphotoeditor.stickersView2.ZoomIconAction;
import selberel.bokehphotoeditor.stickersView2.ZoomTouchListener;

import app.binding.ActivitySetEffectBinding;
import app.binding.ShadowLayoutBinding;

/**
 * Each interface feeds one set of callbacks: clicks on the toolbar and panels come to onClick,
 * category tab taps to onIndexSelected, colour picks from ColorOptionAdapter to onValueChange,
 * text tool picks to onToolSelected, filter and effect thumbnails to onEffectSelected, and
 * adjustment rows to onFilterSelected.
 */
public class SetEffectActivity extends BaseActivity implements View.OnClickListener, IndexSelectListener, OnValueChangeListener, ToolsAdapter.ToolSelectListener,
        EffectFilterAdapter.EffectSelectionListener, FilterAdapter.FilterSelectListener {
    private static final String TAG = "SetEffectActivity";
    /**
     * Request code for the sticker picker, compared in onActivityResult; it is static and mutable,
     * so any change must happen before performPendingAction launches the picker.
     */
    public static int stickerRequestCode = 250;
    /**
     * Set by the caller before this screen starts; initViews copies it into categoryIndex and uses
     * it both as a scroll position and as a flat index into shareLinks.
     */
    public static int categoryId;
    /**
     * Holds the raw progress of the text opacity seekbar, from 0 = opaque upward; the alpha
     * actually used is 255 minus this value.
     */
    public static int textTransparency = 100;
    Intent intent;
    /**
     * Style of the text sticker being edited; its fields also hold the state of every text
     * control, so any text listener that fires before a sticker exists or is selected would
     * dereference null.
     */
    private TextStyle textSticker;
    Activity activity;
    /**
     * Either "stickers" or "done"; it is set before an ad is shown, and performPendingAction reads
     * it in the ad callback to choose the next screen.
     */
    String pendingAction;
    ImageView pngImageView;
    ImageView bgListImageView;
    ImageView galleryImageView;
    LinearLayout staticView;
    ActivitySetEffectBinding binding;
    /**
     * The person cut-out as last loaded from AppConfig.editedBitmap; it is reassigned only in
     * initViews and in the 100 and 110 result branches.
     */
    Bitmap baseBitmap;
    /**
     * The shadow bitmap most recently built by createShadowBitmap; the seekbars rebuild it from
     * currentBitmap, and Apply and reset redraw the shadow layer from it.
     */
    Bitmap previewBitmap;
    /**
     * The person bitmap that has the confirmed filter or adjustment; shadow and glow rebuilds
     * start from it, so it has to be updated whenever a result is confirmed.
     */
    Bitmap currentBitmap;
    /**
     * Live shadow colour changed by onValueChange outside border mode; savedShadowColor is the
     * copy restored on Back.
     */
    int shadowColor;
    FilterAdapter filterAdapter;
    int savedShadowColor;
    ColorOptionAdapter colorAdapter;
    GPUImage gpuImage;
    EffectFilterAdapter filterListAdapter;
    EffectFilterAdapter effectListAdapter;
    /**
     * Either "filter" or "effect", recorded by onEffectSelected so the result branches reapply the
     * same kind of GPUImage filter to a new person bitmap.
     */
    String filterType;
    /**
     * Preview of the filter or effect that is selected but not yet confirmed; tvApply promotes it
     * to applyFilterBitmap.
     */
    Bitmap filteredBitmap;
    /**
     * Confirmed filter result; when it is non-null, a new person bitmap gets the same filter
     * again.
     */
    Bitmap applyFilterBitmap;
    /**
     * Preview of the adjustment group from the last sbAdjust change; tvApply in person mode
     * promotes it.
     */
    Bitmap adjustedBitmap;
    /**
     * Confirmed adjustment result; when it is non-null, a new person bitmap gets the adjustment
     * group again, and onBackPressed resets the sliders only while it is null.
     */
    Bitmap applyAdjustBitmap;
    public ColorPickerAdapter textColorAdapter;
    public ColorPickerAdapter borderAdapter;
    /**
     * Flat item index of the initial category, copied from categoryId.
     */
    int categoryIndex;
    public ColorPickerAdapter shadowAdapter;
    EffectAdapter effectAdapter;
    public ColorPickerAdapter bgAdapter;
    TabAdapter tabAdapter;
    public FontAdapter fontAdapter;
    LinearLayoutManager tabLayoutManager;
    private FontAdapter.OnFontSelectedListener fontSelectListener;
    LinearLayoutManager effectLayoutManager;
    private ColorPickerAdapter.OptionListener selectListener;
    private KeyImeListener keyImeListener;
    private KeyImeListener.TextInputListener textInputListener;
    TextSticker currentTextSticker;
    private ToolsAdapter toolsAdapter;
    /**
     * Flattened list of every item from every category, in category order; positions in
     * Photo_RecyclerView index into it.
     */
    ArrayList<ShareLinks> shareLinks = new ArrayList<>();
    /**
     * tabTitles, tabStarts, tabCounts and tabEnds are parallel per-category lists filled by
     * loadStickerCategories; entry i of each describes category i.
     */
    ArrayList<String> tabTitles = new ArrayList<>();
    ArrayList<Integer> tabStarts = new ArrayList<>();
    ArrayList<Integer> tabCounts = new ArrayList<>();
    ArrayList<Integer> tabEnds = new ArrayList<>();
    /**
     * Shadow alpha from sbRadius, passed to createShadowBitmap as shadowAlpha; at 20 the shadow is
     * drawn fully transparent.
     */
    int shadowOpacity = 155;
    /**
     * Shadow blur radius from sbIntensity; 0 means no BlurMaskFilter is set.
     */
    int shadowBlur = 5;

    /**
     * The saved* fields are the last applied values; saveCurrentValues writes them on Apply and
     * resetValuesAndPreview copies them back into the live fields on Back.
     */
    int savedShadowOpacity = 155;
    int savedShadowBlur = 5;
    ArrayList<Integer> colorList = new ArrayList<>();
    /**
     * Glow strength from sbGlow, passed as the second argument of EditorUtils.addGlow.
     */
    int glowValue = 0;
    /**
     * Border and glow colour for the person layer, chosen in border mode.
     */
    int selectedColor = Color.WHITE;
    /**
     * Glow radius from sbBorderSize, passed as the third argument of EditorUtils.addGlow.
     */
    int radiusValue = 0;

    int savedGlowValue = 0;
    int savedColor = Color.WHITE;
    int savedRadiusValue = 0;
    /**
     * When true, colour picks recolour the person's glow border; when false they recolour the
     * shadow. llPersonBorder and llShadow toggle it.
     */
    boolean isPersonBorderMode = false;
    ArrayList<NamedBitmap> filterItems = new ArrayList<>();
    ArrayList<NamedBitmap> effectItems = new ArrayList<>();
    /**
     * selected* indexes follow the thumbnail being previewed; applied* indexes change only on
     * tvApply and are the ones reused for later bitmaps.
     */
    int selectedFilterIndex = 0;
    int appliedFilterIndex = 0;
    int selectedEffectIndex = 0;
    int appliedEffectIndex = 0;
    private List<ToolItem> toolItems = new ArrayList<>();
    /**
     * Which sticker panel is open; the sticker listener and close methods use it to decide which
     * panel to close or open on each sticker event.
     */
    private EditorTool activeTool = EditorTool.NONE;
    /**
     * Guard for the text controls: touch handlers set it true and code that syncs the controls
     * sets it false, so most listeners ignore programmatic setProgress or setChecked calls and
     * change the style only on real user input.
     */
    boolean isUserInteracting = false;
    int accentColorRes = R.color.colorPrimary;
    int neutralColorRes = R.color.black;
    ArrayList<FontItem> fontItems = new ArrayList<>();
    ArrayList<String> fontNames = new ArrayList<>();
    /**
     * Remembered border colour index, reapplied when the border tab opens again.
     */
    int borderIndex = 3;
    /**
     * Remembered border width; it is recorded before the guard in the border seekbar, so
     * programmatic progress changes update it too.
     */
    int shadowOpacityValue = 10;
    /**
     * Remembered shadow colour index, used by the Style tool to redraw the shadow.
     */
    int shadowStyleIndex = 4;
    /**
     * Remembered shadow-offset progress, where 15 is centred; the default 5 gives an offset of
     * -(15 - 5) = -10.
     */
    int shadowOffsetValue = 5;
    Boolean isPersonMode;
    /**
     * The chained assignment also sets isPersonMode to FALSE; without it isPersonMode would stay
     * null and unboxing it in tvApply would throw.
     */
    Boolean isEffectMode = isPersonMode = Boolean.FALSE;
    /**
     * Which adjustment sbAdjust edits: 0 gamma, 1 highlight, 2 brightness, 3 contrast, 4
     * saturation; onFilterSelected sets it.
     */
    int progressMode = 0;
    /**
     * One progress per adjustment mode, so switching modes restores each slider position; tv_done
     * and parts of onBackPressed reset them to 0.
     */
    int gammaProgress = 0;
    int highlightProgress = 0;
    int brightnessProgress = 0;
    int contrastProgress = 0;
    int saturationProgress = 0;
    /**
     * Adjustment rows shown in rvAdjust; filterAdapter exists only when this list is non-empty.
     */
    ArrayList<EffectItem> presetItems = new ArrayList<>();

    /**
     * Switches panels in response to stickerView events, so that only the sticker panel or only
     * the text panel is open at a time.
     */
    StickerView.StickerViewListener stickerListener = new StickerView.StickerViewListener() {
        @Override
        public void onStickerDeleted(@NonNull Sticker sticker) {
            // A deleted sticker closes its panel only when that panel is the open one.
            if (sticker instanceof DrawableSticker) {
                if (activeTool == EditorTool.STICKER) {
                    closeStickerPanel();
                }
            } else if (sticker instanceof TextSticker) {
                if (activeTool == EditorTool.TEXT) {
                    closeTextPanel();
                }
            }
        }

        @Override
        public void onStickerDeselected() {
            // Tapping empty space closes whichever sticker panel is open.
            if (activeTool == EditorTool.TEXT) {
                closeTextPanel();
            } else if (activeTool == EditorTool.STICKER) {
                closeStickerPanel();
            }
        }

        @Override
        public void onStickerSelected(@NonNull Sticker sticker) {
            // Selecting a picture sticker first closes a text panel that is open, then puts the
            // screen in sticker mode and hides every text sub-panel.
            if (sticker instanceof DrawableSticker) {
                if (activeTool == EditorTool.TEXT) {
                    AppConfig.slideOut(binding.addTextLayout);
                    activeTool = EditorTool.NONE;
                    toolsAdapter.setSelection("");
                }
                if (activeTool != EditorTool.STICKER) {
                    closeStickerPanel();
                    hideStickerView();
                    activeTool = EditorTool.STICKER;
                }
                setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
            } else if (sticker instanceof TextSticker) {
                // Selecting a text sticker moves from sticker mode to text mode and slides the
                // text panel in once; a second selection while already in text mode skips the
                // slide.
                if (activeTool == EditorTool.STICKER) {
                    activeTool = EditorTool.NONE;
                }
                if (activeTool != EditorTool.TEXT) {
                    hideStickerView();
                    AppConfig.slideOut(binding.llMain);
                    AppConfig.slideIn(binding.addTextLayout);
                    activeTool = EditorTool.TEXT;
                }
                TextSticker newData = (TextSticker) sticker;
                textSticker = newData.getTextStyle();

                // The style comes from the event's sticker, but the sticker object kept for later
                // writes is read from stickerView's current sticker.
                currentTextSticker = (TextSticker) binding.stickerView.getCurrentSticker();
                // isUserInteracting goes false before syncControlsWithSticker so the setProgress
                // calls it makes do not write back into the style; applyTextSticker then redraws
                // operationTxtEditor from the same style.
                isUserInteracting = false;
                syncControlsWithSticker();
                applyTextSticker();
            }
        }

        @Override
        public void onStickerClicked(@NonNull Sticker sticker) {
            Log.d("TouchDown", "Is It Hear2");
            if (sticker instanceof TextSticker) {
                Log.d("TouchDown", "Is It Hear");
                // Acts only when the text panel is hidden, so repeated taps on a text sticker with
                // the panel open change nothing.
                if (binding.addTextLayout.getVisibility() == View.GONE) {
                    binding.stickerView.setShowBorder(true);
                    AppConfig.slideIn(binding.addTextLayout);
                    binding.addTextLayout.setVisibility(View.VISIBLE);
                    binding.fgImgView.setVisibility(View.VISIBLE);
                    binding.bgImgView.setVisibility(View.VISIBLE);
                    // Index 1 is the Font tool; together with the visibility call that follows,
                    // the font grid opens by default.
                    toolsAdapter.selectTool(1);
                    setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);
                    // The else-if chain slides out only the first visible panel found, checking
                    // the main toolbar first.
                    if (binding.llMain.getVisibility() == View.VISIBLE) {
                        AppConfig.slideOut(binding.llMain);
                    } else if (binding.mainPanel.llRoot.getVisibility() == View.VISIBLE) {
                        AppConfig.slideOut(binding.mainPanel.llRoot);
                        Log.d("TouchDown", "llMain2");
                    } else if (binding.mainPanel.llFilter.getVisibility() == View.VISIBLE) {
                        AppConfig.slideOut(binding.mainPanel.llFilter);
                        Log.d("TouchDown", "llFilter");
                    } else if (binding.mainPanel.llEffect.getVisibility() == View.VISIBLE) {
                        AppConfig.slideOut(binding.mainPanel.llEffect);
                        Log.d("TouchDown", "llEffect");
                    }
                    // The person and shadow layers are locked so dragging acts on the text
                    // sticker.
                    binding.moveStickerView.setLocked(true);
                    binding.moveStickerView.setEnabled(true);
                    activeTool = EditorTool.TEXT;
                }
            }
        }

        @Override
        public void onStickerEditRequested(@NonNull Sticker sticker) {
            // Editing hides the sticker and opens the keyboard prefilled from its style; on
            // confirm, the sticker that getLastHandlingSticker returns is removed and a new
            // TextSticker with the edited style is added in its place.
            if (sticker instanceof TextSticker) {
                // Static flag shared through AppConfig, set while the keyboard editor is open.
                AppConfig.isProcessing = Boolean.TRUE;
                if (activeTool == EditorTool.STICKER) {
                    activeTool = EditorTool.TEXT;
                }
                sticker.setVisible(false);
                binding.rvFont.setVisibility(View.GONE);
                binding.rvTextToolControl.setVisibility(View.GONE);
                // Clearing the handling sticker stops stickerView from drawing a border or icons
                // on the hidden sticker while the keyboard is up.
                binding.stickerView.setHandlingSticker(null);
                keyImeListener = KeyImeListener.attachWithStyle(SetEffectActivity.this, currentTextSticker.getTextStyle(), binding.operationTxtEditor);
                textInputListener = new KeyImeListener.TextInputListener() {
                    @Override
                    public void onTextConfirmed(TextStyle style) {
                        textSticker = style;
                        binding.stickerView.getStickers().remove(binding.stickerView.getLastHandlingSticker());
                        // A new TextSticker replaces the old one, so its size follows the new
                        // style and is not kept from the old sticker's transform.
                        currentTextSticker = new TextSticker(SetEffectActivity.this);
                        binding.stickerView.addSticker(currentTextSticker);
                        isUserInteracting = false;
                        syncControlsWithSticker();
                        activeTool = EditorTool.TEXT;
                        currentTextSticker.setTextStyle(textSticker);
                        toolsAdapter.selectTool(1);
                        binding.rvTextToolControl.setVisibility(View.VISIBLE);
                        setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);
                    }

                    @Override
                    public void onTextCancelled() {
                        // The branch that removes the sticker is taken only when the editor text
                        // equals the empty string; otherwise the font panel returns and the hidden
                        // sticker is redrawn.
                        if (binding.operationTxtEditor.getText().equals("")) {
                            binding.rvTextToolControl.setVisibility(View.GONE);
                            activeTool = EditorTool.TEXT;
                            onBackPressed();
                            binding.stickerView.getStickers().remove(binding.stickerView.getLastHandlingSticker());
                        } else {
                            toolsAdapter.selectTool(1);
                            setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);
                            binding.stickerView.refresh();
                        }
                    }
                };
                keyImeListener.setTextInputListener(textInputListener);
            }
        }

        @Override
        public void onStickerTouched(@NonNull Sticker sticker) {
            // Any touch on a sticker shows the border again, since showTextLayout can hide it.
            binding.stickerView.setShowBorder(true);
        }

        // The remaining callbacks are required by StickerViewListener and do nothing here.
        @Override
        public void onStickerDragFinished(@NonNull Sticker sticker) {
        }

        @Override
        public void onStickerZoomFinished(@NonNull Sticker sticker) {
        }

        @Override
        public void onStickerFlipped(@NonNull Sticker sticker) {
        }

        @Override
        public void onTouchDown(float x, float y) {
        }

        @Override
        public void onTouchMove(float sx, float sy) {
        }

        @Override
        public void onTouchUp(float r, float r1) {
        }
    };

    /**
     * Lazily created by getFontHandler on a background HandlerThread for downloadable font
     * requests; onDestroy quits its looper.
     */
    private Handler fontHandler = null;

    /**
     * Builds new RelativeLayout.LayoutParams, so any margins or rules in the view's previous
     * params are dropped; onLayoutReady uses it to size the square canvas.
     */
    public static void setLayoutSize(int width, int height, RelativeLayout relativeLayout) {
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
    }

    /**
     * Installs the five corner icons on text and picture stickers; the int passed to each
     * ActionIconSticker is its position argument and the touch listener sets what a tap on it
     * does.
     */
    void setupStickerIcons() {
        ActionIconSticker removeIcon = new ActionIconSticker(
                ContextCompat.getDrawable(this, 2131230987),
                0,
                "REMOVE"
        );
        removeIcon.setTouchListener(new FlipTouchListener());
        ActionIconSticker zoomIcon = new ActionIconSticker(
                ContextCompat.getDrawable(this, 2131230991),
                3,
                "ZOOM"
        );
        zoomIcon.setTouchListener(new ZoomIconAction());
        ActionIconSticker flipIcon = new ActionIconSticker(
                ContextCompat.getDrawable(this, 2131230990),
                1,
                "FLIP"
        );
        flipIcon.setTouchListener(new RotateTouchListener());

        ActionIconSticker editIcon = new ActionIconSticker(
                ContextCompat.getDrawable(this, 2131230989),
                1,
                "EDIT"
        );
        editIcon.setTouchListener(new EditTouchListener());
        ActionIconSticker alightIcon = new ActionIconSticker(
                ContextCompat.getDrawable(this, 2131230988),
                2,
                "ALIGN_HORIZONTALLY"
        );
        alightIcon.setTouchListener(new ZoomTouchListener());
        // The icons are passed in this list order.
        binding.stickerView.setIcons(Arrays.asList(removeIcon, zoomIcon, flipIcon, editIcon, alightIcon));
        // Stickers can move, stay inside the view bounds and show a border; the listener must be
        // set here, otherwise selection events would not switch panels.
        binding.stickerView.setLocked(false);
        binding.stickerView.setConstrained(true);
        binding.stickerView.setShowBorder(true);
        binding.stickerView.setOnStickerListener(stickerListener);
    }

    /**
     * Builds the three-column font grid from the fonts loaded so far; fonts that arrive later
     * through requestFont are appended to the same fontItems list and announced with
     * notifyItemInserted.
     */
    private void setupFontControls() {
        binding.rvFont.setLayoutManager(new GridLayoutManager(this, 3));

        // The adapter is created only when fontItems already holds fonts; the listener set below
        // needs fontAdapter to exist.
        if (fontItems.size() != 0) {
            fontAdapter = new FontAdapter(this, fontItems);
            binding.rvFont.setAdapter(fontAdapter);
        }

        fontSelectListener = new FontAdapter.OnFontSelectedListener() {
            @Override
            public void onFontSelected(final Typeface typeface, final int adapterPosition) {
                // The typeface goes to the preview editor at once, so its new size can be measured
                // before the style stores it.
                fontAdapter.setSelectedPosition(adapterPosition);
                binding.operationTxtEditor.setTypeface(typeface);
                // The 100 ms delay gives operationTxtEditor a layout pass with the new typeface,
                // so the measured height and width copied into setAlignment and setKerning match
                // it; setEllipsize keeps the grid position that syncControlsWithSticker reads
                // back.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        textSticker.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                        textSticker.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                        textSticker.setTypeface(typeface);
                        textSticker.setEllipsize(adapterPosition);
                        currentTextSticker.setTextStyle(textSticker);
                    }
                }, 100);
            }
        };
        fontAdapter.setOnFontSelectedListener(fontSelectListener);
    }

    /**
     * Wires the alignment buttons and the letter-spacing and line-spacing seekbars; each change is
     * applied to operationTxtEditor first and then copied into textSticker with the editor's
     * measured size.
     */
    private void setupTextStyleControls() {
        binding.textAlignView.ivAlignLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Start alignment: gravity is stored, the editor realigned, the text rewritten
                // with a trailing space and then set again trimmed, and the measured size stored
                // before the sticker is updated.
                textSticker.setGravity(View.TEXT_ALIGNMENT_TEXT_START);
                binding.operationTxtEditor.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                binding.operationTxtEditor.setText(binding.operationTxtEditor.getText().toString().trim() + " ");
                binding.operationTxtEditor.setText(binding.operationTxtEditor.getText().toString().trim());
                textSticker.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                textSticker.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(textSticker);
                updateAlignmentIcons(textSticker);
            }
        });
        binding.textAlignView.ivAlignCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Centre alignment follows the same steps as start alignment.
                textSticker.setGravity(View.TEXT_ALIGNMENT_CENTER);
                binding.operationTxtEditor.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                binding.operationTxtEditor.setText(binding.operationTxtEditor.getText().toString().trim() + " ");
                binding.operationTxtEditor.setText(binding.operationTxtEditor.getText().toString().trim());
                textSticker.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                textSticker.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(textSticker);
                updateAlignmentIcons(textSticker);
            }
        });
        binding.textAlignView.ivAlignRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // End alignment follows the same steps as start alignment.
                textSticker.setGravity(View.TEXT_ALIGNMENT_TEXT_END);
                binding.operationTxtEditor.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                binding.operationTxtEditor.setText(binding.operationTxtEditor.getText().toString().trim() + " ");
                binding.operationTxtEditor.setText(binding.operationTxtEditor.getText().toString().trim());
                textSticker.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                textSticker.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(textSticker);
                updateAlignmentIcons(textSticker);
            }
        });
        binding.textAlignView.textSpacingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (!isUserInteracting) return;
                binding.textAlignView.tvSpacingValue.setText(String.valueOf(i));
                // Progress is hundredths of an em: progress 25 becomes letter spacing 0.25.
                double temp = i / 100.0;
                float value = (float) temp;
                binding.operationTxtEditor.setLetterSpacing(value);
                // Growing spacing is stored after the preview has been measured again
                if (i - (int) (textSticker.getLetterSpacing() * 100.0) > 0) {
                    // Example: stored spacing 0.10 reads back as 10; moving to 25 gives 25 - 10 >
                    // 0, so the style is written 50 ms later, once the wider text has been
                    // measured; shrinking spacing is written straight away.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            textSticker.setLetterSpacing(value);
                            textSticker.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                            textSticker.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                            currentTextSticker.setTextStyle(textSticker);
                        }
                    }, 50);
                } else {
                    textSticker.setLetterSpacing(value);
                    textSticker.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                    textSticker.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                    currentTextSticker.setTextStyle(textSticker);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserInteracting = true;
                binding.textAlignView.textSpacingSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textAlignView.textSpacingSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });

        binding.textAlignView.textGapingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (!isUserInteracting) return;
                binding.textAlignView.tvGapingValue.setText(String.valueOf(i));
                // Adds i pixels of extra line spacing with multiplier 1; applyTextSticker passes
                // getLineHeight() and getMaxWidth() back to setLineSpacing as this pair.
                binding.operationTxtEditor.setLineSpacing(i, 1);
                textSticker.setLineSpacing(i);
                // lineSpacing feeds the seekbar when it is synced, lineHeight feeds the editor's
                // extra spacing, and setMaxWidth(1) keeps the multiplier.
                textSticker.setLineHeight(i);
                textSticker.setMaxWidth(1);
                textSticker.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                textSticker.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(textSticker);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserInteracting = true;
                binding.textAlignView.textGapingSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textAlignView.textGapingSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    /**
     * Wires the text background controls: colour list, full-width toggle, opacity, corner radius,
     * vertical padding and horizontal padding. The background is previewed on operationTxtEditor
     * as a GradientDrawable and its settings are kept in textSticker.
     */
    private void setupBackgroundControls() {
        binding.textBgView.bgColorRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        final ArrayList<Integer> bgColors = EditorUtils.getColors("BG");
        bgAdapter = new ColorPickerAdapter(bgColors, 1, this);

        binding.textBgView.bgColorRecyclerView.setAdapter(bgAdapter);
        selectListener = new ColorPickerAdapter.OptionListener() {
            @Override
            public void onOptionSelected(int position) {
                bgAdapter.setSelectedIndex(position);
                // The picked index is kept with setOffsetY so syncControlsWithSticker can reselect
                // it; the colour itself goes into setOffsetX below.
                textSticker.setOffsetY(position);
                int colorFilter = bgColors.get(position);
                int red = Color.red(colorFilter);
                int green = Color.green(colorFilter);
                int blue = Color.blue(colorFilter);
                GradientDrawable gradientDrawable = new GradientDrawable();
                // Alpha comes from the stored opacity: opacity 200 with colour 0x3366FF gives
                // 0xC83366FF.
                gradientDrawable.setColor(Color.argb(textSticker.getOpacity(), red, green, blue));
                Context context = Objects.requireNonNull(getBaseContext());
                // The corner radius is the stored radius in dp, kept in the style's line count
                // field.
                float radius = ImageUtils.dpToPx(context, textSticker.getLineCount());
                gradientDrawable.setCornerRadius(radius);
                binding.operationTxtEditor.setBackground(gradientDrawable);
                // The list entry 1 is the "no background" choice and turns the background flag
                // off; the Integer is unboxed for the comparison.
                if (bgColors.get(position) == 1) {
                    textSticker.setItalic(false);
                } else {
                    textSticker.setItalic(true);
                }
                textSticker.setOffsetX(colorFilter);
                textSticker.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                textSticker.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(textSticker);
            }
        };
        bgAdapter.setOptionListener(selectListener);

        binding.textBgView.backgroundFullScreenCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (!isUserInteracting) return;
                // Checked makes the editor span the full width; unchecked wraps the text.
                if (b) {
                    binding.operationTxtEditor.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    binding.operationTxtEditor.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
                }
                // The flag and measured size are stored 100 ms later, after the new layout params
                // have been measured.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        textSticker.setBold(b);
                        textSticker.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                        textSticker.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                        currentTextSticker.setTextStyle(textSticker);
                    }
                }, 100);
            }
        });
        // Touching the checkbox sets the guard so the following check change counts as user input;
        // returning false lets the checkbox handle the touch itself.
        binding.textBgView.backgroundFullScreenCheckBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isUserInteracting = true;
                return false;
            }
        });
        binding.textBgView.bgColorOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (!isUserInteracting) return;
                // The seekbar shows transparency: progress 55 stores opacity 255 - 55 = 200.
                binding.textBgView.textBgOpacityValue.setText(String.valueOf(i));
                textSticker.setOpacity(255 - i);
                int red = Color.red(textSticker.getOffsetX());
                int green = Color.green(textSticker.getOffsetX());
                int blue = Color.blue(textSticker.getOffsetX());
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setColor(Color.argb(textSticker.getOpacity(), red, green, blue));
                Context context = Objects.requireNonNull(getBaseContext());
                float radius = ImageUtils.dpToPx(context, textSticker.getLineCount());
                gradientDrawable.setCornerRadius(radius);
                binding.operationTxtEditor.setBackground(gradientDrawable);
                currentTextSticker.setTextStyle(textSticker);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserInteracting = true;
                binding.textBgView.bgColorOpacitySeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textBgView.bgColorOpacitySeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });

        // Corner radius seekbar in dp; the value goes into the style's line count field and into
        // the preview's GradientDrawable.
        binding.textBgView.textBorderRadiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Step that onStopTrackingTouch snaps the released radius to.
            private int stepSize = 10;

            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (!isUserInteracting) return;
                binding.textBgView.textBorderRadiusValue.setText(String.valueOf(i));
                textSticker.setLineCount(i);
                Math.round(i / stepSize);
                GradientDrawable gradientDrawable = new GradientDrawable();
                Context context = Objects.requireNonNull(getBaseContext());
                float radius = ImageUtils.dpToPx(context, i);
                gradientDrawable.setCornerRadius(radius);
                int red = Color.red(textSticker.getOffsetX());
                int green = Color.green(textSticker.getOffsetX());
                int blue = Color.blue(textSticker.getOffsetX());
                gradientDrawable.setColor(Color.argb(textSticker.getOpacity(), red, green, blue));
                binding.operationTxtEditor.setBackground(gradientDrawable);
                textSticker.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                textSticker.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(textSticker);
                currentTextSticker.setTextStyle(textSticker);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserInteracting = true;
                binding.textBgView.textBorderRadiusSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            // Example of the snap: 23 gives (23 + 5) / 10 = 2 in integer division, so 20; 25 gives
            // 3, so 30. setProgress calls onProgressChanged again, and since isUserInteracting is
            // still true the snapped radius is stored.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Snap the released value to the nearest step
                seekBar.setProgress(Math.round((seekBar.getProgress() + stepSize / 2) / stepSize) * stepSize);
                binding.textBgView.textBorderRadiusSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
        // Vertical padding seekbar: i dp goes above and below the text, and the value is kept in
        // the style's outline width field.
        binding.textBgView.textBgHeightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (!isUserInteracting) return;
                binding.textBgView.textBgHeightValue.setText(String.valueOf(i));
                TextView textView = binding.operationTxtEditor;
                Context context = Objects.requireNonNull(getBaseContext());
                textView.setPadding(textView.getPaddingLeft(), ImageUtils.dpToPx(context, i), binding.operationTxtEditor.getPaddingRight(), ImageUtils.dpToPx(getBaseContext(), i));
                textSticker.setOutlineWidth(i);
                textSticker.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                textSticker.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(textSticker);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserInteracting = true;
                binding.textBgView.textBgHeightSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textBgView.textBgHeightSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });

        // Horizontal padding seekbar: i dp goes on both sides, and the value is kept in the
        // style's rotation field.
        binding.textBgView.textBgWidthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (!isUserInteracting) return;
                binding.textBgView.textBgWidthValue.setText(String.valueOf(i));
                TextView textView = binding.operationTxtEditor;
                Context context = Objects.requireNonNull(getBaseContext());
                textView.setPadding(ImageUtils.dpToPx(context, i), binding.operationTxtEditor.getPaddingTop(), ImageUtils.dpToPx(getBaseContext(), i), binding.operationTxtEditor.getPaddingBottom());
                // Like letter spacing, growing padding is stored 50 ms later so the measured width
                // includes it; shrinking is stored at once.
                if (i - textSticker.getRotation() > 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            textSticker.setRotation(i);
                            textSticker.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                            textSticker.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                            currentTextSticker.setTextStyle(textSticker);
                        }
                    }, 50);
                } else {
                    textSticker.setRotation(i);
                    textSticker.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                    textSticker.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                    currentTextSticker.setTextStyle(textSticker);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserInteracting = true;
                binding.textBgView.textBgWidthSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textBgView.textBgWidthSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    /**
     * Wires the text colour list and the text opacity seekbar. selectListener is only a holder:
     * each setup method assigns a new listener to it and gives that listener to its own adapter at
     * once.
     */
    private void setupTextColorControls() {
        binding.textColorView.rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        final ArrayList<Integer> textColors = EditorUtils.getColors("TextColor");
        textColorAdapter = new ColorPickerAdapter(textColors, 1, this);

        binding.textColorView.rvColor.setAdapter(textColorAdapter);
        selectListener = new ColorPickerAdapter.OptionListener() {
            @Override
            public void onOptionSelected(int position) {
                textColorAdapter.setSelectedIndex(position);
                // The colour goes into the style and the list index into its stroke colour field,
                // so syncControlsWithSticker can reselect the entry.
                textSticker.setTextColor(textColors.get(position));
                textSticker.setStrokeColor(position);
                currentTextSticker.setTextStyle(textSticker);
            }
        };
        textColorAdapter.setOptionListener(selectListener);

        binding.textColorView.textColorOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                if (!isUserInteracting) return;
                binding.textColorView.tvOpacity.setText(String.valueOf(progress));
                textTransparency = progress;
                // Progress is transparency: 100 gives alpha 155, which is kept in the style and
                // combined with the text colour's RGB for the preview.
                int alpha = 255 - progress;
                textSticker.setAlpha(alpha);
                int red = Color.red(textSticker.getTextColor());
                int green = Color.green(textSticker.getTextColor());
                int blue = Color.blue(textSticker.getTextColor());
                binding.operationTxtEditor.setTextColor(Color.argb(alpha, red, green, blue));
                currentTextSticker.setTextStyle(textSticker);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserInteracting = true;
                binding.textColorView.textColorOpacity.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textColorView.textColorOpacity.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    /**
     * Wires the text border and shadow controls: two colour lists, the two tab buttons and the
     * width, offset and blur seekbars. Border state is kept in borderIndex and shadowOpacityValue,
     * shadow state in shadowStyleIndex and shadowOffsetValue, so reopening a tab reapplies them.
     */
    private void setupShadowAndBorderControls() {
        binding.textStyleView.rvBorderColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        final ArrayList<Integer> borderColors = EditorUtils.getColors("Border");
        borderAdapter = new ColorPickerAdapter(borderColors, 1, this);

        binding.textStyleView.rvBorderColor.setAdapter(borderAdapter);
        selectListener = new ColorPickerAdapter.OptionListener() {
            @Override
            public void onOptionSelected(int position) {
                borderIndex = position;
                borderAdapter.setSelectedIndex(position);

                // The border index is kept in the style's shadowDy field, the border colour in its
                // shadowColor field, and whether a border is shown in its underline flag.
                textSticker.setShadowDy(position);
                // Entry 1 is "no border": colour 0, border off, and the width seekbar back to 0,
                // which also resets the remembered width because that listener records it before
                // its guard.
                if (borderColors.get(position) == 1) {
                    textSticker.setShadowColor(0);
                    textSticker.setUnderline(false);
                    currentTextSticker.setTextStyle(textSticker);
                    binding.textStyleView.textBorderSeekBar.setProgress(0);
                } else {
                    textSticker.setUnderline(true);
                    textSticker.setShadowColor(borderColors.get(position));
                    currentTextSticker.setTextStyle(textSticker);
                }
            }
        };
        borderAdapter.setOptionListener(selectListener);

        binding.textStyleView.rvShadowColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        final ArrayList<Integer> shadowColors = EditorUtils.getColors("Shadow");
        shadowAdapter = new ColorPickerAdapter(shadowColors, 1, this);

        binding.textStyleView.rvShadowColor.setAdapter(shadowAdapter);
        selectListener = new ColorPickerAdapter.OptionListener() {
            @Override
            public void onOptionSelected(int position) {
                shadowStyleIndex = position;
                shadowAdapter.setSelectedIndex(position);
                // The shadow index is kept in the style's scaleMode field and the shadow colour in
                // its shadowDx field.
                textSticker.setScaleMode(position);
                // Entry 1 is "no shadow": the preview gets a transparent layer, the offsets are
                // zeroed and the sliders go back to centre 15 and blur 0.
                if (shadowColors.get(position) == 1) {
                    binding.operationTxtEditor.setShadowLayer(1, 0, 0, 0);
                    textSticker.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                    textSticker.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                    textSticker.setShadowDx(0);
                    textSticker.setSpacing(0);
                    textSticker.setExtraSpacing(0);
                    currentTextSticker.setTextStyle(textSticker);
                    binding.textStyleView.textAngleSeekBar.setProgress(15);
                    binding.textStyleView.textBlurSeekBar.setProgress(0);
                } else {
                    // Any other entry keeps the stored blur in direction and the offsets in
                    // spacing and extraSpacing, and changes only the colour.
                    binding.operationTxtEditor.setShadowLayer(textSticker.getDirection(), textSticker.getSpacing(), textSticker.getExtraSpacing(), shadowColors.get(position));
                    textSticker.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                    textSticker.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                    textSticker.setShadowDx(shadowColors.get(position));
                    currentTextSticker.setTextStyle(textSticker);
                }
            }
        };
        shadowAdapter.setOptionListener(selectListener);

        binding.textStyleView.btnBorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when the border tab is hidden: it switches the tab styling and
                // reapplies the remembered border colour and width.
                if (binding.textStyleView.rlBorder.getVisibility() == View.GONE) {
                    binding.textStyleView.btnBorder.setTextColor(getResources().getColor(R.color.white));
                    binding.textStyleView.btnBorder.setBackground(getResources().getDrawable(R.drawable.textviewbackgound));
                    binding.textStyleView.btnShadow.setTextColor(getResources().getColor(R.color.white));
                    binding.textStyleView.btnShadow.setBackground(getResources().getDrawable(R.drawable.selector_btn_text_style_gray));
                    binding.textStyleView.rlBorder.setVisibility(View.VISIBLE);
                    binding.textStyleView.rlShadow.setVisibility(View.GONE);
                    textSticker.setUnderline(true);
                    textSticker.setShadowColor(borderColors.get(borderIndex));
                    binding.textStyleView.tvBorderValue.setText(String.valueOf(shadowOpacityValue));
                    textSticker.setBorderWidth(shadowOpacityValue);
                    currentTextSticker.setTextStyle(textSticker);
                }
            }
        });
        binding.textStyleView.btnShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when the shadow tab is hidden; it rebuilds the shadow from the
                // remembered offset progress and stored colour.
                if (binding.textStyleView.rlShadow.getVisibility() == View.GONE) {
                    binding.textStyleView.btnShadow.setTextColor(getResources().getColor(R.color.white));
                    binding.textStyleView.btnShadow.setBackground(getResources().getDrawable(R.drawable.textviewbackgound));
                    binding.textStyleView.btnBorder.setTextColor(getResources().getColor(R.color.white));
                    binding.textStyleView.btnBorder.setBackground(getResources().getDrawable(R.drawable.selector_btn_text_style_gray));
                    binding.textStyleView.rlBorder.setVisibility(View.GONE);
                    binding.textStyleView.rlShadow.setVisibility(View.VISIBLE);
                    // Progress 15 is the centre: no offset
                    int shadowOffset = 0;
                    // Example: progress 20 gives offset +5, 10 gives -5, and 15 gives 0 with the
                    // style's visible flag false.
                    if (shadowOffsetValue < 15) {
                        shadowOffset = -(15 - shadowOffsetValue);
                        textSticker.setVisible(true);
                    } else if (shadowOffsetValue == 15) {
                        textSticker.setVisible(false);
                    } else if (shadowOffsetValue > 15) {
                        shadowOffset = shadowOffsetValue - 15;
                        textSticker.setVisible(true);
                    }
                    binding.operationTxtEditor.setShadowLayer(textSticker.getDirection(), shadowOffset, shadowOffset, textSticker.getShadowDx());
                    textSticker.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                    textSticker.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                    textSticker.setSpacing(shadowOffset);
                    textSticker.setExtraSpacing(shadowOffset);
                    currentTextSticker.setTextStyle(textSticker);
                }
            }
        });
        binding.textStyleView.textBorderSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Recorded before the guard, so the value stays current even when
                // syncControlsWithSticker or the "no border" choice moves the seekbar.
                shadowOpacityValue = i;
                if (!isUserInteracting) return;
                binding.textStyleView.tvBorderValue.setText(String.valueOf(i));
                textSticker.setBorderWidth(i);
                currentTextSticker.setTextStyle(textSticker);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserInteracting = true;
                binding.textStyleView.textBorderSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textStyleView.textBorderSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
        binding.textStyleView.textAngleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Recorded before the guard, like the border width.
                shadowOffsetValue = i;
                if (!isUserInteracting) return;
                binding.textStyleView.tvAngleValue.setText(String.valueOf(i));
                int shadowOffset = 0;
                if (i < 15) {
                    shadowOffset = -(15 - i);
                    textSticker.setVisible(true);
                } else if (i == 15) {
                    textSticker.setVisible(false);
                } else if (i > 15) {
                    shadowOffset = i - 15;
                    textSticker.setVisible(true);
                }
                // The same offset goes to dx and dy, so the shadow moves along the diagonal.
                binding.operationTxtEditor.setShadowLayer(textSticker.getDirection(), shadowOffset, shadowOffset, textSticker.getShadowDx());
                textSticker.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                textSticker.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                textSticker.setSpacing(shadowOffset);
                textSticker.setExtraSpacing(shadowOffset);
                currentTextSticker.setTextStyle(textSticker);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserInteracting = true;
                binding.textStyleView.textAngleSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textStyleView.textAngleSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
        binding.textStyleView.textBlurSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (!isUserInteracting) return;
                binding.textStyleView.tvBlurValue.setText(String.valueOf(i));
                // Blur 0 is stored as 1: setShadowLayer with radius 0 removes the shadow layer, so
                // the shadow stays present at its lowest blur.
                if (i == 0) {
                    textSticker.setDirection(1);
                } else {
                    textSticker.setDirection(i);
                }
                binding.operationTxtEditor.setShadowLayer(textSticker.getDirection(), textSticker.getSpacing(), textSticker.getExtraSpacing(), textSticker.getShadowDx());
                textSticker.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                textSticker.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(textSticker);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserInteracting = true;
                binding.textStyleView.textBlurSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textStyleView.textBlurSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    /**
     * Arguments in order: font grid, text colour, border and shadow, background, alignment, and
     * the text control bar. Whatever is passed, it hides the person panel, shows the background
     * layers and Done, hides Apply and shows the tool row.
     */
    private void setPanelVisibility(int fontVisible, int textColorVisible, int shadowBorderVisible, int bgVisible, int alignVisible, boolean stickerVisible) {
        binding.mainPanel.llRoot.setVisibility(View.GONE);
        binding.bgImgView.setVisibility(View.VISIBLE);
        binding.fgImgView.setVisibility(View.VISIBLE);
        binding.tvApply.setVisibility(View.INVISIBLE);
        binding.tvDone.setVisibility(View.VISIBLE);
        binding.rvTextToolControl.setVisibility(View.VISIBLE);

        binding.rvFont.setVisibility(fontVisible);
        binding.textColorView.container.setVisibility(textColorVisible);
        binding.textStyleView.rlContainer.setVisibility(shadowBorderVisible);
        binding.textBgView.editorLayout.setVisibility(bgVisible);
        binding.textAlignView.sticcollView.setVisibility(alignVisible);
        if (stickerVisible) {
            binding.textControl.setVisibility(View.VISIBLE);
        } else {
            binding.textControl.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves sticker mode: text panel out, every sub-panel hidden, main toolbar back if it was
     * gone, Done visible again.
     */
    private void closeStickerPanel() {
        AppConfig.slideOut(binding.addTextLayout);
        setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
        if (binding.llMain.getVisibility() == View.GONE) {
            AppConfig.slideIn(binding.llMain);
        }
        showStickerView();
        activeTool = EditorTool.NONE;
    }

    private void closeTextPanel() {
        // Deselecting the sticker first removes its border and icons before the panel slides out.
        binding.stickerView.setHandlingSticker(null);
        AppConfig.slideOut(binding.addTextLayout);
        AppConfig.slideIn(binding.llMain);
        showStickerView();
        setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
        activeTool = EditorTool.NONE;
        toolsAdapter.setSelection("");
    }

    /**
     * Builds a shadow the size of originalBitmap plus 2 × shadowX by 2 × shadowY, tinted with
     * shadowColor, blurred by shadowBlur and drawn at shadowAlpha; it returns null for a null
     * source. Every call in this class passes offsets of 0, so the result has the source's size.
     */
    public static Bitmap createShadowBitmap(Bitmap originalBitmap, int shadowBlur, int shadowAlpha, int shadowColor, float shadowX, float shadowY) {
        if (originalBitmap == null) {
            return null;
        }

        // Create a bitmap with extra padding for the shadow
        Bitmap shadowBitmap = Bitmap.createBitmap(
                (int) (originalBitmap.getWidth() + (2 * shadowX)),
                (int) (originalBitmap.getHeight() + (2 * shadowY)),
                Bitmap.Config.ARGB_8888
        );
        // The padded bitmap starts fully transparent; only the tinted mask is drawn on it.
        Canvas shadowCanvas = new Canvas(shadowBitmap);

        // Create a paint for the shadow
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(shadowColor);

        // Apply a blur effect if shadowBlur is not 0
        if (shadowBlur != 0) {
            shadowPaint.setMaskFilter(new BlurMaskFilter(shadowBlur, BlurMaskFilter.Blur.NORMAL));
        }

        // Create the shadow
        Bitmap extractedAlpha = originalBitmap.extractAlpha(shadowPaint, new int[2]);

        // Center the shadow bitmap
        float centerX = (shadowCanvas.getWidth() - extractedAlpha.getWidth()) / 2;
        // The difference is divided as int before conversion, so an odd gap truncates: (500 - 489)
        // / 2 gives 5. When the blurred mask is wider, for example 510 on a 500 canvas, the offset
        // is -5 and the mask stays centred over the source.
        float centerY = (shadowCanvas.getHeight() - extractedAlpha.getHeight()) / 2;

        // Apply alpha transparency; an alpha of 20 hides the shadow
        Paint paint = new Paint();
        // SRC_IN keeps only the mask's coverage and fills it with shadowColor.
        paint.setColorFilter(new PorterDuffColorFilter(shadowColor, PorterDuff.Mode.SRC_IN));
        if (shadowAlpha != 20) {
            paint.setAlpha(shadowAlpha);
        } else {
            paint.setAlpha(0);
        }

        // Draw the shadow on the canvas with shadowX, shadowY offset
        shadowCanvas.drawBitmap(extractedAlpha, centerX + shadowX, centerY + shadowY, paint);

        // Clean up the extracted alpha bitmap
        extractedAlpha.recycle();

        return shadowBitmap;
    }

    /**
     * Flattens AppConfig.frameItems into shareLinks and builds the per-category title, count,
     * start and end lists used to link the tab strip with the item list. Example: counts 3 and 4
     * give starts [3, 7] and ends [2, 6] after the loop, and the final shift turns starts into [0,
     * 3].
     */
    private void loadStickerCategories() {
        if (AppConfig.frameItems.size() != 0) {
            for (int i = 0; i < AppConfig.frameItems.size(); i++) {

                tabTitles.add(AppConfig.frameItems.get(i).getName());
                tabCounts.add(AppConfig.frameItems.get(i).getItems().size());
                // start is the running total of every count added so far, which is one past the
                // current category's last item.
                int start = 0;
                for (int count : tabCounts) {
                    start += count;
                }
                tabStarts.add(start);
                int end = start - 1;
                tabEnds.add(end);
                for (int j = 0; j < AppConfig.frameItems.get(i).getItems().size(); j++) {
                    shareLinks.add(new ShareLinks(AppConfig.frameItems.get(i).getItems().get(j).getType(), AppConfig.frameItems.get(i).getItems().get(j).getThumbUrl(), AppConfig.frameItems.get(i).getItems().get(j).getBackgroundUrl(), AppConfig.frameItems.get(i).getItems().get(j).getOverlayUrl(), AppConfig.frameItems.get(i).getItems().get(j).getCategory()));
                    // A new EffectAdapter over the growing shareLinks list is built and set for
                    // each item; the one set last, holding every item, is the one left on the
                    // list.
                    effectAdapter = new EffectAdapter(
                            this,
                            shareLinks,
                            categoryIndex, new EffectAdapter.EffectSelectListener() {
                        @Override
                        public void onEffectSelected(ShareLinks p, int position) {
                            // Picking an item downloads its background and overlay into the two
                            // image views.
                            loadBackgroundImages(p.getBackgroundUrl(), p.getOverlayUrl(), binding.bgImgView, binding.fgImgView);
                        }
                    });
                    binding.Photo_RecyclerView.setAdapter(effectAdapter);
                }
            }
            // Starts are shifted so each entry holds the first index of its category
            tabStarts.add(0, 0);
            tabStarts.remove(tabStarts.size() - 1);
        }
    }

    /**
     * The HandlerThread is started only on first use and kept in fontHandler.
     */
    private Handler getFontHandler() {
        if (fontHandler == null) {
            HandlerThread handlerThread = new HandlerThread("fonts");
            handlerThread.start();
            fontHandler = new Handler(handlerThread.getLooper());
        }
        return fontHandler;
    }

    /**
     * Runs on ImageLoadTask's background thread; it returns null when the URL is malformed, the
     * download fails or the stream cannot be decoded, and try-with-resources closes the stream.
     */
    private Bitmap loadBitmapFromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            try (InputStream in = (InputStream) url.getContent()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Requires a network connection; after the ad flow finishes, whether an ad was shown or not,
     * performPendingAction runs, so pendingAction must already be set.
     */
    public void showAdThenSticker() {
        if (AppUtils.isNetworkConnected(SetEffectActivity.this)) {
            com.allara.bokeh.ad.AdManager.getInstance(activity).handleAdClick(
                    new AdCallback() {
                        @Override
                        public void onAdFinished(boolean isAdShow) {
                            performPendingAction();
                        }
                    }, com.allara.bokeh.utils.AdConfig.AdPlacement.MAIN_CLICK
            );
        } else {
            AppUtils.showNoInternetDialog(activity);
        }
    }

    /**
     * Decodes the picked image at full size, puts it in the background view and
     * AppConfig.resultBitmap, and leaves the overlay view as it is; a null Uri does nothing.
     */
    private void loadImageFromUri(Uri imageUri) {
        if (imageUri == null) return;

        ContentResolver resolver = getContentResolver();
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(resolver, imageUri);
            binding.bgImgView.setImageBitmap(bitmap);
            AppConfig.resultBitmap = bitmap;
        } catch (Exception e) {
            AppUtils.showToast(activity, "Failed to nordvik");
        }
    }

    /**
     * Opens the keyboard editor for a new text. On confirm, empty text goes back as Back does;
     * otherwise a new TextSticker is added with the typed style and the font panel opens.
     */
    private void startTextEditing() {
        keyImeListener = KeyImeListener.attachTo(this, binding.operationTxtEditor);
        textInputListener = new KeyImeListener.TextInputListener() {
            @Override
            public void onTextConfirmed(TextStyle finalText) {
                textSticker = finalText;
                if (textSticker.getText().isEmpty()) {
                    onBackPressed();
                } else {
                    binding.rvTextToolControl.setVisibility(View.VISIBLE);
                    toolsAdapter.selectTool(1);
                    setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);

                    // Controls are synced to the new style before the sticker is added and styled,
                    // with the guard off so those updates do not write back.
                    currentTextSticker = new TextSticker(SetEffectActivity.this);
                    isUserInteracting = false;
                    syncControlsWithSticker();
                    binding.stickerView.addSticker(currentTextSticker);
                    currentTextSticker.setTextStyle(textSticker);
                    // Only the first visible text sub-panel is slid out; the font grid stays.
                    if (binding.textColorView.container.getVisibility() == View.VISIBLE) {
                        AppConfig.slideOut(binding.textColorView.container);
                    } else if (binding.textStyleView.rlContainer.getVisibility() == View.VISIBLE) {
                        AppConfig.slideOut(binding.textStyleView.rlContainer);
                    } else if (binding.textBgView.editorLayout.getVisibility() == View.VISIBLE) {
                        AppConfig.slideOut(binding.textBgView.editorLayout);
                    } else if (binding.textAlignView.sticcollView.getVisibility() == View.VISIBLE) {
                        AppConfig.slideOut(binding.textAlignView.sticcollView);
                    }
                }
            }

            @Override
            public void onTextCancelled() {
                // Cancelling with the text panel open returns to the main toolbar; otherwise it
                // goes back as Back does.
                if (binding.addTextLayout.getVisibility() == View.VISIBLE) {
                    AppConfig.slideIn(binding.llMain);
                    AppConfig.slideOut(binding.addTextLayout);
                } else {
                    onBackPressed();
                }
            }
        };
        keyImeListener.setTextInputListener(textInputListener);
    }

    /**
     * Wires the views and builds the background, shadow and person layers from
     * AppConfig.editedBitmap. That bitmap must be set before this screen opens, because its
     * width and height are read below.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initViews() {
        // These four views are looked up by id, not taken from binding.
        pngImageView = findViewById(R.id.ivPngImage);
        bgListImageView = findViewById(R.id.ivBgListImage);
        galleryImageView = findViewById(R.id.ivGallery);
        staticView = findViewById(R.id.staticView);
        // The mask preview shows ManualAdjustMaskActivity.savedMaskBitmap, a static field, only
        // when a person bitmap exists.
        if (AppConfig.editedBitmap != null) {
            binding.ivTrans.setImageBitmap(ManualAdjustMaskActivity.savedMaskBitmap);
        } else {
            AppUtils.showToast(activity, "Please Select Image");
        }
        bgListImageView.setOnClickListener(this);
        pngImageView.setOnClickListener(this);
        galleryImageView.setOnClickListener(this);
        binding.icBack.setOnClickListener(this);
        intent = getIntent();
        // categoryIndex is a flat item position, not a tab index.
        categoryIndex = categoryId;
        Log.d("getAllData", "CategoryId: " + categoryIndex);
        tabLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.Tabs_RecyclerView.setLayoutManager(tabLayoutManager);
        binding.Tabs_RecyclerView.setHasFixedSize(true);
        effectLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.Photo_RecyclerView.setLayoutManager(effectLayoutManager);
        binding.Photo_RecyclerView.setHasFixedSize(true);
        effectLayoutManager.scrollToPosition(categoryIndex);
        // getLayoutManager returns effectLayoutManager set just above, so both scroll calls target
        // the same manager.
        RecyclerView.LayoutManager layoutManager = binding.Photo_RecyclerView.getLayoutManager();
        Objects.requireNonNull(layoutManager);
        layoutManager.scrollToPosition(categoryIndex);
        // Must run before the shareLinks check below, since it fills shareLinks.
        loadStickerCategories();
        if (shareLinks.size() != 0) {
            // categoryIndex must be less than shareLinks.size() here.
            loadBackgroundImages(shareLinks.get(categoryIndex).getBackgroundUrl(), shareLinks.get(categoryIndex).getOverlayUrl(), binding.bgImgView, binding.fgImgView);
        }
        binding.llBottom.setVisibility(View.VISIBLE);
        if (tabStarts.size() != 0) {
            // Keeps the tab strip in step with the first visible item as the item list scrolls.
            binding.Photo_RecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // indexOf returns a category index only when the first visible item is exactly
                    // a category start, and -1 otherwise.
                    binding.Tabs_RecyclerView.scrollToPosition(tabStarts.indexOf(effectLayoutManager.findFirstVisibleItemPosition()));
                    Log.d("getAllData", "CategoryId2: " + effectLayoutManager.findFirstVisibleItemPosition());
                    // Highlight the category whose range holds the first visible item
                    for (int i = 0; i < tabStarts.size(); i++) {
                        if (tabEnds.size() != 0) {
                            for (int j = 0; j < tabEnds.size(); j++) {
                                // Each category whose start is at or before the first visible
                                // item, paired with any end at or after it, selects that category;
                                // the last such match rebuilds the tab adapter. Example with
                                // starts [0, 3], ends [2, 6] and position 4: category 0 matches
                                // through end 6, then category 1 matches, so tab 1 is left
                                // highlighted.
                                if (effectLayoutManager.findFirstVisibleItemPosition() >= tabStarts.get(i)
                                        && effectLayoutManager.findFirstVisibleItemPosition() <= tabEnds.get(j)) {
                                    binding.Tabs_RecyclerView.scrollToPosition(i);
                                    toggleStaticView(i);
                                    if (tabTitles.size() != 0) {
                                        tabAdapter = new TabAdapter(SetEffectActivity.this, tabTitles, i, SetEffectActivity.this);
                                        binding.Tabs_RecyclerView.setAdapter(tabAdapter);
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
        // The gesture hint appears one second after start until it has been dismissed once,
        // unless the screen has closed by then. showGestureDialog sets the preference on cancel.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing() && !isDestroyed() && !MyApp.prefs.getBoolean(AppConfig.gestureHintPrefKey)) {
                    showGestureDialog();
                }
            }
        }, 1000);
        // The live and saved shadow colours both start as black.
        shadowColor = ContextCompat.getColor(activity, R.color.black);
        savedShadowColor = ContextCompat.getColor(activity, R.color.black);
        // baseBitmap and AppConfig.editedBitmap are the same object, so the later code that
        // assigns a new AppConfig.editedBitmap does not change baseBitmap until it is
        // reassigned.
        baseBitmap = AppConfig.editedBitmap;
        Log.d("NewEffectActivity", "width: " + baseBitmap.getWidth() + ", height: " + baseBitmap.getHeight());
        // onLayoutReady adds the shadow and the person once the picture box has its size.
        previewBitmap = createShadowBitmap(baseBitmap, shadowBlur, shadowOpacity, shadowColor, 0, 0);
        // The layers stay locked and without icons until llMoveShadow unlocks them.
        binding.moveStickerView.setLocked(true);
        binding.moveStickerView.setConstrained(true);
        binding.moveStickerView.setShowIcons(false);
        setupEffectSeekBars();
        colorList = StickerColorPalette.getColors();
        colorAdapter = new ColorOptionAdapter(this, 1, colorList, this);
        binding.mainPanel.rvColor.setHasFixedSize(true);
        binding.mainPanel.rvBorderColor.setHasFixedSize(true);
        binding.mainPanel.rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.mainPanel.rvBorderColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // One colour adapter serves both the shadow and border lists. onValueChange uses
        // isPersonBorderMode to decide which colour a pick changes.
        binding.mainPanel.rvColor.setAdapter(colorAdapter);
        binding.mainPanel.rvBorderColor.setAdapter(colorAdapter);
        // Also builds toolsAdapter, which the sticker listener and onToolSelected use.
        setupFilterAndEffectLists();
    }

    /**
     * Snapshot of the shadow and glow values taken on Apply; resetValuesAndPreview restores it on
     * Back.
     */
    void saveCurrentValues() {
        savedShadowOpacity = shadowOpacity;
        savedShadowBlur = shadowBlur;
        savedGlowValue = glowValue;
        savedRadiusValue = radiusValue;
        savedColor = selectedColor;
        savedShadowColor = shadowColor;
    }

    /**
     * Runs once, after the first layout, to make the picture area square and add the two layers.
     */
    protected void onLayoutReady() {
        binding.bgBorderView.setPadding(AppConfig.defaultSpan, AppConfig.defaultSpan, AppConfig.defaultSpan, AppConfig.defaultSpan);
        var w = binding.viewContainer.getWidth();
        var h = binding.viewContainer.getHeight();
        // Keep the canvas square, using the shorter side
        if (w < h) {
            h = w;
        } else if (w > h) {
            w = h;
        }
        setLayoutSize(w, h, binding.bgBorderView);
        // Posted behind the layout that this size asks for, so the person layer places the
        // shadow and the person for its square. The shadow drawable is added before the person
        // drawable. replaceShadowSticker and replacePersonSticker later swap these two layers.
        binding.moveStickerView.post(new Runnable() {
            @Override
            public void run() {
                addBackgroundDrawable(new BitmapDrawable(EditorUtils.addGlow(previewBitmap, glowValue, radiusValue, selectedColor)));
                addBackgroundDrawable(new BitmapDrawable(EditorUtils.addGlow(baseBitmap, glowValue, radiusValue, selectedColor)));
            }
        });
    }

    /**
     * The listener removes itself after the first call; otherwise each later layout pass would run
     * onLayoutReady again and add two more layers.
     */
    void setupGlobalLayoutListener() {
        binding.viewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onLayoutReady();
                binding.viewContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * Returns the gap between the real and the usable display height, for example 2400 - 2280 =
     * 120, and 0 when there is no gap or when reading the metrics throws.
     */
    public final int getNavigationBarHeight() {
        try {
            DisplayMetrics metrics = new DisplayMetrics();

            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int usableHeight = metrics.heightPixels;

            getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int realHeight = metrics.heightPixels;

            if (realHeight > usableHeight) return realHeight - usableHeight;
        } catch (Exception e) {

        }
        return 0;
    }

    /**
     * Redraws operationTxtEditor from the values in textSticker, so the preview matches a sticker
     * selected again.
     */
    @SuppressLint("WrongConstant")
    public void applyTextSticker() {
        // The bold flag holds the full-width background choice.
        if (textSticker.isBold()) {
            binding.operationTxtEditor.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        } else {
            binding.operationTxtEditor.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        }
        // The italic flag holds "has background"; the three steps that follow replace one another,
        // ending with a rounded GradientDrawable when a radius is stored.
        if (textSticker.isItalic()) {
            if (textSticker.getOffsetX() != 0) {
                binding.operationTxtEditor.setBackgroundColor(textSticker.getOffsetX());
            }
            if (textSticker.getOpacity() < 255) {
                int red = Color.red(textSticker.getOffsetX());
                int green = Color.green(textSticker.getOffsetX());
                int blue = Color.blue(textSticker.getOffsetX());
                binding.operationTxtEditor.setBackgroundColor(Color.argb(textSticker.getOpacity(), red, green, blue));
            }
            if (textSticker.getLineCount() > 0) {
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(ImageUtils.dpToPx(activity, textSticker.getLineCount()));
                int red = Color.red(textSticker.getOffsetX());
                int green = Color.green(textSticker.getOffsetX());
                int blue = Color.blue(textSticker.getOffsetX());
                gradientDrawable.setColor(Color.argb(textSticker.getOpacity(), red, green, blue));
                binding.operationTxtEditor.setBackground(gradientDrawable);
            }
        }

        // Vertical padding in dp comes from the value kept in the outline width field.
        if (textSticker.getOutlineWidth() > 0) {
            binding.operationTxtEditor.setPadding(binding.operationTxtEditor.getPaddingLeft(), ImageUtils.dpToPx(this, textSticker.getOutlineWidth()), binding.operationTxtEditor.getPaddingRight(), ImageUtils.dpToPx(this, textSticker.getOutlineWidth()));
        }
        // Horizontal padding is set here in raw pixels and later in the method again from the same
        // value in dp; the later call sets the final padding.
        if (textSticker.getRotation() > 0) {
            binding.operationTxtEditor.setPadding(textSticker.getRotation(), binding.operationTxtEditor.getPaddingTop(), textSticker.getRotation(), binding.operationTxtEditor.getPaddingBottom());
        }
        binding.operationTxtEditor.setText(textSticker.getText());
        binding.operationTxtEditor.setLetterSpacing(textSticker.getLetterSpacing());
        // Extra spacing from lineHeight with the multiplier kept in maxWidth, matching the pair
        // written by the line spacing seekbar.
        binding.operationTxtEditor.setLineSpacing(textSticker.getLineHeight(), textSticker.getMaxWidth());
        binding.operationTxtEditor.setPadding(ImageUtils.dpToPx(this, textSticker.getRotation()), binding.operationTxtEditor.getPaddingTop(), ImageUtils.dpToPx(this, textSticker.getRotation()), binding.operationTxtEditor.getPaddingBottom());
        binding.operationTxtEditor.setTextColor(textSticker.getTextColor());
        binding.operationTxtEditor.setTextAlignment(textSticker.getGravity());
        binding.operationTxtEditor.setTextSize(textSticker.getTextSize());
        binding.operationTxtEditor.setTypeface(textSticker.getTypeface());
        binding.operationTxtEditor.invalidate();
    }

    /**
     * Request codes handled here: 1002 gallery background, 1001 BackgroundActivity,
     * stickerRequestCode sticker picker, 100 replaced image from ImageFolderActivity, 110 manual
     * cut. Codes 100 and 110 rebuild the shadow and person layers from the new
     * AppConfig.editedBitmap.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery result: only a successful pick with a non-null Uri replaces the background.
        if (requestCode == 1002) {  // Background picked from the gallery
            if (resultCode == RESULT_OK && data != null) {
                Uri selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    loadImageFromUri(selectedImageUri);
                }
            }
        } else if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                // AppConfig.sampleSize below 0 means an online image was chosen; otherwise it
                // indexes a gradient when AppConfig.isSaving is true, or a solid colour resource.
                // After any of the three, resultBitmap is set to null and sampleSize to -1.
                if (AppConfig.sampleSize < 0) {
                    Log.e(TAG, "onActivityResult ===>  Bg_Color_Template < 0");
                    binding.bgImgView.setImageBitmap(OnlineImageActivity.previewBitmap);
                    binding.fgImgView.setImageBitmap(null);
                    AppConfig.resultBitmap = OnlineImageActivity.previewBitmap;
                } else if (AppConfig.isSaving) {
                    Log.e(TAG, "isClickGradientColor: ");
                    binding.bgImgView.setImageDrawable(null);
                    binding.fgImgView.setImageDrawable(null);
                    binding.bgImgView.setImageDrawable(createGradientDrawable((ColorPair) AppConfig.createColorPairs().get(AppConfig.sampleSize)));
                } else {
                    Log.e(TAG, "Normal Color: ");
                    binding.bgImgView.setImageDrawable(null);
                    binding.fgImgView.setImageDrawable(null);
                    binding.bgImgView.setBackgroundColor(getResources().getColor(AppConfig.colorResIds[AppConfig.sampleSize]));
                }
                AppConfig.resultBitmap = null;
                AppConfig.sampleSize = -1;
            }
        } else if (requestCode == stickerRequestCode) {   //Check Activity Result for Stickers
            // Adds one picture sticker for each bitmap in StickersActivity.stickerBitmaps; the
            // result code is not checked.
            for (int i = 0; i < StickersActivity.stickerBitmaps.size(); i++) {
                addStickerDrawable(new BitmapDrawable(getResources(), StickersActivity.stickerBitmaps.get(i)));
            }
        }
        // Check for loading image
        else if (requestCode == 100) {
            // The replaced person from ImageFolderActivity becomes both baseBitmap and
            // currentBitmap, and the replace flag set by llReplace is cleared.
            AppConfig.isReplacingImage = Boolean.FALSE;
            baseBitmap = AppConfig.editedBitmap;
            currentBitmap = baseBitmap;
            // The shadow is rebuilt with the current shadow values but drawn without glow.
            var shadowBmp = createShadowBitmap(baseBitmap, shadowBlur, shadowOpacity, shadowColor, 0, 0);
            var rollFilter = new BitmapDrawable(EditorUtils.addGlow(shadowBmp, 0, 0, selectedColor));
            binding.moveStickerView.replaceSecondStickerKeepTransform(new StickerDrawable(rollFilter));
            if (AppConfig.editedBitmap != null) {
                binding.ivTrans.setImageBitmap(ManualAdjustMaskActivity.savedMaskBitmap);
            } else {
                AppUtils.showToast(activity, "Please Select Image");
            }
            // Confirmed filters come first: the same filter kind and applied index are set on
            // gpuImage and run on the new person.
            if (applyFilterBitmap != null) {
                if (filterType.equals("filter")) {
                    gpuImage.setFilter(EditorUtils.createPresetFilter(activity, appliedFilterIndex));
                } else if (filterType.equals("effect")) {
                    gpuImage.setFilter(EditorUtils.getBlendFilter(appliedEffectIndex));
                }
                var filteredBmp = gpuImage.getBitmapWithFilterApplied(baseBitmap);
                var bitmapDrawable = new BitmapDrawable(EditorUtils.addGlow(filteredBmp, glowValue, radiusValue, selectedColor));
                binding.moveStickerView.replaceCurrentStickerKeepTransform(new StickerDrawable(bitmapDrawable));
            } else if (applyAdjustBitmap != null) {
                // Already on the UI thread, so runOnUiThread runs the block at once; the
                // adjustment group is rebuilt from filterAdapter's current values.
                runOnUiThread(() -> {
                    gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup(filterAdapter.createFilters()));
                    adjustedBitmap = gpuImage.getBitmapWithFilterApplied(currentBitmap);
                    var filterDrawable = new BitmapDrawable(EditorUtils.addGlow(adjustedBitmap, glowValue, radiusValue, selectedColor));
                    binding.moveStickerView.replaceCurrentStickerKeepTransform(new StickerDrawable(filterDrawable));
                });
            } else {
                // With nothing confirmed, the plain person is shown with the current glow.
                var bitmapDrawable = new BitmapDrawable(EditorUtils.addGlow(baseBitmap, glowValue, radiusValue, selectedColor));
                binding.moveStickerView.replaceCurrentStickerKeepTransform(new StickerDrawable(bitmapDrawable));
            }
        }
        // Check for manual cut
        if (requestCode == 110) {
            // Clears the flag that llManualCut set before opening the manual cut screen.
            AppConfig.adShown = Boolean.FALSE;
            baseBitmap = AppConfig.editedBitmap;
            currentBitmap = baseBitmap;
            var shadowBmp = createShadowBitmap(baseBitmap, shadowBlur, shadowOpacity, shadowColor, 0, 0);
            var rollFilter = new BitmapDrawable(EditorUtils.addGlow(shadowBmp, 0, 0, selectedColor));
            binding.moveStickerView.replaceSecondStickerKeepTransform(new StickerDrawable(rollFilter));
            if (applyFilterBitmap != null) {
                Log.e("TAG", "Activity Result ------> applyFilterBmp != null ");
                if (filterType.equals("filter")) {
                    gpuImage.setFilter(EditorUtils.createPresetFilter(activity, appliedFilterIndex));
                } else if (filterType.equals("effect")) {
                    gpuImage.setFilter(EditorUtils.getBlendFilter(appliedEffectIndex));
                }
                var filteredBmp = gpuImage.getBitmapWithFilterApplied(baseBitmap);
                var bitmapDrawable = new BitmapDrawable(EditorUtils.addGlow(filteredBmp, glowValue, radiusValue, selectedColor));
                binding.moveStickerView.replaceCurrentStickerKeepTransform(new StickerDrawable(bitmapDrawable));
            } else if (applyAdjustBitmap != null) {
                Log.e("TAG", "Activity Result ------> applyAdjustBmp != null ");
                runOnUiThread(() -> {
                    gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup(filterAdapter.createFilters()));
                    adjustedBitmap = gpuImage.getBitmapWithFilterApplied(currentBitmap);
                    var filterDrawable = new BitmapDrawable(EditorUtils.addGlow(adjustedBitmap, glowValue, radiusValue, selectedColor));
                    binding.moveStickerView.replaceCurrentStickerKeepTransform(new StickerDrawable(filterDrawable));
                });
            } else {
                var bitmapDrawable = new BitmapDrawable(EditorUtils.addGlow(baseBitmap, glowValue, radiusValue, selectedColor));
                binding.moveStickerView.replaceCurrentStickerKeepTransform(new StickerDrawable(bitmapDrawable));
            }
            if (AppConfig.editedBitmap != null) {
                binding.ivTrans.setImageBitmap(ManualAdjustMaskActivity.savedMaskBitmap);
            } else {
                AppUtils.showToast(activity, "Please Select Image");
            }
            // Thumbnails are rebuilt from the new cut, and toolsAdapter is created again.
            setupFilterAndEffectLists();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes one layer at a time, in this order: the shadow-move panel, the person panel,
        // the filter or effect view, the text panel; with none open it shows the rating dialog.
        // super.onBackPressed is never called.
        if (binding.mainPanel.clMoveBg.getVisibility() == View.VISIBLE) {
            binding.mainPanel.clMoveBg.setVisibility(View.GONE);
            binding.tvApply.setVisibility(View.VISIBLE);
            binding.mainPanel.llMain3.setVisibility(View.VISIBLE);

        } else if (binding.mainPanel.llRoot.getVisibility() == View.VISIBLE) {
            // With no confirmed adjustment, the sliders are zeroed, the person is redrawn from
            // currentBitmap without glow, and rvAdjust gets filterAdapter again.
            if (applyAdjustBitmap == null) {
                gammaProgress = 0;
                highlightProgress = 0;
                brightnessProgress = 0;
                contrastProgress = 0;
                saturationProgress = 0;
                var filterDrawable = new BitmapDrawable(EditorUtils.addGlow(currentBitmap, 0, 0, selectedColor));
                binding.moveStickerView.replaceCurrentStickerKeepTransform(new StickerDrawable(filterDrawable));
                if (presetItems.size() != 0) {
                    binding.mainPanel.rvAdjust.setAdapter(filterAdapter);
                }
            }
            Log.d("TouchDown", "llMain2");
            hideTextLayout();
            // Shadow and glow go back to the values saved at the last Apply.
            resetValuesAndPreview();
        } else if (binding.mainPanel.llFilterView.getVisibility() == View.VISIBLE || binding.mainPanel.llEffectView.getVisibility() == View.VISIBLE) {
            hideTextLayout();
            Log.d("TouchDown", "llFilterView");
            if (binding.addTextLayout.getVisibility() == View.VISIBLE) {
                showTextLayout();
            }
        } else {
            if (binding.addTextLayout.getVisibility() == View.VISIBLE) {
                Log.d("TouchDown", "addTextLayout");
                showTextLayout();
            } else {
                gammaProgress = 0;
                highlightProgress = 0;
                brightnessProgress = 0;
                contrastProgress = 0;
                saturationProgress = 0;
                AppUtils.showRatingDialog(activity);
            }
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Most cases run their work inside onAdFinished after the ad flow, whether or not an ad
        // was shown.
        switch (view.getId()) {
            case R.id.ivPngImage:
                // Clears the background to the transparent drawable and empties the overlay.
                resetBackground(binding.bgImgView, binding.fgImgView);
                break;

            case R.id.ivBgListImage:
                com.allara.bokeh.ad.AdManager.getInstance(activity).handleAdClick(
                        new AdCallback() {
                            @Override
                            public void onAdFinished(boolean isAdShow) {
                                Log.e(TAG, "Px Click--->: ");
                                activity.startActivityForResult(new Intent(SetEffectActivity.this, BackgroundActivity.class), 1001);
                            }
                        }, com.allara.bokeh.utils.AdConfig.AdPlacement.ACTION_SAM
                );
                break;

            case R.id.ivGallery:
                com.allara.bokeh.ad.AdManager.getInstance(activity).handleAdClick(
                        new AdCallback() {
                            @Override
                            public void onAdFinished(boolean isAdShow) {
                                Log.e(TAG, "Gallery Click--->: ");
                                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                startActivityForResult(intent, 1002);
                            }
                        }, com.allara.bokeh.utils.AdConfig.AdPlacement.ACTION_SAM
                );
                break;

            case R.id.btnDone:
                // Ends shadow moving: the layers lock again and the person panel returns.
                binding.moveStickerView.setLocked(true);
                binding.moveStickerView.setEnabled(true);

                binding.tvApply.setVisibility(View.VISIBLE);
                binding.mainPanel.clMoveBg.setVisibility(View.GONE);
                binding.mainPanel.llMain3.setVisibility(View.VISIBLE);
                break;

            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.tv_done:
                gammaProgress = 0;
                highlightProgress = 0;
                brightnessProgress = 0;
                contrastProgress = 0;
                saturationProgress = 0;
                // The container is captured before the ad, so the exported bitmap is the screen as
                // it was when Done was tapped.
                AppConfig.previewBitmap = captureLayoutBitmap(binding.viewContainer);
                pendingAction = "done";
                com.allara.bokeh.ad.AdManager.getInstance(activity).handleAdClick(
                        new AdCallback() {
                            @Override
                            public void onAdFinished(boolean isAdShow) {
                                performPendingAction();
                            }
                        }, com.allara.bokeh.utils.AdConfig.AdPlacement.MAIN_CLICK
                );
                break;

            case R.id.tvApply:
                // Apply saves the shadow and glow values first so Back no longer reverts them.
                saveCurrentValues();
                hideTextLayout();
                // Effect mode commits the previewed filter or effect and redraws both layers; the
                // break skips the person-mode block.
                if (isEffectMode) {
                    appliedFilterIndex = selectedFilterIndex;
                    appliedEffectIndex = selectedEffectIndex;
                    filterListAdapter.setSelectedIndex(appliedFilterIndex);
                    effectListAdapter.setSelectedIndex(appliedEffectIndex);
                    if (filteredBitmap != null) {
                        applyFilterBitmap = filteredBitmap;
                        currentBitmap = applyFilterBitmap;
                    }
                    var shadowDrawable = new BitmapDrawable(EditorUtils.addGlow(previewBitmap, glowValue, radiusValue, selectedColor));
                    binding.moveStickerView.replaceSecondStickerKeepTransform(new StickerDrawable(shadowDrawable));
                    var personDrawable = new BitmapDrawable(EditorUtils.addGlow(currentBitmap, glowValue, radiusValue, selectedColor));
                    binding.moveStickerView.replaceCurrentStickerKeepTransform(new StickerDrawable(personDrawable));
                    break;
                }
                // Person mode commits the adjustment preview, clears any confirmed filter and also
                // writes the result into AppConfig.editedBitmap; baseBitmap keeps the earlier
                // object.
                if (isPersonMode) {
                    applyFilterBitmap = null;
                    Bitmap adjusted = adjustedBitmap;
                    if (adjusted != null) {
                        applyAdjustBitmap = adjusted;
                        AppConfig.editedBitmap = adjusted;
                        currentBitmap = adjusted;
                        var shadowDrawable = new BitmapDrawable(EditorUtils.addGlow(previewBitmap, glowValue, radiusValue, selectedColor));
                        binding.moveStickerView.replaceSecondStickerKeepTransform(new StickerDrawable(shadowDrawable));
                        var personDrawable = new BitmapDrawable(EditorUtils.addGlow(currentBitmap, glowValue, radiusValue, selectedColor));
                        binding.moveStickerView.replaceCurrentStickerKeepTransform(new StickerDrawable(personDrawable));
                    }
                }
                break;

            case R.id.llText:
                // Opens the text panel and the keyboard for a new text sticker.
                com.allara.bokeh.ad.AdManager.getInstance(activity).handleAdClick(
                        new AdCallback() {
                            @Override
                            public void onAdFinished(boolean isAdShow) {
                                activeTool = EditorTool.TEXT;
                                binding.rvTextToolControl.setVisibility(View.GONE);
                                binding.rvFont.setVisibility(View.GONE);
                                AppConfig.slideOut(binding.llMain);
                                binding.llMain.setVisibility(View.GONE);
                                AppConfig.slideIn(binding.addTextLayout);
                                binding.addTextLayout.setVisibility(View.VISIBLE);
                                startTextEditing();
                            }
                        }, com.allara.bokeh.utils.AdConfig.AdPlacement.ACTION_SAM
                );
                break;

            case R.id.llStickers:
                // pendingAction must be set before showAdThenSticker, whose callback reads it.
                activeTool = EditorTool.STICKER;
                pendingAction = "stickers";
                showAdThenSticker();
                break;

            case R.id.llPersonImage:
                com.allara.bokeh.ad.AdManager.getInstance(activity).handleAdClick(
                        new AdCallback() {
                            @Override
                            public void onAdFinished(boolean isAdShow) {
                                // Opens the person panel with its main tabs; the background views
                                // are hidden so only the person and shadow layers show.
                                isPersonMode = Boolean.TRUE;
                                isEffectMode = Boolean.FALSE;
                                binding.tvApply.setVisibility(View.VISIBLE);
                                binding.tvDone.setVisibility(View.INVISIBLE);
                                binding.mainPanel.llMain3.setVisibility(View.VISIBLE);
                                binding.mainPanel.llFilterView.setVisibility(View.GONE);
                                binding.mainPanel.llEffectView.setVisibility(View.GONE);
                                AppConfig.slideIn(binding.mainPanel.llRoot);
                                binding.mainPanel.llRoot.setVisibility(View.VISIBLE);
                                AppConfig.slideOut(binding.llMain);
                                binding.llMain.setVisibility(View.GONE);
                                binding.bgImgView.setVisibility(View.GONE);
                                binding.fgImgView.setVisibility(View.GONE);
                            }
                        }, com.allara.bokeh.utils.AdConfig.AdPlacement.ACTION_SAM
                );
                break;

            case R.id.llEffect:
                com.allara.bokeh.ad.AdManager.getInstance(activity).handleAdClick(
                        new AdCallback() {
                            @Override
                            public void onAdFinished(boolean isAdShow) {
                                // The list highlights the applied effect, not an earlier
                                // unconfirmed preview.
                                isPersonMode = Boolean.FALSE;
                                isEffectMode = Boolean.TRUE;
                                effectListAdapter.setSelectedIndex(appliedEffectIndex);
                                AppConfig.slideIn(binding.mainPanel.llRoot);
                                binding.mainPanel.llMain3.setVisibility(View.GONE);
                                binding.mainPanel.llFilterView.setVisibility(View.GONE);
                                AppConfig.slideIn(binding.mainPanel.llEffect);
                                binding.mainPanel.llEffectView.setVisibility(View.VISIBLE);
                                binding.mainPanel.llRoot.setVisibility(View.VISIBLE);
                                AppConfig.slideOut(binding.llMain);
                                binding.llMain.setVisibility(View.GONE);
                                binding.tvApply.setVisibility(View.VISIBLE);
                                binding.tvDone.setVisibility(View.INVISIBLE);
                            }
                        }, com.allara.bokeh.utils.AdConfig.AdPlacement.ACTION_SAM
                );
                break;

            case R.id.llFilter:
                com.allara.bokeh.ad.AdManager.getInstance(activity).handleAdClick(
                        new AdCallback() {
                            @Override
                            public void onAdFinished(boolean isAdShow) {
                                // The list highlights the applied filter, not an earlier
                                // unconfirmed preview.
                                isPersonMode = Boolean.FALSE;
                                isEffectMode = Boolean.TRUE;
                                filterListAdapter.setSelectedIndex(appliedFilterIndex);
                                AppConfig.slideIn(binding.mainPanel.llRoot);
                                binding.mainPanel.llMain3.setVisibility(View.GONE);
                                binding.mainPanel.llEffectView.setVisibility(View.GONE);
                                AppConfig.slideIn(binding.mainPanel.llFilter);
                                binding.mainPanel.llFilterView.setVisibility(View.VISIBLE);
                                binding.mainPanel.llRoot.setVisibility(View.VISIBLE);
                                AppConfig.slideOut(binding.llMain);
                                binding.llMain.setVisibility(View.GONE);
                                binding.tvApply.setVisibility(View.VISIBLE);
                                binding.tvDone.setVisibility(View.INVISIBLE);
                            }
                        }, com.allara.bokeh.utils.AdConfig.AdPlacement.ACTION_SAM
                );
                break;

            case R.id.llPersonBorder:
                com.allara.bokeh.ad.AdManager.getInstance(activity).handleAdClick(
                        new AdCallback() {
                            @Override
                            public void onAdFinished(boolean isAdShow) {
                                // Border mode: the shared colour list now recolours the person's
                                // glow.
                                isPersonBorderMode = true;
                                ShadowLayoutBinding panel = binding.mainPanel;
                                EditorUtils.styleEditorTabs(activity, panel.ivBorder, panel.tvBorder, panel.ivMove, panel.tvMove, panel.ivAdjust, panel.tvAdjust, panel.ivShadow, panel.tvShadow);

                                binding.mainPanel.llPersonShadow.setVisibility(View.GONE);
                                binding.mainPanel.llShadowAdjust.setVisibility(View.GONE);
                                binding.mainPanel.llShadowBorder.setVisibility(View.VISIBLE);
                            }
                        }, com.allara.bokeh.utils.AdConfig.AdPlacement.ACTION_SAM
                );
                break;

            case R.id.llColor:
                com.allara.bokeh.ad.AdManager.getInstance(activity).handleAdClick(
                        new AdCallback() {
                            @Override
                            public void onAdFinished(boolean isAdShow) {
                                ShadowLayoutBinding panel = binding.mainPanel;
                                // The last argument is true for the colour tabs, llColor and
                                // llBorderColor, and false for the slider tabs; the first progress
                                // view passed is the tab being shown.
                                EditorUtils.updateTabStates(activity, panel.radiusProgress, panel.intensityProgress, panel.ivColor, panel.ivRadius, panel.ivIntensity, panel.clColor, panel.tvColor, panel.tvRadiusProgress, panel.tvIntensityProgress, panel.tvRadius, panel.tvIntensity, panel.sbRadius, panel.sbIntensity, panel.rvColor, true);
                            }
                        }, com.allara.bokeh.utils.AdConfig.AdPlacement.ACTION_SAM
                );
                break;
            case R.id.llRadius:
                com.allara.bokeh.ad.AdManager.getInstance(activity).handleAdClick(
                        new AdCallback() {
                            @Override
                            public void onAdFinished(boolean isAdShow) {
                                ShadowLayoutBinding panel = binding.mainPanel;
                                EditorUtils.updateTabStates(activity, panel.radiusProgress, panel.intensityProgress, panel.ivColor, panel.ivRadius, panel.ivIntensity, panel.clColor, panel.tvColor, panel.tvRadiusProgress, panel.tvIntensityProgress, panel.tvRadius, panel.tvIntensity, panel.sbRadius, panel.sbIntensity, panel.rvColor, false);
                            }
                        }, com.allara.bokeh.utils.AdConfig.AdPlacement.ACTION_SAM
                );
                break;
            case R.id.llSize:
                com.allara.bokeh.ad.AdManager.getInstance(activity).handleAdClick(
                        new AdCallback() {
                            @Override
                            public void onAdFinished(boolean isAdShow) {
                                ShadowLayoutBinding panel = binding.mainPanel;
                                EditorUtils.updateTabStates(activity, panel.sizeProgress, panel.glowProgress, panel.ivBorderColor, panel.ivSize, panel.ivGlow, panel.clBorderColor, panel.tvBorderColor, panel.tvSizeProgress, panel.tvGlowProgress, panel.tvSize, panel.tvGlow, panel.sbBorderSize, panel.sbGlow, panel.rvBorderColor, false);
                            }
                        }, com.allara.bokeh.utils.AdConfig.AdPlacement.ACTION_SAM
                );
                break;
            case R.id.llGlow:
                com.allara.bokeh.ad.AdManager.getInstance(activity).handleAdClick(
                        new AdCallback() {
                            @Override
                            public void onAdFinished(boolean isAdShow) {
                                ShadowLayoutBinding panel = binding.mainPanel;
                                EditorUtils.updateTabStates(activity, panel.glowProgress, panel.sizeProgress, panel.ivBorderColor, panel.ivGlow, panel.ivSize, panel.clBorderColor, panel.tvBorderColor, panel.tvGlowProgress, panel.tvSizeProgress, panel.tvGlow, panel.tvSize, panel.sbGlow, panel.sbBorderSize, panel.rvBorderColor, false);
                            }
                        }, com.allara.bokeh.utils.AdConfig.AdPlacement.ACTION_SAM
                );
                break;
            case R.id.llIntensity:
                com.allara.bokeh.ad.AdManager.getInstance(activity).handleAdClick(
                        new AdCallback() {
                            @Override
                            public void onAdFinished(boolean isAdShow) {
                                ShadowLayoutBinding panel = binding.mainPanel;
                                EditorUtils.updateTabStates(activity, panel.intensityProgress, panel.radiusProgress, panel.ivColor, panel.ivIntensity, panel.ivRadius, panel.clColor, panel.tvColor, panel.tvIntensityProgress, panel.tvRadiusProgress, panel.tvIntensity, panel.tvRadius, panel.sbIntensity, panel.sbRadius, panel.rvColor, false);
                            }
                        }, com.allara.bokeh.utils.AdConfig.AdPlacement.ACTION_SAM
                );
                break;
            case R.id.llBorderColor:
                com.allara.bokeh.ad.AdManager.getInstance(activity).handleAdClick(
                        new AdCallback() {
                            @Override
                            public void onAdFinished(boolean isAdShow) {
                                ShadowLayoutBinding panel = binding.mainPanel;
                                EditorUtils.updateTabStates(activity, panel.sizeProgress, panel.glowProgress, panel.ivBorderColor, panel.ivSize, panel.ivGlow, panel.clBorderColor, panel.tvBorderColor, panel.tvSizeProgress, panel.tvGlowProgress, panel.tvSize, panel.tvGlow, panel.sbBorderSize, panel.sbGlow, panel.rvBorderColor, true);
                            }
                        }, com.allara.bokeh.utils.AdConfig.AdPlacement.ACTION_SAM
                );
                break;
            case R.id.llMoveShadow:
                com.allara.bokeh.ad.AdManager.getInstance(activity).handleAdClick(
                        new AdCallback() {
                            @Override
                            public void onAdFinished(boolean isAdShow) {
                                // Unlocks the layers so the shadow can be dragged; btnDone or Back
                                // locks them again and restores the panel.
                                binding.moveStickerView.setLocked(false);
                                binding.mainPanel.llMain3.setVisibility(View.GONE);
                                binding.tvApply.setVisibility(View.INVISIBLE);
                                binding.mainPanel.clMoveBg.setVisibility(View.VISIBLE);
                                highlightSelectedIcon(binding.mainPanel.ivMove);
                                ShadowLayoutBinding panel = binding.mainPanel;
                                EditorUtils.updateTabStates(activity, panel.intensityProgress, panel.radiusProgress, panel.ivColor, panel.ivIntensity, panel.ivRadius, panel.clColor, panel.tvColor, panel.tvIntensityProgress, panel.tvRadiusProgress, panel.tvIntensity, panel.tvRadius, panel.sbIntensity, panel.sbRadius, panel.rvColor, false);
                            }
                        }, com.allara.bokeh.utils.AdConfig.AdPlacement.ACTION_SAM
                );
                break;

            case R.id.llShadow:
                com.allara.bokeh.ad.AdManager.getInstance(activity).handleAdClick(
                        new AdCallback() {
                            @Override
                            public void onAdFinished(boolean isAdShow) {
                                // Shadow mode: the shared colour list now recolours the shadow.
                                isPersonBorderMode = false;
                                ShadowLayoutBinding panel = binding.mainPanel;
                                EditorUtils.styleEditorTabs(activity, panel.ivShadow, panel.tvShadow, panel.ivMove, panel.tvMove, panel.ivAdjust, panel.tvAdjust, panel.ivBorder, panel.tvBorder);
                                binding.mainPanel.llPersonShadow.setVisibility(View.VISIBLE);
                                binding.mainPanel.llShadowAdjust.setVisibility(View.GONE);
                                binding.mainPanel.llShadowBorder.setVisibility(View.GONE);
                            }
                        }, com.allara.bokeh.utils.AdConfig.AdPlacement.ACTION_SAM
                );
                break;
            case R.id.llAdjust:
                com.allara.bokeh.ad.AdManager.getInstance(activity).handleAdClick(
                        new AdCallback() {
                            @Override
                            public void onAdFinished(boolean isAdShow) {
                                ShadowLayoutBinding panel = binding.mainPanel;
                                EditorUtils.styleEditorTabs(activity, panel.ivAdjust, panel.tvAdjust, panel.ivMove, panel.tvMove, panel.ivShadow, panel.tvShadow, panel.ivBorder, panel.tvBorder);
                                binding.mainPanel.llPersonShadow.setVisibility(View.GONE);
                                binding.mainPanel.llShadowAdjust.setVisibility(View.VISIBLE);
                                binding.mainPanel.llShadowBorder.setVisibility(View.GONE);
                            }
                        }, com.allara.bokeh.utils.AdConfig.AdPlacement.ACTION_SAM
                );
                break;
            case R.id.llReplace:
                com.allara.bokeh.ad.AdManager.getInstance(activity).handleAdClick(
                        new AdCallback() {
                            @Override
                            public void onAdFinished(boolean isAdShow) {
                                // AppConfig.pendingText and AppConfig.isReplacingImage are set
                                // before ImageFolderActivity opens; the 100 result branch clears
                                // isReplacingImage.
                                AppConfig.pendingText = "template";
                                AppConfig.isReplacingImage = Boolean.TRUE;
                                activity.startActivityForResult(new Intent(activity, ImageFolderActivity.class), 100);
                            }
                        }, com.allara.bokeh.utils.AdConfig.AdPlacement.ACTION_SAM
                );
                break;
            case R.id.llManualCut:
                // Manual cut requires a network connection; AppConfig.adShown is set before launch
                // and cleared in the 110 result branch.
                if (AppUtils.isNetworkConnected(this)) {
                    com.allara.bokeh.ad.AdManager.getInstance(activity).handleAdClick(
                            new AdCallback() {
                                @Override
                                public void onAdFinished(boolean isAdShow) {
                                    AppConfig.adShown = Boolean.TRUE;
                                    Log.e("TAG", "onClicked------> llManualCut  ");
                                    startActivityForResult(new Intent(activity, ManualAdjustMaskActivity.class).putExtra("isFromEffect", true), 110);
                                }
                            }, com.allara.bokeh.utils.AdConfig.AdPlacement.MAIN_CLICK
                    );
                } else {
                    AppUtils.showNoInternetDialog(activity);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySetEffectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        activity = this;
        // One GPUImage is shared by every filter path; each caller sets its filter just before
        // getBitmapWithFilterApplied, because the filter set last is the one used.
        gpuImage = new GPUImage(this);
        // Starts as the person bitmap without any filter or adjustment.
        currentBitmap = AppConfig.editedBitmap;
        fontNames = new FontLoader().getFontNames();
        fontItems = FontLoader.loadFontItems(activity);
        com.allara.bokeh.utils.AppConfig.mOpenBannerAdsActivitys.put(activity.getClass().getSimpleName(), Boolean.FALSE);
        // The banner is shown only when the first banner id is non-empty; otherwise its container
        // is hidden.
        if (!com.allara.bokeh.ad.AdMob.AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {
            com.allara.bokeh.ad.AdManager.getInstance(activity).showAdMobBanner(binding.collpasingBannerView);
        } else {
            binding.collpasingBannerView.setVisibility(View.GONE);
        }
        // Requests each font name; every success appends to fontItems in arrival order.
        for (int i = 0; i < fontNames.size(); i++) {
            requestFont(fontNames.get(i), i);
        }
        if (!com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            initNothing();
        }

        // initViews must run first: it needs AppConfig.editedBitmap and builds toolsAdapter. The
        // text setup methods then create the adapters that syncControlsWithSticker uses, before
        // any sticker can be selected.
        initViews();
        setupGlobalLayoutListener();
        setupStickerIcons();
        setupFontControls();
        setupTextColorControls();
        setupShadowAndBorderControls();
        setupBackgroundControls();
        setupTextStyleControls();

        binding.textColorView.gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each help view scrolls its panel to the bottom after 500 ms.
                binding.textColorView.scrollView.postDelayed(() -> binding.textColorView.scrollView.fullScroll(View.FOCUS_DOWN), 500);
            }
        });
        binding.textAlignView.gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.textAlignView.scrollView.postDelayed(() -> binding.textAlignView.scrollView.fullScroll(View.FOCUS_DOWN), 500);
            }
        });
        binding.textBgView.gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.textBgView.scrollView.postDelayed(() -> binding.textBgView.scrollView.fullScroll(View.FOCUS_DOWN), 500);
            }
        });
        binding.textStyleView.gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls whichever of the border or shadow tabs is visible.
                if (binding.textStyleView.rlBorder.getVisibility() == View.VISIBLE) {
                    binding.textStyleView.rlBorder.postDelayed(() -> binding.textStyleView.rlBorder.fullScroll(View.FOCUS_DOWN), 500);
                } else if (binding.textStyleView.rlShadow.getVisibility() == View.VISIBLE) {
                    binding.textStyleView.rlShadow.postDelayed(() -> binding.textStyleView.rlShadow.fullScroll(View.FOCUS_DOWN), 500);
                }
            }
        });
        // filterAdapter exists only when there are adjustment items, and the sbAdjust listener
        // dereferences it.
        presetItems = EditorUtils.getAdjustmentItems();
        if (presetItems.size() != 0) {
            filterAdapter = new FilterAdapter(this, presetItems, this);
            binding.mainPanel.rvAdjust.setAdapter(filterAdapter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (com.allara.bokeh.utils.AppUtils.sharedPreferencesHelper.getOnAdsResume()) {
            initNothing();
        }
    }

    @Override
    protected void onDestroy() {
        if (fontHandler != null) {
            // quitSafely lets messages that are already due finish before the font thread stops.
            fontHandler.getLooper().quitSafely();
        }
        super.onDestroy();
    }

    /**
     * Wires the five person-panel seekbars.
     */
    void setupEffectSeekBars() {
        setupSizeSeekBar();
        setupSpreadSeekBar();
        setupProgressListener();
        setupBorderSeekBar();
        setupOpacitySeekBar();
    }

    /**
     * sbRadius sets the shadow alpha, even though it is labelled as radius.
     */
    void setupSizeSeekBar() {
        binding.mainPanel.sbRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.mainPanel.radiusProgress.setProgress(progress);
                shadowOpacity = progress;
                // Shown value is (progress - 5) / 5 × 2 in integer division: 155 shows 60, 7 shows
                // 0, and anything at 5 or below shows 0.
                int newProgress = (progress - 5) / 5 * 2;
                if (newProgress > 0) {
                    binding.mainPanel.tvRadiusProgress.setText("" + newProgress);
                } else {
                    binding.mainPanel.tvRadiusProgress.setText("0");
                }
                // The shadow is rebuilt from currentBitmap on each change and drawn without glow.
                previewBitmap = createShadowBitmap(currentBitmap, shadowBlur, shadowOpacity, shadowColor, 0, 0);
                var shadowDrawable = new BitmapDrawable(EditorUtils.addGlow(previewBitmap, 0, 0, selectedColor));
                binding.moveStickerView.replaceSecondStickerKeepTransform(new StickerDrawable(shadowDrawable));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.mainPanel.sbRadius.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.mainPanel.sbRadius.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
                // Releasing the slider locks the layers again.
                binding.moveStickerView.setLocked(true);
            }
        });
    }

    /**
     * sbGlow sets glowValue and redraws both layers: the shadow glows in shadowColor and the
     * person in selectedColor.
     */
    void setupBorderSeekBar() {
        binding.mainPanel.sbGlow.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                glowValue = progress;
                binding.mainPanel.tvGlowProgress.setText("" + progress);
                binding.mainPanel.glowProgress.setProgress(progress);
                // Hides the border colour list while the slider is used.
                binding.mainPanel.rvBorderColor.setVisibility(View.GONE);
                previewBitmap = createShadowBitmap(currentBitmap, shadowBlur, shadowOpacity, shadowColor, 0, 0);
                var shadowDrawable = new BitmapDrawable(EditorUtils.addGlow(previewBitmap, glowValue, radiusValue, shadowColor));
                binding.moveStickerView.replaceSecondStickerKeepTransform(new StickerDrawable(shadowDrawable));
                var rollFilter = new BitmapDrawable(EditorUtils.addGlow(currentBitmap, glowValue, radiusValue, selectedColor));
                binding.moveStickerView.replaceCurrentStickerKeepTransform(new StickerDrawable(rollFilter));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.mainPanel.sbGlow.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.mainPanel.sbGlow.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    /**
     * sbIntensity sets the shadow blur radius; the label shows progress × 5, so 5 shows 25, and 0
     * turns blur off.
     */
    void setupSpreadSeekBar() {
        binding.mainPanel.sbIntensity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                binding.mainPanel.intensityProgress.setProgress(progress);
                binding.mainPanel.tvIntensityProgress.setText("" + progress * 5);
                shadowBlur = progress;
                previewBitmap = createShadowBitmap(currentBitmap, progress, shadowOpacity, shadowColor, 0, 0);
                var shadowDrawable = new BitmapDrawable(EditorUtils.addGlow(previewBitmap, 0, 0, selectedColor));
                binding.moveStickerView.replaceSecondStickerKeepTransform(new StickerDrawable(shadowDrawable));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.mainPanel.sbIntensity.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.mainPanel.sbIntensity.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
                binding.moveStickerView.setLocked(true);
            }
        });
    }

    /**
     * sbBorderSize sets radiusValue, the glow radius; the label shows progress × 2, and both
     * layers are redrawn.
     */
    void setupOpacitySeekBar() {
        binding.mainPanel.sbBorderSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                radiusValue = progress;
                binding.mainPanel.tvSizeProgress.setText("" + radiusValue * 2);
                binding.mainPanel.sizeProgress.setProgress(radiusValue);
                binding.mainPanel.rvBorderColor.setVisibility(View.GONE);
                previewBitmap = createShadowBitmap(currentBitmap, shadowBlur, shadowOpacity, shadowColor, 0, 0);
                var shadowDrawable = new BitmapDrawable(EditorUtils.addGlow(previewBitmap, glowValue, radiusValue, shadowColor));
                binding.moveStickerView.replaceSecondStickerKeepTransform(new StickerDrawable(shadowDrawable));
                var rollFilter = new BitmapDrawable(EditorUtils.addGlow(currentBitmap, glowValue, radiusValue, selectedColor));
                binding.moveStickerView.replaceCurrentStickerKeepTransform(new StickerDrawable(rollFilter));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.mainPanel.sbBorderSize.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.mainPanel.sbBorderSize.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    /**
     * Downloads the background and overlay images off the UI thread and shows a dialog, through
     * AppUtils.showExitDialog, while it runs.
     */
    private class ImageLoadTask extends AsyncTask<String, Void, ArrayList<Bitmap>> {
        ImageView backgroundView;
        ImageView overlayView;

        public ImageLoadTask(ImageView backgroundView, ImageView overlayView) {
            AppUtils.showExitDialog(activity);
            this.backgroundView = backgroundView;
            this.overlayView = overlayView;
        }

        @Override
        protected ArrayList<Bitmap> doInBackground(String... ff) {
            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            for (int p = 0; p < ff.length; p++) {
                bitmaps.add(loadBitmapFromUrl(ff[p]));
            }
            return bitmaps;
        }

        @Override
        protected void onPostExecute(ArrayList<Bitmap> bmp) {
            AppUtils.dismissExitDialog();
            AppConfig.resultBitmap = bmp.get(0);
            backgroundView.setImageBitmap(bmp.get(0));
            overlayView.setImageBitmap(bmp.get(1));
        }
    }

    /**
     * Moves every text control to the values stored in textSticker. Callers set isUserInteracting
     * false first, so most of these setProgress and setChecked calls do not write back, while the
     * border width and offset seekbars still record their remembered values.
     */
    public void syncControlsWithSticker() {
        // Font
        fontAdapter.setSelectedPosition(textSticker.getEllipsize());
        // Text Color
        textColorAdapter.setSelectedIndex(textSticker.getStrokeColor());
        // Stored alpha 155 shows as transparency 100.
        binding.textColorView.textColorOpacity.setProgress(255 - textSticker.getAlpha());
        binding.textColorView.tvOpacity.setText(String.valueOf(255 - textSticker.getAlpha()));
        // Border and Shadow
        borderAdapter.setSelectedIndex(textSticker.getShadowDy());
        shadowAdapter.setSelectedIndex(textSticker.getScaleMode());
        binding.textStyleView.textBorderSeekBar.setProgress(textSticker.getBorderWidth());
        binding.textStyleView.tvBorderValue.setText(String.valueOf(textSticker.getBorderWidth()));
        // The stored offset is shifted by 15 to reach seekbar progress: -10 gives 5 and 0 gives
        // the centre 15.
        if (textSticker.getSpacing() == 0) {
            binding.textStyleView.textAngleSeekBar.setProgress(15);
        } else {
            binding.textStyleView.textAngleSeekBar.setProgress(textSticker.getSpacing() + 15);
        }
        binding.textStyleView.tvAngleValue.setText(String.valueOf(textSticker.getSpacing()));
        binding.textStyleView.textBlurSeekBar.setProgress(textSticker.getDirection());
        binding.textStyleView.tvBlurValue.setText(String.valueOf(textSticker.getDirection()));
        // BG Style
        bgAdapter.setSelectedIndex(textSticker.getOffsetY());
        binding.textBgView.backgroundFullScreenCheckBox.setChecked(textSticker.isBold());
        binding.textBgView.bgColorOpacitySeekBar.setProgress(255 - textSticker.getOpacity());
        binding.textBgView.textBgOpacityValue.setText(String.valueOf(255 - textSticker.getOpacity()));
        binding.textBgView.textBorderRadiusSeekBar.setProgress(textSticker.getLineCount());
        binding.textBgView.textBorderRadiusValue.setText(String.valueOf(textSticker.getLineCount()));
        binding.textBgView.textBgHeightSeekBar.setProgress(textSticker.getOutlineWidth());
        binding.textBgView.textBgHeightValue.setText(String.valueOf(textSticker.getOutlineWidth()));
        binding.textBgView.textBgWidthSeekBar.setProgress(textSticker.getRotation());
        binding.textBgView.textBgWidthValue.setText(String.valueOf(textSticker.getRotation()));
        // Align Style
        updateAlignmentIcons(textSticker);
        // The cast truncates, so a stored 0.29f reads back as 28.
        binding.textAlignView.textSpacingSeekBar.setProgress((int) (textSticker.getLetterSpacing() * 100.0));
        int getPercentage = (int) (textSticker.getLetterSpacing() * 100.0);
        binding.textAlignView.tvSpacingValue.setText(String.valueOf(getPercentage));
        binding.textAlignView.textGapingSeekBar.setProgress(textSticker.getLineSpacing());
        binding.textAlignView.tvGapingValue.setText(String.valueOf(textSticker.getLineSpacing()));
    }

    /**
     * The active alignment icon is tinted with the accent colour and the others with the neutral
     * colour; a gravity other than these three leaves the tints unchanged.
     */
    public void updateAlignmentIcons(TextStyle textStyle) {
        if (textStyle.getGravity() == View.TEXT_ALIGNMENT_CENTER) {
            binding.textAlignView.ivAlignRight.setColorFilter(ContextCompat.getColor(this, neutralColorRes));
            binding.textAlignView.ivAlignCenter.setColorFilter(ContextCompat.getColor(this, accentColorRes));
            binding.textAlignView.ivAlignLeft.setColorFilter(ContextCompat.getColor(this, neutralColorRes));
        } else if (textStyle.getGravity() == View.TEXT_ALIGNMENT_TEXT_START) {
            binding.textAlignView.ivAlignRight.setColorFilter(ContextCompat.getColor(this, neutralColorRes));
            binding.textAlignView.ivAlignCenter.setColorFilter(ContextCompat.getColor(this, neutralColorRes));
            binding.textAlignView.ivAlignLeft.setColorFilter(ContextCompat.getColor(this, accentColorRes));
        } else if (textStyle.getGravity() == View.TEXT_ALIGNMENT_TEXT_END) {
            binding.textAlignView.ivAlignRight.setColorFilter(ContextCompat.getColor(this, accentColorRes));
            binding.textAlignView.ivAlignCenter.setColorFilter(ContextCompat.getColor(this, neutralColorRes));
            binding.textAlignView.ivAlignLeft.setColorFilter(ContextCompat.getColor(this, neutralColorRes));
        }
    }

    /**
     * Category 0 shows the fixed panel instead of the scrolling item list.
     */
    public void toggleStaticView(int position) {
        if (position == 0) {
            binding.Photo_RecyclerView.setVisibility(View.GONE);
            staticView.setVisibility(View.VISIBLE);
        } else {
            binding.Photo_RecyclerView.setVisibility(View.VISIBLE);
            staticView.setVisibility(View.GONE);
        }
    }

    /**
     * Restores the values saved at the last Apply and moves the sliders to match. The person-panel
     * listeners have no guard, so each setProgress that changes a value also rebuilds layers,
     * before the last two calls redraw both layers without glow.
     */
    @SuppressLint("SetTextI18n")
    void resetValuesAndPreview() {
        shadowOpacity = savedShadowOpacity;
        shadowBlur = savedShadowBlur;
        glowValue = savedGlowValue;
        radiusValue = savedRadiusValue;
        selectedColor = savedColor;
        shadowColor = savedShadowColor;

        binding.mainPanel.radiusProgress.setProgress(shadowOpacity);
        binding.mainPanel.tvRadiusProgress.setText("" + Math.max((shadowOpacity - 5) / 5 * 2, 0));
        binding.mainPanel.sbRadius.setProgress(shadowOpacity);
        binding.mainPanel.intensityProgress.setProgress(shadowBlur);
        binding.mainPanel.tvIntensityProgress.setText("" + shadowBlur * 5);
        binding.mainPanel.sbIntensity.setProgress(shadowBlur);
        binding.mainPanel.glowProgress.setProgress(glowValue);
        binding.mainPanel.tvGlowProgress.setText("" + glowValue);
        binding.mainPanel.sbGlow.setProgress(glowValue);
        binding.mainPanel.sizeProgress.setProgress(radiusValue);
        binding.mainPanel.tvSizeProgress.setText("" + radiusValue * 2);
        binding.mainPanel.sbBorderSize.setProgress(radiusValue);

        var rollFilter = new BitmapDrawable(EditorUtils.addGlow(previewBitmap, 0, 0, selectedColor));
        binding.moveStickerView.replaceSecondStickerKeepTransform(new StickerDrawable(rollFilter));
        var bitmapDrawable = new BitmapDrawable(EditorUtils.addGlow(currentBitmap, 0, 0, selectedColor));
        binding.moveStickerView.replaceCurrentStickerKeepTransform(new StickerDrawable(bitmapDrawable));
    }

    public void showGestureDialog() {
        // A dialog without a title and with a transparent window background, holding the gesture
        // hint layout.
        var dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_instruction_gesture);

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);

        TextView btnPositive = dialog.findViewById(R.id.btn_positive);

        // Every way of closing it, including the button and the back key, goes through cancel, so
        // the hint is marked as seen.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                MyApp.prefs.putBoolean2(AppConfig.gestureHintPrefKey, true);
            }
        });
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Tints the move icon and the given icon black.
     */
    void highlightSelectedIcon(ImageView imageView) {
        binding.mainPanel.ivMove.setColorFilter(ContextCompat.getColor(activity, R.color.black), PorterDuff.Mode.SRC_IN);
        imageView.setColorFilter(ContextCompat.getColor(activity, R.color.black), PorterDuff.Mode.SRC_IN);
    }

    private void initNothing() {
    }

    /**
     * User stickers go into stickerView; person and shadow layers go into moveStickerView through
     * addBackgroundDrawable.
     */
    private void addStickerDrawable(Drawable drawable) {
        binding.stickerView.addSticker(new DrawableSticker(drawable));
    }

    private void addBackgroundDrawable(Drawable drawable) {
        binding.moveStickerView.addSticker(new StickerDrawable(drawable));
    }

    /**
     * Vertical gradient from the pair's start colour at the top to its end colour at the bottom.
     */
    public static GradientDrawable createGradientDrawable(ColorPair colorPair) {
        return new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{colorPair.getStartColor(), colorPair.getEndColor()}
        );
    }

    /**
     * Only the Done button's visibility changes.
     */
    public void showStickerView() {
        binding.tvDone.setVisibility(View.VISIBLE);
    }

    public void hideStickerView() {
        binding.tvDone.setVisibility(View.GONE);
    }

    /**
     * sbAdjust edits the adjustment chosen by progressMode; every change rebuilds the whole filter
     * group from filterAdapter and previews it on currentBitmap, and the result is kept only if
     * Apply confirms it.
     */
    void setupProgressListener() {
        binding.mainPanel.sbAdjust.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                EffectItem item = filterAdapter.getSelectedItem();
                float a = item.defaultValue;
                float b = item.minValue;
                // Saturation scale: the step f is half the gap from min to default spread over 50
                // units. Example with default 1 and min 0: c = 0.5, f = 0.01, so progress 0 gives
                // 0.5 and progress 50 gives 1.0.
                float c = (a + b) / 2;
                float e = a - c;
                float f = e / 50;
                float adjustValue;
                if (progressMode == 0) {
                    gammaProgress = progress;
                    adjustValue = EditorUtils.getGammaValue(progress);
                } else if (progressMode == 1) {
                    highlightProgress = progress;
                    adjustValue = EditorUtils.getHighlightValue(progress);
                } else if (progressMode == 2) {
                    brightnessProgress = progress;
                    adjustValue = EditorUtils.getBrightnessValue(progress);
                } else if (progressMode == 3) {
                    contrastProgress = progress;
                    adjustValue = EditorUtils.getContrastValue(progress);
                } else if (progressMode == 4) {
                    saturationProgress = progress;
                    adjustValue = Math.abs(progress + 50) * f + b;
                } else {
                    adjustValue = 0;
                }
                // All five progresses go to the adapter so the group carries every adjustment, not
                // just the one being moved.
                filterAdapter.setFilterValues(gammaProgress, highlightProgress, brightnessProgress, contrastProgress, saturationProgress);
                item.setMaxValue(adjustValue);
                runOnUiThread(() -> {
                    gpuImage.setFilter(new jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup(filterAdapter.createFilters()));
                    adjustedBitmap = gpuImage.getBitmapWithFilterApplied(currentBitmap);
                    // The shadow is rebuilt from currentBitmap, not from the adjusted preview.
                    previewBitmap = createShadowBitmap(currentBitmap, shadowBlur, shadowOpacity, shadowColor, 0, 0);
                    var filterDrawable1 = new BitmapDrawable(EditorUtils.addGlow(previewBitmap, 0, 0, selectedColor));
                    binding.moveStickerView.replaceSecondStickerKeepTransform(new StickerDrawable(filterDrawable1));
                    if (adjustedBitmap != null) {
                        var filterDrawable = new BitmapDrawable(EditorUtils.addGlow(adjustedBitmap, 0, 0, selectedColor));
                        binding.moveStickerView.replaceCurrentStickerKeepTransform(new StickerDrawable(filterDrawable));
                    }
                });
                filterAdapter.notifyDataSetChanged();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.mainPanel.sbAdjust.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.mainPanel.sbAdjust.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    /**
     * Uses the system display density and truncates: 10 dp at density 2.75 gives 27.
     */
    public int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public void onIndexSelected(int position) {
        // Tapping tab 1 with starts [0, 3] scrolls the item list so that item 3 is at the left
        // edge.
        effectLayoutManager.scrollToPositionWithOffset(tabStarts.get(position), 0);
    }

    @Override
    public void onValueChange(int position) {
        // In border mode a colour pick recolours the person's glow; otherwise it sets the shadow
        // colour and rebuilds the shadow without glow.
        if (isPersonBorderMode) {
            colorAdapter.setSelectedKey(position);
            selectedColor = colorList.get(position);
            var borderDrawable = new BitmapDrawable(EditorUtils.addGlow(currentBitmap, glowValue, radiusValue, selectedColor));
            binding.moveStickerView.replaceCurrentStickerKeepTransform(new StickerDrawable(borderDrawable));
        } else {
            colorAdapter.setSelectedKey(position);
            shadowColor = colorList.get(position);
            previewBitmap = createShadowBitmap(currentBitmap, shadowBlur, shadowOpacity, shadowColor, 0, 0);
            var shadowDrawable = new BitmapDrawable(EditorUtils.addGlow(previewBitmap, 0, 0, shadowColor));
            binding.moveStickerView.replaceSecondStickerKeepTransform(new StickerDrawable(shadowDrawable));
        }
    }

    /**
     * Builds the filter and effect thumbnails from the current AppConfig.editedBitmap. Each list
     * adapter is created only when its list is non-empty. toolsAdapter is recreated on every call.
     */
    private void setupFilterAndEffectLists() {
        Bitmap originalB = AppConfig.editedBitmap;
        filterItems = EditorUtils.getFilterPresets(originalB);
        effectItems = EditorUtils.getBasicEffects(originalB);
        // Each list adapter is replaced only when its list is non-empty, so an empty list keeps
        // the previous adapter.
        if (filterItems.size() != 0) {
            filterListAdapter = new EffectFilterAdapter(activity, filterItems, "filter", this);
            binding.mainPanel.recyclerView.setAdapter(filterListAdapter);
        }
        if (effectItems.size() != 0) {
            effectListAdapter = new EffectFilterAdapter(activity, effectItems, "effect", this);
            binding.mainPanel.rvEffect.setAdapter(effectListAdapter);
        }
        toolItems = EditorUtils.getEditorTools();
        binding.rvTextToolControl.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        toolsAdapter = new ToolsAdapter(this, toolItems, this);
        binding.rvTextToolControl.setAdapter(toolsAdapter);
    }

    /**
     * Restores the chosen adjustment's slider position; setProgress fires onProgressChanged only
     * when the value changes, and that call recomputes with the new mode. A mode outside 0 to 4
     * leaves the slider as it was.
     */
    @Override
    public void onFilterSelected(EffectItem item, int progressMode) {
        this.progressMode = progressMode;
        if (progressMode == 0) {
            binding.mainPanel.sbAdjust.setProgress(gammaProgress);
        } else if (progressMode == 1) {
            binding.mainPanel.sbAdjust.setProgress(highlightProgress);
        } else if (progressMode == 2) {
            binding.mainPanel.sbAdjust.setProgress(brightnessProgress);
        } else if (progressMode == 3) {
            binding.mainPanel.sbAdjust.setProgress(contrastProgress);
        } else if (progressMode == 4) {
            binding.mainPanel.sbAdjust.setProgress(saturationProgress);
        }
    }

    @Override
    public void onEffectSelected(NamedBitmap item, String filterType, int index) {
        this.filterType = filterType;
        // Store the selection; it is applied only on confirmation
        if (filterType.equals("filter")) {
            selectedFilterIndex = index;
            gpuImage.setFilter(EditorUtils.createPresetFilter(activity, index));
            filterListAdapter.setSelectedIndex(index);
        } else if (filterType.equals("effect")) {
            selectedEffectIndex = index;
            gpuImage.setFilter(EditorUtils.getBlendFilter(index));
            effectListAdapter.setSelectedIndex(index);
        }
        // Apply the filter to the preview bitmap
        filteredBitmap = gpuImage.getBitmapWithFilterApplied(item.getBitmap());
        var filterDrawable = new BitmapDrawable(EditorUtils.addGlow(filteredBitmap, glowValue, radiusValue, selectedColor));
        binding.moveStickerView.replaceCurrentStickerKeepTransform(new StickerDrawable(filterDrawable));
    }

    @Override
    public void onToolSelected(EditorTool tool) {
        switch (tool) {
            // Reopens the keyboard for the current text sticker, like onStickerEditRequested, and
            // brings back the text panel afterwards.
            case Keyboard:
                AppConfig.isProcessing = Boolean.TRUE;
                activeTool = EditorTool.TEXT;
                binding.addTextLayout.setVisibility(View.INVISIBLE);
                toolsAdapter.setSelection("");
                currentTextSticker.setVisible(false);
                binding.stickerView.setHandlingSticker(null);
                setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
                keyImeListener = KeyImeListener.attachWithStyle(SetEffectActivity.this, currentTextSticker.getTextStyle(), binding.operationTxtEditor);
                textInputListener = new KeyImeListener.TextInputListener() {
                    @Override
                    public void onTextConfirmed(TextStyle style) {
                        textSticker = style;
                        binding.stickerView.getStickers().remove(binding.stickerView.getLastHandlingSticker());
                        currentTextSticker = new TextSticker(SetEffectActivity.this);
                        binding.stickerView.addSticker(currentTextSticker);
                        isUserInteracting = false;
                        syncControlsWithSticker();
                        AppConfig.slideOut(binding.llMain);
                        binding.llMain.setVisibility(View.GONE);
                        AppConfig.slideIn(binding.addTextLayout);
                        binding.addTextLayout.setVisibility(View.VISIBLE);
                        currentTextSticker.setTextStyle(textSticker);
                        toolsAdapter.selectTool(1);
                        setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);
                        binding.rvTextToolControl.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onTextCancelled() {
                        if (binding.operationTxtEditor.getText().equals("")) {
                            binding.rvTextToolControl.setVisibility(View.GONE);
                            activeTool = EditorTool.TEXT;
                            onBackPressed();
                            binding.addTextLayout.setVisibility(View.GONE);
                            binding.stickerView.getStickers().remove(binding.stickerView.getLastHandlingSticker());
                        } else {
                            binding.addTextLayout.setVisibility(View.VISIBLE);
                            setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);
                            binding.stickerView.refresh();
                        }
                    }
                };
                keyImeListener.setTextInputListener(textInputListener);
                break;
            case Font:
                // Tools 1 to 5 map to Font, ColorText, Style, BG and Align; picking the tool that
                // is already selected clears the selection and hides the sub-panels.
                if (toolsAdapter.getSelection().equals("1")) {
                    toolsAdapter.setSelection("");
                    setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
                } else {
                    toolsAdapter.selectTool(1);
                    setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);
                }
                break;
            case ColorText:
                if (binding.textColorView.container.getVisibility() == View.GONE) {
                    AppConfig.slideIn(binding.textColorView.container);
                }
                if (toolsAdapter.getSelection().equals("2")) {
                    toolsAdapter.setSelection("");
                    setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
                } else {
                    toolsAdapter.selectTool(2);
                    setPanelVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, true);
                }
                break;
            case Style:
                if (binding.textStyleView.rlContainer.getVisibility() == View.GONE) {
                    AppConfig.slideIn(binding.textStyleView.rlContainer);
                }
                if (toolsAdapter.getSelection().equals("3")) {
                    toolsAdapter.setSelection("");
                    setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
                } else {
                    toolsAdapter.selectTool(3);
                    setPanelVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, true);
                }
                final ArrayList<Integer> borderColors = EditorUtils.getColors("Border");
                final ArrayList<Integer> shadowColors = EditorUtils.getColors("Shadow");

                // Opening Style reapplies whichever of border or shadow is showing, from the
                // remembered indexes and values.
                if (binding.textStyleView.rlBorder.getVisibility() == View.VISIBLE) {
                    textSticker.setUnderline(true);
                    textSticker.setShadowColor(borderColors.get(borderIndex));
                    binding.textStyleView.tvBorderValue.setText(String.valueOf(shadowOpacityValue));
                    textSticker.setBorderWidth(shadowOpacityValue);
                    currentTextSticker.setTextStyle(textSticker);
                } else if (binding.textStyleView.rlShadow.getVisibility() == View.VISIBLE) {
                    int shadowOffset = 0;
                    // Same offset mapping as the shadow tab: progress 20 gives +5 and 15 gives 0
                    // with the visible flag false.
                    if (shadowOffsetValue < 15) {
                        shadowOffset = -(15 - shadowOffsetValue);
                        textSticker.setVisible(true);
                    } else if (shadowOffsetValue == 15) {
                        textSticker.setVisible(false);
                    } else if (shadowOffsetValue > 15) {
                        shadowOffset = shadowOffsetValue - 15;
                        textSticker.setVisible(true);
                    }
                    binding.operationTxtEditor.setShadowLayer(textSticker.getDirection(), shadowOffset, shadowOffset, shadowColors.get(shadowStyleIndex));
                    textSticker.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                    textSticker.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                    textSticker.setSpacing(shadowOffset);
                    textSticker.setExtraSpacing(shadowOffset);
                    currentTextSticker.setTextStyle(textSticker);
                }
                break;
            case BG:
                if (binding.textBgView.editorLayout.getVisibility() == View.GONE) {
                    AppConfig.slideIn(binding.textBgView.editorLayout);
                }
                if (toolsAdapter.getSelection().equals("4")) {
                    toolsAdapter.setSelection("");
                    setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
                } else {
                    toolsAdapter.selectTool(4);
                    setPanelVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, true);
                }
                break;
            case Align:
                if (binding.textAlignView.sticcollView.getVisibility() == View.GONE) {
                    AppConfig.slideIn(binding.textAlignView.sticcollView);
                }
                if (toolsAdapter.getSelection().equals("5")) {
                    toolsAdapter.setSelection("");
                    setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
                } else {
                    toolsAdapter.selectTool(5);
                    setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Leaves text mode: slides out the first visible text sub-panel and the text panel, brings
     * back the main toolbar and hides the sticker border.
     */
    public void showTextLayout() {
        Log.d("TouchDown", "addTextLayout");
        if (binding.textColorView.container.getVisibility() == View.VISIBLE) {
            AppConfig.slideOut(binding.textColorView.container);
        } else if (binding.textStyleView.rlContainer.getVisibility() == View.VISIBLE) {
            AppConfig.slideOut(binding.textStyleView.rlContainer);
        } else if (binding.textBgView.editorLayout.getVisibility() == View.VISIBLE) {
            AppConfig.slideOut(binding.textBgView.editorLayout);
        } else if (binding.textAlignView.sticcollView.getVisibility() == View.VISIBLE) {
            AppConfig.slideOut(binding.textAlignView.sticcollView);
        }
        AppConfig.slideOut(binding.addTextLayout);
        binding.addTextLayout.setVisibility(View.GONE);
        binding.llMain.setVisibility(View.VISIBLE);
        AppConfig.slideIn(binding.llMain);
        binding.stickerView.setShowBorder(false);
    }

    /**
     * Leaves the person panels: slides out the first visible one, locks the layers and shows the
     * toolbar, background layers and Done again.
     */
    void hideTextLayout() {
        binding.tvDone.setVisibility(View.VISIBLE);
        binding.moveStickerView.setLocked(true);
        if (binding.mainPanel.llRoot.getVisibility() == View.VISIBLE) {
            AppConfig.slideOut(binding.mainPanel.llRoot);
            binding.mainPanel.llRoot.setVisibility(View.GONE);
        } else if (binding.mainPanel.llFilterView.getVisibility() == View.VISIBLE) {
            AppConfig.slideOut(binding.mainPanel.llFilterView);
            binding.mainPanel.llFilterView.setVisibility(View.GONE);
        } else if (binding.mainPanel.llEffectView.getVisibility() == View.VISIBLE) {
            AppConfig.slideOut(binding.mainPanel.llEffectView);
            binding.mainPanel.llEffectView.setVisibility(View.GONE);
        }
        AppConfig.slideIn(binding.llMain);
        binding.llMain.setVisibility(View.VISIBLE);
        binding.bgImgView.setVisibility(View.VISIBLE);
        binding.fgImgView.setVisibility(View.VISIBLE);
        binding.tvApply.setVisibility(View.INVISIBLE);
        binding.tvDone.setVisibility(View.VISIBLE);
    }

    void resetBackground(ImageView f, ImageView i) {
        AppConfig.resultBitmap = null;
        // The transparent background drawable is looked up by name; getIdentifier returns 0 if it
        // is missing, and getDrawable(0) would then throw.
        int resourceId = getResources().getIdentifier("drawable/iv_transperentbg", null, getPackageName());
        f.setImageDrawable(getResources().getDrawable(resourceId));
        i.setImageBitmap(null);
    }

    public void loadBackgroundImages(String imageUrl, String imageUrl2, ImageView f, ImageView i) {
        String[] urls = {imageUrl, imageUrl2};

        // The task is started with both URLs, background first.
        ImageLoadTask task = new ImageLoadTask(f, i);
        task.execute(urls);
    }

    /**
     * Draws the given layout into a new ARGB bitmap of its current size, so the layout must
     * already have a non-zero width and height. It first flips the locked state of stickerView.
     */
    public Bitmap captureLayoutBitmap(RelativeLayout layout) {
        binding.stickerView.setLocked(binding.stickerView.isLocked() ? false : true);
        Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        layout.layout(layout.getLeft(), layout.getTop(), layout.getRight(), layout.getBottom());
        layout.draw(canvas);
        return bitmap;
    }

    private void requestFont(String font, int i) {
        // Builds a best-effort query, so a close match is accepted when the exact font is
        // unavailable.
        String query = new FontQueryBuilder(font)
                .setBestEffort(true)
                .build();
        Log.d("TAG", "Requesting a font. Query: " + query);
        // The request names the downloadable font provider authority and package, and the
        // certificate array that checks the provider.
        FontRequest request = new FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                query,
                R.array.com_google_android_gms_fonts_certs);
        FontsContractCompat.FontRequestCallback callback = new FontsContractCompat.FontRequestCallback() {
            @Override
            public void onTypefaceRequestFailed(int reason) {
                Toast.makeText(activity, "Something went wrong :" + reason, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                // Position i picks the name, but the item is appended when it arrives, so the grid
                // order follows the order of arrival.
                fontItems.add(new FontItem(fontNames.get(i), typeface));
                if (fontAdapter != null) {
                    fontAdapter.notifyItemInserted(fontItems.size() - 1);
                }
            }
        };
        FontsContractCompat.requestFont(activity, request, callback, getFontHandler());
    }

    /**
     * Continues the action chosen before the ad; pendingAction must be non-null, because a switch
     * on a null String throws. Only llStickers and tv_done set it.
     */
    private void performPendingAction() {
        switch (pendingAction) {
            case "stickers":
                Intent stickerIntent = new Intent(SetEffectActivity.this, StickersActivity.class);
                startActivityForResult(stickerIntent, stickerRequestCode);
                break;
            case "done":
                binding.stickerView.setLocked(binding.stickerView.isLocked() ? false : true);
                startActivity(new Intent(SetEffectActivity.this, ExportActivity.class));
                break;
        }
    }

}
