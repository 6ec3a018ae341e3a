/*
 * Stream copy helper used by ImageLoader for downloads.
 */
package com.brarara.loverscamera.imageloader;

import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtils {

	/**
	 * Copies in 1024-byte chunks until read returns -1, then flushes; it closes neither stream,
	 * and it prints and swallows errors, so callers cannot detect a short copy.
	 */
	public static void copyStream(InputStream inputStream, OutputStream outputStream) {
		try {
			int read;
			byte[] bytes = new byte[1024];
			while ((read = inputStream.read(bytes, 0, 1024)) != -1) {
				outputStream.write(bytes, 0, read);
			}
			outputStream.flush();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}
