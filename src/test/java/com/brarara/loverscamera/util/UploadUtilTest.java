/*
 * Exercises UploadUtil against the Server test double. After init with an OSS config, a four-byte
 * file is uploaded under a fresh key and read back over HTTP from the service URL byte for byte.
 * The UploadUtil.download call is then made, and afterwards the same URL must answer 404.
 * Callbacks report into a blocking queue, so the test can wait up to ten seconds for each outcome.
 */
package com.brarara.loverscamera.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.brarara.loverscamera.Server;
import com.brarara.loverscamera.vo.UploadConfigVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class UploadUtilTest {

	@Test
	public void anUploadedPhotoIsServedUntilDeleted() throws Exception {
		// Server is started before init and before any request is made.
		Server.start();
		UploadConfigVo config = UploadConfigVo.parse("{uploadType:'oss',accessKeyID:'stand-in-key',"
				+ "accessKeySecret:'stand-in-secret',bucket:'loverscamera',uploadUrl:'files.example',"
				+ "serviceUrl:'http://files.example/loverscamera/'}");
		UploadUtil.init(RuntimeEnvironment.getApplication(), config);
		// Each step adds one word to the queue and each poll takes it out again, so two slots are
		// enough.
		final BlockingQueue<String> done = new ArrayBlockingQueue<String>(2);
		String key = "2015/06/01/" + UploadUtil.generateFileName() + ".jpg";
		byte[] photo = {1, 2, 3, 4};

		UploadUtil.uploadBytes(key, photo, "image/jpg", new com.a.a.a.b.a.i() {
			public void a(String k) { done.add("uploaded"); }
			public void a(String k, int current, int total) { }
			public void a(String k, com.a.a.a.b.b.e error) { done.add("failed"); }
		});
		// poll returns null after ten seconds without a callback, which fails the check just as a
		// reported failure would.
		assertEquals("uploaded", done.poll(10, TimeUnit.SECONDS));
		HttpURLConnection served = (HttpURLConnection) new URL(config.getServiceUrl() + key).openConnection();
		InputStream in = served.getInputStream();
		// The served body must be exactly the four uploaded bytes.
		assertArrayEquals(photo, in.readAllBytes());
		in.close();

		// Here only the single-String overload is counted as done, and it adds deleted.
		UploadUtil.download(key, new com.a.a.a.b.a.a_2() {
			public void a(String k) { done.add("deleted"); }
			public void a(String k, com.a.a.a.b.b.e error) { done.add("failed"); }
		});
		assertEquals("deleted", done.poll(10, TimeUnit.SECONDS));
		// getResponseCode returns 404 instead of throwing as getInputStream would, so the missing
		// file is checked by status code.
		assertEquals(404, ((HttpURLConnection) new URL(config.getServiceUrl() + key).openConnection()).getResponseCode());
	}
}
