/*
 * Holds one named int constant per view key, so code can pick out a view by number without
 * hard-coding it. Entries are listed by name while their values are not in order, so neighbours in
 * the file can be far apart in value. The values fall in three runs: ending 0001 to 000a, 0050 to
 * 00eb, and 0307 to 030e. Each field is a compile-time constant, so a changed value reaches
 * callers only when they are recompiled.
 */
package com.brarara.albumsdk;

/**
 * Final, so no subclass can add or shadow keys.
 */
public final class Ids {

	/**
	 * Sorts first by name but belongs to the last run: it ends in 030e, right after the
	 * gyalbum_action_* block that runs from slideshow at 0307 through cancel at 030d.
	 */
	public static final int action_settings = 0x7f0e030e;

	/**
	 * Sits in the dialog block 00d4 to 00d7, between gycamera_box_dialog_title (00d4) and
	 * gycamera_box_dialog_text (00d6), though its name sorts it far from them.
	 */
	public static final int box_dialog_text_layout = 0x7f0e00d5;

	/**
	 * button1 (00e1) and button2 (00e2) follow the share-manager cancel key at 00e0; their plain
	 * names give no hint of that, so check the value, not the name, when pairing them with a view.
	 */
	public static final int button1 = 0x7f0e00e1;

	public static final int button2 = 0x7f0e00e2;

	/**
	 * The camera_mark* keys interleave with gycamera ones: markContainer is 00c0, gycamera_page
	 * 00c1, then camera_mark_layout 00c2 and camera_markmodulePages 00c3.
	 */
	public static final int camera_markContainer = 0x7f0e00c0;

	public static final int camera_mark_layout = 0x7f0e00c2;

	public static final int camera_markmodulePages = 0x7f0e00c3;

	/**
	 * Together with the comment_manage_* and relativeLayout1/2 keys this forms the run 0050 to
	 * 0057; piture_view ends it at 0057 and sinashare_layout starts it at 0050.
	 */
	public static final int camera_share_piture_view = 0x7f0e0057;

	public static final int camera_share_titletext_view = 0x7f0e0053;

	public static final int comment_manage_share_cancel_btn_view = 0x7f0e0052;

	public static final int comment_manage_share_editText = 0x7f0e0056;

	public static final int comment_manage_share_sen_btn_view = 0x7f0e0054;

	public static final int comment_manage_sinashare_layout = 0x7f0e0050;

	/**
	 * The gy_ad_* keys run 005f to 0063 but not in name order: popup_content is 005f and back is
	 * 0061.
	 */
	public static final int gy_ad_back = 0x7f0e0061;

	public static final int gy_ad_popup_content = 0x7f0e005f;

	public static final int gy_ad_popup_del = 0x7f0e0060;

	public static final int gy_ad_text = 0x7f0e0062;

	public static final int gy_ad_webview = 0x7f0e0063;

	/**
	 * Most gyalbum_* keys sit in the run 006b to 008c, the drawer key at 006b being the lowest.
	 */
	public static final int gyalbum_ABSLayout = 0x7f0e0087;

	public static final int gyalbum_action_cancel = 0x7f0e030d;

	public static final int gyalbum_action_delete = 0x7f0e030c;

	public static final int gyalbum_action_details = 0x7f0e030b;

	public static final int gyalbum_action_rotate_ccw = 0x7f0e0308;

	public static final int gyalbum_action_rotate_cw = 0x7f0e0309;

	/**
	 * One of the low run ending 0001 to 000a, shared with toggle_full_caching (0002) and the
	 * gycamera_id_btn_cancel through gycamera_id_surfaceView keys (0003 to 000a).
	 */
	public static final int gyalbum_action_select_all = 0x7f0e0001;

	public static final int gyalbum_action_setas = 0x7f0e030a;

	public static final int gyalbum_action_slideshow = 0x7f0e0307;

	public static final int gyalbum_action_toggle_full_caching = 0x7f0e0002;

	public static final int gyalbum_albumList = 0x7f0e007e;

	public static final int gyalbum_album_time_title = 0x7f0e007d;

	public static final int gyalbum_bottomLayout = 0x7f0e007f;

	public static final int gyalbum_bottombar_camera_btn = 0x7f0e0071;

	public static final int gyalbum_btnAlbum = 0x7f0e0073;

	public static final int gyalbum_btnCamera = 0x7f0e0078;

	public static final int gyalbum_btnDelete = 0x7f0e0076;

	public static final int gyalbum_btnShare = 0x7f0e0075;

	public static final int gyalbum_btn_menu = 0x7f0e006f;

	/**
	 * gyalbum_cancel (0083) and gyalbum_cancelBtn (0081) are separate keys; choosing the wrong one
	 * by name targets a different view.
	 */
	public static final int gyalbum_cancel = 0x7f0e0083;

	public static final int gyalbum_cancelBtn = 0x7f0e0081;

	public static final int gyalbum_confirmBtn = 0x7f0e0082;

	public static final int gyalbum_contentBody = 0x7f0e006d;

	public static final int gyalbum_divider = 0x7f0e0077;

	public static final int gyalbum_drawer_layout = 0x7f0e006b;

	public static final int gyalbum_gallery_camera_btn = 0x7f0e0085;

	public static final int gyalbum_gallery_camera_layout = 0x7f0e0084;

	public static final int gyalbum_gallery_camera_text = 0x7f0e0086;

	public static final int gyalbum_gallery_root = 0x7f0e006c;

	public static final int gyalbum_gl_root_cover = 0x7f0e0089;

	public static final int gyalbum_gl_root_view = 0x7f0e0088;

	public static final int gyalbum_liangbaTxt = 0x7f0e0074;

	public static final int gyalbum_list = 0x7f0e0080;

	public static final int gyalbum_load_view = 0x7f0e008a;

	public static final int gyalbum_message = 0x7f0e008c;

	public static final int gyalbum_msgTv = 0x7f0e008b;

	public static final int gyalbum_photopage_bottombar = 0x7f0e0079;

	public static final int gyalbum_photopage_btn_beauty = 0x7f0e007a;

	public static final int gyalbum_photopage_btn_makeup = 0x7f0e007b;

	public static final int gyalbum_photopage_btn_photographs = 0x7f0e007c;

	public static final int gyalbum_titleText = 0x7f0e0070;

	public static final int gyalbum_topbar = 0x7f0e006e;

	public static final int gyalbum_topbar2 = 0x7f0e0072;

	public static final int gybusiness_download_image = 0x7f0e008d;

	public static final int gybusiness_download_progressBar = 0x7f0e0090;

	public static final int gybusiness_download_tv_content = 0x7f0e0091;

	public static final int gybusiness_download_tv_name = 0x7f0e008e;

	public static final int gybusiness_download_tv_progress = 0x7f0e008f;

	public static final int gybusiness_popup_cancel = 0x7f0e0094;

	public static final int gybusiness_popup_content = 0x7f0e0093;

	public static final int gybusiness_popup_ok = 0x7f0e0095;

	public static final int gybusiness_popup_title = 0x7f0e0092;

	public static final int gybusiness_push_notifi_icon = 0x7f0e0096;

	public static final int gybusiness_push_notifi_present = 0x7f0e0098;

	public static final int gybusiness_push_notifi_title = 0x7f0e0097;

	/**
	 * The gycamera_* keys mostly fill 0099 to 00e0, with the low-run exceptions at 0003 to 000a.
	 */
	public static final int gycamera_beauty_seekbar = 0x7f0e00c4;

	public static final int gycamera_bottombar = 0x7f0e00be;

	public static final int gycamera_box_dialog_ok = 0x7f0e00d7;

	public static final int gycamera_box_dialog_text = 0x7f0e00d6;

	public static final int gycamera_box_dialog_title = 0x7f0e00d4;

	public static final int gycamera_custom_dialog_cancel_btn = 0x7f0e009a;

	public static final int gycamera_custom_dialog_confirm_btn = 0x7f0e009b;

	public static final int gycamera_custom_dialog_content = 0x7f0e0099;

	/**
	 * Same name as a key in the layout class, but a different value (0x7f0e009d here), so the two
	 * cannot be swapped.
	 */
	public static final int gycamera_effect_list = 0x7f0e009d;

	public static final int gycamera_effect_scroll_list = 0x7f0e009c;

	public static final int gycamera_effect_snowview = 0x7f0e00b1;

	public static final int gycamera_face_frameLayoutPreview = 0x7f0e00af;

	public static final int gycamera_filter_bar = 0x7f0e009e;

	public static final int gycamera_filter_scroll_List = 0x7f0e009f;

	public static final int gycamera_filter_view = 0x7f0e00b0;

	public static final int gycamera_fortune_cancel_btn = 0x7f0e00a2;

	/**
	 * The fortune block is contiguous: topbar 00a1, cancel_btn 00a2, scrollView 00a3, ratingBar
	 * 00a4, then textView to textView9 at 00a5 through 00ad.
	 */
	public static final int gycamera_fortune_ratingBar = 0x7f0e00a4;

	/**
	 * Suffixes start at 2: this unsuffixed key is the first of nine at 00a5, and textView9 is
	 * 00ad.
	 */
	public static final int gycamera_fortune_textView = 0x7f0e00a5;

	public static final int gycamera_fortune_textView2 = 0x7f0e00a6;

	public static final int gycamera_fortune_textView3 = 0x7f0e00a7;

	public static final int gycamera_fortune_textView4 = 0x7f0e00a8;

	public static final int gycamera_fortune_textView5 = 0x7f0e00a9;

	public static final int gycamera_fortune_textView6 = 0x7f0e00aa;

	public static final int gycamera_fortune_textView7 = 0x7f0e00ab;

	public static final int gycamera_fortune_textView8 = 0x7f0e00ac;

	public static final int gycamera_fortune_textView9 = 0x7f0e00ad;

	public static final int gycamera_fortune_topbar = 0x7f0e00a1;

	public static final int gycamera_id_btn_cancel = 0x7f0e0003;

	public static final int gycamera_id_btn_gallery = 0x7f0e0004;

	public static final int gycamera_id_btn_home = 0x7f0e00b5;

	public static final int gycamera_id_btn_redo = 0x7f0e00c7;

	public static final int gycamera_id_btn_save = 0x7f0e00c8;

	public static final int gycamera_id_btn_save_and_share = 0x7f0e00bb;

	public static final int gycamera_id_btn_setting = 0x7f0e00ba;

	public static final int gycamera_id_btn_share = 0x7f0e00c9;

	public static final int gycamera_id_btn_shutter = 0x7f0e0005;

	public static final int gycamera_id_btn_switchcamera = 0x7f0e0006;

	public static final int gycamera_id_btn_switchflash = 0x7f0e0007;

	public static final int gycamera_id_frame = 0x7f0e0008;

	public static final int gycamera_id_glsurfaceView = 0x7f0e0009;

	public static final int gycamera_id_surfaceView = 0x7f0e000a;

	public static final int gycamera_id_title = 0x7f0e00b4;

	public static final int gycamera_list_filter = 0x7f0e00a0;

	/**
	 * Spelled backgroud, and must be used as declared.
	 */
	public static final int gycamera_mark_item_backgroud = 0x7f0e00cb;

	public static final int gycamera_mark_item_image_layout = 0x7f0e00ca;

	public static final int gycamera_mark_item_img = 0x7f0e00cc;

	public static final int gycamera_mark_item_imgchoose = 0x7f0e00cd;

	public static final int gycamera_mark_item_title = 0x7f0e00cf;

	public static final int gycamera_mark_item_title_layout = 0x7f0e00ce;

	public static final int gycamera_modeTipsLayout = 0x7f0e00d0;

	public static final int gycamera_modetips_img = 0x7f0e00d2;

	public static final int gycamera_modetips_txt = 0x7f0e00d3;

	public static final int gycamera_numbertouchscreen = 0x7f0e00bf;

	public static final int gycamera_page = 0x7f0e00c1;

	public static final int gycamera_scan_imageView = 0x7f0e00b2;

	/**
	 * gycamera_setting (00c5) and gycamera_setting_layout (00d8) are distinct keys despite the
	 * shared prefix.
	 */
	public static final int gycamera_setting = 0x7f0e00c5;

	public static final int gycamera_setting_Delay = 0x7f0e00b8;

	public static final int gycamera_setting_Delay_text = 0x7f0e00b9;

	public static final int gycamera_setting_flash = 0x7f0e00b6;

	public static final int gycamera_setting_flash_img = 0x7f0e00b7;

	public static final int gycamera_setting_layout = 0x7f0e00d8;

	public static final int gycamera_setting_sound = 0x7f0e00d9;

	public static final int gycamera_setting_sound_img = 0x7f0e00da;

	public static final int gycamera_setting_sound_textView1 = 0x7f0e00db;

	public static final int gycamera_share_manager_cancel_btn = 0x7f0e00e0;

	public static final int gycamera_share_manager_layout = 0x7f0e00dc;

	public static final int gycamera_share_manager_qq_btn = 0x7f0e00de;

	public static final int gycamera_share_manager_sina_wb_btn = 0x7f0e00df;

	public static final int gycamera_share_manager_wx_btn = 0x7f0e00dd;

	public static final int gycamera_shutter_bottombar = 0x7f0e00c6;

	public static final int gycamera_textView1 = 0x7f0e00d1;

	public static final int gycamera_timer_img = 0x7f0e00bc;

	public static final int gycamera_topbar = 0x7f0e00ae;

	public static final int gycamera_topbar_saveshare = 0x7f0e00b3;

	/**
	 * Spelled touchscren; it is 00bd, while gycamera_numbertouchscreen is 00bf.
	 */
	public static final int gycamera_touchscren = 0x7f0e00bd;

	public static final int gycamera_watermark_img = 0x7f0e00e5;

	public static final int gycamera_watermark_star_container = 0x7f0e00e7;

	public static final int gycamera_watermark_tip = 0x7f0e00e6;

	public static final int gycamera_watermark_top = 0x7f0e00e4;

	/**
	 * The gyl_* keys end the middle run: loading at 00e8 up to the toast message at 00eb, the
	 * highest value below the 0307 run.
	 */
	public static final int gyl_loading = 0x7f0e00e8;

	public static final int gyl_loading_img = 0x7f0e00e9;

	public static final int gyl_loading_text = 0x7f0e00ea;

	public static final int gyl_toast_custom_message = 0x7f0e00eb;

	public static final int imageView1 = 0x7f0e00e3;

	/**
	 * mark_item_img (0069) differs from gycamera_mark_item_img (00cc); the same holds for the
	 * imgchoose pair at 006a and 00cd.
	 */
	public static final int mark_item_img = 0x7f0e0069;

	public static final int mark_item_imgchoose = 0x7f0e006a;

	public static final int markcontroler_content = 0x7f0e0064;

	public static final int markgrid_btn_back = 0x7f0e0066;

	public static final int markgrid_module_top = 0x7f0e0065;

	public static final int markgrid_tv_title = 0x7f0e0067;

	public static final int markpic_grid = 0x7f0e0068;

	/**
	 * relativeLayout1 (0051) and relativeLayout2 (0055) sit inside the 0050 to 0057 run with the
	 * comment_manage_* keys.
	 */
	public static final int relativeLayout1 = 0x7f0e0051;

	public static final int relativeLayout2 = 0x7f0e0055;

	/**
	 * Falls between the fortune cancel button (00a2) and rating bar (00a4) in value, though it
	 * sorts last by name.
	 */
	public static final int scrollView = 0x7f0e00a3;
}
