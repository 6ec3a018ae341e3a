/*
 * Carries one activity as parsed from the server and turns it into an ActivityEntry through
 * convert, with no other logic.
 */
package com.brarara.loverscamera.vo;

import com.brarara.loverscamera.entry.ActivityEntry;

/** An activity as the server sends it (themeActive). */
public class ActivityVo {
	public String activityId;
	public String title;
	public String activityUrl;
	public long activityCount;
	public long pariseCount;
	public String startTime;
	public String endTime;
	public String addTime;
	public String lastUpdateTime;
	public int opernateStatus;
	public String content;
	public String introduce;
	public String innerPicture;

	/**
	 * Builds a new ActivityEntry on every call and copies every field under the same name, except
	 * startTime and endTime, which go to activityStartTime and activityEndTime; nothing is
	 * checked, so nulls pass through.
	 */
	public ActivityEntry convert() {
		ActivityEntry entry = new ActivityEntry();
		entry.activityId = activityId;
		entry.title = title;
		entry.activityUrl = activityUrl;
		entry.activityCount = activityCount;
		entry.pariseCount = pariseCount;
		entry.activityStartTime = startTime;
		entry.activityEndTime = endTime;
		entry.addTime = addTime;
		entry.lastUpdateTime = lastUpdateTime;
		entry.opernateStatus = opernateStatus;
		entry.content = content;
		entry.introduce = introduce;
		entry.innerPicture = innerPicture;
		return entry;
	}
}
