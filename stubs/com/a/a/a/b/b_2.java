package com.a.a.a.b;

import android.content.Context;

import com.a.a.a.b.b.a_2;
import com.a.a.a.b.b.p;
import com.a.a.a.b.c.h;
import com.a.a.a.b.c.i;

/* Stand-in for the Aliyun OSS Android SDK 1.x (obfuscated name kept; not served by any registry): OSSService, the client the app configures once and asks for buckets and objects. */
public final class b_2 {

	public String host;
	public p tokenGenerator;
	public int connectTimeout = 15000;
	public int socketTimeout = 15000;

	public void a(Context context) {
	}

	/** The object store's host name. */
	public void b(String host) {
		this.host = host;
	}

	public void a(a_2 acl) {
	}

	public void a(com.a.a.a.b.b.b authType) {
	}

	public void a(p tokenGenerator) {
		this.tokenGenerator = tokenGenerator;
	}

	public void a(long epochSeconds) {
	}

	public void a(com.a.a.a.b.b.c conf) {
		connectTimeout = conf.connectTimeout;
		socketTimeout = conf.socketTimeout;
	}

	public h a(String bucket) {
		return new h(bucket);
	}

	public i a(h bucket, String key) {
		return new i(this, bucket, key);
	}
}
