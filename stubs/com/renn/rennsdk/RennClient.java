// Stand-in for the Renren SDK (com.renn.rennsdk), which no registry serves, playing Renren without a
// network. Sign-in answers "cancelled" unless a test's own call to setIdentity gives the user it
// signs in; a photo is published when the user is signed in and its file can be read.
package com.renn.rennsdk;

import android.app.Activity;
import android.content.Context;

import java.io.File;

public class RennClient {

	private static String identity;
	private static RennClient instance;
	private static long lastPhotoId;

	private String userId;

	/** The signed-in user's id; null answers "cancelled". */
	public static void setIdentity(String id) {
		identity = id;
	}

	public static synchronized RennClient getInstance(Context context) {
		if (instance == null) {
			instance = new RennClient();
		}
		return instance;
	}

	public void init(String appId, String apiKey, String secretKey) {
	}

	public boolean isLogin() {
		return userId != null;
	}

	public void login(Activity activity, d_2 listener) {
		userId = identity;
		if (userId == null) {
			listener.b();
		} else {
			listener.a();
		}
	}

	public void publishPhoto(String path, String description, i listener) {
		if (userId == null) {
			listener.a("NOT_LOGIN", "not signed in");
		} else if (path == null || !new File(path).canRead()) {
			listener.a("INVALID_PHOTO", "photo not readable");
		} else {
			listener.a(new m("{\"id\":" + (++lastPhotoId) + ",\"ownerId\":\"" + userId + "\"}"));
		}
	}
}
