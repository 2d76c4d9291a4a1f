package selberel.bokehphotoeditor.collagemaker.stickersView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer over a collage or a PIP template: what lies on it is drawn into the saved picture,
 * scaled as the collage itself is.
 */
public class StickerView extends FrameLayout {

    public StickerView(Context context) {
        super(context);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** This layer drawn at scale times its size, transparent where nothing lies. */
    public Bitmap createStickerBitmap(float scale) {
        int width = Math.max(1, Math.round(getWidth() * scale));
        int height = Math.max(1, Math.round(getHeight() * scale));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        draw(canvas);
        return bitmap;
    }
}
