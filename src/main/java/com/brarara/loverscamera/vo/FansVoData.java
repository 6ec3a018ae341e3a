/*
 * Unlike the other page holders, the list already holds FansEntry objects, so there is no convert
 * step.
 */
package com.brarara.loverscamera.vo;

import com.brarara.loverscamera.entry.FansEntry;

import java.util.ArrayList;

/** A page of followed users or fans and the server's sync mark to send back next time. */
public class FansVoData {
	public String mark;
	public ArrayList<FansEntry> data;
}
