/*
 * Integer IDs for the six mipmap icon resources, with type byte 0x03, numbered 0x7f030000 to
 * 0x7f030005 in name order, for use wherever Android expects an icon resource reference.
 */
package com.brarara.loverscamera;

public final class R$mipmap {
    public static final int gycamera_ic_launcher = 2130903040;
    public static final int gylover_ic_launcher = 2130903041;
    public static final int ib_ic_launcher = 2130903042;
    public static final int ic_launcher = 2130903043;
    public static final int umeng_push_notification_default_large_icon = 2130903044;
    public static final int umeng_push_notification_default_small_icon = 2130903045;
}
