/*
 * Tabbed main screen that hosts five activities through the local activity manager. Each tab's tag
 * equals its label string. onTabChanged matches the tag back to a position, and updateTabIcons
 * then shows the selected icon on that tab and the normal icon on the others. The back key opens
 * DialogExit for a result, and RESULT_OK finishes this screen. Each options menu item carries its
 * own intent, which onOptionsItemSelected starts.
 */
package com.lanvetro.market;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.lanvetro.market.util.UserPrefs;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.lang.reflect.Field;

/**
 * 主Activity，包含各个标签页
 */
public class ActivityMain extends TabActivity implements TabHost.OnTabChangeListener {
	private TabHost tabHost;// 标签组
	private UserPrefs userPrefs;
	private TabWidget tabWidget;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(LayoutIds.mk_ac_main);

		userPrefs = new UserPrefs(this);
		PushAgent.getInstance(getBaseContext()).onAppStart();
		tabHost = getTabHost();
		// Setup with the local activity manager must come before any tab whose content is an
		// Intent is added.
		tabHost.setup(getLocalActivityManager());// 使用本地Activity管理器初始化标签组
		tabWidget = tabHost.getTabWidget();

		// The order of these calls fixes the child indexes used later: news 0, category 1, rating
		// 2, search 3, system 4.
		addNewsTab();// 精品列表
		addCategoryTab();// 分类列表
		addRatingTab();// 排序列表
		addSearchTab();// 搜索列表
		addSystemTab();// 系统管理

		// 低版本中替换TAB底部的线条
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO) {
			try {
				// Below Froyo, reflection swaps TabWidget's private bottom strip drawables for
				// mk_tab_no. Any failure is printed and the default strips stay.
				Field leftStrip = tabWidget.getClass().getDeclaredField(
						"mBottomLeftStrip");
				Field rightStrip = tabWidget.getClass().getDeclaredField(
						"mBottomRightStrip");
				if (!leftStrip.isAccessible()) {
					leftStrip.setAccessible(true);
				}
				if (!rightStrip.isAccessible()) {
					rightStrip.setAccessible(true);
				}
				leftStrip.set(tabWidget, this.getResources().getDrawable(
						ResourceIds.mk_tab_no));
				rightStrip.set(tabWidget, this.getResources().getDrawable(
						ResourceIds.mk_tab_no));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// On Froyo and later the bottom padding shrinks by 4 pixels instead, for example from
			// 10 to 6.
			tabHost.setPadding(tabHost.getPaddingLeft(),
					tabHost.getPaddingTop(), tabHost.getPaddingRight(),
					tabHost.getPaddingBottom() - 4);
		}
		// 设置字体颜色
		((TextView) tabWidget.getChildAt(0).findViewById(android.R.id.title))
				.setTextColor(this.getResources().getColorStateList(
						android.R.color.white));
		((TextView) tabWidget.getChildAt(1).findViewById(android.R.id.title))
				.setTextColor(this.getResources().getColorStateList(
						android.R.color.white));
		((TextView) tabWidget.getChildAt(2).findViewById(android.R.id.title))
				.setTextColor(this.getResources().getColorStateList(
						android.R.color.white));
		((TextView) tabWidget.getChildAt(3).findViewById(android.R.id.title))
				.setTextColor(this.getResources().getColorStateList(
						android.R.color.white));
		((TextView) tabWidget.getChildAt(4).findViewById(android.R.id.title))
				.setTextColor(this.getResources().getColorStateList(
						android.R.color.white));
		// Registered after all tabs are added, so tab selection during addTab does not reach
		// onTabChanged. The initial icon state is set by hand just below.
		tabHost.setOnTabChangedListener(this);
		// Turns off the strip drawing on newer platforms, which the reflection branch handled for
		// older ones.
		tabWidget.setStripEnabled(false);
		updateTabIcons(0, true);
	}

	private void showExitDialog() {
		Intent intent = new Intent(this, DialogExit.class);
		// Request code 3 is passed, but onActivityResult does not check it.
		startActivityForResult(intent, 3);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any RESULT_OK closes the main screen; other result codes keep it open.
		if (resultCode == RESULT_OK) {
			finish();
		}
	}

	/**
	 * 添加新闻列表Activity到标签上
	 */
	private void addNewsTab() {
		Intent intent = new Intent(this, ActivityNewsList.class);// 创建Intent对象
		// The tag is the same label string that onTabChanged compares against, so tags and labels
		// must stay equal.
		TabHost.TabSpec newTabSpec = tabHost.newTabSpec(getResources().getString(
				StringResources.mk_test_jingpin));// 建立新的Tab标签
		Drawable drawable = getResources().getDrawable(
				ResourceIds.mk_ic_tab_new);
		newTabSpec.setIndicator(
				getResources().getString(StringResources.mk_test_jingpin),
				drawable);// 设置Tab标签指示器
		newTabSpec.setContent(intent);// 设置存放的intent
		tabHost.addTab(newTabSpec);// 添加标签
	}

	/**
	 * 添加分类列表Activity到标签上
	 */
	private void addCategoryTab() {
		Intent intent = new Intent(this, ActivityTypeList.class);// 创建Intent对象
		TabHost.TabSpec categoryTabSpec = tabHost.newTabSpec(getResources().getString(
				StringResources.mk_test_fenlei));
		Drawable drawable = getResources().getDrawable(
				ResourceIds.mk_ic_tab_category);
		categoryTabSpec.setIndicator(
				getResources().getString(StringResources.mk_test_fenlei),
				drawable);
		categoryTabSpec.setContent(intent);
		tabHost.addTab(categoryTabSpec);
	}

	/**
	 * 添加排行列表Activity到标签上
	 */
	private void addRatingTab() {
		Intent intent = new Intent(this, ActivityRatingList.class);// 创建Intent对象
		TabHost.TabSpec ratingTabSpec = tabHost.newTabSpec(getResources().getString(
				StringResources.mk_test_paiming));
		Drawable drawable = getResources().getDrawable(
				ResourceIds.mk_ic_tab_rating);
		ratingTabSpec.setIndicator(
				getResources().getString(StringResources.mk_test_paiming),
				drawable);
		ratingTabSpec.setContent(intent);
		tabHost.addTab(ratingTabSpec);
	}

	/**
	 * 添加搜索列表Activity到标签上
	 */
	private void addSearchTab() {
		Intent intent = new Intent(this, ActivitySearch.class);// 创建Intent对象
		TabHost.TabSpec searchTabSpec = tabHost.newTabSpec(getResources().getString(
				StringResources.mk_test_sousuo));
		Drawable drawable = getResources().getDrawable(
				ResourceIds.mk_ic_tab_search);
		searchTabSpec.setIndicator(
				getResources().getString(StringResources.mk_test_sousuo),
				drawable);
		searchTabSpec.setContent(intent);
		tabHost.addTab(searchTabSpec);
	}

	/**
	 * 添加系统管理Activity到标签上
	 */
	private void addSystemTab() {
		Intent intent = new Intent(this, ActivitySystem.class);// 创建Intent对象
		TabHost.TabSpec systemTabSpec = tabHost.newTabSpec(getResources().getString(
				StringResources.mk_test_guanli));
		Drawable drawable = getResources().getDrawable(
				ResourceIds.mk_ic_tab_downloads);
		systemTabSpec.setIndicator(
				getResources().getString(StringResources.mk_test_guanli),
				drawable);
		systemTabSpec.setContent(intent);
		tabHost.addTab(systemTabSpec);
	}

	/**
	 * 创建Menu
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids run from 1 to 4 with order 0 to 3, and each item holds the intent it will
		// start.
		menu.add(0, 1, 0, StringResources.mk_MENU_LOGIN).setIcon(ResourceIds.mk_ic_menu_login)
				.setIntent(new Intent(this, ActivityLogin.class));
		menu.add(0, 2, 1, StringResources.mk_MENU_SETTING).setIcon(ResourceIds.mk_ic_menu_setting)
				.setIntent(new Intent(this, ActivitySetting.class));
		menu.add(0, 3, 2, StringResources.mk_MENU_ABOUT).setIcon(ResourceIds.mk_ic_menu_about)
				.setIntent(new Intent(this, DialogAbout.class));
		menu.add(0, 4, 3, StringResources.mk_MENU_FEEDBACK).setIcon(ResourceIds.mk_ic_menu_help)
				.setIntent(new Intent(this, DialogFeedback.class));
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Menu Item点击事件
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The super result is ignored; the item's intent is always started and true is returned.
		super.onOptionsItemSelected(item);
		startActivity(item.getIntent());
		return true;
	}

	/**
	 * 显示Menu前调用
	 */
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		return super.onPrepareOptionsMenu(menu);
	}

	/**
	 * 当tab发生变更
	 */
	@Override
	public void onTabChanged(String tabId) {
		// Compares without regard to case against each label; a tag that matches none leaves the
		// icons unchanged.
		if (tabId.equalsIgnoreCase(getResources().getString(
				StringResources.mk_test_jingpin))) {
			updateTabIcons(0, true);
		} else if (tabId.equalsIgnoreCase(getResources().getString(
				StringResources.mk_test_fenlei))) {
			updateTabIcons(1, true);
		} else if (tabId.equalsIgnoreCase(getResources().getString(
				StringResources.mk_test_paiming))) {
			updateTabIcons(2, true);
		} else if (tabId.equalsIgnoreCase(getResources().getString(
				StringResources.mk_test_sousuo))) {
			updateTabIcons(3, true);
		} else if (tabId.equalsIgnoreCase(getResources().getString(
				StringResources.mk_test_guanli))) {
			updateTabIcons(4, true);
		}
	}

	/**
	 * 更新标签图标
	 */
	private void updateTabIcons(int index, boolean change) {
		// Each case clears all five tab backgrounds, sets the selected icon at index and the
		// normal icon on the other four. For example, index 2 gives rating_select and normal icons
		// elsewhere. Values outside 0 to 4 change nothing.
		switch (index) {
		case 0:
			tabWidget.getChildAt(0).setBackgroundDrawable(null);
			tabWidget.getChildAt(1).setBackgroundDrawable(null);
			tabWidget.getChildAt(2).setBackgroundDrawable(null);
			tabWidget.getChildAt(3).setBackgroundDrawable(null);
			tabWidget.getChildAt(4).setBackgroundDrawable(null);
			((ImageView) tabWidget.getChildAt(0).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_new_select));
			((ImageView) tabWidget.getChildAt(1).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_category));
			((ImageView) tabWidget.getChildAt(2).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_rating));
			((ImageView) tabWidget.getChildAt(3).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_search));
			((ImageView) tabWidget.getChildAt(4).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_downloads));
			break;
		case 1:
			tabWidget.getChildAt(0).setBackgroundDrawable(null);
			tabWidget.getChildAt(1).setBackgroundDrawable(null);
			tabWidget.getChildAt(2).setBackgroundDrawable(null);
			tabWidget.getChildAt(3).setBackgroundDrawable(null);
			tabWidget.getChildAt(4).setBackgroundDrawable(null);
			((ImageView) tabWidget.getChildAt(0).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_new));
			((ImageView) tabWidget.getChildAt(1).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_category_select));
			((ImageView) tabWidget.getChildAt(2).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_rating));
			((ImageView) tabWidget.getChildAt(3).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_search));
			((ImageView) tabWidget.getChildAt(4).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_downloads));
			break;

		case 2:
			tabWidget.getChildAt(2).setBackgroundDrawable(null);
			tabWidget.getChildAt(1).setBackgroundDrawable(null);
			tabWidget.getChildAt(0).setBackgroundDrawable(null);
			tabWidget.getChildAt(3).setBackgroundDrawable(null);
			tabWidget.getChildAt(4).setBackgroundDrawable(null);
			((ImageView) tabWidget.getChildAt(0).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_new));
			((ImageView) tabWidget.getChildAt(1).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_category));
			((ImageView) tabWidget.getChildAt(2).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_rating_select));
			((ImageView) tabWidget.getChildAt(3).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_search));
			((ImageView) tabWidget.getChildAt(4).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_downloads));
			break;
		case 3:
			tabWidget.getChildAt(3).setBackgroundDrawable(null);
			tabWidget.getChildAt(1).setBackgroundDrawable(null);
			tabWidget.getChildAt(2).setBackgroundDrawable(null);
			tabWidget.getChildAt(0).setBackgroundDrawable(null);
			tabWidget.getChildAt(4).setBackgroundDrawable(null);
			((ImageView) tabWidget.getChildAt(0).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_new));
			((ImageView) tabWidget.getChildAt(1).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_category));
			((ImageView) tabWidget.getChildAt(2).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_rating));
			((ImageView) tabWidget.getChildAt(3).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_search_select));
			((ImageView) tabWidget.getChildAt(4).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_downloads));
			break;
		case 4:
			tabWidget.getChildAt(4).setBackgroundDrawable(null);
			tabWidget.getChildAt(1).setBackgroundDrawable(null);
			tabWidget.getChildAt(2).setBackgroundDrawable(null);
			tabWidget.getChildAt(3).setBackgroundDrawable(null);
			tabWidget.getChildAt(0).setBackgroundDrawable(null);
			((ImageView) tabWidget.getChildAt(0).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_new));
			((ImageView) tabWidget.getChildAt(1).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_category));
			((ImageView) tabWidget.getChildAt(2).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_rating));
			((ImageView) tabWidget.getChildAt(3).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_search));
			((ImageView) tabWidget.getChildAt(4).findViewById(
					android.R.id.icon)).setImageDrawable(this.getResources()
					.getDrawable(ResourceIds.mk_ic_tab_downloads_select));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press of back (repeat count 0) opens the exit dialog. Held repeats and
		// other keys return false without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			showExitDialog();
			return true;
		}
		return false;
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
