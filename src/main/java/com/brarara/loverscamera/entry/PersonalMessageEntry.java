/*
 * Persistent row for a personal message, mapped to the PersonalMessageEntry table. It carries
 * prebuilt SQL fragments for listing columns and for ordering and paging rows, and a Parcelable
 * form for passing instances between components. Column names all come from the nested Columns
 * interface, so the annotations, the column lists and the query strings stay in step.
 * writeToParcel and the Parcel constructor move the inherited id first, then every mapped field in
 * one fixed order.
 */
package com.brarara.loverscamera.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarara.loverscamera.orm.BaseEntity;
import com.brarara.loverscamera.orm.Column;
import com.brarara.loverscamera.orm.EntitySchema;
import com.brarara.loverscamera.orm.Table;

@Table(name = "PersonalMessageEntry")
public class PersonalMessageEntry extends BaseEntity implements Parcelable {
	public static final String TAG = "PersonalMessageEntry";

    /*版本信息*/
    public static final String COLUMNS_V2_6 = " "+Columns.recordId+", "+Columns.objId+", "+Columns.activityType+", "+Columns.replyType+", "+Columns.userID+", "+
            Columns.nickname+", "+Columns.headUrl+", "+Columns.replyTitle+", "+Columns.replyTime+", "+
            Columns.replyContent+", "+Columns.praiseCount+", "+Columns.addTime+", "+Columns.lastUpdateTime+", "+
            Columns.opernateStatus+", "+Columns.readStatus+", "+Columns.sex+", "+Columns.belongingToUserID+" ";

    /**
     * Comma-separated column list with a leading and a trailing space so it can be spliced between
     * SQL keywords. It names the same 17 columns, in the same order, as COLUMNS_V2_6 and
     * COLUMNS_V5.
     */
    public static final String COLUMNS_V4_6 = " "+Columns.recordId+", "+Columns.objId+", "+Columns.activityType+", "+Columns.replyType+", "+Columns.userID+", "+
            Columns.nickname+", "+Columns.headUrl+", "+Columns.replyTitle+", "+Columns.replyTime+", "+
            Columns.replyContent+", "+Columns.praiseCount+", "+Columns.addTime+", "+Columns.lastUpdateTime+", "+
            Columns.opernateStatus+", "+Columns.readStatus+", "+Columns.sex+", "+Columns.belongingToUserID+" ";

    public static final String COLUMNS_V5 = " "+Columns.recordId+", "+Columns.objId+", "+Columns.activityType+", "+Columns.replyType+", "+Columns.userID+", "+
            Columns.nickname+", "+Columns.headUrl+", "+Columns.replyTitle+", "+Columns.replyTime+", "+
            Columns.replyContent+", "+Columns.praiseCount+", "+Columns.addTime+", "+Columns.lastUpdateTime+", "+
            Columns.opernateStatus+", "+Columns.readStatus+", "+Columns.sex+", "+Columns.belongingToUserID+" ";

    /**
     * Same list without belongingToUserID, so 16 columns, and with no trailing space, so SQL
     * appended directly after it must bring its own separator.
     */
    public static final String COLUMNS_V2 = " "+Columns.recordId+", "+Columns.objId+", "+Columns.activityType+", "+Columns.replyType+", "+Columns.userID+", "+
            Columns.nickname+", "+Columns.headUrl+", "+Columns.replyTitle+", "+Columns.replyTime+", "+
            Columns.replyContent+", "+Columns.praiseCount+", "+Columns.addTime+", "+Columns.lastUpdateTime+", "+
            Columns.opernateStatus+", "+Columns.readStatus+", "+Columns.sex;

    /*查询语句*/
    public static final String QUERY_PAGE_PROJECTION = " 1=1 ORDER BY "+Columns.addTime+" DESC LIMIT ?,? ";

    /**
     * The always-true 1=1 lets these strings fill a selection slot while the real work is done by
     * ORDER BY and LIMIT. The paging fragment above binds its two placeholders as offset then row
     * count, so 20 and 10 give the 21st to 30th newest rows. This one returns only the row with
     * the smallest addTime.
     */
    public static final String OLD_UPDATED_PROJECTION = " 1=1 ORDER BY "+Columns.addTime+" ASC LIMIT 1";

    /**
     * Returns at most one row, the one whose lastUpdateTime sorts highest; ordering follows how
     * the stored values compare.
     */
    public static final String LAST_UPDATED_PROJECTION = " 1=1 ORDER BY "+Columns.lastUpdateTime+" DESC LIMIT 1";

	public static final EntitySchema SCHEMA = new EntitySchema(PersonalMessageEntry.class);

	/**
	 * Rebuilds instances through the protected Parcel constructor; newArray only allocates an
	 * empty array of the requested size.
	 */
	public static final Parcelable.Creator<PersonalMessageEntry> CREATOR = new Parcelable.Creator<PersonalMessageEntry>() {
		public PersonalMessageEntry createFromParcel(Parcel source) {
			return new PersonalMessageEntry(source);
		}

		public PersonalMessageEntry[] newArray(int size) {
			return new PersonalMessageEntry[size];
		}
	};

	@Column(name = Columns.recordId)
	public String recordId;

	@Column(name = Columns.objId)
	public String objId;

	@Column(name = Columns.activityType)
	public String activityType;

	@Column(name = Columns.replyType)
	public String replyType;

	@Column(name = Columns.userID)
	public String userID;

	@Column(name = Columns.nickname)
	public String nickname;

	@Column(name = Columns.headUrl)
	public String headUrl;

	@Column(name = Columns.replyTitle)
	public String replyTitle;

	@Column(name = Columns.replyTime)
	public String replyTime;

	@Column(name = Columns.replyContent)
	public String replyContent;

	/**
	 * Written and read as a long, while the status fields use writeInt and readInt; a type
	 * mismatch on either side would shift every later field in the parcel.
	 */
	@Column(name = Columns.praiseCount)
	public long praiseCount;

	@Column(name = Columns.addTime)
	public String addTime;

	@Column(name = Columns.lastUpdateTime)
	public String lastUpdateTime;

	@Column(name = Columns.opernateStatus)
	public int opernateStatus;

	/**
	 * Starts at 0 for instances made with the no-arg constructor; the Parcel constructor
	 * overwrites it with the parcelled value.
	 */
	@Column(name = Columns.readStatus)
	public int readStatus = 0;

	@Column(name = Columns.sex)
	public int sex;


	//用户账号标示
	@Column(name = Columns.belongingToUserID)
	public String belongingToUserID;

	public PersonalMessageEntry(){

	}

	/**
	 * Unlike MapEntry.toString, this leaves out the inherited id.
	 */
	@Override
	public String toString() {
		return "PersonalMessageEntry{" +
				"recordId='" + recordId + '\'' +
				", objId='" + objId + '\'' +
				", activityType='" + activityType + '\'' +
				", replyType='" + replyType + '\'' +
				", userID='" + userID + '\'' +
				", nickname='" + nickname + '\'' +
				", headUrl='" + headUrl + '\'' +
				", replyTitle='" + replyTitle + '\'' +
				", replyTime='" + replyTime + '\'' +
				", replyContent='" + replyContent + '\'' +
				", praiseCount=" + praiseCount +
				", addTime='" + addTime + '\'' +
				", lastUpdateTime='" + lastUpdateTime + '\'' +
				", opernateStatus=" + opernateStatus +
				", readStatus=" + readStatus +
				", sex=" + sex +
				", belongingToUserID='" + belongingToUserID + '\'' +
				'}';
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The wire format is the inherited id first, then each mapped field in declaration order;
		// the Parcel constructor must read in exactly this sequence with matching types.
		dest.writeLong(this.id);
		dest.writeString(this.recordId);
		dest.writeString(this.objId);
		dest.writeString(this.activityType);
		dest.writeString(this.replyType);
		dest.writeString(this.userID);
		dest.writeString(this.nickname);
		dest.writeString(this.headUrl);
		dest.writeString(this.replyTitle);
		dest.writeString(this.replyTime);
		dest.writeString(this.replyContent);
		dest.writeLong(this.praiseCount);
		dest.writeString(this.addTime);
		dest.writeString(this.lastUpdateTime);
		dest.writeInt(this.opernateStatus);
		dest.writeInt(this.readStatus);
		dest.writeInt(this.sex);
		dest.writeString(this.belongingToUserID);
	}

	/**
	 * Reads back in the order writeToParcel wrote; a string written as null comes back as null.
	 */
	protected PersonalMessageEntry(Parcel in) {
		this.id = in.readLong();
		this.recordId = in.readString();
		this.objId = in.readString();
		this.activityType = in.readString();
		this.replyType = in.readString();
		this.userID = in.readString();
		this.nickname = in.readString();
		this.headUrl = in.readString();
		this.replyTitle = in.readString();
		this.replyTime = in.readString();
		this.replyContent = in.readString();
		this.praiseCount = in.readLong();
		this.addTime = in.readString();
		this.lastUpdateTime = in.readString();
		this.opernateStatus = in.readInt();
		this.readStatus = in.readInt();
		this.sex = in.readInt();
		this.belongingToUserID = in.readString();
	}

	public interface Columns {

	    String recordId = "recordId";
	    String objId = "objId";
	    String activityType = "activityType";
	    String replyType = "replyType";
	    String userID = "userID";
	    String nickname = "nickname";
	    String headUrl = "headUrl";
	    String replyTitle = "replyTitle";
	    String replyTime = "replyTime";
	    String replyContent = "replyContent";
	    String praiseCount = "praiseCount";
	    String addTime = "addTime";
	    String lastUpdateTime = "lastUpdateTime";
	    String opernateStatus = "opernateStatus";
	    String readStatus = "readStatus";

	    String sex = "sex";

	    String belongingToUserID = "belongingToUserID";

	}
}
