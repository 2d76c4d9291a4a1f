/*
 * Runs the editing screen where the edited photo sits on a movable view over a background view.
 * The photo can take filters, effects and tone adjustments, and can carry image stickers and
 * styled text stickers. onCreate binds the layout and chooses the starting background from static
 * AppConfig fields left by the screen that opened it. initViews then wires every panel, starts
 * font loading and builds the filter thumbnails. Text editing works on one shared TextStyle: each
 * control changes it, mirrors the change on the operationTxtEditor view, copies that view's
 * measured size into it and pushes it to the current TextSticker. Bitmap edits are previews
 * rendered by one GPUImage instance and become the base image only when Apply is tapped; other
 * screens are opened with request codes and their results come back through onActivityResult.
 */
package selberel.bokehphotoeditor.editor.Activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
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

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;

import app.binding.ActivityBgChangerBinding;

import com.allara.bokeh.ad.AdManager;
import com.allara.bokeh.utils.AdConfig;
import listener.AdCallback;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.editor.adapter.EffectFilterAdapter;
import selberel.bokehphotoeditor.editor.adapter.FilterAdapter;
import selberel.bokehphotoeditor.editor.adapter.ToolsAdapter;
import selberel.bokehphotoeditor.editor.model.ColorPair;
import selberel.bokehphotoeditor.editor.model.EffectItem;
import selberel.bokehphotoeditor.editor.model.NamedBitmap;
import selberel.bokehphotoeditor.editor.model.ToolItem;
import selberel.bokehphotoeditor.editor.mytouch.MultiTouchListener;
import selberel.bokehphotoeditor.editor.util.AppConfig;
import selberel.bokehphotoeditor.editor.util.AppUtils;
import selberel.bokehphotoeditor.editor.util.EditorTool;
import selberel.bokehphotoeditor.editor.util.EditorUtils;
import selberel.bokehphotoeditor.editor.util.ImageUtils;
import selberel.bokehphotoeditor.editor.util.MyApp;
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

/**
 * The activity is its own click listener for every panel button. It also receives callbacks from
 * the tool strip, the filter and effect lists and the adjustment list, so all adapter events
 * arrive in the methods below.
 */
public class BgChangerActivity extends BaseActivity implements View.OnClickListener, ToolsAdapter.ToolSelectListener, EffectFilterAdapter.EffectSelectionListener, FilterAdapter.FilterSelectListener {
    /**
     * Checked first in onActivityResult; a RESULT_OK reply only redisplays AppConfig.editedBitmap
     * on the movable view.
     */
    public static int REQUEST_CODE_IMAGE = 5001;
    /**
     * Request code handleClickAction uses when it opens the sticker picker.
     */
    public static int REQUEST_CODE_STICKERS = 250;
    LinearLayout backgroundLayout;
    public FontAdapter fontAdapter;
    private FontAdapter.OnFontSelectedListener fontSelectListener;
    private static final String LOG_TAG = "TAG";
    /**
     * Sticker the style controls write to. It is replaced by a new TextSticker each time the text
     * editor confirms, so older references go stale.
     */
    TextSticker currentTextSticker;
    private ToolsAdapter toolsAdapter;
    /**
     * Working TextStyle shared by every text control. Each handler changes it in place and then
     * pushes it with setTextStyle; syncControlsWithSticker reads it back to position the controls.
     */
    private TextStyle currentStickerBase;
    /**
     * Pending action ("stickers", "background" or "done") that handleClickAction runs once the ad
     * callback returns.
     */
    String clickAction;
    /**
     * Set by onEffectSelected to "filter" or "effect". applyFilterPreview reads it to choose which
     * filter family to re-create when a committed filter bitmap exists.
     */
    String filterType;
    EffectFilterAdapter filterAdapter;
    EffectFilterAdapter effectAdapter;
    ImageView bgImageView;
    ImageView pixabayButton;
    /**
     * Uncommitted result of the last filter or effect tap. It is cleared when the filter or effect
     * panel opens and promoted to the base bitmaps by Apply.
     */
    Bitmap previewBitmap;
    RelativeLayout outerView;
    /**
     * Uncommitted output of the adjustment bar, rebuilt from originalBitmap on every move. Apply
     * commits it only while isEditMode is set.
     */
    Bitmap adjustedBitmap;
    TextView doneText;
    ImageView backButton;
    LinearLayout editLayout;
    /**
     * Source image for tone adjustments, and the image shown again when a filter or effect panel
     * is left with back.
     */
    Bitmap originalBitmap;
    LinearLayout effectLayout;
    /**
     * Index into AppConfig.createColorPairs() of the gradient last tapped in the gradient strip.
     */
    int selectedGradientIndex = 0;
    ImageView galleryButton;
    private List<ToolItem> textFonts = new ArrayList<>();
    /**
     * Which overlay tool owns the bottom area. The sticker listener compares against it to decide
     * whether to close text editing or sticker editing.
     */
    private EditorTool editMode = EditorTool.NONE;
    ImageView movableImageView;
    private KeyImeListener textEditor;
    private KeyImeListener.TextInputListener textEditorListener;
    LinearLayout textLayout;
    Intent intent;
    private ColorPickerAdapter.OptionListener colorSelectListener;
    LinearLayout replaceImageLayout;
    /**
     * Gate shared by all text style controls. syncControlsWithSticker runs with it false, so its
     * setProgress and setChecked calls are ignored by the listeners; a real touch sets it true
     * before the change callbacks run, and it stays true until the next sync clears it.
     */
    boolean isUserTouching = false;
    /**
     * Tints for the alignment icons: colorPrimary marks the active alignment and black the other
     * two.
     */
    int selectedColorRes = R.color.colorPrimary;
    int unselectedColorRes = R.color.black;
    ImageView pngButton;
    public ColorPickerAdapter borderAdapter;
    public ColorPickerAdapter shadowAdapter;
    public ColorPickerAdapter backgroundAdapter;
    public ColorPickerAdapter textColorAdapter;
    FrameLayout viewContainer;
    ArrayList<FontItem> fontItems = new ArrayList<>();
    ArrayList<String> fontNames = new ArrayList<>();
    Boolean isEditMode;
    /**
     * baseBitmap is the committed image shown when a panel closes without applying. appliedBitmap
     * holds the last committed adjustment and stays null until Apply commits one.
     */
    Bitmap baseBitmap,appliedBitmap;
    /**
     * The chained assignment starts both flags at false. The edit panel sets isEditMode and the
     * filter and effect panels set isFilterMode, and Apply uses them to pick which pending bitmap
     * to commit.
     */
    Boolean isFilterMode = isEditMode = false;
    /**
     * Thumbnail models for the filter and effect lists, rebuilt from AppConfig.editedBitmap by
     * loadFilterAndEffectLists.
     */
    ArrayList<NamedBitmap> filterModels = new ArrayList<>();
    ArrayList<NamedBitmap> effectModels = new ArrayList<>();
    LinearLayout bgLayout;
    /**
     * The plain indices follow taps in the lists. The applied copies change only on Apply and are
     * reselected when the panels open again.
     */
    int filterIndex = 0;
    int appliedFilterIndex = 0;
    int effectIndex = 0;
    int appliedEffectIndex = 0;
    /**
     * Last border swatch index and border width. Opening the Border tab or the Style tool writes
     * them back into the style, so the previous border returns.
     */
    int borderIndex = 3;
    int borderWidth = 10;
    /**
     * shadowOffset holds the raw progress of the shadow offset bar, where 15 means no offset; the
     * default 5 therefore gives an offset of -10.
     */
    int shadowIndex = 4;
    int shadowOffset = 5;
    /**
     * Adjustment slot bound to the shared sbAdjust bar, set by onFilterSelected. Values 0 to 4
     * choose which of the five stored progress values below the bar reads and writes.
     */
    int adjustType = 0;
    int brightnessValue = 0;
    int contrastValue = 0;
    int saturationValue = 0;
    int hueValue = 0;
    int sharpnessValue = 0;
    /**
     * Static copy of the text opacity bar's raw progress, written by the opacity listener.
     */
    public static int TEXT_ALPHA = 100;
    /**
     * One GPUImage reused for filter previews, tone adjustments and reapplying a committed filter;
     * every use sets its filter first.
     */
    GPUImage gpuImage;
    /**
     * Adapter for the adjustment list in rvAdjust. It also receives the five adjustment values and
     * builds the filter list combined by the adjustment bar.
     */
    FilterAdapter gradientAdapter;
    /**
     * Adjustment items from EditorUtils.getAdjustmentItems. When the list is empty no adjustment
     * adapter is created.
     */
    ArrayList<EffectItem> gradientColors = new ArrayList<>();
    LinearLayout gradientsLayout;
    Activity activity;
    /**
     * Non-null once a filter or effect has been committed. applyFilterPreview treats it as the
     * signal to run the committed filter again on a new source image; committing an adjustment
     * clears it.
     */
    Bitmap appliedFilterBitmap;
    LinearLayout filterLayout;
    /**
     * Layout captured into AppConfig.previewBitmap when Done is tapped.
     */
    RelativeLayout dimensionView;
    LinearLayout stickersLayout;
    ActivityBgChangerBinding binding;
    ImageView tempImage;
    FrameLayout bottomView;


    /**
     * Keeps the bottom panels in step with the sticker view. Selection, deletion and deselection
     * switch between text editing, sticker editing and the main tool bar; a click or edit request
     * reopens the text panels or the text editor.
     */
    StickerView.StickerViewListener stickerListener = new StickerView.StickerViewListener() {

        @Override
        public void onStickerDeleted(@NonNull Sticker sticker) {
            // Deleting a sticker closes only the mode matching its kind, so deleting an image
            // sticker during text editing leaves the text panels open.
            if (sticker instanceof DrawableSticker) {
                if (editMode == EditorTool.STICKER) {
                    closeStickerEditing();
                }
            } else if (sticker instanceof TextSticker) {
                if (editMode == EditorTool.TEXT) {
                    closeTextEditing();
                }
            }
            Log.d("onTouchDrag", "9:Is it Hear");
        }

        @Override
        public void onStickerDeselected() {
            // Deselecting closes whichever editing mode is open; with editMode NONE nothing
            // changes.
            if (editMode == EditorTool.TEXT) {
                closeTextEditing();
            } else if (editMode == EditorTool.STICKER) {
                closeStickerEditing();
            }
            Log.d("onTouchDrag", "8:Is it Hear");
        }

        @Override
        public void onStickerSelected(@NonNull Sticker sticker) {

            // An image sticker first ends any text session by sliding the text layout out and
            // clearing the tool selection.
            if (sticker instanceof DrawableSticker) {
                if (editMode == EditorTool.TEXT) {
                    AppConfig.slideOut(binding.addTextLayout);
                    editMode = EditorTool.NONE;
                    toolsAdapter.setSelection("");
                }
                // The guard runs the reset once per switch into sticker mode. closeStickerEditing
                // is reused to slide the text layout out and the main bar in, and only then are
                // Done hidden and the mode set to STICKER.
                if (editMode != EditorTool.STICKER) {
                    closeStickerEditing();
                    hideDoneButton();
                    editMode = EditorTool.STICKER;
                }
                // All five text panels and the text editor control stay hidden while an image
                // sticker is selected.
                setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
            } else if (sticker instanceof TextSticker) {
                // Coming from an image sticker, the mode drops to NONE first so the block below
                // opens the text panels.
                if (editMode == EditorTool.STICKER) {
                    editMode = EditorTool.NONE;
                }

                if (editMode != EditorTool.TEXT) {
                    hideDoneButton();
                    AppConfig.slideOut(binding.llMain);
                    AppConfig.slideIn(binding.addTextLayout);

                    // Only the first visible edit panel is closed. Closing a filter or effect
                    // panel also drops its unapplied preview by showing baseBitmap again.
                    if (binding.editLayout.llFilter.getVisibility() == View.VISIBLE) {
                        AppConfig.slideOut(binding.editLayout.llFilter);
                        binding.movableImgView.setImageBitmap(baseBitmap);
                    } else if (binding.editLayout.llEffect.getVisibility() == View.VISIBLE) {
                        AppConfig.slideOut(binding.editLayout.llEffect);
                        binding.movableImgView.setImageBitmap(baseBitmap);
                    } else if (binding.editLayout.llEditView.getVisibility() == View.VISIBLE) {
                        AppConfig.slideOut(binding.editLayout.llEditView);
                    }
                    editMode = EditorTool.TEXT;
                }
                // The style comes from the callback's sticker but currentTextSticker from the
                // view's current sticker. isUserTouching is cleared before the sync so the
                // programmatic control changes do not write back into the style.
                currentStickerBase = ((TextSticker) sticker).getTextStyle();
                currentTextSticker = (TextSticker) binding.stickerView.getCurrentSticker();
                isUserTouching = false;
                syncControlsWithSticker();
                applyTextStyle();
            }
            Log.d("onTouchDrag", "10:Is it Hear");
        }

        @Override
        public void onStickerClicked(@NonNull Sticker sticker) {
            Log.d("onTouchDrag", "6:Is it Hear");
            // A click reopens the text panels only when they are closed, starting on the font tool
            // at position 1 with the font grid showing.
            if (sticker instanceof TextSticker && binding.addTextLayout.getVisibility() == View.GONE) {
                binding.stickerView.setShowBorder(true);
                AppConfig.slideIn(binding.addTextLayout);
                toolsAdapter.selectTool(1);
                setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);
                binding.bgImgView.setVisibility(View.VISIBLE);

                // Only one of the main bar and the three edit panels is slid out, the first one
                // found visible; a filter or effect preview is dropped by showing baseBitmap.
                if (binding.llMain.getVisibility() == View.VISIBLE) {
                    AppConfig.slideOut(binding.llMain);
                } else if (binding.editLayout.llFilter.getVisibility() == View.VISIBLE) {
                    AppConfig.slideOut(binding.editLayout.llFilter);
                    binding.movableImgView.setImageBitmap(baseBitmap);
                } else if (binding.editLayout.llEffect.getVisibility() == View.VISIBLE) {
                    AppConfig.slideOut(binding.editLayout.llEffect);
                    binding.movableImgView.setImageBitmap(baseBitmap);
                } else if (binding.editLayout.llEditView.getVisibility() == View.VISIBLE) {
                    AppConfig.slideOut(binding.editLayout.llEditView);
                }
                editMode = EditorTool.TEXT;
            }
        }

        @Override
        public void onStickerEditRequested(@NonNull Sticker sticker) {
            if (sticker instanceof TextSticker) {

                // The shared processing flag is set before the editor opens.
                AppConfig.isProcessing = Boolean.TRUE;

                if (editMode == EditorTool.STICKER) {
                    editMode = EditorTool.TEXT;
                }
                // The sticker is hidden and unselected while its text is edited in
                // operationTxtEditor, so only the editor shows the text.
                sticker.setVisible(false);
                binding.rvFont.setVisibility(View.GONE);

                binding.rvTextToolControl.setVisibility(View.GONE);
                binding.stickerView.setHandlingSticker(null);
                // attachWithStyle opens the editor filled from the sticker's current style. The
                // listener set below decides what happens when editing ends.
                textEditor = KeyImeListener.attachWithStyle(BgChangerActivity.this, currentTextSticker.getTextStyle(), binding.operationTxtEditor);
                textEditorListener = new KeyImeListener.TextInputListener() {
                    @Override
                    public void onTextConfirmed(TextStyle textStyle) {
                        currentStickerBase = textStyle;
                        binding.stickerView.getStickers().remove(binding.stickerView.getLastHandlingSticker());

                        currentTextSticker = new TextSticker(BgChangerActivity.this);
                        binding.stickerView.addSticker(currentTextSticker);
                        isUserTouching = false;
                        syncControlsWithSticker();

                        editMode = EditorTool.TEXT;
                        currentTextSticker.setTextStyle(currentStickerBase);
                        toolsAdapter.selectTool(1);
                        binding.rvTextToolControl.setVisibility(View.VISIBLE);
                        setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);
                    }

                    @Override
                    public void onTextCancelled() {
                        if (binding.operationTxtEditor.getText().equals("")) {
                            binding.rvTextToolControl.setVisibility(View.GONE);
                            editMode = EditorTool.TEXT;
                            onBackPressed();
                            binding.stickerView.getStickers().remove(binding.stickerView.getLastHandlingSticker());
                        } else {
                            // Cancelling with text left returns to the font panel and redraws the
                            // sticker view.
                            toolsAdapter.selectTool(1);
                            setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);
                            binding.stickerView.refresh();
                        }
                    }

                };
                textEditor.setTextInputListener(textEditorListener);

            }
            Log.d("onTouchDrag", "3:Is it Hear");
        }

        @Override
        public void onStickerTouched(@NonNull Sticker sticker) {
            // Any touch on a sticker turns the selection border back on, since back can turn it
            // off.
            binding.stickerView.setShowBorder(true);
        }

        // This callback and the remaining touch, drag, zoom and flip callbacks only log.
        @Override
        public void onStickerDragFinished(@NonNull Sticker sticker) {
            Log.d("onTouchDrag", "4:Is it Hear");
        }

        @Override
        public void onStickerZoomFinished(@NonNull Sticker sticker) {
            Log.d("onTouchDrag", "7:Is it Hear");
        }

        @Override
        public void onStickerFlipped(@NonNull Sticker sticker) {
            Log.d("onTouchDrag", "5:Is it Hear");
        }

        @Override
        public void onTouchUp(float x, float y) {

            Log.d("onTouchDrag", "2:Is it Hear");
        }

        @Override
        public void onTouchMove(float x, float y) {
            Log.d("onTouchDrag", "1:Is it Hear");
        }

        @Override
        public void onTouchDown(float x, float y) {
            Log.d("onTouchDrag", "0:Is it Hear");


        }
    };
    /**
     * Background handler for font requests. createFontHandlerInstance creates it lazily and
     * onDestroy stops its looper.
     */
    private Handler fontHandler = null;

    /**
     * Fills gradientsLayout with one inflated swatch per ColorPair from
     * AppConfig.createColorPairs(). Each swatch's inner view gets the pair's top-to-bottom
     * gradient, and tapping it shows that gradient on the background view.
     */
    private void createFontHandler() {
        int index;
        try {
            for (index = 0; index < AppConfig.createColorPairs().size(); index++) {
                Log.e(LOG_TAG, "Adding Color Views: ");
                RelativeLayout relativeLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.item_gradientsbglist, null);
                RelativeLayout relativeLayout2 = (RelativeLayout) relativeLayout.findViewById(R.id.img);
                relativeLayout2.setBackground(createGradientDrawable((ColorPair) AppConfig.createColorPairs().get(index)));
                // The loop variable is declared outside the loop and is not effectively final, so
                // it is copied into a local that the click lambda can capture per swatch.
                int i = index;
                relativeLayout2.setOnClickListener(view -> onGradientSelected(i, view));


                gradientsLayout.addView(relativeLayout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the three alignment buttons and the letter and line spacing bars. Each handler updates
     * currentStickerBase, mirrors the change on operationTxtEditor, copies the editor's measured
     * size into the style and pushes the style to the sticker.
     */
    private void setupAlignControls() {
        binding.textAlignView.ivAlignLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored gravity is passed straight to setTextAlignment: 2 is
                // View.TEXT_ALIGNMENT_TEXT_START, 4 (center) is TEXT_ALIGNMENT_CENTER and 3
                // (right) is TEXT_ALIGNMENT_TEXT_END. applyTextStyle and updateTextAlignmentIcons
                // rely on these values.
                currentStickerBase.setGravity(2);
                binding.operationTxtEditor.setTextAlignment(2);
                // The text is assigned twice, first with a trailing space and then trimmed, so it
                // changes twice and ends with leading and trailing whitespace removed.
                binding.operationTxtEditor.setText(binding.operationTxtEditor.getText().toString().trim() + " ");
                binding.operationTxtEditor.setText(binding.operationTxtEditor.getText().toString().trim());
                // setAlignment receives the editor's measured height and setKerning its measured
                // width. The same pair of calls follows nearly every text control, so the style
                // always carries the editor's latest size.
                currentStickerBase.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                currentStickerBase.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(currentStickerBase);
                updateTextAlignmentIcons(currentStickerBase);
            }
        });
        binding.textAlignView.ivAlignCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentStickerBase.setGravity(4);
                binding.operationTxtEditor.setTextAlignment(4);
                binding.operationTxtEditor.setText(binding.operationTxtEditor.getText().toString().trim() + " ");
                binding.operationTxtEditor.setText(binding.operationTxtEditor.getText().toString().trim());
                currentStickerBase.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                currentStickerBase.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(currentStickerBase);
                updateTextAlignmentIcons(currentStickerBase);
            }
        });
        binding.textAlignView.ivAlignRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentStickerBase.setGravity(3);
                binding.operationTxtEditor.setTextAlignment(3);
                binding.operationTxtEditor.setText(binding.operationTxtEditor.getText().toString().trim() + " ");
                binding.operationTxtEditor.setText(binding.operationTxtEditor.getText().toString().trim());
                currentStickerBase.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                currentStickerBase.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(currentStickerBase);
                updateTextAlignmentIcons(currentStickerBase);
            }
        });
        binding.textAlignView.textSpacingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // A touch on any text bar opens the shared gate. It stays open until the next
                // syncControlsWithSticker clears it.
                isUserTouching = true;
                binding.textAlignView.textSpacingSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic progress changes made while the gate is closed leave the style
                // untouched.
                if (!isUserTouching) {
                    return;
                }
                binding.textAlignView.tvSpacingValue.setText(String.valueOf(progress));

                // Progress is in hundredths of an em, the unit setLetterSpacing uses: progress 25
                // gives 0.25.
                final float letterspace = (float) (progress / 100.0);

                binding.operationTxtEditor.setLetterSpacing(letterspace);
                // When the spacing grows, wait for the editor to re-measure before copying its size
                if ((progress - ((int) (currentStickerBase.getLetterSpacing() * 100.0))) > 0) {
                    // Example: a stored spacing of 0.10 reads back as 10, so progress 30 gives 20
                    // and takes the delayed path, while progress 5 gives -5 and updates at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            currentStickerBase.setLetterSpacing(letterspace);
                            currentStickerBase.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                            currentStickerBase.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                            currentTextSticker.setTextStyle(currentStickerBase);
                        }
                    }, 50);
                } else {
                    currentStickerBase.setLetterSpacing(letterspace);
                    currentStickerBase.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                    currentStickerBase.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                    currentTextSticker.setTextStyle(currentStickerBase);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textAlignView.textSpacingSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
        binding.textAlignView.textGapingSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserTouching = true;
                binding.textAlignView.textGapingSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!isUserTouching) {
                    return;
                }
                binding.textAlignView.tvGapingValue.setText(String.valueOf(progress));
                // Progress is used as extra line spacing in pixels with multiplier 1.0. The int is
                // kept with setLineSpacing for the bar, and the float with setLineHeight for
                // applyTextStyle.
                float lineSpacing = (float) ((double) progress);
                binding.operationTxtEditor.setLineSpacing(lineSpacing, 1.0F);
                currentStickerBase.setLineSpacing(progress);
                currentStickerBase.setLineHeight(lineSpacing);
                // setMaxWidth stores the multiplier 1.0 that applyTextStyle passes as the second
                // argument of setLineSpacing.
                currentStickerBase.setMaxWidth(1.0F);
                currentStickerBase.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                currentStickerBase.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(currentStickerBase);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                binding.textAlignView.textGapingSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    /**
     * Builds the background box behind the text: palette, full-width checkbox, opacity, corner
     * radius, and vertical and horizontal padding. Each color, opacity and radius change rebuilds
     * one GradientDrawable from the stored color, opacity and radius, so changing one keeps the
     * other two.
     */
    private void setupBackgroundControls() {
        binding.textBgView.bgColorRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        final ArrayList<Integer> colors = EditorUtils.getColors("BG");

        backgroundAdapter = new ColorPickerAdapter(colors, 1, this);
        binding.textBgView.bgColorRecyclerView.setAdapter(backgroundAdapter);

        // colorSelectListener is overwritten by later setup methods, but each adapter has already
        // received its own listener by then.
        colorSelectListener = new ColorPickerAdapter.OptionListener() {
            @Override
            public void onOptionSelected(int position) {
                backgroundAdapter.setSelectedIndex(position);
                // The palette position is kept with setOffsetY so syncControlsWithSticker can
                // reselect the swatch; the color itself is kept with setOffsetX just below.
                currentStickerBase.setOffsetY(position);
                int colorInt = ((Integer) colors.get(position)).intValue();
                int r = Color.red(colorInt);
                int g = Color.green(colorInt);
                int b = Color.blue(colorInt);
                GradientDrawable gd = new GradientDrawable();
                // Alpha comes from the stored opacity, and the corner radius from the value stored
                // with setLineCount converted from dp to pixels.
                gd.setColor(Color.argb(currentStickerBase.getOpacity(), r, g, b));
                gd.setCornerRadius((float) ImageUtils.dpToPx(BgChangerActivity.this.getBaseContext(), currentStickerBase.getLineCount()));
                binding.operationTxtEditor.setBackground(gd);
                // A palette value of 1 stands for "no background"
                if (((Integer) colors.get(position)).intValue() == 1) {
                    // setItalic records whether a background is drawn. applyTextStyle draws the
                    // background only when it is true.
                    currentStickerBase.setItalic(false);
                } else {
                    currentStickerBase.setItalic(true);
                }
                currentStickerBase.setOffsetX(colorInt);
                currentStickerBase.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                currentStickerBase.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(currentStickerBase);
            }
        };
        backgroundAdapter.setOptionListener(colorSelectListener);
        // Full width switches the editor between MATCH_PARENT and WRAP_CONTENT width, and the
        // choice is stored with setBold.
        binding.textBgView.backgroundFullScreenCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, final boolean isChecked) {
                if (!isUserTouching) {
                    return;
                }
                if (isChecked) {
                    binding.operationTxtEditor.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
                } else {
                    binding.operationTxtEditor.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
                }
                // The style is updated 100 ms later so the measured size copied there comes after
                // the new layout params.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentStickerBase.setBold(isChecked);
                        currentStickerBase.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                        currentStickerBase.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                        currentTextSticker.setTextStyle(currentStickerBase);
                    }
                }, 100);
            }
        });
        // A checkbox has no start-tracking callback, so this touch listener opens the gate. It
        // returns false so the checkbox still handles the touch and toggles.
        binding.textBgView.backgroundFullScreenCheckBox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                isUserTouching = true;
                return false;
            }
        });
        binding.textBgView.bgColorOpacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserTouching = true;
                binding.textBgView.bgColorOpacitySeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!isUserTouching) {
                    return;
                }
                binding.textBgView.textBgOpacityValue.setText(String.valueOf(progress));
                // Progress is inverted into alpha: progress 0 is fully opaque (255) and progress
                // 55 gives 200.
                currentStickerBase.setOpacity(255 - progress);
                int r = Color.red(currentStickerBase.getOffsetX());
                int g = Color.green(currentStickerBase.getOffsetX());
                int b = Color.blue(currentStickerBase.getOffsetX());
                GradientDrawable gd = new GradientDrawable();
                gd.setColor(Color.argb(currentStickerBase.getOpacity(), r, g, b));
                gd.setCornerRadius((float) ImageUtils.dpToPx(BgChangerActivity.this.getBaseContext(), currentStickerBase.getLineCount()));
                binding.operationTxtEditor.setBackground(gd);
                currentTextSticker.setTextStyle(currentStickerBase);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textBgView.bgColorOpacitySeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
        binding.textBgView.textBorderRadiusSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Snapping step in dp for the radius bar, used when the touch ends.
            private int step = 10;

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserTouching = true;
                binding.textBgView.textBorderRadiusSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!isUserTouching) {
                    return;
                }
                binding.textBgView.textBorderRadiusValue.setText(String.valueOf(progress));
                // The radius in dp is stored with setLineCount. The color and opacity handlers and
                // applyTextStyle read it back as the corner radius.
                currentStickerBase.setLineCount(progress);
                Math.round(progress / step);
                GradientDrawable gd = new GradientDrawable();
                gd.setCornerRadius((float) ImageUtils.dpToPx(BgChangerActivity.this.getBaseContext(), progress));
                int r = Color.red(currentStickerBase.getOffsetX());
                int g = Color.green(currentStickerBase.getOffsetX());
                int b = Color.blue(currentStickerBase.getOffsetX());
                gd.setColor(Color.argb(currentStickerBase.getOpacity(), r, g, b));
                binding.operationTxtEditor.setBackground(gd);
                currentStickerBase.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                currentStickerBase.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(currentStickerBase);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Snap the radius to the nearest step
                seekBar.setProgress(Math.round((seekBar.getProgress() + step / 2) / step) * step);
                binding.textBgView.textBorderRadiusSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
        binding.textBgView.textBgHeightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserTouching = true;
                binding.textBgView.textBgHeightSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!isUserTouching) {
                    return;
                }
                binding.textBgView.textBgHeightValue.setText(String.valueOf(progress));
                // Vertical padding only: the same dp value goes to top and bottom, left and right
                // are kept, and the value is stored with setOutlineWidth.
                binding.operationTxtEditor.setPadding(binding.operationTxtEditor.getPaddingLeft(), ImageUtils.dpToPx(BgChangerActivity.this.getBaseContext(), progress), binding.operationTxtEditor.getPaddingRight(), ImageUtils.dpToPx(BgChangerActivity.this.getBaseContext(), progress));
                currentStickerBase.setOutlineWidth(progress);
                currentStickerBase.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                currentStickerBase.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(currentStickerBase);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textBgView.textBgHeightSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
        binding.textBgView.textBgWidthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserTouching = true;
                binding.textBgView.textBgWidthSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, final int progress, boolean fromUser) {
                if (!isUserTouching) {
                    return;
                }
                binding.textBgView.textBgWidthValue.setText(String.valueOf(progress));
                // Horizontal padding only, stored with setRotation. As with letter spacing, a
                // growing value is copied 50 ms later: stored 10 with progress 12 gives 2 and
                // takes the delayed path.
                binding.operationTxtEditor.setPadding(ImageUtils.dpToPx(BgChangerActivity.this.getBaseContext(), progress), binding.operationTxtEditor.getPaddingTop(), ImageUtils.dpToPx(BgChangerActivity.this.getBaseContext(), progress), binding.operationTxtEditor.getPaddingBottom());

                if ((progress - currentStickerBase.getRotation()) > 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            currentStickerBase.setRotation(progress);
                            currentStickerBase.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                            currentStickerBase.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                            currentTextSticker.setTextStyle(currentStickerBase);
                        }
                    }, 50);
                } else {
                    currentStickerBase.setRotation(progress);
                    currentStickerBase.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                    currentStickerBase.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                    currentTextSticker.setTextStyle(currentStickerBase);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textBgView.textBgWidthSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    /**
     * Builds the text color palette and the text opacity bar.
     */
    private void setupTextColorControls() {
        binding.textColorView.rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        final ArrayList<Integer> colors = EditorUtils.getColors("TextColor");

        textColorAdapter = new ColorPickerAdapter(colors, 1, this);
        binding.textColorView.rvColor.setAdapter(textColorAdapter);
        colorSelectListener = new ColorPickerAdapter.OptionListener() {
            @Override
            public void onOptionSelected(int position) {
                textColorAdapter.setSelectedIndex(position);
                // The color goes into setTextColor, and the palette index into setStrokeColor so
                // syncControlsWithSticker can reselect the swatch.
                currentStickerBase.setTextColor(((Integer) colors.get(position)).intValue());
                currentStickerBase.setStrokeColor(position);
                currentTextSticker.setTextStyle(currentStickerBase);
            }
        };
        textColorAdapter.setOptionListener(colorSelectListener);
        binding.textColorView.textColorOpacity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserTouching = true;
                binding.textColorView.textColorOpacity.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!isUserTouching) {
                    return;
                }
                binding.textColorView.tvOpacity.setText(String.valueOf(progress));
                // Opacity is inverted like the background bar: progress 100 gives alpha 155,
                // applied on the editor with the RGB of the stored text color.
                BgChangerActivity.TEXT_ALPHA = progress;
                int alpha = 255 - progress;
                currentStickerBase.setAlpha(alpha);
                int r = Color.red(currentStickerBase.getTextColor());
                int g = Color.green(currentStickerBase.getTextColor());
                int b = Color.blue(currentStickerBase.getTextColor());
                binding.operationTxtEditor.setTextColor(Color.argb(alpha, r, g, b));
                currentTextSticker.setTextStyle(currentStickerBase);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textColorView.textColorOpacity.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    /**
     * Shows fontItems in a three-column grid. Fonts that arrive later from loadGoogleFont are
     * appended through notifyItemInserted.
     */
    private void setupFontControls() {
        binding.rvFont.setLayoutManager(new GridLayoutManager(this, 3));
        if (fontItems.size() != 0) {
            fontAdapter = new FontAdapter(this, fontItems);
            binding.rvFont.setAdapter(fontAdapter);
        }
        fontSelectListener = new FontAdapter.OnFontSelectedListener() {
            @Override
            public void onFontSelected(Typeface font, final int position) {
                // The typeface goes onto the editor at once and into the style 100 ms later,
                // together with the measured size and the grid position. The position is kept with
                // setEllipsize so syncControlsWithSticker can reselect it.
                fontAdapter.setSelectedPosition(position);
                binding.operationTxtEditor.setTypeface(font);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentStickerBase.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                        currentStickerBase.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                        currentStickerBase.setTypeface(font);
                        currentStickerBase.setEllipsize(position);
                        currentTextSticker.setTextStyle(currentStickerBase);
                    }
                }, 100);
            }
        };
        fontAdapter.setOnFontSelectedListener(fontSelectListener);
    }

    /**
     * Border and shadow controls share one panel with two tabs. A palette value of 1 in either
     * list clears that feature. Border state is kept in borderIndex and borderWidth and shadow
     * state in shadowIndex and shadowOffset, so the Style tool and the tab buttons can apply them
     * again.
     */
    private void setupBorderShadowControls() {
        binding.textStyleView.rvBorderColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        final ArrayList<Integer> colors = EditorUtils.getColors("Border");

        borderAdapter = new ColorPickerAdapter(colors, 1, this);
        binding.textStyleView.rvBorderColor.setAdapter(borderAdapter);
        colorSelectListener = new ColorPickerAdapter.OptionListener() {
            @Override
            public void onOptionSelected(int position) {
                borderIndex = position;
                borderAdapter.setSelectedIndex(position);
                // The border swatch index is kept with setShadowDy, whether a border is on with
                // setUnderline, and its color with setShadowColor.
                currentStickerBase.setShadowDy(position);
                if (((Integer) colors.get(position)).intValue() == 1) {
                    currentStickerBase.setShadowColor(0);
                    currentStickerBase.setUnderline(false);
                    currentTextSticker.setTextStyle(currentStickerBase);
                    // Resetting the bar to 0 runs its listener, which always stores borderWidth 0;
                    // the width reaches the style only while isUserTouching is set.
                    binding.textStyleView.textBorderSeekBar.setProgress(0);
                    return;
                }
                currentStickerBase.setUnderline(true);
                currentStickerBase.setShadowColor(((Integer) colors.get(position)).intValue());
                currentTextSticker.setTextStyle(currentStickerBase);
            }
        };
        borderAdapter.setOptionListener(colorSelectListener);

        binding.textStyleView.rvShadowColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        final ArrayList<Integer> colors2 = EditorUtils.getColors("Shadow");

        shadowAdapter = new ColorPickerAdapter(colors2, 1, this);
        binding.textStyleView.rvShadowColor.setAdapter(shadowAdapter);
        colorSelectListener = new ColorPickerAdapter.OptionListener() {
            @Override
            public void onOptionSelected(int position) {
                shadowIndex = position;
                shadowAdapter.setSelectedIndex(position);
                // The shadow swatch index is kept with setScaleMode, and the shadow color with
                // setShadowDx.
                currentStickerBase.setScaleMode(position);
                if (((Integer) colors2.get(position)).intValue() == 1) {
                    // Clearing the shadow uses color 0, which is fully transparent, on the editor.
                    // It zeroes the stored color and both offsets, then moves the offset bar to
                    // its centre 15 and the blur bar to 0.
                    binding.operationTxtEditor.setShadowLayer(1.0F, 0.0F, 0.0F, 0);
                    currentStickerBase.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                    currentStickerBase.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                    currentStickerBase.setShadowDx(0);
                    currentStickerBase.setSpacing(0);
                    currentStickerBase.setExtraSpacing(0);
                    currentTextSticker.setTextStyle(currentStickerBase);
                    binding.textStyleView.textAngleSeekBar.setProgress(15);
                    binding.textStyleView.textBlurSeekBar.setProgress(0);
                    return;
                }
                // setShadowLayer takes radius, dx, dy and color. The radius is the stored blur
                // read with getDirection, and dx and dy are the stored offsets.
                binding.operationTxtEditor.setShadowLayer((float) currentStickerBase.getDirection(), (float) currentStickerBase.getSpacing(), (float) currentStickerBase.getExtraSpacing(), ((Integer) colors2.get(position)).intValue());
                currentStickerBase.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                currentStickerBase.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentStickerBase.setShadowDx(((Integer) colors2.get(position)).intValue());
                currentTextSticker.setTextStyle(currentStickerBase);
            }
        };
        shadowAdapter.setOptionListener(colorSelectListener);
        // Switching to the Border tab writes the last border swatch and width back into the style,
        // so changing tabs brings the border back.
        binding.textStyleView.btnBorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.textStyleView.rlBorder.getVisibility() == View.GONE) {
                    binding.textStyleView.btnBorder.setTextColor(getResources().getColor(R.color.white));
                    binding.textStyleView.btnBorder.setBackground(getResources().getDrawable(R.drawable.textviewbackgound));
                    binding.textStyleView.btnShadow.setTextColor(getResources().getColor(R.color.white));
                    binding.textStyleView.btnShadow.setBackground(getResources().getDrawable(R.drawable.selector_btn_text_style_gray));
                    binding.textStyleView.rlBorder.setVisibility(View.VISIBLE);
                    binding.textStyleView.rlShadow.setVisibility(View.GONE);
                    currentStickerBase.setUnderline(true);
                    currentStickerBase.setShadowColor(((Integer) colors.get(borderIndex)).intValue());
                    binding.textStyleView.tvBorderValue.setText(String.valueOf(borderWidth));
                    currentStickerBase.setBorderWidth(borderWidth);
                    currentTextSticker.setTextStyle(currentStickerBase);
                }
            }
        });
        // The Shadow tab recomputes the offset from shadowOffset the same way the offset bar does,
        // and applies it again with the stored shadow color.
        binding.textStyleView.btnShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.textStyleView.rlShadow.getVisibility() == View.GONE) {
                    int offset = 0;
                    binding.textStyleView.btnShadow.setTextColor(getResources().getColor(R.color.white));
                    binding.textStyleView.btnShadow.setBackground(getResources().getDrawable(R.drawable.textviewbackgound));
                    binding.textStyleView.btnBorder.setTextColor(getResources().getColor(R.color.white));
                    binding.textStyleView.btnBorder.setBackground(getResources().getDrawable(R.drawable.selector_btn_text_style_gray));
                    binding.textStyleView.rlBorder.setVisibility(View.GONE);
                    binding.textStyleView.rlShadow.setVisibility(View.VISIBLE);
                    // Progress 15 is the centre of the seek bar and means no offset
                    if (shadowOffset < 15) {
                        // Example: shadowOffset 5 gives -10, 15 gives 0 and 20 gives 5. The same
                        // offset is used for x and y, so the shadow moves diagonally.
                        offset = -(15 - shadowOffset);
                        currentStickerBase.setVisible(true);
                    } else if (shadowOffset == 15) {
                        currentStickerBase.setVisible(false);
                    } else if (shadowOffset > 15) {
                        offset = shadowOffset - 15;
                        currentStickerBase.setVisible(true);
                    }
                    binding.operationTxtEditor.setShadowLayer((float) currentStickerBase.getDirection(), (float) offset, (float) offset, currentStickerBase.getShadowDx());
                    currentStickerBase.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                    currentStickerBase.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                    currentStickerBase.setSpacing(offset);
                    currentStickerBase.setExtraSpacing(offset);
                    currentTextSticker.setTextStyle(currentStickerBase);
                }
            }
        });
        binding.textStyleView.textBorderSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                binding.textStyleView.textBorderSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
                isUserTouching = true;
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // borderWidth follows the bar before the gate, even for programmatic changes; only
                // touched changes reach the style.
                borderWidth = progress;
                if (!isUserTouching) {
                    return;
                }
                binding.textStyleView.tvBorderValue.setText(String.valueOf(progress));
                currentStickerBase.setBorderWidth(progress);
                currentTextSticker.setTextStyle(currentStickerBase);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textStyleView.textBorderSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
        binding.textStyleView.textAngleSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserTouching = true;
                binding.textStyleView.textAngleSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // shadowOffset also tracks the bar before the gate, so a sync loads it from the
                // sticker.
                shadowOffset = progress;
                if (!isUserTouching) {
                    return;
                }
                binding.textStyleView.tvAngleValue.setText(String.valueOf(progress));
                int offset = 0;
                if (progress < 15) {
                    offset = -(15 - progress);
                    currentStickerBase.setVisible(true);
                } else if (progress == 15) {
                    currentStickerBase.setVisible(false);
                } else if (progress > 15) {
                    offset = progress - 15;
                    currentStickerBase.setVisible(true);
                }
                binding.operationTxtEditor.setShadowLayer((float) currentStickerBase.getDirection(), (float) offset, (float) offset, currentStickerBase.getShadowDx());
                currentStickerBase.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                currentStickerBase.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentStickerBase.setSpacing(offset);
                currentStickerBase.setExtraSpacing(offset);
                currentTextSticker.setTextStyle(currentStickerBase);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textStyleView.textAngleSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
        binding.textStyleView.textBlurSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isUserTouching = true;
                binding.textStyleView.textBlurSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_pressed));
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!isUserTouching) {
                    return;
                }
                binding.textStyleView.tvBlurValue.setText(String.valueOf(progress));
                // Blur 0 is stored as 1, so the radius passed to setShadowLayer is never 0; a
                // radius of 0 would remove the shadow layer.
                if (progress == 0) {
                    currentStickerBase.setDirection(1);
                } else {
                    currentStickerBase.setDirection(progress);
                }
                binding.operationTxtEditor.setShadowLayer((float) currentStickerBase.getDirection(), (float) currentStickerBase.getSpacing(), (float) currentStickerBase.getExtraSpacing(), currentStickerBase.getShadowDx());
                currentStickerBase.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                currentStickerBase.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                currentTextSticker.setTextStyle(currentStickerBase);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                binding.textStyleView.textBlurSeekBar.setThumb(getResources().getDrawable(R.drawable.seek_thumb_normal));
            }
        });
    }

    /**
     * Shows Done and the text tool strip, hides Apply, and sets each of the five text panels. The
     * flag shows or hides textFilterControl. Passing GONE everywhere with false clears the panels
     * but still leaves rvTextToolControl visible.
     */
    private void setPanelVisibility(int fontPanelVisibility, int colorPanelVisibility, int stylePanelVisibility, int bgPanelVisibility, int alignPanelVisibility, boolean isTextEditorVisible) {
        binding.bgImgView.setVisibility(View.VISIBLE);
        binding.tvApply.setVisibility(View.INVISIBLE);
        binding.tvDone.setVisibility(View.VISIBLE);
        binding.rvTextToolControl.setVisibility(View.VISIBLE);
        binding.rvFont.setVisibility(fontPanelVisibility);
        binding.textColorView.container.setVisibility(colorPanelVisibility);
        binding.textStyleView.rlContainer.setVisibility(stylePanelVisibility);
        binding.textBgView.editorLayout.setVisibility(bgPanelVisibility);
        binding.textAlignView.sticcollView.setVisibility(alignPanelVisibility);
        if (isTextEditorVisible) {
            binding.textFilterControl.setVisibility(View.VISIBLE);
            return;
        }
        binding.textFilterControl.setVisibility(View.GONE);
    }

    /**
     * Returns from sticker editing to the main bar. llMain is slid in only if it is gone, so an
     * already visible bar is not animated again.
     */
    private void closeStickerEditing() {
        AppConfig.slideOut(binding.addTextLayout);
        setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
        if (binding.llMain.getVisibility() == View.GONE) {
            AppConfig.slideIn(binding.llMain);
        }
        showDoneButton();
        editMode = EditorTool.NONE;
    }

    /**
     * Unlike closeStickerEditing, this also drops the sticker selection, always slides llMain in,
     * and clears the tool strip selection.
     */
    private void closeTextEditing() {
        binding.stickerView.setHandlingSticker(null);
        AppConfig.slideOut(binding.addTextLayout);
        AppConfig.slideIn(binding.llMain);
        showDoneButton();
        setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
        editMode = EditorTool.NONE;
        toolsAdapter.setSelection("");
    }

    /**
     * Started on the first call and reused afterwards. Fonts are fetched on this thread; their
     * callbacks come back on the thread that asked, the main one.
     */
    private Handler createFontHandlerInstance() {
        if (fontHandler == null) {
            HandlerThread handlerThread = new HandlerThread("fonts");
            handlerThread.start();
            fontHandler = new Handler(handlerThread.getLooper());
        }
        return fontHandler;
    }

    /**
     * Shows the gesture dialog until markInstructionShown has stored the preference flag.
     */
    private void showStartupHint() {
        if (!MyApp.prefs.getBoolean(AppConfig.gestureHintPrefKey)) {
            showInstructionDialog();
        }
    }

    /**
     * Clears AppConfig.resultBitmap, which loadImageFromUri and the online background paths set,
     * then draws the chosen gradient as the background's image drawable.
     */
    private void onGradientSelected(int position, View view) {
        selectedGradientIndex = position;
        AppConfig.resultBitmap = null;
        bgImageView.setImageDrawable(createGradientDrawable((ColorPair) AppConfig.createColorPairs().get(selectedGradientIndex)));
    }

    /**
     * Opens the URL and decodes the stream on the calling thread. Any exception is printed and
     * null is returned.
     */
    private Bitmap downloadBitmap(String str) {

        try {
            return BitmapFactory.decodeStream((InputStream) new URL(str).getContent());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes the picked image at full size with MediaStore.Images.Media.getBitmap, shows it as
     * the background and records it in AppConfig.resultBitmap. A null uri does nothing; a failure
     * shows a toast and logs the exception.
     */
    private void loadImageFromUri(Uri uri) {
        if (uri == null) {
            return;
        }
        ContentResolver contentResolver = getContentResolver();
        try {
            Bitmap imageFromPath = MediaStore.Images.Media.getBitmap(contentResolver, uri);
            bgImageView.setImageBitmap(imageFromPath);
            AppConfig.resultBitmap = imageFromPath;
        } catch (Exception e) {
            AppUtils.showToast(activity, "Failed to exampleco");
            Log.d(LOG_TAG, "Failed to exampleco", e);
        }
    }

    /**
     * Opens an empty text editor for a new text sticker.
     */
    private void showTextEditor() {
        textEditor = KeyImeListener.attachTo(BgChangerActivity.this, binding.operationTxtEditor);
        textEditorListener = new KeyImeListener.TextInputListener() {
            @Override
            public void onTextConfirmed(TextStyle textStyle) {
                currentStickerBase = textStyle;
                // Confirming empty text adds no sticker and acts like back.
                if (currentStickerBase.getText().isEmpty()) {
                    onBackPressed();
                    return;
                }

                binding.rvTextToolControl.setVisibility(View.VISIBLE);
                toolsAdapter.selectTool(1);
                setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);
                // The sticker is created before the sync and added to the view after it, then
                // receives the confirmed style. isUserTouching is cleared so the synced controls
                // do not write back.
                currentTextSticker = new TextSticker(BgChangerActivity.this);
                isUserTouching = false;
                syncControlsWithSticker();
                binding.stickerView.addSticker(currentTextSticker);
                currentTextSticker.setTextStyle(currentStickerBase);

            }

            @Override
            public void onTextCancelled() {
                onBackPressed();
            }

        };
        textEditor.setTextInputListener(textEditorListener);
    }

    /**
     * Builds a best-effort query for the family and asks the Google Play services font provider
     * for it. The certificate array lets the platform verify the provider, and the request runs on
     * the shared font handler.
     */
    private void loadGoogleFont(String str, final int i) {
        String build = new FontQueryBuilder(str).setBestEffort(true).build();
        Log.d(LOG_TAG, "Requesting a font. Query: " + build);
        FontRequest request = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", build, R.array.com_google_android_gms_fonts_certs);
        FontsContractCompat.FontRequestCallback callback = new FontsContractCompat.FontRequestCallback() {
            @Override
            public void onTypefaceRequestFailed(int reason) {
                Toast.makeText(BgChangerActivity.this.activity, "Something went wrong :" + reason, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                // Each retrieved font is appended with the name at request index i, so the grid
                // grows in the order the callbacks arrive.
                fontItems.add(new FontItem(fontNames.get(i), typeface));
                if (fontAdapter != null) {
                    fontAdapter.notifyItemInserted(fontItems.size() - 1);
                }
            }
        };
        // activity must already be set, as onCreate does before initViews.
        FontsContractCompat.requestFont(activity, request, callback, createFontHandlerInstance());
    }

    /**
     * Rebuilds both thumbnail lists from AppConfig.editedBitmap. An empty list leaves the previous
     * adapter in place.
     */
    private void loadFilterAndEffectLists() {
        Bitmap bitmap = AppConfig.editedBitmap;
        filterModels = EditorUtils.getFilterPresets(bitmap);
        effectModels = EditorUtils.getBasicEffects(bitmap);
        if (filterModels.size() != 0) {
            filterAdapter = new EffectFilterAdapter(activity, filterModels, "filter", this);
            binding.editLayout.recyclerView.setAdapter(filterAdapter);
        }
        if (effectModels.size() != 0) {
            effectAdapter = new EffectFilterAdapter(activity, effectModels, "effect", this);
            binding.editLayout.rvEffect.setAdapter(effectAdapter);
        }
    }

    /**
     * Replaces the layout params outright, so rules or margins from the old
     * RelativeLayout.LayoutParams are dropped.
     */
    public static void setLayoutSize(int width, int height, RelativeLayout relativeLayout) {
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
    }

    /**
     * Binds the views, wires click targets, loads fonts and thumbnails, and builds every panel.
     * fontItems is filled before setupFontControls so the grid has fonts to show; fonts fetched
     * later are inserted into the adapter once it exists.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.ic_back);
        bottomView = findViewById(R.id.fl_bottomview);
        textLayout = (LinearLayout) findViewById(R.id.llText);
        dimensionView = (RelativeLayout) findViewById(R.id.rlDimentionView);
        outerView = (RelativeLayout) findViewById(R.id.rlOuterView);
        stickersLayout = findViewById(R.id.llStickers);
        backgroundLayout = findViewById(R.id.llBackground);
        bgLayout = (LinearLayout) findViewById(R.id.llBg);
        filterLayout = findViewById(R.id.llFilter);
        doneText = findViewById(R.id.tv_done);
        editLayout = (LinearLayout) findViewById(R.id.llEdit);
        effectLayout = (LinearLayout) findViewById(R.id.llEffect);
        pixabayButton = findViewById(R.id.iv_pixaby);
        galleryButton = findViewById(R.id.iv_gallary);
        pngButton = findViewById(R.id.iv_png);
        bgImageView = findViewById(R.id.bgImgView);
        movableImageView = findViewById(R.id.movableImgView);
        replaceImageLayout = (LinearLayout) findViewById(R.id.llReplaceImage);
        viewContainer = findViewById(R.id.viewContainer);
        gradientsLayout = (LinearLayout) findViewById(R.id.ll_gradients);
        // Fills the gradient strip.
        createFontHandler();

        // With no edited image only a toast is shown, and setup continues with an empty movable
        // view.
        if (AppConfig.editedBitmap != null) {
            movableImageView.setImageBitmap(AppConfig.editedBitmap);
        } else {
            AppUtils.showToast(activity, "Please Select Image");
        }
        // MultiTouchListener lets the user move the photo over the background.
        movableImageView.setOnTouchListener(new MultiTouchListener());
        doneText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        editLayout.setOnClickListener(this);
        effectLayout.setOnClickListener(this);
        pixabayButton.setOnClickListener(this);
        galleryButton.setOnClickListener(this);
        replaceImageLayout.setOnClickListener(this);
        pngButton.setOnClickListener(this);
        filterLayout.setOnClickListener(this);
        textLayout.setOnClickListener(this);
        stickersLayout.setOnClickListener(this);
        backgroundLayout.setOnClickListener(this);
        movableImageView.setImageBitmap(AppConfig.editedBitmap);
        intent = getIntent();
        // The gesture hint appears one second after setup.
        new Handler().postDelayed(() -> showStartupHint(), 1000);
        // cropMode 0 waits for the first layout to make the canvas square; any other mode sizes
        // the views through AppUtils.applyLayoutSizes.
        if (AppConfig.cropMode == 0) {
            setupGlobalLayoutListener();
        } else {
            AppUtils.applyLayoutSizes(dimensionView, outerView);
        }
        fontNames = new FontLoader().getFontNames();
        fontItems = FontLoader.loadFontItems(this.activity);
        // One font request per name, with the loop index passed so each callback can look up its
        // name.
        for (int i = 0; i < fontNames.size(); i++) {
            loadGoogleFont(fontNames.get(i), i);
        }
        loadFilterAndEffectLists();
        refreshBackground();
        setupToolsList();
        setupFilterListeners();
        setupFontControls();
        setupTextColorControls();
        setupBorderShadowControls();
        setupBackgroundControls();
        setupAlignControls();
        // The adjustment adapter is built last; only the adjustment bar and back navigation use it
        // afterwards.
        gradientColors = EditorUtils.getAdjustmentItems();
        if (gradientColors.size() != 0) {
            gradientAdapter = new FilterAdapter(this, gradientColors, this);
            binding.editLayout.rvAdjust.setAdapter(gradientAdapter);
        }
    }

    /**
     * Runs the action stored in clickAction after an ad callback; values other than the three
     * cases do nothing.
     */
    private void handleClickAction() {
        switch (clickAction) {
            case "stickers":
                startActivityForResult(new Intent(this, StickersActivity.class), REQUEST_CODE_STICKERS);
                return;
            case "background":
                startActivityForResult(new Intent(this, BackgroundActivity.class), 9950);
                return;
            case "done":
                // Done toggled the sticker lock before capturing, and this toggles it back before
                // opening ExportActivity, so the lock ends where it started.
                binding.stickerView.setLocked(!binding.stickerView.isLocked());
                startActivity(new Intent(this, ExportActivity.class));
                return;
            default:
                return;
        }
    }

    /**
     * Cancelling, whether from the button or by touching outside, stores the shown flag. The
     * button calls cancel, so both paths go through the same listener.
     */
    public void showInstructionDialog() {
        Dialog dialog = new Dialog(this);
        // Feature 1 is Window.FEATURE_NO_TITLE.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_instruction_gesture);
        // Color 0 is fully transparent, so only the dialog layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);
        TextView btnPositive = (TextView) dialog.findViewById(R.id.btn_positive);
        dialog.setOnCancelListener(dialogInterface -> markInstructionShown(dialogInterface));
        btnPositive.setOnClickListener(view -> closeDialog(dialog, view));
        dialog.show();
    }

    /**
     * Draws the layout into a new ARGB_8888 bitmap of its current size. Before the first layout
     * the size is 0, and Bitmap.createBitmap throws for a zero width or height.
     */
    public Bitmap captureLayout(RelativeLayout relativeLayout) {
        Bitmap createBitmap = Bitmap.createBitmap(relativeLayout.getWidth(), relativeLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        relativeLayout.layout(relativeLayout.getLeft(), relativeLayout.getTop(), relativeLayout.getRight(), relativeLayout.getBottom());
        relativeLayout.draw(canvas);

        return createBitmap;
    }

    /**
     * Binds the shared sbAdjust bar to one adjustment slot. Setting the bar to that slot's stored
     * value runs its listener when the progress actually changes, which renders the preview again.
     * Positions above 4 change adjustType but leave the bar alone.
     */
    @Override
    public void onFilterSelected(EffectItem item, int position) {
        adjustType = position;
        if (position == 0) {
            binding.editLayout.sbAdjust.setProgress(brightnessValue);
        } else if (position == 1) {
            binding.editLayout.sbAdjust.setProgress(contrastValue);
        } else if (position == 2) {
            binding.editLayout.sbAdjust.setProgress(saturationValue);
        } else if (position == 3) {
            binding.editLayout.sbAdjust.setProgress(hueValue);
        } else if (position == 4) {
            binding.editLayout.sbAdjust.setProgress(sharpnessValue);
        }
    }

    /**
     * Closes the first visible of the edit, filter and effect panels and returns to the main bar
     * with Apply hidden. It restores no image; callers do that.
     */
    void hideBottomPanels() {
        binding.tvDone.setVisibility(View.VISIBLE);
        if (binding.editLayout.llEditView.getVisibility() == View.VISIBLE) {
            AppConfig.slideOut(binding.editLayout.llEditView);
            binding.editLayout.llEditView.setVisibility(View.GONE);
        } else if (binding.editLayout.llFilter.getVisibility() == View.VISIBLE) {
            AppConfig.slideOut(binding.editLayout.llFilter);
            binding.editLayout.llFilter.setVisibility(View.GONE);
        } else if (binding.editLayout.llEffect.getVisibility() == View.VISIBLE) {
            AppConfig.slideOut(binding.editLayout.llEffect);
            binding.editLayout.llEffect.setVisibility(View.GONE);
        }

        AppConfig.slideIn(binding.llMain);
        binding.llMain.setVisibility(View.VISIBLE);
        binding.tvApply.setVisibility(View.GONE);
        binding.tvDone.setVisibility(View.VISIBLE);

    }

    /**
     * Gravity values other than 2, 3 and 4 leave the current tints unchanged.
     */
    public void updateTextAlignmentIcons(TextStyle textStyle) {
        if (textStyle.getGravity() == 4) {
            binding.textAlignView.ivAlignRight.setColorFilter(ContextCompat.getColor(this, unselectedColorRes));
            binding.textAlignView.ivAlignCenter.setColorFilter(ContextCompat.getColor(this, selectedColorRes));
            binding.textAlignView.ivAlignLeft.setColorFilter(ContextCompat.getColor(this, unselectedColorRes));
            return;
        }
        if (textStyle.getGravity() == 2) {
            binding.textAlignView.ivAlignRight.setColorFilter(ContextCompat.getColor(this, unselectedColorRes));
            binding.textAlignView.ivAlignCenter.setColorFilter(ContextCompat.getColor(this, unselectedColorRes));
            binding.textAlignView.ivAlignLeft.setColorFilter(ContextCompat.getColor(this, selectedColorRes));
        } else if (textStyle.getGravity() == 3) {
            binding.textAlignView.ivAlignRight.setColorFilter(ContextCompat.getColor(this, selectedColorRes));
            binding.textAlignView.ivAlignCenter.setColorFilter(ContextCompat.getColor(this, unselectedColorRes));
            binding.textAlignView.ivAlignLeft.setColorFilter(ContextCompat.getColor(this, unselectedColorRes));
        }
    }

    /**
     * Runs adjustCanvasSize once, after the first layout gives outerView real dimensions.
     */
    void setupGlobalLayoutListener() {
        outerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustCanvasSize();
                // The listener removes itself, so the layout change caused by resizing does not
                // call it again.
                outerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * Without a network connection a dialog is shown and the stored clickAction does not run.
     */
    public void showAdThenAction() {
        if (AppUtils.isNetworkConnected(this)) {
            AdManager.getInstance(activity).handleAdClick(b -> onAdFinished(b), AdConfig.AdPlacement.MAIN_CLICK);
        } else {
            AppUtils.showNoInternetDialog(activity);
        }
    }

    /**
     * Previews one filter or effect on the tapped thumbnail model's bitmap, which
     * loadFilterAndEffectLists built from AppConfig.editedBitmap. The result stays in
     * previewBitmap until Apply.
     */
    @Override
    public void onEffectSelected(NamedBitmap item, String type, int position) {
        filterType = type;
        if (type.equals("filter")) {
            filterIndex = position;
            gpuImage.setFilter(EditorUtils.createPresetFilter(activity, position));
            filterAdapter.setSelectedIndex(position);
        } else if (type.equals("effect")) {
            effectIndex = position;
            gpuImage.setFilter(EditorUtils.getBlendFilter(position));
            effectAdapter.setSelectedIndex(position);
        }
        previewBitmap = gpuImage.getBitmapWithFilterApplied(item.getBitmap());
        binding.movableImgView.setImageBitmap(previewBitmap);
    }

    /**
     * Back steps out of the innermost panel. A filter or effect panel shows originalBitmap again;
     * the edit panel closes without reverting its preview. An open text layout slides out, and at
     * the top level the five adjustment values reset and a rating dialog opens instead of
     * finishing the activity.
     */
    @Override
    public void onBackPressed() {
        if (binding.editLayout.llFilter.getVisibility() == View.VISIBLE) {
            hideBottomPanels();
            binding.movableImgView.setImageBitmap(originalBitmap);
        } else if (binding.editLayout.llEffect.getVisibility() == View.VISIBLE) {
            hideBottomPanels();
            binding.movableImgView.setImageBitmap(originalBitmap);
        } else if (binding.editLayout.llEditView.getVisibility() == View.VISIBLE) {
            hideBottomPanels();
        } else if (binding.llMain.getVisibility() == View.GONE) {
            if (binding.addTextLayout.getVisibility() == View.VISIBLE) {
                AppConfig.slideOut(binding.addTextLayout);
                binding.stickerView.setShowBorder(false);
            } else if (binding.editLayout.llEditView.getVisibility() == View.VISIBLE) {
                AppConfig.slideOut(binding.editLayout.llEditView);

                binding.movableImgView.setImageBitmap(baseBitmap);
                if (appliedBitmap == null) {
                    brightnessValue = 0;
                    contrastValue = 0;
                    saturationValue = 0;
                    hueValue = 0;
                    sharpnessValue = 0;
                    binding.movableImgView.setImageBitmap(baseBitmap);
                    if (gradientColors.size() != 0) {
                        binding.editLayout.rvAdjust.setAdapter(gradientAdapter);
                    }
                }
                AppConfig.slideOut(binding.editLayout.llEditView);
            }
            AppConfig.slideIn(binding.llMain);
        } else {
            // At the top level the stored adjustment progress values are reset before the rating
            // dialog.
            brightnessValue = 0;
            contrastValue = 0;
            saturationValue = 0;
            hueValue = 0;
            sharpnessValue = 0;

            AppUtils.showRatingDialog(activity);
        }
    }

    /**
     * Dispatches every panel button by view id. Panel changes that run inside ad callbacks happen
     * only after the ad flow finishes.
     */
    @Override
    @SuppressLint("NonConstantResourceId")
    @RequiresApi(api = 26)
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.ic_back:
                onBackPressed();
                return;
            case R.id.iv_gallary:
                // The picker reply comes back as request 1002 and is decoded by loadImageFromUri.
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                activity.startActivityForResult(intent, 1002);
                return;
            case R.id.iv_pixaby:
                // Request 1001 returns a background choice described by AppConfig.sampleSize.
                startActivityForResult(new Intent(this, BackgroundActivity.class), 1001);
                return;
            case R.id.iv_png:
                // Replaces the background image with the transparent pattern drawable.
                setTransparentBackground(bgImageView);
                return;
            case R.id.llBackground:
                // The background picker opens only after showAdThenAction and the ad callback; it
                // uses request 9950.
                clickAction = "background";
                showAdThenAction();
                return;
            case R.id.llEdit:
                AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean b) {

                        // Entering the edit panel clears any pending adjustment, so Apply without
                        // moving the bar commits nothing.
                        isEditMode = true;
                        isFilterMode = false;
                        adjustedBitmap = null;
                        AppConfig.slideIn(binding.editLayout.llEditView);
                        AppConfig.slideOut(binding.addTextLayout);
                        AppConfig.slideOut(binding.llMain);
                        binding.tvApply.setVisibility(View.VISIBLE);
                        binding.tvDone.setVisibility(View.INVISIBLE);
                    }
                }, AdConfig.AdPlacement.ACTION_SAM);


                return;
            case R.id.llEffect:
                AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean b) {

                        isFilterMode = true;
                        isEditMode = false;
                        // previewBitmap is cleared so Apply commits only an effect tapped in this
                        // visit; the list reselects the last applied effect.
                        previewBitmap = null;
                        if (effectAdapter != null) {
                            effectAdapter.setSelectedIndex(appliedEffectIndex);
                        }
                        AppConfig.slideIn(binding.editLayout.llEffect);
                        AppConfig.slideOut(binding.llMain);
                        binding.tvApply.setVisibility(View.VISIBLE);
                        binding.tvDone.setVisibility(View.INVISIBLE);
                    }
                }, AdConfig.AdPlacement.ACTION_SAM);


                return;
            case R.id.llFilter:
                AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean b) {

                        isFilterMode = true;
                        isEditMode = false;
                        previewBitmap = null;
                        filterAdapter.setSelectedIndex(appliedFilterIndex);
                        AppConfig.slideIn(binding.editLayout.llFilter);
                        AppConfig.slideOut(binding.llMain);
                        binding.tvApply.setVisibility(View.VISIBLE);
                        binding.tvDone.setVisibility(View.INVISIBLE);
                    }
                }, AdConfig.AdPlacement.ACTION_SAM);

                return;
            case R.id.llManualCut:
                // Request 110 comes back through onActivityResult, which resets the cut flags and
                // rebuilds the images from AppConfig.editedBitmap.
                AppConfig.isManualCut = Boolean.TRUE;

                activity.startActivityForResult(new Intent(activity, ManualAdjustMaskActivity.class).putExtra("isFromBg", true), 110);
                return;
            case R.id.llReplaceImage:
                // Request 100 clears isReplacingImage on return and rebuilds the images from the
                // new AppConfig.editedBitmap.
                AppConfig.pendingText = "";
                AppConfig.isReplacingImage = Boolean.TRUE;
                activity.startActivityForResult(new Intent(activity, ImageFolderActivity.class), 100);

                return;
            case R.id.llStickers:
                // Sticker mode is set before the ad so the mode is already STICKER when the picker
                // returns.
                editMode = EditorTool.STICKER;
                clickAction = "stickers";
                showAdThenAction();
                return;
            case R.id.llText:
                // The text layout replaces the main bar and an empty editor opens; the tool strip
                // and font grid stay hidden until text is confirmed.
                AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean b) {

                        editMode = EditorTool.TEXT;
                        binding.rvTextToolControl.setVisibility(View.GONE);

                        binding.rvFont.setVisibility(View.GONE);
                        AppConfig.slideOut(binding.llMain);
                        binding.llMain.setVisibility(View.GONE);
                        AppConfig.slideIn(binding.addTextLayout);
                        binding.addTextLayout.setVisibility(View.VISIBLE);

                        showTextEditor();

                    }
                }, AdConfig.AdPlacement.ACTION_SAM);

                return;
            case R.id.tvApply:
                // A filter or effect preview becomes the edited, base and original bitmap, so
                // later adjustments start from it, and both applied indices move to the current
                // ones.
                if (isFilterMode && previewBitmap != null) {
                    appliedFilterIndex = filterIndex;
                    appliedEffectIndex = effectIndex;
                    filterAdapter.setSelectedIndex(appliedFilterIndex);
                    effectAdapter.setSelectedIndex(appliedEffectIndex);
                    appliedFilterBitmap = previewBitmap;
                    AppConfig.editedBitmap = previewBitmap;
                    baseBitmap = previewBitmap;
                    originalBitmap = previewBitmap;
                    binding.movableImgView.setImageBitmap(previewBitmap);

                } else if (isEditMode && adjustedBitmap != null) {
                    // An adjustment updates editedBitmap and baseBitmap but not originalBitmap, so
                    // further adjustments are still computed from the image as it was before
                    // adjusting. Clearing appliedFilterBitmap stops applyFilterPreview from
                    // running the old filter again.
                    appliedFilterBitmap = null;
                    appliedBitmap = adjustedBitmap;
                    AppConfig.editedBitmap = adjustedBitmap;
                    baseBitmap = adjustedBitmap;
                    binding.movableImgView.setImageBitmap(adjustedBitmap);

                }
                hideBottomPanels();
                return;
            case R.id.tv_done:
                // Done resets the stored adjustment values before leaving.
                brightnessValue = 0;
                contrastValue = 0;
                saturationValue = 0;
                hueValue = 0;
                sharpnessValue = 0;
                // The lock is toggled before the capture and toggled back in handleClickAction.
                binding.stickerView.setLocked(!binding.stickerView.isLocked());
                // The snapshot is taken at the tap, before the ad, so the export screen receives
                // what was on screen then.
                AppConfig.previewBitmap = captureLayout(dimensionView);
                clickAction = "done";
                AdManager.getInstance(activity).handleAdClick(new AdCallback() {
                    @Override
                    public void onAdFinished(boolean b) {
                        handleClickAction();
                    }
                }, AdConfig.AdPlacement.MAIN_CLICK);
                return;
            default:
                return;
        }
    }

    /**
     * Binds the layout, sets up the banner and the views, then chooses the background from static
     * values left by the opening screen.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ActivityBgChangerBinding.inflate(getLayoutInflater());
        View view = this.binding.getRoot();
        setContentView(view);

        // activity and gpuImage are set before initViews because font loading, thumbnail building
        // and toasts there use them.
        activity = BgChangerActivity.this;
        gpuImage = new GPUImage(this);
        tempImage = findViewById(R.id.ivTempImage);

        // cropMode 0 shows the transparent pattern in the temporary image view.
        if (AppConfig.cropMode == 0) {
            setTransparentBackground(tempImage);
        }
        // Records this screen's simple class name with FALSE in the shared banner-state map.
        com.allara.bokeh.utils.AppConfig.mOpenBannerAdsActivitys.put(activity.getClass().getSimpleName(), Boolean.FALSE);
        // A banner is requested only when the first configured banner id is non-empty; otherwise
        // its container is hidden.
        if (!com.allara.bokeh.ad.AdMob.AdMobBannerAd.bannerAdIds.get(0).isEmpty()) {
            AdManager.getInstance(activity).showAdMobBanner(binding.collpasingBannerView);
        } else {
            binding.collpasingBannerView.setVisibility(View.GONE);
        }
        initViews();
        // When pendingText equals AppConfig.bgClickTag the screen opens for background picking,
        // with the bottom tools hidden and llBg shown.
        if (AppConfig.pendingText.equals(AppConfig.bgClickTag)) {
            Log.e(LOG_TAG, "onCreate --> From   bgClick  ");
            bottomView.setVisibility(View.GONE);
            bgLayout.setVisibility(View.VISIBLE);
            // sampleSize below 0 marks an online image held in OnlineImageActivity.previewBitmap.
            // Otherwise isSaving chooses between a gradient from createColorPairs and a color from
            // colorResIds at that index, so the index must be valid.
            if (AppConfig.sampleSize < 0) {
                bgImageView.setImageBitmap(OnlineImageActivity.previewBitmap);
                AppConfig.resultBitmap = OnlineImageActivity.previewBitmap;
            } else if (AppConfig.isSaving) {
                Log.e(LOG_TAG, "--->    isClickGradientColor");
                bgImageView.setBackgroundDrawable(createGradientDrawable((ColorPair) AppConfig.createColorPairs().get(AppConfig.sampleSize)));
            } else {
                Log.e(LOG_TAG, "onCreate -->  NO GradientColor: ");
                bgImageView.setBackgroundColor(getResources().getColor(AppConfig.colorResIds[AppConfig.sampleSize]));
            }
            // Both handoff values are cleared after use, with sampleSize set back to -1.
            AppConfig.resultBitmap = null;
            AppConfig.sampleSize = -1;
        } else {
            Log.e(LOG_TAG, "onCreate--> Not From Background Click: ");
            // pendingText "bg" clears the background image. Any other tag picks a gradient or a
            // color at sampleSize, depending on isSaving.
            if (AppConfig.pendingText.equals("bg")) {
                Log.e(LOG_TAG, "From QUEAL ==== > BG: ");
                bgImageView.setImageDrawable(null);
            } else {
                if (AppConfig.isSaving) {
                    Log.e(LOG_TAG, "isClickGradientColor ");

                    bgImageView.setBackgroundDrawable(createGradientDrawable((ColorPair) AppConfig.createColorPairs().get(AppConfig.sampleSize)));
                } else {
                    Log.e(LOG_TAG, "isColor ====  ");

                    bgImageView.setBackgroundColor(getResources().getColor(AppConfig.colorResIds[AppConfig.sampleSize]));
                }
            }
            bottomView.setVisibility(View.VISIBLE);
            bgLayout.setVisibility(View.GONE);
        }
        // The sticker icons and listener are installed after initViews.
        setupStickerIcons();
        // Each panel's gif view scrolls its panel to the bottom after 500 ms; 130 is
        // View.FOCUS_DOWN for fullScroll.
        binding.textColorView.gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.textColorView.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.textColorView.scrollView.fullScroll(130);
                    }
                }, 500);
            }
        });
        binding.textAlignView.gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.textAlignView.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.textAlignView.scrollView.fullScroll(130);
                    }
                }, 500);
            }
        });
        binding.textBgView.gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.textBgView.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.textBgView.scrollView.fullScroll(130);
                    }
                }, 500);
            }
        });
        binding.textStyleView.gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the visible tab of the style panel is scrolled.
                if (binding.textStyleView.rlBorder.getVisibility() == View.VISIBLE) {
                    binding.textStyleView.rlBorder.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.textStyleView.rlBorder.fullScroll(130);
                        }
                    }, 500);
                } else if (binding.textStyleView.rlShadow.getVisibility() == View.VISIBLE) {
                    binding.textStyleView.rlShadow.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.textStyleView.rlShadow.fullScroll(130);
                        }
                    }, 500);
                }
            }
        });
    }

    /**
     * Moves every text control to the values in currentStickerBase. Callers clear isUserTouching
     * first because the setProgress and setChecked calls run the listeners. The border and offset
     * listeners still copy progress into borderWidth and shadowOffset before their gate, so
     * syncing also loads those fields from the sticker.
     */
    public void syncControlsWithSticker() {
        fontAdapter.setSelectedPosition(currentStickerBase.getEllipsize());
        textColorAdapter.setSelectedIndex(currentStickerBase.getStrokeColor());
        // Opacity bars show 255 minus the stored alpha: alpha 155 puts the bar at 100.
        binding.textColorView.textColorOpacity.setProgress(255 - currentStickerBase.getAlpha());
        binding.textColorView.tvOpacity.setText(String.valueOf(255 - currentStickerBase.getAlpha()));
        borderAdapter.setSelectedIndex(currentStickerBase.getShadowDy());
        shadowAdapter.setSelectedIndex(currentStickerBase.getScaleMode());
        binding.textStyleView.textBorderSeekBar.setProgress(currentStickerBase.getBorderWidth());
        binding.textStyleView.tvBorderValue.setText(String.valueOf(currentStickerBase.getBorderWidth()));
        // The offset is stored relative to the centre 15, so offset -10 puts the bar at 5 and
        // offset 0 at 15.
        if (currentStickerBase.getSpacing() == 0) {
            binding.textStyleView.textAngleSeekBar.setProgress(15);
        } else {
            binding.textStyleView.textAngleSeekBar.setProgress(currentStickerBase.getSpacing() + 15);
        }
        binding.textStyleView.tvAngleValue.setText(String.valueOf(currentStickerBase.getSpacing()));
        binding.textStyleView.textBlurSeekBar.setProgress(currentStickerBase.getDirection());
        binding.textStyleView.tvBlurValue.setText(String.valueOf(currentStickerBase.getDirection()));
        backgroundAdapter.setSelectedIndex(currentStickerBase.getOffsetY());
        // The full-width checkbox reads the flag stored with setBold.
        binding.textBgView.backgroundFullScreenCheckBox.setChecked(currentStickerBase.isBold());
        binding.textBgView.bgColorOpacitySeekBar.setProgress(255 - currentStickerBase.getOpacity());
        binding.textBgView.textBgOpacityValue.setText(String.valueOf(255 - currentStickerBase.getOpacity()));
        binding.textBgView.textBorderRadiusSeekBar.setProgress(currentStickerBase.getLineCount());
        binding.textBgView.textBorderRadiusValue.setText(String.valueOf(currentStickerBase.getLineCount()));
        binding.textBgView.textBgHeightSeekBar.setProgress(currentStickerBase.getOutlineWidth());
        binding.textBgView.textBgHeightValue.setText(String.valueOf(currentStickerBase.getOutlineWidth()));
        binding.textBgView.textBgWidthSeekBar.setProgress(currentStickerBase.getRotation());
        binding.textBgView.textBgWidthValue.setText(String.valueOf(currentStickerBase.getRotation()));
        updateTextAlignmentIcons(currentStickerBase);
        // Letter spacing in ems is shown in hundredths: 0.25 gives 25.
        binding.textAlignView.textSpacingSeekBar.setProgress((int) (currentStickerBase.getLetterSpacing() * 100.0));
        int letterSpacing = (int) (currentStickerBase.getLetterSpacing() * 100.0);
        binding.textAlignView.tvSpacingValue.setText(String.valueOf(letterSpacing));
        binding.textAlignView.textGapingSeekBar.setProgress(currentStickerBase.getLineSpacing());
        binding.textAlignView.tvGapingValue.setText(String.valueOf(currentStickerBase.getLineSpacing()));
    }

    /**
     * Looks up the drawable by name at run time. If the name is not found, getIdentifier returns 0
     * and getDrawable throws Resources.NotFoundException.
     */
    public void setTransparentBackground(ImageView imageView) {
        int transparentResId = getResources().getIdentifier("drawable/iv_transperentbg", null, getPackageName());
        imageView.setImageDrawable(getResources().getDrawable(transparentResId));
    }


    /**
     * The dialog argument is unused; only the preference flag is written.
     */
    private static void markInstructionShown(DialogInterface dialogInterface) {
        MyApp.prefs.putBoolean2(AppConfig.gestureHintPrefKey, true);
    }

    private static void closeDialog(Dialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Target of the lambda in showAdThenAction; the ad result flag is ignored.
     */
    private void onAdFinished(boolean b) {
        handleClickAction();
    }

    /**
     * Wraps the drawable in a DrawableSticker and adds it to the sticker view.
     */
    private void addStickerDrawable(Drawable drawable) {
        binding.stickerView.addSticker(new DrawableSticker(drawable));
    }

    /**
     * Gradient from the pair's start color at the top to its end color at the bottom.
     */
    public static GradientDrawable createGradientDrawable(ColorPair colorPair) {
        return new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{colorPair.getStartColor(), colorPair.getEndColor()});
    }

    /**
     * Drives live tone adjustment with the single sbAdjust bar. The slot chosen by adjustType
     * takes the new progress, and each result replaces adjustedBitmap rather than building on it,
     * so moves do not compound.
     */
    void setupFilterListeners() {
        binding.editLayout.sbAdjust.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float value;
                // The selected adjustment item receives the computed value through setMaxValue.
                // All items are then combined into one filter group, so every slot is applied each
                // time the bar moves.
                EffectItem item = gradientAdapter.getSelectedItem();
                // Each slot keeps its raw progress so onFilterSelected can restore the bar, and
                // maps it to a filter value through its own EditorUtils helper.
                if (adjustType == 0) {
                    brightnessValue = progress;
                    value = EditorUtils.getGammaValue(progress);
                } else if (adjustType == 1) {
                    contrastValue = progress;
                    value = EditorUtils.getHighlightValue(progress);
                } else if (adjustType == 2) {
                    saturationValue = progress;
                    value = EditorUtils.getBrightnessValue(progress);
                } else if (adjustType == 3) {
                    hueValue = progress;
                    value = EditorUtils.getContrastValue(progress);
                } else if (adjustType == 4) {
                    // Worked example with minValue 0 and defaultValue 4: middle is 2 and
                    // sizeBetween is 0.04. Progress -50 gives 0, progress 0 gives 2.0 and progress
                    // 50 gives 4.0.
                    sharpnessValue = progress;
                    float middle = (item.minValue + item.defaultValue) / 2.0F;
                    float sizeBetween = (item.defaultValue - middle) / 50.0F;
                    value = (Math.abs(progress + 50) * sizeBetween) + item.minValue;
                } else {
                    // An adjustType outside 0 to 4 gives value 0.
                    value = 0.0F;
                }
                // All five stored values go to the adapter before the selected item receives its
                // computed value.
                gradientAdapter.setFilterValues(brightnessValue, contrastValue, saturationValue, hueValue, sharpnessValue);
                item.setMaxValue(value);
                // Seek bar callbacks already run on the main thread, so runOnUiThread runs the
                // block at once, and the GPU render finishes before this callback returns.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        gpuImage.setFilter(new GPUImageFilterGroup(gradientAdapter.createFilters()));
                        // The source is always originalBitmap, not the previous adjustedBitmap.
                        adjustedBitmap = gpuImage.getBitmapWithFilterApplied(originalBitmap);
                        binding.movableImgView.setImageBitmap(adjustedBitmap);
                    }
                });
                // Refreshes the list so the items show their new values.
                gradientAdapter.notifyDataSetChanged();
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
     * Reloads the photo and applies the committed filter again, through applyFilterPreview.
     */
    void refreshBackground() {
        applyFilterPreview();
    }

    /**
     * Reloads baseBitmap and originalBitmap from AppConfig.editedBitmap. If a filter or effect was
     * committed, it is rebuilt from its applied index and run on the new image, so a replaced
     * photo keeps the same look.
     */
    void applyFilterPreview() {
        Bitmap bitmap = AppConfig.editedBitmap;
        baseBitmap = bitmap;
        originalBitmap = bitmap;
        if (appliedFilterBitmap != null) {
            if (filterType.equals("filter")) {
                gpuImage.setFilter(EditorUtils.createPresetFilter(activity, appliedFilterIndex));
            } else if (filterType.equals("effect")) {
                gpuImage.setFilter(EditorUtils.getBlendFilter(appliedEffectIndex));
            }
            Bitmap filtered = gpuImage.getBitmapWithFilterApplied(baseBitmap);
            baseBitmap = filtered;
            originalBitmap = filtered;
            binding.movableImgView.setImageBitmap(filtered);
        } else
            binding.movableImgView.setImageBitmap(bitmap);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        if (fontHandler != null) {
            // quitSafely lets already-due font work finish before the font thread ends.
            fontHandler.getLooper().quitSafely();
        }
        super.onDestroy();
    }

    /**
     * Done is INVISIBLE rather than GONE when hidden, so the header keeps its layout.
     */
    public void showDoneButton() {
        binding.tvDone.setVisibility(View.VISIBLE);
    }

    public void hideDoneButton() {
        binding.tvDone.setVisibility(View.INVISIBLE);
    }

    /**
     * The tool list is kept in textFonts and shown horizontally; taps come back through
     * onToolSelected.
     */
    public void setupToolsList() {
        textFonts = EditorUtils.getEditorTools();
        binding.rvTextToolControl.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        toolsAdapter = new ToolsAdapter(BgChangerActivity.this, textFonts, BgChangerActivity.this);
        binding.rvTextToolControl.setAdapter(toolsAdapter);
    }

    /**
     * Creates five action icons, each with a drawable, an int and a label, and sets a touch
     * listener on each one.
     */
    void setupStickerIcons() {


        ActionIconSticker deleteIcon = new ActionIconSticker(ContextCompat.getDrawable(this, 2131230987), 0, "REMOVE");
        deleteIcon.setTouchListener(new FlipTouchListener());

        ActionIconSticker resizeIcon = new ActionIconSticker(ContextCompat.getDrawable(this, 2131230991), 3, "ZOOM");
        resizeIcon.setTouchListener(new ZoomIconAction());

        ActionIconSticker flipIcon = new ActionIconSticker(ContextCompat.getDrawable(this, 2131230990), 1, "FLIP");
        flipIcon.setTouchListener(new RotateTouchListener());

        ActionIconSticker editIcon = new ActionIconSticker(ContextCompat.getDrawable(this, 2131230989), 1, "EDIT");
        editIcon.setTouchListener(new EditTouchListener());

        ActionIconSticker alignIcon = new ActionIconSticker(ContextCompat.getDrawable(this, 2131230988), 2, "ALIGN_HORIZONTALLY");
        alignIcon.setTouchListener(new ZoomTouchListener());

        // After the icons are set, the view is unlocked, constrained, shows borders and reports to
        // stickerListener.
        binding.stickerView.setIcons(Arrays.asList(deleteIcon, resizeIcon, flipIcon, editIcon, alignIcon));
        binding.stickerView.setLocked(false);
        binding.stickerView.setConstrained(true);
        binding.stickerView.setShowBorder(true);
        binding.stickerView.setOnStickerListener(stickerListener);
    }

    /**
     * Pads outerView by AppConfig.defaultSpan and makes it square on its smaller side. Example:
     * 1080 by 1400 becomes 1080 by 1080.
     */
    protected void adjustCanvasSize() {
        RelativeLayout layout = outerView;
        int padding = AppConfig.defaultSpan;
        layout.setPadding(padding, padding, padding, padding);
        int width = outerView.getWidth();
        int height = outerView.getHeight();
        // Make the canvas square using the smaller side
        if (width < height) {
            height = width;
        } else if (width > height) {
            width = height;
        }
        // The size read above includes the padding just set.
        setLayoutSize(width, height, outerView);
    }

    /**
     * Copies the stored TextStyle onto operationTxtEditor so the editor matches the selected
     * sticker: width mode, background, padding, text, spacing, color, alignment, size and
     * typeface.
     */
    @SuppressLint("WrongConstant")
    public void applyTextStyle() {

        // The isBold flag holds the full-width choice made with the checkbox.
        if (currentStickerBase.isBold()) {
            binding.operationTxtEditor.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        } else {
            binding.operationTxtEditor.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        }
        // The background is drawn only when isItalic is set. A plain color comes first, then an
        // alpha-adjusted color when opacity is below 255, then a rounded GradientDrawable when a
        // radius is stored; each later step replaces the earlier one.
        if (currentStickerBase.isItalic()) {

            if (currentStickerBase.getOffsetX() != 0) {
                binding.operationTxtEditor.setBackgroundColor(currentStickerBase.getOffsetX());
            }
            if (currentStickerBase.getOpacity() < 255) {
                int r = Color.red(currentStickerBase.getOffsetX());
                int g = Color.green(currentStickerBase.getOffsetX());
                int b = Color.blue(currentStickerBase.getOffsetX());
                binding.operationTxtEditor.setBackgroundColor(Color.argb(currentStickerBase.getOpacity(), r, g, b));
            }

            if (currentStickerBase.getLineCount() > 0) {
                GradientDrawable gd = new GradientDrawable();
                gd.setCornerRadius((float) ImageUtils.dpToPx(this, currentStickerBase.getLineCount()));
                int r = Color.red(currentStickerBase.getOffsetX());
                int g = Color.green(currentStickerBase.getOffsetX());
                int b = Color.blue(currentStickerBase.getOffsetX());
                gd.setColor(Color.argb(currentStickerBase.getOpacity(), r, g, b));
                binding.operationTxtEditor.setBackground(gd);
            }
        }

        // Vertical padding, stored in dp with setOutlineWidth, is applied only when positive.
        if (currentStickerBase.getOutlineWidth() > 0) {
            binding.operationTxtEditor.setPadding(binding.operationTxtEditor.getPaddingLeft(), ImageUtils.dpToPx(this, currentStickerBase.getOutlineWidth()), binding.operationTxtEditor.getPaddingRight(), ImageUtils.dpToPx(this, currentStickerBase.getOutlineWidth()));
        }

        if (currentStickerBase.getRotation() > 0) {
            binding.operationTxtEditor.setPadding(currentStickerBase.getRotation(), binding.operationTxtEditor.getPaddingTop(), currentStickerBase.getRotation(), binding.operationTxtEditor.getPaddingBottom());
        }
        // Text is set before spacing and padding so the editor is measured with the sticker's
        // text.
        binding.operationTxtEditor.setText(currentStickerBase.getText());
        binding.operationTxtEditor.setLetterSpacing(currentStickerBase.getLetterSpacing());
        // Line height is the extra spacing and getMaxWidth the multiplier, as stored by the line
        // spacing bar.
        binding.operationTxtEditor.setLineSpacing(currentStickerBase.getLineHeight(), currentStickerBase.getMaxWidth());
        // The final horizontal padding is the stored value converted from dp, the same way the
        // width bar applies it.
        binding.operationTxtEditor.setPadding(ImageUtils.dpToPx(this, currentStickerBase.getRotation()), binding.operationTxtEditor.getPaddingTop(), ImageUtils.dpToPx(this, currentStickerBase.getRotation()), binding.operationTxtEditor.getPaddingBottom());
        binding.operationTxtEditor.setTextColor(currentStickerBase.getTextColor());
        // Gravity holds a View.TEXT_ALIGNMENT value, so it is passed straight through.
        binding.operationTxtEditor.setTextAlignment(currentStickerBase.getGravity());
        binding.operationTxtEditor.setTextSize(currentStickerBase.getTextSize());
        binding.operationTxtEditor.setTypeface(currentStickerBase.getTypeface());
        binding.operationTxtEditor.invalidate();
    }

    /**
     * 9950, like 1001, is handled only on RESULT_OK. 250 adds every bitmap held in
     * StickersActivity.stickerBitmaps. 110 and 100 are checked outside the chain; after an image
     * change they reset the base bitmaps, reapply the applied filter and rebuild the thumbnails.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Background results fall into two groups: 1001 and 9950 with sampleSize, and 1002 with a
        // picked uri.
        if (requestCode == REQUEST_CODE_IMAGE) {
            if (resultCode == RESULT_OK) {
                movableImageView.setImageBitmap(AppConfig.editedBitmap);
            }
        } else if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                Log.e(LOG_TAG, "onActivityResult: ");
                // sampleSize below 0 marks an online image. Otherwise pendingName
                // "BgGradientAdapter" selects a gradient, and anything else a color resource, at
                // that index.
                if (AppConfig.sampleSize < 0) {
                    bgImageView.setImageBitmap(OnlineImageActivity.previewBitmap);
                    AppConfig.resultBitmap = OnlineImageActivity.previewBitmap;
                } else {
                    Log.e(LOG_TAG, "setting Image Drawables: ");
                    if (AppConfig.pendingName.equals("BgGradientAdapter")) {
                        bgImageView.setImageDrawable(createGradientDrawable((ColorPair) AppConfig.createColorPairs().get(AppConfig.sampleSize)));
                    } else {
                        bgImageView.setImageResource(AppConfig.colorResIds[AppConfig.sampleSize]);
                    }
                }
                // The handoff values are cleared only on RESULT_OK.
                AppConfig.resultBitmap = null;
                AppConfig.sampleSize = -1;
            }
        } else if (requestCode == 1002) {
            // A cancelled pick or a missing uri leaves the background unchanged.
            if (resultCode == RESULT_OK && data != null) {
                Uri imageUri = data.getData();
                if (imageUri != null) {
                    loadImageFromUri(imageUri);
                }
            }
        } else if (requestCode == 9950 && resultCode == RESULT_OK) {
            if (AppConfig.sampleSize < 0) {
                bgImageView.setImageBitmap(OnlineImageActivity.previewBitmap);
                AppConfig.resultBitmap = OnlineImageActivity.previewBitmap;
            } else {
                // The image drawable is cleared so the color or gradient set as the view's
                // background shows.
                bgImageView.setImageBitmap(null);
                if (AppConfig.isSaving) {
                    bgImageView.setBackgroundDrawable(createGradientDrawable((ColorPair) AppConfig.createColorPairs().get(AppConfig.sampleSize)));
                } else {
                    bgImageView.setBackgroundColor(getResources().getColor(AppConfig.colorResIds[AppConfig.sampleSize]));
                }
            }
            AppConfig.resultBitmap = null;
            AppConfig.sampleSize = -1;
        } else if (requestCode == REQUEST_CODE_STICKERS) {
            // Sticker results are added without checking resultCode.
            for (int i = 0; i < StickersActivity.stickerBitmaps.size(); i++) {
                addStickerDrawable(new BitmapDrawable(getResources(), StickersActivity.stickerBitmaps.get(i)));
            }
        }
        // The cut flags are cleared even when the other screen was cancelled.
        if (requestCode == 110) {
            AppConfig.isManualCut = AppConfig.tutorialShown = Boolean.FALSE;
            originalBitmap = baseBitmap = AppConfig.editedBitmap;
            refreshBackground();
            loadFilterAndEffectLists();
        }
        if (requestCode == 100) {
            AppConfig.isReplacingImage = Boolean.FALSE;
            originalBitmap = baseBitmap = AppConfig.editedBitmap;
            refreshBackground();
            loadFilterAndEffectLists();

        }
    }

    /**
     * Each panel tool toggles. Tapping the selected tool again, seen as selection "1" to "5",
     * clears the selection and hides all panels; otherwise the tool becomes selected and only its
     * panel shows.
     */
    @Override
    public void onToolSelected(EditorTool k) {
        switch (k) {
            case BG:
                // The panel is slid in before the toggle check, so it is animated even when the
                // same tap then hides it.
                if (binding.textBgView.editorLayout.getVisibility() == View.GONE) {
                    AppConfig.slideIn(binding.textBgView.editorLayout);

                }
                if (toolsAdapter.getSelection().equals("4")) {
                    toolsAdapter.setSelection("");
                    setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
                    return;
                }
                toolsAdapter.selectTool(4);
                setPanelVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, true);
                return;
            case Align:
                if (binding.textAlignView.sticcollView.getVisibility() == View.GONE) {
                    AppConfig.slideIn(binding.textAlignView.sticcollView);

                }
                if (toolsAdapter.getSelection().equals("5")) {
                    toolsAdapter.setSelection("");
                    setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
                    return;
                }
                toolsAdapter.selectTool(5);
                setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE, true);
                return;
            case Keyboard:
                // The keyboard tool hides the text layout and the sticker under edit and drops the
                // selection, so only the editor shows the text.
                binding.addTextLayout.setVisibility(View.INVISIBLE);
                toolsAdapter.setSelection("");
                currentTextSticker.setVisible(false);
                binding.stickerView.setHandlingSticker(null);
                setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
                // The editor opens filled from the sticker's style; confirming replaces the
                // sticker, as the sticker edit request does.
                textEditor = KeyImeListener.attachWithStyle(this, currentTextSticker.getTextStyle(), binding.operationTxtEditor);
                textEditorListener = new KeyImeListener.TextInputListener() {
                    @Override
                    public void onTextConfirmed(TextStyle textStyle) {
                        currentStickerBase = textStyle;
                        // The last handled sticker is removed and a new TextSticker is added and
                        // synced before the text layout is slid back in.
                        binding.stickerView.getStickers().remove(binding.stickerView.getLastHandlingSticker());
                        currentTextSticker = new TextSticker(BgChangerActivity.this);
                        binding.stickerView.addSticker(currentTextSticker);
                        isUserTouching = false;
                        syncControlsWithSticker();
                        AppConfig.slideOut(binding.llMain);
                        binding.llMain.setVisibility(View.GONE);
                        AppConfig.slideIn(binding.addTextLayout);
                        binding.addTextLayout.setVisibility(View.VISIBLE);

                        currentTextSticker.setTextStyle(currentStickerBase);
                        toolsAdapter.selectTool(1);
                        setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);
                        binding.rvTextToolControl.setVisibility(View.VISIBLE);

                    }

                    @Override
                    public void onTextCancelled() {
                        if (binding.operationTxtEditor.getText().equals("")) {
                            binding.rvTextToolControl.setVisibility(View.GONE);
                            AppConfig.slideIn(binding.addTextLayout);
                            editMode = EditorTool.TEXT;
                            onBackPressed();
                            binding.stickerView.getStickers().remove(binding.stickerView.getLastHandlingSticker());
                        } else {
                            // Cancelling with text left makes the text layout visible again with
                            // the font panel and redraws the sticker view.
                            binding.addTextLayout.setVisibility(View.VISIBLE);
                            setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);
                            binding.stickerView.refresh();
                        }
                    }

                };
                textEditor.setTextInputListener(textEditorListener);
                return;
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
                // After the panel toggle, the open tab's stored settings are applied again to the
                // style.
                ArrayList<Integer> strokeColor = EditorUtils.getColors("Border");
                ArrayList<Integer> shadowColor = EditorUtils.getColors("Shadow");
                // With the Border tab open, the last border swatch and width are written back into
                // the style.
                if (binding.textStyleView.rlBorder.getVisibility() == View.VISIBLE) {

                    currentStickerBase.setUnderline(true);
                    currentStickerBase.setShadowColor(((Integer) strokeColor.get(borderIndex)).intValue());
                    binding.textStyleView.tvBorderValue.setText(String.valueOf(borderWidth));
                    currentStickerBase.setBorderWidth(borderWidth);
                    currentTextSticker.setTextStyle(currentStickerBase);
                    return;
                } else if (binding.textStyleView.rlShadow.getVisibility() == View.VISIBLE) {
                    int offset = 0;
                    if (shadowOffset < 15) {
                        offset = -(15 - shadowOffset);
                        currentStickerBase.setVisible(true);
                    } else if (shadowOffset == 15) {
                        currentStickerBase.setVisible(false);
                    } else if (shadowOffset > 15) {
                        offset = shadowOffset - 15;
                        currentStickerBase.setVisible(true);
                    }
                    binding.operationTxtEditor.setShadowLayer((float) currentStickerBase.getDirection(), (float) offset, (float) offset, ((Integer) shadowColor.get(shadowIndex)).intValue());
                    currentStickerBase.setAlignment(binding.operationTxtEditor.getMeasuredHeight());
                    currentStickerBase.setKerning(binding.operationTxtEditor.getMeasuredWidth());
                    currentStickerBase.setSpacing(offset);
                    currentStickerBase.setExtraSpacing(offset);
                    currentTextSticker.setTextStyle(currentStickerBase);
                    return;
                } else {
                    return;
                }
            case ColorText:
                if (binding.textColorView.container.getVisibility() == View.GONE) {
                    AppConfig.slideIn(binding.textColorView.container);

                }
                if (toolsAdapter.getSelection().equals("2")) {
                    toolsAdapter.setSelection("");
                    setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
                    return;
                }
                toolsAdapter.selectTool(2);
                setPanelVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, true);
                return;
            case Font:
                // Font has no slide-in; it only toggles the font grid through setPanelVisibility.
                if (toolsAdapter.getSelection().equals("1")) {
                    toolsAdapter.setSelection("");
                    setPanelVisibility(View.GONE, View.GONE, View.GONE, View.GONE, View.GONE, false);
                    return;
                }
                toolsAdapter.selectTool(1);
                setPanelVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, true);
                return;
            default:
                return;
        }

    }


}
