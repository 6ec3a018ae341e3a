/*
 * Tests the share flows from two screens, the camera's share dialog and a post's detail page, plus
 * one direct ShareDispatcher call, checking results through toasts, started activities and overlay
 * visibility. Sign-in state lives in statics: ShareDispatcher.weiboToken is cleared before each
 * test and the SsoHandler and RennClient identities after it. A test is therefore signed in only
 * if it calls signInToWeibo or RennClient.setIdentity itself. The helpers write a small JPEG, run
 * the main looper, and click then idle so that posted work finishes before the next assertion.
 */
package com.brarara.sdk.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.brarara.albumsdk.Ids;
import com.brarara.camerasdk.CameraActivity;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.Server;
import com.brarara.loverscamera.app.account.LoginActivity;
import com.brarara.loverscamera.app.attention.AttentionDetailActivity;
import com.brarara.loverscamera.entry.AttentionEntry;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.imageloader.FileCache;
import com.brarara.loverscamera.wxapi.WXEntryActivity;
import com.renn.rennsdk.RennClient;
import com.sina.weibo.sdk.auth.SsoHandler;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ShareFromScreensTest {

	@Before
	public void signedOut() {
		ShareDispatcher.weiboToken = null;
	}

	static void signInToWeibo() throws Exception {
		// A non-null identity is what lets a later Weibo share get past sign-in; the JSON carries
		// idstr and screen_name fields.
		SsoHandler.setIdentity(new JSONObject("{\"idstr\":\"1001\",\"screen_name\":\"Ann\"}"));
	}

	@After
	public void signOut() {
		SsoHandler.setIdentity(null);
		RennClient.setIdentity(null);
	}

	static void idle() {
		// Runs every task already queued on the main looper, so results posted by a click are seen
		// by the next assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void jpeg(File file) throws Exception {
		FileOutputStream out = new FileOutputStream(file);
		// Writes a 40 by 30 ARGB bitmap as a JPEG at quality 90.
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
	}

	static void click(View view) {
		view.performClick();
		idle();
	}

	@Test
	public void aSavedCameraPhotoIsSharedToQqAndWeibo() throws Exception {
		// Registers camera 0 so CameraActivity has a camera to set up.
		ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
		CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
		File photo = new File(camera.getCacheDir(), "photo.jpg");
		jpeg(photo);
		signInToWeibo();
		// QQ answers a sent share silently; the first Weibo share only signs in, the next publishes
		int[] buttons = { Ids.gycamera_share_manager_qq_btn, Ids.gycamera_share_manager_sina_wb_btn,
				Ids.gycamera_share_manager_sina_wb_btn };
		for (int button : buttons) {
			// Checking for no toast at the top of each pass proves the click before it was silent;
			// the check after the loop then belongs to the third click alone.
			assertNull(ShadowToast.getTextOfLatestToast());
			// Each pass shows a new share dialog and clicks the button in the latest one.
			camera.cameraView.showShareDialog(Uri.fromFile(photo), photo.getPath());
			click(ShadowAlertDialog.getLatestAlertDialog().findViewById(button));
		}
		assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aPostIsSharedFromItsDetailToEachTarget() throws Exception {
		AttentionEntry post = new AttentionEntry();
		post.attentionId = "p3";
		post.userID = "u2";
		post.addTime = "2015-05-12 10:00:00";
		post.attentionImageUrl = "http://files.example/loverscamera/release/p3.jpg";
		UserEntry viewer = new UserEntry();
		viewer.userkey = "u1";
		Application app = RuntimeEnvironment.getApplication();
		// A JPEG is placed at the FileCache file for the post's image URL so the detail page finds
		// the image locally.
		jpeg(new FileCache(app).getFile(post.attentionImageUrl));
		Intent intent = new Intent(app, AttentionDetailActivity.class).putExtra("key_user", viewer)
				.putExtra("key_data", post);
		AttentionDetailActivity detail = Robolectric.buildActivity(AttentionDetailActivity.class, intent).setup().get();

		click(detail.findViewById(R.id.more));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		click(dialog.findViewById(R.id.love_attention_restore));
		View targets = dialog.findViewById(R.id.love_attention_share_icon);
		// Clicking restore makes the share icons appear, but not at once, so Server.await waits
		// until they are visible.
		Server.await(() -> targets.getVisibility() == View.VISIBLE);

		// WeChat answers through WXEntryActivity; QQ answers a sent share silently
		for (int target : new int[] { R.id.love_attention_wx, R.id.love_attention_wx_friend }) {
			click(dialog.findViewById(target));
			// Each WeChat share starts an activity whose _wxapi_errcode extra is 0; -1 is the
			// default when the extra is missing, which would fail the check.
			assertEquals(0, shadowOf(app).getNextStartedActivity().getIntExtra("_wxapi_errcode", -1));
		}
		// with no login screen made, the entry screen reads WeChat's answer itself and closes
		LoginActivity.wxApi = null;
		click(dialog.findViewById(R.id.love_attention_wx));
		// The started intent is fed to WXEntryActivity and only created, which is enough for it to
		// toast the sent message and finish.
		WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
				shadowOf(app).getNextStartedActivity()).create().get();
		assertEquals(app.getString(R.string.wxapi_sent_success), ShadowToast.getTextOfLatestToast());
		assertTrue(entry.isFinishing());
		// Toasts are reset so the null check after the two QQ clicks and the first Weibo click can
		// pass only if none of the three toasted.
		ShadowToast.reset();
		click(dialog.findViewById(R.id.love_attention_qq));
		click(dialog.findViewById(R.id.love_attention_qq_zone));

		// Weibo and Renren sign in, then ask for the comment published with the photo; a cancelled
		// sign-in asks for none
		View overlay = dialog.findViewById(R.id.love_attention_share_overlay);
		click(dialog.findViewById(R.id.love_attention_weibo));
		assertNull(ShadowToast.getTextOfLatestToast());
		// With no Weibo identity yet, sign-in is cancelled and the comment overlay stays hidden.
		assertEquals(View.GONE, overlay.getVisibility());
		signInToWeibo();
		click(dialog.findViewById(R.id.love_attention_weibo));
		assertEquals("授权成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, overlay.getVisibility());
		((EditText) detail.findViewById(R.id.love_attention_comment_input)).setText("our day");
		click(dialog.findViewById(R.id.love_attention_comment_send));
		// Sending publishes the typed comment, toasts success and hides the overlay again.
		assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, overlay.getVisibility());

		// With a Renren identity set, the dialog is opened and restored again before Renren is
		// clicked twice; the overlay is checked only after the second click.
		RennClient.setIdentity("77");
		ShadowToast.reset();
		click(detail.findViewById(R.id.more));
		click(dialog.findViewById(R.id.love_attention_restore));
		click(dialog.findViewById(R.id.love_attention_renren));
		click(dialog.findViewById(R.id.love_attention_renren));
		assertEquals(View.VISIBLE, overlay.getVisibility());
		click(dialog.findViewById(R.id.love_attention_comment_send));
		assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void aQqShareOfAPhotoThatIsGoneToastsItsFailure() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Uri.EMPTY and a path that does not exist give the QQ share nothing to send; the failure
		// toast appears only after the looper runs.
		new ShareDispatcher(activity, Uri.EMPTY, "/gone.jpg").shareToQq(false);
		idle();
		assertEquals("QQ share failed", ShadowToast.getTextOfLatestToast());
	}
}
