/*
 * Shows the rating list ordered by time inside the rating tab host. onCreate builds a RatingSource
 * of kind 3 and binds it to a ListView through a RatingTimeAdapter, which also listens for
 * scrolling. onStart refreshes two preference flags from UserPrefs, and onPause and onResume
 * report the session to MobclickAgent.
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

public class ActivityRatingTimeList  extends Activity {

	private UserPrefs dataStore;
	boolean loggedIn;
	boolean verified;
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false without super skips Activity's default key handling.
		return false;
	}

	RatingSource ratingSource;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(LayoutIds.mk_ac_rating_content);
        PushAgent.getInstance(getBaseContext()).onAppStart();
        // Must exist before onStart runs, which reads both flags from it.
        dataStore = new UserPrefs(this);
        ListView listView = (ListView) findViewById(ViewIds.mk_list);
        // Kind 3 picks this screen's ordering in RatingSource.
        ratingSource = new RatingSource( this, 3);
        // The same adapter is installed as the scroll listener on the next lines.
        RatingTimeAdapter listViewAdapter = new RatingTimeAdapter(this, listView, this, LayoutIds.mk_loading, LayoutIds.mk_reloading, ratingSource);
        
        listView.setSelector(ResourceIds.mk_list_selector_background);
        listView.setAdapter(listViewAdapter);
        listView.setOnScrollListener(listViewAdapter);
        listView.setOnItemClickListener(new RatingTimeItemClickListener(this));
    }
    
    @Override
    protected void onStart() {
    	super.onStart();
    	loggedIn = dataStore.isShowIcon();
    	verified = dataStore.isSaveIcon();
    }

    DataStore session = new DataStore();

    @Override
    public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
