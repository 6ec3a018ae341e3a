/*
 * Android string resource ids kept as int constants and passed to Resources.getString, as the
 * result handlers do with mk_test_baocuochenggong and mk_test_dengluchenggong. Being compile-time
 * constants, their values are copied into every class that reads them, so a changed value takes
 * effect there only after those classes are recompiled. An id absent from the app's resources
 * makes getString throw Resources.NotFoundException.
 */
package com.lanvetro.market;

public final class StringResources {
	/**
	 * Every field is static, so nothing needs an instance; the constructor does nothing.
	 */
	public StringResources () {
	}

	/**
	 * The twelve GYBUSINESS constants hold consecutive values, one per constant in the order
	 * written here, ending at GYBUSINESSUpdateTitle.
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
	 * The feedback_ ids are separate from the mk_feedback_ ids further down, which share the same
	 * suffixes but hold their own values, so code using one set never reads text through the
	 * other.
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
	 * gybusines_download_action_cancel, with the shorter prefix, and
	 * gybusiness_download_action_cancel are two constants with different values, so each reference
	 * resolves to its own resource.
	 */
	public static final int gybusines_download_action_cancel = 2131165295;

	public static final int gybusiness_download_action_cancel = 2131165790;

	/**
	 * The order here does not follow the values: this id continues from
	 * gybusines_download_action_cancel, not from the constant just above it.
	 */
	public static final int gybusiness_download_action_continue = 2131165296;

	public static final int gybusiness_download_action_pause = 2131165297;

	public static final int gybusiness_download_downloading = 2131165298;

	public static final int gybusiness_download_error = 2131165299;

	public static final int gybusiness_download_finish = 2131165300;

	public static final int gybusiness_download_network_error = 2131165301;

	/**
	 * gyl_app_name and mk_app_name are distinct ids with different values.
	 */
	public static final int gyl_app_name = 2131165868;

	/**
	 * From here to mk_wap_address the mk_ ids run without gaps, each one greater than the last in
	 * the order written, so a new id slotted among them would collide with an existing value.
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

	/**
	 * mk_loading sits between the mk_feedback_ and mk_msg_ groups in the same unbroken sequence.
	 */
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
	 * The mk_test_ constants form the longest run, ninety-eight consecutive ids from here to
	 * mk_test_zhucezhong.
	 */
	public static final int mk_test_banben = 2131165474;

	/**
	 * ErrorResultHandler shows this text when the server accepts an error report, just before the
	 * activity finishes.
	 */
	public static final int mk_test_baocuochenggong = 2131165475;

	public static final int mk_test_baogaocuowu = 2131165476;

	public static final int mk_test_chakanpinglun = 2131165477;

	public static final int mk_test_chaxunjieguo = 2131165478;

	public static final int mk_test_chucuoxinxi = 2131165479;

	public static final int mk_test_cixiazai = 2131165480;

	public static final int mk_test_cuowuleixing = 2131165481;

	public static final int mk_test_daxiao = 2131165482;

	/**
	 * LoginResultHandler shows this text after a successful login, once the user has been saved.
	 */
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

	/**
	 * The mk_title_ ids continue straight on from the last mk_test_ id.
	 */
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

	/**
	 * mk_wap_address holds the last value of the mk_ sequence.
	 */
	public static final int mk_wap_address = 2131165586;
}
