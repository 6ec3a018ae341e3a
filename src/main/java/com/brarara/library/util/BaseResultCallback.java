/*
 * Single-method callback through which callers receive a BaseResult.
 */
package com.brarara.library.util;

/**
 * Receives the parsed reply of a server call, or the general error.
 */
public interface BaseResultCallback {
	void onResult(BaseResult result);
}
