// Stand-in for the Weibo SDK (com.sina.weibo.sdk), which no registry serves: the listener of a
// Weibo request, under the obfuscated name the code uses.
package com.sina.weibo.sdk.net;

public interface i {
	void a(String response);

	void a(com.sina.weibo.sdk.c.c e);
}
