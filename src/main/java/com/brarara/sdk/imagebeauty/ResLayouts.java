/*
 * Exposes Android layout resource ids from R.layout as public static final int fields of
 * ResLayouts. Each field reads the R.layout entry with the same name from its own initializer when
 * the class is first initialized. There is no static block, and no field is assigned anywhere
 * else. Several names here also appear in ResIds, where they hold view ids instead.
 */
package com.brarara.sdk.imagebeauty;

/**
 * Final with only static members, so nothing needs to be instantiated or subclassed to read a
 * value.
 */
public final class ResLayouts {

    /**
     * R.layout values identify whole layout files, not views within them. They are a different
     * resource type from the R.id values in ResIds.
     */
    public static final int customize_adjust_layout = R.layout.customize_adjust_layout;

	public static final int gy_ad_popup_layout = R.layout.gy_ad_popup_layout;
	public static final int gy_ad_webview_layout = R.layout.gy_ad_webview_layout;

	public static final int gybusiness_push_notification = R.layout.gybusiness_push_notification;
	public static final int gybusiness_download_notification = R.layout.gybusiness_download_notification;
	public static final int gybusiness_popup_dialog = R.layout.gybusiness_popup_dialog;

	public static final int gyalbum_alert_dialog_menu_list_move_layout = R.layout.gyalbum_alert_dialog_menu_list_move_layout;
	public static final int gyalbum_gl_root_group = R.layout.gyalbum_gl_root_group;
	public static final int gyalbum_dialog_picker = R.layout.gyalbum_dialog_picker;
	public static final int gyalbum_action_bar_text = R.layout.gyalbum_action_bar_text;
	public static final int gyalbum_action_bar_two_line_text = R.layout.gyalbum_action_bar_two_line_text;
	public static final int gyalbum_album_main = R.layout.gyalbum_album_main;
	public static final int gyalbum_details_list = R.layout.gyalbum_details_list;
	public static final int gyalbum_details = R.layout.gyalbum_details;
	public static final int gyalbum_popup_list_item = R.layout.gyalbum_popup_list_item;
	public static final int gyalbum_progress_dialog = R.layout.gyalbum_progress_dialog;
	public static final int gyalbum_toast_custom = R.layout.gyalbum_toast_custom;

	public static final int activity_share = R.layout.activity_share;

	public static final int activity_main = R.layout.activity_main;
	public static final int gyalbum_gallery_camera_btn_layout = R.layout.gyalbum_gallery_camera_btn_layout;

	public static final int gyl_loading_dialog = R.layout.gyl_loading_dialog;
	public static final int gyl_toast_custom = R.layout.gyl_toast_custom;

	public static final int gycamera_custom_dialog_layout = R.layout.gycamera_custom_dialog_layout;
	/**
	 * ResIds.gycamera_effect_list holds a view id with the same name. This field holds the layout
	 * id, which is the value used to inflate the layout.
	 */
	public static final int gycamera_effect_list = R.layout.gycamera_effect_list;
	public static final int gycamera_filtermode_list = R.layout.gycamera_filtermode_list;
	public static final int gycamera_fortune_layout = R.layout.gycamera_fortune_layout;
	public static final int gycamera_layout = R.layout.gycamera_layout;
	public static final int gycamera_mark_grid_item = R.layout.gycamera_mark_grid_item;
	public static final int gycamera_modetipslayout = R.layout.gycamera_modetipslayout;
	/**
	 * Has the same name as ResIds.gycamera_setting. Keep the class qualifier, because statically
	 * importing both makes the simple name ambiguous.
	 */
	public static final int gycamera_setting = R.layout.gycamera_setting;
	/**
	 * Also named like the view id ResIds.gycamera_share_manager_layout, though this field reads
	 * R.layout.
	 */
	public static final int gycamera_share_manager_layout = R.layout.gycamera_share_manager_layout;
	public static final int gycamera_watermark_type_layout_face = R.layout.gycamera_watermark_type_layout_face;
	public static final int gycamera_watermark_type_layout_fortune = R.layout.gycamera_watermark_type_layout_fortune;
	public static final int gycamera_watermark_type_layout_love = R.layout.gycamera_watermark_type_layout_love;
	public static final int gycamera_watermark_type_layout_luck = R.layout.gycamera_watermark_type_layout_luck;
	public static final int gyl_toast_beauty_guide = R.layout.gyl_toast_beauty_guide;
	public static final int gycamera_test_mainactivity = R.layout.gycamera_test_mainactivity;
	public static final int gycamera_open_camera_fail_dialog = R.layout.gycamera_open_camera_fail_dialog;
	public static final int gy_lover_camera_watermark_grid = R.layout.gy_lover_camera_watermark_grid;
	public static final int gy_lover_camera_watermark_grid_item = R.layout.gy_lover_camera_watermark_grid_item;

	public static final int ib_base_dialog_layout = R.layout.ib_base_dialog_layout;
	public static final int ib_face_list = R.layout.ib_face_list;
	public static final int ib_frame_list = R.layout.ib_frame_list;
	public static final int ib_blur_list = R.layout.ib_blur_list;
	public static final int ib_type_item_layout = R.layout.ib_type_item_layout;
	public static final int ib_mark_list = R.layout.ib_mark_list;
	public static final int ib_face_dialog_layout = R.layout.ib_face_dialog_layout;
	public static final int ib_guide_layout = R.layout.ib_guide_layout;
	public static final int ib_word_list = R.layout.ib_word_list;
	public static final int ib_series_item = R.layout.ib_series_item;
	/**
	 * Has the same name as the view id ResIds.ib_series_layout, and ib_menu_item_layout below
	 * matches ResIds.ib_menu_item_layout. Here both read R.layout.
	 */
	public static final int ib_series_layout = R.layout.ib_series_layout;
	public static final int ib_imagebeauty_activity = R.layout.ib_imagebeauty_activity;
	public static final int ib_menu_item_layout = R.layout.ib_menu_item_layout;
	public static final int ib_location_item = R.layout.ib_location_item;
	public static final int ib_location_list = R.layout.ib_location_list;

}
