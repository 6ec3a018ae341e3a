/*
 * Checks that confirming in the crop editor ends with RESULT_OK and a result Uri whose file
 * decodes as an image. The source is a 200x200 red PNG written to a temp file and passed as the
 * intent data.
 */
package com.brarara.loverscamera.cropimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.brarara.loverscamera.R;
import com.brarara.library.util.BitmapUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EditPhotoActivityTest {

	@Test
	public void confirmWritesTheCroppedPhotoAndReturnsItsUri() throws Exception {
		File source = File.createTempFile("avatar", ".png");
		Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		picture.eraseColor(Color.RED);
		BitmapUtils.saveBitmap(source, picture);
		// The editor reads its photo from the intent data, so the temp file's Uri is set there and
		// not in an extra.
		Intent start = new Intent(RuntimeEnvironment.getApplication(), EditPhotoActivity.class).setData(Uri.fromFile(source));
		EditPhotoActivity activity = Robolectric.buildActivity(EditPhotoActivity.class, start).setup().get();

		activity.findViewById(R.id.btn_confirm).performClick();

		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		Uri result = shadowOf(activity).getResultIntent().getData();
		// Decoding the result path, rather than only checking that it exists, requires a real
		// image to have been written.
		assertNotNull(BitmapFactory.decodeFile(result.getPath()));
	}
}
