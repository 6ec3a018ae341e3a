package com.a.a.a.b.b;

/* Stand-in for the Aliyun OSS Android SDK 1.x (obfuscated name kept): AccessControlList. */
public enum a_2 {
	PRIVATE
}
