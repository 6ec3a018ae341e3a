/*
 * Drives AttentionDetailActivity against the server reached through Server.call. A helper
 * publishes a post for an author, pulls the feed to find the stored entry and adds one comment by
 * "u2"; open signs in a viewer and starts the detail screen with that entry and a cached bitmap
 * for its image. Tests then praise, comment, reply, toggle anonymity, save, delete or report
 * through the "more" menu, and praise a post of an activity the phone has not stored. The await
 * and idle helpers move Robolectric's main-looper clock forward while sleeping real time, so
 * replies that arrive from other threads and delayed UI work both get to run.
 */
package com.brarara.loverscamera.app.attention;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brarara.library.util.BaseResult;
import com.brarara.loverscamera.LoversCameraApplication;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.Server;
import com.brarara.loverscamera.business.ActivityBusiness;
import com.brarara.loverscamera.business.ActivityThemeRepository;
import com.brarara.loverscamera.business.AttentionBusiness;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.entry.ActivityEntry;
import com.brarara.loverscamera.entry.ActivityThemeEntry;
import com.brarara.loverscamera.entry.AttentionEntry;
import com.brarara.loverscamera.entry.UserEntry;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AttentionDetailActivityTest {

	/**
	 * Created but not started; it serves only as the context for the business classes, and each
	 * test instance gets its own.
	 */
	private final Activity host = Robolectric.buildActivity(Activity.class).get();

	private final AttentionBusiness feed = new AttentionBusiness(host);

	@After
	public void lettingRepliesArrive() throws Exception {
		for (int i = 0; i < 50; i++) {
			Thread.sleep(10);
			idle(20);
		}
		ShadowChoreographer.setPaused(false);
	}

	/** A new post of the author's with one comment by Bob, as the viewer's feed holds it. */
	private AttentionEntry postWithAComment(String author, String text) throws Exception {
		JSONObject post = new JSONObject().put("userkey", author).put("publishType", "key_from_attention")
				.put("content", text).put("url", "http://files.example/loverscamera/" + text.hashCode() + ".jpg");
		// Each Server.call result is asserted successful, so a failed publish, pull or comment
		// stops the test here.
		assertTrue(Server.call(cb -> new ActivityThemeRepository(host).releaseOssTheme(post, cb)).isSuccess());
		assertTrue(Server.call(cb -> feed.pullNewer(cb, "")).isSuccess());
		AttentionEntry entry = null;
		// Scans the 1000 most recent feed entries; the last one whose content matches the text is
		// kept.
		for (AttentionEntry e : feed.findRecent(1000)) {
			entry = text.equals(e.content) ? e : entry;
		}
		// LinkedHashMap keeps the parameters in the order they are put; the comment's releaseId is
		// the author's key.
		LinkedHashMap<String, String> comment = new LinkedHashMap<String, String>();
		comment.put("content", "Nice one");
		comment.put("coverImageID", entry.attentionId);
		comment.put("Commenttype", "2");
		comment.put("CommentatorId", "u2");
		comment.put("releaseId", author);
		assertTrue(Server.call(cb -> new ActivityBusiness(host).postWithParams(cb, "http://server.example/IssueComment", comment)).isSuccess());
		return entry;
	}

	private AttentionDetailActivity open(String viewer, Parcelable post, String image) {
		UserEntry user = new UserEntry();
		user.userkey = viewer;
		UserBusiness users = new UserBusiness(host);
		// Clearing first leaves the viewer as the only stored user.
		users.clear();
		users.saveRecord(user);
		((LoversCameraApplication) RuntimeEnvironment.getApplication()).getHelper().cacheBitmap(image,
				Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
		Intent intent = new Intent().putExtra("key_user", user).putExtra("key_data", post);
		return Robolectric.buildActivity(AttentionDetailActivity.class, intent).setup().get();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Waits for the server, moving the clock on so that frames, and the replies queued behind them, run. */
	private static void await(BooleanSupplier done) throws Exception {
		// At most 300 rounds of 10 ms real sleep plus 100 ms of clock: about 3 s of real time and
		// 30 s of simulated time before the assert fails.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			idle(100);
		}
		assertTrue("no reply in time", done.getAsBoolean());
	}

	private static void idle(long ms) {
		// idleFor moves the main looper's clock forward and runs every task that falls due in that
		// span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	@Test
	public void commentsCyclePraiseCountsCommentAndReplyAreSentTheOwnerSavesAndDeletes() throws Exception {
		// frames wait for the clock, so the bubbles' fades don't move it
		ShadowChoreographer.setPaused(true);
		AttentionEntry post = postWithAComment("u1", "Picnic");
		final AttentionDetailActivity detail = open("u1", post, post.attentionImageUrl);
		final TextView bubble = (TextView) detail.findViewById(R.id.comment_avatar1);
		// The first bubble is expected to show the comment added by postWithAComment.
		await(() -> "Nice one".equals(bubble.getText().toString()));
		assertEquals("1 comments", text(detail, R.id.tv_comment_count));
		// the bubble fades out after 6 s and 2 s later comes back with the one comment
		boolean faded = false;
		// Steps the clock 200 ms at a time, up to 60 steps (12 s), recording whether the bubble
		// ever went INVISIBLE and stopping once it has faded and is visible again.
		for (int i = 0; i < 60 && !(faded && bubble.getVisibility() == View.VISIBLE); i++) {
			idle(200);
			faded |= bubble.getVisibility() == View.INVISIBLE;
		}
		assertTrue(faded);
		assertEquals(View.VISIBLE, bubble.getVisibility());
		assertEquals("Nice one", bubble.getText().toString());
		// Lets the remaining bubble animation play out before the praise tap.
		idle(2500);

		detail.findViewById(R.id.praise_panel).performClick();
		// The praise count is expected to go from none to one after the tap.
		await(() -> "1 likes".equals(text(detail, R.id.tv_praise_count)));

		((EditText) detail.findViewById(R.id.et_comment_reply)).setText("Lovely day");
		detail.findViewById(R.id.btn_send).performClick();
		await(() -> "2 comments".equals(text(detail, R.id.tv_comment_count)));

		// a tap on Bob's comment, once a bubble shows it, offers the reply
		final TextView[] bobs = new TextView[1];
		await(() -> {
			for (TextView b : detail.commentBubbles) {
				bobs[0] = "Nice one".contentEquals(b.getText()) ? b : bobs[0];
			}
			return bobs[0] != null;
		});
		bobs[0].performClick();
		// Tapping the bubble opens a dialog whose love_attention_copy entry opens the reply
		// dialog.
		ShadowDialog.getLatestDialog().findViewById(R.id.love_attention_copy).performClick();
		Dialog reply = ShadowDialog.getLatestDialog();
		((EditText) reply.findViewById(R.id.et_input_content)).setText("Thank you");
		reply.findViewById(R.id.tv_confirm).performClick();
		await(() -> "3 comments".equals(text(detail, R.id.tv_comment_count)));

		detail.findViewById(R.id.anonymous_switch).performClick();
		// With anonymity switched on, the avatar list is hidden.
		assertEquals(View.INVISIBLE, detail.findViewById(R.id.avatar_list).getVisibility());

		detail.findViewById(R.id.more).performClick();
		Dialog menu = ShadowDialog.getLatestDialog();
		// The viewer is the author here, so the report entry is not offered.
		assertEquals(View.GONE, menu.findViewById(R.id.love_attention_report).getVisibility());
		menu.findViewById(R.id.love_attention_hide).performClick();
		// The love_attention_hide entry saves the image: imageFileName is set, the file gets bytes
		// and the success toast shows after a further 1.5 s.
		await(() -> detail.imageFileName != null);
		idle(1500);
		assertTrue(new File(detail.imageFileName).length() > 0);
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

		detail.findViewById(R.id.more).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.love_attention_delete).performClick();
		// Deleting finishes the screen and removes the entry from the local store.
		await(() -> detail.isFinishing());
		assertNull(feed.findByAttentionId(post.attentionId));
		final BaseResult[] pulled = new BaseResult[1];
		// Pulling again must not bring the deleted entry back, which shows the delete also reached
		// the server.
		feed.pullNewer(result -> pulled[0] = result, "");
		await(() -> pulled[0] != null);
		assertNull(feed.findByAttentionId(post.attentionId));
	}

	@Test
	public void aViewerReportsSomeoneElsesPost() throws Exception {
		// The viewer u3 is not the author u2, so delete is hidden and report is offered.
		AttentionEntry post = postWithAComment("u2", "Beach");
		AttentionDetailActivity detail = open("u3", post, post.attentionImageUrl);
		detail.findViewById(R.id.more).performClick();
		Dialog menu = ShadowDialog.getLatestDialog();
		assertEquals(View.GONE, menu.findViewById(R.id.love_attention_delete).getVisibility());
		menu.findViewById(R.id.love_attention_report).performClick();
		await(() -> "举报成功！".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void praisingAPostOfAnActivityNotStoredAddsNoActivity() throws Exception {
		Server.start();
		// Bob's post by the lake, in an activity the phone has not stored
		ActivityThemeEntry post = new ActivityThemeEntry();
		post.objId = "p2";
		post.userID = "u2";
		post.activityID = "a-not-stored";
		post.addTime = "2015-05-11 10:00:00";
		post.coverImage = "http://files.example/loverscamera/release/p2.jpg";
		// The activity id is not in the local store; the praise must succeed without adding any
		// activity row that lacks an activityId.
		AttentionDetailActivity detail = open("a-new-praiser", post, post.coverImage);
		detail.findViewById(R.id.praise_panel).performClick();
		await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
		for (ActivityEntry activity : new ActivityBusiness(host).loadAll()) {
			assertNotNull(activity.activityId);
		}
	}
}
