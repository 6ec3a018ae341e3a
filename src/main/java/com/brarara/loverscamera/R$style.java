/*
 * Integer IDs for the 52 style resources, all of the form 0x7f08xxxx, used wherever a theme or
 * style is set in code, such as setTheme or a Dialog constructor that takes a theme ID. The low
 * bits count up from 0 at AppTheme (2131230720) to 51 at mk_text_register (2131230771), following
 * name order.
 */
package com.brarara.loverscamera;

/**
 * Capitalised names come before lowercase ones because the sort compares character codes and
 * uppercase letters have lower codes; that is why AppTheme and TextAppearance_DialogWindowTitle
 * hold indexes 0 and 1, ahead of the gyalbum_ entries.
 */
public final class R$style {
    public static final int AppTheme = 2131230720;
    /**
     * In these ID classes a dot in a style's XML name is written as an underscore, because Java
     * identifiers cannot contain dots; both spellings refer to the same resource.
     */
    public static final int TextAppearance_DialogWindowTitle = 2131230721;
    public static final int gyalbum_AlbumTitle = 2131230722;
    public static final int gyalbum_AnimationActivity = 2131230723;
    public static final int gyalbum_AppBaseTheme = 2131230724;
    public static final int gyalbum_CustomDialog = 2131230725;
    public static final int gyalbum_CustomProgressDialog = 2131230726;
    public static final int gyalbum_MenuIndicator = 2131230727;
    public static final int gyalbum_NoAnimationTheme = 2131230728;
    public static final int gyalbum_PanoCustomDialogText = 2131230729;
    public static final int gyalbum_PanoCustomDialogText_xlarge = 2131230730;
    public static final int gyalbum_PopupTitleSeparator = 2131230731;
    public static final int gyalbum_TextAppearance_Medium = 2131230732;
    public static final int gyalbum_Theme_CameraBase = 2131230733;
    public static final int gyalbum_ThemeActivity = 2131230734;
    public static final int gyalbum_Transparent = 2131230735;
    public static final int gyalbum_ViewfinderLabelLayout_xlarge = 2131230736;
    public static final int gyalbum_albumDialogTheme = 2131230737;
    public static final int gyalbum_dialog = 2131230738;
    public static final int gyalbum_loading_dialog = 2131230739;
    public static final int gyalbum_noAnimation = 2131230740;
    public static final int gybusiness_installNotificationContent = 2131230741;
    public static final int gybusiness_installNotificationTitle = 2131230742;
    public static final int gycamera_PaymentDialog = 2131230743;
    public static final int gycamera_WatermarkText = 2131230744;
    public static final int gycamera_dialog_anim = 2131230745;
    public static final int gycamera_fortune_ratingBar = 2131230746;
    /**
     * Shares its name with the layout gyl_loading_dialog but is 2131230747 (0x7f08001b, index 27),
     * not 2130968613, so passing the layout constant where a style ID is expected would point at
     * the wrong resource type.
     */
    public static final int gyl_loading_dialog = 2131230747;
    public static final int gylover_dialog_anim = 2131230748;
    public static final int gylover_home_main_page_text_style = 2131230749;
    public static final int mk_CustomWindowTitleBackground = 2131230750;
    public static final int mk_DialogAboutTheme = 2131230751;
    public static final int mk_DialogFullscreen = 2131230752;
    public static final int mk_DialogTheme = 2131230753;
    public static final int mk_error_text = 2131230754;
    public static final int mk_item_software_develope = 2131230755;
    public static final int mk_item_software_name = 2131230756;
    public static final int mk_item_system_name = 2131230757;
    public static final int mk_item_system_version = 2131230758;
    public static final int mk_item_system_version_1 = 2131230759;
    public static final int mk_item_type_name = 2131230760;
    public static final int mk_item_type_remark = 2131230761;
    public static final int mk_loading_dialog = 2131230762;
    public static final int mk_loading_text = 2131230763;
    public static final int mk_progress_large = 2131230764;
    public static final int mk_progress_small = 2131230765;
    public static final int mk_software_info_left = 2131230766;
    public static final int mk_software_info_right_remark = 2131230767;
    public static final int mk_software_info_title = 2131230768;
    public static final int mk_test = 2131230769;
    public static final int mk_text_login = 2131230770;
    /**
     * Last style entry. Like every field here it is inlined into callers at compile time, so
     * renaming or reordering styles needs every class that reads these constants to be rebuilt.
     */
    public static final int mk_text_register = 2131230771;
}
