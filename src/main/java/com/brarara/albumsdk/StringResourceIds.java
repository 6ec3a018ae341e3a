/*
 * Collects string resource ids into one final class of public static int fields, each set from the
 * R.string field of the same name, so code can name a string through this class rather than
 * through R directly. There are no methods and no mutable state: every value is fixed when the
 * class is initialized, and nothing has to be called first. Fields are grouped loosely by the
 * prefix of the resource name, and short section comments mark some of the groups. A value is only
 * an id; the text itself comes from the resources at run time, through Resources.getString(int) or
 * another method that accepts an id.
 */
package com.brarara.albumsdk;

/**
 * 字符串资源ID
 * */
public final class StringResourceIds {
	/**
	 * Each initializer names its R.string field directly, so the stored int always equals the id
	 * the build gave that resource. If the resource is renamed or removed, R.string loses the
	 * field and this class no longer compiles, which is how a stale entry shows up here.
	 */
	public static final int action_settings = R.string.action_settings;
	/**
	 * Field names repeat the resource names letter for letter, so this constant and
	 * R.string.app_name are interchangeable. Nothing checks that pairing: a field could read a
	 * differently named R entry and still compile, so keep the two names identical when editing.
	 */
	public static final int app_name = R.string.app_name;
	public static final int title_activity_share = R.string.title_activity_share;
	/**
	 * These fields are compile-time constants only if the R.string fields they read are themselves
	 * final. When those are not final, the values are set during class initialization, and none of
	 * these names can serve as a switch case label, since Java requires constant expressions
	 * there.
	 */
	public static final int hello_world = R.string.hello_world;
	/**
	 * The int is an id, not text. Passing it to Context.getString(int) or Resources.getString(int)
	 * returns the string for the current configuration, while concatenating or logging the int
	 * directly yields only a number.
	 */
	public static final int lovers_main_hint = R.string.lovers_main_hint;
	public static final int lovers_main_tips_ok = R.string.lovers_main_tips_ok;
	/** 相册 */
	public static final int gyalbum_title = R.string.gyalbum_title;

	/**
	 * Several fields end in cancel, including this one, gyalbum_delete_cancel,
	 * gyalbum_move_cancel, gycamera_cancel and gycamera_custom_dialog_btn_cancel. Each reads its
	 * own R.string entry, so changing the text of one resource leaves the others as they are, and
	 * code must pick the field of the resource it means.
	 */
	public static final int gyalbum_cancel = R.string.gyalbum_cancel;

	/**
	 * The build assigns the ids, so their numeric values can change whenever resources are
	 * regenerated. Compare them only with other fields or R entries, never with literal numbers,
	 * and do not store them as a key that must survive a rebuild.
	 */
	public static final int gyalbum_no_albums_alert = R.string.gyalbum_no_albums_alert;

	public static final int gyalbum_group_by = R.string.gyalbum_group_by;

	public static final int gyalbum_select_item = R.string.gyalbum_select_item;

	public static final int gyalbum_no_thumbnail = R.string.gyalbum_no_thumbnail;

	public static final int gyalbum_loading_failure = R.string.gyalbum_loading_failure;

	public static final int gyalbum_no_such_item = R.string.gyalbum_no_such_item;

	public static final int gyalbum_set_image = R.string.gyalbum_set_image;

	public static final int gyalbum_select_image = R.string.gyalbum_select_image;

	public static final int gyalbum_details = R.string.gyalbum_details;

	public static final int gyalbum_no_external_storage_title = R.string.gyalbum_no_external_storage_title;

	public static final int gyalbum_no_external_storage = R.string.gyalbum_no_external_storage;

	public static final int gyalbum_no_location = R.string.gyalbum_no_location;

	/**
	 * gyalbum_details and gyalbum_details_title are two resources with two ids. The details group
	 * gains gyalbum_details_ms and gyalbum_details_hms further down, and those are separate
	 * entries as well.
	 */
	public static final int gyalbum_details_title = R.string.gyalbum_details_title;

	public static final int gyalbum_empty_album = R.string.gyalbum_empty_album;

	/** 编辑模式 */
	public static final int gyalbum_delete_cancel = R.string.gyalbum_delete_cancel;

	/**
	 * All fields are static final and assigned during class initialization, so the JVM makes their
	 * values visible to every thread once the class is initialized, and they can be read from any
	 * thread without locking.
	 */
	public static final int gyalbum_delete_failed = R.string.gyalbum_delete_failed;

	public static final int gyalbum_delete_success = R.string.gyalbum_delete_success;

	public static final int gyalbum_deleted = R.string.gyalbum_deleted;

	/**
	 * The move fields repeat the three outcomes of the delete fields above: cancel, failed and
	 * success, each a separate resource. gyalbum_deleted and gyalbum_delete_dialog_tip sit beside
	 * them but belong to neither triple.
	 */
	public static final int gyalbum_move_cancel = R.string.gyalbum_move_cancel;

	public static final int gyalbum_move_failed = R.string.gyalbum_move_failed;

	public static final int gyalbum_move_success = R.string.gyalbum_move_success;

	public static final int gyalbum_delete_dialog_tip = R.string.gyalbum_delete_dialog_tip;

	/**
	 * gyalbum_all_album_title and gyalbum_set_label_all_albums read different R entries even
	 * though their names overlap, so one cannot stand in for the other.
	 */
	public static final int gyalbum_all_album_title = R.string.gyalbum_all_album_title;

	public static final int gyalbum_set_label_mtp_devices = R.string.gyalbum_set_label_mtp_devices;

	public static final int gyalbum_set_label_local_albums = R.string.gyalbum_set_label_local_albums;

	public static final int gyalbum_set_label_all_albums = R.string.gyalbum_set_label_all_albums;

	public static final int gyalbum_share = R.string.gyalbum_share;
	/**
	 * Field order and blank lines in this class have no effect on any value, since each value
	 * depends only on the R entry its own line reads, so fields may be regrouped freely.
	 */
	public static final int gyalbum_loading_data_error_upan = R.string.gyalbum_loading_data_error_upan;
	public static final int gyalbum_loading = R.string.gyalbum_loading;
	public static final int gyalbum_cannot_find_image = R.string.gyalbum_cannot_find_image;

	//应用更新
	public static final int GYBUSINESSTargetSize = R.string.GYBUSINESSTargetSize;
	/**
	 * The section holds twelve fields, from GYBUSINESSTargetSize to GYBUSINESSDialog_InstallAPK.
	 * Their upper-case names follow the resource names as they are, and renaming either side alone
	 * breaks the build.
	 */
	public static final int GYBUSINESSAppUpdate = R.string.GYBUSINESSAppUpdate;
	public static final int GYBUSINESSNewVersion = R.string.GYBUSINESSNewVersion;
	public static final int GYBUSINESSUpdateTitle = R.string.GYBUSINESSUpdateTitle;
	public static final int GYBUSINESSUpdateContent = R.string.GYBUSINESSUpdateContent;
	public static final int GYBUSINESSUpdateSize = R.string.GYBUSINESSUpdateSize;
	public static final int GYBUSINESSUpdateNow = R.string.GYBUSINESSUpdateNow;
	public static final int GYBUSINESSNotNow = R.string.GYBUSINESSNotNow;
	public static final int GYBUSINESSIgnore = R.string.GYBUSINESSIgnore;
	public static final int GYBUSINESSGprsCondition = R.string.GYBUSINESSGprsCondition;
	public static final int GYBUSINESSToast_IsUpdating = R.string.GYBUSINESSToast_IsUpdating;
	public static final int GYBUSINESSDialog_InstallAPK = R.string.GYBUSINESSDialog_InstallAPK;

	/** gycamera	 */
	public static final int gycamera_app_name = R.string.gycamera_app_name;
	public static final int gycamera_open_camera_fail_title = R.string.gycamera_open_camera_fail_title;
	public static final int gycamera_camera_faile_tip = R.string.gycamera_camera_faile_tip;
	public static final int gycamera_cannot_connect_camera = R.string.gycamera_cannot_connect_camera;
	public static final int gycamera_save_and_share = R.string.gycamera_save_and_share;
	public static final int gycamera_setting_flash = R.string.gycamera_setting_flash;
	public static final int gycamera_setting_photo_quality = R.string.gycamera_setting_photo_quality;
	public static final int gycamera_cancel = R.string.gycamera_cancel;
	/**
	 * Capitalised suffixes such as Smile, Vdetect and Voice come straight from the resource names
	 * and must stay in that form for the R lookup to resolve.
	 */
	public static final int gycamera_modetips_Smile = R.string.gycamera_modetips_Smile;
	public static final int gycamera_modetips_Vdetect = R.string.gycamera_modetips_Vdetect;
	public static final int gycamera_modetips_Voice = R.string.gycamera_modetips_Voice;
	public static final int gycamera_custom_dialog_content = R.string.gycamera_custom_dialog_content;
	public static final int gycamera_custom_dialog_btn_ok = R.string.gycamera_custom_dialog_btn_ok;
	public static final int gycamera_custom_dialog_btn_cancel = R.string.gycamera_custom_dialog_btn_cancel;
	public static final int gycamera_still_cam_txt = R.string.gycamera_still_cam_txt;
	public static final int gycamera_still_cam_txt_tip = R.string.gycamera_still_cam_txt_tip;
	public static final int gycamera_touch_screen_photo = R.string.gycamera_touch_screen_photo;
	public static final int gycamera_touch_screen_photo_tip = R.string.gycamera_touch_screen_photo_tip;
	public static final int gycamera_shuttersound = R.string.gycamera_shuttersound;
	public static final int gycamera_setting_btn_off = R.string.gycamera_setting_btn_off;
	public static final int gycamera_setting_btn_on = R.string.gycamera_setting_btn_on;
	public static final int gycamera_setting_btn_brightness = R.string.gycamera_setting_btn_brightness;
	public static final int gycamera_mode_type_normal = R.string.gycamera_mode_type_normal;
	public static final int gycamera_mode_type_pose = R.string.gycamera_mode_type_pose;
	public static final int gycamera_mode_type_test = R.string.gycamera_mode_type_test;
	/**
	 * Seven effect types, starting with none. They are individual constants, so code that steps
	 * through them needs its own list of these ids, since Java offers no way to index fields by
	 * position short of reflection.
	 */
	public static final int gycamera_effect_type_none = R.string.gycamera_effect_type_none;
	public static final int gycamera_effect_type_fivestar = R.string.gycamera_effect_type_fivestar;
	public static final int gycamera_effect_type_halo = R.string.gycamera_effect_type_halo;
	public static final int gycamera_effect_type_heart = R.string.gycamera_effect_type_heart;
	public static final int gycamera_effect_type_cherry = R.string.gycamera_effect_type_cherry;
	public static final int gycamera_effect_type_snow = R.string.gycamera_effect_type_snow;
	public static final int gycamera_effect_type_starlight = R.string.gycamera_effect_type_starlight;
	
	/**
	 * Filter types run from none through 23, twenty-four fields in all, split only by a blank line
	 * after 10. The numbers exist only in the names, and this code gives no guarantee that the ids
	 * are consecutive, so choosing filter n from a number needs an explicit table of these ids.
	 */
	public static final int gycamera_effect_filter_type_none = R.string.gycamera_effect_filter_type_none;
	public static final int gycamera_effect_filter_type_1 = R.string.gycamera_effect_filter_type_1;
	public static final int gycamera_effect_filter_type_2 = R.string.gycamera_effect_filter_type_2;
	public static final int gycamera_effect_filter_type_3 = R.string.gycamera_effect_filter_type_3;
	public static final int gycamera_effect_filter_type_4 = R.string.gycamera_effect_filter_type_4;
	public static final int gycamera_effect_filter_type_5 = R.string.gycamera_effect_filter_type_5;
	public static final int gycamera_effect_filter_type_6 = R.string.gycamera_effect_filter_type_6;
	public static final int gycamera_effect_filter_type_7 = R.string.gycamera_effect_filter_type_7;
	public static final int gycamera_effect_filter_type_8 = R.string.gycamera_effect_filter_type_8;
	public static final int gycamera_effect_filter_type_9 = R.string.gycamera_effect_filter_type_9;
	public static final int gycamera_effect_filter_type_10 = R.string.gycamera_effect_filter_type_10;
	
	public static final int gycamera_effect_filter_type_11 = R.string.gycamera_effect_filter_type_11;
	public static final int gycamera_effect_filter_type_12 = R.string.gycamera_effect_filter_type_12;
	public static final int gycamera_effect_filter_type_13 = R.string.gycamera_effect_filter_type_13;
	public static final int gycamera_effect_filter_type_14 = R.string.gycamera_effect_filter_type_14;
	public static final int gycamera_effect_filter_type_15 = R.string.gycamera_effect_filter_type_15;
	public static final int gycamera_effect_filter_type_16 = R.string.gycamera_effect_filter_type_16;
	public static final int gycamera_effect_filter_type_17 = R.string.gycamera_effect_filter_type_17;
	public static final int gycamera_effect_filter_type_18 = R.string.gycamera_effect_filter_type_18;
	public static final int gycamera_effect_filter_type_19 = R.string.gycamera_effect_filter_type_19;
	public static final int gycamera_effect_filter_type_20 = R.string.gycamera_effect_filter_type_20;
	public static final int gycamera_effect_filter_type_21 = R.string.gycamera_effect_filter_type_21;
	public static final int gycamera_effect_filter_type_22 = R.string.gycamera_effect_filter_type_22;
	/**
	 * gycamera_effect_filter_type_23 is the highest number in the run. A table indexed from 1 to
	 * 23, with none kept apart, therefore covers every numbered filter field here.
	 */
	public static final int gycamera_effect_filter_type_23 = R.string.gycamera_effect_filter_type_23;
	
	
	/**
	 * Four watermark tips named has_face, no_face, one_face and two_face. This class holds only
	 * their ids and maps no face count to a tip.
	 */
	public static final int gycamera_watermark_tips_has_face = R.string.gycamera_watermark_tips_has_face;
	public static final int gycamera_watermark_tips_no_face = R.string.gycamera_watermark_tips_no_face;
	public static final int gycamera_watermark_tips_one_face = R.string.gycamera_watermark_tips_one_face;
	public static final int gycamera_watermark_tips_two_face = R.string.gycamera_watermark_tips_two_face;
	public static final int gycamera_error_title = R.string.gycamera_error_title;
	public static final int gycamera_save = R.string.gycamera_save;
	public static final int gycamera_share = R.string.gycamera_share;
	public static final int gycamera_predict = R.string.gycamera_predict;
	/**
	 * gybusiness_download_action_cancel and gybusines_download_action_cancel on the next line read
	 * two different R.string fields, so they hold two different ids. Each must be used with the
	 * resource it names, and removing either resource breaks only its own line.
	 */
	public static final int gybusiness_download_action_cancel =R.string.gybusiness_download_action_cancel;
	public static final int gybusines_download_action_cancel = R.string.gybusines_download_action_cancel;
	public static final int gybusiness_download_action_continue = R.string.gybusiness_download_action_continue;
	public static final int gybusiness_download_action_pause = R.string.gybusiness_download_action_pause;
	/**
	 * This download group of cancel, continue, pause and downloading carries on further down with
	 * gybusiness_download_error, gybusiness_download_network_error and gybusiness_download_finish.
	 * The fields share a prefix but are split across the class.
	 */
	public static final int gybusiness_download_downloading = R.string.gybusiness_download_downloading;
	
	/**
	 * The fortune headings here each read one resource. The numbered lists further down reuse some
	 * of these stems with a numeric suffix, but each numbered field is its own resource, not an
	 * entry inside these. The bogey list below is named today_bogey_N, with the words in the other
	 * order from gycamera_fortune_bogey_today.
	 */
	public static final int gycamera_fortune_appropriate_today = R.string.gycamera_fortune_appropriate_today;
	public static final int gycamera_fortune_bogey_today = R.string.gycamera_fortune_bogey_today;
	public static final int gycamera_fortune_comprehensive_forecast = R.string.gycamera_fortune_comprehensive_forecast;
	public static final int gycamera_fortune_horoscope_interpretation = R.string.gycamera_fortune_horoscope_interpretation;
	public static final int gycamera_fortune_lucky_color = R.string.gycamera_fortune_lucky_color;
	public static final int gycamera_fortune_lucky_number = R.string.gycamera_fortune_lucky_number;
	public static final int gycamera_fortune_title = R.string.gycamera_fortune_title;
	public static final int gycamera_home = R.string.gycamera_home;
	public static final int gycamera_setting_storage = R.string.gycamera_setting_storage;
	/**
	 * gyl_app_name sits among the camera fields but carries its own prefix. It is separate from
	 * app_name and gycamera_app_name, so there are three such ids in all.
	 */
	public static final int gyl_app_name = R.string.gyl_app_name;
	
	/**
	 * If a resource holds format specifiers, its arguments go through getString(int, Object...).
	 * This class supplies only the id and says nothing about how many arguments a string expects.
	 */
	public static final int gyalbum_details_ms = R.string.gyalbum_details_ms;
	public static final int gyalbum_details_hms = R.string.gyalbum_details_hms;
	public static final int gyalbum_unit_mm = R.string.gyalbum_unit_mm;
	public static final int gycamera_show_front_face = R.string.gycamera_show_front_face;
	public static final int gybusiness_download_error = R.string.gybusiness_download_error;
	public static final int gybusiness_download_network_error = R.string.gybusiness_download_network_error;
	public static final int gybusiness_download_finish = R.string.gybusiness_download_finish;
	/**
	 * The album grouping fields run from Previous through two_year, then unknown. Only the names
	 * suggest an order, and the ids carry none, so sorting or ranking these groups needs a list
	 * kept in code.
	 */
	public static final int gyalbum_album_Previous = R.string.gyalbum_album_Previous;
	public static final int gyalbum_album_three_day_ago = R.string.gyalbum_album_three_day_ago;
	public static final int gyalbum_album_recently = R.string.gyalbum_album_recently;
	public static final int gyalbum_album_one_month = R.string.gyalbum_album_one_month;
	public static final int gyalbum_album_three_month = R.string.gyalbum_album_three_month;
	public static final int gyalbum_album_six_months = R.string.gyalbum_album_six_months;
	public static final int gyalbum_album_one_year = R.string.gyalbum_album_one_year;
	public static final int gyalbum_album_two_year = R.string.gyalbum_album_two_year;
	public static final int gyalbum_album_unknown = R.string.gyalbum_album_unknown;
	public static final int gyalbum_album_title = R.string.gyalbum_album_title;
	public static final int gycamera_age_face_boy = R.string.gycamera_age_face_boy;
	public static final int gycamera_age_face_girl = R.string.gycamera_age_face_girl;
	public static final int gycamera_age_face_age = R.string.gycamera_age_face_age;
	public static final int gycamera_beauty_after = R.string.gycamera_beauty_after;
	/**
	 * Ten lucky-colour fields, listed alphabetically from black to yellow. A table of these ids
	 * filled in this order has valid positions 0 to 9, so position 9 gives
	 * gycamera_fortune_color_yellow.
	 */
	public static final int gycamera_fortune_color_black = R.string.gycamera_fortune_color_black;
	public static final int gycamera_fortune_color_blue = R.string.gycamera_fortune_color_blue;
	public static final int gycamera_fortune_color_cyan = R.string.gycamera_fortune_color_cyan;
	public static final int gycamera_fortune_color_green = R.string.gycamera_fortune_color_green;
	public static final int gycamera_fortune_color_orange = R.string.gycamera_fortune_color_orange;
	public static final int gycamera_fortune_color_pink = R.string.gycamera_fortune_color_pink;
	public static final int gycamera_fortune_color_red = R.string.gycamera_fortune_color_red;
	public static final int gycamera_fortune_color_violet = R.string.gycamera_fortune_color_violet;
	public static final int gycamera_fortune_color_white = R.string.gycamera_fortune_color_white;
	public static final int gycamera_fortune_color_yellow = R.string.gycamera_fortune_color_yellow;
	/**
	 * Six fields numbered 0 to 5. The appropriate_today, horoscope_interpretation and today_bogey
	 * lists below start at 1, so this is the only numbered fortune run where the suffix equals a
	 * zero-based position: position 3 gives gycamera_fortune_number_3.
	 */
	public static final int gycamera_fortune_number_0 = R.string.gycamera_fortune_number_0;
	public static final int gycamera_fortune_number_1 = R.string.gycamera_fortune_number_1;
	public static final int gycamera_fortune_number_2 = R.string.gycamera_fortune_number_2;
	public static final int gycamera_fortune_number_3 = R.string.gycamera_fortune_number_3;
	public static final int gycamera_fortune_number_4 = R.string.gycamera_fortune_number_4;
	public static final int gycamera_fortune_number_5 = R.string.gycamera_fortune_number_5;
	
	/**
	 * gycamera_beauty and gycamera_beauty_after, above, are separate resources, and so is
	 * gyalbum_photopage_beauty further down.
	 */
	public static final int gycamera_beauty = R.string.gycamera_beauty;
	
	
	/**
	 * The suffixes 3, 5, 6 and 9 are not consecutive, so these four do not form a contiguous run.
	 * A lookup by a computed number must list each id explicitly rather than derive the field from
	 * the number.
	 */
	public static final int gycamera_delay_time3 = R.string.gycamera_delay_time3;
	public static final int gycamera_delay_time5 = R.string.gycamera_delay_time5;
	public static final int gycamera_delay_time6 = R.string.gycamera_delay_time6;
	public static final int gycamera_delay_time9 = R.string.gycamera_delay_time9;

	/**
	 * Sixteen appropriate_today fields numbered 1 to 16, with blank lines after 8 and 13 that mean
	 * nothing to the code. A table filled in number order maps index i in 0..15 to the field
	 * numbered i + 1: index 0 gives gycamera_fortune_appropriate_today_1, and index 15 gives _16.
	 */
	public static final int gycamera_fortune_appropriate_today_1 = R.string.gycamera_fortune_appropriate_today_1;
	public static final int gycamera_fortune_appropriate_today_2 = R.string.gycamera_fortune_appropriate_today_2;
	public static final int gycamera_fortune_appropriate_today_3 = R.string.gycamera_fortune_appropriate_today_3;
	public static final int gycamera_fortune_appropriate_today_4 = R.string.gycamera_fortune_appropriate_today_4;
	public static final int gycamera_fortune_appropriate_today_5 = R.string.gycamera_fortune_appropriate_today_5;
	public static final int gycamera_fortune_appropriate_today_6 = R.string.gycamera_fortune_appropriate_today_6;
	public static final int gycamera_fortune_appropriate_today_7 = R.string.gycamera_fortune_appropriate_today_7;
	public static final int gycamera_fortune_appropriate_today_8 = R.string.gycamera_fortune_appropriate_today_8;

	public static final int gycamera_fortune_appropriate_today_9 = R.string.gycamera_fortune_appropriate_today_9;
	public static final int gycamera_fortune_appropriate_today_10 = R.string.gycamera_fortune_appropriate_today_10;
	public static final int gycamera_fortune_appropriate_today_11 = R.string.gycamera_fortune_appropriate_today_11;
	public static final int gycamera_fortune_appropriate_today_12 = R.string.gycamera_fortune_appropriate_today_12;
	public static final int gycamera_fortune_appropriate_today_13 = R.string.gycamera_fortune_appropriate_today_13;

	public static final int gycamera_fortune_appropriate_today_14 = R.string.gycamera_fortune_appropriate_today_14;
	public static final int gycamera_fortune_appropriate_today_15 = R.string.gycamera_fortune_appropriate_today_15;
	public static final int gycamera_fortune_appropriate_today_16 = R.string.gycamera_fortune_appropriate_today_16;

	/**
	 * Thirty-nine fields numbered 1 to 39, and the blank lines between them group nothing. A table
	 * holding them in number order has length 39, so index 38 selects
	 * gycamera_fortune_horoscope_interpretation_39 and index 39 is out of range.
	 */
	public static final int gycamera_fortune_horoscope_interpretation_1 = R.string.gycamera_fortune_horoscope_interpretation_1;
	public static final int gycamera_fortune_horoscope_interpretation_2 = R.string.gycamera_fortune_horoscope_interpretation_2;
	public static final int gycamera_fortune_horoscope_interpretation_3 = R.string.gycamera_fortune_horoscope_interpretation_3;

	public static final int gycamera_fortune_horoscope_interpretation_4 = R.string.gycamera_fortune_horoscope_interpretation_4;
	public static final int gycamera_fortune_horoscope_interpretation_5 = R.string.gycamera_fortune_horoscope_interpretation_5;
	public static final int gycamera_fortune_horoscope_interpretation_6 = R.string.gycamera_fortune_horoscope_interpretation_6;
	public static final int gycamera_fortune_horoscope_interpretation_7 = R.string.gycamera_fortune_horoscope_interpretation_7;
	public static final int gycamera_fortune_horoscope_interpretation_8 = R.string.gycamera_fortune_horoscope_interpretation_8;

	public static final int gycamera_fortune_horoscope_interpretation_9 = R.string.gycamera_fortune_horoscope_interpretation_9;

	public static final int gycamera_fortune_horoscope_interpretation_10 = R.string.gycamera_fortune_horoscope_interpretation_10;
	public static final int gycamera_fortune_horoscope_interpretation_11 = R.string.gycamera_fortune_horoscope_interpretation_11;
	public static final int gycamera_fortune_horoscope_interpretation_12 = R.string.gycamera_fortune_horoscope_interpretation_12;
	public static final int gycamera_fortune_horoscope_interpretation_13 = R.string.gycamera_fortune_horoscope_interpretation_13;

	public static final int gycamera_fortune_horoscope_interpretation_14 = R.string.gycamera_fortune_horoscope_interpretation_14;
	public static final int gycamera_fortune_horoscope_interpretation_15 = R.string.gycamera_fortune_horoscope_interpretation_15;
	public static final int gycamera_fortune_horoscope_interpretation_16 = R.string.gycamera_fortune_horoscope_interpretation_16;

	public static final int gycamera_fortune_horoscope_interpretation_17 = R.string.gycamera_fortune_horoscope_interpretation_17;
	public static final int gycamera_fortune_horoscope_interpretation_18 = R.string.gycamera_fortune_horoscope_interpretation_18;

	public static final int gycamera_fortune_horoscope_interpretation_19 = R.string.gycamera_fortune_horoscope_interpretation_19;

	public static final int gycamera_fortune_horoscope_interpretation_20 = R.string.gycamera_fortune_horoscope_interpretation_20;
	public static final int gycamera_fortune_horoscope_interpretation_21 = R.string.gycamera_fortune_horoscope_interpretation_21;

	public static final int gycamera_fortune_horoscope_interpretation_22 = R.string.gycamera_fortune_horoscope_interpretation_22;
	public static final int gycamera_fortune_horoscope_interpretation_23 = R.string.gycamera_fortune_horoscope_interpretation_23;

	public static final int gycamera_fortune_horoscope_interpretation_24 = R.string.gycamera_fortune_horoscope_interpretation_24;
	public static final int gycamera_fortune_horoscope_interpretation_25 = R.string.gycamera_fortune_horoscope_interpretation_25;
	public static final int gycamera_fortune_horoscope_interpretation_26 = R.string.gycamera_fortune_horoscope_interpretation_26;
	public static final int gycamera_fortune_horoscope_interpretation_27 = R.string.gycamera_fortune_horoscope_interpretation_27;
	public static final int gycamera_fortune_horoscope_interpretation_28 = R.string.gycamera_fortune_horoscope_interpretation_28;

	public static final int gycamera_fortune_horoscope_interpretation_29 = R.string.gycamera_fortune_horoscope_interpretation_29;
	public static final int gycamera_fortune_horoscope_interpretation_30 = R.string.gycamera_fortune_horoscope_interpretation_30;
	public static final int gycamera_fortune_horoscope_interpretation_31 = R.string.gycamera_fortune_horoscope_interpretation_31;

	public static final int gycamera_fortune_horoscope_interpretation_32 = R.string.gycamera_fortune_horoscope_interpretation_32;
	public static final int gycamera_fortune_horoscope_interpretation_33 = R.string.gycamera_fortune_horoscope_interpretation_33;


	public static final int gycamera_fortune_horoscope_interpretation_34 = R.string.gycamera_fortune_horoscope_interpretation_34;
	public static final int gycamera_fortune_horoscope_interpretation_35 = R.string.gycamera_fortune_horoscope_interpretation_35;
	public static final int gycamera_fortune_horoscope_interpretation_36 = R.string.gycamera_fortune_horoscope_interpretation_36;
	public static final int gycamera_fortune_horoscope_interpretation_37 = R.string.gycamera_fortune_horoscope_interpretation_37;

	public static final int gycamera_fortune_horoscope_interpretation_38 = R.string.gycamera_fortune_horoscope_interpretation_38;
	/**
	 * This field closes the run. Adding a fortieth means a new resource plus a new line here, and
	 * any table of these ids must be extended by hand, since nothing derives it from this class.
	 */
	public static final int gycamera_fortune_horoscope_interpretation_39 = R.string.gycamera_fortune_horoscope_interpretation_39;

	/**
	 * Sixteen fields numbered 1 to 16, the same count as the appropriate_today list above. The two
	 * lists share nothing else, and each number reads its own resource.
	 */
	public static final int gycamera_fortune_today_bogey_1 = R.string.gycamera_fortune_today_bogey_1;
	public static final int gycamera_fortune_today_bogey_2 = R.string.gycamera_fortune_today_bogey_2;
	public static final int gycamera_fortune_today_bogey_3 = R.string.gycamera_fortune_today_bogey_3;
	public static final int gycamera_fortune_today_bogey_4 = R.string.gycamera_fortune_today_bogey_4;

	public static final int gycamera_fortune_today_bogey_5 = R.string.gycamera_fortune_today_bogey_5;
	public static final int gycamera_fortune_today_bogey_6 = R.string.gycamera_fortune_today_bogey_6;
	public static final int gycamera_fortune_today_bogey_7 = R.string.gycamera_fortune_today_bogey_7;
	public static final int gycamera_fortune_today_bogey_8 = R.string.gycamera_fortune_today_bogey_8;

	public static final int gycamera_fortune_today_bogey_9 = R.string.gycamera_fortune_today_bogey_9;
	public static final int gycamera_fortune_today_bogey_10 = R.string.gycamera_fortune_today_bogey_10;
	public static final int gycamera_fortune_today_bogey_11 = R.string.gycamera_fortune_today_bogey_11;
	public static final int gycamera_fortune_today_bogey_12 = R.string.gycamera_fortune_today_bogey_12;

	public static final int gycamera_fortune_today_bogey_13 = R.string.gycamera_fortune_today_bogey_13;
	public static final int gycamera_fortune_today_bogey_14 = R.string.gycamera_fortune_today_bogey_14;
	public static final int gycamera_fortune_today_bogey_15 = R.string.gycamera_fortune_today_bogey_15;
	public static final int gycamera_fortune_today_bogey_16 = R.string.gycamera_fortune_today_bogey_16;
	
	/**
	 * gyalbum_caching_label stands alone between the fortune lists and the next section, and its
	 * place here has no effect on its value.
	 */
	public static final int gyalbum_caching_label = R.string.gyalbum_caching_label;
	
	/** L 首页 */
	public static final int gyalbum_undo  =R.string.gyalbum_undo;
	/**
	 * gyalbum_select_all and gyalbum_deselect_all are two separate ids. A control that switches
	 * between them changes the id it passes to the lookup, not the text of one resource.
	 */
	public static final int gyalbum_select_all  =R.string.gyalbum_select_all;
	public static final int gyalbum_deselect_all  =R.string.gyalbum_deselect_all;
	public static final int gyalbum_select_album  =R.string.gyalbum_select_album;
	public static final int gyalbum_gallery_camera_no_picture  =R.string.gyalbum_gallery_camera_no_picture;
	public static final int gyalbum_gallery_camera_start_writing_your_life  =R.string.gyalbum_gallery_camera_start_writing_your_life;
	/**
	 * Three photopage fields: photographs, beauty and makeup. Each is its own R entry, so adding a
	 * fourth means a new resource and a new line here.
	 */
	public static final int gyalbum_photopage_photographs  =R.string.gyalbum_photopage_photographs;
	public static final int gyalbum_photopage_beauty  =R.string.gyalbum_photopage_beauty;
	public static final int gyalbum_photopage_makeup  =R.string.gyalbum_photopage_makeup;

	/** 相册详情及操作 */
	public static final int gyalbum_aperture = R.string.gyalbum_aperture;
	/**
	 * This section, from gyalbum_aperture to gyalbum_width, is in alphabetical order by name. The
	 * order is only for reading, since nothing in this class depends on it.
	 */
	public static final int gyalbum_auto = R.string.gyalbum_auto;
	public static final int gyalbum_close = R.string.gyalbum_close;
	public static final int gyalbum_confirm = R.string.gyalbum_confirm;
	public static final int gyalbum_crop_save_text = R.string.gyalbum_crop_save_text;
	public static final int gyalbum_crop_saved = R.string.gyalbum_crop_saved;
	public static final int gyalbum_description = R.string.gyalbum_description;
	public static final int gyalbum_duration = R.string.gyalbum_duration;
	public static final int gyalbum_exposure_time = R.string.gyalbum_exposure_time;
	public static final int gyalbum_file_size = R.string.gyalbum_file_size;
	public static final int gyalbum_flash = R.string.gyalbum_flash;
	public static final int gyalbum_flash_off = R.string.gyalbum_flash_off;
	public static final int gyalbum_flash_on = R.string.gyalbum_flash_on;
	public static final int gyalbum_focal_length = R.string.gyalbum_focal_length;
	/**
	 * Five folder fields: camera, download, edited_online_photos, imported and screenshot. Each is
	 * a separate label id, and this class holds no mapping from a folder on disk to any of them.
	 */
	public static final int gyalbum_folder_camera = R.string.gyalbum_folder_camera;
	public static final int gyalbum_folder_download = R.string.gyalbum_folder_download;
	public static final int gyalbum_folder_edited_online_photos = R.string.gyalbum_folder_edited_online_photos;
	public static final int gyalbum_folder_imported = R.string.gyalbum_folder_imported;
	public static final int gyalbum_folder_screenshot = R.string.gyalbum_folder_screenshot;
	public static final int gyalbum_height = R.string.gyalbum_height;
	public static final int gyalbum_iso = R.string.gyalbum_iso;
	public static final int gyalbum_location = R.string.gyalbum_location;
	public static final int gyalbum_maker = R.string.gyalbum_maker;
	public static final int gyalbum_manual = R.string.gyalbum_manual;
	public static final int gyalbum_mimetype = R.string.gyalbum_mimetype;
	public static final int gyalbum_model = R.string.gyalbum_model;
	public static final int gyalbum_ok = R.string.gyalbum_ok;
	public static final int gyalbum_orientation = R.string.gyalbum_orientation;
	public static final int gyalbum_path = R.string.gyalbum_path;
	public static final int gyalbum_rotate_left = R.string.gyalbum_rotate_left;
	public static final int gyalbum_rotate_right = R.string.gyalbum_rotate_right;
	public static final int gyalbum_select_video = R.string.gyalbum_select_video;
	public static final int gyalbum_set_as = R.string.gyalbum_set_as;
	public static final int gyalbum_share_as_photo = R.string.gyalbum_share_as_photo;
	public static final int gyalbum_slideshow = R.string.gyalbum_slideshow;
	public static final int gyalbum_time = R.string.gyalbum_time;
	public static final int gyalbum_untagged = R.string.gyalbum_untagged;
	public static final int gyalbum_white_balance = R.string.gyalbum_white_balance;
	/**
	 * To add a string, create the resource first so that R.string gains the matching field, then
	 * add a line here that reads it by the same name. Removing a resource likewise means removing
	 * its line here, or the class stops compiling.
	 */
	public static final int gyalbum_width = R.string.gyalbum_width;
}
