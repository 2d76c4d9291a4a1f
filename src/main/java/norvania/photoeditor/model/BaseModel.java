/*
 * Abstract parcelable base holding four shared fields. writeToParcel writes id, dbId, lastModified
 * and status in that order, and the Parcel constructor reads them back in the same order.
 * Reordering either side without the other mixes up the fields. A subclass that adds fields must
 * write and read them after these four.
 */
package norvania.photoeditor.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The fields every stored item has: its id, its database row id, when it last changed and its status.
 */
public abstract class BaseModel implements Parcelable {
	private String id;
	private long dbId;
	private String lastModified;
	private String status;

	public BaseModel() {
	}

	protected BaseModel(Parcel in) {
		id = in.readString();
		dbId = in.readLong();
		lastModified = in.readString();
		status = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeLong(dbId);
		dest.writeString(lastModified);
		dest.writeString(status);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getId() {
		return id;
	}

	public long getDbId() {
		return dbId;
	}

	public String getLastModified() {
		return lastModified;
	}

	public String getStatus() {
		return status;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setDbId(long dbId) {
		this.dbId = dbId;
	}

	public void setLastModified(String lastModified) {
		this.lastModified = lastModified;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
