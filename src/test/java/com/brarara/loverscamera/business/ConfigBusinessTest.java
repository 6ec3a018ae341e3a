/*
 * Checks that fetchConfig on the application's data access stores the upload config under
 * key_cfg_loverscamera, and that the stored value parses back as an OSS setup with the expected
 * service URL.
 */
package com.brarara.loverscamera.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarara.loverscamera.DataProvider;
import com.brarara.loverscamera.Server;
import com.brarara.loverscamera.vo.UploadConfigVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigBusinessTest {

	@Test
	public void fetchConfigStoresTheUploadConfig() throws Exception {
		// The application object must implement DataProvider; its data access is the
		// ConfigBusiness under test.
		ConfigBusiness config = ((DataProvider) RuntimeEnvironment.getApplication()).getDataAccess();

		assertTrue(Server.call(config::fetchConfig).isSuccess());
		UploadConfigVo stored = UploadConfigVo.parse(config.getValue("key_cfg_loverscamera"));
		assertTrue(stored.isOSS());
		assertEquals("http://files.example/loverscamera/", stored.getServiceUrl());
	}
}
