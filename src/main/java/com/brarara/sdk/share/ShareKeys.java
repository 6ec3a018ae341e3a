/*
 * Holds a single compile-time constant and nothing else; final, so it is never subclassed.
 */
package com.brarara.sdk.share;

/**
 * The WeChat app id, as the manifest's key_weixin_appid gives it; the other keys come from
 * AppMetaData.
 */
public final class ShareKeys {
	public static final String wxAppId = "wx-appid";
}
