package com.brarara.loverscamera.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Hands writes on to the wrapped stream in whole blocks.
 */
public class OutputWrapper extends FilterOutputStream {

	public OutputWrapper(OutputStream out) {
		super(out);
	}

	@Override
	public void write(byte[] buffer, int offset, int count) throws IOException {
		out.write(buffer, offset, count);
	}
}
