/*
 * Shows one posted item, either a theme entry or an attention entry passed in the intent along
 * with the viewing user, and cycles its comments through ten bubble views. It also offers comment,
 * reply, praise, report, delete and image-save actions. onCreate must run initViews, then
 * loadIntentData, then showCommentPanel, because loading fills the bound views and creates the
 * request objects that fetching uses. Bubble timing runs through AttentionDetailHandler messages
 * 1, 2 and 3, which share bubbleIndex, pendingComments and shownComments with this class. Server
 * calls go through releaseDao with callback objects, and changed counts are written back into the
 * intent's entry through the two local stores.
 */
package com.brarara.loverscamera.app.attention;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarara.library.util.FileBytesUtil;
import com.brarara.library.util.ImageSaveTask;
import com.brarara.library.util.ToastHelper;
import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.business.ActivityBusiness;
import com.brarara.loverscamera.business.ActivityThemeRepository;
import com.brarara.loverscamera.business.AttentionBusiness;
import com.brarara.loverscamera.entry.ActivityThemeEntry;
import com.brarara.loverscamera.entry.AttentionEntry;
import com.brarara.loverscamera.entry.UserEntry;
import com.brarara.loverscamera.ui.CircleImageView;
import com.brarara.loverscamera.ui.CustomSwitch;
import com.brarara.loverscamera.util.DateUtil;
import com.brarara.loverscamera.util.ViewUtils;
import com.brarara.loverscamera.vo.CommentDeatailVo;
import com.brarara.library.view.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class AttentionDetailActivity extends BaseActivity implements View.OnClickListener {
	private TextView timeView;
	private TextView contentView;
	private TextView commentCountView;
	private TextView praiseCountView;
	private TextView nicknameView;
	private TextView signatureView;
	private ImageView genderImageView;
	private CircleImageView headImageView;
	private ImageView coverImageView;
	private String coverImageUrl;

	private View commentPanel;
	private TextView commentBubble1;
	private TextView commentBubble2;
	private TextView commentBubble3;
	private TextView commentBubble4;
	private TextView commentBubble5;
	private TextView commentBubble6;
	private TextView commentBubble7;
	private TextView commentBubble8;
	private TextView commentBubble9;
	private TextView commentBubble10;
	/**
	 * Slot order matters: the list index is passed as arg1 in handler messages 2 and 3 to find the
	 * same bubble again.
	 */
	List<TextView> commentBubbles;
	/**
	 * Comments waiting to be shown; showCommentBubble polls from it, and showNextBubble does
	 * nothing while it is null or empty.
	 */
	Queue<CommentDeatailVo> pendingComments;
	/**
	 * Comments already shown; when pendingComments runs dry they are all moved back, so a short
	 * list keeps looping. Created on first display.
	 */
	private Queue<CommentDeatailVo> shownComments;

	private View backButton;
	private CustomSwitch anonymousSwitch;
	private View moreButton;

	private String commentCountFormat;
	private String praiseCountFormat;
	EditText commentInput;
	private View sendCommentButton;
	TextView wordCountView;
	EditText dialogInput;
	CharSequence dialogText;
	/**
	 * Set by sendComment just before uploading; while it is true, further send taps return early.
	 */
	boolean commentPending;

	
	public UserEntry currentUser;
	/**
	 * Next bubble slot for showNextBubble, counting up from 0 to the list size; showCommentPanel
	 * resets it to 0.
	 */
	int bubbleIndex = 0;
	boolean loopEnabled = true;
	/**
	 * Praise request type: 2 for a theme entry, 3 for an attention entry, set in loadIntentData.
	 */
	private int itemType;
	/**
	 * Commenttype sent with comments and replies: 1 for a theme entry, 2 for an attention entry.
	 */
	private int commentType;
	/**
	 * User id of the item's owner; compared case-insensitively with currentUserId to tell the more
	 * menu whether the item belongs to someone else.
	 */
	private String releaseId = "";
	/**
	 * Server id of the displayed item (objId or attentionId), used as the target of every request
	 * here.
	 */
	private String objectId = "";
	/**
	 * Paging cursor for fetchCommentList; showCommentPanel resets it to empty to start from the
	 * first page.
	 */
	String pullByTime;
	/**
	 * Comments loaded so far; while it is below commentCount, showCommentBubble asks for another
	 * page.
	 */
	int fetchedCount;
	Uri imageUri;
	
	Parcelable releaseData;
	/**
	 * Created in the field initializer, so it binds to the Looper of the thread that constructs
	 * the activity.
	 */
	public Handler handler = new AttentionDetailHandler(this);
	long commentCount;
	long praiseCount;

	String currentUserId = "";
	private ActivityBusiness releaseDao;
	AttentionBusiness attentionDao;
	private ActivityThemeRepository commentDao;
	
	LoadingDialog progressDialog;
	/**
	 * When true, saveImage with isForward previews the already saved file from imageUri and
	 * imageFileName instead of saving again.
	 */
	boolean saveRequested;
	private ImageSaveTask saveTask;
	ShareDialog moreMenu;
	String imageFileName;

	@Override
	protected void onActivityResult(int requestCodeLocal, int responseCodeLocal, Intent intentLocal) {
		super.onActivityResult(requestCodeLocal, responseCodeLocal, intentLocal);
	}
	/**
	 * The order is required: views must be bound before loadIntentData writes into them, and
	 * loadIntentData creates releaseDao, which showCommentPanel needs for its first fetch.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_comment_detail);
		initViews();
		loadIntentData();
		showCommentPanel();
		showGuidePage("key_guide_comment");
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	/**
	 * Removing the bubble messages first stops the handler from touching the bubble views after
	 * the activity is gone.
	 */
	@Override
	protected void onDestroy() {
		ToastHelper.cancel();
		cancelBubbleMessages();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.back) {
			finish();
		} else if (id == R.id.btn_send) {
			// isFastClick filters rapid repeat taps, so one burst of taps sends at most one
			// comment.
			if (!FileBytesUtil.isFastClick()) {
				sendComment();
			}
		} else if (id == R.id.anonymous_switch) {
		} else if (id == R.id.more) {
			MobclickAgent.onEvent(getApplicationContext(), "comment_more");
			if (moreMenu == null) {
				moreMenu = new ShareDialog(this);
			}
			// With no user loaded, currentUserId is empty, so any non-empty owner id counts as
			// someone else's item.
			boolean isOther = !currentUserId.equalsIgnoreCase(releaseId);
			moreMenu.showPanel(isOther); // 是否别人的道具
		} else {
			// 点击的是评论的点
			if (v instanceof TextView) {
				// Bubbles carry their comment as the tag set by showCommentBubble; a bubble not
				// yet filled has no tag and the tap is ignored, as are taps on the user's own
				// comments.
				CommentDeatailVo comment = (CommentDeatailVo) v.getTag();
				if (comment != null) {
					if (!currentUserId.equalsIgnoreCase(comment.CommentatorId)) {
						// 非自己的评论
						if (moreMenu == null) {
							moreMenu = new ShareDialog(this);
						}
						moreMenu.showLinkShare(comment.CommentatorId, comment.id);
					}
				}
			} else if (id == R.id.praise_panel) {
				// Reached only when the clicked view is not a TextView, since every TextView is
				// treated as a bubble above.
				sendPraise();
			} else if (id == R.id.layout_user_info) {
				visitHomePage(releaseId);
			}		}

	}

	/**
	 * Cancelling the messages first keeps the timed cycle from refilling bubbles inside the hidden
	 * panel.
	 */
	final void hideCommentPanel() {
		// hide the comment bubbles panel
		cancelBubbleMessages();
		commentPanel.setVisibility(View.INVISIBLE);
	}

	/**
	 * Clearing first keeps the list at exactly ten slots when the panel is shown again; paging
	 * state is reset before the first page is requested.
	 */
	final void showCommentPanel() {
		commentPanel.setVisibility(View.VISIBLE);
		commentBubbles.clear();
		commentBubbles.add(commentBubble1);
		commentBubbles.add(commentBubble2);
		commentBubbles.add(commentBubble3);
		commentBubbles.add(commentBubble4);
		commentBubbles.add(commentBubble5);
		commentBubbles.add(commentBubble6);
		commentBubbles.add(commentBubble7);
		commentBubbles.add(commentBubble8);
		commentBubbles.add(commentBubble9);
		commentBubbles.add(commentBubble10);

		bubbleIndex = 0;
		pullByTime = "";
		fetchedCount = 0;
		fetchCommentList();
	}

	/**
	 * Fills bubbles two at a time, one pair every 2 seconds, until the last slot is passed.
	 * Starting at 0 with 12 comments pending, successive calls fill slots 0-1, 2-3 and so on.
	 * After slots 8 and 9 bubbleIndex is 10 and the method returns without posting message 1, so
	 * the chain stops and each slot then cycles on its own through messages 2 and 3. With a single
	 * comment pending, one slot fills and the next call finds the queue empty and stops.
	 */
	final void showNextBubble() {
		if (commentBubbles.size() == 0 || pendingComments == null || pendingComments.size() == 0) {
			return;
		} else if (bubbleIndex >= commentBubbles.size() && pendingComments.size() > 0) {
			// Wraps back to the first slot when an earlier pass ran past the end.
			bubbleIndex = 0;
		}
		if (pendingComments.size() == 0) {
			bubbleIndex = 0;
		}

		showCommentBubble(commentBubbles.get(bubbleIndex), bubbleIndex);
		if (pendingComments.size() > 0) {
			bubbleIndex++;

			// Stops when the first bubble of the pair took the last slot.
			if (commentBubbles.size() == 0 || bubbleIndex >= commentBubbles.size()) {
				return;
			}

			showCommentBubble(commentBubbles.get(bubbleIndex), bubbleIndex);
			bubbleIndex++;
			if (bubbleIndex >= commentBubbles.size()) {
				return;
			}
		}

		handler.sendEmptyMessageDelayed(1, 2000);
	}


	/**
	 * The parameter is the slot index echoed back in messages 2 and 3; it shadows the field of the
	 * same name. Each filled bubble fades in over 2 seconds. Message 2 fades it out at 6 seconds,
	 * and message 3 refills it at 8 seconds, so one slot shows a new comment every 8 seconds.
	 */
	void showCommentBubble(TextView bubble, int bubbleIndex) {
		// Recycling happens only when a refill from message 3 finds the queue empty;
		// showNextBubble never calls in with it empty.
		if (pendingComments.size() <= 0 && shownComments != null) {
			pendingComments.addAll(shownComments);
			shownComments.clear();
		}

		if (pendingComments.size() > 0) {
			CommentDeatailVo comment = pendingComments.poll();
			if (shownComments == null) {
				shownComments = new LinkedList<CommentDeatailVo>();
			}
			shownComments.add(comment);
			bubble.setText(comment.content);
			bubble.setTag(comment);
			bubble.setVisibility(View.VISIBLE);
			bubble.setAnimation(createFadeInAnimation());

			Message showMessage = Message.obtain();
			showMessage.arg1 = bubbleIndex;
			showMessage.what = 2;
			handler.sendMessageDelayed(showMessage, 6000);

			// Prefetch when the server holds more than has been loaded and the queue drops to
			// exactly 5, so the request fires once per draining pass. With 60 comments and 40
			// fetched, for example, the next page is asked for when five remain.
			if (commentCount - fetchedCount > 0) {
				if (pendingComments.size() == 5) {
					fetchCommentList();
				}
			}
		}
	}

	/**
	 * Only the bubble codes are removed; the save and progress messages 10 to 13 stay queued.
	 */
	final void cancelBubbleMessages() {
		handler.removeMessages(1);
		handler.removeMessages(2);
		handler.removeMessages(3);
	}

	/**
	 * The format string receives a long, so its conversion must accept one, such as %d.
	 */
	final void refreshCommentCount() {
		commentCountView.setText(String.format(commentCountFormat, commentCount));
	}

	final void refreshPraiseCount() {
		Log.e("AttentionDetailActivity", "refreshPraiseNum=" + praiseCount);
		praiseCountView.setText(String.format(praiseCountFormat, praiseCount));
	}

	/**
	 * The stores are created only once, so a repeated call reuses them. Each entry type sets its
	 * own pair of request codes and its own id field. Any other Parcelable leaves the ids empty
	 * and the counts at zero, though the counters are still redrawn. Gender 1 puts the gender and
	 * head views into their selected state.
	 */
	private void loadIntentData() {
		Intent intent = getIntent();
		if (intent == null) {
			return;
		}
		if (releaseDao == null) {
			releaseDao = new ActivityBusiness(this);
		}
		if (attentionDao == null) {
			attentionDao = new AttentionBusiness(this);
		}
		if (commentDao == null) {
			commentDao = new ActivityThemeRepository(this);
		}
		
		currentUser = (UserEntry) intent.getParcelableExtra("key_user");
		if (currentUser != null) {
			currentUserId = currentUser.userkey;
		}

		releaseData = intent.getParcelableExtra("key_data");
		if (releaseData != null) {
			if (releaseData instanceof ActivityThemeEntry) {
				ActivityThemeEntry entry = (ActivityThemeEntry)releaseData;
				commentType = 1;
				objectId = entry.objId;
				itemType = 2;
				releaseId = entry.userID;

				if (TextUtils.isEmpty(entry.content)) {
					contentView.setVisibility(View.GONE);
				} else {
					contentView.setVisibility(View.VISIBLE);
				}
				contentView.setText(ViewUtils.formatContent(entry.content));
				if (entry.gender == 1) {
					genderImageView.setSelected(true);
				} else {
					genderImageView.setSelected(false);
				}
				nicknameView.setText(entry.nickname);
				signatureView.setText(entry.signature);
				timeView.setText(DateUtil.formatRelativeDateString(entry.addTime, getApplicationContext()));
				headImageView.setSelected(entry.gender == 1 ? true : false);
				getImageLoader().displayWithPlaceholder(entry.headIcon, headImageView, R.drawable.default_head);
				
				getImageLoader().displayWithPlaceholder(entry.coverImage, coverImageView, R.drawable.bg_photo_selector);
				coverImageUrl = entry.coverImage;
				
				commentCount = entry.commenter;
				praiseCount = entry.pariseCount;
			} else if (releaseData instanceof AttentionEntry) {
				AttentionEntry entry = (AttentionEntry)releaseData;
				
				commentType = 2;
				objectId = entry.attentionId;
				itemType = 3;
				releaseId = entry.userID;

				if (TextUtils.isEmpty(entry.content)) {
					contentView.setVisibility(View.GONE);
				} else {
					contentView.setVisibility(View.VISIBLE);
				}
				contentView.setText(ViewUtils.formatContent(entry.content));
				if (entry.gender == 1) {
					genderImageView.setSelected(true);
				} else {
					genderImageView.setSelected(false);
				}
				nicknameView.setText(entry.nickname);
				signatureView.setText(entry.signature);
				timeView.setText(DateUtil.formatRelativeDateString(entry.addTime, getApplicationContext()));
				headImageView.setSelected(entry.gender == 1 ? true : false);
				
				getImageLoader().displayWithPlaceholder(entry.headUrl, headImageView, R.drawable.default_head);
				getImageLoader().displayWithPlaceholder(entry.attentionImageUrl, coverImageView, R.drawable.bg_photo_selector);
				coverImageUrl = entry.attentionImageUrl;
				
				commentCount = entry.commentCount;
				praiseCount = entry.pariseCount;
			}
			refreshCommentCount();
			refreshPraiseCount();
		}
		
		// finish() only schedules closing; onCreate still goes on to showCommentPanel after this
		// returns.
		if (currentUser == null) {
			finish();
		}
	}

	/**
	 * Format strings are read once and reused by the two refresh methods. The bubble list is only
	 * created here, and showCommentPanel fills it. Bubble clicks reach the fallback branch of
	 * onClick because their ids match none of the tested ones.
	 */
	private void initViews() {
		if (commentCountFormat == null || praiseCountFormat == null) {
			commentCountFormat = getString(R.string.title_comment_count);
			praiseCountFormat = getString(R.string.title_praise_count);
		}

		backButton = findViewById(R.id.back);
		moreButton = findViewById(R.id.more);
		sendCommentButton = findViewById(R.id.btn_send);
		commentInput = (EditText) findViewById(R.id.et_comment_reply);
		commentInput.clearFocus();

		commentPanel = findViewById(R.id.avatar_list);
		commentBubble1 = (TextView) findViewById(R.id.comment_avatar1);
		commentBubble2 = (TextView) findViewById(R.id.comment_avatar2);
		commentBubble3 = (TextView) findViewById(R.id.comment_avatar3);
		commentBubble4 = (TextView) findViewById(R.id.comment_avatar4);
		commentBubble5 = (TextView) findViewById(R.id.comment_avatar5);
		commentBubble6 = (TextView) findViewById(R.id.comment_avatar6);
		commentBubble7 = (TextView) findViewById(R.id.comment_avatar7);
		commentBubble8 = (TextView) findViewById(R.id.comment_avatar8);
		commentBubble9 = (TextView) findViewById(R.id.comment_avatar9);
		commentBubble10 = (TextView) findViewById(R.id.comment_avatar10);
		commentBubbles = new ArrayList<TextView>();

		coverImageView = (ImageView) findViewById(R.id.iv_cover_image);
		contentView = (TextView) findViewById(R.id.tv_content);
		nicknameView = (TextView) findViewById(R.id.tv_nicknames);
		timeView = (TextView) findViewById(R.id.tv_time);
		signatureView = (TextView) findViewById(R.id.tv_signature);
		headImageView = (CircleImageView) findViewById(R.id.iv_user_icon);
		commentCountView = (TextView) findViewById(R.id.tv_comment_count);
		praiseCountView = (TextView) findViewById(R.id.tv_praise_count);
		genderImageView = (ImageView) findViewById(R.id.iv_sex);
		anonymousSwitch = (CustomSwitch) findViewById(R.id.anonymous_switch);
		anonymousSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this));
		
		findViewById(R.id.praise_panel).setOnClickListener(this);
		findViewById(R.id.layout_user_info).setOnClickListener(this);

		ViewUtils.setOnClickListeners(this, new View[] { backButton, sendCommentButton, anonymousSwitch, moreButton, commentBubble1, commentBubble2,
				commentBubble3, commentBubble4, commentBubble5, commentBubble6, commentBubble7, commentBubble8,
				commentBubble9, commentBubble10 });
	}

	/**
	 * The 2000 ms fade matches the 2 second delay the handler waits before refilling a slot.
	 */
	private Animation createFadeInAnimation() {
		AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
		animation.setDuration(2000L);
		return animation;
	}

	final Animation createFadeOutAnimation() {
		AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
		animation.setDuration(2000L);
		return animation;
	}
	
		

	/**
	 * Asks for up to 40 comments from the pullByTime cursor; both entry types send objectId under
	 * UserAttentionId. The reply arrives in CommentLoadCallback.
	 */
	private void fetchCommentList() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("userId", currentUserId);
		params.put("UserAttentionId", objectId);
		params.put("pullByTime", pullByTime);
		params.put("Number", String.valueOf(40));
		releaseDao.submitWithParams(new CommentLoadCallback(this),
				"http://server.example/ReadCommentList", params);
	}

	

	/**
	 * The praise type is itemType, so a theme entry sends 2 and an attention entry sends 3.
	 */
	private void sendPraise() {
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("type", "" + itemType);
		params.put("userId", currentUserId);
		params.put("PraiseID", objectId);
		releaseDao.postWithParams(new LikeResultCallback(this),
				"http://server.example/SomePraise", params);
	}

	/**
	 * Checks run in order: login, then an upload already in flight, then blank or whitespace-only
	 * text, which gets a toast instead of a request. objectId travels as coverImageID, and
	 * releaseId names the item's owner.
	 */
	private void sendComment() {
		String content = this.commentInput.getText().toString();
		if (!checkLogin()) {
			return;
		}

		if (commentPending) {
			return;
		}

		if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(content.trim())) {
			commentPending = true;
			LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
			params.put("content", content);
			params.put("coverImageID", "" + objectId);
			
			params.put("Commenttype", "" + commentType);
			params.put("CommentatorId", currentUserId);
			params.put("releaseId", releaseId);
			releaseDao.uploadWithParams(new PublishResultCallback(this),
					"http://server.example/IssueComment", params);
		} else {
			ToastHelper.getInstance().show("请输入评论内容", this);
		}
	}

	/**
	 * Uses the decor view's token, so the keyboard hides whichever view in the window holds focus.
	 */
	final void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
		}
	}

	/**
	 * Logged in means currentUser came from the intent; otherwise a toast is shown and false is
	 * returned.
	 */
	private boolean checkLogin() {
		if (currentUser != null) {
			return true;
		}
		ToastHelper.getInstance().show("请先登录", this);
		return false;
	}

	/**
	 * Reports the displayed item, sending objectId as both posts and objId, not any single
	 * comment. Without a user nothing is sent, but the analytics event is still logged.
	 */
	public void reportComment() {
		MobclickAgent.onEvent(getApplicationContext(), "comment_more_report");
		if (currentUser != null) {
			LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
			params.put("posts", objectId);
			params.put("userId", "" + currentUserId);
			params.put("objId", objectId);
			releaseDao.postWithParams(new ReportResultCallback(this), "http://server.example/servlet/ReportServlet",
					params);
		}
	}

	/**
	 * Opens the 30-character input dialog with no preset text; ReplyInputCallback keeps commentId
	 * for the reply.
	 */
	public void replyToComment(String commentId) {
		AttentionDetailActivity.this.showReplyDialog("回复评论", "", new ReplyInputCallback(this,commentId));
	}
	
	/**
	 * Blank or whitespace-only text is refused with a toast. Otherwise the more menu and its
	 * keyboard are closed first. The reply is then sent with the comment id, item id, both user
	 * ids and commentType, and ReplyResultCallback keeps the text.
	 */
	void sendReply(String content, String commentId) {
		if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim())) {
			ToastHelper.getInstance().show("请输入评论内容", this);
		} else {
			if (moreMenu != null) {
				moreMenu.dismiss();
				moreMenu.hideKeyboard();
			}
			
			MobclickAgent.onEvent(getApplicationContext(), "comment_reply");
			
			LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
			params.put("content", content);
			
			params.put("CommentID", commentId); // 评论id
			
			params.put("coverImageID", objectId);
			params.put("CommentatorId", currentUserId); // 评论者id
			params.put("releaseId", releaseId); // 被评论者id
			params.put("Commenttype", "" + commentType);
			releaseDao.sendWithParams(new ReplyResultCallback(this, content),
					"http://server.example/ReplyComment", params);
		}
	}
	
	/**
	 * The word counter starts at the trimmed preset length, for example 0/30 for an empty preset,
	 * and MaxLengthTextWatcher caps input at 30 characters. dialogInput, wordCountView and
	 * dialogText are kept in fields for the watcher and listeners. The inflated view is set as the
	 * window content after show(), and its minimum width is four fifths of the screen, 864 px on a
	 * 1080 px screen.
	 */
	private void showReplyDialog(String title, String editText,
			TextInputCallback callback) {
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View convertView = inflater.inflate(R.layout.dialog_edit, null);
		TextView titleView = (TextView) convertView.findViewById(R.id.tv_dialog_title);
		titleView.setText(title);
		wordCountView = (TextView) convertView.findViewById(R.id.tv_word_count);
		dialogInput = (EditText) convertView.findViewById(R.id.et_input_content);
		dialogInput.setHint("输入想说的...");
		int maxLength = 30;
		dialogInput.addTextChangedListener(new MaxLengthTextWatcher(this, maxLength));
		if (editText != null) {
			editText = editText.trim();
			dialogInput.setText(editText);
			wordCountView.setText(editText.length() + "/" + maxLength);
			dialogInput.setSelection(editText.length());
		}
		else {
			wordCountView.setText("0/" + maxLength);
		}
		// Holds the trimmed preset, or null when none was given.
		dialogText = editText;
		convertView.findViewById(R.id.tv_cancel).setOnClickListener(new DialogCancelListener(this,dialog));
		convertView.findViewById(R.id.tv_confirm).setOnClickListener(new CommentConfirmListener(this,dialog,callback));
		dialog.show();
		// let the dialog's EditText receive focus and bring up the keyboard
		dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		convertView.setMinimumWidth(metrics.widthPixels * 4 / 5);
		Window window = dialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.gravity = Gravity.CENTER;
		dialog.onWindowAttributesChanged(lp);
		window.setContentView(convertView);
	}
	
	/**
	 * Sends only the item id; nothing is sent unless a user is loaded.
	 */
	public void deleteRelease() {
			MobclickAgent.onEvent(getApplicationContext(), "comment_more_delete");
			if (currentUser != null) {
				LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
				params.put("objId", objectId);
				releaseDao.postWithParams(new DeleteResultCallback(this), "http://server.example/deleteRelease", params);
			}
	}
	
	/**
	 * With isForward and an earlier save done, the saved file is previewed straight away.
	 * Otherwise message 11 shows the saving dialog, the cover bitmap is loaded from coverImageUrl,
	 * and ImageSaveTask writes it to a new output file; ImageUploadCallback gets isForward.
	 */
	public void saveImage(boolean isForward) {
		if (isForward && saveRequested) {
			moreMenu.showPreview(imageUri, imageFileName);
		}
		else {
			MobclickAgent.onEvent(getApplicationContext(), "comment_more_save");
			// the saving dialog, which message 10 or ImageUploadCallback dismisses
			handler.sendEmptyMessage(11);
			File outputFile = ImageSaveTask.createOutputFile(this, null);
			Bitmap sourceBitmap = getImageLoader().downloadBitmap(coverImageUrl);
			saveTask = new ImageSaveTask(this, null, outputFile, new ImageUploadCallback(this,isForward));
			saveTask.execute(new Bitmap[] { sourceBitmap });
		}
	}
	
	/**
	 * Writes the new count into the intent's entry and stores it. All three references must be
	 * set, even though each branch uses only one store. For a theme entry the stored totals are
	 * then recounted under its activityID.
	 */
	void savePraiseCount(long count) {
		if (releaseData == null || commentDao == null || attentionDao == null) {
			return;
		}
		
		if (releaseData instanceof ActivityThemeEntry) {
			((ActivityThemeEntry)releaseData).pariseCount = count;
			commentDao.saveRecord((ActivityThemeEntry)releaseData);
			syncCommentStats(((ActivityThemeEntry)releaseData).activityID);
		} else if (releaseData instanceof AttentionEntry) {
			((AttentionEntry)releaseData).pariseCount = count;
			attentionDao.saveRecord((AttentionEntry)releaseData);
		}
	}
	
	/**
	 * Same as savePraiseCount but for the comment count, and without the recount.
	 */
	void saveCommentCount(long count) {
		if (releaseData == null || commentDao == null || attentionDao == null) {
			return;
		}
		
		if (releaseData instanceof ActivityThemeEntry) {
			((ActivityThemeEntry)releaseData).commenter = count;
			commentDao.saveRecord((ActivityThemeEntry)releaseData);
		} else if (releaseData instanceof AttentionEntry) {
			((AttentionEntry)releaseData).commentCount = count;
			attentionDao.saveRecord((AttentionEntry)releaseData);
		}
	}
	
	
	/**
	 * Recounts praises and themes for the activity from commentDao and writes both to releaseDao;
	 * any exception is printed and swallowed.
	 */
	void syncCommentStats(String id) {
		try {
			int pariseCount = commentDao.countPariseCount(id);
			int commentCount = commentDao.countThemesByActivity(id);
			releaseDao.updateCounts(id, pariseCount, commentCount);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
