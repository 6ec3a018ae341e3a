/*
 * Compile-time constant: callers inline it and need rebuilding when it changes.
 */
package com.brarara.library;

/** Layout numbers the library reads (the values R$layout records). */
public final class Layouts {
	public static final int gyl_loading_dialog = 2130968613;
}
