/*
 * Builds and shows a centered confirm dialog from a custom layout. Its OK and Cancel buttons get
 * listeners that dismiss it and report 0 or 1.
 */
package com.brarara.sdk.imagebeauty.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.brarara.sdk.imagebeauty.ResLayouts;
import com.brarara.sdk.imagebeauty.ResIds;

/**基础样式的选择对话框*/
public class DialogHelper {

	public static void showConfirmDialog(Context context, String title, ChoiceListener listener) {
		AlertDialog dialog = new AlertDialog.Builder(context).create();
		LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflate.inflate(ResLayouts.ib_base_dialog_layout, null);

		TextView titleView = (TextView) view.findViewById(ResIds.gylover_base_dialog_title_textView);
		// An empty or null title leaves the layout's own title text.
		if (!TextUtils.isEmpty(title)) {
			titleView.setText(title);
		}

		View.OnClickListener ckl = new CancelClickListener(dialog, listener);
		view.findViewById(ResIds.gylover_base_dialog_cancel_button).setOnClickListener(ckl);
		view.findViewById(ResIds.gylover_base_dialog_ok_button).setOnClickListener(new OkClickListener(dialog, listener));
		// The window settings below follow show(), and the custom content view is set last, on the
		// shown dialog's window.
		dialog.show();

		// Clearing these flags lets the dialog take focus and the soft keyboard, which
		// SOFT_INPUT_STATE_VISIBLE then asks to show.
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

		// Minimum width is four fifths of the screen, e.g. 864 pixels on a 1080-pixel-wide
		// display.
		view.setMinimumWidth(4 * context.getResources().getDisplayMetrics().widthPixels / 5);

		Window window = dialog.getWindow();
		WindowManager.LayoutParams attributes = window.getAttributes();
		attributes.gravity = Gravity.CENTER;
		dialog.onWindowAttributesChanged(attributes);

		window.setContentView(view);
	}
}
