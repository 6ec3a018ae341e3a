/*
 * Parses the feedback response with Gson into a status code, a message and a list of SuggestBean
 * entries; only the list has a getter, while toString prints all three.
 */
package com.brarara.loverscamera.app.settings.ui;

import com.google.gson.Gson;

import java.util.List;

/**
 * The feedback list response: status, message and the user's messages with their replies.
 */
public class FeedbackBean {

	private String statusCode;

	private String message;

	private List<SuggestBean> data;

	public static FeedbackBean fromJson(String jsonStr) {
		return new Gson().fromJson(jsonStr, FeedbackBean.class);
	}

	public List<SuggestBean> getData() {
		return data;
	}

	@Override
	public String toString() {
		return "FeedbackBean [statusCode=" + statusCode + ", message=" + message + ", data=" + data + "]";
	}
}
