package es.braratra.elvatec.inditexanalytics.clients.tagmanager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import com.google.android.gms.tagmanager.DataLayer;
import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.ProductCartTrackerBO;
import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.product.ProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.util.AppUtilsObjects;
import es.braratra.elvatec.util.PartNumberUtils;
import es.braratra.elvatec.util.SizeUtils;
import java.util.Map;
import java.util.Set;

/**
 * Builds the maps pushed to the Tag Manager data layer: page name, UTM, context, user, category
 * and product objects for each tracked screen and event.
 */
public class AnalyticsManager {

    /**
     * Stays null until something sets it, and is passed as-is to getCD168 and getCD169, so those
     * calls must accept null.
     */
    private Long fastSintStoreId = null;

    private String brandId;
    private StoreBO store;
    private String gender;
    private String language;
    private UserBO user;
    private Context appContext;
    private boolean isQuickSearchBox;
    private Uri uriReferrer;

    /**
     * Generate page name string.
     *
     * @param pageView the page view
     * @param pageType the page type
     * @param pageName the page name
     *
     * @return the string
     */
    private String generatePagename(String pageView, String pageType, String pageName) {
        //view string builder
        StringBuilder pagename = new StringBuilder();

        //add the initial origin
        pagename.append("im");
        pagename.append("/");
        pagename.append("app-android");

        //add the store
        pagename.append("/");

        // Without a store object, the store segment comes from setStoreName() instead of the store
        // and brand pair.
        String storeId;
        if (store != null) {
            storeId = AnalyticsUtils.generateStoreIdToAnalytics(store, brandId);
        } else {
            storeId = setStoreName();
        }
        pagename.append(storeId);

        //add section
        pagename.append("/");
        pagename.append(pageView);

        //set all page type field
        pagename.append("/");
        pagename.append(pageType);

        //add page name to analytics urls
        if (StringExtensions.isNotEmpty(pageName)) {
            pagename.append("/");
            pagename.append(pageName);
        }
        return pagename.toString();
    }

    /**
     * Track utms without generating an event on google analytics
     *
     * @param uri the uri
     */
    protected Map<String, Object> getUtmsObjectToDataLayer(Uri uri) {
        //get all parameters analytics
        String campaign = uri.getQueryParameter("utm_campaign");
        // A quick search box launch always reports "google-app" as the source, whatever utm_source
        // the uri carries.
        String source = isQuickSearchBox ? "google-app" : uri.getQueryParameter("utm_source");
        // The referrer host is used only when no source was found, so it never replaces the quick
        // search value or a real utm_source.
        source = source == null && uriReferrer != null ? uriReferrer.getHost() : source;
        // Only a missing utm_medium becomes "organic". A parameter that is present but empty stays
        // an empty string.
        String medium = uri.getQueryParameter("utm_medium") == null ? "organic" : uri.getQueryParameter("utm_medium");
        String termQuery = null;
        // Search term priority is the referrer's "q", then the referrer's utm_term, then the uri's
        // own utm_term.
        if (uriReferrer != null) {
            Set<String> queryParameterNames = uriReferrer.getQueryParameterNames();
            if (queryParameterNames.contains("q")) {
                termQuery = uriReferrer.getQueryParameter("q");
            } else if (queryParameterNames.contains("utm_term")) {
                termQuery = uriReferrer.getQueryParameter("utm_term");
            }
        }

        // Uri.getQueryParameter returns "" for a parameter present with no value, so an empty
        // referrer term still blocks this fallback.
        if (termQuery == null) {
            termQuery = uri.getQueryParameter("utm_term");
        }
        String content = uri.getQueryParameter("utm_content");
        String clickId = uri.getQueryParameter("gclid");

        //reduce utm_source to its domain name
        if (!TextUtils.isEmpty(source)) {
            source = AnalyticsUtils.getDomainName(source);
        }

        if (!TextUtils.isEmpty(source)) {
            // Any source containing "facebook" becomes "facebook" with medium "social", overriding
            // whatever utm_medium was sent.
            if (source.contains("facebook")) {
                medium = "social";
                source = "facebook";
            }
        }

        // This runs last, so a non-empty gclsrc forces "cpc" even over the facebook "social"
        // medium.
        String gclsrc = uri.getQueryParameter("gclsrc");
        if (!TextUtils.isEmpty(gclsrc)) {
            medium = "cpc";
        }

        // The arguments alternate key, value. Null values such as a missing campaign still end up
        // in the map.
        return DataLayer.mapOf(
                "utm_campaign", campaign,
                "utm_source", source,
                "utm_medium", medium,
                "utm_term", termQuery,
                "utm_content", content,
                "gclid", clickId);
    }

    /**
     * Gets context object to data layer.
     *
     * @return the context object to data layer
     */
    protected Map<String, Object> getContextObjectToDataLayer() {
        // A missing store counts as closed, which is reported as "cerrada".
        int openStore = store != null && store.getOpenForSale() ? 1 : 0;
        String idStore;
        if (store != null) {
            idStore = AnalyticsUtils.generateStoreIdToAnalytics(store, brandId);
        } else {
            idStore = AnalyticsUtils.generateStoreIdToAnalytics(brandId);
        }
        // storeId and localStoreId always carry the same value.
        return DataLayer.mapOf(
                "platform", "app-android",
                "codeVersion", AppUtilsObjects.getVersionName(appContext),
                "storeId", idStore,
                "localStoreId", idStore,
                "language", language,
                "isOpenStore", openStore != 0 ? "abierta" : "cerrada",
                "physicalStore", AnalyticsUtils.getCD168(fastSintStoreId));
    }

    /**
     * Gets page object to data layer.
     *
     * @param pageName the page name
     *
     * @return the page object to data layer
     */
    protected Map<String, Object> getPageObjectToDataLayer(String pageName) {
        // peekSection() and peekPageType() are called once for the URL and again for the fields,
        // so they must return the same value between calls.
        String pageURL = generatePagename(peekSection(), peekPageType(), pageName);
        return DataLayer.mapOf("pageURL", pageURL,
                "section", peekSection(),
                "pageType", peekPageType(),
                "pageTitle", pageName);
    }

    /**
     * Gets page search object to data layer.
     *
     * @param pageName the page name
     *
     * @return the page search object to data layer
     */
    private Map<String, Object> getPageSearchObjectToDataLayer(String pageName) {
        // pageURL uses the current page type, while the pushed pageType is always "buscador".
        String pageURL = generatePagename(peekSection(), peekPageType(), pageName);
        return DataLayer.mapOf("pageURL", pageURL,
                "section", peekSection(),
                "pageType", "buscador",
                "pageTitle", pageName);
    }

    /**
     * Gets page object for sets.
     *
     * @param pageName the page name
     * @param pageType the page type
     *
     * @return the page object for sets
     */
    private Map<String, Object> getPageObjectForSets(String pageName, String pageType) {
        // The given pageType replaces the current one in both the URL and the field.
        String pageURL = generatePagename(peekSection(), pageType, pageName);
        return DataLayer.mapOf("pageURL", pageURL,
                "section", peekSection(),
                "pageType", pageType,
                "pageTitle", pageName);
    }

    /**
     * Gets user object only with user id and is logged to data layer.
     *
     * @return the user object only with user id and is logged to data layer
     */
    protected Map<String, Object> getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer() {
        return DataLayer.mapOf("isLogged", getIsLogged(),
                "userId", getUserId(),
                "dimension94", isFeelUser());
    }

    /**
     * Gets user object to data layer.
     *
     * @param userAddress the user address
     * @param haveQuickBuy the have quick buy
     *
     * @return the user object to data layer
     */
    private Map<String, Object> getUserObjectToDataLayer(AddressBO userAddress, boolean haveQuickBuy) {
        return DataLayer.mapOf("isLogged", getIsLogged(),
                "userId", getUserId(),
                "userType", getUserType(),
                "quickBuy", getYesNo(haveQuickBuy),
                "clientType", getBusinessOrParticularOrNull(isCompanyAddress(userAddress)),
                "dimension94", isFeelUser());
    }

    /**
     * Gets user object for track category.
     *
     * @return the user object for track category
     */
    private Map<String, Object> getUserObjectForTrackCategory() {
        return DataLayer.mapOf("isLogged", getIsLogged(),
                "userId", getUserId(),
                "userType", getUserType(),
                "dimension94", isFeelUser());
    }

    /**
     * Gets user simple object to data layer.
     *
     * @param userAddress the user address
     *
     * @return the user simple object to data layer
     */
    private Map<String, Object> getUserSimpleObjectToDataLayer(AddressBO userAddress) {
        return DataLayer.mapOf("isLogged", getIsLogged(),
                "userId", getUserId(),
                "userType", getUserType(),
                "clientType", getBusinessOrParticularOrNull(isCompanyAddress(userAddress)),
                "dimension94", isFeelUser());
    }

    /**
     * Gets user single object to data layer.
     *
     * @return the user single object to data layer
     */
    private Map<String, Object> getUserSingleObjectToDataLayer() {
        return DataLayer.mapOf("isLogged", getIsLogged(),
                "userId", getUserId(),
                "dimension94", isFeelUser());
    }

    /**
     * Gets user object for teen pay.
     *
     * @return the user object for teen pay
     */
    private Map<String, Object> getUserObjectForTeenPay() {
        // Apart from login state, user id and dimension94, every field here is the fixed string
        // "undefined".
        return DataLayer.mapOf("isLogged", getIsLogged(),
                "userId", getUserId(),
                "userType", "undefined",
                "quickBuy", "undefined",
                "isBuyer", "undefined",
                "clientType", "undefined",
                "dimension94", isFeelUser());
    }

    /**
     * Gets user object with login and id.
     *
     * @return the user object with login and id
     */
    private Map<String, Object> getUserObjectWithLoginAndId() {
        return DataLayer.mapOf("isLogged", getIsLogged(),
                "userId", getUserId(),
                "userType", "undefined",
                "quickBuy", "undefined",
                "clientType", "undefined",
                "isBuyer", "undefined",
                "age", "undefined",
                "loginType", "undefined",
                "loginSesion", "undefined",
                "fbToken", "undefined",
                "dimension94", isFeelUser());
    }

    /**
     * Gets user login info.
     *
     * @param userAddress the user address
     * @param gender      the gender
     * @param hasQuickBuy the has quick buy
     *
     * @return the user login info
     */
    private Map<String, Object> getUserLoginInfo(AddressBO userAddress, Gender gender, boolean hasQuickBuy) {
        return DataLayer.mapOf("user", getUserInfoObjectToDataLayer(userAddress, gender, hasQuickBuy));
    }

    /**
     * Gets user info object to data layer.
     *
     * @param userAddress the user address
     * @param gender      the gender
     * @param hasQuickBuy the has quick buy
     *
     * @return the user info object to data layer
     */
    private Map<String, Object> getUserInfoObjectToDataLayer(AddressBO userAddress, Gender gender, boolean hasQuickBuy) {
        String genderStr = "";
        String birthDay = "";

        UserBO user = this.user != null ? this.user : null;
        boolean isRecurrent = false;

        if (user != null) {
            isRecurrent = user.getUserType().equalsIgnoreCase("R");
        }

        // An explicit gender wins over the address. Any value other than MALE maps to "mujer".
        if (gender != null) {
            if (Gender.MALE.equals(gender)) {
                genderStr = "hombre";
            } else {
                genderStr = "mujer";
            }
        }

        // The address is used only when no gender was passed. "F" (case-insensitive) gives
        // "mujer", and anything else, including no address, gives "hombre".
        if (genderStr.equalsIgnoreCase("")) {
            genderStr = userAddress != null && userAddress.getGender().equalsIgnoreCase("F") ? "mujer" : "hombre";
        }

        if (userAddress != null) {
            // An empty birthdate is sent as "undefined", while a null one is passed through
            // unchanged.
            birthDay = "".equals(userAddress.getBirthdate()) ? "undefined" : userAddress.getBirthdate();
        }

        return DataLayer.mapOf("isLogged", getIsLogged(),
                "userId", getUserId(),
                "userType", getUserType(),
                "quickBuy", getYesNo(hasQuickBuy),
                "clientType", getBusinessOrParticularOrNull(isCompanyAddress(userAddress)),
                "age", birthDay,
                "sex", genderStr,
                "isBuyer", getYesOrNotOrOther(getBuyer(this.user), "undefined"),
                "dimension94", isFeelUser());
    }


    /**
     * Gets category object with main atributes.
     *
     * @param season          the season
     * @param category        the category
     * @param subcategory     the subcategory
     * @param subSubcategory  the sub subcategory
     * @param numberOfResults the number of results
     *
     * @return the category object with main atributes
     */
    private Map<String, Object> getCategoryObjectWithMainAtributes(String season, String category, String subcategory, String subSubcategory, int numberOfResults) {
        return DataLayer.mapOf("season", category,
                "category", AnalyticsUtils.getGenderDimension(season),
                "subcategory", subcategory,
                "subsubcategory", subSubcategory,
                "itemsNumber", "undefined",
                "viewType", "undefined",
                "categoryFilter", "undefined",
                "sortType", "undefined",
                "crossType", "undefined");
    }

    /**
     * Gets user confirmation object to data layer.
     *
     * @param hasQuickBuy the has quick buy
     *
     * @return the user confirmation object to data layer
     */
    private Map<String, Object> getUserConfirmationObjectToDataLayer(boolean hasQuickBuy) {
        return DataLayer.mapOf("isLogged", getIsLogged(),
                "userId", getUserId(),
                "userType", getUserType(),
                "quickBuy", getYesNo(hasQuickBuy),
                "dimension94", isFeelUser());
    }

    protected Map<String, Object> getUserObjectToDataLayerMain(AddressBO userAddress) {
        return DataLayer.mapOf("isLogged", getIsLogged(),
                "userId", getUserId(),
                "userType", getUserType(),
                "clientType", getBusinessOrParticularOrNull(isCompanyAddress(userAddress)),
                "dimension94", isFeelUser());
    }

    /**
     * Gets user object to data layer purchase.
     *
     * @param userAddress the user address
     *
     * @return the user object to data layer purchase
     */
    private Map<String, Object> getUserObjectToDataLayerPurchase(AddressBO userAddress) {
        return DataLayer.mapOf("isLogged", getIsLogged(),
                "userId", getUserId(),
                "userType", getUserType(),
                "isBuyer", getYesOrNotOrNull(getBuyer(user)),
                "clientType", getBusinessOrParticularOrNull(isCompanyAddress(userAddress)),
                "dimension94", isFeelUser());
    }

    /**
     * Gets category object detail to data layer.
     *
     * @param parentProductBO the parent product bo
     *
     * @return the category object detail to data layer
     */
    private Map<String, Object> getCategoryObjectDetailToDataLayer(ProductBO parentProductBO) {
        // The detail reference is preferred, and the display reference is used only when the
        // reference is null.
        String ref = parentProductBO.getProductDetail().getReference() != null ? parentProductBO.getProductDetail().getReference() : parentProductBO.getProductDetail().getDisplayReference();
        return DataLayer.mapOf("season", getSeasonrByReference(ref),
                "category", AnalyticsUtils.getGenderDimension(gender),
                "subcategory", getSubcategory(parentProductBO),
                "subsubcategory", getSubSubcategory(parentProductBO),
                "itemsNumber", null,
                "viewType", "cat_2");
    }

    /**
     * Gets category object detail pull to data layer.
     *
     * @param parentProductBO the parent product bo
     *
     * @return the category object detail pull to data layer
     */
    private Map<String, Object> getCategoryObjectDetailPullToDataLayer(ProductBO parentProductBO) {
        String ref = parentProductBO.getProductDetail().getReference() != null ? parentProductBO.getProductDetail().getReference() : parentProductBO.getProductDetail().getDisplayReference();
        return DataLayer.mapOf("season", getSeasonrByReference(ref),
                "category", AnalyticsUtils.getGenderDimension(gender),
                "subcategory", getSubcategory(parentProductBO),
                "itemsNumber", null);
    }


    /**
     * Gets category object cd 19 to data layer.
     *
     * @param isProductDetail the is product detail
     *
     * @return the category object cd 19 to data layer
     */
    private Map<String, Object> getCategoryObjectCD19ToDataLayer(boolean isProductDetail) {
        // Product detail views report "cat_2", and every other view reports "cat_4".
        String viewType = isProductDetail ? "cat_2" : "cat_4";
        return DataLayer.mapOf("viewType", viewType);
    }

    /**
     * Gets category object for related product.
     *
     * @param typeArea the type area
     *
     * @return the category object for related product
     */
    private Map<String, Object> getCategoryObjectForRelatedProduct(String typeArea) {
        return DataLayer.mapOf("season", "undefined",
                "category", "undefined",
                "subcategory", "undefined",
                "subcategory", "undefined",
                "itemsNumber", "undefined",
                "viewType", "undefined",
                "categoryFilter", "undefined",
                "sortType", "undefined",
                "crossType", typeArea);
    }

    /**
     * Gets category object to data layer.
     *
     * @param season          the season
     * @param category        the category
     * @param subcategory     the subcategory
     * @param subSubcategory  the sub subcategory
     * @param numberOfResults the number of results
     *
     * @return the category object to data layer
     */
    private Map<String, Object> getCategoryObjectToDataLayer(String season, String category, String subcategory, String subSubcategory, int numberOfResults) {
        // This overload always includes the "season" entry.
        return getCategoryObjectToDataLayer(season, category, subcategory, subSubcategory, numberOfResults, true);
    }

    /**
     * Gets category object to data layer.
     *
     * @param season          the season
     * @param category        the category
     * @param subcategory     the subcategory
     * @param subSubcategory  the sub subcategory
     * @param numberOfResults the number of results
     * @param isProductEmpty  the is product empty
     *
     * @return the category object to data layer
     */
    private Map<String, Object> getCategoryObjectToDataLayer(String season, String category, String subcategory, String subSubcategory, int numberOfResults, boolean isProductEmpty) {
        // "season" is left out here and added afterwards only when isProductEmpty is true.
        Map<String, Object> categories = DataLayer.mapOf("category", AnalyticsUtils.getGenderDimension(season),
                "subcategory", subcategory,
                "subsubcategory", subSubcategory,
                "itemsNumber", numberOfResults,
                "viewType", "cat_2");
        if (isProductEmpty) {
            categories.put("season", category);
        }
        return categories;
    }

    /**
     * Gets category pull object to data layer.
     *
     * @param season          the season
     * @param category        the category
     * @param subcategory     the subcategory
     * @param subSubcategory  the sub subcategory
     * @param numberOfResults the number of results
     *
     * @return the category pull object to data layer
     */
    private Map<String, Object> getCategoryPullObjectToDataLayer(String season, String category, String subcategory, String subSubcategory, int numberOfResults) {
        return DataLayer.mapOf("season", category,
                "category", AnalyticsUtils.getGenderDimension(season),
                "subcategory", subcategory,
                "subsubcategory", subSubcategory);
    }

    /**
     * Gets product avaibality object to data layer.
     *
     * @param parentProduct the parent product
     *
     * @return the product avaibality object to data layer
     */
    private Map<String, Object> getProductAvaibalityObjectToDataLayer(ProductBO parentProduct) {
        return DataLayer.mapOf("reference", parentProduct.getProductDetail().getReference(),
                "productState", "undefined",
                "claseProducto", "undefined",
                "consumerProduct", "undefined",
                "onlineOnly", "undefined",
                "stock", "undefined",
                "color", "undefined",
                "talla", "undefined",
                "model", "undefined",
                "family", "undefined",
                "subfamily", "undefined",
                "section", "undefined",
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId));
    }

    /**
     * Gets product cart object to data layer.
     *
     * @param parentProductBO the parent product bo
     * @param isWishlist      the is wishlist
     * @param quantity        the quantity
     *
     * @return the product cart object to data layer
     */
    private Map<String, Object> getProductCartObjectToDataLayer(ProductCartTrackerBO parentProductBO, boolean isWishlist, int quantity) {
        String origin;
        // An empty or null family on the item falls back to the manager-wide getFamily().
        if (!TextUtils.isEmpty(parentProductBO.getFamily())) {
            origin = parentProductBO.getFamily();
        } else {
            origin = getFamily();
        }
        return DataLayer.mapOf("list", getFormattedList(isWishlist ? "" : "wishlist", null),
                "name", parentProductBO.getName(),
                "id", parentProductBO.getIdProductTracker(),
                "fitReference", parentProductBO.getFitReference(),
                "quantity", getProductQuantity(parentProductBO),
                "dimension96", parentProductBO.getColor(),
                "dimension97", SizeUtils.convertSizesToNumber(parentProductBO.getSize()),
                "dimension109", AnalyticsUtils.getCD108orCD109(parentProductBO, null),
                "dimension29", haveCustomization(parentProductBO.isCustomizable()),
                "model", "",
                "dimension111", AnalyticsUtils.getCD110orCD111(parentProductBO, null, getSubcategory(parentProductBO)),
                "dimension113", AnalyticsUtils.getCD112orCD113(parentProductBO, null, getSubSubcategory(parentProductBO)),
                "price", parentProductBO.getPrice(),
                "category", getEcommerceProductCategory(parentProductBO),
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId));
    }

    /**
     * Gets product quantity.
     *
     * @param parentProductBO the parent product bo
     *
     * @return the product quantity
     */
    private Object getProductQuantity(ProductCartTrackerBO parentProductBO) {
        // A pending modified quantity, when not null, overrides the quantity stored on the cart
        // item.
        return getProductModifQuantity() != null ? getProductModifQuantity() : parentProductBO.getQuantity();
    }

    /**
     * Gets product cart traker to data layer.
     *
     * @param parentProductBO the parent product bo
     *
     * @return the product cart traker to data layer
     */
    private Map<String, Object> getProductCartTrakerToDataLayer(ProductCartTrackerBO parentProductBO) {
        return DataLayer.mapOf("name", parentProductBO.getName(),
                "id", parentProductBO.getIdProductTracker(),
                "fitReference", parentProductBO.getFitReference(),
                "quantity", getProductQuantity(parentProductBO),
                "dimension96", parentProductBO.getColor(),
                "dimension97", SizeUtils.convertSizesToNumber(parentProductBO.getSize()),
                "dimension109", AnalyticsUtils.getCD108orCD109(parentProductBO, null),
                "dimension29", haveCustomization(parentProductBO.isCustomizable()),
                "model", "",
                "dimension111", AnalyticsUtils.getCD110orCD111(parentProductBO, null, getSubcategory(parentProductBO)),
                "dimension113", AnalyticsUtils.getCD112orCD113(parentProductBO, null, getSubSubcategory(parentProductBO)),
                "price", parentProductBO.getPrice(),
                "category", getEcommerceProductCategory(parentProductBO),
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId));
    }

    /**
     * Gets product cart slide object to data layer.
     *
     * @param parentProductBO the parent product bo
     *
     * @return the product cart slide object to data layer
     */
    private Map<String, Object> getProductCartSlideObjectToDataLayer(ProductCartTrackerBO parentProductBO) {
        // Unlike the other cart maps, this one always uses the item's own quantity, ignores
        // getProductModifQuantity(), and sends no category.
        return DataLayer.mapOf("name", parentProductBO.getName(),
                "id", parentProductBO.getIdProductTracker(),
                "fitReference", parentProductBO.getFitReference(),
                "quantity", parentProductBO.getQuantity(),
                "dimension96", parentProductBO.getColor(),
                "dimension97", SizeUtils.convertSizesToNumber(parentProductBO.getSize()),
                "dimension109", AnalyticsUtils.getCD108orCD109(parentProductBO, null),
                "dimension29", haveCustomization(parentProductBO.isCustomizable()),
                "model", "",
                "dimension111", "undefined",
                "dimension113", "undefined",
                "price", parentProductBO.getPrice(),
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId));
    }

    /**
     * Gets product cart object to data layer purchase.
     *
     * @param parentProductBO the parent product bo
     *
     * @return the product cart object to data layer purchase
     */
    private Map<String, Object> getProductCartObjectToDataLayerPurchase(ProductCartTrackerBO parentProductBO) {
        return DataLayer.mapOf("name", parentProductBO.getName(),
                "id", parentProductBO.getIdProductTracker(),
                "fitReference", parentProductBO.getFitReference(),
                "quantity", parentProductBO.getQuantity(),
                "category", getEcommerceProductCategory(parentProductBO),
                "dimension96", parentProductBO.getColor(),
                "dimension97", SizeUtils.convertSizesToNumber(parentProductBO.getSize()),
                "dimension109", AnalyticsUtils.getCD108orCD109(parentProductBO, null),
                "dimension29", haveCustomization(parentProductBO.isCustomizable()),
                "model", "",
                "dimension111", AnalyticsUtils.getCD110orCD111(parentProductBO, null, getSubcategory(parentProductBO)),
                "dimension113", AnalyticsUtils.getCD112orCD113(parentProductBO, null, getSubSubcategory(parentProductBO)),
                "price", parentProductBO.getPrice(),
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId));
    }

    /**
     * Gets product detail click object to data layer.
     *
     * @param parentProductBundle the parent product bundle
     * @param isWishlist          the is wishlist
     *
     * @return the product detail click object to data layer
     */
    private Map<String, Object> getProductDetailClickObjectToDataLayer(ProductBundleBO parentProductBundle, boolean isWishlist) {
        // Grid positions are zero-based but reported one-based, so index 0 is sent as position 1.
        return DataLayer.mapOf("name", parentProductBundle.getName(),
                "id", parentProductBundle.getProductDetail().getReference(),
                "price", String.valueOf(parentProductBundle.getProductDetail().getMinPrice()),
                "category", getEcommerceProductCategory(parentProductBundle),
                "position", parentProductBundle.getGridPosition() + 1,
                "dimension96", parentProductBundle.getCurrentColorId(),
                "key", parentProductBundle.getId(),
                "dimension109", AnalyticsUtils.getCD108orCD109(parentProductBundle, null),
                "dimension111", AnalyticsUtils.getCD110orCD111(parentProductBundle, null, getSubcategory(parentProductBundle)),
                "dimension113", AnalyticsUtils.getCD112orCD113(parentProductBundle, null, getSubSubcategory(parentProductBundle)),
                "dimension114", "undefined",
                "dimension115", "undefined",
                "dimension116", "undefined",
                "dimension118", "undefined",
                "dimension29", haveCustomization(isWishlist),
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId));
    }

    /**
     * Gets product detail click object for sets.
     *
     * @param productBundle    the product
     * @param selectedCartItem the selected cart item
     * @param isWishlist       the is wishlist
     *
     * @return the product detail click object for sets
     */
    private Map<String, Object> getProductDetailClickObjectForSets(ProductBO productBundle, CartItemBO selectedCartItem, boolean isWishlist) {
        return DataLayer.mapOf("name", selectedCartItem.getName(),
                "id", productBundle.getDetailReference(),
                "price", String.valueOf(productBundle.getDetailMinPrice()),
                "category", getEcommerceProductCategory(productBundle),
                "quantity", selectedCartItem.getQuantity(),
                "position", productBundle.getGridPosition() + 1,
                "dimension96", productBundle.getCurrentColorId(),
                "key", productBundle.getId(),
                "dimension109", AnalyticsUtils.getCD108orCD109(productBundle, null),
                "dimension111", AnalyticsUtils.getCD110orCD111(productBundle, null, getSubcategory(productBundle)),
                "dimension113", AnalyticsUtils.getCD112orCD113(productBundle, null, getSubSubcategory(productBundle)),
                "dimension114", "undefined",
                "dimension115", "undefined",
                "dimension116", "undefined",
                "dimension118", "undefined",
                "dimension29", haveCustomization(isWishlist),
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId));
    }

    /**
     * Gets recent product click object to data layer.
     *
     * @param recentProductBO the recent product bo
     *
     * @return the recent product click object to data layer
     */
    private Map<String, Object> getRecentProductClickObjectToDataLayer(RecentProductBO recentProductBO) {
        // The list name is always the RECENT procedence, with no category id.
        return DataLayer.mapOf("list", getFormattedList(ProcedenceAnalyticList.RECENT.getListName(), null),
                "name", recentProductBO.getName(),
                "id", recentProductBO.getProductDetailReference(),
                "price", String.valueOf(recentProductBO.getPrice()),
                "category", getEcommerceProductCategory(recentProductBO),
                "position", recentProductBO.getGridPosition() + 1,
                "dimension96", recentProductBO.getSelectedColor(),
                "key", recentProductBO.getId(),
                "dimension109", AnalyticsUtils.getCD108orCD109(recentProductBO, null),
                "dimension29", haveCustomization(recentProductBO.isCustomizable()),
                "dimension111", AnalyticsUtils.getCD110orCD111(recentProductBO, null, getSubcategory(recentProductBO)),
                "dimension113", AnalyticsUtils.getCD112orCD113(recentProductBO, null, getSubSubcategory(recentProductBO)),
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId));
    }

    /**
     * Gets product detail click add cart object to data layer.
     *
     * @param productBundleBO the product bundle bo
     * @param productQuantity the product quantity
     * @param listTag         the list tag
     *
     * @return the product detail click add cart object to data layer
     */
    private Map<String, Object> getProductDetailClickAddCartObjectToDataLayer(ProductBundleBO productBundleBO, int productQuantity, String listTag) {
        // The list name combines the given tag with the bundle's category id.
        return DataLayer.mapOf("list", getFormattedList(listTag, productBundleBO.getCategoryId()),
                "name", productBundleBO.getProductBO().getName(),
                "id", getReference(productBundleBO),
                "price", getProductPrice(productBundleBO),
                "category", getEcommerceProductCategory(productBundleBO),
                "position", productBundleBO.getGridPosition() + 1,
                "dimension96", AnalyticsUtils.getSerializableColourId(productBundleBO),
                "dimension97", SizeUtils.convertSizesToNumber(productBundleBO.getProductDetail().getDescription()),
                "key", productBundleBO.getId(),
                "dimension109", AnalyticsUtils.getCD108orCD109(productBundleBO, null),
                "dimension111", AnalyticsUtils.getCD110orCD111(productBundleBO, null, getSubcategory(productBundleBO)),
                "dimension113", AnalyticsUtils.getCD112orCD113(productBundleBO, null, getSubSubcategory(productBundleBO)),
                "dimension29", haveCustomization(productBundleBO.isCustomizable()),
                "quantity", productQuantity,
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId));
    }

    /**
     * Gets reference.
     *
     * @param productBundleBO the product bundle bo
     *
     * @return the reference
     */
    private String getReference(ProductBundleBO productBundleBO) {
        String reference;
        ProductDetailBO productDetail = productBundleBO.getProductDetail();
        if (productDetail == null || productDetail.getReference() == null) {
            // without a detail reference, derive it from the part number of the first size of the first colour
            String partnumber = productDetail.getColors().get(0).getSizes().get(0).getPartnumber();
            // The reference is derived from the part number through getMocaca.
            reference = PartNumberUtils.getMocaca(partnumber);
        } else {
            reference = productDetail.getReference();
        }
        return reference;
    }
}
