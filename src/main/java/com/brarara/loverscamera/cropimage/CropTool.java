/*
 * Edit tool that wires the activity's crop view and toolbars and fits the source bitmap into the
 * screen height left between the top and bottom bars. onInit runs once through
 * EditTool.ensureInit; it finds the views and sets pendingInit. The ensureInit override then
 * measures both bars. While pendingInit is set and a source bitmap exists, it loads that bitmap
 * into the crop view once. getCroppedBitmap returns the cut region and reloads it into the view.
 */
package com.brarara.loverscamera.cropimage;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.util.NetworkUtils;

public class CropTool extends EditTool {

    private RelativeLayout topLayout;
    private LinearLayout bottomLayout;
    private CropImageView cropView;
    private int screenWidth;
    private int screenHeight;
    private boolean started = false;
    private int topHeight;
    private int bottomHeight;
    private boolean flipped = false;
    private float density;
    private boolean layoutDone;
    private boolean locked = false;
    private boolean saved = false;

    private View[] spacerViews = new View[4];
    private boolean pendingInit;
    private float[][] pointsArray;
    private boolean zoomed;
    private boolean moved;
    private int minPanelHeight;
    private CropListener listener;

    public CropTool(EditPhotoActivity activity) {
        super();
        pointsArray = new float[4][2];
        zoomed = false;
        moved = false;
        minPanelHeight = 341;
        listener = new NoOpCropListener(this);
        this.activity = activity;
    }

    private void computeScreenSize() {
        // Cached: later calls keep the first nonzero size.
        if (screenWidth <= 0 || screenHeight <= 0) {
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
            // Example: screenHeight 2056 gives density 2.0 and minPanelHeight 2056 − 682 = 1374.
            density = screenHeight / 1028.0F;
            minPanelHeight = (int) (screenHeight - 341.0F * density);
        }
    }

    @Override
    public void ensureInit() {
        // super runs onInit on the first call, so the view fields used below are already set.
        super.ensureInit();
        if (activity.getSourceBitmap() != null) {
            // UNSPECIFIED specs yield the bars' natural heights even before any layout pass.
            topLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bottomLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            cropView.setVisibility(View.VISIBLE);
            topHeight = topLayout.getMeasuredHeight();
            bottomHeight = bottomLayout.getMeasuredHeight();
            if (pendingInit) {
                cropView.cropState = 0;
                // Image area is the screen height minus both bars and a 15 dp margin; e.g. 1920 −
                // (150 + 200 + 45 at 3 px per dp) = 1525.
                cropView.setImage(activity.getSourceBitmap(), screenWidth, screenHeight - (topHeight + bottomHeight + NetworkUtils.dpToPx(activity, 15)));
                cropView.setCropModel(2);
                // Clearing pendingInit keeps later ensureInit calls, such as the one from
                // onResume, from reloading the image.
                pendingInit = false;
                layoutDone = false;
            }
        }
    }
    
    @Override
    protected void onInit() {
        cropView = (CropImageView) activity.findViewById(R.id.editor_crop_view);
        bottomLayout = (LinearLayout) activity.findViewById(R.id.layout_bottom);
        bottomLayout.setVisibility(View.VISIBLE);
        topLayout = (RelativeLayout) activity.findViewById(R.id.layout_top);
        topLayout.setVisibility(View.VISIBLE);
        computeScreenSize();
        cropView.setCropImageListener(listener);
        pendingInit = true;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public Bitmap getCroppedBitmap() {
        Bitmap cropImage = cropView.getCropImage();
        cropView.setCropModel(2);
        // Shows the cropped result in the view; this height leaves out the 15 dp margin used in
        // ensureInit.
        cropView.setImage(cropImage, screenWidth, screenHeight - (topHeight + bottomHeight));
        return cropImage;
    }
}
