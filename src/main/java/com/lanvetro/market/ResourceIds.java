/*
 * Holds one int constant per resource id; the list adapters pass mk_icon_empty and mk_rating_0
 * through mk_rating_5 to ImageView.setImageResource. Fields are sorted by name, and within each
 * prefix group the values rise by one in that order. The exception is twelve mk_ names, mk_black
 * through mk_yellow, which take a separate, higher run. Each value has to equal the id the app's
 * resources give that image, or setImageResource shows the wrong picture or none.
 */
package com.lanvetro.market;

/**
 * Every field is a static final int set from a literal, so Java treats it as a compile-time
 * constant and copies the number into each class that reads it. A changed value only reaches
 * classes that are recompiled, and the fields can serve as switch case labels.
 */
public final class ResourceIds{

 /**
  * Stands alone ahead of the gybusiness_ run: its value sits 76 below
  * gybusiness_button_cancel_bg_focused, since 2130837585 minus 2130837509 is 76.
  */
 public static final int gy_ad_del=2130837509;
 /**
  * Starts a run of 32 consecutive values, 2130837585 through 2130837616, covering every
  * gybusiness_ field in name order. A new gybusiness_ name needs its own unused value, since two
  * fields sharing one number would show the same image.
  */
 public static final int gybusiness_button_cancel_bg_focused=2130837585;
 public static final int gybusiness_button_cancel_bg_normal=2130837586;
 public static final int gybusiness_button_cancel_bg_selector=2130837587;
 public static final int gybusiness_button_cancel_bg_tap=2130837588;
 public static final int gybusiness_button_ok_bg_focused=2130837589;
 public static final int gybusiness_button_ok_bg_normal=2130837590;
 public static final int gybusiness_button_ok_bg_selector=2130837591;
 public static final int gybusiness_button_ok_bg_tap=2130837592;
 public static final int gybusiness_ic_alipay=2130837593;
 public static final int gybusiness_ic_app=2130837594;
 public static final int gybusiness_ic_baidu=2130837595;
 public static final int gybusiness_ic_chacha=2130837596;
 public static final int gybusiness_ic_ie=2130837597;
 public static final int gybusiness_ic_jd=2130837598;
 public static final int gybusiness_ic_joke=2130837599;
 public static final int gybusiness_ic_map=2130837600;
 public static final int gybusiness_ic_ml=2130837601;
 public static final int gybusiness_ic_mm=2130837602;
 public static final int gybusiness_ic_music=2130837603;
 public static final int gybusiness_ic_qq=2130837604;
 public static final int gybusiness_ic_secure=2130837605;
 public static final int gybusiness_ic_sohu=2130837606;
 public static final int gybusiness_ic_tuan=2130837607;
 public static final int gybusiness_ic_uc=2130837608;
 public static final int gybusiness_ic_video=2130837609;
 public static final int gybusiness_ic_weather=2130837610;
 public static final int gybusiness_ic_xiuxiu=2130837611;
 public static final int gybusiness_ic_zone=2130837612;
 public static final int gybusiness_popup_dialog_bg=2130837613;
 public static final int gybusiness_push_ic=2130837614;
 public static final int gybusiness_taobao=2130837615;
 public static final int gybusiness_tmall=2130837616;
 /**
  * The gyl_ fields form a run of 14 values from 2130837878 to 2130837891, following the same name
  * order.
  */
 public static final int gyl_bg_effect_tip=2130837878;
 public static final int gyl_effect_loading=2130837879;
 public static final int gyl_ic_imageloader_image_default=2130837880;
 /**
  * gyl_loading_01 to gyl_loading_08 hold consecutive values, so frame n equals 2130837880 plus n;
  * for example, gyl_loading_05 is 2130837880 + 5 = 2130837885.
  */
 public static final int gyl_loading_01=2130837881;
 public static final int gyl_loading_02=2130837882;
 public static final int gyl_loading_03=2130837883;
 public static final int gyl_loading_04=2130837884;
 public static final int gyl_loading_05=2130837885;
 public static final int gyl_loading_06=2130837886;
 public static final int gyl_loading_07=2130837887;
 public static final int gyl_loading_08=2130837888;
 /**
  * The three beautysnap frames continue the same run right after gyl_loading_08, at 2130837889 to
  * 2130837891.
  */
 public static final int gyl_loading_beautysnap_01=2130837889;
 public static final int gyl_loading_beautysnap_02=2130837890;
 public static final int gyl_loading_beautysnap_03=2130837891;
 /**
  * Opens the main mk_ run, which climbs by one from 2130838292 here to 2130838441 at
  * mk_welcome_bg, 150 values in all, skipping the twelve names that hold the higher run.
  */
 public static final int mk_about_bkg=2130838292;
 public static final int mk_activity_title_bar=2130838293;
 public static final int mk_amp1=2130838294;
 public static final int mk_app_download=2130838295;
 public static final int mk_app_downloaded_ok=2130838296;
 public static final int mk_app_downloading=2130838297;
 public static final int mk_app_list_title_bg=2130838298;
 public static final int mk_app_update=2130838299;
 public static final int mk_appdownload_bg_top=2130838300;
 public static final int mk_back_selector=2130838301;
 /**
  * First of the twelve names in the separate run 2130838471 to 2130838482. Its value is 30 above
  * mk_welcome_bg, the main run's last, although it sorts between mk_back_selector and
  * mk_btn_check.
  */
 public static final int mk_black=2130838471;
 public static final int mk_blue=2130838472;
 public static final int mk_btn_check=2130838302;
 public static final int mk_btn_radio=2130838303;
 public static final int mk_btn_small_normal=2130838304;
 public static final int mk_btn_small_pressed=2130838305;
 public static final int mk_button_normal=2130838306;
 public static final int mk_button_pressed=2130838307;
 public static final int mk_checkbox_checked=2130838308;
 public static final int mk_checkbox_nocheck=2130838309;
 public static final int mk_divider=2130838310;
 public static final int mk_edit_text=2130838311;
 public static final int mk_focused_application_background=2130838312;
 public static final int mk_gray=2130838473;
 public static final int mk_green=2130838474;
 public static final int mk_ic_menu_about=2130838313;
 public static final int mk_ic_menu_help=2130838314;
 public static final int mk_ic_menu_login=2130838315;
 public static final int mk_ic_menu_logout=2130838316;
 public static final int mk_ic_menu_more=2130838317;
 public static final int mk_ic_menu_refresh=2130838318;
 public static final int mk_ic_menu_search=2130838319;
 public static final int mk_ic_menu_self=2130838320;
 public static final int mk_ic_menu_setting=2130838321;
 public static final int mk_ic_menu_upload=2130838322;
 /**
  * Each tab icon is paired with a _select variant one value higher, for example mk_ic_tab_new at
  * 2130838327 and mk_ic_tab_new_select at 2130838328.
  */
 public static final int mk_ic_tab_category=2130838323;
 public static final int mk_ic_tab_category_select=2130838324;
 public static final int mk_ic_tab_downloads=2130838325;
 public static final int mk_ic_tab_downloads_select=2130838326;
 public static final int mk_ic_tab_new=2130838327;
 public static final int mk_ic_tab_new_select=2130838328;
 public static final int mk_ic_tab_rating=2130838329;
 public static final int mk_ic_tab_rating_select=2130838330;
 public static final int mk_ic_tab_search=2130838331;
 public static final int mk_ic_tab_search_select=2130838332;
 public static final int mk_icon=2130838333;
 public static final int mk_icon1=2130838334;
 public static final int mk_icon2=2130838335;
 public static final int mk_icon_add=2130838336;
 public static final int mk_icon_back=2130838337;
 public static final int mk_icon_back_normal=2130838338;
 public static final int mk_icon_back_pressed=2130838339;
 /**
  * Read by both list adapters as the icon shown when no drawable is loaded, whether the network
  * flag is off or the loader returns null.
  */
 public static final int mk_icon_empty=2130838340;
 public static final int mk_icon_next=2130838341;
 public static final int mk_icon_share=2130838342;
 public static final int mk_icon_share_normal=2130838343;
 public static final int mk_icon_share_pressed=2130838344;
 public static final int mk_kuaijie_icon=2130838345;
 /**
  * Another member of the higher run, 2130838475, placed by name between mk_kuaijie_icon at
  * 2130838345 and mk_list_header_bar at 2130838346.
  */
 public static final int mk_light_black=2130838475;
 public static final int mk_list_header_bar=2130838346;
 public static final int mk_list_header_btn_left=2130838347;
 public static final int mk_list_header_btn_right=2130838348;
 public static final int mk_list_install_button_disable=2130838349;
 public static final int mk_list_item_bg=2130838476;
 public static final int mk_list_price_button=2130838350;
 public static final int mk_list_price_button_normal=2130838351;
 public static final int mk_list_price_button_pressed=2130838352;
 public static final int mk_list_search_box=2130838353;
 public static final int mk_list_search_icon_close=2130838354;
 public static final int mk_list_search_panel_bkg=2130838355;
 public static final int mk_list_selector_background=2130838356;
 public static final int mk_list_view_bkg=2130838357;
 public static final int mk_mail=2130838358;
 public static final int mk_microblog=2130838359;
 public static final int mk_old_umeng_analyse_write_feedback_normal=2130838360;
 public static final int mk_old_umeng_analyse_write_feedback_pressed=2130838361;
 public static final int mk_photo_empty=2130838362;
 public static final int mk_photo_load=2130838363;
 public static final int mk_popup_button=2130838364;
 public static final int mk_popup_button_about=2130838365;
 public static final int mk_popup_button_low=2130838366;
 public static final int mk_popup_button_normal=2130838367;
 public static final int mk_popup_button_normal_low=2130838368;
 public static final int mk_popup_button_pressed=2130838369;
 public static final int mk_popup_button_pressed_low=2130838370;
 public static final int mk_popup_radiobutton_check=2130838371;
 public static final int mk_popup_radiobutton_nocheck=2130838372;
 public static final int mk_popup_small_bkg=2130838373;
 public static final int mk_pressed_application_background=2130838374;
 public static final int mk_progress_horizontal=2130838375;
 public static final int mk_progress_large=2130838376;
 public static final int mk_progress_small=2130838377;
 public static final int mk_push_divider=2130838378;
 public static final int mk_push_icon=2130838379;
 public static final int mk_qq=2130838380;
 public static final int mk_qqblog=2130838381;
 /**
  * mk_rating_0 to mk_rating_5 hold six consecutive values, so rating n is 2130838382 plus n.
  * SoftListAdapter picks among them by name in a switch on item.avg, so their values can change
  * without touching that switch.
  */
 public static final int mk_rating_0=2130838382;
 public static final int mk_rating_1=2130838383;
 public static final int mk_rating_2=2130838384;
 public static final int mk_rating_3=2130838385;
 public static final int mk_rating_4=2130838386;
 /**
  * Also the image for any avg outside 0 to 5, which the adapter's default case sends here.
  */
 public static final int mk_rating_5=2130838387;
 public static final int mk_red=2130838477;
 public static final int mk_report_error=2130838388;
 /**
  * The seventeen mk_sc_ fields run from 2130838389 to 2130838405.
  */
 public static final int mk_sc_beard=2130838389;
 public static final int mk_sc_beautify=2130838390;
 public static final int mk_sc_blush=2130838391;
 public static final int mk_sc_earring=2130838392;
 public static final int mk_sc_eyebrow=2130838393;
 public static final int mk_sc_eyeline=2130838394;
 public static final int mk_sc_filter=2130838395;
 public static final int mk_sc_foud=2130838396;
 public static final int mk_sc_frame=2130838397;
 public static final int mk_sc_glass=2130838398;
 public static final int mk_sc_hat=2130838399;
 public static final int mk_sc_iris=2130838400;
 public static final int mk_sc_lips=2130838401;
 public static final int mk_sc_makeup=2130838402;
 public static final int mk_sc_mark=2130838403;
 public static final int mk_sc_modelling=2130838404;
 public static final int mk_sc_shadow=2130838405;
 public static final int mk_screen_background_black=2130838478;
 public static final int mk_small_button=2130838406;
 public static final int mk_spinner_black_16=2130838407;
 public static final int mk_spinner_black_76=2130838408;
 public static final int mk_stat_download=2130838409;
 /**
  * mk_stat_sys_download_anim0 to anim5 are consecutive, 2130838410 through 2130838415, so frame n
  * is 2130838410 plus n; anim3 is 2130838413.
  */
 public static final int mk_stat_sys_download_anim0=2130838410;
 public static final int mk_stat_sys_download_anim1=2130838411;
 public static final int mk_stat_sys_download_anim2=2130838412;
 public static final int mk_stat_sys_download_anim3=2130838413;
 public static final int mk_stat_sys_download_anim4=2130838414;
 public static final int mk_stat_sys_download_anim5=2130838415;
 public static final int mk_tab_header_left=2130838416;
 public static final int mk_tab_header_middle=2130838417;
 public static final int mk_tab_header_right=2130838418;
 public static final int mk_tab_header_widget_bkg=2130838419;
 public static final int mk_tab_no=2130838420;
 public static final int mk_tab_selected_rounded_left=2130838421;
 public static final int mk_tab_widget_bkg=2130838422;
 public static final int mk_textfield_default=2130838423;
 public static final int mk_textfield_pressed=2130838424;
 public static final int mk_textfield_selected=2130838425;
 public static final int mk_toast_tip_bg=2130838426;
 public static final int mk_toolbar_bkg=2130838427;
 public static final int mk_toolbar_button_big=2130838428;
 public static final int mk_toolbar_button_big_disable=2130838429;
 public static final int mk_toolbar_button_big_normal=2130838430;
 public static final int mk_toolbar_button_big_pressed=2130838431;
 public static final int mk_toolbar_button_left=2130838432;
 public static final int mk_toolbar_button_left_normal=2130838433;
 public static final int mk_toolbar_button_left_pressed=2130838434;
 public static final int mk_toolbar_button_right=2130838435;
 public static final int mk_toolbar_button_right_normal=2130838436;
 public static final int mk_toolbar_button_right_pressed=2130838437;
 public static final int mk_topbar_back=2130838438;
 public static final int mk_topbar_back_p=2130838439;
 public static final int mk_topbar_back_selector=2130838440;
 public static final int mk_translucent_background=2130838479;
 public static final int mk_transparent_background=2130838480;
 /**
  * Last of the main mk_ run, at 2130838441; the names sorting after it in the file belong to the
  * higher run.
  */
 public static final int mk_welcome_bg=2130838441;
 public static final int mk_white=2130838481;
 /**
  * Last of the higher run, which holds 2130838482 minus 2130838471 plus one, that is twelve
  * values.
  */
 public static final int mk_yellow=2130838482;
}
