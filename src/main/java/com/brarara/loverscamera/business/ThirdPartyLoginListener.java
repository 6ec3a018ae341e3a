/*
 * Handles the reply to loginWithThirdParty. It parses the JSON into a BaseResult and, on success,
 * converts the returned UserVo to a UserEntry. It then takes the nickname from the WeixinUserVo
 * given at construction, and replaces the stored user with that entry before reporting the
 * server's result. A refused login is passed through. A null reply or any exception gives the
 * general error.
 */
package com.brarara.loverscamera.business;

import com.brarara.library.util.BaseResult;
import com.brarara.library.util.BaseResultCallback;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.weixin.vo.WeixinUserVo;
import com.brarara.loverscamera.vo.UserVo;

import org.json.JSONObject;

class ThirdPartyLoginListener implements com.android.volley.Response.Listener {
	final UserBusiness business;
	final WeixinUserVo info;
	final BaseResultCallback callback;

	ThirdPartyLoginListener(UserBusiness business, WeixinUserVo info,
			BaseResultCallback callback) {
		this.business = business;
		this.info = info;
		this.callback = callback;
	}

	public void onResponse(JSONObject response) {
		try {
			if (response != null) {
				BaseResult br = BaseResult.fromJson(response.toString());
				if (br.isSuccess()) {
					UserVo vo = (UserVo) br.getData(new ThirdPartyLoginTypeToken(this).getType());
					UserEntry entry = vo.convert();
					// The third-party nickname overrides whatever name the server returned; if the
					// reply held no user, convert() or this line throws, and the catch reports the
					// general error.
					entry.nickname = info.nickname;
					if (vo != null) {
						business.clear();
						business.saveRecord(entry);
						if (callback != null) {
							callback.onResult(br);
						}
					}
				} else {
					if (callback != null) {
						callback.onResult(br);
					}
				}
			} else {
				if (callback != null) {
					callback.onResult(BaseResult.generalErrorBaseResult());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (callback != null) {
				callback.onResult(BaseResult.generalErrorBaseResult());
			}
		}
	}

	@Override
	public void onResponse(Object response) {
		onResponse((JSONObject) response);
	}
}
