/*
 * Stores one user profile as a table row through the reflective ORM and passes it between
 * components as a Parcelable. SCHEMA is built once from the @Column fields; the Parcel constructor
 * and writeToParcel move the row id and every column in one fixed order; equals and hashCode
 * compare content rather than row identity.
 */
package com.brarara.loverscamera.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarara.loverscamera.orm.BaseEntity;
import com.brarara.loverscamera.orm.Column;
import com.brarara.loverscamera.orm.EntitySchema;
import com.brarara.loverscamera.orm.Table;

/**
 * The logged-in user in table "UserEntry" (loginstatus 0 = logged in); also handed to the
 * personal centre as an intent extra.
 */
@Table(name = "UserEntry")
public class UserEntry extends BaseEntity implements Parcelable {

	public static final EntitySchema SCHEMA = new EntitySchema(UserEntry.class);
	@Column(name = "userkey")
	public String userkey;
	@Column(name = "usertype")
	public String usertype;
	@Column(name = "nickname")
	public String nickname;
	@Column(name = "headUrl")
	public String headUrl;
	@Column(name = "signature")
	public String signature;
	@Column(name = "gender")
	public int gender;
	@Column(name = "age")
	public int age;
	@Column(name = "province")
	public String province;
	@Column(name = "city")
	public String city;
	@Column(name = "loverStatus")
	public int loverStatus;
	@Column(name = "loverStartTime")
	public String loverStartTime;
	@Column(name = "fans")
	public long fans;
	@Column(name = "concerns")
	public long concerns;
	@Column(name = "photos")
	public long photos;
	@Column(name = "concernedState")
	public int concernedState;
	@Column(name = "loginstatus")
	public int loginstatus;
	@Column(name = "accessToken")
	public String accessToken;
	public UserEntry() {
	}

	/**
	 * Reads in exactly the order writeToParcel writes, row id first; a column added to one method
	 * must be added to the other at the same position, or every later field is misread.
	 */
	protected UserEntry(Parcel in) {
		this.id = in.readLong();
		this.userkey = in.readString();
		this.usertype = in.readString();
		this.nickname = in.readString();
		this.headUrl = in.readString();
		this.signature = in.readString();
		this.gender = in.readInt();
		this.age = in.readInt();
		this.province = in.readString();
		this.city = in.readString();
		this.loverStatus = in.readInt();
		this.loverStartTime = in.readString();
		this.fans = in.readLong();
		this.concerns = in.readLong();
		this.photos = in.readLong();
		this.concernedState = in.readInt();
		this.loginstatus = in.readInt();
		this.accessToken = in.readString();
	}

	@Override
	public int describeContents() {
		// No file descriptors or other special objects are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.id);
		dest.writeString(this.userkey);
		dest.writeString(this.usertype);
		dest.writeString(this.nickname);
		dest.writeString(this.headUrl);
		dest.writeString(this.signature);
		dest.writeInt(this.gender);
		dest.writeInt(this.age);
		dest.writeString(this.province);
		dest.writeString(this.city);
		dest.writeInt(this.loverStatus);
		dest.writeString(this.loverStartTime);
		dest.writeLong(this.fans);
		dest.writeLong(this.concerns);
		dest.writeLong(this.photos);
		dest.writeInt(this.concernedState);
		dest.writeInt(this.loginstatus);
		dest.writeString(this.accessToken);
	}

	/**
	 * Used by Parcel readers to rebuild entries and to size arrays of them.
	 */
	public static final Creator<UserEntry> CREATOR = new Creator<UserEntry>() {
		public UserEntry createFromParcel(Parcel source) {
			return new UserEntry(source);
		}

		public UserEntry[] newArray(int size) {
			return new UserEntry[size];
		}
	};

	/** Field-wise: two entries are equal when every column but the row id is. */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof UserEntry)) {
			return false;
		}
		UserEntry other = (UserEntry) o;
		// Leaving out id means a row loaded from the table equals an unsaved entry with the same
		// values.
		return same(userkey, other.userkey)
				&& same(usertype, other.usertype)
				&& same(nickname, other.nickname)
				&& same(headUrl, other.headUrl)
				&& same(signature, other.signature)
				&& gender == other.gender
				&& age == other.age
				&& same(province, other.province)
				&& same(city, other.city)
				&& loverStatus == other.loverStatus
				&& same(loverStartTime, other.loverStartTime)
				&& fans == other.fans
				&& concerns == other.concerns
				&& photos == other.photos
				&& concernedState == other.concernedState
				&& loginstatus == other.loginstatus
				&& same(accessToken, other.accessToken);
	}

	@Override
	public int hashCode() {
		// Hashing only userkey stays consistent with equals: equal entries share a userkey and so
		// get the same hash, while entries differing elsewhere may collide.
		return userkey != null ? userkey.hashCode() : 0;
	}

	private static boolean same(String a, String b) {
		// Null-safe comparison: two nulls are equal, and null and a string are not.
		return a == null ? b == null : a.equals(b);
	}
}
