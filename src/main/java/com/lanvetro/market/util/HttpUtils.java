/*
 * Sends a form as a URL-encoded UTF-8 POST on a new DefaultHttpClient for each call. It returns
 * the body as a string only for status 200; any other status throws an Exception naming the code,
 * e.g. "StatusCode is 404".
 */
package com.lanvetro.market.util;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class HttpUtils {
	public static String postForm(List<? extends NameValuePair> params, String url) throws Exception {
		HttpPost httpRequest = new HttpPost(url);
		httpRequest.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
		HttpResponse httpResponse = new DefaultHttpClient().execute(httpRequest);
		int statusCode = httpResponse.getStatusLine().getStatusCode();
		if(statusCode==HttpStatus.SC_OK){
			String result = EntityUtils.toString(httpResponse.getEntity());
			return result;
		}else{
			throw new Exception("StatusCode is "+statusCode);
		}
	}
}
