package com.quaravo.searchview;

// Resource-ID constants: the attr range from tabPaddingBottom to yearTodayStyle
// and the anim resources. The remaining members are declared elsewhere in the class.
public final class R2 {

    /**
     * Animation IDs run from 1 to 38 with no gaps, one per name, in ascending name order. Each
     * field is a static final int set from a literal, so Java treats it as a compile-time
     * constant. Referencing classes copy the number into their own bytecode, and a changed value
     * has no effect on them until they are recompiled.
     */
    public static final class anim {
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
        public static final int mtrl_bottom_sheet_slide_in = 36;
        public static final int mtrl_bottom_sheet_slide_out = 37;
        /**
         * This is the last animation ID, so a new name sorting after this one would take 39.
         */
        public static final int mtrl_card_lowers_interpolator = 38;
    }

    /**
     * The attribute IDs shown here run from 762 to 888, consecutive and in ascending name order.
     * Adding or removing a name in the middle therefore shifts every later value by one, and every
     * class that uses those values must be recompiled. This range does not overlap the animation
     * range of 1 to 38. Because these are compile-time constants, they can be used as switch case
     * labels and annotation arguments, where a non-constant field would not compile.
     */
    public static final class attr {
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
         * A name that is a prefix of another sorts first, so text (776) comes before textAllCaps
         * (777).
         */
        public static final int text = 776;
        public static final int textAllCaps = 777;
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
        /**
         * Ordering goes character by character, so textAppearanceLineHeightEnabled (789) precedes
         * textAppearanceListItem (790) because 'n' sorts before 's'.
         */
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
        public static final int tint = 822;
        public static final int tintMode = 823;
        public static final int title = 824;
        public static final int titleEnabled = 825;
        public static final int titleMargin = 826;
        public static final int titleMarginBottom = 827;
        public static final int titleMarginEnd = 828;
        public static final int titleMarginStart = 829;
        public static final int titleMarginTop = 830;
        /**
         * The ordering is case-sensitive, with uppercase before lowercase, so titleMarginTop (830)
         * precedes titleMargins (831). Inserting a name by case-insensitive order would put it in
         * the wrong slot.
         */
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
        public static final int yearSelectedStyle = 886;
        public static final int yearStyle = 887;
        /**
         * This is the highest value in the range, which gives 888 - 762 + 1 = 127 attribute names
         * from tabPaddingBottom through yearTodayStyle.
         */
        public static final int yearTodayStyle = 888;
    }
}
