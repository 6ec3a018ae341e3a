/*
 * Places bitmap stickers over the main image. onShow shows the type row and reloads items from
 * "mark". Tapping an item opens the tool panel's series, with this panel as the callback.
 * onBitmapReady then hides the tool panel and adds a StickerView to markParent. markList is the
 * shared list from the StickerViewManager singleton. setEditState and the touch listener on
 * markParent work on every sticker in it.
 */
package com.brarara.sdk.imagebeauty.panel;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;

import com.brarara.library.util.FileBytesUtil;
import com.brarara.sdk.imagebeauty.ImageBeautyActivity;
import com.brarara.sdk.imagebeauty.ResIds;
import com.brarara.sdk.imagebeauty.ui.MarkActionListener;
import com.brarara.sdk.imagebeauty.ui.StickerView;
import com.brarara.sdk.imagebeauty.ui.StickerViewManager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

public class MarkPanel extends EditPanel implements MarkActionListener {
	protected View typeLayout;
	/**
	 * Fetched from the StickerViewManager singleton on the first sticker, so it can hold views
	 * added by other panels.
	 */
	protected List<StickerView> markList;
	protected AbsoluteLayout.LayoutParams markParams;
	protected AbsoluteLayout markParent;
	protected LinearLayout markTypeList;

	public MarkPanel(ImageBeautyActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void initViews() {
		typeLayout = activity.findViewById(ResIds.mark_type_layout);
		markParent = (AbsoluteLayout) activity
				.findViewById(ResIds.ib_mark_view_parent);
		markParent.setOnTouchListener(new MarkTouchListener(this));
		markTypeList = (LinearLayout) typeLayout
				.findViewById(ResIds.ib_mark_type);
	}

	@Override
	public void onBitmapReady(Bitmap bitmap, File file) {
		super.onBitmapReady(bitmap, file);
		activity.getToolPanel().hide();
		addMarkView(bitmap, false);
	}

	@Override
	public void loadItems(LinearLayout parent, String folder,
			android.view.View.OnClickListener listener) {
		super.loadItems(parent, folder, listener);
	}

	/**
	 * Scale sets the sticker to a third of the main view's width. For example, a 900 px view and a
	 * 600×400 bitmap give scale 0.5, so the sticker is 300×200. It sits 10dp from the view's left
	 * edge, with its bottom 11dp above the view's bottom.
	 */
	private void addMarkView(Bitmap bitmap, boolean isOriginalBitmapUsed) {
		StickerView markView = new StickerView(activity, this);
		// The sticker is registered with the activity before it is added to the layout.
		activity.setBeautyPanel(markView);
		markView.setMarkActionListener(this);
		markView.setScreen_H(activity.getScreenSize().y);
		markView.setScreen_W(activity.getScreenSize().x);
		if (markList == null) {
			markList = StickerViewManager.getInstance().getStickerViews();
		}
		markList.add(markView);
		// a new mark takes a third of the image width unless shown at its own size
		float scale = ((activity.mainView.getWidth() * 1f) * 1f / 3f) / bitmap.getWidth();
		if (isOriginalBitmapUsed) {
			scale = 1f;
		}
		int left = activity.mainView.getLeft() + FileBytesUtil.dpToPx(activity, 10);
		int top = activity.mainView.getBottom()
				- Math.round(bitmap.getHeight() * scale)
				- FileBytesUtil.dpToPx(activity, 11);
		// Each mark gets its own params object, sized to the scaled bitmap at its own left and top.
		markParams = new AbsoluteLayout.LayoutParams(
				Math.round(bitmap.getWidth() * scale),
				Math.round(bitmap.getHeight() * scale), left, top);

		// Same bounds as the layout params, so the bitmap fills the view exactly.
		Rect showRect = new Rect(left, top, left
				+ Math.round(bitmap.getWidth() * scale), top
				+ Math.round(bitmap.getHeight() * scale));
		markView.setBitmapInRect(bitmap, showRect, scale);
		markParent.addView(markView, markParams);
	}

	@Override
	public void onMarkSelected(StickerView markView) {
		if (markView != null) {
			markParent.removeView(markView);
		}
	}

	/**
	 * Applies both flags to every non-null sticker in the shared list.
	 */
	public void setEditState(boolean isEditState, boolean isPaperEditState) {
		if (markList != null) {
			for (StickerView markView : markList) {
				if (markView != null) {
					markView.setEditState(isEditState);
					markView.setPaperEditState(isPaperEditState);
				}
			}
		}
	}

	@Override
	public void onShow() {
		super.onShow();
		// Shows the activity's current bitmap, if there is one, before stickers are added.
		Bitmap bitmap = activity.getCurrentBitmap();
		typeLayout.setVisibility(View.VISIBLE);
		if (bitmap != null) {
			activity.mainView.setImageBitmap(bitmap);
		}
		// Reloads items on every show. loadItems clears this row first, so items are not
		// duplicated.
		loadMarkTypes();
		MobclickAgent.onEvent(activity, "photo_chartlet");
	}

	@Override
	public void onHide() {
		super.onHide();
		typeLayout.setVisibility(View.GONE);
	}

	public void loadMarkTypes() {
		loadItems(markTypeList, "mark", this);
	}

	public boolean hasMarks() {
		return markList != null && markList.size() > 0;
	}

	@Override
	public void onClick(View v) {
		activity.getToolPanel().showSeries(v);
		activity.getToolPanel().setCallback(this);
	}
}
