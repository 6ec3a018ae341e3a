/*
 * Profile screen showing one user's details, counts and a multi-column list of attentions. On
 * every resume it reads the logged-in user from UserBusiness. With no user it opens LoginActivity
 * for request 4. Otherwise it requests fresh details and shows either the visitor from key_visitor
 * or the logged-in user. showUser fills the header views, swaps the follow buttons and the
 * edit/settings controls depending on whose page it is, and starts a background load through
 * CenterLoadTask. Buttons open the settings, account, fans, attentions and images screens, passing
 * currentUser and, on another user's page, the visitor's key.
 */
package com.brarara.loverscamera.app.account;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.app.attention.AttentionDetailActivity;
import com.brarara.loverscamera.app.settings.SettingsCenterActivity;
import com.brarara.loverscamera.business.AttentionBusiness;
import com.brarara.loverscamera.business.UserBusiness;
import com.brarara.loverscamera.entry.AttentionEntry;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.label.ValueLabels;
import com.brarara.loverscamera.util.BackgroundExecutor;
import com.brarara.loverscamera.util.DateUtil;
import com.brarara.loverscamera.util.ViewUtils;
import com.huewu.pla.lib.MultiColumnPullToRefreshListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PersonalCenterActivity extends BaseActivity implements
		OnClickListener {

	private View backView;
	private View settingsView;
	private Button editButton;
	private Button followButton;
	private Button unfollowButton;
	private Button concernsButton;
	private Button fansButton;
	private Button imagesButton;
	private ImageView avatarView;
	private TextView nicknameText;
	private ImageView genderView;
	private TextView ageText;
	private TextView cityText;
	private TextView loverStatusText;
	private TextView signatureText;
	MultiColumnPullToRefreshListView dataList;
	AttentionAdapter adapter;
	UserEntry currentUser;
	List<AttentionEntry> attentions;
	AttentionBusiness attentionDataManager;
	/**
	 * Profile passed in by the caller; null or a key equal to currentUser's means the user's own
	 * page.
	 */
	UserEntry visitor;
	private boolean loggedIn = false;
	UserBusiness userManager;
	private final int firstRequestCode = 1;
	private final int secondRequestCode = 2;
	/**
	 * Created with the activity instance and bound to it through PersonalCenterHandler.
	 */
	Handler handler = new PersonalCenterHandler(this);

	/**
	 * Sets currentUser, creating userManager on first use. Returns without showing anything when
	 * nobody is logged in, because the login screen takes over.
	 */
	private void loadCurrentUser() {
		if (userManager == null) {
			userManager = new UserBusiness(this);
		}

		currentUser = userManager.getLoginUser();

		if (currentUser == null) {
			loggedIn = false;
			openLogin();
		} else {
			loggedIn = true;
			// The detail request runs before showUser, and its reply arrives later through
			// UserDetailCallback.
			fetchUserDetail();
			// The visitor is shown only when its key differs from the logged-in user's; visiting
			// your own profile falls back to currentUser.
			if (visitor != null && visitor.userkey != null
					&& !visitor.userkey.equals(currentUser.userkey)) {
				showUser(visitor);
			} else {
				showUser(currentUser);
			}

		}
	}

	void openAttentionDetail(int position) {
		// List positions are one ahead of adapter positions, e.g. tapping position 3 opens adapter
		// item 2.
		int pos = position - 1;
		try {
			if (adapter != null && adapter.getCount() > pos) {
				Intent intent = new Intent();
				intent.setClass(PersonalCenterActivity.this,
						AttentionDetailActivity.class);
				intent.putExtra("key_user", currentUser);
				intent.putExtra("key_data", adapter.getAttention(pos));
				startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes the count into imagesButton through the follow_some format string; showUser passes
	 * user.photos here.
	 */
	void showFollowCount(long count) {
		String text = getString(R.string.follow_some);
		text = String.format(text, count);
		imagesButton.setText(text);
	}

	/**
	 * A null user clears loggedIn and leaves every view unchanged.
	 */
	void showUser(UserEntry user) {
		if (user == null) {
			loggedIn = false;
			return;
		}
		loggedIn = true;
		avatarView.setSelected(user.gender == 1);
		getImageLoader().displayWithPlaceholder(user.headUrl, avatarView,
				R.drawable.defaut_head_icon);
		nicknameText.setText(user.nickname);
		genderView.setSelected(user.gender == 1);
		String str = getString(R.string.age);
		ageText.setText(String.format(str, user.age));
		cityText.setText(user.city);
		// loverStatus 0 shows the days from loverStartTime to now; any other value shows the
		// single text.
		if (user.loverStatus == 0) {
			str = getString(R.string.lovered_days);
			int days = DateUtil.daysBetween(
					DateUtil.parseDate(user.loverStartTime), new Date(
							System.currentTimeMillis()));
			loverStatusText.setText(String.format(str, days));
		} else {
			loverStatusText.setText(R.string.single_lover);
		}
		signatureText.setText(user.signature);
		str = getString(R.string.fans);
		fansButton.setText(String.format(str, user.fans));
		str = getString(R.string.attentions);
		concernsButton.setText(String.format(str, user.concerns));

		showFollowCount(user.photos);
		// on another user's page show the follow state instead of edit and settings
		if (visitor != null && !TextUtils.isEmpty(visitor.userkey)
				&& (currentUser == null || !visitor.userkey.equals(currentUser.userkey))) {
			String label = ValueLabels.getLabel(this, visitor.concernedState);
			if (visitor.gender == 0) {
				followButton.setVisibility(View.GONE);
				unfollowButton.setVisibility(View.VISIBLE);
				unfollowButton.setText(label);
				editButton.setVisibility(View.GONE);
			} else {
				followButton.setVisibility(View.VISIBLE);
				followButton.setText(label);
				unfollowButton.setVisibility(View.GONE);
				editButton.setVisibility(View.GONE);
			}
			settingsView.setVisibility(View.GONE);
		} else {
			followButton.setVisibility(View.GONE);
			unfollowButton.setVisibility(View.GONE);
			editButton.setVisibility(View.VISIBLE);
			settingsView.setVisibility(View.VISIBLE);
		}
		// Each showUser call queues a background load. One resume can call showUser twice, through
		// loadCurrentUser and then refreshVisitor.
		loadAlbum();
	}

	private void fetchUserDetail() {
		if (userManager == null) {
			userManager = new UserBusiness(this);
		}

		// Sends the stored user entry; the refreshed details are delivered to UserDetailCallback.
		userManager.loginWithEntry(currentUser, new UserDetailCallback(this));
	}

	private void openLogin() {
		Intent intent = new Intent();
		intent.setClass(PersonalCenterActivity.this, LoginActivity.class);
		// Request code 4 is the one onActivityResult reads the logged-in user back from.
		startActivityForResult(intent, 4);
	}

	private void refreshVisitor() {
		try {
			// Only redraws when a visitor was passed in; exceptions from drawing are printed.
			if (visitor != null) {
				showUser(visitor);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initData() {
		if (attentionDataManager == null) {
			attentionDataManager = new AttentionBusiness(this);
		}
		if (attentions == null) {
			attentions = new ArrayList<AttentionEntry>();
		}
		if (adapter == null) {
			adapter = new AttentionAdapter(this, this);
		}
		// Read on every create; absent means the page shows the logged-in user.
		visitor = getIntent().getParcelableExtra("key_visitor");
	}

	private void loadAlbum() {
		BackgroundExecutor.execute(new CenterLoadTask(this));
	}

	private void initViews() {
		backView = findViewById(R.id.btn_back);
		settingsView = findViewById(R.id.btn_settings);
		editButton = (Button) findViewById(R.id.btn_edit);
		followButton = (Button) findViewById(R.id.btn_follow);
		unfollowButton = (Button) findViewById(R.id.btn_unfollow);
		concernsButton = (Button) findViewById(R.id.btn_concerns);
		fansButton = (Button) findViewById(R.id.btn_fans);
		imagesButton = (Button) findViewById(R.id.btn_images);
		avatarView = (ImageView) findViewById(R.id.img_avatar);
		nicknameText = (TextView) findViewById(R.id.tv_name);
		genderView = (ImageView) findViewById(R.id.img_gender);
		ageText = (TextView) findViewById(R.id.tv_age);
		cityText = (TextView) findViewById(R.id.tv_city);
		loverStatusText = (TextView) findViewById(R.id.tv_lover_status);
		signatureText = (TextView) findViewById(R.id.tv_signature);
		ViewUtils.setOnClickListeners(this, new View[]{backView, settingsView, editButton,
				concernsButton, fansButton, imagesButton, followButton, unfollowButton});

		dataList = (MultiColumnPullToRefreshListView) findViewById(R.id.multiColumnListView);
		Log.e("PersonalCenterActivity", "" + (adapter != null)
				+ ",mDatas.size = " + attentions.size());
		if (adapter != null) {
			dataList.setAdapter(adapter);
		}
		// The pull-to-refresh gesture is routed to CenterLoadMoreListener.
		dataList.setOnRefreshListener(new CenterLoadMoreListener(this));
		dataList.setOnItemClickListener(new CenterItemClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK results are used, and of those only request 4 is handled; request 5 from
		// openAccount gets no handling here.
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == 4) {
			try {
				// A null data intent throws here, which is caught and closes the screen.
				currentUser = data.getParcelableExtra("data");
				if (visitor != null && visitor.userkey != null
						&& !visitor.userkey.equals(currentUser.userkey)) {
					showUser(visitor);
				} else {
					showUser(currentUser);
				}
			} catch (Exception e) {
				e.printStackTrace();
				finish();
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btn_back) {
			finish();
		} else if (id == R.id.btn_settings) {
			openSettings();
		} else if (id == R.id.btn_edit) {
			// Each of these buttons records a MobclickAgent event before navigating.
			MobclickAgent.onEvent(this, "personal_edit");
			openAccount();
		} else if (id == R.id.btn_concerns) {
			MobclickAgent.onEvent(this, "personal_follow");
			openAttentions();
		} else if (id == R.id.btn_fans) {
			MobclickAgent.onEvent(this, "personal_fans");
			openFans();
		} else if (id == R.id.btn_images) {
			openImages();
		} else if (id == R.id.btn_follow || id == R.id.btn_unfollow) {
			toggleFollow();
		}
	}

	private void toggleFollow() {
		// No request is sent on the user's own page, or when the user or manager is missing;
		// userManager is first set by loadCurrentUser during onResume.
		if (visitor == null || currentUser == null || userManager == null
				|| visitor.userkey == null
				|| visitor.userkey.equals(currentUser.userkey)) {
			return;
		}
		showProgressDoingDialog(true);
		// Both keys go to the server call, and FollowCallback handles the reply.
		userManager.payAttentionToFans(currentUser.userkey, visitor.userkey,
				new FollowCallback(this));
	}

	private void openSettings() {
		Intent intent = new Intent();
		intent.setClass(PersonalCenterActivity.this,
				SettingsCenterActivity.class);
		intent.putExtra("key_user", currentUser);
		startActivity(intent);
	}

	private void openAccount() {
		Intent intent = new Intent();
		intent.setClass(PersonalCenterActivity.this, MyAccountActivity.class);
		intent.putExtra("key_user", currentUser);
		startActivityForResult(intent, 5);
	}

	private void openFans() {
		Intent intent = new Intent();
		intent.setClass(PersonalCenterActivity.this, PersonalFansActivity.class);
		intent.putExtra("key_user", currentUser);
		// The visitor key is added only on another user's page, so the fans screen lists that
		// user's fans; otherwise it lists currentUser's.
		if (visitor != null && visitor.userkey != null
				&& (currentUser == null || !visitor.userkey.equals(currentUser.userkey))) {
			intent.putExtra("key_visitor_id", visitor.userkey);
		}
		startActivity(intent);
	}

	private void openImages() {
		Intent intent = new Intent();
		intent.setClass(PersonalCenterActivity.this,
				PersonalImagesActivity.class);
		intent.putExtra("key_user", currentUser);
		startActivity(intent);
	}

	private void openAttentions() {
		Intent intent = new Intent();
		intent.setClass(PersonalCenterActivity.this,
				PersonalAttentionsActivity.class);
		intent.putExtra("key_user", currentUser);
		if (visitor != null && visitor.userkey != null
				&& (currentUser == null || !visitor.userkey.equals(currentUser.userkey))) {
			intent.putExtra("key_visitor_id", visitor.userkey);
		}
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.personal_center_layout);
		initData();
		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
		// This call comes first so currentUser is set before refreshVisitor decides which profile
		// to show.
		loadCurrentUser();
		refreshVisitor();
	}
}
