/*
 * Checks the whole path from upload to display. The test fetches the config, initializes
 * UploadUtil with it and uploads a 24x16 blue PNG under a fresh key. It then asks the
 * application's helper to display the service URL plus that key in an ImageView. It waits through
 * Server.await for a BitmapDrawable whose width must be 24.
 */
package com.brarara.loverscamera.imageloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.brarara.library.util.BaseResult;
import com.brarara.loverscamera.DataProvider;
import com.brarara.loverscamera.Server;
import com.brarara.loverscamera.util.UploadUtil;
import com.brarara.loverscamera.vo.UploadConfigVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

	@Test
	public void aPublishedPhotoIsDownloadedIntoTheView() throws Exception {
		DataProvider app = (DataProvider) RuntimeEnvironment.getApplication();
		// fetchConfig must run first, because the upload config is read back from the value it
		// stores.
		assertTrue(Server.call(app.getDataAccess()::fetchConfig).isSuccess());
		UploadConfigVo config = UploadConfigVo.parse(app.getDataAccess().getValue("key_cfg_loverscamera"));
		UploadUtil.init(RuntimeEnvironment.getApplication(), config);
		Bitmap photo = Bitmap.createBitmap(24, 16, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.BLUE);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		photo.compress(Bitmap.CompressFormat.PNG, 100, png);
		final String key = "photos/" + UploadUtil.generateFileName() + ".png";
		// Server.call turns the upload callback into a result. The single-String overload reports
		// success, the overload with an error reports failure, and the one taking two ints does
		// nothing.
		Server.call(cb -> UploadUtil.uploadBytes(key, png.toByteArray(), "image/png", new com.a.a.a.b.a.i() {
			public void a(String k) { cb.onResult(BaseResult.generalSuccessBaseResult()); }
			public void a(String k, int current, int total) { }
			public void a(String k, com.a.a.a.b.b.e error) { cb.onResult(BaseResult.generalErrorBaseResult()); }
		}));
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());

		app.getHelper().display(config.getServiceUrl() + key, view);

		Server.await(() -> view.getDrawable() instanceof BitmapDrawable);
		// A width of 24 matches the uploaded bitmap, so the view shows that photo.
		assertEquals(24, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
	}
}
