/*
 * Enum whose values ConfigDefaults.deviceType can hold; it has one constant.
 */
package com.brarara.config;

/**
 * Devices that need their own camera defaults.
 */
public enum DeviceType {
	haocheng
}
