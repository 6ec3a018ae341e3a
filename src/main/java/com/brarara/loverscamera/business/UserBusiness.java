/*
 * Manages the locally stored user record and the network calls that create, refresh or update it.
 * Each request method starts from the JSON of BasicInfo.toJson() and adds call-specific fields. It
 * nests that text under contentStream beside dataType, then hands a Volley request to
 * CacheDirs.addRequest. The reply arrives later on the paired listener, which for the login and
 * profile calls clears the user table and saves the returned user through clear and saveRecord.
 * Errors while building a request reach the callback at once as the general error, while null
 * required arguments return without calling it.
 */
package com.brarara.loverscamera.business;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.brarara.businessPolicy.info.BasicInfo;
import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.library.util.CacheDirs;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.orm.BaseEntity;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.social.qq.login.LoginResponse;
import com.brarara.loverscamera.social.qq.login.LoginSession;
import com.brarara.loverscamera.weixin.vo.WeixinUserVo;
import com.brarara.loverscamera.social.weibo.auth.LoginResult;
import com.brarara.loverscamera.social.weibo.auth.SinaWeiboHelper;
import com.brarara.loverscamera.label.GenderLabels;

import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * Uses the context and database fields inherited from BaseDao.
 */
public class UserBusiness extends BaseDao {
	public UserBusiness(Activity context) {
		super(context);
	}

	@Override
	public long saveRecord(BaseEntity params) {
		long id = 0;
		database.beginTransaction();
		id = UserEntry.SCHEMA.insert(database, params);
		database.setTransactionSuccessful();
		database.endTransaction();
		return id;
	}

	@Override
	public boolean updateByKey(String primarykey, BaseEntity up) {
		return UserEntry.SCHEMA.query(database, primarykey, up);
	}

	@Override
	public void clear() {
		try {
			database.beginTransaction();
			UserEntry.SCHEMA.deleteAll(database);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			database.setTransactionSuccessful();
			database.endTransaction();
		}
	}

	/**
	 * Builds a login payload from a LoginResult with usertype "1" and empty province and city.
	 * When both other avatar fields are empty, headIcon is defaultHeadIcon, even if that is empty
	 * too. The reply goes to UserEntryResponseListener and UserEntryErrorListener.
	 */
	public void loginWithProfile(LoginResult result,
			BaseResultCallback callback) {
		try {
			LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
			BasicInfo info = new BasicInfo(context);
			JSONObject contents = new JSONObject(info.toJson());
			contents.put("userkey", result.userKey);
			contents.put("usertype", "1");
			contents.put("nickname", result.nickname);
			// Concatenating with "" sends the gender as text, so a value of 2 goes out as "2".
			contents.put("sex", "" + result.getGender());
			// first non-empty avatar URL
			contents.put(
					"headIcon",
					TextUtils.isEmpty(result.preferredHeadIcon) ? (TextUtils
							.isEmpty(result.fallbackHeadIcon) ? result.defaultHeadIcon : result.fallbackHeadIcon)
							: result.preferredHeadIcon);
			// TextUtils.isEmpty treats null and "" alike, so either one is replaced by the app's
			// default signature string resource.
			contents.put(
					"sign",
					TextUtils.isEmpty(result.signature) ? context
							.getString(R.string.label_default_signature)
							: result.signature);
			contents.put("prov", "");
			contents.put("city", "");
			contents.put("accessToken", result.accessToken);
			params.put("dataType", "love");
			// The fields above become one JSON string under contentStream. replaceAll strips every
			// backslash from it, so an escaped slash such as \/ in an avatar URL is sent as /.
			params.put("contentStream",
					contents.toString().replaceAll("\\\\", ""));
			// A new request and listener pair is built per call, and the listeners keep this
			// UserBusiness and the callback until Volley delivers the reply.
			UserEntryRequest request = new UserEntryRequest(this,
					"http://app.snapshare.example/loginServlet",
					new JSONObject(params), new UserEntryResponseListener(this,
							callback), new UserEntryErrorListener(this, callback));
			CacheDirs.addRequest(context, request);
		} catch (Exception e) {
			e.printStackTrace();
			if (callback != null) {
				callback.onResult(BaseResult.generalErrorBaseResult());
			}
		}
	}

	/**
	 * Same payload shape for an account LoginResponse with usertype "3". Gender text goes through
	 * GenderLabels.parseGender, province and city come from the response, and the reply goes to
	 * UserInfoResponseListener and UserInfoErrorListener.
	 */
	public void loginWithAccount(LoginResponse response,
			BaseResultCallback callback) {
		try {
			LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
			BasicInfo info = new BasicInfo(context);
			JSONObject contents = new JSONObject(info.toJson());
			contents.put("userkey", response.userKey);
			contents.put("usertype", "3");
			contents.put("nickname", response.nickname);
			contents.put("sex", ""
					+ GenderLabels.parseGender(response.gender));
			contents.put("headIcon", response.headIcon);
			contents.put(
					"sign",
					TextUtils.isEmpty(response.signature) ? context
							.getString(R.string.label_default_signature)
							: response.signature);
			contents.put("prov", response.province);
			contents.put("city", response.city);
			contents.put("accessToken", response.accessToken);
			params.put("dataType", "love");
			params.put("contentStream",
					contents.toString().replaceAll("\\\\", ""));
			UserInfoRequest request = new UserInfoRequest(this,
					"http://app.snapshare.example/loginServlet",
					new JSONObject(params), new UserInfoResponseListener(this,
							callback), new UserInfoErrorListener(this, callback));
			CacheDirs.addRequest(context, request);
		} catch (Exception e) {
			e.printStackTrace();
			if (callback != null) {
				callback.onResult(BaseResult.generalErrorBaseResult());
			}
		}
	}

	/**
	 * Payload for a WeixinUserVo with usertype "4", always the default signature and empty
	 * province and city. The vo is also passed to ThirdPartyLoginListener so the saved entry gets
	 * its nickname.
	 */
	public void loginWithThirdParty(WeixinUserVo vo,
			BaseResultCallback callback) {
		try {
			LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
			BasicInfo info = new BasicInfo(context);
			JSONObject contents = new JSONObject(info.toJson());
			contents.put("userkey", vo.openId);
			contents.put("usertype", "4");
			contents.put("nickname", vo.nickname);
			contents.put("sex", "" + vo.sex);
			contents.put("headIcon", vo.headImgUrl);
			contents.put("sign", context
					.getString(R.string.label_default_signature));
			contents.put("prov", "");
			contents.put("city", "");
			contents.put("accessToken", vo.accessToken);
			params.put("dataType", "love");
			params.put("contentStream",
					contents.toString().replaceAll("\\\\", ""));
			ThirdPartyLoginRequest request = new ThirdPartyLoginRequest(this,
					"http://app.snapshare.example/loginServlet",
					new JSONObject(params), new ThirdPartyLoginListener(this,
							vo, callback), new ThirdPartyLoginErrorListener(
							this, callback));
			CacheDirs.addRequest(context, request);
		} catch (Exception e) {
			e.printStackTrace();
			if (callback != null) {
				callback.onResult(BaseResult.generalErrorBaseResult());
			}
		}
	}

	/**
	 * Re-sends a stored UserEntry's fields to the login URL, and ProfileLoginListener then
	 * replaces the stored user with the reply's. A null entry returns without calling the
	 * callback.
	 */
	public void loginWithEntry(UserEntry entry, BaseResultCallback callback) {
		if (entry == null) {
			return;
		}
		try {
			LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
			BasicInfo info = new BasicInfo(context);
			JSONObject contents = new JSONObject(info.toJson());
			contents.put("userkey", entry.userkey);
			contents.put("usertype", entry.usertype);
			contents.put("nickname", entry.nickname);
			contents.put("headIcon", entry.headUrl);
			contents.put("sign", entry.signature);
			contents.put("sex", "" + entry.gender);
			// String concatenation turns a null province or city into the text "null" instead of
			// leaving the key out.
			contents.put("prov", "" + entry.province);
			contents.put("city", "" + entry.city);
			// The access token is sent as "" when null or empty, so the key is always present in
			// this payload.
			contents.put("accessToken",
					TextUtils.isEmpty(entry.accessToken) ? ""
							: entry.accessToken);
			params.put("dataType", "love");
			params.put("contentStream",
					contents.toString().replaceAll("\\\\", ""));
			ProfileLoginRequest request = new ProfileLoginRequest(this,
					"http://app.snapshare.example/loginServlet",
					new JSONObject(params), new ProfileLoginListener(this,
							callback), new ProfileLoginErrorListener(this,
							callback));
			CacheDirs.addRequest(context, request);
		} catch (Exception e) {
			e.printStackTrace();
			if (callback != null) {
				callback.onResult(BaseResult.generalErrorBaseResult());
			}
		}
	}

	/**
	 * Sends the full profile, including age, love status, start date and the fan, concern and
	 * photo counts, to the modify-profile URL. EntryLoginListener handles the reply and, on
	 * success, replaces the stored user with the server's copy. A null entry returns silently.
	 */
	public void modifyProfile(UserEntry entry, BaseResultCallback callback) {
		if (entry == null) {
			return;
		}
		try {
			LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
			BasicInfo info = new BasicInfo(context);
			JSONObject contents = new JSONObject(info.toJson());
			contents.put("userkey", entry.userkey);
			contents.put("usertype", entry.usertype);
			contents.put("nickname", entry.nickname);
			contents.put("headIcon", entry.headUrl);
			contents.put("sign", entry.signature);
			contents.put("sex", "" + entry.gender);
			contents.put("age", "" + entry.age);
			contents.put("prov", "" + entry.province);
			contents.put("city", "" + entry.city);
			contents.put("lovestatus", "" + entry.loverStatus);
			contents.put("LoveStartdate", "" + entry.loverStartTime);
			contents.put("Fans", "" + entry.fans);
			contents.put("concern", "" + entry.concerns);
			contents.put("photo", "" + entry.photos);
			// JSONObject.put with a null value removes the key, so a null access token is left out
			// of this payload.
			contents.put("accessToken", entry.accessToken);
			params.put("dataType", "love");
			// Unlike the other builders, this contentStream keeps its backslashes, so escaped
			// characters reach the server as org.json wrote them.
			params.put("contentStream", contents.toString());
			ModifyProfileRequest request = new ModifyProfileRequest(this,
					"http://app.snapshare.example/ModifyProfile",
					new JSONObject(params), new EntryLoginListener(this,
							callback), new EntryLoginErrorListener(this,
							callback));
			CacheDirs.addRequest(context, request);
		} catch (Exception e) {
			e.printStackTrace();
			if (callback != null) {
				callback.onResult(BaseResult.generalErrorBaseResult());
			}
		}
	}

	/**
	 * Sends userID and visitorID to the follow-fans URL, and PayAttentionListener only forwards
	 * the reply, so nothing local changes. A null id returns without calling the callback, and
	 * build failures report a general error carrying the exception message.
	 */
	public void payAttentionToFans(String userId, String visitorId,
			BaseResultCallback callback) {
		if (userId == null || visitorId == null) {
			return;
		}
		try {
			LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
			BasicInfo info = new BasicInfo(context);
			JSONObject contents = new JSONObject(info.toJson());
			contents.put("userID", userId);
			contents.put("visitorID", visitorId);
			params.put("dataType", "love");
			params.put("contentStream",
					contents.toString().replaceAll("\\\\", ""));
			PayAttentionRequest request = new PayAttentionRequest(this,
					"http://app.snapshare.example/PayAttentioToFans", new JSONObject(
							params),
					new PayAttentionListener(this, callback),
					new PayAttentionErrorListener(this, callback));
			CacheDirs.addRequest(context, request);
		} catch (Exception e) {
			e.printStackTrace();
			if (callback != null) {
				callback.onResult(BaseResult.generalErrorBaseResult(e.getMessage()));
			}
		}
	}

	/**
	 * Same payload and null rules as payAttentionToFans, aimed at the home-page URL. The finished
	 * contentStream is logged at error level before sending, and ViewHomePageListener forwards the
	 * parsed reply.
	 */
	public void viewHomePage(String userId, String visitorId,
			BaseResultCallback callback) {
		if (userId == null || visitorId == null) {
			return;
		}
		try {
			LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
			BasicInfo info = new BasicInfo(context);
			JSONObject contents = new JSONObject(info.toJson());
			contents.put("userID", userId);
			contents.put("visitorID", visitorId);
			params.put("dataType", "love");
			String contentStream = contents.toString().replaceAll("\\\\", "");
			params.put("contentStream", contentStream);
			Log.e("UserBusiness", contentStream);
			ViewHomePageRequest request = new ViewHomePageRequest(this,
					"http://app.snapshare.example/ViewHomePage",
					new JSONObject(params), new ViewHomePageListener(this,
							callback), new ViewHomePageErrorListener(this,
							callback));
			CacheDirs.addRequest(context, request);
		} catch (Exception e) {
			e.printStackTrace();
			if (callback != null) {
				callback.onResult(BaseResult.generalErrorBaseResult(e.getMessage()));
			}
		}
	}

	public UserEntry getLoginUser() {
		UserEntry user = new UserEntry();
		// SCHEMA.query fills the new entry from a row matching the where text and reports whether
		// one matched; with no row having loginstatus 0, the method returns null.
		boolean has = UserEntry.SCHEMA.query(database, " 1 = 1 AND loginstatus= 0 ",
				user);
		return has ? user : null;
	}

	public UserEntry getFirstUser() {
		UserEntry user = new UserEntry();
		// The always-true condition 1 = 1 lets any stored row qualify, whatever its loginstatus;
		// an empty table gives null.
		boolean has = UserEntry.SCHEMA.query(database, " 1 = 1 ", user);
		return has ? user : null;
	}

	public boolean hasLoginUser() {
		// Runs the full loginstatus query and discards the loaded entry, keeping only whether a
		// row matched.
		return getLoginUser() != null;
	}

	public void reset() {
		// The steps run in order inside one try, so an exception from SinaWeiboHelper.clear or
		// LoginSession.clear skips the later steps, including emptying the user table, and is only
		// printed.
		try {
			SinaWeiboHelper.clear(context);
			LoginSession.clear(context);
			clear();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
