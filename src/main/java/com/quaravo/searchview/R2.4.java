package com.quaravo.searchview;

/**
 * Generated resource identifiers for the nested color, bool and attr resource groups.
 */
public final class R2 {
    /**
     * Every field in these groups is a static final int set from a literal, so it is a
     * compile-time constant. javac copies the number into each class that reads it rather than
     * loading it at run time. Changing a value here has no effect on callers that are already
     * compiled until they are rebuilt, and a caller built against the old numbers keeps them.
     * Because the fields are constant expressions, they can appear in annotation arguments and
     * switch case labels. Making any of them non-final or computed would turn those uses into
     * compile errors.
     */
    public static final class attr {
        /**
         * The attr group runs without gaps from 39 to 268: 230 names with one value each. Values
         * rise in the same order as the names, so under this numbering, inserting a name shifts
         * every later attr value up by one.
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
        public static final int actionProviderClass = 70;
        public static final int actionTextColorAlpha = 71;
        public static final int actionViewClass = 72;
        public static final int activityChooserViewStyle = 73;
        public static final int alertDialogButtonGroupStyle = 74;
        public static final int alertDialogCenterButtons = 75;
        public static final int alertDialogStyle = 76;
        public static final int alertDialogTheme = 77;
        public static final int allowStacking = 78;
        public static final int alpha = 79;
        public static final int alphabeticModifiers = 80;
        public static final int altSrc = 81;
        /**
         * animate_relativeTo (82) sorts before animationMode (83) because 'e' is below 'i' at the
         * first differing character. The underscore later in the name does not affect its place.
         */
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
        public static final int background = 97;
        public static final int backgroundColor = 98;
        public static final int backgroundInsetBottom = 99;
        public static final int backgroundInsetEnd = 100;
        public static final int backgroundInsetStart = 101;
        public static final int backgroundInsetTop = 102;
        public static final int backgroundOverlayColorAlpha = 103;
        public static final int backgroundSplit = 104;
        public static final int backgroundStacked = 105;
        public static final int backgroundTint = 106;
        public static final int backgroundTintMode = 107;
        public static final int badgeGravity = 108;
        public static final int badgeStyle = 109;
        public static final int badgeTextColor = 110;
        public static final int barLength = 111;
        public static final int barrierAllowsGoneWidgets = 112;
        public static final int barrierDirection = 113;
        public static final int barrierMargin = 114;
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
         * This attr field named color shares its simple name with the sibling class R2.color.
         * Inside attr, a bare color in an expression resolves to this int field, which obscures
         * the class. Code placed here that needs the class has to write R2.color in full.
         * Elsewhere, the group name keeps R2.attr.color and the R2.color class apart.
         */
        public static final int color = 209;
        public static final int colorAccent = 210;
        public static final int colorBackgroundFloating = 211;
        public static final int colorButtonNormal = 212;
        public static final int colorControlActivated = 213;
        public static final int colorControlHighlight = 214;
        public static final int colorControlNormal = 215;
        public static final int colorError = 216;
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
        public static final int constraintSet = 232;
        public static final int constraintSetEnd = 233;
        public static final int constraintSetStart = 234;
        /**
         * Names are ordered by character code, not by dictionary rules. constraintSetStart (234)
         * comes before constraint_referenced_ids (235) because 'S' sorts below '_'. That name
         * comes before constraints (236) because '_' sorts below 's'. Keep that ordering when
         * placing a new name, or every value after the insertion point ends up out of step with
         * its neighbours.
         */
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
         * counterOverflowTextColor holds 268, the highest attr value. The next value in this class
         * is 889, in bool. attr can therefore gain new names at the top without meeting bool, as
         * long as it stays below 889.
         */
        public static final int counterOverflowTextColor = 268;
    }

    /**
     * bool is a legal class name here because the Java keyword is boolean, not bool. Each field
     * only identifies a boolean resource; the field itself is an int like every other group in
     * this class.
     */
    public static final class bool {
        /**
         * The bool group covers 889 through 896, eight names. color starts at 897, directly after
         * it. Under this gapless numbering, adding one bool in sorted position pushes every color
         * value up by one. For example, abc_background_cache_hint_selector_material_dark would
         * move from 897 to 898, and widget_gray_mid_shape_indicator from 1103 to 1104.
         */
        public static final int abc_action_bar_embed_tabs = 889;
        public static final int abc_allow_stacked_button_bar = 890;
        public static final int abc_config_actionMenuItemAllCaps = 891;
        /**
         * isEnabledCMS sits between the abc_ and localizable_ names because its first character
         * 'i' falls between 'a' and 'l'. The capital letters later in the name only matter against
         * names that share its leading characters.
         */
        public static final int isEnabledCMS = 892;
        /**
         * The double underscore in this name and the next is part of the identifier. Any reference
         * has to match it exactly, since a single underscore would name a different field.
         */
        public static final int localizable_manager__should_request_i18n_spot = 893;
        public static final int localizable_manager__should_use_cms_translation = 894;
        public static final int mtrl_btn_textappearance_all_caps = 895;
        public static final int should_use_localizable_manager = 896;
    }

    /**
     * The color group runs from 897 to 1103 with no gaps: 207 names. It directly follows bool's
     * last value, 896. Each value in 39–268 belongs to attr, each in 889–896 to bool, and each in
     * 897–1103 to color. The three ranges never overlap, so no value repeats anywhere in R2.
     */
    public static final class color {
        /**
         * The _dark and _light pairs stay adjacent only because the suffixes sort next to each
         * other after an identical prefix. dark (897) precedes light (898) since 'd' is below 'l'.
         * A name with a different suffix on the same prefix would sort between or after them,
         * depending on its first differing character.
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
        /**
         * The trailing numbers in the material_ names are compared as text, not as quantities.
         * Here 800, 900 and 950 happen to be in numeric order too, but only because they have the
         * same number of digits.
         */
        public static final int material_blue_grey_800 = 992;
        public static final int material_blue_grey_900 = 993;
        public static final int material_blue_grey_950 = 994;
        public static final int material_deep_teal_200 = 995;
        public static final int material_deep_teal_500 = 996;
        /**
         * Because ordering is by character, material_grey_50 (999) sits between material_grey_300
         * (998) and material_grey_600 (1000). '5' is above '3' and below '6'. Re-sorting these
         * numerically would move material_grey_50 down to 997 and shift material_grey_100 and
         * material_grey_300 up to 998 and 999. All three would get new values, and every caller
         * would need rebuilding.
         */
        public static final int material_grey_100 = 997;
        public static final int material_grey_300 = 998;
        public static final int material_grey_50 = 999;
        /**
         * 1000 is the first four-digit value. Nothing about the numbering changes at this point:
         * color values continue to rise by exactly one per name.
         */
        public static final int material_grey_600 = 1000;
        public static final int material_grey_800 = 1001;
        public static final int material_grey_850 = 1002;
        public static final int material_grey_900 = 1003;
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
         * The mtrl_ names sort after material_ and before notification_ because 't' is above 'a'
         * at the second character and 'm' is below 'n' at the first. A new mtrl_ name has to go
         * inside this block to keep the sequence consistent.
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
         * search_background, search_input_background and search_separator_background take 1084 to
         * 1086 in character order after the shared search_ prefix: 'b', then 'i', then 's'.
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
        public static final int test_mtrl_calendar_day = 1097;
        public static final int test_mtrl_calendar_day_selected = 1098;
        public static final int tooltip_background_dark = 1099;
        public static final int tooltip_background_light = 1100;
        public static final int warning_widget_background = 1101;
        public static final int warning_widget_text_color = 1102;
        /**
         * widget_gray_mid_shape_indicator holds 1103, the highest value in R2. Adding a color name
         * that sorts after it would take 1104 and shift nothing else.
         */
        public static final int widget_gray_mid_shape_indicator = 1103;
    }
}
