/*
 * Holds one record of the follow list as an ORM entity in the AttentionEntry table: the user's
 * profile fields, an image with its compressed thumbnail, comment and like counts, and an isLogin
 * flag. The isLogin value splits the rows into two sets, and the selection fragments find the
 * newest or oldest row within one set at a time. Parcelable support writes the inherited id and
 * then every column field, and reads them back in the same order.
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
 * Description: 关注实体类
 */

@Table(name = "AttentionEntry")
public class AttentionEntry extends BaseEntity implements Parcelable {

    public static final EntitySchema SCHEMA = new EntitySchema(AttentionEntry.class);
    public static final String TAG = "AttentionEntry";

    /**
     * Fourteen comma-separated column names, padded with spaces at both ends.
     */
    public static final String COLUMNS_V5 = " "
            + Columns.attentionId
            + ", " + Columns.userID
            + ", " + Columns.headUrl
            + ", " + Columns.nickname
            + ", " + Columns.gender
            + ", " + Columns.attentionImageUrl
            + ", " + Columns.commentCount
            + ", " + Columns.pariseCount
            + ", " + Columns.addTime
            + ", " + Columns.lastUpdateTime
            + ", " + Columns.opernateStatus
            + ", " + Columns.signature
            + ", " + Columns.content
            + " , " + Columns.isLogin
            + " ";

    /**
     * COLUMNS_V5 with narrowUrl added as the fifteenth and last column.
     */
    public static final String COLUMNS_V6 = " "
            + Columns.attentionId
            + ", " + Columns.userID
            + ", " + Columns.headUrl
            + ", " + Columns.nickname
            + ", " + Columns.gender
            + ", " + Columns.attentionImageUrl
            + ", " + Columns.commentCount
            + ", " + Columns.pariseCount
            + ", " + Columns.addTime
            + ", " + Columns.lastUpdateTime
            + ", " + Columns.opernateStatus
            + ", " + Columns.signature
            + ", " + Columns.content
            + " , " + Columns.isLogin
            + " , " + Columns.narrowUrl
            + " ";
    /**
     * 对象ID
     */
    @Column(name = Columns.attentionId)
    public String attentionId;

    /**
     * 用户ID
     */
    @Column(name = Columns.userID)
    public String userID;

    /**
     * headUrl
     */
    @Column(name = Columns.headUrl)
    public String headUrl;

    /**
     * nickname
     */
    @Column(name = Columns.nickname)
    public String nickname;

    /**
     * gender
     */
    @Column(name = Columns.gender)
    public int gender;

    /**
     * attentionImageUrl
     */
    @Column(name = Columns.attentionImageUrl)
    public String attentionImageUrl;

    /**
     * 评论个数
     */
    @Column(name = Columns.commentCount)
    public long commentCount;

    /**
     * 赞数
     */
    @Column(name = Columns.pariseCount)
    public long pariseCount;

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
     * 签名
     */
    @Column(name = Columns.signature)
    public String signature;
    /**
     * 内容
     */
    @Column(name = Columns.content)
    public String content;
    /**
     * 是否登录
     */
    @Column(name = Columns.isLogin)
    public int isLogin = 0;


    /**
     * 压缩后的缩略图
     */
    @Column(name = Columns.narrowUrl)
    public String narrowUrl = "";

    /**
     * Needed alongside the Parcel constructor; isLogin starts at 0 and narrowUrl at "", so a new
     * entry falls in the set matched by LAST_UPDATED_PROJECTION.
     */
    public AttentionEntry() {

    }

    /**
     * Here the isLogin test is itself the condition, so no 1=1 is needed; this yields the row with
     * the greatest lastUpdateTime among rows whose isLogin is 0.
     */
    public static final String LAST_UPDATED_PROJECTION = " "
            + Columns.isLogin + "= 0"
            + " ORDER BY "
            + Columns.lastUpdateTime + " DESC LIMIT 1";

    /**
     * Counterpart of LAST_UPDATED_PROJECTION for rows whose isLogin is 1; the rows with isLogin 0
     * are never considered.
     */
    public static final String NO_LOGIN_LAST_UPDATED_PROJECTION = " "
            + Columns.isLogin + "= 1"
            + " ORDER BY "
            + Columns.lastUpdateTime + " DESC LIMIT 1";

    /**
     * Yields the earliest-added row among rows whose isLogin is 0.
     */
    public static final String OLD_UPDATED_PROJECTION = " "
            + Columns.isLogin + "= 0"
            + " ORDER BY "
            + Columns.addTime + " ASC LIMIT 1";

    /**
     * Yields the earliest-added row among rows whose isLogin is 1.
     */
    public static final String NO_LOGIN_OLD_UPDATED_PROJECTION = " "
            + Columns.isLogin + "= 1"
            + " ORDER BY "
            + Columns.addTime + " ASC LIMIT 1";

    /**
     * Android rebuilds instances through this field; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<AttentionEntry> CREATOR = new Creator<AttentionEntry>() {
        @Override
        public AttentionEntry createFromParcel(Parcel source) {
            return new AttentionEntry(source);
        }

        @Override
        public AttentionEntry[] newArray(int size) {
            return new AttentionEntry[size];
        }
    };

    /**
     * Reads in writeToParcel's order; changing one side without the other puts values into the
     * wrong fields.
     */
    protected AttentionEntry(Parcel in) {
        id = in.readLong();
        attentionId = in.readString();
        userID = in.readString();
        headUrl = in.readString();
        nickname = in.readString();
        gender = in.readInt();
        attentionImageUrl = in.readString();
        commentCount = in.readLong();
        pariseCount = in.readLong();
        addTime = in.readString();
        lastUpdateTime = in.readString();
        opernateStatus = in.readInt();
        signature = in.readString();
        content = in.readString();
        isLogin = in.readInt();
        narrowUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns true when attentionId, attentionImageUrl, userID or nickname is null or empty, when
     * opernateStatus is 3, or when id is 0. headUrl, content and narrowUrl are not checked.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(attentionId)
                || TextUtils.isEmpty(attentionImageUrl)
                || TextUtils.isEmpty(userID)
                || TextUtils.isEmpty(nickname)
                || opernateStatus == 3
                || id == 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id first, then the fields in the same order as COLUMNS_V6.
        dest.writeLong(id);
        dest.writeString(attentionId);
        dest.writeString(userID);
        dest.writeString(headUrl);
        dest.writeString(nickname);
        dest.writeInt(gender);
        dest.writeString(attentionImageUrl);
        dest.writeLong(commentCount);
        dest.writeLong(pariseCount);
        dest.writeString(addTime);
        dest.writeString(lastUpdateTime);
        dest.writeInt(opernateStatus);
        dest.writeString(signature);
        dest.writeString(content);
        dest.writeInt(isLogin);
        dest.writeString(narrowUrl);
    }

    public interface Columns {

        String attentionId = "attentionId";
        String userID = "userID";
        String headUrl = "headUrl";
        String nickname = "nickname";
        String gender = "gender";
        String attentionImageUrl = "attentionImageUrl";
        String commentCount = "commentCount";
        String pariseCount = "pariseCount";
        String addTime = "addTime";
        String lastUpdateTime = "lastUpdateTime";
        String opernateStatus = "opernateStatus";
        String signature = "signature";
        String content = "content";
        String isLogin = "isLogin";
        String narrowUrl = "narrowUrl";

    }


}
