/*
 * Image view that rotates through a sorted list of commodities loaded from CommodityStore, showing
 * one item's icon for a given type (1 or 2) and opening its URL on click. It listens to a
 * shared-preferences file, so any change reloads and re-sorts the list. It keeps a separate
 * rotation index per type and advances the current type's index each time the view is hidden.
 * destroy unregisters the listener and persists both indices, so the next view resumes where this
 * one stopped.
 */
package com.brarara.library.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.webimage.android.widget.WebImageView;
import com.brarara.library.function.commodity.CommodityLoader;
import com.brarara.library.function.commodity.CommodityStore;
import com.brarara.library.function.commodity.CommodityVo;
import com.brarara.library.util.CacheDirs;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;

public class CommodityView extends WebImageView implements
		SharedPreferences.OnSharedPreferenceChangeListener,
		View.OnClickListener{
	private static final String tag = CommodityView.class.getSimpleName();
	/**
	 * Type from the latest show call; decides which index setVisibility advances and which one
	 * onClick reads.
	 */
	private int currentType;
	private ArrayList<CommodityVo> commodities;
	/**
	 * Positions into the sorted list, one per type, persisted by destroy and restored at
	 * construction.
	 */
	private int type1Index;
	private int type2Index;
	private SharedPreferences prefs;

	public CommodityView(Context context) {
		super(context);
		initialize(context);
	}

	private void initialize(Context context) {
		try {
			this.prefs = context
					.getSharedPreferences(
							"com.brarara.library.function.commodity.CommodityService",
							0);
			// From here until destroy unregisters it, every change to this preference file reloads
			// the list.
			this.prefs.registerOnSharedPreferenceChangeListener(this);
			this.commodities = CommodityStore.loadCommodities(getContext());
			this.type1Index = CommodityStore.loadType1Index(getContext());
			this.type2Index = CommodityStore.loadType2Index(getContext());
			// Sorting before the saved indices are used keeps them pointing into the same order
			// they were saved against, as long as the stored list is unchanged.
			sortCommodities();
			CommodityLoader.load(context);
			setOnClickListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void openCommodity(CommodityVo commodity) {
		try {
			// Needs a URL; the click is recorded as an analytics event named with the item id
			// before an ACTION_VIEW intent opens it.
			if ((commodity != null)
					&& (commodity.getUrl() != null)) {
				MobclickAgent.onEvent(getContext(), "gylover_commodity_"
						+ commodity.getId());
				Intent intent = new Intent();
				intent.setAction("android.intent.action.VIEW");
				Uri uri = Uri.parse(commodity.getUrl());
				intent.setData(uri);
				getContext().startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void showCommodity(int position) {
		try {
			Log.e(tag, "refresh commodityList = " + commodities);
			// An out-of-range position is ignored and leaves visibility as it was.
			if (commodities != null && !commodities.isEmpty()
					&& position < commodities.size()) {
				Log.e(tag, "refresh commodityList = " + commodities.size());
				CommodityVo vo = commodities.get(position);
				setImageFile(vo.getIcon(), CacheDirs.getImageCacheDir(getContext()));
				Log.e(tag, "refresh = " + vo.getIcon());
				setVisibility(VISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void sortCommodities() {
		// CommodityVo serves as its own Comparator, so the order is whatever its compare defines.
		if (commodities != null)
			Collections.sort(commodities, new CommodityVo());
	}

	public void hide() {
		setVisibility(View.GONE);
	}

	public void show(int type) {
		Log.e(tag, "show = " + type + ",commodityList=" + commodities);
		// An empty or missing list leaves currentType and visibility untouched.
		if (commodities == null || commodities.isEmpty())
			return;
		Log.e(tag, "show = " + type + ",commodityList size=" + commodities.size());
		currentType = type;
		switch (type) {
		// Any type other than 1 or 2 hides the view; since currentType already holds that type,
		// setVisibility advances neither index.
		default:
			setVisibility(View.GONE);
			break;
		case 1:
			// If the list shrank since the index was saved, the search restarts at 0.
			if (type1Index >= commodities.size()) {
				type1Index = 0;
			}
			int current = type1Index;
			int size = commodities.size();
			// find the next commodity of this type, wrapping around the list
			for (int index = 0; index < commodities.size(); index++) {
				// Example: size 4, index 2, types [1,2,2,2]: positions 2, 3, then 0 are checked
				// and 0 is shown. If no item has type 1, nothing is shown and the index stays.
				CommodityVo commodityVo = commodities.get(current);
				if (commodityVo != null
						&& commodityVo.getType() == 1) {
					type1Index = current;
					showCommodity(type1Index);
					break;
				}
				current = (current + 1) % size;
			}
			break;
		case 2:
			if (type2Index >= commodities.size()) {
				type2Index = 0;
			}
			int index = type2Index;
			int size2 = commodities.size();
			// Same wrap-around search as type 1, using the type-2 index.
			for (int i = 0; i < commodities.size(); i++) {
				CommodityVo commodityVo = commodities.get(index);
				if (commodityVo != null
						&& commodityVo.getType() == 2) {
					type2Index = index;
					showCommodity(type2Index);
					break;
				}
				index = (index + 1) % size2;
			}
			break;
		}
	}

	public void destroy() {
		if (prefs != null) {
			prefs.unregisterOnSharedPreferenceChangeListener(this);
		}
		// Hiding first advances the current type's index through setVisibility, so the saved value
		// points at the next item rather than the one on screen.
		if (isShown()) {
			hide();
		}
		CommodityStore.saveType1Index(getContext(), type1Index);
		CommodityStore.saveType2Index(getContext(), type2Index);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
		// The indices are not reset here; show sets an index back to 0 if the new list is shorter.
		commodities = CommodityStore.loadCommodities(getContext());
		sortCommodities();
	}

	@Override
	public void setVisibility(int visibility) {
		switch (visibility) {
		case VISIBLE:
			Log.e(tag, "setVisibility = VISIBLE");
			break;
		default:
			// advance to the next commodity for the next time it is shown
			if(commodities!=null && commodities.size()>0){
				// Example: size 5, type1Index 4 becomes 0 on hide. This runs for INVISIBLE and
				// GONE alike, including when hide is called on a view that is already hidden.
				if(currentType == 1){
					type1Index = (type1Index + 1) % commodities.size();
				}else if(currentType == 2){
					type2Index = (type2Index + 1) % commodities.size();
				}
			}
			break;
		}
		super.setVisibility(visibility);
	}
	
	@Override
	public void onClick(View view) {
		try{
			CommodityVo commodity = null;
			// The item opened is the one at the current type's index, which is not advanced while
			// the view stays visible.
			if(currentType == 1){
				if(commodities!=null){
					commodity = (CommodityVo)commodities.get(type1Index);
				}
			}else if(currentType == 2){
				if(commodities!=null){
					commodity = (CommodityVo)commodities.get(type2Index);
				}
			}
			// isShown stops a click from opening an item once the view or a parent is hidden,
			// because by then the index already points to the next one.
			if ((commodity != null) && (isShown())){
				openCommodity(commodity);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
