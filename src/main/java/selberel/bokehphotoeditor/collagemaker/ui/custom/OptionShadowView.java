/*
 * Draws one grey rectangle carrying a dark grey shadow layer; each setter stores its value and
 * invalidates, and onDraw reads both values.
 */
package selberel.bokehphotoeditor.collagemaker.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/** Preview of a cell's shadow: a grey square at the given bounds casting a shadow of the chosen size. */
public class OptionShadowView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private int shadowSize;

    public OptionShadowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A software layer makes the paint's shadow layer show on a rectangle even where hardware
        // acceleration is on.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setShadowSize(int shadowSize) {
        this.shadowSize = shadowSize;
        invalidate();
    }

    public void setDrawableBounds(Rect bounds) {
        this.bounds.set(bounds);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.GRAY);
        // The blur radius equals shadowSize and the shadow sits half of it right and down: size 10
        // blurs by 10 with an offset of (5, 5), and size 0 clears the shadow.
        paint.setShadowLayer(shadowSize, shadowSize / 2f, shadowSize / 2f, Color.DKGRAY);
        // Empty bounds, the default, fall back to the whole view.
        canvas.drawRect(bounds.isEmpty() ? new Rect(0, 0, getWidth(), getHeight()) : bounds, paint);
    }
}
