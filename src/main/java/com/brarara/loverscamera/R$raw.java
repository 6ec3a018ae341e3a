/*
 * IDs for ten raw resource files, with type byte 0x06, numbered 2131099648 to 2131099657.
 * Resources.openRawResource turns one into an InputStream over the file's bytes, which are
 * packaged as they are rather than compiled like XML.
 */
package com.brarara.loverscamera;

public final class R$raw {
    public static final int gyalbum_first = 2131099648;
    public static final int gyalbum_random1 = 2131099649;
    public static final int gyalbum_random2 = 2131099650;
    public static final int gyalbum_random3 = 2131099651;
    public static final int gyalbum_random4 = 2131099652;
    public static final int gyalbum_random5 = 2131099653;
    public static final int gyalbum_random6 = 2131099654;
    public static final int gycamera_timer = 2131099655;
    public static final int gylover_guide_music = 2131099656;
    public static final int umeng_push_notification_default_sound = 2131099657;
}
