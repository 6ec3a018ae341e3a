package com.a.a.a.b.b;

/* Stand-in for the Aliyun OSS Android SDK 1.x (obfuscated name kept): OSSException. */
public class e extends Exception {
	public e(String message, Throwable cause) {
		super(message, cause);
	}
}
