/*
 * Ends the save step: shows the shared progress dialog when saving starts, then returns the saved
 * path as the "imagePath" extra with RESULT_OK and finishes the activity.
 */
package com.brarara.sdk.imagebeauty.customizeface;

import android.app.Activity;
import android.content.Intent;

class CustomizeFaceListener implements ThumbnailListener {
	final CustomizeFaceActivity activity;

	CustomizeFaceListener(CustomizeFaceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		activity.progressDialog.show();
	}

	@Override
	public void onResult(String resultString) {
		activity.hideProgress();
		Intent rst = new Intent();
		rst.putExtra("imagePath", resultString);
		activity.setResult(Activity.RESULT_OK, rst);
		activity.finish();
	}
}
