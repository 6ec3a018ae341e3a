/*
 * Checks the feedback and FAQ screens against the test Server. open() starts FeedbackActivity for
 * a user id and returns its list. The tests show a stored message with its reply, a sent message
 * appearing at once and persisting, a message sent after an offline open, and the empty text. A
 * separate test shows the FAQ is fetched once per day and otherwise read from shared preferences.
 */
package com.brarara.loverscamera.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.Server;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

	@After
	public void lettingRepliesArrive() throws Exception {
		Server.settle();
	}

	private static ListView open(String userId) throws Exception {
		Server.start();
		// The user id picks whose messages the server returns: u3 has one with a reply, u2 has
		// none.
		Intent intent = new Intent().putExtra(FeedbackActivity.USER_ID, userId);
		return (ListView) Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get()
				.findViewById(R.id.mListView);
	}

	@Test
	public void listsTheMessagesWithRepliesAndSendsANewOne() throws Exception {
		final ListView list = open("u3");
		Server.await(() -> list.getAdapter().getCount() == 1);
		View item = list.getAdapter().getView(0, null, list);
		assertEquals("Please add more filters", ((TextView) item.findViewById(R.id.feedbackTextView)).getText().toString());
		assertEquals("Thanks, they are coming",
				((TextView) item.findViewById(R.id.replyFeedBackTextView)).getText().toString());

		FeedbackActivity activity = (FeedbackActivity) list.getContext();
		((EditText) activity.findViewById(R.id.suggestEditText)).setText("  More stickers  ");
		activity.findViewById(R.id.setting_suggest_send).performClick();
		// The sent message is added to the list straight away, before any server round trip.
		assertEquals(2, list.getAdapter().getCount());

		final ListView reopened = open("u3");
		Server.await(() -> reopened.getAdapter().getCount() == 2);
		ListAdapter adapter = reopened.getAdapter();
		// The new message is second and trimmed, so it went to the server and was returned in
		// order.
		assertEquals("More stickers", ((TextView) adapter.getView(1, null, reopened)
				.findViewById(R.id.feedbackTextView)).getText().toString());
	}

	@Test
	public void aMessageSentBeforeAnyListArrivedShowsAtOnce() throws Exception {
		// opened offline, so nothing is cached; sent once the network is back
		ConnectivityManager net = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo online = net.getActiveNetworkInfo();
		// With no active network the screen gets no list and caches nothing; the network comes
		// back before the send.
		shadowOf(net).setActiveNetworkInfo(null);
		ListView list = open("u5");
		shadowOf(net).setActiveNetworkInfo(online);
		FeedbackActivity activity = (FeedbackActivity) list.getContext();
		((EditText) activity.findViewById(R.id.suggestEditText)).setText("Hello");
		activity.findViewById(R.id.setting_suggest_send).performClick();
		// With no list loaded, the sent message is the only row.
		assertEquals(1, list.getAdapter().getCount());
	}

	@Test
	public void aUserWithoutMessagesSeesTheEmptyText() throws Exception {
		ListView list = open("u2");
		// The empty view shows once the server's empty answer arrives.
		Server.await(() -> list.getEmptyView().getVisibility() == View.VISIBLE);
		assertEquals(list.getContext().getString(R.string.no_suggest), ((TextView) list.getEmptyView()).getText().toString());
	}

	@Test
	public void faqLoadsOnceADayAndExpandsAnAnswer() throws Exception {
		Server.start();
		FaqActivity first = Robolectric.buildActivity(FaqActivity.class).setup().get();
		final ExpandableListView questions = (ExpandableListView) first.findViewById(R.id.faq_questions);
		Server.await(() -> questions.getExpandableListAdapter().getGroupCount() == 1);
		SharedPreferences prefs = first.getSharedPreferences("FaqActivity", 0);
		// tag_update holds the day of the year of the last fetch; a match means today's copy is
		// cached.
		assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_YEAR), prefs.getInt("tag_update", 0));

		// later the same day the cached copy is shown and not fetched again
		prefs.edit().putString("tsg_fsq", prefs.getString("tsg_fsq", "").replace("Take a photo", "Cached")).commit();
		FaqActivity again = Robolectric.buildActivity(FaqActivity.class).setup().get();
		ExpandableListView cached = (ExpandableListView) again.findViewById(R.id.faq_questions);
		// The sleep and idle give a fetch, if one started, the chance to overwrite the cache.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		View question = cached.getExpandableListAdapter().getGroupView(0, false, null, cached);
		assertEquals("How do I publish a photo?", ((TextView) question.findViewById(R.id.faq_question)).getText().toString());
		// expandGroup returns true because group 0 was collapsed.
		assertTrue(cached.expandGroup(0));
		View answer = cached.getExpandableListAdapter().getChildView(0, 0, true, null, cached);
		// The edited answer proves the second screen used the cache and did not fetch again.
		assertEquals("Cached, then tap publish.", ((TextView) answer.findViewById(R.id.faq_answer)).getText().toString());
	}
}
