/*
 * Compile-time constants: every use is inlined, so changing a value needs recompiling callers.
 */
package com.brarara.library;

/** View id numbers the library reads (the values R$id records). */
public final class Ids {
	public static final int gyl_loading_img = 0x7f0e00e9;
	public static final int gyl_loading_text = 0x7f0e00ea;
}
