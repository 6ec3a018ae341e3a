package com.brarara.library.app;

import android.support.v4.app.Fragment;

/**
 * Base of the app's fragments (support-v4).
 */
public abstract class BaseLibraryFragment extends Fragment {
}
