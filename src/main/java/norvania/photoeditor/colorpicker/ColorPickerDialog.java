/*
 * A dialog showing a six-column grid of 24 square swatches, each 48dp. The first 18 are hues 20
 * degrees apart, alternating full and half saturation. The last six are greys running from black
 * to white. setColor records the colour and redraws every swatch, giving a thick outline only to a
 * swatch whose colour matches exactly. A tap sets the colour, closes the dialog and then tells the
 * listener.
 */
package norvania.photoeditor.colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

/**
 * Background colour choice: a grid of swatches (hues, then greys); the current colour's swatch is
 * outlined, and a tap reports the swatch's colour and closes the dialog.
 */
public class ColorPickerDialog extends Dialog {
    private static final int COLUMNS = 6;

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private final GridLayout grid;
    private OnColorSelectedListener listener;
    private int color;

    public ColorPickerDialog(Context context, int color) {
        super(context);
        grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        // 48dp converted to pixels; at density 2 this is 96.
        int size = Math.round(48 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < COLUMNS * 4; i++) {
            // For i=3: hue 60, saturation 0.5 (odd index). For i=18: grey 0, black. For i=20:
            // 255*2/5=102. For i=23: 255, white.
            int swatch = i < COLUMNS * 3
                    ? Color.HSVToColor(new float[]{360f * i / (COLUMNS * 3), i % 2 == 0 ? 1f : 0.5f, 1f})
                    : Color.rgb(255 * (i - COLUMNS * 3) / (COLUMNS - 1), 255 * (i - COLUMNS * 3) / (COLUMNS - 1),
                    255 * (i - COLUMNS * 3) / (COLUMNS - 1));
            View view = new View(context);
            // The tag holds the swatch colour so the click handler and setColor can read it back.
            view.setTag(swatch);
            view.setOnClickListener(v -> {
                setColor((Integer) v.getTag());
                dismiss();
                // The listener runs after dismiss and receives the colour that setColor has just
                // stored.
                if (listener != null) listener.onColorSelected(this.color);
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(
                    GridLayout.spec(i / COLUMNS), GridLayout.spec(i % COLUMNS));
            params.width = size;
            params.height = size;
            grid.addView(view, params);
        }
        setContentView(grid);
        // A starting colour that matches no swatch leaves every swatch with a thin outline.
        setColor(color);
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public void setColor(int color) {
        this.color = color;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View view = grid.getChildAt(i);
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor((Integer) view.getTag());
            // The Integer tag unboxes before ==, so colour values are compared, not objects.
            // Stroke widths are in pixels: 6 for the match, 1 for the rest.
            drawable.setStroke((Integer) view.getTag() == color ? 6 : 1, Color.BLACK);
            view.setBackground(drawable);
        }
    }
}
