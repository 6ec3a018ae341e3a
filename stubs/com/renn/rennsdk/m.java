// Stand-in for the Renren SDK (com.renn.rennsdk), which no registry serves: the answer of a Renren
// call, under the obfuscated name the code uses.
package com.renn.rennsdk;

public class m {
	public final String body;

	public m(String body) {
		this.body = body;
	}
}
