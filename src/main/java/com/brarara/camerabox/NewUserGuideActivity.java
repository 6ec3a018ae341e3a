/*
 * Shows a swipeable guide with one full-size ImageView per drawable in pageImageResIds, plus a row
 * of dot views that tracks the current page. The enter button's listener receives this activity.
 * selectPage moves the marked dot and finishGuide closes the guide. The resource array starts
 * empty, so no pages or dots are made until it is filled.
 */
package com.brarara.camerabox;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brarara.loverscamera.R;
import com.umeng.a.f;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手向导
 *
 */
public class NewUserGuideActivity extends Activity {

    // 切换引导页面
    private ViewPager viewPager;
    // 定义按钮切换到camera
    View enterButton;
    // 页面适配器
    private GuidePagerAdapter pagerAdapter;
    // 引导图片
    int[] pageImageResIds = new int[]{};
    private ImageView[] dots;
    private int currentPage;

    final void finishGuide() {
        finish();

    }

    final void selectPage(int index) {
        // Ignores indices outside the pages and the page already marked; the current dot is shown
        // by its disabled state.
        if (index < 0 || index > pageImageResIds.length - 1 || currentPage == index)
            return;
        // The new dot is disabled before the old one is re-enabled, and only then is currentPage
        // updated, because it still names the old dot here.
        dots[index].setEnabled(false);
        dots[currentPage].setEnabled(true);
        currentPage = index;
    }

    // 初始化页面布局
    private void initViews() {

        enterButton = findViewById(R.id.welcome_enter_btn);
        enterButton.setOnClickListener(new GuideEnterClickListener(this));

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        List<View> pages = new ArrayList<View>();
        // One layout params object is shared by every page view.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        int len = pageImageResIds.length;
        for (int i = 0; i < len; i++) {
            ImageView img = new ImageView(this);
            img.setLayoutParams(params);
            img.setBackgroundResource(pageImageResIds[i]);
            pages.add(img);

        }

        // 填充GuidePagerAdapter的数据
        pagerAdapter = new GuidePagerAdapter(pages);
        // 设置Adapter
        viewPager.a(pagerAdapter);
        viewPager
                .a(new GuidePageChangeListener(this));
        initDots();
    }

    private void initDots() {
        LinearLayout dotsLayout = (LinearLayout) findViewById(R.id.dots_parent);
        dotsLayout.setVisibility(View.VISIBLE);
        int i = 0;
        // dots_parent needs at least as many children as there are pages; dot 0 is marked right
        // after when there is at least one page.
        dots = new ImageView[pageImageResIds.length];
        for (; i < pageImageResIds.length; i++) {
            dots[i] = (ImageView) dotsLayout.getChildAt(i);
            dots[i].setEnabled(true);
            // Each dot's tag holds its page index.
            dots[i].setTag(i);
        }
        // Page 0 starts as current; the length check skips marking when there are no pages.
        currentPage = 0;
        if (dots.length > 0)
            dots[currentPage].setEnabled(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_user_guide);
        initViews();
    }

    @Override
    protected void onPause() {
        f.a(this);

        super.onPause();
    }

    @Override
    protected void onResume() {
        f.b(this);

        super.onResume();
    }
}
