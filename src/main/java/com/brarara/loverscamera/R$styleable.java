/*
 * Holds the attribute-id arrays and index constants used to read custom view and theme attributes
 * through Android's styled-attribute API. Each int[] field lists the attribute ids that one view
 * or theme reads together. Each int named Array_attr is that attribute's position in its array, so
 * reading AbsListView_cacheColorHint from a TypedArray obtained with AbsListView reads slot 6. The
 * arrays are blank finals that the static block assigns once; only gylover_TimeTextView is set at
 * its declaration. The index constants are compile-time constants and need no initialisation.
 */
package com.brarara.loverscamera;

public final class R$styleable
{
  /**
   * Eleven ids. The constants below cover every slot from 0 to 10 but are declared alphabetically
   * rather than by index, so listSelector is slot 0 and fastScrollAlwaysVisible is slot 10.
   */
  public static final int[] AbsListView;
  public static final int AbsListView_cacheColorHint = 6;
  public static final int AbsListView_choiceMode = 9;
  public static final int AbsListView_drawSelectorOnTop = 1;
  public static final int AbsListView_fastScrollAlwaysVisible = 10;
  public static final int AbsListView_fastScrollEnabled = 7;
  public static final int AbsListView_listSelector = 0;
  public static final int AbsListView_scrollingCache = 3;
  public static final int AbsListView_smoothScrollbar = 8;
  public static final int AbsListView_stackFromBottom = 2;
  public static final int AbsListView_textFilterEnabled = 4;
  public static final int AbsListView_transcriptMode = 5;
  /**
   * ArcLayout and ArcMenu receive the same three ids, so childSize, fromDegrees and toDegrees sit
   * at 0, 1 and 2 in both, and either set of index constants reads either array correctly.
   */
  public static final int[] ArcLayout;
  public static final int ArcLayout_childSize = 0;
  public static final int ArcLayout_fromDegrees = 1;
  public static final int ArcLayout_toDegrees = 2;
  public static final int[] ArcMenu;
  public static final int ArcMenu_childSize = 0;
  public static final int ArcMenu_fromDegrees = 1;
  public static final int ArcMenu_toDegrees = 2;
  /**
   * Slots by index are border_width 0, border_color 1 and border_overlay 2, which again differs
   * from the alphabetical declaration order.
   */
  public static final int[] CircleImageView;
  public static final int CircleImageView_border_color = 1;
  public static final int CircleImageView_border_overlay = 2;
  public static final int CircleImageView_border_width = 0;
  /**
   * A single id, so galleryItemBackground is always read at index 0.
   */
  public static final int[] Gallery;
  public static final int Gallery_android_galleryItemBackground = 0;
  /**
   * Five slots: dividerHeight 0, headerDividersEnabled 1, footerDividersEnabled 2,
   * overScrollHeader 3 and overScrollFooter 4.
   */
  public static final int[] ListView;
  public static final int ListView_dividerHeight = 0;
  public static final int ListView_footerDividersEnabled = 2;
  public static final int ListView_headerDividersEnabled = 1;
  public static final int ListView_overScrollFooter = 4;
  public static final int ListView_overScrollHeader = 3;
  /**
   * Four slots: the portrait column number is 0 and the landscape one is 1, followed by left and
   * right column padding at 2 and 3.
   */
  public static final int[] MultiColumnListView;
  public static final int MultiColumnListView_plaColumnNumber = 0;
  public static final int MultiColumnListView_plaColumnPaddingLeft = 2;
  public static final int MultiColumnListView_plaColumnPaddingRight = 3;
  public static final int MultiColumnListView_plaLandscapeColumnNumber = 1;
  /**
   * Nineteen ids, with every slot from 0 to 18 named below; for example ptrMode is 4, so it reads
   * pullToRefreshAttrs[4].
   */
  public static final int[] PullToRefresh;
  /**
   * A separate five-id array whose indices 0 to 4 are valid only against it. Using
   * PullToRefreshView_ptrHeight (0) on the PullToRefresh array would read
   * ptrRefreshableViewBackground instead.
   */
  public static final int[] PullToRefreshView;
  public static final int PullToRefreshView_ptrArrowMarginRight = 2;
  public static final int PullToRefreshView_ptrHeight = 0;
  public static final int PullToRefreshView_ptrLastUpdateTextSize = 4;
  public static final int PullToRefreshView_ptrSpinnerMarginRight = 1;
  public static final int PullToRefreshView_ptrTextSize = 3;
  public static final int PullToRefresh_ptrAdapterViewBackground = 16;
  public static final int PullToRefresh_ptrAnimationStyle = 12;
  public static final int PullToRefresh_ptrDrawable = 6;
  public static final int PullToRefresh_ptrDrawableBottom = 18;
  public static final int PullToRefresh_ptrDrawableEnd = 8;
  public static final int PullToRefresh_ptrDrawableStart = 7;
  public static final int PullToRefresh_ptrDrawableTop = 17;
  public static final int PullToRefresh_ptrHeaderBackground = 1;
  public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
  public static final int PullToRefresh_ptrHeaderTextAppearance = 10;
  public static final int PullToRefresh_ptrHeaderTextColor = 2;
  public static final int PullToRefresh_ptrListViewExtrasEnabled = 14;
  public static final int PullToRefresh_ptrMode = 4;
  public static final int PullToRefresh_ptrOverScroll = 9;
  public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
  public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 15;
  public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 13;
  public static final int PullToRefresh_ptrShowIndicator = 5;
  public static final int PullToRefresh_ptrSubHeaderTextAppearance = 11;
  /**
   * One id, read at index 0 as leftHolderWidth.
   */
  public static final int[] RayLayout;
  public static final int RayLayout_leftHolderWidth = 0;
  /**
   * Sixty-seven ids, and each slot from 0 to 66 has a View_ constant, running from View_id at 0 to
   * View_accessibilityFocusable at 66.
   */
  public static final int[] View;
  /**
   * Ten ids covering slots 0 to 9, from animateLayoutChanges at 0 to splitMotionEvents at 9.
   */
  public static final int[] ViewGroup;
  public static final int ViewGroup_addStatesFromChildren = 7;
  public static final int ViewGroup_alwaysDrawnWithCache = 6;
  public static final int ViewGroup_animateLayoutChanges = 0;
  public static final int ViewGroup_animationCache = 4;
  public static final int ViewGroup_clipChildren = 1;
  public static final int ViewGroup_clipToPadding = 2;
  public static final int ViewGroup_descendantFocusability = 8;
  public static final int ViewGroup_layoutAnimation = 3;
  public static final int ViewGroup_persistentDrawingCache = 5;
  public static final int ViewGroup_splitMotionEvents = 9;
  public static final int View_accessibilityFocusable = 66;
  public static final int View_alpha = 50;
  public static final int View_clickable = 36;
  public static final int View_contentDescription = 47;
  public static final int View_drawingCacheQuality = 40;
  public static final int View_duplicateParentState = 42;
  public static final int View_fadeScrollbars = 18;
  public static final int View_fadingEdge = 28;
  public static final int View_fadingEdgeLength = 30;
  public static final int View_filterTouchesWhenObscured = 39;
  public static final int View_fitsSystemWindows = 14;
  public static final int View_focusable = 11;
  public static final int View_focusableInTouchMode = 12;
  public static final int View_hapticFeedbackEnabled = 46;
  public static final int View_id = 0;
  public static final int View_importantForAccessibility = 65;
  public static final int View_isScrollContainer = 17;
  public static final int View_keepScreenOn = 41;
  public static final int View_layerType = 61;
  public static final int View_layoutDirection = 62;
  public static final int View_longClickable = 37;
  public static final int View_minHeight = 43;
  public static final int View_minWidth = 44;
  public static final int View_nextFocusDown = 34;
  public static final int View_nextFocusForward = 35;
  public static final int View_nextFocusLeft = 31;
  public static final int View_nextFocusRight = 32;
  public static final int View_nextFocusUp = 33;
  public static final int View_onClick = 48;
  public static final int View_overScrollMode = 49;
  public static final int View_padding = 4;
  public static final int View_paddingBottom = 8;
  public static final int View_paddingEnd = 10;
  public static final int View_paddingLeft = 5;
  public static final int View_paddingRight = 7;
  public static final int View_paddingStart = 9;
  public static final int View_paddingTop = 6;
  public static final int View_requiresFadingEdge = 29;
  public static final int View_rotation = 55;
  public static final int View_rotationX = 56;
  public static final int View_rotationY = 57;
  public static final int View_saveEnabled = 38;
  public static final int View_scaleX = 58;
  public static final int View_scaleY = 59;
  public static final int View_scrollX = 2;
  public static final int View_scrollY = 3;
  public static final int View_scrollbarAlwaysDrawHorizontalTrack = 26;
  public static final int View_scrollbarAlwaysDrawVerticalTrack = 27;
  public static final int View_scrollbarDefaultDelayBeforeFade = 20;
  public static final int View_scrollbarFadeDuration = 19;
  public static final int View_scrollbarSize = 21;
  public static final int View_scrollbarStyle = 16;
  public static final int View_scrollbarThumbHorizontal = 22;
  public static final int View_scrollbarThumbVertical = 23;
  public static final int View_scrollbarTrackHorizontal = 24;
  public static final int View_scrollbarTrackVertical = 25;
  public static final int View_scrollbars = 15;
  public static final int View_soundEffectsEnabled = 45;
  public static final int View_tag = 1;
  public static final int View_textAlignment = 64;
  public static final int View_textDirection = 63;
  public static final int View_transformPivotX = 53;
  public static final int View_transformPivotY = 54;
  public static final int View_translationX = 51;
  public static final int View_translationY = 52;
  public static final int View_verticalScrollbarPosition = 60;
  public static final int View_visibility = 13;
  /**
   * Declared ahead of its array, which is harmless because the index is a compile-time constant;
   * it reads slot 0 of the one-id gyalbum_CenteredLinearLayout.
   */
  public static final int gyalbum_CenteredLinearLayout_max_width = 0;
  public static final int[] gyalbum_CenteredLinearLayout;
  /**
   * Two slots: maxHeight 0 and maxWidth 1.
   */
  public static final int[] gyalbum_MaxLinearLayout;
  public static final int gyalbum_MaxLinearLayout_maxHeight = 0;
  public static final int gyalbum_MaxLinearLayout_maxWidth = 1;
  /**
   * Two slots: listPreferredItemHeightSmall 0 and switchStyle 1.
   */
  public static final int[] gyalbum_Theme_GalleryBase;
  public static final int gyalbum_Theme_GalleryBase_listPreferredItemHeightSmall = 0;
  public static final int gyalbum_Theme_GalleryBase_switchStyle = 1;
  /**
   * Two slots: gylover_borderRadius 0 and gylover_type 1.
   */
  public static final int[] gylover_RoundImageView;
  public static final int gylover_RoundImageView_gylover_borderRadius = 0;
  public static final int gylover_RoundImageView_gylover_type = 1;
  /**
   * Empty, and set here rather than in the static block; with no index constants, no attribute can
   * be read through it.
   */
  public static final int[] gylover_TimeTextView = new int[0];
  /**
   * One slot: gylover_entries at 0.
   */
  public static final int[] gylover_community_abs_spinner;
  public static final int gylover_community_abs_spinner_gylover_entries = 0;
  /**
   * Four slots by index: gylover_gravity 0, animationDuration 1, spacing 2 and unselectedAlpha 3.
   */
  public static final int[] gylover_community_gallery;
  public static final int gylover_community_gallery_animationDuration = 1;
  public static final int gylover_community_gallery_gylover_gravity = 0;
  public static final int gylover_community_gallery_spacing = 2;
  public static final int gylover_community_gallery_unselectedAlpha = 3;

  /**
   * Assigns every blank-final array. Java rejects the class if any of them is left unassigned or
   * assigned twice, so each array here needs exactly one assignment.
   */
  static
  {
    // The three largest arrays are filled slot by slot in a local variable and then published; the
    // rest use array initialisers, which produce the same kind of contents.
    int[] absListViewAttrs = new int[11];
    absListViewAttrs[0] = 2130771978;
    absListViewAttrs[1] = 2130771979;
    absListViewAttrs[2] = 2130771980;
    absListViewAttrs[3] = 2130771981;
    absListViewAttrs[4] = 2130771982;
    absListViewAttrs[5] = 2130771983;
    absListViewAttrs[6] = 2130771984;
    absListViewAttrs[7] = 2130771985;
    absListViewAttrs[8] = 2130771986;
    absListViewAttrs[9] = 2130771987;
    absListViewAttrs[10] = 2130771988;
    AbsListView = absListViewAttrs;
    // Two distinct array objects with equal contents, so the index constants of either type agree
    // with both arrays.
    ArcLayout = new int[] { 2130771969, 2130771970, 2130771977 };
    ArcMenu = new int[] { 2130771969, 2130771970, 2130771977 };
    CircleImageView = new int[] { 2130771989, 2130771990, 2130771991 };
    Gallery = new int[] { 16842828 };
    ListView = new int[] { 2130771992, 2130771993, 2130771994, 2130771995, 2130771996 };
    MultiColumnListView = new int[] { 2130771997, 2130771998, 2130771999, 2130772000 };
    // The length of 19 is the highest PullToRefresh index, 18, plus one; a new attribute needs a
    // new slot here and a matching constant above.
    int[] pullToRefreshAttrs = new int[19];
    pullToRefreshAttrs[0] = 2130772001;
    pullToRefreshAttrs[1] = 2130772002;
    pullToRefreshAttrs[2] = 2130772003;
    pullToRefreshAttrs[3] = 2130772004;
    pullToRefreshAttrs[4] = 2130772005;
    pullToRefreshAttrs[5] = 2130772006;
    pullToRefreshAttrs[6] = 2130772007;
    pullToRefreshAttrs[7] = 2130772008;
    pullToRefreshAttrs[8] = 2130772009;
    pullToRefreshAttrs[9] = 2130772010;
    pullToRefreshAttrs[10] = 2130772011;
    pullToRefreshAttrs[11] = 2130772012;
    pullToRefreshAttrs[12] = 2130772013;
    pullToRefreshAttrs[13] = 2130772014;
    pullToRefreshAttrs[14] = 2130772015;
    pullToRefreshAttrs[15] = 2130772016;
    pullToRefreshAttrs[16] = 2130772017;
    pullToRefreshAttrs[17] = 2130772018;
    pullToRefreshAttrs[18] = 2130772019;
    PullToRefresh = pullToRefreshAttrs;
    PullToRefreshView = new int[] { 2130772020, 2130772021, 2130772022, 2130772023, 2130772024 };
    RayLayout = new int[] { 2130772025 };
    // The length of 67 is one more than View_accessibilityFocusable, the highest View index.
    int[] viewAttrs = new int[67];
    viewAttrs[0] = 2130772026;
    viewAttrs[1] = 2130772027;
    viewAttrs[2] = 2130772028;
    viewAttrs[3] = 2130772029;
    viewAttrs[4] = 2130772030;
    viewAttrs[5] = 2130772031;
    viewAttrs[6] = 2130772032;
    viewAttrs[7] = 2130772033;
    viewAttrs[8] = 2130772034;
    viewAttrs[9] = 2130772035;
    viewAttrs[10] = 2130772036;
    viewAttrs[11] = 2130772037;
    viewAttrs[12] = 2130772038;
    viewAttrs[13] = 2130772039;
    viewAttrs[14] = 2130772040;
    viewAttrs[15] = 2130772041;
    viewAttrs[16] = 2130772042;
    viewAttrs[17] = 2130772043;
    viewAttrs[18] = 2130772044;
    viewAttrs[19] = 2130772045;
    viewAttrs[20] = 2130772046;
    viewAttrs[21] = 2130772047;
    viewAttrs[22] = 2130772048;
    viewAttrs[23] = 2130772049;
    viewAttrs[24] = 2130772050;
    viewAttrs[25] = 2130772051;
    viewAttrs[26] = 2130772052;
    viewAttrs[27] = 2130772053;
    viewAttrs[28] = 2130772054;
    viewAttrs[29] = 2130772055;
    viewAttrs[30] = 2130772056;
    viewAttrs[31] = 2130772057;
    viewAttrs[32] = 2130772058;
    viewAttrs[33] = 2130772059;
    viewAttrs[34] = 2130772060;
    viewAttrs[35] = 2130772061;
    viewAttrs[36] = 2130772062;
    viewAttrs[37] = 2130772063;
    viewAttrs[38] = 2130772064;
    viewAttrs[39] = 2130772065;
    viewAttrs[40] = 2130772066;
    viewAttrs[41] = 2130772067;
    viewAttrs[42] = 2130772068;
    viewAttrs[43] = 2130772069;
    viewAttrs[44] = 2130772070;
    viewAttrs[45] = 2130772071;
    viewAttrs[46] = 2130772072;
    viewAttrs[47] = 2130772073;
    viewAttrs[48] = 2130772074;
    viewAttrs[49] = 2130772075;
    viewAttrs[50] = 2130772076;
    viewAttrs[51] = 2130772077;
    viewAttrs[52] = 2130772078;
    viewAttrs[53] = 2130772079;
    viewAttrs[54] = 2130772080;
    viewAttrs[55] = 2130772081;
    viewAttrs[56] = 2130772082;
    viewAttrs[57] = 2130772083;
    viewAttrs[58] = 2130772084;
    viewAttrs[59] = 2130772085;
    viewAttrs[60] = 2130772086;
    viewAttrs[61] = 2130772087;
    viewAttrs[62] = 2130772088;
    viewAttrs[63] = 2130772089;
    viewAttrs[64] = 2130772090;
    viewAttrs[65] = 2130772091;
    viewAttrs[66] = 2130772092;
    View = viewAttrs;
    // Ten ids in the order the ViewGroup_ constants index, with animateLayoutChanges reading the
    // first.
    ViewGroup = new int[] { 2130772093, 2130772094, 2130772095, 2130772096, 2130772097, 2130772098, 2130772099, 2130772100, 2130772101, 2130772102 };
    gyalbum_CenteredLinearLayout = new int[] { 2130772103 };
    gyalbum_MaxLinearLayout = new int[] { 2130772104, 2130772105 };
    gyalbum_Theme_GalleryBase = new int[] { 2130772106, 2130772107 };
    // gylover_borderRadius reads the first id and gylover_type reads the second.
    gylover_RoundImageView = new int[] { 2130771971, 2130771975 };
    gylover_community_abs_spinner = new int[] { 2130771972 };
    // gylover_gravity reads the first id; animationDuration, spacing and unselectedAlpha read the
    // next three.
    gylover_community_gallery = new int[] { 2130771974, 2130772108, 2130772109, 2130772110 };
  }
}
