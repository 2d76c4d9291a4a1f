/*
 * onCreateView sizes containerLayout from the width and height arguments, inflates the chosen
 * frame layout into it and walks that tree for every FrameImageView cell. A tap on a cell's parent
 * stores the cell in selectedCell and shows the shared add-image dialog. The dialog's callbacks
 * start the gallery, the camera, AddTextActivity or a colour picker, and onActivityResult routes
 * each answer by request code, with photo answers going into selectedCell. Done draws
 * backgroundLayout, the view whose background the options change, into the export bitmap.
 */
package selberel.bokehphotoeditor.collagemaker.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.binding.CreateFrameBinding;

import norvania.photoeditor.colorpicker.ColorPickerDialog;
import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.collagemaker.multitouch.controller.TextDrawable;
import selberel.bokehphotoeditor.collagemaker.multitouch.controller.TextSticker;
import selberel.bokehphotoeditor.collagemaker.ui.custom.FrameImageView;
import selberel.bokehphotoeditor.collagemaker.utils.BitmapLoader;
import selberel.bokehphotoeditor.collagemaker.utils.DialogHelper;
import selberel.bokehphotoeditor.editor.Activity.AddTextActivity;
import selberel.bokehphotoeditor.editor.Activity.ExportActivity;
import selberel.bokehphotoeditor.editor.util.AppConfig;

/**
 * A frame of the chooser ("frame" 0 to 8 is frame_1 to frame_9) at the size it was given: a tap
 * on a cell opens the add-photo menu, and the photo picked from the gallery or taken with the
 * camera fills that cell; the background options pick the picture or the colour behind the frame,
 * and the text option lays AddTextActivity's text on the photo layer, movable. Done hands the
 * frame as shown to the export screen.
 */
public class CreateFrameFragment extends BaseFragment implements DialogHelper.AddImageListener {
    /**
     * Indexed by the frame argument: a missing argument reads as 0, which gives frame_1, and any
     * value outside 0 to 8 throws.
     */
    static final int[] FRAME_LAYOUTS = {R.layout.frame_1, R.layout.frame_2, R.layout.frame_3,
            R.layout.frame_4, R.layout.frame_5, R.layout.frame_6, R.layout.frame_7,
            R.layout.frame_8, R.layout.frame_9};
    /**
     * Results of the fragment's own startActivityForResult calls come back to its
     * onActivityResult, where these codes tell them apart.
     */
    private static final int REQUEST_PHOTO = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final int REQUEST_BACKGROUND = 3;
    private static final int REQUEST_TEXT = 4;

    CreateFrameBinding binding;
    /**
     * Filled once, depth first in layout order, while the frame is collected.
     */
    final List<FrameImageView> cells = new ArrayList<>();
    /**
     * Null until a cell is tapped; photo answers are dropped while it is null.
     */
    FrameImageView selectedCell;
    private Dialog addImageDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        binding = CreateFrameBinding.inflate(inflater, container, false);
        // Without arguments every read below falls back to 0.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        int frame = args.getInt("frame");
        int width = args.getInt("width"), height = args.getInt("height");
        // Only a positive width and height override the size; otherwise the layout's own size
        // stays.
        if (width > 0 && height > 0) {
            binding.containerLayout.getLayoutParams().width = width;
            binding.containerLayout.getLayoutParams().height = height;
        }
        // Inflated against the container for its layout params but not attached, then added with
        // explicit MATCH_PARENT params.
        View frameView = inflater.inflate(FRAME_LAYOUTS[frame], binding.containerLayout, false);
        binding.containerLayout.addView(frameView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The cell listeners read addImageDialog only when tapped, so creating the dialog on the
        // next line is early enough.
        collectCells(frameView);
        addImageDialog = DialogHelper.showAddImageDialog(getActivity(), this, false);
        binding.getRoot().findViewById(R.id.tvDone).setOnClickListener(v -> {
            // Uses backgroundLayout's size at tap time, so it must already be laid out.
            Bitmap frameBitmap = Bitmap.createBitmap(binding.backgroundLayout.getWidth(),
                    binding.backgroundLayout.getHeight(), Bitmap.Config.ARGB_8888);
            binding.backgroundLayout.draw(new Canvas(frameBitmap));
            AppConfig.previewBitmap = frameBitmap;
            startActivity(new Intent(getActivity(), ExportActivity.class));
        });
        return binding.getRoot();
    }

    private void collectCells(View view) {
        if (view instanceof FrameImageView) {
            final FrameImageView cell = (FrameImageView) view;
            cells.add(cell);
            // The cell's frame takes the tap, so its add icon opens the menu as well.
            ((View) cell.getParent()).setOnClickListener(v -> {
                selectedCell = cell;
                addImageDialog.show();
            });
        } else if (view instanceof ViewGroup) {
            // Recurses into every child, so cells nested at any depth are found.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectCells(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below reads data, so an answer without it is ignored.
        if (resultCode != android.app.Activity.RESULT_OK || data == null) return;
        if (requestCode == REQUEST_PHOTO && selectedCell != null && data.getData() != null) {
            // The gallery URI is passed to BitmapLoader as a string.
            showInCell(BitmapLoader.loadBitmap(getActivity(), data.getData().toString()));
        } else if (requestCode == REQUEST_CAMERA && selectedCell != null && data.getExtras() != null) {
            // No output file is given to the camera, so it returns only a small preview bitmap in
            // the data extra.
            showInCell((Bitmap) data.getExtras().get("data"));
        } else if (requestCode == REQUEST_BACKGROUND && data.getData() != null) {
            // The gallery picture becomes the background of the whole backgroundLayout.
            binding.backgroundLayout.setBackground(BitmapLoader.load(getActivity(), data.getData()));
        } else if (requestCode == REQUEST_TEXT) {
            TextSticker text = new TextSticker(data.getStringExtra("TEXT"), getResources());
            int color = data.getIntExtra("TEXT_COLOR", 0);
            // A colour of 0 means none was chosen and is shown as black.
            text.setTextColor(color == 0 ? TextDrawable.BLACK : color);
            text.setFontName(AddTextActivity.FONT_FILES[data.getIntExtra("TEXT_TYPEFACE_POS", 0)]);
            // The text sticker starts at the centre of the photo layer with no rotation.
            binding.photoView.addItem(text, binding.photoView.getWidth() / 2f, binding.photoView.getHeight() / 2f, 0);
        }
    }

    /**
     * Shows the bitmap in selectedCell; only called once selectedCell is set.
     */
    private void showInCell(Bitmap photo) {
        // A failed load leaves the cell and its add icon as they were.
        if (photo == null) return;
        selectedCell.setImageBitmap(photo);
        View frame = (View) selectedCell.getParent();
        // The add icon is the cell's other child; it goes once the cell holds a photo.
        for (int i = 0; i < ((ViewGroup) frame).getChildCount(); i++) {
            View child = ((ViewGroup) frame).getChildAt(i);
            if (child != selectedCell) child.setVisibility(View.GONE);
        }
    }

    /**
     * The same gallery picker serves cell photos and backgrounds; only the request code decides
     * where the answer goes.
     */
    private void pick(int requestCode) {
        addImageDialog.dismiss();
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
    }

    @Override
    public void onLibraryClick() {
        pick(REQUEST_PHOTO);
    }

    @Override
    public void onCameraClick() {
        addImageDialog.dismiss();
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    @Override
    public void onAlterBackgroundClick() {
        pick(REQUEST_BACKGROUND);
    }

    @Override
    public void onAlterBackgroundColorClick() {
        addImageDialog.dismiss();
        // Starts from white and sets the chosen colour on backgroundLayout directly, with no
        // activity result.
        ColorPickerDialog picker = new ColorPickerDialog(getActivity(), Color.WHITE);
        picker.setOnColorSelectedListener(binding.backgroundLayout::setBackgroundColor);
        picker.show();
    }

    @Override
    public void onStickerClick() {
        // Stickers have no action here: the tap only closes the menu.
        addImageDialog.dismiss();
    }

    @Override
    public void onTextClick() {
        addImageDialog.dismiss();
        startActivityForResult(new Intent(getActivity(), AddTextActivity.class), REQUEST_TEXT);
    }
}
