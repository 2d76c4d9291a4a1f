/*
 * Parcelable with no state. writeToParcel writes nothing, and CREATOR returns a new empty instance
 * without reading the parcel, so a round trip always yields a fresh empty object.
 */
package norvania.photoeditor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One preview file of a sticker part.
 */
public class StickerPreview implements Parcelable {
	public static final Parcelable.Creator<StickerPreview> CREATOR = new Parcelable.Creator<StickerPreview>() {
		@Override
		public StickerPreview createFromParcel(Parcel source) {
			return new StickerPreview();
		}

		@Override
		public StickerPreview[] newArray(int size) {
			return new StickerPreview[size];
		}
	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
