/*
 * A mutable set of text-rendering settings (content, colours, size, spacing, shadow, placement and
 * flags), with a plain getter and setter for each field and no validation, so any int or float is
 * accepted. createDefault is the one place that fills in a starting set, and every field it skips
 * keeps its Java default. Getters return the stored value with no fallback. getPadding is
 * package-private, so only code in this package can read padding, though any code can set it.
 */
package selberel.bokehphotoeditor.stickersView2;

import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.Typeface;

import selberel.bokehphotoeditor.editor.util.MyApp;

public class TextStyle {
    /**
     * Null until setText is called; createDefault does not set it.
     */
    private String text;
    /**
     * Colours are packed ints as used by android.graphics.Color. createDefault sets the text
     * colour to Color.WHITE and the stroke and background colours to 0, which is fully transparent
     * in that packing.
     */
    private int textColor;
    private int strokeColor;
    private int backgroundColor;
    /**
     * alpha and opacity are separate fields; createDefault sets both to 255, and nothing here ties
     * one to the other.
     */
    private int alpha;
    private int opacity;
    /**
     * textSize is an int, so fractional sizes cannot be stored; createDefault starts it at 30.
     */
    private int textSize;
    /**
     * letterSpacing, lineHeight and maxWidth are floats. createDefault passes int literals to
     * them, which widen, so 0 becomes 0.0f and 1 becomes 1.0f.
     */
    private float letterSpacing;
    /**
     * kerning and alignment are not set by createDefault and stay 0 in a default style.
     */
    private int kerning;
    /**
     * bold is not set by createDefault and stays false; italic and underline are set to false
     * explicitly.
     */
    private boolean bold;
    private boolean italic;
    private boolean underline;
    private int gravity;
    private Typeface typeface;
    private int alignment;
    /**
     * createDefault sets 7; no unit is attached here, so the code that draws the text decides how
     * it applies.
     */
    private int padding;
    private int lineSpacing;
    private float lineHeight;
    /**
     * Only a stored count; nothing in this class applies it to the text.
     */
    private int lineCount;
    /**
     * No default shader; it stays null unless setShader is called.
     */
    private Shader shader;
    private int ellipsize;
    private int scaleMode;
    private int spacing;
    private int extraSpacing;
    private int direction;
    private float maxWidth;

    /**
     * outlineWidth, borderWidth and offsetX are not set by createDefault and stay 0.
     */
    private int outlineWidth;
    private int borderWidth;
    private int shadowDx, shadowDy;
    private int shadowColor;
    private int offsetX;
    private int offsetY;
    /**
     * rotation is an int, so only whole values can be stored; createDefault starts it at 12.
     */
    private int rotation;
    /**
     * createDefault leaves this false, so isVisible() returns false for a default style until
     * setVisible(true) is called.
     */
    private boolean visible;

    /**
     * Builds a style from a fixed set of starting values. The typeface is read from the shared
     * MyApp.appFont at call time, so a style created earlier keeps whatever that field held then.
     */
    public static TextStyle createDefault(){
        TextStyle textStyle = new TextStyle();
        textStyle.setTextSize(30);
        textStyle.setGravity(4);
        textStyle.setTypeface(MyApp.appFont);
        textStyle.setTextColor(Color.WHITE);
        textStyle.setAlpha(255);
        textStyle.setOpacity(255);
        textStyle.setRotation(12);
        textStyle.setPadding(7);
        textStyle.setOffsetY(21);
        textStyle.setStrokeColor(0x00000000);
        textStyle.setEllipsize(0x00000000);
        textStyle.setItalic(false);
        textStyle.setLineCount(8);
        textStyle.setBackgroundColor(0x00000000);
        textStyle.setScaleMode(0x00000000);
        textStyle.setDirection(0x00000001);
        textStyle.setSpacing(0x00000000);
        textStyle.setExtraSpacing(0x00000000);
        textStyle.setLetterSpacing(0x00000000);
        textStyle.setShadowDx(0x00000000);
        textStyle.setShadowDy(0x00000000);
        textStyle.setShadowColor(0x00000000);
        textStyle.setUnderline(false);
        textStyle.setLineSpacing(0x00000000);
        textStyle.setLineHeight(0x00000000);
        textStyle.setMaxWidth(1);
        textStyle.setGravity(4);
        return textStyle;
    }


    public int getKerning() {
        return kerning;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getShadowDy() {
        return shadowDy;
    }

    public int getShadowDx() {
        return shadowDx;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public int getOutlineWidth() {
        return outlineWidth;
    }

    int getPadding() {
        return padding;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public int getLineCount() {
        return lineCount;
    }

    public int getAlignment() {
        return alignment;
    }

    public int getEllipsize() {
        return ellipsize;
    }

    public int getExtraSpacing() {
        return extraSpacing;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getDirection() {
        return direction;
    }

    public int getAlpha() {
        return alpha;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getRotation() {
        return rotation;
    }

    public int getOpacity() {
        return opacity;
    }

    public int getGravity() {
        return gravity;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public String getText() {
        return text;
    }

    public float getLetterSpacing() {
        return letterSpacing;
    }

    public float getMaxWidth() {
        return maxWidth;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public boolean isUnderline() {
        return underline;
    }

    public boolean isVisible() {
        return visible;
    }

    public Shader getShader() {
        return shader;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setEllipsize(int ellipsize) {
        this.ellipsize = ellipsize;
    }

    public void setExtraSpacing(int extraSpacing) {
        this.extraSpacing = extraSpacing;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    public void setKerning(int kerning) {
        this.kerning = kerning;
    }

    public void setLetterSpacing(float letterSpacing) {
        this.letterSpacing = letterSpacing;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    public void setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setOpacity(int opacity) {
        this.opacity = opacity;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setOutlineWidth(int outlineWidth) {
        this.outlineWidth = outlineWidth;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    public void setScaleMode(int scaleMode) {
        this.scaleMode = scaleMode;
    }

    public void setShader(Shader shader) {
        this.shader = shader;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowDx(int shadowDx) {
        this.shadowDx = shadowDx;
    }

    public void setShadowDy(int shadowDy) {
        this.shadowDy = shadowDy;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
