package es.braratra.elvatec.inditexcms;

/**
 * Holds only compile-time int constants. Because the class is final, nothing can extend it, and
 * callers read the constants through static access.
 */
public final class R2 {

    /**
     * Every field here is a static final int set from a literal, so Java inlines each value into
     * any class that reads it. A class compiled against an old value keeps that number until it is
     * recompiled, so changing a value here means rebuilding every user. Being constants, these
     * fields can also serve as switch case labels and annotation arguments, which plain static
     * ints cannot.
     */
    public static final class styleable {

        /**
         * The values form one unbroken run from 4123 here to 4463 on the last field, with no gaps
         * and no repeats, so 341 distinct numbers for 341 names. A new field must take a number
         * not already in that run, or two names would compare equal in a switch.
         */
        public static final int Layout_layout_constraintGuide_begin = 4123;
        public static final int Layout_layout_constraintGuide_end = 4124;
        public static final int Layout_layout_constraintGuide_percent = 4125;
        public static final int Layout_layout_constraintHeight_default = 4126;
        public static final int Layout_layout_constraintHeight_max = 4127;
        public static final int Layout_layout_constraintHeight_min = 4128;
        public static final int Layout_layout_constraintHeight_percent = 4129;
        public static final int Layout_layout_constraintHorizontal_bias = 4130;
        public static final int Layout_layout_constraintHorizontal_chainStyle = 4131;
        public static final int Layout_layout_constraintHorizontal_weight = 4132;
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
        public static final int Layout_layout_editor_absoluteX = 4151;
        public static final int Layout_layout_editor_absoluteY = 4152;
        public static final int Layout_layout_goneMarginBottom = 4153;
        public static final int Layout_layout_goneMarginEnd = 4154;
        public static final int Layout_layout_goneMarginLeft = 4155;
        public static final int Layout_layout_goneMarginRight = 4156;
        public static final int Layout_layout_goneMarginStart = 4157;
        public static final int Layout_layout_goneMarginTop = 4158;
        /**
         * These four carry no layout_ prefix, unlike the Layout_layout_* names above. They are
         * separate names with their own values, 4159 to 4162.
         */
        public static final int Layout_maxHeight = 4159;
        public static final int Layout_maxWidth = 4160;
        public static final int Layout_minHeight = 4161;
        public static final int Layout_minWidth = 4162;
        public static final int LinearLayoutCompat_android_baselineAligned = 4163;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = 4164;
        public static final int LinearLayoutCompat_android_gravity = 4165;
        public static final int LinearLayoutCompat_android_orientation = 4166;
        public static final int LinearLayoutCompat_android_weightSum = 4167;
        public static final int LinearLayoutCompat_divider = 4168;
        public static final int LinearLayoutCompat_dividerPadding = 4169;
        public static final int LinearLayoutCompat_measureWithLargestChild = 4170;
        public static final int LinearLayoutCompat_showDividers = 4171;
        /**
         * The LinearLayoutCompat_Layout_* names are a separate group from the LinearLayoutCompat_*
         * names above. They take the next numbers, 4172 to 4175, rather than sharing any.
         */
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = 4172;
        public static final int LinearLayoutCompat_Layout_android_layout_height = 4173;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = 4174;
        public static final int LinearLayoutCompat_Layout_android_layout_width = 4175;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = 4176;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = 4177;
        public static final int MaterialAlertDialog_backgroundInsetBottom = 4178;
        public static final int MaterialAlertDialog_backgroundInsetEnd = 4179;
        public static final int MaterialAlertDialog_backgroundInsetStart = 4180;
        public static final int MaterialAlertDialog_backgroundInsetTop = 4181;
        public static final int MaterialAlertDialogTheme_materialAlertDialogBodyTextStyle = 4182;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTheme = 4183;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleIconStyle = 4184;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitlePanelStyle = 4185;
        public static final int MaterialAlertDialogTheme_materialAlertDialogTitleTextStyle = 4186;
        public static final int MaterialAutoCompleteTextView_android_inputType = 4187;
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
        public static final int MaterialButton_icon = 4198;
        public static final int MaterialButton_iconGravity = 4199;
        public static final int MaterialButton_iconPadding = 4200;
        public static final int MaterialButton_iconSize = 4201;
        public static final int MaterialButton_iconTint = 4202;
        public static final int MaterialButton_iconTintMode = 4203;
        /**
         * The same trailing attribute name gets a different value in each group.
         * MaterialButton_rippleColor is 4204 but MaterialCardView_rippleColor is 4235, so a
         * constant from one group cannot stand in for the like-named one in another.
         */
        public static final int MaterialButton_rippleColor = 4204;
        public static final int MaterialButton_shapeAppearance = 4205;
        public static final int MaterialButton_shapeAppearanceOverlay = 4206;
        public static final int MaterialButton_strokeColor = 4207;
        public static final int MaterialButton_strokeWidth = 4208;
        public static final int MaterialButtonToggleGroup_checkedButton = 4209;
        public static final int MaterialButtonToggleGroup_selectionRequired = 4210;
        public static final int MaterialButtonToggleGroup_singleSelection = 4211;
        public static final int MaterialCalendar_android_windowFullscreen = 4212;
        public static final int MaterialCalendar_dayInvalidStyle = 4213;
        public static final int MaterialCalendar_daySelectedStyle = 4214;
        public static final int MaterialCalendar_dayStyle = 4215;
        public static final int MaterialCalendar_dayTodayStyle = 4216;
        public static final int MaterialCalendar_rangeFillColor = 4217;
        public static final int MaterialCalendar_yearSelectedStyle = 4218;
        public static final int MaterialCalendar_yearStyle = 4219;
        public static final int MaterialCalendar_yearTodayStyle = 4220;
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
        public static final int MaterialCheckBox_buttonTint = 4241;
        public static final int MaterialCheckBox_useMaterialThemeColors = 4242;
        public static final int MaterialRadioButton_buttonTint = 4243;
        public static final int MaterialRadioButton_useMaterialThemeColors = 4244;
        public static final int MaterialShape_shapeAppearance = 4245;
        public static final int MaterialShape_shapeAppearanceOverlay = 4246;
        /**
         * The android_-prefixed name and the bare name are two fields with two values. Here that
         * is 4247 against 4248, and 4249 against 4251 for MaterialTextView, so the prefix cannot
         * be dropped when choosing the constant.
         */
        public static final int MaterialTextAppearance_android_lineHeight = 4247;
        public static final int MaterialTextAppearance_lineHeight = 4248;
        public static final int MaterialTextView_android_lineHeight = 4249;
        public static final int MaterialTextView_android_textAppearance = 4250;
        public static final int MaterialTextView_lineHeight = 4251;
        public static final int MenuGroup_android_checkableBehavior = 4252;
        public static final int MenuGroup_android_enabled = 4253;
        public static final int MenuGroup_android_id = 4254;
        public static final int MenuGroup_android_menuCategory = 4255;
        public static final int MenuGroup_android_orderInCategory = 4256;
        public static final int MenuGroup_android_visible = 4257;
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
        public static final int MenuView_android_headerBackground = 4281;
        public static final int MenuView_android_horizontalDivider = 4282;
        public static final int MenuView_android_itemBackground = 4283;
        public static final int MenuView_android_itemIconDisabledAlpha = 4284;
        public static final int MenuView_android_itemTextAppearance = 4285;
        public static final int MenuView_android_verticalDivider = 4286;
        public static final int MenuView_android_windowAnimationStyle = 4287;
        public static final int MenuView_preserveIconSpacing = 4288;
        public static final int MenuView_subMenuArrow = 4289;
        public static final int MockView_mock_diagonalsColor = 4290;
        public static final int MockView_mock_label = 4291;
        public static final int MockView_mock_labelBackgroundColor = 4292;
        public static final int MockView_mock_labelColor = 4293;
        public static final int MockView_mock_showDiagonals = 4294;
        public static final int MockView_mock_showLabel = 4295;
        public static final int Motion_animate_relativeTo = 4296;
        public static final int Motion_drawPath = 4297;
        public static final int Motion_motionPathRotate = 4298;
        public static final int Motion_motionStagger = 4299;
        public static final int Motion_pathMotionArc = 4300;
        public static final int Motion_transitionEasing = 4301;
        public static final int MotionHelper_onHide = 4302;
        public static final int MotionHelper_onShow = 4303;
        public static final int MotionLayout_applyMotionScene = 4304;
        public static final int MotionLayout_currentState = 4305;
        public static final int MotionLayout_layoutDescription = 4306;
        public static final int MotionLayout_motionDebug = 4307;
        public static final int MotionLayout_motionProgress = 4308;
        public static final int MotionLayout_showPaths = 4309;
        public static final int MotionScene_defaultDuration = 4310;
        public static final int MotionScene_layoutDuringTransition = 4311;
        public static final int MotionTelltales_telltales_tailColor = 4312;
        public static final int MotionTelltales_telltales_tailScale = 4313;
        public static final int MotionTelltales_telltales_velocityMode = 4314;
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
         * PlayerControlView and PlayerView share several attribute names with different values.
         * controller_layout_id is 4350 here and 4357 under PlayerView, and fastforward_increment
         * is 4351 against 4359. A lookup must use the constant of the group it reads from.
         */
        public static final int PlayerControlView_controller_layout_id = 4350;
        public static final int PlayerControlView_fastforward_increment = 4351;
        public static final int PlayerControlView_repeat_toggle_modes = 4352;
        public static final int PlayerControlView_rewind_increment = 4353;
        public static final int PlayerControlView_show_shuffle_button = 4354;
        public static final int PlayerControlView_show_timeout = 4355;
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
        public static final int PopupWindow_android_popupAnimationStyle = 4374;
        public static final int PopupWindow_android_popupBackground = 4375;
        public static final int PopupWindow_overlapAnchor = 4376;
        public static final int PopupWindowBackgroundState_state_above_anchor = 4377;
        public static final int PropertySet_android_alpha = 4378;
        public static final int PropertySet_android_visibility = 4379;
        public static final int PropertySet_layout_constraintTag = 4380;
        public static final int PropertySet_motionProgress = 4381;
        public static final int PropertySet_visibilityMode = 4382;
        public static final int RangeSlider_values = 4383;
        public static final int RecycleListView_paddingBottomNoButtons = 4384;
        public static final int RecycleListView_paddingTopNoTitle = 4385;
        /**
         * Declaration order differs from numeric order here: orientation is 4388 but is listed
         * before 4386 and 4387. Sorted by value, the three follow the alphabetical order of their
         * names, as everywhere else in this class. Code that walks the fields in source order must
         * not assume the values rise line by line.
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
         * ScrimInsetsFrameLayout and ScrollingViewBehavior_Layout each hold a single name, so each
         * group spans just one number, 4398 and 4399.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground = 4398;
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop = 4399;
        public static final int SearchView_android_focusable = 4400;
        public static final int SearchView_android_imeOptions = 4401;
        public static final int SearchView_android_inputType = 4402;
        public static final int SearchView_android_maxWidth = 4403;
        public static final int SearchView_closeIcon = 4404;
        public static final int SearchView_commitIcon = 4405;
        public static final int SearchView_defaultQueryHint = 4406;
        public static final int SearchView_goIcon = 4407;
        public static final int SearchView_iconifiedByDefault = 4408;
        public static final int SearchView_layout = 4409;
        public static final int SearchView_queryBackground = 4410;
        public static final int SearchView_queryHint = 4411;
        public static final int SearchView_searchHintIcon = 4412;
        public static final int SearchView_searchIcon = 4413;
        public static final int SearchView_submitBackground = 4414;
        public static final int SearchView_suggestionRowLayout = 4415;
        public static final int SearchView_voiceIcon = 4416;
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
        public static final int ShapeableImageView_shapeAppearance = 4427;
        public static final int ShapeableImageView_shapeAppearanceOverlay = 4428;
        public static final int ShapeableImageView_strokeColor = 4429;
        public static final int ShapeableImageView_strokeWidth = 4430;
        /**
         * The android_-prefixed Slider names, 4431 to 4434, sort ahead of the bare names in this
         * class. Their values therefore come before haloColor at 4435, even though all belong to
         * one group.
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
        public static final int Spinner_android_dropDownWidth = 4460;
        public static final int Spinner_android_entries = 4461;
        public static final int Spinner_android_popupBackground = 4462;
        /**
         * This is the highest value in the class, 4463. A name added after it would take 4464 to
         * keep the run unbroken.
         */
        public static final int Spinner_android_prompt = 4463;
    }
}
