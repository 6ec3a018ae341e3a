/*
 * URL-encodes text, and returns the text unchanged instead of throwing when the named charset is
 * not supported.
 */
package com.lanvetro.market.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL-encodes a text in the given charset.
 */
public class TextEncoder {
	public static String encode(String text, String charset) {
		try {
			return URLEncoder.encode(text, charset);
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}
}
