/*
 * Tests personal and system messages. A comment posted by one user on another's release must reach
 * the second user's pulled messages as unread until it is marked read. System notices fetched once
 * must be visible per recipient. Both tests share one application context and reach the server
 * only through Server.call.
 */
package com.brarara.loverscamera.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.brarara.loverscamera.Server;
import com.brarara.loverscamera.entry.PersonalMessageEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
public class MessageBusinessTest {

	private final Context app = RuntimeEnvironment.getApplication();

	@Test
	public void aCommentReachesThePostersMessagesUntilRead() throws Exception {
		PersonalMessageBusiness messages = new PersonalMessageBusiness(app);
		// The comment comes from u3 on release u2, so pulling messages for u2 must return it with
		// u3 as userID and the text as replyContent.
		LinkedHashMap<String, String> comment = new LinkedHashMap<String, String>();
		comment.put("content", "lovely");
		comment.put("coverImageID", "p2");
		comment.put("Commenttype", "2");
		comment.put("CommentatorId", "u3");
		comment.put("releaseId", "u2");
		assertTrue(Server.call(cb -> new ActivityBusiness(app).uploadWithParams(cb,
				"http://server.example/IssueComment", comment)).isSuccess());

		assertTrue(Server.call(cb -> messages.pullMessages(cb, "u2")).isSuccess());
		assertTrue(messages.hasUnread("u2"));
		PersonalMessageEntry message = messages.loadByOwner("u2").get(0);
		assertEquals("u3", message.userID);
		assertEquals("lovely", message.replyContent);

		// markAsRead goes to the server too, and only after it succeeds must hasUnread turn false.
		assertTrue(Server.call(cb -> messages.markAsRead(cb, "u2")).isSuccess());
		assertFalse(messages.hasUnread("u2"));
	}

	@Test
	public void systemMessagesForOneUserStayHiddenFromOthers() throws Exception {
		SystemMessageBusiness messages = new SystemMessageBusiness(app);
		// the database outlives a test: start as a new phone, with no notice read or deleted
		messages.clear();

		assertTrue(Server.call(cb -> messages.fetchLatest(cb, "u1")).isSuccess());
		// One fetch for u1 yields two visible notices for u1 and one for u2, so visibility is
		// decided per user, not by who fetched.
		assertEquals(2, messages.getVisibleMessages("u1").size());
		assertEquals(1, messages.getVisibleMessages("u2").size());
	}
}
