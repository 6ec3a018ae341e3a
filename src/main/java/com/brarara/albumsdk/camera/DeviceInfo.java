/*
 * Exposes build identifiers and flags derived from them once at class load, plus a threshold that
 * getThreshold lowers on one specific model. debugEnabled and enabled are mutable switches.
 */
package com.brarara.albumsdk.camera;

import android.os.Build;

public class DeviceInfo {
    public static final String brand = Build.BRAND;
    public static final String model = Build.MODEL;
    public static final String device = Build.DEVICE;

    public static boolean debugEnabled = false;
    public static boolean enabled = true;

    // SDK version (>= Jelly Bean)
    public static final boolean isSdk16OrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;

    /**
     * Brand checks ignore case, while the model is matched exactly.
     */
    public static final boolean isXiaomi = brand.equalsIgnoreCase("Xiaomi");
    public static final boolean isSamsung = brand.equalsIgnoreCase("Samsung");

    public static final boolean isGalaxyS2 = isSamsung && model.equals("GT-I9200") ? true : false;

    /**
     * @return threshold, smaller on the Samsung GT-I9200
     */
    public static double getThreshold() {
        return isGalaxyS2 ? 0.0001 : 0.05;
    }
}
