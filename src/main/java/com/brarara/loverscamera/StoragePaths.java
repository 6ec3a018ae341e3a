/*
 * Builds three path strings once, at class initialisation: the external storage root, an app
 * folder beneath it, and a hidden .tmp folder below that.
 */
package com.brarara.loverscamera;

import android.os.Environment;

public final class StoragePaths
{
  public static final String externalStorageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
  public static final String appDirectory = externalStorageRoot + "/examplesoft";
  public static final String tmpDirectory = appDirectory + "/loverscamera/.tmp";
}
