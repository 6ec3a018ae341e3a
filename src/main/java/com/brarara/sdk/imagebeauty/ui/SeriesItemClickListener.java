/*
 * Handles taps on series grid cells in two modes, chosen by whether the panel's cancel button is
 * visible. In manage mode a tap toggles the cell's check mark and adds or removes its file in the
 * panel's selection. Otherwise it makes the tapped cell the only selected one and asks the panel
 * to preview its file.
 */
package com.brarara.sdk.imagebeauty.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.brarara.sdk.imagebeauty.ResIds;

import java.io.File;

class SeriesItemClickListener implements OnItemClickListener {

	/**
	 * 
	 * @param seriesPanel
	 *            outer class
	 */
	SeriesItemClickListener(final SeriesPanel seriesPanel) {
		super();
		this.panel = seriesPanel;
	}

	final SeriesPanel panel;

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view,
			final int position, final long id) {
		panel.currentAdapterView = parent;
		if (panel.faceCancelButton.isShown()) {
			final File f = (File) view
					.findViewById(ResIds.series_item_imageview).getTag();
			final View s = view
					.findViewById(ResIds.series_item_imageview_seleted);
			if (s.isShown()) {
				s.setVisibility(View.GONE);
				panel.selectedFiles.remove(f);
			} else {
				s.setVisibility(View.VISIBLE);
				panel.selectedFiles.add(f);
			}
		} else {
			// Tapping the cell that is already selected only deselects it, with no preview.
			if (view.isSelected()) {
				view.setSelected(false);
			} else {
				for (int i = 0; i < parent.getChildCount(); i++) {
					if (view == parent.getChildAt(i)) {
						view.setSelected(true);
						parent.setTag(view);
						final File f = (File) view
								.findViewById(ResIds.series_item_imageview).getTag();
						panel.showPreview(f);
					} else {
						parent.getChildAt(i).setSelected(false);
					}
				}
			}
		}
		
		
	}
}
