package com.brarara.loverscamera.social.weibo.auth;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in Weibo user, read from Weibo's user profile.
 */
public class LoginResult {

	public String accessToken;
	public String userKey;
	public String nickname;
	/** "m", "f" or "n". */
	public String gender;
	public String preferredHeadIcon;
	public String fallbackHeadIcon;
	public String defaultHeadIcon;
	public String signature;

	/** Null when the text is no user profile. */
	public static LoginResult parse(String json) {
		try {
			JSONObject user = new JSONObject(json);
			LoginResult result = new LoginResult();
			result.userKey = user.optString("idstr");
			result.nickname = user.optString("screen_name");
			result.gender = user.optString("gender");
			result.preferredHeadIcon = user.optString("avatar_hd");
			result.fallbackHeadIcon = user.optString("avatar_large");
			result.defaultHeadIcon = user.optString("profile_image_url");
			result.signature = user.optString("description");
			return TextUtils.isEmpty(result.userKey) ? null : result;
		} catch (JSONException e) {
			return null;
		}
	}

	/** 1 for male, 0 for female and -1 otherwise, the codes GenderLabels uses. */
	public int getGender() {
		return "m".equals(gender) ? 1 : "f".equals(gender) ? 0 : -1;
	}

	@Override
	public String toString() {
		return "LoginResult{userKey=" + userKey + ", nickname=" + nickname + ", gender=" + gender + "}";
	}
}
