/*
 * Holds one item that belongs to an activity (activityID) and was uploaded by a user (userID),
 * with that user's profile fields, cover and thumbnail images, and like, comment and participant
 * counts, as an ORM entity in the ActivityThemeEntry table. The static strings build SQL column
 * lists and selection fragments from the nested Columns constants, so column names are defined in
 * one place. isEmpty checks whether the record has its key fields. Parcelable support copies the
 * inherited id and every column field through a Parcel in a fixed order that both directions must
 * share.
 */
package com.brarara.loverscamera.entry;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.brarara.loverscamera.orm.BaseEntity;
import com.brarara.loverscamera.orm.Column;
import com.brarara.loverscamera.orm.Table;
import com.brarara.loverscamera.orm.EntitySchema;

/**
 * Description: 精彩活动专题实体
 */

@Table(name = "ActivityThemeEntry")
public class ActivityThemeEntry extends BaseEntity implements Parcelable {

    public static final EntitySchema SCHEMA = new EntitySchema(ActivityThemeEntry.class);
    public static final String TAG = "ActivityThemeEntry";

    /**
     * Fifteen column names, comma-separated and padded with spaces; the extra space before
     * signature's comma has no effect in SQL.
     */
    public static final String COLUMNS_V5 = " "
            + Columns.objId
            + ", " + Columns.content
            + ", " + Columns.coverImage
            + ", " + Columns.participants
            + ", " + Columns.pariseCount
            + ", " + Columns.commenter
            + ", " + Columns.activityID
            + ", " + Columns.userID
            + ", " + Columns.opernateStatus
            + ", " + Columns.addTime
            + ", " + Columns.lastUpdateTime
            + ", " + Columns.headIcon
            + ", " + Columns.nickname
            + " , " + Columns.signature
            + ", " + Columns.gender
            + " ";

    /**
     * COLUMNS_V5 with narrowUrl added as the sixteenth and last column.
     */
    public static final String COLUMNS_V6 = " "
            + Columns.objId
            + ", " + Columns.content
            + ", " + Columns.coverImage
            + ", " + Columns.participants
            + ", " + Columns.pariseCount
            + ", " + Columns.commenter
            + ", " + Columns.activityID
            + ", " + Columns.userID
            + ", " + Columns.opernateStatus
            + ", " + Columns.addTime
            + ", " + Columns.lastUpdateTime
            + ", " + Columns.headIcon
            + ", " + Columns.nickname
            + " , " + Columns.signature
            + ", " + Columns.gender
            + " , " + Columns.narrowUrl
            + " ";

    /**
     * 对象ID
     */
    @Column(name = Columns.objId)
    public String objId;

    /**
     * 内容
     */
    @Column(name = Columns.content)
    public String content;

    /**
     * 封面图
     */
    @Column(name = Columns.coverImage)
    public String coverImage;

    /**
     * 参与人
     */
    @Column(name = Columns.participants)
    public long participants;

    /**
     * 赞个数
     */
    @Column(name = Columns.pariseCount)
    public long pariseCount;

    /**
     * 评论个数
     */
    @Column(name = Columns.commenter)
    public long commenter;

    /**
     * 所在的活动ID
     */
    @Column(name = Columns.activityID)
    public String activityID;

    /**
     * 上传人的ID
     */
    @Column(name = Columns.userID)
    public String userID;

    /**
     * 操作状态:0:未操作,1:编辑,2:添加,3:删除
     */
    @Column(name = Columns.opernateStatus)
    public int opernateStatus;


    /**
     * 添加时间
     */
    @Column(name = Columns.addTime)
    public String addTime;
    /**
     * 更新时间
     */
    @Column(name = Columns.lastUpdateTime)
    public String lastUpdateTime;

    /**
     * 用户头像
     */
    @Column(name = Columns.headIcon)
    public String headIcon;
    /**
     * nickname
     */
    @Column(name = Columns.nickname)
    public String nickname;
    /**
     * 签名
     */
    @Column(name = Columns.signature)
    public String signature;

    /**
     * 性别
     */
    @Column(name = Columns.gender)
    public int gender;

    /**
     * 压缩后的缩略图
     */
    @Column(name = Columns.narrowUrl)
    public String narrowUrl = "";


    /**
     * Needed next to the Parcel constructor; narrowUrl starts as the empty string and every other
     * field at its Java default.
     */
    public ActivityThemeEntry() {

    }

    /**
     * The 1=1 placeholder condition lets ORDER BY and LIMIT follow directly, so this yields only
     * the row with the greatest lastUpdateTime.
     */
    public static final String LAST_UPDATED_PROJECTION = " 1=1 ORDER BY "
            + Columns.lastUpdateTime + " DESC LIMIT 1";

    /**
     * Yields the single row with the smallest addTime.
     */
    public static final String OLD_UPDATED_PROJECTION = " 1=1 ORDER BY "
            + Columns.addTime + " ASC LIMIT 1";

    /**
     * LIMIT offset,count: binding 0 and 15 returns the 15 rows with the latest addTime.
     */
    public static final String QUERY_PAGE_PROJECTION = " 1=1 ORDER BY "
            + Columns.addTime + " DESC LIMIT ?,? ";

    /**
     * Android rebuilds instances through this field; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<ActivityThemeEntry> CREATOR = new Creator<ActivityThemeEntry>() {
        @Override
        public ActivityThemeEntry createFromParcel(Parcel source) {
            return new ActivityThemeEntry(source);
        }

        @Override
        public ActivityThemeEntry[] newArray(int size) {
            return new ActivityThemeEntry[size];
        }
    };

    /**
     * Reads in writeToParcel's order. narrowUrl is read last, and if null was written it comes
     * back null, replacing the "" default.
     */
    protected ActivityThemeEntry(Parcel in) {
        id = in.readLong();
        objId = in.readString();
        content = in.readString();
        coverImage = in.readString();
        participants = in.readLong();
        pariseCount = in.readLong();
        commenter = in.readLong();
        activityID = in.readString();
        userID = in.readString();
        opernateStatus = in.readInt();
        addTime = in.readString();
        lastUpdateTime = in.readString();
        headIcon = in.readString();
        nickname = in.readString();
        signature = in.readString();
        gender = in.readInt();
        narrowUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns true as soon as any one check fails: objId, activityID, userID, nickname or
     * coverImage is null or empty, opernateStatus is 3 (delete, per the field's comment), or id is
     * 0. A record complete in every field but with opernateStatus 3 still counts as empty;
     * headIcon, content and signature are not checked.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(objId)
                || TextUtils.isEmpty(activityID)
                || TextUtils.isEmpty(userID)
                || TextUtils.isEmpty(nickname)
                || TextUtils.isEmpty(coverImage)
                || opernateStatus == 3
                || id == 0;
    }

    @Override
    public String toString() {
        // Leaves out the inherited id, which the Parcel form does include.
        return "ActivityThemeEntry{" +
                "objId='" + objId + '\'' +
                ", content='" + content + '\'' +
                ", coverImage='" + coverImage + '\'' +
                ", participants=" + participants +
                ", pariseCount=" + pariseCount +
                ", commenter=" + commenter +
                ", activityID='" + activityID + '\'' +
                ", userID='" + userID + '\'' +
                ", opernateStatus=" + opernateStatus +
                ", addTime='" + addTime + '\'' +
                ", lastUpdateTime='" + lastUpdateTime + '\'' +
                ", headIcon='" + headIcon + '\'' +
                ", nickname='" + nickname + '\'' +
                ", signature='" + signature + '\'' +
                ", gender=" + gender +
                ", narrowUrl='" + narrowUrl + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id first, then the fields in the same order as COLUMNS_V6.
        dest.writeLong(id);
        dest.writeString(objId);
        dest.writeString(content);
        dest.writeString(coverImage);
        dest.writeLong(participants);
        dest.writeLong(pariseCount);
        dest.writeLong(commenter);
        dest.writeString(activityID);
        dest.writeString(userID);
        dest.writeInt(opernateStatus);
        dest.writeString(addTime);
        dest.writeString(lastUpdateTime);
        dest.writeString(headIcon);
        dest.writeString(nickname);
        dest.writeString(signature);
        dest.writeInt(gender);
        dest.writeString(narrowUrl);
    }

    public interface Columns {
        String objId = "objId";
        String content = "content";
        String coverImage = "coverImage";
        String participants = "participants";
        String pariseCount = "pariseCount";
        String commenter = "commenter";
        String activityID = "activityID";
        String userID = "userID";
        String opernateStatus = "opernateStatus";
        String addTime = "addTime";
        String lastUpdateTime = "lastUpdateTime";
        String headIcon = "headIcon";
        String nickname = "nickname";
        String signature = "signature";
        String gender = "gender";
        String narrowUrl = "narrowUrl";
    }
}
