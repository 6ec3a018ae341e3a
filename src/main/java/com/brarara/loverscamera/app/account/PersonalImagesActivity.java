/*
 * Screen that inflates personal_images_layout and wires only its back button, which finishes the
 * activity. Its lifecycle overrides just call the superclass.
 */
package com.brarara.loverscamera.app.account;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.util.ViewUtils;

public class PersonalImagesActivity extends BaseActivity implements
		OnClickListener {

	private View backButton;

	private void initViews() {
		backButton = findViewById(R.id.btn_images_back);
		// ViewUtils registers this activity as the back button's click listener.
		ViewUtils.setOnClickListeners(this, new View[]{backButton});
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_images_back) {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personal_images_layout);
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
