/*
 * Places editable text as an item in the multitouch collage and keeps its text, colour, size and
 * font in fields. Once the inherited item has a TextDrawable, the setters mirror these fields onto
 * it. loadDrawable builds the drawable from the fields, so values set before it exists are applied
 * at that point. Pinch scaling resizes the text in onTransform instead of stretching pixels, and
 * drawWithScale refits the text to the scaled box when drawing at other scales. The four fields
 * are written to and read from a Parcel after the parent's state.
 */
package selberel.bokehphotoeditor.collagemaker.multitouch.controller;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.TypedValue;

public class TextSticker extends ImageItem {

    private String text;

    private int textColor = TextDrawable.BLACK;

    private float textSize = TextDrawable.DEFAULT_TEXT_SIZE;

    private String fontName = "";

    /**
     * Scale from the previous onTransform call; 0 means there was none yet, so the first call only
     * records the scale.
     */
    private float lastScale = 0;

    @Override
    protected Drawable loadDrawable(Context context) {
        TextDrawable white = new TextDrawable(textSize, text);
        white.setTextSize(textSize);
        white.setTextColor(textColor);
        white.setFontName(fontName);
        return white;
    }

    @Override
    public void drawWithScale(Canvas canvas, float scaleFactor) {
        if (scaleFactor == 1) {
            super.drawWithScale(canvas, scaleFactor);
        } else {
            canvas.save();
            TextDrawable imageDrawable = (TextDrawable) getDrawable();
            float cX = (right + left) * scaleFactor / 2;
            float cY = (bottom + top) * scaleFactor / 2;
            // Fits the text into the item box multiplied by scaleFactor. For example, left 10 and
            // right 110 at scale 2 give a box 200 wide centred at x 120. A scale below 1 selects
            // the shrinking search.
            float oldSize = imageDrawable.fitTextSize(right * scaleFactor - left * scaleFactor, bottom * scaleFactor - top * scaleFactor, scaleFactor < 1);
            float tOldSize = imageDrawable.getTextSize();
            // The fitted size applies only to this draw and is restored after canvas.restore, so
            // the on-screen size and intrinsic measurements stay as before.
            imageDrawable.setTextSize(oldSize);
            imageDrawable.setBounds(
                    (int) (left * scaleFactor),
                    (int) (top * scaleFactor),
                    (int) (right * scaleFactor),
                    (int) (bottom * scaleFactor));
            canvas.translate(cX, cY);
            // rotation is in radians and Canvas.rotate takes degrees.
            canvas.rotate(rotation * 180 / 3.1415926535f);
            canvas.translate(-cX, -cY);
            imageDrawable.draw(canvas);
            canvas.restore();
            imageDrawable.setTextSize(tOldSize);
        }
    }

    @Override
    public boolean isEmpty() {
        // Null or whitespace-only text counts as empty.
        return (text == null || text.trim().length() == 0);
    }

    public void setText(String text) {
        this.text = text;
        if (getDrawable() != null) {
            ((TextDrawable) getDrawable()).setText(this.text);
        }
    }

    // Grows or shrinks the text size in proportion to the change of the scale since the last call.
    @Override
    protected float[] onTransform(float newS, float prevS) {
        TextDrawable imageDrawable = (TextDrawable) getDrawable();
        if (lastScale > 0) {
            float delta = newS / lastScale - 1;
            // Example: size 40, last scale 1.0 and new scale 1.2 give a delta of 0.2 and a size of
            // 40 + 10 = 50; the size never drops below 12.
            float newSize = Math.max(12, textSize + delta * 50);
            textSize = newSize;
            imageDrawable.setTextSize(newSize);
        }
        lastScale = newS;

        // Half the measured text width and height; int division truncates first, so a width of 101
        // gives 50.
        return new float[]{
                imageDrawable.getIntrinsicWidth() / 2,
                imageDrawable.getIntrinsicHeight() / 2};
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        if (getDrawable() != null) {
            ((TextDrawable) getDrawable()).setTextColor(this.textColor);
        }
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        if (getDrawable() != null) {
            ((TextDrawable) getDrawable()).setTextSize(this.textSize);
        }
    }

    public void setFontName(String fontName) {
        this.fontName = fontName;
        if (getDrawable() != null) {
            ((TextDrawable) getDrawable()).setFontName(this.fontName);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These fields follow the parent's data in this order, and the Parcel constructor reads
        // them back in the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(text);
        dest.writeInt(textColor);
        dest.writeFloat(textSize);
        dest.writeString(fontName);
    }

    public TextSticker(String text, Resources res) {
        super(-1, res);
        this.text = text;
        // The default 18 is treated as sp and converted to pixels for this screen, so a
        // scaledDensity of 2 gives 36.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TextDrawable.DEFAULT_TEXT_SIZE, res.getDisplayMetrics());
    }

    private TextSticker(Parcel in) {
        super(in);
        text = in.readString();
        textColor = in.readInt();
        textSize = in.readFloat();
        fontName = in.readString();
    }

    public static final Parcelable.Creator<TextSticker> CREATOR = new Parcelable.Creator<TextSticker>() {
        @Override
        public TextSticker createFromParcel(Parcel source) {
            return new TextSticker(source);
        }

        @Override
        public TextSticker[] newArray(int size) {
            return new TextSticker[size];
        }
    };

}
