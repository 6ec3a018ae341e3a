/*
 * Shows a list fed by an AppListPagerAlt created with the value 3. A NewsHotAdapter fills the list
 * and also listens to its scrolling. Item clicks go to NewsItemClickListener. Two flags are
 * re-read from UserPrefs on every onStart, and key presses are all reported as unhandled.
 */
package com.lanvetro.market;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;

import com.lanvetro.market.list.AppListPagerAlt;
import com.lanvetro.market.image.DataStore;
import com.lanvetro.market.util.UserPrefs;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public class ActivityNewsHotList extends Activity {
	private UserPrefs cache;

	boolean hasFirstPage;
	boolean hasMore;
	AppListPagerAlt newsDataSource;
	DataStore store = new DataStore();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.mk_ac_news_content);
		PushAgent.getInstance(getBaseContext()).onAppStart();
		cache = new UserPrefs(this);

		ListView list = (ListView) findViewById(ViewIds.mk_list);
		// The value 3 is passed through unchanged to the data source.
		newsDataSource = new AppListPagerAlt(this, 3);
		NewsHotAdapter hotAdapter = new NewsHotAdapter(this, list, this,
				LayoutIds.mk_loading, LayoutIds.mk_reloading, newsDataSource);

		list.setSelector(ResourceIds.mk_list_selector_background);
		list.setAdapter(hotAdapter);
		list.setOnScrollListener(hotAdapter);

		// 当点击列表某一项触发事件
		list.setOnItemClickListener(new NewsItemClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false for every key without calling super, so this activity itself consumes no
		// key press.
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onStart() {
		// The flags are reloaded on each start, so preference changes made while the activity was
		// stopped are picked up.
		super.onStart();
		// 1.是否有第一页数据
		hasFirstPage = cache.isShowIcon();
		// 2.是否还有更多
		hasMore = cache.isSaveIcon();
	}

	
	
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
