package com.net.http.toolbox;

/** Handles fetched image container based on ImageView. */
class ImageViewListener implements ImageListener {

    /** If set, immediate responses are posted to the view instead of being applied directly. */
    private final boolean fadeIn;

    /**
     * The ImageView which this listener owns.
     */
    final RemoteImageView imageView;
    
    ImageViewListener(RemoteImageView imageView, boolean fadeIn) {
        this.imageView = imageView;
        this.fadeIn = fadeIn;
    }

    @Override
    public void display(ImageContainer imageContainer, boolean isImmediate) {
        if (isImmediate && fadeIn) {
            // With fade-in on, the immediate result goes onto the view's queue instead of being
            // set during this call.
            imageView.post(new PostedImageResponse(this, imageContainer));
        } else if (imageContainer.getBitmap() != null) {
        	imageView.setImageBitmap(imageContainer.getBitmap());
        } else if (imageView.defaultImageId != 0) {
            // A bitmap takes precedence. An id of 0 means there is no default, so the view keeps
            // what it shows.
            imageView.setImageResource(imageView.defaultImageId);
        }
    }

    @Override
    public void onErrorResponse(com.net.http.RequestError error) {
        if (imageView.errorImageId != 0) {
        	// An error id of 0 leaves the current image in place.
        	imageView.setImageResource(imageView.errorImageId);
        }
    }
}
