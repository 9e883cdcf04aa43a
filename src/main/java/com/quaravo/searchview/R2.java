package com.quaravo.searchview;

/**
 * Every member is a static final int with a literal initializer, so each is a compile-time
 * constant. javac copies the number into every class that reads it. Changing a value here leaves
 * old numbers in any class that is not recompiled. Because they are constants, they can be used
 * where Java demands a constant expression, such as switch case labels and annotation element
 * values.
 */
public final class R2 {

    /**
     * This nested class holds 329 constants with values from 2886 to 3224. No two share a value.
     * Inside that span only 3208 through 3217 are taken by no constant. A new entry must not reuse
     * an existing number: two equal case labels in one switch fail to compile.
     */
    public static final class styleable {

        /**
         * This is declared first but holds 2915, one past ActionBar_titleTextStyle (2914). The
         * order of declarations is not the order of values, so never work out a value from where a
         * line sits in this file.
         */
        public static final int ActionBarLayout_android_layout_gravity = 2915;
        /**
         * The ActionBar group runs without a gap from 2886 to 2914, which is 29 constants. Values
         * rise with the name in alphabetical order, so the offset inside the group follows from
         * the name. For example, ActionBar_title is 2886 + 27 = 2913.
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
         * This is the only ActionMenuItemView constant. It takes 2916, the slot right after
         * ActionBarLayout's 2915.
         */
        public static final int ActionMenuItemView_android_minWidth = 2916;
        /**
         * The ActionMode group has six constants, 2917 to 2922. They are followed by
         * ActivityChooserView at 2923 and 2924.
         */
        public static final int ActionMode_background = 2917;
        public static final int ActionMode_backgroundSplit = 2918;
        public static final int ActionMode_closeItemLayout = 2919;
        public static final int ActionMode_height = 2920;
        public static final int ActionMode_subtitleTextStyle = 2921;
        public static final int ActionMode_titleTextStyle = 2922;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 2923;
        public static final int ActivityChooserView_initialActivityCount = 2924;
        /**
         * The AlertDialog group has eight constants, 2925 to 2932. Its android_ entry sorts by
         * name with the rest, so it comes first here only because "android" precedes
         * "buttonIconDimen".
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
         * The three AnimatedStateListDrawable groups follow one another with no gap. Compat takes
         * 2933 to 2938, Item takes 2939 and 2940, and Transition takes 2941 to 2944.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 2933;
        public static final int AnimatedStateListDrawableCompat_android_dither = 2934;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 2935;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 2936;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 2937;
        public static final int AnimatedStateListDrawableCompat_android_visible = 2938;
        public static final int AnimatedStateListDrawableItem_android_drawable = 2939;
        public static final int AnimatedStateListDrawableItem_android_id = 2940;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 2941;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 2942;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 2943;
        public static final int AnimatedStateListDrawableTransition_android_toId = 2944;
        /**
         * AppBarLayoutStates is declared above AppBarLayout but is numbered after it. AppBarLayout
         * takes 2945 to 2952, these four take 2953 to 2956, and AppBarLayout_Layout takes 2957 and
         * 2958. The three groups share a name prefix but keep separate, adjacent ranges.
         */
        public static final int AppBarLayoutStates_state_collapsed = 2953;
        public static final int AppBarLayoutStates_state_collapsible = 2954;
        public static final int AppBarLayoutStates_state_liftable = 2955;
        public static final int AppBarLayoutStates_state_lifted = 2956;
        /**
         * AppBarLayout_Layout is a group of its own and does not belong to AppBarLayout. Its two
         * values, 2957 and 2958, come after the AppBarLayoutStates range, not inside
         * AppBarLayout's 2945 to 2952.
         */
        public static final int AppBarLayout_Layout_layout_scrollFlags = 2957;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 2958;
        /**
         * This is the lowest AppBarLayout value, 2945. The group runs to statusBarForeground at
         * 2952.
         */
        public static final int AppBarLayout_android_background = 2945;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 2946;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 2947;
        public static final int AppBarLayout_elevation = 2948;
        public static final int AppBarLayout_expanded = 2949;
        public static final int AppBarLayout_liftOnScroll = 2950;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 2951;
        public static final int AppBarLayout_statusBarForeground = 2952;
        public static final int AppCompatImageView_android_src = 2959;
        public static final int AppCompatImageView_srcCompat = 2960;
        public static final int AppCompatImageView_tint = 2961;
        public static final int AppCompatImageView_tintMode = 2962;
        public static final int AppCompatSeekBar_android_thumb = 2963;
        public static final int AppCompatSeekBar_tickMark = 2964;
        public static final int AppCompatSeekBar_tickMarkTint = 2965;
        public static final int AppCompatSeekBar_tickMarkTintMode = 2966;
        /**
         * The AppCompatTextHelper group has seven constants, 2967 to 2973. AppCompatTextView then
         * starts at 2974 with its own android_textAppearance. That constant has the same suffix as
         * the one just above but a different value.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 2967;
        public static final int AppCompatTextHelper_android_drawableEnd = 2968;
        public static final int AppCompatTextHelper_android_drawableLeft = 2969;
        public static final int AppCompatTextHelper_android_drawableRight = 2970;
        public static final int AppCompatTextHelper_android_drawableStart = 2971;
        public static final int AppCompatTextHelper_android_drawableTop = 2972;
        public static final int AppCompatTextHelper_android_textAppearance = 2973;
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
         * AppCompatTheme is the largest group, with 125 constants from 2995 to 3119 (3119 − 2995 +
         * 1 = 125). Its android_ entries sit in strict name order among the others: 3030 and 3031
         * come between alertDialogTheme (3029) and autoCompleteTextViewStyle (3032).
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
         * The Badge group has seven constants, 3120 to 3126. BottomAppBar follows straight on at
         * 3127.
         */
        public static final int Badge_backgroundColor = 3120;
        public static final int Badge_badgeGravity = 3121;
        public static final int Badge_badgeTextColor = 3122;
        public static final int Badge_horizontalOffset = 3123;
        public static final int Badge_maxCharacterCount = 3124;
        public static final int Badge_number = 3125;
        public static final int Badge_verticalOffset = 3126;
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
         * The BottomSheetBehavior_Layout group has thirteen constants, 3150 to 3162. Its
         * android_elevation entry is at the start, in name order. The next value, 3163, goes to
         * the single ButtonBarLayout constant.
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
        public static final int ButtonBarLayout_allowStacking = 3163;
        /**
         * The CardView group has thirteen constants, 3164 to 3176. The android_minHeight and
         * android_minWidth entries hold the two lowest values.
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
         * The Chip group has 31 constants, 3177 to 3207 (3207 − 3177 + 1 = 31). It is declared
         * before ChipGroup, and that matches the value order here.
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
         * ChipGroup starts at 3218, eleven past Chip_closeIconVisible (3207). No constant in this
         * class holds 3208 through 3217. Numbering after this point cannot be taken as "previous
         * value plus one".
         */
        public static final int ChipGroup_checkedChip = 3218;
        public static final int ChipGroup_chipSpacing = 3219;
        public static final int ChipGroup_chipSpacingHorizontal = 3220;
        public static final int ChipGroup_chipSpacingVertical = 3221;
        public static final int ChipGroup_selectionRequired = 3222;
        public static final int ChipGroup_singleLine = 3223;
        /**
         * This is the highest value in the class, 3224. The last declared name and the highest
         * value happen to coincide here, but the declaration order does not guarantee that, as the
         * ActionBarLayout entry at the top shows.
         */
        public static final int ChipGroup_singleSelection = 3224;
    }
}
