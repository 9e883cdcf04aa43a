package es.braratra.elvatec.inditexcms;

/**
 * Every member is a static final int initialised with a literal, so each is a compile-time
 * constant. The compiler copies these numbers into any class that uses them. Changing a value here
 * has no effect on already compiled callers until they are rebuilt. Because they are constants,
 * the fields can also serve as switch case labels and annotation values.
 */
public final class R2 {
  /**
   * Values here run from 4464 to 4675 with no gaps or repeats, one per name, 212 in all. Adding,
   * removing or reordering a name shifts the number of every later entry, so each of those must be
   * updated together.
   */
  public static final class styleable {
    /**
     * This is the lowest styleable value. Counting up by one per line gives the rest, for example
     * the 100th name, TextInputLayout_helperTextTextAppearance, maps to 4464 + 106 = 4570.
     */
    public static final int Spinner_popupTheme = 4464;

    /**
     * The suffix android_id also appears under Transition (4648) and ViewStubCompat (4673) with
     * different values. A lookup must use the full name, prefix included, not the suffix alone.
     */
    public static final int State_android_id = 4465;

    public static final int State_constraints = 4466;

    public static final int StateListDrawable_android_constantSize = 4467;

    public static final int StateListDrawable_android_dither = 4468;

    public static final int StateListDrawable_android_enterFadeDuration = 4469;

    public static final int StateListDrawable_android_exitFadeDuration = 4470;

    public static final int StateListDrawable_android_variablePadding = 4471;

    public static final int StateListDrawable_android_visible = 4472;

    public static final int StateListDrawableItem_android_drawable = 4473;

    public static final int StateSet_defaultState = 4474;

    public static final int SwitchCompat_android_textOff = 4475;

    public static final int SwitchCompat_android_textOn = 4476;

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

    public static final int SwitchMaterial_useMaterialThemeColors = 4489;

    public static final int TabItem_android_icon = 4490;

    public static final int TabItem_android_layout = 4491;

    public static final int TabItem_android_text = 4492;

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

    public static final int TextAppearance_android_fontFamily = 4518;

    public static final int TextAppearance_android_shadowColor = 4519;

    public static final int TextAppearance_android_shadowDx = 4520;

    public static final int TextAppearance_android_shadowDy = 4521;

    public static final int TextAppearance_android_shadowRadius = 4522;

    public static final int TextAppearance_android_textColor = 4523;

    public static final int TextAppearance_android_textColorHint = 4524;

    public static final int TextAppearance_android_textColorLink = 4525;

    public static final int TextAppearance_android_textFontWeight = 4526;

    public static final int TextAppearance_android_textSize = 4527;

    public static final int TextAppearance_android_textStyle = 4528;

    public static final int TextAppearance_android_typeface = 4529;

    /**
     * The only difference from TextAppearance_android_fontFamily (4518) is the android_ part of
     * the name. The two names carry different values, 4518 and 4530, so neither can stand in for
     * the other.
     */
    public static final int TextAppearance_fontFamily = 4530;

    public static final int TextAppearance_fontVariationSettings = 4531;

    public static final int TextAppearance_textAllCaps = 4532;

    public static final int TextAppearance_textLocale = 4533;

    public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 4534;

    /**
     * The TextInputLayout entries form one unbroken block from 4535 to 4596. Any new attribute for
     * that group placed among them shifts every later styleable number.
     */
    public static final int TextInputLayout_android_enabled = 4535;

    public static final int TextInputLayout_android_hint = 4536;

    public static final int TextInputLayout_android_textColorHint = 4537;

    public static final int TextInputLayout_boxBackgroundColor = 4538;

    public static final int TextInputLayout_boxBackgroundMode = 4539;

    public static final int TextInputLayout_boxCollapsedPaddingTop = 4540;

    public static final int TextInputLayout_boxCornerRadiusBottomEnd = 4541;

    public static final int TextInputLayout_boxCornerRadiusBottomStart = 4542;

    public static final int TextInputLayout_boxCornerRadiusTopEnd = 4543;

    public static final int TextInputLayout_boxCornerRadiusTopStart = 4544;

    public static final int TextInputLayout_boxStrokeColor = 4545;

    public static final int TextInputLayout_boxStrokeErrorColor = 4546;

    public static final int TextInputLayout_boxStrokeWidth = 4547;

    public static final int TextInputLayout_boxStrokeWidthFocused = 4548;

    public static final int TextInputLayout_counterEnabled = 4549;

    public static final int TextInputLayout_counterMaxLength = 4550;

    public static final int TextInputLayout_counterOverflowTextAppearance = 4551;

    public static final int TextInputLayout_counterOverflowTextColor = 4552;

    public static final int TextInputLayout_counterTextAppearance = 4553;

    public static final int TextInputLayout_counterTextColor = 4554;

    public static final int TextInputLayout_endIconCheckable = 4555;

    public static final int TextInputLayout_endIconContentDescription = 4556;

    public static final int TextInputLayout_endIconDrawable = 4557;

    public static final int TextInputLayout_endIconMode = 4558;

    public static final int TextInputLayout_endIconTint = 4559;

    public static final int TextInputLayout_endIconTintMode = 4560;

    public static final int TextInputLayout_errorContentDescription = 4561;

    public static final int TextInputLayout_errorEnabled = 4562;

    public static final int TextInputLayout_errorIconDrawable = 4563;

    public static final int TextInputLayout_errorIconTint = 4564;

    public static final int TextInputLayout_errorIconTintMode = 4565;

    public static final int TextInputLayout_errorTextAppearance = 4566;

    public static final int TextInputLayout_errorTextColor = 4567;

    public static final int TextInputLayout_helperText = 4568;

    public static final int TextInputLayout_helperTextEnabled = 4569;

    public static final int TextInputLayout_helperTextTextAppearance = 4570;

    public static final int TextInputLayout_helperTextTextColor = 4571;

    public static final int TextInputLayout_hintAnimationEnabled = 4572;

    public static final int TextInputLayout_hintEnabled = 4573;

    public static final int TextInputLayout_hintTextAppearance = 4574;

    public static final int TextInputLayout_hintTextColor = 4575;

    public static final int TextInputLayout_passwordToggleContentDescription = 4576;

    public static final int TextInputLayout_passwordToggleDrawable = 4577;

    public static final int TextInputLayout_passwordToggleEnabled = 4578;

    public static final int TextInputLayout_passwordToggleTint = 4579;

    public static final int TextInputLayout_passwordToggleTintMode = 4580;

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

    public static final int TextInputLayout_suffixTextColor = 4596;

    public static final int ThemeEnforcement_android_textAppearance = 4597;

    public static final int ThemeEnforcement_enforceMaterialTheme = 4598;

    public static final int ThemeEnforcement_enforceTextAppearance = 4599;

    /**
     * The Toolbar entries occupy 4600 through 4629, thirty consecutive values, directly after the
     * three ThemeEnforcement entries ending at 4599.
     */
    public static final int Toolbar_android_gravity = 4600;

    public static final int Toolbar_android_minHeight = 4601;

    public static final int Toolbar_buttonGravity = 4602;

    public static final int Toolbar_collapseContentDescription = 4603;

    public static final int Toolbar_collapseIcon = 4604;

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

    /**
     * This shares its suffix with Spinner_popupTheme (4464) but has its own value, 4617. The two
     * are not interchangeable.
     */
    public static final int Toolbar_popupTheme = 4617;

    public static final int Toolbar_subtitle = 4618;

    public static final int Toolbar_subtitleTextAppearance = 4619;

    public static final int Toolbar_subtitleTextColor = 4620;

    public static final int Toolbar_title = 4621;

    public static final int Toolbar_titleMargin = 4622;

    public static final int Toolbar_titleMarginBottom = 4623;

    public static final int Toolbar_titleMarginEnd = 4624;

    public static final int Toolbar_titleMarginStart = 4625;

    public static final int Toolbar_titleMarginTop = 4626;

    /**
     * Toolbar_titleMargins (4627) differs from Toolbar_titleMargin (4622) by one trailing letter.
     * A mistyped name resolves to the other, valid constant without any compile error.
     */
    public static final int Toolbar_titleMargins = 4627;

    public static final int Toolbar_titleTextAppearance = 4628;

    public static final int Toolbar_titleTextColor = 4629;

    public static final int Tooltip_android_layout_margin = 4630;

    public static final int Tooltip_android_minHeight = 4631;

    public static final int Tooltip_android_minWidth = 4632;

    public static final int Tooltip_android_padding = 4633;

    public static final int Tooltip_android_text = 4634;

    public static final int Tooltip_android_textAppearance = 4635;

    /**
     * The same suffix appears under ViewBackgroundHelper as 4670, so this value, 4636, applies
     * only to the Tooltip entry.
     */
    public static final int Tooltip_backgroundTint = 4636;

    /**
     * The eleven Transform entries take 4637 through 4647. Transition follows immediately at 4648,
     * so neither block has room to grow without renumbering the other.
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
     * The Variant block spans 4659 to 4663. Its four region_ entries are consecutive after
     * Variant_constraints.
     */
    public static final int Variant_constraints = 4659;

    public static final int Variant_region_heightLessThan = 4660;

    public static final int Variant_region_heightMoreThan = 4661;

    public static final int Variant_region_widthLessThan = 4662;

    public static final int Variant_region_widthMoreThan = 4663;

    public static final int View_android_focusable = 4664;

    public static final int View_android_theme = 4665;

    public static final int View_paddingEnd = 4666;

    public static final int View_paddingStart = 4667;

    /**
     * View_theme (4668) and View_android_theme (4665) are separate entries with separate values,
     * even though both end in theme.
     */
    public static final int View_theme = 4668;

    public static final int ViewBackgroundHelper_android_background = 4669;

    public static final int ViewBackgroundHelper_backgroundTint = 4670;

    public static final int ViewBackgroundHelper_backgroundTintMode = 4671;

    /**
     * This block holds a single entry. ViewStubCompat continues directly at 4673.
     */
    public static final int ViewPager2_android_orientation = 4672;

    public static final int ViewStubCompat_android_id = 4673;

    public static final int ViewStubCompat_android_inflatedId = 4674;

    /**
     * This is the highest styleable value. The last entry is 4675 = 4464 + 211, matching 212
     * consecutive names.
     */
    public static final int ViewStubCompat_android_layout = 4675;
  }

  /**
   * Values here run from 2468 to 2571 with no gaps, 104 in all. This range lies wholly below the
   * styleable range starting at 4464, so no style value equals a styleable value. Inserting a name
   * shifts every later number by one.
   */
  public static final class style {
    /**
     * This is the lowest style value. AndroidThemeColorAccentYellow, the third name, therefore
     * takes 2468 + 2 = 2470.
     */
    public static final int AlertDialog_AppCompat = 2468;

    public static final int AlertDialog_AppCompat_Light = 2469;

    public static final int AndroidThemeColorAccentYellow = 2470;

    public static final int Animation_AppCompat_Dialog = 2471;

    public static final int Animation_AppCompat_DropDownUp = 2472;

    public static final int Animation_AppCompat_Tooltip = 2473;

    public static final int Animation_Design_BottomSheetDialog = 2474;

    public static final int Animation_MaterialComponents_BottomSheetDialog = 2475;

    public static final int Base_AlertDialog_AppCompat = 2476;

    public static final int Base_AlertDialog_AppCompat_Light = 2477;

    public static final int Base_Animation_AppCompat_Dialog = 2478;

    public static final int Base_Animation_AppCompat_DropDownUp = 2479;

    public static final int Base_Animation_AppCompat_Tooltip = 2480;

    public static final int Base_CardView = 2481;

    public static final int Base_DialogWindowTitleBackground_AppCompat = 2482;

    /**
     * Entries follow character-code order, where "B" sorts before "_". So
     * Base_DialogWindowTitleBackground_AppCompat takes 2482 and this shorter name takes the next
     * number, 2483.
     */
    public static final int Base_DialogWindowTitle_AppCompat = 2483;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2484;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2485;

    public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2486;

    public static final int Base_TextAppearance_AppCompat = 2487;

    public static final int Base_TextAppearance_AppCompat_Body1 = 2488;

    public static final int Base_TextAppearance_AppCompat_Body2 = 2489;

    public static final int Base_TextAppearance_AppCompat_Button = 2490;

    public static final int Base_TextAppearance_AppCompat_Caption = 2491;

    public static final int Base_TextAppearance_AppCompat_Display1 = 2492;

    public static final int Base_TextAppearance_AppCompat_Display2 = 2493;

    public static final int Base_TextAppearance_AppCompat_Display3 = 2494;

    public static final int Base_TextAppearance_AppCompat_Display4 = 2495;

    public static final int Base_TextAppearance_AppCompat_Headline = 2496;

    public static final int Base_TextAppearance_AppCompat_Inverse = 2497;

    public static final int Base_TextAppearance_AppCompat_Large = 2498;

    public static final int Base_TextAppearance_AppCompat_Large_Inverse = 2499;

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

    public static final int Base_TextAppearance_MaterialComponents_Badge = 2532;

    public static final int Base_TextAppearance_MaterialComponents_Button = 2533;

    public static final int Base_TextAppearance_MaterialComponents_Headline6 = 2534;

    public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 2535;

    public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2536;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 2537;

    public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 2538;

    public static final int Base_ThemeOverlay_AppCompat = 2539;

    public static final int Base_ThemeOverlay_AppCompat_ActionBar = 2540;

    public static final int Base_ThemeOverlay_AppCompat_Dark = 2541;

    public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 2542;

    public static final int Base_ThemeOverlay_AppCompat_Dialog = 2543;

    public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 2544;

    public static final int Base_ThemeOverlay_AppCompat_Light = 2545;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 2546;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 2547;

    public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 2548;

    public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 2549;

    public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 2550;

    public static final int Base_Theme_AppCompat = 2551;

    public static final int Base_Theme_AppCompat_CompactMenu = 2552;

    public static final int Base_Theme_AppCompat_Dialog = 2553;

    /**
     * By the same ordering, "W" sorts before "_", so DialogWhenLarge (2554) falls between
     * Base_Theme_AppCompat_Dialog (2553) and Base_Theme_AppCompat_Dialog_Alert (2555).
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
     * The MaterialComponents theme entries start here at 2565, straight after the last AppCompat
     * Light dialog entry at 2564.
     */
    public static final int Base_Theme_MaterialComponents = 2565;

    public static final int Base_Theme_MaterialComponents_Bridge = 2566;

    public static final int Base_Theme_MaterialComponents_CompactMenu = 2567;

    public static final int Base_Theme_MaterialComponents_Dialog = 2568;

    public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 2569;

    public static final int Base_Theme_MaterialComponents_Dialog_Alert = 2570;

    /**
     * This is the highest style value, 2571 = 2468 + 103, matching 104 consecutive names.
     */
    public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 2571;
  }
}
