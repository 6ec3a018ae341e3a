/*
 * Base for the app's fragments; it turns on options-menu callbacks for every subclass in onCreate.
 */
package com.brarara.loverscamera.app;

import android.os.Bundle;

public abstract class BaseFragment extends com.brarara.library.app.BaseLibraryFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}
}
