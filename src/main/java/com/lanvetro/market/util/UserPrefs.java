/*
 * Keeps the signed-in user's details and several display flags in the
 * "com.lanvetro.market_preferences" file, opened in private mode 0. Every method reopens the file
 * through the stored context; saveUser writes the same five keys that getUser reads back with
 * defaults.
 */
package com.lanvetro.market.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvetro.market.image.UserInfo;

public class UserPrefs {
    private Context context;

    public UserPrefs(Context context) {
        this.context = context;
    }

    public void saveUser(UserInfo userInfo) {
        SharedPreferences settings = context.getSharedPreferences(
                "com.lanvetro.market_preferences", 0);
        SharedPreferences.Editor editor = settings.edit();

        editor.putInt("id", userInfo.id);
        editor.putString("loginName", userInfo.loginName);
        editor.putString("niceName", userInfo.niceName);
        editor.putString("email", userInfo.email);
        editor.putBoolean("isLogin", userInfo.isLogin);
        // commit writes synchronously and returns a success flag, which is ignored here.
        editor.commit();
    }

    public boolean isShowIcon() {
        SharedPreferences settings = context.getSharedPreferences(
                "com.lanvetro.market_preferences", 0);
        // Defaults to true when the key was never written; the other three flags behave the same
        // way.
        return settings.getBoolean("isShowIcon", true);
    }

    public boolean isSaveIcon() {
        SharedPreferences settings = context.getSharedPreferences(
                "com.lanvetro.market_preferences", 0);
        return settings.getBoolean("isSaveIcon", true);
    }

    public boolean isSaveCut() {
        SharedPreferences settings = context.getSharedPreferences(
                "com.lanvetro.market_preferences", 0);
        return settings.getBoolean("isSaveCut", true);
    }

    public boolean isShortcutEnabled() {
        SharedPreferences settings = context.getSharedPreferences(
                "com.lanvetro.market_preferences", 0);
        return settings.getBoolean("isShortcutEnabled", true);
    }

    // 获取用户信息
    public UserInfo getUser() {
        SharedPreferences settings = context.getSharedPreferences(
                "com.lanvetro.market_preferences", 0);
        UserInfo userInfo = new UserInfo();
        // A user never saved reads back as id 0 with empty strings and isLogin false, so it counts
        // as logged out.
        userInfo.id = settings.getInt("id", 0);
        userInfo.loginName = settings.getString("loginName", "");
        userInfo.niceName = settings.getString("niceName", "");
        userInfo.email = settings.getString("email", "");
        userInfo.isLogin = settings.getBoolean("isLogin", false);

        return userInfo;
    }
}
