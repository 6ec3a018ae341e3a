/*
 * Compile-time constant: uses inline the number, so callers rebuild when it changes.
 */
package com.brarara.library;

/** Style numbers the library reads (the values R$style records). */
public final class Styles {
	public static final int gyl_loading_dialog = 2131230747;
}
