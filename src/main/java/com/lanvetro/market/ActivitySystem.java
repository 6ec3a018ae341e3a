/*
 * Lists the apps the user installed or updated, leaving out this app, in the static appList.
 * onCreate shows the loading view, registers a receiver for package removal and starts
 * LoadInstalledAppsTask. loadInstalledApps clears and refills appList on each call. When the flag
 * extra is set, Back opens DialogExit for result, and any RESULT_OK closes this screen.
 */
package com.lanvetro.market;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.lanvetro.market.image.AppEntry;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONStringer;

public class ActivitySystem extends Activity {
    ListView listView;
    private boolean fromExit;
    InstalledAppAdapter listAdapter;
    /**
     * Static, so the list outlives the activity and is shared by every instance; loadInstalledApps
     * reuses it instead of replacing it.
     */
    static ArrayList<AppEntry> appList;
    private SystemPackageRemovedReceiver packageReceiver;

    JSONStringer jsonWriter = new JSONStringer();
    HashMap<String, Object> params = new HashMap<String, Object>();
    HashMap<String, Object> extras = new HashMap<String, Object>();
    String appTitle;
    int sortOrder;
   
    final void loadInstalledApps() {
        PackageManager pm = getPackageManager();
		// GET_UNINSTALLED_PACKAGES also returns packages that were uninstalled with their data
		// kept.
		List<PackageInfo> installedAppList = pm.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES);
		if (installedAppList != null) {
		    int installedAppSize = installedAppList.size();
		    if (appList == null) {
                appList = new ArrayList<AppEntry>();
		    }
		    // Cleared before refilling, so repeated loads do not duplicate entries.
		    appList.clear();
		    for (int x = 0; x < installedAppSize; x++) {
		        PackageInfo packageInfo = installedAppList.get(x);
		        // An app is kept if it is not a system app, or if it is an updated system app. For
		        // example, a preinstalled app with an update is listed and one without an update
		        // is not.
		        if (((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0)
		                || ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0)) {
		            // The comparison with this app's own package name ignores case.
		            if (!packageInfo.applicationInfo.packageName.equalsIgnoreCase(getPackageName())) {
		                AppEntry appInfo = new AppEntry();
		                appInfo.name = packageInfo.applicationInfo.loadLabel(pm); //应用程序名称
		                appInfo.icon  = packageInfo.applicationInfo.loadIcon(pm); //图标
		                // The version text is a resource prefix followed by versionName; a null
		                // versionName shows as the text null.
		                appInfo.version = getResources().getString(StringResources.mk_test_banben) + packageInfo.versionName; //版本号
		                appInfo.packageName = packageInfo.packageName; //包名
		                appList.add(appInfo);
		            }
		        }
            }
		}
    }
    
	private void openExitDialog() {
        Intent intent = new Intent(this, DialogExit.class);
        startActivityForResult(intent, 3);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK finishes this screen, whatever the request code.
        if (resultCode == Activity.RESULT_OK) {
        	finish();
        }
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.mk_ac_system);

		// 友盟
        PushAgent.getInstance(this.getBaseContext()).onAppStart();
		
		findViewById(ViewIds.mk_list).setVisibility(View.GONE);
		findViewById(ViewIds.mk_load).setVisibility(View.VISIBLE);

		// flag defaults to false and only controls the Back handling in onKeyDown.
		fromExit = getIntent().getBooleanExtra("flag", false);

		packageReceiver = new SystemPackageRemovedReceiver(this);
		listView = (ListView) findViewById(ViewIds.mk_list);
		listView.setSelector(ResourceIds.mk_list_selector_background);

		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
		filter.addDataScheme("package");
		registerReceiver(packageReceiver, filter);

		new LoadInstalledAppsTask(this).execute();
	}
	
	@Override
	protected void onDestroy() {
		unregisterReceiver(packageReceiver);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean processed = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first key-down of a press counts, so holding Back does not open the dialog
            // again and again.
            if (event.getRepeatCount() == 0) {
            	if (fromExit) {
            		openExitDialog();
					processed = true;
            	}
            }
		}
		return processed;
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
