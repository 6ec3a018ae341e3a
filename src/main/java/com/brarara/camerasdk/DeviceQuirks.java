/*
 * Reads the device brand and model once, when the class loads, and exposes boolean flags that
 * other code checks to choose per-device behaviour.
 */
package com.brarara.camerasdk;

import android.os.Build;

public class DeviceQuirks {
	public static final String BRAND = Build.BRAND;
	public static final String MODEL = Build.MODEL;
	public static final String DEVICE = Build.DEVICE;

	/**
	 * Brand checks ignore case, so "SONY" and "sony" both match.
	 */
	public static final boolean IS_SONY = BRAND.equalsIgnoreCase("Sony");
	public static final boolean IS_XIAOMI = BRAND.equalsIgnoreCase("Xiaomi");
	public static final boolean IS_MEIZU = BRAND.equalsIgnoreCase("Meizu");
	public static final boolean IS_SAMSUNG = BRAND.equalsIgnoreCase("Samsung");
	public static final boolean IS_ZTE = BRAND.equalsIgnoreCase("ZTE");
	public static final boolean IS_BIRD = BRAND.equalsIgnoreCase("Bird");

	// Specific devices
	public static final boolean IS_NEXUS_4 = MODEL.equals("Nexus 4");
	public static final boolean IS_NEXUS_5 = MODEL.equals("Nexus 5");

	/**
	 * Model comparisons are exact and case-sensitive and are combined with the brand flag, so both
	 * must match.
	 */
	public static final boolean IS_ZTE_T_U880 = IS_ZTE
			&& MODEL.equals("ZTE-T U880");
	public static final boolean IS_ZTE_V889M = IS_ZTE
			&& MODEL.equals("ZTE V889M");
	public static final boolean IS_MEIZU_M9 = IS_MEIZU && MODEL.equals("M9");
	public static final boolean IS_MEIZU_M040 = IS_MEIZU && MODEL.equals("M040");
	public static final boolean IS_XIAOMI_MI2A = IS_XIAOMI
			&& MODEL.equals("MI 2A");
	public static final boolean IS_XIAOMI_MI3 = IS_XIAOMI && MODEL.equals("MI 3");

	public static final boolean IS_GT_I9100 = IS_SAMSUNG
			&& MODEL.equals("GT-I9100");
	public static final boolean IS_GT_I9200 = IS_SAMSUNG
			&& MODEL.equals("GT-I9200");
	public static final boolean IS_GT_I9505 = IS_SAMSUNG
			&& MODEL.equals("GT-I9505");
	public static final boolean IS_GT_I9500 = IS_SAMSUNG
			&& MODEL.equals("GT-I9500");
	public static final boolean IS_GT_N7100 = IS_SAMSUNG
			&& MODEL.equals("GT-N7100");

	/**
	 * Unlike the other model checks, this one ignores case.
	 */
	public static final boolean IS_BIRD_L900 = IS_BIRD
			&& MODEL.equalsIgnoreCase("Bird L900");

	/**
	 * These two flags are not final, so they can be reassigned at runtime; they start from the
	 * Meizu model flags.
	 */
	public static boolean HAS_MEIZU_QUIRK = IS_MEIZU_M040 || IS_MEIZU_M9;
	public static boolean IS_MEIZU_M040_ONLY = IS_MEIZU_M040;
	public static final boolean IS_MEIZU_DEVICE = IS_MEIZU;

	/**
	 * The || binds tighter than ?:, so this is true on every device except the ZTE V889M and the
	 * Xiaomi MI 2A.
	 */
	public static final boolean USES_DEFAULT_PATH = IS_ZTE_V889M
			|| IS_XIAOMI_MI2A ? false : true;
}
