package com.a.a.a.b.a;

import com.a.a.a.b.b.e;

/* Stand-in for the Aliyun OSS Android SDK 1.x (obfuscated name kept): DeleteCallback. */
public abstract class a_2 {
	public abstract void a(String key);

	public abstract void a(String key, e error);
}
