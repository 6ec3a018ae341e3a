/*
 * Exposes Android view ids from R.id as public static final int fields of ResIds. Each field holds
 * the value of the R.id entry with the same name. Most fields get that value from their own
 * initializer. A subset are declared blank and assigned in the static block at the end of the
 * class. Java runs the initializers and that block in textual order the first time ResIds is
 * initialized, so every field has its value before outside code can read it. Nothing reassigns a
 * field afterwards, and the class has no other state and no methods.
 */
package com.brarara.sdk.imagebeauty;

/**
 * Declared final, so it cannot be subclassed. Every member is static, so no instance is needed to
 * read any value.
 */
public final class ResIds {
	/**
	 * These six fields, like the other bare declarations below, are blank finals and get their
	 * values in the static block. Java rejects the class if a blank final is left unassigned there
	 * or is assigned twice. Adding a bare declaration therefore means adding exactly one matching
	 * assignment to that block.
	 */
	public static final int face_type_layout;
	public static final int blur_type_layout;
	public static final int blur_seekbar;
	public static final int blur_sb_layout;
	public static final int blur_sb_textview;
	public static final int mark_type_layout;

	/**
	 * An inline initializer makes the field a compile-time constant only when
	 * R.id.gy_ad_popup_content is itself declared final with a constant value. In that case javac
	 * copies the number into callers, and a caller compiled against an older R keeps the old
	 * number until it is recompiled. When R.id fields are not final, the value is read from R when
	 * ResIds is initialized instead.
	 */
	public static final int gy_ad_popup_content = R.id.gy_ad_popup_content;
	public static final int gy_ad_popup_del = R.id.gy_ad_popup_del;
	public static final int gy_ad_back = R.id.gy_ad_back;
	public static final int gy_ad_text = R.id.gy_ad_text;
	public static final int gy_ad_webview = R.id.gy_ad_webview;

	public static final int gyalbum_gl_root_view = R.id.gyalbum_gl_root_view;
	public static final int gyalbum_gl_root_cover = R.id.gyalbum_gl_root_cover;
	public static final int gyalbum_load_view = R.id.gyalbum_load_view;

	public static final int customize_result_layout = R.id.customize_result_layout;
	public static final int customize_result_imageview = R.id.customize_result_imageview;
	public static final int customize_preview_btn = R.id.customize_preview_btn;
	public static final int customize_use_btn = R.id.customize_use_btn;

	public static final int gyalbum_btn_menu = R.id.gyalbum_btn_menu;

	/**
	 * Each action id copies its R.id counterpart once, at initialization. A change to the resource
	 * reaches this field only after R is regenerated and this class is rebuilt.
	 */
	public static final int gyalbum_action_slideshow = R.id.gyalbum_action_slideshow;
	public static final int gyalbum_action_rotate_ccw = R.id.gyalbum_action_rotate_ccw;
	public static final int gyalbum_action_rotate_cw = R.id.gyalbum_action_rotate_cw;
	public static final int gyalbum_action_setas = R.id.gyalbum_action_setas;
	public static final int gyalbum_action_delete = R.id.gyalbum_action_delete;
	public static final int gyalbum_action_cancel = R.id.gyalbum_action_cancel;
	public static final int gyalbum_action_details = R.id.gyalbum_action_details;
	public static final int gyalbum_btnCamera = R.id.gyalbum_btnCamera;
	public static final int gyalbum_btnDelete = R.id.gyalbum_btnDelete;
	public static final int gyalbum_btnShare = R.id.gyalbum_btnShare;

	public static final int gyalbum_divider = R.id.gyalbum_divider;

	/**
	 * This group mixes both styles: the topbar id is set inline, while the back button and view
	 * area ids are blank finals assigned in the static block. Moving a field from one style to the
	 * other means adding or removing its static-block assignment at the same time, or the class
	 * will not compile.
	 */
	public static final int customize_manual_adjust_topbar = R.id.customize_manual_adjust_topbar;
	public static final int customize_manual_adjust_back_btn;
	public static final int customize_manual_adjust_viewArea;

	public static final int camera_markContainer = R.id.camera_markContainer;
	public static final int camera_markmodulePages = R.id.camera_markmodulePages;

	public static final int mark_item_img = R.id.mark_item_img;
	public static final int mark_item_imgchoose = R.id.mark_item_imgchoose;
	public static final int camera_mark_layout = R.id.camera_mark_layout;

	public static final int gyl_loading_img = R.id.gyl_loading_img;
	public static final int gyl_loading_text = R.id.gyl_loading_text;
	public static final int gyl_loading = R.id.gyl_loading;

	/**
	 * The name has no module prefix. Android puts every R.id name into one flat namespace, so any
	 * layout that declares an id with this name shares this one value.
	 */
	public static final int action_settings = R.id.action_settings;

	public static final int comment_manage_sinashare_layout = R.id.comment_manage_sinashare_layout;
	public static final int camera_share_titletext_view = R.id.camera_share_titletext_view;
	public static final int comment_manage_share_cancel_btn_view = R.id.comment_manage_share_cancel_btn_view;
	public static final int comment_manage_share_sen_btn_view = R.id.comment_manage_share_sen_btn_view;
	/**
	 * relativeLayout1 and relativeLayout2 are generic names. Any layout in the build that declares
	 * the same id name resolves to the same R.id value, so the number alone does not say which
	 * layout's view it refers to.
	 */
	public static final int relativeLayout1 = R.id.relativeLayout1;
	public static final int relativeLayout2 = R.id.relativeLayout2;
	public static final int camera_share_piture_view = R.id.camera_share_piture_view;
	public static final int comment_manage_share_editText = R.id.comment_manage_share_editText;

	public static final int gycamera_custom_dialog_content = R.id.gycamera_custom_dialog_content;
	public static final int gycamera_custom_dialog_cancel_btn = R.id.gycamera_custom_dialog_cancel_btn;
	public static final int gycamera_custom_dialog_confirm_btn = R.id.gycamera_custom_dialog_confirm_btn;

	/**
	 * ResLayouts also has a field named gycamera_effect_list, which reads R.layout rather than
	 * R.id. The two are separate resource types whose values need not match, and passing one where
	 * the other is expected finds the wrong resource or none.
	 */
	public static final int gycamera_effect_scroll_list = R.id.gycamera_effect_scroll_list;
	public static final int gycamera_effect_list = R.id.gycamera_effect_list;
	public static final int gycamera_effect_snowview = R.id.gycamera_effect_snowview;
	public static final int gycamera_list_filter = R.id.gycamera_list_filter;
	public static final int gycamera_filter_bar = R.id.gycamera_filter_bar;
	public static final int gycamera_filter_scroll_List = R.id.gycamera_filter_scroll_List;
	public static final int gycamera_filter_view = R.id.gycamera_filter_view;
	public static final int gycamera_face_frameLayoutPreview = R.id.gycamera_face_frameLayoutPreview;
	public static final int gycamera_scan_imageView = R.id.gycamera_scan_imageView;

	public static final int gycamera_topbar = R.id.gycamera_topbar;
	public static final int gycamera_topbar_saveshare = R.id.gycamera_topbar_saveshare;
	public static final int gycamera_fortune_topbar = R.id.gycamera_fortune_topbar;
	public static final int gycamera_fortune_cancel_btn = R.id.gycamera_fortune_cancel_btn;
	/**
	 * scrollView is another unprefixed name, shared with any layout that declares an id called
	 * scrollView.
	 */
	public static final int scrollView = R.id.scrollView;
	public static final int gycamera_fortune_ratingBar = R.id.gycamera_fortune_ratingBar;
	public static final int gycamera_fortune_textView = R.id.gycamera_fortune_textView;
	public static final int gycamera_fortune_textView2 = R.id.gycamera_fortune_textView2;
	public static final int gycamera_fortune_textView3 = R.id.gycamera_fortune_textView3;
	public static final int gycamera_fortune_textView4 = R.id.gycamera_fortune_textView4;
	public static final int gycamera_fortune_textView5 = R.id.gycamera_fortune_textView5;
	public static final int gycamera_fortune_textView6 = R.id.gycamera_fortune_textView6;
	public static final int gycamera_fortune_textView7 = R.id.gycamera_fortune_textView7;
	public static final int gycamera_fortune_textView8 = R.id.gycamera_fortune_textView8;
	public static final int gycamera_fortune_textView9 = R.id.gycamera_fortune_textView9;
	public static final int gycamera_id_title = R.id.gycamera_id_title;
	public static final int gycamera_id_btn_home = R.id.gycamera_id_btn_home;
	public static final int gycamera_setting_flash = R.id.gycamera_setting_flash;
	public static final int gycamera_setting_flash_img = R.id.gycamera_setting_flash_img;
	public static final int gycamera_setting_Delay = R.id.gycamera_setting_Delay;
	public static final int gycamera_setting_Delay_text = R.id.gycamera_setting_Delay_text;
	public static final int gycamera_id_btn_setting = R.id.gycamera_id_btn_setting;
	public static final int gycamera_id_btn_save_and_share = R.id.gycamera_id_btn_save_and_share;
	public static final int gycamera_timer_img = R.id.gycamera_timer_img;
	public static final int gycamera_touchscren = R.id.gycamera_touchscren;
	public static final int gycamera_bottombar = R.id.gycamera_bottombar;
	public static final int gycamera_numbertouchscreen = R.id.gycamera_numbertouchscreen;
	public static final int gycamera_page = R.id.gycamera_page;
	public static final int gycamera_beauty_seekbar = R.id.gycamera_beauty_seekbar;
	/**
	 * Shares its name with ResLayouts.gycamera_setting, which holds a layout id, not a view id.
	 * Statically importing the members of both classes makes the simple name ambiguous at each
	 * use.
	 */
	public static final int gycamera_setting = R.id.gycamera_setting;
	public static final int gycamera_id_btn_redo = R.id.gycamera_id_btn_redo;
	public static final int gycamera_id_btn_save = R.id.gycamera_id_btn_save;
	public static final int gycamera_id_btn_share = R.id.gycamera_id_btn_share;
	public static final int gycamera_shutter_bottombar = R.id.gycamera_shutter_bottombar;
	public static final int gycamera_id_btn_switchcamera = R.id.gycamera_id_btn_switchcamera;
	public static final int gycamera_id_btn_switchflash = R.id.gycamera_id_btn_switchflash;
	public static final int gycamera_id_btn_shutter = R.id.gycamera_id_btn_shutter;
	public static final int gycamera_id_btn_cancel = R.id.gycamera_id_btn_cancel;
	public static final int gycamera_id_btn_gallery = R.id.gycamera_id_btn_gallery;
	public static final int gycamera_id_frame = R.id.gycamera_id_frame;
	public static final int gycamera_id_glsurfaceView = R.id.gycamera_id_glsurfaceView;
	public static final int gycamera_id_surfaceView = R.id.gycamera_id_surfaceView;
	public static final int gycamera_mark_item_title = R.id.gycamera_mark_item_title;
	public static final int gycamera_mark_item_title_layout = R.id.gycamera_mark_item_title_layout;
	public static final int gycamera_mark_item_img = R.id.gycamera_mark_item_img;
	public static final int gycamera_mark_item_image_layout = R.id.gycamera_mark_item_image_layout;
	/**
	 * Field names here must match the R.id entries letter for letter, as in
	 * gycamera_mark_item_backgroud. Renaming only the field leaves the resource as it is, and
	 * renaming only the resource breaks compilation of this line.
	 */
	public static final int gycamera_mark_item_backgroud = R.id.gycamera_mark_item_backgroud;
	public static final int gycamera_mark_item_imgchoose = R.id.gycamera_mark_item_imgchoose;
	public static final int gycamera_watermark_img = R.id.gycamera_watermark_img;
	public static final int gycamera_watermark_tip = R.id.gycamera_watermark_tip;
	public static final int gycamera_watermark_top = R.id.gycamera_watermark_top;
	public static final int gycamera_watermark_star_container = R.id.gycamera_watermark_star_container;
	public static final int guide_image = R.id.guide_image;
	public static final int guide_text = R.id.guide_text;
	public static final int gycamera_textView1 = R.id.gycamera_textView1;
	public static final int gycamera_modeTipsLayout = R.id.gycamera_modeTipsLayout;
	public static final int gycamera_modetips_txt = R.id.gycamera_modetips_txt;
	public static final int gycamera_modetips_img = R.id.gycamera_modetips_img;

	public static final int gycamera_box_dialog_title = R.id.gycamera_box_dialog_title;
	public static final int gycamera_box_dialog_text = R.id.gycamera_box_dialog_text;
	public static final int gycamera_box_dialog_ok = R.id.gycamera_box_dialog_ok;
	public static final int box_dialog_text_layout = R.id.box_dialog_text_layout;

	public static final int gycamera_setting_layout = R.id.gycamera_setting_layout;
	public static final int gycamera_setting_sound = R.id.gycamera_setting_sound;
	public static final int gycamera_setting_sound_img = R.id.gycamera_setting_sound_img;
	public static final int gycamera_setting_sound_textView1 = R.id.gycamera_setting_sound_textView1;
	/**
	 * ResLayouts has a field of the same name that holds the R.layout value instead. Keep the
	 * class qualifier when using either one.
	 */
	public static final int gycamera_share_manager_layout = R.id.gycamera_share_manager_layout;
	public static final int gycamera_share_manager_wx_btn = R.id.gycamera_share_manager_wx_btn;
	public static final int gycamera_share_manager_qq_btn = R.id.gycamera_share_manager_qq_btn;
	public static final int gycamera_share_manager_sina_wb_btn = R.id.gycamera_share_manager_sina_wb_btn;
	public static final int gycamera_share_manager_cancel_btn = R.id.gycamera_share_manager_cancel_btn;

	public static final int gybusiness_popup_content = R.id.gybusiness_popup_content;
	public static final int gybusiness_popup_title = R.id.gybusiness_popup_title;
	public static final int gybusiness_popup_cancel = R.id.gybusiness_popup_cancel;
	public static final int gybusiness_popup_ok = R.id.gybusiness_popup_ok;
	public static final int gybusiness_push_notifi_title = R.id.gybusiness_push_notifi_title;
	public static final int gybusiness_push_notifi_present = R.id.gybusiness_push_notifi_present;
	public static final int gybusiness_push_notifi_icon = R.id.gybusiness_push_notifi_icon;

	public static final int gybusiness_download_image = R.id.gybusiness_download_image;
	public static final int gybusiness_download_tv_name = R.id.gybusiness_download_tv_name;
	public static final int gybusiness_download_tv_progress = R.id.gybusiness_download_tv_progress;
	public static final int gybusiness_download_progressBar = R.id.gybusiness_download_progressBar;
	public static final int gybusiness_download_tv_content = R.id.gybusiness_download_tv_content;

	/**
	 * imageView1, button1 and button2 are generic id names that any layout may also declare, and
	 * all such declarations share one R.id value each.
	 */
	public static final int imageView1 = R.id.imageView1;
	public static final int button1 = R.id.button1;
	public static final int button2 = R.id.button2;
	/**
	 * The three gylover fields are blank finals, even though their neighbours are set inline. A
	 * blank final is never a constant variable, so none of them can appear as a switch case label.
	 * Code that needs to branch on them has to compare with if statements.
	 */
	public static final int gylover_base_dialog_title_textView;
	public static final int gylover_base_dialog_ok_button;
	public static final int gylover_base_dialog_cancel_button;

	public static final int gyl_toast_custom_message = R.id.gyl_toast_custom_message;

	/**
	 * Blank finals as well, assigned in the static block alongside the gylover fields.
	 */
	public static final int makeup_dialog_image;
	public static final int makeup_dialog_confirm_btn;
	public static final int makeup_dialog_cancel_btn;
	public static final int makeup_dialog_content;

	/**
	 * Nearly every ib_ field and every series_ and type_item_ field in this run is a blank final
	 * assigned in the static block. Their values are therefore always read from ResIds at run time
	 * rather than copied into callers at compile time.
	 */
	public static final int ib_face_type;
	public static final int ib_frame_list_fashion;
	public static final int ib_frame_scroll_list_fashion;
	public static final int ib_frame_list_colorful;
	public static final int ib_frame_scroll_list_colorful;
	public static final int ib_frame_list_simple;
	public static final int ib_frame_scroll_list_simple;
	public static final int ib_frame_layout;
	public static final int ib_frame_scroll_layout;
	public static final int ib_frame_type_fashion;
	public static final int ib_frame_type_colorful;
	public static final int ib_frame_type;
	public static final int ib_frame_type_simple;
	public static final int ib_list_blur;
	public static final int ib_blur_scroll_List;
	public static final int ib_series_bottom_bar;
	/**
	 * This is the only ib_ field with an inline initializer. It must not also be assigned in the
	 * static block, because a final field can be assigned only once.
	 */
	public static final int ib_edit_main_view = R.id.ib_edit_main_view;
	public static final int ib_edit_topbar;
	public static final int ib_mark_view_parent;
	public static final int ib_rotate_view;
	public static final int ib_original_view_layout;
	public static final int ib_original_view;
	public static final int ib_edit_cancel_btn;
	public static final int ib_edit_title;
	public static final int ib_edit_confirm_btn;
	public static final int ib_edit_content;
	public static final int ib_type_layout;
	public static final int ib_edit_bottombar;
	public static final int ib_mark_type;
	public static final int ib_compare_btn;
	public static final int ib_home_btn;
	public static final int ib_edit_Blur_btn;
	public static final int ib_edit_mark_btn;
	public static final int ib_edit_expression_btn;
	/**
	 * ib_series_layout and the ib_menu_item_layout below also exist in ResLayouts as layout ids,
	 * so the same name means a different resource type there.
	 */
	public static final int ib_series_layout;
	public static final int ib_menu_item_layout;
	public static final int ib_bottomLayout;
	public static final int ib_word_layout;
	public static final int ib_word_scroll_layout;
	public static final int ib_word_list_template;
	public static final int ib_word_list_color;
	public static final int ib_word_scroll_list_template;
	public static final int ib_word_scroll_list_color;
	public static final int ib_word_type;
	public static final int ib_word_type_template;
	public static final int ib_word_type_color;
	public static final int series_cancel;
	public static final int series_face_manage_btn;
	public static final int series_face_cancel_btn;
	public static final int series_item_imageview;
	/**
	 * The name reads the R.id entry series_item_imageview_seleted exactly as spelled. The field
	 * and the resource must keep matching names.
	 */
	public static final int series_item_imageview_seleted;
	public static final int series_imageview;
	public static final int series_name;
	public static final int series_description;
	public static final int series_grideview;
	public static final int type_item_imageview;
	public static final int type_item_name;

	public static final int loc_bottomLayout = R.id.loc_bottomLayout;
	public static final int loc_edittext = R.id.loc_edittext;
	public static final int loc_btn_back = R.id.loc_btn_back;
	public static final int loc_tv_title = R.id.loc_tv_title;
	public static final int loc_module_top = R.id.loc_module_top;
	public static final int loc_addressname = R.id.loc_addressname;
	public static final int loc_icon = R.id.loc_icon;
	public static final int loc_list = R.id.loc_list;

	public static final int markcontroler_content = R.id.markcontroler_content;

	public static final int markgrid_module_top = R.id.markgrid_module_top;
	public static final int markgrid_btn_back = R.id.markgrid_btn_back;
	public static final int markgrid_tv_title = R.id.markgrid_tv_title;
	public static final int markpic_grid = R.id.markpic_grid;

	public static final int gyalbum_drawer_layout = R.id.gyalbum_drawer_layout;
	public static final int gyalbum_gallery_root = R.id.gyalbum_gallery_root;
	public static final int gyalbum_contentBody = R.id.gyalbum_contentBody;
	public static final int gyalbum_topbar = R.id.gyalbum_topbar;
	public static final int gyalbum_titleText = R.id.gyalbum_titleText;
	public static final int gyalbum_topbar2 = R.id.gyalbum_topbar2;
	public static final int gyalbum_bottombar_camera_btn = R.id.gyalbum_bottombar_camera_btn;
	public static final int gyalbum_liangbaTxt = R.id.gyalbum_liangbaTxt;
	public static final int gyalbum_btnAlbum = R.id.gyalbum_btnAlbum;
	public static final int gyalbum_photopage_bottombar = R.id.gyalbum_photopage_bottombar;
	public static final int gyalbum_photopage_btn_beauty = R.id.gyalbum_photopage_btn_beauty;
	public static final int gyalbum_photopage_btn_makeup = R.id.gyalbum_photopage_btn_makeup;
	public static final int gyalbum_photopage_btn_photographs = R.id.gyalbum_photopage_btn_photographs;
	public static final int gyalbum_album_time_title = R.id.gyalbum_album_time_title;
	public static final int gyalbum_albumList = R.id.gyalbum_albumList;
	public static final int gyalbum_bottomLayout = R.id.gyalbum_bottomLayout;
	public static final int gyalbum_list = R.id.gyalbum_list;
	public static final int gyalbum_confirmBtn = R.id.gyalbum_confirmBtn;
	public static final int gyalbum_cancelBtn = R.id.gyalbum_cancelBtn;
	public static final int gyalbum_cancel = R.id.gyalbum_cancel;
	public static final int gyalbum_gallery_camera_layout = R.id.gyalbum_gallery_camera_layout;
	public static final int gyalbum_gallery_camera_btn = R.id.gyalbum_gallery_camera_btn;
	public static final int gyalbum_gallery_camera_text = R.id.gyalbum_gallery_camera_text;

	public static final int gyalbum_ABSLayout = R.id.gyalbum_ABSLayout;
	public static final int gyalbum_msgTv = R.id.gyalbum_msgTv;
	public static final int gyalbum_message = R.id.gyalbum_message;

	public static final int gyalbum_action_select_all = R.id.gyalbum_action_select_all;
	public static final int gyalbum_action_toggle_full_caching = R.id.gyalbum_action_toggle_full_caching;

	/**
	 * series_top is set inline, while the other series_ fields are blank finals. It therefore
	 * needs no line in the static block.
	 */
	public static final int series_top = R.id.series_top;

    static {
        // Java runs this block after all the field initializers above it, as part of the class's
        // one-time initialization. Every assignment reads only its own R.id entry and no other
        // ResIds field, so the order of the lines inside the block does not change any value.
        face_type_layout = R.id.face_type_layout;
        blur_type_layout = R.id.blur_type_layout;
        blur_seekbar = R.id.blur_seekbar;
        blur_sb_layout = R.id.blur_sb_layout;
        blur_sb_textview = R.id.blur_sb_textview;
        mark_type_layout = R.id.mark_type_layout;
        customize_manual_adjust_back_btn = R.id.customize_manual_adjust_back_btn;
        customize_manual_adjust_viewArea = R.id.customize_manual_adjust_viewArea;
        ib_face_type = R.id.ib_face_type;
        ib_frame_list_fashion = R.id.ib_frame_list_fashion;
        ib_frame_scroll_list_fashion = R.id.ib_frame_scroll_list_fashion;
        ib_frame_list_colorful = R.id.ib_frame_list_colorful;
        ib_frame_scroll_list_colorful = R.id.ib_frame_scroll_list_colorful;
        ib_frame_list_simple = R.id.ib_frame_list_simple;
        ib_frame_scroll_list_simple = R.id.ib_frame_scroll_list_simple;
        ib_frame_layout = R.id.ib_frame_layout;
        ib_frame_scroll_layout = R.id.ib_frame_scroll_layout;
        ib_frame_type_fashion = R.id.ib_frame_type_fashion;
        ib_frame_type_colorful = R.id.ib_frame_type_colorful;
        ib_frame_type = R.id.ib_frame_type;
        ib_frame_type_simple = R.id.ib_frame_type_simple;
        ib_list_blur = R.id.ib_list_blur;
        ib_blur_scroll_List = R.id.ib_blur_scroll_List;
        ib_series_bottom_bar = R.id.ib_series_bottom_bar;
        ib_edit_topbar = R.id.ib_edit_topbar;
        ib_mark_view_parent = R.id.ib_mark_view_parent;
        ib_rotate_view = R.id.ib_rotate_view;
        ib_original_view_layout = R.id.ib_original_view_layout;
        ib_original_view = R.id.ib_original_view;
        ib_edit_cancel_btn = R.id.ib_edit_cancel_btn;
        ib_edit_title = R.id.ib_edit_title;
        ib_edit_confirm_btn = R.id.ib_edit_confirm_btn;
        ib_edit_content = R.id.ib_edit_content;
        ib_type_layout = R.id.ib_type_layout;
        ib_edit_bottombar = R.id.ib_edit_bottombar;
        ib_mark_type = R.id.ib_mark_type;
        ib_compare_btn = R.id.ib_compare_btn;
        ib_home_btn = R.id.ib_home_btn;
        ib_edit_Blur_btn = R.id.ib_edit_Blur_btn;
        ib_edit_mark_btn = R.id.ib_edit_mark_btn;
        ib_edit_expression_btn = R.id.ib_edit_expression_btn;
        ib_series_layout = R.id.ib_series_layout;
        ib_menu_item_layout = R.id.ib_menu_item_layout;
        ib_bottomLayout = R.id.ib_bottomLayout;
        ib_word_layout = R.id.ib_word_layout;
        ib_word_scroll_layout = R.id.ib_word_scroll_layout;
        ib_word_list_template = R.id.ib_word_list_template;
        ib_word_list_color = R.id.ib_word_list_color;
        ib_word_scroll_list_template = R.id.ib_word_scroll_list_template;
        ib_word_scroll_list_color = R.id.ib_word_scroll_list_color;
        ib_word_type = R.id.ib_word_type;
        ib_word_type_template = R.id.ib_word_type_template;
        ib_word_type_color = R.id.ib_word_type_color;
        series_cancel = R.id.series_cancel;
        series_face_manage_btn = R.id.series_face_manage_btn;
        series_face_cancel_btn = R.id.series_face_cancel_btn;
        series_item_imageview = R.id.series_item_imageview;
        series_item_imageview_seleted = R.id.series_item_imageview_seleted;
        series_imageview = R.id.series_imageview;
        series_name = R.id.series_name;
        series_description = R.id.series_description;
        series_grideview = R.id.series_grideview;
        type_item_imageview = R.id.type_item_imageview;
        type_item_name = R.id.type_item_name;
        // These three assignments, together with the four makeup ones that follow, complete the
        // set of blank finals. Each bare declaration above has exactly one assignment in this
        // block.
        gylover_base_dialog_title_textView = R.id.gylover_base_dialog_title_textView;
        gylover_base_dialog_ok_button = R.id.gylover_base_dialog_ok_button;
        gylover_base_dialog_cancel_button = R.id.gylover_base_dialog_cancel_button;
        makeup_dialog_image = R.id.makeup_dialog_image;
        makeup_dialog_confirm_btn = R.id.makeup_dialog_confirm_btn;
        makeup_dialog_cancel_btn = R.id.makeup_dialog_cancel_btn;
        makeup_dialog_content = R.id.makeup_dialog_content;
    }

}
