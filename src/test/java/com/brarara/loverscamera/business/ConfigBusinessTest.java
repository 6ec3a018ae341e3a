package com.brarara.loverscamera.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brarara.library.util.BaseResult;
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
		Server.start();
		ConfigBusiness config = ((DataProvider) RuntimeEnvironment.getApplication()).getDataAccess();
		final BaseResult[] reply = new BaseResult[1];
		config.fetchConfig(result -> reply[0] = result);
		Server.await(() -> reply[0] != null);

		assertTrue(reply[0].isSuccess());
		UploadConfigVo stored = UploadConfigVo.parse(config.getValue("key_cfg_loverscamera"));
		assertTrue(stored.isOSS());
		assertEquals("http://files.example/loverscamera/", stored.getServiceUrl());
	}
}
