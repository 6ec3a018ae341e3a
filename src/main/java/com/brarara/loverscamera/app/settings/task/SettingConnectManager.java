/*
 * Sends one settings request through Volley and reports the outcome to a listener. asynFaq starts
 * from the device's base info JSON and overlays the caller's query entries. It wraps the result as
 * a string under contentStream and queues the request, and the response callback decides success
 * from the server's result flag.
 */
package com.brarara.loverscamera.app.settings.task;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.brarara.albumsdk.app.AlbumSdkLog;
import com.brarara.businessPolicy.info.BasicInfo;
import com.brarara.library.util.BaseResult;
import com.brarara.library.util.CacheDirs;

import java.util.LinkedHashMap;

import org.json.JSONObject;

public class SettingConnectManager {
	private static final String TAG = "SettingConnectManager";
	
	public static void asynFaq(Context context,String protocol,
			LinkedHashMap<String, String> querMap,
			final OnSettingConnectListener listener) {
		try {
			LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
			BasicInfo basicInfoMentity = new BasicInfo(context);
			// Entries from querMap overwrite base-info keys of the same name, and a null map sends
			// the base info alone.
			JSONObject jsonobj = new JSONObject(basicInfoMentity.getBaseInfo());
			if (querMap != null) 
				for (String key : querMap.keySet()) 
					jsonobj.put(key, querMap.get(key));
			
			params.put("contentStream", jsonobj.toString());
			// Because the body is non-null, Volley sends this as a POST to the protocol URL.
			JsonObjectRequest request = new JsonObjectRequest(protocol,
					new JSONObject(params),
					new Response.Listener<JSONObject>() {

						@Override
						public void onResponse(JSONObject obj) {
							AlbumSdkLog.debug("asynFAQ", obj.toString());
							if (listener == null)
								return;

							BaseResult result = BaseResult.fromJson(obj
									.toString());
							if (result.isSuccess()) 
								listener.onSucess(obj);
							 else 
								listener.onFailed();
						}
						
					}, new Response.ErrorListener() {
						// Network failures are only logged, so the listener hears neither onSucess
						// nor onFailed.
						@Override
						public void onErrorResponse(VolleyError error) {
							AlbumSdkLog.debug("asynFAQ", error.toString());
						}
					});
			CacheDirs.addRequest(context, request);
		} catch (Exception e) {
			AlbumSdkLog.error(TAG, "asynFaq",e);
		}
	}

	public interface OnSettingConnectListener {
		void onSucess(JSONObject obj);
		void onFailed();
	}

}
