// Stand-in for the Renren SDK (com.renn.rennsdk), which no registry serves: the listener of a
// Renren call, under the obfuscated name the code uses.
package com.renn.rennsdk;

public interface i {
	void a(String errorCode, String message);

	void a(m response);
}
