package com.a.a.a.b.a;

import com.a.a.a.b.b.e;

/* Stand-in for the Aliyun OSS Android SDK 1.x (obfuscated name kept): SaveCallback. */
public abstract class i {
	public abstract void a(String key);

	public abstract void a(String key, int current, int total);

	public abstract void a(String key, e error);
}
