/*
 * Shows one rating list. onCreate builds a RatingSource for sort 1 and an adapter that also serves
 * as the scroll listener, and onStart reads the icon preferences again each time the screen
 * becomes visible. The package-visible fields iconsEnabled, iconLoadMode, iconLoader and
 * ratingSource are open to the package's other classes.
 */
package com.lanvetro.market;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;

import com.lanvetro.market.image.DataStore;
import com.lanvetro.market.list.RatingSource;
import com.lanvetro.market.util.UserPrefs;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

/**
 * Content of the count tab in ActivityRatingList: the apps sorted by count (sort 1).
 */
public class ActivityRatingCountList extends Activity {

	private UserPrefs prefs;
	boolean iconsEnabled;
	boolean iconLoadMode;
	DataStore iconLoader = new DataStore();
	RatingSource ratingSource;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false without calling super, so this activity never handles a key itself, back
		// included; the event is left unconsumed.
		return false;
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(LayoutIds.mk_ac_rating_content);
		PushAgent.getInstance(getBaseContext()).onAppStart();
		prefs = new UserPrefs(this);
		ListView listView = (ListView) findViewById(ViewIds.mk_list);
		// The sort number is the only thing that separates this list from the avg tab, which
		// passes 2.
		ratingSource = new RatingSource(this, 1);
		// The activity goes in twice, as owner and as Context, together with the loading and
		// reloading layouts and the source.
		RatingCountAdapter adapter = new RatingCountAdapter(this, listView, this, LayoutIds.mk_loading, LayoutIds.mk_reloading, ratingSource);
		listView.setSelector(ResourceIds.mk_list_selector_background);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(adapter);
		listView.setOnItemClickListener(new RatingCountItemClickListener(this));
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Read in onStart rather than onCreate, so a preference changed elsewhere applies when the
		// user comes back.
		iconsEnabled = prefs.isShowIcon();
		iconLoadMode = prefs.isSaveIcon();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Analytics pause and resume are paired with the lifecycle; dropping either leaves the
		// sessions unbalanced.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
