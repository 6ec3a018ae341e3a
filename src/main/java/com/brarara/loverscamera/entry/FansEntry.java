/*
 * Holds one user profile from the fans list as an ORM entity in the FansEntry table: identity and
 * login type, profile text, sex, age, location, love status, dates, follower, following and photo
 * counts, and the follow state toward that user. Column lists and a newest-row selection are built
 * from the nested Columns constants. Unlike the other entry classes here, its Parcel form carries
 * only the column fields and not the inherited id.
 */
package com.brarara.loverscamera.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.brarara.loverscamera.orm.BaseEntity;
import com.brarara.loverscamera.orm.Column;
import com.brarara.loverscamera.orm.Table;
import com.brarara.loverscamera.orm.EntitySchema;

/**
 * Description: 粉丝实体类
 */

@Table(name = "FansEntry")
public class FansEntry extends BaseEntity implements Parcelable {

    public static final EntitySchema SCHEMA = new EntitySchema(FansEntry.class);
    public static final String TAG = "FansEntry";

    public static final String FILE_PREFIX = "FansEntry";
    public static final String FILE_POSTFIX = ".tmp";

    /**
     * Eighteen comma-separated column names, padded with a space at each end.
     */
    public static final String COLUMNS_V5 = " "
            + Columns.userkey
            + ", " + Columns.usertype
            + ", " + Columns.nickname
            + ", " + Columns.headIcon
            + ", " + Columns.sign
            + ", " + Columns.sex
            + ", " + Columns.age
            + ", " + Columns.prov
            + ", " + Columns.city
            + ", " + Columns.lovestatus
            + ", " + Columns.regdate
            + ", " + Columns.LoveStartdate
            + ", " + Columns.lastdate
            + ", " + Columns.Fans
            + ", " + Columns.concern
            + ", " + Columns.photo
            + ", " + Columns.concernedState
            + ", " + Columns.loginstatus
            + " ";

    /**
     * Identical to COLUMNS_V5 character for character; no column is added.
     */
    public static final String COLUMNS_V6 = " "
            + Columns.userkey
            + ", " + Columns.usertype
            + ", " + Columns.nickname
            + ", " + Columns.headIcon
            + ", " + Columns.sign
            + ", " + Columns.sex
            + ", " + Columns.age
            + ", " + Columns.prov
            + ", " + Columns.city
            + ", " + Columns.lovestatus
            + ", " + Columns.regdate
            + ", " + Columns.LoveStartdate
            + ", " + Columns.lastdate
            + ", " + Columns.Fans
            + ", " + Columns.concern
            + ", " + Columns.photo
            + ", " + Columns.concernedState
            + ", " + Columns.loginstatus
            + " ";

    /**
     * 用户唯一ID
     */
    @Column(name = Columns.userkey)
    public String userkey;

    /**
     * 用户的登录类型
     */
    @Column(name = Columns.usertype)
    public String usertype;

    /**
     * nickname
     */
    @Column(name = Columns.nickname)
    public String nickname;

    /**
     * headIcon
     */
    @Column(name = Columns.headIcon)
    public String headIcon;

    /**
     * sign
     */
    @Column(name = Columns.sign)
    public String sign;

    /**
     * 性别  1.男  0.女
     */
    @Column(name = Columns.sex)
    public int sex = -1;

    /**
     * 用户的年龄
     */
    @Column(name = Columns.age)
    public int age;

    /**
     * 用户注册的省份
     */
    @Column(name = Columns.prov)
    public String prov;

    /**
     * 用户注册的城市
     */
    @Column(name = Columns.city)
    public String city;

    /**
     * 恋爱状态
     */
    @Column(name = Columns.lovestatus)
    public int lovestatus = 1;

    /**
     * 注册时间
     */
    @Column(name = Columns.regdate)
    public String regdate;

    /**
     * 修改时间
     */
    @Column(name = Columns.LoveStartdate)
    public String LoveStartdate;

    /**
     * 更新时间
     */
    @Column(name = Columns.lastdate)
    public String lastdate;

    /**
     * 被多少不同的人关注
     */
    @Column(name = Columns.Fans)
    public long Fans = 0;

    /**
     * 关注了多少用户
     */
    @Column(name = Columns.concern)
    public long concern = 0;

    /**
     * 发布图片的数量
     */
    @Column(name = Columns.photo)
    public long photo = 0;

    /**
     * 对这个用户的关注状态
     */
    @Column(name = Columns.concernedState)
    public int concernedState = 0;

    /**
     * 登录状态
     */
    @Column(name = Columns.loginstatus)
    public int loginstatus = 0;

    /**
     * Needed next to the Parcel constructor. sex starts at -1, the value GenderLabels.parseGender
     * returns for unrecognised text and one that GenderLabels.getLabel turns into null. lovestatus
     * starts at 1, and the counters and state flags start at 0.
     */
    public FansEntry() {

    }

    /**
     * 1=1 is a placeholder condition; this yields the single row with the greatest lastdate.
     */
    public static final String LAST_UPDATED_PROJECTION = " 1=1 ORDER BY "
            + FansEntry.Columns.lastdate + " DESC LIMIT 1";

    /**
     * Android rebuilds instances through this field; createFromParcel delegates to the protected
     * constructor.
     */
    public static final Parcelable.Creator<FansEntry> CREATOR = new Creator<FansEntry>() {
        @Override
        public FansEntry createFromParcel(Parcel source) {
            return new FansEntry(source);
        }

        @Override
        public FansEntry[] newArray(int size) {
            return new FansEntry[size];
        }
    };

    /**
     * Reads in writeToParcel's order. No id is read, so the rebuilt object keeps the id that a
     * newly constructed instance has.
     */
    protected FansEntry(Parcel in) {
        userkey = in.readString();
        usertype = in.readString();
        nickname = in.readString();
        headIcon = in.readString();
        sign = in.readString();
        sex = in.readInt();
        age = in.readInt();
        prov = in.readString();
        city = in.readString();
        lovestatus = in.readInt();
        regdate = in.readString();
        LoveStartdate = in.readString();
        lastdate = in.readString();
        Fans = in.readLong();
        concern = in.readLong();
        photo = in.readLong();
        concernedState = in.readInt();
        loginstatus = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields follow COLUMNS_V6 order, and id is not written.
        dest.writeString(userkey);
        dest.writeString(usertype);
        dest.writeString(nickname);
        dest.writeString(headIcon);
        dest.writeString(sign);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeString(prov);
        dest.writeString(city);
        dest.writeInt(lovestatus);
        dest.writeString(regdate);
        dest.writeString(LoveStartdate);
        dest.writeString(lastdate);
        dest.writeLong(Fans);
        dest.writeLong(concern);
        dest.writeLong(photo);
        dest.writeInt(concernedState);
        dest.writeInt(loginstatus);
    }

    public interface Columns {

        String userkey = "userkey";
        String usertype = "usertype";
        String nickname = "nickname";
        String headIcon = "headIcon";
        String sign = "sign";
        String sex = "sex";
        String age = "age";
        String prov = "prov";
        String city = "city";
        String lovestatus = "lovestatus";
        String regdate = "regdate";
        String LoveStartdate = "LoveStartdate";
        String lastdate = "lastdate";
        String Fans = "Fans";
        String concern = "concern";
        String photo = "photo";
        String concernedState = "concernedState";
        String loginstatus = "loginstatus";

    }
}
