/*
 * Static helpers that start install and uninstall screens, check whether a package is present, and
 * test strings against regular expressions.
 */
package com.lanvetro.market.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.util.regex.Pattern;

public class ApkUtils {
	public static void installApk(Context context, File apkFile) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// NEW_TASK is needed because DownloadTask passes a Service context, which has no task of
		// its own.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	public static void uninstallApk(Context context, String packageName) {
		Uri packageURI = Uri.parse("package:" + packageName);
		// ACTION_DELETE on a "package:" URI, e.g. "package:com.foo", opens the system uninstall
		// prompt for that package.
		Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
		context.startActivity(uninstallIntent);
	}

	public static boolean isAlphanumeric(String str) {
		// matches() covers the whole string, and because of "*" an empty string passes; hyphens
		// are allowed. isSafeName uses the same pattern.
		final Pattern regex = Pattern.compile("[0-9a-zA-Z-]*");

		return regex.matcher(str).matches();
	}

	public static boolean isPackageInstalled(Context context, String packageName) {
		boolean flag = false;

		// A null or empty name returns false without querying the package manager.
		if (packageName == null || "".equals(packageName)) { return false; }
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName,
					PackageManager.GET_UNINSTALLED_PACKAGES);
			if (info != null) {
				flag = true;
			}
		} catch (PackageManager.NameNotFoundException e) {
			flag = false;
		}

		return flag;
	}

	public static boolean isSafeName(String str) {
		final Pattern regex = Pattern.compile("[0-9a-zA-Z-]*");

		return regex.matcher(str).matches();
	}

	public static boolean isAlnumOrChinese(String str) {
		// Unlike isAlphanumeric, "+" rejects an empty string; underscore is accepted and hyphen is
		// not.
		final Pattern regex = Pattern.compile("^[a-zA-Z0-9_\u4e00-\u9fa5]+$"); // 只包含中文/英文大小写/数字/下划线

		return regex.matcher(str).matches();
	}

	public static boolean isEmail(String str) {
		final Pattern regex = Pattern
				.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

		return regex.matcher(str).matches();
	}
}
