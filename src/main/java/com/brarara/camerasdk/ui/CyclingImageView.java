/*
 * An ImageView that steps through an array of image names on each click, wrapping at the end, and
 * passes its own tag to a PhotoPathListener as a flash mode. setup and setImageResource(String)
 * have empty bodies here, so imageNames and the image change come from subclasses. show reveals
 * the view only while switchable is true; hide always hides it.
 */
package com.brarara.camerasdk.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.brarara.camerasdk.PhotoPathListener;

public class CyclingImageView extends ImageView implements View.OnClickListener{

	protected boolean switchable= true ;
    private  int tapCount=0;
	public Activity activity;

	/**
	 * The starting position in imageNames, so the first click shows the entry after index 2, taken
	 * modulo the array length.
	 */
	protected int index = 2;
	protected  String[] imageNames=null;
    private PhotoPathListener listener;
	private Context context;
	
	public CyclingImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context =context;
		setup();

	}
	

	public CyclingImageView(Context context) {
		super(context);
		this.context =context;
		// This cast throws ClassCastException for a Context that is not an Activity; the attribute
		// constructor skips it and leaves activity null.
		activity = (Activity) context;
		setup();
	}


	public void show(){
		if(this.switchable){
			this.setVisibility(View.VISIBLE);
		}
	}

	public void cycleImage(View v){
		// String.valueOf turns a null tag into the text "null", so this test rejects a clicked
		// view with no tag, or with a tag whose text is "null".
		boolean clickability = String.valueOf(v.getTag()) !=null && !String.valueOf(v.getTag()).equalsIgnoreCase("null");
		if(clickability && imageNames != null) {
			// With three names and index 2, the next click moves to index 0.
			index = (index + 1) % imageNames.length;
			this.setImageResource(imageNames[index]);
			if(listener!=null) {
				listener.setFlashMode(String.valueOf(this.getTag()));
			}
		}
	}
	public void hide(){
		this.setVisibility(View.INVISIBLE);
	}

	public boolean isSwitchable() {
		return switchable;
	}


	protected void setup() {

	}

	public void setImageResource(String localImage){

	}


	@Override
	public void onClick(View v) {
		cycleImage(v);
	}


	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

	}

    public void setListener(PhotoPathListener l){
        this.listener=l;
    }

}
