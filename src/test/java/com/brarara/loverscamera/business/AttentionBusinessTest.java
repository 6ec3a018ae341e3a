/*
 * Checks that pulling the attention feed stores rows and records a non-empty mark, and that a
 * later pull drops a row the server has since deleted. A post is published through
 * ActivityThemeRepository, pulled, found by its content, deleted through the deleteRelease
 * endpoint and pulled again. Every request goes through Server.call and must report success.
 */
package com.brarara.loverscamera.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brarara.loverscamera.Server;
import com.brarara.loverscamera.entry.AttentionEntry;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
public class AttentionBusinessTest {

	@Test
	public void pullStoresRowsAndMarkAndDropsRowsDeletedOnTheServer() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		AttentionBusiness feed = new AttentionBusiness(app);
		JSONObject post = new JSONObject().put("userkey", "u3").put("publishType", "key_from_attention")
				.put("content", "to delete").put("url", "http://files.example/loverscamera/tmp.jpg");
		assertTrue(Server.call(cb -> new ActivityThemeRepository(app).releaseOssTheme(post, cb)).isSuccess());

		assertTrue(Server.call(cb -> feed.pullNewer(cb, "")).isSuccess());
		assertNotEquals("{}", feed.getMark());
		int pulled = feed.count();
		String id = null;
		// The loop keeps the attentionId of the last row whose content is the text to delete; id
		// stays null if no row matches.
		for (AttentionEntry entry : feed.findRecent(pulled)) {
			id = "to delete".equals(entry.content) ? entry.attentionId : id;
		}
		LinkedHashMap<String, String> delete = new LinkedHashMap<String, String>();
		delete.put("objId", id);
		assertTrue(Server.call(cb -> new ActivityBusiness(app).postWithParams(cb,
				"http://server.example/deleteRelease", delete)).isSuccess());

		// The second pull, called the same way as the first, must drop the deleted row, leaving
		// the count one below the first pull's.
		assertTrue(Server.call(cb -> feed.pullNewer(cb, "")).isSuccess());
		assertNull(feed.findByAttentionId(id));
		assertEquals(pulled - 1, feed.count());
	}
}
