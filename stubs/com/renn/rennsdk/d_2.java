// Stand-in for the Renren SDK (com.renn.rennsdk), which no registry serves: the sign-in listener,
// under the obfuscated name the code uses.
package com.renn.rennsdk;

public interface d_2 {
	/** Signed in. */
	void a();

	/** Cancelled. */
	void b();
}
