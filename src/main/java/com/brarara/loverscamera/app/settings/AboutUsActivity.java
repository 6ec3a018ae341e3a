package com.brarara.loverscamera.app.settings;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brarara.loverscamera.R;
import com.brarara.loverscamera.app.BaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * <strong>关于我们</strong>
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    private View backBrn;
    private View lawBtn;
    private TextView copyright;

    /**
     * 得到版本号
     */
    private String getVersionName() {
        String version = null;
        PackageManager pm = getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Should not go to here
        }
        return version;
    }

    private void gotoProtocolActivity() {
        // Records an analytics event before opening the protocol screen.
        MobclickAgent.onEvent(this, "set_quiz_faq");
        Intent intent = new Intent();
        intent.setClass(this, ProtocolActivity.class);
        startActivity(intent);
    }

    private void initView() {
        backBrn = findViewById(R.id.myInfo_about_back_btn);
        lawBtn = findViewById(R.id.activity_about_ly);
        backBrn.setOnClickListener(this);
        lawBtn.setOnClickListener(this);
        this.copyright = (TextView) findViewById(R.id.copyright);
        String version = getVersionName();
        if (version != null) {
            final String content = copyright.getText().toString().replace("version", version);
            this.copyright.setText(content);
        }
    }

    @Override
    public void onClick(View v) {
        // Matches the clicked view by identity against the fields stored in initView; any other
        // view is ignored.
        if (v == backBrn) {
            finish();
        } else if (v == lawBtn) {
            gotoProtocolActivity();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        initView();
    }



}
