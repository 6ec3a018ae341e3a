package com.brarara.loverscamera.social.qq.login;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in QQ user, read from QQ's user profile.
 */
public class LoginResponse {

	public String userKey;
	public String accessToken;
	public String nickname;
	/** "男" or "女". */
	public String gender;
	public String headIcon;
	public String signature;
	public String province;
	public String city;

	/** Null when the text is no JSON. */
	public static LoginResponse parse(String json) {
		try {
			JSONObject user = new JSONObject(json);
			LoginResponse response = new LoginResponse();
			response.nickname = user.optString("nickname");
			response.gender = user.optString("gender");
			response.headIcon = user.optString("figureurl_qq_2", user.optString("figureurl_qq_1"));
			response.province = user.optString("province");
			response.city = user.optString("city");
			return response;
		} catch (JSONException e) {
			return null;
		}
	}
}
