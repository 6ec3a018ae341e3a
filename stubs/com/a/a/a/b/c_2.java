package com.a.a.a.b;

/* Stand-in for the Aliyun OSS Android SDK 1.x (obfuscated name kept; not served by any registry): OSSServiceProvider. */
public final class c_2 {

	private static final b_2 SERVICE = new b_2();

	public static b_2 a() {
		return SERVICE;
	}
}
