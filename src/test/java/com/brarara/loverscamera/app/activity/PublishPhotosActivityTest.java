/*
 * Drives the publish screen end to end against Server. publish() saves an upload config and hands
 * it to UploadUtil, stores u1 as the signed-in user and writes a noisy JPEG into the cache
 * directory. It then opens the screen with an intent pointing at that file, types 80 characters
 * and taps submit. postInNew then pulls activity a2's themes from the server and picks the post by
 * its text prefix. The tests cover the plain server upload, the object-store upload with its size
 * cap, and the deletion of a stored photo whose release is refused once the user leaves.
 */
package com.brarara.loverscamera.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.brarara.loverscamera.LoversCameraApplication;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.Server;
import com.brarara.loverscamera.business.ActivityThemeRepository;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.entry.ActivityThemeEntry;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.util.UploadUtil;
import com.brarara.loverscamera.vo.UploadConfigVo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class PublishPhotosActivityTest {

	@After
	public void lettingRepliesArrive() throws Exception {
		Server.settle();
	}

	/**
	 * uploadType 'oss' selects the object-store path; serviceUrl is the prefix the second test
	 * expects on the cover image, and the third test prepends it to uploadedUrl.
	 */
	public static final String OSS = "{uploadType:'oss',accessKeyID:'stand-in-key',accessKeySecret:'stand-in-secret',"
			+ "bucket:'loverscamera',uploadUrl:'files.example',serviceUrl:'http://files.example/loverscamera/'}";

	/** Opens the screen as the editor forwards to it, types the text and publishes. */
	private static PublishPhotosActivity publish(String config, String text, String userKey) throws Exception {
		Server.start();
		LoversCameraApplication app = (LoversCameraApplication) RuntimeEnvironment.getApplication();
		// The same config is saved under key_cfg_loverscamera and also passed to UploadUtil.init,
		// so the stored value and UploadUtil agree on the upload type.
		app.getDataAccess().saveValue("key_cfg_loverscamera", config);
		UploadUtil.init(app, UploadConfigVo.parse(config));
		UserEntry user = new UserEntry();
		user.userkey = "u1";
		UserBusiness users = new UserBusiness(Robolectric.buildActivity(Activity.class).get());
		// Clearing before saving leaves u1 as the only stored user, whatever an earlier test
		// stored.
		users.clear();
		users.saveRecord(user);
		File photo = new File(app.getCacheDir(), "edited.jpg");
		FileOutputStream out = new FileOutputStream(photo);
		// Each of the 300 × 200 pixels gets a random colour, and noise compresses poorly, so the
		// JPEG stays above the 50 KB cap that the object-store test checks.
		int[] noise = new int[300 * 200];
		// A fixed seed of 1 makes the same picture, and so the same file size, on every run.
		Random random = new Random(1);
		for (int i = 0; i < noise.length; i++) {
			// The OR sets the alpha byte to ff, so every pixel is opaque.
			noise[i] = random.nextInt() | 0xff000000;
		}
		// about 55 KB as it is, about 90 KB at quality 100
		Bitmap.createBitmap(noise, 300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		// key_from_activity and activity id a2 make the screen publish into activity a2, where
		// postInNew looks. The user key comes from the caller and can differ from the stored user;
		// the third test passes "nobody" while u1 is stored.
		Intent forwarded = new Intent().setData(Uri.fromFile(photo)).putExtra("key_where_from", "key_from_activity")
				.putExtra("key_activity_id", "a2").putExtra("key_user_key", userKey);
		final PublishPhotosActivity screen = Robolectric.buildActivity(PublishPhotosActivity.class, forwarded).setup().get();
		// The screen sets photoBitmap after setup returns, so typing and submitting wait until the
		// photo is in place.
		Server.await(() -> screen.photoBitmap != null);

		EditText content = (EditText) screen.findViewById(R.id.content_edit);
		// typing past the limit of 75 drops each further character
		for (int i = 0; i < 80; i++) {
			// One character is appended at a time so the length limit meets each one, and texts
			// shorter than 80 are padded with dots. For example, "Refused" is 7 characters,
			// followed by 73 dots; only the first 75 characters are kept.
			content.append(i < text.length() ? text.substring(i, i + 1) : ".");
		}
		assertEquals(75, content.length());
		assertEquals("75/75", ((TextView) screen.findViewById(R.id.word_count_view)).getText().toString());
		screen.findViewById(R.id.submit_btn).performClick();
		return screen;
	}

	private static ActivityThemeEntry postInNew(String text) throws Exception {
		ActivityThemeRepository themes = new ActivityThemeRepository(RuntimeEnvironment.getApplication());
		// Fetching from the epoch start asks for every theme of a2, so the post just released is
		// included.
		assertTrue(Server.call(cb -> themes.fetchEventList(cb, "a2", "1970-01-01 00:00:00")).isSuccess());
		ActivityThemeEntry found = null;
		// The last match wins, and found stays null when no content starts with the text.
		for (ActivityThemeEntry theme : themes.listThemesByActivity("a2", 1000)) {
			found = theme.content != null && theme.content.startsWith(text) ? theme : found;
		}
		return found;
	}

	/**
	 * TEXT is 73 characters, so the typing loop adds two dots to reach 75, and the stored content
	 * starts with TEXT followed by "..".
	 */
	private static final String TEXT = "Our first date was at the lake; we took this photo by the boats at sunset";

	@Test
	public void withoutTheObjectStoreThePhotoGoesUpWithTheReleaseAndShowsInNew() throws Exception {
		PublishPhotosActivity screen = publish("{uploadType:'server'}", TEXT, "u1");
		// The screen finishes only after the release succeeds, so isFinishing marks the end of the
		// publish.
		Server.await(() -> screen.isFinishing());
		ActivityThemeEntry post = postInNew(TEXT);
		// A length of 75 shows that the whole capped text, dots included, reached the server.
		assertEquals(75, post.content.length());
		assertEquals("u1", post.userID);
	}

	@Test
	public void throughTheObjectStoreThePhotoIsStoredThenReleasedAndShowsInNew() throws Exception {
		PublishPhotosActivity screen = publish(OSS, "Through the object store", "u1");
		Server.await(() -> screen.isFinishing());
		ActivityThemeEntry post = postInNew("Through the object store");
		assertTrue(post.coverImage, post.coverImage.startsWith("http://files.example/loverscamera/"));
		// the object store takes the photo halved until it fits 50 KB
		assertTrue(new URL(post.coverImage).openStream().readAllBytes().length <= 50 * 1024);
	}

	@Test
	public void aPhotoStoredButNotReleasedIsDeletedWhenThePublisherLeaves() throws Exception {
		// Publishing as "nobody" gets the upload through, so uploadedUrl is set, but the release
		// is refused.
		final PublishPhotosActivity screen = publish(OSS, "Refused", "nobody");
		// Both conditions are needed: the photo is stored and the error toast is shown, while the
		// screen stays open.
		Server.await(() -> screen.uploadedUrl != null
				&& screen.getString(R.string.activity_publish_error).equals(ShadowToast.getTextOfLatestToast()));
		// uploadedUrl holds only the path under serviceUrl, so the full address is rebuilt from
		// the same config.
		String stored = UploadConfigVo.parse(OSS).getServiceUrl() + screen.uploadedUrl;
		assertEquals(200, ((HttpURLConnection) new URL(stored).openConnection()).getResponseCode());
		assertFalse(screen.isFinishing());

		// Back does not leave at once; it raises a dialog, and its negative button is the choice
		// that leaves.
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowDialog.getLatestDialog().findViewById(R.id.id_negative_button).performClick();
		Server.await(() -> screen.isFinishing());
		// A 404 where a 200 answered before shows that leaving deleted the stored photo.
		assertEquals(404, ((HttpURLConnection) new URL(stored).openConnection()).getResponseCode());
	}
}
