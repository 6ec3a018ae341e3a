/*
 * Hosts the photo-editing screen. onCreate loads the photo from the intent's URI, scales it to fit
 * the space between the top and bottom bars, shows it, and starts ResourceLoadTask. Three tool
 * buttons each carry an EditPanel in their tag, and onClick keeps at most one of them selected as
 * currentTool. Edits land in resultBitmap, while originalBitmap keeps the loaded image; both are
 * reloaded or recycled as needed. Confirm flattens any mark overlays into resultBitmap and hands
 * it to BitmapSaveTask, whose SaveResultListener decides where to go next. Progress and delayed
 * finishing go through BeautyHandler messages.
 */
package com.brarara.sdk.imagebeauty;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brarara.library.app.BaseActivity;
import com.brarara.library.util.BitmapLoader;
import com.brarara.library.util.BitmapSaveTask;
import com.brarara.library.util.FileBytesUtil;
import com.brarara.library.view.LoadingDialog;
import com.brarara.sdk.imagebeauty.panel.BlurPanel;
import com.brarara.sdk.imagebeauty.panel.EditPanel;
import com.brarara.sdk.imagebeauty.panel.FacePanel;
import com.brarara.sdk.imagebeauty.panel.MarkPanel;
import com.brarara.sdk.imagebeauty.task.ResourceLoadTask;
import com.brarara.sdk.imagebeauty.ui.DialogHelper;
import com.brarara.sdk.imagebeauty.ui.SeriesPanel;
import com.brarara.sdk.imagebeauty.ui.StickerView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageBeautyActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "ImageBeautyActivity";

    private View topBar;
    private View bottomLayout;
    private TextView titleView;
    private View cancelButton;
    private TextView confirmButton;
    private View compareButton;
    private View homeButton;

    private ImageView originalView;
    private View originalViewLayout;
    public ImageView mainView;
    private StickerView beautyPanel;

    private boolean goMakeup = false;
    boolean fromThirdParty = false;


    private View blurButton;
    private View markButton;
    private View expressionButton;
    EditPanel currentTool;

    private SeriesPanel toolPanel;

    public LoadingDialog progressDialog;

    public Bitmap originalBitmap;
    public Bitmap resultBitmap;
    public boolean portrait = true;    //为了标注是横屏图片还是竖屏图片
    public SharedPreferences preferences;

    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity. That lets
     * the BeautyHandler messages touch views from whatever thread posts them.
     */
    private Handler handler = new BeautyHandler(this);


    /**
     * Returns null if the URI cannot be decoded. The target size is the screen size times the
     * factor; for example, a 1080x1920 screen with factor (1, 0.668) gives a target of 1080x1282.
     */
    private Bitmap loadScaledBitmap(Uri uri, PointF factor) {
        Bitmap bitmap = BitmapLoader.loadBitmap(uri, this);

        if (bitmap == null) {
            return null;
        }
        final int newWidth = (int) (BitmapLoader.getScreenSize(this).x * factor.x);
        final int newHeight = (int) (BitmapLoader.getScreenSize(this).y * factor.y);
        bitmap = FileBytesUtil.scaleBitmap(bitmap, newWidth, newHeight, 0);
        return bitmap;
    }

    /**
     * Returns the saved URI to the caller as RESULT_OK. If anything throws, the error is only
     * printed and the activity may stay open.
     */
    void finishWithResult(Uri uri) {
        try {
            Intent intent = new Intent();
            intent.setData(uri);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * UNSPECIFIED specs make each view report its natural size, even before the first layout pass.
     * A null array is ignored.
     */
    public static void measureViews(View... views) {
        if (views == null) return;
        for (View v : views) {
            v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        }
    }

    private void setClickListeners(View... views) {
        for (View v : views) {
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
    }

    /**
     * The guard stops a bitmap from being recycled twice; this matters when resultBitmap and
     * originalBitmap are the same object.
     */
    private void recycleBitmap(Bitmap bmp) {
        if (bmp != null && !bmp.isRecycled()) {
            bmp.recycle();
        }
    }


    /**
     * Only clears the selection state; it does not hide the current panel.
     */
    private void deselectTools() {
        blurButton.setSelected(false);
        markButton.setSelected(false);
        expressionButton.setSelected(false);
    }


    private void initViews() {
        topBar = findViewById(ResIds.ib_edit_topbar);
        bottomLayout = findViewById(ResIds.ib_bottomLayout);
        titleView = (TextView) findViewById(ResIds.ib_edit_title);
        cancelButton = findViewById(ResIds.ib_edit_cancel_btn);
        confirmButton = (TextView) findViewById(ResIds.ib_edit_confirm_btn);
        compareButton = findViewById(ResIds.ib_compare_btn);
        homeButton = findViewById(ResIds.ib_home_btn);

        blurButton = findViewById(ResIds.ib_edit_Blur_btn);
        // Each tool panel is built once and stored in its button's tag; onClick and hasActiveTool
        // read it back from there.
        blurButton.setTag(new BlurPanel(this));

        markButton = findViewById(ResIds.ib_edit_mark_btn);
        markButton.setTag(new MarkPanel(this));

        expressionButton = findViewById(ResIds.ib_edit_expression_btn);
        expressionButton.setTag(new FacePanel(this));


        setClickListeners(cancelButton, confirmButton, homeButton, blurButton, markButton, expressionButton);

        mainView = (ImageView) findViewById(ResIds.ib_rotate_view);
        originalView = (ImageView) findViewById(ResIds.ib_original_view);
        originalViewLayout = findViewById(ResIds.ib_original_view_layout);
        // The compare button uses a touch listener rather than the click listener, so it can react
        // to both press and release.
        compareButton.setOnTouchListener(new CompareTouchListener(this));

        progressDialog = new LoadingDialog(this);
    }


    /**
     * Mark overlays are merged first. If there is still no usable result, the untouched original
     * is saved.
     */
    private void saveImage() {
        saveMarkViews();

        if (resultBitmap == null || resultBitmap.isRecycled()) resultBitmap = originalBitmap;

        BitmapSaveTask saveTask = new BitmapSaveTask(this,
                getIntent().getData(),
                null,
                new SaveResultListener(this));
        saveTask.execute(resultBitmap);
    }

    private void saveMarkViews() {
        // With no marks on either panel, resultBitmap stays as it is and no snapshot is taken.
        if (!hasActiveTool()) {
            return;
        }
        ((MarkPanel) markButton.getTag()).setEditState(false, false);
        ((FacePanel) expressionButton.getTag()).setEditState(false, false);
        AbsoluteLayout marksContainer = (AbsoluteLayout) findViewById(ResIds.ib_mark_view_parent);

        // The container is measured and its drawing cache is built, so it can be copied as one
        // bitmap.
        marksContainer.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        marksContainer.buildDrawingCache();
        Bitmap bitmap = marksContainer.getDrawingCache();

        Log.e("saveMarkViews", "mainView " + mainView.getLeft() + " " + mainView.getTop() + " " + mainView.getRight() + " " + mainView.getBottom());
        // The snapshot is cropped using mainView's bounds as offsets. For example, left 0, top 40
        // and size 1080x1282 keep columns 0 to 1079 and rows 40 to 1321.
        resultBitmap = Bitmap.createBitmap(bitmap, mainView.getLeft(),
                mainView.getTop(), mainView.getWidth(), mainView.getHeight());
        setEditedBitmap(resultBitmap);
        // The cache is released only after the crop has produced a separate bitmap.
        marksContainer.destroyDrawingCache();
    }


    /**
     * The width factor is always 1. The height factor is the share of the screen left after the
     * bars, a fixed 258 pixels and the status bar. For example, a 1920-pixel height with a 120
     * top, 200 bottom and 60 status bar gives (1920-120-200-258-60)/1920 = 1282/1920 ≈ 0.668. If
     * the status bar lookup fails it returns -1, which adds one pixel instead of subtracting.
     */
    private PointF computeScaleFactor() {
        measureViews(topBar, bottomLayout);
        int topHeight = topBar.getMeasuredHeight();
        int bottomHeight = bottomLayout.getMeasuredHeight();
        PointF result = new PointF();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        int statusHeight = getStatusBarHeight(this);
        result.x = (float) screenWidth / screenWidth;
        result.y = (float) (screenHeight - topHeight - bottomHeight - 258 - statusHeight) / screenHeight;

        return result;
    }
    /**
     * The package defaults to "com.brarara.makeup" when the extra is absent. CLEAR_TOP is left off
     * for brands containing "oppo".
     */
    private void goToMakeup() {
        String pkn = getIntent().getStringExtra("key_current_packname");
        if (pkn == null)
            pkn = "com.brarara.makeup";
        Intent intent = new Intent();
        intent.setClassName(pkn, "com.brarara.makeup.pluginFramework.PluginMainActivity");

        if (!Build.BRAND.toLowerCase().contains("oppo")) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // The extra is passed with the value true to the target activity, which is started before
        // this screen finishes.
        intent.putExtra("do_not_show_flush", true);
        startActivity(intent);
        this.finish();
    }

    private void showExitDialog() {
        DialogHelper.showConfirmDialog(this,
                null,
                new ExitListener(this));
    }


    @Override
    public void onBackPressed() {
        // Back closes an open series panel first; the exit dialog appears only when no panel is
        // showing.
        if (toolPanel != null && toolPanel.isShowing()) {
            toolPanel.hide();
        } else {
            showExitDialog();
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == ResIds.ib_edit_cancel_btn) {
            showExitDialog();
        } else if (id == ResIds.ib_home_btn) {
            goToMakeup();
        } else if (id == ResIds.ib_edit_confirm_btn) {
            saveImage();
        } else if (id == ResIds.ib_edit_Blur_btn ||
                id == ResIds.ib_edit_mark_btn ||
                id == ResIds.ib_edit_expression_btn) {
            // Tapping the selected tool turns it off. Tapping another tool hides the previous one
            // and shows the new one, so at most one tool is selected at a time.
            if (view.isSelected()) {
                if (currentTool != null) {
                    currentTool.onHide();
                    currentTool = null;
                }
                view.setSelected(false);
            } else {
                deselectTools();
                view.setSelected(true);
                if (currentTool != null) {
                    currentTool.onHide();
                }
                currentTool = (EditPanel) view.getTag();
                currentTool.onShow();
            }
        }


    }

    /**
     * 获取状态栏高度
     *
     * @param context
     * @return
     */
    public int getStatusBarHeight(Context context) {
        int statusHeight = -1;
        try {
            // The resource id is read by reflection from the platform's internal dimen class, then
            // converted to pixels. Any failure leaves the result at -1.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height")
                    .get(object).toString());
            statusHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Throwable e) {
            Log.e(TAG, "getStatusHeight", e);
        }
        Log.e(TAG, "statusHeight " + statusHeight);
        return statusHeight;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "onCreate");
        setContentView(ResLayouts.ib_imagebeauty_activity);
        initViews();
        Intent intent = getIntent();
        goMakeup = intent.getBooleanExtra("is_go_makeup", false);
        fromThirdParty = intent.getBooleanExtra("is_from_third_party", false);
        String action = intent.getAction();
        // An ACTION_EDIT intent always counts as a third-party request, whatever the extra says.
        if (Intent.ACTION_EDIT.equalsIgnoreCase(action)) {
            fromThirdParty = true;
        }
        preferences = getSharedPreferences("imagebeautysdk_sp", MODE_APPEND);

        originalBitmap = loadScaledBitmap(getIntent().getData(), computeScaleFactor());

        // A square or taller image counts as portrait; for example, 1080x1920 is portrait and
        // 1920x1080 is not. A failed load also leaves portrait true.
        portrait = originalBitmap == null || originalBitmap.getWidth() <= originalBitmap.getHeight();


        // A null bitmap is passed on as well, so onImageLoaded can show the error and schedule the
        // close.
        onImageLoaded(originalBitmap);
    }


    @Override
    protected void onDestroy() {
        // If saveImage set resultBitmap to originalBitmap, the second call finds it already
        // recycled and skips it.
        recycleBitmap(originalBitmap);
        recycleBitmap(resultBitmap);
        super.onDestroy();
    }


    /**
     * Selects and shows the blur panel directly, without deselectTools or hiding a previous tool.
     */
    public void selectBlurTool() {
        blurButton.setSelected(true);
        currentTool = (EditPanel) blurButton.getTag();
        currentTool.onShow();
    }


    public void onImageLoaded(Bitmap bitmap) {
        // When loading fails, the user gets a toast, and message 1 finishes the activity through
        // BeautyHandler after 1.5 seconds.
        if (bitmap == null) {
            Toast.makeText(getBaseContext(), StringResources.ib_activity_load_img_error, Toast.LENGTH_LONG).show();
            handler.sendEmptyMessageDelayed(1, 1500);
        } else {
            originalBitmap = bitmap;
            mainView.setImageBitmap(originalBitmap);
            originalView.setImageBitmap(originalBitmap);

            ResourceLoadTask loadResourceTask = new ResourceLoadTask(this);
            loadResourceTask.execute();
        }
    }

    public void setBeautyPanel(StickerView beautyPanel) {
        this.beautyPanel = beautyPanel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results are used only while the face panel is the current tool. For 8001 the returned
        // URI goes to openCustomize; for 8002 the file named by "imagePath" is decoded, and the
        // bitmap may be null if decoding fails.
        if (requestCode == 8001 && resultCode == RESULT_OK) {
            if (currentTool instanceof FacePanel) {
                ((FacePanel) currentTool).openCustomize(data.getData());
            }
        } else if (requestCode == 8002 && resultCode == RESULT_OK) {
            if (currentTool instanceof FacePanel) {
                String bmPath = data.getStringExtra("imagePath");
                Bitmap bitmap = BitmapFactory.decodeFile(bmPath);
                ((FacePanel) currentTool).applyBitmap(bitmap);
            }
        }
    }


    /**
     * A null bitmap is ignored. The result is shown in originalView, not mainView.
     */
    public void setEditedBitmap(Bitmap bm) {
        if (bm != null) {
            resultBitmap = bm;
            originalView.setImageBitmap(resultBitmap);
        }
    }

    /**
     * Only the mark and face panels are checked; the blur tool never makes this true.
     */
    public boolean hasActiveTool() {
        return ((MarkPanel) markButton.getTag()).hasMarks()
                || ((FacePanel) expressionButton.getTag()).hasMarks();
    }


    @Override
    public void onPause() {
        super.onPause();
        // The dialog is dismissed here, so it is not left showing after the activity leaves the
        // foreground.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

    }

    /**
     * Prefers the edited result. Otherwise it returns the original, reloading it from the intent
     * URI if it is missing or recycled; this can still be null if the reload fails.
     */
    public Bitmap getCurrentBitmap() {
        if (resultBitmap == null || resultBitmap.isRecycled()) {
            if (originalBitmap == null || originalBitmap.isRecycled()) {
                originalBitmap = loadScaledBitmap(getIntent().getData(), computeScaleFactor());
            }
            return originalBitmap;
        }
        return resultBitmap;
    }


    public Point getScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Point point = new Point(metrics.widthPixels, metrics.heightPixels);
        return point;
    }


    public void showProgress() {
        // Skipping when the same message is already queued avoids stacking show or dismiss calls.
        // Because the work is posted, this can be called from a background thread.
        if (handler != null && !handler.hasMessages(3)) {
            handler.sendEmptyMessage(3);
        }
    }

    public void hideProgress() {
        if (handler != null && !handler.hasMessages(4)) {
            handler.sendEmptyMessage(4);
        }
    }

    public SeriesPanel getToolPanel() {
        // Created lazily, and only one is made, so onBackPressed sees a panel only once it exists.
        if (toolPanel == null) {
            toolPanel = new SeriesPanel(this);
        }
        return toolPanel;
    }


    /**
     * The text is read as GBK with line breaks dropped. If the JSON is malformed, the parse error
     * is printed and null is returned.
     */
    public JSONObject loadConfig() {
        String configPath = SeriesPanel.dataDir + File.separator + "config.txt";
        String str = FileUtils.readFileToString(configPath);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(str);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    public Bitmap getOriginalBitmap() {
        // A missing or recycled original is rebuilt from the intent URI with the current scale
        // factor.
        if (null == originalBitmap || originalBitmap.isRecycled()) {
            Log.e("getOriginalBitmap", "null == originalBitmap || originalBitmap.isRecycled()");
            originalBitmap = loadScaledBitmap(getIntent().getData(), computeScaleFactor());
        }
        return originalBitmap;
    }

}
