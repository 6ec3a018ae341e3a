/*
 * Start screen. When an SD card is mounted, it first creates the icon and soft folders under
 * Constants.BASE_DIR. With an active network it then adds or removes a home-screen shortcut
 * according to UserPrefs.isShortcutEnabled, moves to ActivityMain and finishes; without one it
 * shows dialog 1, whose buttons go to StartDialogClickListener and ExitListener. shortcutExists
 * finds providers whose read permission contains READ_SETTINGS and looks in their favorites for a
 * row titled with the app name.
 */
package com.lanvetro.market;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lanvetro.market.util.Constants;
import com.lanvetro.market.util.DisplayUtils;
import com.lanvetro.market.util.UserPrefs;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ActivityStart extends Activity {

    /**
     * Collects the authority of every provider, across all installed packages, whose
     * readPermission contains query as a substring. A null or empty query yields an empty list,
     * and null package lists, provider arrays or permissions are skipped.
     */
    private static List<String> getProviderAuthorities(Context context, String query) {
        List<String> auth = new ArrayList<String>();
        if (!TextUtils.isEmpty(query)) {
            PackageManager pm = context.getPackageManager();
            List<PackageInfo> list = pm.getInstalledPackages(PackageManager.GET_PROVIDERS);
            if (list != null) {
                for (PackageInfo info : list) {
                    ProviderInfo[] providers = info.providers;
                    if (providers != null) {
                        for (ProviderInfo provider : providers) {
                            if (provider.readPermission != null 
                                && provider.readPermission.contains(query)) {
                                auth.add(provider.authority);
                            }
                        }
                    }
                }
            }
        }
        return auth;
    }
    
    private void goToMain() {
    	startActivity(new Intent(this, ActivityMain.class));
        // finish removes the start screen, so Back from the main screen does not come back here.
        finish();
    }

	/**
	 * 添加快捷方式
	 */
    public static void addShortcut(Context context, int drawableId, String appName, Class<?> cls) {
		try {
			Intent shortCut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
	        Parcelable icon = Intent.ShortcutIconResource.fromContext(context, drawableId);
	        // duplicate=false asks the launcher not to add a second copy of the same shortcut.
	        shortCut.putExtra("duplicate", false);
	        
	        Intent shortcutIntent = new Intent(context, cls);
	        // NEW_TASK lets the launcher start cls outside any existing task, and CLEAR_TOP brings
	        // forward an existing instance by clearing the activities above it.
	        shortcutIntent.setAction(Intent.ACTION_MAIN).setFlags(Intent
	                .FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
	        
	        shortCut.putExtra(Intent.EXTRA_SHORTCUT_NAME, appName);
	        shortCut.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
	        shortCut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent);
	        context.sendBroadcast(shortCut); 
	        
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
	
	/**
	 * 移除快捷方式
	 */
	private void removeShortcut() {
        Intent intent = new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT");
        intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(StringResources.mk_app_name));
        // getLocalClassName gives the name relative to the package, so the package name is
        // prepended to rebuild the full component the shortcut was made with.
        String appClass = this.getPackageName() + "." + getLocalClassName();  
        ComponentName comp = new ComponentName(this.getPackageName(), appClass);  
        intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,  
                new Intent(Intent.ACTION_MAIN).setComponent(comp));  
        sendBroadcast(intent);  
	}
	
	private boolean isNetworkAvailable() {
        ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = mgr.getActiveNetworkInfo();
        // No active network means unavailable; otherwise the active network's own isAvailable
        // decides.
        if (activeNetwork == null) {
        	return false;
        } else {
        	return activeNetwork.isAvailable();
        }
    }
	
	/**
	 * 判断是否存在快捷方式图标
	 */
    public boolean shortcutExists(Context context) {
        Cursor c = null;
        try {
            for (String auth : getProviderAuthorities(context, "READ_SETTINGS")) {
                // Null or empty authorities are skipped before a content URI is built from them.
                if (auth == null || auth.length() == 0) continue;
                Uri favorites = Uri.parse("content://" + auth + "/favorites?notify=true"); 
                c = context.getContentResolver().query(
                        favorites, new String[] { "title", "iconResource" }, 
                       "title=?", new String[] { getString(StringResources.mk_app_name) }, null);
                // One provider holding at least one favorite with this title is enough, and the
                // remaining authorities are not queried.
                if (c != null && c.getCount() > 0) {
                    return true;
                }
            }
        } catch (Exception e) {
        } 
        return false;
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.mk_ac_start);

		// 友盟
        PushAgent.getInstance(this.getBaseContext()).enable();
        PushAgent.getInstance(this.getBaseContext()).onAppStart();
        
		try {
			// Each folder is created only when the SD card is mounted and the folder is missing.
			if (DisplayUtils.isSdCardMounted()) {
				File icon = new File(Constants.BASE_DIR + "icon");
				if (!icon.exists()) {
					icon.mkdirs();
				}
				File apk = new File(Constants.BASE_DIR + "soft");
				if (!apk.exists()) {
					apk.mkdirs();
				}
			}
			
			// Shortcut handling and navigation happen only with a network; otherwise the user
			// stays on this screen with the network dialog.
			if (isNetworkAvailable()) {
				UserPrefs prefs = new UserPrefs(this);
				if (prefs.isShortcutEnabled()) {
					// 本地不存在快捷方式图标，添加之
					if (!shortcutExists(getBaseContext())) {
						addShortcut(getBaseContext(), ResourceIds.mk_icon1, getString(StringResources.mk_app_name), ActivityStart.class);
					}
				} else {
					removeShortcut();
				}
				// 进首页
				goToMain();
			} else {
				// showDialog(1) reaches onCreateDialog, which builds the dialog for that id.
				showDialog(1);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		// Ids other than 1 return null.
		Dialog dialog = null;
		switch (id) {
		case 1:
			dialog = new AlertDialog.Builder(this)
					.setTitle(StringResources.mk_alert_dialog_net_error_title)
					.setMessage(StringResources.mk_alert_dialog_net_error_message)
					.setPositiveButton(StringResources.mk_alert_dialog_ok,
							new StartDialogClickListener(this))
					.setNegativeButton(StringResources.mk_alert_dialog_cancel,
							new ExitListener(this))
					.create();
			break;

		default:
			break;
		}
		return dialog;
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
