/*
 * Robolectric tests of the image beauty editor on a fixed 360x640dp xhdpi screen. They cover
 * loading a photo and its resource pack, the blur filter with its strength bar and compare button,
 * and stickers from the mark series. They also cover face items that go through a
 * pick-and-customize round trip, saving, and back handling. Every test opens the editor through
 * open, which writes a 400x300 photo under SeriesPanel.rootDir, builds the activity, and waits for
 * the blur list to fill. Background work posts its results to the main looper, so waits go through
 * idleUntil, which idles that looper repeatedly.
 */
package com.brarara.sdk.imagebeauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.sdk.imagebeauty.task.ResourceLoadTask;
import com.brarara.sdk.imagebeauty.ui.SeriesPanel;
import com.brarara.sdk.imagebeauty.ui.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ImageBeautyActivityTest {

	/** Runs the main looper until done holds (background tasks post their results there). */
	public static void idleUntil(BooleanSupplier done) throws InterruptedException {
		// Up to 250 rounds of idling and a 20 ms sleep give roughly five seconds for other threads
		// to post. A last idle and the assertion fail the test if done still does not hold.
		for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(done.getAsBoolean());
	}

	/** A 400x300 photo in external storage. */
	public static Uri photo() throws Exception {
		// A single solid colour makes the centre pixel a fair sample of the whole picture before
		// and after a filter.
		Bitmap bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.rgb(40, 120, 200));
		// The same file name is used every time, so each call replaces the previous photo.
		File file = new File(SeriesPanel.rootDir, "photo.png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return Uri.fromFile(file);
	}

	static ImageBeautyActivity open(Intent intent) throws Exception {
		intent.setData(photo());
		ImageBeautyActivity activity = Robolectric.buildActivity(ImageBeautyActivity.class, intent).setup().get();
		// The blur list fills only once the pack is ready, so a non-empty list is the signal that
		// the editor can be used.
		ViewGroup blurList = activity.findViewById(ResIds.ib_list_blur);
		idleUntil(() -> blurList.getChildCount() > 0);
		return activity;
	}

	static int shownPixel(ImageView view) {
		Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
		// Samples the centre of the bitmap the view shows at the moment; the view must hold a
		// BitmapDrawable.
		return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
	}

	@Test
	public void opensPhotoAndListsTheToolsItems() throws Exception {
		ImageBeautyActivity activity = open(new Intent());
		// One open must unpack config.txt into dataDir and give blur three items with the blur
		// tool selected. The mark tool must show one series and the expression tool two.
		assertTrue(new File(SeriesPanel.dataDir, "config.txt").exists());
		assertEquals(3, ((ViewGroup) activity.findViewById(ResIds.ib_list_blur)).getChildCount());
		assertTrue(activity.findViewById(ResIds.ib_edit_Blur_btn).isSelected());
		activity.findViewById(ResIds.ib_edit_mark_btn).performClick();
		assertEquals(1, ((ViewGroup) activity.findViewById(ResIds.ib_mark_type)).getChildCount());
		activity.findViewById(ResIds.ib_edit_expression_btn).performClick();
		assertEquals(2, ((ViewGroup) activity.findViewById(ResIds.ib_face_type)).getChildCount());
		// the pack is unpacked once: a second editor keeps what the first left
		File mark = new File(SeriesPanel.dataDir, "type/mark/kept.png");
		// love.png is renamed to kept.png. If the next open unpacked again, kept.png would not
		// survive as it does here.
		new File(SeriesPanel.dataDir, "type/mark/love.png").renameTo(mark);
		open(new Intent());
		assertTrue(mark.exists());
		// and again, from scratch, when the pack's version changes
		ResourceLoadTask.debugVersion++;
		try {
			open(new Intent());
		} finally {
			ResourceLoadTask.debugVersion--;
		}
		assertFalse(mark.exists());
		assertTrue(new File(SeriesPanel.dataDir, "type/mark/love.png").exists());
	}

	@Test
	public void photoThatDoesNotLoadShowsTheMessageAndCloses() throws Exception {
		// No photo is written, so the Uri names a missing file. The error toast is shown during
		// setup, and the activity is finishing after 1.5 seconds of looper time.
		Intent intent = new Intent().setData(Uri.fromFile(new File(SeriesPanel.rootDir, "missing.jpg")));
		ImageBeautyActivity activity = Robolectric.buildActivity(ImageBeautyActivity.class, intent).setup().get();
		assertEquals(activity.getString(StringResources.ib_activity_load_img_error), ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void filterChangesThePictureAndCompareShowsTheOriginal() throws Exception {
		ImageBeautyActivity activity = open(new Intent());
		ImageView main = activity.findViewById(ResIds.ib_rotate_view);
		int before = shownPixel(main);
		ViewGroup blurList = activity.findViewById(ResIds.ib_list_blur);
		// the pack's items come in name order, so the original is the first, as the panel takes it
		assertEquals("orig.png", ((File) blurList.getChildAt(0).getTag()).getName());
		blurList.getChildAt(1).performClick();
		idleUntil(() -> activity.resultBitmap != null && shownPixel(main) != before);
		// the strength bar: dragging shows the value, release filters again with it
		View bar = activity.findViewById(ResIds.blur_seekbar);
		Bitmap first = activity.resultBitmap;
		// Touching a quarter of the bar's height down must read 75%, so the value grows from
		// bottom to top: 1 - 0.25 = 0.75.
		float y = bar.getHeight() / 4f;
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
		bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, y, 0));
		assertEquals("75%", ((TextView) activity.findViewById(ResIds.blur_sb_textview)).getText().toString());
		// Releasing the bar must filter again, seen as resultBitmap being replaced by a new
		// object.
		idleUntil(() -> activity.resultBitmap != first);
		// compare works once no tool panel is up
		activity.findViewById(ResIds.ib_edit_Blur_btn).performClick();
		View compare = activity.findViewById(ResIds.ib_compare_btn);
		// While compare is pressed the view shows the original centre pixel, and on release it
		// shows the filtered one again.
		compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		assertEquals(before, shownPixel(main));
		compare.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
		assertNotEquals(before, shownPixel(main));
	}

	/** Opens the series named so on the tool's list and picks its first item. */
	static View seriesItem(ImageBeautyActivity activity, int toolButton, int typeList, String series) throws Exception {
		activity.findViewById(toolButton).performClick();
		ViewGroup list = activity.findViewById(typeList);
		for (int i = 0; i < list.getChildCount(); i++) {
			// Each series view carries its File as its tag, matched by file name; a name that
			// matches nothing leaves the grid unopened and the wait below fails.
			if (((File) list.getChildAt(i).getTag()).getName().equals(series)) list.getChildAt(i).performClick();
		}
		GridView grid = activity.findViewById(ResIds.series_grideview);
		// The grid is filled in the background, so the first item is tapped only once the grid has
		// children, with position 0 and id 0.
		idleUntil(() -> grid.getChildCount() > 0);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		return grid;
	}

	@Test
	public void stickerIsPlacedAndMoved() throws Exception {
		ImageBeautyActivity activity = open(new Intent());
		ViewGroup marks = activity.findViewById(ResIds.ib_mark_view_parent);
		int before = marks.getChildCount();
		// Picking the first love item must add one view to the mark parent and close the tool
		// panel.
		seriesItem(activity, ResIds.ib_edit_mark_btn, ResIds.ib_mark_type, "love.png");
		assertEquals(before + 1, marks.getChildCount());
		assertFalse(activity.getToolPanel().isShowing());
		StickerView sticker = (StickerView) marks.getChildAt(marks.getChildCount() - 1);
		int x = sticker.center.x;
		float cx = sticker.getWidth() / 2f, cy = sticker.getHeight() / 2f;
		// The sticker is pressed at its own centre and dragged 30 px right, and its center x must
		// move by the same 30.
		sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, cx, cy, 0));
		sticker.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, cx + 30, cy, 0));
		sticker.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, cx + 30, cy, 0));
		assertEquals(x + 30, sticker.center.x);
	}

	@Test
	public void seriesLongerThanTheScreenStillPlacesTheTappedItem() throws Exception {
		ImageBeautyActivity activity = open(new Intent());
		File heart = new File(SeriesPanel.resDir, "love/heart.png");
		// Forty extra copies of heart.png make the love series longer than the grid shows on this
		// screen. getCount then exceeds getChildCount, and tapping position 0 must still place one
		// sticker.
		for (int i = 0; i < 40; i++) {
			Files.copy(heart.toPath(), new File(heart.getParent(), "more" + i + ".png").toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		ViewGroup marks = activity.findViewById(ResIds.ib_mark_view_parent);
		int before = marks.getChildCount();
		GridView grid = (GridView) seriesItem(activity, ResIds.ib_edit_mark_btn, ResIds.ib_mark_type, "love.png");
		assertTrue(grid.getCount() > grid.getChildCount());
		assertEquals(before + 1, marks.getChildCount());
	}

	@Test
	public void saveForwardsTheEditedPhotoWithTheCallersExtras() throws Exception {
		// goto_packname and goto_path name the activity to start after saving, and key_activity_id
		// must arrive there unchanged.
		Intent intent = new Intent().putExtra("goto_packname", "com.brarara.loverscamera")
				.putExtra("goto_path", "com.brarara.loverscamera.app.activity.PublishPhotosActivity")
				.putExtra("key_activity_id", "42");
		ImageBeautyActivity activity = open(intent);
		activity.findViewById(ResIds.ib_edit_confirm_btn).performClick();
		// Saving finishes the activity only when its background work is done, so the wait is on
		// isFinishing.
		idleUntil(activity::isFinishing);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.brarara.loverscamera.app.activity.PublishPhotosActivity", next.getComponent().getClassName());
		assertEquals("42", next.getStringExtra("key_activity_id"));
		// The forwarded intent's data is the saved photo, which must be a non-empty file.
		assertTrue(new File(next.getData().getPath()).length() > 0);
	}

	@Test
	public void editIntentGetsTheSavedPhotoBack() throws Exception {
		// An ACTION_EDIT intent must end with RESULT_OK and a result Uri whose file exists.
		ImageBeautyActivity activity = open(new Intent(Intent.ACTION_EDIT));
		activity.findViewById(ResIds.ib_edit_confirm_btn).performClick();
		idleUntil(activity::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertTrue(new File(shadowOf(activity).getResultIntent().getData().getPath()).exists());
	}

	@Test
	public void backClosesTheSeriesThenAsksBeforeLeaving() throws Exception {
		ImageBeautyActivity activity = open(new Intent());
		activity.findViewById(ResIds.ib_edit_mark_btn).performClick();
		((ViewGroup) activity.findViewById(ResIds.ib_mark_type)).getChildAt(0).performClick();
		// The first back only closes the open series panel. The second back opens a dialog, where
		// cancel keeps the editor; a third back with ok finishes it.
		activity.onBackPressed();
		assertFalse(activity.getToolPanel().isShowing());
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(ResIds.gylover_base_dialog_cancel_button).performClick();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(ResIds.gylover_base_dialog_ok_button).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void faceItemOpensCustomizeAndPlacesItsResult() throws Exception {
		ImageBeautyActivity activity = open(new Intent());
		ViewGroup marks = activity.findViewById(ResIds.ib_mark_view_parent);
		seriesItem(activity, ResIds.ib_edit_expression_btn, ResIds.ib_face_type, "smile.png");
		// Confirming the face dialog must start a pick for result with request code 8001.
		ShadowDialog.getLatestDialog().findViewById(ResIds.makeup_dialog_confirm_btn).performClick();
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(8001, pick.requestCode);
		Uri picked = photo();
		// The picked Uri is returned through receiveResult. The editor must then start the
		// customize step with that Uri and a theme_path of dataDir/params/smile/grin, built from
		// the series and the item names.
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
		ShadowActivity.IntentForResult customize = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(picked, customize.intent.getData());
		assertEquals(SeriesPanel.dataDir + "/params/smile/grin", customize.intent.getStringExtra("theme_path"));
		int before = marks.getChildCount();
		File face = new File(SeriesPanel.resDir, "smile/grin.png");
		// An imagePath returned from customize must add one more view to the mark parent.
		shadowOf(activity).receiveResult(customize.intent, Activity.RESULT_OK,
				new Intent().putExtra("imagePath", face.getPath()));
		assertEquals(before + 1, marks.getChildCount());
	}
}
