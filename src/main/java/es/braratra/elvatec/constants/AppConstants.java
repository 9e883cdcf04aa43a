package es.braratra.elvatec.constants;

import android.os.Build;
import android.text.TextUtils;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class AppConstants {

    /**
     * App_ID
     */
    public static final Integer APP_ID = 4;
    /**
     * Sent as the platform identifier; must match the value the backend expects.
     */
    public static final String APP_PLATFORM = "android";

    public static final String EXTRA_PRODUCT_SIZE_SKU = "EXTRA_PRODUCT_SIZE_SKU";

    public static final Integer ANIMATION_SHORT_TIME = 200;
    public static final Integer ANIMATION_DEFAULT_TIME = 400;
    public static final Integer ANIMATION_BIG_TIME = 600;
    public static final Integer TOOLBAR_TEXT_OFFSET = 130;
    /**
     * Waits for the longest animation, 600 ms, so the keyboard opens after transitions finish.
     */
    public static final Integer DELAY_OPEN_KEYBOARD = ANIMATION_BIG_TIME;

    /**
     * Where the user comes from to the view
     */
    public static final String INTENT_FROM = "INTENT_FROM";

    /**
     * Constant used to reset the app if the user gets in after this time close
     */
    public static final long MINS_TO_RESET_APP = TimeUnit.MINUTES.toMillis(10);

    /**
     * Key used to hide products or categories
     */
    public static final String HIDE_PRODUCT_OR_CATEGORY_KEY = "HIDE_VERSION_AND";

    /**
     * Default category id
     */
    public static final long DEFAULT_CATEGORY_ID = 0;

    /**
     * Constant used to identify the intent to start.
     */
    public static final String EXTRA_INTENT_TO_START = "EXTRA_INTENT_TO_START";

    /**
     * The constant name and its string value differ; the string value is what intents actually
     * carry.
     */
    public static final String EXTRA_RETURN_TYPE = "EXTRA_ITEM_TYPE";
    public static final String EXTRA_ENTER_FIRST = "EXTRA_ENTER_FIRST";

    /**
     * Constant used in intent to know if the view is opened from the Checkout.
     */
    public static final String KEY_FROM_CHECKOUT = "KEY_FROM_CHECKOUT";

    /**
     * Constant used in intent to know if the view is opened from the Summary.
     */
    public static final String KEY_FROM_SUMMARY = "KEY_FROM_SUMMARY";

    /**
     * Constant used as result key for a return line.
     */
    public static final String RESULT_RETURN_LINE = "RESULT_RETURN_LINE";

    /**
     * Constant used in intent to know if the view is opened from a wizard.
     */
    public static final String KEY_FROM_WIZARD = "KEY_FROM_WIZARD";

    /**
     * Constant used as result key for a sku.
     */
    public static final String RESULT_SKU = "RESULT_SKU";

    /**
     * Constant used in intent flag to get the order id.
     */
    public static final String EXTRA_ORDER_ID = "INTENT_ORDER_ID";

    /**
     * Constant used in intent flag to get the return id.
     */
    public static final String EXTRA_RETURN_ID = "INTENT_RETURN_ID";

    /**
     * Constant used as EXTRA_ORDER_ID value when the value is not informed
     */
    public static final long INVALID_ORDER_ID = 0;

    /**
     * Constant used as EXTRA_RETURN_ID value when the value is not informed
     */
    public static final long INVALID_RETURN_ID = 0;

    /**
     * Constant used in intent to know if the fast sint mode is active.
     */
    public static final String KEY_MODE_FAST_SINT = "MODE_FAST_SINT";

    /**
     * Constant used in intent flag to get the product id.
     */
    public static final String KEY_PRODUCT_ID = "KEY_PRODUCT_ID";

    /**
     * Constant used in intent flag to get the product id in the best shipping and best returns activities
     */
    public static final String EXTRA_PRODUCT_ID = "ACTIVITY_INFO_SHIPPING_RETURNS_PRODUCT_ID";

    /**
     * Constant used in intent flag to get the selected color.
     */
    public static final String COLOR_SELECTED_EXTRA = "COLOR_SELECTED_EXTRA";

    /**
     * Payloads of updating views.
     */
    public static final String PAYLOAD_UPDATE_WISHLIST_ICON = "UPDATE WISHLIST ICON";

    public static final String PAYLOAD_DISABLED = "DISABLED";
    public static final String PAYLOAD_ENABLED = "ENABLED";

    // Customization strings
    public static final String EMBROIDERY_TYPE = "EMBROIDERY";
    public static final String FRAGANCE_TYPE = "FRAGANCE";
    public static final String HOT_STAMPING_ENGRAVED_TYPE = "HOTSTAMPING_ENGRAVED";
    public static final String HOT_STAMPING_TYPE = "HOTSTAMPING";
    public static final String STATIC_URL_SUBLEVEL = "/itxwebstandard/";

    /**
     * PDF File names
     */
    public static final String INSTRUCTIONS_FOR_USE_PDF_FILE_NAME = "instructions_for_use.pdf";
    public static final String PRIVACY_POLICY_PDF_FILE_NAME = "privacy_policy.pdf";
    public static final String ASSEMBLY_INSTRUCTIONS_PDF_FILE_NAME = "assembly_instructions.pdf";
    public static final String APP_FEATURES_FILE_NAME = "app_features.pdf";
    public static final String TERMS_AND_CONDITIONS_PDF_FILE_NAME = "terms_and_conditions.pdf";
    public static final String T2F_PDF_FILE_NAME = "t2f.pdf";
    public static final String YOUPAY_CONDITIONS_PDF_FILE_NAME = "youpay_conditions.pdf";
    public static final String KCP_PERSONAL_INFORMATION_PRIVACY_POLICY_PDF_FILE_NAME = "kcp_personal_information_privacy_policy.pdf";
    public static final String KCP_OVERSEAS_PRIVACY_POLICY_PDF_FILE_NAME = "kcp_overseas_privacy_policy.pdf";
    /**
     * Shares the file name of the privacy policy, so both constants resolve to the same PDF.
     */
    public static final String ACCESSIBILITY_DECLARATION_PDF_FILE_NAME = "privacy_policy.pdf";
    public static final String GIFTLIST_TERMS_AND_CONDITIONS_PDF_FILE_NAME = "giftlist_terms_and_conditions.pdf";
    public static final String RETURN_CERTIFICATE_PDF_FILE_NAME = "return_certificate.pdf";
    public static final String GIFT_CARD_CONDITIONS_PDF_FILE_NAME = "gift_card_conditions.pdf";

    // Extra chars
    public static final String HYPHEN_SYMBOL = "-";
    public static final String SPACE_SYMBOL = " ";
    /**
     * Unicode no-break space, used where a line must not wrap between two words.
     */
    public static final String NON_BREAKING_SPACE = "\u00A0";
    public static final String SLASH_SYMBOL = "/";

    public static final String STOCK_THRESHOLD_VALUE_AVAILABLE = "AVAILABLE";
    public static final String STOCK_THRESHOLD_VALUE_NONE = "NONE";
    public static final String STOCK_THRESHOLD_VALUE_HIGH = "HIGH";
    public static final String STOCK_THRESHOLD_VALUE_LOW = "LOW";
    public static final String STOCK_THRESHOLD_VALUE_MEDIUM = "MEDIUM";

    /**
     * Constants of ticket/invoice type
     */
    public static final String TICKET_TYPE_C = "C";
    public static final String TICKET_TYPE_E = "E";
    public static final String INVOICE_TYPE_D = "D";
    public static final String INVOICE_TYPE_L = "L";
    public static final String INVOICE_TYPE_A = "A";

    /**
     * Constants of return line status
     */
    public static final String NULLIFIED = "NULLIFIED";
    public static final String REFUNDED = "REFUNDED";
    /**
     * Delivered is coded as K on return lines, unlike the spelled-out statuses above.
     */
    public static final String DELIVERED = "K";

    public static final String VIRTUAL_GIFTCARD_PATH = "/android/images/giftcard/";
    public static final String VIRTUAL_GIFTCARD_IMAGE_PATH =
            "/android/images/giftcard/header/tarjeta_regalo_virtual.jpg";
    public static final String VIRTUAL_GIFTCARD_LANDING_IMAGE_PATH =
            "/android/images/giftcard/landing/tarjeta_regalo_virtual_landing.jpg";
    public static final String PHYSICAL_GIFTCARD_IMAGE_PATH =
            "/android/images/giftcard/header/tarjeta_regalo_fisica.jpg";
    public static final String PHYSICAL_GIFTCARD_LANDING_IMAGE_PATH =
            "/android/images/giftcard/landing/tarjeta_regalo_fisica_landing.jpg";
    /**
     * The double slash is part of the path as stored; changing it alters the requested URL.
     */
    public static final String JOIN_LIFE_IMAGE_PATH =
            "/itxwebstandard//logos_parrilla/joinLife.png";

    public static final String EXTRA_TYPE_USER = "EXTRA_TYPE_USER";
    /**
     * The {country_code} placeholder is filled in by callers before the path is used.
     */
    public static final String T2F_STORE = "/itxwebstandard/images/ticket2factura/ticketShop_{country_code}_mobile.jpg";
    public static final String T2F_ECOMMERCE = "/itxwebstandard/images/ticket2factura/ticketEcommerce_{country_code}_mobile.jpg";

    // Chat Bot
    public static final String CHAT_BOT_URL = "https://%s/%s/%s.html";
    public static final String WEBAPP_HELP_URL = "https://www.shop.example/{country_code}/{language_code}/help.html";
    public static final String WEBAPP_COMPANY_URL = "https://www.shop.example/{country_code}/{language_code}/company.html";
    public static final String APOSTROPHE_SYMBOL = "'";
    public static final String ESZETT = "ß";
    public static final String CHAT_BOT_CATEGORY_ID = "c1894506";

    public static final String CMS_FORCE_URL = "CMS_FORCE_URL";

    /**
     * Constants of CMS Fast SINT Mode paths
     */
    public static final String FAST_SINT_CMS_HOME_PAGE_PATH = "contents/storemodehome";
    public static final String FAST_SINT_CMS_INFO_PAGE_PATH = "contents/storemodeinfo";

    public static final String TIME_ZONE_JSON = "json/time_zone.json";

    /**
     * Zone id passed to TimeZone.getTimeZone by WorkGroupExtensionElement.
     */
    public static final String TIMEZONE = "UTC";

    private AppConstants() {
        // Leave empty.
    }

    public static String getUserAgent() {
        // Spaces are stripped from the agent string; a v precedes the version only when the bot
        // manager flag is false, e.g. App_eCom/v1.2.2 (Pixel; Android; 14; en-US; ITXCORE 1).
        return QuaravoApplication.get().getString(R.string.user_agent).replace(" ", "") +
                "_eCom/" +
                (!ResourceUtil.getBoolean(R.bool.akamai_bot_manager_is_active) ? "v" : "") +
                "1.2.2" +
                " (" +
                Build.MODEL +
                "; Android; " +
                Build.VERSION.RELEASE +
                "; " +
                Locale.getDefault().getLanguage() +
                "-" +
                Locale.getDefault().getCountry() +
                "; ITXCORE 1)";
    }

    /**
     * Generates the chat bot URL where is located
     *
     * @return a String that contains the URL
     */
    public static String generateChatBotUrl() {
        final StoreBO store = Session.store();
        return String.format(CHAT_BOT_URL, store != null && !TextUtils.isEmpty(store.getHostName()) ? store.getHostName()
                : "", StoreUtils.getCountryCodeForCurrentStore(), CHAT_BOT_CATEGORY_ID);
    }
}
