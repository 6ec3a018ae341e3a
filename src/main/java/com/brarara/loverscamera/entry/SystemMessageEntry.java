/*
 * Persistent row for a system message, mapped to the SystemMessageEntry table, with a numeric
 * type, text content, two time strings and status flags. It offers the same ordering and paging
 * fragments as the personal message entry, and a Parcelable form whose write and read sequences
 * must match field for field.
 */
package com.brarara.loverscamera.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarara.loverscamera.orm.BaseEntity;
import com.brarara.loverscamera.orm.Column;
import com.brarara.loverscamera.orm.EntitySchema;
import com.brarara.loverscamera.orm.Table;

@Table(name = "SystemMessageEntry")
public class SystemMessageEntry extends BaseEntity implements Parcelable {
	public static final String TAG = "SystemMessageEntry";

	public static final EntitySchema SCHEMA = new EntitySchema(SystemMessageEntry.class);

	public static final Parcelable.Creator<SystemMessageEntry> CREATOR = new Parcelable.Creator<SystemMessageEntry>() {
		public SystemMessageEntry createFromParcel(Parcel source) {
			return new SystemMessageEntry(source);
		}

		public SystemMessageEntry[] newArray(int size) {
			return new SystemMessageEntry[size];
		}
	};
    /*查询语句*/
    public static final String QUERY_PAGE_PROJECTION = " 1=1 ORDER BY "+Columns.addTime+" DESC LIMIT ?,? ";

    /**
     * With 1=1 as an always-true condition, the paging fragment above binds offset then row count,
     * and this one returns only the row with the smallest addTime.
     */
    public static final String OLD_UPDATED_PROJECTION = " 1=1 ORDER BY "+Columns.addTime+" ASC LIMIT 1";

    /**
     * Returns at most one row, the one whose lastUpdateTime sorts highest.
     */
    public static final String LAST_UPDATED_PROJECTION = " 1=1 ORDER BY "+Columns.lastUpdateTime+" DESC LIMIT 1";

	@Column(name = Columns.objId)
	public String objId;

	@Column(name = Columns.systemMessageType)
	public int systemMessageType;

	@Column(name = Columns.userID)
	public String userID;

	@Column(name = Columns.content)
	public String content;

	@Column(name = Columns.addTime)
	public String addTime;

	@Column(name = Columns.lastUpdateTime)
	public String lastUpdateTime;

	@Column(name = Columns.opernateStatus)
	public int opernateStatus;

	/**
	 * Starts at 0 for instances from the no-arg constructor; a parcelled instance takes whatever
	 * value was written.
	 */
	@Column(name = Columns.readStatus)
	public int readStatus = 0;



	public SystemMessageEntry(){

	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order and types form the wire format: long id, then objId, the int type, userID,
		// content, the two times and the two int statuses. The constructor below mirrors this
		// sequence.
		dest.writeLong(this.id);
		dest.writeString(this.objId);
		dest.writeInt(this.systemMessageType);
		dest.writeString(this.userID);
		dest.writeString(this.content);
		dest.writeString(this.addTime);
		dest.writeString(this.lastUpdateTime);
		dest.writeInt(this.opernateStatus);
		dest.writeInt(this.readStatus);
	}

	protected SystemMessageEntry(Parcel in) {
		this.id = in.readLong();
		this.objId = in.readString();
		this.systemMessageType = in.readInt();
		this.userID = in.readString();
		this.content = in.readString();
		this.addTime = in.readString();
		this.lastUpdateTime = in.readString();
		this.opernateStatus = in.readInt();
		this.readStatus = in.readInt();
	}

	/**
	 * Table containing systemMessages 系统消息
	 */
	public interface Columns {
	    String objId = "objId";
	    String systemMessageType = "systemMessageType";
	    String userID = "userID";
	    String content = "content";
	    String addTime = "addTime";
	    String lastUpdateTime = "lastUpdateTime";
	    String opernateStatus = "opernateStatus";
	    String readStatus = "readStatus";
	}
}
