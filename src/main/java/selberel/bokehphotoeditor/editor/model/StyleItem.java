/*
 * Holds one template record, filled either by Gson from the content API's JSON (the SerializedName
 * keys map its snake_case fields) or by the six-argument constructor, and carried between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor move the same eight fields
 * in the same order, and that order must stay matched on both sides.
 */
package selberel.bokehphotoeditor.editor.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One template of the content API: its category key, badge type ("New", "Hot" or "Pro") and the
 * thumb, background and overlay images.
 */
public class StyleItem implements Parcelable {
    private int id;
    @SerializedName("id_key")
    private String idKey;
    private String name;
    private String type;
    @SerializedName("thumb_url")
    private String thumbUrl;
    @SerializedName("background_url")
    private String backgroundUrl;
    @SerializedName("overlay_url")
    private String overlayUrl;
    private String category;

    /**
     * Sets six of the eight fields; name and category stay null, and a null string written to the
     * parcel is read back as null.
     */
    public StyleItem(int id, String idKey, String type, String thumbUrl, String backgroundUrl, String overlayUrl) {
        this.id = id;
        this.idKey = idKey;
        this.type = type;
        this.thumbUrl = thumbUrl;
        this.backgroundUrl = backgroundUrl;
        this.overlayUrl = overlayUrl;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a new field has to go at the
     * same place in both, or every later field is read from the wrong slot.
     */
    protected StyleItem(Parcel in) {
        id = in.readInt();
        idKey = in.readString();
        name = in.readString();
        type = in.readString();
        thumbUrl = in.readString();
        backgroundUrl = in.readString();
        overlayUrl = in.readString();
        category = in.readString();
    }

    /**
     * Android rebuilds a parcelled StyleItem through this public static field, which the
     * Parcelable contract requires to be named CREATOR.
     */
    public static final Creator<StyleItem> CREATOR = new Creator<StyleItem>() {
        @Override
        public StyleItem createFromParcel(Parcel in) {
            return new StyleItem(in);
        }

        @Override
        public StyleItem[] newArray(int size) {
            return new StyleItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(idKey);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(thumbUrl);
        dest.writeString(backgroundUrl);
        dest.writeString(overlayUrl);
        dest.writeString(category);
    }

    @Override
    public int describeContents() {
        // 0 because the item carries no file descriptors.
        return 0;
    }

    /** The template's place in the flat list of every category's templates (SetEffect's index). */
    public int getIdKey() {
        // Parses the string key on each call, so "12" gives 12, and a null or non-numeric id_key
        // throws NumberFormatException.
        return Integer.parseInt(idKey);
    }

    public int getItemId() {
        return id;
    }

    public String getType() {
        return type;
    }

    /**
     * Gives the same value as getThumbUrl.
     */
    public String getPreviewImage() {
        return thumbUrl;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getOverlayUrl() {
        return overlayUrl;
    }

    public String getCategory() {
        return category;
    }
}
