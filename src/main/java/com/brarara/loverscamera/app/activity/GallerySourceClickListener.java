/*
 * Click handler for the gallery choice in a source picker dialog. It closes the dialog, marks the
 * gallery button selected and the camera button unselected, then starts publishing with the
 * key_from_gallery key. It mirrors CameraSourceClickListener.
 */
package com.brarara.loverscamera.app.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

class GallerySourceClickListener implements View.OnClickListener {
    final ActivityTitleActivity owner;
    final AlertDialog dialog;
    final Button cameraButton;
    final Button galleryButton;

    GallerySourceClickListener(ActivityTitleActivity owner, AlertDialog dialog, Button cameraButton, Button galleryButton) {
        this.owner = owner;
        this.dialog = dialog;
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.cameraButton.setSelected(false);
        this.galleryButton.setSelected(true);
        this.owner.startPublish("key_from_gallery");
    }
}
