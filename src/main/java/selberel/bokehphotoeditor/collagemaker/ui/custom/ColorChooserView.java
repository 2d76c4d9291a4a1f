package selberel.bokehphotoeditor.collagemaker.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The colour chooser's colour field (fragment_color_chooser); nothing in the code calls it beyond its layout. */
public class ColorChooserView extends View {
    public ColorChooserView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
