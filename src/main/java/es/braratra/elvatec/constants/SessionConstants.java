/*
 * Declares the string keys used to store and read session and preference values, with no behaviour
 * of its own. Keys meant for encrypted storage are built by appending ENCRYPTED_SUFIX, and each of
 * them has an _UNSAFE twin holding the bare string, so both variants are separate entries. A
 * stored value is found only by its exact key string, so the string values matter more than the
 * constant names, and several values differ from their names in case, prefix or wording.
 */
package es.braratra.elvatec.constants;

public class SessionConstants {

    /**
     * Private so the class cannot be instantiated; every member is a static constant.
     */
    private SessionConstants() {
    }

    /**
     * Appended to a base key to form its encrypted variant, e.g. "CURRENT_USER" + "_ENCRYPTED"
     * gives "CURRENT_USER_ENCRYPTED".
     */
    public static final String ENCRYPTED_SUFIX = "_ENCRYPTED";

    // Set to Encrypted preferences if we are saving sensitive data
    public static final String CURRENT_USER = "CURRENT_USER" + ENCRYPTED_SUFIX;
    /**
     * Holds the bare "CURRENT_USER" string, so it never collides with CURRENT_USER; a value
     * written under one key is not visible under the other.
     */
    public static final String CURRENT_USER_UNSAFE = "CURRENT_USER";
    public static final String USER_EMAIL = "USER_EMAIL";
    public static final String USER_PASSWORD = "USER_PASSWORD";
    public static final String USER_ADDRESS = "USER_ADDRESS" + ENCRYPTED_SUFIX;
    /**
     * Same pairing as CURRENT_USER: the encrypted key and this bare key name separate entries.
     */
    public static final String USER_ADDRESS_UNSAFE = "USER_ADDRESS";
    public static final String DROPOFFRETURN_POINTS_PROVIDER = "DROPOFFRETURN_POINTS_PROVIDER";
    public static final String USER_COLBENSON = "USER_COLBENSON";
    public static final String USER_IS_IN_CHECKOUT_PROCESS = "USER_IS_IN_CHECKOUT_PROCESS";
    public static final String FILLING_CONFIGURATIONS = "FILLING_CONFIGURATIONS";
    public static final String PUSH_DEVICE_KEY = "PUSH_DEVICE_KEY";
    public static final String IS_FACEBOOK_LOGIN = "IS_FACEBOOK_LOGIN";
    /**
     * Camel-case value, unlike most keys here; callers must use this constant, since a lookup with
     * "IS_SALES" would find nothing.
     */
    public static final String IS_SALES = "isSales";
    public static final String USER_REALM_KEY = "USER_REALM_KEY";

    // Shipping info
    public static final String SHIPPING_METHOD_SELECTED = "SHIPPING_METHOD_SELECTED";
    public static final String SHIPPING_METHOD_SELECTED_DROP = "SHIPPING_METHOD_SELECTED_DROP";
    public static final String SHIPPING_METHOD_SELECTED_HAZARDOUS = "SHIPPING_METHOD_SELECTED_HAZARDOUS";
    public static final String MECCANO_USER_CID = "MECCANO_USER_CID";
    public static final String SHIPPING_TYPES_INFO = "SHIPPING_TYPES_INFO";
    public static final String SHIPPING_METHODS_FILTERED = "SHIPPING_METHODS_FILTERED";

    public static final String CMS_CONFIG = "CMS_CONFIG";

    public static final String ENDPOINT = "ENDPOINT";


    /**
     * Chat identity keys follow the same encrypted and _UNSAFE pairing; these two end in
     * "_ENCRYPTED" while their twins below hold only the base names.
     */
    public static final String CHAT_USER_NAME = "CHAT_USER_NAME" + ENCRYPTED_SUFIX;
    public static final String CHAT_USER_EMAIL = "CHAT_USER_EMAIL" + ENCRYPTED_SUFIX;
    public static final String CHAT_USER_NAME_UNSAFE = "CHAT_USER_NAME";
    public static final String CHAT_USER_EMAIL_UNSAFE = "CHAT_USER_EMAIL";

    public static final String URL_CLICK_TO_CALL = "URL_CLICK_TO_CALL";

    public static final String WORKGROUP_CHAT_CONFIG = "WORKGROUP_CHAT_CONFIG";

    /**
     * The value "X2H" does not follow the constant name, so searching for the name text will not
     * find entries stored under it.
     */
    public static final String CLAZZ_DOUBLE_WIDTH = "X2H";
    public static final String DETAIL_WINK = "detail_wink";
    public static final String COUNTRY_AGRUPATION_ID = "COUNTRY_AGRUPATION_ID";
    /**
     * The value carries a "SESSION_" prefix that the constant name lacks.
     */
    public static final String COLOR_MAPPING = "SESSION_COLOR_MAPPING";
    public static final String FORCED_STORE_ID = "FORCED_STORE_ID";
    public static final String FORCED_CATALOG_ID = "FORCED_CATALOG_ID";

    public static final String WAS_APP_INTRO_SHOWED = "WAS_APP_INTRO_SHOWED";

    /**
     * The value ends in "_REQUIRED", which the constant name omits.
     */
    public static final String WALLET_CVV = "WALLET_CVV_REQUIRED";

    public static final String WAS_WALLET_INTRO_SHOWED = "WAS_WALLET_INTRO_SHOWED";
    public static final String DISABLE_MENU_TICKER = "DISABLE_MENU_TICKER";

    public static final String ENABLED_FORCED_STORE_ID = "ENABLED_FORCED_STORE_ID";
    public static final String ENABLED_FORCED_CATALOG_ID = "ENABLED_FORCED_CATALOG_ID";
    public static final String CHAT_MOCA_ENABLED = "CHAT_MOCA_ENABLED";
    public static final String CITY_LOCATION_SELECTED = "CITY_LOCATION_SELECTED";
    public static final String DISTRICT_LOCATION_SELECTED = "DISTRICT_LOCATION_SELECTED";
    public static final String STATE_LOCATION_SELECTED = "STATE_LOCATION_SELECTED";
    public static final String MX_DP_STATE = "MX_DP_STATE"; //state
    public static final String MX_DP_MUNICIPALY = "MX_DP_MUNICIPALY"; //municipaly
    public static final String MX_DP_COLONY = "MX_DP_COLONY"; //colony
    public static final String STORE_STATE_CODE = "STORE_STATE_CODE";

    public static final String ZIPCODE_SELECTED = "ZIPCODE_SELECTED";
    public static final String ZIPCODE_RESTRICTED = "ZIPCODE_RESTRICTED";
    public static final String ZIPCODE_COD_RESTRICTED = "ZIPCODE_COD_RESTRICTED";
    public static final String SHOW_PRIVATE_SALES = "SHOW_PRIVATE_SALES";

    public static final String SHOW_GROUPED_CART_ITEM_BANNER = "SHOW_GROUPED_CART_ITEM_BANNER";
    public static final String RGPD_TEXT_ENABLED = "RGPD_TEXT_ENABLED";
    public static final String CURRENT_RGPD_VERSION = "CURRENT_RGPD_VERSION";

    /**
     * Stored as "PoliciesVersion", a mixed-case value distinct from the CURRENT_RGPD_VERSION key.
     */
    public static final String ACCEPTED_POLICIES_VERSION = "PoliciesVersion";
    public static final String ACTIVE_FLAGSHIP_STORE_PUSH = "ACTIVE_FLAGSHIP_STORE_PUSH";

    public static final String STYLE_ADVISOR_CHAT_ACTIVE = "STYLE_ADVISOR_CHAT_ACTIVE";
    public static final String COLBENSON_ID = "COLBENSON_ID";
    public static final String ACTIVE_AUGMENTED_REALITY = "ACTIVE_AUGMENTED_REALITY";
    public static final String HOME_SHIPPING_BANNER_DISABLED = "HOME_SHIPPING_BANNER_DISABLED";
    public static final String FAST_SINT_SELECTED_STORE = "FAST_SINT_SELECTED_STORE";
    public static final String FAST_SINT_INITIAL_POPUP_IS_DEACTIVATED = "FAST_SINT_INITIAL_POPUP_IS_DEACTIVATED";
    public static final String FAST_SINT_EXIST_ITEMS_IN_BUY_LATER = "FAST_SINT_EXIST_ITEMS_IN_BUY_LATER";

    public static final String NEWSLETTER_POPUP_ALREADY_SHOWN = "NEWSLETTER_POPUP_ALREADY_SHOWN";

    public static final String APP_RATING_PREFS = "APP_RATING_PREFS";

    public static final String WISHLIST_HINT_SHOWN_FOR_VERSION = "WISHLIST_HINT_SHOWN_FOR_VERSION";

    public static final String KEY_VISUAL_SEARCH_VISIT_BEFORE = "KEY_VISUAL_SEARCH_VISIT_BEFORE";

    public static final String APP_IS_LOCKED = "APP_IS_LOCKED";
    public static final String LOCK_APP_HTML = "LOCK_APP_HTML";
    public static final String LOCK_APP_UPDATE_CONTENT = "LOCK_APP_UPDATE_CONTENT";

    public static final String CART_CHECKOUT_DATA = "CART_CHECKOUT_DATA";

    public static final String CMS_URL_FROM_DEEP_LINK = "CMS_URL_FROM_DEEP_LINK";
    /**
     * Prefixed with "SESSION_" like COLOR_MAPPING.
     */
    public static final String NEWSLETTER_SECTION = "SESSION_NEWSLETTER_SECTION";

    /**
     * These two keys use camel-case values rather than the upper-case style of most others.
     */
    public static final String CMS_GENDERS_ENABLED = "gendersEnabled";
    public static final String CMS_SELECTED_GENDER = "selectedGender";

    /**
     * The value is abbreviated relative to the constant name.
     */
    public static final String NEWSLETTER_BOBBI_BROWN = "NEWSLETTER_BB";

    public static final String NUM_DEFERRED_ITEMS = "NUM_DEFERRED_ITEMS";

    public static final String LATEST_APP_VERSION = "LATEST_APP_VERSION";

    public static final String USER_GENDER = "USER_GENDER";

    /**
     * The name says "WENT_TO" but the value says "GO_TO"; changing the value would stop reading
     * anything saved under the old string.
     */
    public static final String LAST_TIME_APP_WENT_TO_BACKGROUND = "LAST_TIME_APP_GO_TO_BACKGROUND";
    public static final String LAUNCH_DELAY = "LAUNCH_DELAY";

    public static final String POLICY_GIFT_CARD = "POLICY_GIFT_CARD";

    public static final String PRODUCT_DETAIL_ONBOARD_SHOW = "PRODUCT_DETAIL_ONBOARD_SHOW";

    /**
     * Lower-case value, unlike the upper-case keys elsewhere in this class.
     */
    public static final String TICKETLESS_BANNER_HAS_BEEN_SHOWN = "ticketless_banner_has_been_shown";
}
