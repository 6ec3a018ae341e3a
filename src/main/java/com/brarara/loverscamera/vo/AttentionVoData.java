/*
 * Holder only: the page list and the mark are plain public fields, with no logic here.
 */
package com.brarara.loverscamera.vo;

import java.util.ArrayList;

/** A page of attention posts and the server's sync mark to send back next time. */
public class AttentionVoData {
	public String mark;
	public ArrayList<AttentionVo> data;
}
