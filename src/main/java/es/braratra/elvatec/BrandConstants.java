/*
 * Holds brand-specific configuration as static fields, plus helper methods that build
 * brand-specific UI pieces. Most fields are compile-time constants, but ENDPOINT, DL_MAIN_BRAND,
 * DL_MAIN_MAN, DL_MAIN_WOMAN, NEW_COLBENSON and APPS_FLYER_ID are not final, so other code can
 * reassign them while the app runs. The helpers build the bottom bar tab list, size the toolbar
 * and create the address selector. Several other hooks (chat minimizer, drawer setup, legal URL
 * builders) return fixed results and ignore their arguments.
 */
package es.braratra.elvatec;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import es.braratra.elvatec.interfaces.chat.widget.ChatMinimizer;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.order.contract.SelectAddressContract;
import es.braratra.elvatec.ui.order.strategy.address.AddressSelector;
import es.braratra.elvatec.ui.order.strategy.address.AlternativeAddressSelector;
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction;
import es.braratra.elvatec.ui.widget.bottombar.Tab;
import es.braratra.elvatec.util.DateUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Configuration classes of the specific brand.
 */
public final class BrandConstants {

    // region Global constants

    public static String ENDPOINT = "https://www.brand-store.example/itxrest/"; // Production endpoint by default
    /**
     * ENDPOINT above is not final and starts at the production root, so it can be switched to one
     * of the Endpoints values, while the identifiers from here on are fixed.
     */
    public static final String BRAND_ID = "9";
    /**
     * Defined from BRAND_ID rather than its own literal, so changing BRAND_ID changes both.
     */
    public static final String BRAND_ID_MAESTRO = BRAND_ID;
    public static final String DL_BRAND = "Lefties";

    public static final String MSPOT_PREFIX = "LF2";

    public static final String IMG_URL_BUNDLE = "_9_1_";
    public static final String CLIENT_ID = "";
    public static final String CLIENT_SECRET = "";
    /**
     * Same value as the default of ENDPOINT and Endpoints.PRO, but the three are separate
     * literals, so editing one does not update the others.
     */
    public static final String PRO_ENDPOINT = "https://www.brand-store.example/itxrest/";
    public static final String PRO_CHINA_ENDPOINT = "https://www.brand-store-cn.example/itxrest/";
    public static final String REDIRECT_URL = "";
    public static final String BASE_CARE_ICON_URL_PATH =
            "/itxwebstandard/images/product/care/";
    public static final String HOME_SLIDER = "APP2_ESpot_Home_Banner";
    public static final String SUGGESTION = "suggestion";
    public static final String ADD_EXTRA_SUFIX_FOR_BANNER = "_2";

    public static final String PUSH_APPLICATION_ID = "com.quaravo.lefties";
    public static final String WS_PUSH_VERSION = "2";
    public static final String WS_VERSION = "2";

    public static final String COLBENSON_DIRECTORY = "lefties";

    public static final String URL_TERMS_AND_CONDITIONS =
            "";
    public static final String URL_GIFT_CARD_CONDITIONS =
            "";
    /**
     * Both arguments are ignored, so every country and language gets the field of the same name.
     * Java keeps fields and methods in separate namespaces, which lets this method share the
     * field's name.
     */
    public static String URL_GIFT_CARD_CONDITIONS(String countryId, String language) {
        return URL_GIFT_CARD_CONDITIONS;
    }

    public static final String URL_TRACKING_COLBENSON_ENDPOINT = "";

    // endregion

    // region CMS constants

    public static final int CLAZZ_IMAGE_QUADRUPLE = 10;
    public static final int CLAZZ_IMAGE_DOUBLE = 7;
    public static final int CLAZZ_VIDEO_DOUBLE = 13;
    public static final int CLAZZ_VIDEO_QUADRUPLE = 14;
    /**
     * A boxed Integer that holds null here, so any reader must check for null before unboxing to
     * int, or a NullPointerException is thrown.
     */
    public static final Integer PREFERED_XMEDIA_CLAZZ = null;

    public static final int IMAGE_GRID_SIZE = 2;
    public static final int IMAGE_PANORAMIC_SIZE = 4;
    public static final int IMAGE_DETAIL_SIZE = 2;
    public static final int IMAGE_GRID_LOOKBOOK_SIZE = 13;
    public static final int IMAGE_COLOR_SIZE = 5;

    public static final int HOME_SLIDER_AUTOSCROLL_DELAY = 2000;

    // endregion

    // region SETTINGS

    public static final Boolean APP_WITH_SPLASH = false;
    public static final boolean SET_TOOLBAR_BACK = false;
    public static final boolean TOOLBAR_LOG_IN = false;

    // endregion

    public static final String PANORAMIC_DEFAULT_IMAGE_TYPE_PRODUCT = "-1";

    // region DATAWEDGE
    public static String DL_MAIN_BRAND = "www.brand-store.example";
    /**
     * DL_MAIN_MAN and DL_MAIN_WOMAN are mutable boxed Longs that start at 0L, so other code can
     * overwrite them after class load.
     */
    public static Long DL_MAIN_MAN = 0L;
    public static Long DL_MAIN_WOMAN = 0L;
    // end of region

    // region CONTROL FLAGS
    public static final boolean BOOKING_ENABLED_IN_THIS_BRAND = true;
    public static final boolean ACCEPT_CONDITIONS_AT_CHECKOUT_REQUIRED =
            true;
    public static final boolean SELECT_SHIPPING_METHODS_BEFORE_CHECKOUT_SUMMARY = true;
    public static final boolean PAYMENT_METHODS_SHOW_DELETE_ICON = false;
    public static final boolean SHOW_QR_PAPERLESS = false;
    public static final boolean MY_INFO_SHOULD_ALWAYS_SHOW_ADD_ADDRESS = true;
    /**
     * Controls if cart items will open their corresponding product if clicked on or not.
     */
    public static final boolean CLICK_ON_CART_ITEM_GOES_TO_DETAIL = true;
    public static final boolean REQUEST_HOME_CATEGORY_IMG_FROM_MSPOT = false;
    public static final boolean STORE_SECTIONS_ADD_STORE_NAME = false;
    public static final boolean INPUT_SHOW_ERROR_IN_FRAGMENTS =
            false;
    public static final boolean SHOW_COLORS_IN_PRODUCT_LIST = true;
    public static final boolean HIDE_SHIPPING_METHOD_ON_WARNING_ERROR = true;
    public static final boolean PURCHASE_INVOICE_PDF = true;
    public static final boolean SHOW_FILTERS = true;
    public static final boolean NO_COD_IN_PICKUP_CHINA = true;
    /**
     * NEW_COLBENSON is the only flag in this region that is not final, so it can be flipped at
     * runtime.
     */
    public static boolean NEW_COLBENSON = false;

    // end of region

    // region OTHER SETTINGS

    public static final String MICROSITE_PROTOCOL = "lefties://";

    public static final String LOW_STOCK = "LEFTIES_UMBRAL_BAJO";
    public static final String HIGH_STOCK = "";

    public static final Boolean ORACLE_PUSH_ENABLED = true;
    public static String APPS_FLYER_ID = "";
    /**
     * Remark: if is false, moca is disabled
     */
    public static final Boolean MOCA_ENABLED = APP_WITH_SPLASH;
    /**
     * Chained from MOCA_ENABLED, which is itself APP_WITH_SPLASH. With the splash off, this and
     * MOCA_ENABLED are both false, and changing APP_WITH_SPLASH changes all three. This works
     * because both sources are declared earlier in the class and are initialised first.
     */
    public static final Boolean SHOW_GO_NEXT = MOCA_ENABLED;

    /**
     * These shared formatters are built once when the class loads. The first two come from
     * DateUtils with day-first and month-first patterns. The full-month one uses the
     * single-argument SimpleDateFormat constructor, so its month names follow the default locale
     * at class load time.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT = DateUtils.getGlobalDateFormat("dd/MM/yyyy");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_EN = DateUtils.getGlobalDateFormat("MM/dd/yyyy");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_WITH_FULL_MONTH = new SimpleDateFormat("dd MMMM yyyy");

    // end of region

    public static class WideEyesApiKey {
        public static final boolean ENABLED = false;
        public static final String API_KEY = "";
    }

    public static class Endpoints {
        /**
         * Five backend roots declared in one statement. PRO repeats the value of PRO_ENDPOINT and
         * the default ENDPOINT.
         */
        public static final String PRO = "https://www.brand-store.example/itxrest/",
                PRE_PRU = "https://pre-pru.internal.example/itxrest/",
                PRU_STAGE = "https://pru-stage.internal.example/itxrest/",
                STAGE = "https://stage.internal.example/itxrest/",
                INT = "https://int.internal.example/itxrest/";
    }

    /**
     * Builds a new list of five tabs on every call, in fixed order: home, search, menu, my
     * account, and a last tab chosen by store state. Titles are read from string resources each
     * time rather than cached.
     */
    public static List<Tab> generateDefaultTabs() {
        List<Tab> tabs = new ArrayList<>();
        Tab home = new Tab();
        home.setImageId(R.drawable.ic_home_v2);
        home.setTitle(ResourceUtil.getString(R.string.home));
        home.setAction(BottomBarAction.HOME);
        home.setUseWrapContent(true);
        tabs.add(home);

        Tab search = new Tab();
        search.setImageId(R.drawable.ic_search_v2);
        search.setTitle(ResourceUtil.getString(R.string.search));
        search.setAction(BottomBarAction.SEARCH);
        search.setUseWrapContent(true);
        tabs.add(search);

        Tab menu = new Tab();
        menu.setImageId(R.drawable.ic_menu);
        menu.setTitle(ResourceUtil.getString(R.string.menu));
        menu.setAction(BottomBarAction.MENU);
        // Only the menu tab supplies separate selected and unselected custom layouts and turns off
        // wrap content, so it is sized and drawn differently from its neighbours.
        menu.setCustomLayout(R.layout.widget_bottom_bar_tab_unselected);
        menu.setCustomSelectedLayout(R.layout.widget_bottom_bar_tab_selected);
        menu.setUseWrapContent(false);
        tabs.add(menu);

        Tab helpTab = new Tab();
        helpTab.setImageId(R.drawable.ic_user_v2);
        helpTab.setTitle(ResourceUtil.getString(R.string.bottom_bar_user));
        helpTab.setAction(BottomBarAction.MY_ACCOUNT);
        helpTab.setUseWrapContent(true);
        tabs.add(helpTab);

        Tab cart = new Tab();
        // When StoreUtils.isOpenForSale() is true, the last slot is the cart, drawn by its own
        // layout with no image id set. Otherwise it becomes a settings tab with the STORE action.
        // Either way it wraps its content and is appended last.
        if (StoreUtils.isOpenForSale()) {
            cart.setTitle(ResourceUtil.getString(R.string.menu));
            cart.setAction(BottomBarAction.CART);
            cart.setCustomLayout(R.layout.layout_tab_cart);
        } else {
            cart.setImageId(R.drawable.ic__settings);
            cart.setTitle(ResourceUtil.getString(R.string.settings));
            cart.setAction(BottomBarAction.STORE);
        }
        cart.setUseWrapContent(true);
        tabs.add(cart);
        return tabs;
    }

    public static ChatMinimizer buildChatMinimizer(QuaravoActivity activity) {
        // Always returns null, so callers must cope with having no chat minimizer.
        return null;
    }

    /**
     * Each of these legal URL builders ignores country and language and returns the same value on
     * every call.
     */
    public static final String URL_PRIVACY_POLICY(String countryId, String language) {
        return "";
    }

    public static final String URL_TERMS_AND_CONDITIONS(String countryId, String language) {
        return "";
    }

    public static final String URL_KCP_OVERSEAS_PRIVACY_POLICY(String countryId, String language) {
        return "";
    }

    public static final String URL_KCP_PERSONAL_INFORMATION_PRIVACY_POLICY(String countryId, String language) {
        return "";
    }

    /**
     * Does nothing when toolbar is null. Otherwise it clears the title and resizes the toolbar
     * from dimension resources. The toolbar must already have layout params, because their height
     * is overwritten in place.
     */
    public static void setupToolbar(Toolbar toolbar) {
        if (toolbar != null) {
            toolbar.setTitle("");
            // getDimension returns pixels as a float and the int cast truncates, so 56.75 becomes
            // 56.
            int toolbarHeight = (int) QuaravoApplication.get().getResources().getDimension(R.dimen.toolbar_height);
            toolbar.getLayoutParams().height = toolbarHeight;
            int toolbarHeightPadding = (int) QuaravoApplication.get().getResources().getDimension(R.dimen.toolbar_height_padding);
            // The same padding goes above and below, with none at the sides, so the vertical space
            // inside the set height is split evenly.
            toolbar.setPadding(0, toolbarHeightPadding, 0, toolbarHeightPadding);
        }
    }

    public static AddressSelector getAddressSelector(SelectAddressContract.Presenter presenter, FragmentActivity fragmentActivity,
                                                     boolean selectedIsIntegrated, boolean autoSelectDefaultAddress) {
        // Always returns a new AlternativeAddressSelector, passing all four arguments through
        // unchanged.
        return new AlternativeAddressSelector(presenter, fragmentActivity, selectedIsIntegrated, autoSelectDefaultAddress);
    }

    /**
     * Empty body, so no drawer changes are made.
     */
    public static void setupDrawer(DrawerLayout drawerLayout) {
    }

    /**
     * Fixed display texts, most paired with a constant of the same name plus a _URL suffix. The
     * last text has no link partner.
     */
    public static class LegalRequirementsChina {

        public static final String ICP_NUMBER = "沪ICP备12030822号-6";
        public static final String ICP_NUMBER_URL = "http://www.miitbeian.gov.cn";
        public static final String E_BUSINESS_LICENSE = "上海工商 ";
        public static final String E_BUSINESS_LICENSE_URL = "http://www.sgs.gov.cn/lz/licenseLink.do?method=licenceView&entyId=20120823112734708";
        public static final String INTERNET_SECURITY_FILING_ONE = "上海网警网络110";
        public static final String INTERNET_SECURITY_FILING_ONE_URL = "http://sh.cyberpolice.cn/infoCategoryListAction.do?act=initjpg";
        public static final String INTERNET_SECURITY_FILING_TWO = "网络社会征信网";

    }
}
