/*
 * Maps each layout resource name to the integer ID the Android build tools gave it, so code can
 * name an XML layout by a checked constant instead of a string. Every value has the form
 * 0x7f04xxxx: the top byte 0x7f marks the app's own package, the next byte 0x04 marks the layout
 * type, and the low sixteen bits count up from zero in name order. Each field is a static final
 * int set from a constant, so the Java compiler copies the number into every class that reads it.
 * Code compiled against an older copy of this class keeps the old number until it is rebuilt.
 */
package com.brarara.loverscamera;

/**
 * Holds only constants, 160 of them, running from 2130968576 (0x7f040000, index 0) to 2130968735
 * (0x7f04009f, index 159); each value is one higher than the one above it, so no two layouts share
 * an ID.
 */
public final class R$layout {
    /**
     * An ID like this is what setContentView or LayoutInflater.inflate takes; 2130968576 minus the
     * layout base 0x7f040000 (also 2130968576) gives entry index 0, the first name in sorted
     * order.
     */
    public static final int activity_main = 2130968576;
    public static final int activity_share = 2130968577;
    public static final int customize_adjust_layout = 2130968578;
    public static final int gy_ad_popup_layout = 2130968579;
    public static final int gy_ad_webview_layout = 2130968580;
    public static final int gy_lover_camera_watermark_grid = 2130968581;
    public static final int gy_lover_camera_watermark_grid_item = 2130968582;
    public static final int gyalbum_action_bar_text = 2130968583;
    public static final int gyalbum_action_bar_two_line_text = 2130968584;
    /**
     * Worked example: 2130968585 is 0x7f040009, so this layout is entry index 9, nine names after
     * activity_main in the sorted list.
     */
    public static final int gyalbum_album_main = 2130968585;
    public static final int gyalbum_alert_dialog_menu_list_move_layout = 2130968586;
    public static final int gyalbum_details = 2130968587;
    public static final int gyalbum_details_list = 2130968588;
    public static final int gyalbum_dialog_picker = 2130968589;
    public static final int gyalbum_gallery_camera_btn_layout = 2130968590;
    public static final int gyalbum_gl_root_group = 2130968591;
    public static final int gyalbum_popup_list_item = 2130968592;
    public static final int gyalbum_progress_dialog = 2130968593;
    public static final int gyalbum_toast_custom = 2130968594;
    public static final int gybusiness_download_notification = 2130968595;
    public static final int gybusiness_popup_dialog = 2130968596;
    public static final int gybusiness_push_notification = 2130968597;
    public static final int gycamera_custom_dialog_layout = 2130968598;
    public static final int gycamera_effect_list = 2130968599;
    public static final int gycamera_filtermode_list = 2130968600;
    public static final int gycamera_fortune_layout = 2130968601;
    public static final int gycamera_layout = 2130968602;
    public static final int gycamera_mark_grid_item = 2130968603;
    public static final int gycamera_modetipslayout = 2130968604;
    public static final int gycamera_open_camera_fail_dialog = 2130968605;
    public static final int gycamera_setting = 2130968606;
    public static final int gycamera_share_manager_layout = 2130968607;
    public static final int gycamera_test_mainactivity = 2130968608;
    public static final int gycamera_watermark_type_layout_face = 2130968609;
    public static final int gycamera_watermark_type_layout_fortune = 2130968610;
    public static final int gycamera_watermark_type_layout_love = 2130968611;
    public static final int gycamera_watermark_type_layout_luck = 2130968612;
    /**
     * This layout is 2130968613 (0x7f040025, index 37); the style of the same name in R$style has
     * a different number because its type byte differs, so one name can be reused across resource
     * types without the IDs clashing.
     */
    public static final int gyl_loading_dialog = 2130968613;
    public static final int gyl_toast_beauty_guide = 2130968614;
    public static final int gyl_toast_custom = 2130968615;
    public static final int gylover_account_center = 2130968616;
    public static final int gylover_account_dialog_layout = 2130968617;
    public static final int gylover_account_dialog_selector_layout = 2130968618;
    public static final int gylover_activity_hot_fragment = 2130968619;
    public static final int gylover_activity_new_fragment = 2130968620;
    public static final int gylover_activity_new_item = 2130968621;
    public static final int gylover_activity_title = 2130968622;
    public static final int gylover_arcmenu_arc_menu = 2130968623;
    public static final int gylover_arcmenu_ray_menu = 2130968624;
    public static final int gylover_attention_detail = 2130968625;
    public static final int gylover_base_dialog_layout = 2130968626;
    public static final int gylover_comment_activity = 2130968627;
    public static final int gylover_comment_manager_layout = 2130968628;
    public static final int gylover_community_cropimage_main = 2130968629;
    public static final int gylover_community_login_item = 2130968630;
    /**
     * The index arithmetic holds all the way down the list: 2130968631 - 2130968576 = 55, or 0x37,
     * so this ID is 0x7f040037.
     */
    public static final int gylover_community_my_account_item = 2130968631;
    public static final int gylover_community_toast_custom = 2130968632;
    public static final int gylover_community_toast_guide = 2130968633;
    public static final int gylover_confirm_dialog_layout = 2130968634;
    public static final int gylover_contact_layout = 2130968635;
    public static final int gylover_function_dialog_selector_layout = 2130968636;
    public static final int gylover_guide_dialog_layout = 2130968637;
    public static final int gylover_guide_layout = 2130968638;
    public static final int gylover_home_activity_fragment = 2130968639;
    public static final int gylover_home_activity_item = 2130968640;
    public static final int gylover_home_attention_fragment = 2130968641;
    public static final int gylover_home_attention_item = 2130968642;
    public static final int gylover_home_community_page = 2130968643;
    public static final int gylover_home_main_page = 2130968644;
    public static final int gylover_login = 2130968645;
    public static final int gylover_message_center = 2130968646;
    public static final int gylover_message_center_reply_comment_fragment = 2130968647;
    public static final int gylover_message_center_reply_comment_item = 2130968648;
    public static final int gylover_message_center_system_message_fragment = 2130968649;
    public static final int gylover_message_center_system_message_item = 2130968650;
    public static final int gylover_personal_attentions = 2130968651;
    public static final int gylover_personal_center = 2130968652;
    public static final int gylover_personal_center_images_item = 2130968653;
    public static final int gylover_personal_fans = 2130968654;
    public static final int gylover_personal_fans_dialog_layout = 2130968655;
    public static final int gylover_personal_fans_item = 2130968656;
    public static final int gylover_personal_images = 2130968657;
    public static final int gylover_publish_photo_show_photo_layout = 2130968658;
    public static final int gylover_publish_photos = 2130968659;
    public static final int gylover_setting_aboutus = 2130968660;
    public static final int gylover_setting_faq_activity = 2130968661;
    public static final int gylover_setting_faq_child_item = 2130968662;
    public static final int gylover_setting_faq_parent_item = 2130968663;
    public static final int gylover_setting_feedback_item = 2130968664;
    public static final int gylover_setting_feedback_layout = 2130968665;
    public static final int gylover_setting_feedback_server_layout = 2130968666;
    public static final int gylover_setting_protocol = 2130968667;
    public static final int gylover_settings_center = 2130968668;
    public static final int gylover_splash_layout = 2130968669;
    /**
     * Entries that share a prefix sit together because IDs follow name order; the ib_ block starts
     * at index 94 (2130968670 - 2130968576).
     */
    public static final int ib_base_dialog_layout = 2130968670;
    public static final int ib_blur_list = 2130968671;
    public static final int ib_face_dialog_layout = 2130968672;
    public static final int ib_face_list = 2130968673;
    public static final int ib_frame_list = 2130968674;
    public static final int ib_guide_layout = 2130968675;
    public static final int ib_imagebeauty_activity = 2130968676;
    public static final int ib_location_item = 2130968677;
    public static final int ib_location_list = 2130968678;
    public static final int ib_mark_list = 2130968679;
    public static final int ib_menu_item_layout = 2130968680;
    public static final int ib_series_item = 2130968681;
    public static final int ib_series_layout = 2130968682;
    public static final int ib_type_item_layout = 2130968683;
    public static final int ib_word_list = 2130968684;
    /**
     * The mk_ block begins at index 109 (2130968685 - 2130968576 = 109, or 0x6d) and runs through
     * mk_text_tab_indicator at index 149.
     */
    public static final int mk_ac_comment_header = 2130968685;
    public static final int mk_ac_comment_list = 2130968686;
    public static final int mk_ac_error = 2130968687;
    public static final int mk_ac_login = 2130968688;
    public static final int mk_ac_main = 2130968689;
    public static final int mk_ac_news_content = 2130968690;
    public static final int mk_ac_news_list = 2130968691;
    public static final int mk_ac_rating_content = 2130968692;
    public static final int mk_ac_rating_list = 2130968693;
    public static final int mk_ac_register = 2130968694;
    public static final int mk_ac_search = 2130968695;
    public static final int mk_ac_search_bar = 2130968696;
    public static final int mk_ac_software_info = 2130968697;
    public static final int mk_ac_software_info_footer = 2130968698;
    public static final int mk_ac_software_info_header = 2130968699;
    public static final int mk_ac_software_info_photo = 2130968700;
    public static final int mk_ac_start = 2130968701;
    public static final int mk_ac_system = 2130968702;
    public static final int mk_ac_type_content = 2130968703;
    public static final int mk_ac_type_info_list = 2130968704;
    public static final int mk_ac_type_list = 2130968705;
    public static final int mk_app_list_title = 2130968706;
    public static final int mk_dl_about = 2130968707;
    public static final int mk_dl_agree = 2130968708;
    public static final int mk_dl_comment_info = 2130968709;
    public static final int mk_dl_exit = 2130968710;
    public static final int mk_dl_feedback = 2130968711;
    public static final int mk_download = 2130968712;
    public static final int mk_gyinstall_app_webview = 2130968713;
    public static final int mk_it_comment = 2130968714;
    public static final int mk_it_software = 2130968715;
    public static final int mk_it_system = 2130968716;
    public static final int mk_it_system_1 = 2130968717;
    public static final int mk_it_type = 2130968718;
    public static final int mk_loading = 2130968719;
    public static final int mk_push_it_system = 2130968720;
    public static final int mk_push_listview_main = 2130968721;
    public static final int mk_push_notification = 2130968722;
    public static final int mk_reloading = 2130968723;
    public static final int mk_tab_indicator = 2130968724;
    public static final int mk_text_tab_indicator = 2130968725;
    /**
     * This is index 150 (0x96). Under the sorted numbering shown here, adding a layout whose name
     * sorts earlier can move this ID and every later one up by one. Code rebuilt at the same time
     * picks up the new numbers, but a number that was stored or compiled separately would then
     * point at a different layout.
     */
    public static final int pull_to_refresh_header = 2130968726;
    public static final int pull_to_refresh_header_horizontal = 2130968727;
    public static final int pull_to_refresh_header_vertical = 2130968728;
    public static final int sample_act = 2130968729;
    public static final int sample_item = 2130968730;
    public static final int sample_pull_to_refresh_act = 2130968731;
    public static final int tb_munion_aditem = 2130968732;
    public static final int tb_munion_adview = 2130968733;
    public static final int umeng_common_download_notification = 2130968734;
    /**
     * Last layout entry, index 159 (0x9f); an ID above 2130968735 with the 0x7f04 prefix is not
     * defined in this class.
     */
    public static final int umeng_update_dialog = 2130968735;
}
