/*
 * Checks MessageCenterActivity's reply and system notice lists against the server. Without a
 * stored user it starts LoginActivity and finishes once that is cancelled. With OWNER signed in, a
 * reply notice created by commenting on OWNER's new post loads, is marked read, opens
 * AttentionDetailActivity on a tap, and is removed by clicking its row's second child, staying
 * gone after a reload. System notices for "u1" load and are read, and deleting one takes effect at
 * once; a HomeCommunityActivity refresh afterwards shows no red dot and does not bring the deleted
 * notice back. Server.settle runs after each test before the next begins.
 */
package com.brarara.loverscamera.app.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.Server;
import com.brarara.loverscamera.app.account.LoginActivity;
import com.brarara.loverscamera.app.attention.AttentionDetailActivity;
import com.brarara.loverscamera.app.home.HomeCommunityActivity;
import com.brarara.loverscamera.business.ActivityBusiness;
import com.brarara.loverscamera.business.ActivityThemeRepository;
import com.brarara.loverscamera.business.AttentionBusiness;
import com.brarara.loverscamera.business.PersonalMessageBusiness;
import com.brarara.loverscamera.business.SystemMessageBusiness;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.entry.AttentionEntry;
import com.brarara.loverscamera.entry.PersonalMessageEntry;
import com.brarara.loverscamera.entry.SystemMessageEntry;
import com.brarara.loverscamera.entry.UserEntry;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {

	@After
	public void lettingRepliesArrive() throws Exception {
		Server.settle();
	}

	/**
	 * The author of the posts commented on, and so the owner of the reply notices checked.
	 */
	private static final String OWNER = "u3";

	private static MessageCenterActivity open() {
		return Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
	}

	/** Bob comments on a new post of Carol's: the server leaves Carol a reply notice. */
	private static void commentOnANewPost(String text) throws Exception {
		// A bare, unstarted Activity serves only as the business classes' context.
		Activity app = Robolectric.buildActivity(Activity.class).get();
		JSONObject post = new JSONObject().put("userkey", OWNER).put("publishType", "key_from_attention")
				.put("content", "for " + text).put("url", "http://files.example/loverscamera/" + text + ".jpg");
		AttentionBusiness feed = new AttentionBusiness(app);
		String postId = null;
		assertTrue(Server.call(cb -> new ActivityThemeRepository(app).releaseOssTheme(post, cb)).isSuccess());
		assertTrue(Server.call(cb -> feed.pullNewer(cb, "")).isSuccess());
		// The last feed entry whose content is "for " plus the text gives the post id.
		for (AttentionEntry e : feed.findRecent(1000)) {
			postId = ("for " + text).equals(e.content) ? e.attentionId : postId;
		}
		LinkedHashMap<String, String> comment = new LinkedHashMap<String, String>();
		comment.put("content", text);
		comment.put("coverImageID", postId);
		comment.put("Commenttype", "2");
		comment.put("CommentatorId", "u2");
		// Here releaseId is the post's id, and the commenter is "u2".
		comment.put("releaseId", postId);
		assertTrue(Server.call(cb -> new ActivityBusiness(app).postWithParams(cb, "http://server.example/IssueComment", comment)).isSuccess());
	}

	/** The stored notices are there, marked as read by the server's answer. */
	private static boolean isReadOnTheServer(PersonalMessageBusiness store) {
		// Starts true only if at least one notice is stored, so an empty store never counts as
		// read; any entry whose readStatus is not 1 makes the result false.
		boolean read = !store.loadByOwner(OWNER).isEmpty();
		for (PersonalMessageEntry entry : store.loadByOwner(OWNER)) {
			read &= entry.readStatus == 1;
		}
		return read;
	}

	@Test
	public void withoutAUserTheLoginOpensAndBackingOutOfItLeaves() {
		new UserBusiness(Robolectric.buildActivity(Activity.class).get()).clear();
		MessageCenterActivity activity = open();
		Intent login = shadowOf(activity).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
		// Delivering RESULT_CANCELED from the login screen is what makes the message center
		// finish.
		shadowOf(activity).receiveResult(login, Activity.RESULT_CANCELED, null);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void replyNoticesLoadAreReadOpenTheirPostAndASwipeDeletesOnTheServer() throws Exception {
		// The notice is created before OWNER is signed in, so it is already waiting when the
		// screen opens.
		commentOnANewPost("lovely");
		UserEntry user = new UserEntry();
		user.userkey = OWNER;
		UserBusiness users = new UserBusiness(Robolectric.buildActivity(Activity.class).get());
		users.clear();
		users.saveRecord(user);
		PersonalMessageBusiness store = new PersonalMessageBusiness(RuntimeEnvironment.getApplication());

		MessageCenterActivity activity = open();
		final ListView replies = (ListView) activity.findViewById(R.id.lv_replys);
		// Waits both for the list to fill and for every stored notice to be read, so the row
		// checked below is already marked.
		Server.await(() -> replies.getAdapter().getCount() > 0 && isReadOnTheServer(store));
		// Passing null as convertView builds a fresh row view for position 0.
		ViewGroup row = (ViewGroup) replies.getAdapter().getView(0, null, replies);
		TextView comment = (TextView) row.findViewById(R.id.tv_reply_content);
		assertEquals("lovely", comment.getText().toString());
		assertEquals(View.VISIBLE, comment.getVisibility());

		replies.performItemClick(row, 0, 0);
		// The detail screen may start asynchronously, so the test polls for it before taking the
		// intent.
		Server.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(AttentionDetailActivity.class.getName(), detail.getComponent().getClassName());

		int before = replies.getAdapter().getCount();
		// Clicking the row's second child must remove exactly one row once the server answers.
		row.getChildAt(1).performClick();
		Server.await(() -> replies.getAdapter().getCount() == before - 1);
		// pulled again, the notice stays deleted
		MessageCenterActivity again = open();
		final ListView reloaded = (ListView) again.findViewById(R.id.lv_replys);
		// The pause gives the new screen time to load before the count is polled.
		Thread.sleep(300);
		Server.await(() -> reloaded.getAdapter().getCount() == before - 1);
		// No stored notice may still carry the deleted reply's text.
		for (PersonalMessageEntry entry : store.loadByOwner(OWNER)) {
			assertTrue(!"lovely".equals(entry.replyContent));
		}
	}

	@Test
	public void systemNoticesLoadAreReadAndASwipeDeletesThemLocally() throws Exception {
		UserEntry user = new UserEntry();
		user.userkey = "u1";
		UserBusiness users = new UserBusiness(Robolectric.buildActivity(Activity.class).get());
		users.clear();
		users.saveRecord(user);
		Server.start();
		MessageCenterActivity activity = open();
		activity.findViewById(R.id.tab_system).performClick();
		final ListView notices = (ListView) activity.findViewById(R.id.system_list);
		final SystemMessageBusiness store = new SystemMessageBusiness(activity);
		final PersonalMessageBusiness replies = new PersonalMessageBusiness(activity);
		// Waits for at least two notices, no unread system notices and no unread replies for "u1".
		Server.await(() -> notices.getAdapter().getCount() >= 2 && store.getUnreadMessages("u1").isEmpty()
				&& !replies.hasUnread("u1"));
		int before = notices.getAdapter().getCount();
		ViewGroup row = (ViewGroup) notices.getAdapter().getView(0, null, notices);
		String first = ((TextView) row.findViewById(R.id.activity_myinfo_system_report_msg)).getText().toString();

		// Unlike the reply delete, the count drops at once with no waiting, since this delete is
		// local.
		row.getChildAt(1).performClick();
		assertEquals(before - 1, notices.getAdapter().getCount());
		// the community's refresh leaves them read and deleted
		HomeCommunityActivity community = Robolectric.buildActivity(HomeCommunityActivity.class).setup().get();
		Server.settle();
		assertEquals(View.GONE, community.findViewById(R.id.home_page_top_right_red_dot).getVisibility());
		// The deleted notice's text must not reappear among the visible messages after the
		// refresh.
		for (SystemMessageEntry entry : store.getVisibleMessages("u1")) {
			assertTrue(!first.equals(entry.content));
		}
	}
}
