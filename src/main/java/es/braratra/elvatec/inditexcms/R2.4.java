package es.braratra.elvatec.inditexcms;

// Resource ids for styles, strings, plurals and layouts.
public final class R2 {
    /**
     * Every field in R2 is a static final int set from a literal, so each is a compile-time
     * constant. The number is copied into every class that reads it, and a changed value reaches
     * those classes only when they are recompiled as well.
     */
    public static final class plurals {
        /**
         * This single plural id, 2340, fills the slot between the last layout id (2339) and the
         * first string id (2341). Layouts, plurals and strings together cover 2200 to 2467 with no
         * value used twice.
         */
        public static final int mtrl_badge_content_description = 2340;
    }

    /**
     * Style ids form a separate block from 3112 to 3186, which is 3186 - 3112 + 1 = 75 entries.
     * None of them falls in the 2200 to 2467 range used by the other three classes, so a style id
     * never equals a layout, plural or string id here.
     */
    public static final class style {
        /**
         * Within this class the values rise by one in name order. Inserting a style before the end
         * while keeping that pattern moves every later value up by one, and each class reading
         * those constants must then be rebuilt.
         */
        public static final int Widget_MaterialComponents_Button_OutlinedButton = 3112;
        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 3113;
        public static final int Widget_MaterialComponents_Button_TextButton = 3114;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 3115;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 3116;
        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 3117;
        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 3118;
        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 3119;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 3120;
        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 3121;
        public static final int Widget_MaterialComponents_CardView = 3122;
        public static final int Widget_MaterialComponents_CheckedTextView = 3123;
        public static final int Widget_MaterialComponents_ChipGroup = 3124;
        public static final int Widget_MaterialComponents_Chip_Action = 3125;
        public static final int Widget_MaterialComponents_Chip_Choice = 3126;
        public static final int Widget_MaterialComponents_Chip_Entry = 3127;
        public static final int Widget_MaterialComponents_Chip_Filter = 3128;
        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 3129;
        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 3130;
        public static final int Widget_MaterialComponents_CompoundButton_Switch = 3131;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 3132;
        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 3133;
        public static final int Widget_MaterialComponents_FloatingActionButton = 3134;
        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 3135;
        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 3136;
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
        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 3152;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 3153;
        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 3154;
        public static final int Widget_MaterialComponents_NavigationView = 3155;
        public static final int Widget_MaterialComponents_PopupMenu = 3156;
        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 3157;
        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 3158;
        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 3159;
        public static final int Widget_MaterialComponents_ShapeableImageView = 3160;
        public static final int Widget_MaterialComponents_Slider = 3161;
        public static final int Widget_MaterialComponents_Snackbar = 3162;
        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 3163;
        public static final int Widget_MaterialComponents_Snackbar_TextView = 3164;
        public static final int Widget_MaterialComponents_TabLayout = 3165;
        public static final int Widget_MaterialComponents_TabLayout_Colored = 3166;
        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 3167;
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
        public static final int Widget_MaterialComponents_TextView = 3180;
        public static final int Widget_MaterialComponents_Toolbar = 3181;
        public static final int Widget_MaterialComponents_Toolbar_Primary = 3182;
        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 3183;
        public static final int Widget_MaterialComponents_Toolbar_Surface = 3184;
        public static final int Widget_MaterialComponents_Tooltip = 3185;
        /**
         * This is the last style id, 3186. Numbers 3187 and up are not used by any class in R2.
         */
        public static final int Widget_Support_CoordinatorLayout = 3186;
    }

    /**
     * Layout ids open the lower block at 2200 and end at 2339, which is 2339 - 2200 + 1 = 140
     * entries. They are numbered in name order, so the abc_ layouts come first and
     * text_view_without_line_height is last.
     */
    public static final class layout {
        /**
         * This is the lowest id in R2. Numbers below 2200 are not used here.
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
         * The cms_ and row_cms_ layouts take their place in the same single alphabetical sequence
         * as the other layouts rather than a range of their own. Adding one therefore shifts the
         * ids of every layout sorted after it if the one-step pattern is kept.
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
        public static final int custom_dialog = 2237;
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
        public static final int exo_list_divider = 2253;
        public static final int exo_playback_control_view = 2254;
        public static final int exo_player_control_view = 2255;
        public static final int exo_player_view = 2256;
        public static final int exo_simple_player_view = 2257;
        public static final int exo_track_selection_dialog = 2258;
        public static final int fragment_cms = 2259;
        public static final int indicator_pager_style_text = 2260;
        public static final int layout_loading = 2261;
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
        public static final int select_dialog_item_material = 2322;
        public static final int select_dialog_multichoice_material = 2323;
        public static final int select_dialog_singlechoice_material = 2324;
        public static final int support_simple_spinner_dropdown_item = 2325;
        public static final int test_action_chip = 2326;
        public static final int test_chip_zero_corner_radius = 2327;
        public static final int test_design_checkbox = 2328;
        public static final int test_design_radiobutton = 2329;
        public static final int test_reflow_chipgroup = 2330;
        public static final int test_toolbar = 2331;
        public static final int test_toolbar_custom_background = 2332;
        public static final int test_toolbar_elevation = 2333;
        public static final int test_toolbar_surface = 2334;
        public static final int text_view_with_line_height_from_appearance = 2335;
        public static final int text_view_with_line_height_from_layout = 2336;
        public static final int text_view_with_line_height_from_style = 2337;
        public static final int text_view_with_theme_line_height = 2338;
        /**
         * The next number, 2340, already belongs to plurals. A layout appended here with 2340
         * would share its id with mtrl_badge_content_description.
         */
        public static final int text_view_without_line_height = 2339;
    }

    /**
     * The nested class is named string in lower case. Java names are case-sensitive, so R2.string
     * does not clash with java.lang.String, and a plain String written inside R2 still means
     * java.lang.String.
     */
    public static final class string {
        /**
         * String ids continue straight on from the plural id, starting at 2341 and ending at 2467,
         * which is 2467 - 2341 + 1 = 127 entries in name order.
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
        public static final int app_name = 2368;
        public static final int appbar_scrolling_view_behavior = 2369;
        public static final int bottom_sheet_behavior = 2370;
        public static final int character_counter_content_description = 2371;
        public static final int character_counter_overflowed_content_description = 2372;
        public static final int character_counter_pattern = 2373;
        public static final int chip_text = 2374;
        public static final int clear_text_end_icon_content_description = 2375;
        public static final int cms_category_collection_new_text = 2376;
        public static final int cms_category_collection_text = 2377;
        public static final int cms_category_new_text = 2378;
        public static final int cms_category_wow_text = 2379;
        public static final int cms_last_views = 2380;
        public static final int cms_remove_all = 2381;
        public static final int cms_view_all = 2382;
        public static final int error_icon_content_description = 2383;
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
        public static final int material_slider_range_end = 2423;
        public static final int material_slider_range_start = 2424;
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
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 2456;
        public static final int mtrl_picker_toggle_to_day_selection = 2457;
        public static final int mtrl_picker_toggle_to_text_input_mode = 2458;
        public static final int mtrl_picker_toggle_to_year_selection = 2459;
        public static final int password_toggle_content_description = 2460;
        public static final int path_collapsed = 2461;
        public static final int path_password_eye = 2462;
        public static final int path_password_eye_mask_strike_through = 2463;
        public static final int path_password_eye_mask_visible = 2464;
        public static final int path_password_strike_through = 2465;
        public static final int search_menu_title = 2466;
        /**
         * This is the highest id in the lower block. Numbers 2468 to 3111 are left unused between
         * the string and style blocks, so new strings appended with the next value do not collide
         * with any style id.
         */
        public static final int status_bar_notification_info_overflow = 2467;
    }
}
