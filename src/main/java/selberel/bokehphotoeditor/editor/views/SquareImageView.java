/*
 * Measures an image view as a square whenever its width is fixed and its height is not; every
 * other combination of measure modes gets ordinary ImageView measuring.
 */
package selberel.bokehphotoeditor.editor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int dw = MeasureSpec.getMode(widthMeasureSpec);
        int dh = MeasureSpec.getMode(heightMeasureSpec);

        // With a fixed width, the height follows the width, capped by an AT_MOST height.
        if(dw == MeasureSpec.EXACTLY && dh!= MeasureSpec.EXACTLY) {
            int layoutWidth = MeasureSpec.getSize(widthMeasureSpec);
            // For example, an EXACTLY 300 px width with an UNSPECIFIED height gives 300 x 300,
            // while an AT_MOST 200 height gives 300 x 200.
            int layoutHeight = layoutWidth;
            if (dh == MeasureSpec.AT_MOST) {
                layoutHeight = Math.min(layoutHeight,
                        MeasureSpec.getSize(heightMeasureSpec));
            }
            // The size is set directly, so the drawable's size and the padding play no part in
            // this case.
            setMeasuredDimension(layoutWidth, layoutHeight);
        }else{
            // An exact height, or a width that is not exact, falls back to the normal ImageView
            // result.
            super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        }
    }
}
