/*
 * Holds one activity record as an ORM entity in the ActivityEntry table, with each annotated field
 * stored under the column name given by the nested Columns interface. The static strings build SQL
 * text from those same constants: column lists, and selection fragments that pick the newest row,
 * the oldest row, or one page ordered by addTime. Parcelable support passes an instance between
 * Android components by writing the inherited id and then every column field, and reading them
 * back in the same order.
 */
package com.brarara.loverscamera.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarara.loverscamera.orm.BaseEntity;
import com.brarara.loverscamera.orm.Column;
import com.brarara.loverscamera.orm.Table;
import com.brarara.loverscamera.orm.EntitySchema;

/**
 * Description: 精彩活动实体
 */
@Table(name = "ActivityEntry")
public class ActivityEntry extends BaseEntity implements Parcelable {

    /**
     * Built once from the class literal when ActivityEntry is first loaded, so every caller shares
     * the same instance.
     */
    public static final EntitySchema SCHEMA = new EntitySchema(ActivityEntry.class);
    public static final String TAG = "ActivityEntry";

    /**
     * Comma-separated list of the twelve column names from Columns, with a space at each end so it
     * can be placed between other SQL words without running into them.
     */
    public static final String COLUMNS_V5 = " "
            + Columns.activityId
            + ", " + Columns.title
            + ", " + Columns.activityUrl
            + ", " + Columns.activityCount
            + ", " + Columns.pariseCount
            + ", " + Columns.activityStartTime
            + ", " + Columns.activityEndTime
            + ", " + Columns.addTime
            + ", " + Columns.lastUpdateTime
            + ", " + Columns.opernateStatus
            + ", " + Columns.content
            + ", " + Columns.introduce
            + " ";

    /**
     * Same list as COLUMNS_V5 with innerPicture added as a thirteenth, final column; the two lists
     * differ only by that entry.
     */
    public static final String COLUMNS_V6 = " "
            + Columns.activityId
            + ", " + Columns.title
            + ", " + Columns.activityUrl
            + ", " + Columns.activityCount
            + ", " + Columns.pariseCount
            + ", " + Columns.activityStartTime
            + ", " + Columns.activityEndTime
            + ", " + Columns.addTime
            + ", " + Columns.lastUpdateTime
            + ", " + Columns.opernateStatus
            + ", " + Columns.content
            + ", " + Columns.introduce
            + " , " + Columns.innerPicture
            + " ";

    /**
     * 保存在本地Id
     */
    @Column(name = Columns.activityId)
    public String activityId;
    /**
     * 标题
     */
    @Column(name = Columns.title)
    public String title;

    /**
     * 图片地址
     */
    @Column(name = Columns.activityUrl)
    public String activityUrl;

    /**
     * 浏览人数
     */
    @Column(name = Columns.activityCount)
    public long activityCount;

    /**
     * 赞
     */
    @Column(name = Columns.pariseCount)
    public long pariseCount;

    /**
     * 开始时间
     */
    @Column(name = Columns.activityStartTime)
    public String activityStartTime;

    /**
     * 结束时间
     */
    @Column(name = Columns.activityEndTime)
    public String activityEndTime;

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
     * 操作状态:0:未操作,1:编辑,2:添加,3:删除
     */
    @Column(name = Columns.opernateStatus)
    public int opernateStatus;

    /**
     * 内容
     */
    @Column(name = Columns.content)
    public String content;
    /**
     * 简介
     */
    @Column(name = Columns.introduce)
    public String introduce;

    /**
     * 活动详情中的图片
     */
    @Column(name = Columns.innerPicture)
    public String innerPicture;

    /**
     * Required because declaring the protected Parcel constructor removes the implicit no-argument
     * one; leaves every field at its Java default of null or zero.
     */
    public ActivityEntry() {

    }

    /**
     * The always-true 1=1 gives the ORDER BY and LIMIT a condition to follow, so this fragment
     * yields at most one row: the one with the greatest lastUpdateTime.
     */
    public static final String LAST_UPDATED_PROJECTION = " 1=1 ORDER BY "
            + Columns.lastUpdateTime + " DESC LIMIT 1";

    /**
     * Same pattern, but ascending by addTime, so it yields the row added earliest.
     */
    public static final String OLD_UPDATED_PROJECTION = " 1=1 ORDER BY "
            + Columns.addTime + " ASC LIMIT 1";

    /**
     * The two placeholders are LIMIT offset,count: binding 20 and 10 skips the 20 rows with the
     * latest addTime and returns the next 10, which is the third page of ten.
     */
    public static final String QUERY_PAGE_PROJECTION = " 1=1 ORDER BY "
            + ActivityEntry.Columns.addTime + " DESC LIMIT ?,? ";

    /**
     * Android looks up this public static field to rebuild instances; createFromParcel delegates
     * to the protected constructor, and newArray returns an array of nulls.
     */
    public static final Parcelable.Creator<ActivityEntry> CREATOR = new Creator<ActivityEntry>() {
        @Override
        public ActivityEntry createFromParcel(Parcel source) {
            return new ActivityEntry(source);
        }

        @Override
        public ActivityEntry[] newArray(int size) {
            return new ActivityEntry[size];
        }
    };

    /**
     * Reads values in exactly the order writeToParcel writes them; a Parcel carries no field
     * names, so reordering either side shifts every later value into the wrong field.
     */
    protected ActivityEntry(Parcel in) {
        id = in.readLong();
        activityId = in.readString();
        title = in.readString();
        activityUrl = in.readString();
        activityCount = in.readLong();
        pariseCount = in.readLong();
        activityStartTime = in.readString();
        activityEndTime = in.readString();
        addTime = in.readString();
        lastUpdateTime = in.readString();
        opernateStatus = in.readInt();
        content = in.readString();
        introduce = in.readString();
        innerPicture = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ActivityEntry{" +
                "id=" + id +
                ", activityId=" + activityId +
                ", title='" + title + '\'' +
                ", activityUrl='" + activityUrl + '\'' +
                ", activityCount=" + activityCount +
                ", pariseCount=" + pariseCount +
                ", activityStartTime=" + activityStartTime +
                ", activityEndTime=" + activityEndTime +
                ", addTime=" + addTime +
                ", lastUpdateTime=" + lastUpdateTime +
                ", opernateStatus=" + opernateStatus +
                ", content=" + content +
                ", introduce=" + introduce +
                ", innerPicture=" + innerPicture +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes first, then the fields in the same order as COLUMNS_V6.
        dest.writeLong(id);
        dest.writeString(activityId);
        dest.writeString(title);
        dest.writeString(activityUrl);
        dest.writeLong(activityCount);
        dest.writeLong(pariseCount);
        dest.writeString(activityStartTime);
        dest.writeString(activityEndTime);
        dest.writeString(addTime);
        dest.writeString(lastUpdateTime);
        dest.writeInt(opernateStatus);
        dest.writeString(content);
        dest.writeString(introduce);
        dest.writeString(innerPicture);
    }

    public interface Columns {
        String activityId = "activityId";
        String title = "title";
        String activityUrl = "activityUrl";
        String activityCount = "activityCount";
        String pariseCount = "pariseCount";
        /**
         * The stored column name differs from the field name (startTime, and endTime below), so
         * SQL text must use these constants, not the field names.
         */
        String activityStartTime = "startTime";
        String activityEndTime = "endTime";
        String addTime = "addTime";
        String lastUpdateTime = "lastUpdateTime";
        String opernateStatus = "opernateStatus";
        String content = "content";
        String introduce = "introduce";
        String innerPicture = "innerPicture";
    }



}
