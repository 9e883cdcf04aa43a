package es.braratra.elvatec.inditexcms;

/**
 * Each field here is a public static final int set to a literal, so it is a compile-time constant.
 * The compiler copies the number into every class that reads it, and does not keep a reference to
 * this field. Changing a value here has no effect on already-compiled callers until they are
 * rebuilt. Because these are constant expressions, callers can use them in switch case labels and
 * annotation attributes, which a plain static field could not serve.
 */
public final class R2 {
    /**
     * Attribute constants run from 39 to 237 with no gaps, one step per name. The names are in the
     * same order as the numbers. A new name inserted in alphabetical order shifts every value
     * after it. Any caller compiled against the old numbers then silently points at the wrong
     * entry.
     */
    public static final class attr {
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

        public static final int ad_marker_color = 74;

        public static final int ad_marker_width = 75;

        public static final int alertDialogButtonGroupStyle = 76;

        public static final int alertDialogCenterButtons = 77;

        public static final int alertDialogStyle = 78;

        public static final int alertDialogTheme = 79;

        public static final int alignContent = 80;

        public static final int alignItems = 81;

        public static final int allowStacking = 82;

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

        public static final int barLength = 116;

        public static final int bar_height = 117;

        public static final int barrierAllowsGoneWidgets = 118;

        public static final int barrierDirection = 119;

        public static final int barrierMargin = 120;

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

        public static final int buttonTint = 162;

        public static final int buttonTintMode = 163;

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

        public static final int closeIcon = 203;

        public static final int closeIconEnabled = 204;

        public static final int closeIconEndPadding = 205;

        public static final int closeIconSize = 206;

        public static final int closeIconStartPadding = 207;

        public static final int closeIconTint = 208;

        public static final int closeIconVisible = 209;

        public static final int closeItemLayout = 210;

        public static final int cmsBlinkTagsCategoryItem = 211;

        public static final int cmsTranslationKey = 212;

        public static final int cmsUseBoldWithExpandedCategories = 213;

        public static final int collapseContentDescription = 214;

        public static final int collapseIcon = 215;

        public static final int collapsedTitleGravity = 216;

        public static final int collapsedTitleTextAppearance = 217;

        /**
         * This field is R2.attr.color, a different thing from the nested class R2.color below.
         * Both names are legal here because a field and a nested class live in separate scopes.
         * Callers must qualify it through attr to reach this value.
         */
        public static final int color = 218;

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
         * This is the last attribute value, 237. The next group starts at 944, so no number in 238
         * to 943 belongs to any name in this class. Extending this group upward keeps it apart
         * from bool until it reaches 943.
         */
        public static final int colorSecondaryVariant = 237;
    }

    /**
     * Bool constants take 944 to 951, right after the attr gap and just before color begins at
     * 952. The ranges of attr, bool and color never overlap. A switch that mixes values from
     * different groups therefore has no duplicate case labels, which the compiler would reject.
     * Adding an entry here without renumbering color would collide with 952.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 944;

        public static final int abc_allow_stacked_button_bar = 945;

        public static final int abc_config_actionMenuItemAllCaps = 946;

        /**
         * This value of 947 lies between the abc_ and localizable_ names, following the
         * alphabetical order that sets each number. Here the capital letters in the name count as
         * part of that order.
         */
        public static final int isEnabledCMS = 947;

        /**
         * The double underscore is part of the name as written. Callers must spell it exactly,
         * because the constant is matched by identifier and not by any derived string.
         */
        public static final int localizable_manager__should_request_i18n_spot = 948;

        public static final int localizable_manager__should_use_cms_translation = 949;

        public static final int mtrl_btn_textappearance_all_caps = 950;

        /**
         * This is the last bool value, 951. It sits directly against the first color value, so any
         * growth in this group has to move the whole color range.
         */
        public static final int should_use_localizable_manager = 951;
    }

    /**
     * Color constants run from 952 to 1164, one per name with no gaps. That is 213 entries, 1164
     * minus 952 plus one. The same rule holds as in the other groups. Numbers follow name order,
     * so a new name renumbers everything after it, and callers must be recompiled together with
     * this file.
     */
    public static final class color {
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

        public static final int cardview_dark_background = 994;

        public static final int cardview_light_background = 995;

        public static final int cardview_shadow_end_color = 996;

        public static final int cardview_shadow_start_color = 997;

        public static final int checkbox_themeable_attribute_color = 998;

        /**
         * The cms_ entries, 999 to 1007, are placed by plain alphabetical order among the library
         * names around them. They are not kept in a block of their own. A search by number will
         * not find them grouped.
         */
        public static final int cms_color_label_remove_all = 999;

        /**
         * The value 1000 is only the next number in the sequence after 999 and carries no meaning
         * of its own. Code must not test for it or for any other round value.
         */
        public static final int cms_color_label_remove_all_black = 1000;

        public static final int cms_color_red = 1001;

        public static final int cms_gray_dark = 1002;

        public static final int cms_gray_mid_shape_indicator = 1003;

        public static final int cms_menu__category_text = 1004;

        public static final int cms_pager_indicator = 1005;

        public static final int cms_product_pager_indicator = 1006;

        public static final int cms_white_trans80 = 1007;

        public static final int design_bottom_navigation_shadow_color = 1008;

        public static final int design_box_stroke_color = 1009;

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

        public static final int design_error = 1036;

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

        public static final int material_blue_grey_800 = 1058;

        public static final int material_blue_grey_900 = 1059;

        public static final int material_blue_grey_950 = 1060;

        public static final int material_deep_teal_200 = 1061;

        public static final int material_deep_teal_500 = 1062;

        public static final int material_grey_100 = 1063;

        public static final int material_grey_300 = 1064;

        /**
         * Sorting is by text, not by number, so material_grey_50 at 1065 comes after
         * material_grey_300 and before material_grey_600. Any code that assumes the numeric suffix
         * matches the constant order would be wrong.
         */
        public static final int material_grey_50 = 1065;

        public static final int material_grey_600 = 1066;

        public static final int material_grey_800 = 1067;

        public static final int material_grey_850 = 1068;

        public static final int material_grey_900 = 1069;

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

        public static final int material_slider_active_tick_marks_color = 1080;

        public static final int material_slider_active_track_color = 1081;

        public static final int material_slider_halo_color = 1082;

        public static final int material_slider_inactive_tick_marks_color = 1083;

        public static final int material_slider_inactive_track_color = 1084;

        public static final int material_slider_thumb_color = 1085;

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

        public static final int notification_action_color_filter = 1137;

        public static final int notification_icon_bg_color = 1138;

        public static final int notification_material_background_media_default_color = 1139;

        public static final int primary_dark_material_dark = 1140;

        public static final int primary_dark_material_light = 1141;

        public static final int primary_material_dark = 1142;

        public static final int primary_material_light = 1143;

        public static final int primary_text_default_material_dark = 1144;

        public static final int primary_text_default_material_light = 1145;

        public static final int primary_text_disabled_material_dark = 1146;

        public static final int primary_text_disabled_material_light = 1147;

        public static final int radiobutton_themeable_attribute_color = 1148;

        public static final int ripple_material_dark = 1149;

        public static final int ripple_material_light = 1150;

        public static final int secondary_text_default_material_dark = 1151;

        public static final int secondary_text_default_material_light = 1152;

        public static final int secondary_text_disabled_material_dark = 1153;

        public static final int secondary_text_disabled_material_light = 1154;

        public static final int switch_thumb_disabled_material_dark = 1155;

        public static final int switch_thumb_disabled_material_light = 1156;

        public static final int switch_thumb_material_dark = 1157;

        public static final int switch_thumb_material_light = 1158;

        public static final int switch_thumb_normal_material_dark = 1159;

        public static final int switch_thumb_normal_material_light = 1160;

        /**
         * The test_ names are ordinary constants in the same sequence. Removing them would shift
         * tooltip_background_dark and tooltip_background_light down by two.
         */
        public static final int test_mtrl_calendar_day = 1161;

        public static final int test_mtrl_calendar_day_selected = 1162;

        public static final int tooltip_background_dark = 1163;

        /**
         * This is the highest value in the class, 1164. Code that sizes an array or lookup table
         * by resource number needs room for it. That bound only holds while nothing is appended
         * after this entry.
         */
        public static final int tooltip_background_light = 1164;
    }
}
