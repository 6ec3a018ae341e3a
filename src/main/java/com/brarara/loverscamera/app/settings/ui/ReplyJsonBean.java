/*
 * Holds a reply's content and time strings, readable through getters only.
 */
package com.brarara.loverscamera.app.settings.ui;

/**
 * One server reply to a feedback message.
 */
public class ReplyJsonBean {

	private String replyContent;

	private String replyTime;

	public String getReplyContent() {
		return replyContent;
	}

	public String getReplyTime() {
		return replyTime;
	}
}
