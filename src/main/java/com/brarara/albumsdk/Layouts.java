/*
 * Holds one named int constant per layout key, for code that picks a screen layout by number.
 * Entries are in name order and values mostly rise by one: activity_main is 0000 and
 * activity_share 0001, then the list skips 0002 and runs without gaps from 0003 to
 * gyl_toast_custom at 0027. Values are compile-time constants, so callers see a change only after
 * recompiling.
 */
package com.brarara.albumsdk;

/**
 * Final, so no subclass can add or shadow keys.
 */
public final class Layouts {

	public static final int activity_main = 0x7f040000;

	public static final int activity_share = 0x7f040001;

	/**
	 * Starts at 0003, not 0002: no field here holds the value ending 0002, so do not assume the
	 * next number after activity_share is in use.
	 */
	public static final int gy_ad_popup_layout = 0x7f040003;

	public static final int gy_ad_webview_layout = 0x7f040004;

	public static final int gy_lover_camera_watermark_grid = 0x7f040005;

	public static final int gy_lover_camera_watermark_grid_item = 0x7f040006;

	public static final int gyalbum_action_bar_text = 0x7f040007;

	public static final int gyalbum_action_bar_two_line_text = 0x7f040008;

	public static final int gyalbum_album_main = 0x7f040009;

	public static final int gyalbum_alert_dialog_menu_list_move_layout = 0x7f04000a;

	public static final int gyalbum_details = 0x7f04000b;

	public static final int gyalbum_details_list = 0x7f04000c;

	public static final int gyalbum_dialog_picker = 0x7f04000d;

	public static final int gyalbum_gallery_camera_btn_layout = 0x7f04000e;

	public static final int gyalbum_gl_root_group = 0x7f04000f;

	public static final int gyalbum_popup_list_item = 0x7f040010;

	public static final int gyalbum_progress_dialog = 0x7f040011;

	public static final int gyalbum_toast_custom = 0x7f040012;

	public static final int gybusiness_download_notification = 0x7f040013;

	public static final int gybusiness_popup_dialog = 0x7f040014;

	public static final int gybusiness_push_notification = 0x7f040015;

	public static final int gycamera_custom_dialog_layout = 0x7f040016;

	/**
	 * Shares its name with a view key in the id class (0x7f0e009d there), but the values differ,
	 * so each must come from its own class.
	 */
	public static final int gycamera_effect_list = 0x7f040017;

	public static final int gycamera_filtermode_list = 0x7f040018;

	public static final int gycamera_fortune_layout = 0x7f040019;

	public static final int gycamera_layout = 0x7f04001a;

	public static final int gycamera_mark_grid_item = 0x7f04001b;

	public static final int gycamera_modetipslayout = 0x7f04001c;

	public static final int gycamera_open_camera_fail_dialog = 0x7f04001d;

	public static final int gycamera_setting = 0x7f04001e;

	public static final int gycamera_share_manager_layout = 0x7f04001f;

	public static final int gycamera_test_mainactivity = 0x7f040020;

	public static final int gycamera_watermark_type_layout_face = 0x7f040021;

	public static final int gycamera_watermark_type_layout_fortune = 0x7f040022;

	public static final int gycamera_watermark_type_layout_love = 0x7f040023;

	public static final int gycamera_watermark_type_layout_luck = 0x7f040024;

	public static final int gyl_loading_dialog = 0x7f040025;

	public static final int gyl_toast_beauty_guide = 0x7f040026;

	public static final int gyl_toast_custom = 0x7f040027;
}
