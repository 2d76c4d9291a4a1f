package norvania.photoeditor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import selberel.bokehphotoeditor.R;

/**
 * Shows a dot as wide as the brush, in the middle of the drawing area. The brush starts at the
 * smallest paint size, where the size seek bar starts.
 */
public class PreviewDrawingView extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float paintSize;
	private int drawingWidth;
	private int drawingHeight;

	public PreviewDrawingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.BLACK);
		paintSize = getResources().getDimension(R.dimen.h8_min_paint_size);
	}

	public void setDrawingSize(int width, int height) {
		drawingWidth = width;
		drawingHeight = height;
		invalidate();
	}

	public void setPaintSize(float paintSize) {
		this.paintSize = paintSize;
		invalidate();
	}

	public float getPaintSize() {
		return paintSize;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawCircle(drawingWidth / 2f, drawingHeight / 2f, paintSize / 2f, paint);
	}
}
