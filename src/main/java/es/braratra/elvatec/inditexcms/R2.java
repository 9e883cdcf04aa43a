/*
 * Maps resource names to int identifiers, grouped by kind into nine nested holders: styleable,
 * style, plurals, layout, string, attr, bool, color and id. Nothing here runs or changes. A caller
 * names a constant such as R2.layout.fragment_cms and gets a fixed number, so the numbering itself
 * is the only thing the holders share. Each holder keeps to its own band: attr 39 to 237, then
 * bool and color 944 to 1164, then layout, plurals, string and the first style block 2200 to 2571.
 * The second style block and styleable take 3112 to 3528 and 4123 to 4675, and id takes 4676 to
 * 4719. No two constants in the document share a value, so a bare number leads back to exactly one
 * name.
 */
package es.braratra.elvatec.inditexcms;

// Resource ids for styles, strings, plurals and layouts.
/**
 * Holds only nested groups of int constants and is final, so it is never subclassed. Every field
 * is a static final int set from a literal, which makes it a compile-time constant. Such a
 * constant can serve as a switch case label or an annotation value. It is also copied into each
 * class that reads it, so changing a number here only takes effect in a caller once that caller is
 * recompiled.
 *
 * Holds only compile-time int constants. Because the class is final, nothing can extend it, and
 * callers read the constants through static access.
 *
 * Every member is a static final int initialised with a literal, so each is a compile-time
 * constant. The compiler copies these numbers into any class that uses them. Changing a value here
 * has no effect on already compiled callers until they are rebuilt. Because they are constants,
 * the fields can also serve as switch case labels and annotation values.
 *
 * Each field here is a public static final int set to a literal, so it is a compile-time constant.
 * The compiler copies the number into every class that reads it, and does not keep a reference to
 * this field. Changing a value here has no effect on already-compiled callers until they are
 * rebuilt. Because these are constant expressions, callers can use them in switch case labels and
 * annotation attributes, which a plain static field could not serve.
 */
public final class R2 {

    /**
     * Each name reads as Group_attribute, for example ActionBar_title or AppBarLayout_elevation.
     * Every value in this holder is distinct, and the values run from 3187 to 3528. The fields are
     * declared in character order of the full name, but the numbers follow a different order. Do
     * not work out a value from the line next to it; read the literal.
     *
     * Every field here is a static final int set from a literal, so Java inlines each value into
     * any class that reads it. A class compiled against an old value keeps that number until it is
     * recompiled, so changing a value here means rebuilding every user. Being constants, these
     * fields can also serve as switch case labels and annotation arguments, which plain static
     * ints cannot.
     *
     * Values here run from 4464 to 4675 with no gaps or repeats, one per name, 212 in all. Adding,
     * removing or reordering a name shifts the number of every later entry, so each of those must be
     * updated together.
     */
    public static final class styleable {
        /**
         * Declared ahead of every ActionBar_ field, yet its value 3216 comes right after
         * ActionBar_titleTextStyle at 3215 and right before ActionMenuItemView_android_minWidth at
         * 3217. Declaration order and numeric order part ways here, so an entry has to be placed
         * by value, not by the line it sits beside.
         */
        public static final int ActionBarLayout_android_layout_gravity = 3216;
        /**
         * The ActionBar_ run covers 3187 through 3215, which is 3215 - 3187 + 1 = 29 fields, each
         * one above the line before. 3187 is also the lowest styleable value anywhere in the
         * document.
         */
        public static final int ActionBar_background = 3187;
        public static final int ActionBar_backgroundSplit = 3188;
        public static final int ActionBar_backgroundStacked = 3189;
        /**
         * ActionBar_contentInsetEnd through ActionBar_contentInsetStartWithNavigation take 3190 to
         * 3195. The Toolbar_ fields with the same six suffixes take 4605 to 4610, so each pair
         * differs by 4605 - 3190 = 1415. The match holds only while both runs keep their present
         * numbers, so read each literal rather than adding 1415.
         */
        public static final int ActionBar_contentInsetEnd = 3190;
        public static final int ActionBar_contentInsetEndWithActions = 3191;
        public static final int ActionBar_contentInsetLeft = 3192;
        public static final int ActionBar_contentInsetRight = 3193;
        public static final int ActionBar_contentInsetStart = 3194;
        public static final int ActionBar_contentInsetStartWithNavigation = 3195;
        public static final int ActionBar_customNavigationLayout = 3196;
        public static final int ActionBar_displayOptions = 3197;
        public static final int ActionBar_divider = 3198;
        /**
         * ActionBar_elevation (3199) shares its suffix with AppBarLayout_elevation 3249,
         * BottomAppBar_elevation 3430, BottomNavigationView_elevation 3441,
         * MaterialButton_elevation 4197, NavigationView_elevation 4318 and
         * SnackbarLayout_elevation 4458, and every one is a different number. A value belongs to
         * the whole name, never to the attribute part alone.
         */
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
        /**
         * Worked from the start of the run: ActionBar_background is 3187 and title is the 28th
         * ActionBar_ field, so 3187 + 27 = 3214. Toolbar_title at 4621 and id.title at 4718 carry
         * the same word but unrelated numbers.
         */
        public static final int ActionBar_title = 3214;
        public static final int ActionBar_titleTextStyle = 3215;
        /**
         * A group of one, since 3217 is the only ActionMenuItemView_ constant. It is declared
         * right after ActionBar_titleTextStyle (3215) and skips over 3216, which belongs to the
         * ActionBarLayout_ field at the top of the holder.
         */
        public static final int ActionMenuItemView_android_minWidth = 3217;
        /**
         * ActionMode_ runs from 3218 to 3223, six values. ActionMode_background and
         * ActionMode_backgroundSplit (3218, 3219) match ActionBar_background and
         * ActionBar_backgroundSplit (3187, 3188) in name only.
         */
        public static final int ActionMode_background = 3218;
        public static final int ActionMode_backgroundSplit = 3219;
        public static final int ActionMode_closeItemLayout = 3220;
        public static final int ActionMode_height = 3221;
        public static final int ActionMode_subtitleTextStyle = 3222;
        public static final int ActionMode_titleTextStyle = 3223;
        /**
         * The two ActivityChooserView_ fields sit at 3224 and 3225, between the ActionMode_ run
         * that ends at 3223 and AlertDialog_android_layout at 3226.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 3224;
        public static final int ActivityChooserView_initialActivityCount = 3225;
        /**
         * AlertDialog_ takes 3226 to 3233, eight values. AlertDialog_android_layout (3226) is a
         * different constant from SearchView_layout (4409) and TabItem_android_layout (4491),
         * because each group numbers its own attributes.
         */
        public static final int AlertDialog_android_layout = 3226;
        public static final int AlertDialog_buttonIconDimen = 3227;
        public static final int AlertDialog_buttonPanelSideLayout = 3228;
        public static final int AlertDialog_listItemLayout = 3229;
        public static final int AlertDialog_listLayout = 3230;
        public static final int AlertDialog_multiChoiceItemLayout = 3231;
        public static final int AlertDialog_showTitle = 3232;
        public static final int AlertDialog_singleChoiceItemLayout = 3233;
        /**
         * The six AnimatedStateListDrawableCompat_ fields, 3234 to 3239, have the same suffixes in
         * the same order as the six StateListDrawable_ fields, 4467 to 4472. Each pair differs by
         * 4467 - 3234 = 1233. For example, android_dither is 3235 here and 4468 there, and 3235 +
         * 1233 = 4468.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 3234;
        public static final int AnimatedStateListDrawableCompat_android_dither = 3235;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 3236;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 3237;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 3238;
        public static final int AnimatedStateListDrawableCompat_android_visible = 3239;
        /**
         * AnimatedStateListDrawableItem_ holds 3240 and 3241. Its android_drawable at 3240 plus
         * the same 1233 gives StateListDrawableItem_android_drawable at 4473. Its android_id at
         * 3241 has no StateListDrawableItem_ counterpart, so the pairing is only partial.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 3240;
        public static final int AnimatedStateListDrawableItem_android_id = 3241;
        /**
         * The four AnimatedStateListDrawableTransition_ fields run from 3242 to 3245. That ends
         * one below AppBarLayout_android_background at 3246, whose line comes only after the
         * AppBarLayoutStates_ and AppBarLayout_Layout_ fields.
         */
        public static final int AnimatedStateListDrawableTransition_android_drawable = 3242;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 3243;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 3244;
        public static final int AnimatedStateListDrawableTransition_android_toId = 3245;
        /**
         * The six lines starting here are AppBarLayoutStates_ at 3254 to 3257 and
         * AppBarLayout_Layout_ at 3258 and 3259. They are declared before the AppBarLayout_ fields
         * at 3246 to 3253, though their values are higher. Reading down the column, the numbers go
         * 3245, then 3254 up to 3259, then back down to 3246.
         */
        public static final int AppBarLayoutStates_state_collapsed = 3254;
        public static final int AppBarLayoutStates_state_collapsible = 3255;
        public static final int AppBarLayoutStates_state_liftable = 3256;
        public static final int AppBarLayoutStates_state_lifted = 3257;
        /**
         * AppBarLayout_Layout_layout_scrollFlags at 3258 is four past the first
         * AppBarLayoutStates_ value, since 3254 + 4 = 3258. The scrollInterpolator entry at 3259
         * is the highest value among the AppBarLayout groups.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 3258;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 3259;
        /**
         * This is the lowest AppBarLayout_ value. The eight AppBarLayout_ fields run from 3246 to
         * 3253, even though six higher numbers, 3254 to 3259, appear on the lines above.
         */
        public static final int AppBarLayout_android_background = 3246;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 3247;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 3248;
        public static final int AppBarLayout_elevation = 3249;
        public static final int AppBarLayout_expanded = 3250;
        public static final int AppBarLayout_liftOnScroll = 3251;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 3252;
        /**
         * At 3253 this closes the AppBarLayout_ run. The next higher number, 3254, is
         * AppBarLayoutStates_state_collapsed, declared further up, while the next line down jumps
         * to AppCompatImageView_android_src at 3260.
         */
        public static final int AppBarLayout_statusBarForeground = 3253;
        /**
         * AppCompatImageView_ takes 3260 to 3263. From here on, declaration order and value order
         * agree again, one step per line, all the way to Chip_checkedIconVisible at 3490.
         */
        public static final int AppCompatImageView_android_src = 3260;
        public static final int AppCompatImageView_srcCompat = 3261;
        public static final int AppCompatImageView_tint = 3262;
        public static final int AppCompatImageView_tintMode = 3263;
        /**
         * AppCompatSeekBar_ holds four values, 3264 to 3267. Its tickMark, tickMarkTint and
         * tickMarkTintMode are consecutive, just as AppCompatImageView_tint and tintMode are
         * consecutive at 3262 and 3263.
         */
        public static final int AppCompatSeekBar_android_thumb = 3264;
        public static final int AppCompatSeekBar_tickMark = 3265;
        public static final int AppCompatSeekBar_tickMarkTint = 3266;
        public static final int AppCompatSeekBar_tickMarkTintMode = 3267;
        /**
         * The seven AppCompatTextHelper_ fields run from 3268 to 3274. The six drawable entries
         * come in alphabetical order of the suffix (Bottom, End, Left, Right, Start, Top) and take
         * 3268 to 3273.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 3268;
        public static final int AppCompatTextHelper_android_drawableEnd = 3269;
        public static final int AppCompatTextHelper_android_drawableLeft = 3270;
        public static final int AppCompatTextHelper_android_drawableRight = 3271;
        public static final int AppCompatTextHelper_android_drawableStart = 3272;
        public static final int AppCompatTextHelper_android_drawableTop = 3273;
        /**
         * AppCompatTextHelper_android_textAppearance is 3274, and the very next field,
         * AppCompatTextView_android_textAppearance, is 3275. The same suffix appears in Chip_
         * (3485), MaterialTextView_ (4250), ThemeEnforcement_ (4597) and Tooltip_ (4635), each
         * with its own number.
         */
        public static final int AppCompatTextHelper_android_textAppearance = 3274;
        public static final int AppCompatTextView_android_textAppearance = 3275;
        /**
         * AppCompatTextView_ spans 3275 to 3295, 21 values. autoSizeMaxTextSize is 3276 here but
         * 95 in attr, so a name shared between styleable and attr does not carry a shared number.
         */
        public static final int AppCompatTextView_autoSizeMaxTextSize = 3276;
        public static final int AppCompatTextView_autoSizeMinTextSize = 3277;
        public static final int AppCompatTextView_autoSizePresetSizes = 3278;
        public static final int AppCompatTextView_autoSizeStepGranularity = 3279;
        public static final int AppCompatTextView_autoSizeTextType = 3280;
        /**
         * The six drawable…Compat fields are not contiguous. drawableBottomCompat through
         * drawableStartCompat take 3281 to 3285, then drawableTint (3286) and drawableTintMode
         * (3287) come in before drawableTopCompat at 3288.
         */
        public static final int AppCompatTextView_drawableBottomCompat = 3281;
        public static final int AppCompatTextView_drawableEndCompat = 3282;
        public static final int AppCompatTextView_drawableLeftCompat = 3283;
        public static final int AppCompatTextView_drawableRightCompat = 3284;
        public static final int AppCompatTextView_drawableStartCompat = 3285;
        public static final int AppCompatTextView_drawableTint = 3286;
        public static final int AppCompatTextView_drawableTintMode = 3287;
        public static final int AppCompatTextView_drawableTopCompat = 3288;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 3289;
        /**
         * AppCompatTextView_fontFamily (3290), TextAppearance_fontFamily (4530) and
         * TextAppearance_android_fontFamily (4518) are three separate constants. Inside one group,
         * the android_ prefix makes a separate name and so a separate value.
         */
        public static final int AppCompatTextView_fontFamily = 3290;
        public static final int AppCompatTextView_fontVariationSettings = 3291;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 3292;
        public static final int AppCompatTextView_lineHeight = 3293;
        public static final int AppCompatTextView_textAllCaps = 3294;
        /**
         * AppCompatTextView_textLocale at 3295 ends its group. AppCompatTheme_actionBarDivider
         * follows at 3296 with no number skipped.
         */
        public static final int AppCompatTextView_textLocale = 3295;
        /**
         * AppCompatTheme_ is the largest group here: 3296 to 3420, or 3420 - 3296 + 1 = 125
         * fields. Its entries share names with attr fields, but not at a fixed offset.
         */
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
        /**
         * Here is a worked check of that shifting offset. AppCompatTheme_actionDropDownStyle is
         * 3308 and attr.actionDropDownStyle is 51, which is 3257 apart. This field is 3309 and
         * attr.actionMenuTextAppearance is 53, only 3256 apart, because attr.actionLayout at 52
         * has no AppCompatTheme_ twin. Subtracting a fixed number to move between holders gives
         * wrong ids.
         */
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
         * The two android_ entries, windowAnimationStyle (3331) and windowIsFloating (3332), sort
         * among the camelCase names under the letter a. They fall between alertDialogTheme (3330)
         * and autoCompleteTextViewStyle (3333).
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
        /**
         * AppCompatTheme_colorAccent is 3344 and attr.colorAccent is 219, a difference of 3125.
         * That is far from the 3257 seen at actionBarDivider, because each holder keeps its own
         * count. Moving from one holder to the other has to go by name, not by arithmetic.
         */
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
        /**
         * listPreferredItemHeight and its Large and Small forms take 3373, 3374 and 3375. The four
         * listPreferredItemPadding entries follow at 3376 to 3379 in the suffix order End, Left,
         * Right, Start.
         */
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
        /**
         * AppCompatTheme_viewInflaterClass (3410) is an ordinary int like its neighbours. The
         * holder records only a number for it, not a reference to any class.
         */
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
        /**
         * AppCompatTheme_windowNoTitle at 3420 is the last of the 125 AppCompatTheme_ values. The
         * windowFixed and windowMinWidth entries before it run 3414 to 3419 in text order: Height
         * before Width, Major before Minor.
         */
        public static final int AppCompatTheme_windowNoTitle = 3420;
        /**
         * This is the only AspectRatioFrameLayout_ field. 3421 is distinct from
         * PlayerView_resize_mode at 4365, though both end in resize_mode.
         */
        public static final int AspectRatioFrameLayout_resize_mode = 3421;
        /**
         * Badge_ runs from 3422 to 3428, seven values. Badge_backgroundColor (3422) and
         * attr.backgroundColor (103) differ, as do Badge_badgeGravity (3423) and attr.badgeGravity
         * (113).
         */
        public static final int Badge_backgroundColor = 3422;
        public static final int Badge_badgeGravity = 3423;
        public static final int Badge_badgeTextColor = 3424;
        public static final int Badge_horizontalOffset = 3425;
        public static final int Badge_maxCharacterCount = 3426;
        public static final int Badge_number = 3427;
        public static final int Badge_verticalOffset = 3428;
        /**
         * BottomAppBar_ takes eleven values, 3429 to 3439. Its three padding…SystemWindowInsets
         * fields are 3437, 3438 and 3439 in the order Bottom, Left, Right.
         */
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
        /**
         * BottomNavigationView_ covers 3440 to 3451, twelve values. BottomNavigationView_menu
         * (3451), NavigationView_menu (4335) and Toolbar_menu (4614) are three distinct constants.
         */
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
         * BottomSheetBehavior_Layout_ holds thirteen values from 3452 to 3464, and its eight
         * behavior_ entries take 3454 to 3461. Their gap to attr changes partway:
         * behavior_hideable is 3458 against attr 127, which is 3331 apart. behavior_peekHeight is
         * 3459 against attr 129, only 3330 apart, because attr.behavior_overlapTop at 128 sits
         * between them.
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
        /**
         * ButtonBarLayout_allowStacking is 3465. attr.allowStacking is 82 and
         * bool.abc_allow_stacked_button_bar is 945, giving three holders and three unrelated
         * numbers.
         */
        public static final int ButtonBarLayout_allowStacking = 3465;
        /**
         * CMSCategoryTextView_ holds two values, 3466 and 3467. The matching attr fields are 211
         * and 213, which are two apart, because attr.cmsTranslationKey at 212 lies between them
         * and has no CMSCategoryTextView_ entry.
         */
        public static final int CMSCategoryTextView_cmsBlinkTagsCategoryItem = 3466;
        public static final int CMSCategoryTextView_cmsUseBoldWithExpandedCategories = 3467;
        /**
         * CardView_ takes thirteen values, 3468 to 3480. CardView_android_minWidth (3469) and
         * ActionMenuItemView_android_minWidth (3217) differ even though the suffix is identical.
         */
        public static final int CardView_android_minHeight = 3468;
        public static final int CardView_android_minWidth = 3469;
        public static final int CardView_cardBackgroundColor = 3470;
        public static final int CardView_cardCornerRadius = 3471;
        public static final int CardView_cardElevation = 3472;
        public static final int CardView_cardMaxElevation = 3473;
        public static final int CardView_cardPreventCornerOverlap = 3474;
        public static final int CardView_cardUseCompatPadding = 3475;
        /**
         * contentPadding is 3476, and its four side forms follow at 3477 to 3480 in the order
         * Bottom, Left, Right, Top. The plain entry comes first because a shorter name sorts
         * before its extensions.
         */
        public static final int CardView_contentPadding = 3476;
        public static final int CardView_contentPaddingBottom = 3477;
        public static final int CardView_contentPaddingLeft = 3478;
        public static final int CardView_contentPaddingRight = 3479;
        public static final int CardView_contentPaddingTop = 3480;
        /**
         * Chip_ takes ten values, 3481 to 3490. The six android_ entries come first (3481 to 3486)
         * and the four checkedIcon entries after them (3487 to 3490).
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
        /**
         * At 3490 this ends the stretch in which values from 3260 upward rise by one per declared
         * line. The next declared value, ChipGroup_checkedChip, is 3522, so no constant in this
         * document takes any of the 31 numbers from 3491 to 3521.
         */
        public static final int Chip_checkedIconVisible = 3490;
        /**
         * ChipGroup_ runs from 3522 to 3528, seven values. ChipGroup_checkedChip (3522) and
         * attr.checkedChip (175) are unrelated numbers.
         */
        public static final int ChipGroup_checkedChip = 3522;
        public static final int ChipGroup_chipSpacing = 3523;
        public static final int ChipGroup_chipSpacingHorizontal = 3524;
        public static final int ChipGroup_chipSpacingVertical = 3525;
        /**
         * ChipGroup_selectionRequired is 3526 and MaterialButtonToggleGroup_selectionRequired is
         * 4210. Both groups also have singleSelection, at 3528 and 4211.
         */
        public static final int ChipGroup_selectionRequired = 3526;
        public static final int ChipGroup_singleLine = 3527;
        /**
         * 3528 is the highest value in the first styleable block. The next declared field,
         * Layout_layout_constraintGuide_begin, is 4123, so the 4123 - 3528 - 1 = 594 numbers in
         * between belong to no constant in this document.
         */
        public static final int ChipGroup_singleSelection = 3528;


        /**
         * This opens the second styleable block. From here to ViewStubCompat_android_layout, the
         * values fill 4123 to 4675 with no skipped number, 553 in all, though the RecyclerView_
         * lines are declared out of numeric order.
         */
        public static final int Layout_layout_constraintGuide_begin = 4123;
        public static final int Layout_layout_constraintGuide_end = 4124;
        public static final int Layout_layout_constraintGuide_percent = 4125;
        /**
         * The Layout_ group holds 40 values, 4123 to 4162. Height_default, max, min and percent
         * take 4126 to 4129. The Width_ set with the same four suffixes takes 4147 to 4150,
         * exactly 21 higher each.
         */
        public static final int Layout_layout_constraintHeight_default = 4126;
        public static final int Layout_layout_constraintHeight_max = 4127;
        public static final int Layout_layout_constraintHeight_min = 4128;
        public static final int Layout_layout_constraintHeight_percent = 4129;
        /**
         * Horizontal_bias, chainStyle and weight are 4130 to 4132. The Vertical_ set with the same
         * suffixes is 4144 to 4146, 14 higher each. Those 14 are these three plus the eleven
         * Left_, Right_, Start_ and Top_ entries declared between them.
         */
        public static final int Layout_layout_constraintHorizontal_bias = 4130;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 4131;
        public static final int Layout_layout_constraintHorizontal_weight = 4132;
        /**
         * The three …_creator entries are 4133, 4136 and 4141, and each one precedes its toXOf
         * pair. The Start_ pair at 4139 and 4140 has no creator entry, which is why Right_ and
         * Top_ are not spaced evenly.
         */
        public static final int Layout_layout_constraintLeft_creator = 4133;
        public static final int Layout_layout_constraintLeft_toLeftOf = 4134;
        public static final int Layout_layout_constraintLeft_toRightOf = 4135;
        public static final int Layout_layout_constraintRight_creator = 4136;
        public static final int Layout_layout_constraintRight_toLeftOf = 4137;
        public static final int Layout_layout_constraintRight_toRightOf = 4138;
        public static final int Layout_layout_constraintStart_toEndOf = 4139;
        public static final int Layout_layout_constraintStart_toStartOf = 4140;
        public static final int Layout_layout_constraintTop_creator = 4141;
        public static final int Layout_layout_constraintTop_toBottomOf = 4142;
        public static final int Layout_layout_constraintTop_toTopOf = 4143;
        public static final int Layout_layout_constraintVertical_bias = 4144;
        public static final int Layout_layout_constraintVertical_chainStyle = 4145;
        public static final int Layout_layout_constraintVertical_weight = 4146;
        public static final int Layout_layout_constraintWidth_default = 4147;
        public static final int Layout_layout_constraintWidth_max = 4148;
        public static final int Layout_layout_constraintWidth_min = 4149;
        public static final int Layout_layout_constraintWidth_percent = 4150;
        /**
         * layout_editor_absoluteX and absoluteY are 4151 and 4152. Six layout_goneMargin entries
         * follow at 4153 to 4158 in the side order Bottom, End, Left, Right, Start, Top.
         */
        public static final int Layout_layout_editor_absoluteX = 4151;
        public static final int Layout_layout_editor_absoluteY = 4152;
        public static final int Layout_layout_goneMarginBottom = 4153;
        public static final int Layout_layout_goneMarginEnd = 4154;
        public static final int Layout_layout_goneMarginLeft = 4155;
        public static final int Layout_layout_goneMarginRight = 4156;
        public static final int Layout_layout_goneMarginStart = 4157;
        public static final int Layout_layout_goneMarginTop = 4158;
        /**
         * Layout_maxHeight, maxWidth, minHeight and minWidth (4159 to 4162) drop the layout_ infix
         * that the 36 fields above carry. The Layout_ prefix alone does not tell which form a
         * field uses.
         */
        public static final int Layout_maxHeight = 4159;
        public static final int Layout_maxWidth = 4160;
        public static final int Layout_minHeight = 4161;
        public static final int Layout_minWidth = 4162;
        /**
         * LinearLayoutCompat_ holds nine values, 4163 to 4171, and LinearLayoutCompat_Layout_ four
         * more, 4172 to 4175. Here the _Layout_ group is declared after the plain one, unlike
         * AppBarLayout_Layout_, but in both cases the _Layout_ group has the higher numbers.
         */
        public static final int LinearLayoutCompat_android_baselineAligned = 4163;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4164;
        public static final int LinearLayoutCompat_android_gravity = 4165;
        /**
         * LinearLayoutCompat_android_orientation is 4166. RecyclerView_android_orientation is 4388
         * and ViewPager2_android_orientation is 4672, so one suffix has three distinct constants.
         */
        public static final int LinearLayoutCompat_android_orientation = 4166;
        public static final int LinearLayoutCompat_android_weightSum = 4167;
        public static final int LinearLayoutCompat_divider = 4168;
        public static final int LinearLayoutCompat_dividerPadding = 4169;
        public static final int LinearLayoutCompat_measureWithLargestChild = 4170;
        public static final int LinearLayoutCompat_showDividers = 4171;
        /**
         * LinearLayoutCompat_Layout_android_layout_gravity at 4172 and
         * ActionBarLayout_android_layout_gravity at 3216 share the full suffix but are 956 apart.
         * Nothing ties their values together.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4172;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4173;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4174;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4175;
        /**
         * The two ListPopupWindow_ entries are 4176 and 4177, with horizontal before vertical,
         * which is also their text order.
         */
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4176;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4177;
        /**
         * MaterialAlertDialog_ takes 4178 to 4181 and MaterialAlertDialogTheme_ takes 4182 to
         * 4186, so the shorter group name comes first here. The backgroundInset suffixes run
         * Bottom, End, Start, Top.
         */
        public static final int MaterialAlertDialog_backgroundInsetBottom = 4178;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 4179;
        public static final int MaterialAlertDialog_backgroundInsetStart = 4180;
        public static final int MaterialAlertDialog_backgroundInsetTop = 4181;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 4182;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 4183;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 4184;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 4185;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 4186;
        /**
         * The single MaterialAutoCompleteTextView_ value is 4187. SearchView_android_inputType at
         * 4402 carries the same suffix with a different number.
         */
        public static final int MaterialAutoCompleteTextView_android_inputType = 4187;
        /**
         * MaterialButton_ is 21 values, 4188 to 4208. The six android_ entries (4188 to 4193) come
         * before the camelCase ones, since android sorts before backgroundTint.
         */
        public static final int MaterialButton_android_background = 4188;
        public static final int MaterialButton_android_checkable = 4189;
        public static final int MaterialButton_android_insetBottom = 4190;
        public static final int MaterialButton_android_insetLeft = 4191;
        public static final int MaterialButton_android_insetRight = 4192;
        public static final int MaterialButton_android_insetTop = 4193;
        public static final int MaterialButton_backgroundTint = 4194;
        public static final int MaterialButton_backgroundTintMode = 4195;
        public static final int MaterialButton_cornerRadius = 4196;
        public static final int MaterialButton_elevation = 4197;
        /**
         * MaterialButton_icon (4198) through iconTintMode (4203) are six consecutive values.
         * MenuItem_iconTint (4276) and Chip_checkedIconTint (3489) are separate constants.
         */
        public static final int MaterialButton_icon = 4198;
        public static final int MaterialButton_iconGravity = 4199;
        public static final int MaterialButton_iconPadding = 4200;
        public static final int MaterialButton_iconSize = 4201;
        public static final int MaterialButton_iconTint = 4202;
        public static final int MaterialButton_iconTintMode = 4203;
        public static final int MaterialButton_rippleColor = 4204;
        /**
         * MaterialButton_shapeAppearance is 4205. The same suffix appears in
         * BottomSheetBehavior_Layout_ (3463), MaterialCardView_ (4236), MaterialShape_ (4245),
         * ShapeableImageView_ (4427) and TextInputLayout_ (4587). In each group, the Overlay
         * partner is exactly one higher.
         */
        public static final int MaterialButton_shapeAppearance = 4205;
        public static final int MaterialButton_shapeAppearanceOverlay = 4206;
        public static final int MaterialButton_strokeColor = 4207;
        public static final int MaterialButton_strokeWidth = 4208;
        /**
         * MaterialButtonToggleGroup_ takes 4209 to 4211. Its checkedButton at 4209 has an attr
         * twin, checkedButton, at 174.
         */
        public static final int MaterialButtonToggleGroup_checkedButton = 4209;
        public static final int MaterialButtonToggleGroup_selectionRequired = 4210;
        public static final int MaterialButtonToggleGroup_singleSelection = 4211;
        /**
         * MaterialCalendar_ spans nine values, 4212 to 4220. The four day…Style entries are 4213
         * to 4216 and the three year…Style entries are 4218 to 4220, with rangeFillColor at 4217
         * between them.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 4212;
        public static final int MaterialCalendar_dayInvalidStyle = 4213;
        public static final int MaterialCalendar_daySelectedStyle = 4214;
        public static final int MaterialCalendar_dayStyle = 4215;
        public static final int MaterialCalendar_dayTodayStyle = 4216;
        public static final int MaterialCalendar_rangeFillColor = 4217;
        public static final int MaterialCalendar_yearSelectedStyle = 4218;
        public static final int MaterialCalendar_yearStyle = 4219;
        public static final int MaterialCalendar_yearTodayStyle = 4220;
        /**
         * MaterialCalendarItem_ holds ten values, 4221 to 4230. Its four android_inset entries
         * (4221 to 4224) repeat the suffixes of MaterialButton_android_insetBottom to insetTop
         * (4190 to 4193), and each is 31 higher.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 4221;
        public static final int MaterialCalendarItem_android_insetLeft = 4222;
        public static final int MaterialCalendarItem_android_insetRight = 4223;
        public static final int MaterialCalendarItem_android_insetTop = 4224;
        public static final int MaterialCalendarItem_itemFillColor = 4225;
        public static final int MaterialCalendarItem_itemShapeAppearance = 4226;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 4227;
        public static final int MaterialCalendarItem_itemStrokeColor = 4228;
        public static final int MaterialCalendarItem_itemStrokeWidth = 4229;
        public static final int MaterialCalendarItem_itemTextColor = 4230;
        /**
         * MaterialCardView_ covers 4231 to 4240. MaterialCardView_state_dragged at 4238 sorts
         * among the s entries, between shapeAppearanceOverlay (4237) and strokeColor (4239).
         */
        public static final int MaterialCardView_android_checkable = 4231;
        public static final int MaterialCardView_cardForegroundColor = 4232;
        public static final int MaterialCardView_checkedIcon = 4233;
        public static final int MaterialCardView_checkedIconTint = 4234;
        public static final int MaterialCardView_rippleColor = 4235;
        public static final int MaterialCardView_shapeAppearance = 4236;
        public static final int MaterialCardView_shapeAppearanceOverlay = 4237;
        public static final int MaterialCardView_state_dragged = 4238;
        public static final int MaterialCardView_strokeColor = 4239;
        public static final int MaterialCardView_strokeWidth = 4240;
        /**
         * useMaterialThemeColors has three constants: MaterialCheckBox_ 4242, MaterialRadioButton_
         * 4244 and SwitchMaterial_ 4489. The first two groups pair it with buttonTint, at 4241 and
         * 4243.
         */
        public static final int MaterialCheckBox_buttonTint = 4241;
        public static final int MaterialCheckBox_useMaterialThemeColors = 4242;
        public static final int MaterialRadioButton_buttonTint = 4243;
        public static final int MaterialRadioButton_useMaterialThemeColors = 4244;
        public static final int MaterialShape_shapeAppearance = 4245;
        public static final int MaterialShape_shapeAppearanceOverlay = 4246;
        /**
         * MaterialTextAppearance_ holds android_lineHeight and lineHeight at 4247 and 4248.
         * MaterialTextView_ repeats both at 4249 and 4251 with android_textAppearance at 4250
         * between them, and AppCompatTextView_lineHeight is 3293.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 4247;
        public static final int MaterialTextAppearance_lineHeight = 4248;
        public static final int MaterialTextView_android_lineHeight = 4249;
        public static final int MaterialTextView_android_textAppearance = 4250;
        public static final int MaterialTextView_lineHeight = 4251;
        /**
         * MenuGroup_ takes six values, 4252 to 4257, all android_ entries. Five of its suffixes
         * reappear in MenuItem_ at varying offsets. android_enabled is 4253 here and 4265 there,
         * 12 apart, while android_visible is 4257 here and 4274 there, 17 apart.
         */
        public static final int MenuGroup_android_checkableBehavior = 4252;
        public static final int MenuGroup_android_enabled = 4253;
        public static final int MenuGroup_android_id = 4254;
        public static final int MenuGroup_android_menuCategory = 4255;
        public static final int MenuGroup_android_orderInCategory = 4256;
        public static final int MenuGroup_android_visible = 4257;
        /**
         * MenuItem_ is 23 values, 4258 to 4280, and its camelCase fields are split. actionLayout
         * through alphabeticModifiers take 4258 to 4261, thirteen android_ fields follow at 4262
         * to 4274, and contentDescription through tooltipText resume at 4275.
         */
        public static final int MenuItem_actionLayout = 4258;
        public static final int MenuItem_actionProviderClass = 4259;
        public static final int MenuItem_actionViewClass = 4260;
        public static final int MenuItem_alphabeticModifiers = 4261;
        public static final int MenuItem_android_alphabeticShortcut = 4262;
        public static final int MenuItem_android_checkable = 4263;
        public static final int MenuItem_android_checked = 4264;
        public static final int MenuItem_android_enabled = 4265;
        public static final int MenuItem_android_icon = 4266;
        public static final int MenuItem_android_id = 4267;
        public static final int MenuItem_android_menuCategory = 4268;
        public static final int MenuItem_android_numericShortcut = 4269;
        public static final int MenuItem_android_onClick = 4270;
        public static final int MenuItem_android_orderInCategory = 4271;
        public static final int MenuItem_android_title = 4272;
        public static final int MenuItem_android_titleCondensed = 4273;
        public static final int MenuItem_android_visible = 4274;
        public static final int MenuItem_contentDescription = 4275;
        public static final int MenuItem_iconTint = 4276;
        public static final int MenuItem_iconTintMode = 4277;
        public static final int MenuItem_numericModifiers = 4278;
        public static final int MenuItem_showAsAction = 4279;
        public static final int MenuItem_tooltipText = 4280;
        /**
         * MenuView_ holds nine values, 4281 to 4289: seven android_ fields, then
         * preserveIconSpacing and subMenuArrow.
         */
        public static final int MenuView_android_headerBackground = 4281;
        public static final int MenuView_android_horizontalDivider = 4282;
        public static final int MenuView_android_itemBackground = 4283;
        public static final int MenuView_android_itemIconDisabledAlpha = 4284;
        public static final int MenuView_android_itemTextAppearance = 4285;
        public static final int MenuView_android_verticalDivider = 4286;
        /**
         * MenuView_android_windowAnimationStyle (4287) and
         * AppCompatTheme_android_windowAnimationStyle (3331) are separate constants with the same
         * suffix.
         */
        public static final int MenuView_android_windowAnimationStyle = 4287;
        public static final int MenuView_preserveIconSpacing = 4288;
        public static final int MenuView_subMenuArrow = 4289;
        /**
         * MockView_ takes six values, 4290 to 4295. Every suffix carries the mock_ prefix, and
         * that prefix is part of the name used to look the field up.
         */
        public static final int MockView_mock_diagonalsColor = 4290;
        public static final int MockView_mock_label = 4291;
        public static final int MockView_mock_labelBackgroundColor = 4292;
        public static final int MockView_mock_labelColor = 4293;
        public static final int MockView_mock_showDiagonals = 4294;
        public static final int MockView_mock_showLabel = 4295;
        /**
         * Motion_ takes six values, 4296 to 4301. Motion_animate_relativeTo (4296) has an attr
         * twin, animate_relativeTo, at 86. Motion_pathMotionArc (4300) shares its suffix with
         * Transition_pathMotionArc (4655).
         */
        public static final int Motion_animate_relativeTo = 4296;
        public static final int Motion_drawPath = 4297;
        public static final int Motion_motionPathRotate = 4298;
        public static final int Motion_motionStagger = 4299;
        public static final int Motion_pathMotionArc = 4300;
        public static final int Motion_transitionEasing = 4301;
        /**
         * The Motion… groups follow one another with no skipped value: MotionHelper_ at 4302 and
         * 4303, MotionLayout_ from 4304 to 4309, MotionScene_ at 4310 and 4311, and
         * MotionTelltales_ from 4312 to 4314.
         */
        public static final int MotionHelper_onHide = 4302;
        public static final int MotionHelper_onShow = 4303;
        public static final int MotionLayout_applyMotionScene = 4304;
        public static final int MotionLayout_currentState = 4305;
        public static final int MotionLayout_layoutDescription = 4306;
        public static final int MotionLayout_motionDebug = 4307;
        /**
         * MotionLayout_motionProgress is 4308 and PropertySet_motionProgress is 4381, so one
         * suffix has two constants.
         */
        public static final int MotionLayout_motionProgress = 4308;
        public static final int MotionLayout_showPaths = 4309;
        /**
         * MotionScene_layoutDuringTransition (4311) and Transition_layoutDuringTransition (4653)
         * are unrelated numbers. MotionScene_defaultDuration (4310) and Transition_duration (4652)
         * also differ in suffix.
         */
        public static final int MotionScene_defaultDuration = 4310;
        public static final int MotionScene_layoutDuringTransition = 4311;
        public static final int MotionTelltales_telltales_tailColor = 4312;
        public static final int MotionTelltales_telltales_tailScale = 4313;
        public static final int MotionTelltales_telltales_velocityMode = 4314;
        /**
         * NavigationView_ is 21 values, 4315 to 4335. Its itemShapeInset entries run 4329 to 4332
         * in the order Bottom, End, Start, Top.
         */
        public static final int NavigationView_android_background = 4315;
        public static final int NavigationView_android_fitsSystemWindows = 4316;
        public static final int NavigationView_android_maxWidth = 4317;
        public static final int NavigationView_elevation = 4318;
        public static final int NavigationView_headerLayout = 4319;
        public static final int NavigationView_itemBackground = 4320;
        public static final int NavigationView_itemHorizontalPadding = 4321;
        public static final int NavigationView_itemIconPadding = 4322;
        public static final int NavigationView_itemIconSize = 4323;
        public static final int NavigationView_itemIconTint = 4324;
        public static final int NavigationView_itemMaxLines = 4325;
        public static final int NavigationView_itemShapeAppearance = 4326;
        public static final int NavigationView_itemShapeAppearanceOverlay = 4327;
        public static final int NavigationView_itemShapeFillColor = 4328;
        public static final int NavigationView_itemShapeInsetBottom = 4329;
        public static final int NavigationView_itemShapeInsetEnd = 4330;
        public static final int NavigationView_itemShapeInsetStart = 4331;
        public static final int NavigationView_itemShapeInsetTop = 4332;
        public static final int NavigationView_itemTextAppearance = 4333;
        public static final int NavigationView_itemTextColor = 4334;
        public static final int NavigationView_menu = 4335;
        /**
         * OnClick_ holds 4336 and 4337. OnClick_clickAction (4336) and attr.clickAction (202) are
         * distinct. OnSwipe_ follows with twelve values, 4338 to 4349.
         */
        public static final int OnClick_clickAction = 4336;
        public static final int OnClick_targetId = 4337;
        public static final int OnSwipe_dragDirection = 4338;
        public static final int OnSwipe_dragScale = 4339;
        public static final int OnSwipe_dragThreshold = 4340;
        public static final int OnSwipe_limitBoundsTo = 4341;
        public static final int OnSwipe_maxAcceleration = 4342;
        public static final int OnSwipe_maxVelocity = 4343;
        public static final int OnSwipe_moveWhenScrollAtTop = 4344;
        public static final int OnSwipe_nestedScrollFlags = 4345;
        public static final int OnSwipe_onTouchUp = 4346;
        public static final int OnSwipe_touchAnchorId = 4347;
        public static final int OnSwipe_touchAnchorSide = 4348;
        public static final int OnSwipe_touchRegionId = 4349;
        /**
         * PlayerControlView_ has six values, 4350 to 4355, and every suffix reappears in
         * PlayerView_ at growing distances. controller_layout_id is 4350 here and 4357 there (7
         * apart), fastforward_increment is 4351 and 4359 (8), and repeat_toggle_modes is 4352 and
         * 4364 (12). rewind_increment is 4353 and 4366 (13), show_shuffle_button is 4354 and 4368
         * (14), and show_timeout is 4355 and 4369 (14).
         */
        public static final int PlayerControlView_controller_layout_id = 4350;
        public static final int PlayerControlView_fastforward_increment = 4351;
        public static final int PlayerControlView_repeat_toggle_modes = 4352;
        public static final int PlayerControlView_rewind_increment = 4353;
        public static final int PlayerControlView_show_shuffle_button = 4354;
        public static final int PlayerControlView_show_timeout = 4355;
        /**
         * PlayerView_ is 18 values, 4356 to 4373. Its extra suffixes, such as auto_show at 4356,
         * sit between the shared ones and push them apart. That is why the distance to
         * PlayerControlView_ grows from 7 to 14.
         */
        public static final int PlayerView_auto_show = 4356;
        public static final int PlayerView_controller_layout_id = 4357;
        public static final int PlayerView_default_artwork = 4358;
        public static final int PlayerView_fastforward_increment = 4359;
        public static final int PlayerView_hide_during_ads = 4360;
        public static final int PlayerView_hide_on_touch = 4361;
        public static final int PlayerView_keep_content_on_player_reset = 4362;
        public static final int PlayerView_player_layout_id = 4363;
        public static final int PlayerView_repeat_toggle_modes = 4364;
        public static final int PlayerView_resize_mode = 4365;
        public static final int PlayerView_rewind_increment = 4366;
        public static final int PlayerView_show_buffering = 4367;
        public static final int PlayerView_show_shuffle_button = 4368;
        public static final int PlayerView_show_timeout = 4369;
        public static final int PlayerView_shutter_background_color = 4370;
        public static final int PlayerView_surface_type = 4371;
        public static final int PlayerView_use_artwork = 4372;
        public static final int PlayerView_use_controller = 4373;
        /**
         * PopupWindow_ takes 4374 to 4376, and PopupWindowBackgroundState_state_above_anchor is
         * 4377. PopupWindow_android_popupBackground (4375) and Spinner_android_popupBackground
         * (4462) are different constants.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 4374;
        public static final int PopupWindow_android_popupBackground = 4375;
        public static final int PopupWindow_overlapAnchor = 4376;
        public static final int PopupWindowBackgroundState_state_above_anchor = 4377;
        /**
         * PropertySet_ spans five values, 4378 to 4382. PropertySet_android_alpha (4378) is not
         * attr.alpha (83), since both the android_ prefix and the holder keep them apart.
         */
        public static final int PropertySet_android_alpha = 4378;
        public static final int PropertySet_android_visibility = 4379;
        public static final int PropertySet_layout_constraintTag = 4380;
        public static final int PropertySet_motionProgress = 4381;
        public static final int PropertySet_visibilityMode = 4382;
        /**
         * RangeSlider_values at 4383 is a one-field group. RecycleListView_ follows at 4384 and
         * 4385, and RecycleListView_ and RecyclerView_ are separate group names.
         */
        public static final int RangeSlider_values = 4383;
        public static final int RecycleListView_paddingBottomNoButtons = 4384;
        public static final int RecycleListView_paddingTopNoTitle = 4385;
        /**
         * RecyclerView_android_orientation is declared first but holds 4388, above clipToPadding
         * (4386) and descendantFocusability (4387) on the next two lines. The group still covers
         * 4386 to 4397 with no skipped value, twelve in all.
         */
        public static final int RecyclerView_android_orientation = 4388;
        public static final int RecyclerView_android_clipToPadding = 4386;
        public static final int RecyclerView_android_descendantFocusability = 4387;
        public static final int RecyclerView_fastScrollEnabled = 4389;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4390;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4391;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4392;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4393;
        public static final int RecyclerView_layoutManager = 4394;
        public static final int RecyclerView_reverseLayout = 4395;
        public static final int RecyclerView_spanCount = 4396;
        public static final int RecyclerView_stackFromEnd = 4397;
        /**
         * ScrimInsetsFrameLayout_insetForeground (4398) and
         * ScrollingViewBehavior_Layout_behavior_overlapTop (4399) are one-field groups.
         * attr.behavior_overlapTop, with the same tail, is 128.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 4398;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4399;
        /**
         * SearchView_ holds 17 values, 4400 to 4416: four android_ entries, then thirteen
         * camelCase ones from closeIcon to voiceIcon.
         */
        public static final int SearchView_android_focusable = 4400;
        public static final int SearchView_android_imeOptions = 4401;
        public static final int SearchView_android_inputType = 4402;
        public static final int SearchView_android_maxWidth = 4403;
        public static final int SearchView_closeIcon = 4404;
        public static final int SearchView_commitIcon = 4405;
        public static final int SearchView_defaultQueryHint = 4406;
        public static final int SearchView_goIcon = 4407;
        public static final int SearchView_iconifiedByDefault = 4408;
        /**
         * SearchView_layout (4409) has no android_ prefix, unlike AlertDialog_android_layout
         * (3226) and TabItem_android_layout (4491), and it is a constant of its own.
         */
        public static final int SearchView_layout = 4409;
        public static final int SearchView_queryBackground = 4410;
        public static final int SearchView_queryHint = 4411;
        public static final int SearchView_searchHintIcon = 4412;
        public static final int SearchView_searchIcon = 4413;
        public static final int SearchView_submitBackground = 4414;
        public static final int SearchView_suggestionRowLayout = 4415;
        public static final int SearchView_voiceIcon = 4416;
        /**
         * ShapeAppearance_ takes ten values, 4417 to 4426. cornerFamily and its four corners take
         * 4417 to 4421, then cornerSize and its four corners take 4422 to 4426, with both corner
         * sets in the same order. Each size is its family plus 5, so cornerFamilyBottomLeft 4418 +
         * 5 gives cornerSizeBottomLeft 4423.
         */
        public static final int ShapeAppearance_cornerFamily = 4417;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 4418;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 4419;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 4420;
        public static final int ShapeAppearance_cornerFamilyTopRight = 4421;
        public static final int ShapeAppearance_cornerSize = 4422;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 4423;
        public static final int ShapeAppearance_cornerSizeBottomRight = 4424;
        public static final int ShapeAppearance_cornerSizeTopLeft = 4425;
        public static final int ShapeAppearance_cornerSizeTopRight = 4426;
        /**
         * ShapeableImageView_ holds four values, 4427 to 4430. Its strokeColor and strokeWidth
         * (4429, 4430) repeat names that MaterialButton_ uses at 4207 and 4208 and
         * MaterialCardView_ uses at 4239 and 4240.
         */
        public static final int ShapeableImageView_shapeAppearance = 4427;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 4428;
        public static final int ShapeableImageView_strokeColor = 4429;
        public static final int ShapeableImageView_strokeWidth = 4430;
        /**
         * Slider_ is 18 values, 4431 to 4448, with the four android_ entries first. The tickColor
         * trio sits at 4442 to 4444 and the trackColor trio at 4445 to 4447, each in the order
         * plain, Active, Inactive.
         */
        public static final int Slider_android_stepSize = 4431;
        public static final int Slider_android_value = 4432;
        public static final int Slider_android_valueFrom = 4433;
        public static final int Slider_android_valueTo = 4434;
        public static final int Slider_haloColor = 4435;
        public static final int Slider_haloRadius = 4436;
        public static final int Slider_labelBehavior = 4437;
        public static final int Slider_labelStyle = 4438;
        public static final int Slider_thumbColor = 4439;
        public static final int Slider_thumbElevation = 4440;
        public static final int Slider_thumbRadius = 4441;
        public static final int Slider_tickColor = 4442;
        public static final int Slider_tickColorActive = 4443;
        public static final int Slider_tickColorInactive = 4444;
        public static final int Slider_trackColor = 4445;
        public static final int Slider_trackColorActive = 4446;
        public static final int Slider_trackColorInactive = 4447;
        public static final int Slider_trackHeight = 4448;
        /**
         * Snackbar_ takes 4449 to 4451 and SnackbarLayout_ takes 4452 to 4459.
         * SnackbarLayout_actionTextColorAlpha (4452) and attr.actionTextColorAlpha (71) are
         * separate numbers.
         */
        public static final int Snackbar_snackbarButtonStyle = 4449;
        public static final int Snackbar_snackbarStyle = 4450;
        public static final int Snackbar_snackbarTextViewStyle = 4451;
        public static final int SnackbarLayout_actionTextColorAlpha = 4452;
        public static final int SnackbarLayout_android_maxWidth = 4453;
        public static final int SnackbarLayout_animationMode = 4454;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4455;
        public static final int SnackbarLayout_backgroundTint = 4456;
        public static final int SnackbarLayout_backgroundTintMode = 4457;
        public static final int SnackbarLayout_elevation = 4458;
        public static final int SnackbarLayout_maxActionInlineWidth = 4459;
        /**
         * The Spinner_ group spans 4460 to 4464, five values, and its last member is
         * Spinner_popupTheme after the blank line. Spinner_android_popupBackground (4462) and
         * PopupWindow_android_popupBackground (4375) are unrelated.
         */
        public static final int Spinner_android_dropDownWidth = 4460;
        public static final int Spinner_android_entries = 4461;
        public static final int Spinner_android_popupBackground = 4462;
        public static final int Spinner_android_prompt = 4463;

    /**
     * The shallower indentation from here on does not leave styleable. The brace that closes
     * styleable comes only after ViewStubCompat_android_layout, so this field is reached as
     * R2.styleable.Spinner_popupTheme. Its 4464 follows Spinner_android_prompt at 4463 directly.
     */
    public static final int Spinner_popupTheme = 4464;

    /**
     * State_ holds 4465 and 4466. State_android_id (4465) differs from
     * AnimatedStateListDrawableItem_android_id (3241), MenuGroup_android_id (4254),
     * MenuItem_android_id (4267), Transition_android_id (4648) and ViewStubCompat_android_id
     * (4673).
     */
    public static final int State_android_id = 4465;

    public static final int State_constraints = 4466;

    /**
     * StateListDrawable_ takes 4467 to 4472, six values. Each is 1233 above the
     * AnimatedStateListDrawableCompat_ field with the same suffix; for instance, android_visible
     * is 3239 + 1233 = 4472.
     */
    public static final int StateListDrawable_android_constantSize = 4467;

    public static final int StateListDrawable_android_dither = 4468;

    public static final int StateListDrawable_android_enterFadeDuration = 4469;

    public static final int StateListDrawable_android_exitFadeDuration = 4470;

    public static final int StateListDrawable_android_variablePadding = 4471;

    public static final int StateListDrawable_android_visible = 4472;

    /**
     * StateListDrawableItem_ has one field, 4473. StateSet_defaultState follows at 4474, and the
     * numbering simply continues through the next group.
     */
    public static final int StateListDrawableItem_android_drawable = 4473;

    public static final int StateSet_defaultState = 4474;

    /**
     * SwitchCompat_ is fourteen values, 4475 to 4488: three android_ entries, then showText
     * through trackTintMode. thumbTint and thumbTintMode sit at 4484 and 4485, and trackTint and
     * trackTintMode sit at 4487 and 4488.
     */
    public static final int SwitchCompat_android_textOff = 4475;

    public static final int SwitchCompat_android_textOn = 4476;

    /**
     * SwitchCompat_android_thumb (4477) and AppCompatSeekBar_android_thumb (3264) are distinct
     * constants despite the same suffix.
     */
    public static final int SwitchCompat_android_thumb = 4477;

    public static final int SwitchCompat_showText = 4478;

    public static final int SwitchCompat_splitTrack = 4479;

    public static final int SwitchCompat_switchMinWidth = 4480;

    public static final int SwitchCompat_switchPadding = 4481;

    public static final int SwitchCompat_switchTextAppearance = 4482;

    public static final int SwitchCompat_thumbTextPadding = 4483;

    public static final int SwitchCompat_thumbTint = 4484;

    public static final int SwitchCompat_thumbTintMode = 4485;

    public static final int SwitchCompat_track = 4486;

    public static final int SwitchCompat_trackTint = 4487;

    public static final int SwitchCompat_trackTintMode = 4488;

    /**
     * SwitchMaterial_ holds one field at 4489. It is the third useMaterialThemeColors constant,
     * after 4242 and 4244.
     */
    public static final int SwitchMaterial_useMaterialThemeColors = 4489;

    /**
     * TabItem_ takes three values, 4490 to 4492, all android_ entries. TabItem_android_icon (4490)
     * and MenuItem_android_icon (4266) are different constants.
     */
    public static final int TabItem_android_icon = 4490;

    public static final int TabItem_android_layout = 4491;

    public static final int TabItem_android_text = 4492;

    /**
     * TabLayout_ is 25 values, 4493 to 4517. The tabIndicator run is 4498 to 4503. The tabPadding
     * run is 4508 to 4512, with the plain name first and then Bottom, End, Start, Top.
     */
    public static final int TabLayout_tabBackground = 4493;

    public static final int TabLayout_tabContentStart = 4494;

    public static final int TabLayout_tabGravity = 4495;

    public static final int TabLayout_tabIconTint = 4496;

    public static final int TabLayout_tabIconTintMode = 4497;

    public static final int TabLayout_tabIndicator = 4498;

    public static final int TabLayout_tabIndicatorAnimationDuration = 4499;

    public static final int TabLayout_tabIndicatorColor = 4500;

    public static final int TabLayout_tabIndicatorFullWidth = 4501;

    public static final int TabLayout_tabIndicatorGravity = 4502;

    public static final int TabLayout_tabIndicatorHeight = 4503;

    public static final int TabLayout_tabInlineLabel = 4504;

    public static final int TabLayout_tabMaxWidth = 4505;

    public static final int TabLayout_tabMinWidth = 4506;

    public static final int TabLayout_tabMode = 4507;

    public static final int TabLayout_tabPadding = 4508;

    public static final int TabLayout_tabPaddingBottom = 4509;

    public static final int TabLayout_tabPaddingEnd = 4510;

    public static final int TabLayout_tabPaddingStart = 4511;

    public static final int TabLayout_tabPaddingTop = 4512;

    public static final int TabLayout_tabRippleColor = 4513;

    public static final int TabLayout_tabSelectedTextColor = 4514;

    public static final int TabLayout_tabTextAppearance = 4515;

    public static final int TabLayout_tabTextColor = 4516;

    public static final int TabLayout_tabUnboundedRipple = 4517;

    /**
     * TextAppearance_ spans sixteen values, 4518 to 4533: twelve android_ entries from fontFamily
     * to typeface, then four plain ones. Those four repeat AppCompatTextView_ suffixes at 3290,
     * 3291, 3294 and 3295. The offsets are 1240 for fontFamily and fontVariationSettings but 1238
     * for textAllCaps and textLocale.
     */
    public static final int TextAppearance_android_fontFamily = 4518;

    public static final int TextAppearance_android_shadowColor = 4519;

    public static final int TextAppearance_android_shadowDx = 4520;

    public static final int TextAppearance_android_shadowDy = 4521;

    public static final int TextAppearance_android_shadowRadius = 4522;

    public static final int TextAppearance_android_textColor = 4523;

    /**
     * TextAppearance_android_textColorHint is 4524 and TextInputLayout_android_textColorHint is
     * 4537, which is 13 apart.
     */
    public static final int TextAppearance_android_textColorHint = 4524;

    public static final int TextAppearance_android_textColorLink = 4525;

    public static final int TextAppearance_android_textFontWeight = 4526;

    public static final int TextAppearance_android_textSize = 4527;

    public static final int TextAppearance_android_textStyle = 4528;

    public static final int TextAppearance_android_typeface = 4529;

    public static final int TextAppearance_fontFamily = 4530;

    public static final int TextAppearance_fontVariationSettings = 4531;

    public static final int TextAppearance_textAllCaps = 4532;

    public static final int TextAppearance_textLocale = 4533;

    /**
     * TextInputEditText_textInputLayoutFocusedRectEnabled at 4534 is a one-field group, directly
     * before the TextInputLayout_ run.
     */
    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 4534;

    /**
     * TextInputLayout_ is the second-largest group here, 62 values from 4535 to 4596. Its three
     * android_ entries come first, and the box… entries start at 4538.
     */
    public static final int TextInputLayout_android_enabled = 4535;

    public static final int TextInputLayout_android_hint = 4536;

    public static final int TextInputLayout_android_textColorHint = 4537;

    /**
     * The eleven box… entries, 4538 to 4548, are exactly 4400 above attr's box… entries, 138 to
     * 148. For example, boxStrokeWidthFocused is 148 + 4400 = 4548. The 4400 holds only across
     * this run, not across holders in general.
     */
    public static final int TextInputLayout_boxBackgroundColor = 4538;

    public static final int TextInputLayout_boxBackgroundMode = 4539;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 4540;

    /**
     * The four boxCornerRadius entries run 4541 to 4544 in the order BottomEnd, BottomStart,
     * TopEnd, TopStart.
     */
    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4541;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 4542;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 4543;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 4544;

    public static final int TextInputLayout_boxStrokeColor = 4545;

    public static final int TextInputLayout_boxStrokeErrorColor = 4546;

    public static final int TextInputLayout_boxStrokeWidth = 4547;

    public static final int TextInputLayout_boxStrokeWidthFocused = 4548;

    /**
     * counterEnabled (4549) through counterTextColor (4554) are six consecutive values.
     * counterOverflowTextAppearance and counterOverflowTextColor sit inside that run at 4551 and
     * 4552.
     */
    public static final int TextInputLayout_counterEnabled = 4549;

    public static final int TextInputLayout_counterMaxLength = 4550;

    public static final int TextInputLayout_counterOverflowTextAppearance = 4551;

    public static final int TextInputLayout_counterOverflowTextColor = 4552;

    public static final int TextInputLayout_counterTextAppearance = 4553;

    public static final int TextInputLayout_counterTextColor = 4554;

    /**
     * The endIcon entries (4555 to 4560) and startIcon entries (4589 to 4593) share five suffixes.
     * endIconMode at 4558 has no startIcon twin, so the pairs are 34 apart for Checkable,
     * ContentDescription and Drawable but 33 apart for Tint and TintMode.
     */
    public static final int TextInputLayout_endIconCheckable = 4555;

    public static final int TextInputLayout_endIconContentDescription = 4556;

    public static final int TextInputLayout_endIconDrawable = 4557;

    public static final int TextInputLayout_endIconMode = 4558;

    public static final int TextInputLayout_endIconTint = 4559;

    public static final int TextInputLayout_endIconTintMode = 4560;

    /**
     * The error… entries take 4561 to 4567, seven values, with errorIconTint and errorIconTintMode
     * at 4564 and 4565.
     */
    public static final int TextInputLayout_errorContentDescription = 4561;

    public static final int TextInputLayout_errorEnabled = 4562;

    public static final int TextInputLayout_errorIconDrawable = 4563;

    public static final int TextInputLayout_errorIconTint = 4564;

    public static final int TextInputLayout_errorIconTintMode = 4565;

    public static final int TextInputLayout_errorTextAppearance = 4566;

    public static final int TextInputLayout_errorTextColor = 4567;

    /**
     * helperText (4568) through helperTextTextColor (4571) are four values. The hint… entries
     * follow at 4572 to 4575.
     */
    public static final int TextInputLayout_helperText = 4568;

    public static final int TextInputLayout_helperTextEnabled = 4569;

    public static final int TextInputLayout_helperTextTextAppearance = 4570;

    public static final int TextInputLayout_helperTextTextColor = 4571;

    public static final int TextInputLayout_hintAnimationEnabled = 4572;

    public static final int TextInputLayout_hintEnabled = 4573;

    public static final int TextInputLayout_hintTextAppearance = 4574;

    public static final int TextInputLayout_hintTextColor = 4575;

    /**
     * passwordToggle entries fill 4576 to 4580, five values in the order ContentDescription,
     * Drawable, Enabled, Tint, TintMode.
     */
    public static final int TextInputLayout_passwordToggleContentDescription = 4576;

    public static final int TextInputLayout_passwordToggleDrawable = 4577;

    public static final int TextInputLayout_passwordToggleEnabled = 4578;

    public static final int TextInputLayout_passwordToggleTint = 4579;

    public static final int TextInputLayout_passwordToggleTintMode = 4580;

    /**
     * placeholder, prefix and suffix each come as a trio of Text, TextAppearance and TextColor:
     * placeholder at 4581 to 4583, prefix at 4584 to 4586, and suffix at 4594 to 4596.
     */
    public static final int TextInputLayout_placeholderText = 4581;

    public static final int TextInputLayout_placeholderTextAppearance = 4582;

    public static final int TextInputLayout_placeholderTextColor = 4583;

    public static final int TextInputLayout_prefixText = 4584;

    public static final int TextInputLayout_prefixTextAppearance = 4585;

    public static final int TextInputLayout_prefixTextColor = 4586;

    public static final int TextInputLayout_shapeAppearance = 4587;

    public static final int TextInputLayout_shapeAppearanceOverlay = 4588;

    public static final int TextInputLayout_startIconCheckable = 4589;

    public static final int TextInputLayout_startIconContentDescription = 4590;

    public static final int TextInputLayout_startIconDrawable = 4591;

    public static final int TextInputLayout_startIconTint = 4592;

    public static final int TextInputLayout_startIconTintMode = 4593;

    public static final int TextInputLayout_suffixText = 4594;

    public static final int TextInputLayout_suffixTextAppearance = 4595;

    /**
     * TextInputLayout_suffixTextColor at 4596 ends the group. ThemeEnforcement_ follows with three
     * values, 4597 to 4599.
     */
    public static final int TextInputLayout_suffixTextColor = 4596;

    public static final int ThemeEnforcement_android_textAppearance = 4597;

    public static final int ThemeEnforcement_enforceMaterialTheme = 4598;

    public static final int ThemeEnforcement_enforceTextAppearance = 4599;

    /**
     * Toolbar_ takes thirty values, 4600 to 4629. Toolbar_popupTheme (4617) differs from
     * ActionBar_popupTheme (3209) and Spinner_popupTheme (4464).
     */
    public static final int Toolbar_android_gravity = 4600;

    public static final int Toolbar_android_minHeight = 4601;

    public static final int Toolbar_buttonGravity = 4602;

    public static final int Toolbar_collapseContentDescription = 4603;

    public static final int Toolbar_collapseIcon = 4604;

    /**
     * Toolbar_contentInsetEnd (4605) through contentInsetStartWithNavigation (4610) are the six
     * values that sit 1415 above the matching ActionBar_ entries. For instance, contentInsetLeft
     * is 3192 + 1415 = 4607.
     */
    public static final int Toolbar_contentInsetEnd = 4605;

    public static final int Toolbar_contentInsetEndWithActions = 4606;

    public static final int Toolbar_contentInsetLeft = 4607;

    public static final int Toolbar_contentInsetRight = 4608;

    public static final int Toolbar_contentInsetStart = 4609;

    public static final int Toolbar_contentInsetStartWithNavigation = 4610;

    public static final int Toolbar_logo = 4611;

    public static final int Toolbar_logoDescription = 4612;

    public static final int Toolbar_maxButtonHeight = 4613;

    public static final int Toolbar_menu = 4614;

    public static final int Toolbar_navigationContentDescription = 4615;

    public static final int Toolbar_navigationIcon = 4616;

    public static final int Toolbar_popupTheme = 4617;

    public static final int Toolbar_subtitle = 4618;

    public static final int Toolbar_subtitleTextAppearance = 4619;

    public static final int Toolbar_subtitleTextColor = 4620;

    public static final int Toolbar_title = 4621;

    /**
     * Toolbar_titleMargin (4622) and Toolbar_titleMargins (4627) differ only by a trailing s and
     * are five apart. The four sided margins between them take 4623 to 4626 in the order Bottom,
     * End, Start, Top.
     */
    public static final int Toolbar_titleMargin = 4622;

    public static final int Toolbar_titleMarginBottom = 4623;

    public static final int Toolbar_titleMarginEnd = 4624;

    public static final int Toolbar_titleMarginStart = 4625;

    public static final int Toolbar_titleMarginTop = 4626;

    public static final int Toolbar_titleMargins = 4627;

    public static final int Toolbar_titleTextAppearance = 4628;

    /**
     * Toolbar_titleTextColor at 4629 closes Toolbar_. Tooltip_ takes the next seven values, 4630
     * to 4636, with six android_ entries and backgroundTint last.
     */
    public static final int Toolbar_titleTextColor = 4629;

    public static final int Tooltip_android_layout_margin = 4630;

    public static final int Tooltip_android_minHeight = 4631;

    public static final int Tooltip_android_minWidth = 4632;

    public static final int Tooltip_android_padding = 4633;

    public static final int Tooltip_android_text = 4634;

    public static final int Tooltip_android_textAppearance = 4635;

    /**
     * Tooltip_backgroundTint is 4636. The same suffix is 3429 in BottomAppBar_, 3440 in
     * BottomNavigationView_, 3453 in BottomSheetBehavior_Layout_, 4194 in MaterialButton_, 4456 in
     * SnackbarLayout_ and 4670 in ViewBackgroundHelper_, while attr.backgroundTint is 111.
     */
    public static final int Tooltip_backgroundTint = 4636;

    /**
     * Transform_ holds eleven values, 4637 to 4647, all android_ entries: elevation, three
     * rotation entries, two scale, two transformPivot and three translation.
     */
    public static final int Transform_android_elevation = 4637;

    public static final int Transform_android_rotation = 4638;

    public static final int Transform_android_rotationX = 4639;

    public static final int Transform_android_rotationY = 4640;

    public static final int Transform_android_scaleX = 4641;

    public static final int Transform_android_scaleY = 4642;

    public static final int Transform_android_transformPivotX = 4643;

    public static final int Transform_android_transformPivotY = 4644;

    public static final int Transform_android_translationX = 4645;

    public static final int Transform_android_translationY = 4646;

    public static final int Transform_android_translationZ = 4647;

    /**
     * Transition_ spans eleven values, 4648 to 4658. Transition_autoTransition (4649) has an attr
     * twin, autoTransition, at 100.
     */
    public static final int Transition_android_id = 4648;

    public static final int Transition_autoTransition = 4649;

    public static final int Transition_constraintSetEnd = 4650;

    public static final int Transition_constraintSetStart = 4651;

    public static final int Transition_duration = 4652;

    public static final int Transition_layoutDuringTransition = 4653;

    public static final int Transition_motionInterpolator = 4654;

    public static final int Transition_pathMotionArc = 4655;

    public static final int Transition_staggered = 4656;

    public static final int Transition_transitionDisable = 4657;

    public static final int Transition_transitionFlags = 4658;

    /**
     * Variant_ takes five values, 4659 to 4663: constraints first, then the four region_ bounds in
     * the order heightLessThan, heightMoreThan, widthLessThan, widthMoreThan. State_constraints
     * (4466) is a different constant with the same suffix.
     */
    public static final int Variant_constraints = 4659;

    public static final int Variant_region_heightLessThan = 4660;

    public static final int Variant_region_heightMoreThan = 4661;

    public static final int Variant_region_widthLessThan = 4662;

    public static final int Variant_region_widthMoreThan = 4663;

    /**
     * View_ holds five values, 4664 to 4668. View_android_theme (4665) and View_theme (4668)
     * differ only by the android_ infix and are three apart.
     */
    public static final int View_android_focusable = 4664;

    public static final int View_android_theme = 4665;

    public static final int View_paddingEnd = 4666;

    public static final int View_paddingStart = 4667;

    public static final int View_theme = 4668;

    /**
     * ViewBackgroundHelper_ takes 4669 to 4671. Its android_background (4669) is distinct from
     * AppBarLayout_android_background (3246) and MaterialButton_android_background (4188).
     */
    public static final int ViewBackgroundHelper_android_background = 4669;

    public static final int ViewBackgroundHelper_backgroundTint = 4670;

    public static final int ViewBackgroundHelper_backgroundTintMode = 4671;

    /**
     * ViewPager2_android_orientation is a one-field group at 4672, between ViewBackgroundHelper_
     * (up to 4671) and ViewStubCompat_ (from 4673).
     */
    public static final int ViewPager2_android_orientation = 4672;

    public static final int ViewStubCompat_android_id = 4673;

    public static final int ViewStubCompat_android_inflatedId = 4674;

    /**
     * ViewStubCompat_ spans 4673 to 4675, and 4675 is the highest styleable value.
     * id.cms_item__container__parent starts at 4676, one higher, so styleable and id meet without
     * overlap.
     */
    public static final int ViewStubCompat_android_layout = 4675;
    }

  /**
   * Values here run from 2468 to 2571 with no gaps, 104 in all. This range lies wholly below the
   * styleable range starting at 4464, so no style value equals a styleable value. Inserting a name
   * shifts every later number by one.
   *
   * Style ids form a separate block from 3112 to 3186, which is 3186 - 3112 + 1 = 75 entries.
   * None of them falls in the 2200 to 2467 range used by the other three classes, so a style id
   * never equals a layout, plural or string id here.
   */
  public static final class style {
    /**
     * style opens at 2468, one above string.status_bar_notification_info_overflow at 2467.
     * Together, layout, plurals, string and this first style block cover 2200 to 2571 with no
     * skipped number.
     */
    public static final int AlertDialog_AppCompat = 2468;

    public static final int AlertDialog_AppCompat_Light = 2469;

    /**
     * AndroidThemeColorAccentYellow (2470) is the only name in this block without an underscore.
     * By character order it falls between AlertDialog_AppCompat_Light (2469) and
     * Animation_AppCompat_Dialog (2471).
     */
    public static final int AndroidThemeColorAccentYellow = 2470;

    public static final int Animation_AppCompat_Dialog = 2471;

    public static final int Animation_AppCompat_DropDownUp = 2472;

    /**
     * The Animation_ entries run 2471 to 2475. Animation_AppCompat_Dialog, DropDownUp and Tooltip
     * (2471 to 2473) each have a Base_ counterpart at 2478 to 2480, seven higher each.
     */
    public static final int Animation_AppCompat_Tooltip = 2473;

    public static final int Animation_Design_BottomSheetDialog = 2474;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 2475;

    /**
     * Every field from here through Base_Theme_MaterialComponents_Dialog_Bridge starts with Base_,
     * which is 2571 - 2476 + 1 = 96 values. Base_AlertDialog_AppCompat and its Light form (2476,
     * 2477) sit eight above AlertDialog_AppCompat and AlertDialog_AppCompat_Light (2468, 2469).
     */
    public static final int Base_AlertDialog_AppCompat = 2476;

    public static final int Base_AlertDialog_AppCompat_Light = 2477;

    public static final int Base_Animation_AppCompat_Dialog = 2478;

    public static final int Base_Animation_AppCompat_DropDownUp = 2479;

    public static final int Base_Animation_AppCompat_Tooltip = 2480;

    /**
     * Base_CardView (2481) is a style id. The styleable CardView_ fields at 3468 to 3480 belong to
     * a different holder and have unrelated numbers.
     */
    public static final int Base_CardView = 2481;

    /**
     * Base_DialogWindowTitleBackground_AppCompat (2482) comes before
     * Base_DialogWindowTitle_AppCompat (2483), because the letter B sorts before the underscore in
     * plain character order.
     */
    public static final int Base_DialogWindowTitleBackground_AppCompat = 2482;

    public static final int Base_DialogWindowTitle_AppCompat = 2483;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2484;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2485;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2486;

    /**
     * Base_TextAppearance_AppCompat and its suffixed forms run 2487 to 2531, 45 values. The plain
     * name is 2487, and each size such as Body1 (2488) or Headline (2496) follows in text order.
     */
    public static final int Base_TextAppearance_AppCompat = 2487;

    public static final int Base_TextAppearance_AppCompat_Body1 = 2488;

    public static final int Base_TextAppearance_AppCompat_Body2 = 2489;

    public static final int Base_TextAppearance_AppCompat_Button = 2490;

    public static final int Base_TextAppearance_AppCompat_Caption = 2491;

    public static final int Base_TextAppearance_AppCompat_Display1 = 2492;

    public static final int Base_TextAppearance_AppCompat_Display2 = 2493;

    public static final int Base_TextAppearance_AppCompat_Display3 = 2494;

    /**
     * Display1 to Display4 take 2492 to 2495 in numeric order. That matches text order here only
     * because each suffix is a single digit.
     */
    public static final int Base_TextAppearance_AppCompat_Display4 = 2495;

    public static final int Base_TextAppearance_AppCompat_Headline = 2496;

    public static final int Base_TextAppearance_AppCompat_Inverse = 2497;

    /**
     * Each of Large, Medium, Small, Subhead and Title is followed by its _Inverse form one higher.
     * For example, Large is 2498 and Large_Inverse is 2499, and Small is 2508 and Small_Inverse is
     * 2509.
     */
    public static final int Base_TextAppearance_AppCompat_Large = 2498;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2499;

    /**
     * The Light_Widget_PopupMenu_Large and Small forms (2500, 2501) are not next to the plain
     * Widget_PopupMenu_Large and Small (2528, 2529). The Light_ word places them 28 lower.
     */
    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2500;

    public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2501;

    public static final int Base_TextAppearance_AppCompat_Medium = 2502;

    public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2503;

    public static final int Base_TextAppearance_AppCompat_Menu = 2504;

    public static final int Base_TextAppearance_AppCompat_SearchResult = 2505;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2506;

    public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2507;

    public static final int Base_TextAppearance_AppCompat_Small = 2508;

    public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2509;

    public static final int Base_TextAppearance_AppCompat_Subhead = 2510;

    public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2511;

    public static final int Base_TextAppearance_AppCompat_Title = 2512;

    public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2513;

    public static final int Base_TextAppearance_AppCompat_Tooltip = 2514;

    /**
     * The Widget_ entries of Base_TextAppearance_AppCompat_ run 2515 to 2531, 17 values.
     * ActionBar_Subtitle and ActionBar_Title each have an _Inverse form one higher, at 2516 and
     * 2517 and at 2518 and 2519.
     */
    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2515;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2516;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2517;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2518;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2519;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2520;

    public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2521;

    public static final int Base_TextAppearance_AppCompat_Widget_Button = 2522;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2523;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2524;

    public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2525;

    public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2526;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2527;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2528;

    public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2529;

    public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2530;

    public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2531;

    /**
     * Base_TextAppearance_MaterialComponents_ has four values, 2532 to 2535.
     * Base_TextAppearance_Widget_AppCompat_ adds three more, 2536 to 2538.
     */
    public static final int Base_TextAppearance_MaterialComponents_Badge = 2532;

    public static final int Base_TextAppearance_MaterialComponents_Button = 2533;

    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2534;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2535;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2536;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2537;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2538;

    /**
     * Base_ThemeOverlay_ covers twelve values, 2539 to 2550: seven AppCompat forms (2539 to 2545)
     * and five MaterialComponents forms (2546 to 2550).
     */
    public static final int Base_ThemeOverlay_AppCompat = 2539;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2540;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 2541;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2542;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2543;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2544;

    public static final int Base_ThemeOverlay_AppCompat_Light = 2545;

    /**
     * The Dialog_Alert_Framework form (2548) and its Light_ form (2549) are adjacent. After
     * MaterialComponents_, the letters D, L and M follow one another, so only the
     * MaterialAlertDialog form at 2550 comes after them.
     */
    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2546;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2547;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2548;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2549;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2550;

    /**
     * Base_Theme_AppCompat_ has fourteen values, 2551 to 2564. The seven Light forms (2558 to
     * 2564) come after the seven plain ones.
     */
    public static final int Base_Theme_AppCompat = 2551;

    public static final int Base_Theme_AppCompat_CompactMenu = 2552;

    public static final int Base_Theme_AppCompat_Dialog = 2553;

    /**
     * Base_Theme_AppCompat_DialogWhenLarge (2554) comes before Base_Theme_AppCompat_Dialog_Alert
     * (2555), because W sorts before the underscore.
     */
    public static final int Base_Theme_AppCompat_DialogWhenLarge = 2554;

    public static final int Base_Theme_AppCompat_Dialog_Alert = 2555;

    public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2556;

    public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2557;

    public static final int Base_Theme_AppCompat_Light = 2558;

    public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2559;

    public static final int Base_Theme_AppCompat_Light_Dialog = 2560;

    public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2561;

    public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2562;

    public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2563;

    public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2564;

    /**
     * Base_Theme_MaterialComponents_ takes the last seven values of the block, 2565 to 2571.
     * Bridge (2566) and Dialog_Bridge (2571) are different constants.
     */
    public static final int Base_Theme_MaterialComponents = 2565;

    public static final int Base_Theme_MaterialComponents_Bridge = 2566;

    public static final int Base_Theme_MaterialComponents_CompactMenu = 2567;

    public static final int Base_Theme_MaterialComponents_Dialog = 2568;

    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2569;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2570;

    /**
     * 2571 is the highest value in the first style block. The next declared style field is 3112,
     * so the 3112 - 2571 - 1 = 540 numbers between them belong to no constant in this document.
     */
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2571;

        /**
         * The deeper indentation from here on does not leave style. The brace that closes style
         * follows Widget_Support_CoordinatorLayout, so this field is reached as
         * R2.style.Widget_MaterialComponents_Button_OutlinedButton.
         */
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 3112;
        /**
         * OutlinedButton and UnelevatedButton each get their _Icon form one higher, at 3113 and
         * 3121. TextButton at 3114 has its _Icon form at 3118, because its three _Dialog forms
         * come first.
         */
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 3113;
        public static final int Widget_MaterialComponents_Button_TextButton = 3114;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 3115;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 3116;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 3117;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 3118;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 3119;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 3120;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 3121;
        /**
         * Widget_MaterialComponents_CardView (3122) comes before CheckedTextView (3123) and
         * ChipGroup (3124). The four Chip_ styles, Action, Choice, Entry and Filter, follow at
         * 3125 to 3128, after ChipGroup, because G sorts before the underscore.
         */
        public static final int Widget_MaterialComponents_CardView = 3122;
        public static final int Widget_MaterialComponents_CheckedTextView = 3123;
        public static final int Widget_MaterialComponents_ChipGroup = 3124;
        public static final int Widget_MaterialComponents_Chip_Action = 3125;
        public static final int Widget_MaterialComponents_Chip_Choice = 3126;
        public static final int Widget_MaterialComponents_Chip_Entry = 3127;
        public static final int Widget_MaterialComponents_Chip_Filter = 3128;
        /**
         * The three CompoundButton_ styles are 3129 to 3131. The two ExtendedFloatingActionButton
         * forms take 3132 and 3133, and FloatingActionButton takes 3134.
         */
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 3129;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 3130;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 3131;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 3132;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 3133;
        public static final int Widget_MaterialComponents_FloatingActionButton = 3134;
        /**
         * Widget_MaterialComponents_Light_ActionBar_Solid at 3135 is the only Light_ entry in this
         * block. By text order it falls between FloatingActionButton (3134) and
         * MaterialButtonToggleGroup (3136).
         */
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 3135;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 3136;
        /**
         * The MaterialCalendar styles run 3137 to 3154, 18 values. Day (3138) comes before
         * DayTextView (3139), which comes before the Day_ forms Invalid, Selected and Today (3140
         * to 3142), because T sorts before the underscore.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar = 3137;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 3138;
        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 3139;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 3140;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 3141;
        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 3142;
        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 3143;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 3144;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 3145;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 3146;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 3147;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 3148;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 3149;
        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 3150;
        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 3151;
        /**
         * Year, Year_Selected and Year_Today take 3152 to 3154. They match styleable
         * MaterialCalendar_yearSelectedStyle and yearTodayStyle (4218, 4220) in name only.
         */
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 3152;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 3153;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 3154;
        public static final int Widget_MaterialComponents_NavigationView = 3155;
        /**
         * PopupMenu and its three forms, ContextMenu, ListPopupWindow and Overflow, take 3156 to
         * 3159.
         */
        public static final int Widget_MaterialComponents_PopupMenu = 3156;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 3157;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 3158;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 3159;
        /**
         * ShapeableImageView (3160) and Slider (3161) are style ids. The styleable
         * ShapeableImageView_ and Slider_ fields, from 4427 and 4431 onward, are separate
         * constants.
         */
        public static final int Widget_MaterialComponents_ShapeableImageView = 3160;
        public static final int Widget_MaterialComponents_Slider = 3161;
        public static final int Widget_MaterialComponents_Snackbar = 3162;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 3163;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 3164;
        public static final int Widget_MaterialComponents_TabLayout = 3165;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 3166;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 3167;
        /**
         * The four TextInputEditText_ styles (3168 to 3171) pair FilledBox and OutlinedBox with a
         * _Dense form one higher each. The eight TextInputLayout_ styles (3172 to 3179) add
         * ExposedDropdownMenu forms. FilledBox_Dense_ExposedDropdownMenu (3174) comes before
         * FilledBox_ExposedDropdownMenu (3175) because D sorts before E.
         */
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 3168;
        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 3169;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 3170;
        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 3171;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 3172;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 3173;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 3174;
        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 3175;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 3176;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 3177;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 3178;
        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 3179;
        /**
         * Widget_MaterialComponents_TextView is 3180. The Toolbar styles follow at 3181 to 3184 in
         * the order plain, Primary, PrimarySurface, Surface.
         */
        public static final int Widget_MaterialComponents_TextView = 3180;
        public static final int Widget_MaterialComponents_Toolbar = 3181;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 3182;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 3183;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 3184;
        /**
         * Widget_MaterialComponents_Tooltip (3185) is the last MaterialComponents style, and
         * Widget_Support_CoordinatorLayout then takes 3186.
         */
        public static final int Widget_MaterialComponents_Tooltip = 3185;
        /**
         * At 3186 this is the highest style value, and styleable.ActionBar_background is 3187, so
         * the style and styleable holders meet edge to edge.
         */
        public static final int Widget_Support_CoordinatorLayout = 3186;
  }

    /**
     * The plurals holder has one field. Its value is the single number between the last layout
     * (2339) and the first string (2341).
     */
    public static final class plurals {
        /**
         * As a plural id, mtrl_badge_content_description (2340) differs from
         * string.mtrl_badge_numberless_content_description (2425) and
         * string.mtrl_exceed_max_badge_number_content_description (2427).
         */
        public static final int mtrl_badge_content_description = 2340;
    }

    /**
     * The layout holder spans 2200 to 2339, 140 values with one per line and no skipped number. It
     * starts the 2200 band that plurals, string and the first style block continue.
     */
    public static final class layout {
        /**
         * abc_ layouts run from 2200 to 2227, 28 values, in character order of the name.
         */
        public static final int abc_action_bar_title_item = 2200;
        public static final int abc_action_bar_up_container = 2201;
        public static final int abc_action_menu_item_layout = 2202;
        public static final int abc_action_menu_layout = 2203;
        public static final int abc_action_mode_bar = 2204;
        public static final int abc_action_mode_close_item_material = 2205;
        public static final int abc_activity_chooser_view = 2206;
        public static final int abc_activity_chooser_view_list_item = 2207;
        public static final int abc_alert_dialog_button_bar_material = 2208;
        public static final int abc_alert_dialog_material = 2209;
        public static final int abc_alert_dialog_title_material = 2210;
        public static final int abc_cascading_menu_item_layout = 2211;
        public static final int abc_dialog_title_material = 2212;
        public static final int abc_expanded_menu_layout = 2213;
        public static final int abc_list_menu_item_checkbox = 2214;
        public static final int abc_list_menu_item_icon = 2215;
        public static final int abc_list_menu_item_layout = 2216;
        public static final int abc_list_menu_item_radio = 2217;
        public static final int abc_popup_menu_header_item_layout = 2218;
        public static final int abc_popup_menu_item_layout = 2219;
        public static final int abc_screen_content_include = 2220;
        public static final int abc_screen_simple = 2221;
        public static final int abc_screen_simple_overlay_action_mode = 2222;
        public static final int abc_screen_toolbar = 2223;
        public static final int abc_search_dropdown_item_icons_2line = 2224;
        public static final int abc_search_view = 2225;
        public static final int abc_select_dialog_material = 2226;
        public static final int abc_tooltip = 2227;
        /**
         * cms_ layouts take 2228 to 2236, nine values. cms_category_text_view (2228) is unrelated
         * to the styleable CMSCategoryTextView_ fields at 3466 and 3467.
         */
        public static final int cms_category_text_view = 2228;
        public static final int cms_row_category_item = 2229;
        public static final int cms_row_item_carousel = 2230;
        public static final int cms_row_item_carousel_bundle = 2231;
        public static final int cms_row_item_carousel_double_image = 2232;
        public static final int cms_row_item_carousel_product_list = 2233;
        public static final int cms_row_recent_item_carousel = 2234;
        public static final int cms_row_view_carousel = 2235;
        public static final int cms_row_view_more = 2236;
        /**
         * custom_dialog at 2237 sits between the cms_ and design_ runs by text order.
         */
        public static final int custom_dialog = 2237;
        /**
         * design_ layouts cover 2238 to 2252, fifteen values, ending with
         * design_text_input_end_icon (2251) and design_text_input_start_icon (2252).
         */
        public static final int design_bottom_navigation_item = 2238;
        public static final int design_bottom_sheet_dialog = 2239;
        public static final int design_layout_snackbar = 2240;
        public static final int design_layout_snackbar_include = 2241;
        public static final int design_layout_tab_icon = 2242;
        public static final int design_layout_tab_text = 2243;
        public static final int design_menu_item_action_area = 2244;
        public static final int design_navigation_item = 2245;
        public static final int design_navigation_item_header = 2246;
        public static final int design_navigation_item_separator = 2247;
        public static final int design_navigation_item_subheader = 2248;
        public static final int design_navigation_menu = 2249;
        public static final int design_navigation_menu_item = 2250;
        public static final int design_text_input_end_icon = 2251;
        public static final int design_text_input_start_icon = 2252;
        /**
         * exo_ layouts take 2253 to 2258, six values. exo_player_view (2256) and
         * exo_simple_player_view (2257) are separate ids, as are exo_playback_control_view (2254)
         * and exo_player_control_view (2255).
         */
        public static final int exo_list_divider = 2253;
        public static final int exo_playback_control_view = 2254;
        public static final int exo_player_control_view = 2255;
        public static final int exo_player_view = 2256;
        public static final int exo_simple_player_view = 2257;
        public static final int exo_track_selection_dialog = 2258;
        /**
         * fragment_cms (2259), indicator_pager_style_text (2260) and layout_loading (2261) are
         * single entries between the exo_ and mtrl_ runs.
         */
        public static final int fragment_cms = 2259;
        public static final int indicator_pager_style_text = 2260;
        public static final int layout_loading = 2261;
        /**
         * mtrl_ layouts run 2262 to 2289, 28 values: alert dialog entries up to 2267, calendar
         * entries up to 2277, snackbar at 2278 and 2279, and picker entries from 2280 to 2289.
         */
        public static final int mtrl_alert_dialog = 2262;
        public static final int mtrl_alert_dialog_actions = 2263;
        public static final int mtrl_alert_dialog_title = 2264;
        public static final int mtrl_alert_select_dialog_item = 2265;
        public static final int mtrl_alert_select_dialog_multichoice = 2266;
        public static final int mtrl_alert_select_dialog_singlechoice = 2267;
        public static final int mtrl_calendar_day = 2268;
        public static final int mtrl_calendar_day_of_week = 2269;
        public static final int mtrl_calendar_days_of_week = 2270;
        public static final int mtrl_calendar_horizontal = 2271;
        public static final int mtrl_calendar_month = 2272;
        public static final int mtrl_calendar_month_labeled = 2273;
        public static final int mtrl_calendar_month_navigation = 2274;
        public static final int mtrl_calendar_months = 2275;
        public static final int mtrl_calendar_vertical = 2276;
        public static final int mtrl_calendar_year = 2277;
        /**
         * mtrl_layout_snackbar (2278) and its _include form (2279) repeat the names
         * design_layout_snackbar and design_layout_snackbar_include (2240, 2241), 38 higher each.
         */
        public static final int mtrl_layout_snackbar = 2278;
        public static final int mtrl_layout_snackbar_include = 2279;
        public static final int mtrl_picker_actions = 2280;
        public static final int mtrl_picker_dialog = 2281;
        public static final int mtrl_picker_fullscreen = 2282;
        public static final int mtrl_picker_header_dialog = 2283;
        public static final int mtrl_picker_header_fullscreen = 2284;
        public static final int mtrl_picker_header_selection_text = 2285;
        public static final int mtrl_picker_header_title_text = 2286;
        public static final int mtrl_picker_header_toggle = 2287;
        public static final int mtrl_picker_text_input_date = 2288;
        public static final int mtrl_picker_text_input_date_range = 2289;
        /**
         * notification_ layouts take 2290 to 2304, fifteen values. The notification_template_
         * entries alone run 2294 to 2304.
         */
        public static final int notification_action = 2290;
        public static final int notification_action_tombstone = 2291;
        public static final int notification_media_action = 2292;
        public static final int notification_media_cancel_action = 2293;
        public static final int notification_template_big_media = 2294;
        public static final int notification_template_big_media_custom = 2295;
        public static final int notification_template_big_media_narrow = 2296;
        public static final int notification_template_big_media_narrow_custom = 2297;
        public static final int notification_template_custom_big = 2298;
        public static final int notification_template_icon_group = 2299;
        public static final int notification_template_lines_media = 2300;
        public static final int notification_template_media = 2301;
        public static final int notification_template_media_custom = 2302;
        public static final int notification_template_part_chronometer = 2303;
        public static final int notification_template_part_time = 2304;
        /**
         * row_cms_ layouts span 2305 to 2321, seventeen values. row_cms_widget_product_carousel
         * (2312) and cms_row_item_carousel (2230) are separate ids despite the shared words.
         */
        public static final int row_cms_buttons_item = 2305;
        public static final int row_cms_widget_button = 2306;
        public static final int row_cms_widget_category_header = 2307;
        public static final int row_cms_widget_flex_box = 2308;
        public static final int row_cms_widget_horizontal_rule = 2309;
        public static final int row_cms_widget_image = 2310;
        public static final int row_cms_widget_image_slide = 2311;
        public static final int row_cms_widget_product_carousel = 2312;
        public static final int row_cms_widget_product_carousel_bundle = 2313;
        public static final int row_cms_widget_product_carousel_product_list = 2314;
        public static final int row_cms_widget_recent_product_carousel = 2315;
        public static final int row_cms_widget_slice = 2316;
        public static final int row_cms_widget_stacked = 2317;
        public static final int row_cms_widget_text = 2318;
        public static final int row_cms_widget_video = 2319;
        public static final int row_cms_widget_view_carousel = 2320;
        public static final int row_cms_widget_view_slice_slider = 2321;
        /**
         * The select_dialog_ trio takes 2322 to 2324, and support_simple_spinner_dropdown_item
         * follows at 2325.
         */
        public static final int select_dialog_item_material = 2322;
        public static final int select_dialog_multichoice_material = 2323;
        public static final int select_dialog_singlechoice_material = 2324;
        public static final int support_simple_spinner_dropdown_item = 2325;
        /**
         * test_ layouts run 2326 to 2334, nine values, in character order of the name.
         */
        public static final int test_action_chip = 2326;
        public static final int test_chip_zero_corner_radius = 2327;
        public static final int test_design_checkbox = 2328;
        public static final int test_design_radiobutton = 2329;
        public static final int test_reflow_chipgroup = 2330;
        public static final int test_toolbar = 2331;
        public static final int test_toolbar_custom_background = 2332;
        public static final int test_toolbar_elevation = 2333;
        public static final int test_toolbar_surface = 2334;
        /**
         * text_view_ layouts take the last five layout values, 2335 to 2339.
         * text_view_without_line_height (2339) comes after text_view_with_theme_line_height (2338)
         * because the underscore sorts before o.
         */
        public static final int text_view_with_line_height_from_appearance = 2335;
        public static final int text_view_with_line_height_from_layout = 2336;
        public static final int text_view_with_line_height_from_style = 2337;
        public static final int text_view_with_theme_line_height = 2338;
        public static final int text_view_without_line_height = 2339;
    }

    /**
     * The string holder covers 2341 to 2467, 127 values with one per line and no skipped number.
     * It starts right after the plurals value 2340.
     */
    public static final class string {
        /**
         * abc_ strings run 2341 to 2367, 27 values. The nine abc_menu_…_shortcut_label entries
         * take 2349 to 2357, and abc_prepend_shortcut_label takes 2358.
         */
        public static final int abc_action_bar_home_description = 2341;
        public static final int abc_action_bar_up_description = 2342;
        public static final int abc_action_menu_overflow_description = 2343;
        public static final int abc_action_mode_done = 2344;
        public static final int abc_activity_chooser_view_see_all = 2345;
        public static final int abc_activitychooserview_choose_application = 2346;
        public static final int abc_capital_off = 2347;
        public static final int abc_capital_on = 2348;
        public static final int abc_menu_alt_shortcut_label = 2349;
        public static final int abc_menu_ctrl_shortcut_label = 2350;
        public static final int abc_menu_delete_shortcut_label = 2351;
        public static final int abc_menu_enter_shortcut_label = 2352;
        public static final int abc_menu_function_shortcut_label = 2353;
        public static final int abc_menu_meta_shortcut_label = 2354;
        public static final int abc_menu_shift_shortcut_label = 2355;
        public static final int abc_menu_space_shortcut_label = 2356;
        public static final int abc_menu_sym_shortcut_label = 2357;
        public static final int abc_prepend_shortcut_label = 2358;
        public static final int abc_search_hint = 2359;
        public static final int abc_searchview_description_clear = 2360;
        public static final int abc_searchview_description_query = 2361;
        public static final int abc_searchview_description_search = 2362;
        public static final int abc_searchview_description_submit = 2363;
        public static final int abc_searchview_description_voice = 2364;
        public static final int abc_shareactionprovider_share_with = 2365;
        public static final int abc_shareactionprovider_share_with_application = 2366;
        public static final int abc_toolbar_collapse_description = 2367;
        /**
         * app_name (2368) comes before appbar_scrolling_view_behavior (2369) because the
         * underscore sorts before b.
         */
        public static final int app_name = 2368;
        public static final int appbar_scrolling_view_behavior = 2369;
        public static final int bottom_sheet_behavior = 2370;
        /**
         * The three character_counter_ strings take 2371 to 2373. They are string ids, separate
         * from the styleable TextInputLayout_counter… fields.
         */
        public static final int character_counter_content_description = 2371;
        public static final int character_counter_overflowed_content_description = 2372;
        public static final int character_counter_pattern = 2373;
        public static final int chip_text = 2374;
        public static final int clear_text_end_icon_content_description = 2375;
        /**
         * cms_ strings take 2376 to 2382, seven values, with the four cms_category_ texts first at
         * 2376 to 2379.
         */
        public static final int cms_category_collection_new_text = 2376;
        public static final int cms_category_collection_text = 2377;
        public static final int cms_category_new_text = 2378;
        public static final int cms_category_wow_text = 2379;
        public static final int cms_last_views = 2380;
        public static final int cms_remove_all = 2381;
        public static final int cms_view_all = 2382;
        public static final int error_icon_content_description = 2383;
        /**
         * exo_ strings span 2384 to 2415, 32 values: control descriptions from 2384 to 2395,
         * download texts from 2396 to 2401, exo_item_list at 2402, and track texts from 2403 to
         * 2415.
         */
        public static final int exo_controls_fastforward_description = 2384;
        public static final int exo_controls_fullscreen_description = 2385;
        public static final int exo_controls_next_description = 2386;
        public static final int exo_controls_pause_description = 2387;
        public static final int exo_controls_play_description = 2388;
        public static final int exo_controls_previous_description = 2389;
        public static final int exo_controls_repeat_all_description = 2390;
        public static final int exo_controls_repeat_off_description = 2391;
        public static final int exo_controls_repeat_one_description = 2392;
        public static final int exo_controls_rewind_description = 2393;
        public static final int exo_controls_shuffle_description = 2394;
        public static final int exo_controls_stop_description = 2395;
        public static final int exo_download_completed = 2396;
        public static final int exo_download_description = 2397;
        public static final int exo_download_downloading = 2398;
        public static final int exo_download_failed = 2399;
        public static final int exo_download_notification_channel_name = 2400;
        public static final int exo_download_removing = 2401;
        public static final int exo_item_list = 2402;
        public static final int exo_track_bitrate = 2403;
        public static final int exo_track_mono = 2404;
        public static final int exo_track_resolution = 2405;
        public static final int exo_track_selection_auto = 2406;
        public static final int exo_track_selection_none = 2407;
        public static final int exo_track_selection_title_audio = 2408;
        public static final int exo_track_selection_title_text = 2409;
        public static final int exo_track_selection_title_video = 2410;
        public static final int exo_track_stereo = 2411;
        public static final int exo_track_surround = 2412;
        /**
         * exo_track_surround (2412) comes before exo_track_surround_5_point_1 (2413) and
         * _7_point_1 (2414), because a shorter name sorts before its extensions.
         */
        public static final int exo_track_surround_5_point_1 = 2413;
        public static final int exo_track_surround_7_point_1 = 2414;
        public static final int exo_track_unknown = 2415;
        public static final int exposed_dropdown_menu_content_description = 2416;
        public static final int fab_transformation_scrim_behavior = 2417;
        public static final int fab_transformation_sheet_behavior = 2418;
        public static final int ga_trackingId = 2419;
        public static final int hide_bottom_view_on_scroll_behavior = 2420;
        public static final int icon_content_description = 2421;
        public static final int item_view_role_description = 2422;
        /**
         * material_slider_range_end (2423) comes before material_slider_range_start (2424) in text
         * order.
         */
        public static final int material_slider_range_end = 2423;
        public static final int material_slider_range_start = 2424;
        /**
         * mtrl_ strings take 2425 to 2459, 35 values. The mtrl_picker_ entries among them run 2429
         * to 2459, 31 values.
         */
        public static final int mtrl_badge_numberless_content_description = 2425;
        public static final int mtrl_chip_close_icon_content_description = 2426;
        public static final int mtrl_exceed_max_badge_number_content_description = 2427;
        public static final int mtrl_exceed_max_badge_number_suffix = 2428;
        public static final int mtrl_picker_a11y_next_month = 2429;
        public static final int mtrl_picker_a11y_prev_month = 2430;
        public static final int mtrl_picker_announce_current_selection = 2431;
        public static final int mtrl_picker_cancel = 2432;
        public static final int mtrl_picker_confirm = 2433;
        public static final int mtrl_picker_date_header_selected = 2434;
        public static final int mtrl_picker_date_header_title = 2435;
        public static final int mtrl_picker_date_header_unselected = 2436;
        public static final int mtrl_picker_day_of_week_column_header = 2437;
        public static final int mtrl_picker_invalid_format = 2438;
        public static final int mtrl_picker_invalid_format_example = 2439;
        public static final int mtrl_picker_invalid_format_use = 2440;
        public static final int mtrl_picker_invalid_range = 2441;
        public static final int mtrl_picker_navigate_to_year_description = 2442;
        public static final int mtrl_picker_out_of_range = 2443;
        public static final int mtrl_picker_range_header_only_end_selected = 2444;
        public static final int mtrl_picker_range_header_only_start_selected = 2445;
        public static final int mtrl_picker_range_header_selected = 2446;
        public static final int mtrl_picker_range_header_title = 2447;
        public static final int mtrl_picker_range_header_unselected = 2448;
        public static final int mtrl_picker_save = 2449;
        public static final int mtrl_picker_text_input_date_hint = 2450;
        public static final int mtrl_picker_text_input_date_range_end_hint = 2451;
        public static final int mtrl_picker_text_input_date_range_start_hint = 2452;
        public static final int mtrl_picker_text_input_day_abbr = 2453;
        public static final int mtrl_picker_text_input_month_abbr = 2454;
        public static final int mtrl_picker_text_input_year_abbr = 2455;
        /**
         * The four mtrl_picker_toggle_ strings take 2456 to 2459, the last values of the mtrl_
         * run.
         */
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2456;
        public static final int mtrl_picker_toggle_to_day_selection = 2457;
        public static final int mtrl_picker_toggle_to_text_input_mode = 2458;
        public static final int mtrl_picker_toggle_to_year_selection = 2459;
        /**
         * password_toggle_content_description (2460) is a string id, separate from the styleable
         * TextInputLayout_passwordToggleContentDescription (4576).
         */
        public static final int password_toggle_content_description = 2460;
        /**
         * path_ strings take 2461 to 2465, five values.
         */
        public static final int path_collapsed = 2461;
        public static final int path_password_eye = 2462;
        public static final int path_password_eye_mask_strike_through = 2463;
        public static final int path_password_eye_mask_visible = 2464;
        public static final int path_password_strike_through = 2465;
        public static final int search_menu_title = 2466;
        /**
         * At 2467 this is the highest string value, and style.AlertDialog_AppCompat follows at
         * 2468.
         */
        public static final int status_bar_notification_info_overflow = 2467;
    }

    /**
     * The attr holder spans 39 to 237, 199 values with one per line and no skipped number. These
     * are the lowest values in the document, well below bool at 944.
     */
    public static final class attr {
        /**
         * attr.actionBarDivider (39) and styleable.AppCompatTheme_actionBarDivider (3296) share
         * the name after the group prefix but not the number.
         */
        public static final int actionBarDivider = 39;

        public static final int actionBarItemBackground = 40;

        public static final int actionBarPopupTheme = 41;

        public static final int actionBarSize = 42;

        public static final int actionBarSplitStyle = 43;

        public static final int actionBarStyle = 44;

        public static final int actionBarTabBarStyle = 45;

        public static final int actionBarTabStyle = 46;

        public static final int actionBarTabTextStyle = 47;

        public static final int actionBarTheme = 48;

        public static final int actionBarWidgetTheme = 49;

        public static final int actionButtonStyle = 50;

        public static final int actionDropDownStyle = 51;

        /**
         * actionLayout at 52 is one of the attr names that shifts the offset to AppCompatTheme_.
         * The styleable field with this suffix is MenuItem_actionLayout at 4258.
         */
        public static final int actionLayout = 52;

        public static final int actionMenuTextAppearance = 53;

        public static final int actionMenuTextColor = 54;

        public static final int actionModeBackground = 55;

        public static final int actionModeCloseButtonStyle = 56;

        public static final int actionModeCloseDrawable = 57;

        public static final int actionModeCopyDrawable = 58;

        public static final int actionModeCutDrawable = 59;

        public static final int actionModeFindDrawable = 60;

        public static final int actionModePasteDrawable = 61;

        public static final int actionModePopupWindowStyle = 62;

        public static final int actionModeSelectAllDrawable = 63;

        public static final int actionModeShareDrawable = 64;

        public static final int actionModeSplitBackground = 65;

        public static final int actionModeStyle = 66;

        public static final int actionModeWebSearchDrawable = 67;

        public static final int actionOverflowButtonStyle = 68;

        public static final int actionOverflowMenuStyle = 69;

        public static final int actionProviderClass = 70;

        public static final int actionTextColorAlpha = 71;

        public static final int actionViewClass = 72;

        public static final int activityChooserViewStyle = 73;

        /**
         * ad_marker_color and ad_marker_width (74, 75) put underscores into a holder that is
         * mostly camelCase, and they sort together by plain character order.
         */
        public static final int ad_marker_color = 74;

        public static final int ad_marker_width = 75;

        public static final int alertDialogButtonGroupStyle = 76;

        public static final int alertDialogCenterButtons = 77;

        public static final int alertDialogStyle = 78;

        public static final int alertDialogTheme = 79;

        public static final int alignContent = 80;

        public static final int alignItems = 81;

        public static final int allowStacking = 82;

        /**
         * alpha (83) is an attr id; PropertySet_android_alpha (4378) in styleable is a different
         * constant.
         */
        public static final int alpha = 83;

        public static final int alphabeticModifiers = 84;

        public static final int altSrc = 85;

        public static final int animate_relativeTo = 86;

        public static final int animationMode = 87;

        public static final int appBarLayoutStyle = 88;

        public static final int applyMotionScene = 89;

        public static final int arcMode = 90;

        public static final int arrowHeadLength = 91;

        public static final int arrowShaftLength = 92;

        public static final int attributeName = 93;

        public static final int autoCompleteTextViewStyle = 94;

        public static final int autoSizeMaxTextSize = 95;

        public static final int autoSizeMinTextSize = 96;

        public static final int autoSizePresetSizes = 97;

        public static final int autoSizeStepGranularity = 98;

        public static final int autoSizeTextType = 99;

        public static final int autoTransition = 100;

        public static final int auto_show = 101;

        /**
         * The background… run takes 102 to 112, eleven values. background itself is 102 here and
         * 3187 as ActionBar_background in styleable.
         */
        public static final int background = 102;

        public static final int backgroundColor = 103;

        public static final int backgroundInsetBottom = 104;

        public static final int backgroundInsetEnd = 105;

        public static final int backgroundInsetStart = 106;

        public static final int backgroundInsetTop = 107;

        public static final int backgroundOverlayColorAlpha = 108;

        public static final int backgroundSplit = 109;

        public static final int backgroundStacked = 110;

        public static final int backgroundTint = 111;

        public static final int backgroundTintMode = 112;

        public static final int badgeGravity = 113;

        public static final int badgeStyle = 114;

        public static final int badgeTextColor = 115;

        /**
         * barLength (116) comes before bar_height (117) because L sorts before the underscore.
         */
        public static final int barLength = 116;

        public static final int bar_height = 117;

        public static final int barrierAllowsGoneWidgets = 118;

        public static final int barrierDirection = 119;

        public static final int barrierMargin = 120;

        /**
         * behavior_ entries take 121 to 131, eleven values. behavior_overlapTop at 128 has no
         * BottomSheetBehavior_Layout_ twin, which shifts that group's offset from 3331 to 3330
         * after it.
         */
        public static final int behavior_autoHide = 121;

        public static final int behavior_autoShrink = 122;

        public static final int behavior_draggable = 123;

        public static final int behavior_expandedOffset = 124;

        public static final int behavior_fitToContents = 125;

        public static final int behavior_halfExpandedRatio = 126;

        public static final int behavior_hideable = 127;

        public static final int behavior_overlapTop = 128;

        public static final int behavior_peekHeight = 129;

        public static final int behavior_saveFlags = 130;

        public static final int behavior_skipCollapsed = 131;

        public static final int borderWidth = 132;

        public static final int borderlessButtonStyle = 133;

        public static final int bottomAppBarStyle = 134;

        public static final int bottomNavigationStyle = 135;

        public static final int bottomSheetDialogTheme = 136;

        public static final int bottomSheetStyle = 137;

        /**
         * box… entries take 138 to 148, eleven values, each exactly 4400 below its
         * TextInputLayout_ twin. boxBackgroundColor is 138, and 138 + 4400 = 4538.
         */
        public static final int boxBackgroundColor = 138;

        public static final int boxBackgroundMode = 139;

        public static final int boxCollapsedPaddingTop = 140;

        public static final int boxCornerRadiusBottomEnd = 141;

        public static final int boxCornerRadiusBottomStart = 142;

        public static final int boxCornerRadiusTopEnd = 143;

        public static final int boxCornerRadiusTopStart = 144;

        public static final int boxStrokeColor = 145;

        public static final int boxStrokeErrorColor = 146;

        public static final int boxStrokeWidth = 147;

        public static final int boxStrokeWidthFocused = 148;

        public static final int brightness = 149;

        public static final int buffered_color = 150;

        public static final int buttonBarButtonStyle = 151;

        public static final int buttonBarNegativeButtonStyle = 152;

        public static final int buttonBarNeutralButtonStyle = 153;

        public static final int buttonBarPositiveButtonStyle = 154;

        public static final int buttonBarStyle = 155;

        public static final int buttonCompat = 156;

        public static final int buttonGravity = 157;

        public static final int buttonIconDimen = 158;

        public static final int buttonPanelSideLayout = 159;

        public static final int buttonStyle = 160;

        public static final int buttonStyleSmall = 161;

        /**
         * buttonTint (162) has two styleable counterparts, MaterialCheckBox_buttonTint (4241) and
         * MaterialRadioButton_buttonTint (4243).
         */
        public static final int buttonTint = 162;

        public static final int buttonTintMode = 163;

        /**
         * card… entries take 164 to 171, eight values. CardView_cardBackgroundColor in styleable
         * is 3470, not 164.
         */
        public static final int cardBackgroundColor = 164;

        public static final int cardCornerRadius = 165;

        public static final int cardElevation = 166;

        public static final int cardForegroundColor = 167;

        public static final int cardMaxElevation = 168;

        public static final int cardPreventCornerOverlap = 169;

        public static final int cardUseCompatPadding = 170;

        public static final int cardViewStyle = 171;

        public static final int chainUseRtl = 172;

        public static final int checkboxStyle = 173;

        public static final int checkedButton = 174;

        public static final int checkedChip = 175;

        public static final int checkedIcon = 176;

        public static final int checkedIconEnabled = 177;

        public static final int checkedIconTint = 178;

        public static final int checkedIconVisible = 179;

        public static final int checkedTextViewStyle = 180;

        /**
         * chip… entries take 181 to 200, twenty values, in character order of the name.
         */
        public static final int chipBackgroundColor = 181;

        public static final int chipCornerRadius = 182;

        public static final int chipEndPadding = 183;

        public static final int chipGroupStyle = 184;

        public static final int chipIcon = 185;

        public static final int chipIconEnabled = 186;

        public static final int chipIconSize = 187;

        public static final int chipIconTint = 188;

        public static final int chipIconVisible = 189;

        public static final int chipMinHeight = 190;

        public static final int chipMinTouchTargetSize = 191;

        public static final int chipSpacing = 192;

        public static final int chipSpacingHorizontal = 193;

        public static final int chipSpacingVertical = 194;

        public static final int chipStandaloneStyle = 195;

        public static final int chipStartPadding = 196;

        public static final int chipStrokeColor = 197;

        public static final int chipStrokeWidth = 198;

        public static final int chipStyle = 199;

        public static final int chipSurfaceColor = 200;

        public static final int circleRadius = 201;

        public static final int clickAction = 202;

        /**
         * closeIcon… entries take 203 to 209, seven values. SearchView_closeIcon (4404) is a
         * separate styleable constant.
         */
        public static final int closeIcon = 203;

        public static final int closeIconEnabled = 204;

        public static final int closeIconEndPadding = 205;

        public static final int closeIconSize = 206;

        public static final int closeIconStartPadding = 207;

        public static final int closeIconTint = 208;

        public static final int closeIconVisible = 209;

        public static final int closeItemLayout = 210;

        /**
         * The three cms… attr entries are 211, 212 and 213. Only the first and third have
         * CMSCategoryTextView_ counterparts.
         */
        public static final int cmsBlinkTagsCategoryItem = 211;

        public static final int cmsTranslationKey = 212;

        public static final int cmsUseBoldWithExpandedCategories = 213;

        public static final int collapseContentDescription = 214;

        public static final int collapseIcon = 215;

        public static final int collapsedTitleGravity = 216;

        public static final int collapsedTitleTextAppearance = 217;

        /**
         * R2.color names the nested color holder, while R2.attr.color names this int 218. Reaching
         * it through attr keeps the two apart.
         */
        public static final int color = 218;

        /**
         * color… entries run from 219 (colorAccent) to 237 (colorSecondaryVariant), nineteen
         * values.
         */
        public static final int colorAccent = 219;

        public static final int colorBackgroundFloating = 220;

        public static final int colorButtonNormal = 221;

        public static final int colorControlActivated = 222;

        public static final int colorControlHighlight = 223;

        public static final int colorControlNormal = 224;

        public static final int colorError = 225;

        public static final int colorOnBackground = 226;

        public static final int colorOnError = 227;

        public static final int colorOnPrimary = 228;

        public static final int colorOnPrimarySurface = 229;

        public static final int colorOnSecondary = 230;

        public static final int colorOnSurface = 231;

        public static final int colorPrimary = 232;

        public static final int colorPrimaryDark = 233;

        public static final int colorPrimarySurface = 234;

        public static final int colorPrimaryVariant = 235;

        public static final int colorSecondary = 236;

        /**
         * At 237 this is the highest attr value. The next value in the document,
         * bool.abc_action_bar_embed_tabs, is 944.
         */
        public static final int colorSecondaryVariant = 237;
    }

    /**
     * The bool holder spans 944 to 951, eight values. Each field is an int id, so
     * R2.bool.isEnabledCMS yields 947, not true or false, and Java rejects an int as an if
     * condition.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 944;

        public static final int abc_allow_stacked_button_bar = 945;

        public static final int abc_config_actionMenuItemAllCaps = 946;

        public static final int isEnabledCMS = 947;

        /**
         * The two localizable_manager__ names keep their double underscore as written, at 948 and
         * 949.
         */
        public static final int localizable_manager__should_request_i18n_spot = 948;

        public static final int localizable_manager__should_use_cms_translation = 949;

        public static final int mtrl_btn_textappearance_all_caps = 950;

        /**
         * At 951 this ends bool, and color continues at 952 with no skipped number.
         */
        public static final int should_use_localizable_manager = 951;
    }

    /**
     * The color holder spans 952 to 1164, 213 values with one per line. Each value is an int id
     * from the same count that bool started at 944.
     */
    public static final class color {
        /**
         * abc_ colors take 952 to 977, 26 values, in character order of the name.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 952;

        public static final int abc_background_cache_hint_selector_material_light = 953;

        public static final int abc_btn_colored_borderless_text_material = 954;

        public static final int abc_btn_colored_text_material = 955;

        public static final int abc_color_highlight_material = 956;

        public static final int abc_decor_view_status_guard = 957;

        public static final int abc_decor_view_status_guard_light = 958;

        public static final int abc_hint_foreground_material_dark = 959;

        public static final int abc_hint_foreground_material_light = 960;

        public static final int abc_input_method_navigation_guard = 961;

        public static final int abc_primary_text_disable_only_material_dark = 962;

        public static final int abc_primary_text_disable_only_material_light = 963;

        public static final int abc_primary_text_material_dark = 964;

        public static final int abc_primary_text_material_light = 965;

        public static final int abc_search_url_text = 966;

        public static final int abc_search_url_text_normal = 967;

        public static final int abc_search_url_text_pressed = 968;

        public static final int abc_search_url_text_selected = 969;

        public static final int abc_secondary_text_material_dark = 970;

        public static final int abc_secondary_text_material_light = 971;

        public static final int abc_tint_btn_checkable = 972;

        public static final int abc_tint_default = 973;

        public static final int abc_tint_edittext = 974;

        public static final int abc_tint_seek_thumb = 975;

        public static final int abc_tint_spinner = 976;

        public static final int abc_tint_switch_track = 977;

        /**
         * The …_material_dark and …_material_light pairs take consecutive values with dark first,
         * for example accent_material_dark 978 and accent_material_light 979.
         */
        public static final int accent_material_dark = 978;

        public static final int accent_material_light = 979;

        public static final int androidx_core_ripple_material_light = 980;

        public static final int androidx_core_secondary_text_default_material_light = 981;

        public static final int background_floating_material_dark = 982;

        public static final int background_floating_material_light = 983;

        public static final int background_material_dark = 984;

        public static final int background_material_light = 985;

        public static final int bright_foreground_disabled_material_dark = 986;

        public static final int bright_foreground_disabled_material_light = 987;

        public static final int bright_foreground_inverse_material_dark = 988;

        public static final int bright_foreground_inverse_material_light = 989;

        public static final int bright_foreground_material_dark = 990;

        public static final int bright_foreground_material_light = 991;

        public static final int button_material_dark = 992;

        public static final int button_material_light = 993;

        /**
         * The four cardview_ colors take 994 to 997.
         */
        public static final int cardview_dark_background = 994;

        public static final int cardview_light_background = 995;

        public static final int cardview_shadow_end_color = 996;

        public static final int cardview_shadow_start_color = 997;

        public static final int checkbox_themeable_attribute_color = 998;

        /**
         * cms_ colors take 999 to 1007, nine values. cms_color_label_remove_all (999) is followed
         * by its _black form at 1000.
         */
        public static final int cms_color_label_remove_all = 999;

        public static final int cms_color_label_remove_all_black = 1000;

        public static final int cms_color_red = 1001;

        public static final int cms_gray_dark = 1002;

        public static final int cms_gray_mid_shape_indicator = 1003;

        public static final int cms_menu__category_text = 1004;

        public static final int cms_pager_indicator = 1005;

        public static final int cms_product_pager_indicator = 1006;

        public static final int cms_white_trans80 = 1007;

        /**
         * design_ colors cover 1008 to 1045, 38 values.
         */
        public static final int design_bottom_navigation_shadow_color = 1008;

        public static final int design_box_stroke_color = 1009;

        /**
         * The thirteen design_dark_default_color_ entries (1010 to 1022) are each 13 below the
         * design_default_color_ entry with the same suffix. For example,
         * design_dark_default_color_error is 1011 and design_default_color_error is 1011 + 13 =
         * 1024.
         */
        public static final int design_dark_default_color_background = 1010;

        public static final int design_dark_default_color_error = 1011;

        public static final int design_dark_default_color_on_background = 1012;

        public static final int design_dark_default_color_on_error = 1013;

        public static final int design_dark_default_color_on_primary = 1014;

        public static final int design_dark_default_color_on_secondary = 1015;

        public static final int design_dark_default_color_on_surface = 1016;

        public static final int design_dark_default_color_primary = 1017;

        public static final int design_dark_default_color_primary_dark = 1018;

        public static final int design_dark_default_color_primary_variant = 1019;

        public static final int design_dark_default_color_secondary = 1020;

        public static final int design_dark_default_color_secondary_variant = 1021;

        public static final int design_dark_default_color_surface = 1022;

        public static final int design_default_color_background = 1023;

        public static final int design_default_color_error = 1024;

        public static final int design_default_color_on_background = 1025;

        public static final int design_default_color_on_error = 1026;

        public static final int design_default_color_on_primary = 1027;

        public static final int design_default_color_on_secondary = 1028;

        public static final int design_default_color_on_surface = 1029;

        public static final int design_default_color_primary = 1030;

        public static final int design_default_color_primary_dark = 1031;

        public static final int design_default_color_primary_variant = 1032;

        public static final int design_default_color_secondary = 1033;

        public static final int design_default_color_secondary_variant = 1034;

        public static final int design_default_color_surface = 1035;

        /**
         * design_error (1036), error_color_material_dark (1050) and mtrl_error (1110) are three
         * separate color ids.
         */
        public static final int design_error = 1036;

        /**
         * design_fab_ colors take 1037 to 1043, seven values.
         */
        public static final int design_fab_shadow_end_color = 1037;

        public static final int design_fab_shadow_mid_color = 1038;

        public static final int design_fab_shadow_start_color = 1039;

        public static final int design_fab_stroke_end_inner_color = 1040;

        public static final int design_fab_stroke_end_outer_color = 1041;

        public static final int design_fab_stroke_top_inner_color = 1042;

        public static final int design_fab_stroke_top_outer_color = 1043;

        public static final int design_icon_tint = 1044;

        public static final int design_snackbar_background_color = 1045;

        public static final int dim_foreground_disabled_material_dark = 1046;

        public static final int dim_foreground_disabled_material_light = 1047;

        public static final int dim_foreground_material_dark = 1048;

        public static final int dim_foreground_material_light = 1049;

        public static final int error_color_material_dark = 1050;

        public static final int error_color_material_light = 1051;

        public static final int exo_edit_mode_background_color = 1052;

        public static final int exo_error_message_background_color = 1053;

        public static final int foreground_material_dark = 1054;

        public static final int foreground_material_light = 1055;

        public static final int highlighted_text_material_dark = 1056;

        public static final int highlighted_text_material_light = 1057;

        /**
         * material_blue_grey_ takes 1058 to 1060 and material_deep_teal_ takes 1061 and 1062. The
         * material_grey_ run starts at 1063.
         */
        public static final int material_blue_grey_800 = 1058;

        public static final int material_blue_grey_900 = 1059;

        public static final int material_blue_grey_950 = 1060;

        public static final int material_deep_teal_200 = 1061;

        public static final int material_deep_teal_500 = 1062;

        public static final int material_grey_100 = 1063;

        public static final int material_grey_300 = 1064;

        /**
         * material_grey_50 is 1065, after material_grey_300 at 1064. The suffixes sort as text,
         * where 5 follows 3, not as numbers.
         */
        public static final int material_grey_50 = 1065;

        public static final int material_grey_600 = 1066;

        public static final int material_grey_800 = 1067;

        public static final int material_grey_850 = 1068;

        public static final int material_grey_900 = 1069;

        /**
         * material_on_ colors take 1070 to 1079, ten values, grouped by background, primary and
         * surface.
         */
        public static final int material_on_background_disabled = 1070;

        public static final int material_on_background_emphasis_high_type = 1071;

        public static final int material_on_background_emphasis_medium = 1072;

        public static final int material_on_primary_disabled = 1073;

        public static final int material_on_primary_emphasis_high_type = 1074;

        public static final int material_on_primary_emphasis_medium = 1075;

        public static final int material_on_surface_disabled = 1076;

        public static final int material_on_surface_emphasis_high_type = 1077;

        public static final int material_on_surface_emphasis_medium = 1078;

        public static final int material_on_surface_stroke = 1079;

        /**
         * material_slider_ colors take 1080 to 1085, six values. They are color ids, unrelated to
         * the styleable Slider_ fields from 4431.
         */
        public static final int material_slider_active_tick_marks_color = 1080;

        public static final int material_slider_active_track_color = 1081;

        public static final int material_slider_halo_color = 1082;

        public static final int material_slider_inactive_tick_marks_color = 1083;

        public static final int material_slider_inactive_track_color = 1084;

        public static final int material_slider_thumb_color = 1085;

        /**
         * mtrl_ colors take 1086 to 1136, 51 values, in character order of the name.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 1086;

        public static final int mtrl_bottom_nav_colored_ripple_color = 1087;

        public static final int mtrl_bottom_nav_item_tint = 1088;

        public static final int mtrl_bottom_nav_ripple_color = 1089;

        public static final int mtrl_btn_bg_color_selector = 1090;

        public static final int mtrl_btn_ripple_color = 1091;

        public static final int mtrl_btn_stroke_color_selector = 1092;

        public static final int mtrl_btn_text_btn_bg_color_selector = 1093;

        public static final int mtrl_btn_text_btn_ripple_color = 1094;

        public static final int mtrl_btn_text_color_disabled = 1095;

        public static final int mtrl_btn_text_color_selector = 1096;

        public static final int mtrl_btn_transparent_bg_color = 1097;

        public static final int mtrl_calendar_item_stroke_color = 1098;

        public static final int mtrl_calendar_selected_range = 1099;

        public static final int mtrl_card_view_foreground = 1100;

        public static final int mtrl_card_view_ripple = 1101;

        public static final int mtrl_chip_background_color = 1102;

        public static final int mtrl_chip_close_icon_tint = 1103;

        public static final int mtrl_chip_ripple_color = 1104;

        public static final int mtrl_chip_surface_color = 1105;

        public static final int mtrl_chip_text_color = 1106;

        public static final int mtrl_choice_chip_background_color = 1107;

        public static final int mtrl_choice_chip_ripple_color = 1108;

        public static final int mtrl_choice_chip_text_color = 1109;

        public static final int mtrl_error = 1110;

        public static final int mtrl_fab_bg_color_selector = 1111;

        public static final int mtrl_fab_icon_text_color_selector = 1112;

        public static final int mtrl_fab_ripple_color = 1113;

        public static final int mtrl_filled_background_color = 1114;

        public static final int mtrl_filled_icon_tint = 1115;

        public static final int mtrl_filled_stroke_color = 1116;

        public static final int mtrl_indicator_text_color = 1117;

        public static final int mtrl_navigation_item_background_color = 1118;

        public static final int mtrl_navigation_item_icon_tint = 1119;

        public static final int mtrl_navigation_item_text_color = 1120;

        public static final int mtrl_on_primary_text_btn_text_color_selector = 1121;

        public static final int mtrl_outlined_icon_tint = 1122;

        public static final int mtrl_outlined_stroke_color = 1123;

        public static final int mtrl_popupmenu_overlay_color = 1124;

        public static final int mtrl_scrim_color = 1125;

        public static final int mtrl_tabs_colored_ripple_color = 1126;

        public static final int mtrl_tabs_icon_color_selector = 1127;

        public static final int mtrl_tabs_icon_color_selector_colored = 1128;

        public static final int mtrl_tabs_legacy_text_color_selector = 1129;

        public static final int mtrl_tabs_ripple_color = 1130;

        public static final int mtrl_text_btn_text_color_selector = 1131;

        public static final int mtrl_textinput_default_box_stroke_color = 1132;

        public static final int mtrl_textinput_disabled_color = 1133;

        public static final int mtrl_textinput_filled_box_default_background_color = 1134;

        public static final int mtrl_textinput_focused_box_stroke_color = 1135;

        public static final int mtrl_textinput_hovered_box_stroke_color = 1136;

        /**
         * notification_ colors take 1137 to 1139.
         */
        public static final int notification_action_color_filter = 1137;

        public static final int notification_icon_bg_color = 1138;

        public static final int notification_material_background_media_default_color = 1139;

        /**
         * primary_ colors take 1140 to 1147, eight values in dark and light pairs.
         */
        public static final int primary_dark_material_dark = 1140;

        public static final int primary_dark_material_light = 1141;

        public static final int primary_material_dark = 1142;

        public static final int primary_material_light = 1143;

        public static final int primary_text_default_material_dark = 1144;

        public static final int primary_text_default_material_light = 1145;

        public static final int primary_text_disabled_material_dark = 1146;

        public static final int primary_text_disabled_material_light = 1147;

        /**
         * radiobutton_themeable_attribute_color (1148) parallels
         * checkbox_themeable_attribute_color (998) in name only.
         */
        public static final int radiobutton_themeable_attribute_color = 1148;

        public static final int ripple_material_dark = 1149;

        public static final int ripple_material_light = 1150;

        /**
         * secondary_ colors take 1151 to 1154 in dark and light pairs.
         */
        public static final int secondary_text_default_material_dark = 1151;

        public static final int secondary_text_default_material_light = 1152;

        public static final int secondary_text_disabled_material_dark = 1153;

        public static final int secondary_text_disabled_material_light = 1154;

        /**
         * switch_thumb_ colors take 1155 to 1160, six values in dark and light pairs.
         */
        public static final int switch_thumb_disabled_material_dark = 1155;

        public static final int switch_thumb_disabled_material_light = 1156;

        public static final int switch_thumb_material_dark = 1157;

        public static final int switch_thumb_material_light = 1158;

        public static final int switch_thumb_normal_material_dark = 1159;

        public static final int switch_thumb_normal_material_light = 1160;

        /**
         * The two test_ colors take 1161 and 1162.
         */
        public static final int test_mtrl_calendar_day = 1161;

        public static final int test_mtrl_calendar_day_selected = 1162;

        public static final int tooltip_background_dark = 1163;

        /**
         * At 1164 this is the highest color value. The next value in the document,
         * layout.abc_action_bar_title_item, is 2200.
         */
        public static final int tooltip_background_light = 1164;
    }

    /**
     * The view ids that the ButterKnife annotations name. Only their being distinct constants
     * matters here: the bindings look the views up through R.id, whose values aapt assigns.
     */
    public static final class id {
        /**
         * id starts at 4676, one above styleable's highest value, 4675. The seven cms_item__ ids
         * take 4676 to 4682.
         */
        public static final int cms_item__container__parent = 4676;
        public static final int cms_item__image__product = 4677;
        public static final int cms_item__image__product_end = 4678;
        public static final int cms_item__image__shopcart = 4679;
        public static final int cms_item__label__product_name = 4680;
        public static final int cms_item__label__product_price = 4681;
        public static final int cms_item__label__product_price_new = 4682;
        /**
         * The cms_row__ ids run 4683 to 4709, 27 values.
         */
        public static final int cms_row__container__click_view = 4683;
        public static final int cms_row__container__general = 4684;
        public static final int cms_row__container__horizontal_rule = 4685;
        public static final int cms_row__container__indicator = 4686;
        public static final int cms_row__container__parent = 4687;
        public static final int cms_row__container__player_view = 4688;
        public static final int cms_row__container__recycler = 4689;
        /**
         * The four slice_column_ ids take 4690 to 4693, so column n is 4689 + n; for example,
         * column 3 is 4692.
         */
        public static final int cms_row__container__slice_column_1 = 4690;
        public static final int cms_row__container__slice_column_2 = 4691;
        public static final int cms_row__container__slice_column_3 = 4692;
        public static final int cms_row__container__slice_column_4 = 4693;
        public static final int cms_row__container__text_widget = 4694;
        public static final int cms_row__container__view_pager = 4695;
        /**
         * cms_row__container_buttons (4696) has a single underscore before buttons. It comes after
         * cms_row__container__view_pager (4695) because the underscore sorts before b.
         */
        public static final int cms_row__container_buttons = 4696;
        public static final int cms_row__img__button_widget = 4697;
        public static final int cms_row__img__cover = 4698;
        public static final int cms_row__img__image_widget = 4699;
        public static final int cms_row__label__button_widget = 4700;
        public static final int cms_row__label__container_text = 4701;
        public static final int cms_row__label__cover_text = 4702;
        public static final int cms_row__label__description = 4703;
        public static final int cms_row__label__footer = 4704;
        public static final int cms_row__label__header = 4705;
        public static final int cms_row__label__text_widget = 4706;
        public static final int cms_row__label__title = 4707;
        public static final int cms_row__label__title_no_image = 4708;
        /**
         * cms_row__progress_indicator__loading at 4709 ends the cms_row__ run.
         */
        public static final int cms_row__progress_indicator__loading = 4709;
        /**
         * Ten plain-named ids follow, 4710 to 4719, starting with container.
         */
        public static final int container = 4710;
        public static final int deleteAllLabel = 4711;
        public static final int imageView = 4712;
        public static final int indicatorContainer = 4713;
        public static final int mainContainer = 4714;
        public static final int playerView = 4715;
        public static final int recycler = 4716;
        public static final int seeAllTextView = 4717;
        /**
         * title (4718) and titleView (4719) are distinct ids. They are unrelated to
         * ActionBar_title (3214) and Toolbar_title (4621) in styleable.
         */
        public static final int title = 4718;
        /**
         * At 4719 this is the highest value in the document, one past title at 4718.
         */
        public static final int titleView = 4719;
    }
}
