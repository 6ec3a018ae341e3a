/*
 * Base class for the editing panels. It builds views lazily once, tracks visibility, and hands a
 * cached bitmap back on hide. It also fills item rows from the files in a type folder under
 * SeriesPanel.dataDir. Subclasses implement initViews and must call super in onShow and onHide.
 * loadItems tags each item with its File and labels it from the config entry named after the file,
 * so subclass click handlers can tell which file was tapped.
 */
package com.brarara.sdk.imagebeauty.panel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarara.sdk.imagebeauty.ImageBeautyActivity;
import com.brarara.sdk.imagebeauty.ResLayouts;
import com.brarara.sdk.imagebeauty.ResIds;
import com.brarara.sdk.imagebeauty.ui.BitmapCallback;
import com.brarara.sdk.imagebeauty.ui.SeriesPanel;

import java.io.File;
import java.util.Arrays;

public abstract class EditPanel implements android.view.View.OnClickListener,
        BitmapCallback {

    /**
     * Set to true by onShow and false by onHide.
     */
    public boolean visible;
    public ImageBeautyActivity activity;
    /**
     * 缓存的图像，隐藏面板时交回给界面
     */
    protected Bitmap cachedBitmap;
    /**
     * Base folder for item files. loadItems adds a subfolder name, e.g. "blur" gives
     * dataDir/type/blur.
     */
    private String typeDir = SeriesPanel.dataDir + File.separator + "type"
            + File.separator;

    /**
     * Ensures initViews runs only once per panel.
     */
    protected boolean initialized = false;

    public EditPanel() {

    }

    /**
     * 初始化面板的控件
     */
    protected abstract void initViews();

    /**
     * 支持取消
     */
    public boolean supportsCancel() {
        return false;
    }

    /**
     * 支持确认
     */
    public boolean supportsConfirm() {
        return false;
    }

    

    /**
     * Gives every child the width of the screen divided by 4.5, so about four and a half items
     * fit. For example, 1080 px gives 240 px. Each child must have LinearLayout.LayoutParams.
     */
    private void applyItemWidth(LinearLayout parent) {
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        int childCount = parent.getChildCount();
        float desiredItemWidth = 4.5F;
        int itemWidth = (int) (widthPixels / desiredItemWidth);
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child
                    .getLayoutParams();
            params.width = itemWidth;
            child.setLayoutParams(params);
        }
    }

    /**
     * Does nothing if the folder does not exist. Files are sorted by path, so item order is stable
     * and the first file becomes child 0.
     */
    public void loadItems(LinearLayout parent, String folder,
            View.OnClickListener listener) {
        File dir = new File(typeDir + folder);
        if (dir.exists()){
        	 
             // The "blur" row is not cleared. Every other folder is cleared so that repeated
             // loads, such as MarkPanel's load on each show, do not duplicate items.
             if (!folder.equals("blur")){
            	 parent.removeAllViews();
             }
             File[] files = dir.listFiles();
             Arrays.sort(files);
             LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                     LinearLayout.LayoutParams.WRAP_CONTENT,
                     LinearLayout.LayoutParams.WRAP_CONTENT);
             for (int i = 0; i < files.length; i++) {
       

                 View childLayout = activity.getLayoutInflater().inflate(
                         ResLayouts.ib_type_item_layout, parent,
                         false);
                 ImageView imageView = (ImageView) childLayout
                         .findViewById(ResIds.type_item_imageview);
                 imageView.setImageBitmap(BitmapFactory
                         .decodeFile(files[i].toString()));
                 childLayout.setOnClickListener(listener);
                 childLayout.setTag(files[i]);

                 TextView nameTextView = (TextView) childLayout
                         .findViewById(ResIds.type_item_name);
                 // The config key is the file's base name. If the key has no "name", the item
                 // keeps its layout's text and the error is logged.
                 String name = files[i].toString().substring(
                         files[i].toString().lastIndexOf(File.separator) + 1,
                         files[i].toString().lastIndexOf("."));
                 try {
                     nameTextView.setText(activity.loadConfig()
                             .getJSONObject(name).getString("name"));
                 } catch (Throwable e) {
                     Log.e("Editmode", "refreshChild", e);
                 }
                 parent.addView(childLayout,params);
             }
             applyItemWidth(parent);
	     }
       
    }

    /**
     * Default does nothing. MarkPanel still calls it through super.
     */
    @Override
    public void onBitmapReady(Bitmap bitmap, File blurFile) {
    }

    /**
     * Views are built on the first show only, so subclasses can use them after super.onShow().
     */
    public void onShow() {
        if (!initialized) {
            initViews();
            initialized = true;
        }
        visible = true;
    }

    /**
     * Hands the cached bitmap to the activity once, then clears it so a later hide cannot hand it
     * back again.
     */
    public void onHide() {
        if (cachedBitmap != null) {
            activity.setEditedBitmap(cachedBitmap);
            cachedBitmap = null;
        }
        visible = false;
    }

}
