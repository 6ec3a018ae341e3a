/*
 * Face-sticker version of MarkPanel, with items from the "face" folder. When a face bitmap comes
 * back, one whose path contains "res/customized" is placed at once. Any other face first shows a
 * dialog: cancel places the stock face, and confirm opens the gallery with request code 8001.
 * openCustomize then starts CustomizeFaceActivity with request code 8002, using a params path
 * built from lastFile.
 */
package com.brarara.sdk.imagebeauty.panel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarara.albumsdk.app.AlbumSdkLog;
import com.brarara.albumsdk.app.Gallery;
import com.brarara.sdk.imagebeauty.ImageBeautyActivity;
import com.brarara.sdk.imagebeauty.ResIds;
import com.brarara.sdk.imagebeauty.customizeface.CustomizeFaceActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

public class FacePanel extends MarkPanel {

	/**
	 * The last face shown in the dialog. openCustomize needs it to find that face's params.
	 */
	private File lastFile;

	public FacePanel(ImageBeautyActivity activity) {
		super(activity);
	}

	/**
	 * Called by DialogConfirmListener. The picked image returns to the activity under request code
	 * 8001. Exceptions are printed, not thrown.
	 */
	final void openGallery() {
		try {
            Intent intent = new Intent(activity, Gallery.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("is_finish", true);
            intent.putExtra("from_picker", true);
            intent.putExtra("hide_camera", true);
            intent.putExtra("is_finish", true);
            activity.startActivityForResult(intent, 8001);
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	@Override
    protected void initViews() {
		// Uses the face type row but the same sticker parent as MarkPanel.
		typeLayout = activity.findViewById(ResIds.face_type_layout);
		markParent =  (AbsoluteLayout)activity.findViewById(ResIds.ib_mark_view_parent);
		markParent.setOnTouchListener(new FaceTouchListener(this));
		markTypeList = (LinearLayout)typeLayout.findViewById(ResIds.ib_face_type);	
		}
	
	/**
	 * Goes straight to MarkPanel.onBitmapReady, which hides the tool panel and adds the sticker,
	 * skipping this class's dialog.
	 */
	public void applyBitmap(Bitmap bitmap){
		super.onBitmapReady(bitmap, null);
	}

	@Override
	public void onBitmapReady(Bitmap bitmap, File faceFile) {
		// A null file takes the dialog branch.
		if(faceFile!=null&&faceFile.getAbsolutePath().contains("res/customized")){
			applyBitmap(bitmap);
		}else{
			lastFile = faceFile;
			showDialog("", bitmap,faceFile);
		}
	}
	
	/**
	 * Does nothing if no face has gone through the dialog. Every "res" in the path becomes
	 * "params" and the extension is dropped, e.g. /x/res/face/a.png gives /x/params/face/a.
	 */
	public void openCustomize(Uri source){
		try {
			if(lastFile != null){
            String originFile = lastFile.getAbsolutePath().replace("res", "params");
            String paramsPath = originFile.substring(0,originFile.lastIndexOf("."));
            AlbumSdkLog.d("paramsPath", paramsPath);
            Intent intent = new Intent(activity,CustomizeFaceActivity.class);
            intent.setData(source);
            intent.putExtra("theme_path", paramsPath);
            activity.startActivityForResult(intent, 8002);
			}
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

	public void showDialog(String message,Bitmap bitmap,final File file) {
        final Dialog dialog = new AlertDialog.Builder(activity).create();
        final LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         // The dialog layout is looked up by name in the app's package at run time.
         int layout = activity
        		.getResources()
        		.getIdentifier("ib_face_dialog_layout", "layout",
        				activity.getPackageName());
        View view = inflater.inflate(layout, null);
        view.findViewById(ResIds.makeup_dialog_cancel_btn)
                .setOnClickListener(new View.OnClickListener() { 
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Cancel still places the stock face through MarkPanel.
                        FacePanel.super.onBitmapReady(bitmap, file); 
                    }
                });

		view.findViewById(ResIds.makeup_dialog_confirm_btn)
				.setOnClickListener(new DialogConfirmListener(this, dialog));

        // A null or empty message keeps the layout's own text.
        if (message != null 
        		&& message.length() > 0) {
            TextView textView = (TextView) view
                    .findViewById(ResIds.makeup_dialog_content);
            textView.setText(message);
        }
        

		ImageView imageView = (ImageView) view
				.findViewById(ResIds.makeup_dialog_image);
		imageView.setImageBitmap(bitmap);

		dialog.show();
		// The custom view is set after show(), once the dialog's window exists.
		dialog.getWindow().setContentView(view);

	}

	 @Override
	 public void onShow() {
		 super.onShow();
		 MobclickAgent.onEvent(activity, "photo_expression");
	}

	@Override
	public void loadMarkTypes() {
		super.loadItems(markTypeList,"face",this);
	}
}
