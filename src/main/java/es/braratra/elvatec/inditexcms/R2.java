package es.braratra.elvatec.inditexcms;

/**
 * Holds only nested groups of int constants and is final, so it is never subclassed. Every field
 * is a static final int set from a literal, which makes it a compile-time constant. Such a
 * constant can serve as a switch case label or an annotation value. It is also copied into each
 * class that reads it, so changing a number here only takes effect in a caller once that caller is
 * recompiled.
 */
public final class R2 {

    /**
     * Each name reads as Group_attribute, for example ActionBar_title or AppBarLayout_elevation.
     * Every value in this holder is distinct, and the values run from 3187 to 3528. The fields are
     * declared in character order of the full name, but the numbers follow a different order. Do
     * not work out a value from the line next to it; read the literal.
     */
    public static final class styleable {
        /**
         * This is listed first because the uppercase L sorts before the underscore. Its number,
         * 3216, comes only after the whole ActionBar_ run of 3187 to 3215. A check such as "value
         * >= ActionBar_background" therefore does not separate the two groups.
         */
        public static final int ActionBarLayout_android_layout_gravity = 3216;
        /**
         * The ActionBar group starts here. It holds 29 values, 3187 to 3215, in name order. For
         * example, ActionBar_title is 3214, which is 27 above this constant.
         */
        public static final int ActionBar_background = 3187;
        public static final int ActionBar_backgroundSplit = 3188;
        public static final int ActionBar_backgroundStacked = 3189;
        public static final int ActionBar_contentInsetEnd = 3190;
        public static final int ActionBar_contentInsetEndWithActions = 3191;
        public static final int ActionBar_contentInsetLeft = 3192;
        public static final int ActionBar_contentInsetRight = 3193;
        public static final int ActionBar_contentInsetStart = 3194;
        public static final int ActionBar_contentInsetStartWithNavigation = 3195;
        public static final int ActionBar_customNavigationLayout = 3196;
        public static final int ActionBar_displayOptions = 3197;
        public static final int ActionBar_divider = 3198;
        public static final int ActionBar_elevation = 3199;
        public static final int ActionBar_height = 3200;
        public static final int ActionBar_hideOnContentScroll = 3201;
        public static final int ActionBar_homeAsUpIndicator = 3202;
        public static final int ActionBar_homeLayout = 3203;
        public static final int ActionBar_icon = 3204;
        public static final int ActionBar_indeterminateProgressStyle = 3205;
        public static final int ActionBar_itemPadding = 3206;
        public static final int ActionBar_logo = 3207;
        public static final int ActionBar_navigationMode = 3208;
        public static final int ActionBar_popupTheme = 3209;
        public static final int ActionBar_progressBarPadding = 3210;
        public static final int ActionBar_progressBarStyle = 3211;
        public static final int ActionBar_subtitle = 3212;
        public static final int ActionBar_subtitleTextStyle = 3213;
        public static final int ActionBar_title = 3214;
        public static final int ActionBar_titleTextStyle = 3215;
        /**
         * Numbering picks up at 3217, right after ActionBarLayout's 3216. From here the declared
         * order and the numeric order agree again.
         */
        public static final int ActionMenuItemView_android_minWidth = 3217;
        public static final int ActionMode_background = 3218;
        public static final int ActionMode_backgroundSplit = 3219;
        public static final int ActionMode_closeItemLayout = 3220;
        public static final int ActionMode_height = 3221;
        public static final int ActionMode_subtitleTextStyle = 3222;
        public static final int ActionMode_titleTextStyle = 3223;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3224;
        public static final int ActivityChooserView_initialActivityCount = 3225;
        public static final int AlertDialog_android_layout = 3226;
        public static final int AlertDialog_buttonIconDimen = 3227;
        public static final int AlertDialog_buttonPanelSideLayout = 3228;
        public static final int AlertDialog_listItemLayout = 3229;
        public static final int AlertDialog_listLayout = 3230;
        public static final int AlertDialog_multiChoiceItemLayout = 3231;
        public static final int AlertDialog_showTitle = 3232;
        public static final int AlertDialog_singleChoiceItemLayout = 3233;
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3234;
        public static final int AnimatedStateListDrawableCompat_android_dither = 3235;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3236;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3237;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3238;
        public static final int AnimatedStateListDrawableCompat_android_visible = 3239;
        public static final int AnimatedStateListDrawableItem_android_drawable = 3240;
        public static final int AnimatedStateListDrawableItem_android_id = 3241;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 3242;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 3243;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3244;
        public static final int AnimatedStateListDrawableTransition_android_toId = 3245;
        /**
         * The AppBarLayoutStates group is declared before the AppBarLayout_ fields but numbered
         * after them. It takes 3254 to 3257, while AppBarLayout_ takes 3246 to 3253 on the lines
         * below. AppBarLayout_Layout then continues at 3258.
         */
        public static final int AppBarLayoutStates_state_collapsed = 3254;
        public static final int AppBarLayoutStates_state_collapsible = 3255;
        public static final int AppBarLayoutStates_state_liftable = 3256;
        public static final int AppBarLayoutStates_state_lifted = 3257;
        /**
         * The group name here is AppBarLayout_Layout, so these two constants are not AppBarLayout
         * attributes that happen to start with "Layout". Their numbers, 3258 and 3259, follow the
         * states group, not the AppBarLayout_ run.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3258;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3259;
        /**
         * The android_ attributes sit in name order alongside the group's own attributes. Here
         * they come first only because "android" sorts before "elevation". AppBarLayout spans
         * eight values: this one is 3246 and statusBarForeground is 3253.
         */
        public static final int AppBarLayout_android_background = 3246;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 3247;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 3248;
        public static final int AppBarLayout_elevation = 3249;
        public static final int AppBarLayout_expanded = 3250;
        public static final int AppBarLayout_liftOnScroll = 3251;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 3252;
        public static final int AppBarLayout_statusBarForeground = 3253;
        /**
         * From this line through Chip_checkedIconVisible, each value is exactly one above the line
         * before. Declared order and numeric order match across 3260 to 3490.
         */
        public static final int AppCompatImageView_android_src = 3260;
        public static final int AppCompatImageView_srcCompat = 3261;
        public static final int AppCompatImageView_tint = 3262;
        public static final int AppCompatImageView_tintMode = 3263;
        public static final int AppCompatSeekBar_android_thumb = 3264;
        public static final int AppCompatSeekBar_tickMark = 3265;
        public static final int AppCompatSeekBar_tickMarkTint = 3266;
        public static final int AppCompatSeekBar_tickMarkTintMode = 3267;
        public static final int AppCompatTextHelper_android_drawableBottom = 3268;
        public static final int AppCompatTextHelper_android_drawableEnd = 3269;
        public static final int AppCompatTextHelper_android_drawableLeft = 3270;
        public static final int AppCompatTextHelper_android_drawableRight = 3271;
        public static final int AppCompatTextHelper_android_drawableStart = 3272;
        public static final int AppCompatTextHelper_android_drawableTop = 3273;
        public static final int AppCompatTextHelper_android_textAppearance = 3274;
        public static final int AppCompatTextView_android_textAppearance = 3275;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 3276;
        public static final int AppCompatTextView_autoSizeMinTextSize = 3277;
        public static final int AppCompatTextView_autoSizePresetSizes = 3278;
        public static final int AppCompatTextView_autoSizeStepGranularity = 3279;
        public static final int AppCompatTextView_autoSizeTextType = 3280;
        public static final int AppCompatTextView_drawableBottomCompat = 3281;
        public static final int AppCompatTextView_drawableEndCompat = 3282;
        public static final int AppCompatTextView_drawableLeftCompat = 3283;
        public static final int AppCompatTextView_drawableRightCompat = 3284;
        public static final int AppCompatTextView_drawableStartCompat = 3285;
        public static final int AppCompatTextView_drawableTint = 3286;
        public static final int AppCompatTextView_drawableTintMode = 3287;
        public static final int AppCompatTextView_drawableTopCompat = 3288;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 3289;
        public static final int AppCompatTextView_fontFamily = 3290;
        public static final int AppCompatTextView_fontVariationSettings = 3291;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 3292;
        public static final int AppCompatTextView_lineHeight = 3293;
        public static final int AppCompatTextView_textAllCaps = 3294;
        public static final int AppCompatTextView_textLocale = 3295;
        public static final int AppCompatTheme_actionBarDivider = 3296;
        public static final int AppCompatTheme_actionBarItemBackground = 3297;
        public static final int AppCompatTheme_actionBarPopupTheme = 3298;
        public static final int AppCompatTheme_actionBarSize = 3299;
        public static final int AppCompatTheme_actionBarSplitStyle = 3300;
        public static final int AppCompatTheme_actionBarStyle = 3301;
        public static final int AppCompatTheme_actionBarTabBarStyle = 3302;
        public static final int AppCompatTheme_actionBarTabStyle = 3303;
        public static final int AppCompatTheme_actionBarTabTextStyle = 3304;
        public static final int AppCompatTheme_actionBarTheme = 3305;
        public static final int AppCompatTheme_actionBarWidgetTheme = 3306;
        public static final int AppCompatTheme_actionButtonStyle = 3307;
        public static final int AppCompatTheme_actionDropDownStyle = 3308;
        public static final int AppCompatTheme_actionMenuTextAppearance = 3309;
        public static final int AppCompatTheme_actionMenuTextColor = 3310;
        public static final int AppCompatTheme_actionModeBackground = 3311;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 3312;
        public static final int AppCompatTheme_actionModeCloseDrawable = 3313;
        public static final int AppCompatTheme_actionModeCopyDrawable = 3314;
        public static final int AppCompatTheme_actionModeCutDrawable = 3315;
        public static final int AppCompatTheme_actionModeFindDrawable = 3316;
        public static final int AppCompatTheme_actionModePasteDrawable = 3317;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 3318;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 3319;
        public static final int AppCompatTheme_actionModeShareDrawable = 3320;
        public static final int AppCompatTheme_actionModeSplitBackground = 3321;
        public static final int AppCompatTheme_actionModeStyle = 3322;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 3323;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 3324;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 3325;
        public static final int AppCompatTheme_activityChooserViewStyle = 3326;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3327;
        public static final int AppCompatTheme_alertDialogCenterButtons = 3328;
        public static final int AppCompatTheme_alertDialogStyle = 3329;
        public static final int AppCompatTheme_alertDialogTheme = 3330;
        /**
         * The android_ theme attributes are numbered in name order among the rest of the theme.
         * They land at 3331 and 3332, between alertDialogTheme and autoCompleteTextViewStyle, not
         * in a block of their own.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 3331;
        public static final int AppCompatTheme_android_windowIsFloating = 3332;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 3333;
        public static final int AppCompatTheme_borderlessButtonStyle = 3334;
        public static final int AppCompatTheme_buttonBarButtonStyle = 3335;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 3336;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 3337;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 3338;
        public static final int AppCompatTheme_buttonBarStyle = 3339;
        public static final int AppCompatTheme_buttonStyle = 3340;
        public static final int AppCompatTheme_buttonStyleSmall = 3341;
        public static final int AppCompatTheme_checkboxStyle = 3342;
        public static final int AppCompatTheme_checkedTextViewStyle = 3343;
        public static final int AppCompatTheme_colorAccent = 3344;
        public static final int AppCompatTheme_colorBackgroundFloating = 3345;
        public static final int AppCompatTheme_colorButtonNormal = 3346;
        public static final int AppCompatTheme_colorControlActivated = 3347;
        public static final int AppCompatTheme_colorControlHighlight = 3348;
        public static final int AppCompatTheme_colorControlNormal = 3349;
        public static final int AppCompatTheme_colorError = 3350;
        public static final int AppCompatTheme_colorPrimary = 3351;
        public static final int AppCompatTheme_colorPrimaryDark = 3352;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 3353;
        public static final int AppCompatTheme_controlBackground = 3354;
        public static final int AppCompatTheme_dialogCornerRadius = 3355;
        public static final int AppCompatTheme_dialogPreferredPadding = 3356;
        public static final int AppCompatTheme_dialogTheme = 3357;
        public static final int AppCompatTheme_dividerHorizontal = 3358;
        public static final int AppCompatTheme_dividerVertical = 3359;
        public static final int AppCompatTheme_dropDownListViewStyle = 3360;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3361;
        public static final int AppCompatTheme_editTextBackground = 3362;
        public static final int AppCompatTheme_editTextColor = 3363;
        public static final int AppCompatTheme_editTextStyle = 3364;
        public static final int AppCompatTheme_homeAsUpIndicator = 3365;
        public static final int AppCompatTheme_imageButtonStyle = 3366;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3367;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3368;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3369;
        public static final int AppCompatTheme_listDividerAlertDialog = 3370;
        public static final int AppCompatTheme_listMenuViewStyle = 3371;
        public static final int AppCompatTheme_listPopupWindowStyle = 3372;
        public static final int AppCompatTheme_listPreferredItemHeight = 3373;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 3374;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 3375;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 3376;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3377;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 3378;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 3379;
        public static final int AppCompatTheme_panelBackground = 3380;
        public static final int AppCompatTheme_panelMenuListTheme = 3381;
        public static final int AppCompatTheme_panelMenuListWidth = 3382;
        public static final int AppCompatTheme_popupMenuStyle = 3383;
        public static final int AppCompatTheme_popupWindowStyle = 3384;
        public static final int AppCompatTheme_radioButtonStyle = 3385;
        public static final int AppCompatTheme_ratingBarStyle = 3386;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 3387;
        public static final int AppCompatTheme_ratingBarStyleSmall = 3388;
        public static final int AppCompatTheme_searchViewStyle = 3389;
        public static final int AppCompatTheme_seekBarStyle = 3390;
        public static final int AppCompatTheme_selectableItemBackground = 3391;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3392;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 3393;
        public static final int AppCompatTheme_spinnerStyle = 3394;
        public static final int AppCompatTheme_switchStyle = 3395;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3396;
        public static final int AppCompatTheme_textAppearanceListItem = 3397;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 3398;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 3399;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3400;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3401;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3402;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3403;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 3404;
        public static final int AppCompatTheme_textColorSearchUrl = 3405;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3406;
        public static final int AppCompatTheme_toolbarStyle = 3407;
        public static final int AppCompatTheme_tooltipForegroundColor = 3408;
        public static final int AppCompatTheme_tooltipFrameBackground = 3409;
        public static final int AppCompatTheme_viewInflaterClass = 3410;
        public static final int AppCompatTheme_windowActionBar = 3411;
        public static final int AppCompatTheme_windowActionBarOverlay = 3412;
        public static final int AppCompatTheme_windowActionModeOverlay = 3413;
        public static final int AppCompatTheme_windowFixedHeightMajor = 3414;
        public static final int AppCompatTheme_windowFixedHeightMinor = 3415;
        public static final int AppCompatTheme_windowFixedWidthMajor = 3416;
        public static final int AppCompatTheme_windowFixedWidthMinor = 3417;
        public static final int AppCompatTheme_windowMinWidthMajor = 3418;
        public static final int AppCompatTheme_windowMinWidthMinor = 3419;
        public static final int AppCompatTheme_windowNoTitle = 3420;
        /**
         * A group can have a single attribute and so take a single number. AspectRatioFrameLayout
         * uses 3421, and ButtonBarLayout below uses 3465.
         */
        public static final int AspectRatioFrameLayout_resize_mode = 3421;
        public static final int Badge_backgroundColor = 3422;
        public static final int Badge_badgeGravity = 3423;
        public static final int Badge_badgeTextColor = 3424;
        public static final int Badge_horizontalOffset = 3425;
        public static final int Badge_maxCharacterCount = 3426;
        public static final int Badge_number = 3427;
        public static final int Badge_verticalOffset = 3428;
        public static final int BottomAppBar_backgroundTint = 3429;
        public static final int BottomAppBar_elevation = 3430;
        public static final int BottomAppBar_fabAlignmentMode = 3431;
        public static final int BottomAppBar_fabAnimationMode = 3432;
        public static final int BottomAppBar_fabCradleMargin = 3433;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3434;
        public static final int BottomAppBar_fabCradleVerticalOffset = 3435;
        public static final int BottomAppBar_hideOnScroll = 3436;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 3437;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 3438;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 3439;
        public static final int BottomNavigationView_backgroundTint = 3440;
        public static final int BottomNavigationView_elevation = 3441;
        public static final int BottomNavigationView_itemBackground = 3442;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3443;
        public static final int BottomNavigationView_itemIconSize = 3444;
        public static final int BottomNavigationView_itemIconTint = 3445;
        public static final int BottomNavigationView_itemRippleColor = 3446;
        public static final int BottomNavigationView_itemTextAppearanceActive = 3447;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 3448;
        public static final int BottomNavigationView_itemTextColor = 3449;
        public static final int BottomNavigationView_labelVisibilityMode = 3450;
        public static final int BottomNavigationView_menu = 3451;
        /**
         * The group name is BottomSheetBehavior_Layout. Its thirteen values, 3452 to 3464, include
         * android_elevation, numbered first by name order like the other android_ entries.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 3452;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 3453;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 3454;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 3455;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3456;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 3457;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 3458;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3459;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 3460;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3461;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 3462;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 3463;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 3464;
        public static final int ButtonBarLayout_allowStacking = 3465;
        /**
         * This two-value group (3466, 3467) is numbered in the same sequence as the library groups
         * around it, between ButtonBarLayout and CardView. Renaming the group would move it in
         * name order.
         */
        public static final int CMSCategoryTextView_cmsBlinkTagsCategoryItem = 3466;
        public static final int CMSCategoryTextView_cmsUseBoldWithExpandedCategories = 3467;
        public static final int CardView_android_minHeight = 3468;
        public static final int CardView_android_minWidth = 3469;
        public static final int CardView_cardBackgroundColor = 3470;
        public static final int CardView_cardCornerRadius = 3471;
        public static final int CardView_cardElevation = 3472;
        public static final int CardView_cardMaxElevation = 3473;
        public static final int CardView_cardPreventCornerOverlap = 3474;
        public static final int CardView_cardUseCompatPadding = 3475;
        public static final int CardView_contentPadding = 3476;
        public static final int CardView_contentPaddingBottom = 3477;
        public static final int CardView_contentPaddingLeft = 3478;
        public static final int CardView_contentPaddingRight = 3479;
        public static final int CardView_contentPaddingTop = 3480;
        /**
         * The Chip group's android_ attributes take 3481 to 3486, and its own attributes start at
         * 3487. Within this holder, Chip values stop at 3490.
         */
        public static final int Chip_android_checkable = 3481;
        public static final int Chip_android_ellipsize = 3482;
        public static final int Chip_android_maxWidth = 3483;
        public static final int Chip_android_text = 3484;
        public static final int Chip_android_textAppearance = 3485;
        public static final int Chip_android_textColor = 3486;
        public static final int Chip_checkedIcon = 3487;
        public static final int Chip_checkedIconEnabled = 3488;
        public static final int Chip_checkedIconTint = 3489;
        public static final int Chip_checkedIconVisible = 3490;
        /**
         * The values jump from 3490 to 3522, and no constant in this holder uses 3491 to 3521.
         * Code that walks or range-checks these numbers must not assume they are contiguous. The
         * ChipGroup run covers 3522 to 3528.
         */
        public static final int ChipGroup_checkedChip = 3522;
        public static final int ChipGroup_chipSpacing = 3523;
        public static final int ChipGroup_chipSpacingHorizontal = 3524;
        public static final int ChipGroup_chipSpacingVertical = 3525;
        public static final int ChipGroup_selectionRequired = 3526;
        public static final int ChipGroup_singleLine = 3527;
        /**
         * At 3528, this is the largest value in the holder. The smallest is ActionBar_background
         * at 3187.
         */
        public static final int ChipGroup_singleSelection = 3528;
    }
}
