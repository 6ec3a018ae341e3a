/*
 * Maps the quality names normal, fine and superfine to encoder quality values; any other name,
 * null included, logs a warning and falls back to 100.
 */
package com.brarara.camerasdk;

import android.util.Log;

import java.util.HashMap;

class JpegQualityMappings {
	private static HashMap<String, Integer> qualityMap = new HashMap<String, Integer>();
	static {
		qualityMap.put("normal", 76);
		qualityMap.put("fine", 78);
		qualityMap.put("superfine", 80);
	}

	public static int getJpegQuality(String quality) {
		Integer i = qualityMap.get(quality);
		if (i == null) {
			Log.w("JpegEncodingQualityMappings", "Unknown Jpeg quality: "
					+ quality);
			return 100;
		}
		return i;
	}
}
