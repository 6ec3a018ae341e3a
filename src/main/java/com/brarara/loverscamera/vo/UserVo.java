/*
 * Holds one user as parsed from the server and maps it onto a UserEntry, renaming fields on the
 * way.
 */
package com.brarara.loverscamera.vo;

import com.brarara.loverscamera.entry.UserEntry;

/** A user as the server sends it (the same names as FansEntry). */
public class UserVo {
	public String userkey;
	public String usertype;
	public String nickname;
	public String headIcon;
	public String sign;
	public int sex;
	public int age;
	public String prov;
	public String city;
	public int lovestatus;
	public String regdate;
	public String LoveStartdate;
	public String lastdate;
	public long Fans;
	public long concern;
	public long photo;
	public int concernedState;
	public int loginstatus;
	public String accessToken;

	/**
	 * Several names change: headIcon becomes headUrl, sign signature, sex gender, prov province,
	 * lovestatus loverStatus, LoveStartdate loverStartTime, Fans fans, concern concerns and photo
	 * photos. regdate and lastdate are not passed to the entry.
	 */
	public UserEntry convert() {
		UserEntry entry = new UserEntry();
		entry.userkey = userkey;
		entry.usertype = usertype;
		entry.nickname = nickname;
		entry.headUrl = headIcon;
		entry.signature = sign;
		entry.gender = sex;
		entry.age = age;
		entry.province = prov;
		entry.city = city;
		entry.loverStatus = lovestatus;
		entry.loverStartTime = LoveStartdate;
		entry.fans = Fans;
		entry.concerns = concern;
		entry.photos = photo;
		entry.concernedState = concernedState;
		entry.loginstatus = loginstatus;
		entry.accessToken = accessToken;
		return entry;
	}
}
