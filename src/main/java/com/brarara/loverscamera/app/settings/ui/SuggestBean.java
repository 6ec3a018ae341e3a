/*
 * Holds one suggestion's content and send time with its list of ReplyJsonBean replies. content and
 * sendTime start as empty strings rather than null.
 */
package com.brarara.loverscamera.app.settings.ui;

import com.google.gson.Gson;

import java.util.List;

public class SuggestBean {
	/**
	 * 建议内容
	 */
	private String content = "";

	/**
	 * 发送时间
	 */
	private String sendTime = "";

	/**
	 * 回复列表
	 */
	private List<ReplyJsonBean> replyList;

	/**
	 * Builds and returns a new instance from jsonStr and leaves the receiver unchanged, so callers
	 * must use the return value.
	 */
	public SuggestBean fromJson(String jsonStr) {
		Gson gson = new Gson();
		SuggestBean result = gson.fromJson(jsonStr, SuggestBean.class);
		return result;
	}

	public String getContent() {
		return content;
	}

	public List<ReplyJsonBean> getReplyList() {
		return replyList;
	}

	public String getSendTime() {
		return sendTime;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setReplyList(List<ReplyJsonBean> replyList) {
		this.replyList = replyList;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

}
