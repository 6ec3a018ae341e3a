/*
 * Drives CameraActivity under Robolectric through capture, save, share, camera switching, flash,
 * timer, settings and the app-mode hand-offs, checking views, started intents, activity results
 * and what lands in a MediaStore provider. The PictureCamera shadow replaces Camera.open and
 * takePicture so that a capture hands over a prepared JPEG synchronously, and its static flags can
 * make opening or taking fail. The Images provider keeps inserted rows in a map and sends anything
 * written to a row's URI into the file named by that row's DATA value, so both the saved file and
 * its row can be inspected. Each test starts through open, which waits for the preview thread and
 * drains the main looper, and presses buttons through click, which resets CameraUtils' static
 * lastCaptureTime before every press.
 */
package com.brarara.camerasdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.albumsdk.Ids;
import com.brarara.albumsdk.camera.CameraStorage;
import com.brarara.camerasdk.watermark.BitmapUtils;
import com.brarara.camerasdk.watermark.WatermarkManager;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Application.class makes Robolectric use the plain platform Application rather than the one in
 * the manifest, and PictureCamera is installed as the shadow of every Camera the activity opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = CameraActivityTest.PictureCamera.class)
public class CameraActivityTest {
	/**
	 * Built once when the class loads and shared by all tests; assertEquals on a byte array
	 * compares by identity, so the timer test checks that the very array handed to the callback
	 * reaches lastCaptureData.
	 */
	static final byte[] JPEG = jpeg();

	/** Robolectric's camera, taking a real JPEG; failing to open while broken is set, or to take while rejects is. */
	@Implements(Camera.class)
	public static class PictureCamera extends ShadowCamera {
		/**
		 * Static because open is a static method; setUp resets all three, since static values
		 * would otherwise carry over from one test to the next.
		 */
		static boolean broken;
		static boolean rejects;
		/**
		 * May be set to an empty array to deliver an empty capture, as the empty-picture test
		 * does.
		 */
		static byte[] picture;
		/**
		 * The Camera this shadow belongs to, handed back to the JPEG callback as its camera
		 * argument.
		 */
		@RealObject Camera real;

		@Implementation
		protected static Camera open(int id) {
			// Throws before delegating, so a failed open never reaches ShadowCamera and is not
			// recorded as the last opened camera.
			if (broken) throw new RuntimeException("camera in use");
			return ShadowCamera.open(id);
		}

		@Implementation
		protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
				Camera.PictureCallback jpeg) {
			// Throws before any callback runs, so neither the shutter nor the JPEG callback fires
			// on a rejected capture.
			if (rejects) throw new RuntimeException("takePicture failed");
			// The raw callback is never invoked; the shutter and JPEG callbacks run at once on the
			// calling thread, so the picture arrives during the shutter click itself.
			if (shutter != null) shutter.onShutter();
			jpeg.onPictureTaken(picture, real);
		}
	}

	static byte[] jpeg() {
		// Being wider than tall matters: after a quarter turn the saved picture's height must
		// equal this 320 width.
		BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
		// A fixed seed of 1 gives the same pixels, and so the same JPEG bytes, on every run.
		Random random = new Random(1);
		for (int y = 0; y < 240; y++)
			for (int x = 0; x < 320; x++) image.setRGB(x, y, random.nextInt());
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.write(image, "jpg", out);
		} catch (Exception e) {
			// Wrapped unchecked because the method initialises a static field, where a checked
			// exception cannot escape.
			throw new RuntimeException(e);
		}
		return out.toByteArray();
	}

	/** MediaStore's image rows, as a pre-Q MediaStore keeps them (_data included). */
	static class Images extends ContentProvider {
		final Map<Long, ContentValues> rows = new HashMap<>();
		@Override public boolean onCreate() { return true; }
		@Override public Uri insert(Uri uri, ContentValues values) {
			// Ids are the row count plus one: the first insert gets 1, the second 2.
			long id = rows.size() + 1;
			// The copy keeps the stored row apart from the caller's ContentValues, so later
			// changes on either side do not leak across.
			rows.put(id, new ContentValues(values));
			Uri row = ContentUris.withAppendedId(uri, id);
			// what is written to the row goes to its file
			shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStreamSupplier(row, () -> {
				try {
					return new FileOutputStream(values.getAsString(MediaStore.Images.Media.DATA));
				} catch (FileNotFoundException e) {
					// The supplier cannot throw a checked exception, so a missing directory
					// surfaces as UncheckedIOException when the row is opened for writing.
					throw new UncheckedIOException(e);
				}
			});
			return row;
		}
		@Override public int update(Uri uri, ContentValues values, String s, String[] a) {
			// Selection and arguments are ignored; the id at the end of the URI alone picks the
			// row, and an unknown id updates nothing and returns 0.
			ContentValues row = rows.get(ContentUris.parseId(uri));
			if (row == null) return 0;
			row.putAll(values);
			return 1;
		}
		@Override public int delete(Uri uri, String s, String[] a) {
			// Returns 1 if a row with the URI's id was removed, otherwise 0.
			return rows.remove(ContentUris.parseId(uri)) == null ? 0 : 1;
		}
		@Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
			// Only the requested columns are filled, in the order asked; an unknown id yields an
			// empty cursor rather than null.
			MatrixCursor cursor = new MatrixCursor(columns);
			ContentValues row = rows.get(ContentUris.parseId(uri));
			if (row != null) {
				Object[] values = new Object[columns.length];
				for (int i = 0; i < columns.length; i++) values[i] = row.get(columns[i]);
				cursor.addRow(values);
			}
			return cursor;
		}
		@Override public String getType(Uri uri) { return null; }
	}

	/**
	 * JUnit creates a fresh test instance per test, so each test gets an empty provider,
	 * registered under MediaStore.AUTHORITY in setUp.
	 */
	final Images images = new Images();
	CameraActivity activity;

	@Before
	public void setUp() {
		Camera.CameraInfo back = new Camera.CameraInfo();
		back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
		Camera.CameraInfo front = new Camera.CameraInfo();
		front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
		// Camera 0 faces back and camera 1 front; the cameraId passed to fromHome picks between
		// them.
		ShadowCamera.addCameraInfo(0, back);
		ShadowCamera.addCameraInfo(1, front);
		PictureCamera.broken = false;
		PictureCamera.rejects = false;
		PictureCamera.picture = JPEG;
		// Storage is reported as mounted, and the provider is registered before any activity
		// starts, so the save path has storage and a MediaStore to write to.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, images);
		// Clears the watermark manager's and CameraUtils' static state, which a previous test may
		// have left behind.
		WatermarkManager.release();
		ReflectionHelpers.setStaticField(CameraUtils.class, "lastCaptureTime", 0L);
	}

	/** Opens the camera as Home does (watermark mode) with the given camera. */
	CameraActivity open(Intent intent) throws Exception {
		// setup() takes the activity through create, start, resume and visible; joining
		// previewThread then makes sure the camera is open before the queued main-looper work is
		// run.
		activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
		activity.previewThread.join();
		idle();
		return activity;
	}

	Intent fromHome(int cameraId) {
		return new Intent().putExtra("is_from_home", true).putExtra("is_finish", false)
				.putExtra("cameraid", cameraId);
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Polls up to 200 times, 20 ms apart (about 4 s of real time), idling the main looper on each
	 * round so results posted from other threads are handled; the final assert fails if the
	 * condition never became true.
	 */
	static void waitFor(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 200 && !done.call(); i++) {
			Thread.sleep(20);
			idle();
		}
		assertTrue(done.call());
	}

	void click(int id) {
		// Reset on every press so that each click starts from the same capture-time state,
		// whatever earlier clicks left.
		ReflectionHelpers.setStaticField(CameraUtils.class, "lastCaptureTime", 0L);
		activity.findViewById(id).performClick();
		idle();
	}

	@Test
	public void watermarkPhotoIsSavedToStorageAndMediaStore() throws Exception {
		// a camera that leaves the turn to EXIF
		File turned = File.createTempFile("turned", ".jpg");
		Files.write(turned.toPath(), JPEG);
		ExifInterface exif = new ExifInterface(turned.getPath());
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
		exif.saveAttributes();
		PictureCamera.picture = Files.readAllBytes(turned.toPath());
		open(fromHome(1));
		ViewPager pages = (ViewPager) activity.findViewById(Ids.camera_markmodulePages);
		// Opening from home shows the watermark pager with five pages.
		assertEquals(5, pages.getAdapter().getCount());

		click(Ids.gycamera_id_btn_shutter);
		// After the shot the save/share bar is shown; the capture's file name and MediaStore row
		// already exist at this point.
		assertEquals(View.VISIBLE, activity.findViewById(Ids.gycamera_topbar_saveshare).getVisibility());
		final File file = new File(CameraStorage.getImageFilePath(activity.lastCaptureName));
		final long id = ContentUris.parseId(activity.lastCaptureUri);

		click(Ids.gycamera_id_btn_save);
		// Saving runs off the main thread, so the test polls until the file has bytes and the
		// activity reports idle.
		waitFor(() -> file.length() > 0 && activity.isIdle());
		assertTrue(file.getParent().endsWith("情侣相机"));
		// The row's DATA must be the saved file's path, which is also where the provider sent the
		// written bytes.
		assertEquals(file.getPath(), images.rows.get(id).getAsString(MediaStore.Images.Media.DATA));
		assertEquals("image/jpeg", images.rows.get(id).getAsString(MediaStore.Images.Media.MIME_TYPE));
		assertEquals(View.GONE, activity.findViewById(Ids.gycamera_topbar_saveshare).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(Ids.gycamera_id_btn_setting).getVisibility());
		// the saved picture is turned upright, and EXIF turns it no further
		assertEquals(320, BitmapFactory.decodeFile(file.getPath()).getHeight());
		assertEquals(1, new ExifInterface(file.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1));
		// a picture over 3000 px is scaled to 60% and still turned with its watermark
		Rect rect = new Rect(0, 0, 10, 10);
		// Worked number: 3010 × 0.6 = 1806, and the 90° turn makes that long side the height,
		// while the 10 px side becomes 6 px wide.
		Bitmap big = BitmapUtils.mergeBitmaps(Bitmap.createBitmap(3010, 10, Bitmap.Config.ARGB_8888), null, rect, rect, 90);
		assertEquals(1806, big.getHeight());
	}

	@Test
	public void shareSavesThePhotoAndOpensTheShareDialog() throws Exception {
		open(fromHome(1));
		click(Ids.gycamera_id_btn_shutter);
		click(Ids.gycamera_id_btn_share);
		// Polls until the share dialog exists, because it appears only once the photo has been
		// saved.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertNotNull(dialog.findViewById(Ids.gycamera_share_manager_wx_btn));
		assertTrue(activity.hasSavedImage);

		// WeChat's stand-in answers a share with the picture as sent, through WXEntryActivity.
		dialog.findViewById(Ids.gycamera_share_manager_wx_btn).performClick();
		// The answer is taken from the application, not the activity, since that is where this
		// started activity is recorded.
		Intent answer = shadowOf(activity.getApplication()).getNextStartedActivity();
		assertEquals("com.brarara.loverscamera.wxapi.WXEntryActivity", answer.getComponent().getClassName());
		assertEquals(0, answer.getIntExtra("_wxapi_errcode", -1));
	}

	@Test
	public void fortunePagePredictsAfterTheScan() throws Exception {
		open(fromHome(1));
		((ViewPager) activity.findViewById(Ids.camera_markmodulePages)).setCurrentItem(3);
		idle();
		assertEquals("4/5", ((TextView) activity.findViewById(Ids.gycamera_page)).getText().toString());
		click(Ids.gycamera_id_btn_shutter);
		click(Ids.gycamera_id_btn_share);
		// Runs main-looper tasks one at a time, up to 1000, stopping as soon as a dialog exists,
		// instead of draining the whole queue in one idle.
		for (int i = 0; i < 1000 && ShadowAlertDialog.getLatestAlertDialog() == null; i++)
			shadowOf(Looper.getMainLooper()).runToNextTask();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog.findViewById(Ids.gycamera_fortune_ratingBar));
		TextView forecast = dialog.findViewById(Ids.gycamera_fortune_textView);
		assertTrue(forecast.getText().toString().startsWith("Overall forecast:"));
	}

	@Test
	public void switchCameraOpensTheOtherCamera() throws Exception {
		open(fromHome(1));
		Camera front = activity.getCamera();
		click(Ids.gycamera_id_btn_switchcamera);
		// Starting on the front camera (1), a switch must leave camera 0 open and previewing and
		// the front camera released.
		assertEquals(0, activity.getCameraId());
		assertEquals(0, PictureCamera.getLastOpenedCameraId());
		assertTrue(shadowOf(front).isReleased());
		assertTrue(shadowOf(activity.getCamera()).isPreviewing());
	}

	@Test
	public void flashModeCyclesOnTheBackCamera() throws Exception {
		open(fromHome(0));
		assertEquals(View.VISIBLE, activity.findViewById(Ids.gycamera_setting_flash).getVisibility());
		// Starting from the back camera, three presses go auto, on, off and a fourth comes back to
		// auto.
		String[] expected = { "auto", "on", "off", "auto" };
		for (String mode : expected) {
			click(Ids.gycamera_setting_flash);
			assertEquals(mode, activity.getCamera().getParameters().getFlashMode());
		}
	}

	@Test
	public void fiveSecondTimerCountsDownAndTakesThePicture() throws Exception {
		open(fromHome(0));
		click(Ids.gycamera_setting_Delay);
		ImageView digit = activity.findViewById(Ids.gycamera_timer_img);
		long start = SystemClock.uptimeMillis();
		// Clicked directly rather than through click, so the countdown is not drained by a bulk
		// idle; runToNextTask moves the clock to each next scheduled task, letting at least 5000
		// ms of uptime pass before the picture arrives.
		activity.findViewById(Ids.gycamera_id_btn_shutter).performClick();
		for (int i = 0; i < 5000 && activity.lastCaptureData == null; i++)
			shadowOf(Looper.getMainLooper()).runToNextTask();
		assertEquals(JPEG, activity.lastCaptureData);
		assertTrue(SystemClock.uptimeMillis() - start >= 5000);
		assertNotNull(digit.getDrawable());
		// Once the picture has arrived, the remaining queued work hides the countdown digit.
		idle();
		assertEquals(View.GONE, digit.getVisibility());
	}

	@Test
	public void shutterSoundSettingIsStored() throws Exception {
		open(fromHome(1));
		click(Ids.gycamera_setting_sound);
		// Each read's default is the opposite of the expected value, so a key that was never
		// written fails the check.
		assertTrue(activity.preferences.getBoolean("key_shutterSound_state", false));
		click(Ids.gycamera_setting_sound);
		assertEquals(false, activity.preferences.getBoolean("key_shutterSound_state", true));
	}

	@Test
	public void appModeHandsThePhotoToTheEditor() throws Exception {
		// With a target package and path, the shot goes to the image editor with a data URI and
		// key_where_from forwarded, and the camera finishes.
		open(new Intent().putExtra("goto_packname", "com.brarara.loverscamera")
				.putExtra("goto_path", "com.brarara.loverscamera.app.activity.PublishPhotosActivity")
				.putExtra("is_finish", true).putExtra("key_where_from", "key_from_camera"));
		click(Ids.gycamera_id_btn_shutter);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.brarara.sdk.imagebeauty.ImageBeautyActivity", next.getComponent().getClassName());
		assertNotNull(next.getData());
		assertEquals("key_from_camera", next.getStringExtra("key_where_from"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void appModeWithoutTargetReturnsThePhoto() throws Exception {
		// With no extras at all, the photo comes back as the activity result with a data URI.
		open(new Intent());
		click(Ids.gycamera_id_btn_shutter);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertNotNull(shadowOf(activity).getResultIntent().getData());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void galleryButtonInAppModeForwardsTheCallerExtras() throws Exception {
		open(new Intent().putExtra("goto_packname", "com.brarara.loverscamera")
				.putExtra("goto_path", "com.brarara.loverscamera.app.activity.PublishPhotosActivity")
				.putExtra("is_finish", true));
		click(Ids.gycamera_id_btn_gallery);
		Intent next = shadowOf(activity).getNextStartedActivity();
		// The gallery is started with the caller's goto_path passed along.
		assertEquals("com.brarara.albumsdk.app.Gallery", next.getComponent().getClassName());
		assertEquals("com.brarara.loverscamera.app.activity.PublishPhotosActivity",
				next.getStringExtra("goto_path"));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void appModeRestartsThePreviewAfterAnEmptyPicture() throws Exception {
		// An empty capture must start nothing and leave the camera previewing and the activity
		// idle.
		PictureCamera.picture = new byte[0];
		open(new Intent().putExtra("goto_packname", "com.brarara.loverscamera"));
		click(Ids.gycamera_id_btn_shutter);
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		assertTrue(activity.isIdle());
		assertTrue(shadowOf(activity.getCamera()).isPreviewing());
	}

	@Test
	public void aPictureThatCannotBeWrittenKeepsTheCameraOpen() throws Exception {
		// Id 99 is not in the Images provider; the resolver's registered stream for this URI
		// throws on every write, so writing to the "output" extra fails.
		Uri target = Uri.parse("content://media/external/images/media/99");
		shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerOutputStream(target, new OutputStream() {
			@Override
			public void write(int b) throws IOException {
				throw new IOException("storage full");
			}
		});
		open(new Intent().putExtra("output", target));
		click(Ids.gycamera_id_btn_shutter);
		assertFalse(activity.isFinishing());
		assertTrue(shadowOf(activity.getCamera()).isPreviewing());
	}

	@Test
	public void rejectedCaptureLeavesTheShutterReady() throws Exception {
		open(new Intent());
		// Set after open, so the camera opens normally and only takePicture throws.
		PictureCamera.rejects = true;
		click(Ids.gycamera_id_btn_shutter);
		assertTrue(activity.isIdle());
		assertTrue(activity.findViewById(Ids.gycamera_id_btn_shutter).isEnabled());
	}

	@Test
	public void cameraFailureShowsTheDialog() throws Exception {
		// Set before open, so Camera.open throws during startup and the failure dialog appears.
		PictureCamera.broken = true;
		open(fromHome(1));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The dialog's views and message are found by resource name through CameraUtils.
		TextView text = dialog.findViewById(CameraUtils.getViewId(activity, "gycamera_box_dialog_text"));
		assertEquals(activity.getString(CameraUtils.getStringId(activity, "gycamera_camera_faile_tip")),
				text.getText().toString());
		// Confirming the failure dialog finishes the activity.
		dialog.findViewById(CameraUtils.getViewId(activity, "gycamera_box_dialog_ok")).performClick();
		assertTrue(activity.isFinishing());
	}
}
