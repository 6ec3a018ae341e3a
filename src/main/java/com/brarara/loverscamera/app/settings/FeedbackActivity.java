/*
 * Shows the user's feedback messages and the replies to each one, keeping the last feedback JSON
 * in private shared preferences. On start it fetches the list from the server when the network is
 * available; otherwise it shows the cached JSON. Sending posts the text to the server and also
 * appends a local entry to the cached JSON. Every path ends in parseJson, which stores the JSON,
 * builds a FeedbackBean and hands it to the inner adapter. The adapter sorts the entries by send
 * time and builds one row per entry, with a nested row for each reply.
 */
package com.brarara.loverscamera.app.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brarara.albumsdk.app.AlbumSdkLog;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.app.settings.task.SettingConnectManager;
import com.brarara.loverscamera.app.settings.task.SettingConnectManager.OnSettingConnectListener;
import com.brarara.loverscamera.app.settings.ui.FeedbackBean;
import com.brarara.loverscamera.app.settings.ui.ReplyJsonBean;
import com.brarara.loverscamera.app.settings.ui.SuggestBean;
import com.brarara.loverscamera.util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity implements OnClickListener {
	private static final String TAG = FeedbackActivity.class.getSimpleName();

	/**
	 * Preference key that holds the most recent feedback JSON; parseJson writes it and the offline
	 * and send paths read it.
	 */
	private String TAG_FEEDBACK = "tag_feedback";

	private String TAG_UPDATE = "tag_update_feedback";

	/**
	 * Intent extra key for the user id; SettingsCenterActivity puts the same literal "user_id".
	 */
	public static final String USER_ID = "user_id";

	private ListView mListView;

	private EditText content;

	private SharedPreferences sp;

	private String userId;

	private FeedbackAdapter mAdapter;

	private View backBtn, sendBtn, faqBtn;

	/**
	 * Runs only for non-blank text while the network is up; otherwise nothing happens and the
	 * typed text stays in the box. The request is sent without a listener, so the list is updated
	 * locally instead of being refetched.
	 */
	public void sendFeedback() {
		String value = content.getText().toString().trim();
		if (value != null && !value.equals("") && isNetworkOk()) {
			content.setText("");
			LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
			params.put("userId", userId);
			params.put("content", value);
			SettingConnectManager.asynFaq(this, "http://app.service.example/SendFeedback", params, null);
			String jsonString = getString(TAG_FEEDBACK);

			// A cached JSON with no "data" array throws here; the error is only logged, and the
			// request has already been sent.
			try {
				if (jsonString != null) {
					JSONObject jsObject = new JSONObject(jsonString);

					JSONArray dataJsonArray = jsObject.getJSONArray("data");
					JSONObject dataObj = combineSend(value);
					dataJsonArray.put(dataObj);

					// The array was already changed by put above, so removing and re-adding it
					// keeps the same contents under the "data" key.
					jsObject.remove("data");
					jsObject.put("data", dataJsonArray);
					Log.e("sendMsg", jsObject.toString());

					parseJson(jsObject.toString());
				} else {
					JSONObject jb = new JSONObject();
					jb.put("statusCode", 100);
					jb.put("message", "success");
					jb.put("data", new JSONArray().put(combineSend(value)));
					parseJson(jb.toString());
				}
			} catch (Throwable e) {
				Log.e(TAG, "sendFeedback", e);
			}
		}

	}

	/**
	 * Builds one entry in the server's shape: the text, the current local time as "yyyy-MM-dd
	 * HH:mm:ss" and an empty replyList. Returns null if building fails.
	 */
	public JSONObject combineSend(String content) {
		JSONObject jb = null;
		try {
			jb = new JSONObject();
			jb.put("content", content);
			Date d = new Date(System.currentTimeMillis());
			SimpleDateFormat format = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			jb.put("sendTime", format.format(d));
			jb.put("replyList", new JSONArray());
		} catch (Throwable e) {
			AlbumSdkLog.error(TAG, "combineBean", e);
			jb = null;
		}
		return jb;
	}

	/**
	 * The result arrives asynchronously through listener, which passes it to parseJson.
	 */
	public void getFeedback() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("userId", userId);
		SettingConnectManager.asynFaq(FeedbackActivity.this, "http://app.service.example/GetFeedbackList",
				params, listener);

	}

	/**
	 * On failure nothing is done, so the list stays as it was. When online the cache was not
	 * loaded first, so the list stays empty.
	 */
	private OnSettingConnectListener listener = new OnSettingConnectListener() {
		@Override
		public void onSucess(JSONObject result) {
			try {
				AlbumSdkLog.debug(TAG, result.toString());
				parseJson(result.toString());
			} catch (Throwable e) {
				AlbumSdkLog.error("feedback", "onSucess", e);
			}
		}

		@Override
		public void onFailed() {

		}
	};

	/**
	 * The adapter and sp must be set before any parseJson or getString call, and userId must be
	 * read before getFeedback uses it.
	 */
	private void initView() {
		backBtn = findViewById(R.id.ic_back);
		sendBtn = findViewById(R.id.setting_suggest_send);
		faqBtn = findViewById(R.id.faqBtn);
		content = (EditText) findViewById(R.id.suggestEditText);
		mListView = (ListView) findViewById(R.id.mListView);
		mAdapter = new FeedbackAdapter(this);

		mListView.setAdapter(mAdapter);

		setEmptyView(this, mListView);

		sp = getSharedPreferences("feedbackactivity", Context.MODE_PRIVATE);

		ViewUtils.setOnClickListeners(this, backBtn, sendBtn, faqBtn);

		userId = getIntent().getStringExtra(USER_ID);
		if (isNetworkOk()) {
			getFeedback();
		} else {
			if (getString(TAG_FEEDBACK) != null) {
				parseJson(getString(TAG_FEEDBACK));
			}
		}
	}

	/**
	 * Stores the JSON first, so the cache always mirrors what was last shown, and then swaps the
	 * parsed bean into the adapter.
	 */
	final void parseJson(String json) {
		updateRecord(json);
		FeedbackBean mFeedbackBean = FeedbackBean.fromJson(json);
		mAdapter.onSwapData(mFeedbackBean);
		AlbumSdkLog.error("parseJson", mFeedbackBean.toString());
	}

	/**
	 * Adds a centred "no suggestion" label to the ListView's parent; the ListView shows it
	 * whenever the adapter count is 0. The parent must be a ViewGroup.
	 */
	private void setEmptyView(Context context, final ListView mListView) {
		TextView emptyView = new TextView(context);
		emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		emptyView.setGravity(Gravity.CENTER);
		emptyView.setText(R.string.no_suggest);
		emptyView.setVisibility(View.GONE);
		((ViewGroup) mListView.getParent()).addView(emptyView);
		mListView.setEmptyView(emptyView);
	}

	private boolean setString(String tag, String data) {
		// commit writes synchronously and returns whether the write succeeded.
		return sp.edit().putString(tag, data).commit();
	}

	private String getString(String tag) {
		String str = sp.getString(tag, null);
		return str;

	}

	/**
	 * Writes only when the JSON differs from the stored copy; returns true only if a write
	 * happened.
	 */
	private boolean updateRecord(String json) {
		if (getString(TAG_FEEDBACK) == null
				|| !getString(TAG_FEEDBACK).equals(json)) {
			return setString(TAG_FEEDBACK, json);
		}
		return false;
	}

	@Override
	public void onClick(View v) {
		// The buttons are matched by identity against the views found in initView.
		if (v == backBtn) {
			finish();
		} 
		else if (v == faqBtn) {
			gotoFaqActivity();
		} else if (v == sendBtn) {
			sendFeedback();
		}
	}

	private void gotoFaqActivity() {
		Intent intent = new Intent(this, FaqActivity.class);
		startActivity(intent);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback_layout);
		initView();
	}

	/**
	 * Holds the current FeedbackBean; the count stays 0 until onSwapData first sets data.
	 */
	class FeedbackAdapter extends BaseAdapter {
		private Context mContext;

		public FeedbackAdapter(Context context) {
			this.mContext = context;

		}

		private FeedbackBean datas;

		@Override
		public int getCount() {
			return datas != null && datas.getData() != null ? datas.getData()
					.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return datas != null && datas.getData() != null ? datas.getData()
					.get(position) : null;

		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * serverView holds the reply TextViews in order. Each one sits inside its own inflated
		 * reply row, which is a child of mServerLayout.
		 */
		class ViewHolder {
			TextView mTextView;
			LinearLayout mServerLayout;
			List<TextView> serverView;

		}

		/**
		 * A new row gets one empty reply row per non-empty reply. A recycled row has its old reply
		 * rows removed. After that the content text is set and reply texts are written into
		 * existing views, with new rows appended as needed.
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			LinearLayout.LayoutParams pa = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			ViewHolder holder;

			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(mContext).inflate(
						R.layout.feedback_item, parent, false);

				holder.mTextView = (TextView) convertView
						.findViewById(R.id.feedbackTextView);
				holder.mServerLayout = (LinearLayout) convertView
						.findViewById(R.id.serverLayout);
				holder.serverView = new ArrayList<TextView>();
				List<ReplyJsonBean> tmpList = datas.getData().get(position)
						.getReplyList();

				// Sorts the bean's reply list in place by replyTime. If a comparison throws, for
				// example on a null time, that pair is treated as equal.
				Collections.sort(tmpList, new Comparator<ReplyJsonBean>() {
					@Override
					public int compare(ReplyJsonBean item1, ReplyJsonBean item2) {

						int result = 0;

						try {
							result = item1.getReplyTime().compareTo(
									item2.getReplyTime());
						} catch (Exception e) {

						}
						return result;
					}
				});

				// One empty reply view per non-empty reply; texts are filled in below
				if (tmpList != null && tmpList.size() > 0) {
					for (int i = 0; i < tmpList.size(); i++) {
						if (tmpList.get(i).getReplyContent() != null
								&& !tmpList.get(i).getReplyContent()
										.equals("")) {
							View activity = LayoutInflater.from(mContext)
									.inflate(R.layout.feedback_reply_item,
											parent, false);

							TextView temp = (TextView) activity
									.findViewById(R.id.replyFeedBackTextView);

							holder.serverView.add(temp);
							holder.mServerLayout.addView(activity, pa);

						}
					}
				}

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
				removeReplyViews(holder);
			}
			if (datas.getData().get(position).getContent() != null
					&& !datas.getData().get(position).getContent().equals("")) {
				// The text is reset only when it differs, which avoids a redundant setText on
				// recycled rows.
				if (!holder.mTextView.getText().equals(
						datas.getData().get(position).getContent())) {
					holder.mTextView.setText(datas.getData().get(position)
							.getContent());
				}
			}

			List<ReplyJsonBean> tmpList = datas.getData().get(position)
					.getReplyList();
			Collections.sort(tmpList, new Comparator<ReplyJsonBean>() {
				@Override
				public int compare(ReplyJsonBean item1, ReplyJsonBean item2) {

					int result = 0;

					try {
						result = item1.getReplyTime().compareTo(
								item2.getReplyTime());
					} catch (Exception e) {

					}
					return result;
				}
			});

			// Reply index i selects an existing view while i is below serverView's size. Past
			// that, a new reply row is inflated, filled and appended.
			if (tmpList != null && tmpList.size() > 0) {
				for (int i = 0; i < tmpList.size(); i++) {
					if (tmpList.get(i).getReplyContent() != null
							&& !tmpList.get(i).getReplyContent().equals(""))
						if (i >= holder.serverView.size()) {
							View activity = LayoutInflater.from(mContext)
									.inflate(R.layout.feedback_reply_item,
											parent, false);

							TextView temp = (TextView) activity
									.findViewById(R.id.replyFeedBackTextView);
							temp.setText(datas.getData().get(position)
									.getReplyList().get(i).getReplyContent());
							holder.serverView.add(temp);
							holder.mServerLayout.addView(activity, pa);

						} else {
							if (!holder.serverView.get(i).getText()
									.equals(tmpList.get(i))) {
								holder.serverView.get(i).setText(
										tmpList.get(i).getReplyContent());
							}
						}
				}
			}

			return convertView;
		}

		/**
		 * Climbs from each reply TextView to its ancestor that is a direct child of mServerLayout,
		 * removes that ancestor, then empties the list.
		 */
		private void removeReplyViews(ViewHolder holder) {
			for (TextView t : holder.serverView) {
				View v = t;
				while (v.getParent() != holder.mServerLayout) {
					v = (View) v.getParent();
				}
				holder.mServerLayout.removeView(v);
			}
			holder.serverView.clear();
		}

		/**
		 * A null bean is ignored. The entries are sorted in place by their sendTime strings. For
		 * the "yyyy-MM-dd HH:mm:ss" format, string order equals time order, e.g. "…09:05:00" sorts
		 * before "…10:00:00". If sorting fails, the data is still shown.
		 */
		public void onSwapData(FeedbackBean data) {
			if (data != null) {
				this.datas = data;
				try {
					Collections.sort(data.getData(),
							new Comparator<SuggestBean>() {
								@Override
								public int compare(SuggestBean item1,
										SuggestBean item2) {

									int result = 0;

									try {
										result = item1.getSendTime()
												.compareTo(item2.getSendTime());
									} catch (Exception e) {

									}
									return result;
								}
							});
				} catch (Exception e) {
					e.printStackTrace();
				}

				notifyDataSetChanged();
			}
		}
	}
}
