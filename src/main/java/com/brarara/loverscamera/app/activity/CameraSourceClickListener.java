/*
 * Click handler for the camera choice in a source picker dialog. It closes the dialog, marks the
 * camera button selected and the gallery button unselected, then starts publishing with the
 * key_from_camera key. GallerySourceClickListener does the reverse.
 */
package com.brarara.loverscamera.app.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

class CameraSourceClickListener implements View.OnClickListener {
    final ActivityTitleActivity owner;
    final AlertDialog dialog;
    final Button cameraButton;
    final Button galleryButton;

    CameraSourceClickListener(ActivityTitleActivity owner, AlertDialog dialog, Button cameraButton, Button galleryButton) {
        this.owner = owner;
        this.dialog = dialog;
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.cameraButton.setSelected(true);
        this.galleryButton.setSelected(false);
        this.owner.startPublish("key_from_camera");
    }
}
