package com.a.a.a.b.b;

/*
 * Stand-in for the Aliyun OSS Android SDK 1.x (obfuscated name kept): TokenGenerator, which
 * signs each request from its method, content MD5, content type, date, OSS headers and resource.
 */
public abstract class p {
	public abstract String a(String method, String md5, String type, String date, String headers,
			String resource);
}
