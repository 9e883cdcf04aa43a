package com.quaravo.searchview;

/**
 * Every field is a static final int with a constant initializer, so the compiler copies its value
 * into each class that uses it. A changed value reaches those classes only after they are
 * recompiled. The same property lets these names appear in annotation arguments and switch case
 * labels, where non-constant fields are not allowed.
 */
public final class R2 {
    /**
     * Within one name prefix the values are consecutive and follow declaration order. For example,
     * MenuItem_ runs from 3913 to 3935, which is 23 entries. Inserting or removing an attribute in
     * a group shifts every later value by one, so edits must keep each run contiguous.
     */
    public static final class styleable {
        /**
         * The strokeColor and strokeWidth suffixes also appear under MaterialCardView at 3894 and
         * 3895 and under ShapeableImageView at 4065 and 4066. Each value belongs to its prefix, so
         * a constant from another prefix with the same suffix gives a different number.
         */
        public static final int MaterialButton_strokeColor = 3862;
        public static final int MaterialButton_strokeWidth = 3863;
        /**
         * Declaration order is not value order here. MaterialCalendarItem_ (3876 to 3885) is
         * declared before MaterialCalendar_ (3867 to 3875), so do not infer a value from a
         * neighbouring line.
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
         * This group runs 3867 to 3875, nine entries, and sits between MaterialButton_strokeWidth
         * at 3863 and MaterialCalendarItem_android_insetBottom at 3876.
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
         * MaterialCardView_android_checkable (3886) and MenuItem_android_checkable (3918) share a
         * suffix but are separate values, one per prefix.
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
        public static final int MaterialCheckBox_buttonTint = 3896;
        public static final int MaterialCheckBox_useMaterialThemeColors = 3897;
        public static final int MaterialRadioButton_buttonTint = 3898;
        public static final int MaterialRadioButton_useMaterialThemeColors = 3899;
        /**
         * MaterialShape_shapeAppearance and its overlay are 3900 and 3901. The same pair sits at
         * 3891 and 3892 for MaterialCardView, 4063 and 4064 for ShapeableImageView, and 4223 and
         * 4224 for TextInputLayout. Keep each pair with its prefix.
         */
        public static final int MaterialShape_shapeAppearance = 3900;
        public static final int MaterialShape_shapeAppearanceOverlay = 3901;
        /**
         * The android_-prefixed and unprefixed lineHeight constants are distinct, adjacent values:
         * 3902 and 3903 here, 3904 and 3906 under MaterialTextView. Using one in place of the
         * other silently selects the neighbouring entry rather than failing.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 3902;
        public static final int MaterialTextAppearance_lineHeight = 3903;
        public static final int MaterialTextView_android_lineHeight = 3904;
        public static final int MaterialTextView_android_textAppearance = 3905;
        public static final int MaterialTextView_lineHeight = 3906;
        public static final int MenuGroup_android_checkableBehavior = 3907;
        public static final int MenuGroup_android_enabled = 3908;
        public static final int MenuGroup_android_id = 3909;
        public static final int MenuGroup_android_menuCategory = 3910;
        public static final int MenuGroup_android_orderInCategory = 3911;
        public static final int MenuGroup_android_visible = 3912;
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
        public static final int MenuView_android_headerBackground = 3936;
        public static final int MenuView_android_horizontalDivider = 3937;
        public static final int MenuView_android_itemBackground = 3938;
        public static final int MenuView_android_itemIconDisabledAlpha = 3939;
        public static final int MenuView_android_itemTextAppearance = 3940;
        public static final int MenuView_android_verticalDivider = 3941;
        public static final int MenuView_android_windowAnimationStyle = 3942;
        public static final int MenuView_preserveIconSpacing = 3943;
        public static final int MenuView_subMenuArrow = 3944;
        public static final int MockView_mock_diagonalsColor = 3945;
        public static final int MockView_mock_label = 3946;
        public static final int MockView_mock_labelBackgroundColor = 3947;
        public static final int MockView_mock_labelColor = 3948;
        public static final int MockView_mock_showDiagonals = 3949;
        public static final int MockView_mock_showLabel = 3950;
        /**
         * The Motion_ group (3951 to 3956) comes before MotionHelper_ (3957 and 3958) in both
         * declaration order and value. The MaterialCalendar_ and MaterialCalendarItem_ groups keep
         * the same value order, but their declaration order is swapped.
         */
        public static final int Motion_animate_relativeTo = 3951;
        public static final int Motion_drawPath = 3952;
        public static final int Motion_motionPathRotate = 3953;
        public static final int Motion_motionStagger = 3954;
        public static final int Motion_pathMotionArc = 3955;
        public static final int Motion_transitionEasing = 3956;
        public static final int MotionHelper_onHide = 3957;
        public static final int MotionHelper_onShow = 3958;
        public static final int MotionLayout_applyMotionScene = 3959;
        public static final int MotionLayout_currentState = 3960;
        public static final int MotionLayout_layoutDescription = 3961;
        public static final int MotionLayout_motionDebug = 3962;
        public static final int MotionLayout_motionProgress = 3963;
        public static final int MotionLayout_showPaths = 3964;
        public static final int MotionScene_defaultDuration = 3965;
        public static final int MotionScene_layoutDuringTransition = 3966;
        public static final int MotionTelltales_telltales_tailColor = 3967;
        public static final int MotionTelltales_telltales_tailScale = 3968;
        public static final int MotionTelltales_telltales_velocityMode = 3969;
        /**
         * NavigationView_ runs from 3970 to 3990, 21 entries. NavigationView_elevation at 3973 and
         * SnackbarLayout_elevation at 4094 are separate values.
         */
        public static final int NavigationView_android_background = 3970;
        public static final int NavigationView_android_fitsSystemWindows = 3971;
        /**
         * The android_maxWidth suffix appears under NavigationView (3972), SearchView (4034) and
         * SnackbarLayout (4089), each with its own value.
         */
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
        public static final int OnClick_clickAction = 3991;
        public static final int OnClick_targetId = 3992;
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
        public static final int PopupWindow_android_popupAnimationStyle = 4005;
        public static final int PopupWindow_android_popupBackground = 4006;
        public static final int PopupWindow_overlapAnchor = 4007;
        public static final int PopupWindowBackgroundState_state_above_anchor = 4008;
        /**
         * PropertySet_motionProgress (4012) and MotionLayout_motionProgress (3963) share a suffix
         * but are different values.
         */
        public static final int PropertySet_android_alpha = 4009;
        public static final int PropertySet_android_visibility = 4010;
        public static final int PropertySet_layout_constraintTag = 4011;
        public static final int PropertySet_motionProgress = 4012;
        public static final int PropertySet_visibilityMode = 4013;
        public static final int RangeSlider_values = 4014;
        public static final int RecycleListView_paddingBottomNoButtons = 4015;
        public static final int RecycleListView_paddingTopNoTitle = 4016;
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
        public static final int ScrimInsetsFrameLayout_insetForeground = 4029;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4030;
        /**
         * SearchView_ runs from 4031 to 4052, 22 consecutive entries, with the four
         * android_-prefixed attributes first. A new SearchView attribute added inside this run
         * moves every later value, including all ShapeAppearance_ entries from 4053 onward.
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
        public static final int ShapeableImageView_shapeAppearance = 4063;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 4064;
        public static final int ShapeableImageView_strokeColor = 4065;
        public static final int ShapeableImageView_strokeWidth = 4066;
        /**
         * Slider_ runs from 4067 to 4084, 18 entries, with the four android_-prefixed ones at 4067
         * to 4070.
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
        public static final int Snackbar_snackbarButtonStyle = 4085;
        public static final int Snackbar_snackbarStyle = 4086;
        public static final int Snackbar_snackbarTextViewStyle = 4087;
        public static final int SnackbarLayout_actionTextColorAlpha = 4088;
        public static final int SnackbarLayout_android_maxWidth = 4089;
        public static final int SnackbarLayout_animationMode = 4090;
        public static final int SnackbarLayout_backgroundOverlayColorAlpha = 4091;
        public static final int SnackbarLayout_backgroundTint = 4092;
        public static final int SnackbarLayout_backgroundTintMode = 4093;
        public static final int SnackbarLayout_elevation = 4094;
        public static final int SnackbarLayout_maxActionInlineWidth = 4095;
        /**
         * Values carry on past 4095 into 4096 and beyond like any other int. The int range leaves
         * room far above the largest value here, 4226.
         */
        public static final int Spinner_android_dropDownWidth = 4096;
        public static final int Spinner_android_entries = 4097;
        public static final int Spinner_android_popupBackground = 4098;
        public static final int Spinner_android_prompt = 4099;
        public static final int Spinner_popupTheme = 4100;
        /**
         * State_android_id (4101) is a different value from MenuGroup_android_id (3909) and
         * MenuItem_android_id (3922).
         */
        public static final int State_android_id = 4101;
        public static final int State_constraints = 4102;
        public static final int StateListDrawable_android_constantSize = 4103;
        public static final int StateListDrawable_android_dither = 4104;
        public static final int StateListDrawable_android_enterFadeDuration = 4105;
        public static final int StateListDrawable_android_exitFadeDuration = 4106;
        public static final int StateListDrawable_android_variablePadding = 4107;
        public static final int StateListDrawable_android_visible = 4108;
        public static final int StateListDrawableItem_android_drawable = 4109;
        public static final int StateSet_defaultState = 4110;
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
        public static final int SwitchMaterial_useMaterialThemeColors = 4125;
        public static final int TabItem_android_icon = 4126;

        public static final int TabItem_android_layout = 4127;
        public static final int TabItem_android_text = 4128;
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
         * TextAppearance_android_fontFamily (4154) and TextAppearance_fontFamily (4166) are
         * separate entries in the same group. TextAppearance_android_textColorHint at 4160 is also
         * distinct from TextInputLayout_android_textColorHint at 4173.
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
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 4170;
        /**
         * TextInputLayout_ starts at 4171, and the last entry shown here is 4226, so 56
         * consecutive values. TextInputLayout_android_enabled (4171), MenuGroup_android_enabled
         * (3908) and MenuItem_android_enabled (3920) are three different values.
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
    }
}
