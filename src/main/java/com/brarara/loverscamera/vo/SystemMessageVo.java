/*
 * Holds one system message as parsed and maps it onto a SystemMessageEntry.
 */
package com.brarara.loverscamera.vo;

import com.brarara.loverscamera.entry.SystemMessageEntry;

/** A system message, as the server sends it. */
public class SystemMessageVo {
	public String objId;
	public int systemMessageType;
	public String userID;
	public String content;
	public String addTime;
	public String lastUpdateTime;
	public int opernateStatus;
	public int readStatus;

	/**
	 * Copies all eight fields one to one into a new entry; nothing is checked, so a missing
	 * content stays null.
	 */
	public SystemMessageEntry convert() {
		SystemMessageEntry entry = new SystemMessageEntry();
		entry.objId = objId;
		entry.systemMessageType = systemMessageType;
		entry.userID = userID;
		entry.content = content;
		entry.addTime = addTime;
		entry.lastUpdateTime = lastUpdateTime;
		entry.opernateStatus = opernateStatus;
		entry.readStatus = readStatus;
		return entry;
	}
}
