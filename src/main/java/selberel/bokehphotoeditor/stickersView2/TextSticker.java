package selberel.bokehphotoeditor.stickersView2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Sticker that draws a TextStyle: its text, the box behind it, the border around the letters and
 * their shadow. Its size is the size of the screen's preview text view, which the style carries
 * (width in kerning, height in alignment); the slots of the other values are those the screens
 * write them into:
 * fontIndex ellipsize, textColorIndex strokeColor, text alpha alpha, border colour index shadowDy,
 * border colour shadowColor, border on underline, border width borderWidth, shadow colour index
 * scaleMode, shadow colour shadowDx, shadow offset spacing (x) and extraSpacing (y), shadow radius
 * direction, shadow on visible, box colour index offsetY, box colour offsetX, box alpha opacity,
 * box corner radius (dp) lineCount, box on italic, full width bold, padding outlineWidth
 * (vertical) and rotation (horizontal), line spacing extra lineHeight and multiplier maxWidth.
 */
public class TextSticker extends Sticker {
    private final Context context;
    private final Drawable drawable = new ColorDrawable(Color.TRANSPARENT);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextStyle textStyle;
    private int alpha = 255;

    public TextSticker(Context context) {
        this.context = context;
    }

    public TextStyle getTextStyle() {
        return textStyle;
    }

    /**
     * Takes the style and redraws. A change of size keeps the sticker's centre where it was.
     */
    public void setTextStyle(TextStyle textStyle) {
        int oldWidth = getWidth();
        int oldHeight = getHeight();
        this.textStyle = textStyle;
        getMatrix().preTranslate((oldWidth - getWidth()) / 2f, (oldHeight - getHeight()) / 2f);
        if (stickerView != null) {
            stickerView.invalidate();
        }
    }

    @NonNull
    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public TextSticker setDrawable(@NonNull Drawable drawable) {
        return this;
    }

    @NonNull
    @Override
    public TextSticker setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public int getWidth() {
        return textStyle == null ? 0 : textStyle.getKerning();
    }

    @Override
    public int getHeight() {
        return textStyle == null ? 0 : textStyle.getAlignment();
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        TextStyle style = textStyle;
        if (style == null || style.getText() == null || getWidth() <= 0) {
            return;
        }
        canvas.save();
        canvas.concat(getMatrix());
        if (style.isItalic()) {
            RectF box = new RectF(0, 0, getWidth(), getHeight());
            Matrix inverse = new Matrix();
            if (style.isBold() && stickerView != null && getMatrix().invert(inverse)) {
                float[] edges = {0, getCenter().y, stickerView.getWidth(), getCenter().y};
                inverse.mapPoints(edges);
                box.left = Math.min(edges[0], edges[2]);
                box.right = Math.max(edges[0], edges[2]);
            }
            boxPaint.setColor(style.getOffsetX());
            boxPaint.setAlpha(style.getOpacity() * alpha / 255);
            float radius = dp(style.getLineCount());
            canvas.drawRoundRect(box, radius, radius, boxPaint);
        }
        int paddingX = (int) dp(style.getRotation());
        int paddingY = (int) dp(style.getOutlineWidth());
        textPaint.setTypeface(style.getTypeface());
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, style.getTextSize(),
                context.getResources().getDisplayMetrics()));
        textPaint.setLetterSpacing(style.getLetterSpacing());
        textPaint.setShader(style.getShader());
        int width = Math.max(1, getWidth() - 2 * paddingX);
        Layout.Alignment alignment = style.getGravity() == View.TEXT_ALIGNMENT_TEXT_START ? Layout.Alignment.ALIGN_NORMAL
                : style.getGravity() == View.TEXT_ALIGNMENT_TEXT_END ? Layout.Alignment.ALIGN_OPPOSITE
                : Layout.Alignment.ALIGN_CENTER;
        float multiplier = style.getMaxWidth() > 0 ? style.getMaxWidth() : 1;
        canvas.translate(paddingX, Math.max(paddingY, 0));
        if (style.isUnderline() && style.getBorderWidth() > 0) {
            textPaint.setStyle(Paint.Style.STROKE);
            textPaint.setShader(null);
            textPaint.setStrokeWidth(style.getBorderWidth());
            textPaint.setColor(style.getShadowColor());
            textPaint.setAlpha(Color.alpha(style.getShadowColor()) * alpha / 255);
            layout(style, width, alignment, multiplier).draw(canvas);
        }
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setShader(style.getShader());
        textPaint.setColor(style.getTextColor());
        textPaint.setAlpha(style.getAlpha() * alpha / 255);
        if (style.isVisible()) {
            textPaint.setShadowLayer(Math.max(1, style.getDirection()), style.getSpacing(), style.getExtraSpacing(), style.getShadowDx());
        }
        layout(style, width, alignment, multiplier).draw(canvas);
        textPaint.clearShadowLayer();
        canvas.restore();
    }

    private StaticLayout layout(TextStyle style, int width, Layout.Alignment alignment, float multiplier) {
        return StaticLayout.Builder.obtain(style.getText(), 0, style.getText().length(), textPaint, width)
                .setAlignment(alignment)
                .setLineSpacing(style.getLineHeight(), multiplier)
                .setIncludePad(false)
                .build();
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
