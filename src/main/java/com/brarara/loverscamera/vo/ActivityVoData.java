/*
 * Holder only: the mark and the page list are public fields with no logic of their own.
 */
package com.brarara.loverscamera.vo;

import java.util.ArrayList;

/** A page of activities and the server's sync mark to send back next time. */
public class ActivityVoData {
	public String mark;
	public ArrayList<ActivityVo> data;
}
