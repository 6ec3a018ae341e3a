package com.a.a.a.b.d;

import android.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/* Stand-in for the Aliyun OSS Android SDK 1.x (obfuscated name kept): OSSToolKit. */
public final class b {

	/** "OSS " + access key id + ":" + Base64(HmacSHA1(secret, content)). */
	public static String a(String accessKeyId, String accessKeySecret, String content) {
		try {
			Mac mac = Mac.getInstance("HmacSHA1");
			mac.init(new SecretKeySpec(accessKeySecret.getBytes("UTF-8"), "HmacSHA1"));
			byte[] signature = mac.doFinal(content.getBytes("UTF-8"));
			return "OSS " + accessKeyId + ":" + Base64.encodeToString(signature, Base64.NO_WRAP);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
