/*
 * Maps resource names to int identifiers, one nested class per resource kind: styleable, style,
 * attr, bool, color, anim and id. There are no methods and no mutable state, and callers read each
 * field as R2.kind.name. The numbers never repeat across the nested classes: anim holds the lowest
 * values, id the highest, and no two ranges overlap. Because of this, two fields compare equal
 * only if they are the same field. Within a nested class the numbers rise with the line order,
 * except where styleable lists a group above one that holds lower numbers.
 */
package com.quaravo.searchview;

// Resource-ID constants: the attr range from tabPaddingBottom to yearTodayStyle
// and the anim resources. The remaining members are declared elsewhere in the class.
/**
 * Every member is a static final int with a literal initializer, so each is a compile-time
 * constant. javac copies the number into every class that reads it. Changing a value here leaves
 * old numbers in any class that is not recompiled. Because they are constants, they can be used
 * where Java demands a constant expression, such as switch case labels and annotation element
 * values.
 *
 * Every field is a static final int with a constant initializer, so the compiler copies its value
 * into each class that uses it. A changed value reaches those classes only after they are
 * recompiled. The same property lets these names appear in annotation arguments and switch case
 * labels, where non-constant fields are not allowed.
 *
 * Every field in this class is static final with a literal initializer, so each one is a
 * compile-time constant. The Java compiler copies the number into every class that reads it
 * instead of loading it from here at run time. A change to any value therefore reaches a caller
 * only when that caller is recompiled. A build that mixes stale and fresh classes will quietly use
 * different numbers for the same name, with no error.
 *
 * Generated resource identifiers for the nested color, bool and attr resource groups.
 */
public final class R2 {

    /**
     * This nested class holds 329 constants with values from 2886 to 3224. No two share a value.
     * Inside that span only 3208 through 3217 are taken by no constant. A new entry must not reuse
     * an existing number: two equal case labels in one switch fail to compile.
     *
     * Within one name prefix the values are consecutive and follow declaration order. For example,
     * MenuItem_ runs from 3913 to 3935, which is 23 entries. Inserting or removing an attribute in
     * a group shifts every later value by one, so edits must keep each run contiguous.
     *
     * Callers write these as R2.styleable.Name, so renaming this nested class means every
     * reference must change.
     */
    public static final class styleable {

        /**
         * Listed above the ActionBar_ run, yet it holds 2915, one past ActionBar_titleTextStyle
         * (2914), because numbers run group by group while the lines are ordered by name. One past
         * this line's value is 2916, which ActionMenuItemView_android_minWidth already holds, so a
         * neighbouring line is no guide to a free number.
         */
        public static final int ActionBarLayout_android_layout_gravity = 2915;
        /**
         * Opens the ActionBar_ group: 29 entries from 2886 to 2914. The run has no gaps, so an
         * entry's place in the group is its value minus 2886. ActionBar_height is 2899, and 2899 -
         * 2886 = 13, so it is the fourteenth entry.
         */
        public static final int ActionBar_background = 2886;
        public static final int ActionBar_backgroundSplit = 2887;
        public static final int ActionBar_backgroundStacked = 2888;
        public static final int ActionBar_contentInsetEnd = 2889;
        public static final int ActionBar_contentInsetEndWithActions = 2890;
        public static final int ActionBar_contentInsetLeft = 2891;
        public static final int ActionBar_contentInsetRight = 2892;
        public static final int ActionBar_contentInsetStart = 2893;
        public static final int ActionBar_contentInsetStartWithNavigation = 2894;
        public static final int ActionBar_customNavigationLayout = 2895;
        public static final int ActionBar_displayOptions = 2896;
        public static final int ActionBar_divider = 2897;
        public static final int ActionBar_elevation = 2898;
        public static final int ActionBar_height = 2899;
        public static final int ActionBar_hideOnContentScroll = 2900;
        public static final int ActionBar_homeAsUpIndicator = 2901;
        public static final int ActionBar_homeLayout = 2902;
        public static final int ActionBar_icon = 2903;
        public static final int ActionBar_indeterminateProgressStyle = 2904;
        public static final int ActionBar_itemPadding = 2905;
        public static final int ActionBar_logo = 2906;
        public static final int ActionBar_navigationMode = 2907;
        public static final int ActionBar_popupTheme = 2908;
        public static final int ActionBar_progressBarPadding = 2909;
        public static final int ActionBar_progressBarStyle = 2910;
        public static final int ActionBar_subtitle = 2911;
        public static final int ActionBar_subtitleTextStyle = 2912;
        public static final int ActionBar_title = 2913;
        public static final int ActionBar_titleTextStyle = 2914;
        /**
         * A group of one. ActionMenuItemView has only android_minWidth, so it takes the single
         * number 2916, between ActionBarLayout at 2915 and ActionMode at 2917.
         * CardView_android_minWidth (3165) and Tooltip_android_minWidth (4268) carry the same
         * suffix under other numbers, so a test for one of them does not match the others.
         */
        public static final int ActionMenuItemView_android_minWidth = 2916;
        /**
         * ActionMode_ runs from 2917 to 2922 and repeats several ActionBar_ suffixes under new
         * numbers. ActionMode_background is 2917 against ActionBar_background at 2886, and
         * ActionMode_titleTextStyle is 2922 against 2914. The attr class has one field named
         * background, at 97: the name is shared, the numbers are not.
         */
        public static final int ActionMode_background = 2917;
        public static final int ActionMode_backgroundSplit = 2918;
        public static final int ActionMode_closeItemLayout = 2919;
        public static final int ActionMode_height = 2920;
        public static final int ActionMode_subtitleTextStyle = 2921;
        public static final int ActionMode_titleTextStyle = 2922;
        /**
         * Two entries, 2923 and 2924, in name order: expandActivityOverflowButtonDrawable comes
         * before initialActivityCount because e sorts before i.
         */
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 2923;
        public static final int ActivityChooserView_initialActivityCount = 2924;
        /**
         * AlertDialog_ spans 2925 to 2932, eight entries. An android_ suffix is ordered like any
         * other suffix, so android_layout (2925) precedes buttonIconDimen (2926) on its first
         * letter.
         */
        public static final int AlertDialog_android_layout = 2925;
        public static final int AlertDialog_buttonIconDimen = 2926;
        public static final int AlertDialog_buttonPanelSideLayout = 2927;
        public static final int AlertDialog_listItemLayout = 2928;
        public static final int AlertDialog_listLayout = 2929;
        public static final int AlertDialog_multiChoiceItemLayout = 2930;
        public static final int AlertDialog_showTitle = 2931;
        public static final int AlertDialog_singleChoiceItemLayout = 2932;
        /**
         * The six AnimatedStateListDrawableCompat_ entries, 2933 to 2938, carry the same suffixes
         * in the same order as StateListDrawable_ at 4103 to 4108. Each pair differs by exactly
         * 1170 (4103 - 2933, 4108 - 2938), but only because both runs are sorted the same way.
         * Nothing in the class ties them, and adding an entry to either group would end the match.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 2933;
        public static final int AnimatedStateListDrawableCompat_android_dither = 2934;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 2935;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 2936;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2937;
        public static final int AnimatedStateListDrawableCompat_android_visible = 2938;
        /**
         * AnimatedStateListDrawableItem_ holds 2939 and 2940, and
         * AnimatedStateListDrawableTransition_ then holds 2941 to 2944. The suffix
         * android_drawable therefore appears under both 2939 and 2941.
         * StateListDrawableItem_android_drawable, at 4109, has no android_id partner.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 2939;
        public static final int AnimatedStateListDrawableItem_android_id = 2940;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 2941;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 2942;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 2943;
        public static final int AnimatedStateListDrawableTransition_android_toId = 2944;
        /**
         * AppBarLayoutStates_ is listed before AppBarLayout_ but numbered after it: AppBarLayout_
         * holds 2945 to 2952, States holds 2953 to 2956, and AppBarLayout_Layout_ holds 2957 and
         * 2958. The highest number in this block, 2958, sits on the scrollInterpolator line, not
         * on the block's last line, which holds 2952.
         */
        public static final int AppBarLayoutStates_state_collapsed = 2953;
        public static final int AppBarLayoutStates_state_collapsible = 2954;
        public static final int AppBarLayoutStates_state_liftable = 2955;
        public static final int AppBarLayoutStates_state_lifted = 2956;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 2957;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 2958;
        /**
         * The AppBarLayout_ run starts here at 2945 and ends at statusBarForeground, 2952, eight
         * entries in all. Its three android_ entries come first because "android" sorts before
         * "elevation".
         */
        public static final int AppBarLayout_android_background = 2945;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 2946;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 2947;
        public static final int AppBarLayout_elevation = 2948;
        public static final int AppBarLayout_expanded = 2949;
        public static final int AppBarLayout_liftOnScroll = 2950;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 2951;
        public static final int AppBarLayout_statusBarForeground = 2952;
        /**
         * AppCompatImageView_ holds 2959 to 2962 and AppCompatSeekBar_ holds 2963 to 2966, and
         * both end in a tint and tintMode pair. The attr namesakes are tint (822), tintMode (823),
         * tickMarkTint (820) and tickMarkTintMode (821), whose numbers have no arithmetic tie to
         * these.
         */
        public static final int AppCompatImageView_android_src = 2959;
        public static final int AppCompatImageView_srcCompat = 2960;
        public static final int AppCompatImageView_tint = 2961;
        public static final int AppCompatImageView_tintMode = 2962;
        public static final int AppCompatSeekBar_android_thumb = 2963;
        public static final int AppCompatSeekBar_tickMark = 2964;
        public static final int AppCompatSeekBar_tickMarkTint = 2965;
        public static final int AppCompatSeekBar_tickMarkTintMode = 2966;
        /**
         * AppCompatTextHelper_ spans 2967 to 2973: six android_drawable entries plus
         * android_textAppearance. That last suffix appears in six groups under six numbers: 2973
         * here, 2974 in AppCompatTextView, 3181 in Chip, 3905 in MaterialTextView, 4233 in
         * ThemeEnforcement and 4271 in Tooltip.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 2967;
        public static final int AppCompatTextHelper_android_drawableEnd = 2968;
        public static final int AppCompatTextHelper_android_drawableLeft = 2969;
        public static final int AppCompatTextHelper_android_drawableRight = 2970;
        public static final int AppCompatTextHelper_android_drawableStart = 2971;
        public static final int AppCompatTextHelper_android_drawableTop = 2972;
        public static final int AppCompatTextHelper_android_textAppearance = 2973;
        /**
         * AppCompatTextView_ runs from 2974 to 2994, 21 entries. Its last two, textAllCaps (2993)
         * and textLocale (2994), appear again in TextAppearance_ as 4168 and 4169 and in attr as
         * 777 and 805. The attr pair lies far apart because attr sorts every name beginning with
         * text together.
         */
        public static final int AppCompatTextView_android_textAppearance = 2974;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 2975;
        public static final int AppCompatTextView_autoSizeMinTextSize = 2976;
        public static final int AppCompatTextView_autoSizePresetSizes = 2977;
        public static final int AppCompatTextView_autoSizeStepGranularity = 2978;
        public static final int AppCompatTextView_autoSizeTextType = 2979;
        public static final int AppCompatTextView_drawableBottomCompat = 2980;
        public static final int AppCompatTextView_drawableEndCompat = 2981;
        public static final int AppCompatTextView_drawableLeftCompat = 2982;
        public static final int AppCompatTextView_drawableRightCompat = 2983;
        public static final int AppCompatTextView_drawableStartCompat = 2984;
        public static final int AppCompatTextView_drawableTint = 2985;
        public static final int AppCompatTextView_drawableTintMode = 2986;
        public static final int AppCompatTextView_drawableTopCompat = 2987;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 2988;
        public static final int AppCompatTextView_fontFamily = 2989;
        public static final int AppCompatTextView_fontVariationSettings = 2990;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 2991;
        public static final int AppCompatTextView_lineHeight = 2992;
        public static final int AppCompatTextView_textAllCaps = 2993;
        public static final int AppCompatTextView_textLocale = 2994;
        /**
         * AppCompatTheme_ is the longest run in the class: 125 entries from 2995 to 3119. Its last
         * entry, windowNoTitle, is 2995 + 124 = 3119, which matches its place as the 125th line of
         * the run.
         */
        public static final int AppCompatTheme_actionBarDivider = 2995;
        public static final int AppCompatTheme_actionBarItemBackground = 2996;
        public static final int AppCompatTheme_actionBarPopupTheme = 2997;
        public static final int AppCompatTheme_actionBarSize = 2998;
        public static final int AppCompatTheme_actionBarSplitStyle = 2999;
        public static final int AppCompatTheme_actionBarStyle = 3000;
        public static final int AppCompatTheme_actionBarTabBarStyle = 3001;
        public static final int AppCompatTheme_actionBarTabStyle = 3002;
        public static final int AppCompatTheme_actionBarTabTextStyle = 3003;
        public static final int AppCompatTheme_actionBarTheme = 3004;
        public static final int AppCompatTheme_actionBarWidgetTheme = 3005;
        public static final int AppCompatTheme_actionButtonStyle = 3006;
        public static final int AppCompatTheme_actionDropDownStyle = 3007;
        public static final int AppCompatTheme_actionMenuTextAppearance = 3008;
        public static final int AppCompatTheme_actionMenuTextColor = 3009;
        public static final int AppCompatTheme_actionModeBackground = 3010;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 3011;
        public static final int AppCompatTheme_actionModeCloseDrawable = 3012;
        public static final int AppCompatTheme_actionModeCopyDrawable = 3013;
        public static final int AppCompatTheme_actionModeCutDrawable = 3014;
        public static final int AppCompatTheme_actionModeFindDrawable = 3015;
        public static final int AppCompatTheme_actionModePasteDrawable = 3016;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 3017;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 3018;
        public static final int AppCompatTheme_actionModeShareDrawable = 3019;
        public static final int AppCompatTheme_actionModeSplitBackground = 3020;
        public static final int AppCompatTheme_actionModeStyle = 3021;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 3022;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 3023;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 3024;
        public static final int AppCompatTheme_activityChooserViewStyle = 3025;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 3026;
        public static final int AppCompatTheme_alertDialogCenterButtons = 3027;
        public static final int AppCompatTheme_alertDialogStyle = 3028;
        public static final int AppCompatTheme_alertDialogTheme = 3029;
        /**
         * The two android_ entries sit inside the alphabetical run, not at its head.
         * android_windowAnimationStyle (3030) follows alertDialogTheme (3029) because l sorts
         * before n. android_windowIsFloating (3031) precedes autoCompleteTextViewStyle (3032)
         * because n sorts before u. A new android_ entry keeps the run in name order only if it is
         * placed by the same letter-by-letter rule.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 3030;
        public static final int AppCompatTheme_android_windowIsFloating = 3031;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 3032;
        public static final int AppCompatTheme_borderlessButtonStyle = 3033;
        public static final int AppCompatTheme_buttonBarButtonStyle = 3034;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 3035;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 3036;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 3037;
        public static final int AppCompatTheme_buttonBarStyle = 3038;
        public static final int AppCompatTheme_buttonStyle = 3039;
        public static final int AppCompatTheme_buttonStyleSmall = 3040;
        public static final int AppCompatTheme_checkboxStyle = 3041;
        public static final int AppCompatTheme_checkedTextViewStyle = 3042;
        /**
         * AppCompatTheme_colorAccent (3043) and attr.colorAccent (210) share only their name, and
         * the gap between the two classes is not steady. colorError is 3049 against 216, a gap of
         * 2833, while colorPrimary is 3050 against 223, a gap of 2827. The gap shrinks because
         * attr lists six colorOn names between them that this group lacks.
         */
        public static final int AppCompatTheme_colorAccent = 3043;
        public static final int AppCompatTheme_colorBackgroundFloating = 3044;
        public static final int AppCompatTheme_colorButtonNormal = 3045;
        public static final int AppCompatTheme_colorControlActivated = 3046;
        public static final int AppCompatTheme_colorControlHighlight = 3047;
        public static final int AppCompatTheme_colorControlNormal = 3048;
        public static final int AppCompatTheme_colorError = 3049;
        public static final int AppCompatTheme_colorPrimary = 3050;
        public static final int AppCompatTheme_colorPrimaryDark = 3051;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 3052;
        public static final int AppCompatTheme_controlBackground = 3053;
        public static final int AppCompatTheme_dialogCornerRadius = 3054;
        public static final int AppCompatTheme_dialogPreferredPadding = 3055;
        public static final int AppCompatTheme_dialogTheme = 3056;
        public static final int AppCompatTheme_dividerHorizontal = 3057;
        public static final int AppCompatTheme_dividerVertical = 3058;
        public static final int AppCompatTheme_dropDownListViewStyle = 3059;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 3060;
        public static final int AppCompatTheme_editTextBackground = 3061;
        public static final int AppCompatTheme_editTextColor = 3062;
        public static final int AppCompatTheme_editTextStyle = 3063;
        public static final int AppCompatTheme_homeAsUpIndicator = 3064;
        public static final int AppCompatTheme_imageButtonStyle = 3065;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 3066;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 3067;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 3068;
        public static final int AppCompatTheme_listDividerAlertDialog = 3069;
        public static final int AppCompatTheme_listMenuViewStyle = 3070;
        public static final int AppCompatTheme_listPopupWindowStyle = 3071;
        public static final int AppCompatTheme_listPreferredItemHeight = 3072;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 3073;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 3074;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 3075;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 3076;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 3077;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 3078;
        public static final int AppCompatTheme_panelBackground = 3079;
        public static final int AppCompatTheme_panelMenuListTheme = 3080;
        public static final int AppCompatTheme_panelMenuListWidth = 3081;
        public static final int AppCompatTheme_popupMenuStyle = 3082;
        public static final int AppCompatTheme_popupWindowStyle = 3083;
        public static final int AppCompatTheme_radioButtonStyle = 3084;
        public static final int AppCompatTheme_ratingBarStyle = 3085;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 3086;
        public static final int AppCompatTheme_ratingBarStyleSmall = 3087;
        /**
         * AppCompatTheme_searchViewStyle holds 3088. The style class has
         * Base_Widget_AppCompat_SearchView at 2392, and the SearchView_ entries here start at
         * 4031. The three share a word in their names but no number.
         */
        public static final int AppCompatTheme_searchViewStyle = 3088;
        public static final int AppCompatTheme_seekBarStyle = 3089;
        public static final int AppCompatTheme_selectableItemBackground = 3090;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 3091;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 3092;
        public static final int AppCompatTheme_spinnerStyle = 3093;
        public static final int AppCompatTheme_switchStyle = 3094;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 3095;
        public static final int AppCompatTheme_textAppearanceListItem = 3096;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 3097;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 3098;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 3099;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 3100;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 3101;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 3102;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 3103;
        public static final int AppCompatTheme_textColorSearchUrl = 3104;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 3105;
        public static final int AppCompatTheme_toolbarStyle = 3106;
        public static final int AppCompatTheme_tooltipForegroundColor = 3107;
        public static final int AppCompatTheme_tooltipFrameBackground = 3108;
        public static final int AppCompatTheme_viewInflaterClass = 3109;
        /**
         * These ten window entries, 3110 to 3119, match attr's windowActionBar to windowNoTitle
         * (876 to 885) name for name and in the same order, so each pair differs by 3110 - 876 =
         * 2234. The gap stays steady only while both lists stay sorted and neither side gains a
         * name.
         */
        public static final int AppCompatTheme_windowActionBar = 3110;
        public static final int AppCompatTheme_windowActionBarOverlay = 3111;
        public static final int AppCompatTheme_windowActionModeOverlay = 3112;
        public static final int AppCompatTheme_windowFixedHeightMajor = 3113;
        public static final int AppCompatTheme_windowFixedHeightMinor = 3114;
        public static final int AppCompatTheme_windowFixedWidthMajor = 3115;
        public static final int AppCompatTheme_windowFixedWidthMinor = 3116;
        public static final int AppCompatTheme_windowMinWidthMajor = 3117;
        public static final int AppCompatTheme_windowMinWidthMinor = 3118;
        public static final int AppCompatTheme_windowNoTitle = 3119;
        /**
         * Badge_ spans 3120 to 3126, seven entries. Four of its suffixes also appear as attr
         * fields: backgroundColor (98), badgeGravity (108), badgeTextColor (110) and
         * verticalOffset (866).
         */
        public static final int Badge_backgroundColor = 3120;
        public static final int Badge_badgeGravity = 3121;
        public static final int Badge_badgeTextColor = 3122;
        public static final int Badge_horizontalOffset = 3123;
        public static final int Badge_maxCharacterCount = 3124;
        public static final int Badge_number = 3125;
        public static final int Badge_verticalOffset = 3126;
        /**
         * BottomAppBar_ runs from 3127 to 3137, eleven entries, with the three padding
         * SystemWindowInsets entries last. Its backgroundTint (3127) is one of six styleable
         * fields with that suffix, and attr.backgroundTint is 106.
         */
        public static final int BottomAppBar_backgroundTint = 3127;
        public static final int BottomAppBar_elevation = 3128;
        public static final int BottomAppBar_fabAlignmentMode = 3129;
        public static final int BottomAppBar_fabAnimationMode = 3130;
        public static final int BottomAppBar_fabCradleMargin = 3131;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 3132;
        public static final int BottomAppBar_fabCradleVerticalOffset = 3133;
        public static final int BottomAppBar_hideOnScroll = 3134;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 3135;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 3136;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 3137;
        /**
         * BottomNavigationView_ holds 3138 to 3149, twelve entries. Several suffixes are shared
         * with NavigationView_: itemBackground is 3140 here and 3975 there, itemIconTint 3143 and
         * 3979, and menu 3149 and 3990. Toolbar_menu adds a third menu field at 4250.
         */
        public static final int BottomNavigationView_backgroundTint = 3138;
        public static final int BottomNavigationView_elevation = 3139;
        public static final int BottomNavigationView_itemBackground = 3140;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 3141;
        public static final int BottomNavigationView_itemIconSize = 3142;
        public static final int BottomNavigationView_itemIconTint = 3143;
        public static final int BottomNavigationView_itemRippleColor = 3144;
        public static final int BottomNavigationView_itemTextAppearanceActive = 3145;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 3146;
        public static final int BottomNavigationView_itemTextColor = 3147;
        public static final int BottomNavigationView_labelVisibilityMode = 3148;
        public static final int BottomNavigationView_menu = 3149;
        /**
         * BottomSheetBehavior_Layout_ spans 3150 to 3162, thirteen entries. Its behavior_ entries
         * pair with attr fields at an uneven spacing. behavior_hideable is 3156 against attr 121,
         * a gap of 3035, but behavior_peekHeight is 3157 against attr 123, a gap of 3034. The gap
         * changes because attr puts behavior_overlapTop (122) between them and this group has no
         * such entry.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 3150;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 3151;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 3152;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 3153;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 3154;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 3155;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 3156;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 3157;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 3158;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 3159;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 3160;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 3161;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 3162;
        /**
         * A one-entry group holding 3163. Its attr namesake, allowStacking, is 78.
         */
        public static final int ButtonBarLayout_allowStacking = 3163;
        /**
         * CardView_ spans 3164 to 3176, thirteen entries. contentPadding and its four side
         * variants take five consecutive numbers on both sides, 3172 to 3176 here and 245 to 249
         * in attr, so each pair differs by 2927.
         */
        public static final int CardView_android_minHeight = 3164;
        public static final int CardView_android_minWidth = 3165;
        public static final int CardView_cardBackgroundColor = 3166;
        public static final int CardView_cardCornerRadius = 3167;
        public static final int CardView_cardElevation = 3168;
        public static final int CardView_cardMaxElevation = 3169;
        public static final int CardView_cardPreventCornerOverlap = 3170;
        public static final int CardView_cardUseCompatPadding = 3171;
        public static final int CardView_contentPadding = 3172;
        public static final int CardView_contentPaddingBottom = 3173;
        public static final int CardView_contentPaddingLeft = 3174;
        public static final int CardView_contentPaddingRight = 3175;
        public static final int CardView_contentPaddingTop = 3176;
        /**
         * Chip_ runs from 3177 to 3207, thirty-one entries. The six android_ entries come first
         * (3177 to 3182), followed by the checked, chip and close entries in name order. Its
         * closeIcon (3201) shares a suffix with SearchView_closeIcon (4035), and the two numbers
         * are unrelated.
         */
        public static final int Chip_android_checkable = 3177;
        public static final int Chip_android_ellipsize = 3178;
        public static final int Chip_android_maxWidth = 3179;
        public static final int Chip_android_text = 3180;
        public static final int Chip_android_textAppearance = 3181;
        public static final int Chip_android_textColor = 3182;
        public static final int Chip_checkedIcon = 3183;
        public static final int Chip_checkedIconEnabled = 3184;
        public static final int Chip_checkedIconTint = 3185;
        public static final int Chip_checkedIconVisible = 3186;
        public static final int Chip_chipBackgroundColor = 3187;
        public static final int Chip_chipCornerRadius = 3188;
        public static final int Chip_chipEndPadding = 3189;
        public static final int Chip_chipIcon = 3190;
        public static final int Chip_chipIconEnabled = 3191;
        public static final int Chip_chipIconSize = 3192;
        public static final int Chip_chipIconTint = 3193;
        public static final int Chip_chipIconVisible = 3194;
        public static final int Chip_chipMinHeight = 3195;
        public static final int Chip_chipMinTouchTargetSize = 3196;
        public static final int Chip_chipStartPadding = 3197;
        public static final int Chip_chipStrokeColor = 3198;
        public static final int Chip_chipStrokeWidth = 3199;
        public static final int Chip_chipSurfaceColor = 3200;
        public static final int Chip_closeIcon = 3201;
        public static final int Chip_closeIconEnabled = 3202;
        public static final int Chip_closeIconEndPadding = 3203;
        public static final int Chip_closeIconSize = 3204;
        public static final int Chip_closeIconStartPadding = 3205;
        public static final int Chip_closeIconTint = 3206;
        public static final int Chip_closeIconVisible = 3207;
        /**
         * ChipGroup_ holds 3218 to 3224, seven entries, and here the line order and the value
         * order agree. checkedChip (3218) matches attr.checkedChip (168) by name, and chipSpacing
         * (3219) matches attr.chipSpacing (185).
         */
        public static final int ChipGroup_checkedChip = 3218;
        public static final int ChipGroup_chipSpacing = 3219;
        public static final int ChipGroup_chipSpacingHorizontal = 3220;
        public static final int ChipGroup_chipSpacingVertical = 3221;
        public static final int ChipGroup_selectionRequired = 3222;
        public static final int ChipGroup_singleLine = 3223;
        public static final int ChipGroup_singleSelection = 3224;

        /**
         * Three groups each have strokeColor and strokeWidth under their own numbers:
         * MaterialButton 3862 and 3863, MaterialCardView 3894 and 3895, and ShapeableImageView
         * 4065 and 4066. Any match on one of these numbers finds only its own group.
         */
        public static final int MaterialButton_strokeColor = 3862;
        public static final int MaterialButton_strokeWidth = 3863;
        /**
         * MaterialCalendarItem_ is listed above MaterialCalendar_ but numbered after it: the Item
         * group holds 3876 to 3885, and MaterialCalendar_ holds 3867 to 3875. The ten Item values
         * begin with the four android_inset entries and end at itemTextColor, 3885.
         */
        public static final int MaterialCalendarItem_android_insetBottom = 3876;
        public static final int MaterialCalendarItem_android_insetLeft = 3877;
        public static final int MaterialCalendarItem_android_insetRight = 3878;
        public static final int MaterialCalendarItem_android_insetTop = 3879;
        public static final int MaterialCalendarItem_itemFillColor = 3880;
        public static final int MaterialCalendarItem_itemShapeAppearance = 3881;
        public static final int MaterialCalendarItem_itemShapeAppearanceOverlay = 3882;
        public static final int MaterialCalendarItem_itemStrokeColor = 3883;
        public static final int MaterialCalendarItem_itemStrokeWidth = 3884;
        public static final int MaterialCalendarItem_itemTextColor = 3885;
        /**
         * MaterialCalendar_ holds 3867 to 3875, nine entries. Its last three, yearSelectedStyle,
         * yearStyle and yearTodayStyle (3873 to 3875), match by name the last three attr fields,
         * 886 to 888.
         */
        public static final int MaterialCalendar_android_windowFullscreen = 3867;
        public static final int MaterialCalendar_dayInvalidStyle = 3868;
        public static final int MaterialCalendar_daySelectedStyle = 3869;
        public static final int MaterialCalendar_dayStyle = 3870;
        public static final int MaterialCalendar_dayTodayStyle = 3871;
        public static final int MaterialCalendar_rangeFillColor = 3872;
        public static final int MaterialCalendar_yearSelectedStyle = 3873;
        public static final int MaterialCalendar_yearStyle = 3874;
        public static final int MaterialCalendar_yearTodayStyle = 3875;
        /**
         * MaterialCardView_ spans 3886 to 3895, ten entries. checkedIcon (3888) shares its suffix
         * with Chip_checkedIcon (3183) and attr.checkedIcon (169). state_dragged (3893) sorts
         * after the shape entries because st follows sh.
         */
        public static final int MaterialCardView_android_checkable = 3886;
        public static final int MaterialCardView_cardForegroundColor = 3887;
        public static final int MaterialCardView_checkedIcon = 3888;
        public static final int MaterialCardView_checkedIconTint = 3889;
        public static final int MaterialCardView_rippleColor = 3890;
        public static final int MaterialCardView_shapeAppearance = 3891;
        public static final int MaterialCardView_shapeAppearanceOverlay = 3892;
        public static final int MaterialCardView_state_dragged = 3893;
        public static final int MaterialCardView_strokeColor = 3894;
        public static final int MaterialCardView_strokeWidth = 3895;
        /**
         * MaterialCheckBox_ (3896, 3897) and MaterialRadioButton_ (3898, 3899) carry the same two
         * suffixes. With SwitchMaterial_useMaterialThemeColors at 4125, there are three
         * useMaterialThemeColors fields here and a single attr.useMaterialThemeColors at 864.
         */
        public static final int MaterialCheckBox_buttonTint = 3896;
        public static final int MaterialCheckBox_useMaterialThemeColors = 3897;
        public static final int MaterialRadioButton_buttonTint = 3898;
        public static final int MaterialRadioButton_useMaterialThemeColors = 3899;
        /**
         * MaterialShape_ holds 3900 and 3901, MaterialTextAppearance_ holds 3902 and 3903, and
         * MaterialTextView_ holds 3904 to 3906. lineHeight appears both with and without the
         * android_ part: MaterialTextAppearance has both (3902, 3903), MaterialTextView has both
         * (3904, 3906), and AppCompatTextView has only the plain form (2992).
         */
        public static final int MaterialShape_shapeAppearance = 3900;
        public static final int MaterialShape_shapeAppearanceOverlay = 3901;
        public static final int MaterialTextAppearance_android_lineHeight = 3902;
        public static final int MaterialTextAppearance_lineHeight = 3903;
        public static final int MaterialTextView_android_lineHeight = 3904;
        public static final int MaterialTextView_android_textAppearance = 3905;
        public static final int MaterialTextView_lineHeight = 3906;
        /**
         * MenuGroup_ holds six android_ entries, 3907 to 3912, and every one of their suffixes
         * appears again in MenuItem_. For example, android_id is 3909 here and 3922 there, and
         * android_visible is 3912 and 3929.
         */
        public static final int MenuGroup_android_checkableBehavior = 3907;
        public static final int MenuGroup_android_enabled = 3908;
        public static final int MenuGroup_android_id = 3909;
        public static final int MenuGroup_android_menuCategory = 3910;
        public static final int MenuGroup_android_orderInCategory = 3911;
        public static final int MenuGroup_android_visible = 3912;
        /**
         * MenuItem_showAsAction is 3934, and 3934 - 3913 = 21, so it is the twenty-second entry.
         * actionLayout here (3913) and attr.actionLayout (52) share only the name.
         */
        public static final int MenuItem_actionLayout = 3913;
        public static final int MenuItem_actionProviderClass = 3914;
        public static final int MenuItem_actionViewClass = 3915;
        public static final int MenuItem_alphabeticModifiers = 3916;
        public static final int MenuItem_android_alphabeticShortcut = 3917;
        public static final int MenuItem_android_checkable = 3918;
        public static final int MenuItem_android_checked = 3919;
        public static final int MenuItem_android_enabled = 3920;
        public static final int MenuItem_android_icon = 3921;
        public static final int MenuItem_android_id = 3922;
        public static final int MenuItem_android_menuCategory = 3923;
        public static final int MenuItem_android_numericShortcut = 3924;
        public static final int MenuItem_android_onClick = 3925;
        public static final int MenuItem_android_orderInCategory = 3926;
        public static final int MenuItem_android_title = 3927;
        public static final int MenuItem_android_titleCondensed = 3928;
        public static final int MenuItem_android_visible = 3929;
        public static final int MenuItem_contentDescription = 3930;
        public static final int MenuItem_iconTint = 3931;
        public static final int MenuItem_iconTintMode = 3932;
        public static final int MenuItem_numericModifiers = 3933;
        public static final int MenuItem_showAsAction = 3934;
        public static final int MenuItem_tooltipText = 3935;
        /**
         * MenuView_ spans 3936 to 3944, nine entries, with seven android_ entries ahead of
         * preserveIconSpacing and subMenuArrow.
         */
        public static final int MenuView_android_headerBackground = 3936;
        public static final int MenuView_android_horizontalDivider = 3937;
        public static final int MenuView_android_itemBackground = 3938;
        public static final int MenuView_android_itemIconDisabledAlpha = 3939;
        public static final int MenuView_android_itemTextAppearance = 3940;
        public static final int MenuView_android_verticalDivider = 3941;
        public static final int MenuView_android_windowAnimationStyle = 3942;
        public static final int MenuView_preserveIconSpacing = 3943;
        public static final int MenuView_subMenuArrow = 3944;
        /**
         * MockView_ holds six entries, 3945 to 3950, and each suffix begins with mock_.
         */
        public static final int MockView_mock_diagonalsColor = 3945;
        public static final int MockView_mock_label = 3946;
        public static final int MockView_mock_labelBackgroundColor = 3947;
        public static final int MockView_mock_labelColor = 3948;
        public static final int MockView_mock_showDiagonals = 3949;
        public static final int MockView_mock_showLabel = 3950;
        /**
         * Motion_ (3951 to 3956) is listed before MotionHelper_ and also numbered before it, the
         * reverse of the MaterialCalendar pair. Neither line order nor name length predicts which
         * group took the lower numbers. Motion_transitionEasing (3956) and attr.transitionEasing
         * (853) share a name.
         */
        public static final int Motion_animate_relativeTo = 3951;
        public static final int Motion_drawPath = 3952;
        public static final int Motion_motionPathRotate = 3953;
        public static final int Motion_motionStagger = 3954;
        public static final int Motion_pathMotionArc = 3955;
        public static final int Motion_transitionEasing = 3956;
        public static final int MotionHelper_onHide = 3957;
        public static final int MotionHelper_onShow = 3958;
        /**
         * MotionLayout_ holds 3959 to 3964. Its motionProgress is 3963 here and 4012 in
         * PropertySet_, and its applyMotionScene is 3959 against attr's 85.
         */
        public static final int MotionLayout_applyMotionScene = 3959;
        public static final int MotionLayout_currentState = 3960;
        public static final int MotionLayout_layoutDescription = 3961;
        public static final int MotionLayout_motionDebug = 3962;
        public static final int MotionLayout_motionProgress = 3963;
        public static final int MotionLayout_showPaths = 3964;
        /**
         * MotionScene_ holds 3965 and 3966. Its layoutDuringTransition appears again as
         * Transition_layoutDuringTransition at 4289.
         */
        public static final int MotionScene_defaultDuration = 3965;
        public static final int MotionScene_layoutDuringTransition = 3966;
        /**
         * MotionTelltales_ holds 3967 to 3969. The three telltales_ suffixes sit in attr at 773 to
         * 775, so each pair differs by 3194.
         */
        public static final int MotionTelltales_telltales_tailColor = 3967;
        public static final int MotionTelltales_telltales_tailScale = 3968;
        public static final int MotionTelltales_telltales_velocityMode = 3969;
        /**
         * NavigationView_ runs from 3970 to 3990, twenty-one entries. Three android_ entries come
         * first, then elevation, headerLayout and the item entries, with menu last at 3990.
         */
        public static final int NavigationView_android_background = 3970;
        public static final int NavigationView_android_fitsSystemWindows = 3971;
        public static final int NavigationView_android_maxWidth = 3972;
        public static final int NavigationView_elevation = 3973;
        public static final int NavigationView_headerLayout = 3974;
        public static final int NavigationView_itemBackground = 3975;
        public static final int NavigationView_itemHorizontalPadding = 3976;
        public static final int NavigationView_itemIconPadding = 3977;
        public static final int NavigationView_itemIconSize = 3978;
        public static final int NavigationView_itemIconTint = 3979;
        public static final int NavigationView_itemMaxLines = 3980;
        public static final int NavigationView_itemShapeAppearance = 3981;
        public static final int NavigationView_itemShapeAppearanceOverlay = 3982;
        public static final int NavigationView_itemShapeFillColor = 3983;
        public static final int NavigationView_itemShapeInsetBottom = 3984;
        public static final int NavigationView_itemShapeInsetEnd = 3985;
        public static final int NavigationView_itemShapeInsetStart = 3986;
        public static final int NavigationView_itemShapeInsetTop = 3987;
        public static final int NavigationView_itemTextAppearance = 3988;
        public static final int NavigationView_itemTextColor = 3989;
        public static final int NavigationView_menu = 3990;
        /**
         * OnClick_ holds 3991 and 3992. clickAction matches attr 195 by name, and targetId matches
         * attr 772.
         */
        public static final int OnClick_clickAction = 3991;
        public static final int OnClick_targetId = 3992;
        /**
         * OnSwipe_ spans 3993 to 4004, twelve entries. Its last three, touchAnchorId,
         * touchAnchorSide and touchRegionId (4002 to 4004), match attr 842 to 844 at a steady gap
         * of 3160.
         */
        public static final int OnSwipe_dragDirection = 3993;
        public static final int OnSwipe_dragScale = 3994;
        public static final int OnSwipe_dragThreshold = 3995;
        public static final int OnSwipe_limitBoundsTo = 3996;
        public static final int OnSwipe_maxAcceleration = 3997;
        public static final int OnSwipe_maxVelocity = 3998;
        public static final int OnSwipe_moveWhenScrollAtTop = 3999;
        public static final int OnSwipe_nestedScrollFlags = 4000;
        public static final int OnSwipe_onTouchUp = 4001;
        public static final int OnSwipe_touchAnchorId = 4002;
        public static final int OnSwipe_touchAnchorSide = 4003;
        public static final int OnSwipe_touchRegionId = 4004;
        /**
         * PopupWindow_ holds 4005 to 4007. PopupWindowBackgroundState_ takes the next number,
         * 4008, for its single state_above_anchor entry.
         */
        public static final int PopupWindow_android_popupAnimationStyle = 4005;
        public static final int PopupWindow_android_popupBackground = 4006;
        public static final int PopupWindow_overlapAnchor = 4007;
        public static final int PopupWindowBackgroundState_state_above_anchor = 4008;
        /**
         * PropertySet_ spans 4009 to 4013. visibilityMode (4013) matches attr 868 by name.
         * android_alpha (4009) keeps the android_ form, while attr lists a plain alpha at 79.
         */
        public static final int PropertySet_android_alpha = 4009;
        public static final int PropertySet_android_visibility = 4010;
        public static final int PropertySet_layout_constraintTag = 4011;
        public static final int PropertySet_motionProgress = 4012;
        public static final int PropertySet_visibilityMode = 4013;
        /**
         * One entry, 4014. Its attr namesake, values, is 865.
         */
        public static final int RangeSlider_values = 4014;
        /**
         * RecycleListView_ (4015, 4016) and RecyclerView_ (4017 to 4028) differ by one letter in
         * their prefixes. RecycleListView_paddingTopNoTitle and RecyclerView_android_clipToPadding
         * sit only one apart in value, so the full field name matters when reading either.
         */
        public static final int RecycleListView_paddingBottomNoButtons = 4015;
        public static final int RecycleListView_paddingTopNoTitle = 4016;
        /**
         * RecyclerView_ holds twelve entries, 4017 to 4028. The four fastScroll drawables take
         * 4021 to 4024 in horizontal-then-vertical and thumb-then-track order, which is plain name
         * order.
         */
        public static final int RecyclerView_android_clipToPadding = 4017;
        public static final int RecyclerView_android_descendantFocusability = 4018;
        public static final int RecyclerView_android_orientation = 4019;
        public static final int RecyclerView_fastScrollEnabled = 4020;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4021;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4022;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 4023;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 4024;
        public static final int RecyclerView_layoutManager = 4025;
        public static final int RecyclerView_reverseLayout = 4026;
        public static final int RecyclerView_spanCount = 4027;
        public static final int RecyclerView_stackFromEnd = 4028;
        /**
         * Two one-entry groups in a row: ScrimInsetsFrameLayout_insetForeground at 4029 and
         * ScrollingViewBehavior_Layout_behavior_overlapTop at 4030. The second matches
         * attr.behavior_overlapTop, which is 122.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 4029;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4030;
        /**
         * SearchView_ spans 4031 to 4052, twenty-two entries. The four android_ entries come
         * first, then the icons, hints and layouts in name order, ending with voiceIcon at 4052.
         * Three suffixes have attr fields of the same name: closeIcon (196), commitIcon (231) and
         * voiceIcon (869).
         */
        public static final int SearchView_android_focusable = 4031;
        public static final int SearchView_android_imeOptions = 4032;
        public static final int SearchView_android_inputType = 4033;
        public static final int SearchView_android_maxWidth = 4034;
        public static final int SearchView_closeIcon = 4035;
        public static final int SearchView_commitIcon = 4036;
        public static final int SearchView_defaultQueryHint = 4037;
        public static final int SearchView_goIcon = 4038;
        public static final int SearchView_iconifiedByDefault = 4039;
        public static final int SearchView_inputTextSize = 4040;
        public static final int SearchView_layout = 4041;
        public static final int SearchView_queryBackground = 4042;
        public static final int SearchView_queryHint = 4043;
        public static final int SearchView_searchHintIcon = 4044;
        public static final int SearchView_searchHintText = 4045;
        public static final int SearchView_searchIcon = 4046;
        public static final int SearchView_searchSeparatorVisible = 4047;
        public static final int SearchView_showSearchIcon = 4048;
        public static final int SearchView_showUnderLine = 4049;
        public static final int SearchView_submitBackground = 4050;
        public static final int SearchView_suggestionRowLayout = 4051;
        public static final int SearchView_voiceIcon = 4052;
        /**
         * ShapeAppearance_ holds ten contiguous entries, 4053 to 4062. attr lists the same names
         * but has cornerRadius (259) between cornerFamilyTopRight (258) and cornerSize (260). As a
         * result, the gap between pairs is 3799 for the five cornerFamily entries and 3798 for the
         * five cornerSize entries.
         */
        public static final int ShapeAppearance_cornerFamily = 4053;
        public static final int ShapeAppearance_cornerFamilyBottomLeft = 4054;
        public static final int ShapeAppearance_cornerFamilyBottomRight = 4055;
        public static final int ShapeAppearance_cornerFamilyTopLeft = 4056;
        public static final int ShapeAppearance_cornerFamilyTopRight = 4057;
        public static final int ShapeAppearance_cornerSize = 4058;
        public static final int ShapeAppearance_cornerSizeBottomLeft = 4059;
        public static final int ShapeAppearance_cornerSizeBottomRight = 4060;
        public static final int ShapeAppearance_cornerSizeTopLeft = 4061;
        public static final int ShapeAppearance_cornerSizeTopRight = 4062;
        /**
         * ShapeableImageView_ holds 4063 to 4066: the two shapeAppearance entries, then the stroke
         * pair.
         */
        public static final int ShapeableImageView_shapeAppearance = 4063;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 4064;
        public static final int ShapeableImageView_strokeColor = 4065;
        public static final int ShapeableImageView_strokeWidth = 4066;
        /**
         * Slider_ runs from 4067 to 4084, eighteen entries, with the four android_ value entries
         * first. thumbColor, thumbElevation and thumbRadius (4075 to 4077) match attr 810 to 812.
         * tickColor (4078), however, matches attr 816, because attr has thumbTextPadding,
         * thumbTint and thumbTintMode in between.
         */
        public static final int Slider_android_stepSize = 4067;
        public static final int Slider_android_value = 4068;
        public static final int Slider_android_valueFrom = 4069;
        public static final int Slider_android_valueTo = 4070;
        public static final int Slider_haloColor = 4071;
        public static final int Slider_haloRadius = 4072;
        public static final int Slider_labelBehavior = 4073;
        public static final int Slider_labelStyle = 4074;
        public static final int Slider_thumbColor = 4075;
        public static final int Slider_thumbElevation = 4076;
        public static final int Slider_thumbRadius = 4077;
        public static final int Slider_tickColor = 4078;
        public static final int Slider_tickColorActive = 4079;
        public static final int Slider_tickColorInactive = 4080;
        public static final int Slider_trackColor = 4081;
        public static final int Slider_trackColorActive = 4082;
        public static final int Slider_trackColorInactive = 4083;
        public static final int Slider_trackHeight = 4084;
        /**
         * Snackbar_ holds three style entries, 4085 to 4087, and SnackbarLayout_ begins at the
         * next number, 4088.
         */
        public static final int Snackbar_snackbarButtonStyle = 4085;
        public static final int Snackbar_snackbarStyle = 4086;
        public static final int Snackbar_snackbarTextViewStyle = 4087;
        /**
         * SnackbarLayout_ spans 4088 to 4095, eight entries. Its backgroundTint (4092) is another
         * of the six backgroundTint fields. actionTextColorAlpha (4088) and animationMode (4090)
         * match attr 71 and 83.
         */
        public static final int SnackbarLayout_actionTextColorAlpha = 4088;
        public static final int SnackbarLayout_android_maxWidth = 4089;
        public static final int SnackbarLayout_animationMode = 4090;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4091;
        public static final int SnackbarLayout_backgroundTint = 4092;
        public static final int SnackbarLayout_backgroundTintMode = 4093;
        public static final int SnackbarLayout_elevation = 4094;
        public static final int SnackbarLayout_maxActionInlineWidth = 4095;
        /**
         * Spinner_ spans 4096 to 4100. Its popupTheme (4100) has namesakes at ActionBar_popupTheme
         * (2908) and Toolbar_popupTheme (4253).
         */
        public static final int Spinner_android_dropDownWidth = 4096;
        public static final int Spinner_android_entries = 4097;
        public static final int Spinner_android_popupBackground = 4098;
        public static final int Spinner_android_prompt = 4099;
        public static final int Spinner_popupTheme = 4100;
        /**
         * State_ holds 4101 and 4102. State_constraints and Variant_constraints (4295) both match
         * attr.constraints at 236.
         */
        public static final int State_android_id = 4101;
        public static final int State_constraints = 4102;
        /**
         * StateListDrawable_ holds 4103 to 4108, StateListDrawableItem_ holds 4109, and StateSet_
         * holds 4110. These three groups share the opening "State" and are ordered by the text
         * that follows it.
         */
        public static final int StateListDrawable_android_constantSize = 4103;
        public static final int StateListDrawable_android_dither = 4104;
        public static final int StateListDrawable_android_enterFadeDuration = 4105;
        public static final int StateListDrawable_android_exitFadeDuration = 4106;
        public static final int StateListDrawable_android_variablePadding = 4107;
        public static final int StateListDrawable_android_visible = 4108;
        public static final int StateListDrawableItem_android_drawable = 4109;
        public static final int StateSet_defaultState = 4110;
        /**
         * SwitchCompat_ spans 4111 to 4124, fourteen entries. thumbTint (4120) matches attr 814.
         * track (4122) and trackTint (4123) match attr 845 and 850, because attr puts trackColor,
         * its two variants and trackHeight between them.
         */
        public static final int SwitchCompat_android_textOff = 4111;
        public static final int SwitchCompat_android_textOn = 4112;
        public static final int SwitchCompat_android_thumb = 4113;
        public static final int SwitchCompat_showText = 4114;
        public static final int SwitchCompat_splitTrack = 4115;
        public static final int SwitchCompat_switchMinWidth = 4116;
        public static final int SwitchCompat_switchPadding = 4117;
        public static final int SwitchCompat_switchTextAppearance = 4118;
        public static final int SwitchCompat_thumbTextPadding = 4119;
        public static final int SwitchCompat_thumbTint = 4120;
        public static final int SwitchCompat_thumbTintMode = 4121;
        public static final int SwitchCompat_track = 4122;
        public static final int SwitchCompat_trackTint = 4123;
        public static final int SwitchCompat_trackTintMode = 4124;
        /**
         * SwitchMaterial_ holds one value, 4125, and TabItem_ begins at the next one, 4126.
         */
        public static final int SwitchMaterial_useMaterialThemeColors = 4125;
        /**
         * TabItem_ runs from 4126 to 4128 across the blank line below. Blank lines play no part in
         * the numbering.
         */
        public static final int TabItem_android_icon = 4126;

        public static final int TabItem_android_layout = 4127;
        public static final int TabItem_android_text = 4128;
        /**
         * TabLayout_ holds twenty-five entries, 4129 to 4153, starting with tabBackground and
         * ending with tabUnboundedRipple. Its place-in-group rule works as elsewhere: tabMode is
         * 4143, and 4143 - 4129 = 14, so it is the fifteenth entry.
         */
        public static final int TabLayout_tabBackground = 4129;
        public static final int TabLayout_tabContentStart = 4130;
        public static final int TabLayout_tabGravity = 4131;
        public static final int TabLayout_tabIconTint = 4132;
        public static final int TabLayout_tabIconTintMode = 4133;
        public static final int TabLayout_tabIndicator = 4134;
        public static final int TabLayout_tabIndicatorAnimationDuration = 4135;
        public static final int TabLayout_tabIndicatorColor = 4136;
        public static final int TabLayout_tabIndicatorFullWidth = 4137;
        public static final int TabLayout_tabIndicatorGravity = 4138;
        public static final int TabLayout_tabIndicatorHeight = 4139;
        public static final int TabLayout_tabInlineLabel = 4140;
        public static final int TabLayout_tabMaxWidth = 4141;
        public static final int TabLayout_tabMinWidth = 4142;
        public static final int TabLayout_tabMode = 4143;
        public static final int TabLayout_tabPadding = 4144;
        public static final int TabLayout_tabPaddingBottom = 4145;
        public static final int TabLayout_tabPaddingEnd = 4146;
        public static final int TabLayout_tabPaddingStart = 4147;
        public static final int TabLayout_tabPaddingTop = 4148;
        public static final int TabLayout_tabRippleColor = 4149;
        public static final int TabLayout_tabSelectedTextColor = 4150;
        public static final int TabLayout_tabTextAppearance = 4151;
        public static final int TabLayout_tabTextColor = 4152;
        public static final int TabLayout_tabUnboundedRipple = 4153;
        /**
         * TextAppearance_ spans 4154 to 4169. Twelve android_ entries (4154 to 4165) come first,
         * then fontFamily, fontVariationSettings, textAllCaps and textLocale. fontFamily thus
         * appears twice in this one group, as android_fontFamily (4154) and as plain fontFamily
         * (4166).
         */
        public static final int TextAppearance_android_fontFamily = 4154;
        public static final int TextAppearance_android_shadowColor = 4155;
        public static final int TextAppearance_android_shadowDx = 4156;
        public static final int TextAppearance_android_shadowDy = 4157;
        public static final int TextAppearance_android_shadowRadius = 4158;
        public static final int TextAppearance_android_textColor = 4159;
        public static final int TextAppearance_android_textColorHint = 4160;
        public static final int TextAppearance_android_textColorLink = 4161;
        public static final int TextAppearance_android_textFontWeight = 4162;
        public static final int TextAppearance_android_textSize = 4163;
        public static final int TextAppearance_android_textStyle = 4164;
        public static final int TextAppearance_android_typeface = 4165;
        public static final int TextAppearance_fontFamily = 4166;
        public static final int TextAppearance_fontVariationSettings = 4167;
        public static final int TextAppearance_textAllCaps = 4168;
        public static final int TextAppearance_textLocale = 4169;
        /**
         * TextInputEditText_ has one entry, 4170, which matches
         * attr.textInputLayoutFocusedRectEnabled at 803.
         */
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 4170;
        /**
         * TextInputLayout_ runs from 4171 to 4232, sixty-two entries, split by a blank line after
         * startIconContentDescription (4226). The eleven box entries, 4174 to 4184, match attr 132
         * to 142 one for one, with a steady gap of 4042.
         */
        public static final int TextInputLayout_android_enabled = 4171;
        public static final int TextInputLayout_android_hint = 4172;
        public static final int TextInputLayout_android_textColorHint = 4173;
        public static final int TextInputLayout_boxBackgroundColor = 4174;
        public static final int TextInputLayout_boxBackgroundMode = 4175;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 4176;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4177;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 4178;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 4179;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 4180;
        public static final int TextInputLayout_boxStrokeColor = 4181;
        public static final int TextInputLayout_boxStrokeErrorColor = 4182;
        public static final int TextInputLayout_boxStrokeWidth = 4183;
        public static final int TextInputLayout_boxStrokeWidthFocused = 4184;
        /**
         * The four counter entries from counterEnabled to counterOverflowTextColor (4185 to 4188)
         * match attr 265 to 268 at a gap of 3920. counterTextAppearance (4189) and
         * counterTextColor (4190) follow, since "counterT" sorts after "counterO".
         */
        public static final int TextInputLayout_counterEnabled = 4185;
        public static final int TextInputLayout_counterMaxLength = 4186;
        public static final int TextInputLayout_counterOverflowTextAppearance = 4187;
        public static final int TextInputLayout_counterOverflowTextColor = 4188;
        public static final int TextInputLayout_counterTextAppearance = 4189;
        public static final int TextInputLayout_counterTextColor = 4190;
        public static final int TextInputLayout_endIconCheckable = 4191;
        public static final int TextInputLayout_endIconContentDescription = 4192;
        public static final int TextInputLayout_endIconDrawable = 4193;
        public static final int TextInputLayout_endIconMode = 4194;
        public static final int TextInputLayout_endIconTint = 4195;
        public static final int TextInputLayout_endIconTintMode = 4196;
        public static final int TextInputLayout_errorContentDescription = 4197;
        public static final int TextInputLayout_errorEnabled = 4198;
        public static final int TextInputLayout_errorIconDrawable = 4199;
        public static final int TextInputLayout_errorIconTint = 4200;
        public static final int TextInputLayout_errorIconTintMode = 4201;
        public static final int TextInputLayout_errorTextAppearance = 4202;
        public static final int TextInputLayout_errorTextColor = 4203;
        public static final int TextInputLayout_helperText = 4204;
        public static final int TextInputLayout_helperTextEnabled = 4205;
        public static final int TextInputLayout_helperTextTextAppearance = 4206;
        public static final int TextInputLayout_helperTextTextColor = 4207;
        public static final int TextInputLayout_hintAnimationEnabled = 4208;
        public static final int TextInputLayout_hintEnabled = 4209;
        public static final int TextInputLayout_hintTextAppearance = 4210;
        public static final int TextInputLayout_hintTextColor = 4211;
        public static final int TextInputLayout_passwordToggleContentDescription = 4212;
        public static final int TextInputLayout_passwordToggleDrawable = 4213;
        public static final int TextInputLayout_passwordToggleEnabled = 4214;
        public static final int TextInputLayout_passwordToggleTint = 4215;
        public static final int TextInputLayout_passwordToggleTintMode = 4216;
        public static final int TextInputLayout_placeholderText = 4217;
        public static final int TextInputLayout_placeholderTextAppearance = 4218;
        public static final int TextInputLayout_placeholderTextColor = 4219;
        public static final int TextInputLayout_prefixText = 4220;
        public static final int TextInputLayout_prefixTextAppearance = 4221;
        public static final int TextInputLayout_prefixTextColor = 4222;
        public static final int TextInputLayout_shapeAppearance = 4223;
        public static final int TextInputLayout_shapeAppearanceOverlay = 4224;
        public static final int TextInputLayout_startIconCheckable = 4225;
        public static final int TextInputLayout_startIconContentDescription = 4226;

        /**
         * The run picks up where the line before the blank ended: startIconContentDescription is
         * 4226 and startIconDrawable is 4227. The group closes with suffixTextColor at 4232.
         */
        public static final int TextInputLayout_startIconDrawable = 4227;
        public static final int TextInputLayout_startIconTint = 4228;
        public static final int TextInputLayout_startIconTintMode = 4229;
        public static final int TextInputLayout_suffixText = 4230;
        public static final int TextInputLayout_suffixTextAppearance = 4231;
        public static final int TextInputLayout_suffixTextColor = 4232;
        /**
         * ThemeEnforcement_ holds 4233 to 4235. Its android_textAppearance (4233) is one of the
         * six fields with that suffix.
         */
        public static final int ThemeEnforcement_android_textAppearance = 4233;
        public static final int ThemeEnforcement_enforceMaterialTheme = 4234;
        public static final int ThemeEnforcement_enforceTextAppearance = 4235;
        /**
         * Toolbar_ spans 4236 to 4265, thirty entries. The six contentInset entries (4241 to 4246)
         * repeat ActionBar_'s (2889 to 2894) with a gap of 1352 for each pair. The titleMargin
         * family, 4258 to 4263, matches attr 826 to 831.
         */
        public static final int Toolbar_android_gravity = 4236;
        public static final int Toolbar_android_minHeight = 4237;
        public static final int Toolbar_buttonGravity = 4238;
        public static final int Toolbar_collapseContentDescription = 4239;
        public static final int Toolbar_collapseIcon = 4240;
        public static final int Toolbar_contentInsetEnd = 4241;
        public static final int Toolbar_contentInsetEndWithActions = 4242;
        public static final int Toolbar_contentInsetLeft = 4243;
        public static final int Toolbar_contentInsetRight = 4244;
        public static final int Toolbar_contentInsetStart = 4245;
        public static final int Toolbar_contentInsetStartWithNavigation = 4246;
        public static final int Toolbar_logo = 4247;
        public static final int Toolbar_logoDescription = 4248;
        public static final int Toolbar_maxButtonHeight = 4249;
        public static final int Toolbar_menu = 4250;
        public static final int Toolbar_navigationContentDescription = 4251;
        public static final int Toolbar_navigationIcon = 4252;
        public static final int Toolbar_popupTheme = 4253;
        public static final int Toolbar_subtitle = 4254;
        public static final int Toolbar_subtitleTextAppearance = 4255;
        public static final int Toolbar_subtitleTextColor = 4256;
        /**
         * Toolbar_title (4257) and ActionBar_title (2913) both match attr.title, which is 824.
         */
        public static final int Toolbar_title = 4257;
        public static final int Toolbar_titleMargin = 4258;
        public static final int Toolbar_titleMarginBottom = 4259;
        public static final int Toolbar_titleMarginEnd = 4260;
        public static final int Toolbar_titleMarginStart = 4261;
        public static final int Toolbar_titleMarginTop = 4262;
        public static final int Toolbar_titleMargins = 4263;
        public static final int Toolbar_titleTextAppearance = 4264;
        public static final int Toolbar_titleTextColor = 4265;
        /**
         * Tooltip_ holds 4266 to 4272: six android_ entries, then backgroundTint at 4272, the
         * fifth of the six backgroundTint fields by value.
         */
        public static final int Tooltip_android_layout_margin = 4266;
        public static final int Tooltip_android_minHeight = 4267;
        public static final int Tooltip_android_minWidth = 4268;
        public static final int Tooltip_android_padding = 4269;
        public static final int Tooltip_android_text = 4270;
        public static final int Tooltip_android_textAppearance = 4271;
        public static final int Tooltip_backgroundTint = 4272;
        /**
         * Transform_ holds eleven android_ entries, 4273 to 4283, from elevation through
         * translationZ in name order.
         */
        public static final int Transform_android_elevation = 4273;
        public static final int Transform_android_rotation = 4274;
        public static final int Transform_android_rotationX = 4275;
        public static final int Transform_android_rotationY = 4276;
        public static final int Transform_android_scaleX = 4277;
        public static final int Transform_android_scaleY = 4278;
        public static final int Transform_android_transformPivotX = 4279;
        public static final int Transform_android_transformPivotY = 4280;
        public static final int Transform_android_translationX = 4281;
        public static final int Transform_android_translationY = 4282;
        public static final int Transform_android_translationZ = 4283;
        /**
         * Transition_ spans 4284 to 4294, eleven entries. autoTransition (4285), constraintSetEnd
         * (4286) and constraintSetStart (4287) match attr 96, 233 and 234. transitionDisable
         * (4293) and transitionFlags (4294) match attr 852 and 854, with attr's transitionEasing
         * at 853 between them.
         */
        public static final int Transition_android_id = 4284;
        public static final int Transition_autoTransition = 4285;
        public static final int Transition_constraintSetEnd = 4286;
        public static final int Transition_constraintSetStart = 4287;
        public static final int Transition_duration = 4288;
        public static final int Transition_layoutDuringTransition = 4289;
        public static final int Transition_motionInterpolator = 4290;
        public static final int Transition_pathMotionArc = 4291;
        public static final int Transition_staggered = 4292;
        public static final int Transition_transitionDisable = 4293;
        public static final int Transition_transitionFlags = 4294;
        /**
         * Variant_ holds 4295 to 4299: constraints first, then the four region_ bounds in name
         * order, height before width and LessThan before MoreThan.
         */
        public static final int Variant_constraints = 4295;
        public static final int Variant_region_heightLessThan = 4296;
        public static final int Variant_region_heightMoreThan = 4297;
        public static final int Variant_region_widthLessThan = 4298;
        public static final int Variant_region_widthMoreThan = 4299;
        /**
         * View_ holds 4300 to 4304. View_theme (4304) and View_android_theme (4301) are separate
         * entries, and only the first matches attr.theme at 807.
         */
        public static final int View_android_focusable = 4300;
        public static final int View_android_theme = 4301;
        public static final int View_paddingEnd = 4302;
        public static final int View_paddingStart = 4303;
        public static final int View_theme = 4304;
        /**
         * ViewBackgroundHelper_ holds 4305 to 4307. Its backgroundTint, 4306, is the highest of
         * the six backgroundTint fields.
         */
        public static final int ViewBackgroundHelper_android_background = 4305;
        public static final int ViewBackgroundHelper_backgroundTint = 4306;
        public static final int ViewBackgroundHelper_backgroundTintMode = 4307;
        /**
         * ViewPager2_ has one entry, 4308. ViewStubCompat_ follows with 4309 to 4311, for
         * android_id, android_inflatedId and android_layout.
         */
        public static final int ViewPager2_android_orientation = 4308;
        public static final int ViewStubCompat_android_id = 4309;
        public static final int ViewStubCompat_android_inflatedId = 4310;
        public static final int ViewStubCompat_android_layout = 4311;
        /**
         * WarningWidget_text, 4312, is the highest styleable value, and the id class continues
         * from it at 4313. Its suffix matches attr.text at 776. The color class has
         * warning_widget_background and warning_widget_text_color at 1101 and 1102.
         */
        public static final int WarningWidget_text = 4312;
    }


    /**
     * Holds 214 values, 2190 to 2403, with no gaps, each one above the line before it, so a
     * style's place in the list is its value minus 2190. Names are ordered character by character,
     * which explains the spots where underscores, capitals and digits sort in ways that look odd.
     */
    public static final class style {
        /**
         * The first style number is 2190, well above color's highest value of 1103.
         */
        public static final int AlertDialog_AppCompat = 2190;
        public static final int AlertDialog_AppCompat_Light = 2191;
        /**
         * AndroidThemeColorAccentYellow (2192) sorts between AlertDialog_AppCompat_Light and
         * Animation_AppCompat_Dialog, because "Al" precedes "An" and "And" precedes "Ani".
         */
        public static final int AndroidThemeColorAccentYellow = 2192;
        /**
         * The five Animation_ entries hold 2193 to 2197. Only the three AppCompat ones have
         * Base_Animation_ counterparts, at 2200 to 2202.
         */
        public static final int Animation_AppCompat_Dialog = 2193;
        public static final int Animation_AppCompat_DropDownUp = 2194;
        public static final int Animation_AppCompat_Tooltip = 2195;
        public static final int Animation_Design_BottomSheetDialog = 2196;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 2197;
        /**
         * Every name from here to the end of the class starts with Base_: 206 values from 2198 to
         * 2403. The unprefixed names take only the first eight numbers, 2190 to 2197.
         */
        public static final int Base_AlertDialog_AppCompat = 2198;
        public static final int Base_AlertDialog_AppCompat_Light = 2199;
        public static final int Base_Animation_AppCompat_Dialog = 2200;
        public static final int Base_Animation_AppCompat_DropDownUp = 2201;
        public static final int Base_Animation_AppCompat_Tooltip = 2202;
        public static final int Base_CardView = 2203;
        /**
         * Base_DialogWindowTitleBackground_AppCompat (2204) comes before
         * Base_DialogWindowTitle_AppCompat (2205). After "Title", the capital B sorts ahead of the
         * underscore.
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2204;
        public static final int Base_DialogWindowTitle_AppCompat = 2205;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2206;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2207;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2208;
        /**
         * Base_TextAppearance_AppCompat and its variants run from 2209 to 2253. The
         * MaterialComponents text appearances follow at 2254 to 2257, and the three Widget ones at
         * 2258 to 2260.
         */
        public static final int Base_TextAppearance_AppCompat = 2209;
        public static final int Base_TextAppearance_AppCompat_Body1 = 2210;
        public static final int Base_TextAppearance_AppCompat_Body2 = 2211;
        public static final int Base_TextAppearance_AppCompat_Button = 2212;
        public static final int Base_TextAppearance_AppCompat_Caption = 2213;
        public static final int Base_TextAppearance_AppCompat_Display1 = 2214;
        public static final int Base_TextAppearance_AppCompat_Display2 = 2215;
        public static final int Base_TextAppearance_AppCompat_Display3 = 2216;
        public static final int Base_TextAppearance_AppCompat_Display4 = 2217;
        public static final int Base_TextAppearance_AppCompat_Headline = 2218;
        public static final int Base_TextAppearance_AppCompat_Inverse = 2219;
        public static final int Base_TextAppearance_AppCompat_Large = 2220;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2221;
        /**
         * The two Light_Widget_PopupMenu entries (2222, 2223) sit among the size names, because
         * "Light" sorts after "Large_Inverse" (2221) and before "Medium" (2224).
         */
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2222;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2223;
        public static final int Base_TextAppearance_AppCompat_Medium = 2224;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 2225;
        public static final int Base_TextAppearance_AppCompat_Menu = 2226;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 2227;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 2228;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 2229;
        public static final int Base_TextAppearance_AppCompat_Small = 2230;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 2231;
        public static final int Base_TextAppearance_AppCompat_Subhead = 2232;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 2233;
        public static final int Base_TextAppearance_AppCompat_Title = 2234;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 2235;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 2236;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 2237;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2238;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2239;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 2240;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2241;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2242;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 2243;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 2244;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 2245;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 2246;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 2247;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 2248;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 2249;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 2250;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 2251;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 2252;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 2253;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 2254;
        public static final int Base_TextAppearance_MaterialComponents_Button = 2255;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2256;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2257;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2258;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2259;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2260;
        /**
         * Base_ThemeOverlay_ (2261 to 2272) precedes Base_Theme_ (2273 to 2305), because after
         * "Theme" the capital O sorts ahead of the underscore.
         */
        public static final int Base_ThemeOverlay_AppCompat = 2261;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2262;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 2263;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2264;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 2265;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2266;
        public static final int Base_ThemeOverlay_AppCompat_Light = 2267;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2268;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2269;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2270;
        public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2271;
        public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2272;
        /**
         * Base_Theme_AppCompat_ holds 2273 to 2286, and Base_Theme_MaterialComponents_ holds 2287
         * to 2305. Dialog, DialogWhenLarge and Dialog_Alert appear in that order because a capital
         * W sorts before the underscore.
         */
        public static final int Base_Theme_AppCompat = 2273;
        public static final int Base_Theme_AppCompat_CompactMenu = 2274;
        public static final int Base_Theme_AppCompat_Dialog = 2275;
        public static final int Base_Theme_AppCompat_DialogWhenLarge = 2276;
        public static final int Base_Theme_AppCompat_Dialog_Alert = 2277;
        public static final int Base_Theme_AppCompat_Dialog_FixedSize = 2278;
        public static final int Base_Theme_AppCompat_Dialog_MinWidth = 2279;
        public static final int Base_Theme_AppCompat_Light = 2280;
        public static final int Base_Theme_AppCompat_Light_DarkActionBar = 2281;
        public static final int Base_Theme_AppCompat_Light_Dialog = 2282;
        public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 2283;
        public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 2284;
        public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 2285;
        public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 2286;
        public static final int Base_Theme_MaterialComponents = 2287;
        public static final int Base_Theme_MaterialComponents_Bridge = 2288;
        public static final int Base_Theme_MaterialComponents_CompactMenu = 2289;
        public static final int Base_Theme_MaterialComponents_Dialog = 2290;
        public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2291;
        public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2292;
        public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2293;
        public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 2294;
        public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 2295;
        public static final int Base_Theme_MaterialComponents_Light = 2296;
        public static final int Base_Theme_MaterialComponents_Light_Bridge = 2297;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 2298;
        public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2299;
        public static final int Base_Theme_MaterialComponents_Light_Dialog = 2300;
        public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 2301;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 2302;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 2303;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 2304;
        public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 2305;
        /**
         * The version-tagged names run in this order: Base_V14_ (2306 to 2317), V21_ (2318 to
         * 2326), V22_, V23_, V26_, V28_, and finally V7_ (2336 to 2343). The text is compared one
         * digit at a time, so "V7" lands after "V28".
         */
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 2306;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 2307;
        public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2308;
        public static final int Base_V14_Theme_MaterialComponents = 2309;
        public static final int Base_V14_Theme_MaterialComponents_Bridge = 2310;
        public static final int Base_V14_Theme_MaterialComponents_Dialog = 2311;
        public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 2312;
        public static final int Base_V14_Theme_MaterialComponents_Light = 2313;
        public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 2314;
        public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 2315;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 2316;
        public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 2317;
        public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 2318;
        public static final int Base_V21_Theme_AppCompat = 2319;
        public static final int Base_V21_Theme_AppCompat_Dialog = 2320;
        public static final int Base_V21_Theme_AppCompat_Light = 2321;
        public static final int Base_V21_Theme_AppCompat_Light_Dialog = 2322;
        public static final int Base_V21_Theme_MaterialComponents = 2323;
        public static final int Base_V21_Theme_MaterialComponents_Dialog = 2324;
        public static final int Base_V21_Theme_MaterialComponents_Light = 2325;
        public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 2326;
        public static final int Base_V22_Theme_AppCompat = 2327;
        public static final int Base_V22_Theme_AppCompat_Light = 2328;
        public static final int Base_V23_Theme_AppCompat = 2329;
        public static final int Base_V23_Theme_AppCompat_Light = 2330;
        public static final int Base_V26_Theme_AppCompat = 2331;
        public static final int Base_V26_Theme_AppCompat_Light = 2332;
        public static final int Base_V26_Widget_AppCompat_Toolbar = 2333;
        public static final int Base_V28_Theme_AppCompat = 2334;
        public static final int Base_V28_Theme_AppCompat_Light = 2335;
        /**
         * The Base_V7_ entries start here at 2336 and end with Base_V7_Widget_AppCompat_Toolbar at
         * 2343. That name has a Base_V26_ namesake at 2333 and a Base_Widget_AppCompat_Toolbar
         * namesake at 2400.
         */
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2336;
        public static final int Base_V7_Theme_AppCompat = 2337;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2338;
        public static final int Base_V7_Theme_AppCompat_Light = 2339;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2340;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2341;
        public static final int Base_V7_Widget_AppCompat_EditText = 2342;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2343;
        /**
         * Base_Widget_ entries run from 2344 to the end of the class at 2403, sixty values. The
         * AppCompat ones end at 2401, followed by Design_TabLayout (2402) and
         * MaterialComponents_AutoCompleteTextView (2403).
         */
        public static final int Base_Widget_AppCompat_ActionBar = 2344;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 2345;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 2346;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 2347;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 2348;
        public static final int Base_Widget_AppCompat_ActionButton = 2349;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 2350;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 2351;
        public static final int Base_Widget_AppCompat_ActionMode = 2352;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 2353;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 2354;
        public static final int Base_Widget_AppCompat_Button = 2355;
        public static final int Base_Widget_AppCompat_ButtonBar = 2356;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 2357;
        public static final int Base_Widget_AppCompat_Button_Borderless = 2358;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 2359;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 2360;
        public static final int Base_Widget_AppCompat_Button_Colored = 2361;
        public static final int Base_Widget_AppCompat_Button_Small = 2362;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 2363;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 2364;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 2365;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 2366;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 2367;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 2368;
        public static final int Base_Widget_AppCompat_EditText = 2369;
        public static final int Base_Widget_AppCompat_ImageButton = 2370;
        /**
         * The Light_ variants (2371 to 2378) sit between ImageButton and ListMenuView, because
         * "Li" follows "Im" and "Lig" precedes "Lis".
         */
        public static final int Base_Widget_AppCompat_Light_ActionBar = 2371;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 2372;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 2373;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 2374;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2375;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 2376;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 2377;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 2378;
        public static final int Base_Widget_AppCompat_ListMenuView = 2379;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 2380;
        public static final int Base_Widget_AppCompat_ListView = 2381;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 2382;
        public static final int Base_Widget_AppCompat_ListView_Menu = 2383;
        public static final int Base_Widget_AppCompat_PopupMenu = 2384;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 2385;
        public static final int Base_Widget_AppCompat_PopupWindow = 2386;
        public static final int Base_Widget_AppCompat_ProgressBar = 2387;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 2388;
        public static final int Base_Widget_AppCompat_RatingBar = 2389;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 2390;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 2391;
        /**
         * Base_Widget_AppCompat_SearchView is 2392 and its ActionBar variant is 2393. The
         * styleable names with the same word, AppCompatTheme_searchViewStyle (3088) and the
         * SearchView_ group (from 4031), carry unrelated numbers.
         */
        public static final int Base_Widget_AppCompat_SearchView = 2392;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 2393;
        public static final int Base_Widget_AppCompat_SeekBar = 2394;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 2395;
        public static final int Base_Widget_AppCompat_Spinner = 2396;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 2397;
        public static final int Base_Widget_AppCompat_TextView = 2398;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 2399;
        public static final int Base_Widget_AppCompat_Toolbar = 2400;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 2401;
        public static final int Base_Widget_Design_TabLayout = 2402;
        /**
         * The highest style value, 2403. The lowest styleable value, 2886, lies 483 above it.
         */
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2403;
    }

    /**
     * Every field in these groups is a static final int set from a literal, so it is a
     * compile-time constant. javac copies the number into each class that reads it rather than
     * loading it at run time. Changing a value here has no effect on callers that are already
     * compiled until they are rebuilt, and a caller built against the old numbers keeps them.
     * Because the fields are constant expressions, they can appear in annotation arguments and
     * switch case labels. Making any of them non-final or computed would turn those uses into
     * compile errors.
     *
     * The attribute IDs shown here run from 762 to 888, consecutive and in ascending name order.
     * Adding or removing a name in the middle therefore shifts every later value by one, and every
     * class that uses those values must be recompiled. This range does not overlap the animation
     * range of 1 to 38. Because these are compile-time constants, they can be used as switch case
     * labels and annotation arguments, where a non-constant field would not compile.
     */
    public static final class attr {
        /**
         * actionBarDivider takes 39, right after anim's last value of 38. Its styleable namesake,
         * AppCompatTheme_actionBarDivider, is 2995, so a styleable number cannot be computed from
         * an attr number.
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
        /**
         * actionProviderClass (70) and actionViewClass (72) are split here by actionTextColorAlpha
         * (71). MenuItem_ has them adjacent, at 3914 and 3915, because it has no
         * actionTextColorAlpha entry.
         */
        public static final int actionProviderClass = 70;
        public static final int actionTextColorAlpha = 71;
        public static final int actionViewClass = 72;
        public static final int activityChooserViewStyle = 73;
        public static final int alertDialogButtonGroupStyle = 74;
        public static final int alertDialogCenterButtons = 75;
        public static final int alertDialogStyle = 76;
        public static final int alertDialogTheme = 77;
        public static final int allowStacking = 78;
        /**
         * alpha (79) is a plain name here, while PropertySet_ uses android_alpha at 4009. These
         * are separate fields, and a check against one does not match the other.
         */
        public static final int alpha = 79;
        public static final int alphabeticModifiers = 80;
        public static final int altSrc = 81;
        public static final int animate_relativeTo = 82;
        public static final int animationMode = 83;
        public static final int appBarLayoutStyle = 84;
        public static final int applyMotionScene = 85;
        public static final int arcMode = 86;
        public static final int arrowHeadLength = 87;
        public static final int arrowShaftLength = 88;
        public static final int attributeName = 89;
        public static final int autoCompleteTextViewStyle = 90;
        public static final int autoSizeMaxTextSize = 91;
        public static final int autoSizeMinTextSize = 92;
        public static final int autoSizePresetSizes = 93;
        public static final int autoSizeStepGranularity = 94;
        public static final int autoSizeTextType = 95;
        public static final int autoTransition = 96;
        /**
         * background is 97. ActionBar_background (2886) and ActionMode_background (2917) carry
         * this plain suffix. AppBarLayout_android_background (2945),
         * NavigationView_android_background (3970) and ViewBackgroundHelper_android_background
         * (4305) use the android_ form instead.
         */
        public static final int background = 97;
        public static final int backgroundColor = 98;
        public static final int backgroundInsetBottom = 99;
        public static final int backgroundInsetEnd = 100;
        public static final int backgroundInsetStart = 101;
        public static final int backgroundInsetTop = 102;
        public static final int backgroundOverlayColorAlpha = 103;
        public static final int backgroundSplit = 104;
        public static final int backgroundStacked = 105;
        /**
         * backgroundTint holds 106. Six styleable fields end in the same name: BottomAppBar 3127,
         * BottomNavigationView 3138, BottomSheetBehavior_Layout 3151, SnackbarLayout 4092, Tooltip
         * 4272 and ViewBackgroundHelper 4306.
         */
        public static final int backgroundTint = 106;
        public static final int backgroundTintMode = 107;
        public static final int badgeGravity = 108;
        public static final int badgeStyle = 109;
        public static final int badgeTextColor = 110;
        public static final int barLength = 111;
        public static final int barrierAllowsGoneWidgets = 112;
        public static final int barrierDirection = 113;
        public static final int barrierMargin = 114;
        /**
         * The behavior_ names run from 115 to 125. autoHide and autoShrink come first, and
         * overlapTop (122) sits in the middle. This is why the BottomSheetBehavior_Layout_ pairs
         * change their gap by one partway through.
         */
        public static final int behavior_autoHide = 115;
        public static final int behavior_autoShrink = 116;
        public static final int behavior_draggable = 117;
        public static final int behavior_expandedOffset = 118;
        public static final int behavior_fitToContents = 119;
        public static final int behavior_halfExpandedRatio = 120;
        public static final int behavior_hideable = 121;
        public static final int behavior_overlapTop = 122;
        public static final int behavior_peekHeight = 123;
        public static final int behavior_saveFlags = 124;
        public static final int behavior_skipCollapsed = 125;
        public static final int borderWidth = 126;
        public static final int borderlessButtonStyle = 127;
        public static final int bottomAppBarStyle = 128;
        public static final int bottomNavigationStyle = 129;
        public static final int bottomSheetDialogTheme = 130;
        public static final int bottomSheetStyle = 131;
        public static final int boxBackgroundColor = 132;
        public static final int boxBackgroundMode = 133;
        public static final int boxCollapsedPaddingTop = 134;
        public static final int boxCornerRadiusBottomEnd = 135;
        public static final int boxCornerRadiusBottomStart = 136;
        public static final int boxCornerRadiusTopEnd = 137;
        public static final int boxCornerRadiusTopStart = 138;
        public static final int boxStrokeColor = 139;
        public static final int boxStrokeErrorColor = 140;
        public static final int boxStrokeWidth = 141;
        public static final int boxStrokeWidthFocused = 142;
        public static final int brightness = 143;
        public static final int buttonBarButtonStyle = 144;
        public static final int buttonBarNegativeButtonStyle = 145;
        public static final int buttonBarNeutralButtonStyle = 146;
        public static final int buttonBarPositiveButtonStyle = 147;
        public static final int buttonBarStyle = 148;
        public static final int buttonCompat = 149;
        public static final int buttonGravity = 150;
        public static final int buttonIconDimen = 151;
        public static final int buttonPanelSideLayout = 152;
        public static final int buttonStyle = 153;
        public static final int buttonStyleSmall = 154;
        public static final int buttonTint = 155;
        public static final int buttonTintMode = 156;
        public static final int cardBackgroundColor = 157;
        public static final int cardCornerRadius = 158;
        public static final int cardElevation = 159;
        public static final int cardForegroundColor = 160;
        public static final int cardMaxElevation = 161;
        public static final int cardPreventCornerOverlap = 162;
        public static final int cardUseCompatPadding = 163;
        public static final int cardViewStyle = 164;
        public static final int chainUseRtl = 165;
        public static final int checkboxStyle = 166;
        public static final int checkedButton = 167;
        /**
         * checkedChip (168) and the four checkedIcon entries (169 to 172) follow checkedButton
         * (167). Their styleable namesakes are ChipGroup_checkedChip at 3218 and Chip_checkedIcon
         * at 3183.
         */
        public static final int checkedChip = 168;
        public static final int checkedIcon = 169;
        public static final int checkedIconEnabled = 170;
        public static final int checkedIconTint = 171;
        public static final int checkedIconVisible = 172;
        public static final int checkedTextViewStyle = 173;
        public static final int chipBackgroundColor = 174;
        public static final int chipCornerRadius = 175;
        public static final int chipEndPadding = 176;
        public static final int chipGroupStyle = 177;
        public static final int chipIcon = 178;
        public static final int chipIconEnabled = 179;
        public static final int chipIconSize = 180;
        public static final int chipIconTint = 181;
        public static final int chipIconVisible = 182;
        public static final int chipMinHeight = 183;
        public static final int chipMinTouchTargetSize = 184;
        /**
         * chipSpacing and its two direction forms hold 185 to 187. They match ChipGroup_ 3219 to
         * 3221, a gap of 3034 for each.
         */
        public static final int chipSpacing = 185;
        public static final int chipSpacingHorizontal = 186;
        public static final int chipSpacingVertical = 187;
        public static final int chipStandaloneStyle = 188;
        public static final int chipStartPadding = 189;
        public static final int chipStrokeColor = 190;
        public static final int chipStrokeWidth = 191;
        public static final int chipStyle = 192;
        public static final int chipSurfaceColor = 193;
        public static final int circleRadius = 194;
        public static final int clickAction = 195;
        /**
         * The closeIcon family, 196 to 202, matches Chip_ 3201 to 3207 name for name at a gap of
         * 3005. SearchView_closeIcon, at 4035, is a third closeIcon field with no tie to either
         * number.
         */
        public static final int closeIcon = 196;
        public static final int closeIconEnabled = 197;
        public static final int closeIconEndPadding = 198;
        public static final int closeIconSize = 199;
        public static final int closeIconStartPadding = 200;
        public static final int closeIconTint = 201;
        public static final int closeIconVisible = 202;
        public static final int closeItemLayout = 203;
        public static final int cmsTranslationKey = 204;
        public static final int collapseContentDescription = 205;
        public static final int collapseIcon = 206;
        public static final int collapsedTitleGravity = 207;
        public static final int collapsedTitleTextAppearance = 208;
        /**
         * This field named color (209) lives in attr and does not clash with the nested class
         * color further down, because R2.attr.color and R2.color are reached by different
         * qualified names.
         */
        public static final int color = 209;
        public static final int colorAccent = 210;
        public static final int colorBackgroundFloating = 211;
        public static final int colorButtonNormal = 212;
        public static final int colorControlActivated = 213;
        public static final int colorControlHighlight = 214;
        public static final int colorControlNormal = 215;
        public static final int colorError = 216;
        /**
         * colorOnBackground through colorSurface take 217 to 229. Of these names, only
         * colorPrimary (223) and colorPrimaryDark (224) have AppCompatTheme_ namesakes, at 3050
         * and 3051.
         */
        public static final int colorOnBackground = 217;
        public static final int colorOnError = 218;
        public static final int colorOnPrimary = 219;
        public static final int colorOnPrimarySurface = 220;
        public static final int colorOnSecondary = 221;
        public static final int colorOnSurface = 222;
        public static final int colorPrimary = 223;
        public static final int colorPrimaryDark = 224;
        public static final int colorPrimarySurface = 225;
        public static final int colorPrimaryVariant = 226;
        public static final int colorSecondary = 227;
        public static final int colorSecondaryVariant = 228;
        public static final int colorSurface = 229;
        public static final int colorSwitchThumbNormal = 230;
        public static final int commitIcon = 231;
        /**
         * constraintSet (232), constraintSetEnd (233), constraintSetStart (234),
         * constraint_referenced_ids (235) and constraints (236) show the ordering rule: a capital
         * S, then the underscore, then a lowercase s, by character code.
         */
        public static final int constraintSet = 232;
        public static final int constraintSetEnd = 233;
        public static final int constraintSetStart = 234;
        public static final int constraint_referenced_ids = 235;
        public static final int constraints = 236;
        public static final int content = 237;
        public static final int contentDescription = 238;
        public static final int contentInsetEnd = 239;
        public static final int contentInsetEndWithActions = 240;
        public static final int contentInsetLeft = 241;
        public static final int contentInsetRight = 242;
        public static final int contentInsetStart = 243;
        public static final int contentInsetStartWithNavigation = 244;
        public static final int contentPadding = 245;
        public static final int contentPaddingBottom = 246;
        public static final int contentPaddingLeft = 247;
        public static final int contentPaddingRight = 248;
        public static final int contentPaddingTop = 249;
        public static final int contentScrim = 250;
        public static final int contrast = 251;
        public static final int controlBackground = 252;
        public static final int coordinatorLayoutStyle = 253;
        /**
         * cornerRadius (259) splits cornerFamily (254 to 258) from cornerSize (260 to 264). That
         * is why ShapeAppearance_ pairs with these names at a gap of 3799 and then 3798.
         */
        public static final int cornerFamily = 254;
        public static final int cornerFamilyBottomLeft = 255;
        public static final int cornerFamilyBottomRight = 256;
        public static final int cornerFamilyTopLeft = 257;
        public static final int cornerFamilyTopRight = 258;
        public static final int cornerRadius = 259;
        public static final int cornerSize = 260;
        public static final int cornerSizeBottomLeft = 261;
        public static final int cornerSizeBottomRight = 262;
        public static final int cornerSizeTopLeft = 263;
        public static final int cornerSizeTopRight = 264;
        public static final int counterEnabled = 265;
        public static final int counterMaxLength = 266;
        public static final int counterOverflowTextAppearance = 267;
        /**
         * counterOverflowTextColor, 268, pairs with TextInputLayout_counterOverflowTextColor at
         * 4188. The next line holds 762, so neighbouring lines in this class can differ by far
         * more than one.
         */
        public static final int counterOverflowTextColor = 268;

        /**
         * tabPaddingBottom (762) through tabUnboundedRipple (771) match TabLayout_ 4145 to 4153,
         * except for tabStyle at 768, which TabLayout_ lacks. The gap is 3383 up to
         * tabSelectedTextColor and 3382 from tabTextAppearance on.
         */
        public static final int tabPaddingBottom = 762;
        public static final int tabPaddingEnd = 763;
        public static final int tabPaddingStart = 764;
        public static final int tabPaddingTop = 765;
        public static final int tabRippleColor = 766;
        public static final int tabSelectedTextColor = 767;
        public static final int tabStyle = 768;
        public static final int tabTextAppearance = 769;
        public static final int tabTextColor = 770;
        public static final int tabUnboundedRipple = 771;
        public static final int targetId = 772;
        public static final int telltales_tailColor = 773;
        public static final int telltales_tailScale = 774;
        public static final int telltales_velocityMode = 775;
        /**
         * text is 776. WarningWidget_text (4312) uses the plain name, while Chip_android_text
         * (3180), TabItem_android_text (4128) and Tooltip_android_text (4270) use the android_
         * form.
         */
        public static final int text = 776;
        public static final int textAllCaps = 777;
        /**
         * Headline1 to Headline6 hold 782 to 787. Digit order matches number order here only
         * because each level is a single digit, the same character-by-character sort that puts
         * material_grey_50 after material_grey_300 in the color class.
         */
        public static final int textAppearanceBody1 = 778;
        public static final int textAppearanceBody2 = 779;
        public static final int textAppearanceButton = 780;
        public static final int textAppearanceCaption = 781;
        public static final int textAppearanceHeadline1 = 782;
        public static final int textAppearanceHeadline2 = 783;
        public static final int textAppearanceHeadline3 = 784;
        public static final int textAppearanceHeadline4 = 785;
        public static final int textAppearanceHeadline5 = 786;
        public static final int textAppearanceHeadline6 = 787;
        public static final int textAppearanceLargePopupMenu = 788;
        public static final int textAppearanceLineHeightEnabled = 789;
        public static final int textAppearanceListItem = 790;
        public static final int textAppearanceListItemSecondary = 791;
        public static final int textAppearanceListItemSmall = 792;
        public static final int textAppearanceOverline = 793;
        public static final int textAppearancePopupMenuHeader = 794;
        public static final int textAppearanceSearchResultSubtitle = 795;
        public static final int textAppearanceSearchResultTitle = 796;
        public static final int textAppearanceSmallPopupMenu = 797;
        public static final int textAppearanceSubtitle1 = 798;
        public static final int textAppearanceSubtitle2 = 799;
        public static final int textColorAlertDialogListItem = 800;
        public static final int textColorSearchUrl = 801;
        public static final int textEndPadding = 802;
        public static final int textInputLayoutFocusedRectEnabled = 803;
        public static final int textInputStyle = 804;
        public static final int textLocale = 805;
        public static final int textStartPadding = 806;
        /**
         * theme is 807, and its styleable namesake is View_theme at 4304. View_android_theme
         * (4301) is a separate field in the same group.
         */
        public static final int theme = 807;
        public static final int themeLineHeight = 808;
        public static final int thickness = 809;
        public static final int thumbColor = 810;
        public static final int thumbElevation = 811;
        public static final int thumbRadius = 812;
        public static final int thumbTextPadding = 813;
        public static final int thumbTint = 814;
        public static final int thumbTintMode = 815;
        public static final int tickColor = 816;
        public static final int tickColorActive = 817;
        public static final int tickColorInactive = 818;
        public static final int tickMark = 819;
        public static final int tickMarkTint = 820;
        public static final int tickMarkTintMode = 821;
        /**
         * tint (822) and tintMode (823) pair with AppCompatImageView_tint (2961) and tintMode
         * (2962). The attr pair is adjacent because no name here sorts between "tint" and
         * "tintMode".
         */
        public static final int tint = 822;
        public static final int tintMode = 823;
        /**
         * title is 824, and ActionBar_title (2913) and Toolbar_title (4257) both carry it as a
         * suffix. titleEnabled (825) comes next, ahead of the titleMargin family at 826 to 831.
         */
        public static final int title = 824;
        public static final int titleEnabled = 825;
        public static final int titleMargin = 826;
        public static final int titleMarginBottom = 827;
        public static final int titleMarginEnd = 828;
        public static final int titleMarginStart = 829;
        public static final int titleMarginTop = 830;
        public static final int titleMargins = 831;
        public static final int titleTextAppearance = 832;
        public static final int titleTextColor = 833;
        public static final int titleTextStyle = 834;
        public static final int toolbarId = 835;
        public static final int toolbarNavigationButtonStyle = 836;
        public static final int toolbarStyle = 837;
        public static final int tooltipForegroundColor = 838;
        public static final int tooltipFrameBackground = 839;
        public static final int tooltipStyle = 840;
        public static final int tooltipText = 841;
        public static final int touchAnchorId = 842;
        public static final int touchAnchorSide = 843;
        public static final int touchRegionId = 844;
        public static final int track = 845;
        public static final int trackColor = 846;
        public static final int trackColorActive = 847;
        public static final int trackColorInactive = 848;
        public static final int trackHeight = 849;
        public static final int trackTint = 850;
        public static final int trackTintMode = 851;
        public static final int transitionDisable = 852;
        public static final int transitionEasing = 853;
        public static final int transitionFlags = 854;
        public static final int transitionPathRotate = 855;
        public static final int transitionShapeAppearance = 856;
        public static final int triggerId = 857;
        public static final int triggerReceiver = 858;
        public static final int triggerSlack = 859;
        public static final int ttcIndex = 860;
        public static final int underlined = 861;
        public static final int uppercase = 862;
        public static final int useCompatPadding = 863;
        public static final int useMaterialThemeColors = 864;
        /**
         * values holds 865, and its only styleable namesake is RangeSlider_values at 4014.
         */
        public static final int values = 865;
        public static final int verticalOffset = 866;
        public static final int viewInflaterClass = 867;
        public static final int visibilityMode = 868;
        public static final int voiceIcon = 869;
        public static final int warmth = 870;
        public static final int waveDecay = 871;
        public static final int waveOffset = 872;
        public static final int wavePeriod = 873;
        public static final int waveShape = 874;
        public static final int waveVariesBy = 875;
        /**
         * windowActionBar through windowNoTitle are ten consecutive names, 876 to 885, matched one
         * for one by AppCompatTheme_ 3110 to 3119.
         */
        public static final int windowActionBar = 876;
        public static final int windowActionBarOverlay = 877;
        public static final int windowActionModeOverlay = 878;
        public static final int windowFixedHeightMajor = 879;
        public static final int windowFixedHeightMinor = 880;
        public static final int windowFixedWidthMajor = 881;
        public static final int windowFixedWidthMinor = 882;
        public static final int windowMinWidthMajor = 883;
        public static final int windowMinWidthMinor = 884;
        public static final int windowNoTitle = 885;
        /**
         * yearSelectedStyle, yearStyle and yearTodayStyle close attr at 886 to 888. bool begins at
         * 889, so the last attr value and the first bool value are adjacent.
         */
        public static final int yearSelectedStyle = 886;
        public static final int yearStyle = 887;
        public static final int yearTodayStyle = 888;
    }

    /**
     * Eight flags, 889 to 896, in name order: three abc_ names, isEnabledCMS, two
     * localizable_manager names, one mtrl_ name, and should_use_localizable_manager. The color
     * class starts right after, at 897.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 889;
        public static final int abc_allow_stacked_button_bar = 890;
        public static final int abc_config_actionMenuItemAllCaps = 891;
        public static final int isEnabledCMS = 892;
        /**
         * Both localizable_manager names have a double underscore after "manager". They are
         * ordered by the letters that follow, "should_r" before "should_u", which gives 893 and
         * then 894.
         */
        public static final int localizable_manager__should_request_i18n_spot = 893;
        public static final int localizable_manager__should_use_cms_translation = 894;
        public static final int mtrl_btn_textappearance_all_caps = 895;
        public static final int should_use_localizable_manager = 896;
    }

    /**
     * 207 values, 897 to 1103, each one above the line before it, so a color's place in the list
     * is its value minus 897. For example, abc_tint_default is 918, and 918 - 897 = 21, so it is
     * the twenty-second entry.
     */
    public static final class color {
        /**
         * The abc_ colors hold 897 to 922, twenty-six names. In each _dark and _light pair here,
         * dark takes the lower number, because d sorts before l.
         */
        public static final int abc_background_cache_hint_selector_material_dark = 897;
        public static final int abc_background_cache_hint_selector_material_light = 898;
        public static final int abc_btn_colored_borderless_text_material = 899;
        public static final int abc_btn_colored_text_material = 900;
        public static final int abc_color_highlight_material = 901;
        public static final int abc_decor_view_status_guard = 902;
        public static final int abc_decor_view_status_guard_light = 903;
        public static final int abc_hint_foreground_material_dark = 904;
        public static final int abc_hint_foreground_material_light = 905;
        public static final int abc_input_method_navigation_guard = 906;
        public static final int abc_primary_text_disable_only_material_dark = 907;
        public static final int abc_primary_text_disable_only_material_light = 908;
        public static final int abc_primary_text_material_dark = 909;
        public static final int abc_primary_text_material_light = 910;
        public static final int abc_search_url_text = 911;
        public static final int abc_search_url_text_normal = 912;
        public static final int abc_search_url_text_pressed = 913;
        public static final int abc_search_url_text_selected = 914;
        public static final int abc_secondary_text_material_dark = 915;
        public static final int abc_secondary_text_material_light = 916;
        public static final int abc_tint_btn_checkable = 917;
        public static final int abc_tint_default = 918;
        public static final int abc_tint_edittext = 919;
        public static final int abc_tint_seek_thumb = 920;
        public static final int abc_tint_spinner = 921;
        public static final int abc_tint_switch_track = 922;
        /**
         * accent_material_dark (923) and accent_material_light (924) follow the abc_ block. The
         * androidx_core_ names take 925 and 926 because "ac" sorts before "an".
         */
        public static final int accent_material_dark = 923;
        public static final int accent_material_light = 924;
        public static final int androidx_core_ripple_material_light = 925;
        public static final int androidx_core_secondary_text_default_material_light = 926;
        public static final int background_floating_material_dark = 927;
        public static final int background_floating_material_light = 928;
        public static final int background_material_dark = 929;
        public static final int background_material_light = 930;
        public static final int bright_foreground_disabled_material_dark = 931;
        public static final int bright_foreground_disabled_material_light = 932;
        public static final int bright_foreground_inverse_material_dark = 933;
        public static final int bright_foreground_inverse_material_light = 934;
        public static final int bright_foreground_material_dark = 935;
        public static final int bright_foreground_material_light = 936;
        public static final int button_material_dark = 937;
        public static final int button_material_light = 938;
        public static final int cardview_dark_background = 939;
        public static final int cardview_light_background = 940;
        public static final int cardview_shadow_end_color = 941;
        public static final int cardview_shadow_start_color = 942;
        public static final int checkbox_themeable_attribute_color = 943;
        /**
         * The design_ colors run from 944 to 981. The dark defaults take 946 to 958, and the plain
         * defaults take 959 to 971 with the same thirteen suffixes, so each plain value is 13
         * above its dark twin.
         */
        public static final int design_bottom_navigation_shadow_color = 944;
        public static final int design_box_stroke_color = 945;
        public static final int design_dark_default_color_background = 946;
        public static final int design_dark_default_color_error = 947;
        public static final int design_dark_default_color_on_background = 948;
        public static final int design_dark_default_color_on_error = 949;
        public static final int design_dark_default_color_on_primary = 950;
        public static final int design_dark_default_color_on_secondary = 951;
        public static final int design_dark_default_color_on_surface = 952;
        public static final int design_dark_default_color_primary = 953;
        public static final int design_dark_default_color_primary_dark = 954;
        public static final int design_dark_default_color_primary_variant = 955;
        public static final int design_dark_default_color_secondary = 956;
        public static final int design_dark_default_color_secondary_variant = 957;
        public static final int design_dark_default_color_surface = 958;
        public static final int design_default_color_background = 959;
        public static final int design_default_color_error = 960;
        public static final int design_default_color_on_background = 961;
        public static final int design_default_color_on_error = 962;
        public static final int design_default_color_on_primary = 963;
        public static final int design_default_color_on_secondary = 964;
        public static final int design_default_color_on_surface = 965;
        public static final int design_default_color_primary = 966;
        public static final int design_default_color_primary_dark = 967;
        public static final int design_default_color_primary_variant = 968;
        public static final int design_default_color_secondary = 969;
        public static final int design_default_color_secondary_variant = 970;
        public static final int design_default_color_surface = 971;
        public static final int design_error = 972;
        public static final int design_fab_shadow_end_color = 973;
        public static final int design_fab_shadow_mid_color = 974;
        public static final int design_fab_shadow_start_color = 975;
        public static final int design_fab_stroke_end_inner_color = 976;
        public static final int design_fab_stroke_end_outer_color = 977;
        public static final int design_fab_stroke_top_inner_color = 978;
        public static final int design_fab_stroke_top_outer_color = 979;
        public static final int design_icon_tint = 980;
        public static final int design_snackbar_background_color = 981;
        public static final int dim_foreground_disabled_material_dark = 982;
        public static final int dim_foreground_disabled_material_light = 983;
        public static final int dim_foreground_material_dark = 984;
        public static final int dim_foreground_material_light = 985;
        public static final int error_color_material_dark = 986;
        public static final int error_color_material_light = 987;
        public static final int foreground_material_dark = 988;
        public static final int foreground_material_light = 989;
        public static final int highlighted_text_material_dark = 990;
        public static final int highlighted_text_material_light = 991;
        public static final int material_blue_grey_800 = 992;
        public static final int material_blue_grey_900 = 993;
        public static final int material_blue_grey_950 = 994;
        public static final int material_deep_teal_200 = 995;
        public static final int material_deep_teal_500 = 996;
        /**
         * The grey shades are in text order: material_grey_50 is 999, after material_grey_300
         * (998) and before material_grey_600 (1000), because the digits are compared one at a
         * time.
         */
        public static final int material_grey_100 = 997;
        public static final int material_grey_300 = 998;
        public static final int material_grey_50 = 999;
        public static final int material_grey_600 = 1000;
        public static final int material_grey_800 = 1001;
        public static final int material_grey_850 = 1002;
        public static final int material_grey_900 = 1003;
        /**
         * The on_background, on_primary and on_surface emphasis colors, 1004 to 1013, come in
         * threes: disabled first, then emphasis_high_type, then emphasis_medium. on_surface adds a
         * fourth, stroke, at 1013.
         */
        public static final int material_on_background_disabled = 1004;
        public static final int material_on_background_emphasis_high_type = 1005;
        public static final int material_on_background_emphasis_medium = 1006;
        public static final int material_on_primary_disabled = 1007;
        public static final int material_on_primary_emphasis_high_type = 1008;
        public static final int material_on_primary_emphasis_medium = 1009;
        public static final int material_on_surface_disabled = 1010;
        public static final int material_on_surface_emphasis_high_type = 1011;
        public static final int material_on_surface_emphasis_medium = 1012;
        public static final int material_on_surface_stroke = 1013;
        public static final int material_slider_active_tick_marks_color = 1014;
        public static final int material_slider_active_track_color = 1015;
        public static final int material_slider_halo_color = 1016;
        public static final int material_slider_inactive_tick_marks_color = 1017;
        public static final int material_slider_inactive_track_color = 1018;
        public static final int material_slider_thumb_color = 1019;
        /**
         * The mtrl_ colors hold 1020 to 1070, fifty-one names. Because they share the prefix, they
         * group by the widget word that follows it: bottom_nav, btn, calendar, card, chip, fab,
         * and so on through textinput.
         */
        public static final int mtrl_bottom_nav_colored_item_tint = 1020;
        public static final int mtrl_bottom_nav_colored_ripple_color = 1021;
        public static final int mtrl_bottom_nav_item_tint = 1022;
        public static final int mtrl_bottom_nav_ripple_color = 1023;
        public static final int mtrl_btn_bg_color_selector = 1024;
        public static final int mtrl_btn_ripple_color = 1025;
        public static final int mtrl_btn_stroke_color_selector = 1026;
        public static final int mtrl_btn_text_btn_bg_color_selector = 1027;
        public static final int mtrl_btn_text_btn_ripple_color = 1028;
        public static final int mtrl_btn_text_color_disabled = 1029;
        public static final int mtrl_btn_text_color_selector = 1030;
        public static final int mtrl_btn_transparent_bg_color = 1031;
        public static final int mtrl_calendar_item_stroke_color = 1032;
        public static final int mtrl_calendar_selected_range = 1033;
        public static final int mtrl_card_view_foreground = 1034;
        public static final int mtrl_card_view_ripple = 1035;
        public static final int mtrl_chip_background_color = 1036;
        public static final int mtrl_chip_close_icon_tint = 1037;
        public static final int mtrl_chip_ripple_color = 1038;
        public static final int mtrl_chip_surface_color = 1039;
        public static final int mtrl_chip_text_color = 1040;
        public static final int mtrl_choice_chip_background_color = 1041;
        public static final int mtrl_choice_chip_ripple_color = 1042;
        public static final int mtrl_choice_chip_text_color = 1043;
        public static final int mtrl_error = 1044;
        public static final int mtrl_fab_bg_color_selector = 1045;
        public static final int mtrl_fab_icon_text_color_selector = 1046;
        public static final int mtrl_fab_ripple_color = 1047;
        public static final int mtrl_filled_background_color = 1048;
        public static final int mtrl_filled_icon_tint = 1049;
        public static final int mtrl_filled_stroke_color = 1050;
        public static final int mtrl_indicator_text_color = 1051;
        public static final int mtrl_navigation_item_background_color = 1052;
        public static final int mtrl_navigation_item_icon_tint = 1053;
        public static final int mtrl_navigation_item_text_color = 1054;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 1055;
        public static final int mtrl_outlined_icon_tint = 1056;
        public static final int mtrl_outlined_stroke_color = 1057;
        public static final int mtrl_popupmenu_overlay_color = 1058;
        public static final int mtrl_scrim_color = 1059;
        public static final int mtrl_tabs_colored_ripple_color = 1060;
        public static final int mtrl_tabs_icon_color_selector = 1061;
        public static final int mtrl_tabs_icon_color_selector_colored = 1062;
        public static final int mtrl_tabs_legacy_text_color_selector = 1063;
        public static final int mtrl_tabs_ripple_color = 1064;
        public static final int mtrl_text_btn_text_color_selector = 1065;
        public static final int mtrl_textinput_default_box_stroke_color = 1066;
        public static final int mtrl_textinput_disabled_color = 1067;
        public static final int mtrl_textinput_filled_box_default_background_color = 1068;
        public static final int mtrl_textinput_focused_box_stroke_color = 1069;
        public static final int mtrl_textinput_hovered_box_stroke_color = 1070;
        /**
         * The two notification_ colors take 1071 and 1072, between the mtrl_ block and the
         * primary_ block.
         */
        public static final int notification_action_color_filter = 1071;
        public static final int notification_icon_bg_color = 1072;
        public static final int primary_dark_material_dark = 1073;
        public static final int primary_dark_material_light = 1074;
        public static final int primary_material_dark = 1075;
        public static final int primary_material_light = 1076;
        public static final int primary_text_default_material_dark = 1077;
        public static final int primary_text_default_material_light = 1078;
        public static final int primary_text_disabled_material_dark = 1079;
        public static final int primary_text_disabled_material_light = 1080;
        public static final int radiobutton_themeable_attribute_color = 1081;
        public static final int ripple_material_dark = 1082;
        public static final int ripple_material_light = 1083;
        /**
         * search_background, search_input_background and search_separator_background hold 1084 to
         * 1086. The id class has search_engine_separator at 4317, and the shared words give no
         * numeric link.
         */
        public static final int search_background = 1084;
        public static final int search_input_background = 1085;
        public static final int search_separator_background = 1086;
        public static final int secondary_text_default_material_dark = 1087;
        public static final int secondary_text_default_material_light = 1088;
        public static final int secondary_text_disabled_material_dark = 1089;
        public static final int secondary_text_disabled_material_light = 1090;
        public static final int switch_thumb_disabled_material_dark = 1091;
        public static final int switch_thumb_disabled_material_light = 1092;
        public static final int switch_thumb_material_dark = 1093;
        public static final int switch_thumb_material_light = 1094;
        public static final int switch_thumb_normal_material_dark = 1095;
        public static final int switch_thumb_normal_material_light = 1096;
        /**
         * test_mtrl_calendar_day (1097) and its _selected variant (1098) fall in plain name order
         * between the switch_thumb_ names and the tooltip_ names.
         */
        public static final int test_mtrl_calendar_day = 1097;
        public static final int test_mtrl_calendar_day_selected = 1098;
        public static final int tooltip_background_dark = 1099;
        public static final int tooltip_background_light = 1100;
        /**
         * warning_widget_background (1101) and warning_widget_text_color (1102) match styleable
         * WarningWidget_text (4312) by name only.
         */
        public static final int warning_widget_background = 1101;
        public static final int warning_widget_text_color = 1102;
        /**
         * widget_gray_mid_shape_indicator, 1103, is the last color value. The style class's lowest
         * value is 2190.
         */
        public static final int widget_gray_mid_shape_indicator = 1103;
    }


    /**
     * Thirty-eight animation values, 1 to 38, in name order. This is the lowest block in R2, and
     * attr continues at 39.
     */
    public static final class anim {
        /**
         * The abc_ animations take 1 to 12 and come in enter and exit or in and out pairs, such as
         * abc_popup_enter 4 with abc_popup_exit 5, and abc_tooltip_enter 11 with abc_tooltip_exit
         * 12.
         */
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        /**
         * The btn_checkbox_ animations take 13 to 18 and the btn_radio_ ones take 19 to 24. Within
         * radio, the to_off set (19 to 21) comes before the to_on set (22 to 24) because "of"
         * sorts before "on".
         */
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 13;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 14;
        public static final int btn_checkbox_to_checked_icon_null_animation = 15;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 16;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 17;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 18;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 19;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 20;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 21;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 22;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 23;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 24;
        /**
         * The design_ slide and snackbar animations hold 25 to 28, and the fragment_ ones hold 29
         * to 35. fragment_fast_out_extra_slow_in (33) sits between the fade and open names by
         * spelling.
         */
        public static final int design_bottom_sheet_slide_in = 25;
        public static final int design_bottom_sheet_slide_out = 26;
        public static final int design_snackbar_in = 27;
        public static final int design_snackbar_out = 28;
        public static final int fragment_close_enter = 29;
        public static final int fragment_close_exit = 30;
        public static final int fragment_fade_enter = 31;
        public static final int fragment_fade_exit = 32;
        public static final int fragment_fast_out_extra_slow_in = 33;
        public static final int fragment_open_enter = 34;
        public static final int fragment_open_exit = 35;
        /**
         * mtrl_bottom_sheet_slide_in and mtrl_bottom_sheet_slide_out (36, 37) have the same
         * endings as design_bottom_sheet_slide_in and design_bottom_sheet_slide_out (25, 26).
         * mtrl_card_lowers_interpolator closes the block at 38.
         */
        public static final int mtrl_bottom_sheet_slide_in = 36;
        public static final int mtrl_bottom_sheet_slide_out = 37;
        public static final int mtrl_card_lowers_interpolator = 38;
    }

    /**
     * The view ids that the ButterKnife annotations name. Only their being distinct constants
     * matters here: the bindings look the views up through R.id, whose values aapt assigns.
     */
    public static final class id {
        /**
         * The five id values run from 4313 to 4317, continuing from WarningWidget_text at 4312, in
         * name order: cancel_button, input_search, search_button, search_cancel, separator.
         */
        public static final int search_engine_cancel_button = 4313;
        public static final int search_engine_input_search = 4314;
        /**
         * search_engine_search_button (4315) and search_engine_search_cancel (4316) differ only
         * after "search_", and b before c decides their order.
         */
        public static final int search_engine_search_button = 4315;
        public static final int search_engine_search_cancel = 4316;
        /**
         * search_engine_separator, 4317, is the highest value of any field in R2.
         */
        public static final int search_engine_separator = 4317;
    }
}
