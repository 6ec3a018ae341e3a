/*
 * Holds one named int constant per size entry, as fixed keys for code that looks sizes up by
 * number instead of by name. The class carries no state or behavior. Each field is a public static
 * final int, so the value is folded into each use site, and a changed value reaches callers only
 * when they are recompiled.
 */
package com.brarara.albumsdk;

/**
 * Declared final so nothing subclasses it; members are read only through static access.
 */
public final class Dimens {

	/**
	 * Values rise by exactly one per line in declaration order, from the entry ending 0000 here to
	 * 0020 at the last field, so each key in this class is distinct; a new entry needs a value not
	 * already taken.
	 */
	public static final int activity_horizontal_margin = 0x7f090000;

	public static final int activity_vertical_margin = 0x7f090001;

	public static final int gyalbum_album_slot_gap = 0x7f090002;

	public static final int gyalbum_album_title_text_size = 0x7f090003;

	public static final int gyalbum_albumset_count_font_size = 0x7f090004;

	public static final int gyalbum_albumset_count_offset = 0x7f090005;

	public static final int gyalbum_albumset_icon_size = 0x7f090006;

	public static final int gyalbum_albumset_label_background_height = 0x7f090007;

	public static final int gyalbum_albumset_left_margin = 0x7f090008;

	public static final int gyalbum_albumset_padding_bottom = 0x7f090009;

	public static final int gyalbum_albumset_padding_top = 0x7f09000a;

	public static final int gyalbum_albumset_slot_gap = 0x7f09000b;

	public static final int gyalbum_albumset_title_font_size = 0x7f09000c;

	public static final int gyalbum_albumset_title_offset = 0x7f09000d;

	public static final int gyalbum_albumset_title_right_margin = 0x7f09000e;

	public static final int gyalbum_cache_pin_margin = 0x7f09000f;

	public static final int gyalbum_cache_pin_size = 0x7f090010;

	public static final int gyalbum_camerabox_top_margin = 0x7f090011;

	/**
	 * The three offset names differ in case (OffsetTwo, Offsetfour, Offsetone) and must be spelled
	 * exactly as declared, since Java names are case-sensitive.
	 */
	public static final int gycamera_OffsetTwo = 0x7f090012;

	public static final int gycamera_Offsetfour = 0x7f090013;

	public static final int gycamera_Offsetone = 0x7f090014;

	public static final int gycamera_bottom_bar_height = 0x7f090015;

	public static final int gycamera_btn_icon_space = 0x7f090016;

	public static final int gycamera_face_age_text_size = 0x7f090017;

	public static final int gycamera_fortune_row_item_content_size = 0x7f090018;

	public static final int gycamera_fortune_row_item_title_size = 0x7f090019;

	public static final int gycamera_fortune_row_space = 0x7f09001a;

	public static final int gycamera_setting_text_size = 0x7f09001b;

	public static final int gycamera_top_bar_height = 0x7f09001c;

	public static final int gycamera_watermark_bottom = 0x7f09001d;

	public static final int gycamera_watermark_dot_space = 0x7f09001e;

	public static final int gycamera_watermark_left = 0x7f09001f;

	public static final int gycamera_watermark_text_size = 0x7f090020;
}
