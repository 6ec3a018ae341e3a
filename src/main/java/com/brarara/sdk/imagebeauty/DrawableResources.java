/*
 * Maps names to distinct int constants that all share the high half 0x7f02 and differ only in
 * their low 16 bits. The class has no state or methods, so other code just reads the fields. Each
 * field is a static final int with a constant initializer, so javac copies the number into any
 * class that reads it at compile time; an edited value takes effect there only after that class is
 * recompiled. Names appear in ascending character-code order and the values rise with them, so the
 * listing also works as a sorted index from name to number.
 */
package com.brarara.sdk.imagebeauty;

/**
 * Holds only public static final int fields. No constructor is declared, so Java supplies a public
 * no-argument one, but an instance carries no data and access goes through the class name. Because
 * every initializer is a constant expression, any field here can also serve as a case label in a
 * switch statement.
 */
public final class DrawableResources {
    /**
     * Lowest value in the class, 0x7f020004; 0x7f020000 to 0x7f020003 have no field here. From
     * this line down to gyl_loading_beautysnap_03 the values climb by exactly one per line: 384
     * lines cover the 384 numbers 0x004 to 0x183, with none skipped or repeated.
     */
    public static final int grid_selected                     = 0x7f020004;
    /**
     * Sorts ahead of every gyalbum name because its third character '_' (0x5F) is below 'a'
     * (0x61). Comparing names character by character this way reproduces the value order of the
     * whole list. An inserted name has to follow the same comparison so that the values stay
     * ascending with the names.
     */
    public static final int gy_ad_del                         = 0x7f020005;
    /**
     * The gyalbum prefix occupies 75 consecutive values, 0x7f020006 to 0x7f020050, and no other
     * prefix is interleaved with it.
     */
    public static final int gyalbum_album_move_alert_divider  = 0x7f020006;
    public static final int gyalbum_anim_loading              = 0x7f020007;
    public static final int gyalbum_bg_add_album              = 0x7f020008;
    public static final int gyalbum_bg_btn_available          = 0x7f020009;
    public static final int gyalbum_bg_delete_btn_available   = 0x7f02000a;
    public static final int gyalbum_bg_effect_tip             = 0x7f02000b;
    public static final int gyalbum_bg_left_menu              = 0x7f02000c;
    /**
     * A name ending in _p directly follows its base name whenever no other name extends the base,
     * so the pair gets consecutive values, here 0x0d and 0x0e. The icon pairs further down follow
     * the same base-plus-one rule, for example gyalbum_icon_back at 0x30 and gyalbum_icon_back_p
     * at 0x31.
     */
    public static final int gyalbum_bottom_bg_normal          = 0x7f02000d;
    public static final int gyalbum_bottom_bg_normal_p        = 0x7f02000e;
    public static final int gyalbum_btn_gallery_bottom_camerabg = 0x7f02000f;
    public static final int gyalbum_btn_gallery_camera_selector = 0x7f020010;
    public static final int gyalbum_btn_gallery_grids         = 0x7f020011;
    public static final int gyalbum_btn_gallery_home          = 0x7f020012;
    public static final int gyalbum_btn_gallery_list          = 0x7f020013;
    /**
     * The three names sharing the gyalbum_btn_make_offline_ stem take 0x14, 0x15 and 0x16. They
     * are ordered by their next differing characters: 'd' before 'n', then 'f' before 'n' within
     * off and on.
     */
    public static final int gyalbum_btn_make_offline_disabled_on_holo_dark = 0x7f020014;
    public static final int gyalbum_btn_make_offline_normal_off_holo_dark = 0x7f020015;
    public static final int gyalbum_btn_make_offline_normal_on_holo_dark = 0x7f020016;
    public static final int gyalbum_btn_photopage_landscape_photographs = 0x7f020017;
    public static final int gyalbum_btn_photopage_makeup       = 0x7f020018;
    public static final int gyalbum_btn_photopage_portrait_beauty = 0x7f020019;
    public static final int gyalbum_btn_top_back              = 0x7f02001a;
    public static final int gyalbum_btn_top_delete            = 0x7f02001b;
    public static final int gyalbum_btn_top_share             = 0x7f02001c;
    public static final int gyalbum_camera_crop_holo          = 0x7f02001d;
    /**
     * Base, _focus and _normal names form a run of three consecutive values, 0x1e to 0x20. The
     * suffixed forms always follow the base because a name that is a prefix of another sorts
     * first.
     */
    public static final int gyalbum_drawable_shutter          = 0x7f02001e;
    public static final int gyalbum_drawable_shutter_focus    = 0x7f02001f;
    public static final int gyalbum_drawable_shutter_normal   = 0x7f020020;
    public static final int gyalbum_frame_overlay_gallery_camera = 0x7f020021;
    public static final int gyalbum_frame_overlay_gallery_folder = 0x7f020022;
    public static final int gyalbum_frame_overlay_gallery_picasa = 0x7f020023;
    public static final int gyalbum_frame_overlay_gallery_ptp  = 0x7f020024;
    public static final int gyalbum_gallery_bottom_camera_btn  = 0x7f020025;
    public static final int gyalbum_gallery_bottom_camera_btn_pressed = 0x7f020026;
    public static final int gyalbum_gallery_bottom_camerabg_btn = 0x7f020027;
    public static final int gyalbum_gallery_bottom_camerabg_btn_p = 0x7f020028;
    public static final int gyalbum_gallery_list_btn          = 0x7f020029;
    public static final int gyalbum_gallery_topbar_sort       = 0x7f02002a;
    public static final int gyalbum_grid_pressed              = 0x7f02002b;
    public static final int gyalbum_ic_cameraalbum_overlay    = 0x7f02002c;
    public static final int gyalbum_ic_gallery_camera         = 0x7f02002d;
    public static final int gyalbum_ic_gallery_camera_p       = 0x7f02002e;
    public static final int gyalbum_ic_menu_revert_holo_dark  = 0x7f02002f;
    public static final int gyalbum_icon_back                 = 0x7f020030;
    public static final int gyalbum_icon_back_p               = 0x7f020031;
    public static final int gyalbum_icon_grids                = 0x7f020032;
    public static final int gyalbum_icon_grids_p              = 0x7f020033;
    public static final int gyalbum_icon_home                 = 0x7f020034;
    public static final int gyalbum_icon_home_p               = 0x7f020035;
    public static final int gyalbum_icon_list                 = 0x7f020036;
    public static final int gyalbum_icon_list_p               = 0x7f020037;
    public static final int gyalbum_icon_share                = 0x7f020038;
    public static final int gyalbum_icon_share_p              = 0x7f020039;
    public static final int gyalbum_icon_trash                = 0x7f02003a;
    public static final int gyalbum_icon_trash_p              = 0x7f02003b;
    /**
     * Two-digit, zero-padded suffixes keep character order equal to numeric order, so
     * gyalbum_loading_0n equals 0x7f02003b + n for n from 1 to 3. For example, 01 is 0x3c and 03
     * is 0x3e.
     */
    public static final int gyalbum_loading_01                = 0x7f02003c;
    public static final int gyalbum_loading_02                = 0x7f02003d;
    public static final int gyalbum_loading_03                = 0x7f02003e;
    public static final int gyalbum_overscroll_edge           = 0x7f02003f;
    public static final int gyalbum_overscroll_glow           = 0x7f020040;
    public static final int gyalbum_panel_undo_holo           = 0x7f020041;
    public static final int gyalbum_photo_page_top_cam        = 0x7f020042;
    public static final int gyalbum_photo_page_top_del_seletor = 0x7f020043;
    public static final int gyalbum_photo_page_top_divider    = 0x7f020044;
    public static final int gyalbum_photopage_icon_landscape_photographs = 0x7f020045;
    public static final int gyalbum_photopage_icon_landscape_photographs_p = 0x7f020046;
    public static final int gyalbum_photopage_icon_makeup      = 0x7f020047;
    public static final int gyalbum_photopage_icon_makeup_p    = 0x7f020048;
    public static final int gyalbum_photopage_icon_portrait_beauty = 0x7f020049;
    public static final int gyalbum_photopage_icon_portrait_beauty_p = 0x7f02004a;
    public static final int gyalbum_placeholder_camera         = 0x7f02004b;
    public static final int gyalbum_placeholder_empty          = 0x7f02004c;
    public static final int gyalbum_placeholder_locked         = 0x7f02004d;
    public static final int gyalbum_scrubber_knob              = 0x7f02004e;
    public static final int gyalbum_toast_bg                   = 0x7f02004f;
    public static final int gyalbum_top_bg_normal              = 0x7f020050;
    /**
     * First of the gybusiness names. That prefix covers 32 consecutive values, 0x7f020051 to
     * 0x7f020070.
     */
    public static final int gybusiness_button_cancel_bg_focused = 0x7f020051;
    public static final int gybusiness_button_cancel_bg_normal = 0x7f020052;
    /**
     * The cancel and ok background names share the same four suffixes in the same order, so each
     * ok_bg value is its cancel_bg counterpart plus 4. For example, cancel tap is 0x54 and ok tap
     * is 0x58.
     */
    public static final int gybusiness_button_cancel_bg_selector = 0x7f020053;
    public static final int gybusiness_button_cancel_bg_tap    = 0x7f020054;
    public static final int gybusiness_button_ok_bg_focused    = 0x7f020055;
    public static final int gybusiness_button_ok_bg_normal     = 0x7f020056;
    public static final int gybusiness_button_ok_bg_selector   = 0x7f020057;
    public static final int gybusiness_button_ok_bg_tap        = 0x7f020058;
    /**
     * The 20 gybusiness_ic_ names run from 0x59 to 0x6c. Their order comes only from spelling, so
     * their values show nothing but alphabetical position.
     */
    public static final int gybusiness_ic_alipay               = 0x7f020059;
    public static final int gybusiness_ic_app                  = 0x7f02005a;
    public static final int gybusiness_ic_baidu                = 0x7f02005b;
    public static final int gybusiness_ic_chacha               = 0x7f02005c;
    public static final int gybusiness_ic_ie                   = 0x7f02005d;
    public static final int gybusiness_ic_jd                   = 0x7f02005e;
    public static final int gybusiness_ic_joke                 = 0x7f02005f;
    public static final int gybusiness_ic_map                  = 0x7f020060;
    public static final int gybusiness_ic_ml                   = 0x7f020061;
    public static final int gybusiness_ic_mm                   = 0x7f020062;
    public static final int gybusiness_ic_music                = 0x7f020063;
    public static final int gybusiness_ic_qq                   = 0x7f020064;
    public static final int gybusiness_ic_secure               = 0x7f020065;
    public static final int gybusiness_ic_sohu                 = 0x7f020066;
    public static final int gybusiness_ic_tuan                 = 0x7f020067;
    public static final int gybusiness_ic_uc                   = 0x7f020068;
    public static final int gybusiness_ic_video                = 0x7f020069;
    public static final int gybusiness_ic_weather              = 0x7f02006a;
    public static final int gybusiness_ic_xiuxiu               = 0x7f02006b;
    public static final int gybusiness_ic_zone                 = 0x7f02006c;
    public static final int gybusiness_popup_dialog_bg         = 0x7f02006d;
    public static final int gybusiness_push_ic                 = 0x7f02006e;
    /**
     * The last two gybusiness names lack the _ic_ infix and sort after gybusiness_push_ic ('t'
     * above 'p'), which closes the range at 0x70.
     */
    public static final int gybusiness_taobao                  = 0x7f02006f;
    public static final int gybusiness_tmall                   = 0x7f020070;
    /**
     * The doubled underscore puts this name at the head of the gycamera range, at 0x7f020071 ahead
     * of gycamera_bg, since '_' sorts below every lowercase letter. The gycamera range is the
     * largest in the class: 261 consecutive values up to 0x7f020175.
     */
    public static final int gycamera__cancel                   = 0x7f020071;
    public static final int gycamera_bg                        = 0x7f020072;
    public static final int gycamera_bg_brightness_seekbar     = 0x7f020073;
    public static final int gycamera_bg_brightness_seekbar_p   = 0x7f020074;
    public static final int gycamera_bg_delay_number           = 0x7f020075;
    public static final int gycamera_bg_edge                   = 0x7f020076;
    public static final int gycamera_bg_effect_tip             = 0x7f020077;
    public static final int gycamera_bg_face                   = 0x7f020078;
    public static final int gycamera_bg_mark_item_title_layout = 0x7f020079;
    public static final int gycamera_bg_mark_selected          = 0x7f02007a;
    public static final int gycamera_bg_mode_more              = 0x7f02007b;
    public static final int gycamera_bg_page                   = 0x7f02007c;
    public static final int gycamera_bg_photopage_bottom       = 0x7f02007d;
    public static final int gycamera_bg_photopage_bottom_p     = 0x7f02007e;
    public static final int gycamera_bg_scan_bar               = 0x7f02007f;
    public static final int gycamera_bg_seekbar                = 0x7f020080;
    public static final int gycamera_bg_seekbar_p              = 0x7f020081;
    public static final int gycamera_bg_setting                = 0x7f020082;
    public static final int gycamera_bg_setting_line           = 0x7f020083;
    public static final int gycamera_bg_toast                  = 0x7f020084;
    public static final int gycamera_bottom_bg                 = 0x7f020085;
    public static final int gycamera_btn_cancel                = 0x7f020086;
    public static final int gycamera_btn_close                 = 0x7f020087;
    public static final int gycamera_btn_effect                = 0x7f020088;
    public static final int gycamera_btn_effect_close          = 0x7f020089;
    public static final int gycamera_btn_effect_open           = 0x7f02008a;
    public static final int gycamera_btn_filter                = 0x7f02008b;
    public static final int gycamera_btn_home                  = 0x7f02008c;
    /**
     * The mode names take 0x8d to 0x90 in the order nomal, smile, v, voice. The one-letter v
     * precedes voice because a name that is a prefix of another sorts first; the detect names
     * further down show the same v-then-voice order.
     */
    public static final int gycamera_btn_mode_nomal            = 0x7f02008d;
    public static final int gycamera_btn_mode_smile            = 0x7f02008e;
    public static final int gycamera_btn_mode_v                = 0x7f02008f;
    public static final int gycamera_btn_mode_voice            = 0x7f020090;
    public static final int gycamera_btn_open_camera_fail      = 0x7f020091;
    public static final int gycamera_btn_photopgae_bottom_selector = 0x7f020092;
    public static final int gycamera_btn_setting_delay_time    = 0x7f020093;
    /**
     * This name follows gycamera_btn_setting_delay_time directly, 0x93 then 0x94, because it
     * extends that name, so a suffixed variant lands right after its stem.
     */
    public static final int gycamera_btn_setting_delay_time_5s = 0x7f020094;
    public static final int gycamera_btn_setting_flash_auto    = 0x7f020095;
    public static final int gycamera_btn_setting_flash_off     = 0x7f020096;
    public static final int gycamera_btn_setting_flash_on      = 0x7f020097;
    public static final int gycamera_btn_setting_photo_quality_hd = 0x7f020098;
    public static final int gycamera_btn_setting_selector      = 0x7f020099;
    public static final int gycamera_btn_setting_sound         = 0x7f02009a;
    public static final int gycamera_btn_share                 = 0x7f02009b;
    public static final int gycamera_camera_bg_line            = 0x7f02009c;
    public static final int gycamera_camera_ic_mode_dot_default = 0x7f02009d;
    public static final int gycamera_camera_ic_mode_high       = 0x7f02009e;
    public static final int gycamera_camera_mode_bottom_bg     = 0x7f02009f;
    public static final int gycamera_cancel_p                  = 0x7f0200a0;
    public static final int gycamera_custom_dialog_bg          = 0x7f0200a1;
    public static final int gycamera_custom_dialog_bg_title    = 0x7f0200a2;
    public static final int gycamera_custom_dialog_btn_cancel  = 0x7f0200a3;
    public static final int gycamera_custom_dialog_btn_cancel_p = 0x7f0200a4;
    public static final int gycamera_custom_dialog_btn_confirm = 0x7f0200a5;
    public static final int gycamera_custom_dialog_btn_confirm_p = 0x7f0200a6;
    public static final int gycamera_custom_dialog_cancel_seletor = 0x7f0200a7;
    public static final int gycamera_custom_dialog_confirm_seletor = 0x7f0200a8;
    public static final int gycamera_delay_cancel               = 0x7f0200a9;
    public static final int gycamera_detect_smile               = 0x7f0200aa;
    public static final int gycamera_detect_v                   = 0x7f0200ab;
    public static final int gycamera_detect_voice               = 0x7f0200ac;
    public static final int gycamera_drawable_bottom            = 0x7f0200ad;
    /**
     * The cancel stem has a base at 0xae plus _focus and _normal forms. The close stem that
     * follows has only _focus and _normal, at 0xb1 and 0xb2, with no base name.
     */
    public static final int gycamera_drawable_cancel            = 0x7f0200ae;
    public static final int gycamera_drawable_cancel_focus      = 0x7f0200af;
    public static final int gycamera_drawable_cancel_normal     = 0x7f0200b0;
    public static final int gycamera_drawable_close_focus       = 0x7f0200b1;
    public static final int gycamera_drawable_close_normal      = 0x7f0200b2;
    public static final int gycamera_drawable_gallery           = 0x7f0200b3;
    public static final int gycamera_drawable_gallery_focus     = 0x7f0200b4;
    public static final int gycamera_drawable_gallery_normal    = 0x7f0200b5;
    public static final int gycamera_drawable_save              = 0x7f0200b6;
    public static final int gycamera_drawable_save_focus        = 0x7f0200b7;
    public static final int gycamera_drawable_save_normal       = 0x7f0200b8;
    public static final int gycamera_drawable_setting_ic_check_default = 0x7f0200b9;
    public static final int gycamera_drawable_setting_ic_check_select = 0x7f0200ba;
    public static final int gycamera_drawable_setting_ic_close  = 0x7f0200bb;
    public static final int gycamera_drawable_setting_ic_default = 0x7f0200bc;
    public static final int gycamera_drawable_setting_ic_select = 0x7f0200bd;
    public static final int gycamera_drawable_setting_ic_time   = 0x7f0200be;
    public static final int gycamera_drawable_setting_ic_time_3s = 0x7f0200bf;
    public static final int gycamera_drawable_setting_ic_time_3s_p = 0x7f0200c0;
    public static final int gycamera_drawable_setting_ic_time_5s = 0x7f0200c1;
    public static final int gycamera_drawable_setting_ic_time_5s_p = 0x7f0200c2;
    public static final int gycamera_drawable_setting_ic_time_6s = 0x7f0200c3;
    public static final int gycamera_drawable_setting_ic_time_9s = 0x7f0200c4;
    /**
     * This name is not next to gycamera_drawable_setting_ic_time (0xbe). Digits sort below 'p', so
     * the 3s, 5s, 6s and 9s variants and their _p forms come first and push this one to 0xc5,
     * seven places later. Pairing a base with its _p form by adding one therefore does not hold
     * everywhere.
     */
    public static final int gycamera_drawable_setting_ic_time_p = 0x7f0200c5;
    /**
     * This repeats the shutter, focus and normal pattern of the gyalbum names at 0x1e to 0x20, but
     * on 0xc6 to 0xc8, so the two prefixes never share a number.
     */
    public static final int gycamera_drawable_shutter           = 0x7f0200c6;
    public static final int gycamera_drawable_shutter_focus     = 0x7f0200c7;
    public static final int gycamera_drawable_shutter_normal    = 0x7f0200c8;
    /**
     * The switchcamera stem has four consecutive values, base, _focus, _normal and _pre, from 0xc9
     * to 0xcc. _pre sorts last because 'p' is above 'f' and 'n'.
     */
    public static final int gycamera_drawable_switchcamera      = 0x7f0200c9;
    public static final int gycamera_drawable_switchcamera_focus = 0x7f0200ca;
    public static final int gycamera_drawable_switchcamera_normal = 0x7f0200cb;
    public static final int gycamera_drawable_switchcamera_pre  = 0x7f0200cc;
    public static final int gycamera_drawable_top               = 0x7f0200cd;
    /**
     * The effect blocks are numbered type1 to type6, and each block ends with its _preview name
     * because '_' sorts above the frame digits. For example, type2 runs 0xd1 to 0xd5 with preview
     * last. gycamera_effect_type_none_preview at 0xe4 follows all six blocks because '_' (0x5F) is
     * above the digits 1 to 6.
     */
    public static final int gycamera_effect_type1_heart1        = 0x7f0200ce;
    public static final int gycamera_effect_type1_heart2        = 0x7f0200cf;
    public static final int gycamera_effect_type1_heart_preview = 0x7f0200d0;
    public static final int gycamera_effect_type2_startlight1   = 0x7f0200d1;
    public static final int gycamera_effect_type2_startlight2   = 0x7f0200d2;
    public static final int gycamera_effect_type2_startlight3   = 0x7f0200d3;
    public static final int gycamera_effect_type2_startlight4   = 0x7f0200d4;
    public static final int gycamera_effect_type2_startlight_preview = 0x7f0200d5;
    public static final int gycamera_effect_type3_fivepointstart1 = 0x7f0200d6;
    public static final int gycamera_effect_type3_fivepointstart2 = 0x7f0200d7;
    public static final int gycamera_effect_type3_fivepointstart_preview = 0x7f0200d8;
    public static final int gycamera_effect_type4_cherryblossoms1 = 0x7f0200d9;
    public static final int gycamera_effect_type4_cherryblossoms2 = 0x7f0200da;
    public static final int gycamera_effect_type4_cherryblossoms3 = 0x7f0200db;
    public static final int gycamera_effect_type4_cherryblossoms_preview = 0x7f0200dc;
    public static final int gycamera_effect_type5_snow1         = 0x7f0200dd;
    public static final int gycamera_effect_type5_snow2         = 0x7f0200de;
    public static final int gycamera_effect_type5_snow3         = 0x7f0200df;
    public static final int gycamera_effect_type5_snow_preview  = 0x7f0200e0;
    public static final int gycamera_effect_type6_halo1         = 0x7f0200e1;
    public static final int gycamera_effect_type6_halo2         = 0x7f0200e2;
    public static final int gycamera_effect_type6_halo_preview  = 0x7f0200e3;
    public static final int gycamera_effect_type_none_preview   = 0x7f0200e4;
    /**
     * The four face corner names take consecutive values 0xe5 to 0xe8 in the order lb, lt, rb, rt.
     */
    public static final int gycamera_face_lb_default            = 0x7f0200e5;
    public static final int gycamera_face_lt_default            = 0x7f0200e6;
    public static final int gycamera_face_rb_default            = 0x7f0200e7;
    public static final int gycamera_face_rt_default            = 0x7f0200e8;
    public static final int gycamera_fortune_divider            = 0x7f0200e9;
    public static final int gycamera_fortune_star_default       = 0x7f0200ea;
    public static final int gycamera_fortune_star_pressed       = 0x7f0200eb;
    /**
     * The plain and _big forms alternate, so gycamera_ic_n is 0x7f0200ec + 2n and
     * gycamera_ic_n_big is one more, for n from 0 to 4. For n = 3 that gives 0xf2 and 0xf3.
     * gycamera_ic_beauty_title follows at 0xf6 because 'b' sorts above the digits.
     */
    public static final int gycamera_ic_0                       = 0x7f0200ec;
    public static final int gycamera_ic_0_big                   = 0x7f0200ed;
    public static final int gycamera_ic_1                       = 0x7f0200ee;
    public static final int gycamera_ic_1_big                   = 0x7f0200ef;
    public static final int gycamera_ic_2                       = 0x7f0200f0;
    public static final int gycamera_ic_2_big                   = 0x7f0200f1;
    public static final int gycamera_ic_3                       = 0x7f0200f2;
    public static final int gycamera_ic_3_big                   = 0x7f0200f3;
    public static final int gycamera_ic_4                       = 0x7f0200f4;
    public static final int gycamera_ic_4_big                   = 0x7f0200f5;
    public static final int gycamera_ic_beauty_title            = 0x7f0200f6;
    public static final int gycamera_ic_number_focus            = 0x7f0200f7;
    public static final int gycamera_ic_pick_select             = 0x7f0200f8;
    public static final int gycamera_ic_redo                    = 0x7f0200f9;
    public static final int gycamera_ic_use                     = 0x7f0200fa;
    public static final int gycamera_icon_brightness_seekbar_thumb_def = 0x7f0200fb;
    public static final int gycamera_icon_camera                = 0x7f0200fc;
    public static final int gycamera_icon_camera_p              = 0x7f0200fd;
    /**
     * The effect and filter names run close, open, selected and close, open on 0xfe to 0x102. Only
     * effect has a selected form.
     */
    public static final int gycamera_icon_effect_close          = 0x7f0200fe;
    public static final int gycamera_icon_effect_open           = 0x7f0200ff;
    public static final int gycamera_icon_effect_selected       = 0x7f020100;
    public static final int gycamera_icon_filter_close          = 0x7f020101;
    public static final int gycamera_icon_filter_open           = 0x7f020102;
    public static final int gycamera_icon_home                  = 0x7f020103;
    public static final int gycamera_icon_home_p                = 0x7f020104;
    public static final int gycamera_icon_mark_selected         = 0x7f020105;
    public static final int gycamera_icon_nomal                 = 0x7f020106;
    public static final int gycamera_icon_nomal_p               = 0x7f020107;
    /**
     * Each flash setting has a base and a _p form, and the three pairs fill 0x108 to 0x10d. For
     * each pair, _p is the base plus one.
     */
    public static final int gycamera_icon_setting_flash_auto    = 0x7f020108;
    public static final int gycamera_icon_setting_flash_auto_p  = 0x7f020109;
    public static final int gycamera_icon_setting_flash_off     = 0x7f02010a;
    public static final int gycamera_icon_setting_flash_off_p   = 0x7f02010b;
    public static final int gycamera_icon_setting_flash_on      = 0x7f02010c;
    public static final int gycamera_icon_setting_flash_on_p    = 0x7f02010d;
    public static final int gycamera_icon_setting_photo_quality_hd = 0x7f02010e;
    public static final int gycamera_icon_setting_photo_quality_hd_p = 0x7f02010f;
    /**
     * Among the photo quality names only hd has a _p partner (0x10e, 0x10f); normal and sd take
     * 0x110 and 0x111 alone.
     */
    public static final int gycamera_icon_setting_photo_quality_normal = 0x7f020110;
    public static final int gycamera_icon_setting_photo_quality_sd = 0x7f020111;
    public static final int gycamera_icon_setting_sound         = 0x7f020112;
    public static final int gycamera_icon_setting_sound_p       = 0x7f020113;
    public static final int gycamera_icon_share                 = 0x7f020114;
    public static final int gycamera_icon_share_p               = 0x7f020115;
    public static final int gycamera_icon_smile                 = 0x7f020116;
    public static final int gycamera_icon_smile_p               = 0x7f020117;
    public static final int gycamera_icon_test                  = 0x7f020118;
    public static final int gycamera_icon_test_p                = 0x7f020119;
    public static final int gycamera_icon_v                     = 0x7f02011a;
    public static final int gycamera_icon_v_p                   = 0x7f02011b;
    public static final int gycamera_icon_voice                 = 0x7f02011c;
    public static final int gycamera_icon_voice_p               = 0x7f02011d;
    /**
     * This name is spelled iocn and sorts after every gycamera_icon name because "io" is above
     * "ic", so it sits at 0x11e, past the whole icon run.
     */
    public static final int gycamera_iocn_one_px                = 0x7f02011e;
    public static final int gycamera_magic_frame                = 0x7f02011f;
    public static final int gycamera_open_camera_fail_dialog_bg = 0x7f020120;
    public static final int gycamera_open_camera_fail_dialog_btn = 0x7f020121;
    public static final int gycamera_open_camera_fail_dialog_btn_pressed = 0x7f020122;
    public static final int gycamera_page_box                   = 0x7f020123;
    public static final int gycamera_ratingbar_drawable         = 0x7f020124;
    public static final int gycamera_seekbar_brightness_define_color_style = 0x7f020125;
    public static final int gycamera_seekbar_define_color_style = 0x7f020126;
    public static final int gycamera_seekbar_thumb_def          = 0x7f020127;
    public static final int gycamera_setting_btn                = 0x7f020128;
    /**
     * Single-digit suffixes 1 to 9 keep numeric and name order equal, so gycamera_time_n is
     * 0x7f020128 + n. n = 1 gives 0x129 and n = 9 gives 0x131.
     */
    public static final int gycamera_time_1                     = 0x7f020129;
    public static final int gycamera_time_2                     = 0x7f02012a;
    public static final int gycamera_time_3                     = 0x7f02012b;
    public static final int gycamera_time_4                     = 0x7f02012c;
    public static final int gycamera_time_5                     = 0x7f02012d;
    public static final int gycamera_time_6                     = 0x7f02012e;
    public static final int gycamera_time_7                     = 0x7f02012f;
    public static final int gycamera_time_8                     = 0x7f020130;
    public static final int gycamera_time_9                     = 0x7f020131;
    public static final int gycamera_top_bg                     = 0x7f020132;
    /**
     * Opens the watermark names at 0x133; god sorts before man and women ('g' below 'm' and 'w').
     */
    public static final int gycamera_watermark_face_god         = 0x7f020133;
    /**
     * These suffixes are unpadded decimal numbers, so the order follows characters, not size: _100
     * (0x135) falls between _10 (0x134) and _15 (0x136). Adding a fixed step to _10's value would
     * skip or misplace entries, so each of these has to be looked up by name.
     */
    public static final int gycamera_watermark_face_man_10      = 0x7f020134;
    public static final int gycamera_watermark_face_man_100     = 0x7f020135;
    public static final int gycamera_watermark_face_man_15      = 0x7f020136;
    public static final int gycamera_watermark_face_man_20      = 0x7f020137;
    public static final int gycamera_watermark_face_man_25      = 0x7f020138;
    public static final int gycamera_watermark_face_man_30      = 0x7f020139;
    public static final int gycamera_watermark_face_man_35      = 0x7f02013a;
    public static final int gycamera_watermark_face_man_40      = 0x7f02013b;
    public static final int gycamera_watermark_face_man_45      = 0x7f02013c;
    public static final int gycamera_watermark_face_man_50      = 0x7f02013d;
    public static final int gycamera_watermark_face_man_55      = 0x7f02013e;
    public static final int gycamera_watermark_face_man_60      = 0x7f02013f;
    public static final int gycamera_watermark_face_man_65      = 0x7f020140;
    public static final int gycamera_watermark_face_man_70      = 0x7f020141;
    public static final int gycamera_watermark_face_man_75      = 0x7f020142;
    public static final int gycamera_watermark_face_man_80      = 0x7f020143;
    public static final int gycamera_watermark_face_man_85      = 0x7f020144;
    public static final int gycamera_watermark_face_man_90      = 0x7f020145;
    public static final int gycamera_watermark_face_man_95      = 0x7f020146;
    /**
     * The women block repeats the man block's 19-entry layout exactly, so every women_X value is
     * its man_X counterpart plus 0x13 (19). For X = 50, 0x13d + 0x13 = 0x150.
     */
    public static final int gycamera_watermark_face_women_10    = 0x7f020147;
    public static final int gycamera_watermark_face_women_100   = 0x7f020148;
    public static final int gycamera_watermark_face_women_15    = 0x7f020149;
    public static final int gycamera_watermark_face_women_20    = 0x7f02014a;
    public static final int gycamera_watermark_face_women_25    = 0x7f02014b;
    public static final int gycamera_watermark_face_women_30    = 0x7f02014c;
    public static final int gycamera_watermark_face_women_35    = 0x7f02014d;
    public static final int gycamera_watermark_face_women_40    = 0x7f02014e;
    public static final int gycamera_watermark_face_women_45    = 0x7f02014f;
    public static final int gycamera_watermark_face_women_50    = 0x7f020150;
    public static final int gycamera_watermark_face_women_55    = 0x7f020151;
    public static final int gycamera_watermark_face_women_60    = 0x7f020152;
    public static final int gycamera_watermark_face_women_65    = 0x7f020153;
    public static final int gycamera_watermark_face_women_70    = 0x7f020154;
    public static final int gycamera_watermark_face_women_75    = 0x7f020155;
    public static final int gycamera_watermark_face_women_80    = 0x7f020156;
    public static final int gycamera_watermark_face_women_85    = 0x7f020157;
    public static final int gycamera_watermark_face_women_90    = 0x7f020158;
    public static final int gycamera_watermark_face_women_95    = 0x7f020159;
    /**
     * The same character ordering applies to 1 to 20: _1 (0x15a) is followed by _10 to _19, then
     * _2 (0x165), _20 (0x166) and _3 to _9. For n from 3 to 9 the value is 0x7f020164 + n, so _5
     * is 0x169. For n from 10 to 19 it is 0x7f020151 + n, so _10 is 0x15b.
     */
    public static final int gycamera_watermark_love_1           = 0x7f02015a;
    public static final int gycamera_watermark_love_10          = 0x7f02015b;
    public static final int gycamera_watermark_love_11          = 0x7f02015c;
    public static final int gycamera_watermark_love_12          = 0x7f02015d;
    public static final int gycamera_watermark_love_13          = 0x7f02015e;
    public static final int gycamera_watermark_love_14          = 0x7f02015f;
    public static final int gycamera_watermark_love_15          = 0x7f020160;
    public static final int gycamera_watermark_love_16          = 0x7f020161;
    public static final int gycamera_watermark_love_17          = 0x7f020162;
    public static final int gycamera_watermark_love_18          = 0x7f020163;
    public static final int gycamera_watermark_love_19          = 0x7f020164;
    public static final int gycamera_watermark_love_2           = 0x7f020165;
    public static final int gycamera_watermark_love_20          = 0x7f020166;
    public static final int gycamera_watermark_love_3           = 0x7f020167;
    public static final int gycamera_watermark_love_4           = 0x7f020168;
    public static final int gycamera_watermark_love_5           = 0x7f020169;
    public static final int gycamera_watermark_love_6           = 0x7f02016a;
    public static final int gycamera_watermark_love_7           = 0x7f02016b;
    public static final int gycamera_watermark_love_8           = 0x7f02016c;
    public static final int gycamera_watermark_love_9           = 0x7f02016d;
    /**
     * star and star_empty are followed by six type-prefixed names on 0x170 to 0x175, which end the
     * gycamera range. typeface precedes typefortune and typelove precedes typeluck by their first
     * differing letters.
     */
    public static final int gycamera_watermark_star             = 0x7f02016e;
    public static final int gycamera_watermark_star_empty       = 0x7f02016f;
    public static final int gycamera_watermark_typeface_past_test = 0x7f020170;
    public static final int gycamera_watermark_typefortune_past_result = 0x7f020171;
    public static final int gycamera_watermark_typefortune_past_test = 0x7f020172;
    public static final int gycamera_watermark_typelove_past_test = 0x7f020173;
    public static final int gycamera_watermark_typeluck_past_result = 0x7f020174;
    public static final int gycamera_watermark_typeluck_past_test = 0x7f020175;
    /**
     * gyl_ sorts after every gycamera_ name ('l' above 'c') and occupies 14 consecutive values,
     * 0x176 to 0x183. This is the last run before the first unassigned range.
     */
    public static final int gyl_bg_effect_tip                   = 0x7f020176;
    public static final int gyl_effect_loading                  = 0x7f020177;
    public static final int gyl_ic_imageloader_image_default    = 0x7f020178;
    /**
     * gyl_loading_0n equals 0x7f020178 + n for n from 1 to 8. The beautysnap entries follow at
     * 0x181 to 0x183 because 'b' sorts above '0'.
     */
    public static final int gyl_loading_01                      = 0x7f020179;
    public static final int gyl_loading_02                      = 0x7f02017a;
    public static final int gyl_loading_03                      = 0x7f02017b;
    public static final int gyl_loading_04                      = 0x7f02017c;
    public static final int gyl_loading_05                      = 0x7f02017d;
    public static final int gyl_loading_06                      = 0x7f02017e;
    public static final int gyl_loading_07                      = 0x7f02017f;
    public static final int gyl_loading_08                      = 0x7f020180;
    public static final int gyl_loading_beautysnap_01           = 0x7f020181;
    public static final int gyl_loading_beautysnap_02           = 0x7f020182;
    public static final int gyl_loading_beautysnap_03           = 0x7f020183;
    /**
     * Values stop being consecutive here: the 39 numbers 0x7f020184 to 0x7f0201aa have no field in
     * this class. Among the next lines, 0x1ac and 0x1af to 0x1b2 are also unassigned, so a reverse
     * lookup of any of these numbers against this class finds no name.
     */
    public static final int gylover_bg_choice                   = 0x7f0201ab;
    public static final int gylover_bg_material                 = 0x7f0201ad;
    public static final int gylover_bg_publish_photo_dialog     = 0x7f0201ae;
    public static final int gylover_bg_title                    = 0x7f0201b3;
    public static final int gylover_cancel_btn_selector         = 0x7f0201b4;
    /**
     * Another 97 unassigned values, 0x7f0201b5 to 0x7f020215, come before this line. The back and
     * cancel pairs then follow the base-plus-one rule: 0x216 and 0x217, 0x218 and 0x219.
     */
    public static final int gylover_icon_back                   = 0x7f020216;
    public static final int gylover_icon_back_p                 = 0x7f020217;
    public static final int gylover_icon_cancel                 = 0x7f020218;
    public static final int gylover_icon_cancel_p               = 0x7f020219;
    /**
     * 66 values, 0x7f02021a to 0x7f02025b, are skipped before this line. From here to
     * ib_vertical_seekbar_selector the values are consecutive again: 180 lines covering 0x25c to
     * 0x30f.
     */
    public static final int gylover_share_cancel_btn            = 0x7f02025c;
    public static final int gylover_share_cancel_btn_p          = 0x7f02025d;
    public static final int gylover_share_cancel_selector       = 0x7f02025e;
    /**
     * The share names come in triples of _default, _pressed and _selector on consecutive values.
     * In each triple, pressed is default + 1 and selector is default + 2, for example 0x25f, 0x260
     * and 0x261.
     */
    public static final int gylover_share_qq_default            = 0x7f02025f;
    public static final int gylover_share_qq_pressed            = 0x7f020260;
    public static final int gylover_share_qq_selector           = 0x7f020261;
    public static final int gylover_share_sina_weibo_default    = 0x7f020262;
    public static final int gylover_share_sina_weibo_pressed    = 0x7f020263;
    public static final int gylover_share_sina_weibo_selector   = 0x7f020264;
    public static final int gylover_share_weixin_default        = 0x7f020265;
    public static final int gylover_share_weixin_pressed        = 0x7f020266;
    public static final int gylover_share_weixin_selector       = 0x7f020267;
    public static final int gylover_watermark_bg_border_stroke  = 0x7f020268;
    public static final int gylover_watermark_bg_page_number    = 0x7f020269;
    /**
     * The type1 names without small sort before or after the small_ set according to their first
     * letter. alwaysshallowedge to microlove (a to m) come first at 0x26a to 0x26d. The six small_
     * names fill 0x26e to 0x273, and thoseyears and wouldtogetoneheart ('t' and 'w' above 's')
     * close at 0x274 and 0x275. A name and its small_ twin are therefore not a fixed distance
     * apart: 4 for alwaysshallowedge, 2 for thoseyears.
     */
    public static final int gylover_watermark_type1_alwaysshallowedge = 0x7f02026a;
    public static final int gylover_watermark_type1_loveatfirstsight = 0x7f02026b;
    public static final int gylover_watermark_type1_loveulove   = 0x7f02026c;
    public static final int gylover_watermark_type1_microlove   = 0x7f02026d;
    public static final int gylover_watermark_type1_small_alwaysshallowedge = 0x7f02026e;
    public static final int gylover_watermark_type1_small_loveatfirstsight = 0x7f02026f;
    public static final int gylover_watermark_type1_small_loveulove = 0x7f020270;
    public static final int gylover_watermark_type1_small_microlove = 0x7f020271;
    public static final int gylover_watermark_type1_small_thoseyears = 0x7f020272;
    public static final int gylover_watermark_type1_small_wouldtogetoneheart = 0x7f020273;
    public static final int gylover_watermark_type1_thoseyears  = 0x7f020274;
    public static final int gylover_watermark_type1_wouldtogetoneheart = 0x7f020275;
    public static final int gylover_watermark_type2_diamond     = 0x7f020276;
    public static final int gylover_watermark_type2_embarrassed = 0x7f020277;
    public static final int gylover_watermark_type2_good        = 0x7f020278;
    public static final int gylover_watermark_type2_heart       = 0x7f020279;
    /**
     * In type2, i and u have no small_ form. i sits at 0x27a between heart and kiss, and u sorts
     * after the six small_ names (0x27d to 0x282) at 0x283 because 'u' is above 's'.
     */
    public static final int gylover_watermark_type2_i           = 0x7f02027a;
    public static final int gylover_watermark_type2_kiss        = 0x7f02027b;
    public static final int gylover_watermark_type2_rose        = 0x7f02027c;
    public static final int gylover_watermark_type2_small_diamond = 0x7f02027d;
    public static final int gylover_watermark_type2_small_embarrassed = 0x7f02027e;
    public static final int gylover_watermark_type2_small_good  = 0x7f02027f;
    public static final int gylover_watermark_type2_small_heart = 0x7f020280;
    public static final int gylover_watermark_type2_small_kiss  = 0x7f020281;
    public static final int gylover_watermark_type2_small_rose  = 0x7f020282;
    public static final int gylover_watermark_type2_u           = 0x7f020283;
    /**
     * type3 has the same split: heart, moon and the two quotes names, then the three small_ names,
     * then umbrella last at 0x28b. quotes_end precedes quotes_start because 'e' is below 's'.
     */
    public static final int gylover_watermark_type3_heart       = 0x7f020284;
    public static final int gylover_watermark_type3_moon        = 0x7f020285;
    public static final int gylover_watermark_type3_quotes_end  = 0x7f020286;
    public static final int gylover_watermark_type3_quotes_start = 0x7f020287;
    public static final int gylover_watermark_type3_small_heart = 0x7f020288;
    public static final int gylover_watermark_type3_small_moon  = 0x7f020289;
    public static final int gylover_watermark_type3_small_umbrella = 0x7f02028a;
    public static final int gylover_watermark_type3_umbrella    = 0x7f02028b;
    /**
     * Each of the three numbered series has twelve entries: digits 0 to 9, then _result and _test
     * ('r' before 't'). So happy_n is 0x7f02028c + n, fate_n is 0x7f020298 + n and
     * husbandandwife_n is 0x7f0202a4 + n, with each series starting 0xc after the previous one.
     * For example, happy_7 is 0x293.
     */
    public static final int gylover_watermark_type4_happy_0     = 0x7f02028c;
    public static final int gylover_watermark_type4_happy_1     = 0x7f02028d;
    public static final int gylover_watermark_type4_happy_2     = 0x7f02028e;
    public static final int gylover_watermark_type4_happy_3     = 0x7f02028f;
    public static final int gylover_watermark_type4_happy_4     = 0x7f020290;
    public static final int gylover_watermark_type4_happy_5     = 0x7f020291;
    public static final int gylover_watermark_type4_happy_6     = 0x7f020292;
    public static final int gylover_watermark_type4_happy_7     = 0x7f020293;
    public static final int gylover_watermark_type4_happy_8     = 0x7f020294;
    public static final int gylover_watermark_type4_happy_9     = 0x7f020295;
    public static final int gylover_watermark_type4_happy_result = 0x7f020296;
    public static final int gylover_watermark_type4_happy_test  = 0x7f020297;
    public static final int gylover_watermark_type5_fate_0      = 0x7f020298;
    public static final int gylover_watermark_type5_fate_1      = 0x7f020299;
    public static final int gylover_watermark_type5_fate_2      = 0x7f02029a;
    public static final int gylover_watermark_type5_fate_3      = 0x7f02029b;
    public static final int gylover_watermark_type5_fate_4      = 0x7f02029c;
    public static final int gylover_watermark_type5_fate_5      = 0x7f02029d;
    public static final int gylover_watermark_type5_fate_6      = 0x7f02029e;
    public static final int gylover_watermark_type5_fate_7      = 0x7f02029f;
    public static final int gylover_watermark_type5_fate_8      = 0x7f0202a0;
    public static final int gylover_watermark_type5_fate_9      = 0x7f0202a1;
    /**
     * fate_result is the series start plus 10 (0x298 + 0xa = 0x2a2), and fate_test is the start
     * plus 11. The other two series use the same offsets.
     */
    public static final int gylover_watermark_type5_fate_result = 0x7f0202a2;
    public static final int gylover_watermark_type5_fate_test   = 0x7f0202a3;
    public static final int gylover_watermark_type6_husbandandwife_0 = 0x7f0202a4;
    public static final int gylover_watermark_type6_husbandandwife_1 = 0x7f0202a5;
    public static final int gylover_watermark_type6_husbandandwife_2 = 0x7f0202a6;
    public static final int gylover_watermark_type6_husbandandwife_3 = 0x7f0202a7;
    public static final int gylover_watermark_type6_husbandandwife_4 = 0x7f0202a8;
    public static final int gylover_watermark_type6_husbandandwife_5 = 0x7f0202a9;
    public static final int gylover_watermark_type6_husbandandwife_6 = 0x7f0202aa;
    public static final int gylover_watermark_type6_husbandandwife_7 = 0x7f0202ab;
    public static final int gylover_watermark_type6_husbandandwife_8 = 0x7f0202ac;
    public static final int gylover_watermark_type6_husbandandwife_9 = 0x7f0202ad;
    public static final int gylover_watermark_type6_husbandandwife_result = 0x7f0202ae;
    public static final int gylover_watermark_type6_husbandandwife_test = 0x7f0202af;
    /**
     * type7 holds 13 names, 0x2b0 to 0x2bc, ordered only by spelling. type7_past_test lands
     * between niulang and tuhao because 'p' falls between 'n' and 't', unlike the numbered series
     * above, where _test comes last.
     */
    public static final int gylover_watermark_type7_dujiaoshou  = 0x7f0202b0;
    public static final int gylover_watermark_type7_erkang      = 0x7f0202b1;
    public static final int gylover_watermark_type7_guaishushu  = 0x7f0202b2;
    public static final int gylover_watermark_type7_heyi        = 0x7f0202b3;
    public static final int gylover_watermark_type7_jack        = 0x7f0202b4;
    public static final int gylover_watermark_type7_liangzhu    = 0x7f0202b5;
    public static final int gylover_watermark_type7_nanshen     = 0x7f0202b6;
    public static final int gylover_watermark_type7_niulang     = 0x7f0202b7;
    public static final int gylover_watermark_type7_past_test   = 0x7f0202b8;
    public static final int gylover_watermark_type7_tuhao       = 0x7f0202b9;
    public static final int gylover_watermark_type7_xiaolongnu  = 0x7f0202ba;
    public static final int gylover_watermark_type7_xuxian      = 0x7f0202bb;
    public static final int gylover_watermark_type7_zhizunbao   = 0x7f0202bc;
    /**
     * gymagic has five consecutive values, 0x2bd to 0x2c1, between the gylover names and the ib
     * names.
     */
    public static final int gymagic_bg_bottom                   = 0x7f0202bd;
    public static final int gymagic_btn_mouth                   = 0x7f0202be;
    public static final int gymagic_eye_point_image             = 0x7f0202bf;
    public static final int gymagic_manual_enlarge_background   = 0x7f0202c0;
    public static final int gymagic_manually_locate_tips        = 0x7f0202c1;
    /**
     * ib_ sorts after every gy name ('i' above 'g') and spans 78 consecutive values, 0x2c2 to
     * 0x30f.
     */
    public static final int ib_back_selector                    = 0x7f0202c2;
    public static final int ib_bg_bottom                        = 0x7f0202c3;
    public static final int ib_bg_float                         = 0x7f0202c4;
    public static final int ib_bg_search                        = 0x7f0202c5;
    public static final int ib_bg_sticker                       = 0x7f0202c6;
    public static final int ib_bg_title                         = 0x7f0202c7;
    public static final int ib_bg_top_normal                    = 0x7f0202c8;
    /**
     * ib_btn_background_selector precedes ib_btn_bg because 'a' is below 'g'. ib_btn_bg and its _p
     * and _selector forms then take 0x2ca, 0x2cb and 0x2cc.
     */
    public static final int ib_btn_background_selector          = 0x7f0202c9;
    public static final int ib_btn_bg                           = 0x7f0202ca;
    public static final int ib_btn_bg_p                         = 0x7f0202cb;
    public static final int ib_btn_bg_selector                  = 0x7f0202cc;
    public static final int ib_btn_compare                      = 0x7f0202cd;
    public static final int ib_btn_compare_p                    = 0x7f0202ce;
    public static final int ib_btn_controlbar                   = 0x7f0202cf;
    public static final int ib_btn_top_back                     = 0x7f0202d0;
    /**
     * This name sorts among the ib_btn_top_ names, so it sits at 0x2d1, four places after
     * ib_btn_compare at 0x2cd, despite the shared word.
     */
    public static final int ib_btn_top_btn_compare              = 0x7f0202d1;
    public static final int ib_btn_top_cancel                   = 0x7f0202d2;
    public static final int ib_btn_top_save                     = 0x7f0202d3;
    public static final int ib_confirm_selector                 = 0x7f0202d4;
    public static final int ib_custom_delete_bg                 = 0x7f0202d5;
    public static final int ib_custom_delete_bg_p               = 0x7f0202d6;
    public static final int ib_custom_delete_btn_bg_selector    = 0x7f0202d7;
    public static final int ib_dialog_bg_cancel                 = 0x7f0202d8;
    public static final int ib_dialog_bg_ok                     = 0x7f0202d9;
    public static final int ib_dialog_cancel_bg_selector        = 0x7f0202da;
    public static final int ib_dialog_confirm_bg_selector       = 0x7f0202db;
    public static final int ib_edit_btn_bg_normal               = 0x7f0202dc;
    public static final int ib_edit_btn_bg_press                = 0x7f0202dd;
    public static final int ib_edit_control                     = 0x7f0202de;
    public static final int ib_edit_del                         = 0x7f0202df;
    public static final int ib_effect_loading                   = 0x7f0202e0;
    public static final int ib_face_delete_seleted              = 0x7f0202e1;
    public static final int ib_face_dialog_bg                   = 0x7f0202e2;
    public static final int ib_face_dialog_custom_bg            = 0x7f0202e3;
    public static final int ib_face_dialog_use_bg               = 0x7f0202e4;
    public static final int ib_home_bg_topbar                   = 0x7f0202e5;
    /**
     * ib_home_btn, _bg_selector, _p and _selector take 0x2e6 to 0x2e9. Here _bg_selector sorts
     * between the base and its _p form, so ib_home_btn_p is the base plus 2, not plus 1.
     */
    public static final int ib_home_btn                         = 0x7f0202e6;
    public static final int ib_home_btn_bg_selector             = 0x7f0202e7;
    public static final int ib_home_btn_p                       = 0x7f0202e8;
    public static final int ib_home_btn_selector                = 0x7f0202e9;
    /**
     * ib_homebtn_bg comes after all the ib_home_ names because '_' (0x5F) is below 'b' (0x62).
     */
    public static final int ib_homebtn_bg                       = 0x7f0202ea;
    public static final int ib_homebtn_bg_p                     = 0x7f0202eb;
    public static final int ib_icon_angle                       = 0x7f0202ec;
    /**
     * Where a base, _p and _selector name all exist and nothing else sorts between them, they take
     * three consecutive values. Examples are back (0x2ed to 0x2ef), expression (0x2f7 to 0x2f9),
     * frame (0x2fa to 0x2fc), mark (0x2fe to 0x300) and word (0x303 to 0x305).
     */
    public static final int ib_icon_back                        = 0x7f0202ed;
    public static final int ib_icon_back_p                      = 0x7f0202ee;
    public static final int ib_icon_back_selector               = 0x7f0202ef;
    /**
     * Blur has only the _selector name, with no base or _p form, so it takes the single value
     * 0x2f0.
     */
    public static final int ib_icon_blur_selector               = 0x7f0202f0;
    public static final int ib_icon_cancel                      = 0x7f0202f1;
    public static final int ib_icon_cancel_p                    = 0x7f0202f2;
    public static final int ib_icon_controlbar                  = 0x7f0202f3;
    public static final int ib_icon_controlbar_p                = 0x7f0202f4;
    public static final int ib_icon_effects                     = 0x7f0202f5;
    public static final int ib_icon_effects_p                   = 0x7f0202f6;
    public static final int ib_icon_expression                  = 0x7f0202f7;
    public static final int ib_icon_expression_p                = 0x7f0202f8;
    public static final int ib_icon_expression_selector         = 0x7f0202f9;
    public static final int ib_icon_frame                       = 0x7f0202fa;
    public static final int ib_icon_frame_p                     = 0x7f0202fb;
    public static final int ib_icon_frame_selector              = 0x7f0202fc;
    /**
     * gcoding has no _p or _selector partner and takes the single value 0x2fd, between frame and
     * mark.
     */
    public static final int ib_icon_gcoding                     = 0x7f0202fd;
    public static final int ib_icon_mark                        = 0x7f0202fe;
    public static final int ib_icon_mark_p                      = 0x7f0202ff;
    public static final int ib_icon_mark_selector               = 0x7f020300;
    public static final int ib_icon_save                        = 0x7f020301;
    public static final int ib_icon_save_p                      = 0x7f020302;
    public static final int ib_icon_word                        = 0x7f020303;
    public static final int ib_icon_word_p                      = 0x7f020304;
    public static final int ib_icon_word_selector               = 0x7f020305;
    /**
     * The seekbar stem has four names on 0x306 to 0x309: base, _p, _thum and _tv_bg, ordered by
     * the letter after the underscore.
     */
    public static final int ib_seekbar                          = 0x7f020306;
    public static final int ib_seekbar_p                        = 0x7f020307;
    public static final int ib_seekbar_thum                     = 0x7f020308;
    public static final int ib_seekbar_tv_bg                    = 0x7f020309;
    /**
     * series_s precedes series_selector because it is a prefix of it, so the two series item names
     * (0x30a, 0x30b) are followed by 0x30c and 0x30d.
     */
    public static final int ib_series_item_selected             = 0x7f02030a;
    public static final int ib_series_item_selector             = 0x7f02030b;
    public static final int ib_series_s                         = 0x7f02030c;
    public static final int ib_series_selector                  = 0x7f02030d;
    public static final int ib_top_back                         = 0x7f02030e;
    /**
     * Last value of the consecutive run. The 154 values 0x7f020310 to 0x7f0203a9 have no field
     * before the final one.
     */
    public static final int ib_vertical_seekbar_selector        = 0x7f02030f;
    /**
     * Highest value in the class, 0x7f0203aa. share_ sorts after ib_ ('s' above 'i'), which keeps
     * name order and value order aligned to the end. A new field keeps that alignment only if its
     * value lies between those of its alphabetical neighbours and repeats none of the numbers
     * here.
     */
    public static final int share_topbar_bg                     = 0x7f0203aa;
}
