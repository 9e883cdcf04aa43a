/*
 * Keys of the content spots the app requests. Most are fixed strings or are built from the private
 * LF2 and ZH2 prefixes, and two helpers build keys for a category at run time. Keys joined with +
 * from literals are compile-time constants and are inlined where they are used. Reading a
 * HOME_SPOT_* field or calling either method initializes the class, which runs three ResourceUtil
 * lookups. getMSpotCategoryVideo builds its result through videoMSpot, which reads one resource
 * string for each id.
 */
package es.braratra.elvatec.constants;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.util.ResourceUtil;

/**
 * Keys of the MSpots used by the app.
 */
public class MSpotContants {

    public static final String SPOT_PRODUCT_DETAIL_MORE_INFO = "App_LF2_ESpot_ProductDetail_MoreInfo";
    public static final String SPOT_CATEGORY_BOTTOM = "APP2_ESpot_Category_Bottom";
    /**
     * Holds the same key as APP_ESPOT_HOME_FOOTER, so both names request one spot.
     */
    public static final String SPOT_HOME_FOOTER_KOREA = "App_ESpot_Home_Footer";
    public static final String APP_ESPOT_HOME_FOOTER = "App_ESpot_Home_Footer";

    public static final String SPOT_SETCAJA_POPUP = "ZH4_ESpot_SetCaja_PopUp";
    public static final String SPOT_STOCK_THRESHOLD_TEXT = "ZH4_ESpot_Umbral_Stock";
    public static final String SPOT_SIZE_GUIDE = "APP2_ESpot_SizeGuide";
    public static final String SPOT_MORE_INFO_TEXT = "APP2_ESpot_MoreInfo_Text";
    /**
     * Prefix for most built keys here; changing it changes every key concatenated from it,
     * including FOOTER and the HOME_SPOT_* values.
     */
    private static final String BRAND_PREFIX = "LF2";
    /**
     * Used only by the three *_TK keys; for example, CANCELATION_POLICY_TK becomes
     * "AND_ZH2_ESpot_CancellationPolicy".
     */
    private static final String BRAND_PREFIX_TK = "ZH2";
    /**
     * Ends with an underscore so that getMSpotCategoryFooter can append a category key directly.
     */
    private static final String FOOTER = BRAND_PREFIX + "_ESpot_Category_Footer_";


    /**
     * These are not compile-time constants: the resource text is read once, when the class is
     * initialized, and the result then stays fixed for the life of the class.
     */
    public static final String HOME_SPOT_MAN = BRAND_PREFIX + ResourceUtil.getString(R.string.mspot_home_man);
    public static final String HOME_SPOT_WOMAN = BRAND_PREFIX + ResourceUtil.getString(R.string.mspot_home_woman);
    public static final String HOME_SPOT_KID = BRAND_PREFIX + ResourceUtil.getString(R.string.mspot_home_kid);

    private MSpotContants() {
    }

    /**
     * Returns null when the category key is null or empty, so callers must handle null. Otherwise
     * key "SHOES" gives "LF2_ESpot_Category_Footer_SHOES". The category itself must not be null.
     */
    public static String getMSpotCategoryFooter(CategoryBO category) {
        if (TextUtils.isEmpty(category.getKey())) {
            return null;
        }

        return FOOTER + category.getKey();
    }

    /**
     * Returns null for a category without an id. Otherwise it joins with commas the video key of
     * the category and of each direct child that has an id; deeper levels are not visited. Writing
     * P for the mspot_videos text, id 10 with children 11, a child with a null id, and 12 gives
     * "P10,P11,P12".
     */
    public static String getMSpotCategoryVideo(CategoryBO category) {
        String result = null;

        if (category.getId() != null) {
            result = videoMSpot(category);

            // The subcategories are walked only when CollectionExtensions.isNotEmpty accepts the
            // list; if it does not, the result is the category's own key alone.
            if (CollectionExtensions.isNotEmpty(category.getSubcategories())) {
                for (final CategoryBO subcategory : category.getSubcategories()) {
                    // Subcategories with a null id are skipped, since videoMSpot calls
                    // toString on the id.
                    if (subcategory.getId() != null) {
                        result += ( "," + videoMSpot(subcategory));
                    }
                }
            }
        }

        return result;
    }

    /**
     * The resource text followed by the id's string form. The caller must make sure the id is
     * non-null, and the resource is read again on every call.
     */
    private static String videoMSpot(CategoryBO category) {

        return ResourceUtil.getString(R.string.mspot_videos) + category.getId().toString();
    }

    /**
     * Resolves to "App_LF2_ESpot_Home_Return"; the App_ and AND_ keys below wrap BRAND_PREFIX the
     * same way.
     */
    public static final String HOME_RETURN = "App_" + BRAND_PREFIX + "_ESpot_Home_Return";

    public static final String HOME_RETURN_INSTRUCTIONS = "App_" + BRAND_PREFIX + "_ESpot_DropOff_Instructions";

    public static final String HOME_CATEGORY_IMAGES = "APP2_ESpot_Home";

    public static final String RETURNS_ACCOUNT_TYPE = BRAND_PREFIX + "_ESpot_Returns_AccountType";

    /**
     * Same value as SPOT_DEVOS_HOME_RETURN_STEPS, and RETURNS_ARTICLES_DROPOFF has the same value
     * as SPOT_DEVOS_DROPOFF_STEPS.
     */
    public static final String RETURNS_ARTICLES_HOME = BRAND_PREFIX + "_ESpot_HomeReturn_Steps";

    public static final String RETURNS_ARTICLES_DROPOFF = BRAND_PREFIX + "_ESpot_Dropoff_Steps";

    public static final String SPOT_DEVOS_HOME_RETURN_STEPS = BRAND_PREFIX + "_ESpot_HomeReturn_Steps";

    public static final String SPOT_DEVOS_DROPOFF_STEPS = BRAND_PREFIX + "_ESpot_Dropoff_Steps";

    public static final String SPOT_APPS_HOME = BRAND_PREFIX + "_ESpot_Apps_Home";

    public static final String SPOT_HOME_BANNER_BOTTOM = "APP2_ESpot_Home_Banner_Bottom";

    public static final String SPOT_HOME_BANNER_BOTTOM_HTML = "APP2_ESpot_Home_Banner_Footer_HTML";

    public static final String SPOT_HOME_BANNER_FOOTER = "APP2_ESpot_Home_Banner_Footer";

    public static final String SPOT_HOME_BANNER_FIRST_LINE = "APP2_ESpot_Home_Banner_FirstLine";

    public static final String SPOT_MESSAGE_FREESHIPPING = "App_ZH3_ESpot_FreeShipping";

    public static final String SPOT_RETURN_PRODUCT = "LF2_ESpot_exchangesandreturns_product";

    /**
     * Ends with an underscore, like FOOTER, so it reads as a prefix; SPOT_INFO_PRODUCT_SUBFAMILY
     * does the same.
     */
    public static final String SPOT_INFO_PRODUCT_FAMILY = "APP2_ESpot_Product_Family_";

    public static final String SPOT_INFO_PRODUCT_SUBFAMILY = "APP2_ESpot_Product_SubFamily_";

    public static final String CLICK_TO_CALL = "LF2_ESpot_InfoClickToCall";

    public static final String SPOT_OXXO = "LF2_ESpot_OXXOInfo";
    public static final String INFO_MULTIBANCO = "App_LF2_ESpot_infoMultibanco";
    public static final String ZIPCODE_RESTRICTED = BRAND_PREFIX + "_ESpot_Payment_Restricted_CP";
    public static final String INFO_COD = "App_LF2_ESpot_infoCOD";
    public static final String INFO_DISTRICTS_COD_EXCLUDED = "LF2_ESpot_DISTRICT_COD_EXCLUDED";

    public static final String INFO_BUY_GUIDE = "AND_LF2_ESpot_ShopGuide_1";
    public static final String INFO_GENERAL = "AND_LF2_ESpot_ShopGuide_2";
    public static final String INFO_PAYMENT = "AND_LF2_ESpot_ShopGuide_3";
    public static final String INFO_SHIPPING = "AND_LF2_ESpot_ShopGuide_4";
    public static final String INFO_RETURNS = "AND_LF2_ESpot_ShopGuide_5";
    public static final String INFO_CHANGES = "AND_LF2_ESpot_ShopGuide_6";
    public static final String INFO_SIZE_GUIDE_FEMALE = "AND_LF2_ESpot_SizeGuide_1";
    /**
     * INFO_SIZE_GUIDE_KIDS holds this same value, so both request one spot.
     */
    public static final String INFO_SIZE_GUIDE_MALE = "AND_LF2_ESpot_SizeGuide_2";
    public static final String INFO_SIZE_GUIDE_KIDS = "AND_LF2_ESpot_SizeGuide_2";

    public static final String PRIVACY_POLICY = "AND_" + BRAND_PREFIX + "_ESpot_PrivacyPolicy";
    public static final String CANCELATION_POLICY_TK = "AND_" + BRAND_PREFIX_TK + "_ESpot_CancellationPolicy";
    public static final String TERMS_AND_CONDITION_TK = "AND_" + BRAND_PREFIX_TK + "_ESpot_TermsAndConditions";
    public static final String DISTANT_SALE_TK = "AND_" + BRAND_PREFIX_TK + "_ESpot_DistantSaleContract";

    public static final String SPOT_RELATED_DYNAMIC_BASKET = "APP2_ESpot_Related_Dynamic_Basket";

    public static final String SPOT_SHOPPING_BASKET = "APP2_ESpot_ShoppingBasket";

    public static final String SPOT_SHOPPING_SHIPPING = "APP2_ESpot_ShoppingShipping";

    public static final String SPOT_SHOPPING_PAYMENT = "APP2_ESpot_ShoppingPayment";

    public static final String SPOT_PAYMENT_CVV = "APP2_ESpot_PaymentCVV";

    public static final String SPOT_SHIPPING_PRODUCT = "LF2_ESpot_shipping_product";

    /**
     * The next key differs from this one only in _ESpot_ versus _Content_, so the two are separate
     * spots.
     */
    public static final String SPOT_MIN_VALUE_SHIPPING = BRAND_PREFIX + "_Content_mini_cesta_envio_conf";
    public static final String ZARA_HOME_SPOT_MIN_VALUE_SHIPPING = BRAND_PREFIX + "_ESpot_mini_cesta_envio_conf";

    public static final String SALES_LABEL_SPOT = "ZH4_ESpot_SalesLabel";

    public static final String SPOT_COLOURS_MAPPING = "APP_ESpot_ColoursMapping";

    public static final String SPOT_SHIPPING_INFO_CN = "APP2_ESpot_ShippingInfo_CN";

    /**
     * Resolves to "AND_LF2_ESpot_Force_Update_v2".
     */
    public static final String FORCE_UPDATE = "AND_" + BRAND_PREFIX + "_ESpot_Force_Update_v2";

    public static final String REST_SIZEGUIDE_JSON = BRAND_PREFIX + "_ESpot_REST_SizeGuide_JSON";
    public static final String REST_APPCFG_V2 = BRAND_PREFIX + "_ESpot_REST_APPCFGv2";
    public static final String REST_SIZEGUIDE_TRANSLATIONS = BRAND_PREFIX + "_ESpot_REST_SizeGuide_Translation";

    public static final String REST_SIZEGUIDE = BRAND_PREFIX + "_ESpot_SizeGuide";

    public static final String FAMILY_TEXT_650 = BRAND_PREFIX + "_ESpot_FAMILY_TEXT_650";

    public static final String ORDER_SHIPPING_BANNER = BRAND_PREFIX + "_ESpot_OrderShipping_Banner";
    public static final String SPOT_DROPOFF_WEBVIEW = BRAND_PREFIX + "_ESpot_Dropoff_AND";
}
