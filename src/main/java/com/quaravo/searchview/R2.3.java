package com.quaravo.searchview;

/**
 * Every field in this class is static final with a literal initializer, so each one is a
 * compile-time constant. The Java compiler copies the number into every class that reads it
 * instead of loading it from here at run time. A change to any value therefore reaches a caller
 * only when that caller is recompiled. A build that mixes stale and fresh classes will quietly use
 * different numbers for the same name, with no error.
 */
public final class R2 {

    /**
     * Callers write these as R2.style.Name, so renaming this nested class, even just its case,
     * means every reference must change.
     */
    public static final class style {
        /**
         * Each value in this class is the one above it plus one, for example AlertDialog_AppCompat
         * = 2190 and AlertDialog_AppCompat_Light = 2191. If a field is inserted mid-list, either
         * every later value must shift or the new field must take an unused number. Otherwise the
         * sequence breaks or two fields collide.
         */
        public static final int AlertDialog_AppCompat = 2190;
        public static final int AlertDialog_AppCompat_Light = 2191;
        public static final int AndroidThemeColorAccentYellow = 2192;
        public static final int Animation_AppCompat_Dialog = 2193;
        public static final int Animation_AppCompat_DropDownUp = 2194;
        public static final int Animation_AppCompat_Tooltip = 2195;
        public static final int Animation_Design_BottomSheetDialog = 2196;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 2197;
        public static final int Base_AlertDialog_AppCompat = 2198;
        public static final int Base_AlertDialog_AppCompat_Light = 2199;
        public static final int Base_Animation_AppCompat_Dialog = 2200;
        public static final int Base_Animation_AppCompat_DropDownUp = 2201;
        public static final int Base_Animation_AppCompat_Tooltip = 2202;
        public static final int Base_CardView = 2203;
        public static final int Base_DialogWindowTitleBackground_AppCompat = 2204;
        public static final int Base_DialogWindowTitle_AppCompat = 2205;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 2206;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 2207;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 2208;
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
        public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 2336;
        public static final int Base_V7_Theme_AppCompat = 2337;
        public static final int Base_V7_Theme_AppCompat_Dialog = 2338;
        public static final int Base_V7_Theme_AppCompat_Light = 2339;
        public static final int Base_V7_Theme_AppCompat_Light_Dialog = 2340;
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 2341;
        public static final int Base_V7_Widget_AppCompat_EditText = 2342;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 2343;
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
         * This is the top of the style range. A field appended after it would take 2404 to keep
         * the run unbroken, and it would still stay well below the lowest styleable value of 4227.
         */
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 2403;
    }

    /**
     * Callers write these as R2.styleable.Name, so renaming this nested class means every
     * reference must change.
     */
    public static final class styleable {
        /**
         * The same plus-one rule holds in this class, for example
         * TextInputLayout_startIconDrawable = 4227 and TextInputLayout_startIconTint = 4228.
         * Anything added between existing fields needs a number that is unused in both nested
         * classes.
         */
        public static final int TextInputLayout_startIconDrawable = 4227;
        public static final int TextInputLayout_startIconTint = 4228;
        public static final int TextInputLayout_startIconTintMode = 4229;
        public static final int TextInputLayout_suffixText = 4230;
        public static final int TextInputLayout_suffixTextAppearance = 4231;
        public static final int TextInputLayout_suffixTextColor = 4232;
        public static final int ThemeEnforcement_android_textAppearance = 4233;
        public static final int ThemeEnforcement_enforceMaterialTheme = 4234;
        public static final int ThemeEnforcement_enforceTextAppearance = 4235;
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
        public static final int Toolbar_title = 4257;
        public static final int Toolbar_titleMargin = 4258;
        public static final int Toolbar_titleMarginBottom = 4259;
        public static final int Toolbar_titleMarginEnd = 4260;
        public static final int Toolbar_titleMarginStart = 4261;
        public static final int Toolbar_titleMarginTop = 4262;
        public static final int Toolbar_titleMargins = 4263;
        public static final int Toolbar_titleTextAppearance = 4264;
        public static final int Toolbar_titleTextColor = 4265;
        public static final int Tooltip_android_layout_margin = 4266;
        public static final int Tooltip_android_minHeight = 4267;
        public static final int Tooltip_android_minWidth = 4268;
        public static final int Tooltip_android_padding = 4269;
        public static final int Tooltip_android_text = 4270;
        public static final int Tooltip_android_textAppearance = 4271;
        public static final int Tooltip_backgroundTint = 4272;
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
        public static final int Variant_constraints = 4295;
        public static final int Variant_region_heightLessThan = 4296;
        public static final int Variant_region_heightMoreThan = 4297;
        public static final int Variant_region_widthLessThan = 4298;
        public static final int Variant_region_widthMoreThan = 4299;
        public static final int View_android_focusable = 4300;
        public static final int View_android_theme = 4301;
        public static final int View_paddingEnd = 4302;
        public static final int View_paddingStart = 4303;
        public static final int View_theme = 4304;
        public static final int ViewBackgroundHelper_android_background = 4305;
        public static final int ViewBackgroundHelper_backgroundTint = 4306;
        public static final int ViewBackgroundHelper_backgroundTintMode = 4307;
        public static final int ViewPager2_android_orientation = 4308;
        public static final int ViewStubCompat_android_id = 4309;
        public static final int ViewStubCompat_android_inflatedId = 4310;
        public static final int ViewStubCompat_android_layout = 4311;
        /**
         * This is the top of the styleable range. A field appended after it would take 4313 to
         * keep the sequence unbroken.
         */
        public static final int WarningWidget_text = 4312;
    }
}
