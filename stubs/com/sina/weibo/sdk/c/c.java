// Stand-in for the Weibo SDK (com.sina.weibo.sdk), which no registry serves: a failed Weibo call,
// under the obfuscated name the code uses.
package com.sina.weibo.sdk.c;

public class c extends RuntimeException {
	public c(String message) {
		super(message);
	}
}
