package com.huewu.pla.lib.a;

import android.view.View;

/**
 * Stand-in for PLA_AdapterView.OnItemClickListener (obfuscated name kept).
 */
public interface q {
	void a(m<?> parent, View view, int position, long id);
}
