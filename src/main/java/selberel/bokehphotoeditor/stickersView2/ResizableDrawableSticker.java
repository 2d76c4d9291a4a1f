/*
 * A Sticker that paints a Drawable into a box whose size comes from a type code rather than from
 * the drawable, except for the height of the intrinsic types. The first constructor turns fixed dp
 * sizes into pixels with ImageUtils.dpToPx; the second takes a pixel width for the intrinsic
 * types. The bounds rectangle is fixed at construction, and draw maps it through the sticker
 * matrix. updateCenter samples the mapped rectangle into centerCoord and centerPoint for callers
 * to read.
 */
package selberel.bokehphotoeditor.stickersView2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import selberel.bokehphotoeditor.editor.util.ImageUtils;

public class ResizableDrawableSticker extends Sticker {

    public final static int TYPE_DEFAULT = 0;
    public final static int TYPE_SQUARE = 1;
    public final static int TYPE_TALL = 2;
    public final static int TYPE_WIDE = 3;
    public final static int TYPE_COMPACT = 4;
    public final static int TYPE_LARGE = 5;
    public final static int TYPE_XL = 6;
    public final static int TYPE_ALT = 7;
    public final static int TYPE_ALT2 = 8;
    public final static int TYPE_ALT3 = 9;
    public final static int TYPE_INTRINSIC = 10;
    public final static int TYPE_INTRINSIC_ALT = 11;

    private Drawable drawable;
    private Rect bounds;
    private int type;
    private PointF centerPoint;
    private int centerCoord;
    private int heightMode4;
    private int widthMode4;
    private int heightMode2;
    /**
     * Pixel sizes set by the first constructor; the second leaves them at 0, so with it only
     * TYPE_INTRINSIC and TYPE_INTRINSIC_ALT get a non-zero box.
     */
    private int baseSize;
    private int widthMode2;

    private int fixedWidth;

    public ResizableDrawableSticker(Context context, int type, Drawable drawable) {
        baseSize = ImageUtils.dpToPx(context, 50);
        widthMode2 = ImageUtils.dpToPx(context, 150);
        heightMode2 = ImageUtils.dpToPx(context, 75);
        heightMode4 = ImageUtils.dpToPx(context, 50);
        widthMode4 = ImageUtils.dpToPx(context, 80);
        // type and drawable must be assigned before bounds is built, because getWidth and
        // getHeight read both.
        this.type = type;
        this.drawable = drawable;
        bounds = new Rect(0, 0, getWidth(), getHeight());
    }

    public ResizableDrawableSticker(Context context, int type, Drawable drawable, int fixedWidth) {

        this.fixedWidth = fixedWidth;
        this.type = type;
        this.drawable = drawable;
        bounds = new Rect(0, 0, getWidth(), getHeight());
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return null;
    }

    @Override
    public ResizableDrawableSticker setDrawable(@NonNull Drawable drawable) {
        return this;
    }

    @NonNull
    @Override
    public ResizableDrawableSticker setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        drawable.setAlpha(alpha);
        return this;
    }

    @Override
    public int getAlpha() {
        return drawable.getAlpha();
    }

    @Override
    public int getWidth() {
        // Size by type: SQUARE and DEFAULT give baseSize by baseSize (50 dp each), TALL gives 150
        // by 75 dp, COMPACT gives 80 by 50 dp, and the two intrinsic types give fixedWidth by the
        // drawable's intrinsic height. Any other type gives 0 by 0.
        if (type == TYPE_SQUARE || type == TYPE_DEFAULT) {
            return baseSize;
        } else if (type == TYPE_TALL) {
            return widthMode2;
        } else if (type == TYPE_COMPACT) {
            return widthMode4;
        } else if (type == TYPE_INTRINSIC || type == TYPE_INTRINSIC_ALT) {
            return fixedWidth;
        }
        return 0;
    }

    @Override
    public int getHeight() {
        if (type == TYPE_SQUARE || type == TYPE_DEFAULT) {
            return baseSize;
        } else if (type == TYPE_TALL) {
            return heightMode2;
        } else if (type == TYPE_COMPACT) {
            return heightMode4;
        } else if (type == TYPE_INTRINSIC || type == TYPE_INTRINSIC_ALT) {
            return drawable.getIntrinsicHeight();
        }
        return 0;
    }

    @Override
    public void recycle() {
        super.recycle();
        if (drawable != null) {
            drawable = null;
        }
    }

    public void updateCenter() {
        RectF transformedRect = getMappedRect();
        // centerCoord is the sum of the two mapped edges, not half of it; a mapped rect with left
        // 10 and right 110 stores 120. TALL sums top and bottom instead, and any other type keeps
        // the previous value.
        if (type == TYPE_DEFAULT || type == TYPE_COMPACT || type == TYPE_SQUARE) {
            centerCoord = (int) (transformedRect.left + transformedRect.right);
        } else if (type == TYPE_TALL) {
            centerCoord = (int) (transformedRect.top + transformedRect.bottom);
        }
        centerPoint = super.getCenter();
    }

    public int getType() {
        return type;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @NonNull
    public PointF getCenterPoint() {
        // Null until updateCenter has run.
        return centerPoint;
    }

    public int getCenterCoord() {
        return centerCoord;
    }

    public void setCenterCoord(int centerCoord) {
        this.centerCoord = centerCoord;
    }
}
