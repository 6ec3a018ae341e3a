/*
 * Holds one attention post as parsed from the server and maps it onto an AttentionEntry through
 * convert.
 */
package com.brarara.loverscamera.vo;

import com.brarara.loverscamera.entry.AttentionEntry;

/** A post of the attention feed, as the server sends it. */
public class AttentionVo {
	public String attentionId;
	public String userID;
	public String headUrl;
	public String nickname;
	public int gender;
	public String attentionImageUrl;
	public long commentCount;
	public long pariseCount;
	public String addTime;
	public String lastUpdateTime;
	public int opernateStatus;
	public String signature;
	public String content;
	public String narrowUrl;

	/**
	 * Returns a fresh AttentionEntry with all fourteen fields copied one to one under identical
	 * names; a field added to this class reaches the entry only if it is also assigned here.
	 */
	public AttentionEntry convert() {
		AttentionEntry entry = new AttentionEntry();
		entry.attentionId = attentionId;
		entry.userID = userID;
		entry.headUrl = headUrl;
		entry.nickname = nickname;
		entry.gender = gender;
		entry.attentionImageUrl = attentionImageUrl;
		entry.commentCount = commentCount;
		entry.pariseCount = pariseCount;
		entry.addTime = addTime;
		entry.lastUpdateTime = lastUpdateTime;
		entry.opernateStatus = opernateStatus;
		entry.signature = signature;
		entry.content = content;
		entry.narrowUrl = narrowUrl;
		return entry;
	}
}
