/*
 * Holds int identifiers for layouts as public static final fields that other classes read by name.
 * Fields given a value on their own line are compile-time constants, so javac copies their values
 * into any class that reads them. The blank ones get their value in the static block below when
 * the class is first initialized.
 */
package com.lanvetro.market;

public final class LayoutIds {
	public static final int gy_ad_popup_layout = 2130968579;
	public static final int gy_ad_webview_layout = 2130968580;
	public static final int gybusiness_download_notification = 2130968595;
	public static final int gybusiness_popup_dialog = 2130968596;
	public static final int gybusiness_push_notification = 2130968597;
	public static final int gyl_loading_dialog = 2130968613;
	public static final int gyl_toast_beauty_guide = 2130968614;
	public static final int gyl_toast_custom = 2130968615;
	public static final int mk_ac_comment_header = 2130968685;
	/**
	 * mk_ac_main is the first blank final. The compiler requires each such field to be assigned
	 * exactly once in the static block. Because it is not a constant expression, it cannot serve
	 * as a case label in a switch, unlike gy_ad_popup_layout above.
	 */
	public static final int mk_ac_main;
	public static final int mk_ac_search;
	public static final int mk_ac_comment_list;
	public static final int mk_ac_error;
	public static final int mk_ac_login;
	public static final int mk_ac_news_content;
	public static final int mk_ac_news_list;
	public static final int mk_ac_rating_content;
	public static final int mk_ac_rating_list;
	public static final int mk_ac_register;
	public static final int mk_ac_software_info;
	public static final int mk_ac_start;
	public static final int mk_ac_system;
	public static final int mk_ac_type_content;
	public static final int mk_ac_type_info_list;
	public static final int mk_ac_type_list;
	public static final int mk_loading;
	public static final int mk_reloading;
	public static final int mk_tab_indicator;
	/**
	 * Inline values interleave with the statically assigned ones: mk_ac_search is 2130968695 and
	 * mk_ac_search_bar is 2130968696. Declaration order therefore says nothing about value order.
	 */
	public static final int mk_ac_search_bar = 2130968696;
	public static final int mk_ac_software_info_footer = 2130968698;
	public static final int mk_ac_software_info_header= 2130968699;
	public static final int mk_ac_software_info_photo = 2130968700;
	public static final int mk_it_comment;
	public static final int mk_it_software;
	public static final int mk_it_system;
	public static final int mk_it_system_1 = 2130968717;
	public static final int mk_download;
	public static final int mk_push_notification = 2130968722;
	public static final int mk_text_tab_indicator = 2130968725;
	/**
	 * mk_it_type is set to 2130968718 in the static block, one above mk_it_system_1 at 2130968717.
	 * Only the latter can appear in a switch case.
	 */
	public static final int mk_it_type;
	public static final int mk_push_it_system = 2130968720;
	public static final int mk_push_listview_main = 2130968721;
	public static final int mk_dl_about;
	public static final int mk_dl_agree;
	public static final int mk_dl_comment_info;
	public static final int mk_dl_exit;
	public static final int mk_dl_feedback;
	public static final int mk_gyinstall_app_webview = 2130968713;
	public static final int mk_app_list_title = 2130968706;

	static {
		mk_ac_main = 2130968689;
		mk_ac_search = 2130968695;
		mk_ac_comment_list = 2130968686;
		mk_ac_error = 2130968687;
		mk_ac_login = 2130968688;
		mk_ac_news_content = 2130968690;
		mk_ac_news_list = 2130968691;
		mk_ac_rating_content = 2130968692;
		mk_ac_rating_list = 2130968693;
		mk_ac_register = 2130968694;
		mk_ac_software_info = 2130968697;
		mk_ac_start = 2130968701;
		mk_ac_system = 2130968702;
		mk_ac_type_content = 2130968703;
		mk_ac_type_info_list = 2130968704;
		mk_ac_type_list = 2130968705;
		mk_loading = 2130968719;
		mk_reloading = 2130968723;
		mk_tab_indicator = 2130968724;
		mk_it_comment = 2130968714;
		mk_it_software = 2130968715;
		mk_it_system = 2130968716;
		mk_download = 2130968712;
		mk_it_type = 2130968718;
		mk_dl_about = 2130968707;
		mk_dl_agree = 2130968708;
		mk_dl_comment_info = 2130968709;
		mk_dl_exit = 2130968710;
		mk_dl_feedback = 2130968711;
	}

}
