/*
 * Parses the server's reply envelope with one shared Gson; parse failures become the ERROR result,
 * and data stays a JsonElement until a getData overload converts it.
 */
package com.brarara.library.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * The server's reply envelope: {"statusCode":"100","message":"...","data":...}. "100" is success.
 */
public class BaseResult {
	public static final String SUCCESS = "100";
	public static final String ERROR = "101";

	private static final Gson GSON = new Gson();

	private String statusCode;
	private String message;
	private JsonElement data;

	/**
	 * Never returns null: a throwing parse or a null parse result both give the general error
	 * whose message is "error".
	 */
	public static BaseResult fromJson(String json) {
		try {
			BaseResult result = GSON.fromJson(json, BaseResult.class);
			if (result != null) {
				return result;
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		return generalErrorBaseResult();
	}

	public static String toJson(Object object) {
		return GSON.toJson(object);
	}

	public static BaseResult generalErrorBaseResult() {
		return generalErrorBaseResult("error");
	}

	public static BaseResult generalErrorBaseResult(String msg) {
		BaseResult result = new BaseResult();
		result.statusCode = ERROR;
		result.message = msg;
		return result;
	}

	public static BaseResult generalSuccessBaseResult() {
		BaseResult result = new BaseResult();
		result.statusCode = SUCCESS;
		return result;
	}

	public boolean isSuccess() {
		// A null statusCode is a failure, since equals is called on the constant; "101" and any
		// other code also fail.
		return SUCCESS.equals(statusCode);
	}

	public String getStatusCode() {
		return statusCode;
	}

	/** The data as text: a JSON string's value, else the JSON text itself. */
	public Object getData() {
		if (data == null || data.isJsonNull()) {
			return null;
		}
		// Numbers and booleans also become text, e.g. 5 gives "5"; arrays and objects give compact
		// JSON.
		return data.isJsonPrimitive() ? data.getAsString() : data.toString();
	}

	public <T> T getData(Class<T> cls) {
		return GSON.fromJson(data, cls);
	}

	public <T> T getData(Type type) {
		return GSON.fromJson(data, type);
	}
}
