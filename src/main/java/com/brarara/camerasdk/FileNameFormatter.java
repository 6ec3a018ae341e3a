/*
 * Formats millisecond timestamps into file names with a date pattern. Names that repeat within one
 * whole second get _1, _2 and so on appended: 12:00:00.100 gives the plain name, 12:00:00.700 adds
 * _1, and a new second resets the count.
 */
package com.brarara.camerasdk;

import java.text.SimpleDateFormat;
import java.util.Date;

class FileNameFormatter {
	private SimpleDateFormat dateFormat;
	private long lastTimestamp;
	private int sameSecondCount;

	public FileNameFormatter(String pattern) {
		dateFormat = new SimpleDateFormat(pattern);
	}

	public String format(long timestamp) {
		Date date = new Date(timestamp);
		String filename = dateFormat.format(date);

		if (timestamp / 1000 != lastTimestamp / 1000) {
			lastTimestamp = timestamp;
			sameSecondCount = 0;
		} else {
			sameSecondCount++;
			filename = filename + "_" + sameSecondCount;
		}
		return filename;
	}
}
