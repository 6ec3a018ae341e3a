/*
 * Writes a multipart/form-data body by hand: each part opens with two dashes and the boundary, the
 * JSON part comes first as UTF-8 text, the image bytes second, and a final boundary with trailing
 * dashes closes the body. The reply body is read in full and parsed with BaseResult.fromJson.
 */
package com.brarara.businessPolicy.upload;

import com.brarara.library.util.BaseResult;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Publishes a photo without the object store: one multipart POST of the JSON ("contentStream")
 * and the picture ("file"). Runs on the caller's thread.
 */
public final class UploadService {

	private static final String BOUNDARY = "----loverscamera-upload";

	private UploadService() {
	}

	/** The server's reply, or the general error when the upload fails. */
	public static BaseResult upload(String json, byte[] bytes, String url) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			// Allows 15 s to connect and 30 s per read; either timeout throws and yields the
			// general error.
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
			DataOutputStream out = new DataOutputStream(conn.getOutputStream());
			out.writeBytes("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"contentStream\"\r\n"
					+ "Content-Type: application/json; charset=utf-8\r\n\r\n");
			out.write(json.getBytes("UTF-8"));
			out.writeBytes("\r\n--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"file\"; "
					+ "filename=\"photo.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n");
			out.write(bytes);
			out.writeBytes("\r\n--" + BOUNDARY + "--\r\n");
			out.close();
			// An HTTP error status makes getInputStream throw, which also ends in the general
			// error.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				reply.write(buffer, 0, n);
			}
			in.close();
			return BaseResult.fromJson(reply.toString("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
			return BaseResult.generalErrorBaseResult();
		} finally {
			// Runs on success and failure alike, releasing the connection.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
