/*
 * Persistent key/value row mapped to the MapEntry table through the ORM annotations, which can
 * also move between Android components as a Parcelable. The Parcel constructor reads id, key and
 * value in exactly the order writeToParcel writes them, so adding a field means changing both
 * together.
 */
package com.brarara.loverscamera.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarara.loverscamera.orm.BaseEntity;
import com.brarara.loverscamera.orm.Column;
import com.brarara.loverscamera.orm.EntitySchema;
import com.brarara.loverscamera.orm.Table;

@Table(name = "MapEntry")
public class MapEntry extends BaseEntity implements Parcelable{

	public static final String TAG = "MapEntry";

	public static final EntitySchema SCHEMA = new EntitySchema(MapEntry.class);

	@Column(name = Columns.key)
	public String key;

	@Column(name = Columns.value)
	public String value;

	public MapEntry(){

	}


	@Override
	public String toString() {
		return "MapEntry{" +
				"id='" + id + "'," +
				"key='" + key + "'," +
				" value='"+value+'\'' +
				'}';
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.id);
		dest.writeString(this.key);
		dest.writeString(this.value);
	}

	protected MapEntry(Parcel in) {
		this.id = in.readLong();
		this.key = in.readString();
		this.value = in.readString();
	}

	public static final Creator<MapEntry> CREATOR = new Creator<MapEntry>() {
		public MapEntry createFromParcel(Parcel source) {
			return new MapEntry(source);
		}

		public MapEntry[] newArray(int size) {
			return new MapEntry[size];
		}
	};

	public interface Columns {
		String key = "key";
		String value = "value";
	}
}
