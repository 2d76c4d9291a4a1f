package selberel.bokehphotoeditor.collagemaker.multitouch.controller;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item placed on a scrapbook page: its centre, size and rotation (radians) in the container,
 * the bounds derived from them, and the container's size. The position, size and rotation are
 * kept across recreation through the parcel.
 */
public abstract class BaseItem implements Parcelable {
    protected float posX, posY, rotation;
    protected float left, top, right, bottom;
    protected float savedX, savedY, savedWidth, savedHeight;
    protected int intrinsicWidth, intrinsicHeight;
    protected int containerWidth, containerHeight;
    /** True until the item has been laid out once. */
    protected boolean firstLayout = true;

    protected BaseItem() {
    }

    public BaseItem(Resources r) {
        updateResources(r);
    }

    /** Takes the container's size from the screen. */
    protected void updateResources(Resources r) {
        containerWidth = r.getDisplayMetrics().widthPixels;
        containerHeight = r.getDisplayMetrics().heightPixels;
    }

    /** Centre (cx, cy), scale of the intrinsic size (scaleX, scaleY) and rotation. */
    protected void applyBounds(float cx, float cy, float scaleX, float scaleY, float rotation) {
        float halfWidth = intrinsicWidth * scaleX / 2, halfHeight = intrinsicHeight * scaleY / 2;
        left = cx - halfWidth;
        top = cy - halfHeight;
        right = cx + halfWidth;
        bottom = cy + halfHeight;
        posX = savedX = cx;
        posY = savedY = cy;
        savedWidth = scaleX;
        savedHeight = scaleY;
        this.rotation = rotation;
    }

    /**
     * Called as a gesture scales the item from prevS to newS; answers the half width and half
     * height of its content. An item that resizes its content on scaling overrides it.
     */
    protected float[] onTransform(float newS, float prevS) {
        return new float[]{intrinsicWidth / 2f, intrinsicHeight / 2f};
    }

    /** Whether (x, y) lies on the item, turned as it is. */
    public boolean contains(float x, float y) {
        double sin = Math.sin(-rotation), cos = Math.cos(-rotation), dx = x - posX, dy = y - posY;
        double ux = posX + dx * cos - dy * sin, uy = posY + dx * sin + dy * cos;
        return ux >= left && ux <= right && uy >= top && uy <= bottom;
    }

    /** Moves the item by (dx, dy), scales it by scale and turns it by turn (radians) about its centre. */
    public void transform(float dx, float dy, float scale, float turn) {
        applyBounds(posX + dx, posY + dy, savedWidth * scale, savedHeight * scale, rotation + turn);
    }

    public abstract void recycleDrawable();

    public abstract void reloadImage(Context context);

    public abstract void drawItem(Canvas canvas);

    public abstract void resize(Context context, float x, float y);

    public void readFromParcel(Parcel in) {
        float[] values = new float[8];
        in.readFloatArray(values);
        posX = values[0];
        posY = values[1];
        rotation = values[2];
        savedX = values[3];
        savedY = values[4];
        savedWidth = values[5];
        savedHeight = values[6];
        firstLayout = values[7] != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloatArray(new float[]{posX, posY, rotation, savedX, savedY, savedWidth, savedHeight, firstLayout ? 1 : 0});
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
