/*
 * Robolectric tests of the album picker. Each test registers an in-memory MediaStore provider that
 * lists the given image ids, opens Gallery with an intent, then acts on the grid or a button. It
 * then checks the result, the next started activity or the views on screen. A plain intent returns
 * the picked uri, goto extras send the pick on to the editor, no ids shows the empty-album
 * message, and ACTION_VIEW shows a single file.
 */
package com.brarara.albumsdk.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.GridView;
import android.widget.TextView;

import com.brarara.loverscamera.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

	/** MediaStore's image table holding the given ids. */
	static class Photos extends ContentProvider {
		/**
		 * The ids the cursor returns, in the order given; passing none gives an empty album.
		 */
		final long[] ids;
		Photos(long... someIds) { ids = someIds; }
		@Override public boolean onCreate() { return true; }
		/**
		 * Ignores the uri, projection and selection and returns one _ID row per id, so Gallery
		 * sees exactly these photos whatever it asks for.
		 */
		@Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media._ID });
			for (long id : ids) cursor.addRow(new Object[] { id });
			return cursor;
		}
		@Override public String getType(Uri uri) { return null; }
		@Override public Uri insert(Uri uri, ContentValues v) { return null; }
		@Override public int delete(Uri uri, String s, String[] a) { return 0; }
		@Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}

	private Gallery open(Intent intent, long... ids) {
		// The provider is registered before the activity is built, because setup runs create,
		// start and resume, and any query made while starting must already see these ids.
		ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new Photos(ids));
		return Robolectric.buildActivity(Gallery.class, intent).setup().get();
	}

	private void pick(Gallery gallery, int position) {
		GridView grid = (GridView) gallery.findViewById(R.id.gyalbum_albumList);
		// Every picking test opens with two ids, so the grid must show two items before the click.
		assertEquals(2, grid.getAdapter().getCount());
		// The clicked view comes from the grid's own adapter, and the position also serves as the
		// item id.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
	}

	private static Uri photo(long id) {
		// For id 12 this is the external images content uri with "/12" appended, which is the
		// value a pick must hand back.
		return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
	}

	@Test
	public void pickReturnsTheUri() {
		Gallery gallery = open(new Intent(), 11, 12);
		// Position 1 is the second id, 12, so the result must carry photo(12).
		pick(gallery, 1);
		assertEquals(Activity.RESULT_OK, shadowOf(gallery).getResultCode());
		assertEquals(photo(12), shadowOf(gallery).getResultIntent().getData());
		assertTrue(gallery.isFinishing());
	}

	@Test
	public void publishPickGoesToTheEditorWithTheExtras() {
		Intent intent = new Intent();
		intent.putExtra("goto_path", "com.brarara.loverscamera.app.activity.PublishPhotosActivity");
		intent.putExtra("goto_packname", "com.brarara.loverscamera");
		intent.putExtra("is_finish", true);
		intent.putExtra("key_activity_id", "a7");
		Gallery gallery = open(intent, 11, 12);
		pick(gallery, 1);
		Intent started = shadowOf(gallery).getNextStartedActivity();
		assertEquals("com.brarara.sdk.imagebeauty.ImageBeautyActivity", started.getComponent().getClassName());
		assertEquals(photo(12), started.getData());
		assertEquals("com.brarara.loverscamera.app.activity.PublishPhotosActivity", started.getStringExtra("goto_path"));
		assertEquals("a7", started.getStringExtra("key_activity_id"));
		// Forwarding the pick to the editor sets no result, yet the picker still finishes.
		assertNull(shadowOf(gallery).getResultIntent());
		assertTrue(gallery.isFinishing());
	}

	@Test
	public void cancelReturnsNoData() {
		Gallery gallery = open(new Intent(), 11, 12);
		gallery.findViewById(R.id.gyalbum_cancelBtn).performClick();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(gallery).getResultCode());
		assertNull(shadowOf(gallery).getResultIntent());
		assertTrue(gallery.isFinishing());
	}

	@Test
	public void emptyAlbumShowsItsMessage() {
		// With no ids, the empty-album message shows and the grid is gone.
		Gallery gallery = open(new Intent());
		TextView message = (TextView) gallery.findViewById(R.id.gyalbum_msgTv);
		assertEquals(View.VISIBLE, message.getVisibility());
		assertEquals("No photos in the album", message.getText().toString());
		assertEquals(View.GONE, gallery.findViewById(R.id.gyalbum_albumList).getVisibility());
	}

	@Test
	public void viewShowsTheOnePhoto() throws Exception {
		File file = File.createTempFile("photo", ".png");
		FileOutputStream out = new FileOutputStream(file);
		// An 8 by 6 PNG is written to a temporary file; a decoded height of 6 shows that the image
		// on screen is this file from the intent's data.
		Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		Gallery gallery = open(new Intent(Intent.ACTION_VIEW, Uri.fromFile(file)), 11, 12);
		ViewGroup content = (ViewGroup) gallery.findViewById(android.R.id.content);
		// In view mode the first child of the content view is an ImageView holding the picture.
		ImageView photo = (ImageView) content.getChildAt(0);
		assertEquals(6, ((BitmapDrawable) photo.getDrawable()).getBitmap().getHeight());
	}
}
