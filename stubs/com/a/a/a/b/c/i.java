package com.a.a.a.b.c;

import com.a.a.a.b.b.e;
import com.a.a.a.b.b_2;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/*
 * Stand-in for the Aliyun OSS Android SDK 1.x (obfuscated name kept): OSSData, one object of a
 * bucket. Upload and delete run in the background as signed PUT and DELETE requests to
 * http://<host>/<bucket>/<key> and report to the callback on that thread.
 */
public class i {
	private final b_2 service;
	private final h bucket;
	private final String key;
	private byte[] data;
	private String type;

	public i(b_2 service, h bucket, String key) {
		this.service = service;
		this.bucket = bucket;
		this.key = key;
	}

	public void a(byte[] data, String type) {
		this.data = data;
		this.type = type;
	}

	/** Uploads the data in the background. */
	public void a(final com.a.a.a.b.a.i callback) {
		new Thread() {
			@Override
			public void run() {
				try {
					send("PUT");
					callback.a(key, data.length, data.length);
					callback.a(key);
				} catch (Exception ex) {
					callback.a(key, new e(ex.getMessage(), ex));
				}
			}
		}.start();
	}

	/** Deletes the object in the background. */
	public void a(final com.a.a.a.b.a.a_2 callback) {
		new Thread() {
			@Override
			public void run() {
				try {
					send("DELETE");
					callback.a(key);
				} catch (Exception ex) {
					callback.a(key, new e(ex.getMessage(), ex));
				}
			}
		}.start();
	}

	private void send(String method) throws Exception {
		String resource = "/" + bucket.name + "/" + key;
		SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		String date = format.format(new Date());
		String contentType = "PUT".equals(method) ? type : "";
		HttpURLConnection conn = (HttpURLConnection) new URL("http://" + service.host + resource)
				.openConnection();
		conn.setConnectTimeout(service.connectTimeout);
		conn.setReadTimeout(service.socketTimeout);
		conn.setRequestMethod(method);
		conn.setRequestProperty("Date", date);
		if (service.tokenGenerator != null) {
			conn.setRequestProperty("Authorization",
					service.tokenGenerator.a(method, "", contentType, date, "", resource));
		}
		if ("PUT".equals(method)) {
			conn.setRequestProperty("Content-Type", contentType);
			conn.setDoOutput(true);
			OutputStream out = conn.getOutputStream();
			out.write(data);
			out.close();
		}
		int code = conn.getResponseCode();
		conn.disconnect();
		if (code / 100 != 2) {
			throw new java.io.IOException(method + " " + resource + ": HTTP " + code);
		}
	}
}
