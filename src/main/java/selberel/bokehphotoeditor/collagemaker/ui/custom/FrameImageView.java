package selberel.bokehphotoeditor.collagemaker.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** One photo cell of the frame_N layouts: the photo fills the cell, cropped at its centre. */
public class FrameImageView extends AppCompatImageView {

    public FrameImageView(Context context) {
        this(context, null);
    }

    public FrameImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }
}
