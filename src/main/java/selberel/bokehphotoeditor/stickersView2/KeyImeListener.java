/*
 * Builds and shows the dialog as soon as an instance is created, so attachTo and attachWithStyle
 * both open it at once. One TextStyle is shared by the dialog and the caller. Done fills it from
 * the edit field and from a measurement of the preview view before the listener hears of it. Both
 * ways out dismiss the dialog first and then call the listener, which must be set right after the
 * attach call to be heard.
 */
package selberel.bokehphotoeditor.stickersView2;

import android.app.Activity;
import android.app.Dialog;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import app.binding.TextEditDialogBinding;

/**
 * The text-entry dialog of the text tool. It edits the text of a new style (attachTo) or of the
 * style of an existing sticker (attachWithStyle). Done writes the text into the style, lays it out
 * in the screen's preview view to take the sticker's size from it, and hands the style on; Cancel
 * or back while the keyboard is up hands on nothing.
 */
public class KeyImeListener {
    private final TextStyle textStyle;
    private final TextView preview;
    private final Dialog dialog;
    private final TextEditDialogBinding binding;
    private TextInputListener textInputListener;

    public static KeyImeListener attachTo(Activity activity, TextView preview) {
        return new KeyImeListener(activity, TextStyle.createDefault(), preview);
    }

    public static KeyImeListener attachWithStyle(Activity activity, TextStyle textStyle, TextView preview) {
        return new KeyImeListener(activity, textStyle, preview);
    }

    private KeyImeListener(Activity activity, TextStyle textStyle, TextView preview) {
        this.textStyle = textStyle;
        this.preview = preview;
        binding = TextEditDialogBinding.inflate(activity.getLayoutInflater());
        dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        // The dialog cannot be dismissed by an outside tap or by back. It closes only through
        // Done, Cancel or onImeBackPressed, so the listener always hears how it ended.
        dialog.setCancelable(false);
        // The edit field reports the keyboard-closing back key to this instance.
        binding.editText.setOnEditText(this);
        if (textStyle.getText() != null) {
            binding.editText.setText(textStyle.getText());
            // Puts the caret after the existing text when an existing sticker is edited.
            binding.editText.setSelection(textStyle.getText().length());
        }
        binding.doneButton.setOnClickListener(v -> confirm());
        binding.cancelButton.setOnClickListener(v -> cancel());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Opens the keyboard together with the dialog, so typing can start without a tap.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        dialog.show();
        binding.editText.requestFocus();
    }

    public void setTextInputListener(TextInputListener textInputListener) {
        this.textInputListener = textInputListener;
    }

    /**
     * CustomEditText reports the back key that closes the keyboard.
     */
    public void onImeBackPressed() {
        cancel();
    }

    private void confirm() {
        // A null Editable is taken as empty text, so the style and preview never get null.
        String text = binding.editText.getText() == null ? "" : binding.editText.getText().toString();
        textStyle.setText(text);
        preview.setText(text);
        preview.setTypeface(textStyle.getTypeface());
        preview.setTextSize(TypedValue.COMPLEX_UNIT_SP, textStyle.getTextSize());
        // The style's values are taken as dp and converted to pixels by dp() before they are used
        // as padding.
        int paddingX = dp(textStyle.getRotation());
        int paddingY = dp(textStyle.getOutlineWidth());
        preview.setPadding(paddingX, paddingY, paddingX, paddingY);
        // UNSPECIFIED on both axes lets the preview take its natural size, with no limit from its
        // parent. Lines then break only at the text's own newlines.
        preview.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        textStyle.setKerning(preview.getMeasuredWidth());
        textStyle.setAlignment(preview.getMeasuredHeight());
        // The dialog is dismissed before the listener runs, so the listener may open another
        // dialog or change the screen.
        dialog.dismiss();
        if (textInputListener != null) {
            textInputListener.onTextConfirmed(textStyle);
        }
    }

    private void cancel() {
        dialog.dismiss();
        if (textInputListener != null) {
            textInputListener.onTextCancelled();
        }
    }

    /**
     * Converts dp to pixels with the preview's display density, truncating. For example, 4 dp at
     * density 2.5 gives 10.0, which becomes 10 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                preview.getResources().getDisplayMetrics());
    }

    public interface TextInputListener {
        void onTextConfirmed(TextStyle textStyle);

        void onTextCancelled();
    }
}
