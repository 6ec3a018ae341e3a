/*
 * Non-cancelable dialog that shows a frame animation and an optional message. The layout is
 * inflated in onCreate, while show re-applies the message and restarts the animation on every
 * call, so setMessage takes effect at the next show. dismiss stops the animation and clears the
 * image.
 */
package com.brarara.library.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.library.Drawables;
import com.brarara.library.Ids;
import com.brarara.library.Layouts;
import com.brarara.library.Styles;

public class LoadingDialog extends Dialog {
	ImageView imageView;
	Context context;
	String message;
	int animationResId;
	TextView messageView;
	AnimationDrawable animation;

	public LoadingDialog(Context context) {
		// Both constructors use the same dialog style and animation drawable; this one starts with
		// no message, so the text view is hidden.
		super(context,Styles.gyl_loading_dialog);
		this.context = context;
		this.animationResId = Drawables.gyl_anim_loading;
	}
	
	public LoadingDialog(Context context, String message) {
		super(context, Styles.gyl_loading_dialog);
		this.context = context;
		this.message = message;
		this.animationResId = Drawables.gyl_anim_loading;
	}
	
	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Stopping and clearing here is undone by show, which sets the resource again, so a
		// dismissed dialog can be shown again.
		if(animation!=null){
			animation.stop();
		}
		if(imageView!=null){
			imageView.setImageBitmap(null);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layouts.gyl_loading_dialog);
		imageView = (ImageView) findViewById(Ids.gyl_loading_img);
		messageView = (TextView) findViewById(Ids.gyl_loading_text);
		// A null or empty message hides the text view instead of showing a blank line.
		if(message==null || "".equals(message)){
			messageView.setVisibility(View.GONE);
		}else{
			messageView.setText(message);
		}
		this.setCancelable(false);
	}
	
	@Override
	public void show() {
		// super.show runs onCreate on first use, which is what makes messageView non-null below.
		super.show();
		if(message==null || "".equals(message)){
			messageView.setVisibility(View.GONE);
		}else{
			messageView.setVisibility(View.VISIBLE);
			messageView.setText(message);
		}
		if(animation!=null){
			animation.stop();
		}
		// This local shadows the field; both refer to the same view, and dismiss clears it through
		// the field set in onCreate.
		ImageView imageView = (ImageView) findViewById(Ids.gyl_loading_img);
		imageView.setImageResource(animationResId);
		// Setting the resource on each show gives a fresh drawable to start; the cast needs the
		// resource to be an animation list.
		animation = (AnimationDrawable) imageView.getDrawable();
		if(animation!=null){
			animation.start();
		}
	}
}
