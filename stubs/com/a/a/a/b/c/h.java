package com.a.a.a.b.c;

/* Stand-in for the Aliyun OSS Android SDK 1.x (obfuscated name kept): OSSBucket. */
public class h {
	final String name;

	public h(String name) {
		this.name = name;
	}
}
