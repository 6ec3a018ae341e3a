/*
 * Class.forName also initializes the class; any Throwable, including linkage errors, means false.
 */
package com.brarara.albumsdk.reflect;

public class ReflectUtils {
	public static boolean isClassAvailable(String className) {
		try {
			Class.forName(className);
			return true;
		} catch (Throwable t) {
			return false;
		}
	}
}
