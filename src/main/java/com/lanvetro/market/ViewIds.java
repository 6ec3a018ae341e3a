/*
 * Maps view names to int identifiers through public static final fields, with the same split as
 * LayoutIds. Inline-valued fields are compile-time constants that get copied into every class
 * reading them. The rest are blank finals filled in by the static block at the end. Because the
 * inlined copies are fixed in callers at compile time, changing an inline value needs the using
 * classes recompiled, while a value set in the static block is read at run time.
 */
package com.lanvetro.market;

public final class ViewIds {

	/**
	 * The gy_, gybusiness_ and gyl_ fields are all inline constants, so any of them can be used as
	 * a case label in a switch over an id.
	 */
	public static final int gy_ad_popup_content = 2131624031;
	public static final int gy_ad_popup_del = 2131624032;
	public static final int gy_ad_back = 2131624033;
	public static final int gy_ad_text = 2131624034;
	public static final int gy_ad_webview = 2131624035;
	public static final int gybusiness_download_image = 2131624077;
	public static final int gybusiness_download_tv_name = 2131624078;
	public static final int gybusiness_download_tv_progress = 2131624079;
	public static final int gybusiness_download_progressBar = 2131624080;
	public static final int gybusiness_download_tv_content = 2131624081;
	public static final int gybusiness_popup_title = 2131624082;
	public static final int gybusiness_popup_content = 2131624083;
	public static final int gybusiness_popup_cancel = 2131624084;
	public static final int gybusiness_popup_ok = 2131624085;
	public static final int gybusiness_push_notifi_icon = 2131624086;
	public static final int gybusiness_push_notifi_title = 2131624087;
	public static final int gybusiness_push_notifi_present = 2131624088;
	public static final int gyl_loading = 2131624168;
	public static final int gyl_loading_img = 2131624169;
	public static final int gyl_loading_text = 2131624170;
	public static final int gyl_toast_custom_message = 2131624171;
	/**
	 * From here on, fields without an initializer are blank finals. Each must be assigned exactly
	 * once in the static block or the class will not compile. Reading one from another class first
	 * triggers initialization of ViewIds.
	 */
	public static final int mk_btn_share;
	public static final int mk_title;
	public static final int mk_btn_back;
	public static final int mk_list;
	public static final int mk_reload;
	public static final int mk_load;
	public static final int mk_msg;
	public static final int mk_btn_reload;
	public static final int mk_comment;
	public static final int mk_download;
	public static final int mk_btn_download;
	public static final int mk_btn_comment;
	public static final int mk_radioGroup;
	/**
	 * mk_radio1 to mk_radio3 are constants, but mk_radio4 is set in the static block. A switch
	 * over the four radio ids can use case labels for the first three only and must compare
	 * mk_radio4 with an if.
	 */
	public static final int mk_radio1 = 2131624571;
	public static final int mk_radio2 = 2131624572;
	public static final int mk_radio3 = 2131624573;
	public static final int mk_radio4;
	public static final int mk_txtError;
	/**
	 * mk_info_buttons_bar takes 2131624576, between mk_txtError (2131624575) and mk_btn_submit
	 * (2131624577) as assigned below. Inline and static fields thus share one numeric run.
	 */
	public static final int mk_info_buttons_bar = 2131624576;
	public static final int mk_btn_submit;
	public static final int mk_btn_login;
	public static final int mk_btn_register;
	public static final int mk_txtLoginName;
	public static final int mk_txtPassword;
	public static final int mk_btn_ok;
	public static final int mk_txtResult;
	public static final int mk_chAgree;
	public static final int mk_txtEmail;
	/**
	 * mk_search_bar is 2131624592, while mk_btn_search and mk_txtSearch get 2131624593 and
	 * 2131624594 in the static block.
	 */
	public static final int mk_search_bar = 2131624592;
	public static final int mk_txtSearch;
	public static final int mk_btn_search;
	public static final int mk_btn_clern;
	/**
	 * The eight mk_tv_ fields from mk_tv_icon to mk_tv_remark receive consecutive values
	 * 2131624596 through 2131624603 in the static block, in the same order as declared here.
	 */
	public static final int mk_tv_icon;
	public static final int mk_tv_version;
	public static final int mk_tv_time;
	public static final int mk_tv_size;
	public static final int mk_tv_count;
	public static final int mk_tv_comment;
	public static final int mk_tv_avg;
	public static final int mk_tv_remark;
	public static final int mk_load_view;
	public static final int mk_txtNiceName;
	public static final int mk_txtPassword1;
	public static final int mk_txtPassword2;
	public static final int mk_photoload;
	public static final int mk_photo_msg;
	public static final int mk_btn_error;
	public static final int mk_layout_download;
	public static final int mk_btn_open;
	public static final int mk_layout_show;
	public static final int mk_btn_uninstall;
	public static final int mk_layout_downloading;
	public static final int mk_btn_go;
	public static final int mk_btn_pase;
	public static final int mk_btn_cancel;
	public static final int mk_layout_install;
	public static final int mk_btn_install;
	public static final int mk_btn_delete;
	public static final int mk_tv_name;
	/**
	 * mk_layout_photo and mk_gallery are one apart, 2131624619 and 2131624620, yet only the first
	 * is a compile-time constant.
	 */
	public static final int mk_layout_photo = 2131624619;
	public static final int mk_gallery;
	public static final int mk_loadingBackground = 2131624621;
	public static final int mk_app_list_icon = 2131624622;
	public static final int mk_app_list_title = 2131624623;
	/**
	 * In the qq, mail and microblog groups, the relativelayout field holds the lowest value, one
	 * below its imageview, followed by textview1 and textview2. For qq these are 2131624631,
	 * 2131624632, 2131624633 and 2131624634.
	 */
	public static final int mk_imageview_qq = 2131624632;
	public static final int mk_textview1_feedback_qq = 2131624633;
	public static final int mk_textview2_feedback_qq = 2131624634;
	public static final int mk_relativelayout_qq = 2131624631;
	/**
	 * mk_scrollview_feedback takes 2131624630, directly ahead of the first qq value.
	 */
	public static final int mk_scrollview_feedback = 2131624630;
	public static final int mk_imageview_mail = 2131624636;
	public static final int mk_textview1_feedback_mail = 2131624637;
	public static final int mk_textview2_feedback_mail = 2131624638;
	public static final int mk_relativelayout_mail = 2131624635;
	public static final int mk_imageview_microblog = 2131624640;
	public static final int mk_textview1_feedback_microblog = 2131624641;
	public static final int mk_textview2_feedback_microblog = 2131624642;
	public static final int mk_relativelayout_microblog = 2131624639;
	/**
	 * The qqblog group continues the run at 2131624643 to 2131624645 with an imageview and two
	 * textviews only.
	 */
	public static final int mk_imageview_qqblog = 2131624643;
	public static final int mk_textview1_feedback_qqblog = 2131624644;
	public static final int mk_textview2_feedback_qqblog = 2131624645;
	/**
	 * mk_dialog_feedback_okbutton gets 2131624646 in the static block, right after the qqblog run
	 * ends.
	 */
	public static final int mk_dialog_feedback_okbutton;
	public static final int mk_cancelButton;
	public static final int mk_dialog_about_okbutton;
	public static final int mk_version_code;
	public static final int mk_avg;
	public static final int mk_message;
	public static final int mk_okButton;
	public static final int mk_niceName;
	public static final int mk_score;
	public static final int mk_time;
	public static final int mk_icon;
	public static final int mk_info;
	public static final int mk_name;
	public static final int mk_develope;
	public static final int mk_version;
	/**
	 * mk_image (2131624647) is followed by mk_tv_progress and mk_progressBar at 2131624648 and
	 * 2131624649 from the static block, then the inline webview pair at 2131624650 and 2131624651.
	 */
	public static final int mk_image = 2131624647;
	public static final int mk_progressBar;
	public static final int mk_tv_progress;
	public static final int mk_app_web_webView = 2131624650;
	public static final int mk_app_webview_pb = 2131624651;
	public static final int mk_btn_upgrade = 2131624664;
	public static final int mk_present = 2131624666;
	public static final int mk_button = 2131624667;
	public static final int mk_push_listview_button = 2131624668;
	public static final int mk_push_notifi_icon = 2131624669;
	public static final int mk_push_notifi_title = 2131624670;
	public static final int mk_push_notifi_present = 2131624671;
	public static final int mk_remark;
	/**
	 * The _1 and _2 fields are inline constants distinct from mk_icon, mk_name and mk_version.
	 * Those three are set in the static block to 2131624656, 2131624657 and 2131624659.
	 */
	public static final int mk_icon_1 = 2131624660;
	public static final int mk_name_1 = 2131624661;
	public static final int mk_version_1 = 2131624662;
	public static final int mk_version_2 = 2131624663;
	public static final int mk_tab_label;

	/**
	 * appdownload_cancel_btn and appdownload_topbar carry no mk_ prefix but draw from the same
	 * range. They hold 2131624583 and 2131624582, between mk_btn_register and mk_load_view.
	 */
	public static final int appdownload_cancel_btn;
	public static final int appdownload_topbar;

	static {
		mk_btn_share = 2131624560;
		mk_title = 2131624559;
		mk_btn_back = 2131624558;
		mk_list = 2131624561;
		mk_reload = 2131624562;
		mk_load = 2131624564;
		mk_msg = 2131624565;
		mk_btn_reload = 2131624563;
		mk_comment = 2131624566;
		mk_download = 2131624568;
		mk_btn_download = 2131624569;
		mk_btn_comment = 2131624567;
		mk_radioGroup = 2131624570;
		mk_radio4 = 2131624574;
		mk_txtError = 2131624575;
		mk_btn_submit = 2131624577;
		mk_btn_login = 2131624580;
		mk_btn_register = 2131624581;
		mk_txtLoginName = 2131624578;
		mk_txtPassword = 2131624579;
		mk_btn_ok = 2131624590;
		mk_txtResult = 2131624591;
		mk_chAgree = 2131624589;
		mk_txtEmail = 2131624588;
		mk_txtSearch = 2131624594;
		mk_btn_search = 2131624593;
		mk_btn_clern = 2131624595;
		mk_tv_icon = 2131624596;
		mk_tv_version = 2131624597;
		mk_tv_time = 2131624598;
		mk_tv_size = 2131624599;
		mk_tv_count = 2131624600;
		mk_tv_comment = 2131624601;
		mk_tv_avg = 2131624602;
		mk_tv_remark = 2131624603;
		mk_load_view = 2131624584;
		mk_txtNiceName = 2131624585;
		mk_txtPassword1 = 2131624586;
		mk_txtPassword2 = 2131624587;
		mk_photoload = 2131624604;
		mk_photo_msg = 2131624605;
		mk_btn_error = 2131624606;
		mk_layout_download = 2131624607;
		mk_btn_open = 2131624609;
		mk_layout_show = 2131624608;
		mk_btn_uninstall = 2131624610;
		mk_layout_downloading = 2131624611;
		mk_btn_go = 2131624613;
		mk_btn_pase = 2131624612;
		mk_btn_cancel = 2131624614;
		mk_layout_install = 2131624615;
		mk_btn_install = 2131624616;
		mk_btn_delete = 2131624617;
		mk_tv_name = 2131624618;
		mk_gallery = 2131624620;
		mk_dialog_feedback_okbutton = 2131624646;
		mk_cancelButton = 2131624629;
		mk_dialog_about_okbutton = 2131624625;
		mk_version_code = 2131624624;
		mk_avg = 2131624626;
		mk_message = 2131624627;
		mk_okButton = 2131624628;
		mk_niceName = 2131624652;
		mk_score = 2131624653;
		mk_time = 2131624654;
		mk_icon = 2131624656;
		mk_info = 2131624655;
		mk_name = 2131624657;
		mk_develope = 2131624658;
		mk_version = 2131624659;
		mk_progressBar = 2131624649;
		mk_tv_progress = 2131624648;
		mk_remark = 2131624665;
		// mk_tab_label gets 2131624672, one above mk_push_notifi_present, which makes it the
		// largest value in the class.
		mk_tab_label = 2131624672;
		appdownload_cancel_btn = 2131624583;
		appdownload_topbar = 2131624582;
	}

}
