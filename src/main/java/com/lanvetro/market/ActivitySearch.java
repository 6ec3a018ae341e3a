/*
 * Searches software by name. Clicking search checks the trimmed term, hides the soft keyboard,
 * logs a "Search" event, and binds a fresh SearchListPager and SoftwareListAdapter to the list.
 * Clicking clear resets the result text and input and hides the list and message view.
 * setMessageVisibility and showResult let other code change the message and result text. onStart
 * refreshes two preference flags each time the screen becomes visible.
 */
package com.lanvetro.market;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvetro.market.image.DataStore;
import com.lanvetro.market.list.SearchListPager;
import com.lanvetro.market.util.UserPrefs;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

public class ActivitySearch extends Activity implements View.OnClickListener {

	private UserPrefs dataStore;
	boolean loggedIn;
	boolean verified;

	SearchListPager searchSource;

	private Button searchButton;
	private Button clearButton;
	private EditText searchInput;
	private TextView resultText;
	private ListView listView;

	public void setMessageVisibility(int visibility) {
		findViewById(ViewIds.mk_msg).setVisibility(visibility);
	}

	/**
	 * Clears the text before setting the new value.
	 */
	public void showResult(String text) {
		resultText.setText("");
		resultText.setText(text);
	}

	@Override
	public void onClick(View clickedView) {
		if (clickedView == searchButton) {
			String term = searchInput.getText().toString().trim();
			// An empty or all-space term shows a toast and stops, and so does a term longer than
			// 200 characters; a term of exactly 200 passes.
			if (term.equals("")) {
				Toast.makeText(this, getResources().getString(StringResources.mk_test_ruanjianmingcheng), Toast.LENGTH_SHORT).show();
				return;
			} else if (term.length() > 200) {
				Toast.makeText(this, getResources().getString(StringResources.mk_test_ruanjianmingchengchang), Toast.LENGTH_SHORT).show();
				return;
			}

			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			// Flag 0 hides the keyboard with no extra conditions.
			imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);

			MobclickAgent.onEvent(this, "Search", term);

			// Every search builds a new pager and adapter, replacing the previous results instead
			// of appending to them.
			searchSource = new SearchListPager(this, term);
			SoftwareListAdapter listViewAdapter = new SoftwareListAdapter(this,
					listView, this, LayoutIds.mk_loading,
					LayoutIds.mk_reloading, searchSource);

			listView.setAdapter(listViewAdapter);
			listView.setOnScrollListener(listViewAdapter);
			listView.setOnItemClickListener(new SearchItemClickListener(this));
		} else if (clickedView == clearButton) {
			resultText
					.setText(getResources().getString(StringResources.mk_test_sousuojieguo));
			searchInput.setText("");
			// The list is hidden and not removed; its adapter stays set until the next search
			// replaces it.
			listView.setVisibility(View.GONE);
			setMessageVisibility(View.GONE);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.mk_ac_search);
		PushAgent.getInstance(getBaseContext()).onAppStart();
		dataStore = new UserPrefs(this);

		
		listView = (ListView) findViewById(ViewIds.mk_list);
		// The selector is set once here, since the adapter is replaced on every search.
		listView.setSelector(ResourceIds.mk_list_selector_background);
		searchButton = (Button) findViewById(ViewIds.mk_btn_search);
		searchInput = (EditText) findViewById(ViewIds.mk_txtSearch);
		resultText = (TextView) findViewById(ViewIds.mk_txtResult);
		clearButton = (Button) findViewById(ViewIds.mk_btn_clern);
		
		searchButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		loggedIn = dataStore.isShowIcon();
		verified = dataStore.isSaveIcon();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false without super skips Activity's default key handling.
		return false;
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
