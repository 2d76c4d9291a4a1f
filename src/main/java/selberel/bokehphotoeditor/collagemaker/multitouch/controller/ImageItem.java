/*
 * Holds one collage picture, taken from a content Uri or a drawable resource id, and draws it
 * rotated about its own centre onto a canvas at a given scale. The picture is loaded lazily by
 * updateBounds or reloadImage. Each of these records the intrinsic size and passes geometry to the
 * inherited applyBounds. The first layout sizes the item from the container and sizeRatio. Later
 * layouts reuse the saved position and size. State is parcelled as the base fields followed by
 * this class's fields, in one fixed order shared by writeToParcel and readFromParcel.
 */
package selberel.bokehphotoeditor.collagemaker.multitouch.controller;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import selberel.bokehphotoeditor.R;
import selberel.bokehphotoeditor.collagemaker.utils.BitmapLoader;

public class ImageItem extends BaseItem {

	public static final Parcelable.Creator<ImageItem> CREATOR = new Parcelable.Creator<ImageItem>() {
		@Override
		public ImageItem createFromParcel(Parcel in) {
			return new ImageItem(in);
		}

		@Override
		public ImageItem[] newArray(int size) {
			return new ImageItem[size];
		}
	};

	/**
	 * Scale factor that updateBounds applies only on the first layout.
	 */
	private double sizeRatio = 0.25;
	private Uri imageUri = null;
	private int imageResId = -1;
	private boolean flagged = false;
	private int borderColor = Color.GREEN;
	private float borderWidth = 3;
	private RectF clipRect = new RectF();
	private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean frameVisible = true;

	/**
	 * Gradient from fully transparent (0) to gray, drawn under the image as a drop shadow.
	 */
	private GradientDrawable shadowDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] { 0, Color.GRAY, });
	private boolean shadowEnabled = false;
	private int shadowOffset = 0;

	/**
	 * Not parcelled; rebuilt by loadDrawable when it is null.
	 */
	private transient Drawable drawable;

	public ImageItem(int imageResId, Resources r) {
		super(r);
		this.imageResId = imageResId;
		this.imageUri = null;
		initBorder(r);
	}

	private void drawShadow(Canvas canvas, float wOnScale) {
		// Bounds are shifted by the offset before scaling, so with left 10, offset 4 and scale 2
		// the shadow's left edge lands at 28.
		shadowDrawable.setBounds(
				(int) ((left + shadowOffset) * wOnScale),
				(int) ((top + shadowOffset) * wOnScale),
				(int) ((right + shadowOffset) * wOnScale),
				(int) ((bottom + shadowOffset) * wOnScale));
		shadowDrawable.setCornerRadius(5);
		shadowDrawable.draw(canvas);
	}

	@Override
	public void recycleDrawable() {
		// Only a BitmapDrawable's bitmap is recycled. The reference is dropped in every case so
		// the next layout loads again.
		if (drawable instanceof BitmapDrawable && drawable != null) {
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			if (bitmap != null && !bitmap.isRecycled()) {
				bitmap.recycle();
			}
		}
		drawable = null;
	}

	/**
	 * A Uri takes precedence over the resource id. A resource id of zero or less counts as none,
	 * and null is returned when neither source is set.
	 */
	protected Drawable loadDrawable(Context context) {
		Resources r = context.getResources();
		Drawable drawable = null;
		if (imageUri != null) {
			drawable = BitmapLoader.load(context, imageUri);
		} else if (imageResId > 0) {
			drawable = r.getDrawable(imageResId);
		}
		return drawable;
	}

	public void drawWithScale(Canvas canvas, float wOnScale) {
		// Drawing a recycled bitmap throws on Android, so a missing or recycled image draws
		// nothing.
		if (drawable == null) {
			return;
		}
		if (drawable instanceof BitmapDrawable) {
			Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
			if (bitmap == null || bitmap.isRecycled()) {
				return;
			}
		}
		// Save and restore keep this item's rotation from leaking into later drawing on the same
		// canvas.
		canvas.save();

		float cx = (right + left) * wOnScale / 2, cy = (bottom + top) * wOnScale / 2;

		drawable.setBounds((int) (left * wOnScale), (int) (top * wOnScale), (int) (right * wOnScale), (int) (bottom * wOnScale));

		// Translating to the centre and back makes the rotation pivot on the item's centre rather
		// than the canvas origin.
		canvas.translate(cx, cy);
		// Rotation is held in radians, so π/2 becomes 90 degrees here.
		canvas.rotate(rotation * 180 / (float) Math.PI);
		canvas.translate(-cx, -cy);

		// The shadow is drawn before the image so it sits beneath it, and only when the frame is
		// hidden and the offset exceeds 1.
		if (shadowEnabled && !frameVisible && shadowOffset > 1) {
			drawShadow(canvas, wOnScale);
		}

		drawable.draw(canvas);
		canvas.restore();
	}

	public void updateBounds(Context context, float cx, float cy, float rotation) {
		updateResources(context.getResources());

		// The position is stored even when loading fails and the method returns early.
		posX = cx;
		posY = cy;
		if (drawable == null) {
			drawable = loadDrawable(context);
		}
		// A Uri that fails to load is cleared so isEmpty turns true. A failing resource id is
		// kept.
		if (drawable == null) {
			if (imageUri != null) {
				clearImage();
			}
			return;
		}

		intrinsicWidth = drawable.getIntrinsicWidth();
		intrinsicHeight = drawable.getIntrinsicHeight();

		float w2, h2;
		if (firstLayout) {
			// For a 1080x1920 container, a 4000x3000 image and ratio 0.25: 1080 / 4000 * 0.25 =
			// 0.0675, and h2 takes the same value.
			w2 = (float) ((float) Math.min(containerWidth, containerHeight) / Math.max(intrinsicWidth, intrinsicHeight) * sizeRatio);
			h2 = w2;

			this.rotation = rotation;

			firstLayout = false;
		} else {
			cx = savedX;
			cy = savedY;
			w2 = savedWidth;
			h2 = savedHeight;
		}
		applyBounds(cx, cy, w2, h2, this.rotation);
	}

	protected void initBorder(Resources r) {
		// Replaces the default width of 3 with the dimension resource.
		borderWidth = r.getDimension(R.dimen.image_border_size);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(borderWidth);
		borderPaint.setAntiAlias(true);
		borderPaint.setDither(true);
	}

	protected void clearImage() {
		imageUri = null;
		imageResId = -1;
	}

	public void setBorderWidth(float borderWidth) {
		this.borderWidth = borderWidth;
		borderPaint.setStrokeWidth(borderWidth);
	}

	public void setImageUri(Context context, Uri imageUri) {
		// Recycling first forces reloadImage to load from the new Uri, since it loads only when
		// the drawable is null.
		recycleDrawable();
		this.imageUri = imageUri;
		reloadImage(context);
	}

	@Override
	public void reloadImage(Context context) {
		updateResources(context.getResources());
		if (drawable == null) {
			drawable = loadDrawable(context);
		}
		if (drawable == null) {
			if (imageUri != null) {
				clearImage();
			}
			return;
		}

		intrinsicWidth = drawable.getIntrinsicWidth();
		intrinsicHeight = drawable.getIntrinsicHeight();
		// Unlike updateBounds, this always reuses the saved geometry and never consults
		// firstLayout.
		applyBounds(savedX, savedY, savedWidth, savedHeight, rotation);
	}

	@Override
	public void readFromParcel(Parcel input) {
		super.readFromParcel(input);
		sizeRatio = input.readDouble();
		imageUri = input.readParcelable(Uri.class.getClassLoader());
		imageResId = input.readInt();
		// The array length must be 2 to match the two flags written.
		boolean[] o = new boolean[2];
		input.readBooleanArray(o);
		flagged = o[0];
		frameVisible = o[1];
		borderColor = input.readInt();
		borderWidth = input.readFloat();
		clipRect = input.readParcelable(RectF.class.getClassLoader());
	}

	@Override
	public void writeToParcel(Parcel dest, int flag) {
		super.writeToParcel(dest, flag);
		dest.writeDouble(sizeRatio);
		dest.writeParcelable(imageUri, flag);
		dest.writeInt(imageResId);
		dest.writeBooleanArray(new boolean[] { flagged, frameVisible });
		dest.writeInt(borderColor);
		dest.writeFloat(borderWidth);
		dest.writeParcelable(clipRect, flag);
	}

	public ImageItem(Uri imageUri, Resources r) {
		super(r);
		this.imageUri = imageUri;
		this.imageResId = -1;
		initBorder(r);
	}

	public ImageItem(ImageItem item, Resources r) {
		super(r);
		// The Drawable is shared, not copied, so recycleDrawable on either item recycles the
		// bitmap both draw.
		drawable = item.drawable;
		imageResId = item.imageResId;
		savedWidth = item.savedWidth;
		savedHeight = item.savedHeight;
		savedX = item.savedX;
		savedY = item.savedY;
		rotation = item.rotation;
		this.imageUri = item.imageUri;
		initBorder(r);
	}

	protected ImageItem(Parcel in) {
		readFromParcel(in);
	}

	public int getBorderColor() {
		return borderColor;
	}

	public Drawable getDrawable() {
		return drawable;
	}

	public Uri getImageUri() {
		return imageUri;
	}

	public int getImageResId() {
		return imageResId;
	}

	public boolean isFlagged() {
		return flagged;
	}

	public boolean isEmpty() {
		// An item is empty when it has no Uri and no positive resource id.
		return imageUri == null && imageResId <= 0;
	}

	public boolean isFrameVisible() {
		return frameVisible;
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
	}

	public void setFlagged(boolean flagged) {
		this.flagged = flagged;
	}

	public void setShadowEnabled(boolean shadowEnabled) {
		this.shadowEnabled = shadowEnabled;
	}

	public void setSizeRatio(double sizeRatio) {
		this.sizeRatio = sizeRatio;
	}

	public void setShadowOffset(int shadowOffset) {
		this.shadowOffset = shadowOffset;
	}

	public void setFrameVisible(boolean frameVisible) {
		this.frameVisible = frameVisible;
	}

	@Override
	public void drawItem(Canvas canvas) {
		// Draws at scale 1, so item coordinates map directly to canvas pixels.
		drawWithScale(canvas, 1.0f);
	}

	@Override
	public void resize(Context context, float x, float y) {
		// A rotation of 0 takes effect only if this is the first layout.
		updateBounds(context, x, y, 0);
	}

}
