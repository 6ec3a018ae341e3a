/*
 * Shows a swipeable ViewPager of full-screen guide images, one per entry in guideImages. Page
 * changes and the enter button are handled by helper listeners that receive the activity, and the
 * enter button, info text and first-release image all start hidden. If building the pages runs out
 * of memory, the activity opens the camera screen instead and finishes. disableGuide stores the
 * string "false" under guide_activity in my_pref.
 */
package com.brarara.camerabox;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarara.camerasdk.CameraActivity;
import com.brarara.ad.DeviceInfo;
import com.brarara.loverscamera.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity implements View.OnClickListener {
	View enterButton;
	TextView infoTitle;
	private ViewPager viewPager;
	private ImageView[] dots;
	View firstPublicImage;
	/**
	 * Array order is page order, and its length sets both the page count and the dot count.
	 */
	int[] guideImages = {R.drawable.guide_lovers_1,R.drawable.guide_lovers_2,R.drawable.guide_lovers_3,R.drawable.guide_lovers_4,R.drawable.guide_lovers_5};
	
	private GuidePagerAdapter pagerAdapter;

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		initPages();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	private void initPages() {
		List<View> pages = new ArrayList<View>();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		// Each page decodes a full-screen background drawable, so OutOfMemoryError is caught and
		// the guide is skipped.
		try{
			for (int i = 0; i < guideImages.length; i++) {
				ImageView pageView = new ImageView(this);
				pageView.setLayoutParams(params);
				pageView.setBackgroundResource(guideImages[i]);
				pages.add(pageView);
			}
			// Sized one slot per page.
			dots = new ImageView[pages.size()];
			// 取得ViewPager控件
			viewPager = (ViewPager) findViewById(R.id.guidePages);
			pagerAdapter = new GuidePagerAdapter(pages);
			viewPager.setAdapter(pagerAdapter);
			// 设置ViewPager滑动监听
			viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
			enterButton = findViewById(R.id.btn_enter_start);
			enterButton.setOnClickListener(new EnterClickListener(this));
			TelephonyManager manager = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
			DeviceInfo dInfo = new DeviceInfo(manager, this);
			String imsi = dInfo.getImsi();	
			infoTitle = (TextView) findViewById(R.id.guide_info_title);
			// Shows the IMSI on the first line and the version text on the next.
			infoTitle.setText(imsi + "\n" + getResources().getString(R.string.gylover_versioninfo));
			firstPublicImage = findViewById(R.id.img_first_public);
			// All three views start GONE.
			infoTitle.setVisibility(View.GONE);
			enterButton.setVisibility(View.GONE);
			firstPublicImage.setVisibility(View.GONE);
		}catch (OutOfMemoryError err) {
			startCameraFallback();
		}
	}
	
	public static void disableGuide(Context context){
		SharedPreferences preferences = context.getSharedPreferences("my_pref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("guide_activity", "false");
		// commit writes synchronously, so the flag is stored before the method returns.
		editor.commit();
	}
	
	final void startCameraFallback() {
		Intent camera = new Intent();
		camera.putExtra("android.intent.extras.CAMERA_FACING", 1); // 打开前置摄像头
		camera.setClass(this, CameraActivity.class);
		startActivity(camera);
		// Finishing means back from the camera does not return to the guide.
		finish();
	}
}
