/*
 * Holds the upload settings read from stored JSON and answers whether uploads use the object
 * store.
 */
package com.brarara.loverscamera.vo;

import com.google.gson.Gson;

/**
 * Where published photos go (CfgApp): with uploadType "oss" the bytes go to the object store at
 * uploadUrl, bucket, signed with the access key, and are then served under serviceUrl.
 */
public class UploadConfigVo {
	public String uploadType;
	public String accessKeyID;
	public String accessKeySecret;
	public String bucket;
	public String uploadUrl;
	public String serviceUrl;

	public String getServiceUrl() {
		return serviceUrl;
	}

	public boolean isOSS() {
		// The comparison ignores case, so "OSS" also matches; a null uploadType gives false rather
		// than throwing.
		return "oss".equalsIgnoreCase(uploadType);
	}

	/** The stored config, or null when there is none or it can't be read. */
	public static UploadConfigVo parse(String json) {
		try {
			// Gson signals malformed text with a RuntimeException subtype; it is printed and
			// swallowed here, so callers see only null.
			return new Gson().fromJson(json, UploadConfigVo.class);
		} catch (RuntimeException e) {
			e.printStackTrace();
			return null;
		}
	}
}
