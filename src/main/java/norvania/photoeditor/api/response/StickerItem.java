/*
 * Sticker package model that Android components can pass to one another as a Parcel. writeToParcel
 * first lets BaseModel write its own fields, then writes this class's fields in a fixed order. The
 * private Parcel constructor reads them back in exactly that order after super(in), so the two
 * must always change together. Nested StickerPart objects are written as a typed array preceded by
 * their count, with -1 meaning none. cachedUrl is not written, so a copy rebuilt from a parcel has
 * it null.
 */
package norvania.photoeditor.api.response;

import android.os.Parcel;
import android.os.Parcelable;

import norvania.photoeditor.model.BaseModel;
import norvania.photoeditor.model.StickerPreview;

import java.util.ArrayList;
import java.util.List;

public class StickerItem extends BaseModel {
	public static final String ITEM_TYPE_KEY = "itemType";

	public static final int TYPE_0 = 0;
	public static final int TYPE_1 = 1;
	public static final int TYPE_2 = 2;

	public static final String VIP_TAG = "VIP";

	/**
	 * One part of a sticker package, with an id, name, path and StickerPreview files; it is
	 * Parcelable on its own so StickerItem can write parts as a typed array.
	 */
	public static class StickerPart implements Parcelable {
		private List<StickerPreview> files;
		private String id;
		private String name;
		private String path;

		/**
		 * Leaves files null; only the Parcel constructor allocates a list.
		 */
		public StickerPart() {

		}

		/**
		 * The order here, id then name, path and files, must match the Parcel constructor exactly.
		 */
		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(id);
			dest.writeString(name);
			dest.writeString(path);
			dest.writeTypedList(files);
		}

		/**
		 * Android uses this static CREATOR to rebuild parts, and StickerItem's Parcel constructor
		 * passes it to readTypedArray.
		 */
		public static final Parcelable.Creator<StickerPart> CREATOR = new Parcelable.Creator<StickerPart>() {
			@Override
			public StickerPart createFromParcel(Parcel source) {
				return new StickerPart(source);
			}

			@Override
			public StickerPart[] newArray(int size) {
				return new StickerPart[size];
			}
		};

		protected StickerPart(Parcel in) {
			id = in.readString();
			name = in.readString();
			path = in.readString();
			// A fresh list is allocated before readTypedList fills it, so files is non-null after
			// unparcelling.
			files = new ArrayList<>();
			in.readTypedList(files, StickerPreview.CREATOR);
		}

		public String getId() {
			return id;
		}

		public List<StickerPreview> getFiles() {
			return files;
		}

		public String getPath() {
			return path;
		}

		public String getName() {
			return name;
		}

		/**
		 * Returns 0 because no file descriptors are written.
		 */
		@Override
		public int describeContents() {
			return 0;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setPath(String path) {
			this.path = path;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	private String name;
	private String thumbnail;
	private String url;
	private int sortOrder;
	private String price;
	private float rating;
	private StickerPart[] parts;
	private String description;
	private String packageName;
	private boolean premium;
	/**
	 * Starts as TYPE_0 until setType or unparcelling changes it.
	 */
	private int type = TYPE_0;
	private String tag;
	private int position;
	private int version;
	private String selectedThumbnail;
	private String signature;
	private String imageUrl;
	/**
	 * Has a setter but no getter here, and is left out of the parcel.
	 */
	private String cachedUrl;
	private int downloads;
	private String author;
	private String badge;
	private int priceType;

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// BaseModel's fields go first, matching super(in) at the start of the Parcel constructor.
		super.writeToParcel(dest, flags);

		dest.writeString(name);
		dest.writeString(thumbnail);
		dest.writeString(url);
		dest.writeInt(sortOrder);
		dest.writeString(price);
		dest.writeFloat(rating);
		// The count goes before the array so the reader knows whether to allocate one. A null or
		// empty parts array both write -1 and both read back as null. For example, three parts
		// write 3 and then the three items, and the reader allocates StickerPart[3].
		if (parts != null && parts.length > 0) {
			dest.writeInt(parts.length);
			dest.writeTypedArray(parts, flags);
		} else {
			dest.writeInt(-1);
		}

		dest.writeString(description);
		dest.writeString(packageName);
		// Written as a one-element boolean array, so the reader must read a one-element array back
		// and take b[0].
		dest.writeBooleanArray(new boolean[] { premium });
		dest.writeInt(type);
		dest.writeString(tag);
		dest.writeInt(position);
		dest.writeInt(version);
		dest.writeString(selectedThumbnail);
		dest.writeString(signature);
		dest.writeString(imageUrl);
		dest.writeInt(downloads);
		dest.writeString(author);
		dest.writeString(badge);
		// priceType is written last; any new field must be added at the same point here and in the
		// Parcel constructor.
		dest.writeInt(priceType);
	}

	/**
	 * Leaves every field at its default, including type TYPE_0 and null parts.
	 */
	public StickerItem() {
	}

	/**
	 * Android uses this static CREATOR to rebuild items from a Parcel.
	 */
	public static final Parcelable.Creator<StickerItem> CREATOR = new Parcelable.Creator<StickerItem>() {

		@Override
		public StickerItem createFromParcel(Parcel p) {
			return new StickerItem(p);
		}

		@Override
		public StickerItem[] newArray(int size) {
			return new StickerItem[size];
		}

	};

	/**
	 * Private, so items are rebuilt from a parcel only through CREATOR; fields are read in
	 * writeToParcel's order.
	 */
	private StickerItem(Parcel in) {
		super(in);

		name = in.readString();
		thumbnail = in.readString();
		url = in.readString();
		sortOrder = in.readInt();
		price = in.readString();
		rating = in.readFloat();
		// A count of -1 or 0 leaves parts null; otherwise the array is pre-sized to the count
		// before readTypedArray fills it.
		int count = in.readInt();
		if (count > 0) {
			parts = new StickerPart[count];
			in.readTypedArray(parts, StickerPart.CREATOR);
		}

		description = in.readString();
		packageName = in.readString();

		// readBooleanArray fills an array the caller supplies, so one slot is made to match the
		// single value written.
		boolean[] b = new boolean[1];
		in.readBooleanArray(b);
		premium = b[0];

		type = in.readInt();
		tag = in.readString();

		position = in.readInt();
		version = in.readInt();
		selectedThumbnail = in.readString();
		signature = in.readString();
		imageUrl = in.readString();
		downloads = in.readInt();
		author = in.readString();
		badge = in.readString();
		priceType = in.readInt();
	}

	public int getVersion() {
		return version;
	}

	public int getType() {
		return type;
	}

	/**
	 * Can be null, both on a fresh instance and after unparcelling an item that had no parts.
	 */
	public StickerPart[] getParts() {
		return parts;
	}

	public int getSortOrder() {
		return sortOrder;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getUrl() {
		return url;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public float getRating() {
		return rating;
	}

	public String getTag() {
		return tag;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getPrice() {
		return price;
	}

	public int getPosition() {
		return position;
	}

	public boolean isPremium() {
		return premium;
	}

	/**
	 * @param version
	 *            the version to set
	 */
	public void setVersion(int version) {
		this.version = version;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(int type) {
		this.type = type;
	}

	/**
	 * @param url
	 *            the url to set
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * @param tag
	 *            the tag to set
	 */
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * @param price
	 *            the price to set
	 */
	public void setPrice(String price) {
		this.price = price;
	}

	/**
	 * @param position
	 *            the position to set
	 */
	public void setPosition(int position) {
		this.position = position;
	}

	public String getSelectedThumbnail() {
		return selectedThumbnail;
	}

	public String getSignature() {
		return signature;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public void setSelectedThumbnail(String selectedThumbnail) {
		this.selectedThumbnail = selectedThumbnail;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public int getDownloads() {
		return downloads;
	}

	public String getAuthor() {
		return author;
	}

	public String getBadge() {
		return badge;
	}

	public int getPriceType() {
		return priceType;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setCachedUrl(String cachedUrl) {
		this.cachedUrl = cachedUrl;
	}

}
