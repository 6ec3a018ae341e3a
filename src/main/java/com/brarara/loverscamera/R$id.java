/*
 * Declares the integer resource identifiers that Android code uses to find views and other named
 * items from the app's resources, one public static final int per name. Nothing here runs: each
 * field is a compile-time constant, so a class that reads one gets the number copied into its own
 * bytecode when it is compiled, and a changed value only reaches callers after they are rebuilt.
 * Every value lies between 0x7f0e0000 and 0x7f0effff, written sometimes in hex and sometimes in
 * decimal. Callers look values up by field name, so the order of declarations has no effect.
 */
package com.brarara.loverscamera;

/**
 * The class is final and declares no constructor, so Java supplies a public no-argument one;
 * because every member is static, an instance would carry no state, and all access goes through
 * the class name.
 */
public final class R$id {
	/**
	 * These two take 0x7f0e0001 and 0x7f0e0002, and gridview further down takes 0x7f0e0000.
	 * Together with the decimal gycamera_id_* run and the short names that follow, they fill every
	 * value from 0x7f0e0000 to 0x7f0e004f with no gap, so a new entry placed in that band would
	 * repeat an existing number.
	 */
	public final static int gyalbum_action_select_all = 0x7f0e0001;
	public final static int gyalbum_action_toggle_full_caching = 0x7f0e0002;
	
	/**
	 * The names in this run are declared in alphabetical order, not by value: afterDescendants is
	 * 0x004d while the next name, all, is 0x004a. Each is a constant expression, so it can serve
	 * as a case label in a switch, and two fields with the same value cannot both label cases in
	 * one switch.
	 */
	public static final int afterDescendants = 0x7f0e004d;
	public static final int all = 0x7f0e004a;
	public static final int always = 0x7f0e0037;
	public static final int alwaysScroll = 0x7f0e001c;
	public static final int animation = 0x7f0e004b;
	public static final int anyRtl = 0x7f0e0041;
	/**
	 * auto (0x0034), always (0x0037) and never (0x0039) are not neighbours in value: high 0x0035,
	 * low 0x0036, ifContentScrolls 0x0038 and defaultPosition 0x003a sit between them and are
	 * declared near the end of the class.
	 */
	public static final int auto = 0x7f0e0034;
	public static final int beforeDescendants = 0x7f0e004e;
	public static final int blocksDescendants = 0x7f0e004f;
	/**
	 * From bottom at 0x000e to top at 0x0019, the twelve names bottom, center, center_horizontal,
	 * center_vertical, clip_horizontal, clip_vertical, fill, fill_horizontal, fill_vertical, left,
	 * right and top rise by one each. Here alphabetical order and value order agree, which does
	 * not hold for most of the class.
	 */
	public static final int bottom = 0x7f0e000e;
	public static final int center = 0x7f0e000f;
	public static final int center_horizontal = 0x7f0e0010;
	public static final int center_vertical = 0x7f0e0011;
	public static final int clip_horizontal = 0x7f0e0012;
	public static final int clip_vertical = 0x7f0e0013;
	/**
	 * defaultPosition (0x003a) leads a band that continues with hardware 0x003b and software
	 * 0x003c, both declared at the end of the class, then inherit 0x003d, locale 0x003e, ltr
	 * 0x003f and rtl 0x0040.
	 */
	public static final int defaultPosition = 0x7f0e003a;
	/**
	 * disabled 0x001d, normal 0x001e, multipleChoice 0x001f, multipleChoiceModal 0x0020, none
	 * 0x0021 and singleChoice 0x0022 form one contiguous run, with alwaysScroll at 0x001c just
	 * before it. Their declarations are scattered among the alphabetical names, so the value order
	 * is only visible by reading the numbers.
	 */
	public static final int disabled = 0x7f0e001d;
	public static final int fill = 0x7f0e0014;
	public static final int fill_horizontal = 0x7f0e0015;
	public static final int fill_vertical = 0x7f0e0016;
	/**
	 * anyRtl 0x0041, firstStrong 0x0042, gravity 0x0043, textEnd 0x0044, textStart 0x0045, viewEnd
	 * 0x0046 and viewStart 0x0047 run without a gap; textEnd and textStart are declared among the
	 * tail names at the end of the class.
	 */
	public static final int firstStrong = 0x7f0e0042;
	public static final int gravity = 0x7f0e0043;
	public static final int inherit = 0x7f0e003d;
	public static final int left = 0x7f0e0017;
	public static final int locale = 0x7f0e003e;
	public static final int ltr = 0x7f0e003f;
	public static final int multipleChoice = 0x7f0e001f;
	public static final int multipleChoiceModal = 0x7f0e0020;
	public static final int never = 0x7f0e0039;
	public static final int none = 0x7f0e0021;
	public static final int normal = 0x7f0e001e;
	public static final int right = 0x7f0e0018;
	public static final int rtl = 0x7f0e0040;
	public static final int singleChoice = 0x7f0e0022;
	public static final int top = 0x7f0e0019;
	public static final int viewEnd = 0x7f0e0046;
	public static final int viewStart = 0x7f0e0047;
	/**
	 * fl_inner (0x02e8) sits just above the ptr_id_* run, which ends at 0x02e7. The
	 * pull_to_refresh_* values rise in the order image 0x02e9, progress 0x02ea, text_layout
	 * 0x02eb, text 0x02ec, sub_text 0x02ed, which differs from the order in which they are
	 * declared.
	 */
	public static final int fl_inner = 0x7f0e02e8;
	public static final int pull_to_refresh_image = 0x7f0e02e9;
	public static final int pull_to_refresh_progress = 0x7f0e02ea;
	public static final int pull_to_refresh_sub_text = 0x7f0e02ed;
	public static final int pull_to_refresh_text = 0x7f0e02ec;
	public static final int pull_to_refresh_text_layout = 0x7f0e02eb;
	/**
	 * button1 and button2 take 0x00e1 and 0x00e2, between gycamera_share_manager_cancel_btn
	 * (0x00e0) and imageView1 (0x00e3), so they sit inside a band that otherwise carries
	 * gycamera_* names.
	 */
	public static final int button1 = 0x7f0e00e1;
	public static final int button2 = 0x7f0e00e2;
	/**
	 * At 0x7f0e0000 this is the lowest value any field here can take, since every value shares the
	 * 0x7f0e upper half.
	 */
	public static final int gridview = 0x7f0e0000;
	/**
	 * The unprefixed names list, card_list, thumbnail, like, ad_image, promoter_frame,
	 * progress_frame, status_msg and loading run from 0x02ee to 0x02f6. Each is a separate number
	 * from look-alikes such as gyalbum_list (0x0080), mk_list (0x0271) or gyl_loading (0x00e8), so
	 * a lookup returns a view only if its layout declared that exact name.
	 */
	public static final int list = 0x7f0e02ee;
	public static final int card_list = 0x7f0e02ef;
	public static final int like = 0x7f0e02f1;
	public static final int thumbnail = 0x7f0e02f0;
	public static final int promoter_frame = 0x7f0e02f3;
	public static final int ad_image = 0x7f0e02f2;
	public static final int progress_frame = 0x7f0e02f4;
	public static final int loading = 0x7f0e02f6;
	public static final int status_msg = 0x7f0e02f5;
	/**
	 * action_settings at 0x030e follows the gyalbum_action_* run (0x0307 to 0x030d).
	 */
	public static final int action_settings = 0x7f0e030e;
	
	 /**
	  * Decimal form of a value in the same band: 2131624478 minus 0x7f0e0000 (2131623936) leaves
	  * 542, or 0x21e. The value is therefore 0x7f0e021e, which falls between
	  * gylover_setting_logoff (0x021d) and gylover_splash_text_copyright (0x021f).
	  */
	 public static final int welcomeView = 2131624478;
	 
	 
	 /**
	  * 2131623939 minus 2131623936 is 3, so this equals 0x7f0e0003; javac treats the decimal and
	  * hex forms as the same int.
	  */
	 public static final int gycamera_id_btn_cancel = 2131623939;

	    
	    /**
	     * The decimal values 2131623940 to 2131623946 are 0x7f0e0004 to 0x7f0e000a. Together with
	     * gycamera_id_btn_cancel they fill the gap between gyalbum_action_toggle_full_caching
	     * (0x0002) and scrapped_view (0x000b).
	     */
	    public static final int gycamera_id_btn_gallery = 2131623940;
	    public static final int gycamera_id_btn_shutter = 2131623941;
	    public static final int gycamera_id_btn_switchcamera = 2131623942;
	    public static final int gycamera_id_btn_switchflash = 2131623943;
	    public static final int gycamera_id_frame = 2131623944;
	    public static final int gycamera_id_glsurfaceView = 2131623945;
	    public static final int gycamera_id_surfaceView = 2131623946;
        /**
         * 0x0248 lies between ib_menu_item_layout (0x0247) and ib_home_btn (0x0249), so this one
         * is declared far from the other ib_* names while staying in their numeric range.
         */
        public static final int ib_compare_btn = 0x7f0e0248;

	    /**
	     * 2131624009 minus 2131623936 is 73, so the value is 0x7f0e0049. It fills the one slot
	     * between no (0x0048) and all (0x004a), which are written in hex.
	     */
	    public static final int yes = 2131624009;
	    /**
	     * The share-screen names run from 0x0050 to 0x0057 but are declared out of value order.
	     * For example, camera_share_titletext_view (0x0053) comes before
	     * comment_manage_sinashare_layout (0x0050), and comment_manage_share_editText (0x0056)
	     * comes after camera_share_piture_view (0x0057).
	     */
	    public static final int camera_share_titletext_view = 0x7f0e0053;
	    public static final int comment_manage_sinashare_layout = 0x7f0e0050;
	    public static final int relativeLayout1 = 0x7f0e0051;
	    public static final int comment_manage_share_cancel_btn_view = 0x7f0e0052;
	    public static final int comment_manage_share_sen_btn_view = 0x7f0e0054;
	    public static final int relativeLayout2 = 0x7f0e0055;
	    public static final int camera_share_piture_view = 0x7f0e0057;
	    public static final int comment_manage_share_editText = 0x7f0e0056;
	    /**
	     * The customize_* names take 0x0058 to 0x005e in declaration order and continue straight
	     * on from the share run above.
	     */
	    public static final int customize_manual_adjust_viewArea = 0x7f0e0058;
	    public static final int customize_manual_adjust_topbar = 0x7f0e0059;
	    public static final int customize_manual_adjust_back_btn = 0x7f0e005a;
	    public static final int customize_preview_btn = 0x7f0e005b;
	    public static final int customize_result_layout = 0x7f0e005c;
	    public static final int customize_result_imageview = 0x7f0e005d;
	    public static final int customize_use_btn = 0x7f0e005e;
	    /**
	     * gy_ad_* covers 0x005f to 0x0063, and the markcontroler/markgrid/markpic/mark_item names
	     * that follow continue to 0x006a, where the gyalbum_* block starts.
	     */
	    public static final int gy_ad_popup_content = 0x7f0e005f;
	    public static final int gy_ad_popup_del = 0x7f0e0060;
	    public static final int gy_ad_back = 0x7f0e0061;
	    public static final int gy_ad_text = 0x7f0e0062;
	    public static final int gy_ad_webview = 0x7f0e0063;
	    public static final int markcontroler_content = 0x7f0e0064;
	    public static final int markgrid_module_top = 0x7f0e0065;
	    public static final int markgrid_btn_back = 0x7f0e0066;
	    public static final int markgrid_tv_title = 0x7f0e0067;
	    public static final int markpic_grid = 0x7f0e0068;
	    public static final int mark_item_img = 0x7f0e0069;
	    public static final int mark_item_imgchoose = 0x7f0e006a;
	    /**
	     * The gyalbum_* view names span 0x006b (gyalbum_drawer_layout) to 0x008c
	     * (gyalbum_message), but the first ones declared come from the middle of that span:
	     * albumList 0x007e, bottomLayout 0x007f, gallery_camera_text 0x0086. Counting on
	     * neighbouring declarations to hold neighbouring values would go wrong here.
	     */
	    public static final int gyalbum_albumList = 0x7f0e007e;
	    public static final int gyalbum_bottomLayout = 0x7f0e007f;
	    public static final int gyalbum_gallery_camera_text = 0x7f0e0086;
	    public static final int gyalbum_cancel = 0x7f0e0083;
	    public static final int gyalbum_drawer_layout = 0x7f0e006b;
	    public static final int gyalbum_gallery_root = 0x7f0e006c;
	    public static final int gyalbum_contentBody = 0x7f0e006d;
	    public static final int gyalbum_topbar = 0x7f0e006e;
	    public static final int gyalbum_btn_menu = 0x7f0e006f;
	    public static final int gyalbum_titleText = 0x7f0e0070;
	    public static final int gyalbum_bottombar_camera_btn = 0x7f0e0071;
	    public static final int gyalbum_topbar2 = 0x7f0e0072;
	    /**
	     * gyalbum_liangbaTxt (0x0074) is declared before gyalbum_btnAlbum (0x0073); the numbers,
	     * not the declaration order, decide which slot each holds.
	     */
	    public static final int gyalbum_liangbaTxt = 0x7f0e0074;
	    public static final int gyalbum_btnAlbum = 0x7f0e0073;
	    public static final int gyalbum_btnShare = 0x7f0e0075;
	    public static final int gyalbum_btnDelete = 0x7f0e0076;
	    public static final int gyalbum_divider = 0x7f0e0077;
	    public static final int gyalbum_btnCamera = 0x7f0e0078;
	    public static final int gyalbum_photopage_bottombar = 0x7f0e0079;
	    public static final int gyalbum_photopage_btn_beauty = 0x7f0e007a;
	    public static final int gyalbum_photopage_btn_makeup = 0x7f0e007b;
	    public static final int gyalbum_photopage_btn_photographs = 0x7f0e007c;
	    public static final int gyalbum_album_time_title = 0x7f0e007d;
	    public static final int gyalbum_list = 0x7f0e0080;
	    public static final int gyalbum_cancelBtn = 0x7f0e0081;
	    public static final int gyalbum_confirmBtn = 0x7f0e0082;
	    public static final int gyalbum_gallery_camera_layout = 0x7f0e0084;
	    public static final int gyalbum_gallery_camera_btn = 0x7f0e0085;
	    public static final int gyalbum_ABSLayout = 0x7f0e0087;
	    public static final int gyalbum_gl_root_view = 0x7f0e0088;
	    public static final int gyalbum_gl_root_cover = 0x7f0e0089;
	    public static final int gyalbum_load_view = 0x7f0e008a;
	    public static final int gyalbum_msgTv = 0x7f0e008b;
	    public static final int gyalbum_message = 0x7f0e008c;
	    /**
	     * The gyalbum_action_* names fall in two places: select_all and toggle_full_caching at
	     * 0x0001 and 0x0002 at the top, and slideshow through cancel at 0x0307 to 0x030d here.
	     * Sharing a prefix says nothing about being close in value.
	     */
	    public static final int gyalbum_action_slideshow = 0x7f0e0307;
	    public static final int gyalbum_action_rotate_ccw = 0x7f0e0308;
	    public static final int gyalbum_action_rotate_cw = 0x7f0e0309;
	    public static final int gyalbum_action_setas = 0x7f0e030a;
	    public static final int gyalbum_action_details = 0x7f0e030b;
	    public static final int gyalbum_action_delete = 0x7f0e030c;
	    public static final int gyalbum_action_cancel = 0x7f0e030d;
	    /**
	     * gybusiness_* runs from 0x008e to 0x0098, starting straight after gyalbum_message
	     * (0x008c). Its first slot, 0x008d, goes to gybusiness_download_image, which is declared
	     * near the end of the class. 0x0096 goes to gybusiness_push_notifi_icon, also declared
	     * later, between popup_ok (0x0095) and push_notifi_title (0x0097).
	     */
	    public static final int gybusiness_download_tv_name = 0x7f0e008e;
	    public static final int gybusiness_download_tv_progress = 0x7f0e008f;
	    public static final int gybusiness_download_progressBar = 0x7f0e0090;
	    public static final int gybusiness_download_tv_content = 0x7f0e0091;
	    public static final int gybusiness_popup_title = 0x7f0e0092;
	    public static final int gybusiness_popup_content = 0x7f0e0093;
	    public static final int gybusiness_popup_cancel = 0x7f0e0094;
	    public static final int gybusiness_popup_ok = 0x7f0e0095;
	    public static final int gybusiness_push_notifi_title = 0x7f0e0097;
	    public static final int gybusiness_push_notifi_present = 0x7f0e0098;
	    /**
	     * The custom-dialog values 0x0099 to 0x009b come first, then filter and effect names that
	     * fill 0x009c to 0x00a0 in a different order from their declarations: gycamera_list_filter
	     * (0x00a0) is declared before gycamera_filter_bar (0x009e).
	     */
	    public static final int gycamera_custom_dialog_content = 0x7f0e0099;
	    public static final int gycamera_custom_dialog_cancel_btn = 0x7f0e009a;
	    public static final int gycamera_custom_dialog_confirm_btn = 0x7f0e009b;
	    public static final int gycamera_list_filter = 0x7f0e00a0;
	    public static final int gycamera_filter_bar = 0x7f0e009e;
	    public static final int gycamera_filter_scroll_List = 0x7f0e009f;
	    public static final int gycamera_effect_scroll_list = 0x7f0e009c;
	    public static final int gycamera_effect_list = 0x7f0e009d;
	    /**
	     * The fortune block covers 0x00a1 to 0x00ad. The unprefixed scrollView sits inside it at
	     * 0x00a3, between gycamera_fortune_cancel_btn and gycamera_fortune_ratingBar.
	     */
	    public static final int gycamera_fortune_topbar = 0x7f0e00a1;
	    public static final int gycamera_fortune_cancel_btn = 0x7f0e00a2;
	    /**
	     * Java identifiers are case-sensitive, so scrollView (0x00a3) and scrollview (0x000c,
	     * declared further down) are two separate constants. Code that uses the wrong spelling
	     * still compiles but looks up a different number.
	     */
	    public static final int scrollView = 0x7f0e00a3;
	    public static final int gycamera_fortune_ratingBar = 0x7f0e00a4;
	    public static final int gycamera_fortune_textView = 0x7f0e00a5;
	    public static final int gycamera_fortune_textView2 = 0x7f0e00a6;
	    public static final int gycamera_fortune_textView3 = 0x7f0e00a7;
	    public static final int gycamera_fortune_textView4 = 0x7f0e00a8;
	    public static final int gycamera_fortune_textView5 = 0x7f0e00a9;
	    public static final int gycamera_fortune_textView6 = 0x7f0e00aa;
	    public static final int gycamera_fortune_textView7 = 0x7f0e00ab;
	    public static final int gycamera_fortune_textView8 = 0x7f0e00ac;
	    public static final int gycamera_fortune_textView9 = 0x7f0e00ad;
	    /**
	     * The gycamera_* camera-screen names fill 0x00ae to 0x00e7, though slots such as 0x00b3
	     * (gycamera_topbar_saveshare) and 0x00dd (gycamera_share_manager_wx_btn) belong to fields
	     * declared near the end of the class.
	     */
	    public static final int gycamera_topbar = 0x7f0e00ae;
	    public static final int gycamera_id_title = 0x7f0e00b4;
	    public static final int gycamera_setting_flash = 0x7f0e00b6;
	    public static final int gycamera_setting_flash_img = 0x7f0e00b7;
	    public static final int gycamera_setting_Delay = 0x7f0e00b8;
	    public static final int gycamera_setting_Delay_text = 0x7f0e00b9;
	    public static final int gycamera_id_btn_setting = 0x7f0e00ba;
	    public static final int gycamera_id_btn_save_and_share = 0x7f0e00bb;
	    public static final int gycamera_timer_img = 0x7f0e00bc;
	    public static final int gycamera_touchscren = 0x7f0e00bd;
	    /**
	     * gycamera_numbertouchscreen (0x00bf) is declared before gycamera_bottombar (0x00be), and
	     * camera_markContainer takes 0x00c0 ahead of gycamera_page (0x00c1); as elsewhere,
	     * declaration order does not follow value.
	     */
	    public static final int gycamera_numbertouchscreen = 0x7f0e00bf;
	    public static final int gycamera_bottombar = 0x7f0e00be;
	    public static final int gycamera_page = 0x7f0e00c1;
	    public static final int camera_mark_layout = 0x7f0e00c2;
	    public static final int camera_markContainer = 0x7f0e00c0;
	    public static final int camera_markmodulePages = 0x7f0e00c3;
	    /**
	     * The gycamera_mark_item_* names take 0x00ca to 0x00cf in declaration order, directly
	     * after gycamera_id_btn_share (0x00c9).
	     */
	    public static final int gycamera_mark_item_image_layout = 0x7f0e00ca;
	    public static final int gycamera_mark_item_backgroud = 0x7f0e00cb;
	    public static final int gycamera_mark_item_img = 0x7f0e00cc;
	    public static final int gycamera_mark_item_imgchoose = 0x7f0e00cd;
	    public static final int gycamera_mark_item_title_layout = 0x7f0e00ce;
	    public static final int gycamera_mark_item_title = 0x7f0e00cf;
	    public static final int gycamera_shutter_bottombar = 0x7f0e00c6;
	    public static final int gycamera_setting = 0x7f0e00c5;
	    public static final int gycamera_beauty_seekbar = 0x7f0e00c4;
	    public static final int gycamera_filter_view = 0x7f0e00b0;
	    public static final int gycamera_effect_snowview = 0x7f0e00b1;
	    public static final int gycamera_face_frameLayoutPreview = 0x7f0e00af;
	    public static final int gycamera_id_btn_redo = 0x7f0e00c7;
	    public static final int gycamera_id_btn_home = 0x7f0e00b5;
	    public static final int gycamera_id_btn_save = 0x7f0e00c8;
	    public static final int gycamera_id_btn_share = 0x7f0e00c9;
	    /**
	     * gycamera_watermark_top (0x00e4) is declared before imageView1 (0x00e3), which sits at
	     * the bottom of the watermark run that continues to gycamera_watermark_star_container
	     * (0x00e7).
	     */
	    public static final int gycamera_watermark_top = 0x7f0e00e4;
	    public static final int imageView1 = 0x7f0e00e3;
	    public static final int gycamera_watermark_img = 0x7f0e00e5;
	    public static final int gycamera_watermark_tip = 0x7f0e00e6;
	    public static final int gycamera_watermark_star_container = 0x7f0e00e7;
	    public static final int gycamera_scan_imageView = 0x7f0e00b2;
	    public static final int gycamera_modeTipsLayout = 0x7f0e00d0;
	    public static final int gycamera_textView1 = 0x7f0e00d1;
	    public static final int gycamera_modetips_img = 0x7f0e00d2;
	    public static final int gycamera_modetips_txt = 0x7f0e00d3;
	    public static final int gycamera_box_dialog_title = 0x7f0e00d4;
	    public static final int box_dialog_text_layout = 0x7f0e00d5;
	    public static final int gycamera_box_dialog_text = 0x7f0e00d6;
	    public static final int gycamera_box_dialog_ok = 0x7f0e00d7;
	    /**
	     * gycamera_setting_layout through gycamera_setting_sound_textView1 take 0x00d8 to 0x00db.
	     * The share manager follows at 0x00dc, with its qq, sina and cancel entries at 0x00de to
	     * 0x00e0 and its wx entry (0x00dd) declared near the end.
	     */
	    public static final int gycamera_setting_layout = 0x7f0e00d8;
	    public static final int gycamera_setting_sound = 0x7f0e00d9;
	    public static final int gycamera_setting_sound_img = 0x7f0e00da;
	    public static final int gycamera_setting_sound_textView1 = 0x7f0e00db;
	    public static final int gycamera_share_manager_layout = 0x7f0e00dc;
	    public static final int gycamera_share_manager_qq_btn = 0x7f0e00de;
	    public static final int gycamera_share_manager_sina_wb_btn = 0x7f0e00df;
	    public static final int gycamera_share_manager_cancel_btn = 0x7f0e00e0;
	    /**
	     * gylover_account_logout_btn is declared first but, at 0x010b, is higher than every
	     * list-item value after it (0x00f1 to 0x010a). Most list items come as a consecutive item,
	     * key, value triple, for example nickname 0x00f5, 0x00f6, 0x00f7. The signature group adds
	     * a fourth slot, _right, at 0x00fb.
	     */
	    public static final int gylover_account_logout_btn = 0x7f0e010b;
	    public static final int gylover_account_finish_btn = 0x7f0e00ee;
	    public static final int gylover_account_back_btn = 0x7f0e00ed;
	    public static final int gylover_account_head_list_layout = 0x7f0e00f0;
	    public static final int gylover_account_list_item_head = 0x7f0e00f1;
	    public static final int gylover_account_list_item_head_key = 0x7f0e00f2;
	    public static final int gylover_account_list_item_head_value = 0x7f0e00f3;
	    public static final int gylover_account_content_list_layout = 0x7f0e00f4;
	    public static final int gylover_account_list_item_nickname = 0x7f0e00f5;
	    public static final int gylover_account_list_item_nickname_key = 0x7f0e00f6;
	    public static final int gylover_account_list_item_nickname_value = 0x7f0e00f7;
	    public static final int gylover_account_list_item_signature = 0x7f0e00f8;
	    public static final int gylover_account_list_item_signature_key = 0x7f0e00f9;
	    public static final int gylover_account_list_item_signature_value = 0x7f0e00fa;
	    public static final int gylover_account_list_item_signature_right = 0x7f0e00fb;
	    public static final int gylover_account_list_item_gender = 0x7f0e00fc;
	    public static final int gylover_account_list_item_gender_key = 0x7f0e00fd;
	    public static final int gylover_account_list_item_gender_value = 0x7f0e00fe;
	    public static final int gylover_account_list_item_age = 0x7f0e00ff;
	    public static final int gylover_account_list_item_age_key = 0x7f0e0100;
	    public static final int gylover_account_list_item_age_value = 0x7f0e0101;
	    public static final int gylover_account_list_item_city = 0x7f0e0102;
	    public static final int gylover_account_list_item_city_key = 0x7f0e0103;
	    public static final int gylover_account_list_item_city_value = 0x7f0e0104;
	    public static final int gylover_account_list_item_love_state = 0x7f0e0105;
	    public static final int gylover_account_list_item_love_state_key = 0x7f0e0106;
	    public static final int gylover_account_list_item_love_state_value = 0x7f0e0107;
	    public static final int gylover_account_list_item_love_start_time = 0x7f0e0108;
	    public static final int gylover_account_list_item_love_start_time_key = 0x7f0e0109;
	    public static final int gylover_account_list_item_love_start_time_value = 0x7f0e010a;
	    
	    /**
	     * Only two wheel names appear here, mask 0x010d and edit 0x0113. The rest of the 0x010c to
	     * 0x0114 range (layout, head, wheel, edit_cancel, edit_ok, year, day) is declared among
	     * the tail names near the end of the class.
	     */
	    public static final int gylover_account_wheel_edit_mask = 0x7f0e010d;
	    public static final int gylover_account_wheel_edit = 0x7f0e0113;
	    /**
	     * The account dialog fields fill 0x0115 to 0x0119, and the selector down button takes
	     * 0x011b. The up button (0x011a) and the cancel button (0x011c) are declared later and
	     * complete the run.
	     */
	    public static final int gylover_account_dialog_title_textView = 0x7f0e0115;
	    public static final int gylover_account_dialog_input_hint_words_number_textView = 0x7f0e0116;
	    public static final int gylover_account_dialog_editText = 0x7f0e0117;
	    public static final int gylover_account_dialog_cancel_button = 0x7f0e0118;
	    public static final int gylover_account_dialog_ok_button = 0x7f0e0119;
	    public static final int gylover_account_dialog_selector_down_button = 0x7f0e011b;
	    /**
	     * The hot and new list values interleave: hot_listview 0x011d, hot_progress 0x011e,
	     * new_listview 0x011f, new_progress 0x0120. Each progress field is declared before its
	     * listview even though it holds the higher number.
	     */
	    public static final int gylover_activity_hot_progress = 0x7f0e011e;
	    public static final int gylover_activity_hot_listview = 0x7f0e011d;
	    public static final int gylover_activity_new_progress = 0x7f0e0120;
	    public static final int gylover_activity_new_listview = 0x7f0e011f;
	    public static final int gylover_activity_new_item_content_imageview = 0x7f0e0121;
	    public static final int gylover_activity_new_item_commentnumber_imageview = 0x7f0e0123;
	    public static final int gylover_activity_new_item_contemtnumber_textview = 0x7f0e0124;
	    public static final int gylover_activity_new_item_praisenumber_imageview = 0x7f0e0125;
	    public static final int gylover_activity_new_item_praisenumber_textview = 0x7f0e0126;
	    /**
	     * gylover_activity_title_image_pager takes 0x0131, one past
	     * gylover_activity_title_main_hot_btn (0x0130), which is declared further down.
	     */
	    public static final int gylover_activity_title_image_pager = 0x7f0e0131;
	    /**
	     * This cancel button is 0x013b. Its siblings gylover_base_dialog_title_textView (0x0139)
	     * and gylover_base_dialog_ok_button (0x013a) appear near the end of the class.
	     */
	    public static final int gylover_base_dialog_cancel_button = 0x7f0e013b;
	    /**
	     * The guide names take 0x0184 to 0x0186, with the start button declared before the view
	     * pager that holds the lower value.
	     */
	    public static final int gylover_guide_enter_start_btn = 0x7f0e0185;
	    public static final int gylover_guide_viewPages = 0x7f0e0184;
	    public static final int gylover_guide_dot_layout = 0x7f0e0186;
	    /**
	     * The home_main values run from 0x019d to 0x01ab. Slot 0x01a7 goes to
	     * makeup_main_page_center_layout, declared elsewhere, which sits between
	     * page_center_star_layout (0x01a6) and page_center_tubar_btn (0x01a8).
	     */
	    public static final int gylover_home_main_top_bar = 0x7f0e019d;
	    public static final int gylover_home_main_personal_center_btn = 0x7f0e019e;
	    public static final int gylover_home_main_activity_layout = 0x7f0e019f;
	    public static final int gylover_home_main_activity_btn = 0x7f0e01a0;
	    public static final int gylover_home_main_attention_btn = 0x7f0e01a1;
	    public static final int gylover_home_main_message_btn = 0x7f0e01a2;
	    public static final int gylover_home_main_page_center_star_layout = 0x7f0e01a6;
	    public static final int gylover_home_main_pager = 0x7f0e01a5;
	    public static final int gylover_home_main_page_center_tubar_btn = 0x7f0e01a8;
	    public static final int gylover_home_main_page_center_tubar_earth_imageview = 0x7f0e01a9;
	    public static final int gylover_home_main_page_center_camera_btn = 0x7f0e01aa;
	    public static final int gylover_home_main_page_center_camera_earth_imageview = 0x7f0e01ab;
	    public static final int gylover_home_main_message_imageView = 0x7f0e01a3;
	    public static final int gylover_home_main_message_new_imageView = 0x7f0e01a4;
	    /**
	     * gylover_home_activity_* covers 0x0187 to 0x018e without a gap, and home_attention
	     * continues at 0x018f.
	     */
	    public static final int gylover_home_activity_listview = 0x7f0e0187;
	    public static final int gylover_home_activity_progress = 0x7f0e0188;
	    public static final int gylover_home_activity_item_title_textview = 0x7f0e0189;
	    public static final int gylover_home_activity_item_content_imageview = 0x7f0e018a;
	    public static final int gylover_home_activity_item_commentnumber_imageview = 0x7f0e018b;
	    public static final int gylover_home_activity_item_contemtnumber_textview = 0x7f0e018c;
	    public static final int gylover_home_activity_item_praisenumber_imageview = 0x7f0e018d;
	    public static final int gylover_home_activity_item_praisenumber_textview = 0x7f0e018e;
	    /**
	     * The home_attention values run from 0x018f to 0x019c, but listview, which holds the
	     * lowest of them, is declared last. The item fields come in the order title, content,
	     * counts, nickname, head, even though head (0x0192) and nickname (0x0193) hold lower
	     * values than title (0x0197).
	     */
	    public static final int gylover_home_attention_progress = 0x7f0e0190;
	    public static final int gylover_home_attention_add_background_view = 0x7f0e0191;
	    public static final int gylover_home_attention_item_title_textview = 0x7f0e0197;
	    public static final int gylover_home_attention_item_content_imageview = 0x7f0e0198;
	    public static final int gylover_home_attention_item_commentnumber_imageview = 0x7f0e0199;
	    public static final int gylover_home_attention_item_contemtnumber_textview = 0x7f0e019a;
	    public static final int gylover_home_attention_item_praisenumber_imageview = 0x7f0e019b;
	    public static final int gylover_home_attention_item_praisenumber_textview = 0x7f0e019c;
	    public static final int gylover_home_attention_item_nickname_textview = 0x7f0e0193;
	    public static final int gylover_home_attention_item_head_imageview = 0x7f0e0192;
	    public static final int gylover_home_attention_item_gender_imageview = 0x7f0e0194;
	    public static final int gylover_home_attention_item_newtime_textview = 0x7f0e0195;
	    public static final int gylover_home_attention_item_signature_textview = 0x7f0e0196;
	    public static final int gylover_home_attention_listview = 0x7f0e018f;
	    /**
	     * Protocol screen fields take 0x020e to 0x0210. The setting rows from 0x0212 to 0x021d
	     * leave 0x0211 (gylover_settings_center_back_btn) and 0x0216 (gylover_setting_code), which
	     * are declared further down, so the whole range has no holes.
	     */
	    public static final int gylover_settings_protocal_top_bar = 0x7f0e020e;
	    public static final int gylover_settings_protocol_back_btn = 0x7f0e020f;
	    public static final int gylover_setting_protocal_content = 0x7f0e0210;
	    public static final int gylover_setting_tip = 0x7f0e0212;
	    public static final int gylover_setting_tip_text = 0x7f0e0213;
	    public static final int gylover_setting_switcher = 0x7f0e0214;
	    public static final int gylover_setting_update = 0x7f0e0215;
	    public static final int gylover_setting_cache = 0x7f0e0217;
	    public static final int gylover_setting_cache_size = 0x7f0e0218;
	    public static final int gylover_setting_feedback = 0x7f0e0219;
	    public static final int gylover_setting_recommand = 0x7f0e021a;
	    public static final int gylover_setting_about = 0x7f0e021b;
	    /**
	     * The about-us names hold 0x01f2 to 0x01f9 in declaration order, just below the faq_*
	     * values that start at 0x01fa.
	     */
	    public static final int gylover_settings_aboutus_top_bar = 0x7f0e01f2;
	    public static final int gylover_settings_aboutus_back_btn = 0x7f0e01f3;
	    public static final int gylover_setting_aboutus_law = 0x7f0e01f4;
	    public static final int gylover_setting_aboutus_icon = 0x7f0e01f5;
	    public static final int gylover_setting_aboutus_title = 0x7f0e01f6;
	    public static final int gylover_setting_aboutus_content = 0x7f0e01f7;
	    public static final int gylover_setting_aboutus_makeup = 0x7f0e01f8;
	    public static final int gylover_setting_aboutus_copyright = 0x7f0e01f9;
	    public static final int gylover_setting_contact = 0x7f0e021c;
	    public static final int gylover_setting_logoff = 0x7f0e021d;
	    public static final int gylover_splash_text_copyright = 0x7f0e021f;
	    /**
	     * The activity-title block spans 0x0127 to 0x0130. Its first declared member is 0x012e,
	     * and 0x012a belongs to gylover_activity_title_main_content_imageview, declared near the
	     * end.
	     */
	    public static final int gylover_activity_title_main_activity_layout = 0x7f0e012e;
	    public static final int gylover_activity_title_top_bar = 0x7f0e0127;
	    public static final int gylover_activity_title_back_btn = 0x7f0e0128;
	    public static final int gylover_activity_title_main_title_textview = 0x7f0e0129;
	    public static final int gylover_activity_title_main_countdown_title_textview = 0x7f0e012b;
	    public static final int gylover_activity_title_main_countdown_textview = 0x7f0e012c;
	    public static final int gylover_activity_title_main_newhot_layout = 0x7f0e012d;
	    public static final int gylover_activity_title_main_new_btn = 0x7f0e012f;
	    public static final int gylover_activity_title_main_hot_btn = 0x7f0e0130;
	    /**
	     * The function button (0x0132) and the two arcmenu layouts (0x0133, 0x0134) are followed
	     * by gylover_arcmenu_control_hint at 0x0135, declared in the tail.
	     */
	    public static final int gylover_function_btn = 0x7f0e0132;
	    public static final int gylover_arcmenu_item_layout = 0x7f0e0133;
	    public static final int gylover_arcmenu_control_layout = 0x7f0e0134;
	    /**
	     * The my-account title and content layouts take 0x00ec and 0x00ef, surrounding
	     * gylover_account_back_btn (0x00ed) and gylover_account_finish_btn (0x00ee). The toast
	     * message sits much higher, at 0x0178.
	     */
	    public static final int gylover_community_my_account_title_layout = 0x7f0e00ec;
	    public static final int gylover_community_my_account_content_layout = 0x7f0e00ef;
	    public static final int gylover_community_toast_message = 0x7f0e0178;
	    /**
	     * gylover_settings_center_top_bar (0x0179) and the contact fields 0x017a to 0x017e run
	     * straight on from the community toast message at 0x0178.
	     */
	    public static final int gylover_settings_center_top_bar = 0x7f0e0179;
	    public static final int gylover_contact_back_btn = 0x7f0e017a;
	    public static final int gylover_contact_phone = 0x7f0e017b;
	    public static final int gylover_contact_email = 0x7f0e017c;
	    public static final int gylover_contact_wx = 0x7f0e017d;
	    public static final int gylover_contact_web = 0x7f0e017e;
	    /**
	     * The function dialog selector buttons fill 0x017f to 0x0181. The guide dialog image
	     * (0x0182) and guidelay (0x0183) close the gap before gylover_guide_viewPages (0x0184).
	     */
	    public static final int gylover_function_dialog_selector_up_button = 0x7f0e017f;
	    public static final int gylover_function_dialog_selector_down_button = 0x7f0e0180;
	    public static final int gylover_function_dialog_selector_cancel_button = 0x7f0e0181;
	    public static final int gylover_guide_dialog_imageView = 0x7f0e0182;
	    public static final int guidelay = 0x7f0e0183;
	    public static final int makeup_main_page_center_layout = 0x7f0e01a7;
	    /**
	     * The login screen takes 0x01ac to 0x01b4 in declaration order, and the message center's
	     * top bar follows at 0x01b5.
	     */
	    public static final int gylover_login_title_layout = 0x7f0e01ac;
	    public static final int gylover_login_back_btn = 0x7f0e01ad;
	    public static final int gylover_login_hit_textview = 0x7f0e01ae;
	    public static final int gylover_login_list_layout = 0x7f0e01af;
	    public static final int gylover_login_weixin_btn = 0x7f0e01b0;
	    public static final int gylover_login_qq_btn = 0x7f0e01b1;
	    public static final int gylover_login_sina_btn = 0x7f0e01b2;
	    public static final int gylover_login_tick_imageview = 0x7f0e01b3;
	    public static final int gylover_login_agreement_textview = 0x7f0e01b4;
	    /**
	     * The crop-image names cover 0x016d to 0x0173, with relativeLayout1 (0x016d) below the
	     * bottom bar (0x016e) that is declared first. The login list item icon and title continue
	     * at 0x0174 and 0x0175.
	     */
	    public static final int gylover_community_cropimage_edit_bottombar = 0x7f0e016e;
	    public static final int gylover_community_cropimage_relativeLayout1 = 0x7f0e016d;
	    public static final int gylover_community_cropimage_cropImageView = 0x7f0e0170;
	    public static final int gylover_community_cropimage_edit_topbar = 0x7f0e016f;
	    public static final int gylover_community_cropimage_edit_cancel_btn = 0x7f0e0171;
	    public static final int gylover_community_cropimage_edit_top_center_tx = 0x7f0e0172;
	    public static final int gylover_community_cropimage_edit_crop_btn = 0x7f0e0173;
	    public static final int gylover_community_login_list_item_icon = 0x7f0e0174;
	    public static final int gylover_community_login_list_item_title = 0x7f0e0175;
	    /**
	     * ib_face_type, the ib_frame_* names and the guide image and text fill 0x0226 to 0x0234
	     * without a gap.
	     */
	    public static final int ib_face_type = 0x7f0e0226;
	    public static final int ib_frame_layout = 0x7f0e0227;
	    public static final int ib_frame_scroll_layout = 0x7f0e0228;
	    public static final int ib_frame_scroll_list_simple = 0x7f0e0229;
	    public static final int ib_frame_list_simple = 0x7f0e022a;
	    public static final int ib_frame_scroll_list_fashion = 0x7f0e022b;
	    public static final int ib_frame_list_fashion = 0x7f0e022c;
	    public static final int ib_frame_scroll_list_colorful = 0x7f0e022d;
	    public static final int ib_frame_list_colorful = 0x7f0e022e;
	    public static final int ib_frame_type = 0x7f0e022f;
	    public static final int ib_frame_type_simple = 0x7f0e0230;
	    public static final int ib_frame_type_fashion = 0x7f0e0231;
	    public static final int ib_frame_type_colorful = 0x7f0e0232;
	    public static final int guide_image = 0x7f0e0233;
	    public static final int guide_text = 0x7f0e0234;
	    /**
	     * ib_blur_scroll_List (0x0220) sits below ib_list_blur (0x0221). The ib_edit_* names that
	     * follow are spread across 0x0236 to 0x0257, with other ib_* entries declared later
	     * filling the slots between them.
	     */
	    public static final int ib_list_blur = 0x7f0e0221;
	    public static final int ib_blur_scroll_List = 0x7f0e0220;
	    public static final int ib_edit_bottombar = 0x7f0e0254;
	    public static final int ib_edit_cancel_btn = 0x7f0e023d;
	    public static final int ib_edit_confirm_btn = 0x7f0e023f;
	    public static final int ib_edit_title = 0x7f0e023e;
	    public static final int ib_edit_content = 0x7f0e0236;
	    public static final int ib_edit_Blur_btn = 0x7f0e0255;
	    public static final int ib_edit_mark_btn = 0x7f0e0256;
	    /**
	     * The blur seekbar group holds 0x0240 to 0x0242. The type layouts then take 0x0244 (blur),
	     * 0x0245 (mark) and 0x0246 (face), so the face layout has the highest number even though
	     * it is declared before the mark layout.
	     */
	    public static final int blur_sb_layout = 0x7f0e0240;
	    public static final int blur_seekbar = 0x7f0e0241;
	    public static final int blur_sb_textview = 0x7f0e0242;
	    public static final int blur_type_layout = 0x7f0e0244;
	    public static final int face_type_layout = 0x7f0e0246;
	    public static final int mark_type_layout = 0x7f0e0245;
	    /**
	     * The mk_* names span 0x026e to 0x02e0 but are declared in an order unrelated to value.
	     * For example, mk_btn_search (0x0291) comes after mk_txtSearch (0x0292) and mk_btn_clern
	     * (0x0293).
	     */
	    public static final int mk_btn_back = 0x7f0e026e;
	    public static final int mk_title = 0x7f0e026f;
	    public static final int mk_btn_share = 0x7f0e0270;
	    public static final int mk_search_bar = 0x7f0e0290;
	    public static final int mk_txtSearch = 0x7f0e0292;
	    public static final int mk_btn_clern = 0x7f0e0293;
	    public static final int mk_btn_search = 0x7f0e0291;
	    public static final int mk_list = 0x7f0e0271;
	    public static final int mk_btn_reload = 0x7f0e0273;
	    public static final int mk_reload = 0x7f0e0272;
	    public static final int mk_load = 0x7f0e0274;
	    public static final int mk_msg = 0x7f0e0275;
	    public static final int mk_comment = 0x7f0e0276;
	    public static final int mk_download = 0x7f0e0278;
	    public static final int mk_btn_comment = 0x7f0e0277;
	    public static final int mk_btn_download = 0x7f0e0279;
	    /**
	     * The radio group (0x027a) is followed by its four radios at 0x027b to 0x027e in order.
	     */
	    public static final int mk_radioGroup = 0x7f0e027a;
	    public static final int mk_radio1 = 0x7f0e027b;
	    public static final int mk_radio2 = 0x7f0e027c;
	    public static final int mk_radio3 = 0x7f0e027d;
	    public static final int mk_radio4 = 0x7f0e027e;
	    public static final int mk_info_buttons_bar = 0x7f0e0280;
	    public static final int mk_btn_submit = 0x7f0e0281;
	    public static final int mk_btn_go = 0x7f0e02a5;
	    public static final int mk_txtError = 0x7f0e027f;
	    /**
	     * mk_btn_login and mk_btn_register (0x0284, 0x0285) are declared ahead of the login text
	     * fields (0x0282, 0x0283). The slots between the registration fields (0x0286 to 0x0288) go
	     * to appdownload_topbar, appdownload_cancel_btn and mk_load_view, all declared later.
	     */
	    public static final int mk_btn_login = 0x7f0e0284;
	    public static final int mk_btn_register = 0x7f0e0285;
	    public static final int mk_txtLoginName = 0x7f0e0282;
	    public static final int mk_txtPassword = 0x7f0e0283;
	    public static final int mk_txtNiceName = 0x7f0e0289;
	    public static final int mk_txtPassword1 = 0x7f0e028a;
	    public static final int mk_txtPassword2 = 0x7f0e028b;
	    public static final int mk_txtEmail = 0x7f0e028c;
	    public static final int mk_chAgree = 0x7f0e028d;
	    public static final int mk_btn_ok = 0x7f0e028e;
	    public static final int mk_txtResult = 0x7f0e028f;
	    /**
	     * The mk_tv_* fields span 0x0294 to 0x029b, except mk_tv_name at 0x02aa and mk_tv_progress
	     * at 0x02c8. A shared prefix therefore does not give a contiguous range.
	     */
	    public static final int mk_tv_name = 0x7f0e02aa;
	    public static final int mk_tv_size = 0x7f0e0297;
	    public static final int mk_tv_time = 0x7f0e0296;
	    public static final int mk_tv_version = 0x7f0e0295;
	    public static final int mk_tv_icon = 0x7f0e0294;
	    public static final int mk_tv_comment = 0x7f0e0299;
	    public static final int mk_tv_count = 0x7f0e0298;
	    public static final int mk_tv_avg = 0x7f0e029a;
	    public static final int mk_tv_remark = 0x7f0e029b;
	    /**
	     * The feedback rows for mail and the two blogs occupy 0x02bb to 0x02c5. The matching qq
	     * row (0x02b7 to 0x02ba) and the relative layouts for each row are declared in the tail of
	     * the class.
	     */
	    public static final int mk_imageview_mail = 0x7f0e02bc;
	    public static final int mk_textview1_feedback_mail = 0x7f0e02bd;
	    public static final int mk_textview2_feedback_mail = 0x7f0e02be;
	    public static final int mk_imageview_microblog = 0x7f0e02c0;
	    public static final int mk_textview1_feedback_microblog = 0x7f0e02c1;
	    public static final int mk_textview2_feedback_microblog = 0x7f0e02c2;
	    public static final int mk_imageview_qqblog = 0x7f0e02c3;
	    public static final int mk_textview1_feedback_qqblog = 0x7f0e02c4;
	    public static final int mk_textview2_feedback_qqblog = 0x7f0e02c5;
	    /**
	     * mk_photo_msg (0x029d) is declared before mk_photoload (0x029c), and mk_btn_error
	     * (0x029e) before mk_layout_download (0x029f). This download and install group continues
	     * to mk_gallery at 0x02ac.
	     */
	    public static final int mk_photo_msg = 0x7f0e029d;
	    public static final int mk_photoload = 0x7f0e029c;
	    public static final int mk_layout_download = 0x7f0e029f;
	    public static final int mk_btn_error = 0x7f0e029e;
	    public static final int mk_layout_show = 0x7f0e02a0;
	    public static final int mk_btn_open = 0x7f0e02a1;
	    public static final int mk_btn_uninstall = 0x7f0e02a2;
	    public static final int mk_btn_pase = 0x7f0e02a4;
	    public static final int mk_layout_downloading = 0x7f0e02a3;
	    public static final int mk_btn_cancel = 0x7f0e02a6;
	    public static final int mk_layout_install = 0x7f0e02a7;
	    public static final int mk_btn_install = 0x7f0e02a8;
	    public static final int mk_btn_delete = 0x7f0e02a9;
	    public static final int mk_layout_photo = 0x7f0e02ab;
	    public static final int mk_gallery = 0x7f0e02ac;
	    /**
	     * The app-list icon, title and version code take 0x02ae to 0x02b0; mk_btn_upgrade jumps to
	     * 0x02d8, inside the range held by the tail mk_* names.
	     */
	    public static final int mk_app_list_icon = 0x7f0e02ae;
	    public static final int mk_app_list_title = 0x7f0e02af;
	    public static final int mk_version_code = 0x7f0e02b0;
	    public static final int mk_btn_upgrade = 0x7f0e02d8;
	    public static final int mk_loadingBackground = 0x7f0e02ad;
	    public static final int mk_progressBar = 0x7f0e02c9;
	    public static final int mk_app_web_webView = 0x7f0e02ca;
	    public static final int mk_app_webview_pb = 0x7f0e02cb;
	    public static final int mk_tab_label = 0x7f0e02e0;
	    /**
	     * The ptr_id_* names take 0x02e1 to 0x02e7 in declaration order, ending right before
	     * fl_inner at 0x02e8.
	     */
	    public static final int ptr_id_header_container = 0x7f0e02e1;
	    public static final int ptr_id_header = 0x7f0e02e2;
	    public static final int ptr_id_textwrapper = 0x7f0e02e3;
	    public static final int ptr_id_text = 0x7f0e02e4;
	    public static final int ptr_id_last_updated = 0x7f0e02e5;
	    public static final int ptr_id_arrow = 0x7f0e02e6;
	    public static final int ptr_id_spinner = 0x7f0e02e7;
	    /**
	     * The gylover_comment_* screen spans 0x013c to 0x015c. The back button (0x013d) is
	     * declared before the top bar (0x013c), and the personinfo fields declared at the end of
	     * the group hold the lower values 0x0141 to 0x0147.
	     */
	    public static final int gylover_comment_back_btn = 0x7f0e013d;
	    public static final int gylover_comment_topbar = 0x7f0e013c;
	    public static final int gylover_comment_topbar_more_btn = 0x7f0e013e;
	    public static final int gylover_comment_middle_layout = 0x7f0e013f;
	    public static final int gylover_comment_bottomLayout = 0x7f0e0140;
	    public static final int gylover_comment_center_layout = 0x7f0e0148;
	    public static final int gylover_comment_item_content_imageview = 0x7f0e0149;
	    public static final int gylover_comment_text_parent = 0x7f0e014a;
	    public static final int gylover_comment_text_item1 = 0x7f0e014b;
	    public static final int gylover_comment_text_item2 = 0x7f0e014c;
	    public static final int gylover_comment_text_item3 = 0x7f0e014d;
	    public static final int gylover_comment_text_item4 = 0x7f0e014e;
	    public static final int gylover_comment_text_item5 = 0x7f0e014f;
	    public static final int gylover_comment_text_item6 = 0x7f0e0150;
	    public static final int gylover_comment_text_item7 = 0x7f0e0151;
	    public static final int gylover_comment_text_item8 = 0x7f0e0152;
	    public static final int gylover_comment_text_item9 = 0x7f0e0153;
	    public static final int gylover_comment_text_item10 = 0x7f0e0154;
	    public static final int gylover_comment_item_commentnumber_imageview = 0x7f0e0155;
	    public static final int gylover_comment_item_commentnumber_textview = 0x7f0e0156;
	    public static final int gylover_comment_switch = 0x7f0e0157;
	    public static final int gylover_comment_btn_praise = 0x7f0e0158;
	    public static final int gylover_comment_item_praisenumber_imageview = 0x7f0e0159;
	    public static final int gylover_comment_item_praisenumber_textview = 0x7f0e015a;
	    public static final int gylover_comment_send_btn = 0x7f0e015b;
	    public static final int gylover_comment_edittext = 0x7f0e015c;
	    public static final int gylover_comment_personinfo = 0x7f0e0141;
	    public static final int gylover_comment_item_h3ead_imageview = 0x7f0e0142;
	    public static final int gylover_comment_item_nickname_textview = 0x7f0e0143;
	    public static final int gylover_comment_item_gender_imageview = 0x7f0e0144;
	    public static final int gylover_comment_item_newtime_textview = 0x7f0e0145;
	    public static final int gylover_comment_item_signature_textview = 0x7f0e0146;
	    public static final int gylover_comment_item_title_textview = 0x7f0e0147;
	    /**
	     * The personal center fields span 0x01cb (top bar, declared in the tail) to 0x01dc,
	     * declared out of order. For example, nickname is 0x01cf while gender and age, declared
	     * before it, are 0x01d0 and 0x01d1.
	     */
	    public static final int gylover_personal_center_headimage_imageview = 0x7f0e01ce;
	    public static final int gylover_personal_center_setting_btn = 0x7f0e01cd;
	    public static final int gylover_personal_center_back_btn = 0x7f0e01cc;
	    public static final int gylover_personal_center_images_btn = 0x7f0e01da;
	    public static final int gylover_personal_center_listview = 0x7f0e01db;
	    public static final int gylover_personal_center_images_item_content_imageview = 0x7f0e01dc;
	    public static final int gylover_personal_images_top_bar = 0x7f0e01e8;
	    public static final int gylover_personal_images_back_btn = 0x7f0e01e9;
	    public static final int gylover_personal_center_gender_imageview = 0x7f0e01d0;
	    public static final int gylover_personal_center_age_textview = 0x7f0e01d1;
	    public static final int gylover_personal_center_nickname_textview = 0x7f0e01cf;
	    public static final int gylover_personal_center_address_textview = 0x7f0e01d2;
	    public static final int gylover_personal_center_edit_btn = 0x7f0e01d5;
	    public static final int gylover_personal_center_m_attention_btn = 0x7f0e01d6;
	    public static final int gylover_personal_center_status_textview = 0x7f0e01d3;
	    public static final int gylover_personal_center_signature_textview = 0x7f0e01d4;
	    public static final int gylover_personal_center_w_attention_btn = 0x7f0e01d7;
	    public static final int gylover_personal_center_attention_btn = 0x7f0e01d8;
	    public static final int gylover_personal_center_fans_btn = 0x7f0e01d9;
	    /**
	     * These two fill the settings-block gaps noted above: 0x0211 sits between the protocol
	     * content (0x0210) and gylover_setting_tip (0x0212), and 0x0216 sits between update
	     * (0x0215) and cache (0x0217).
	     */
	    public static final int gylover_settings_center_back_btn = 0x7f0e0211;
	    public static final int gylover_setting_code = 0x7f0e0216;
	    /**
	     * Message-center fields appear here and again, in upper-case hex, further down; together
	     * with the top bar and the system-message entries they cover 0x01b5 to 0x01c7.
	     */
	    public static final int gylover_message_center_response_layout = 0x7f0e01b7;
	    public static final int gylover_message_center_back_btn = 0x7f0e01b6;
	    public static final int gylover_message_center_reply_comment_btn = 0x7f0e01b8;
	    /**
	     * The publish-photos names fill 0x01eb to 0x01f1, and
	     * gylover_publish_photo_show_photo_imageView (0x01ea, declared in the tail) sits just
	     * below them.
	     */
	    public static final int gylover_publish_photos_back_btn = 0x7f0e01ec;
	    public static final int gylover_publish_photos_send_btn = 0x7f0e01ed;
	    public static final int gylover_publish_photos_bottom_bar = 0x7f0e01ef;
	    public static final int gylover_publish_photos_edit_view = 0x7f0e01ee;
	    public static final int gylover_publish_photos_iamge_view = 0x7f0e01f0;
	    public static final int gylover_publish_photos_number_of_words_textview = 0x7f0e01f1;
	    public static final int gylover_publish_photos_top_bar = 0x7f0e01eb;
	    /**
	     * The extra spaces before the equals sign in these declarations change nothing; the fans
	     * item fields take 0x01e4 to 0x01e7, with the attention button (0x01e5) ahead of nickname
	     * (0x01e6).
	     */
	    public static final int gylover_personal_fans_item_headimage_imageview   = 0x7f0e01e4;
	    public static final int gylover_personal_fans_item_nickname_textview   = 0x7f0e01e6;
	    public static final int gylover_personal_fans_item_signature_textview = 0x7f0e01e7;
	    public static final int gylover_personal_fans_item_attention_button   = 0x7f0e01e5;
	    /**
	     * The attentions screen holds 0x01c8 to 0x01ca, and personal center's top bar (0x01cb)
	     * follows directly.
	     */
	    public static final int gylover_personal_attentions_top_bar    = 0x7f0e01c8;
	    public static final int gylover_personal_attentions_back_btn   = 0x7f0e01c9;
	    public static final int gylover_personal_attentions_listview  = 0x7f0e01ca;
	    /**
	     * The fans screen and its dialog take 0x01dd to 0x01e2; the dialog's cancel button at
	     * 0x01e3 is declared further down.
	     */
	    public static final int gylover_personal_fans_top_bar   = 0x7f0e01dd;
	    public static final int gylover_personal_fans_back_btn   = 0x7f0e01de;
	    public static final int gylover_personal_fans_listview   = 0x7f0e01df;
	    public static final int gylover_personal_fans_dialog_head_imageView = 0x7f0e01e0;
	    public static final int gylover_personal_fans_dialog_content_textView   = 0x7f0e01e1;
	    public static final int gylover_personal_fans_dialog_ok_button  = 0x7f0e01e2;
	    /**
	     * Hex digits are not case-sensitive, so 0x7F0E01BB is the same int as 0x7f0e01bb and lies
	     * in the same band as the lower-case values.
	     */
	    public static final int gylover_message_center_reply_comment_listView  = 0x7F0E01BB;
	    public static final int gylover_message_center_reply_comment_progress  = 0x7F0E01BC;
	    public static final int gylover_message_center_reply_comment_item_headimage_imageview   = 0x7F0E01BD;
	    public static final int gylover_message_center_reply_comment_item_nickname_textview   = 0x7F0E01BE;
	    public static final int gylover_message_center_reply_comment_item_reply_number_textview  = 0x7F0E01BF;
	    public static final int gylover_message_center_reply_comment_item_reply_time_textview    = 0x7F0E01C1;
	    public static final int gylover_message_center_reply_comment_item_reply_comment_button  = 0x7F0E01C0;
	    public static final int gylover_message_center_reply_comment_item_reply_content_textview = 0x7F0E01C2;
	    public static final int gylover_message_center_reply_comment_item_reply_title_textview   = 0x7F0E01C3;
	    public static final int gylover_message_center_top_bar    = 0x7F0E01B5;
	    public static final int gylover_message_center_system_message_btn   = 0x7F0E01B9;
	    public static final int gylover_message_center_system_message_progress   = 0x7F0E01C5;
	    public static final int gylover_message_center_system_message_listView   = 0x7F0E01C4;
	    public static final int gylover_message_center_image_pager    = 0x7F0E01BA;
	    /**
	     * 0x008d is the slot just below gybusiness_download_tv_name (0x008e) and just above
	     * gyalbum_message (0x008c).
	     */
	    public static final int gybusiness_download_image = 0x7f0e008d;
		/**
		 * This is the lower-case scrollview at 0x000c, a different constant from scrollView
		 * (0x00a3).
		 */
		public static final int scrollview = 0x7f0e000c;
		/**
		 * The umeng_common_* and umeng_update_* names cover 0x02f7 to 0x0306, declared out of
		 * value order. For example, umeng_common_notification (0x02fb) is declared before
		 * umeng_common_notification_controller (0x02f8).
		 */
		public static final int umeng_common_icon_view = 0x7f0e02f7;
		public static final int gylover_activity_new_item_bottom_layout = 0x7f0e0122;//新底部布局
		public static final int umeng_common_notification = 0x7f0e02fb;
		public static final int umeng_common_notification_controller = 0x7f0e02f8;
		public static final int umeng_common_rich_notification_continue = 0x7f0e02f9;
		public static final int umeng_common_rich_notification_cancel = 0x7f0e02fa;
		public static final int umeng_common_progress_bar = 0x7f0e02fe;
		public static final int umeng_common_progress_text = 0x7f0e02fd;
		public static final int umeng_common_title = 0x7f0e02fc;
		public static final int umeng_update_wifi_indicator = 0x7f0e0300;
		public static final int umeng_update_frame = 0x7f0e02ff;
		public static final int umeng_update_content = 0x7f0e0302;
		public static final int umeng_update_id_close = 0x7f0e0301;
		public static final int umeng_update_id_check = 0x7f0e0303;
		public static final int umeng_update_id_ok = 0x7f0e0304;
		public static final int umeng_update_id_cancel = 0x7f0e0305;
		public static final int umeng_update_id_ignore = 0x7f0e0306;
		/**
		 * From here to the end, the names are in alphabetical order and their values are scattered
		 * across the whole range, mostly filling slots left by the grouped declarations above. For
		 * example, both at 0x0023 sits between singleChoice (0x0022) and manualOnly (0x0024).
		 */
		public static final int appdownload_cancel_btn = 0x7f0e0287;
		public static final int appdownload_topbar = 0x7f0e0286;
		public static final int both = 0x7f0e0023;
		public static final int circle = 0x7f0e001a;
		/**
		 * comment_manager_* takes 0x015d to 0x016c, starting directly after
		 * gylover_comment_edittext (0x015c) and ending just before the crop-image block at 0x016d.
		 */
		public static final int comment_manager_cancel_btn = 0x7f0e015e;
		public static final int comment_manager_delete_btn = 0x7f0e0164;
		public static final int comment_manager_fri_btn = 0x7f0e016a;
		public static final int comment_manager_picture_layout = 0x7f0e0161;
		public static final int comment_manager_qq_btn = 0x7f0e0168;
		public static final int comment_manager_qqzone_btn = 0x7f0e0169;
		public static final int comment_manager_reply_btn = 0x7f0e015f;
		public static final int comment_manager_reply_layout = 0x7f0e015d;
		public static final int comment_manager_report_btn = 0x7f0e0165;
		public static final int comment_manager_rr_btn = 0x7f0e016c;
		public static final int comment_manager_save_btn = 0x7f0e0162;
		public static final int comment_manager_share_btn = 0x7f0e0163;
		public static final int comment_manager_share_layout = 0x7f0e0166;
		public static final int comment_manager_visit_btn = 0x7f0e0160;
		public static final int comment_manager_wb_btn = 0x7f0e016b;
		public static final int comment_manager_wx_btn = 0x7f0e0167;
		/**
		 * faq_* holds 0x01fa to 0x01ff, and feedback_* continues from 0x0200 to 0x020d, which
		 * brings the values up to the protocol top bar at 0x020e.
		 */
		public static final int faq_back = 0x7f0e01fb;
		public static final int faq_child_textview = 0x7f0e01fd;
		public static final int faq_group_indicator = 0x7f0e01ff;
		public static final int faq_listview = 0x7f0e01fc;
		public static final int faq_parent_textview = 0x7f0e01fe;
		public static final int faq_topbar = 0x7f0e01fa;
		public static final int feedback_back = 0x7f0e0205;
		public static final int feedback_bottom = 0x7f0e0208;
		public static final int feedback_client_imageview = 0x7f0e0201;
		public static final int feedback_client_layout = 0x7f0e0200;
		public static final int feedback_client_text = 0x7f0e0202;
		public static final int feedback_content = 0x7f0e0207;
		public static final int feedback_edittext = 0x7f0e020a;
		public static final int feedback_faq = 0x7f0e0206;
		public static final int feedback_list = 0x7f0e0209;
		public static final int feedback_send = 0x7f0e020b;
		public static final int feedback_server_imageview = 0x7f0e020c;
		public static final int feedback_server_layout = 0x7f0e0203;
		public static final int feedback_server_text = 0x7f0e020d;
		public static final int feedback_topbar = 0x7f0e0204;
		public static final int flip = 0x7f0e0029;
		public static final int gone = 0x7f0e002b;
		public static final int gybusiness_push_notifi_icon = 0x7f0e0096;
		public static final int gycamera_share_manager_wx_btn = 0x7f0e00dd;
		public static final int gycamera_topbar_saveshare = 0x7f0e00b3;
		/**
		 * gyl_loading, gyl_loading_img, gyl_loading_text and gyl_toast_custom_message fill 0x00e8
		 * to 0x00eb, between the watermark star container (0x00e7) and the my-account title layout
		 * (0x00ec).
		 */
		public static final int gyl_loading = 0x7f0e00e8;
		public static final int gyl_loading_img = 0x7f0e00e9;
		public static final int gyl_loading_text = 0x7f0e00ea;
		public static final int gyl_toast_custom_message = 0x7f0e00eb;
		public static final int gylover_account_dialog_selector_cancel_button = 0x7f0e011c;
		public static final int gylover_account_dialog_selector_up_button = 0x7f0e011a;
		/**
		 * The wheel-editing values here (0x010c, 0x010e to 0x0112, 0x0114) interleave with the
		 * mask (0x010d) and the wheel edit (0x0113) declared with the account fields.
		 */
		public static final int gylover_account_edit_cancel = 0x7f0e0110;
		public static final int gylover_account_edit_ok = 0x7f0e0111;
		public static final int gylover_account_wheel = 0x7f0e010f;
		public static final int gylover_account_wheel_edit_day = 0x7f0e0114;
		public static final int gylover_account_wheel_edit_head = 0x7f0e010e;
		public static final int gylover_account_wheel_edit_layout = 0x7f0e010c;
		public static final int gylover_account_wheel_edit_year = 0x7f0e0112;
		public static final int gylover_activity_title_main_content_imageview = 0x7f0e012a;
		/**
		 * The arcmenu hint (0x0135), attention detail top bar, back button and pager (0x0136 to
		 * 0x0138), and the base dialog title and ok button (0x0139, 0x013a) form one run up to the
		 * base dialog cancel button at 0x013b.
		 */
		public static final int gylover_arcmenu_control_hint = 0x7f0e0135;
		public static final int gylover_attention_detail_back_btn = 0x7f0e0137;
		public static final int gylover_attention_detail_image_pager = 0x7f0e0138;
		public static final int gylover_attention_detail_top_bar = 0x7f0e0136;
		public static final int gylover_base_dialog_ok_button = 0x7f0e013a;
		public static final int gylover_base_dialog_title_textView = 0x7f0e0139;
		/**
		 * The two list-item fields at 0x0176 and 0x0177 sit between the community login list item
		 * title (0x0175) and the toast message (0x0178).
		 */
		public static final int gylover_community_my_account_list_item_key = 0x7f0e0176;
		public static final int gylover_community_my_account_list_item_value = 0x7f0e0177;
		/**
		 * These two system-message item fields, 0x01c6 and 0x01c7, follow the system-message
		 * progress at 0x01c5 and end just before the attentions top bar at 0x01c8.
		 */
		public static final int gylover_message_center_system_message_item_reply_time_textview = 0x7f0e01c6;
		public static final int gylover_message_center_system_message_item_title_textview = 0x7f0e01c7;
		public static final int gylover_personal_center_top_bar = 0x7f0e01cb;
		public static final int gylover_personal_fans_dialog_cancel_button = 0x7f0e01e3;
		public static final int gylover_publish_photo_show_photo_imageView = 0x7f0e01ea;
		public static final int hardware = 0x7f0e003b;
		public static final int high = 0x7f0e0035;
		public static final int horizontal = 0x7f0e002e;
		/**
		 * The ib_* tail names fill the holes in the ib_edit range, for example ib_edit_main_view
		 * at 0x0235 just before ib_edit_content (0x0236), and ib_home_btn at 0x0249 just after
		 * ib_compare_btn.
		 */
		public static final int ib_bottomLayout = 0x7f0e0243;
		public static final int ib_edit_expression_btn = 0x7f0e0257;
		public static final int ib_edit_main_view = 0x7f0e0235;
		public static final int ib_edit_topbar = 0x7f0e0238;
		public static final int ib_home_btn = 0x7f0e0249;
		public static final int ib_mark_type = 0x7f0e0253;
		public static final int ib_mark_view_parent = 0x7f0e0239;
		public static final int ib_menu_item_layout = 0x7f0e0247;
		public static final int ib_original_view = 0x7f0e023c;
		public static final int ib_original_view_layout = 0x7f0e023b;
		public static final int ib_rotate_view = 0x7f0e023a;
		public static final int ib_series_bottom_bar = 0x7f0e0262;
		public static final int ib_series_layout = 0x7f0e024a;
		public static final int ib_type_layout = 0x7f0e0237;
		public static final int ib_word_layout = 0x7f0e0265;
		public static final int ib_word_list_color = 0x7f0e026b;
		public static final int ib_word_list_template = 0x7f0e0269;
		public static final int ib_word_scroll_layout = 0x7f0e0266;
		public static final int ib_word_scroll_list_color = 0x7f0e026a;
		public static final int ib_word_scroll_list_template = 0x7f0e0268;
		public static final int ib_word_type = 0x7f0e0267;
		public static final int ib_word_type_color = 0x7f0e026d;
		public static final int ib_word_type_template = 0x7f0e026c;
		public static final int ifContentScrolls = 0x7f0e0038;
		public static final int insideInset = 0x7f0e0030;
		public static final int insideOverlay = 0x7f0e0031;
		public static final int invisible = 0x7f0e002c;
		/**
		 * The loc_* names take 0x024b to 0x0252, and ib_mark_type (0x0253) links them to
		 * ib_edit_bottombar at 0x0254.
		 */
		public static final int loc_addressname = 0x7f0e024c;
		public static final int loc_bottomLayout = 0x7f0e0250;
		public static final int loc_btn_back = 0x7f0e024e;
		public static final int loc_edittext = 0x7f0e0251;
		public static final int loc_icon = 0x7f0e024b;
		public static final int loc_list = 0x7f0e0252;
		public static final int loc_module_top = 0x7f0e024d;
		public static final int loc_tv_title = 0x7f0e024f;
		public static final int low = 0x7f0e0036;
		/**
		 * The makeup dialog fields hold 0x0222 to 0x0225 in the reverse of their declaration
		 * order, which leaves them between ib_list_blur (0x0221) and ib_face_type (0x0226).
		 */
		public static final int makeup_dialog_cancel_btn = 0x7f0e0224;
		public static final int makeup_dialog_confirm_btn = 0x7f0e0223;
		public static final int makeup_dialog_content = 0x7f0e0225;
		public static final int makeup_dialog_image = 0x7f0e0222;
		public static final int manualOnly = 0x7f0e0024;
		/**
		 * These mk_* tail names fill most of 0x02b1 to 0x02df between the grouped mk_*
		 * declarations; mk_avg, for example, is 0x02b2, directly after mk_version_code (0x02b0)
		 * and mk_dialog_about_okbutton (0x02b1).
		 */
		public static final int mk_avg = 0x7f0e02b2;
		public static final int mk_button = 0x7f0e02db;
		public static final int mk_cancelButton = 0x7f0e02b5;
		public static final int mk_develope = 0x7f0e02d2;
		public static final int mk_dialog_about_okbutton = 0x7f0e02b1;
		public static final int mk_dialog_feedback_okbutton = 0x7f0e02c6;
		public static final int mk_icon = 0x7f0e02d0;
		public static final int mk_icon_1 = 0x7f0e02d4;
		public static final int mk_image = 0x7f0e02c7;
		public static final int mk_imageview_qq = 0x7f0e02b8;
		public static final int mk_info = 0x7f0e02cf;
		public static final int mk_load_view = 0x7f0e0288;
		public static final int mk_message = 0x7f0e02b3;
		public static final int mk_name = 0x7f0e02d1;
		public static final int mk_name_1 = 0x7f0e02d5;
		public static final int mk_niceName = 0x7f0e02cc;
		public static final int mk_okButton = 0x7f0e02b4;
		public static final int mk_present = 0x7f0e02da;
		public static final int mk_push_listview_button = 0x7f0e02dc;
		public static final int mk_push_notifi_icon = 0x7f0e02dd;
		public static final int mk_push_notifi_present = 0x7f0e02df;
		public static final int mk_push_notifi_title = 0x7f0e02de;
		public static final int mk_relativelayout_mail = 0x7f0e02bb;
		public static final int mk_relativelayout_microblog = 0x7f0e02bf;
		public static final int mk_relativelayout_qq = 0x7f0e02b7;
		public static final int mk_remark = 0x7f0e02d9;
		public static final int mk_score = 0x7f0e02cd;
		public static final int mk_scrollview_feedback = 0x7f0e02b6;
		public static final int mk_textview1_feedback_qq = 0x7f0e02b9;
		public static final int mk_textview2_feedback_qq = 0x7f0e02ba;
		public static final int mk_time = 0x7f0e02ce;
		public static final int mk_tv_progress = 0x7f0e02c8;
		public static final int mk_version = 0x7f0e02d3;
		public static final int mk_version_1 = 0x7f0e02d6;
		public static final int mk_version_2 = 0x7f0e02d7;
		public static final int no = 0x7f0e0048;
		public static final int outsideInset = 0x7f0e0032;
		public static final int outsideOverlay = 0x7f0e0033;
		/**
		 * The four pull* names take 0x0025 to 0x0028, between manualOnly (0x0024) and flip
		 * (0x0029).
		 */
		public static final int pullDownFromTop = 0x7f0e0025;
		public static final int pullFromEnd = 0x7f0e0026;
		public static final int pullFromStart = 0x7f0e0027;
		public static final int pullUpFromBottom = 0x7f0e0028;
		public static final int rotate = 0x7f0e002a;
		public static final int round = 0x7f0e001b;
		public static final int scrapped_view = 0x7f0e000b;
		public static final int scrolling = 0x7f0e004c;
		/**
		 * series_* covers 0x0258 to 0x0262 out of declaration order. type_item_imageview and
		 * type_item_name (0x0263, 0x0264) and the ib_word_* names (0x0265 to 0x026d) follow, which
		 * brings the values up to mk_btn_back at 0x026e.
		 */
		public static final int series_cancel = 0x7f0e025a;
		public static final int series_description = 0x7f0e0260;
		public static final int series_face_cancel_btn = 0x7f0e025c;
		public static final int series_face_manage_btn = 0x7f0e025b;
		public static final int series_grideview = 0x7f0e0261;
		public static final int series_imageview = 0x7f0e025e;
		public static final int series_item_imageview = 0x7f0e0258;
		public static final int series_item_imageview_seleted = 0x7f0e0259;
		public static final int series_name = 0x7f0e025f;
		public static final int series_top = 0x7f0e025d;
		public static final int software = 0x7f0e003c;
		public static final int textEnd = 0x7f0e0044;
		public static final int textStart = 0x7f0e0045;
		public static final int type_item_imageview = 0x7f0e0263;
		public static final int type_item_name = 0x7f0e0264;
		public static final int vertical = 0x7f0e002f;
		public static final int visible = 0x7f0e002d;
		/**
		 * webview at 0x000d is the last declared field and completes the low band together with
		 * scrapped_view (0x000b) and scrollview (0x000c).
		 */
		public static final int webview = 0x7f0e000d;
}
