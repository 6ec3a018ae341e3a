/*
 * Performs remote web-service calls. call assembles a request from the namespace, method name and
 * ordered parameters, optionally with a named header element, sends it to serverUrl and returns
 * the first child of the reply as a string. Wrappers add a fixed credential header, parse the
 * string into a BaseResult, or run the work on ThreadPoolUtils and pass the result to a callback.
 * Static fields hold the timeout, dotNet and debug settings, which are read at each call.
 */
package com.brarara.camerabox;

import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SoapUtil {
	private static boolean debug = false;
	private static boolean dotNet = true;
	/**
	 * Milliseconds, read at each call; setTimeOut takes seconds, and restore resets this to 60000.
	 */
	public static int timeOut = 90000;
	private static String TAG = "SoapUtil";
	
	public static void asynCallReturnBaseResult(final String nameSpace,
			final String serverUrl, final String methodName,
			final LinkedHashMap<String, Object> params,
			final ObserverCallBack back) {
		// With a null callback nothing runs. The callback fires from inside the submitted task; if
		// scheduling throws, it gets generalErrorBaseResult at once on the calling thread.
		if (back != null) {
			try {
				ThreadPoolUtils.execute(new Runnable() {
					@Override
					public void run() {
						BaseResult b=callReturnBaseResult(nameSpace, serverUrl, methodName, params);
						back.back(b);
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
				back.back(BaseResult.generalErrorBaseResult());
			}
		}
	}

	public static void asynCallReturnBaseResult(final String nameSpace,
			final String serverUrl, final String methodName,
			final LinkedHashMap<String, Object> params,
			final ObserverCallBackString back) {
		if (back != null) {
			try {
				ThreadPoolUtils.execute(new Runnable() {
					@Override
					public void run() {
						// No header parameters are passed, so no header element is attached even
						// though a header name is given.
						String b=call(nameSpace, serverUrl, methodName, params,"GYWebServiceSoapHeader", null);
						back.back(b);
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
				// A null exception message arrives as the string "null".
				back.back(""+e.getMessage());
			}
		}

	}

	public static String call(String nameSpace, String serverUrl,
			String methodName, LinkedHashMap<String, Object> params,
			String soapHeadeName, Map<String, String> headParams) {
		return call(nameSpace, serverUrl, methodName, params, soapHeadeName,
				headParams, SoapUtil.timeOut, dotNet, debug);
	}

	public static String call(String nameSpace, String serverUrl,
			String methodName, LinkedHashMap<String, Object> params,
			String soapHeadeName, Map<String, String> headParams, int timeOutMillis) {
		return call(nameSpace, serverUrl, methodName, params, soapHeadeName,
				headParams, timeOutMillis, dotNet, debug);
	}

	public static String call(String nameSpace, String serverUrl,
			String methodName, LinkedHashMap<String, Object> params,
			String soapHeadeName, Map<String, String> headParams,int timeOutMillis,boolean dotNet, boolean debug) {
		String result;
		try {
			if(debug) {
				Log.e(TAG, "nameSpace="+nameSpace+", serverUrl="+serverUrl+", methodName="+methodName+", soapHeadeName="+soapHeadeName);
			}
			// The header is built only when both a header name and a non-empty headParams map are
			// given. It is one element named soapHeadeName, with one child per entry, named by the
			// entry's key and given its value.
			org.d.b.a_2[] header = null;
			if (soapHeadeName != null && headParams != null
					&& !headParams.isEmpty()) {
				header = new org.d.b.a_2[] { new org.d.b.a_2()
						.a(nameSpace, soapHeadeName) };
				for (Map.Entry<String, String> headEntry : headParams.entrySet()) {
					final org.d.b.a_2 element = new org.d.b.a_2()
							.a(nameSpace, headEntry.getKey());
					element.a(4, headEntry.getValue());
					header[0].a(2, element);
					if(debug) {
						// header values may hold credentials
						Log.e(TAG, headEntry.getKey()+"=***");
					}
				}
			}

			// Joins the strings directly: nameSpace "ns/" and methodName "Login" give "ns/Login".
			String soapApi =  nameSpace + methodName;
			org.c.a.i rpc = new org.c.a.i(nameSpace, methodName);
			if (params != null) {
				// Parameters are added in the LinkedHashMap's insertion order.
				for (Map.Entry<String, Object> entry : params.entrySet()) {
					rpc.b(entry.getKey(), entry.getValue());
					try {
						if(debug) {
							// A non-String value makes this cast throw; the catch only prints the
							// exception, and the parameter has already been added.
							Log.e(TAG, entry.getKey()+" = "+(String)entry.getValue());
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			org.c.a.k soapEnvelope = new org.c.a.k(
					110);
			if (header != null) {
				soapEnvelope.d = header;
			}
			soapEnvelope.p = dotNet;
			soapEnvelope.a(rpc);

			org.c.a.g headSE = new org.c.a.g();
			headSE.a(soapEnvelope);

			Object resultObj = null;
			org.c.b.a_2 httpTransportSE = new org.c.b.a_2(
					serverUrl, timeOutMillis);
			httpTransportSE.d = debug;
			httpTransportSE.a(soapApi, soapEnvelope);
			resultObj = soapEnvelope.a;

			org.c.a.i soapReturnObj = (org.c.a.i) resultObj;
			// Any failure along the way, including a resultObj that is not of the expected type,
			// ends in the catch and yields BaseResult.generalErrorResult().
			result = soapReturnObj.c_(0).toString();
			if (debug) {
				Log.e(TAG, result);
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = BaseResult.generalErrorResult();
		}
		return result;
	}

	/**
	 * Like call, but always sends the fixed credential header under GYWebServiceSoapHeader.
	 */
	public static String callDefault(String nameSpace, String serverUrl,
			String methodName, LinkedHashMap<String, Object> params) {
		Map<String, String> header = new HashMap<String, String>();
		header.put("UserID", "admin");
		header.put("UserPWD", "YOUR_PASSWORD");
		return SoapUtil.call(nameSpace, serverUrl, methodName, params,
				"GYWebServiceSoapHeader", header);
	}

	public static BaseResult callReturnBaseResult(String nameSpace, String serverUrl, String methodName,
			LinkedHashMap<String, Object> params) {
		try {
			Map<String, String> header = new HashMap<String, String>();
			header.put("UserID", "admin");
			header.put("UserPWD", "YOUR_PASSWORD");
			String json = SoapUtil.call(nameSpace, serverUrl, methodName, params,
					"GYWebServiceSoapHeader", header);
			// Parse failures are caught and turned into generalErrorBaseResult instead of reaching
			// the caller as an exception.
			return BaseResult.fromJson(json);
		} catch (Exception e) {
			e.printStackTrace();
			return BaseResult.generalErrorBaseResult();
		}
	}

	public static BaseResult callReturnBaseResult(String nameSpace,
			String serverUrl, String methodName,
			LinkedHashMap<String, Object> params, String soapHeadName,
			Map<String, String> headParams) {
		try {
			String json = SoapUtil.call(nameSpace, serverUrl, methodName, params,
					soapHeadName, headParams);
			if(debug) {
				Log.e(TAG, json);
			}
			return BaseResult.fromJson(json);
		} catch (Exception e) {
			e.printStackTrace();
			return BaseResult.generalErrorBaseResult();
		}
	}

	public static void debug(boolean isDebug) {
		SoapUtil.debug = isDebug;
	}

	public static void restore() {
		SoapUtil.debug = false;
		SoapUtil.dotNet = true;
		SoapUtil.timeOut = 60000;
	}

	public static void setDotNet(boolean dotNet) {
		SoapUtil.dotNet = dotNet;
	}

	public SoapUtil setTimeOut(int seconds) {
		// Converts seconds to milliseconds for every later call: 30 gives 30000. The instance is
		// returned only for chaining.
		SoapUtil.timeOut = seconds * 1000;
		return this;
	}
}
