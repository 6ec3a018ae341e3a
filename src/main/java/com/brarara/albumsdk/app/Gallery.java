/*
 * Lists every image in the external MediaStore as content Uris in one query, sorted by date taken,
 * and shows them in a three-column grid whose cells are a third of the screen width. The grid
 * adapter decodes each cell through this activity's decodeThumbnail, which the single-photo
 * ACTION_VIEW path also uses at full screen width. A tap either forwards the launching intent,
 * extras intact, to the editor or returns the Uri; the cancel button returns RESULT_CANCELED.
 */
package com.brarara.albumsdk.app;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.brarara.loverscamera.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Album screen. ACTION_VIEW shows the one photo it is given. Otherwise the device's photos stand in
 * a grid, newest first, and a tap picks one: with a goto_packname extra the caller's intent goes on
 * to the photo editor with the photo as its data, as the camera does after a capture; without one
 * the photo's Uri is the result.
 */
public class Gallery extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener {

	private static final int COLUMNS = 3;

	private final List<Uri> photos = new ArrayList<Uri>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Screen width in pixels drives both decode sizes: 1080, for example, gives 1080 for the
		// single view and 360 per grid cell.
		int width = getResources().getDisplayMetrics().widthPixels;
		if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
			ImageView photo = new ImageView(this);
			photo.setImageBitmap(decodeThumbnail(getIntent().getData(), width));
			setContentView(photo);
			return;
		}
		setContentView(R.layout.gyalbum_album_main);
		loadPhotos();
		GridView grid = (GridView) findViewById(R.id.gyalbum_albumList);
		grid.setNumColumns(COLUMNS);
		grid.setEmptyView(findViewById(R.id.gyalbum_msgTv));
		grid.setAdapter(new GalleryAdapter(this, photos, width / COLUMNS));
		grid.setOnItemClickListener(this);
		findViewById(R.id.gyalbum_cancelBtn).setOnClickListener(this);
	}

	private void loadPhotos() {
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media._ID }, null, null,
				MediaStore.Images.Media.DATE_TAKEN + " DESC");
		// A null cursor leaves the list empty, so the grid shows its empty view.
		if (cursor == null) return;
		try {
			while (cursor.moveToNext()) {
				photos.add(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
						String.valueOf(cursor.getLong(0))));
			}
		} finally {
			cursor.close();
		}
	}

	/** The photo scaled down to about the given width; null when it can't be read. */
	Bitmap decodeThumbnail(Uri uri, int width) {
		try {
			BitmapFactory.Options options = new BitmapFactory.Options();
			// The first pass reads only the bounds into outWidth; that stream is then spent, so a
			// second one is opened for the real decode.
			options.inJustDecodeBounds = true;
			InputStream in = getContentResolver().openInputStream(uri);
			BitmapFactory.decodeStream(in, null, options);
			in.close();
			options.inJustDecodeBounds = false;
			// Example: a 4000-pixel-wide photo for a 360 cell gives 11, which the decoder rounds
			// down to 8, about 500 pixels wide; a width of 0 is treated as 1.
			options.inSampleSize = Math.max(1, options.outWidth / Math.max(1, width));
			in = getContentResolver().openInputStream(uri);
			Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
			in.close();
			return bitmap;
		} catch (Exception e) {
			AlbumSdkLog.error("Gallery", "decode " + uri, e);
			return null;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Uri uri = photos.get(position);
		Intent intent = getIntent();
		if (intent.getStringExtra("goto_packname") != null) {
			intent.setClassName(this, "com.brarara.sdk.imagebeauty.ImageBeautyActivity");
			intent.setData(uri);
			startActivity(intent);
			// An absent is_finish counts as true, so the album closes unless the caller asked
			// otherwise.
			if (intent.getBooleanExtra("is_finish", true)) finish();
		} else {
			setResult(RESULT_OK, new Intent().setData(uri));
			finish();
		}
	}

	@Override
	public void onClick(View v) {
		setResult(RESULT_CANCELED);
		finish();
	}
}
