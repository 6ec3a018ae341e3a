/*
 * Holds one reply or praise message as parsed from the server and turns it into a
 * PersonalMessageEntry through convert.
 */
package com.brarara.loverscamera.vo;

import com.brarara.loverscamera.entry.PersonalMessageEntry;

/** A reply or praise message, as the server sends it. */
public class PersonalMessageVo {
	public String recordId;
	public String objId;
	public String activityType;
	public String replyType;
	public String userID;
	public String nickname;
	public String headUrl;
	public String replyTitle;
	public String replyTime;
	public String replyContent;
	public long praiseCount;
	public String addTime;
	public String lastUpdateTime;
	public int opernateStatus;
	public int readStatus;
	public int sex;

	/**
	 * Creates a new PersonalMessageEntry and assigns all sixteen fields under their own names,
	 * readStatus and sex included; nothing is checked or transformed, so null strings and zero
	 * counts pass straight through.
	 */
	public PersonalMessageEntry convert() {
		PersonalMessageEntry entry = new PersonalMessageEntry();
		entry.recordId = recordId;
		entry.objId = objId;
		entry.activityType = activityType;
		entry.replyType = replyType;
		entry.userID = userID;
		entry.nickname = nickname;
		entry.headUrl = headUrl;
		entry.replyTitle = replyTitle;
		entry.replyTime = replyTime;
		entry.replyContent = replyContent;
		entry.praiseCount = praiseCount;
		entry.addTime = addTime;
		entry.lastUpdateTime = lastUpdateTime;
		entry.opernateStatus = opernateStatus;
		entry.readStatus = readStatus;
		entry.sex = sex;
		return entry;
	}
}
