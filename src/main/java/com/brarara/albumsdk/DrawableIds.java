/*
 * Gives a fixed int value to each of a long list of names, grouped by name prefix, with no methods
 * and no state that can change. Each field is static final with an int literal, so Java treats it
 * as a compile-time constant: the value is copied into every class that reads it, and it can be
 * used as a switch case label. Editing a value here therefore only reaches callers once they are
 * recompiled. The class is final but declares no constructor, so the implicit public no-argument
 * constructor still allows an empty instance. Within many groups the values rise in the string
 * order of the names rather than in listing order, which matters to any code that computes one
 * name's value from another's.
 */
package com.brarara.albumsdk;

/** Drawable resource id container. */
public final class DrawableIds {

    /**
     * These two values, 2130837508 and 2130837509, are adjacent and are the lowest in the class,
     * so any code that treats a range of these ids as starting at a later field will not include
     * them.
     */
    public static final int grid_selected = 2130837508;
    public static final int gy_ad_del = 2130837509;

    /**
     * The plain shutter name is 2130837534, the focus name is one above it and the normal name two
     * above it. The gycamera shutter trio further down uses a different set of values (2130837702
     * to 2130837704), so swapping the prefix selects a different value even though the suffixes
     * match.
     */
    public static final int gyalbum_drawable_shutter = 2130837534;
    public static final int gyalbum_drawable_shutter_focus = 2130837535;
    public static final int gyalbum_drawable_shutter_normal = 2130837536;
    public static final int gyalbum_camera_crop_holo = 2130837533;

    // Action bar
    public static final int gyalbum_btn_make_offline_disabled_on_holo_dark = 2130837524;
    /**
     * The three make_offline values are consecutive (2130837524 to 2130837526), but the two names
     * after them jump to 2130837569 and 2130837551. Treat this group as separate lookups, not as a
     * range.
     */
    public static final int gyalbum_btn_make_offline_normal_off_holo_dark = 2130837525;
    public static final int gyalbum_btn_make_offline_normal_on_holo_dark = 2130837526;
    public static final int gyalbum_panel_undo_holo = 2130837569;
    public static final int gyalbum_ic_menu_revert_holo_dark = 2130837551;

    /**
     * This overlay value (2130837548) and the divider value (2130837510) are far apart although
     * they are listed together, so grouping here follows meaning, not numeric order.
     */
    public static final int gyalbum_ic_cameraalbum_overlay = 2130837548;
    public static final int gyalbum_album_move_alert_divider = 2130837510;

    // Gifs
    public static final int gyalbum_loading_01 = 2130837564;
	/**
	 * Each frame run is consecutive. gyalbum_loading_01 to _03 are 2130837564 to 2130837566, so
	 * frame n is the _01 value plus n minus 1. Writing the values out rather than deriving them
	 * keeps a caller correct if one frame's value changes.
	 */
	public static final int gyalbum_loading_02 = 2130837565;
	public static final int gyalbum_loading_03 = 2130837566;
    public static final int gyl_loading_beautysnap_01 = 2130837889;
    public static final int gyl_loading_beautysnap_02 = 2130837890;
    public static final int gyl_loading_beautysnap_03 = 2130837891;
	/**
	 * gyl_loading_01 to _08 run from 2130837881 to 2130837888, so frame n is 2130837881 plus n
	 * minus 1 (for frame 5, 2130837881 + 4 = 2130837885). The beautysnap frames start at
	 * 2130837889, right after _08, so a loop that runs one frame past _08 gets beautysnap_01 and
	 * produces no error.
	 */
	public static final int gyl_loading_01 = 2130837881;
	public static final int gyl_loading_02 = 2130837882;
	public static final int gyl_loading_03 = 2130837883;
	public static final int gyl_loading_04 = 2130837884;
	public static final int gyl_loading_05 = 2130837885;
	public static final int gyl_loading_06 = 2130837886;
	public static final int gyl_loading_07 = 2130837887;
	public static final int gyl_loading_08 = 2130837888;
	/**
	 * This single value (2130837511) is kept apart from the numbered frame runs above and is not
	 * adjacent to any of them.
	 */
	public static final int gyalbum_anim_loading = 2130837511;
	
	
    // Framework effect.
    public static final int gyalbum_bg_effect_tip = 2130837515;
    /**
     * Three tip names end in bg_effect_tip: the gyalbum one (2130837515), this gyl one
     * (2130837878) and a gycamera one further down (2130837623). They are distinct values, so the
     * prefix decides which one a caller gets.
     */
    public static final int gyl_bg_effect_tip = 2130837878;
    public static final int gyl_effect_loading = 2130837879;
    /**
     * 2130837880 is one below gyl_loading_01, so a frame loop that starts one step too early lands
     * on this value instead of failing.
     */
    public static final int gyl_ic_imageloader_image_default = 2130837880;

    // Framework camera.
    public static final int gycamera_bg_setting_line = 2130837635;
    /**
     * The camera background values lie between 2130837618 and 2130837636, but in string order, not
     * in listing order. For example, bg_page (2130837628) falls between bg_mark_selected
     * (2130837626) and bg_photopage_bottom (2130837629).
     */
    public static final int gycamera_bg = 2130837618;
    public static final int gycamera_bg_page = 2130837628;
    public static final int gycamera_bg_delay_number = 2130837621;
    public static final int gycamera_bg_edge = 2130837622;
    public static final int gycamera_bg_mark_selected = 2130837626;
    public static final int gycamera_bg_photopage_bottom = 2130837629;
    public static final int gycamera_bg_photopage_bottom_p = 2130837630;
    public static final int gycamera_bg_toast = 2130837636;
    
    /**
     * In each pair here, the name with the _p suffix is exactly one above its base name. For
     * example, icon_nomal is 2130837766 and icon_nomal_p is 2130837767, and flash_on is 2130837772
     * with flash_on_p at 2130837773. The suffix spellings nomal and v are kept as they are.
     */
    public static final int gycamera_icon_nomal = 2130837766;
    public static final int gycamera_icon_nomal_p  = 2130837767;
    public static final int gycamera_icon_v = 2130837786;
    public static final int gycamera_icon_v_p = 2130837787;
    public static final int gycamera_icon_smile= 2130837782;
    public static final int gycamera_icon_smile_p = 2130837783;
    public static final int gycamera_icon_voice= 2130837788;
    public static final int gycamera_icon_voice_p = 2130837789;
    public static final int gycamera_icon_home= 2130837763;
    public static final int gycamera_icon_home_p = 2130837764;
    public static final int gycamera_icon_camera= 2130837756;
    public static final int gycamera_icon_camera_p = 2130837757;
    public static final int gycamera_icon_share= 2130837780;
    public static final int gycamera_icon_share_p = 2130837781;
    public static final int gycamera_icon_test= 2130837784;
    public static final int gycamera_icon_test_p = 2130837785;
    public static final int gycamera_icon_mark_selected = 2130837765;
    public static final int gycamera_icon_setting_flash_auto = 2130837768;
    public static final int gycamera_icon_setting_flash_auto_p = 2130837769;
    public static final int gycamera_icon_setting_flash_off = 2130837770;
    public static final int gycamera_icon_setting_flash_off_p = 2130837771; 
    public static final int gycamera_icon_setting_flash_on = 2130837772;
    public static final int gycamera_icon_setting_flash_on_p = 2130837773; 
    /**
     * Of the three photo quality names, only hd has a _p partner (2130837775). The sd and normal
     * values sit just after it at 2130837777 and 2130837776, so adding one to normal gives sd, not
     * a _p value.
     */
    public static final int gycamera_icon_setting_photo_quality_sd = 2130837777;
    public static final int gycamera_icon_setting_photo_quality_normal = 2130837776;
    public static final int gycamera_icon_setting_photo_quality_hd = 2130837774;
    public static final int gycamera_icon_setting_photo_quality_hd_p = 2130837775;
    public static final int gycamera_icon_setting_sound= 2130837778;
    public static final int gycamera_icon_setting_sound_p= 2130837779;
    /**
     * These five values are consecutive from 2130837758 to 2130837762 in string order
     * (effect_close, effect_open, effect_selected, filter_close, filter_open), just below
     * icon_home at 2130837763.
     */
    public static final int gycamera_icon_effect_close = 2130837758;
    public static final int gycamera_icon_effect_open = 2130837759;
    public static final int gycamera_icon_effect_selected = 2130837760;
    public static final int gycamera_icon_filter_close = 2130837761;
    public static final int gycamera_icon_filter_open = 2130837762;

    /**
     * The four btn_mode values are consecutive (2130837645 to 2130837648), in the same nomal,
     * smile, v, voice order that the icon and detect groups use. The icon values, however, are not
     * consecutive, so no fixed offset maps a mode button to its icon.
     */
    public static final int gycamera_btn_close = 2130837639;
    public static final int gycamera_btn_home = 2130837644;
    public static final int gycamera_btn_mode_nomal = 2130837645;
    public static final int gycamera_btn_mode_smile = 2130837646;
    public static final int gycamera_btn_mode_v = 2130837647;
    public static final int gycamera_btn_mode_voice = 2130837648;
    public static final int gycamera_btn_open_camera_fail = 2130837649;
    /**
     * The setting buttons run from 2130837651 to 2130837656, and further down setting_selector
     * (2130837657) and setting_sound (2130837658) continue the same run.
     */
    public static final int gycamera_btn_setting_delay_time = 2130837651;
    public static final int gycamera_btn_setting_delay_time_5s = 2130837652;
    public static final int gycamera_btn_setting_flash_auto = 2130837653;
    public static final int gycamera_btn_setting_flash_off = 2130837654;
    public static final int gycamera_btn_setting_flash_on = 2130837655;
    public static final int gycamera_btn_setting_photo_quality_hd = 2130837656;
    
    /**
     * These three values are consecutive (2130837661 to 2130837663) and end just below
     * gycamera_cancel_p (2130837664), which is declared much further down.
     */
    public static final int gycamera_camera_ic_mode_dot_default = 2130837661;
    public static final int gycamera_camera_ic_mode_high = 2130837662;
    public static final int gycamera_camera_mode_bottom_bg = 2130837663;
    public static final int gycamera_ratingbar_drawable = 2130837796;
    
    /**
     * Each cancel and confirm name is one below its _p partner (2130837667/668 and
     * 2130837669/670). The matching seletor values, 2130837671 and 2130837672, are declared
     * further down.
     */
    public static final int gycamera_custom_dialog_bg = 2130837665;
    public static final int gycamera_custom_dialog_btn_cancel = 2130837667;
    public static final int gycamera_custom_dialog_btn_cancel_p = 2130837668;
    public static final int gycamera_custom_dialog_btn_confirm = 2130837669;
    public static final int gycamera_custom_dialog_btn_confirm_p = 2130837670;
    public static final int gycamera_custom_dialog_bg_title= 2130837666;
    /**
     * These three are consecutive (2130837792 to 2130837794), while the btn_open_camera_fail value
     * above is 2130837649, so the dialog and the button do not share a range.
     */
    public static final int gycamera_open_camera_fail_dialog_bg= 2130837792;
    public static final int gycamera_open_camera_fail_dialog_btn = 2130837793;
    public static final int gycamera_open_camera_fail_dialog_btn_pressed = 2130837794;
    
    /**
     * time_1 to time_9 are consecutive, so time_n is 2130837801 plus n minus 1 (for time_5,
     * 2130837801 + 4 = 2130837805). There is no time_0. Stepping one below time_1 gives
     * gycamera_setting_btn (2130837800), and one above time_9 gives gycamera_top_bg (2130837810),
     * so callers must bound n to 1 through 9.
     */
    public static final int gycamera_time_1 = 2130837801;
    public static final int gycamera_time_2 = 2130837802;
    public static final int gycamera_time_3 = 2130837803;
    public static final int gycamera_time_4 = 2130837804;
    public static final int gycamera_time_5 = 2130837805;
    public static final int gycamera_time_6 = 2130837806;
    public static final int gycamera_time_7 = 2130837807;
    public static final int gycamera_time_8 = 2130837808;
    public static final int gycamera_time_9 = 2130837809;
    
    /**
     * Each effect type forms a consecutive run that ends with its _preview value, and the runs
     * hold different numbers of frames. type1 has two frames and a preview (2130837710 to 712),
     * type2 has four (713 to 717), type3 two, type4 three, type5 three and type6 two (729 to 731).
     * The none preview is declared first but comes last at 2130837732.
     */
    public static final int gycamera_effect_type_none_preview = 2130837732;
    public static final int gycamera_effect_type1_heart1 = 2130837710;
    public static final int gycamera_effect_type1_heart2 = 2130837711;
    public static final int gycamera_effect_type1_heart_preview = 2130837712;
    public static final int gycamera_effect_type2_startlight1 = 2130837713;
    public static final int gycamera_effect_type2_startlight2 = 2130837714;
    public static final int gycamera_effect_type2_startlight3 = 2130837715;
    public static final int gycamera_effect_type2_startlight4 = 2130837716;
    public static final int gycamera_effect_type2_startlight_preview = 2130837717;
    public static final int gycamera_effect_type3_fivepointstart1 = 2130837718;
    public static final int gycamera_effect_type3_fivepointstart2 = 2130837719;
    public static final int gycamera_effect_type3_fivepointstart_preview = 2130837720;
    public static final int gycamera_effect_type4_cherryblossoms1 = 2130837721;
    public static final int gycamera_effect_type4_cherryblossoms2 = 2130837722;
    public static final int gycamera_effect_type4_cherryblossoms3 = 2130837723;
    public static final int gycamera_effect_type4_cherryblossoms_preview = 2130837724;
    public static final int gycamera_effect_type5_snow1 = 2130837725;
    public static final int gycamera_effect_type5_snow2 = 2130837726;
    public static final int gycamera_effect_type5_snow3 = 2130837727;
    public static final int gycamera_effect_type5_snow_preview = 2130837728;
    public static final int gycamera_effect_type6_halo1 = 2130837729;
    public static final int gycamera_effect_type6_halo2 = 2130837730;
    public static final int gycamera_effect_type6_halo_preview = 2130837731;

    /**
     * The plain and _big names interleave: ic_n is 2130837740 plus 2n, and ic_n_big is that value
     * plus one. For n = 3, that gives 2130837746 and 2130837747. Valid n runs from 0 to 4. The
     * three names after the run go in string order, so beauty_title (2130837750) is below
     * number_focus (2130837751).
     */
    public static final int gycamera_ic_0 = 2130837740;
    public static final int gycamera_ic_1 = 2130837742;
    public static final int gycamera_ic_2 = 2130837744;
    public static final int gycamera_ic_3 = 2130837746;
    public static final int gycamera_ic_4 = 2130837748;
    public static final int gycamera_ic_0_big = 2130837741;
    public static final int gycamera_ic_1_big = 2130837743;
    public static final int gycamera_ic_2_big = 2130837745;
    public static final int gycamera_ic_3_big = 2130837747;
    public static final int gycamera_ic_4_big = 2130837749;  
    public static final int gycamera_ic_number_focus = 2130837751;
    public static final int gycamera_ic_beauty_title = 2130837750;
    public static final int gycamera_ic_pick_select = 2130837752;
    
    /**
     * The four corner values are consecutive (2130837733 to 2130837736) in the string order lb,
     * lt, rb, rt, not in any clockwise order.
     */
    public static final int gycamera_face_lb_default = 2130837733;
    public static final int gycamera_face_lt_default = 2130837734;
    public static final int gycamera_face_rb_default = 2130837735;
    public static final int gycamera_face_rt_default = 2130837736;

    // menu
    public static final int gybusiness_ic_alipay = 2130837593;
    /**
     * This menu icon group is consecutive from 2130837593 to 2130837612, but ordered by the string
     * order of the name suffixes rather than by this listing. Neighbours in the listing can
     * therefore be far apart numerically. The last two names drop the ic_ part and continue at
     * 2130837615 and 2130837616.
     */
    public static final int gybusiness_ic_map = 2130837600;
    public static final int gybusiness_ic_chacha = 2130837596;
    public static final int gybusiness_ic_baidu = 2130837595;
    public static final int gybusiness_ic_ml = 2130837601; 
    public static final int gybusiness_ic_sohu = 2130837606; 
    public static final int gybusiness_ic_app = 2130837594;
    public static final int gybusiness_ic_ie = 2130837597;
    public static final int gybusiness_ic_qq = 2130837604;
    public static final int gybusiness_ic_uc = 2130837608;
    public static final int gybusiness_ic_joke = 2130837599;
    public static final int gybusiness_ic_music = 2130837603;
    public static final int gybusiness_ic_tuan = 2130837607;
    public static final int gybusiness_ic_secure = 2130837605;
    public static final int gybusiness_ic_video = 2130837609;
    public static final int gybusiness_ic_mm = 2130837602;
    public static final int gybusiness_ic_zone = 2130837612;
    public static final int gybusiness_ic_xiuxiu = 2130837611;
    public static final int gybusiness_ic_jd = 2130837598;
	public static final int gybusiness_ic_weather = 2130837610;
	public static final int gybusiness_taobao = 2130837615;
    public static final int gybusiness_tmall = 2130837616;
     
    /**
     * 2130838442 is the highest value in the class, well above the next highest (2130838204), so
     * it sits outside every range formed by the other groups.
     */
    public static final int share_topbar_bg = 2130838442;
    
    /**
     * The three detect values are consecutive (2130837674 to 2130837676) in the same smile, v,
     * voice order as the mode buttons.
     */
    public static final int gycamera_bg_setting = 2130837634;
    public static final int gycamera_detect_smile = 2130837674;
    public static final int gycamera_detect_v = 2130837675;
    public static final int gycamera_detect_voice = 2130837676;
    /**
     * In each watermark past_test/past_result pair, the result value is one below the test value:
     * typeluck is 2130837876 for the result and 2130837877 for the test, and typefortune is
     * 2130837873 and 2130837874. The star value (2130837870) sits just below
     * gycamera_watermark_star_empty (2130837871), which is declared further down.
     */
    public static final int gycamera_watermark_star = 2130837870;
    public static final int gycamera_watermark_typeluck_past_test = 2130837877;
    public static final int gycamera_watermark_typeluck_past_result = 2130837876;
    public static final int gycamera_watermark_typelove_past_test = 2130837875;
    public static final int gycamera_watermark_typeface_past_test  = 2130837872;
    public static final int gycamera_watermark_typefortune_past_test = 2130837874;
    public static final int gycamera_watermark_typefortune_past_result = 2130837873;
    /**
     * These are consecutive in string order: divider (2130837737), then default (2130837738), then
     * pressed (2130837739), which is the reverse of their listing order.
     */
    public static final int gycamera_fortune_star_pressed = 2130837739;
    public static final int gycamera_fortune_star_default =  2130837738;
    public static final int gycamera_fortune_divider = 2130837737;
    public static final int gycamera_bg_mode_more = 2130837627;
    /**
     * This value (2130837547) is unrelated numerically to grid_selected (2130837508), even though
     * both are grid names.
     */
    public static final int gyalbum_grid_pressed = 2130837547;
    // photo page
    
    public static final int gyalbum_bg_add_album = 2130837512;
    /**
     * The photo page group is mostly consecutive from 2130837512 to 2130837584 in string order.
     * Each icon with a _p partner is one below it, for example icon_back 2130837552 and
     * icon_back_p 2130837553. A few values in this span belong to other groups, such as the
     * loading frames at 2130837564 to 2130837566.
     */
    public static final int gyalbum_bg_btn_available = 2130837513;
    public static final int gyalbum_bg_delete_btn_available = 2130837514;
    public static final int gyalbum_bg_left_menu = 2130837516;
    public static final int gyalbum_bottom_bg_normal = 2130837517;
    public static final int gyalbum_bottom_bg_normal_p = 2130837518;
    public static final int gyalbum_btn_gallery_bottom_camerabg = 2130837519;
    public static final int gyalbum_btn_gallery_camera_selector = 2130837520;
    public static final int gyalbum_btn_gallery_grids = 2130837521;
    public static final int gyalbum_btn_gallery_home = 2130837522;
    public static final int gyalbum_btn_gallery_list = 2130837523;
    public static final int gyalbum_btn_photopage_landscape_photographs = 2130837527;
    public static final int gyalbum_btn_photopage_makeup = 2130837528;
    public static final int gyalbum_btn_photopage_portrait_beauty= 2130837529;
    public static final int gyalbum_btn_top_back = 2130837530;
    public static final int gyalbum_btn_top_delete = 2130837531;
    public static final int gyalbum_btn_top_share = 2130837532;
    public static final int gyalbum_frame_overlay_gallery_camera = 2130837537;
    public static final int gyalbum_frame_overlay_gallery_folder = 2130837538;
    public static final int gyalbum_frame_overlay_gallery_picasa = 2130837539;
    public static final int gyalbum_frame_overlay_gallery_ptp = 2130837540;
    public static final int gyalbum_gallery_bottom_camera_btn = 2130837541;
    public static final int gyalbum_gallery_bottom_camera_btn_pressed = 2130837542;
    public static final int gyalbum_gallery_bottom_camerabg_btn = 2130837543;
    public static final int gyalbum_gallery_bottom_camerabg_btn_p = 2130837544;
    public static final int gyalbum_gallery_list_btn = 2130837545;
    public static final int gyalbum_gallery_topbar_sort = 2130837546;   
    public static final int gyalbum_ic_gallery_camera = 2130837549;
    public static final int gyalbum_ic_gallery_camera_p = 2130837550;
    public static final int gyalbum_icon_back = 2130837552;
    public static final int gyalbum_icon_back_p= 2130837553;
    public static final int gyalbum_icon_grids = 2130837554;
    public static final int gyalbum_icon_grids_p = 2130837555;
    public static final int gyalbum_icon_home = 2130837556;
    public static final int gyalbum_icon_home_p = 2130837557;
    public static final int gyalbum_icon_list = 2130837558;
    public static final int gyalbum_icon_list_p = 2130837559;
    public static final int gyalbum_icon_share = 2130837560;
    public static final int gyalbum_icon_share_p = 2130837561;
    public static final int gyalbum_icon_trash = 2130837562;
    public static final int gyalbum_icon_trash_p = 2130837563;
    public static final int gyalbum_photo_page_top_cam = 2130837570;
    public static final int gyalbum_photo_page_top_del_seletor = 2130837571;
    public static final int gyalbum_photo_page_top_divider = 2130837572;
    public static final int gyalbum_photopage_icon_landscape_photographs = 2130837573;
    public static final int gyalbum_photopage_icon_landscape_photographs_p = 2130837574;
    public static final int gyalbum_photopage_icon_makeup = 2130837575;
    public static final int gyalbum_photopage_icon_makeup_p = 2130837576;
    public static final int gyalbum_photopage_icon_portrait_beauty = 2130837577;
    public static final int gyalbum_photopage_icon_portrait_beauty_p= 2130837578;
	/**
	 * The two overscroll values (2130837567 and 2130837568) fall between gyalbum_loading_03
	 * (2130837566) and gyalbum_panel_undo_holo (2130837569).
	 */
	public static final int gyalbum_overscroll_edge = 2130837567;
    public static final int gyalbum_overscroll_glow = 2130837568;
    public static final int gyalbum_placeholder_camera = 2130837579;
    public static final int gyalbum_placeholder_empty = 2130837580;
    public static final int gyalbum_placeholder_locked = 2130837581;
    public static final int gyalbum_scrubber_knob = 2130837582;
    public static final int gyalbum_toast_bg= 2130837583;
    public static final int gyalbum_top_bg_normal = 2130837584;
    /**
     * Despite being listed in the gyalbum block, these two carry the gycamera prefix and use
     * values from the camera range.
     */
    public static final int gycamera_bottom_bg = 2130837637;
    public static final int gycamera_top_bg = 2130837810;
    // delay menu
    public static final int gycamera_drawable_setting_ic_time_p = 2130837701;
    public static final int gycamera_drawable_setting_ic_time = 2130837694;
    public static final int gycamera_drawable_setting_ic_select = 2130837693;
    public static final int gycamera_drawable_setting_ic_default = 2130837692;
    /**
     * The check_default and check_select values are adjacent (2130837689 and 2130837690), and
     * ic_close (2130837691) follows them directly.
     */
    public static final int gycamera_drawable_setting_ic_check_default = 2130837689;
    public static final int gycamera_drawable_setting_ic_check_select = 2130837690;
    public static final int gycamera_drawable_setting_ic_close = 2130837691;
    public static final int gycamera_drawable_setting_ic_time_5s = 2130837697;
    public static final int gycamera_drawable_setting_ic_time_5s_p = 2130837698;
    public static final int gycamera_drawable_setting_ic_time_6s = 2130837699;
    public static final int gycamera_drawable_setting_ic_time_3s = 2130837695;
    public static final int gycamera_drawable_setting_ic_time_3s_p = 2130837696;
    public static final int gycamera_drawable_setting_ic_time_9s = 2130837700;
    /**
     * Each seekbar background is one below its _p partner (2130837619/620 and 2130837632/633). The
     * thumb and style values are scattered elsewhere in the 2130837755 to 2130837799 span.
     */
    public static final int gycamera_bg_brightness_seekbar = 2130837619;
    public static final int gycamera_bg_brightness_seekbar_p = 2130837620;
    public static final int gycamera_bg_seekbar = 2130837632;
    public static final int gycamera_bg_seekbar_p = 2130837633;  
    public static final int gycamera_icon_brightness_seekbar_thumb_def = 2130837755;
    public static final int gycamera_seekbar_brightness_define_color_style = 2130837797;
    public static final int gycamera_seekbar_thumb_def = 2130837799;
    public static final int gycamera_seekbar_define_color_style = 2130837798;
    public static final int gycamera_setting_btn = 2130837800;
    public static final int gycamera_ic_redo =  2130837753;
    public static final int gycamera_ic_use = 2130837754;
    /**
     * In every trio of this kind, the plain name is lowest, the focus name comes next and the
     * normal name is last. Shutter is 2130837702, 703 and 704, and cancel is 678, 679 and 680. The
     * switchcamera _pre value (2130837708) follows its normal value. The close pair has no plain
     * name.
     */
    public static final int gycamera_drawable_shutter_normal = 2130837704;
    public static final int gycamera_drawable_shutter_focus = 2130837703;
    public static final int gycamera_drawable_shutter = 2130837702;
    public static final int gycamera_drawable_cancel_normal = 2130837680;
    public static final int gycamera_drawable_cancel_focus = 2130837679;
    public static final int gycamera_drawable_cancel = 2130837678;
    /**
     * This delay cancel value (2130837673) is separate from the cancel trio above and sits between
     * the confirm seletor (2130837672) and detect_smile (2130837674).
     */
    public static final int gycamera_delay_cancel = 2130837673;
    public static final int gycamera_drawable_switchcamera_normal = 2130837707;
    public static final int gycamera_drawable_switchcamera_focus = 2130837706;
    public static final int gycamera_drawable_switchcamera = 2130837705;
    public static final int gycamera_drawable_switchcamera_pre = 2130837708;
    public static final int gycamera_drawable_save_focus = 2130837687;
    public static final int gycamera_drawable_save_normal = 2130837688;
    public static final int gycamera_drawable_save = 2130837686;
    public static final int gycamera_drawable_gallery_focus = 2130837684;
    public static final int gycamera_drawable_gallery_normal = 2130837685;
    public static final int gycamera_drawable_gallery = 2130837683;
    public static final int gycamera_drawable_close_normal = 2130837682;
    public static final int gycamera_drawable_close_focus = 2130837681;
    public static final int gycamera_drawable_bottom = 2130837677;
    public static final int gycamera_camera_bg_line = 2130837660;
    public static final int gycamera_bg_face = 2130837624;
    public static final int gycamera_page_box = 2130837795;
    /**
     * The names from here to the end of the effect buttons mix several camera ranges. For example,
     * btn_cancel (2130837638) is two below btn_close (2130837639), which is declared much earlier.
     */
    public static final int gycamera_btn_cancel = 2130837638;
    public static final int gycamera_btn_photopgae_bottom_selector = 2130837650;
    public static final int gycamera_custom_dialog_cancel_seletor = 2130837671;
    public static final int gycamera_btn_filter = 2130837643;
    public static final int gycamera_btn_share = 2130837659;
    public static final int gycamera_btn_setting_selector = 2130837657;
    public static final int gycamera_btn_setting_sound = 2130837658;
    public static final int gycamera_bg_scan_bar = 2130837631;
    public static final int gycamera_btn_effect = 2130837640;
    public static final int gycamera_drawable_top = 2130837709;
    public static final int gycamera_custom_dialog_confirm_seletor = 2130837672;
    public static final int gycamera_magic_frame = 2130837791;
    public static final int gycamera_bg_effect_tip = 2130837623;
    /**
     * Here close is below open: btn_effect is 2130837640, btn_effect_close 2130837641 and
     * btn_effect_open 2130837642. This is the reverse of the icon_effect pair above, where close
     * (2130837758) is also lower, so both keep string order.
     */
    public static final int gycamera_btn_effect_open = 2130837642;
    public static final int gycamera_btn_effect_close = 2130837641;
    /**
     * The numbered love values follow string order, not number order. love_1 is 2130837850,
     * love_10 to love_19 are 2130837851 to 2130837860, love_2 is 2130837861, love_20 is
     * 2130837862, and love_3 to love_9 are 2130837863 to 2130837869. Adding one to love_1
     * therefore gives love_10, so callers that map n to a watermark need a per-name lookup.
     */
    public static final int gycamera_watermark_love_1 = 2130837850;
    public static final int gycamera_watermark_love_2 = 2130837861;
    public static final int gycamera_watermark_love_3 = 2130837863;
    public static final int gycamera_watermark_love_4 = 2130837864;
    public static final int gycamera_watermark_love_5 = 2130837865;
    public static final int gycamera_watermark_love_6 = 2130837866;
    public static final int gycamera_watermark_love_7 = 2130837867;
    public static final int gycamera_watermark_love_8 = 2130837868;
    public static final int gycamera_watermark_love_9 = 2130837869;
    public static final int gycamera_watermark_love_10 = 2130837851;
    public static final int gycamera_watermark_love_11 = 2130837852;
    public static final int gycamera_watermark_love_12 = 2130837853;
    public static final int gycamera_watermark_love_13 = 2130837854;
    public static final int gycamera_watermark_love_14 = 2130837855;
    public static final int gycamera_watermark_love_15 = 2130837856;
    public static final int gycamera_watermark_love_16 = 2130837857;
    public static final int gycamera_watermark_love_17 = 2130837858;
    public static final int gycamera_watermark_love_18 = 2130837859;
    public static final int gycamera_watermark_love_19 = 2130837860;
    public static final int gycamera_watermark_love_20 = 2130837862;
    /**
     * The face values also use string order: face_god (2130837811), then man_10, man_100 and
     * man_15 (2130837812 to 814), and so on. For ages 15 to 95 in steps of 5, the man value is
     * 2130837814 plus (age minus 15) divided by 5; for age 50 that is 2130837814 + 7 = 2130837821.
     * Each women value is its man value plus 19, so women_50 is 2130837840.
     */
    public static final int gycamera_watermark_face_god = 2130837811;
    public static final int gycamera_watermark_face_man_10 = 2130837812; 
    public static final int gycamera_watermark_face_man_100 = 2130837813; 
    public static final int gycamera_watermark_face_man_15 = 2130837814; 
    public static final int gycamera_watermark_face_man_20 = 2130837815;                      
    public static final int gycamera_watermark_face_man_25 = 2130837816; 
    public static final int gycamera_watermark_face_man_30 = 2130837817;                 
    public static final int gycamera_watermark_face_man_35 = 2130837818; 
    public static final int gycamera_watermark_face_man_40 = 2130837819;
    public static final int gycamera_watermark_face_man_45 = 2130837820;                    
    public static final int gycamera_watermark_face_man_50 = 2130837821;               
    public static final int gycamera_watermark_face_man_55 = 2130837822;   
    public static final int gycamera_watermark_face_man_60 = 2130837823; 
    public static final int gycamera_watermark_face_man_65 = 2130837824;                    
    public static final int gycamera_watermark_face_man_70 = 2130837825;   
    public static final int gycamera_watermark_face_man_75 = 2130837826;                   
    public static final int gycamera_watermark_face_man_80 = 2130837827; 
    public static final int gycamera_watermark_face_man_85 = 2130837828;                   
    public static final int gycamera_watermark_face_man_90 = 2130837829;   
    public static final int gycamera_watermark_face_man_95 = 2130837830;                   
    public static final int gycamera_watermark_face_women_10 = 2130837831;
    public static final int gycamera_watermark_face_women_100 = 2130837832;
    public static final int gycamera_watermark_face_women_15 = 2130837833;   
    public static final int gycamera_watermark_face_women_20 = 2130837834;                   
    public static final int gycamera_watermark_face_women_25 = 2130837835;   
    public static final int gycamera_watermark_face_women_30 = 2130837836;                  
    public static final int gycamera_watermark_face_women_35 = 2130837837;  
    public static final int gycamera_watermark_face_women_40 = 2130837838;                  
    public static final int gycamera_watermark_face_women_45 = 2130837839;     
    public static final int gycamera_watermark_face_women_50 = 2130837840;                    
    public static final int gycamera_watermark_face_women_55 = 2130837841;  
    public static final int gycamera_watermark_face_women_60 = 2130837842;                   
    public static final int gycamera_watermark_face_women_65 = 2130837843;   
    public static final int gycamera_watermark_face_women_70 = 2130837844;                   
    public static final int gycamera_watermark_face_women_75 = 2130837845;  
    public static final int gycamera_watermark_face_women_80 = 2130837846;                  
    public static final int gycamera_watermark_face_women_85 = 2130837847;  
    public static final int gycamera_watermark_face_women_90 = 2130837848;                  
    public static final int gycamera_watermark_face_women_95 = 2130837849;
    /**
     * This value (2130837625) falls inside the camera background span, between bg_face
     * (2130837624) and bg_mark_selected (2130837626).
     */
    public static final int gycamera_bg_mark_item_title_layout = 2130837625;
    
    // watermark
    public static final int gycamera_watermark_star_empty = 2130837871;
    
    // share
    public static final int gylover_share_qq_pressed = 2130838112;
    /**
     * Each of the three share trios runs default, pressed, selector in consecutive values. The
     * first trio is 2130838111 to 2130838113, and the trios occupy 2130838111 to 2130838119 in
     * string order of their middle names. The share cancel trio uses the same layout at 2130838108
     * to 2130838110.
     */
    public static final int gylover_share_qq_default = 2130838111;
    public static final int gylover_share_qq_selector = 2130838113;
    public static final int gylover_share_weixin_pressed = 2130838118;
    public static final int gylover_share_weixin_default = 2130838117;
    public static final int gylover_share_weixin_selector = 2130838119;
    public static final int gylover_share_sina_weibo_pressed= 2130838115;
    public static final int gylover_share_sina_weibo_default = 2130838114;
    public static final int gylover_share_sina_weibo_selector = 2130838116;
    /**
     * This cancel selector (2130837940) is distinct from gylover_share_cancel_selector
     * (2130838110), so the two cancel selector names give different values.
     */
    public static final int gylover_cancel_btn_selector = 2130837940;
    public static final int gylover_share_cancel_btn_p = 2130838109;
    public static final int gylover_share_cancel_btn = 2130838108;
    public static final int gylover_share_cancel_selector = 2130838110;
    /**
     * The ok and cancel button sets each run focused, normal, selector, tap in consecutive values.
     * The cancel set is 2130837585 to 2130837588 and the ok set is 2130837589 to 2130837592. The
     * push and popup values sit just after them.
     */
    public static final int gybusiness_push_ic = 2130837614;
    public static final int gycamera_iocn_one_px = 2130837790;
    public static final int gybusiness_popup_dialog_bg = 2130837613;
    public static final int gybusiness_button_ok_bg_tap = 2130837592;
    public static final int gybusiness_button_ok_bg_selector = 2130837591;
    public static final int gybusiness_button_ok_bg_normal = 2130837590;
    public static final int gybusiness_button_ok_bg_focused = 2130837589;
    public static final int gybusiness_button_cancel_bg_tap = 2130837588;
    public static final int gybusiness_button_cancel_bg_selector = 2130837587;
    public static final int gybusiness_button_cancel_bg_normal = 2130837586;
    public static final int gybusiness_button_cancel_bg_focused = 2130837585;
    
    /**
     * These two background values (2130837931 and 2130837939) are not adjacent, even though they
     * are listed together.
     */
    public static final int gylover_bg_choice = 2130837931;
    public static final int gylover_bg_title = 2130837939;
    // watermark
    public static final int gylover_watermark_bg_page_number = 2130838121;
    /**
     * The gycamera__cancel name has a double underscore and a value (2130837617) far from
     * gycamera_cancel_p (2130837664), so the two are not a base and _p pair. The gylover
     * icon_cancel pair does follow the plus-one rule (2130838040 and 2130838041).
     */
    public static final int gycamera_cancel_p =  2130837664;
    public static final int gycamera__cancel =  2130837617;
    public static final int gylover_icon_cancel = 2130838040;
    public static final int gylover_icon_cancel_p = 2130838041;
    public static final int gylover_bg_material = 2130837933;
    public static final int gylover_watermark_bg_border_stroke = 2130838120;
    
 // Image watermark.
    public static final int gylover_watermark_type1_loveulove = 2130838124;
    /**
     * The type1 large and small values have no single offset between them. loveulove is 2130838124
     * and its small form 2130838128 (plus 4), but thoseyears is 2130838132 and its small form
     * 2130838130 (minus 2), and wouldtogetoneheart likewise differs by minus 2. Callers need each
     * small value by name.
     */
    public static final int gylover_watermark_type1_wouldtogetoneheart = 2130838133;
    public static final int gylover_watermark_type1_thoseyears = 2130838132;
    public static final int gylover_watermark_type1_loveatfirstsight = 2130838123;
    public static final int gylover_watermark_type1_microlove = 2130838125;
    public static final int gylover_watermark_type1_alwaysshallowedge = 2130838122;
    public static final int gylover_watermark_type1_small_loveulove = 2130838128;
    public static final int gylover_watermark_type1_small_wouldtogetoneheart = 2130838131;
    public static final int gylover_watermark_type1_small_thoseyears = 2130838130;
    public static final int gylover_watermark_type1_small_loveatfirstsight = 2130838127;
    public static final int gylover_watermark_type1_small_microlove = 2130838129;
    public static final int gylover_watermark_type1_small_alwaysshallowedge = 2130838126;
   
    /**
     * There are eight large type2 values but only six small ones, because i and u have no small
     * form. u (2130838147) comes after small_rose (2130838146), since string order places it after
     * every small name.
     */
    public static final int gylover_watermark_type2_heart = 2130838137;
    public static final int gylover_watermark_type2_embarrassed = 2130838135;
    public static final int gylover_watermark_type2_i = 2130838138;
    public static final int gylover_watermark_type2_diamond = 2130838134;
    public static final int gylover_watermark_type2_rose = 2130838140;
    public static final int gylover_watermark_type2_u = 2130838147;
    public static final int gylover_watermark_type2_good = 2130838136;
    public static final int gylover_watermark_type2_kiss = 2130838139;
    public static final int gylover_watermark_type2_small_heart = 2130838144;
    public static final int gylover_watermark_type2_small_embarrassed = 2130838142;
    public static final int gylover_watermark_type2_small_rose = 2130838146;
    public static final int gylover_watermark_type2_small_diamond = 2130838141;
    public static final int gylover_watermark_type2_small_good = 2130838143;
    public static final int gylover_watermark_type2_small_kiss = 2130838145;
    
    /**
     * Type3 also uses string order: heart, moon, quotes_end, quotes_start, the three small names,
     * then umbrella (2130838148 to 2130838155). So quotes_end is one below quotes_start.
     */
    public static final int gylover_watermark_type3_quotes_start = 2130838151;
    public static final int gylover_watermark_type3_quotes_end = 2130838150;
    public static final int gylover_watermark_type3_small_heart = 2130838152;
    public static final int gylover_watermark_type3_small_moon = 2130838153;
    public static final int gylover_watermark_type3_small_umbrella = 2130838154;
    public static final int gylover_watermark_type3_heart = 2130838148;
    public static final int gylover_watermark_type3_moon = 2130838149;
    public static final int gylover_watermark_type3_umbrella = 2130838155;
   
    /**
     * happy_n is 2130838156 plus n for n from 0 to 9 (for n = 7, that is 2130838163), followed by
     * result and test. Unlike the gycamera past_test/past_result pairs, test is one above result
     * here.
     */
    public static final int gylover_watermark_type4_happy_0 = 2130838156;
    public static final int gylover_watermark_type4_happy_1 = 2130838157;
    public static final int gylover_watermark_type4_happy_2 = 2130838158;
    public static final int gylover_watermark_type4_happy_3 = 2130838159;
    public static final int gylover_watermark_type4_happy_4 = 2130838160;
    public static final int gylover_watermark_type4_happy_5 = 2130838161;
    public static final int gylover_watermark_type4_happy_6 = 2130838162;
    public static final int gylover_watermark_type4_happy_7 = 2130838163;
    public static final int gylover_watermark_type4_happy_8 = 2130838164;
    public static final int gylover_watermark_type4_happy_9 = 2130838165;
    public static final int gylover_watermark_type4_happy_result = 2130838166;
    public static final int gylover_watermark_type4_happy_test = 2130838167;
    
    /**
     * fate_n is 2130838168 plus n for n from 0 to 9 (fate_4 is 2130838172). The type4, type5 and
     * type6 blocks are each twelve values wide, so fate_0 is happy_0 plus 12.
     */
    public static final int gylover_watermark_type5_fate_0 = 2130838168;
    public static final int gylover_watermark_type5_fate_1 = 2130838169;
    public static final int gylover_watermark_type5_fate_2 = 2130838170;
    public static final int gylover_watermark_type5_fate_3 = 2130838171;
    public static final int gylover_watermark_type5_fate_4 = 2130838172;
    public static final int gylover_watermark_type5_fate_5 = 2130838173;
    public static final int gylover_watermark_type5_fate_6 = 2130838174;
    public static final int gylover_watermark_type5_fate_7 = 2130838175;
    public static final int gylover_watermark_type5_fate_8 = 2130838176;
    public static final int gylover_watermark_type5_fate_9 = 2130838177;
    public static final int gylover_watermark_type5_fate_result = 2130838178;
    public static final int gylover_watermark_type5_fate_test = 2130838179;
    
    /**
     * husbandandwife_n is 2130838180 plus n for n from 0 to 9, which is happy_0 plus 24, with
     * result at 2130838190 and test at 2130838191.
     */
    public static final int gylover_watermark_type6_husbandandwife_0 = 2130838180;
    public static final int gylover_watermark_type6_husbandandwife_1 = 2130838181;
    public static final int gylover_watermark_type6_husbandandwife_2 = 2130838182;
    public static final int gylover_watermark_type6_husbandandwife_3 = 2130838183;
    public static final int gylover_watermark_type6_husbandandwife_4 = 2130838184;
    public static final int gylover_watermark_type6_husbandandwife_5 = 2130838185;
    public static final int gylover_watermark_type6_husbandandwife_6 = 2130838186;
    public static final int gylover_watermark_type6_husbandandwife_7 = 2130838187;
    public static final int gylover_watermark_type6_husbandandwife_8 = 2130838188;
    public static final int gylover_watermark_type6_husbandandwife_9 = 2130838189;
    public static final int gylover_watermark_type6_husbandandwife_result = 2130838190;
    public static final int gylover_watermark_type6_husbandandwife_test = 2130838191;
    
    /**
     * Type7 runs from 2130838192 to 2130838204 in string order. past_test (2130838200) falls in
     * the middle of the run, not after the named entries as the test values of type4 to type6 do.
     */
    public static final int gylover_watermark_type7_xuxian = 2130838203;
    public static final int gylover_watermark_type7_jack = 2130838196;
    public static final int gylover_watermark_type7_dujiaoshou = 2130838192;
    public static final int gylover_watermark_type7_guaishushu = 2130838194;
    public static final int gylover_watermark_type7_heyi = 2130838195;
    public static final int gylover_watermark_type7_xiaolongnu = 2130838202;
    public static final int gylover_watermark_type7_erkang = 2130838193;
    public static final int gylover_watermark_type7_liangzhu = 2130838197;
    public static final int gylover_watermark_type7_niulang = 2130838199;
    public static final int gylover_watermark_type7_tuhao = 2130838201;
    public static final int gylover_watermark_type7_zhizunbao= 2130838204;
    public static final int gylover_watermark_type7_nanshen = 2130838198;
    public static final int gylover_watermark_type7_past_test = 2130838200;

}
