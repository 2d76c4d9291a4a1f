/*
 * Paints the whole view white, then the grey rectangle inset by borderSize on every side, so the
 * white ring left over is the border.
 */
package selberel.bokehphotoeditor.collagemaker.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Preview of a cell's border: a grey square framed by a white border of the chosen width. */
public class OptionBorderView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * In pixels, starting at 0, which gives an all-grey view; for example 20 in a 200-wide view
     * leaves a grey square 160 wide.
     */
    private float borderSize;

    public OptionBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBorderSize(float borderSize) {
        this.borderSize = borderSize;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);
        paint.setColor(Color.GRAY);
        canvas.drawRect(borderSize, borderSize, getWidth() - borderSize, getHeight() - borderSize, paint);
    }
}
