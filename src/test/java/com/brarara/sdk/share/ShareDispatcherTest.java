package com.brarara.sdk.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.renn.rennsdk.RennClient;
import com.sina.weibo.sdk.auth.SsoHandler;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShareDispatcherTest {

	private Activity activity;
	private String photo;
	private final List<String> events = new ArrayList<String>();

	private final ShareResultListener listener = new ShareResultListener() {
		public void onAuthorized() {
			events.add("authorized");
		}

		public void onPublished() {
			events.add("published");
		}
	};

	@Before
	public void savePhoto() throws Exception {
		ShareDispatcher.weiboToken = null;
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		File file = new File(activity.getCacheDir(), "photo.jpg");
		FileOutputStream out = new FileOutputStream(file);
		Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		photo = file.getPath();
	}

	@After
	public void signOut() {
		SsoHandler.setIdentity(null);
		RennClient.setIdentity(null);
	}

	private ShareDispatcher dispatcher(String path, ShareResultListener callback) {
		return new ShareDispatcher(activity, Uri.fromFile(new File(path)), path, callback);
	}

	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void qqShareIsSilentWhenSentAndToastsWhenThePhotoIsMissing() {
		dispatcher(photo, listener).shareToQq(false);
		idle();
		assertNull(ShadowToast.getTextOfLatestToast());

		dispatcher(photo + ".gone", listener).shareToQq(true);
		idle();
		assertEquals("QQ share failed", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cancelledWeiboAuthorisationNeitherToastsNorAsksForAComment() {
		dispatcher(photo, listener).shareWeiboImage();
		idle();
		assertNull(ShadowToast.getTextOfLatestToast());
		assertEquals(0, events.size());
	}

	@Test
	public void weiboAuthorisesThenPublishesThePhotoWithTheComment() throws Exception {
		SsoHandler.setIdentity(new JSONObject("{\"idstr\":\"1001\",\"screen_name\":\"Ann\"}"));
		ShareDispatcher share = dispatcher(photo, listener);
		share.shareWeiboImage();
		idle();
		assertEquals("授权成功！", ShadowToast.getTextOfLatestToast());

		share.shareComment("our day");
		idle();
		assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
		assertEquals("[authorized, published]", events.toString());
	}

	@Test
	public void renrenSignsInThenPublishesThePhotoWithTheComment() {
		RennClient.setIdentity("77");
		ShareDispatcher share = dispatcher(photo, listener);
		share.shareToRenren();
		idle();
		share.shareToRenren();
		share.shareComment("our day");
		idle();
		assertEquals("发布成功！", ShadowToast.getTextOfLatestToast());
		assertEquals("[authorized, published]", events.toString());
	}
}
