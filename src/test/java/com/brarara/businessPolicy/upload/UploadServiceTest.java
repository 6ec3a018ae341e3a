/*
 * Round-trips an upload through StubServer. A JSON body with a user key, object id and content,
 * together with raw bytes, is posted to the release address. The reply's data is a URL, and what
 * it serves must equal the uploaded bytes exactly. A second post with an empty JSON object must
 * get status code "101" instead.
 */
package com.brarara.businessPolicy.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarara.library.util.BaseResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UploadServiceTest {

	@Test
	public void aReleasedPhotoIsStoredAndServed() throws Exception {
		StubServer.start();
		byte[] photo = {(byte) 0xff, (byte) 0xd8, 13, 10, 45, 45, 0};

		BaseResult result = UploadService.upload("{\"userkey\":\"u1\",\"objId\":\"a2\",\"content\":\"ours\"}",
				photo, "http://app.example/ThemeRelease");

		assertTrue(result.isSuccess());
		InputStream in = new URL(result.getData(String.class)).openStream();
		assertArrayEquals(photo, in.readAllBytes());
		in.close();
		assertEquals("101", UploadService.upload("{}", photo, "http://app.example/ThemeRelease").getStatusCode());
	}
}
