// Stand-in for the Weibo SDK (com.sina.weibo.sdk), which no registry serves: the authorisation
// listener, under the obfuscated name the code uses.
package com.sina.weibo.sdk.a;

import android.os.Bundle;

public interface c {
	/** Cancelled. */
	void a();

	/** Authorised: access_token, uid and expires_in. */
	void a(Bundle values);

	void a(com.sina.weibo.sdk.c.c e);
}
