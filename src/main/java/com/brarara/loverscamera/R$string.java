/*
 * Holds a fixed table of 695 named int constants and nothing else: there are no methods, no state
 * that changes at run time, and no calls that have to happen in a set order. Each public static
 * final field binds one name to one int, and other code gets a value by naming the field. The
 * fields are listed in name order, not value order, and numbered families do not follow their
 * numeric suffixes. So no value should be worked out from a neighbour's value or from the digits
 * in a name.
 */
package com.brarara.loverscamera;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that names it
 * when that class is compiled. Editing a number here changes nothing in callers that were already
 * built until they are rebuilt against this class. The same rule lets these fields serve as switch
 * case labels. Every value is positive, from 2131165184 up to 2131165878, so a caller that uses 0
 * or a negative number to mean "no entry" cannot collide with any field here.
 */
public final class R$string {
    /**
     * This run holds twelve consecutive values, 2131165190 through 2131165201, in declaration
     * order. The UM-prefixed names further down reuse the same suffixes with different numbers:
     * GYBUSINESSAppUpdate is 2131165190, but UMAppUpdate is 2131165591. Switching a reference from
     * one prefix to the other therefore selects a different entry.
     */
    public static final int GYBUSINESSAppUpdate = 2131165190;
    public static final int GYBUSINESSDialog_InstallAPK = 2131165191;
    public static final int GYBUSINESSGprsCondition = 2131165192;
    public static final int GYBUSINESSIgnore = 2131165193;
    public static final int GYBUSINESSNewVersion = 2131165194;
    public static final int GYBUSINESSNotNow = 2131165195;
    public static final int GYBUSINESSTargetSize = 2131165196;
    public static final int GYBUSINESSToast_IsUpdating = 2131165197;
    public static final int GYBUSINESSUpdateContent = 2131165198;
    public static final int GYBUSINESSUpdateNow = 2131165199;
    public static final int GYBUSINESSUpdateSize = 2131165200;
    public static final int GYBUSINESSUpdateTitle = 2131165201;
    /**
     * The UM-prefixed run climbs by one per field from 2131165587 to 2131165603. The single
     * exception is UMUpdateCheck.
     */
    public static final int UMAbout_Network_Error = 2131165587;
    public static final int UMAbout_Network_Timeout = 2131165588;
    public static final int UMAbout_New_Version = 2131165589;
    public static final int UMAbout_Wifi = 2131165590;
    public static final int UMAppUpdate = 2131165591;
    public static final int UMBreak_Network = 2131165592;
    public static final int UMDialog_InstallAPK = 2131165593;
    public static final int UMGprsCondition = 2131165594;
    public static final int UMIgnore = 2131165595;
    public static final int UMNewVersion = 2131165596;
    public static final int UMNotNow = 2131165597;
    public static final int UMTargetSize = 2131165598;
    public static final int UMToast_IsUpdating = 2131165599;
    /**
     * At 2131165779, this value lies far from its neighbours UMToast_IsUpdating (2131165599) and
     * UMUpdateContent (2131165600). Its place in the listing says nothing about its value.
     */
    public static final int UMUpdateCheck = 2131165779;
    public static final int UMUpdateContent = 2131165600;
    public static final int UMUpdateNow = 2131165601;
    public static final int UMUpdateSize = 2131165602;
    public static final int UMUpdateTitle = 2131165603;
    /**
     * action_settings through feedback_qqblog2 form one consecutive run, 2131165780 to 2131165789.
     */
    public static final int action_settings = 2131165780;
    public static final int app_name = 2131165781;
    /**
     * The feedback_ names share their suffixes with the mk_feedback_ names below, yet they are
     * separate constants. feedback_mail1 is 2131165782 and mk_feedback_mail1 is 2131165436, so the
     * prefix decides which entry a caller gets.
     */
    public static final int feedback_mail1 = 2131165782;
    public static final int feedback_mail2 = 2131165783;
    public static final int feedback_microblog1 = 2131165784;
    public static final int feedback_microblog2 = 2131165785;
    public static final int feedback_qq1 = 2131165786;
    public static final int feedback_qq2 = 2131165787;
    public static final int feedback_qqblog1 = 2131165788;
    public static final int feedback_qqblog2 = 2131165789;
    /**
     * Names sort by character code, and uppercase letters come before lowercase. That is why
     * gyalbum_album_Previous (2131165202) is listed before gyalbum_album_one_month (2131165203).
     * The gyalbum_ run then climbs by one per field up to gyalbum_width at 2131165294, with one
     * exception.
     */
    public static final int gyalbum_album_Previous = 2131165202;
    public static final int gyalbum_album_one_month = 2131165203;
    public static final int gyalbum_album_one_year = 2131165204;
    public static final int gyalbum_album_recently = 2131165205;
    public static final int gyalbum_album_six_months = 2131165206;
    public static final int gyalbum_album_three_day_ago = 2131165207;
    public static final int gyalbum_album_three_month = 2131165208;
    public static final int gyalbum_album_title = 2131165209;
    public static final int gyalbum_album_two_year = 2131165210;
    public static final int gyalbum_album_unknown = 2131165211;
    public static final int gyalbum_all_album_title = 2131165212;
    public static final int gyalbum_aperture = 2131165213;
    public static final int gyalbum_auto = 2131165214;
    /**
     * At 2131165604, this value breaks the surrounding run: gyalbum_auto is 2131165214 and
     * gyalbum_cancel is 2131165215. Code that assumes gyalbum_ values are contiguous would skip it
     * or hit a different name.
     */
    public static final int gyalbum_caching_label = 2131165604;
    public static final int gyalbum_cancel = 2131165215;
    public static final int gyalbum_cannot_find_image = 2131165216;
    public static final int gyalbum_close = 2131165217;
    public static final int gyalbum_confirm = 2131165218;
    public static final int gyalbum_crop_save_text = 2131165219;
    public static final int gyalbum_crop_saved = 2131165220;
    public static final int gyalbum_delete_cancel = 2131165221;
    public static final int gyalbum_delete_dialog_tip = 2131165222;
    public static final int gyalbum_delete_failed = 2131165223;
    public static final int gyalbum_delete_success = 2131165224;
    public static final int gyalbum_deleted = 2131165225;
    public static final int gyalbum_description = 2131165226;
    public static final int gyalbum_deselect_all = 2131165227;
    public static final int gyalbum_details = 2131165228;
    public static final int gyalbum_details_hms = 2131165229;
    public static final int gyalbum_details_ms = 2131165230;
    public static final int gyalbum_details_title = 2131165231;
    public static final int gyalbum_duration = 2131165232;
    public static final int gyalbum_empty_album = 2131165233;
    public static final int gyalbum_exposure_time = 2131165234;
    public static final int gyalbum_file_size = 2131165235;
    public static final int gyalbum_flash = 2131165236;
    public static final int gyalbum_flash_off = 2131165237;
    public static final int gyalbum_flash_on = 2131165238;
    public static final int gyalbum_focal_length = 2131165239;
    public static final int gyalbum_folder_camera = 2131165240;
    public static final int gyalbum_folder_download = 2131165241;
    public static final int gyalbum_folder_edited_online_photos = 2131165242;
    public static final int gyalbum_folder_imported = 2131165243;
    public static final int gyalbum_folder_screenshot = 2131165244;
    public static final int gyalbum_gallery_camera_no_picture = 2131165245;
    public static final int gyalbum_gallery_camera_start_writing_your_life = 2131165246;
    public static final int gyalbum_group_by = 2131165247;
    public static final int gyalbum_height = 2131165248;
    public static final int gyalbum_iso = 2131165249;
    public static final int gyalbum_loading = 2131165250;
    public static final int gyalbum_loading_data_error_upan = 2131165251;
    public static final int gyalbum_loading_failure = 2131165252;
    public static final int gyalbum_location = 2131165253;
    public static final int gyalbum_maker = 2131165254;
    public static final int gyalbum_manual = 2131165255;
    public static final int gyalbum_mimetype = 2131165256;
    public static final int gyalbum_model = 2131165257;
    public static final int gyalbum_move_cancel = 2131165258;
    public static final int gyalbum_move_failed = 2131165259;
    public static final int gyalbum_move_success = 2131165260;
    public static final int gyalbum_no_albums_alert = 2131165261;
    public static final int gyalbum_no_external_storage = 2131165262;
    public static final int gyalbum_no_external_storage_title = 2131165263;
    public static final int gyalbum_no_location = 2131165264;
    public static final int gyalbum_no_such_item = 2131165265;
    public static final int gyalbum_no_thumbnail = 2131165266;
    public static final int gyalbum_ok = 2131165267;
    public static final int gyalbum_orientation = 2131165268;
    public static final int gyalbum_path = 2131165269;
    public static final int gyalbum_photopage_beauty = 2131165270;
    public static final int gyalbum_photopage_makeup = 2131165271;
    public static final int gyalbum_photopage_photographs = 2131165272;
    public static final int gyalbum_rotate_left = 2131165273;
    public static final int gyalbum_rotate_right = 2131165274;
    public static final int gyalbum_select_album = 2131165275;
    public static final int gyalbum_select_all = 2131165276;
    public static final int gyalbum_select_image = 2131165277;
    public static final int gyalbum_select_item = 2131165278;
    public static final int gyalbum_select_video = 2131165279;
    public static final int gyalbum_set_as = 2131165280;
    public static final int gyalbum_set_image = 2131165281;
    public static final int gyalbum_set_label_all_albums = 2131165282;
    public static final int gyalbum_set_label_local_albums = 2131165283;
    public static final int gyalbum_set_label_mtp_devices = 2131165284;
    public static final int gyalbum_share = 2131165285;
    public static final int gyalbum_share_as_photo = 2131165286;
    public static final int gyalbum_slideshow = 2131165287;
    public static final int gyalbum_time = 2131165288;
    public static final int gyalbum_title = 2131165289;
    public static final int gyalbum_undo = 2131165290;
    public static final int gyalbum_unit_mm = 2131165291;
    public static final int gyalbum_untagged = 2131165292;
    public static final int gyalbum_white_balance = 2131165293;
    public static final int gyalbum_width = 2131165294;
    /**
     * These two names differ by a single letter and hold unrelated values, 2131165790 and
     * 2131165295. A caller gets whichever one it spells exactly. The gybusiness_download_ fields
     * that follow continue from 2131165295, running 2131165296 through 2131165301.
     */
    public static final int gybusiness_download_action_cancel = 2131165790;
    public static final int gybusines_download_action_cancel = 2131165295;
    public static final int gybusiness_download_action_continue = 2131165296;
    public static final int gybusiness_download_action_pause = 2131165297;
    public static final int gybusiness_download_downloading = 2131165298;
    public static final int gybusiness_download_error = 2131165299;
    public static final int gybusiness_download_finish = 2131165300;
    public static final int gybusiness_download_network_error = 2131165301;
    /**
     * The main gycamera_ run starts here at 2131165302 and climbs in name order. The fields called
     * out below sit outside that run.
     */
    public static final int gycamera_age_face_age = 2131165302;
    public static final int gycamera_age_face_boy = 2131165303;
    public static final int gycamera_age_face_girl = 2131165304;
    public static final int gycamera_app_name = 2131165305;
    /**
     * gycamera_beauty is 2131165605, yet gycamera_beauty_after right below it is 2131165306. Names
     * that share a stem can be hundreds apart.
     */
    public static final int gycamera_beauty = 2131165605;
    public static final int gycamera_beauty_after = 2131165306;
    public static final int gycamera_camera_faile_tip = 2131165307;
    public static final int gycamera_cancel = 2131165308;
    public static final int gycamera_cannot_connect_camera = 2131165309;
    public static final int gycamera_custom_dialog_btn_cancel = 2131165310;
    public static final int gycamera_custom_dialog_btn_ok = 2131165311;
    public static final int gycamera_custom_dialog_content = 2131165312;
    /**
     * The suffixes 3, 5, 6 and 9 are not offsets, because the four values are simply consecutive:
     * 2131165791, 2131165792, 2131165793 and 2131165794. Computing delay_time5 as delay_time3 plus
     * 2 would land on delay_time6.
     */
    public static final int gycamera_delay_time3 = 2131165791;
    public static final int gycamera_delay_time5 = 2131165792;
    public static final int gycamera_delay_time6 = 2131165793;
    public static final int gycamera_delay_time9 = 2131165794;
    /**
     * Values follow the string order of the names, so "_10" sorts between "_1" and "_2". Type 1 is
     * 2131165313, type 10 is 2131165314, and type 2 is 2131165324. Adding N-1 to type 1 to reach
     * type N is therefore wrong: for type 2 that gives 2131165314, which is type 10.
     */
    public static final int gycamera_effect_filter_type_1 = 2131165313;
    public static final int gycamera_effect_filter_type_10 = 2131165314;
    public static final int gycamera_effect_filter_type_11 = 2131165315;
    public static final int gycamera_effect_filter_type_12 = 2131165316;
    public static final int gycamera_effect_filter_type_13 = 2131165317;
    public static final int gycamera_effect_filter_type_14 = 2131165318;
    public static final int gycamera_effect_filter_type_15 = 2131165319;
    public static final int gycamera_effect_filter_type_16 = 2131165320;
    public static final int gycamera_effect_filter_type_17 = 2131165321;
    public static final int gycamera_effect_filter_type_18 = 2131165322;
    public static final int gycamera_effect_filter_type_19 = 2131165323;
    public static final int gycamera_effect_filter_type_2 = 2131165324;
    public static final int gycamera_effect_filter_type_20 = 2131165325;
    public static final int gycamera_effect_filter_type_21 = 2131165326;
    public static final int gycamera_effect_filter_type_22 = 2131165327;
    public static final int gycamera_effect_filter_type_23 = 2131165328;
    public static final int gycamera_effect_filter_type_3 = 2131165329;
    public static final int gycamera_effect_filter_type_4 = 2131165330;
    public static final int gycamera_effect_filter_type_5 = 2131165331;
    public static final int gycamera_effect_filter_type_6 = 2131165332;
    public static final int gycamera_effect_filter_type_7 = 2131165333;
    public static final int gycamera_effect_filter_type_8 = 2131165334;
    public static final int gycamera_effect_filter_type_9 = 2131165335;
    /**
     * The "none" entry sorts after every digit suffix, so it takes 2131165336, the value right
     * after type 9 (2131165335). It is not the first value of the family.
     */
    public static final int gycamera_effect_filter_type_none = 2131165336;
    /**
     * The effect_type_ names run alphabetically from cherry (2131165337) to starlight
     * (2131165343). The value order here is the name order, not any order in which the effects are
     * presented.
     */
    public static final int gycamera_effect_type_cherry = 2131165337;
    public static final int gycamera_effect_type_fivestar = 2131165338;
    public static final int gycamera_effect_type_halo = 2131165339;
    public static final int gycamera_effect_type_heart = 2131165340;
    public static final int gycamera_effect_type_none = 2131165341;
    public static final int gycamera_effect_type_snow = 2131165342;
    public static final int gycamera_effect_type_starlight = 2131165343;
    public static final int gycamera_error_title = 2131165344;
    /**
     * The unsuffixed name is 2131165345, in the low run. The sixteen numbered entries live
     * elsewhere, from 2131165795 to 2131165810, in string order: _1 is 2131165795, _16 is
     * 2131165802, _2 is 2131165803 and _9 is 2131165810. A loop over suffixes 1 to 16 therefore
     * has to reach each entry by its own name rather than by base plus index.
     */
    public static final int gycamera_fortune_appropriate_today = 2131165345;
    public static final int gycamera_fortune_appropriate_today_1 = 2131165795;
    public static final int gycamera_fortune_appropriate_today_10 = 2131165796;
    public static final int gycamera_fortune_appropriate_today_11 = 2131165797;
    public static final int gycamera_fortune_appropriate_today_12 = 2131165798;
    public static final int gycamera_fortune_appropriate_today_13 = 2131165799;
    public static final int gycamera_fortune_appropriate_today_14 = 2131165800;
    public static final int gycamera_fortune_appropriate_today_15 = 2131165801;
    public static final int gycamera_fortune_appropriate_today_16 = 2131165802;
    public static final int gycamera_fortune_appropriate_today_2 = 2131165803;
    public static final int gycamera_fortune_appropriate_today_3 = 2131165804;
    public static final int gycamera_fortune_appropriate_today_4 = 2131165805;
    public static final int gycamera_fortune_appropriate_today_5 = 2131165806;
    public static final int gycamera_fortune_appropriate_today_6 = 2131165807;
    public static final int gycamera_fortune_appropriate_today_7 = 2131165808;
    public static final int gycamera_fortune_appropriate_today_8 = 2131165809;
    public static final int gycamera_fortune_appropriate_today_9 = 2131165810;
    /**
     * The unsuffixed bogey name sits at 2131165346, right after the unsuffixed appropriate_today
     * name. Its numbered entries are further down, at 2131165850 and above.
     */
    public static final int gycamera_fortune_bogey_today = 2131165346;
    /**
     * The ten colours take consecutive values in alphabetical order, from black at 2131165606 to
     * yellow at 2131165615. An index into a colour list in any other order cannot be added to
     * black's value.
     */
    public static final int gycamera_fortune_color_black = 2131165606;
    public static final int gycamera_fortune_color_blue = 2131165607;
    public static final int gycamera_fortune_color_cyan = 2131165608;
    public static final int gycamera_fortune_color_green = 2131165609;
    public static final int gycamera_fortune_color_orange = 2131165610;
    public static final int gycamera_fortune_color_pink = 2131165611;
    public static final int gycamera_fortune_color_red = 2131165612;
    public static final int gycamera_fortune_color_violet = 2131165613;
    public static final int gycamera_fortune_color_white = 2131165614;
    public static final int gycamera_fortune_color_yellow = 2131165615;
    public static final int gycamera_fortune_comprehensive_forecast = 2131165347;
    public static final int gycamera_fortune_horoscope_interpretation = 2131165348;
    /**
     * This family has thirty-nine entries, 2131165811 through 2131165849, in string order of the
     * suffixes. For example, _1 is 2131165811, _10 is 2131165812, _2 is 2131165822, _3 is
     * 2131165833, _4 is 2131165844 and _9 is 2131165849. Suffix N is not 2131165810 plus N for any
     * N above 1.
     */
    public static final int gycamera_fortune_horoscope_interpretation_1 = 2131165811;
    public static final int gycamera_fortune_horoscope_interpretation_10 = 2131165812;
    public static final int gycamera_fortune_horoscope_interpretation_11 = 2131165813;
    public static final int gycamera_fortune_horoscope_interpretation_12 = 2131165814;
    public static final int gycamera_fortune_horoscope_interpretation_13 = 2131165815;
    public static final int gycamera_fortune_horoscope_interpretation_14 = 2131165816;
    public static final int gycamera_fortune_horoscope_interpretation_15 = 2131165817;
    public static final int gycamera_fortune_horoscope_interpretation_16 = 2131165818;
    public static final int gycamera_fortune_horoscope_interpretation_17 = 2131165819;
    public static final int gycamera_fortune_horoscope_interpretation_18 = 2131165820;
    public static final int gycamera_fortune_horoscope_interpretation_19 = 2131165821;
    public static final int gycamera_fortune_horoscope_interpretation_2 = 2131165822;
    public static final int gycamera_fortune_horoscope_interpretation_20 = 2131165823;
    public static final int gycamera_fortune_horoscope_interpretation_21 = 2131165824;
    public static final int gycamera_fortune_horoscope_interpretation_22 = 2131165825;
    public static final int gycamera_fortune_horoscope_interpretation_23 = 2131165826;
    public static final int gycamera_fortune_horoscope_interpretation_24 = 2131165827;
    public static final int gycamera_fortune_horoscope_interpretation_25 = 2131165828;
    public static final int gycamera_fortune_horoscope_interpretation_26 = 2131165829;
    public static final int gycamera_fortune_horoscope_interpretation_27 = 2131165830;
    public static final int gycamera_fortune_horoscope_interpretation_28 = 2131165831;
    public static final int gycamera_fortune_horoscope_interpretation_29 = 2131165832;
    public static final int gycamera_fortune_horoscope_interpretation_3 = 2131165833;
    public static final int gycamera_fortune_horoscope_interpretation_30 = 2131165834;
    public static final int gycamera_fortune_horoscope_interpretation_31 = 2131165835;
    public static final int gycamera_fortune_horoscope_interpretation_32 = 2131165836;
    public static final int gycamera_fortune_horoscope_interpretation_33 = 2131165837;
    public static final int gycamera_fortune_horoscope_interpretation_34 = 2131165838;
    public static final int gycamera_fortune_horoscope_interpretation_35 = 2131165839;
    public static final int gycamera_fortune_horoscope_interpretation_36 = 2131165840;
    public static final int gycamera_fortune_horoscope_interpretation_37 = 2131165841;
    public static final int gycamera_fortune_horoscope_interpretation_38 = 2131165842;
    public static final int gycamera_fortune_horoscope_interpretation_39 = 2131165843;
    public static final int gycamera_fortune_horoscope_interpretation_4 = 2131165844;
    public static final int gycamera_fortune_horoscope_interpretation_5 = 2131165845;
    public static final int gycamera_fortune_horoscope_interpretation_6 = 2131165846;
    public static final int gycamera_fortune_horoscope_interpretation_7 = 2131165847;
    public static final int gycamera_fortune_horoscope_interpretation_8 = 2131165848;
    public static final int gycamera_fortune_horoscope_interpretation_9 = 2131165849;
    /**
     * lucky_color and lucky_number sit in the low run at 2131165349 and 2131165350. They are apart
     * from the colour and number families they head.
     */
    public static final int gycamera_fortune_lucky_color = 2131165349;
    public static final int gycamera_fortune_lucky_number = 2131165350;
    /**
     * With only single-digit suffixes, string order and numeric order agree here. _0 through _5
     * are therefore 2131165616 through 2131165621, each one higher than the last.
     */
    public static final int gycamera_fortune_number_0 = 2131165616;
    public static final int gycamera_fortune_number_1 = 2131165617;
    public static final int gycamera_fortune_number_2 = 2131165618;
    public static final int gycamera_fortune_number_3 = 2131165619;
    public static final int gycamera_fortune_number_4 = 2131165620;
    public static final int gycamera_fortune_number_5 = 2131165621;
    public static final int gycamera_fortune_title = 2131165351;
    /**
     * The sixteen today_bogey_ entries run from 2131165850 to 2131165865 in string order: _1 is
     * 2131165850, _10 is 2131165851, _16 is 2131165857, _2 is 2131165858 and _9 is 2131165865.
     */
    public static final int gycamera_fortune_today_bogey_1 = 2131165850;
    public static final int gycamera_fortune_today_bogey_10 = 2131165851;
    public static final int gycamera_fortune_today_bogey_11 = 2131165852;
    public static final int gycamera_fortune_today_bogey_12 = 2131165853;
    public static final int gycamera_fortune_today_bogey_13 = 2131165854;
    public static final int gycamera_fortune_today_bogey_14 = 2131165855;
    public static final int gycamera_fortune_today_bogey_15 = 2131165856;
    public static final int gycamera_fortune_today_bogey_16 = 2131165857;
    public static final int gycamera_fortune_today_bogey_2 = 2131165858;
    public static final int gycamera_fortune_today_bogey_3 = 2131165859;
    public static final int gycamera_fortune_today_bogey_4 = 2131165860;
    public static final int gycamera_fortune_today_bogey_5 = 2131165861;
    public static final int gycamera_fortune_today_bogey_6 = 2131165862;
    public static final int gycamera_fortune_today_bogey_7 = 2131165863;
    public static final int gycamera_fortune_today_bogey_8 = 2131165864;
    public static final int gycamera_fortune_today_bogey_9 = 2131165865;
    /**
     * gycamera_home (2131165866) and gycamera_setting_storage (2131165867) sit outside the
     * gycamera_ run. The entries around them climb from 2131165352 (mode_type_normal) to
     * 2131165377 (watermark_tips_two_face) without them.
     */
    public static final int gycamera_home = 2131165866;
    public static final int gycamera_mode_type_normal = 2131165352;
    public static final int gycamera_mode_type_pose = 2131165353;
    public static final int gycamera_mode_type_test = 2131165354;
    public static final int gycamera_modetips_Smile = 2131165355;
    public static final int gycamera_modetips_Vdetect = 2131165356;
    public static final int gycamera_modetips_Voice = 2131165357;
    public static final int gycamera_open_camera_fail_title = 2131165358;
    public static final int gycamera_predict = 2131165359;
    public static final int gycamera_save = 2131165360;
    public static final int gycamera_save_and_share = 2131165361;
    public static final int gycamera_setting_btn_brightness = 2131165362;
    public static final int gycamera_setting_btn_off = 2131165363;
    public static final int gycamera_setting_btn_on = 2131165364;
    public static final int gycamera_setting_flash = 2131165365;
    public static final int gycamera_setting_photo_quality = 2131165366;
    /**
     * Listed between photo_quality (2131165366) and share (2131165367), this field is 2131165867.
     * Inserting a name here alphabetically does not shift the values of its neighbours.
     */
    public static final int gycamera_setting_storage = 2131165867;
    public static final int gycamera_share = 2131165367;
    public static final int gycamera_show_front_face = 2131165368;
    public static final int gycamera_shuttersound = 2131165369;
    public static final int gycamera_still_cam_txt = 2131165370;
    public static final int gycamera_still_cam_txt_tip = 2131165371;
    public static final int gycamera_touch_screen_photo = 2131165372;
    public static final int gycamera_touch_screen_photo_tip = 2131165373;
    public static final int gycamera_watermark_tips_has_face = 2131165374;
    public static final int gycamera_watermark_tips_no_face = 2131165375;
    public static final int gycamera_watermark_tips_one_face = 2131165376;
    public static final int gycamera_watermark_tips_two_face = 2131165377;
    /**
     * "gyl_" sorts before "gylover_" because the underscore's code (95) is below the letter o
     * (111). That places gyl_app_name first in the listing, but its value is 2131165868, well
     * above the gylover_ run.
     */
    public static final int gyl_app_name = 2131165868;
    /**
     * The gylover_ names take consecutive values from 2131165622 (account_center_age) to
     * 2131165764 (time_text_view_activity_end), with two exceptions in the about-us group.
     */
    public static final int gylover_account_center_age = 2131165622;
    public static final int gylover_account_center_birthday = 2131165623;
    public static final int gylover_account_center_city = 2131165624;
    public static final int gylover_account_center_edit_cancel = 2131165625;
    public static final int gylover_account_center_edit_modify = 2131165626;
    public static final int gylover_account_center_edit_ok = 2131165627;
    public static final int gylover_account_center_gender = 2131165628;
    public static final int gylover_account_center_hair_color = 2131165629;
    public static final int gylover_account_center_head = 2131165630;
    public static final int gylover_account_center_logout = 2131165631;
    public static final int gylover_account_center_love_start_time = 2131165632;
    public static final int gylover_account_center_love_state = 2131165633;
    public static final int gylover_account_center_nickname = 2131165634;
    public static final int gylover_account_center_occupation = 2131165635;
    public static final int gylover_account_center_signature = 2131165636;
    public static final int gylover_account_center_skin = 2131165637;
    public static final int gylover_account_center_style = 2131165638;
    public static final int gylover_account_center_title = 2131165639;
    public static final int gylover_account_dialog_cancel_btn = 2131165640;
    public static final int gylover_account_dialog_input_hint = 2131165641;
    public static final int gylover_account_dialog_ok_btn = 2131165642;
    public static final int gylover_account_get_image_failure = 2131165643;
    public static final int gylover_account_no_modify = 2131165644;
    public static final int gylover_account_not_logged_in = 2131165645;
    public static final int gylover_account_update_failure = 2131165646;
    public static final int gylover_account_update_success = 2131165647;
    public static final int gylover_activity_hot = 2131165648;
    public static final int gylover_activity_new = 2131165649;
    /**
     * The gylover_activity_title_title constant (2131165650) is separate from gylover_app_name
     * (2131165651) and from the other app_name fields in this table. Each prefix has its own
     * app_name entry with its own value.
     */
    public static final int gylover_activity_title_title = 2131165650;
    public static final int gylover_app_name = 2131165651;
    public static final int gylover_attention_detail_title = 2131165652;
    public static final int gylover_base_dialog_title = 2131165653;
    public static final int gylover_community_cropimage_crop = 2131165654;
    public static final int gylover_community_error_field_required = 2131165655;
    public static final int gylover_community_error_invalid_field = 2131165656;
    public static final int gylover_community_network_state_failure = 2131165657;
    public static final int gylover_community_progress_message = 2131165658;
    public static final int gylover_community_progress_message_doing = 2131165659;
    public static final int gylover_community_progress_title = 2131165660;
    public static final int gylover_community_status_code_account_not_found = 2131165661;
    public static final int gylover_community_status_code_account_or_password_error = 2131165662;
    public static final int gylover_community_status_code_application_failure = 2131165663;
    public static final int gylover_community_status_code_args_error = 2131165664;
    public static final int gylover_community_status_code_business_unknow_error = 2131165665;
    public static final int gylover_community_status_code_database_error = 2131165666;
    public static final int gylover_community_status_code_forbidden_permissions = 2131165667;
    public static final int gylover_community_status_code_network_error = 2131165668;
    public static final int gylover_community_status_code_requset_timeout = 2131165669;
    public static final int gylover_community_status_code_server_error = 2131165670;
    public static final int gylover_community_status_code_success = 2131165671;
    public static final int gylover_community_status_code_system_error = 2131165672;
    public static final int gylover_community_status_code_system_unknow_error = 2131165673;
    public static final int gylover_community_status_code_verification_failure = 2131165674;
    public static final int gylover_constants_concernedstate_concern_both = 2131165675;
    public static final int gylover_constants_concernedstate_concerning = 2131165676;
    public static final int gylover_constants_concernedstate_unconcerned = 2131165677;
    public static final int gylover_constants_gender_female = 2131165678;
    public static final int gylover_constants_gender_male = 2131165679;
    public static final int gylover_constants_love_state_loving = 2131165680;
    public static final int gylover_constants_love_state_single = 2131165681;
    /**
     * These four names carry numbers in their text, but the numbers play no part in the constants'
     * values, which are just the next four in the run, 2131165682 to 2131165685.
     */
    public static final int gylover_constants_timeformat_time_14minute_ago = 2131165682;
    public static final int gylover_constants_timeformat_time_21hour_ago = 2131165683;
    public static final int gylover_constants_timeformat_time_2day_ago = 2131165684;
    public static final int gylover_constants_timeformat_time_now = 2131165685;
    public static final int gylover_contact_email_title = 2131165686;
    public static final int gylover_contact_phone_title = 2131165687;
    public static final int gylover_contact_web_title = 2131165688;
    public static final int gylover_contact_wx_title = 2131165689;
    public static final int gylover_faq_load_failed = 2131165690;
    public static final int gylover_feedback_back = 2131165691;
    public static final int gylover_feedback_faq = 2131165692;
    public static final int gylover_feedback_hint = 2131165693;
    public static final int gylover_feedback_send = 2131165694;
    public static final int gylover_feedback_title = 2131165695;
    public static final int gylover_guide_go = 2131165696;
    public static final int gylover_home_activity = 2131165697;
    public static final int gylover_home_attention = 2131165698;
    public static final int gylover_home_attention_comment = 2131165699;
    public static final int gylover_home_attention_praise = 2131165700;
    public static final int gylover_home_exit_app = 2131165701;
    public static final int gylover_home_main_page_camerea = 2131165702;
    public static final int gylover_home_main_page_tubar = 2131165703;
    public static final int gylover_list_bottom_tip = 2131165704;
    public static final int gylover_list_load_more_tip = 2131165705;
    public static final int gylover_login_account_disabled = 2131165706;
    public static final int gylover_login_agreement = 2131165707;
    public static final int gylover_login_failure = 2131165708;
    public static final int gylover_login_hit = 2131165709;
    public static final int gylover_login_qq = 2131165710;
    public static final int gylover_login_sina_weibo = 2131165711;
    public static final int gylover_login_title = 2131165712;
    public static final int gylover_login_weixin = 2131165713;
    public static final int gylover_message_center_delete = 2131165714;
    public static final int gylover_message_center_delete_tip = 2131165715;
    public static final int gylover_message_center_reply_comment = 2131165716;
    public static final int gylover_message_center_system_message = 2131165717;
    public static final int gylover_message_center_title = 2131165718;
    public static final int gylover_oauth_weixin_auth_denied = 2131165719;
    public static final int gylover_oauth_weixin_failure = 2131165720;
    public static final int gylover_oauth_weixin_not_installed = 2131165721;
    public static final int gylover_oauth_weixin_ok = 2131165722;
    public static final int gylover_oauth_weixin_user_cancel = 2131165723;
    public static final int gylover_personal_center_account_finish = 2131165724;
    public static final int gylover_personal_center_age = 2131165725;
    public static final int gylover_personal_center_attention = 2131165726;
    public static final int gylover_personal_center_attention_button = 2131165727;
    public static final int gylover_personal_center_edit = 2131165728;
    public static final int gylover_personal_center_fans = 2131165729;
    public static final int gylover_personal_center_fans_button = 2131165730;
    public static final int gylover_personal_center_love_day = 2131165731;
    public static final int gylover_personal_center_photos = 2131165732;
    public static final int gylover_personal_center_photos_button = 2131165733;
    public static final int gylover_personal_center_setting = 2131165734;
    public static final int gylover_personal_center_title = 2131165735;
    public static final int gylover_personal_fans_dialog_no_longer_concerned = 2131165736;
    public static final int gylover_personal_fans_state_attended = 2131165737;
    public static final int gylover_personal_fans_state_attending = 2131165738;
    public static final int gylover_personal_fans_state_attention = 2131165739;
    public static final int gylover_personal_fans_state_both_attended = 2131165740;
    public static final int gylover_personal_message_praise = 2131165741;
    public static final int gylover_publish_edit_hint = 2131165742;
    public static final int gylover_publish_failure = 2131165743;
    public static final int gylover_publish_no_image = 2131165744;
    public static final int gylover_publish_photos_send = 2131165745;
    public static final int gylover_publish_photos_title = 2131165746;
    public static final int gylover_publish_success = 2131165747;
    public static final int gylover_setting_about = 2131165748;
    public static final int gylover_setting_aboutus = 2131165749;
    public static final int gylover_setting_aboutus_content = 2131165750;
    /**
     * aboutus_copyright (2131165869) and aboutus_make (2131165870) break the gylover_ run. They
     * sit between aboutus_content (2131165750) and cache (2131165751) in the listing.
     */
    public static final int gylover_setting_aboutus_copyright = 2131165869;
    public static final int gylover_setting_aboutus_make = 2131165870;
    public static final int gylover_setting_cache = 2131165751;
    public static final int gylover_setting_contact = 2131165752;
    public static final int gylover_setting_feedback = 2131165753;
    public static final int gylover_setting_logoff = 2131165754;
    public static final int gylover_setting_protocal_content = 2131165755;
    public static final int gylover_setting_protocol = 2131165756;
    public static final int gylover_setting_recommand = 2131165757;
    public static final int gylover_setting_switcher_close = 2131165758;
    public static final int gylover_setting_switcher_open = 2131165759;
    public static final int gylover_setting_tip = 2131165760;
    public static final int gylover_setting_update = 2131165761;
    public static final int gylover_splash_main_copyright = 2131165762;
    public static final int gylover_time_text_view = 2131165763;
    public static final int gylover_time_text_view_activity_end = 2131165764;
    /**
     * hello_world is 2131165871, among the highest values in the table, despite its position in
     * the middle of the listing.
     */
    public static final int hello_world = 2131165871;
    /**
     * The ib_ names run consecutively from 2131165378 to 2131165407, and lovers_main_ continues
     * the same run at 2131165408 and 2131165409.
     */
    public static final int ib_activity_load_img_error = 2131165378;
    public static final int ib_app_name = 2131165379;
    public static final int ib_apply = 2131165380;
    public static final int ib_blur = 2131165381;
    public static final int ib_continue = 2131165382;
    public static final int ib_dialog_cancel = 2131165383;
    public static final int ib_dialog_ok = 2131165384;
    public static final int ib_dialog_title = 2131165385;
    public static final int ib_expression = 2131165386;
    public static final int ib_face_cancel = 2131165387;
    public static final int ib_face_delete = 2131165388;
    public static final int ib_face_done = 2131165389;
    public static final int ib_face_manager = 2131165390;
    public static final int ib_frame = 2131165391;
    public static final int ib_frame_type_colorful = 2131165392;
    public static final int ib_frame_type_fashion = 2131165393;
    public static final int ib_frame_type_simple = 2131165394;
    public static final int ib_location = 2131165395;
    public static final int ib_location_edit_tip = 2131165396;
    public static final int ib_mark_type_animation = 2131165397;
    public static final int ib_mark_type_mood = 2131165398;
    public static final int ib_mark_type_place = 2131165399;
    public static final int ib_network_error = 2131165400;
    public static final int ib_paper = 2131165401;
    public static final int ib_return = 2131165402;
    public static final int ib_save = 2131165403;
    public static final int ib_save_successed = 2131165404;
    public static final int ib_word = 2131165405;
    public static final int ib_word_type_color = 2131165406;
    public static final int ib_word_type_template = 2131165407;
    public static final int lovers_main_hint = 2131165408;
    public static final int lovers_main_tips_ok = 2131165409;
    /**
     * Because uppercase sorts first, the eight mk_MENU_ names take 2131165410 to 2131165417 ahead
     * of mk_about_msg at 2131165418. The mk_ run then climbs by one per name up to mk_wap_address
     * at 2131165586.
     */
    public static final int mk_MENU_ABOUT = 2131165410;
    public static final int mk_MENU_FEEDBACK = 2131165411;
    public static final int mk_MENU_LINK = 2131165412;
    public static final int mk_MENU_LOGIN = 2131165413;
    public static final int mk_MENU_LOGOUT = 2131165414;
    public static final int mk_MENU_SEARCH = 2131165415;
    public static final int mk_MENU_SELF = 2131165416;
    public static final int mk_MENU_SETTING = 2131165417;
    public static final int mk_about_msg = 2131165418;
    public static final int mk_adservice_app_details = 2131165419;
    public static final int mk_adservice_app_list = 2131165420;
    public static final int mk_adservice_app_market = 2131165421;
    public static final int mk_adservice_list_wonderful = 2131165422;
    public static final int mk_adservice_yi_download = 2131165423;
    public static final int mk_adservice_yi_upgrade = 2131165424;
    public static final int mk_agree = 2131165425;
    public static final int mk_alert_dialog_cancel = 2131165426;
    public static final int mk_alert_dialog_net_error_message = 2131165427;
    public static final int mk_alert_dialog_net_error_title = 2131165428;
    public static final int mk_alert_dialog_ok = 2131165429;
    public static final int mk_app_name = 2131165430;
    public static final int mk_back = 2131165431;
    public static final int mk_butique = 2131165432;
    public static final int mk_dialog_feedback = 2131165433;
    public static final int mk_exit_dlg_msg = 2131165434;
    public static final int mk_exit_dlg_title = 2131165435;
    public static final int mk_feedback_mail1 = 2131165436;
    public static final int mk_feedback_mail2 = 2131165437;
    public static final int mk_feedback_microblog1 = 2131165438;
    public static final int mk_feedback_microblog2 = 2131165439;
    public static final int mk_feedback_qq1 = 2131165440;
    public static final int mk_feedback_qq2 = 2131165441;
    public static final int mk_feedback_qqblog1 = 2131165442;
    public static final int mk_feedback_qqblog2 = 2131165443;
    public static final int mk_loading = 2131165444;
    public static final int mk_msg_btn_add_comment = 2131165445;
    public static final int mk_msg_btn_cancel = 2131165446;
    public static final int mk_msg_btn_delete = 2131165447;
    public static final int mk_msg_btn_download = 2131165448;
    public static final int mk_msg_btn_go = 2131165449;
    public static final int mk_msg_btn_install = 2131165450;
    public static final int mk_msg_btn_login = 2131165451;
    public static final int mk_msg_btn_open = 2131165452;
    public static final int mk_msg_btn_pase = 2131165453;
    public static final int mk_msg_btn_register = 2131165454;
    public static final int mk_msg_btn_reload = 2131165455;
    public static final int mk_msg_btn_report_now = 2131165456;
    public static final int mk_msg_btn_uninstall = 2131165457;
    public static final int mk_msg_txt_comment = 2131165458;
    public static final int mk_nothing_msg = 2131165459;
    public static final int mk_phone_browser = 2131165460;
    public static final int mk_search_hint = 2131165461;
    public static final int mk_search_text = 2131165462;
    public static final int mk_service_start = 2131165463;
    public static final int mk_setting_cache_title = 2131165464;
    public static final int mk_setting_clean_data = 2131165465;
    public static final int mk_setting_clean_data_summary = 2131165466;
    public static final int mk_setting_clean_title = 2131165467;
    public static final int mk_setting_save_cut = 2131165468;
    public static final int mk_setting_save_cut_summary = 2131165469;
    public static final int mk_setting_save_icon = 2131165470;
    public static final int mk_setting_save_icon_summary = 2131165471;
    public static final int mk_setting_show_icon = 2131165472;
    public static final int mk_setting_show_icon_summary = 2131165473;
    /**
     * The mk_test_ names form one sub-run, 2131165474 through 2131165571, ordered by the
     * characters of their suffixes.
     */
    public static final int mk_test_banben = 2131165474;
    public static final int mk_test_baocuochenggong = 2131165475;
    public static final int mk_test_baogaocuowu = 2131165476;
    public static final int mk_test_chakanpinglun = 2131165477;
    public static final int mk_test_chaxunjieguo = 2131165478;
    public static final int mk_test_chucuoxinxi = 2131165479;
    public static final int mk_test_cixiazai = 2131165480;
    public static final int mk_test_cuowuleixing = 2131165481;
    public static final int mk_test_daxiao = 2131165482;
    public static final int mk_test_dengluchenggong = 2131165483;
    public static final int mk_test_dengluming = 2131165484;
    public static final int mk_test_denglumingzhineng = 2131165485;
    public static final int mk_test_denglumingzuichang = 2131165486;
    public static final int mk_test_dengluzhong = 2131165487;
    public static final int mk_test_dianjianzhuang = 2131165488;
    public static final int mk_test_dianziyouxiang = 2131165489;
    public static final int mk_test_download = 2131165490;
    public static final int mk_test_eyiruanjian = 2131165491;
    public static final int mk_test_fabiaopinglun = 2131165492;
    public static final int mk_test_fankuihuifu = 2131165493;
    public static final int mk_test_fankuiwenti = 2131165494;
    public static final int mk_test_fankuiyijian = 2131165495;
    public static final int mk_test_fenlei = 2131165496;
    public static final int mk_test_guanjianzi = 2131165497;
    public static final int mk_test_guanli = 2131165498;
    public static final int mk_test_henhao = 2131165499;
    public static final int mk_test_jiazailiebiao = 2131165500;
    public static final int mk_test_jingpin = 2131165501;
    public static final int mk_test_kaishixiazai = 2131165502;
    /**
     * The ordering again compares character codes: "meiSDCard" comes before "meiyouSD" because S
     * (83) is below y (121). So meiSDCard is 2131165503 and meiyouSD is 2131165504.
     */
    public static final int mk_test_meiSDCard = 2131165503;
    public static final int mk_test_meiyouSD = 2131165504;
    public static final int mk_test_meiyouzhanghao = 2131165505;
    public static final int mk_test_mima = 2131165506;
    public static final int mk_test_mima1 = 2131165507;
    public static final int mk_test_mimabaohan = 2131165508;
    public static final int mk_test_mimabuyizhi = 2131165509;
    public static final int mk_test_mimazuichang = 2131165510;
    public static final int mk_test_nicheng = 2131165511;
    public static final int mk_test_nicheng1 = 2131165512;
    public static final int mk_test_nichengzhineng = 2131165513;
    public static final int mk_test_nichengzuichang = 2131165514;
    public static final int mk_test_paiming = 2131165515;
    public static final int mk_test_pingfendengji = 2131165516;
    public static final int mk_test_pinglunchenggong = 2131165517;
    public static final int mk_test_qidongshibai = 2131165518;
    public static final int mk_test_qinglihuancun = 2131165519;
    public static final int mk_test_qingliwanbi = 2131165520;
    public static final int mk_test_qinglizhong = 2131165521;
    public static final int mk_test_qingqiuzhong = 2131165522;
    public static final int mk_test_qingshurupinglun = 2131165523;
    public static final int mk_test_qitaxinxi = 2131165524;
    public static final int mk_test_quedingzhuxiao = 2131165525;
    public static final int mk_test_queren = 2131165526;
    public static final int mk_test_querenmima = 2131165527;
    public static final int mk_test_qukankan = 2131165528;
    public static final int mk_test_quxiao = 2131165529;
    public static final int mk_test_ruanjianjietu = 2131165530;
    public static final int mk_test_ruanjianmiaoshu = 2131165531;
    public static final int mk_test_ruanjianmiaoshubufu = 2131165532;
    public static final int mk_test_ruanjianmingcheng = 2131165533;
    public static final int mk_test_ruanjianmingchengchang = 2131165534;
    public static final int mk_test_ruanjianpinglun = 2131165535;
    public static final int mk_test_ruanjianyunxingchucuo = 2131165536;
    public static final int mk_test_shaohouzaishi = 2131165537;
    public static final int mk_test_shenfen = 2131165538;
    public static final int mk_test_shengji = 2131165539;
    public static final int mk_test_shurudenglumima = 2131165540;
    public static final int mk_test_shurudengluzhanghao = 2131165541;
    public static final int mk_test_shurupinglun = 2131165542;
    public static final int mk_test_sousuo = 2131165543;
    public static final int mk_test_sousuojieguo = 2131165544;
    public static final int mk_test_tiao = 2131165545;
    public static final int mk_test_tiaopinglun = 2131165546;
    public static final int mk_test_tijiao = 2131165547;
    public static final int mk_test_tijiaozhong = 2131165548;
    public static final int mk_test_tishi = 2131165549;
    public static final int mk_test_tongyixieyi = 2131165550;
    public static final int mk_test_wenjianxiazai = 2131165551;
    public static final int mk_test_wenxintishi = 2131165552;
    public static final int mk_test_wodefankui = 2131165553;
    public static final int mk_test_xiazaichucuo = 2131165554;
    public static final int mk_test_xiazaidizhi = 2131165555;
    public static final int mk_test_xiazaishibai = 2131165556;
    public static final int mk_test_xiazaizhong = 2131165557;
    public static final int mk_test_xieyi = 2131165558;
    public static final int mk_test_yingyongzhongxing = 2131165559;
    public static final int mk_test_youke = 2131165560;
    public static final int mk_test_youxiang = 2131165561;
    public static final int mk_test_youxiang1 = 2131165562;
    public static final int mk_test_youxiangzuichang = 2131165563;
    public static final int mk_test_zantingzhong = 2131165564;
    public static final int mk_test_zanwujietu = 2131165565;
    public static final int mk_test_zhanghao1 = 2131165566;
    public static final int mk_test_zhengce = 2131165567;
    public static final int mk_test_zhengqueyouxiang = 2131165568;
    public static final int mk_test_zhidaole = 2131165569;
    public static final int mk_test_zhucechenggong = 2131165570;
    public static final int mk_test_zhucezhong = 2131165571;
    public static final int mk_title = 2131165572;
    public static final int mk_title_error = 2131165573;
    public static final int mk_title_login = 2131165574;
    public static final int mk_title_news_hot = 2131165575;
    public static final int mk_title_news_recommend = 2131165576;
    public static final int mk_title_news_tops = 2131165577;
    public static final int mk_title_ratting_avg = 2131165578;
    public static final int mk_title_ratting_count = 2131165579;
    public static final int mk_title_ratting_time = 2131165580;
    public static final int mk_title_register = 2131165581;
    public static final int mk_title_system = 2131165582;
    public static final int mk_title_type_game = 2131165583;
    public static final int mk_title_type_resource = 2131165584;
    public static final int mk_title_type_soft = 2131165585;
    public static final int mk_wap_address = 2131165586;
    /**
     * The ptr_ fields hold 2131165872 through 2131165875, far above the pull_to_refresh_ fields
     * that follow them in the listing.
     */
    public static final int ptr_last_updated = 2131165872;
    public static final int ptr_loading = 2131165873;
    public static final int ptr_pull_to_refresh = 2131165874;
    public static final int ptr_release_to_refresh = 2131165875;
    /**
     * These six fields hold the lowest values in the table, 2131165184 to 2131165189. The
     * from_bottom variants are listed first by name but are valued 2131165187 to 2131165189, above
     * the plain variants at 2131165184 to 2131165186. Their listing order and their value order
     * are reversed.
     */
    public static final int pull_to_refresh_from_bottom_pull_label = 2131165187;
    public static final int pull_to_refresh_from_bottom_refreshing_label = 2131165188;
    public static final int pull_to_refresh_from_bottom_release_label = 2131165189;
    public static final int pull_to_refresh_pull_label = 2131165184;
    public static final int pull_to_refresh_refreshing_label = 2131165185;
    public static final int pull_to_refresh_release_label = 2131165186;
    /**
     * tb_munion_tip_download_prefix (2131165876) and title_activity_share (2131165877) lie in the
     * high range with the other late entries.
     */
    public static final int tb_munion_tip_download_prefix = 2131165876;
    public static final int title_activity_share = 2131165877;
    /**
     * The umeng_common_ names take consecutive values from 2131165765 to 2131165778, in name
     * order, except umeng_common_icon.
     */
    public static final int umeng_common_action_cancel = 2131165765;
    public static final int umeng_common_action_continue = 2131165766;
    public static final int umeng_common_action_info_exist = 2131165767;
    public static final int umeng_common_action_pause = 2131165768;
    public static final int umeng_common_download_failed = 2131165769;
    public static final int umeng_common_download_finish = 2131165770;
    public static final int umeng_common_download_notification_prefix = 2131165771;
    /**
     * At 2131165878, this field holds the largest value in the table. Its listed neighbours are
     * 2131165771 and 2131165772.
     */
    public static final int umeng_common_icon = 2131165878;
    public static final int umeng_common_info_interrupt = 2131165772;
    public static final int umeng_common_network_break_alert = 2131165773;
    public static final int umeng_common_patch_finish = 2131165774;
    public static final int umeng_common_pause_notification_prefix = 2131165775;
    public static final int umeng_common_silent_download_finish = 2131165776;
    public static final int umeng_common_start_download_notification = 2131165777;
    public static final int umeng_common_start_patch_notification = 2131165778;
}
