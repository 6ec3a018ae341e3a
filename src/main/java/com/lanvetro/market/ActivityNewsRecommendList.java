/*
 * Shows the "recommend" news list inside its tab. onCreate may reveal a top bar with a cancel
 * button when the launching intent carries a non-empty "flag" extra. It then binds a ListView to a
 * NewsRecommendAdapter fed by an AppListPagerAlt of kind 2. onStart refreshes two preference flags
 * each time the screen becomes visible, and onPause and onResume report the session to
 * MobclickAgent.
 */
package com.lanvetro.market;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.lanvetro.market.image.DataStore;
import com.lanvetro.market.list.AppListPagerAlt;
import com.lanvetro.market.util.UserPrefs;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public class ActivityNewsRecommendList  extends Activity {

	private UserPrefs dataStore;
	boolean loggedIn;
	boolean verified;
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
	
	private String flag = null;
	
	AppListPagerAlt newsSource;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(LayoutIds.mk_ac_news_content);
        PushAgent.getInstance(getBaseContext()).onAppStart();
		Intent intent = getIntent();
		// The bar is shown only when the "flag" extra is present and non-empty; otherwise it keeps
		// its layout visibility.
		if (null != intent && !TextUtils.isEmpty(intent.getStringExtra("flag"))) {
			
			flag = intent.getStringExtra("flag");
			View top = findViewById(ViewIds.appdownload_topbar);
			top.setVisibility(View.VISIBLE);
			View cancel = findViewById(ViewIds.appdownload_cancel_btn);
			cancel.setOnClickListener(new NewsRecommendBackListener(this));
		}
        
        // Must be created here, because onStart runs after onCreate and reads from it.
        dataStore = new UserPrefs(this);
        ListView listView = (ListView) findViewById(ViewIds.mk_list);        
        newsSource = new AppListPagerAlt(this, 2);
        // One adapter object serves both as the list's data adapter and as its scroll listener.
        NewsRecommendAdapter listViewAdapter = new NewsRecommendAdapter(this, listView, this, LayoutIds.mk_loading, LayoutIds.mk_reloading, newsSource);
        
        listView.setSelector(ResourceIds.mk_list_selector_background);
        listView.setAdapter(listViewAdapter);
        listView.setOnScrollListener(listViewAdapter);
        listView.setOnItemClickListener(new NewsRecommendItemClickListener(this));
    }

    @Override
    protected void onStart() {
    	super.onStart();
    	// Re-read on every onStart, so a preference change made elsewhere shows up when the user
    	// returns.
    	loggedIn = dataStore.isShowIcon();
    	verified = dataStore.isSaveIcon();
    }

    
    DataStore session = new DataStore();

    @Override
    public void onPause() {
		super.onPause();
		// The onPause and onResume calls are made as a pair so the analytics session is timed.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

}
