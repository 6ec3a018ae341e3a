/*
 * Holds one photo posted to an activity as parsed from the server and maps it onto an
 * ActivityThemeEntry through convert.
 */
package com.brarara.loverscamera.vo;

import com.brarara.loverscamera.entry.ActivityThemeEntry;

/** A photo posted to an activity, as the server sends it. */
public class ThemeReleaseVo {
	public String objId;
	public String content;
	public String coverImage;
	public long participants;
	public long pariseCount;
	public long commenter;
	public String activityID;
	public String userID;
	public int opernateStatus;
	public String addTime;
	public String lastUpdateTime;
	public String headIcon;
	public String nickname;
	public String signature;
	public int gender;
	public String narrowUrl;

	/**
	 * Returns a new ActivityThemeEntry with all sixteen fields assigned under identical names; the
	 * counts participants, pariseCount and commenter stay long, and nothing is validated or
	 * defaulted.
	 */
	public ActivityThemeEntry convert() {
		ActivityThemeEntry entry = new ActivityThemeEntry();
		entry.objId = objId;
		entry.content = content;
		entry.coverImage = coverImage;
		entry.participants = participants;
		entry.pariseCount = pariseCount;
		entry.commenter = commenter;
		entry.activityID = activityID;
		entry.userID = userID;
		entry.opernateStatus = opernateStatus;
		entry.addTime = addTime;
		entry.lastUpdateTime = lastUpdateTime;
		entry.headIcon = headIcon;
		entry.nickname = nickname;
		entry.signature = signature;
		entry.gender = gender;
		entry.narrowUrl = narrowUrl;
		return entry;
	}
}
