/*
 * First-run guide screen showing four full-screen images in a ViewPager above a row of dots. The
 * dot for the current page is the disabled one, and selectPage moves it. A background track is
 * created during setup, started on resume, paused and stopped on pause, and released on destroy.
 * If setup fails, the guide is recorded as shown and the home screen opens straight away.
 */
package com.brarara.loverscamera.app.home;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.brarara.loverscamera.business.ConfigBusiness;
import com.brarara.loverscamera.entry.MapEntry;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements View.OnClickListener {
	private ViewPager viewPager;
	private GuidePagerAdapter adapter;

	private ConfigBusiness preferenceStore;
	private LinearLayout ll_image;
	private ImageView[] imageViews;// 引导图片标记
	private int currentPage;
	private MediaPlayer player;
	/**
	 * True until the first successful start. MediaPlayer.create returns a prepared player, but
	 * onPause stops it, and a stopped player must be prepared again before it can start.
	 */
	private boolean needPrepare = true;
	private ImageView[] pageDots;
	View skipButton;
	
	int[] guideImages = new int[] { R.drawable.guide_page01, R.drawable.guide_page02, R.drawable.guide_page03,
			R.drawable.guide_page04};

	/**
	 * Ignores positions outside the image range and the page already current. Otherwise it
	 * re-enables every dot and disables the new one; for example, moving to 2 leaves only dot 2
	 * disabled.
	 */
	final void selectPage(int position) {
		if (position < 0 || position > (guideImages.length - 1)
				|| currentPage == position) {
			return;
		}
		// the current page's dot is the disabled one, as initIndicators sets it
		for (ImageView il : imageViews) {
			il.setEnabled(true);
		}
		imageViews[position].setEnabled(false);
		currentPage = position;
	}

	/**
	 * MediaPlayer.create can return null, which is why every music method checks the player first.
	 */
	private void initPlayer() {
		if (player == null)
			player = MediaPlayer.create(this, R.raw.guide_page_bg);
	}

	/**
	 * If prepare or start throws, the error is only printed and needPrepare keeps its value.
	 */
	private void startMusic() {
		try {
			if (player != null) {
				if (!needPrepare)
					player.prepare();
				player.start();
			}
			needPrepare = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void pauseMusic() {
		if (player != null) {
			player.pause();
		}
	}

	private void stopMusic() {
		if (player != null) {
			player.stop();
		}
	}

	private void releaseMusic() {
		if (player != null) {
			player.release();
			player = null;
		}
	}

	/**
	 * Builds one ImageView per drawable. Any failure here, including running out of memory while
	 * loading the images, skips the guide entirely.
	 */
	private void initPages() {
		initPlayer();
		if (preferenceStore == null)
			preferenceStore = new ConfigBusiness(this);
		List<View> viewList = new ArrayList<View>();
		// 加载引导图片
		LayoutParams params = new LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		try {
			for (int i = 0, len = guideImages.length; i < len; i++) {
				ImageView imageView = new ImageView(this);
				imageView.setLayoutParams(params);
				imageView.setBackgroundResource(guideImages[i]);
				viewList.add(imageView);
			}
			pageDots = new ImageView[viewList.size()];
			viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
			adapter = new GuidePagerAdapter(this, viewList);
			viewPager.setAdapter(adapter);
			viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
			initIndicators();
			skipButton = findViewById(R.id.admob_skip);
			skipButton.setOnClickListener(new GuideNextListener(this));
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
			markGuideShown();
			gotoHome();
		} catch (Exception e) {
			e.printStackTrace();
			markGuideShown();
			gotoHome();
		}
	}
	/**
	 * finish() removes the guide from the back stack, so pressing back from home does not return
	 * to it.
	 */
	final void gotoHome(){
		Intent intent = new Intent();
		intent.setClass(this, HomeMainPageActivity.class);
		startActivity(intent);
		finish();
	}
	// 初始化主页引导图片标记
	private void initIndicators() {
		ll_image = (LinearLayout) findViewById(R.id.guide_indicator_container);
		imageViews = new ImageView[guideImages.length]; // 存放图片的标记的数组
		LayoutParams params = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.rightMargin = 30;
		for (int i = 0, len = guideImages.length; i < len; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setLayoutParams(params);
			imageView.setImageResource(R.drawable.guide_indicator_selector);
			ll_image.addView(imageView);
			imageViews[i] = (ImageView) ll_image.getChildAt(i);
			imageViews[i].setEnabled(true);
			imageViews[i].setOnClickListener(this);
			imageViews[i].setTag(i);
		}
		currentPage = 0;
		imageViews[currentPage].setEnabled(false);
	}

	/**
	 * Saves key_is_first_in as false. initPages creates preferenceStore before any path that calls
	 * this.
	 */
	final void markGuideShown() {
		MapEntry entry = new MapEntry();
		entry.key = "key_is_first_in";
		entry.value = "false";
		preferenceStore.saveMapEntry(entry);
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		initPages();
	}

	public void startAnimation() {
		animateView(skipButton, 0);
	}

	/**
	 * Posts, after delay milliseconds, a one-second scale from full to half size about the view's
	 * centre. It repeats forever and reverses each time, so the view pulses until stopAnimation
	 * clears it.
	 */
	public void animateView(final View view, long delay) {
		if (view != null) {
			final Animation scaleAnimation = new ScaleAnimation(1f, 0.5f, 1f, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			scaleAnimation.setDuration(1000);
			/*
			 * 设置动画停留在执行完毕 后的状态 把fillBefore 设置为false之后下次使用的时候会回到初始状态
			 */
			scaleAnimation.setFillBefore(false);
			scaleAnimation.setFillAfter(true);
			scaleAnimation.setRepeatCount(Animation.INFINITE);
			scaleAnimation.setRepeatMode(Animation.REVERSE);
			// 监听动画播放，实现更多的自定义操作
			scaleAnimation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
				}
			});

			Runnable animationRun = new Runnable() {
				@Override
				public void run() {
					view.startAnimation(scaleAnimation);
				}
			};
			view.postDelayed(animationRun, delay);
		}
	}

	public void stopAnimation() {
		if (skipButton != null) {
			skipButton.clearAnimation();
		}
	}

	@Override
	protected void onDestroy() {
		releaseMusic();
		super.onDestroy();
	}

	/**
	 * Pausing and then stopping means the next resume must prepare the player again, which
	 * needPrepare tracks.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		pauseMusic();
		stopMusic();
	}

	@Override
	protected void onResume() {
		super.onResume();
		startMusic();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

}
