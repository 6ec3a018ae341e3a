package com.a.a.a.b.b;

/* Stand-in for the Aliyun OSS Android SDK 1.x (obfuscated name kept): ClientConfiguration. */
public class c {
	public int connectTimeout = 15000;
	public int socketTimeout = 15000;
	public int maxConcurrentTasks = 5;

	public void a(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}

	public void b(int socketTimeout) {
		this.socketTimeout = socketTimeout;
	}

	public void c(int maxConcurrentTasks) {
		this.maxConcurrentTasks = maxConcurrentTasks;
	}
}
