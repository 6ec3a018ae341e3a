/*
 * Static, writable camera settings that other code reads at run time; deviceType holds no device
 * until assigned.
 */
package com.brarara.config;

/**
 * Camera defaults of this build: the device it targets (null for any) and what the camera offers.
 */
public class ConfigDefaults {
	public static boolean autoFlashSupported = true;
	public static DeviceType deviceType;
	public static boolean focusFeedback = true;
}
