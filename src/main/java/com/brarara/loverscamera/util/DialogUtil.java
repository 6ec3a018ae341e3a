/*
 * Builds three centred AlertDialogs from custom layouts: a full-screen image, a two-button
 * confirmation and a single-button message. Each reports its outcome to a DialogCallback through
 * the small listener classes in this package. Every method shows the dialog first, then adjusts
 * window flags, size and gravity, and finally sets the inflated view as the window content. A null
 * callback is allowed, because the listeners check for it before calling.
 */
package com.brarara.loverscamera.util;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.loverscamera.R;

public class DialogUtil {
	
	/**
	 * Tapping anywhere on the view dismisses the dialog, and the dismiss listener then reports 0.
	 * That listener fires on every dismissal, so this dialog only ever reports 0.
	 */
	public static void showImageDialog(Context context, int imageRes, DialogCallback callback){

		AlertDialog dialog = new AlertDialog.Builder(context).create();
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		View view = inflater.inflate(R.layout.dialog_image_layout, null);
		ImageView messageView = (ImageView) view.findViewById(R.id.id_image);
		messageView.setBackgroundResource(imageRes);
		
		view.setOnClickListener(new DismissClickListener(dialog));
		
		dialog.setOnDismissListener(new DismissCallbackListener(callback));
		
		dialog.show();
		
		// let the dialog take focus and show the soft keyboard
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		
		// The window is sized to the full display in pixels, and the view's minimum width is
		// raised to match so the layout does not come out narrower.
		int width = context.getResources().getDisplayMetrics().widthPixels;
		int height= context.getResources().getDisplayMetrics().heightPixels;
		view.setMinimumWidth(width);

		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.gravity = Gravity.CENTER;
		lp.width = width;
		lp.height = height;
		dialog.onWindowAttributesChanged(lp);
		
		// Sets the window content after show(), so the inflated view appears in place of the
		// dialog's default layout.
		window.setContentView(view);
	}

	/**
	 * The positive button reports 1 and the negative button reports 0, each after dismissing. No
	 * dismiss listener is attached, so closing the dialog any other way never reaches the
	 * callback.
	 */
	public static void showConfirmDialog(Context context, String message, DialogCallback callback){
		AlertDialog dialog = new AlertDialog.Builder(context).create();
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		View view = inflater.inflate(R.layout.dialog_confirm_layout, null);
		TextView messageView = (TextView) view.findViewById(R.id.id_message);
		// An empty or null message leaves whatever text the layout already defines.
		if(!TextUtils.isEmpty(message)){
			messageView.setText(message);
		}
		
		view.findViewById(R.id.id_positive_button).setOnClickListener(new PositiveClickListener(dialog, callback));
		view.findViewById(R.id.id_negative_button).setOnClickListener(new NegativeClickListener(dialog, callback));
		
		dialog.show();
		
		// let the dialog take focus and show the soft keyboard
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		
		int width = context.getResources().getDisplayMetrics().widthPixels;
		// Minimum width is four fifths of the screen, so a 1080 px wide display gives 864 px.
		view.setMinimumWidth(width*4/5);
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.gravity = Gravity.CENTER;
		dialog.onWindowAttributesChanged(lp);
		
		window.setContentView(view);
	}

	/**
	 * Its one button reuses the id_negative_button id and always reports 0 after dismissing.
	 */
	public static void showMessageDialog(Context context, String message, DialogCallback callback){
		AlertDialog dialog = new AlertDialog.Builder(context).create();
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		View view = inflater.inflate(R.layout.dialog_single_button_layout, null);
		TextView messageView = (TextView) view.findViewById(R.id.id_message);
		if(!TextUtils.isEmpty(message)){
			messageView.setText(message);
		}
		
		view.findViewById(R.id.id_negative_button).setOnClickListener(new SingleButtonClickListener(dialog, callback));
		
		dialog.show();
		
		// let the dialog take focus and show the soft keyboard
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		
		int width = context.getResources().getDisplayMetrics().widthPixels;
		view.setMinimumWidth(width*4/5);
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.gravity = Gravity.CENTER;
		dialog.onWindowAttributesChanged(lp);
		
		window.setContentView(view);
	}
	
}
