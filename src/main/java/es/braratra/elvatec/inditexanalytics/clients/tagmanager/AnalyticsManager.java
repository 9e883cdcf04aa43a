/*
 * Turns screens, user actions, products, carts and orders into nested maps that are pushed to the
 * Google Tag Manager data layer. initialize must run first: it keeps the store, brand, user and
 * language, and it creates the static TagManager that every push reads. Each public track method
 * builds one top-level map from private builders (context, page, user, category, product,
 * ecommerce, eventData) and passes it to cleanPushAndLog. That method pushes nulls for the known
 * keys before it pushes the new map. Fields carry state between calls: the section and page-type
 * stacks feed every page URL, category-path parsing fills the gender and subcategory fields, and
 * the search, lookbook and home-category flags change labels.
 */
package es.braratra.elvatec.inditexanalytics.clients.tagmanager;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import es.braratra.elvatec.constants.enums.AnalyticsTracker;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.ScanBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.bo.product.ProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils;
import es.braratra.elvatec.inditexanalytics.dto.OrderConfirmationParams;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.util.PartNumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.TimeUnit;
import android.content.Intent;
import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;

import androidx.core.util.Pair;
import es.braratra.elvatec.data.bo.AttributeBO;
import java.util.EmptyStackException;
import android.text.TextUtils;
import es.braratra.elvatec.data.bo.ProductCartTrackerBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.util.AppUtilsObjects;
import es.braratra.elvatec.util.SizeUtils;
import java.util.Set;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.product.FamilyInfoBO;
import es.braratra.elvatec.data.bo.product.SubFamilyInfoBO;
import es.braratra.elvatec.constants.enums.StockStatus;
import es.braratra.elvatec.inditexanalytics.CartEditionHelper;
import es.braratra.elvatec.inditexextensions.view.ArrayExtensions;

import es.braratra.elvatec.inditexextensions.view.utils.LogUtilKt;
import es.braratra.elvatec.inditexanalytics.enums.ScreenInfo;
import es.braratra.elvatec.util.FormatUtils;

/**
 * Builds the maps pushed to the Tag Manager data layer: page name, UTM, context, user, category
 * and product objects for each tracked screen and event.
 *
 * Builds the maps that are pushed to the Tag Manager data layer for product, look, search, cart
 * and order events. Keys that are set to null or "undefined" are sent explicitly so that they
 * clear or mark values left over from earlier pushes.
 *
 * Builds the data layer maps for payment, delivery, store, product, list and
 * order events.
 */
public class AnalyticsManager {

    private static final String BUT_CONTINUES = "BUT CONTINUES";
    private static final String DOUBLE_UNDERSCORE = "__";
    private static final String KEY_DROP_POINT = "DROP-POINT";
    private static final String KEY_PHYSICAL_STOCK = "PHYSICAL-STOCK";
    public static final String KEY_PHYSICAL_STORE = "PHYSICAL-STORE";
    private static final String NORMAL_VIEW = "2";
    private static final String SHOP_BY_PRODUCT = "Shop by product";
    private static final String STRADIS_ROOT_CATEGORY = "woman";

    /**
     * Static, so it is shared by every instance. Only the first initialize call creates it, and
     * push and pushScreenEvent dereference it directly, so any tracking call made before
     * initialize throws a NullPointerException.
     */
    private static TagManager mTagManager;

    private static final String TAG = AnalyticsManager.class.getSimpleName();


    /**
     * Tag used both for debug logging and for the exceptions caught in convertCartItemToBundle,
     * productRelatedSelected and productRecentSelected.
     */
    private static final String LOG_TAG = String.format("%s - %s", "Indilytics", "GoogleTagManager");

    /**
     * Holds every origin list name except the category path one; those names never get a category
     * id suffix.
     */
    // List names of every procedence except the category path
    private static final List<String> PROCEDENCES_WITHOUT_CATEGORY_ID = KotlinCompat.mapNotNull(Arrays.asList(ProcedenceAnalyticList.values()), procedenceAnalyticList -> {
        // Returning null for CATEGORY_PATH lets mapNotNull drop that entry, so the list ends up
        // with one name for each other enum value.
        String listName = null;
        if (procedenceAnalyticList != ProcedenceAnalyticList.CATEGORY_PATH) {
            listName = procedenceAnalyticList.getListName();
        }
        return listName;
    });

    private Context appContext;
    private String appFlavor;
    private boolean autoScan;
    private int auxPhotoPosition;
    private String brandId;
    private String cartProducts;
    private CategoryBO categoryObject;
    private boolean debug;
    private String family;
    private boolean firtCategoryCharge;


    private String gender;
    private String giftTicketMessage;
    private boolean isHeaderSearch;
    private boolean isHomeCategory;
    private boolean isLookBook;
    private boolean isQuickSearchBox;
    private boolean isRecentelyProduct;
    private boolean isWishlist;
    private String language;
    private String lookBookCategory;
    private String lookBookKey;
    private Long mProductId;
    private boolean navigateFromCart;
    private boolean navigateFromCheckout;
    private boolean navigateFromNewAddress;
    private boolean onBackClick;
    /**
     * Grid path last set through setGridPath, normally by setCategoryPathFullSlash. getGridPath
     * turns null into "undefined", and getProductImpressionScrollObjectToDataLayer copies this
     * value into any product whose own path is empty.
     */
    private String path;
    private String paymentMethodKind;
    private ProductBO productBO;
    private ProductBundleBO productBundle;
    private String productFamily;
    private int productGridPosition;
    /**
     * When non-null, getProductQuantity reports this string instead of each cart product's own
     * quantity. The cart-edit trackers set it to the absolute change before they push, and no
     * method in this class sets it back to null, so later cart pushes that go through
     * getProductQuantity also carry it.
     */
    private String productModifQuantity;
    private String productSubFamily;
    /**
     * This field and productSubcategory are filled from the category path by
     * setOtherFieldsAccordingToPath. When they are non-empty they take priority over every
     * product's own family names in the getSubcategory and getSubSubcategory overloads, so one
     * category selection shapes every later product map.
     */
    private String productSubSubcategory;

    // Sub category analytics detail product
    private String productSubcategory;
    private boolean pullMaleGender;
    private int pullSearchPosition;
    private String ref;
    private boolean relatedSelected;
    private boolean scanProduct;
    private boolean searchMode;
    /**
     * Overwritten from the product reference by the detail, stock and coming-soon screens, and
     * then read as-is by trackScreenCategory. A category grid therefore reports the season of
     * whatever product was tracked last, unless setSeason has been called in between.
     */
    private String season;
    private String serverError;
    private StoreBO store;
    /**
     * Set in initialize to the flavor followed by "_ZZ". setStoreName upper-cases it when none of
     * its brand checks match; for example, a flavor of "abc" yields "ABC_ZZ".
     */
    private String storeIdByDefault;
    private String subFamily;
    /**
     * Sum of unit prices written by getProductsInCart, or a single item's price written by
     * convertProductsInWishAdd. getPaymentObjectToDataLayer reads it as netAmount, so the value
     * depends on which of those builders ran last.
     */
    private String totalCartTrack;
    /**
     * Campaign link that is consumed once: every screen tracker that reads it adds a utms object
     * and then sets it back to null, so only the first pageview after setUriData carries the
     * campaign.
     */
    protected Uri uriData;
    /**
     * Referrer of the opening link. getUtmsObjectToDataLayer takes its host as the source when
     * utm_source is missing, and takes its q or utm_term parameter as the search term.
     */
    private Uri uriReferrer;
    private UserBO user;
    /**
     * Every page object peeks both stacks, and peeking an empty Stack throws EmptyStackException.
     * At least one section and one page type must therefore be pushed before any page, pageview or
     * event with a page is built. Some trackers push without popping, so the stacks only grow in
     * those flows.
     */
    private Stack<String> mSectionStack = new Stack<>();
    private Stack<String> mPageTypeStack = new Stack<>();
    /**
     * Reported as searchResultNr by getSearchEngineObjectToDataLayer. It starts as "0" until
     * setTotalFilterCount changes it.
     */
    private String totalFilterCount = "0";
    boolean send = true;
    int rollinDx = 0;


    /**
     * Stays null until something sets it, and is passed as-is to getCD168 and getCD169, so those
     * calls must accept null.
     *
     * Store id reported in dimension169 of every product map. It stays null until it is assigned
     * elsewhere in the class.
     */
    private Long fastSintStoreId = null;

    /**
     * Stores the per-session values on every call. Only the first call, made while the static
     * TagManager is still null, creates it, sets the dispatch period and starts loading the
     * container, so later calls with another containerId load nothing. The method is synchronized
     * on this instance, and it returns the shared TagManager.
     */
    public synchronized TagManager initialize(Context context, String containerId, int sourceContainer, StoreBO store, String brandId,
                                              String appFlavor, UserBO user, boolean debug, String language) {

        // Keeps the application context rather than the Context passed in, so a short-lived
        // Context is not retained. getClientId and getContextObjectToDataLayer use this field
        // later.
        appContext = context.getApplicationContext();

        this.store = store;
        this.brandId = brandId;
        this.user = user;
        this.debug = debug;
        this.language = language;
        this.appFlavor = appFlavor;
        // For example, an appFlavor of "abc" gives "abc_ZZ". setStoreName upper-cases this value
        // when the store is null and no brand check matches.
        this.storeIdByDefault = appFlavor + "_ZZ";

        if (mTagManager == null) {

            mTagManager = TagManager.getInstance(context);

            // Reads the debug field, which is assigned a few statements earlier; moving this call
            // above that assignment would use the previous debug value.
            setupDispatchPeriodByEnvirotment(context);

            mTagManager.setVerboseLoggingEnabled(true);

            // The library loads a saved or network container for containerId and falls back to the
            // default container resource passed as sourceContainer.
            PendingResult<ContainerHolder> pending = mTagManager.loadContainerPreferNonDefault(containerId, sourceContainer);

            ResultCallback<ContainerHolder> callback = new ResultCallback<ContainerHolder>() {
                @Override
                public void onResult(ContainerHolder containerHolder) {
                    Container container = containerHolder.getContainer();
                    // On a failed load the holder is neither registered nor given a listener; only
                    // a log line is written.
                    if (!containerHolder.getStatus()
                            .isSuccess()) {
                        Log.e(TAG,"failure loading container");
                        return;
                    }
                    // Keeps a reference to the loaded container in the static list, and then
                    // attaches a listener for newer versions.
                    ContainerLoadedCallback.registerCallbacksForContainer(container);
                    containerHolder.setContainerAvailableListener(new ContainerLoadedCallback());
                }

            };

            // If no container has loaded within two seconds, the library calls the callback with a
            // non-success status, and that status takes the failure branch above.
            pending.setResultCallback(callback, 2, TimeUnit.SECONDS);
        }

        return mTagManager;
    }

    /**
     * Creates a tracker with a fixed property id only to read its "&cid" field, the client id that
     * the GoogleAnalytics library keeps for the app install. appContext must already be set, so
     * initialize has to run first.
     */
    public String getClientId() {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(appContext);
        Tracker tracker = analytics.newTracker("UA-000-1");
        return tracker.get("&cid");
    }

    /**
     * Replaces the store used by the context object, the page URL and every currencyCode lookup.
     * Many ecommerce builders call store.getLocale() directly, so the store must be non-null
     * before they run.
     */
    public void setStore(StoreBO store) {
        this.store = store;
    }

    /**
     * The user drives isLogged, userId, userType, dimension94 and isBuyer in every user object. A
     * null user reports "no_logueado" and a null id.
     */
    public void setUser(UserBO user) {
        this.user = user;
    }

    /**
     * Keeps the containers loaded by the tag manager
     */
    private static class ContainerLoadedCallback implements ContainerHolder.ContainerAvailableListener {

        /**
         * Static list, shared by all instances; registered containers are kept for the life of the
         * process and never removed.
         *
         * This static list holds a reference to every loaded container for the whole life of the
         * process.
         */
        private static List<Container> mRegisterContainers = new ArrayList<>();

        @Override
        public void onContainerAvailable(ContainerHolder containerHolder, String containerVersion) {
        }

        /**
         * Null containers are skipped. The list is static and never shrunk, so each registered
         * container stays referenced for the life of the process.
         */
        private static void registerCallbacksForContainer(Container container) {
            if (container != null) {
                mRegisterContainers.add(container);
            }
        }
    }

    /**
     * Pushes a pageview event with the screen name
     *
     * @param page   page
     */
    public void pushScreenEvent(String page) {
        // Unlike the track methods, this pushes through pushEvent without the cleaning push first,
        // so keys from earlier pushes stay in the data layer alongside the screenName.
        DataLayer dataLayer = mTagManager.getDataLayer();
        dataLayer.pushEvent("pageview", DataLayer.mapOf("screenName", page));
        logDataLayer(dataLayer,"pushScreenEvent");
    }

    /**
     * Builds the campaign params map
     *
     * @param params
     * @param pageName
     * @param user
     * @param loggedIn
     */
    public void trackCampaign(Uri params, String pageName, AddressBO user, boolean loggedIn) {
        // Builds a map with only context, page, user and utms. params must be non-null, because
        // getUtmsObjectToDataLayer reads query parameters from it directly.
        Map<String, Object> mapDataLayer = new HashMap<>();
        mapDataLayer.put("context", getContextObjectToDataLayer());
        mapDataLayer.put("page", getPageObjectToDataLayer(pageName));
        mapDataLayer.put("user", getUserObjectToDataLayer(user, loggedIn));
        mapDataLayer.put("utms", getUtmsObjectToDataLayer(params));
        cleanPushAndLog(mapDataLayer, "trackCampaign");
    }

    /**
     * Method used for track push screen pageview
     *
     * @param pageName             page
     * @param addressBO            user
     * @param customDataDimensions if add some detail
     */
    public void trackScreen(String pageName, AddressBO addressBO, Map<String, Object>... customDataDimensions) {
        // addPageViewCommonData writes the event, context, page and user keys before anything else
        // is added.
        Map<String, Object> mapDataLayer = new HashMap<>();
        addPageViewCommonData(pageName, mapDataLayer, getUserObjectToDataLayerMain(addressBO));
        if (uriData != null) {
            mapDataLayer.put("utms", getUtmsObjectToDataLayer(uriData));
            uriData = null;
        }
        // Every varargs map goes under the same customData key, so with several maps only the last
        // one is kept. With none, no customData key is added and the value left by the cleaning
        // push, null, stays.
        for (Map<String, Object> customData : customDataDimensions) {
            mapDataLayer.put("customData", customData);
        }
        cleanPushAndLog(mapDataLayer,"trackScreen");
    }

    /**
     * Method for track screen without user and custom data
     *
     * @param pageName             page
     */
    public void trackScreen(String pageName) {
        // Passes one empty map, so customData is pushed as an empty map rather than being left
        // null.
        trackScreen(pageName, null, Collections.<String, Object>emptyMap());
    }

    /**
     * Method for track screen only product dimension
     *
     * @param pageName page
     * @param plu product identify
     * @param addressBO user
     */
    public void trackScreenCD20(String pageName, String plu, AddressBO addressBO) {
        Map<String, Object> mapDataLayer = new HashMap<>();
        addPageViewCommonData(pageName, mapDataLayer, getUserObjectToDataLayerMain(addressBO));
        mapDataLayer.put("product", getProductCD20SingleObjectToDataLayer(plu));
        // Removing the key and then putting null leaves an explicit null ecommerce entry in the
        // pushed map.
        mapDataLayer.remove("ecommerce");
        mapDataLayer.put("ecommerce", null);
        cleanPushAndLog(mapDataLayer,"trackScreenCD20");
    }

    /**
     * Method for track screen phisycal store
     *
     * @param pageName page
     * @param storeId store seleted
     * @param addressBO user
     * @param loggedIn if user is logged
     */
    public void trackScreenPhysicalStore(String pageName, int storeId, AddressBO addressBO, boolean loggedIn) {
        Map<String, Object> mapDataLayer = new HashMap<>();
        addPageViewCommonData(pageName, mapDataLayer, getUserObjectToDataLayer(addressBO, loggedIn));
        // The int is sent unchanged under the storeFound key of the store object.
        mapDataLayer.put("store", getStoreFoundObjectToDataLayer(storeId));
        cleanPushAndLog(mapDataLayer,"trackScreenPhysicalStore");
    }

    /**
     * Method for track screen order summary, using during checkout summary
     *
     * @param pageName page
     * @param request  request
     * @param loggedIn loggedIn
     * @param cartBO   cartBO
     */
    public void trackScreenOrderSummary(String pageName, CheckoutRequestBO request, boolean loggedIn, ShopCartBO cartBO) {
        Map<String, Object> mapDataLayer = new HashMap<>();
        addPageViewCommonData(pageName, mapDataLayer, getUserConfirmationObjectToDataLayer(loggedIn));
        // request must carry shipping data, because getStoreObjectToDataLayer walks its chain
        // without null checks. The loggedIn flag feeds both quickBuy in the user object and
        // savedData in the order payment object here and below. hasGiftTicket also refreshes
        // giftTicketMessage as a side effect.
        mapDataLayer.put("customData", getStoreDetailDimensions(request, loggedIn, cartBO));
        mapDataLayer.put("store", getStoreObjectToDataLayer(request));
        mapDataLayer.put("order", getCD60Payment(loggedIn, cartBO));
        cleanPushAndLog(mapDataLayer,"trackScreenOrderSummary");
    }

    /**
     * Method for track screen order summary, using during repay order
     *
     * @param pageName page
     * @param loggedIn loggedIn
     * @param cartBO   cartBO
     */
    public void trackScreenOrderSummary(String pageName, boolean loggedIn, ShopCartBO cartBO) {
        Map<String, Object> mapDataLayer = new HashMap<>();
        addPageViewCommonData(pageName, mapDataLayer, getUserConfirmationObjectToDataLayer(loggedIn));
        // The repay flow has no checkout request, so customData carries an explicit null store
        // next to the order payment object.
        mapDataLayer.put("customData", getStoreDetailDimensionsRepay(loggedIn, cartBO));
        mapDataLayer.put("order", getCD60Payment(loggedIn, cartBO));
        cleanPushAndLog(mapDataLayer,"trackScreenOrderSummary");
    }

    /**
     * Method for track order confirmation page
     *
     * @param pageName  page
     * @param paramsDTO DTO
     */
    public void trackScreenOrderConfirmation(String pageName, OrderConfirmationParams paramsDTO) {
        Map<String, Object> mapDataLayer = new HashMap<>();
        addPageViewCommonData(pageName, mapDataLayer, getUserObjectToDataLayerPurchase(paramsDTO.getAddress()));
        mapDataLayer.put("customData", getStoreOrderConfirmationDetailDimensions(paramsDTO.getCheckoutRequest()));
        mapDataLayer.put("store", getStoreIdObjectToDataLayer(paramsDTO.getCheckoutRequest()));
        // Must be built before the order object: getActionListPurchaseP runs getProductsInCart,
        // which writes totalCartTrack, and getPaymentObjectToDataLayer then reads that value as
        // netAmount. Swapping these two puts would report the total from an earlier cart.
        mapDataLayer.put("ecommerce", getActionListPurchaseP(paramsDTO.getShopCart(), paramsDTO.getWishCart(),
                paramsDTO.getCartManagerTotal()));
        // isPaymentUsedForWallet becomes savedData ("si"/"no"). The orderId is null when the DTO
        // has no shop cart.
        mapDataLayer.put("order", addOrderObjectToDataLayer(paramsDTO.getShopCart(), paramsDTO.getCheckoutRequest(),
                paramsDTO.isPaymentUsedForWallet()));
        cleanPushAndLog(mapDataLayer,"trackScreenOrderConfirmation");
    }

    /**
     * productObject must be a ProductBundleBO, because it is cast to ProductBO and to
     * ProductBundleBO. withDetail reaches getProductDetailPageViewObjectToDataLayer, where it
     * decides whether a position is added.
     */
    public void trackScreenProductDetailProcedence(String pageName, Object productObject, AddressBO user, boolean loggedIn,
                                                   boolean withDetail, ProcedenceAnalyticList procedence) {
        ProductBO productBO = (ProductBO) productObject;
        Map<String, Object> mapDataLayer = new HashMap<>();
        // A product detail always clears the home-category flag, so later size and colour events
        // stop using the home category.
        setHomeCategory(false);

        mapDataLayer.put("event", "pageview");
        mapDataLayer.put("context", getContextObjectToDataLayer());
        mapDataLayer.put("ecommerce", getEcommerceProductDetailPageViewObjectToDataLayerProcedence(
                (ProductBundleBO) productObject, withDetail, procedence));

        // Search mode wins over lookbook. Only when both flags are off does the plain page object
        // apply. In lookbook mode the page name becomes "<category>-<key>/detalles_look" and a
        // look object is added.
        if (isSearchMode()) {
            mapDataLayer.put("page", getPageSearchObjectToDataLayer(pageName));
        } else if (!isLookBook()) {
            mapDataLayer.put("page", getPageObjectToDataLayer(pageName));
        } else {
            mapDataLayer.put("look", getLookCD66ObjectToDataLayer(getLookBookKey()));
            mapDataLayer.put("page", getPageObjectToDataLayer(getLookBookCategory() + "-" + getLookBookKey() + "/detalles_look"));
        }

        // Stored in the shared season field, so it also feeds later category grids. For example,
        // the reference "abc-def-ghi" gives "def", and a reference without a dash gives "".
        season = getSeasonrByReference(productBO.getDetailReference());
        // Despite the parameter names of the category builders, the maps come out with season
        // under "season" and the gender dimension of the gender field under "category".
        if (AnalyticsUtils.isPull(brandId)) {
            mapDataLayer.put("category", getCategoryPullObjectToDataLayer(getGender(), season, getSubcategory(productBO), getSubSubcategory(productBO), 0));
        } else {
            mapDataLayer.put("category", getCategoryObjectToDataLayer(getGender(), season, getSubcategory(productBO), getSubSubcategory(productBO), 0));
            // The later put of "user" replaces this object, so every brand ends up pushing the
            // object that holds only the id and login state.
            mapDataLayer.put("user", getUserObjectToDataLayer(user, loggedIn));
        }

        mapDataLayer.put("photo", getPhotoObjectDetailToDataLayer((ProductBundleBO) productObject));
        mapDataLayer.put("product", getProductDetailDimensionsObjectToDataLayer((ProductBundleBO) productObject));
        mapDataLayer.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());

        // The campaign link is consumed here, so a second product detail does not repeat the utms.
        if (uriData != null) {
            mapDataLayer.put("utms", getUtmsObjectToDataLayer(uriData));
            uriData = null;
        }

        cleanPushAndLog(mapDataLayer,"trackScreenProductDetailProcedence");
    }

    /**
     * Method for product detail page with category path procedence
     *
     * @param pageName page
     * @param productObject product
     * @param user address
     * @param loggedIn if user is logged
     * @param withDetail with detail
     */
    public void trackScreenProductDetail(String pageName, Object productObject, AddressBO user, boolean loggedIn, boolean withDetail) {
        // Same as the procedence variant, with the list name derived from the product's grid path.
        trackScreenProductDetailProcedence(pageName, productObject, user, loggedIn, withDetail, ProcedenceAnalyticList.CATEGORY_PATH);
    }

    public void trackScreenProductStock(ProductBundleBO product, String sizeId, AddressBO user, boolean loggedIn, boolean withDetail) {
        // For example, a mocacoca of "X" gives the page name "X/consulta_stock".
        String pageName = PartNumberUtils.getMocacocaOrMocaca(product) + "/consulta_stock";
        Map<String, Object> mapDataLayer = new HashMap<>();

        mapDataLayer.put("event", "pageview");
        mapDataLayer.put("context", getContextObjectToDataLayer());
        mapDataLayer.put("ecommerce", getEcommerceProductDetailPageViewObjectToDataLayer(product, withDetail));
        // getPageValue chooses the search page object, with pageType "buscador", while search mode
        // is on, and the regular page object otherwise.
        mapDataLayer.put("page", getPageValue(isSearchMode(), pageName));

        // The product's detail reference must be non-null, because getSeasonrByReference splits
        // it.
        season = getSeasonrByReference(product.getDetailReference());
        if (AnalyticsUtils.isPull(brandId)) {
            mapDataLayer.put("category", getCategoryPullObjectToDataLayer(getGender(), season, getSubcategory(product), getSubSubcategory(product), 0));
        } else {
            mapDataLayer.put("category", getCategoryObjectToDataLayer(getGender(), season, getSubcategory(product), getSubSubcategory(product), 0));
            mapDataLayer.put("user", getUserObjectToDataLayer(user, loggedIn));
        }

        mapDataLayer.put("customData", getProductDetailDimensions(product));
        mapDataLayer.put("product", getProductStockDimensionsObjectToDataLayer(product, sizeId));
        mapDataLayer.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());

        cleanPushAndLog(mapDataLayer,"trackScreenProductStock");
    }

    /**
     * Method for product stock list 
     *
     * @param pageName page
     * @param productObject product
     * @param selectedSize size
     * @param storeId storeId
     * @param user user
     * @param loggedIn if user is logged
     * @param withDetail with detail
     */
    public void trackScreenProductStockList(String pageName, Object productObject, int selectedSize, int storeId, AddressBO user, boolean loggedIn, boolean withDetail) {
        ProductBundleBO product = (ProductBundleBO) productObject;
        // The incoming page name is a suffix, so "/stock" with a mocacoca of "X" becomes
        // "X/stock".
        pageName = PartNumberUtils.getMocacocaOrMocaca(product) + pageName;
        // Reads the size at index selectedSize of the first colour. An index outside that colour's
        // sizes throws IndexOutOfBoundsException before anything is pushed.
        String sizeId = product.getProductDetail().getColors().get(0).getSizes().get(selectedSize).getMastersSizeId();

        Map<String, Object> mapDataLayer = new HashMap<>();

        mapDataLayer.put("event", "pageview");
        mapDataLayer.put("context", getContextObjectToDataLayer());
        mapDataLayer.put("ecommerce", getEcommerceProductDetailPageViewObjectToDataLayer(product, withDetail));
        mapDataLayer.put("page", getPageValue(isSearchMode(), pageName));

        // The season is read from the product passed in.
        season = getSeasonrByReference(product.getDetailReference());
        if (AnalyticsUtils.isPull(brandId)) {
            mapDataLayer.put("category", getCategoryPullObjectToDataLayer(getGender(), season, getSubcategory(product), getSubSubcategory(product), 0));
        } else {
            mapDataLayer.put("category", getCategoryObjectToDataLayer(getGender(), season, getSubcategory(product), getSubSubcategory(product), 0));
            mapDataLayer.put("user", getUserObjectToDataLayer(user, loggedIn));
        }

        mapDataLayer.put("customData", getProductDetailDimensions(product));
        mapDataLayer.put("product", getProductStockDimensionsObjectToDataLayer(product, sizeId));
        mapDataLayer.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
        mapDataLayer.put("store", getStoreFoundObjectToDataLayer(storeId));

        cleanPushAndLog(mapDataLayer,"trackScreenProductStockList");
    }

    /**
     * Method for category grid page
     *
     * @param pageName page
     * @param gridPosition grid position
     * @param products products list
     * @param searchTerm search term
     * @param sectionId section id
     */
    public void trackScreenCategory(String pageName, int gridPosition, List<ProductBundleBO> products, String searchTerm, Long sectionId) {
        // products must hold at least one item, because the first product supplies subcategory and
        // subsubcategory. The season comes from the shared field, not from these products.
        Map<String, Object> mapDataLayer = new HashMap<>();
        setHomeCategory(false);
        addPageViewCommonData(pageName, mapDataLayer, getUserObjectForTrackCategory());
        // Passing false leaves the "season" key out of the category map, so the season of an
        // earlier screen is not sent with the grid.
        mapDataLayer.put("category", getCategoryObjectToDataLayer(getGender(), season, getSubcategory(products.get(0)), getSubSubcategory(products.get(0)), gridPosition, false));
        mapDataLayer.put("ecommerce", getEcommerceProductScrollObjectToDataLayer(products, sectionId));
        // Explicit nulls keep a store or cart object from an earlier push out of this grid view.
        mapDataLayer.put("store", null);
        mapDataLayer.put("cart", null);
        mapDataLayer.put("product", getProductForGridTracking());
        // The searchEngine object is added only for a non-null term, so a normal grid leaves it at
        // the null set by the cleaning push.
        if (searchTerm != null) {
            Map map = DataLayer.mapOf("searchTerm", searchTerm);
            mapDataLayer.put("searchEngine", map);
        }

        // The campaign link is consumed once here as well.
        if (uriData != null) {
            mapDataLayer.put("utms", getUtmsObjectToDataLayer(uriData));
            uriData = null;
        }
        cleanPushAndLog(mapDataLayer,"trackScreenCategory");
    }

    /**
     * Method for products by search
     *
     * @param pageName page
     * @param gridPosition grid position
     * @param products list product
     * @param searchTerm search term
     * @param totalResults total results
     * @param user address
     */
    public void trackScreenProductListSearch(String pageName, int gridPosition, List<ProductBundleBO> products, String searchTerm, int totalResults,
                                             AddressBO user) {
        // The impression list is built without a category id, so getFormattedList never appends an
        // id suffix for search results.
        Map<String, Object> mapDataLayer = new HashMap<>();
        addPageViewCommonData(pageName, mapDataLayer, getUserSimpleObjectToDataLayer(user));
        mapDataLayer.put("ecommerce", getEcommerceProductScrollObjectToDataLayer(products, null));
        // The result count comes from the totalResults argument, unlike event pushes, which read
        // totalFilterCount.
        mapDataLayer.put("searchEngine", getSearchEnginePageViewObjectToDataLayer(searchTerm, totalResults));
        cleanPushAndLog(mapDataLayer,"trackScreenProductListSearch");
    }

    /**
     * Method for home page by search
     *
     * @param pageName page
     * @param searchTerm search terms
     * @param products products list
     * @param user user
     */
    public void trackHomeScreenSearch(String pageName, String searchTerm, List<ProductBundleBO> products, AddressBO user) {
        Map<String, Object> mapDataLayer = new HashMap<>();
        addPageViewCommonData(pageName, mapDataLayer, getUserSimpleObjectToDataLayer(user));
        // Only the term is sent; unlike the list search, no searchResultNr key is added.
        Map map = DataLayer.mapOf("searchTerm", searchTerm);
        mapDataLayer.put("searchEngine", map);
        mapDataLayer.put("ecommerce", getEcommerceProductScrollObjectToDataLayer(products, null));
        cleanPushAndLog(mapDataLayer,"trackHomeScreenSearch");
    }

    /**
     * Method for track empty result search
     *
     * @param pageName page
     * @param searchTerm search term
     * @param user user
     */
    public void trackScreenProductListEmptySearch(String pageName, String searchTerm, AddressBO user) {
        Map<String, Object> mapDataLayer = new HashMap<>();
        addPageViewCommonData(pageName, mapDataLayer, getUserSimpleObjectToDataLayer(user));
        mapDataLayer.put("searchEngine", getSearchEngineEmptyObjectToDataLayer(searchTerm, 0));
        // An empty product list still yields an ecommerce object with the currency code and an
        // empty impressions list.
        mapDataLayer.put("ecommerce", getEcommerceProductScrollObjectToDataLayer(Collections.<ProductBundleBO>emptyList(), null));
        cleanPushAndLog(mapDataLayer,"trackScreenProductListEmptySearch");
    }

    /**
     * Track screen checkout
     *
     * @param pageName page
     * @param analyticsTracker steps
     * @param cartProductsQuantity quantity
     * @param shopCart shop cart
     * @param wishCart wish cart
     * @param checkoutRequest request
     * @param cartItemList item list
     */
    public void trackScreenCheckout(String pageName, AnalyticsTracker analyticsTracker, Integer cartProductsQuantity, ShopCartBO shopCart,
                                    WishCartBO wishCart, CheckoutRequestBO checkoutRequest, List<CartItemBO> cartItemList) {
        // The user object starts as null and each step puts its own. The switch throws a
        // NullPointerException for a null analyticsTracker, and any other enum value pushes only
        // the common pageview data.
        Map<String, Object> mapDataLayer = new HashMap<>();
        addPageViewCommonData(pageName, mapDataLayer, null);
        switch (analyticsTracker) {
            case STEP1:
                Object userObj = getUserSingleObjectToDataLayer();
                mapDataLayer.put("user", userObj);
                // The cart-item list is used only when both carts are null. When both carts are
                // present the carts are used. Any other mix pushes no ecommerce key.
                if (shopCart == null && wishCart == null && cartItemList != null) {
                    mapDataLayer.put("ecommerce", getActionListCheckout(cartItemList));
                } else if (shopCart != null && wishCart != null) {
                    mapDataLayer.put("ecommerce", getActionListCheckout(1, shopCart, wishCart));
                }
                // Page names containing "vacia" get no cart object.
                if (!pageName.contains("vacia")) {
                    mapDataLayer.put("cart", getCartObjectToDataLayer(cartProductsQuantity, shopCart));
                }

                break;
            case STEP2:
                userObj = getUserSingleObjectToDataLayer();
                mapDataLayer.put("user", userObj);
                mapDataLayer.put("ecommerce", getActionListCheckout(2, shopCart, wishCart));
                mapDataLayer.put("cart", getCartCD31ObjectToDataLayer(cartProductsQuantity));
                // The saved-payment check is sent only when the brand is matched by neither
                // isUterque nor isPull.
                if (!AnalyticsUtils.isUterque(brandId) && !AnalyticsUtils.isPull(brandId)) {
                    mapDataLayer.put("order", getCD40Payment(checkoutRequest));
                }
                break;
            case STEP3:
                userObj = getUserSingleObjectToDataLayer();
                mapDataLayer.put("user", userObj);
                mapDataLayer.put("ecommerce", getActionListCheckout(3, shopCart, wishCart));
                mapDataLayer.put("cart", getCartCD31ObjectToDataLayer(cartProductsQuantity));
                break;
        }
        cleanPushAndLog(mapDataLayer,"trackScreenCheckout");
    }

    public void trackScreenWishlist(ShopCartBO shopcart, WishCartBO wishCartBO, StoreBO store) {
        // A null store argument keeps the current store instead of clearing it.
        if (store != null) {
            this.store = store;
        }
        Map<String, Object> mapDataLayer = new HashMap<>();
        // The wishlist flag is left on after this call; only setCategoryPathFullSlash or
        // setIsWishlist turn it off.
        setIsWishlist(true);
        // An empty page name makes generatePagename stop after the page type, so the URL has no
        // trailing page segment.
        addPageViewCommonData("", mapDataLayer, null);
        Object userObj = getUserSingleObjectToDataLayer();
        mapDataLayer.put("user", userObj);
        // shopcart must be non-null, because its item count is read directly.
        mapDataLayer.put("cart", getProductCartDimensions(shopcart.getCartItemCount(), shopcart));
        mapDataLayer.put("ecommerce", getActionListWishlist(shopcart, wishCartBO));
        cleanPushAndLog(mapDataLayer,"trackScreenWishlist");
    }

    /**
     * Method for track screen scan
     *
     * @param pageName
     * @param productScans
     * @param user
     * @param loggedIn
     */
    public void trackScreenProductListScan(String pageName, Object productScans, AddressBO user, boolean loggedIn) {
        Map<String, Object> mapDataLayer = new HashMap<>();
        addPageViewCommonData(pageName, mapDataLayer, getUserObjectToDataLayer(user, loggedIn));

        // productScans must be an ArrayList of ScanBO, or the cast fails.
        ArrayList<ScanBO> scans = (ArrayList<ScanBO>) productScans;
        ArrayList<ProductBundleBO> products = new ArrayList<ProductBundleBO>();
        for (int idx = 0; idx < scans.size(); idx++) {
            ProductBundleBO product = new ProductBundleBO();
            // Each scan becomes a bare bundle with the part number as its family, and
            // getProductImpressionScanObjectToDataLayer reports that family as the reference.
            product.setFamily(scans.get(idx).getPartnumber());
            product.setName(scans.get(idx).getName());
            products.add(product);
        }

        mapDataLayer.put("ecommerce", getEcommerceProductScannedObjectToDataLayer(products));
        cleanPushAndLog(mapDataLayer,"trackScreenProductListScan");
    }

    public void trackScreenComingSoonProduct(ProductBundleBO product) {
        // For example, a mocacoca of "X" gives "Xcoming_soon", with no separator.
        String pageName = PartNumberUtils.getMocacocaOrMocaca(product) + "coming_soon";
        Map<String, Object> mapDataLayer = new HashMap<>();

        mapDataLayer.put("event", "pageview");
        mapDataLayer.put("context", getContextObjectToDataLayer());
        mapDataLayer.put("page", getPageObjectToDataLayer(pageName));
        mapDataLayer.put("user", getUserObjectWithLoginAndId());

        season = getSeasonrByReference(product.getDetailReference());
        if (AnalyticsUtils.isPull(brandId)) {
            // getCategoryObjectWithMainAtributes writes its second argument under "season" and the
            // gender dimension of its first under "category", so the season and the gender end up
            // under the expected keys.
            mapDataLayer.put("category", getCategoryObjectWithMainAtributes(getGender(), season, getSubcategory(product), getSubSubcategory(product), 0));
        } else {
            mapDataLayer.put("category", getCategoryObjectWithMainAtributes(getGender(), season, getSubcategory(product), getSubSubcategory(product), 0));
        }

        mapDataLayer.put("product", getProductDetailDimensionsObjectToDataLayer(product));
        // The "undefined" strings overwrite the nulls from the cleaning push, so these sections
        // are reported as undefined rather than absent.
        mapDataLayer.put("photo", "undefined");
        mapDataLayer.put("look", "undefined");
        mapDataLayer.put("searchEngine", "undefined");
        mapDataLayer.put("cart", "undefined");
        mapDataLayer.put("order", "undefined");
        mapDataLayer.put("store", "undefined");
        mapDataLayer.put("return", "undefined");
        mapDataLayer.put("error", "undefined");
        mapDataLayer.put("ecommerce", "undefined");
        mapDataLayer.put("giftCard", "undefined");
        cleanPushAndLog(mapDataLayer,"trackScreenComingSoonProduct");
    }


    /**
     * eventName only labels the debug log; it is never pushed.
     */
    public void trackEvent(String page, String category, String event, String action, String label, String eventName, Map<String, Object> customData) {
        cleanPushAndLog(getEventMapParams(page, category, event, action, label, customData), eventName);
    }

    /**
     * A null page still produces a page object, whose URL ends at the page type and whose
     * pageTitle is null.
     */
    protected Map<String, Object> getEventMapParams(String page, String category, String event, String action, String label, Map<String, Object> customData) {
        Map<String, Object> map = new HashMap<>();
        // The page object peeks both stacks, so both must be non-empty here.
        map.put("page", getPageObjectToDataLayer(page));
        if (customData != null) {
            map.put("customData", customData);
        }
        map.put("event", "analyticsEvent");
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
        return map;
    }

    public void trackEventCD20(String category, String event, String action, String label) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("customData", getCD20Single(label));
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        map.put("store", null);
        // putAll runs last, so the event, eventData, page and user entries come from
        // getEventMapParams. customData survives because a null customData argument adds no key
        // there.
        map.putAll(getEventMapParams(null, category, event, action, label, null));
        cleanPushAndLog(map, "trackEventCD20");
    }

    public void trackEventLoginUser(String category, String event, String action, String label, AddressBO address, Gender gender, boolean updateUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        // The same user object appears twice: nested under customData and at top level.
        map.put("customData", getUserLoginInfo(address, gender, updateUserId));
        map.put("user", getUserInfoObjectToDataLayer(address, gender, updateUserId));
        cleanPushAndLog(map, "trackEventLoginUser");
    }

    public void trackEventCD38(String category, String event, String action, String label, boolean isLogged) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        // The boolean is reported as quickBuy ("si"/"no") under order.payment of customData.
        map.put("customData", getCD38(isLogged));
        cleanPushAndLog(map, "trackEventCD38");
    }


    public void trackEventCD39(String category, String event, String action, String label, ShopCartBO shopCart) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        map.put("store", null);
        // getCD39 reports whether the cart has a gift ticket. When it does, giftTicketMessage is
        // also refreshed.
        map.put("customData", getCD39(shopCart));
        cleanPushAndLog(map, "trackEventCD39");
    }

    /**
     * ************** Look *****************
     */

    public void trackEventCD66(String category, String event, String action, String label) {
        // The label is stored as the look key, which later product-detail pages and labels read
        // while lookbook mode is on.
        setLookBookKey(label);
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
        map.put("customData", getLookObjectCD66(label));
        cleanPushAndLog(map, "trackEventCD66");
    }

    /**
     * View Change
     */
    public void trackEventChangeVisualization(String category, String event, String action, String label) {
        Map<String, Object> map = new HashMap<>();


        // A label of "2" (case-insensitive) reports viewType "cat_2"; any other label, including
        // null, reports "cat_4".
        Map cdMap = getCD19("2".equalsIgnoreCase(label));
        // The user is also nested inside customData, next to the category object.
        cdMap.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());

        map.put("event", "analyticsEvent");
        map.put("customData", cdMap);
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        map.put("store", null);
        map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
        cleanPushAndLog(map, "trackEventChangeVisualization");
    }

    public void trackEventCD75(String category, String event, String action, String label) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
        // The label is reported as the zip code of the store search.
        map.put("customData", getCD75SearchStore(label));
        cleanPushAndLog(map, "trackEventCD75");
    }

    public void trackEventCD79(String category, String event, String action, String label) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
        // The label is reported as sortType under customData.category.
        map.put("customData", getCD79(label));
        cleanPushAndLog(map, "trackEventCD79");
    }

    public void trackEventError(String category, String event, String action, String label, CheckoutRequestBO checkout) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        // checkout must have a shipping bundle and at least one payment data entry, because
        // errorServer reads the first one without checks.
        map.put("customData", getErrorServer(checkout));
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        map.put("store", null);
        cleanPushAndLog(map, "trackEventError");
    }

    public void trackEventErrorWishlist(String category, String event, String action, String label) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        map.put("store", null);
        cleanPushAndLog(map, "trackEventErrorWishlist");
    }

    /**
     * ************** Pickup ******************
     */

    public void trackPickUpStoreSearch(String type, String action, String origin, String label) {
        // The store field must be non-null. A label of "12345" with a country code of "XX" gives
        // the event label "XX-12345".
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("customData", getCD75SearchStore(label));
        map.put("user", getUserSingleObjectToDataLayer());
        map.put("eventData", getEventDataObjectToDataLayer(type, action, origin, store.getCountryCode() + "-" + label));
        cleanPushAndLog(map, "trackPickUpStoreSearch");
    }

    public void trackPickUpStoreSearchProduct(String type, String action, String origin, String label, ProductBundleBO product) {
        String mocacoca = PartNumberUtils.getMocacoca(product);
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("customData", getCD2075SearchStore(label, mocacoca));
        // The event label joins the mocacoca, the country code and the label, for example
        // "M-XX-12345".
        map.put("eventData", getEventDataObjectToDataLayer(type, action, origin, (mocacoca + "-" + store.getCountryCode() + "-" + label)));
        cleanPushAndLog(map, "trackPickUpStoreSearchProduct");
    }

    public void trackPickUpStorePhysicalStore(String type, String action, String origin, String mocacoca) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        // The mocacoca is sent as the store id of customData and also as the event label.
        map.put("customData", getCD83(mocacoca));
        map.put("eventData", getEventDataObjectToDataLayer(type, action, origin, mocacoca));
        map.put("user", getUserSingleObjectToDataLayer());
        cleanPushAndLog(map, "trackPickUpStorePhysicalStore");
    }

    public void trackPickUpDropPhysicalStore(String type, String action, String origin, String pickupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        // The pickup id is sent as the dropPoint of customData and as the event label.
        map.put("customData", getCD84(pickupId));
        map.put("eventData", getEventDataObjectToDataLayer(type, action, origin, pickupId));
        map.put("user", getUserSingleObjectToDataLayer());
        cleanPushAndLog(map, "trackPickUpDropPhysicalStore");
    }


    public void trackCallStore(String type, String action, final String origin, Intent intent) {
        String pickupId = "";
        // The PHYSICAL-STOCK extra is read when the PHYSICAL-STORE extra is absent. With none of
        // the three extras the pickup id stays the empty string.
        if (intent.hasExtra("PHYSICAL-STORE") || intent.hasExtra("PHYSICAL-STOCK")) {
            // When both physical extras exist, the store extra wins. The extra must hold a
            // PhysicalStoreBO, or the cast fails.
            pickupId = String.valueOf(((PhysicalStoreBO) intent.getParcelableExtra(intent.hasExtra("PHYSICAL-STORE") ? "PHYSICAL-STORE" : "PHYSICAL-STOCK")).getId());
        } else if (intent.hasExtra("DROP-POINT")) {
            // A drop point id is read only when neither physical extra is present.
            pickupId = String.valueOf(((DropPointBO) intent.getParcelableExtra("DROP-POINT")).getId());
        }

        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("customData", getCD83(pickupId));
        map.put("eventData", getEventDataObjectToDataLayer(type, action, origin, pickupId));
        cleanPushAndLog(map, "trackCallStore");
    }


    /**
     * ************** Checkout ****************
     */

    public void trackEventSteps(String category, String event, String action, String label) {
        // Pushes the user, the eventData and a null store after the cleaning push.
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("user", getUserSingleObjectToDataLayer());
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        map.put("store", null);
        cleanPushAndLog(map, "trackEventSteps");
        map.put("customData", null);
    }

    public void trackEventPaymentAccepted(ProcedenceAnalyticsPayment procedence, PaymentDataBO dataPayment, CheckoutRequestBO checkout, boolean isLoggedWhenTheOrderWasMade, ShopCartBO shopCartBO) {
        String paymentKind = dataPayment.getPaymentMethodKind();
        String category = "checkout";
        // A null procedence leaves the event category null, and the payment method kind becomes
        // the label.
        String event = procedence != null ? procedence.getSection() : null;
        String action = "autorizar_pago";

        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        // getCD177 reports orderType "teen" only for a non-null checkout whose teen-pay flag is
        // set, and "estandar" otherwise. The logged-in flag becomes savedData.
        map.put("customData", getCD60Order(checkout, isLoggedWhenTheOrderWasMade, shopCartBO));
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, paymentKind));
        map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
        cleanPushAndLog(map, "trackEventPaymentAccepted");
    }

    /**
     * The label is read from giftTicketMessage, which hasGiftTicket refreshes inside getCD60Order
     * only when the cart has a gift ticket.
     */
    public void trackEventPaymentAcceptedAddingGiftTicket(ProcedenceAnalyticsPayment procedence, CheckoutRequestBO checkout, boolean isLoggedWhenTheOrderWasMade, ShopCartBO shopCartBO) {
        String category = "checkout";
        String event = procedence != null ? procedence.getSection() : null;
        String action = "anadir_ticket_regalo";
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("customData", getCD60Order(checkout, isLoggedWhenTheOrderWasMade, shopCartBO));
        // Label comes from the giftTicketMessage field, read after getCD60Order refreshes it; it
        // may be null.
        String label = giftTicketMessage;
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        cleanPushAndLog(map, "trackEventPaymentAcceptedAddingGiftTicket");
    }

    public void trackEventCheckout(ShopCartBO shopCart) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        // Both branches produce an order.payment.giftTicket object; they differ only in which
        // builder makes it.
        map.put("customData", AnalyticsUtils.isPull(brandId) || AnalyticsUtils.isUterque(brandId) ? getCD60Single(shopCart) : getCD39(shopCart));
        map.put("user", getUserSingleObjectToDataLayer());
        map.put("eventData", getEventDataObjectToDataLayer("checkout", "cesta", "siguiente_paso", null));
        map.put("store", null);
        cleanPushAndLog(map, "trackEventCheckout");
    }

    /**
     * ************** Cart/Wishlist ****************
     */

    public void trackEventAddProductToCart(ProductBundleBO product, int position, String sizeName, ProcedenceAnalyticList procedenceAnalyticList) {
        String category = "checkout";
        String event = "ficha_producto";
        String action = "anadir_producto_cesta";
        String label = sizeName;

        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("customData", getProductCartObject(product));
        // The int named position is reported as the quantity of the added product, and the list
        // name comes from the procedence.
        map.put("ecommerce", getEcommerceProductDetailAddCartObjectToDataLayer(product, position, procedenceAnalyticList));
        map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        map.put("page", getPageObjectToDataLayer(PartNumberUtils.getMocacoca(product) + "/detalles_producto"));
        cleanPushAndLog(map, "trackEventAddProductToCart");
    }


    /**
     * The label defaults to the action argument, and the event argument becomes the eventData
     * action. The object must match the type: a ProductBO, SizeBO, RecentProductBO or CartItemBO,
     * or a null object for PRODUCT_ADD_ALL. Any type without a case pushes only the common data
     * and eventData.
     */
    public void trackEventProduct(String flowName, String category, String event, String action, AnalyticsTracker type, Object object, Gender gender, Integer position, ShopCartBO shopCart, WishCartBO wishCart) {
        // The label defaults to the action and is replaced only in the wishlist delete case.
        String label = action;
        Map<String, Object> map = new HashMap<>();
        // In search mode, the incoming category is replaced by "buscador" before any case can set
        // its own.
        category = isSearchMode() ? "buscador" : category;
        // Sets the analyticsEvent type and a null store before the switch adds the rest.
        addTrackProductCommonData(map);

        switch (type) {
            case PRODUCT_SELECT_COLOR:
                ProductBO product = (ProductBO) object;

                map.put("page", getPageObjectToDataLayer(PartNumberUtils.getMocacoca(product) + "/detalles_producto"));
                map.put("customData", getCD20Color(product));
                map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
                // On a home-category flow the category becomes the home name for the gender.
                if (this.isHomeCategory()) {
                    category = getHomeByGender(gender);
                }
                break;

            case PRODUCT_SELECT_SIZE:
                // The pushes happen before the page object is built, so its URL uses
                // "catalogo/ficha_producto". Nothing pops them here.
                pushPageType("ficha_producto");
                pushSection("catalogo");

                SizeBO size = (SizeBO) object;
                map.put("page", getPageObjectToDataLayer(PartNumberUtils.getMocaca(size.getPartnumber()) + "/detalles_producto"));
                map.put("customData", getCD20Size(size.getPartnumber(), size.getName()));
                map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
                break;
            case BUNDLE_SELECT_SIZE:
                pushPageType("ficha_bundle");
                pushSection("catalogo");
                size = (SizeBO) object;
                // The look object carries only the bundle reference; the page comes from the
                // size's part number.
                map.put("look", DataLayer.mapOf("bundleReference", PartNumberUtils.getMocaca(size)));
                map.put("page", getPageObjectToDataLayer(PartNumberUtils.getMocaca(size.getPartnumber()) + "/compra_look/lista_articulos"));
                map.put("customData", getCD20Size(size.getPartnumber(), size.getName()));
                map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
                break;
            case WISHLIST_SELECT_SIZE:
                size = (SizeBO) object;
                map.put("customData", getCD20Size(size.getPartnumber(), size.getName()));
                map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
                break;
            case PRODUCT_AVIABILITY:
                product = (ProductBO) object;
                map.put("customData", getCD20(product));
                break;
            case PRODUCT_RECENTLY:
                // object must be a RecentProductBO. The event and category are both replaced, so
                // the flags checked earlier do not matter here.
                RecentProductBO recentProduct = (RecentProductBO) object;
                map.put("ecommerce", getEcommerceProductDetailRelatedObjectToDataLayer(recentProduct));
                map.put("customData", getPhotoAuxRecentClick(recentProduct));
                event = "ver_producto_cross";
                category = getHomeByGender(gender);
                break;
            case PRODUCT_BACK_SOON:
            case PRODUCT_COMING_SOON:
                map.put("customData", getProductBackCommingObject((ProductBO) object));
                break;
            case PRODUCT_INCREASE_CART:
                CartItemBO cartItemBO = (CartItemBO) object;
                // position is the item count for the cart object. A null count is reported as 0.
                map.put("cart", getCartObjectToDataLayer(position, shopCart));
                map.put("customData", getCD20Ref(PartNumberUtils.getMocaca(cartItemBO.getReference())));
                map.put("ecommerce", getAddActionIncreaseCart(cartItemBO));
                map.put("page", getPageObjectToDataLayer("lista_de_productos"));
                map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
                // Cart changes always report "cesta" as their category, including in search mode,
                // because the category set in the case comes after the search override.
                category = "cesta";
                break;

            case PRODUCT_DELETE_CART_SLIDE:
                cartItemBO = (CartItemBO) object;
                map.put("customData", getCD20Ref(PartNumberUtils.getMocaca(cartItemBO.getReference())));
                map.put("ecommerce", getAddActionDecreaseCartSlide(cartItemBO));
                category = "cesta";
                break;

            case PRODUCT_DELETE_WISHLIST:
                cartItemBO = (CartItemBO) object;
                String mocacoca;
                // Items with a parent reference build the label from the parent and the colour id,
                // and other items use their own reference. The label then replaces the default
                // action label.
                if (cartItemBO.getParentReference() != null) {
                    mocacoca = PartNumberUtils.getMocacoca(cartItemBO.getParentReference(), cartItemBO.getColorId());
                    map.put("customData", getCD20Ref(cartItemBO.getParentReference()));
                } else {
                    mocacoca = PartNumberUtils.getMocacoca(cartItemBO.getReference());
                    map.put("customData", getCD20Ref(cartItemBO.getReference()));
                }
                label = mocacoca;
                map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
                break;

            case PRODUCT_ADD_ALL:
                // Wishlist items are selected because getProductsInCart is called with the cart
                // flag off; this also rewrites totalCartTrack.
                map.put("ecommerce", getAddAllWish(shopCart, wishCart));
                break;

            case PRODUCT_ADD_TO_WISH:
                cartItemBO = (CartItemBO) object;

                map.put("customData", getCD20Ref(PartNumberUtils.getMocaca(cartItemBO.getReference())));
                map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
                // The ecommerce object is a remove action built from the item, with quantity taken
                // from getProductQuantity.
                map.put("ecommerce", getAddActionDecreaseCart(cartItemBO));
                break;

            case PRODUCT_ADD_FROM_WISH:
                cartItemBO = (CartItemBO) object;
                // The wishlist item is first turned into a bundle so that the cart product
                // dimensions can be built for it.
                map.put("customData", getProductCartObject(convertCartItemToBundle(cartItemBO)));
                map.put("ecommerce", getEcommerceProductDetailAddCartFromWishObjectToDataLayer(cartItemBO));
                map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
                break;
        }

        // The flow name goes to cf, the category to category, the event to action, and the label
        // to label.
        map.put("eventData", getEventDataObjectToDataLayer(flowName, category, event, label));
        cleanPushAndLog(map, "trackEventProduct");
    }

    public void trackProductDetailWithLabel(ProductBundleBO product, String actionModal, Gender gender, ProcedenceAnalyticList procedence, String page, String category, String eventModal, String label) {
        // The detail category is resolved from the flags in order: search, scan, home, lookbook,
        // then eventModal, then "parrilla".
        String action = getProductDetailCategory(gender, eventModal);
        // Only an actionModal equal to "ver_producto" keeps eventModal, or "" when eventModal is
        // null; any other action gives "".
        String event = "ver_producto".equals(actionModal) ? eventModal != null ? eventModal : "" : "";
        Map<String, Object> customData = getProductDetailCustomData(product);
        Map<String, Object> map = new HashMap<>();

        addTrackProductCommonData(map);
        if (page != null) {
            // For the lookbook procedence the page name is prefixed with the product label; other
            // procedences use the page name as given, and a null page adds no page object.
            map.put("page", getPageObjectToDataLayer(procedence == ProcedenceAnalyticList.LOOKBOOK ? getProductDetailLabel(product, event) + page : page));
        }
        map.put("customData", customData);
        map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
        map.put("ecommerce", getEcommerceProductDetailObjectToDataLayer(product, procedence));
        // Here the category comes first, the resolved detail category goes under category, and
        // actionModal becomes the action.
        map.put("eventData", getEventDataObjectToDataLayer(category, action, actionModal, label));
        cleanPushAndLog(map, "trackProductDetail");
    }

    public void trackProductDetail(ProductBundleBO product, String actionModal, Gender gender, ProcedenceAnalyticList procedence, String page, String category, String eventModal) {
        // Builds the same label as the page prefix above: the mocacoca, with a lookbook key or a
        // bundle reference prepended when those apply.
        String label = getProductDetailLabel(product, "ver_producto".equals(actionModal) ? eventModal != null ? eventModal : "" : "");
        trackProductDetailWithLabel(product, actionModal, gender, procedence, page, category, eventModal, label);
    }

    public void trackRelatedProductDetail(ProductBundleBO product, ProcedenceAnalyticList procedenceAnalyticList) {

        // The list name of the procedence becomes crossType in the category object.
        Map<String, Object> customData = getCustomDataObjectForRelatedProduct(product, procedenceAnalyticList.getListName());
        Map<String, Object> ecommerce = getEcommerceProductDetailRelatedObjectToDataLayer(product, procedenceAnalyticList);
        // Products opened from recent searches are tracked without custom data
        trackRelatedOrCompleteYourLookProductDetail(product, ProcedenceAnalyticList.SEARCHER__RECENT.equals(procedenceAnalyticList) ? null : customData, ecommerce, procedenceAnalyticList);
    }

    public void trackCompleteYourLookProductDetail(ProductBundleBO product) {
        Map<String, Object> customData = getCustomDataObjectForRelatedProduct(product, ProcedenceAnalyticList.COMPLETE_YOUR_LOOK.getListName());
        Map<String, Object> ecommerce = getEcommerceProductDetailCompleteYourLookObjectToDataLayer(product);
        trackRelatedOrCompleteYourLookProductDetail(product, customData, ecommerce, ProcedenceAnalyticList.COMPLETE_YOUR_LOOK);
    }

    private void trackRelatedOrCompleteYourLookProductDetail(ProductBundleBO productBundle, Map<String, Object> customData, Map<String, Object> ecommerce, ProcedenceAnalyticList procedence) {
        // Recent searches use "buscador" as the fallback section, while other procedences use
        // "ficha_producto". The flags checked by getProductDetailCategory still take priority over
        // either.
        String pageName = ProcedenceAnalyticList.SEARCHER__RECENT.equals(procedence) ? "buscador" : "ficha_producto";
        String section = getProductDetailCategory(null, pageName);
        String mocaca = PartNumberUtils.getMocacoca(productBundle);

        Map<String, Object> dataLayer = new HashMap<>();

        addTrackProductCommonData(dataLayer);
        dataLayer.put("ecommerce", ecommerce);
        if (customData != null) {
            dataLayer.put("customData", customData);
        }
        dataLayer.put("eventData", getEventDataObjectToDataLayer("catalogo", section, "ver_producto_cross", mocaca));

        cleanPushAndLog(dataLayer, "trackRelatedOrCompleteYourLookProductDetail");
    }

    private void trackCartItemAmountDecreased(CartItemBO cartItem, Integer quantityDecreased, ShopCartBO updatedCart) {
        trackCartItemDecreaseOrDeletion(cartItem, quantityDecreased, updatedCart, false);
    }

    private void trackCartItemDeleted(CartItemBO cartItem, Integer quantityDecreased, ShopCartBO updatedCart) {
        trackCartItemDecreaseOrDeletion(cartItem, quantityDecreased, updatedCart, true);
    }

    /**
     * Only isDeletion affects the outcome: it selects "eliminar" or "decrementar". The quantity
     * reported comes from getProductQuantity, so a pending productModifQuantity replaces the
     * item's own quantity.
     */
    private void trackCartItemDecreaseOrDeletion(CartItemBO cartItem, Integer quantityDecreased, ShopCartBO updatedCart, boolean isDeletion) {

        String action = isDeletion ? "eliminar" : "decrementar";

        // The full reference is the event label, while customData gets its mocaca form.
        String mocaca = cartItem.getReference();

        Map<String, Object> add = getAddActionDecreaseCart(cartItem);
        Map<String, Object> customData = getCD20Ref(PartNumberUtils.getMocaca(mocaca));
        Map<String, Object> user = getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer();
        Map<String, Object> eventData = getEventDataObjectToDataLayer("checkout", "cesta", action, mocaca);

        Map<String, Object> dataLayer = new HashMap<>();

        addTrackProductCommonData(dataLayer);
        dataLayer.put("customData", customData);
        dataLayer.put("ecommerce", add);
        dataLayer.put("user", user);
        dataLayer.put("page", getPageObjectToDataLayer("lista_de_productos"));
        dataLayer.put("eventData", eventData);
        cleanPushAndLog(dataLayer, "trackCartItemDecreaseOrDeletion");
    }


    public void trackEventProductSizeColor(String eventCategory, String eventScreen, String eventAction, AnalyticsTracker mTracker, ProductBundleBO data, SizeBO size) {
        Map<String, Object> dataLayer = new HashMap<>();
        Map<String, Object> eventData;

        // In search mode the screen argument is replaced with "buscador".
        if (isSearchMode()) {
            eventScreen = "buscador";
        }

        addTrackProductCommonData(dataLayer);

        // Only colour and size selections add customData; other tracker types push just eventData.
        switch (mTracker) {
            case PRODUCT_SELECT_COLOR:
            case PRODUCT_SELECT_SIZE:
                dataLayer.put("customData", getCD2058Size(data, size));
                break;
            default:
                break;
        }

        // data must be non-null. The label pairs the shortened part number with the product's
        // default colour id, and a null size gives an empty label.
        eventData = getEventDataObjectToDataLayer(eventCategory, eventScreen, eventAction, formatPartNumberWithSizeColor(size, data.getDefaultColorId()));

        dataLayer.put("eventData", eventData);

        cleanPushAndLog(dataLayer, "trackEventProductSizeColor");
    }

    public void trackProductListImpressions(List<ProductBundleBO> products, AddressBO shopAddressBO, boolean isLogged, Long categoryId) {
        Map<String, Object> ecommerce = getEcommerceProductScrollObjectToDataLayer(products, categoryId);
        Map<String, Object> dataLayer = new HashMap<>();

        // Sets an "impression" event, context and user; the isLogged argument is reported as the
        // user's quickBuy.
        addTrackImpressionsCommonData(dataLayer, shopAddressBO, isLogged);
        dataLayer.put("ecommerce", ecommerce);

        cleanPushAndLog(dataLayer, "trackProductListImpressions");
    }

    public void trackProductDetailImpressions(List<ProductBundleBO> products, AddressBO shopAddressBO, boolean isLogged, Long categoryId, String eventCategory, String screen) {
        // The screen argument is used as the list name of every impression.
        Map<String, Object> ecommerce = getEcommerceProductRelatedObjectToDataLayer(products, screen);
        Map<String, Object> dataLayer = new HashMap<>();

        addTrackImpressionsCommonData(dataLayer, shopAddressBO, isLogged);
        dataLayer.put("ecommerce", ecommerce);

        cleanPushAndLog(dataLayer, "trackProductDetailImpressions");
    }

    public void trackRecentProductImpressions(List<RecentProductBO> products, AddressBO shopAddressBO, boolean isLogged, Long categoryId, String eventCategory, String screen) {
        Map<String, Object> ecommerce = getEcommerceRecentProductObjectToDataLayer(products, screen);
        Map<String, Object> dataLayer = new HashMap<>();

        addTrackImpressionsCommonData(dataLayer, shopAddressBO, isLogged);
        dataLayer.put("ecommerce", ecommerce);

        cleanPushAndLog(dataLayer, "trackRecentProductImpressions");
    }

    public void trackImpressionsOnProductListScrolled(int lastVisibleProductPositon, List<ProductBundleBO> products, List<ProductBundleBO> filterSelectedProducts, CategoryBO category, AddressBO shopAddressBO, boolean isLogged) throws CloneNotSupportedException {
        // category must be non-null, because its id is read next. get4Products also reparses the
        // category path, so the gender and subcategory fields change as a side effect.
        List<ProductBundleBO> impressionProduct = get4Products(lastVisibleProductPositon, products, filterSelectedProducts, category);
        trackProductListImpressions(impressionProduct, shopAddressBO, isLogged, category.getId());
    }

    public void trackImpressionsOnRelatedProductListScrolled(List<ProductBundleBO> products, AddressBO shopAddressBO, boolean isLogged) {
        Map<String, Object> ecommerce = getEcommerceProductRelatedObjectToDataLayer(products, ProcedenceAnalyticList.RELATED.getListName());
        Map<String, Object> dataLayer = new HashMap<>();

        addTrackImpressionsCommonData(dataLayer, shopAddressBO, isLogged);
        dataLayer.put("ecommerce", ecommerce);

        cleanPushAndLog(dataLayer, "trackImpressionsOnRelatedProductListScrolled");
    }

    /**
     * listPosition is the index where the four-item window of wishlist impressions starts.
     */
    public void trackImpressionsOnWishListScrolled(List<CartItemBO> products, int listPosition, AddressBO shopAddress, boolean isUserOnSession) {
        Map<String, Object> dataLayer = new HashMap<>();
        Map<String, Object> ecommerce = getEcommerceProductWishCartItemsObjectToDataLayer(products, listPosition);

        addTrackImpressionsCommonData(dataLayer, shopAddress, isUserOnSession);
        dataLayer.put("ecommerce", ecommerce);

        cleanPushAndLog(dataLayer, "trackImpressionsOnWishListScrolled");
    }

    public void trackEventSearchProduct(String eventCategory, String eventScreen, String eventAction, String eventLabel, String value, int position) {
        Map<String, Object> dataLayer = new HashMap<>();

        dataLayer.put("event", "analyticsEvent");
        // The label is the value (the search term), not eventLabel.
        dataLayer.put("eventData", getEventDataObjectToDataLayer(eventCategory, eventScreen, eventAction, value));
        // searchResultNr comes from totalFilterCount, not from position.
        dataLayer.put("searchEngine", getSearchEngineObjectToDataLayer(value, position));
        dataLayer.put("customData", getSearchEngine49(value));
        cleanPushAndLog(dataLayer, "trackEventSearchProduct");
    }

    public void trackEventAuxPhotoClick(String eventCategory, String eventScreen, String eventAction, String eventLabel, String value) {
        Map<String, Object> dataLayer = new HashMap<>();

        dataLayer.put("event", "analyticsEvent");
        dataLayer.put("eventData", getEventDataObjectToDataLayer(eventCategory, eventScreen, eventAction, eventLabel));
        dataLayer.put("customData", getPhotAuxClick());
        dataLayer.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
        cleanPushAndLog(dataLayer, "trackEventAuxPhotoClick");
    }

    public void trackEventFilter(String eventCategory, String eventScreen, String eventAction, String label) {
        Map<String, Object> dataLayer = new HashMap<>();

        dataLayer.put("event", "analyticsEvent");
        // The label is nested as the filter of customData.category.
        dataLayer.put("customData", getCD78(label));
        dataLayer.put("eventData", getEventDataObjectToDataLayer(eventCategory, eventScreen, eventAction, label));
        dataLayer.put("store", null);

        cleanPushAndLog(dataLayer, "trackEventFilter");
    }

    /*
     * | Clean the filters |
     */
    public void trackEventCleanFilter(String eventCategory, String eventScreen, String eventAction, List<AttributeBO> lstSelectedAttributes) {

        // Groups the selected values by the value of their filter group. For example, (colour
        // red), (colour blue) and (size M) give colour → [red, blue] and size → [M].
        HashMap<String, List<String>> groupHashMap = new HashMap<>();

        String groupNameKey;

        for (int i = 0; i < lstSelectedAttributes.size(); i++) {

            groupNameKey = lstSelectedAttributes.get(i).getGroupFilter().getValue();

            if (groupHashMap.containsKey(groupNameKey)) {
                if (groupHashMap.get(groupNameKey) != null) {
                    groupHashMap.get(groupNameKey).add(lstSelectedAttributes.get(i).getValue());
                } else {
                    List<String> list = new ArrayList<>();
                    list.add(lstSelectedAttributes.get(i).getValue());
                    groupHashMap.put(groupNameKey, list);
                }
            } else {
                List<String> list = new ArrayList<>();
                list.add(lstSelectedAttributes.get(i).getValue());
                groupHashMap.put(groupNameKey, list);
            }

        }

        // One push per group, in HashMap order, which does not follow the selection order.
        for (String key : groupHashMap.keySet()) {
            String value = getGroupFilterValues(key, groupHashMap);

            Map<String, Object> eventData = new HashMap<>();

            eventData.put("event", "analyticsEvent");
            // With the hook on, a group label becomes the group and its values, for example
            // "colour-red,blue"; with it off the label is only the group name.
            if (shouldProcessFiltersValues()) {
                key = key + "-" + value;
            }
            eventData.put("eventData", getEventDataObjectToDataLayer(eventCategory, eventScreen, eventAction, key));
            eventData.put("store", null);
            eventData.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());

            cleanPushAndLog(eventData, "trackEventCleanFilter");
        }
    }

    /**
     * Joins the group's values with commas. An empty first value keeps the builder empty, so the
     * next value replaces it: ["", "a"] gives "a". A null first value makes the StringBuilder
     * constructor throw.
     */
    private String getGroupFilterValues(String key, HashMap<String, List<String>> groupHashMap) {

        String value;
        StringBuilder valueBuilder = new StringBuilder();

        for (String item : groupHashMap.get(key)) {
            if ("".equals(valueBuilder.toString())) {
                valueBuilder = new StringBuilder(item);
            } else {
                valueBuilder.append(",").append(item);
            }
        }

        value = valueBuilder.toString();
        return value;
    }

    /*
     * | APPLY the filters SELECTED
     */
    public void trackEventPutFilter(String eventCategory, String eventScreen, String eventAction, List<AttributeBO> lstAttrSelectedFilter) {
        // Groups the selected values per filter group in the same way as the clean-filter tracker.
        HashMap<String, List<String>> groupHashMap = new HashMap<>();

        String groupNameKey;

        for (int i = 0; i < lstAttrSelectedFilter.size(); i++) {

            groupNameKey = lstAttrSelectedFilter.get(i).getGroupFilter().getValue();

            if (groupHashMap.containsKey(groupNameKey)) {
                if (groupHashMap.get(groupNameKey) != null) {
                    groupHashMap.get(groupNameKey).add(lstAttrSelectedFilter.get(i).getValue());
                } else {
                    List<String> list = new ArrayList<>();
                    list.add(lstAttrSelectedFilter.get(i).getValue());
                    groupHashMap.put(groupNameKey, list);
                }
            } else {
                List<String> list = new ArrayList<>();
                list.add(lstAttrSelectedFilter.get(i).getValue());
                groupHashMap.put(groupNameKey, list);
            }

        }

        for (String key : groupHashMap.keySet()) {

            String value = getGroupFilterValues(key, groupHashMap);

            Map<String, Object> eventData = new HashMap<>();

            eventData.put("event", "analyticsEvent");
            // Here the label always includes the values, for example "size-M,L", with no hook
            // involved.
            value = key + "-" + value;
            // The filter of customData holds only the group name.
            eventData.put("customData", getCD78(key));
            eventData.put("eventData", getEventDataObjectToDataLayer(eventCategory, eventScreen, eventAction, value));
            eventData.put("store", null);
            eventData.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());

            cleanPushAndLog(eventData, "trackEventPutFilter");
        }
    }

    public void trackEventScan(String eventCategory, String eventScreen, String eventAction, String eventLabel, ProductBundleBO bundle) {
        String mocaca = PartNumberUtils.getMocacoca(bundle);
        Map dataLayer = new HashMap<>();

        dataLayer.put("event", "analyticsEvent");
        dataLayer.put("customData", getCD20Single(mocaca));
        // The event label is the label argument followed by the mocacoca, for example "L-M".
        dataLayer.put("eventData", getEventDataObjectToDataLayer(eventCategory, eventScreen, eventAction, eventLabel + "-" + mocaca));
        dataLayer.put("ecommerce", getEcommerceProductDetailScanObjectToDataLayer(bundle));

        cleanPushAndLog(dataLayer, "trackEventScan");
    }

    /*
     * | Show the apply and no filter parrilla visual |
     */
    public void onVisualFilterClicked(String eventCategory, CategoryBO category) {
        Map<String, Object> eventData = new HashMap<>();
        // Unlike setCategoryPathFullSlash, this path builder leaves the category and grid fields
        // untouched.
        String categoryPath = produceCategoryPathFullSlash(category);

        eventData.put("event", "analyticsEvent");
        eventData.put("eventData", getEventDataObjectToDataLayer(eventCategory, "parrilla", "aplicar_filtro", categoryPath));
        eventData.put("store", null);
        eventData.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());

        cleanPushAndLog(eventData, "onVisualFilterClicked");
    }

    public void trackEventShip(String eventCategory, String eventScreen, String eventAction, String paymentType) {

        // paymentType must be non-null. Only "droppoint" and "pickup" (case-insensitive) replace
        // the category and action; any other type pushes nothing.
        if (paymentType.equalsIgnoreCase("droppoint")) {
            eventCategory = "localizador_droppoint";
            eventAction = "ir_a_localizador_droppoint";
        } else if (paymentType.equalsIgnoreCase("pickup")) {
            eventCategory = "localizador_tiendas";
            eventAction = "ir_a_localizador_tiendas";
        }

        if (paymentType.equalsIgnoreCase("droppoint") ||
                paymentType.equalsIgnoreCase("pickup")) {
            Map<String, Object> dataLayer = new HashMap<>();

            dataLayer.put("event", "analyticsEvent");
            dataLayer.put("customData", null);
            dataLayer.put("eventData", getEventDataObjectToDataLayer(eventCategory, eventScreen, eventAction, null));
            dataLayer.put("store", null);
            cleanPushAndLog(dataLayer, "trackEventShip");
        }
    }

    public void trackEventNotifyAvailability(String reference) {
        Map<String, Object> eventData = getEventDataObjectToDataLayer("checkout", "coming_soon", "crear_notificacion", reference);
        Map<String, Object> dataLayer = new HashMap<>();

        dataLayer.put("event", "analyticsEvent");
        dataLayer.put("eventData", eventData);
        dataLayer.put("ecommerce", "undefined");
        // reference must have at least seven characters. For example, "1234567890" becomes
        // "1234567", and a shorter reference throws StringIndexOutOfBoundsException.
        dataLayer.put("customData", getCD20Single(reference.substring(0, 7)));
        cleanPushAndLog(dataLayer, "trackEventNotifyAvailability");
    }

    public void setPaymentMethodKind(String paymentMethod) {
        this.paymentMethodKind = paymentMethod;
    }

    public String getPaymentMethodKind() {
        return paymentMethodKind;
    }

    public ProductBundleBO getProductBundle() {
        return productBundle;
    }

    public void setProductBundle(ProductBundleBO productBundle) {
        this.productBundle = productBundle;
    }

    public boolean isAutoScan() {
        return autoScan;
    }

    public void setAutoScan(boolean autoScan) {
        this.autoScan = autoScan;
    }

    public boolean isScanProduct() {
        return scanProduct;
    }

    public void setScanProduct(boolean scanProduct) {
        this.scanProduct = scanProduct;
    }

    public  Pair<String, List<String>> buildSingleDimensionPair(String category, String action, String label) {
        // we only want to use those events with valid values
        if (category == null || action == null || label == null) {
            return null;
        }

        // Returns null when any part is null. Otherwise ("c", "a", "l") gives Pair("c", ["a",
        // "l"]), and the list from Arrays.asList cannot grow.
        List<String> value = Arrays.asList(action, label);
        return new Pair<>(category, value);
    }

    public void setProductId(Long productId) {
        this.mProductId = productId;
    }

    public Long getProductId() {
        return this.mProductId;
    }

    public void trackPolicyPrivacyClick() {
        Map<String, Object> dataLayer = new HashMap<>();
        Map<String, Object> eventData = getEventDataObjectToDataLayer("legal", "coming_soon", "ver_politica_privacidad", "undefined");

        dataLayer.put("event", "analyticsEvent");
        dataLayer.put("eventData", eventData);
        dataLayer.put("ecommerce", "undefined");
        dataLayer.put("customData", "undefined");
        cleanPushAndLog(dataLayer, "trackPolicyPrivacyClick");
    }

    public void trackOnBundleClicked(ProductBundleBO bundle, ProcedenceAnalyticList procedence, String category, String screen) {
        Map<String, Object> dataLayer = new HashMap<>();

        // On a home-category flow customData holds only the bundle's look object; otherwise it
        // holds the full category, product and photo dimensions.
        dataLayer.put("customData", isHomeCategory ? DataLayer.mapOf("look", getLookObjectForSets(bundle)) : getProductDetailDimensions(bundle));
        dataLayer.put("page", getPageObjectToDataLayer(screen));
        dataLayer.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
        dataLayer.put("ecommerce", getEcommerceProductDetailObjectToDataLayer(bundle, procedence));
        dataLayer.put("event", "analyticsEvent");
        dataLayer.put("eventData", getEventDataObjectToDataLayer("catalogo", category, "ver_bundle", PartNumberUtils.getMocacoca(bundle)));
        cleanPushAndLog(dataLayer, "trackOnBundleClicked");
    }

    public void trackScreenConfirmationSetPurchase(ProductBundleBO bundle) {
        Map<String, Object> dataLayer = new HashMap<>();

        dataLayer.put("event", "pageview");
        dataLayer.put("context", getContextObjectToDataLayer());
        // The page type is fixed to "ficha_bundle" instead of the stacked one, while the section
        // is still peeked, so the section stack must not be empty.
        dataLayer.put("page", getPageObjectForSets(bundle.getId() + "/compra_set/confirmacion", "ficha_bundle"));
        dataLayer.put("user", getUserObjectWithLoginAndId());
        dataLayer.put("category", "undefined");
        dataLayer.put("product", "undefined");
        dataLayer.put("photo", "undefined");
        dataLayer.put("look", getLookObjectForSets(bundle));
        dataLayer.put("searchEngine", "undefined");
        dataLayer.put("cart", "undefined");
        dataLayer.put("order", "undefined");
        dataLayer.put("store", "undefined");
        dataLayer.put("return", "undefined");
        dataLayer.put("ecommerce", "undefined");
        dataLayer.put("giftCard", "undefined");
        cleanPushAndLog(dataLayer, "trackScreenConfirmationSetPurchase");
    }

    public void trackEventSetEdition() {
        Map<String, Object> dataLayer = new HashMap<>();
        Map<String, Object> eventData = getEventDataObjectToDataLayer("catalogo", "ficha_bundle", "modificar_set", "undefined");

        dataLayer.put("event", "analyticsEvent");
        dataLayer.put("eventData", eventData);
        dataLayer.put("ecommerce", "undefined");
        dataLayer.put("customData", "undefined");
        cleanPushAndLog(dataLayer, "trackEventSetEdition");
    }

    public void trackEventSetAddedToCart(ProductBundleBO bundle, List<CartItemBO> cartItems) {
        Map<String, Object> dataLayer = new HashMap<>();
        // The bundle id must be non-null, because it is turned into the label with toString.
        Map<String, Object> eventData = getEventDataObjectToDataLayer("checkout", "ficha_bundle", "anadir_bundle_cesta", bundle.getId().toString());

        // One click product per cart item, all sharing the bundle's id, price and dimensions.
        dataLayer.put("ecommerce", getEcommerceProductDetailObjectForSets(cartItems, bundle));
        dataLayer.put("event", "analyticsEvent");
        dataLayer.put("eventData", eventData);
        dataLayer.put("customData", getCustomDataObjectForSets(bundle));
        dataLayer.put("page", getPageObjectToDataLayer(bundle.getReference() + "/compra_look/lista_articulos"));
        dataLayer.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
        cleanPushAndLog(dataLayer, "trackEventSetAddedToCart");
    }

    public void trackScreenSetPurchase(ProductBundleBO bundle) {
        Map<String, Object> dataLayer = new HashMap<>();

        dataLayer.put("event", "pageview");
        dataLayer.put("context", getContextObjectToDataLayer());
        // A fixed page name is used here rather than one built from the bundle.
        dataLayer.put("page", getPageObjectToDataLayer("/compra_set/lista_articulos"));
        dataLayer.put("user", getUserObjectWithLoginAndId());
        dataLayer.put("category", "undefined");
        dataLayer.put("product", "undefined");
        dataLayer.put("photo", "undefined");
        dataLayer.put("look", getLookObjectForSets(bundle));
        dataLayer.put("searchEngine", "undefined");
        dataLayer.put("cart", "undefined");
        dataLayer.put("order", "undefined");
        dataLayer.put("store", "undefined");
        dataLayer.put("return", "undefined");
        dataLayer.put("error", "undefined");
        dataLayer.put("ecommerce", "undefined");
        dataLayer.put("giftCard", "undefined");
        cleanPushAndLog(dataLayer, "trackScreenSetPurchase");
    }

    public void trackSelectItemsFromSet(ProductBundleBO bundle) {
        Map<String, Object> dataLayer = new HashMap<>();

        dataLayer.put("event", "analyticsEvent");
        dataLayer.put("eventData", getEventDataObjectToDataLayer("catalogo", "ficha_bundle", "seleccionar_producto", PartNumberUtils.getMocacoca(bundle)));
        dataLayer.put("ecommerce", "undefined");
        // The product in customData is the availability object, with "undefined" for every detail
        // except the reference.
        dataLayer.put("customData", getCustomDataObjectForProductsInSet(bundle));
        cleanPushAndLog(dataLayer, "trackSelectItemsFromSet");
    }

    /**
     * @param storeId the store Id when we are expecting the fast sint
     */
    public void onFastSintMode(Long storeId) {
        // The id feeds getCD168 in the context and getCD169 in every product map. Passing null
        // restores the initial value.
        this.fastSintStoreId = storeId;
    }

    /**
     * Popping an empty stack throws EmptyStackException, so pops must be matched by earlier
     * pushes.
     */
    public void popSection() throws EmptyStackException {
        if (mSectionStack != null) {
            mSectionStack.pop();
        }
    }

    /**
     * The top entry becomes the section of every page URL built afterwards.
     */
    public void pushSection(String section) {
        if (mSectionStack != null) {
            mSectionStack.push(section);
        }
    }

    public void popPageType() throws EmptyStackException {
        if (mPageTypeStack != null) {
            mPageTypeStack.pop();
        }
    }

    /**
     * The top entry becomes the page type of every page URL built afterwards.
     */
    public void pushPageType(String pageType) {
        if (mPageTypeStack != null) {
            mPageTypeStack.push(pageType);
        }
    }

    /**
     * Throws EmptyStackException when nothing has been pushed; the "" return is reached only for a
     * null stack.
     */
    public String peekSection() throws EmptyStackException {
        if (mSectionStack != null) {
            return mSectionStack.peek();
        }
        return "";
    }

    public String peekPageType() throws EmptyStackException {
        if (mPageTypeStack != null) {
            return mPageTypeStack.peek();
        }
        return "";
    }

    private void setupDispatchPeriodByEnvirotment(Context context) {
        if (debug) {
            GoogleAnalytics instance = GoogleAnalytics.getInstance(context);
            // The local dispatch period is given in seconds: 1 in debug builds and 5 otherwise.
            instance.setLocalDispatchPeriod(1);
        } else {
            GoogleAnalytics instance = GoogleAnalytics.getInstance(context);
            instance.setLocalDispatchPeriod(5);
        }

    }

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
        // For example, with store id S, section "catalogo", page type "ficha_producto" and page
        // "x/detalles_producto", the result is
        // "im/app-android/S/catalogo/ficha_producto/x/detalles_producto".
        pagename.append("/");
        pagename.append("app-android");

        //add the store
        pagename.append("/");

        // A null store falls back to the fixed brand name from setStoreName.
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
            // An empty page name adds no trailing slash or segment.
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
        // When the quick-search-box flag is set, a fixed source replaces utm_source.
        String source = isQuickSearchBox ? "google-app" : uri.getQueryParameter("utm_source");
        // Only when no source has been found does the referrer's host become the source.
        source = source == null && uriReferrer != null ? uriReferrer.getHost() : source;
        // A link without utm_medium is reported as "organic".
        String medium = uri.getQueryParameter("utm_medium") == null ? "organic" : uri.getQueryParameter("utm_medium");
        String termQuery = null;
        // The referrer's q parameter wins over its utm_term, and both win over the link's own
        // utm_term.
        if (uriReferrer != null) {
            Set<String> queryParameterNames = uriReferrer.getQueryParameterNames();
            if (queryParameterNames.contains("q")) {
                termQuery = uriReferrer.getQueryParameter("q");
            } else if (queryParameterNames.contains("utm_term")) {
                termQuery = uriReferrer.getQueryParameter("utm_term");
            }
        }

        if (termQuery == null) {
            termQuery = uri.getQueryParameter("utm_term");
        }
        String content = uri.getQueryParameter("utm_content");
        String clickId = uri.getQueryParameter("gclid");

        //reduce utm_source to its domain name
        if (!TextUtils.isEmpty(source)) {
            // The source is reduced to a domain name before the social-network check below.
            source = AnalyticsUtils.getDomainName(source);
        }

        if (!TextUtils.isEmpty(source)) {
            // A source containing the fixed social-network name is rewritten to that name, with
            // medium "social".
            if (source.contains("facebook")) {
                medium = "social";
                source = "facebook";
            }
        }

        String gclsrc = uri.getQueryParameter("gclsrc");
        // Runs last, so a non-empty gclsrc makes the medium "cpc" even after the social rewrite.
        if (!TextUtils.isEmpty(gclsrc)) {
            medium = "cpc";
        }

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
        // The store counts as open only when it is non-null and open for sale, so a null store
        // reports "cerrada".
        int openStore = store != null && store.getOpenForSale() ? 1 : 0;
        String idStore;
        // storeId and localStoreId always get the same value; a null store uses the brand-only
        // overload.
        if (store != null) {
            idStore = AnalyticsUtils.generateStoreIdToAnalytics(store, brandId);
        } else {
            idStore = AnalyticsUtils.generateStoreIdToAnalytics(brandId);
        }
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
        // The URL, section and page type come from the tops of the two stacks, so both stacks must
        // be non-empty.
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
        // The map's pageType says "buscador", but the URL still uses the stacked page type.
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
        // Used for sets, where the caller gives the page type; the section is still peeked.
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
        // dimension94 is "si" only for a logged-in user whose is360 flag is set.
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
        // clientType is null without an address, "empresa" for a company address and "particular"
        // otherwise.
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
        // Same as the simple user object but without clientType.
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
        // The teen-pay user fills every profile key except the id, login state and dimension94
        // with "undefined".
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
        // Used on screens where only the id and login state are known, with every other profile
        // key marked "undefined".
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
        // Wraps the full user info under a "user" key for use inside customData.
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

        // When a user is set, its user type must be non-null, because equalsIgnoreCase is called
        // on it.
        if (user != null) {
            isRecurrent = user.getUserType().equalsIgnoreCase("R");
        }

        // An explicit MALE gives "hombre", and any other non-null gender gives "mujer".
        if (gender != null) {
            if (Gender.MALE.equals(gender)) {
                genderStr = "hombre";
            } else {
                genderStr = "mujer";
            }
        }

        // Without a gender argument, an address gender of "F" gives "mujer", and everything else,
        // including no address, gives "hombre". A non-null address must have a non-null gender.
        if (genderStr.equalsIgnoreCase("")) {
            genderStr = userAddress != null && userAddress.getGender().equalsIgnoreCase("F") ? "mujer" : "hombre";
        }

        if (userAddress != null) {
            // An empty birthdate is reported as "undefined". Without an address, age stays "".
            birthDay = "".equals(userAddress.getBirthdate()) ? "undefined" : userAddress.getBirthdate();
        }

        // isBuyer is "si"/"no" from the user's buyer flag, or "undefined" when there is no user or
        // flag.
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
        // The second argument goes under "season" and the gender dimension of the first under
        // "category"; the list and sort keys are always "undefined".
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

    /**
     * The user object used by the plain screen trackers, without quickBuy.
     */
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
        // isBuyer is null here, not "undefined", when the buyer flag is unknown.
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
        // Falls back to the display reference when the detail has no reference, and the season is
        // taken from whichever reference is used.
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
        // The pull variant leaves out subsubcategory and viewType.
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
        // true gives "cat_2" and false gives "cat_4".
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
        // Every key except crossType is "undefined"; crossType receives the list name passed in.
        return DataLayer.mapOf("season", "undefined",
                "category", "undefined",
                "subcategory", "undefined",
                "subsubcategory", "undefined",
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
        // The season argument is turned into the gender dimension under "category"; itemsNumber is
        // the int passed in.
        Map<String, Object> categories = DataLayer.mapOf("category", AnalyticsUtils.getGenderDimension(season),
                "subcategory", subcategory,
                "subsubcategory", subSubcategory,
                "itemsNumber", numberOfResults,
                "viewType", "cat_2");
        // Only when the flag is true is the second argument, the season, added under "season".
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
        // Like the main category map but without itemsNumber and viewType.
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
        // Only the reference and dimension169 carry values; the rest are "undefined".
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
        if (!TextUtils.isEmpty(parentProductBO.getFamily())) {
            origin = parentProductBO.getFamily();
        } else {
            origin = getFamily();
        }
        // quantity comes from getProductQuantity, so a pending modification amount replaces the
        // item's quantity. dimension97 is the size converted to a number.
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
        // With productModifQuantity "2" and an item quantity of 5 the result is the String "2".
        // With no pending amount it is the Integer 5.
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
        // Same fields as the cart product map without the list, for the increase and decrease
        // actions.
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
        // Uses the item's own quantity, ignoring any pending modification amount, and marks the
        // subcategory dimensions "undefined".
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
        // The purchase map reports the item's own quantity, never the pending modification amount.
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
        // position is the zero-based grid position plus one. The caller's boolean, the bundle's
        // customizable flag, becomes dimension29.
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
        // The name and quantity come from the cart item and everything else from the set bundle,
        // so every item of a set shares the same id and price.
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
        // The list is always the recent list name, formatted without a category id.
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
        // dimension97 is null when the bundle has no product detail; otherwise it is the detail
        // description converted to a number.
        return DataLayer.mapOf("list", getFormattedList(listTag, productBundleBO.getCategoryId()),
                "name", productBundleBO.getProductBO().getName(),
                "id", getReference(productBundleBO),
                "price", getProductPrice(productBundleBO),
                "category", getEcommerceProductCategory(productBundleBO),
                "position", productBundleBO.getGridPosition() + 1,
                "dimension96", AnalyticsUtils.getSerializableColourId(productBundleBO),
                "dimension97", productBundleBO.getProductDetail() != null ? SizeUtils.convertSizesToNumber(productBundleBO.getProductDetail().getDescription()) : null,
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
        // A bundle without detail uses its mocaca.
        if (productDetail == null) {
            reference = PartNumberUtils.getMocaca(productBundleBO);
        } else if (productDetail.getReference() == null) {
            // without a detail reference, derive it from the part number of the first size of the first colour
            String partnumber = productDetail.getColors().get(0).getSizes().get(0).getPartnumber();
            reference = PartNumberUtils.getMocaca(partnumber);
        } else {
            reference = productDetail.getReference();
        }
        return reference;
    }

    /**
     * Scan Product
     */
    private Map<String, Object> getProductDetailClickScanObjectToDataLayer(ProductBundleBO productBundle){
        // The list is "scan" without a category id, so no suffix is added.
        return DataLayer.mapOf(
            "list", getFormattedList("scan",null),
            "name", productBundle.getProductBO().getName(),
            "id", productBundle.getDetailReference(),
            "price", getProductPrice(productBundle),
            "category", getEcommerceProductCategory(productBundle),
            "position", productBundle.getGridPosition()+1,
            "dimension96", AnalyticsUtils.getSerializableColourId(productBundle),
            "key", productBundle.getId(),
            "dimension109", AnalyticsUtils.getCD108orCD109(productBundle, null),
            "dimension111",  AnalyticsUtils.getCD110orCD111(productBundle, null, getSubcategory(productBundle)),
            "dimension113",  AnalyticsUtils.getCD112orCD113(productBundle, null, getSubSubcategory(productBundle)),
            "dimension29", haveCustomization(productBundle.isCustomizable()),
            "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    private Map<String, Object> getProductDetailPageViewObjectToDataLayer(ProductBundleBO finalBundleToOpen, boolean fromScan) {
        // Uses the detail reference when there is one, or the bundle's mocaca otherwise.
        String reference = finalBundleToOpen.getProductDetail() != null && finalBundleToOpen.getProductDetail().getReference() != null ? finalBundleToOpen.getProductDetail().getReference() : PartNumberUtils.getMocaca(finalBundleToOpen);
        // The first colour's id, or "undefined" when the bundle has no colours.
        String colorId = finalBundleToOpen.hasColors() ? String.valueOf(finalBundleToOpen.getProductDetail().getColors().get(0).getId()) : "undefined";

        Map<String, Object> toReturn = DataLayer.mapOf(
                "name", finalBundleToOpen.getProductBO().getName(),
                "id", reference,
                "price",  getProductPrice(finalBundleToOpen),
                "category", getEcommerceProductCategory(finalBundleToOpen),
                "dimension96", colorId,
                "key", finalBundleToOpen.getId(),
                "dimension109", AnalyticsUtils.getCD108orCD109(finalBundleToOpen, null),
                "dimension111", AnalyticsUtils.getCD110orCD111(finalBundleToOpen, null, getSubcategory(finalBundleToOpen)),
                "dimension113",  AnalyticsUtils.getCD112orCD113(finalBundleToOpen, null, getSubSubcategory(finalBundleToOpen)),
                "dimension29", haveCustomization(finalBundleToOpen.isCustomizable()),
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );

        // A position is added only when the flag is true; it is grid position plus one.
        if (fromScan){
            toReturn.put("position",finalBundleToOpen.getGridPosition() + 1);
        }

        return toReturn;
    }

    private Map<String, Object> getProductImpressionScrollObjectToDataLayer(ProductBO product, Long categoryId, boolean customizable) {
        String listName = getECommerceListValue(product, ProcedenceAnalyticList.CATEGORY_PATH);
        String formattedListName = getFormattedList(listName, categoryId);

        // Products without their own path get the current grid path written into them, which later
        // list names reuse.
        if (TextUtils.isEmpty(product.getPathSelf())) {
            product.setPathSelf(path);
        }
        String colorId = product.getCurrentColorId();
        String mocaca = PartNumberUtils.getMocaca(product);
        // An empty mocaca falls back to the product id, so "" for a product with id 42 becomes
        // "42".
        mocaca = mocaca.isEmpty() ? String.valueOf(product.getId()) : mocaca;
        return DataLayer.mapOf(
                "list", formattedListName,
                "name", product.getName(),
                "id", mocaca,
                "price",  String.valueOf(product.getDetailMinPrice()),
                "category", getEcommerceProductCategory(product),
                "position", product.getGridPosition() + 1,
                "dimension96", colorId,
                "key", product.getId(),
                "dimension109", AnalyticsUtils.getCD108orCD109(product, null),
                "dimension29", haveCustomization(customizable),
                "dimension111", AnalyticsUtils.getCD110orCD111(product, null, getSubcategory(product)),
                "dimension113",  AnalyticsUtils.getCD112orCD113(product, null, getSubSubcategory(product)),
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    /**
     * Scan Product
     */
    private Map<String, Object> getProductImpressionScanObjectToDataLayer(ProductBundleBO productBundle){
        // Scan impressions carry only the list, the name, the family as reference and
        // dimension169.
        return DataLayer.mapOf(
            "list", getFormattedList("scan", productBundle.getCategoryId()),
            "name", productBundle.getName(),
            "reference", productBundle.getFamily(),
            "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    private Map<String, Object> getProducImpressionRelatedObjectToDataLayer(ProductBundleBO data, String fromList) {
        String listName = fromList != null ? fromList : ProcedenceAnalyticList.RELATED.getListName();
        String formattedListName = getFormattedList(listName, data.getCategoryId());
        List<ColorBO> colors = data.getColorsForRelatedProducts();
        // Uses the first related colour's id, or null when the list is missing or empty or its
        // first entry is null.
        String colorId = colors != null && !colors.isEmpty() && colors.get(0) != null ? colors.get(0).getId() : null;
        return DataLayer.mapOf(
                "list", formattedListName,
                "name", data.getName(),
                "id", data.getDetailReference(),
                "price",  String.valueOf(data.getDetailMinPrice()),
                "category", getEcommerceProductCategory(data),
                "position", data.getGridPosition()+1,
                "dimension96", colorId,
                "key", data.getId(),
                "dimension109", AnalyticsUtils.getCD108orCD109(data, null),
                "dimension29", haveCustomization(data.isCustomizable()),
                "dimension111", AnalyticsUtils.getCD110orCD111(data, null, getSubcategory(data)),
                "dimension113",  AnalyticsUtils.getCD112orCD113(data, null, getSubSubcategory(data)),
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    private Map<String, Object> getProducImpressionRecentObjectToDataLayer(RecentProductBO data, String fromList) {
        // A null list name falls back to the related list name.
        String listName = fromList != null ? fromList : ProcedenceAnalyticList.RELATED.getListName();
        String formattedListName = getFormattedList(listName, data.getCategoryId());
        return DataLayer.mapOf(
                "list", formattedListName,
                "name", data.getName(),
                "id", data.getProductDetailReference(),
                "price",  String.valueOf(data.getPrice()),
                "category", getEcommerceProductCategory(data),
                "position", data.getGridPosition()+1,
                "dimension96", data.getSelectedColor(),
                "key", data.getId(),
                "dimension109", AnalyticsUtils.getCD108orCD109(data, null),
                "dimension29", haveCustomization(data.isCustomizable()),
                "dimension111", AnalyticsUtils.getCD110orCD111(data, null, getSubcategory(data)),
                "dimension113",  AnalyticsUtils.getCD112orCD113(data, null, getSubSubcategory(data)),
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    private Map<String, Object> getProducImpressionWishCartObjectToDataLayer(CartItemBO data, int position) {
        // The store must be non-null, because its currency decimals scale the price.
        int currencyDecimals = store.getLocale().getCurrencyDecimals();
        // The unit price is scaled down by the currency decimals. For example, price 2598,
        // quantity 2 and 2 decimals give 2598/2 = 1299, then 1299/100 = "12.99". A zero quantity
        // gives Infinity because the division is in floating point.
        String price = String.valueOf(((float) data.getPrice().intValue() / data.getQuantity().longValue()) / Math.pow(10, Math.abs(currencyDecimals)));
        return DataLayer.mapOf(
                "list", getFormattedList(ProcedenceAnalyticList.WISHLIST.getListName(), data.getCategoryId()),
                "name", data.getName(),
                "id", PartNumberUtils.getMocaca(data.getReference()),
                "price", price,
                "position", position,
                "dimension96", data.getColorId(),
                "key", data.getId(),
                "dimension109", AnalyticsUtils.getCD108orCD109(data, null),
                "dimension29", haveCustomization(data.isCustomizableProduct()),
                "dimension111", AnalyticsUtils.getCD110orCD111(data, null, getSubcategory(data)),
                "dimension113",  AnalyticsUtils.getCD112orCD113(data, null, getSubSubcategory(data)),
                "category", getEcommerceProductCategory(data),
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    /**
     * Same as the full detail map but with talla null.
     */
    private Map<String, Object> getProductDetailWithoutSizeObjectToDataLayer(ProductBO data) {
        return DataLayer.mapOf(
                "reference", data.getProductDetail().getReference(),
                "productState", null,
                "claseProducto", null,
                "consumerProduct", null,
                "onlineOnly", null,
                "stock", null,
                "color",  data.getCurrentColorId(),
                "talla", null,
                "model", null,
                "family", null,
                "subfamily", null,
                "section", null,
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    /**
     * talla is the detail description as stored, without conversion.
     */
    private Map<String, Object> getProductDetailObjectToDataLayer(ProductBO data) {
        return DataLayer.mapOf(
                "reference", data.getProductDetail().getReference(),
                "productState", null,
                "claseProducto", null,
                "consumerProduct", null,
                "onlineOnly", null,
                "stock", null,
                "color",  data.getCurrentColorId(),
                "talla", data.getProductDetail().getDescription(),
                "model", null,
                "family", null,
                "subfamily", null,
                "section", null,
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    private Map<String, Object> getProductCD20SingleObjectToDataLayer(String reference) {
        return DataLayer.mapOf(
                "reference",reference,
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    /**
     * The reference is reduced with getMocaca, and the second argument, a size name in the
     * callers, is converted to a number as talla.
     */
    private Map<String, Object> getProductDetailObjectSizeToDataLayer(String reference, String hexColor) {
        return DataLayer.mapOf(
                "reference", PartNumberUtils.getMocaca(reference),
                "productState", null,
                "claseProducto", null,
                "consumerProduct", null,
                "onlineOnly", null,
                "stock", null,
                "talla", SizeUtils.convertSizesToNumber(hexColor),
                "model", null,
                "family", null,
                "subfamily", null,
                "section", null,
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    /**
     * talla is the size's masters size id.
     */
    private Map<String, Object> getProductDetailSizeColorObjectSizeToDataLayer(ProductBO product, SizeBO sizeBo) {
        return DataLayer.mapOf(
                "reference", product.getProductDetail().getReference(),
                "productState", null,
                "claseProducto", null,
                "consumerProduct", null,
                "onlineOnly", null,
                "stock", null,
                "talla", sizeBo.getMastersSizeId(),
                "model", null,
                "family", null,
                "subfamily", null,
                "section", null,
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    /**
     * A value longer than 16 characters is reduced with getMocaca; shorter or empty values are
     * sent unchanged.
     */
    private Map<String, Object> getProductCD20ObjectToDataLayer(String value) {
        return DataLayer.mapOf(
                "reference", StringExtensions.isNotEmpty(value) && value.length() > 16 ? PartNumberUtils.getMocaca(value) : value,
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    private Map<String, Object> getProductDetailDimensionsObjectToDataLayer(ProductBundleBO bundle) {
        // These defaults are written into the bundle itself, so later maps built from the same
        // bundle see false and "undefined".
        if (bundle.getOnSpecial() == null){
            bundle.setOnSpecial(false);
        }
        if (bundle.getFamily() == null){
            bundle.setFamily("undefined");
        }
        String colour = "undefined";
        // Prefers the first colour's id. The default colour id is used only when no colour id was
        // found, and "undefined" only when neither exists.
        if (bundle.hasColors()
                && bundle.getProductDetail() != null
                && CollectionExtensions.checkIndex(bundle.getProductDetail().getColors(), 0)
                && bundle.getProductDetail().getColors().get(0).getId() != null ) {
            colour = String.valueOf(bundle.getProductDetail().getColors().get(0).getId());
        }

        if ("undefined".equals(colour) && bundle.getDefaultColorId() != null) {
            colour = bundle.getDefaultColorId();
        }

        String finalColour = colour;
        return DataLayer.mapOf(
                "reference", bundle.getProductDetail() != null ? bundle.getProductDetail().getReference() : "undefined",
                "productState", AnalyticsUtils.getProductState(bundle),
                "claseProducto", 1,
                "consumerProduct", getCD72(),
                "onlineOnly", "no",
                "stock", "si",
                "color", finalColour == null ? "undefined" : finalColour,
                "talla", "undefined",
                "model", "undefined",
                "family", AnalyticsUtils.getCD110orCD111(bundle, null, getSubcategory(bundle)),
                "subfamily", AnalyticsUtils.getCD112orCD113(bundle, null, getSubSubcategory(bundle)),
                "section", AnalyticsUtils.getCD108orCD109(bundle, null),
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    /**
     * The product must have a detail with at least one colour, and talla is the size argument
     * converted to a number.
     */
    private Map<String, Object> getProductStockDimensionsObjectToDataLayer(ProductBundleBO product, String sizeHex) {
        if (product.getOnSpecial() == null) {
            product.setOnSpecial(false);
        }
        if (product.getFamily() == null){
            product.setFamily("undefined");
        }

        return DataLayer.mapOf(
                "reference", product.getProductDetail().getReference(),
                "productState", AnalyticsUtils.getProductState(product),
                "claseProducto", 1,
                "consumerProduct", getCD72(),
                "onlineOnly", "no",
                "stock", "si",
                "color", product.getProductDetail().getColors().get(0).getId(),
                "talla", SizeUtils.convertSizesToNumber(sizeHex),
                "model", "",
                "family", AnalyticsUtils.getCD110orCD111(product, null, getSubcategory(product)),
                "subfamily", AnalyticsUtils.getCD112orCD113(product, null, getSubSubcategory(product)),
                "section", AnalyticsUtils.getCD108orCD109(product, null),
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    /**
     * Also writes the false and "undefined" defaults into the bundle. claseProducto is the first
     * character of the detail reference.
     */
    private Map<String, Object> getProductDetailPullDimensionsObjectToDataLayer(ProductBundleBO bundle) {
        if (bundle.getOnSpecial() == null){
            bundle.setOnSpecial(false);
        }
        if (bundle.getFamily() == null){
            bundle.setFamily("undefined");
        }
        return DataLayer.mapOf(
                "reference", bundle.getDetailReference(),
                "productState", AnalyticsUtils.getProductState(bundle),
                "claseProducto", getProductClass(bundle),
                "talla", null,
                "model", "",
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    /**
     * Only consumerProduct carries the value; every other product key is null.
     */
    private Map<String, Object> getProductDetailObjectCD70ToDataLayer(String value) {
        return DataLayer.mapOf(
                "reference", null,
                "productState", null,
                "claseProducto", null,
                "consumerProduct", value,
                "onlineOnly", null,
                "stock", null,
                "color", null,
                "talla", null,
                "model", null,
                "family", null,
                "subfamily", null,
                "section", null,
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    /**
     * Sets the bundle's on-special flag to false when it is null; the colour is the default colour
     * id.
     */
    private Map<String, Object> getProductDetailCartObjectToDataLayer(ProductBundleBO bundle) {
        if (bundle.getOnSpecial() == null){
            bundle.setOnSpecial(false);
        }
        return DataLayer.mapOf(
                "reference", bundle.getProductDetail().getReference(),
                "productState", AnalyticsUtils.getProductState(bundle),
                "claseProducto", getProductClass(bundle),
                "consumerProduct", null,
                "onlineOnly", null,
                "stock", null,
                "color", bundle.getDefaultColorId(),
                "talla", bundle.getProductDetail().getDescription(),
                "model", null,
                "family",  AnalyticsUtils.getCD110orCD111(bundle, null, getSubcategory(bundle)),
                "subfamily", AnalyticsUtils.getCD112orCD113(bundle, null, getSubSubcategory(bundle)),
                "section", AnalyticsUtils.getCD108orCD109(bundle, null),
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    private Map<String, Object> getProductDetailAddWishObjectToDataLayer(ProductBundleBO product) {
        return DataLayer.mapOf(
                "reference", product.getProductDetail().getReference(),
                "consumerProduct", null,
                "onlineOnly", null,
                "stock", null,
                "color", product.getDefaultColorId(),
                "model", null,
                "family", null,
                "subfamily", null,
                "section", null,
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    /**
     * The product's detail must be non-null, because its description is read as talla.
     */
    private Map<String, Object> getProductDetailBackCommingObjectToDataLayer(ProductBO product) {
        if (product.getOnSpecial() == null){
            product.setOnSpecial(false);
        }
        return DataLayer.mapOf(
                "reference", product.getDetailReference(),
                "color", product.getCurrentColorId(),
                "talla", product.getProductDetail().getDescription(),
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    /**
     * "saldo" is used only when the on-special flag is Boolean.TRUE, so a null flag gives
     * "temporada". The reference must be non-empty for the first-character substring.
     */
    private Map<String, Object> getProductDetailRelatedObjectToDataLayer(ProductBO product) {
        return DataLayer.mapOf(
                "reference", product.getProductDetail().getReference(),
                "productState",  Boolean.TRUE.equals(product.getOnSpecial()) ? "saldo" : "temporada",
                "claseProducto", product.getProductDetail().getReference().substring(0, 1),
                "consumerProduct", "undefined",
                "color", "undefined",
                "talla", "undefined",
                "model", "undefined",
                "stock", "undefined",
                "onlineOnly", "undefined",
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    /**
     * The detail reference must be non-empty, because its first character is claseProducto.
     */
    private Map<String, Object> getRecentProductObjectToDataLayer(RecentProductBO data) {
        return DataLayer.mapOf(
                "reference", data.getProductDetailReference(),
                "productState",  data.isOnSpecial() ? "saldo" : "temporada",
                "claseProducto", data.getProductDetailReference().substring(0, 1),
                "consumerProduct", null,
                "onlineOnly", null,
                "stock", null,
                "color", null,
                "talla", data.getProductDetailDescription(),
                "model", " ",
                "family", null,
                "subfamily", null,
                "section", AnalyticsUtils.getCD108orCD109(data, null),
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    /**** LOOKS *****/
    private Map<String, Object> getProductObjectForProductInSet(ProductBO finalProduct) {
        return getProductAvaibalityObjectToDataLayer(finalProduct);
    }

    private Map<String, Object> getPhotoAuxObjectToDataLayer() {
        return DataLayer.mapOf (
                "typePhoto", 2,
                "linkType", "foto",
                "lightType", "photo",
                "background", "undefined",
                "frame", "undefined",
                "styling", "undefined"
        );
    }

    /**
     * typePhoto is the first image type of the first colour when the bundle has a photo type and a
     * detail, and "" otherwise.
     */
    private Map<String, Object> getPhotoObjectDetailToDataLayer(ProductBundleBO productBundle) {
        return DataLayer.mapOf (
                "typePhoto", productBundle.hasPhotoType() && productBundle.getProductDetail() != null ? productBundle.getProductDetail().getColors().get(0).getImage().getType().get(0) : "",
                "linkType", "foto",
                "foto", null,
                "lightType", null,
                "background", null,
                "frame", null
        );
    }

    private Map<String, Object> getLookCD66ObjectToDataLayer(String look) {
        return DataLayer.mapOf(
                "lookReference", look
        );
    }

    private Map<String, Object> getLookObjectToDataLayer() {
        return DataLayer.mapOf("lookReference", null);
    }

    private Map<String, Object> getLookObjectForSets(ProductBundleBO file) {
        return DataLayer.mapOf(
                "lookReference", "undefined",
                "bundleReference", file.getReference(),
                "videoName", "undefined",
                "campanaReference","undefined",
                "referencia_foto", "undefined"
        );
    }
    private Map<String, Object> getLookObjectCD66(String look) {
        return DataLayer.mapOf("look", getLookCD66ObjectToDataLayer(look));
    }
    /**** SEARCH *****/
    private Map<String, Object> getSearchEngineObjectToDataLayer(String text, int stringResId) {
        // searchResultNr comes from totalFilterCount.
        return DataLayer.mapOf(
                "searchTerm", text,
                "searchResultNr", getTotalFilterCount()
        );
    }
    private Map<String, Object> getSearchEngine49(String searchTerm){
        return DataLayer.mapOf("searchEngine", getCD49(searchTerm));
    }

    private Map<String, Object> getCD49(String searchTerm){
        return DataLayer.mapOf("searchTerm", searchTerm);
    }

    private Map<String, Object> getSearchEngineEmptyObjectToDataLayer(String text, int resultNumber) {
        return DataLayer.mapOf(
                "searchTerm", text,
                "searchResultNr",  resultNumber
        );
    }

    private Map<String, Object> getSearchEnginePageViewObjectToDataLayer(String text, int resultNumber) {
        return DataLayer.mapOf(
                "searchTerm", text,
                "searchResultNr",  resultNumber
        );
    }
    /**** CART *****/

    private Map<String, Object> getCartCD31ObjectToDataLayer(Integer totalUnits) {

        // A null count is reported as 0.
        return DataLayer.mapOf(
                "cartNumberItems", totalUnits != null ? totalUnits : 0
        );
    }
    private Map<String, Object> getCartObjectToDataLayer(Integer totalUnits, ShopCartBO shopCart) {

        // Also reports how many cart items are out of stock; a null cart counts as 0.
        return DataLayer.mapOf(
                "cartNumberItems", totalUnits != null ? totalUnits : 0,
                "cartNumberItemsNoStock", getProductsInCartWithoutStock(shopCart)
        );
    }

    /**** ORDER *****/

    private Map<String, Object> addOrderObjectToDataLayer(ShopCartBO shopCart, CheckoutRequestBO data, boolean savedData) {
        // orderId is null for a null cart. The payment object reads totalCartTrack, so it reflects
        // the cart processed last.
        return DataLayer.mapOf(
                "orderId", shopCart != null ? shopCart.getId() : null,
                "payment", getPaymentObjectToDataLayer(data, savedData),
                "delivery", getDeliveryObjectToDataLayer(data),
                "discount", getDiscountObjectToDataLayer(shopCart)
        );
    }


    private Map<String, Object> getPaymentObjectToDataLayer(CheckoutRequestBO data, boolean savedData) {

        PaymentDataBO paymentData =  AnalyticsUtils.getPaymentData(data);
        String payType = paymentData != null ? paymentData.getPaymentMethodType() : null;
        String affinity = null;
        // affinity is set only for card payment data that has a payment mode.
        if (paymentData  instanceof PaymentCardBO
                && ((PaymentCardBO) paymentData).getPaymentMode() != null) {
            affinity = ((PaymentCardBO) paymentData).getPaymentMode().getName();
        }

        // giftcardAmount is always "0".
        return DataLayer.mapOf(
                "type", payType,
                "giftcardAmount", "0",
                "affinity", affinity,
                "netAmount", getTotalCartTrack(),
                "savedData", getYesOrNot(savedData)
        );
    }


    /**
     * hasGiftTicket also refreshes giftTicketMessage when a gift ticket is present.
     */
    private Map<String, Object> getPaymentGiftTicketObjectToDataLayer(boolean savedData, ShopCartBO shopCart) {
        return DataLayer.mapOf(
                "giftTicket", getYesOrNot(hasGiftTicket(shopCart)),
                "savedData", getYesOrNot(savedData)
        );
    }

    private Map<String, Object> getPaymentGiftTicketCD60ObjectToDataLayer(ShopCartBO shopCart) {
        return DataLayer.mapOf(
                "giftTicket", getYesOrNot(hasGiftTicket(shopCart))
        );
    }

    /*
     * DATA LAYER OBJECTS
     */

    //< PAYMENT

    private Map<String, Object> getPaymentGiftTicket39ObjectToDataLayer(ShopCartBO shopCart) {
        return DataLayer.mapOf(
                "giftTicket", getYesOrNot(hasGiftTicket(shopCart))
        );
    }

    private Map<String, Object> getPaymentUserQuickBuyObjectToDataLayer(boolean isPayComfortFlow) {
        return DataLayer.mapOf(
                "quickBuy", getYesOrNot(isPayComfortFlow)
        );
    }

    /**
     * "si" only for a non-null request whose payment data list is non-empty.
     */
    private Map<String, Object> getPaymentSavedDataObjectToDataLayer(CheckoutRequestBO checkoutRequest) {
        return DataLayer.mapOf(
                "savedDataCheck", getYesOrNot(hasSavedPaymentData(checkoutRequest))
        );
    }

    //> PAYMENT

    //< DELIVERY

    private Map<String, Object> getDeliveryObjectToDataLayer(CheckoutRequestBO checkoutRequest) {
        // Only shippingType can carry a value; weekday and time are always null.
        ShippingBundleBO shippingBundle = checkoutRequest != null ? checkoutRequest.getShippingBundle() : null;
        return DataLayer.mapOf(
                "shippingType", shippingBundle != null ? shippingBundle.getKind() : null,
                "weekday", null,
                "time", null
        );
    }

    //> DELIVERY

    //< DISCOUNT

    private Map<String, Object> getDiscountObjectToDataLayer(ShopCartBO shopCartBO) {
        // Reports the description of the first adjustment, or "ninguno". fullAmount drops the
        // fraction, so 12.7 becomes "12", and a missing cart or adjustment total gives "0".
        return DataLayer.mapOf(
                "discountType",
                shopCartBO != null
                        && shopCartBO.getAdjustment() != null
                        && !shopCartBO.getAdjustment().isEmpty()
                        ? shopCartBO.getAdjustment().get(0).getDescription()
                        : "ninguno",
                "fullAmount", String.valueOf(shopCartBO != null && shopCartBO.getTotalAdjustment() != null ? shopCartBO.getTotalAdjustment().longValue() : 0)
        );
    }

    //> DISCOUNT

    //< STORE

    private Map<String, Object> getStoreFoundObjectToDataLayer(int isStoreFound) {
        return DataLayer.mapOf(
                "storeFound", isStoreFound
        );
    }

    /**
     * Nests the value as the filter of a category object.
     */
    private Map<String, Object> getCD78(String sortType) {
        return DataLayer.mapOf(
                "category", getFilter78(sortType));
    }

    private Map<String, Object> getFilter78(String sortType) {
        return DataLayer.mapOf(
                "filter", sortType);
    }

    private Map<String, Object> getStoreObjectToDataLayer(CheckoutRequestBO checkoutRequest) {
        // The request, its shipping bundle and its shipping data must all be non-null.
        return DataLayer.mapOf(
                "storeId", checkoutRequest.getShippingBundle().getShippingData().getStoreId(),
                "zipCode", checkoutRequest.getShippingBundle().getShippingData().getZipCode()
        );
    }

    private Map<String, Object> getStoreIdObjectToDataLayer(CheckoutRequestBO checkoutRequest) {
        // The null-checked variant: any missing link gives a null storeId.
        return DataLayer.mapOf(
                "storeId",
                checkoutRequest != null
                        && checkoutRequest.getShippingBundle() != null
                        && checkoutRequest.getShippingBundle().getShippingData() != null
                        ? checkoutRequest.getShippingBundle().getShippingData().getStoreId()
                        : null
        );
    }

    //> STORE

    //> DATA LAYER OBJECTS

    /*
     * OTHERS
     */

    protected Map<String, Object> getEventDataObjectToDataLayer(String eventCategory, String category, String action, String label) {
        // The first argument lands under "cf", so callers pass their category first and the screen
        // second.
        return DataLayer.mapOf(
                "cf", eventCategory,
                "category", category,
                "action", action,
                "label", label
        );
    }

    //< E-COMMERCE

    /*
     * DETAIL
     */

    private Map<String, Object> getEcommerceProductDetailObjectToDataLayer(ProductBundleBO productBundle, ProcedenceAnalyticList procedence) {
        // Every ecommerce builder reads the currency code from the store field, so a null store
        // throws here.
        return DataLayer.mapOf(
                "currencyCode", store.getLocale().getCurrencyCode(),
                "click", getActionFieldList(productBundle, procedence)
        );
    }

    private Map<String, Object> getEcommerceProductDetailObjectForSets(List<CartItemBO> cartItems, ProductBundleBO productBundle) {
        return DataLayer.mapOf(
                "currencyCode", store.getLocale().getCurrencyCode(),
                "click", getActionFieldListForSet(cartItems, productBundle)
        );
    }

    private Map<String, Object> getEcommerceProductDetailScanObjectToDataLayer(ProductBundleBO productBundle) {
        return DataLayer.mapOf(
                "currencyCode", store.getLocale().getCurrencyCode(),
                "click", getActionFieldListScan(productBundle)
        );
    }

    private Map<String, Object> getEcommerceProductDetailRelatedObjectToDataLayer(ProductBundleBO productBundle, ProcedenceAnalyticList procedence) {
        return DataLayer.mapOf(
                "currencyCode", store.getLocale().getCurrencyCode(),
                "click", getActionFieldList(productBundle, procedence)
        );
    }

    private Map<String, Object> getEcommerceProductDetailCompleteYourLookObjectToDataLayer(ProductBundleBO productBundle) {
        return DataLayer.mapOf(
                "currencyCode", store.getLocale().getCurrencyCode(),
                "click", getActionFieldList(productBundle, ProcedenceAnalyticList.COMPLETE_YOUR_LOOK)
        );
    }

    private Map<String, Object> getEcommerceProductDetailRelatedObjectToDataLayer(RecentProductBO recentProduct) {
        return DataLayer.mapOf(
                "currencyCode", store.getLocale().getCurrencyCode(),
                "click", getActionFieldList(recentProduct)
        );
    }

    private Map<String, Object> getEcommerceProductDetailAddCartObjectToDataLayer(ProductBundleBO productBundle, int quantity, ProcedenceAnalyticList procedenceAnalyticList) {
        return DataLayer.mapOf(
                "currencyCode", store.getLocale().getCurrencyCode(),
                "add", getActionFieldListAdd(productBundle, quantity, procedenceAnalyticList)
        );
    }

    private Map<String, Object> getEcommerceProductDetailAddCartFromWishObjectToDataLayer(CartItemBO cartItemBO) {
        return DataLayer.mapOf(
                "currencyCode", store.getLocale().getCurrencyCode(),
                "add", getActionFieldListAddOneWish(cartItemBO)
        );
    }

    /**
     * The product detail view is wrapped under "detail".
     */
    private Map<String, Object> getEcommerceProductDetailPageViewObjectToDataLayerProcedence(ProductBundleBO productBundle, boolean isConfigurated, ProcedenceAnalyticList procedence) {
        return DataLayer.mapOf(
                "currencyCode", store.getLocale().getCurrencyCode(),
                "detail", getActionFieldListPageViewProcedence(productBundle, isConfigurated, procedence)
        );
    }

    private Map<String, Object> getEcommerceProductDetailPageViewObjectToDataLayer(ProductBundleBO productBundle, boolean isConfigurated) {
        return getEcommerceProductDetailPageViewObjectToDataLayerProcedence(productBundle, isConfigurated, ProcedenceAnalyticList.CATEGORY_PATH);
    }

    private Map<String, Object> getErrorServer(CheckoutRequestBO checkoutRequestBO) {
        return DataLayer.mapOf(
                "error", errorServer(checkoutRequestBO));
    }

    /**
     * Both the shipping bundle and the first payment data entry must exist.
     */
    private Map<String, Object> errorServer(CheckoutRequestBO checkoutRequestBO) {
        return DataLayer.mapOf(
                "deliveryType", checkoutRequestBO.getShippingBundle().getKind(),
                "paymentType", checkoutRequestBO.getPaymentBundle().getPaymentData().get(0).getPaymentMethodKind());
    }

    /*
     * LIST
     */

    private Map<String, Object> getEcommerceProductScrollObjectToDataLayer(List<ProductBundleBO> productBundles, Long categoryId) {
        List<Map<String, Object>> impression = new ArrayList<>();

        // Null entries are skipped but still use up an index, so [A, null, B] reports positions 1
        // and 3.
        for (int i = 0; i < productBundles.size(); i++) {
            ProductBundleBO productBundle = productBundles.get(i);
            if (productBundle != null) {
                productBundle.setGridPosition(i);
                // The position is written into both the bundle and its ProductBO, and the
                // impression map reads it from the ProductBO.
                productBundle.getProductBO().setGridPosition(i);
                impression.add(getProductImpressionScrollObjectToDataLayer(productBundle.getProductBO(), categoryId, productBundles.get(i).isCustomizable()));
            }
        }

        return DataLayer.mapOf(
                "currencyCode", store.getLocale().getCurrencyCode(),
                "impressions", impression
        );
    }

    /**
     * Position and list come from each bundle's own grid position and category id.
     */
    private Map<String, Object> getEcommerceProductRelatedObjectToDataLayer(List<ProductBundleBO> productBundles, String listName) {
        List<Map<String, Object>> impression = new ArrayList<>();

        int size = productBundles.size();

        for (int i = 0; i < size; ++i) {
            impression.add(i, getProducImpressionRelatedObjectToDataLayer(productBundles.get(i), listName));
        }

        return DataLayer.mapOf(
                "currencyCode", store.getLocale().getCurrencyCode(),
                "impressions", impression
        );
    }

    private Map<String, Object> getEcommerceRecentProductObjectToDataLayer(List<RecentProductBO> productBundles, String listName) {
        List<Map<String, Object>> impression = new ArrayList<>();

        int size = productBundles.size();

        for (int i = 0; i < size; ++i) {
            impression.add(i, getProducImpressionRecentObjectToDataLayer(productBundles.get(i), listName));
        }

        return DataLayer.mapOf(
                "currencyCode", store.getLocale().getCurrencyCode(),
                "impressions", impression
        );
    }

    private Map<String, Object> getEcommerceProductWishCartItemsObjectToDataLayer(List<CartItemBO> cartItems, int currentPosition) {
        List<Map<String, Object>> impression = new ArrayList<>();

        int position = 0;

        // At most four non-null items starting at currentPosition are reported
        for (int i = currentPosition; i < cartItems.size(); ++i) {

            // The loop runs to the end of the list but adds at most four items. With a start of 2
            // and item 3 null, it reports positions 3, 5, 6 and 7.
            if (cartItems.get(i) != null && position < 4) {
                impression.add(getProducImpressionWishCartObjectToDataLayer(cartItems.get(i), i + 1));
                position++;
            }

        }

        return DataLayer.mapOf(
                "currencyCode", store.getLocale().getCurrencyCode(),
                "impressions", impression
        );
    }

    /**
     * One scan impression per bundle, in list order.
     */
    private Map<String, Object> getEcommerceProductScannedObjectToDataLayer(List<ProductBundleBO> productBundles) {
        List<Map<String, Object>> impression = new ArrayList<>();

        for (int i = 0; i < productBundles.size(); ++i) {
            impression.add(i, getProductImpressionScanObjectToDataLayer(productBundles.get(i)));
        }

        return DataLayer.mapOf(
                "currencyCode", store.getLocale().getCurrencyCode(),
                "impressions", impression
        );
    }

    //> E-COMMERCE

    private Map<String, Object> getEcommerDetail() {
        return DataLayer.mapOf(
                "detail", store.getLocale().getCurrencyCode());
    }

    private Map<String, Object> getActionField() {
        return DataLayer.mapOf();
    }

    /*
     * PHOTO
     */

    private Map<String, Object> getPhotAuxClick() {
        return DataLayer.mapOf(
                "photo", getPhotoAuxObjectToDataLayer()
        );
    }

    /**
     * The second argument is a list name at both call sites and becomes crossType in the category
     * object.
     */
    private Map<String, Object> getCustomDataObjectForRelatedProduct(ProductBO relatedProduct, String categoryId) {
        return DataLayer.mapOf(
                "user", "undefined",
                "category", getCategoryObjectForRelatedProduct(categoryId),
                "product", getProductDetailRelatedObjectToDataLayer(relatedProduct),
                "cart", "undefined",
                "order", "undefined",
                "photo", getPhotoAuxObjectToDataLayer(),
                "return", "undefined",
                "look", "undefined",
                "store", "undefined",
                "giftCard", "undefined",
                "searchEngine", "undefined",
                "error", "undefined"
        );
    }

    /**
     * Everything except the look object is "undefined".
     */
    private Map<String, Object> getCustomDataObjectForSets(ProductBundleBO productBundle) {
        return DataLayer.mapOf(
                "user", "undefined",
                "category", "undefined",
                "product", "undefined",
                "cart", "undefined",
                "order", "undefined",
                "photo", "undefined",
                "return", "undefined",
                "look", getLookObjectForSets(productBundle),
                "store", "undefined",
                "giftCard", "undefined",
                "searchEngine", "undefined",
                "error", "undefined"
        );
    }

    /**
     * The product object is the availability map, and the photo key holds the look object of the
     * set.
     */
    private Map<String, Object> getCustomDataObjectForProductsInSet(ProductBundleBO productBundle) {
        return DataLayer.mapOf(
                "user", "undefined",
                "category", "undefined",
                "product", getProductObjectForProductInSet(productBundle),
                "cart", "undefined",
                "order", "undefined",
                "photo", getLookObjectForSets(productBundle),
                "return", "undefined",
                "look", "undefined",
                "store", "undefined",
                "giftCard", "undefined",
                "searchEngine", "undefined",
                "error", "undefined"
        );
    }

    /**
     * Pairs the photo map with the recent product's dimensions.
     */
    private Map<String, Object> getPhotoAuxRecentClick(RecentProductBO recentProductBO) {
        return DataLayer.mapOf(
                "photo", getPhotoAuxObjectToDataLayer(),
                "product", getRecentProductObjectToDataLayer(recentProductBO)
        );
    }

    //> PHOTO

    /*
     * PRODUCT
     */

    private Map<String, Object> getCD20Color(ProductBO productBO) {
        // Wraps the product map without a size under "product".
        return DataLayer.mapOf("product", getProductDetailWithoutSizeObjectToDataLayer(productBO));
    }

    private Map<String, Object> getCD20(ProductBO productBO) {
        return DataLayer.mapOf(
                "product", getProductDetailObjectToDataLayer(productBO));
    }

    /**
     * Reduces long references with getMocaca before they are sent.
     */
    protected Map<String, Object> getCD20Single(String productId) {
        return DataLayer.mapOf(
                "product", getProductCD20ObjectToDataLayer(productId));
    }

    /**
     * Also nests the user object with the id and login state.
     */
    private Map<String, Object> getCD20Size(String productId, String size) {
        return DataLayer.mapOf(
                "product", getProductDetailObjectSizeToDataLayer(productId, size),
                "user", getUserSingleObjectToDataLayer());
    }

    private Map<String, Object> getCD2058Size(ProductBO product, SizeBO selectedSize) {
        return DataLayer.mapOf(
                "product", getProductDetailSizeColorObjectSizeToDataLayer(product, selectedSize));
    }

    /**
     * Used by the cart and wishlist events, with the user nested next to the product.
     */
    private Map<String, Object> getCD20Ref(String productRef) {
        return DataLayer.mapOf(
                "product", getProductCD20ObjectToDataLayer(productRef),
                "user", getUserSingleObjectToDataLayer());
    }

    //> PRODUCT

    /*
     * CART
     */

    private Map<String, Object> get31CD(String currency, Integer itemCount, ShopCartBO shopCartBO) {
        return DataLayer.mapOf(
                "cart", getCartObjectToDataLayer(itemCount, shopCartBO)
        );
    }

    private Map<String, Object> getCD75(CheckoutRequestBO checkoutRequest) {
        return DataLayer.mapOf(
                "zipCode", checkoutRequest.getShippingBundle().getShippingData().getZipCode()
        );
    }

    /**
     * The gender dimension of the gender field, used as consumerProduct.
     */
    private String getCD72() {
        return AnalyticsUtils.getGenderDimension(gender);
    }

    private Map<String, Object> getCD75SearchStore(String zipCode) {
        return DataLayer.mapOf(
                "store", getCD75Search(zipCode)
        );
    }

    /**
     * Combines the zip code search with the product reference.
     */
    private Map<String, Object> getCD2075SearchStore(String zipCode, String refId) {
        return DataLayer.mapOf(
                "store", getCD75Search(zipCode),
                "product", getProductCD20SingleObjectToDataLayer(refId)
        );
    }

    private Map<String, Object> getCD79(String sortType) {
        return DataLayer.mapOf(
                "category", getCD79Sort(sortType)
        );
    }

    private Map<String, Object> getCD75Search(String zipCode) {
        return DataLayer.mapOf(
                "zipCode", zipCode
        );
    }

    private Map<String, Object> getCD79Sort(String sortType) {
        return DataLayer.mapOf(
                "sortType", sortType
        );
    }

    /**
     * The pickup id goes into customData as store.storeId.
     */
    private Map<String, Object> getCD83(String storeId) {
        return DataLayer.mapOf(
                "store", setCD83(storeId)
        );
    }

    /**
     * The drop point id goes into customData as store.dropPoint.
     */
    private Map<String, Object> getCD84(String dropPoint) {
        return DataLayer.mapOf(
                "store", setCD84(dropPoint)
        );
    }

    private Map<String, Object> setCD83(String storeId) {
        return DataLayer.mapOf(
                "storeId", storeId
        );
    }

    private Map<String, Object> setCD84(String dropPoint) {
        return DataLayer.mapOf(
                "dropPoint", dropPoint
        );
    }

    /**
     * The boolean becomes savedData inside order.payment.
     */
    private Map<String, Object> getCD60Order(CheckoutRequestBO chk, boolean hasEGiftTicket, ShopCartBO shopCartBO) {
        return DataLayer.mapOf(
                "order", getCD177(chk, hasEGiftTicket, shopCartBO)
        );
    }

    private Map<String, Object> getCD60Single(ShopCartBO shopCartBO) {
        return DataLayer.mapOf(
                "order", getCD60SinglePayment(shopCartBO)
        );
    }

    private Map<String, Object> getCD39(ShopCartBO shopCartBO) {
        return DataLayer.mapOf(
                "order", getCD39Payment(shopCartBO)
        );
    }

    private Map<String, Object> getCD38(boolean isPayComfortFlow) {
        return DataLayer.mapOf(
                "order", getCD38Payment(isPayComfortFlow)
        );
    }

    private Map<String, Object> getCD38Payment(boolean isPayComfortFlow) {
        return DataLayer.mapOf(
                "payment", getPaymentUserQuickBuyObjectToDataLayer(isPayComfortFlow)
        );
    }

    private Map<String, Object> getCD39Payment(ShopCartBO shopCartBO) {
        return DataLayer.mapOf(
                "payment", getPaymentGiftTicket39ObjectToDataLayer(shopCartBO)
        );
    }

    private Map<String, Object> getCD60Payment(boolean hasEGiftTicket, ShopCartBO shopCartBO) {
        return DataLayer.mapOf(
                "payment", getPaymentGiftTicketObjectToDataLayer(hasEGiftTicket, shopCartBO)
        );
    }

    private Map<String, Object> getCD177(CheckoutRequestBO chk, boolean hasEGiftTicket, ShopCartBO shopCartBO) {
        // A null checkout always gives "estandar".
        String orderKind = chk != null && chk.getIsTeenPay() ? "teen" : "estandar";
        return DataLayer.mapOf(
                "payment", getPaymentGiftTicketObjectToDataLayer(hasEGiftTicket, shopCartBO),
                "orderType", orderKind
        );
    }

    private Map<String, Object> getCD60SinglePayment(ShopCartBO shopCartBO) {
        return DataLayer.mapOf(
                "payment", getPaymentGiftTicketCD60ObjectToDataLayer(shopCartBO)
        );
    }

    /**
     * true gives viewType "cat_2" and false gives "cat_4".
     */
    private Map<String, Object> getCD19(boolean isStoreFound) {
        return DataLayer.mapOf(
                "category", getCategoryObjectCD19ToDataLayer(isStoreFound)
        );
    }

    /**
     * Nests the saved-payment check under payment.
     */
    private Map<String, Object> getCD40Payment(CheckoutRequestBO checkoutRequestBO) {
        return DataLayer.mapOf(
                "payment", getPaymentSavedDataObjectToDataLayer(checkoutRequestBO)
        );
    }

    private Map<String, Object> getOrderId(ShopCartBO shopCartBO) {
        return DataLayer.mapOf(
                "orderId", shopCartBO.getId()
        );
    }

    private Map<String, Object> getOrderPurchase(ShopCartBO shopCartBO, CheckoutRequestBO checkoutRequestBO) {
        return DataLayer.mapOf(
                "orderId", shopCartBO.getId(),
                "delivery", getDeliveryObjectToDataLayer(checkoutRequestBO)
        );
    }

    /*
     * PRODUCT DETAIL
     */

    private Map<String, Object> getProductDetailDimensions(ProductBundleBO productBundle) {
        // Building the product map writes default values into the bundle.
        return DataLayer.mapOf(
                "category", getCategoryObjectDetailToDataLayer(productBundle),
                "product", getProductDetailDimensionsObjectToDataLayer(productBundle),
                "photo", getPhotoObjectDetailToDataLayer(productBundle));
    }

    /**
     * Adds the current look key to the detail dimensions.
     */
    private Map<String, Object> getProductDetailLookDimensions(ProductBundleBO productBundle) {
        return DataLayer.mapOf(
                "category", getCategoryObjectDetailToDataLayer(productBundle),
                "product", getProductDetailDimensionsObjectToDataLayer(productBundle),
                "photo", getPhotoObjectDetailToDataLayer(productBundle),
                "look", getLookCD66ObjectToDataLayer(getLookBookKey()));
    }

    /**
     * The pull variant uses the reduced category and product maps.
     */
    private Map<String, Object> getProductDetailPullDimensions(ProductBundleBO productBundle) {
        return DataLayer.mapOf(
                "category", getCategoryObjectDetailPullToDataLayer(productBundle),
                "product", getProductDetailPullDimensionsObjectToDataLayer(productBundle),
                "photo", getPhotoObjectDetailToDataLayer(productBundle));
    }

    /**
     * The store object requires the full shipping chain of the request.
     */
    private Map<String, Object> getStoreDetailDimensions(CheckoutRequestBO checkoutRequest, boolean hasEGiftTicket, ShopCartBO shopCartBO) {
        return DataLayer.mapOf(
                "store", getStoreObjectToDataLayer(checkoutRequest),
                "order", getCD60Payment(hasEGiftTicket, shopCartBO));
    }

    /**
     * The store is explicitly null in the repay flow.
     */
    private Map<String, Object> getStoreDetailDimensionsRepay(boolean hasEGiftTicket, ShopCartBO shopCartBO) {
        return DataLayer.mapOf(
                "store", null,
                "order", getCD60Payment(hasEGiftTicket, shopCartBO));
    }

    /**
     * The order key is explicitly null.
     */
    private Map<String, Object> getStoreOrderConfirmationDetailDimensions(CheckoutRequestBO checkoutRequest) {
        return DataLayer.mapOf(
                "store", getStoreIdObjectToDataLayer(checkoutRequest),
                "order", null);
    }

    /*
     * PRODUCT CART
     */

    private Map<String, Object> getProductCartDimensions(Integer itemCount, ShopCartBO shopCartBO) {
        // Nests the cart counts under "cart".
        return DataLayer.mapOf(
                "cart", getCartObjectToDataLayer(itemCount, shopCartBO));
    }

    /**
     * Used as customData when a product is added to the cart.
     */
    private Map<String, Object> getProductCartObject(ProductBundleBO productBundle) {
        return DataLayer.mapOf(
                "product", getProductDetailCartObjectToDataLayer(productBundle));
    }

    private Map<String, Object> getProductWishObject(ProductBundleBO productBundle) {
        return DataLayer.mapOf(
                "product", getProductDetailAddWishObjectToDataLayer(productBundle));
    }

    /**
     * Used for back-soon and coming-soon events.
     */
    private Map<String, Object> getProductBackCommingObject(ProductBO product) {
        return DataLayer.mapOf(
                "product", getProductDetailBackCommingObjectToDataLayer(product));
    }

    //< PRODUCT LIST FOR E-COMMERCE IMPRESSION

    private Map<String, Object> getActionFieldList(ProductBundleBO productBundle, ProcedenceAnalyticList procedence) {
        List<Map<String, Object>> clickProducts = new ArrayList<>();

        // For a bundle with several products, one click entry is made per child, and every child
        // uses the parent's customizable flag.
        if (productBundle.hasSeveralProductBundles()) {

            // Every product of the bundle is added as a clicked product
            for (int index = 0; index < productBundle.getProductBundles().size(); ++index) {
                clickProducts.add(index, getProductDetailClickObjectToDataLayer(productBundle.getProductBundles().get(index), productBundle.isCustomizable()));
            }

        } else {
            // A single product contributes one entry at index 0.
            clickProducts.add(0, getProductDetailClickObjectToDataLayer(productBundle, productBundle.isCustomizable()));
        }

        // The list name comes from the parent bundle and its category id.
        return DataLayer.mapOf(
                "actionField", getListProcedence(productBundle, getECommerceListValue(productBundle, procedence)),
                "products", clickProducts
        );
    }

    private Map<String, Object> getActionFieldListForSet(List<CartItemBO> cartItems, ProductBundleBO productBundle) {
        List<Map<String, Object>> clickProducts = new ArrayList<>();
        int size = cartItems.size();

        for (int i = 0; i < size; ++i) {
            clickProducts.add(getProductDetailClickObjectForSets(productBundle, cartItems.get(i), productBundle.isCustomizable()));
        }
        // The list comes from the set bundle's grid path.
        return DataLayer.mapOf(
                "actionField", getListProcedence(productBundle, getListFromGridPath(productBundle)),
                "products", clickProducts
        );
    }

    /**
     * The list is "scan", formatted with the bundle's category id.
     */
    private Map<String, Object> getActionFieldListScan(ProductBundleBO productBundle) {
        List<Map<String, Object>> clickProducts = new ArrayList<>();

        clickProducts.add(0, getProductDetailClickScanObjectToDataLayer(productBundle));

        return DataLayer.mapOf(
                "actionField", getListProcedence(productBundle, "scan"),
                "products", clickProducts
        );
    }

    /**
     * The list is the recent list name with the recent product's category id.
     */
    private Map<String, Object> getActionFieldList(RecentProductBO recentProductBO) {
        List<Map<String, Object>> clickProducts = new ArrayList<>();

        clickProducts.add(0, getRecentProductClickObjectToDataLayer(recentProductBO));

        return DataLayer.mapOf(
                "actionField", getListProcedence(recentProductBO, ProcedenceAnalyticList.RECENT.getListName()),
                "products", clickProducts
        );
    }

    private Map<String, Object> getActionFieldListAdd(ProductBundleBO productBundle, int quantity, ProcedenceAnalyticList procedence) {
        String list = getECommerceListValue(productBundle, procedence);

        // Products added from the wishlist are reported under the recent list name
        if (ProcedenceAnalyticList.WISHLIST.getListName().equals(list)) {
            list = ProcedenceAnalyticList.RECENT.getListName();
        }

        // singletonList gives a list that cannot be changed.
        List<Map<String, Object>> clickProducts = Collections.singletonList(getProductDetailClickAddCartObjectToDataLayer(productBundle, quantity, list));
        return DataLayer.mapOf(
                "actionField", getListProcedence(productBundle, list),
                "products", clickProducts
        );
    }

    //> PRODUCT LIST FOR E-COMMERCE IMPRESSION

    private Map<String, Object> getListProcedence(ProductBundleBO productBundle, String list) {
        // Formats the list with the bundle's category id, so some brands get an id suffix.
        return DataLayer.mapOf(
                "list", getFormattedList(list, productBundle.getCategoryId())
        );
    }

    private Map<String, Object> getListProcedence(RecentProductBO recentProductBO, String list) {
        return DataLayer.mapOf(
                "list", getFormattedList(list, recentProductBO.getCategoryId())
        );
    }

    private Map<String, Object> getActionFieldListAddAllWish(ShopCartBO shopCart, WishCartBO wishCart){
        Map<String, Object> actionField = new HashMap<>();
        List<Map<String, Object>> products = new ArrayList<>();

        // With the cart flag off, wishlist items are used, and totalCartTrack becomes their sum.
        ArrayList<ProductBO> allCartProducts = getProductsInCart(false, shopCart, wishCart, null);
        int size = allCartProducts.size();
        for (int i = 0; i < size; i ++){
            products.add(i, getProductCartObjectToDataLayer((ProductCartTrackerBO) allCartProducts.get(i), false,i));
        }

        actionField.put("products", products);
        actionField.put("actionField", getAddAllWishActionField());
        return actionField;
    }

    /**
     * A category path uses the grid path, a microsite uses the product's microsite name, and any
     * other procedence uses its own list name.
     */
    private String getECommerceListValue(ProductBO productLongClick, ProcedenceAnalyticList procedence){
        if(procedence == ProcedenceAnalyticList.CATEGORY_PATH){
            return getListFromGridPath(productLongClick);
        }else if(procedence == ProcedenceAnalyticList.MICROSITE){
            return productLongClick.getMicrositeProcedenceName();
        }else{
            return procedence.getListName();
        }
    }

    private Map<String, Object> getAddOneWishActionField() {
        Map<String, Object> actionField = new HashMap<>();
        actionField.put("list", getFormattedList(ProcedenceAnalyticList.WISHLIST.getListName(), null));
        return actionField;
    }

    /**
     * The currency code is read from the store field, which must be set.
     */
    private Map<String, Object> getAddAllWish(ShopCartBO shopCart, WishCartBO wishCart) {
        Map<String, Object> ecommerce = new HashMap<>();

        ecommerce.put("currencyCode", store.getLocale().getCurrencyCode());
        ecommerce.put("add", getActionFieldListAddAllWish(shopCart, wishCart));
        return ecommerce;
    }

    private Map<String, Object> getAddOneWish(CartItemBO item) {
        Map<String, Object> ecommerce = new HashMap<>();

        ecommerce.put("currencyCode", store.getLocale().getCurrencyCode());
        ecommerce.put("add", getActionFieldListAddOneWish(item));
        return ecommerce;
    }

    private Map<String, Object> getActionFieldListAddOneWish(CartItemBO item) {
        Map<String, Object> actionField = new HashMap<>();
        // Converting the item also rewrites totalCartTrack with this single item's price.
        ProductCartTrackerBO productCartTracker = convertProductsInWishAdd(item);
        // This builder uses the key "product" (singular) rather than "products".
        actionField.put("product", getProductCartObjectToDataLayer(productCartTracker, false, 0));
        actionField.put("actionField", getAddOneWishActionField());
        return actionField;
    }

    private Map<String, Object> getAddAllWishActionField() {
        Map<String, Object> actionField = new HashMap<>();
        actionField.put("action", "add");
        actionField.put("list", getFormattedList(ProcedenceAnalyticList.WISHLIST.getListName(), null));
        return actionField;
    }

    /*
    Wish Products Section
     */
    private Map<String, Object> getActionListWishlist(ShopCartBO shopCart, WishCartBO wishCart) {
        Map<String, Object> ecommerce = new HashMap<>();

        List<Map<String, Object>> products = new ArrayList<>();

        // totalCartTrack is set to the sum of every wishlist item, including items beyond the
        // first four.
        ArrayList<ProductBO> allCartProducts = getProductsInCart(false, shopCart, wishCart, null);
        int sizePTrackerList = allCartProducts.size();

        // Only the first four products are tracked
        sizePTrackerList = sizePTrackerList > 4 ? 4 : sizePTrackerList;

        for (int i = 0; i < sizePTrackerList; i ++){
            products.add(i, getProductCartObjectToDataLayer((ProductCartTrackerBO) allCartProducts.get(i), false,i));
        }

        ecommerce.put("currencyCode", store.getLocale().getCurrencyCode());
        ecommerce.put("products", products);

        return ecommerce;
    }

    /**
     * ====================================================================
     * CHECKOUT & PURCHASE TAGMANAGER
     * ====================================================================
     */

    private Map<String, Object> getActionListPurchase(ShopCartBO shopCart, WishCartBO wishCart) {
        Map<String, Object> ecommerce = new HashMap<>();
        List<Map<String, Object>> products = new ArrayList<>();

        ArrayList<ProductBO> allCartProducts = getProductsInCart(true, shopCart, wishCart, null);
        int size = allCartProducts.size();
        for (int i = 0; i < size; i++) {
            products.add(i, getProductCartObjectToDataLayer((ProductCartTrackerBO) allCartProducts.get(i), false, i));
        }
        ecommerce.put("actionField", null);
        ecommerce.put("products", products);

        return ecommerce;
    }

    /**
     * The currency code sits next to the checkout object.
     */
    private Map<String, Object> getActionListCheckout(int step, ShopCartBO shopCart, WishCartBO wishCart) {
        Map<String, Object> ecommerce = new HashMap<>();
        ecommerce.put("checkout", getActionListCheckoutStep(step, shopCart, wishCart));
        ecommerce.put("currencyCode", store.getLocale().getCurrencyCode());

        return ecommerce;
    }

    /**
     * A list of cart items always reports step 1.
     */
    private Map<String, Object> getActionListCheckout(List<CartItemBO> cartItemList) {
        Map<String, Object> ecommerce = new HashMap<>();
        ecommerce.put("checkout", getActionListCheckoutStep(cartItemList));
        ecommerce.put("currencyCode", store.getLocale().getCurrencyCode());

        return ecommerce;
    }

    /**
     * revenue comes from the amount passed in, not from the item sum.
     */
    private Map<String, Object> getActionListPurchaseP(ShopCartBO shopCart, WishCartBO wishCart, Double ammount) {
        Map<String, Object> ecommerce = new HashMap<>();
        ecommerce.put("purchase", getActionFieldPurchase(shopCart, wishCart, ammount));
        ecommerce.put("currencyCode", store.getLocale().getCurrencyCode());

        return ecommerce;
    }

    private Map<String, Object> getActionListCheckoutStep(int step, ShopCartBO shopCart, WishCartBO wishCart) {
        Map<String, Object> ecommerce = new HashMap<>();
        List<Map<String, Object>> products = new ArrayList<>();
        ecommerce.put("actionField", getActionListCheckoutStepObject(step));

        // With the cart flag on and a non-null cart, the shop cart items are used; otherwise the
        // wishlist items are used when present.
        ArrayList<ProductBO> allCartProducts = getProductsInCart(true, shopCart, wishCart, null);
        int size = allCartProducts.size();
        for (int i = 0; i < size; i++) {
            products.add(i, getProductCartObjectToDataLayer((ProductCartTrackerBO) allCartProducts.get(i), true, i));
        }
        ecommerce.put("products", products);

        return ecommerce;
    }

    private Map<String, Object> getActionListCheckoutStep(List<CartItemBO> cartItemList) {
        Map<String, Object> ecommerce = new HashMap<>();
        List<Map<String, Object>> products = new ArrayList<>();
        ecommerce.put("actionField", getActionListCheckoutStepObject(1));

        // With a list of modifications given, that list is used directly and both carts are
        // ignored.
        ArrayList<ProductBO> allCartProducts = getProductsInCart(true, null, null, cartItemList);
        int size = allCartProducts.size();
        for (int i = 0; i < size; i++) {
            products.add(i, getProductCartObjectToDataLayer((ProductCartTrackerBO) allCartProducts.get(i), true, i));
        }
        ecommerce.put("products", products);

        return ecommerce;
    }

    private Map<String, Object> getActionListCheckoutStepObject(int step) {
        Map<String, Object> actionField = new HashMap<>();
        actionField.put("action", "checkout");
        actionField.put("step", step);
        return actionField;
    }

    private Map<String, Object> getActionFieldPurchase(ShopCartBO shopCart, WishCartBO wishCart, Double ammount) {
        Map<String, Object> actionField = new HashMap<>();
        List<Map<String, Object>> products = new ArrayList<>();

        ArrayList<ProductBO> allCartProducts = getProductsInCart(true, shopCart, wishCart, null);
        int size = allCartProducts.size();
        for (int i = 0; i < size; i++) {
            products.add(i, getProductCartObjectToDataLayerPurchase((ProductCartTrackerBO) allCartProducts.get(i)));
        }
        // The action field is built after the items, so totalCartTrack already holds this cart's
        // sum.
        actionField.put("actionField", getObjectActionFieldToDataLayer(shopCart, ammount));
        actionField.put("products", products);

        return actionField;
    }

    private Map<String, Object> getObjectActionFieldToDataLayer(ShopCartBO shopCart, Double amount) {
        String id = shopCart != null && shopCart.getId() != null ? String.valueOf(shopCart.getId()) : null;
        // The shipping price is divided by 100, so 495 becomes "4.95". A null amount makes revenue
        // the string "null".
        String shipping = shopCart != null ? String.valueOf(shopCart.getShippingPrice() / 100.0) : null;
        String tax = shopCart != null && shopCart.getTax() != null ? String.valueOf(shopCart.getTax()) : null;
        return DataLayer.mapOf(
                "action", "purchase",
                "id", id,
                "revenue", String.valueOf(amount),
                "shipping", shipping,
                "tax", tax
        );
    }

    private Map<String, Object> getClickToCall() {
        return DataLayer.mapOf(
                "visualized", "<lista_producto>"
        );
    }

    // increase
    private Map<String, Object> getAddActionIncreaseCart(CartItemBO cartItem) {
        Map<String, Object> ecommerce = new HashMap<>();
        ecommerce.put("add", getObjectsFieldIncresaseItemCart(cartItem));
        ecommerce.put("currencyCode", store.getLocale().getCurrencyCode());
        return ecommerce;
    }

    private Map<String, Object> getObjectsFieldIncresaseItemCart(CartItemBO cartItem) {
        Map<String, Object> actionField = new HashMap<>();
        List<Map<String, Object>> products = new ArrayList<>();

        // A null item gives an empty products list while still setting the action field.
        if (cartItem != null) {
            ProductCartTrackerBO prod = getAddProductsInCart(cartItem);
            products.add(0, getProductCartObjectToDataLayer(prod, true, 0));
        }

        actionField.put("actionField", getActionFieldIncresaseItemCart());
        actionField.put("products", products);

        return actionField;
    }

    // decrease
    private Map<String, Object> getAddActionDecreaseCart(CartItemBO cartItem) {
        Map<String, Object> ecommerce = new HashMap<>();
        ecommerce.put("remove", getObjectsFieldDecresaseItemCart(cartItem));
        ecommerce.put("currencyCode", store.getLocale().getCurrencyCode());
        return ecommerce;
    }

    // decrease desde slide cart
    private Map<String, Object> getAddActionDecreaseCartSlide(CartItemBO cartItem) {
        Map<String, Object> ecommerce = new HashMap<>();
        ecommerce.put("remove", getObjectsFieldDecresaseItemCartSlide(cartItem));
        ecommerce.put("currencyCode", store.getLocale().getCurrencyCode());
        return ecommerce;
    }

    /**
     * Decrease and deletion both use the tracker map, so a pending modification amount replaces
     * the quantity.
     */
    private Map<String, Object> getObjectsFieldDecresaseItemCart(CartItemBO cartItem) {
        Map<String, Object> actionField = new HashMap<>();
        List<Map<String, Object>> products = new ArrayList<>();

        if (cartItem != null) {
            ProductCartTrackerBO prod = getAddProductsInCart(cartItem);
            products.add(0, getProductCartTrakerToDataLayer(prod));
        }

        actionField.put("actionField", getActionFieldDecresaseItemCart());
        actionField.put("products", products);

        return actionField;
    }

    /**
     * The slide variant reports the item's own quantity.
     */
    private Map<String, Object> getObjectsFieldDecresaseItemCartSlide(CartItemBO cartItem) {
        Map<String, Object> actionField = new HashMap<>();
        List<Map<String, Object>> products = new ArrayList<>();

        if (cartItem != null) {
            ProductCartTrackerBO prod = getAddProductsInCart(cartItem);
            products.add(0, getProductCartSlideObjectToDataLayer(prod));
        }

        actionField.put("actionField", getActionFieldDecresaseItemCart());
        actionField.put("products", products);

        return actionField;
    }

    /**
     * The list is always "undefined".
     */
    private Map<String, Object> getActionFieldIncresaseItemCart() {
        Map<String, Object> actionField = new HashMap<>();
        actionField.put("action", "add");
        actionField.put("list", "undefined");
        return actionField;
    }

    private Map<String, Object> getActionFieldDecresaseItemCart() {
        Map<String, Object> actionField = new HashMap<>();
        actionField.put("action", "remove");
        actionField.put("list", "undefined");
        return actionField;
    }

    /**
     * The list is built from the procedence and the product's category id.
     */
    private Map<String, Object> getActionListProcedence(ProductBundleBO product, ProcedenceAnalyticList procedence){
        Map<String, Object> actionField = new HashMap<>();
        actionField.put("action", "detail");
        actionField.put("list", getFormattedList(getECommerceListValue(product, procedence), product.getCategoryId()));
        return actionField;
    }

    private Map<String, Object> getActionList(ProductBundleBO product) {
        return getActionListProcedence(product, ProcedenceAnalyticList.CATEGORY_PATH);
    }

    private Map<String, Object> getActionFieldListPageView(ProductBundleBO product, boolean lastSlide) {
        return getActionFieldListPageViewProcedence(product, lastSlide, ProcedenceAnalyticList.CATEGORY_PATH);
    }

    /**
     * The flag is forwarded to every product map, where true adds a position.
     */
    private Map<String, Object> getActionFieldListPageViewProcedence(ProductBundleBO product, boolean lastSlide, ProcedenceAnalyticList procedence) {
        Map<String, Object> actionFieldListPageView = new HashMap<>();
        List<Map<String, Object>> products = new ArrayList<>();

        // For a bundle, one entry is emitted per child, and the parent itself is not emitted.
        if(product.isBundle()) {
            int size = product.getProductBundles().size();
            for (int i = 0; i < size; i ++){
                products.add(i, getProductDetailPageViewObjectToDataLayer(product.getProductBundles().get(i), lastSlide));
            }
        }else {
            products.add(0, getProductDetailPageViewObjectToDataLayer(product, lastSlide));
        }

        actionFieldListPageView.put("actionField", getActionListProcedence(product, procedence));
        actionFieldListPageView.put("products", products);
        return actionFieldListPageView;
    }

    public void setGridPath(String path) {
        this.path = path;
    }

    /**
     * A null path is replaced by "undefined" and stored back, so later calls return "undefined"
     * too.
     */
    public String getGridPath() {
        if (path == null) {
            path = "undefined";
        }
        return path;
    }

    public int getPullSearchPosition() {
        return pullSearchPosition;
    }

    public void setPullSearchPosition(int pullSearchPosition) {
        this.pullSearchPosition = pullSearchPosition;
    }

    public boolean isHeaderSearch() {
        return isHeaderSearch;
    }

    public void setHeaderSearch(boolean headerSearch) {
        isHeaderSearch = headerSearch;
    }


    public String getProductModifQuantity() {
        return productModifQuantity;
    }

    public void setProductModifQuantity(String productModifQuantity) {
        this.productModifQuantity = productModifQuantity;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public ProductBO getProductBO() {
        return productBO;
    }

    public void setProductBO(ProductBO productBO) {
        this.productBO = productBO;
    }

    /**
     * When on, product events use "buscador" as their category and page objects use the search
     * page type.
     */
    public boolean isSearchMode() {
        return searchMode;
    }

    public void setSearchMode(boolean searchMode) {
        this.searchMode = searchMode;
    }

    /**
     * Read as netAmount by the order payment object; overwritten by the cart and wishlist
     * converters.
     */
    public String getTotalCartTrack() {
        return totalCartTrack;
    }

    public void setTotalCartTrack(String totalCartTrack) {
        this.totalCartTrack = totalCartTrack;
    }

    public String getProductFamily() {
        return productFamily;
    }

    public void setProductFamily(String productFamily) {
        this.productFamily = productFamily;
    }

    public int getAuxPhotoPosition() {
        return auxPhotoPosition;
    }

    public void setAuxPhotoPosition(int auxPhotoPosition) {
        this.auxPhotoPosition = auxPhotoPosition;
    }

    public boolean isOnBackClick() {
        return onBackClick;
    }

    public void setOnBackClick(boolean onBackClick) {
        this.onBackClick = onBackClick;
    }

    public String getCartProducts() {
        return cartProducts;
    }

    public void setCartProducts(String cartProducts) {
        this.cartProducts = cartProducts;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public boolean isFirtCategoryCharge() {
        return firtCategoryCharge;
    }

    public void setFirtCategoryCharge(boolean firtCategoryCharge) {
        this.firtCategoryCharge = firtCategoryCharge;
    }

    public String getProductSubFamily() {
        return productSubFamily;
    }

    public void setProductSubFamily(String productSubFamily) {
        this.productSubFamily = productSubFamily;
    }

    public boolean isWishlist() {
        return isWishlist;
    }

    /**
     * Turned on by the wishlist screen and turned off by setCategoryPathFullSlash.
     */
    public void setIsWishlist(boolean wishlis) {
        isWishlist = wishlis;
    }

    public boolean isHomeCategory() {
        return isHomeCategory;
    }

    /**
     * Cleared by every product detail screen and by trackScreenCategory.
     */
    public void setHomeCategory(boolean homeCategory) {
        isHomeCategory = homeCategory;
    }

    public String getLookBookKey() {
        return lookBookKey;
    }

    /**
     * Read by lookbook page names, look objects and product labels.
     */
    public void setLookBookKey(String lookBookKey) {
        this.lookBookKey = lookBookKey;
    }

    public String getLookBookCategory() {
        return lookBookCategory;
    }

    public void setLookBookCategory(String lookBookCategory) {
        this.lookBookCategory = lookBookCategory;
    }

    /**
     * Set by setCategoryPathFullSlash whenever the path contains "lookbook".
     */
    public boolean isLookBook() {
        return isLookBook;
    }

    public void setLookBook(boolean lookBook) {
        isLookBook = lookBook;
    }

    public boolean isRecentelyProduct() {
        return isRecentelyProduct;
    }

    public void setRecentelyProduct(boolean recentelyProduct) {
        isRecentelyProduct = recentelyProduct;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFamily() {
        return family;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public String getSubFamily() {
        return subFamily;
    }

    public void setSubFamily(String subFamily) {
        this.subFamily = subFamily;
    }

    public boolean isRelatedSelected() {
        return relatedSelected;
    }

    public void setRelatedSelected(boolean relatedSelected) {
        this.relatedSelected = relatedSelected;
    }

    public String getServerError() {
        return serverError;
    }

    public void setServerError(String serverError) {
        this.serverError = serverError;
    }

    public boolean isPullMaleGender() {
        return pullMaleGender;
    }

    public void setPullMaleGender(boolean pullMaleGender) {
        this.pullMaleGender = pullMaleGender;
    }

    public String getGiftTicketMessage() {
        return giftTicketMessage;
    }

    public void setGiftTicketMessage(String giftTicketMessage) {
        this.giftTicketMessage = giftTicketMessage;
    }

    public boolean isNavigateFromCart() {
        return navigateFromCart;
    }

    public void setNavigateFromCart(boolean navigateFromCart) {
        this.navigateFromCart = navigateFromCart;
    }

    public boolean isNavigateFromCheckout() {
        return navigateFromCheckout;
    }

    public void setNavigateFromCheckout(boolean navigateFromCheckout) {
        this.navigateFromCheckout = navigateFromCheckout;
    }

    public boolean isNavigateFromNewAddress() {
        return navigateFromNewAddress;
    }

    public void setNavigateFromNewAddress(boolean navigateFromNewAddress) {
        this.navigateFromNewAddress = navigateFromNewAddress;
    }

    public int getProductGridPosition() {
        return productGridPosition;
    }

    public void setProductGridPosition(int productGridPosition) {
        this.productGridPosition = productGridPosition;
    }

    public void setTotalFilterCount(String totalFilterCount) {
        this.totalFilterCount = totalFilterCount;
    }

    public String getTotalFilterCount() {
        return totalFilterCount;
    }

    public Uri getUriData() {
        return uriData;
    }

    /**
     * The next screen tracker that reads it sends its utms and sets it back to null.
     */
    public void setUriData(Uri uriData) {
        this.uriData = uriData;
    }

    public Uri getUriReferrer() {
        return uriReferrer;
    }

    public void setUriReferrer(Uri uriReferrer) {
        this.uriReferrer = uriReferrer;
    }

    public boolean isQuickSearchBox() {
        return isQuickSearchBox;
    }

    public void setQuickSearchBox(boolean quickSearchBox) {
        isQuickSearchBox = quickSearchBox;
    }

    /**
     * Sets the values to "" rather than null. The TextUtils.isEmpty checks then fall back to the
     * product's own names, but productSubcategory is left as it was and still takes priority.
     */
    public void cleanCategories() {
        gender = "";
        productFamily = "";
        productSubSubcategory = "";
    }

    private void setProductSubcategory(String subcategory) {
        productSubcategory = subcategory;
    }

    private String getSubSubcategory(ProductBO productBO){
        ProductDetailBO productDetailBO = productBO != null ? productBO.getProductDetail() : null;
        SubFamilyInfoBO subFamilyInfoBO = productDetailBO != null ? productDetailBO.getSubFamilyInfo() : null;
        // The order is: the path value, the detail's subfamily name, the English subfamily name,
        // then the plain subfamily name. The result is snake-cased, and null when none is set.
        String subCategoryName = !TextUtils.isEmpty(productSubSubcategory) ? productSubSubcategory :
                subFamilyInfoBO != null && !TextUtils.isEmpty(subFamilyInfoBO.getSubFamilyName()) ? subFamilyInfoBO.getSubFamilyName() :
                        productBO != null && !TextUtils.isEmpty(productBO.getSubFamilyNameEN()) ? productBO.getSubFamilyNameEN() :
                        productBO != null && !TextUtils.isEmpty(productBO.getSubFamilyName()) ? productBO.getSubFamilyName() : null;
        return subCategoryName != null ? StringExtensions.toSnakeCase(subCategoryName) : null;
    }

    /**
     * The same order for families: the path value, the detail's family info, the English family
     * name, then the plain family name.
     */
    private String getSubcategory(ProductBO productBO){
        ProductDetailBO productDetailBO = productBO != null ? productBO.getProductDetail() : null;
        FamilyInfoBO familyInfoBO = productDetailBO != null ? productDetailBO.getFamilyInfoBO() : null;
        String subCategoryName = !TextUtils.isEmpty(productSubcategory) ? productSubcategory :
                familyInfoBO != null && !TextUtils.isEmpty(familyInfoBO.getFamilyName()) ? familyInfoBO.getFamilyName() :
                        productBO != null && !TextUtils.isEmpty(productBO.getFamilyNameEn()) ? productBO.getFamilyNameEn() :
                        productBO != null && !TextUtils.isEmpty(productBO.getFamilyName()) ? productBO.getFamilyName() : null;
        return subCategoryName != null ? StringExtensions.toSnakeCase(subCategoryName) : null;
    }
    /**
     * Cart items fall back from the path value to the English family name and then the plain one.
     */
    private String getSubcategory(CartItemBO cartItem){
        String subCategoryName = !TextUtils.isEmpty(productSubcategory) ? productSubcategory :
                        cartItem != null && !TextUtils.isEmpty(cartItem.getFamilyNameEN()) ? cartItem.getFamilyNameEN() :
                        cartItem != null && !TextUtils.isEmpty(cartItem.getFamilyName()) ? cartItem.getFamilyName() : null;
        return subCategoryName != null ? StringExtensions.toSnakeCase(subCategoryName) : null;
    }

    /**
     * Recent products fall back only to their plain family name.
     */
    private String getSubcategory(RecentProductBO recentProduct){
        String subCategoryName = !TextUtils.isEmpty(productSubcategory) ? productSubcategory :
                        recentProduct != null && !TextUtils.isEmpty(recentProduct.getFamilyName()) ? recentProduct.getFamilyName() : null;
        return subCategoryName != null ? StringExtensions.toSnakeCase(subCategoryName) : null;
    }

    public CategoryBO getCategoryObject() {
        return categoryObject;
    }

    public void setCategoryObject(CategoryBO categoryObject) {
        this.categoryObject = categoryObject;
    }

    public String getSeasonrByReference(String reference) {
        String typeStr = "";
        // reference must be non-null. For example, "abc-def-ghi" gives "def", and "abc" gives "".
        String[] referenceStr = reference.split("-");
        if (ArrayExtensions.hasAtLeast(referenceStr, 2)) {
            typeStr = referenceStr[1];
        }
        return typeStr;
    }

    public String getColorByPartNumber(String partNumber) {
        String colorStr = "";
        String[] referenceStr = partNumber.split("-");
        if (ArrayExtensions.hasAtLeast(referenceStr, 1)) {
            // The first segment must be at least 11 characters long: "12345678ABC-x" gives "ABC",
            // and a shorter segment throws.
            colorStr = referenceStr[0].substring(8, 11);
        }
        return colorStr;
    }

    /**
     * The full variant also updates gender, family and subfamily.
     */
    public String getCategoryPathSlashFull(CategoryBO categoryBO) {
        return setCategoryPathFullSlash(categoryBO, true);
    }

    /**
     * Updates only the subcategory fields, the grid path, the lookbook flag and the wishlist flag.
     */
    public String getCategoryPathSlash(CategoryBO categoryBO) {
        return setCategoryPathFullSlash(categoryBO, false);
    }

    private String setCategoryPathFullSlash(CategoryBO categoryBO, boolean fulLPath) {
        ArrayList<String> categoryList = buildCategoryPath(categoryBO);
        // The path is built from leaf to root, so it is reversed to read from root to leaf.
        Collections.reverse(categoryList);
        String stringCategoryList = getStringCategoryPath(categoryList);
        stringCategoryList = stringCategoryList.toLowerCase();
        // The fields get the names in their original case, because only the joined string was
        // lowercased.
        setOtherFieldsAccordingToPath(categoryList, fulLPath);
        setGridPath(stringCategoryList);
        // Any path containing "lookbook" switches lookbook mode on, and any other path switches it
        // off.
        setLookBook(stringCategoryList.contains("lookbook"));
        setIsWishlist(false);
        return StringExtensions.toSnakeCase(stringCategoryList);
    }

    /**
     * Produces the same lowercased path without changing any field.
     */
    private String produceCategoryPathFullSlash(CategoryBO lastCategory) {
        ArrayList<String> arrayCategoryPath = buildCategoryPath(lastCategory);
        Collections.reverse(arrayCategoryPath);
        String stringCategoryList = getStringCategoryPath(arrayCategoryPath);
        stringCategoryList = stringCategoryList.toLowerCase();
        return stringCategoryList;
    }

    private ArrayList<String> buildCategoryPath(CategoryBO categoryBO) {
        CategoryBO currentCategory = categoryBO;
        ArrayList<String> arrayCategoryPath = new ArrayList<>();
        if (categoryBO != null) {
            boolean hasNoParent;
            // Walks from the given category up through its parents. When the root is reached and
            // isStradivarius matches, the root's name is replaced by "woman". A null category
            // gives an empty list.
            do {
                hasNoParent = currentCategory.getParentCategory() == null;
                String categoryName;
                if (hasNoParent && AnalyticsUtils.isStradivarius(brandId)) {
                    categoryName = "woman";
                } else {
                    // Prefers the English name; moving to the parent here is what ends the loop
                    // once the root has been added.
                    categoryName = currentCategory.getNameEn() != null ? currentCategory.getNameEn() : currentCategory.getName();
                    currentCategory = currentCategory.getParentCategory();
                }
                arrayCategoryPath.add(categoryName);
            } while (!hasNoParent);
        }
        return arrayCategoryPath;
    }

    private void setOtherFieldsAccordingToPath(ArrayList<String> path, boolean fullPath) {
        // For [woman, shirts, long] the full variant sets gender "woman", family "shirts" and
        // subfamily "long". Shorter paths set the missing ones to null.
        if (fullPath) {
            String genre = CollectionExtensions.hasAtLeast(path, 1) ? path.get(0) : null;
            String subfamilyName = CollectionExtensions.hasAtLeast(path, 2) ? path.get(1) : null;
            String subSubfamilyName = CollectionExtensions.hasAtLeast(path, 3) ? path.get(2) : null;
            setGender(genre);
            setProductFamily(subfamilyName);
            setProductSubFamily(subSubfamilyName);
        }
        // Both variants set subcategory "shirts" and subsubcategory "long" for the example above.
        setProductSubcategory(CollectionExtensions.hasAtLeast(path, 2) ? path.get(1) : null);
        String productSubSubCategory = CollectionExtensions.hasAtLeast(path, 3) ? path.get(2) : null;
        setProductSubSubcategory(productSubSubCategory);
    }

    private String getStringCategoryPath(ArrayList<String> categoryPath) {
        if (categoryPath.isEmpty()) {
            return "";
        } else {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < categoryPath.size(); i++) {
                // "Shop by product" entries are skipped, so [Woman, Shop by product, Shirts] gives
                // "Woman/Shirts".
                if (!"Shop by product".equals(categoryPath.get(i))) {
                    builder.append("/");
                    builder.append(categoryPath.get(i));
                }
            }
            // Drops the leading slash. If every entry was skipped the builder is empty and
            // substring throws.
            return builder.substring(1);
        }
    }

    private int getProductsInCartWithoutStock(ShopCartBO shopCartBO) {
        int stockEmpty = 0;
        if (shopCartBO != null) {
            List<CartItemBO> listCart = shopCartBO.getItems();
            if (listCart != null) {
                for (int i = 0; i < listCart.size(); i++) {
                    // Counts only items whose availability equals OUT_OF_STOCK; a null cart or
                    // item list gives 0.
                    if (StockStatus.OUT_OF_STOCK.equals(listCart.get(i).getAvailability())) {
                        stockEmpty++;
                    }
                }
            }
        }
        return stockEmpty;
    }

    //CART
    private ArrayList<ProductBO> getProductsInCart(boolean isCart, ShopCartBO shoppingBag, WishCartBO wishCartBO, List<CartItemBO> alModifs) {
        ArrayList<ProductBO> productsList = new ArrayList<>();
        List<CartItemBO> list = alModifs;

        // A non-null list of modifications wins. Otherwise the shop cart is used when the cart
        // flag is on and the cart exists, then the wishlist. With no source the result is empty.
        if (alModifs == null && isCart && shoppingBag != null) {
            list = shoppingBag.getItems();
        } else if (alModifs == null && wishCartBO != null) {
            list = wishCartBO.getWishCartItems();
        } else if (alModifs == null) {
            list = null;
        }
        float totalCart = 0;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ProductCartTrackerBO productCartTracker = new ProductCartTrackerBO();
                productCartTracker.setIdProduct(String.valueOf(list.get(i).getId()));
                productCartTracker.setName(list.get(i).getName());
                // The unit price is converted through the store's price format.
                productCartTracker.setPrice(String.valueOf(getUnityPrice(list.get(i))));
                productCartTracker.setIdProductTracker(PartNumberUtils.getMocaca(list.get(i).getReference()));
                productCartTracker.setFitReference(list.get(i).getReference());
                // Going through String.valueOf means a null quantity becomes "null" and parseInt
                // throws NumberFormatException.
                productCartTracker.setQuantity(Integer.parseInt(String.valueOf(list.get(i).getQuantity())));
                // Sizes longer than two characters are replaced by the padded master size id; the
                // size must be non-null.
                productCartTracker.setSize(list.get(i).getSize().length() > 2 ? getMasterSizeId(list.get(i)) : list.get(i).getSize());
                productCartTracker.setColor(getColorByPartNumber(list.get(i).getReference()));
                productCartTracker.setSection(list.get(i).getSection());
                productCartTracker.setSectionName(list.get(i).getSectionName());
                productCartTracker.setFamily(list.get(i).getFamily());
                productCartTracker.setSubFamily(list.get(i).getSubFamily());
                productCartTracker.setSubFamilyNameEN(list.get(i).getSubFamilyNameEN());
                productCartTracker.setSectionNameEN(list.get(i).getSectionNameEN());
                productCartTracker.setFamilyName(list.get(i).getFamilyName());
                productsList.add(productCartTracker);
                totalCart += getUnityPrice(list.get(i));
            }
        }
        // Written even for an empty list, which gives "0.0".
        setTotalCartTrack(String.valueOf(totalCart));
        return productsList;
    }

    private String getMasterSizeId(CartItemBO cart) {
        if (CollectionExtensions.isNotEmpty(cart.getColors()) && CollectionExtensions.hasAtLeast(cart.getColors(), 1)
                && CollectionExtensions.isNotEmpty(cart.getColors().get(0).getSizes())
                && CollectionExtensions.hasAtLeast(cart.getColors().get(0).getSizes(), 1)) {
            String masterId = cart.getColors().get(0).getSizes().get(0).getMastersSizeId();
            // A one-character master id is padded: "5" becomes "05". Any other length, or missing
            // colours or sizes, gives "".
            if (masterId != null && masterId.length() == 1) {
                return "0" + masterId;
            }
        }
        return "";
    }

    private ProductCartTrackerBO convertProductsInWishAdd(CartItemBO cartItem) {
        ProductCartTrackerBO productCartTracker = new ProductCartTrackerBO();
        productCartTracker.setIdProduct(String.valueOf(cartItem.getId()));
        productCartTracker.setName(cartItem.getName());

        productCartTracker.setPrice(String.valueOf(getUnityPrice(cartItem)));
        productCartTracker.setIdProductTracker(PartNumberUtils.getMocaca(cartItem.getReference()));
        productCartTracker.setFitReference(cartItem.getReference());
        productCartTracker.setQuantity(Integer.parseInt(String.valueOf(cartItem.getQuantity())));
        productCartTracker.setSize(cartItem.getSize().length() > 2 ? getMasterSizeId(cartItem) : cartItem.getSize());
        productCartTracker.setColor(getColorByPartNumber(cartItem.getReference()));
        productCartTracker.setFamily(cartItem.getFamily());
        productCartTracker.setSubFamily(cartItem.getSubFamily());
        productCartTracker.setSubFamilyNameEN(cartItem.getSubFamilyNameEN());
        productCartTracker.setSection(cartItem.getSection());
        productCartTracker.setSectionName(cartItem.getSectionName());
        productCartTracker.setSectionNameEN(cartItem.getSectionNameEN());
        productCartTracker.setFamilyName(cartItem.getFamilyName());
        // Replaces totalCartTrack with this one item's price.
        String totalCart = String.valueOf(0.0f + getUnityPrice(cartItem));
        setTotalCartTrack(totalCart);
        return productCartTracker;
    }

    /**
     * Unlike the other converters, this one copies no family name and leaves totalCartTrack
     * untouched.
     */
    private ProductCartTrackerBO getAddProductsInCart(CartItemBO cartItem) {
        ProductCartTrackerBO productCartTracker = new ProductCartTrackerBO();
        productCartTracker.setIdProduct(String.valueOf(cartItem.getId()));
        productCartTracker.setName(cartItem.getName());
        productCartTracker.setPrice(String.valueOf(getUnityPrice(cartItem)));
        productCartTracker.setIdProductTracker(PartNumberUtils.getMocaca(cartItem.getReference()));
        productCartTracker.setFitReference(cartItem.getReference());
        productCartTracker.setQuantity(Integer.parseInt(String.valueOf(cartItem.getQuantity())));
        productCartTracker.setSize(cartItem.getSize().length() > 2 ? getMasterSizeId(cartItem) : cartItem.getSize());
        productCartTracker.setColor(getColorByPartNumber(cartItem.getReference()));
        productCartTracker.setSection(cartItem.getSection());
        productCartTracker.setSectionName(cartItem.getSectionName());
        productCartTracker.setFamily(cartItem.getFamily());
        productCartTracker.setSubFamily(cartItem.getSubFamily());
        productCartTracker.setSubFamilyNameEN(cartItem.getSubFamilyNameEN());
        productCartTracker.setSectionNameEN(cartItem.getSectionNameEN());
        return productCartTracker;
    }

    private ProductBundleBO convertCartItemToBundle(CartItemBO cartItem) {
        ProductCartTrackerBO productCartTracker = new ProductCartTrackerBO();
        ProductBundleBO productBundleBO = new ProductBundleBO();
        productBundleBO.setProductDetail(new ProductDetailBO());
        // Any exception is logged and the partly filled bundle is returned, so later fields may
        // keep their defaults.
        try {
            productCartTracker.setIdProduct(String.valueOf(cartItem.getId()));
            productCartTracker.setName(cartItem.getName());
            productCartTracker.setPrice(String.valueOf(getUnityPrice(cartItem)));
            productCartTracker.setIdProductTracker(PartNumberUtils.getMocaca(cartItem.getReference()));
            productCartTracker.setFitReference(cartItem.getReference());
            productCartTracker.setQuantity(Integer.parseInt(String.valueOf(cartItem.getQuantity())));
            productCartTracker.setSize(cartItem.getSize().length() > 2 ? getMasterSizeId(cartItem) : cartItem.getSize());
            productCartTracker.setColor(getColorByPartNumber(cartItem.getReference()));
            productCartTracker.setSection(cartItem.getSection());
            productCartTracker.setSectionName(cartItem.getSectionName());
            productCartTracker.setSectionNameEN(cartItem.getSectionNameEN());
            productCartTracker.setFamily(cartItem.getFamily());
            productCartTracker.setSubFamily(cartItem.getSubFamily());
            productCartTracker.setSubFamilyNameEN(cartItem.getSubFamilyNameEN());
            productBundleBO.setId(cartItem.getId());
            productBundleBO.setName(productCartTracker.getName());
            // The price string must parse as a float.
            productBundleBO.getProductDetail().setMinPrice(Float.valueOf(productCartTracker.getPrice()));
            productBundleBO.getProductDetail().setReference(productCartTracker.getIdProductTracker());
            productBundleBO.getProductDetail().setDisplayReference(productCartTracker.getFitReference());
            productBundleBO.getProductDetail().setDescription(SizeUtils.convertSizesToNumber(productCartTracker.getSize()));
            productBundleBO.setDefaultColorId(productCartTracker.getColor());
            productBundleBO.setProductReference(productCartTracker.getFitReference());
        } catch (Exception e) {
            AppUtilsObjects.log(LOG_TAG, "BUT CONTINUES", e);
        }
        return productBundleBO;
    }

    private boolean hasGiftTicket(ShopCartBO shopCart) {
        boolean hasGiftTicket = shopCart != null && shopCart.getGiftTicket() != null && !shopCart.getGiftTicket()
                .equals("0");

        // "con_mensaje" or "sin_mensaje" is stored only when a ticket exists; otherwise the
        // previous message stays.
        if (hasGiftTicket) {
            this.giftTicketMessage = TextUtils.isEmpty(shopCart.getMessage()) ? "sin_mensaje" : "con_mensaje";
        }

        return hasGiftTicket;
    }

    /**
     * The request's payment bundle must be non-null when the request is non-null.
     */
    private boolean hasSavedPaymentData(CheckoutRequestBO checkoutRequest) {
        return checkoutRequest != null && !checkoutRequest.getPaymentBundle()
                .getPaymentData()
                .isEmpty();
    }

    /**
     * Recent products fall back only to their plain subfamily name.
     */
    private String getSubSubcategory(RecentProductBO productBo) {
        String recentProductSubSubcategory = null;

        if (!TextUtils.isEmpty(productSubSubcategory)) {
            recentProductSubSubcategory = productSubSubcategory;

        } else if (productBo != null && !TextUtils.isEmpty(productBo.getSubFamilyName())) {
            recentProductSubSubcategory = productBo.getSubFamilyName();
        }

        return recentProductSubSubcategory != null ? StringExtensions.toSnakeCase(recentProductSubSubcategory) : null;
    }

    /**
     * Cart items prefer the path value, then the English subfamily name, then the plain one.
     */
    private String getSubSubcategory(CartItemBO cartItem) {
        String cartItemSubSubcategory = null;

        if (!TextUtils.isEmpty(productSubSubcategory)) {
            cartItemSubSubcategory = productSubSubcategory;

        } else if (cartItem != null && !TextUtils.isEmpty(cartItem.getSubFamilyNameEN())) {
            cartItemSubSubcategory = cartItem.getSubFamilyNameEN();

        } else if (cartItem != null && !TextUtils.isEmpty(cartItem.getSubFamilyName())) {
            cartItemSubSubcategory = cartItem.getSubFamilyName();
        }

        return cartItemSubSubcategory != null ? StringExtensions.toSnakeCase(cartItemSubSubcategory) : null;
    }

    private void setProductSubSubcategory(String subSubcategory) {
        this.productSubSubcategory = subSubcategory;
    }

    private String getEcommerceProductCategory(ProductBO product) {
        String categoryName = AnalyticsUtils.getCD108orCD109(product, null);
        String subcategoryName = AnalyticsUtils.getCD110orCD111(product, null, getSubcategory(product));
        String subSubcategoryName = AnalyticsUtils.getCD112orCD113(product, null, getSubSubcategory(product));

        // Null parts are joined as "null", for example "a/null/c".
        return categoryName + "/" + subcategoryName + "/" + subSubcategoryName;
    }

    private String getEcommerceProductCategory(RecentProductBO productBO) {
        String categoryName = AnalyticsUtils.getCD108orCD109(productBO, null);
        String subcategoryName = AnalyticsUtils.getCD110orCD111(productBO, null, getSubcategory(productBO));
        String subSubcategoryName = AnalyticsUtils.getCD112orCD113(productBO, null, getSubSubcategory(productBO));

        return categoryName + "/" + subcategoryName + "/" + subSubcategoryName;
    }

    private String getEcommerceProductCategory(CartItemBO cartItem) {
        String categoryName = AnalyticsUtils.getCD108orCD109(cartItem, null);
        String subcategoryName = AnalyticsUtils.getCD110orCD111(cartItem, null, getSubcategory(cartItem));
        String subSubcategoryName = AnalyticsUtils.getCD112orCD113(cartItem, null, getSubSubcategory(cartItem));

        return categoryName + "/" + subcategoryName + "/" + subSubcategoryName;
    }

    public void onChangeCartItem(CartEditionHelper cartEditionHelper, ShopCartBO shopCartBO, Integer totalCartItems, WishCartBO wishCartBO) {
        // Amount changes are tracked before deletions, so each push of one pass sees the pending
        // amount of the last change.
        trackChangesInAmounts(cartEditionHelper.getItemRefsAndAmountsBeforeEdition(), cartEditionHelper.getItemsAfterEdition(),
                shopCartBO, totalCartItems, wishCartBO);

        trackDeletedCartItems(cartEditionHelper.getItemsBeforeEdition(), cartEditionHelper.getItemsDeleted(), shopCartBO, totalCartItems,
                wishCartBO);
    }

    private void trackChangesInAmounts(Map<String, Long> itemReferencesAndAmountsBeforeEdition, List<CartItemBO> itemsAfterEdition, ShopCartBO shopCartBO,
                                       Integer totalCartItems, WishCartBO wishCartBO) {

        for (int i = 0; i < itemsAfterEdition.size(); i++) {
            CartItemBO itemAfterEditiol = itemsAfterEdition.get(i);

            // Only items present before and after the edit, matched by reference, are compared;
            // new items are ignored.
            if (itemAfterEditiol != null && itemReferencesAndAmountsBeforeEdition.containsKey(itemAfterEditiol.getReference())) {
                Long itemAmountBefore = itemReferencesAndAmountsBeforeEdition.get(itemAfterEditiol.getReference());
                Long itemAmountAfter = itemAfterEditiol.getQuantity();

                if (itemAmountAfter != null && itemAmountBefore != null) {
                    // Before 2 and after 5 gives an increase of 3. Before 4 and after 1 gives a
                    // difference of -3, which is tracked as a decrease.
                    long difference = itemAmountAfter - itemAmountBefore;

                    if (itemAmountAfter > itemAmountBefore) {
                        trackCartItemIncreasement(shopCartBO, totalCartItems, wishCartBO, itemAfterEditiol, difference);

                    } else if (itemAmountAfter < itemAmountBefore) {
                        trackCartItemDecreasement(shopCartBO, totalCartItems, wishCartBO, itemAfterEditiol, difference);
                    }
                }
            }
        }
    }

    private void trackCartItemIncreasement(ShopCartBO shopCartBO, Integer totalCartItems, WishCartBO wishCartBO, CartItemBO cartItem, long difference) {
        // Must be set before the push, because the ecommerce product reads the pending amount.
        setProductModifQuantity(String.valueOf(difference));
        trackEventProduct("checkout", "cesta", "incrementar", cartItem.getReference(),
                AnalyticsTracker.PRODUCT_INCREASE_CART, cartItem, null, totalCartItems, shopCartBO, wishCartBO);

        // The isPull brand gets a second event, built through the PRODUCT_ADD_TO_WISH case.
        if (AnalyticsUtils.isPull(brandId)) {
            trackProductModificationOk(shopCartBO, totalCartItems, wishCartBO, cartItem);
        }
    }

    /**
     * The third argument to the decrease tracker carries the total item count.
     */
    private void trackCartItemDecreasement(ShopCartBO shopCartBO, Integer totalCartItems, WishCartBO wishCartBO, CartItemBO itemAfterEditiol, long difference) {
        // difference is negative here; the decreased amount is sent as a positive number
        setProductModifQuantity(String.valueOf(difference * -1));
        trackCartItemAmountDecreased(itemAfterEditiol, totalCartItems, shopCartBO);

        if (AnalyticsUtils.isPull(brandId)) {
            trackProductModificationOk(shopCartBO, totalCartItems, wishCartBO, itemAfterEditiol);
        }
    }

    private void trackDeletedCartItems(List<CartItemBO> itemsBeforeEdition, List<Long> deletedItemIds, ShopCartBO shopCartBO, Integer totalCartItems,
                                       WishCartBO wishCartBO) {

        for (int i = 0; i < itemsBeforeEdition.size(); i++) {
            // Items are matched by id against the deleted ids.
            if (deletedItemIds.contains(itemsBeforeEdition.get(i).getId())) {
                trackCartItemDeleted(itemsBeforeEdition.get(i), totalCartItems, shopCartBO);
            }
        }
    }

    private void trackProductModificationOk(ShopCartBO shopCartBO, Integer totalCartItems, WishCartBO wishCartBO, CartItemBO itemAfterEditiol) {
        trackEventProduct("checkout", "cesta", "modificar_producto_cesta_ok",
                itemAfterEditiol.getReference(), AnalyticsTracker.PRODUCT_ADD_TO_WISH, itemAfterEditiol, null, totalCartItems, shopCartBO,
                wishCartBO);
    }

    /**
     * Each brand check returns a fixed store name, and the checks run in a fixed order.
     */
    private String setStoreName() {
        if (AnalyticsUtils.isMassimo(brandId)) {
            return "DUTTI_ZZ";
        } else if (AnalyticsUtils.isStradivarius(brandId)) {
            return "STRADIVARIUS_ZZ";
        } else if (AnalyticsUtils.isPull(brandId)) {
            return "PULL_ZZ";
        } else if (AnalyticsUtils.isUterque(brandId)) {
            return "UTERQUE_ZZ";
        } else if (AnalyticsUtils.isZaraHome(brandId)) {
            return "ZARAHOME_ZZ";
        }

        // Before initialize the default id is null and "" is returned.
        return storeIdByDefault != null ? storeIdByDefault.toUpperCase() : "";
    }

    private String getHomeByGender(Gender gender) {
        if (AnalyticsUtils.isStradivarius(brandId)) {
            return "home";
        }

        // isStradivarius always gives "home". Other brands use the gender: MALE gives "home_man",
        // and anything else, including null, gives "home_woman".
        return gender != null && gender.equals(Gender.MALE) ? "home_man" : "home_woman";
    }

    public void productRelatedSelected(ProductBundleBO bundle, int itemPosition, Gender gender, Integer cartQuantity, ShopCartBO shopCartBO, WishCartBO wishCartBO) {
        try {
            setRelatedSelected(true);
            trackEventProduct("catalogo",
                    "ficha_producto", "ver_producto_cross", PartNumberUtils.getMocacoca(bundle),
                    AnalyticsTracker.PRODUCT_RELATED, bundle, gender, cartQuantity, shopCartBO, wishCartBO);
        } catch (Exception e) {
            AppUtilsObjects.log(LOG_TAG, "BUT CONTINUES", e);
        }
        // The grid position is stored even when tracking threw.
        setProductGridPosition(itemPosition);
    }

    public void productRecentSelected(ProductBundleBO bundle, int itemPosition, Gender gender, Integer cartQuantity, ShopCartBO shopCartBO, WishCartBO wishCartBO) {
        try {
            setRelatedSelected(true);
            trackEventProduct("catalogo",
                    "ficha_producto", "ver_producto_cross", PartNumberUtils.getMocacoca(bundle),
                    AnalyticsTracker.PRODUCT_RECENTLY, bundle, gender, cartQuantity, shopCartBO, wishCartBO);
        } catch (Exception e) {
            AppUtilsObjects.log(LOG_TAG, "BUT CONTINUES", e);
        }
        setProductGridPosition(itemPosition);
    }

    public void isProductWithColors(ProductBundleBO bundle, Gender gender, Integer cartQuantity, ShopCartBO shopCartBO, WishCartBO wishCartBO) {
        if (bundle != null && bundle.getProductDetail() != null && bundle.getProductDetail().hasSeveralColours()) {
            // Only products with several colours are tracked; the first colour is marked as
            // selected in the ProductBO.
            bundle.getProductBO().setColorIdSelected(String.valueOf(bundle.getProductDetail().getColors().get(0).getId()));
            trackEventProduct("catalogo", "ficha_producto", "seleccionar_color",
                    getPartNumberWithColor(bundle.getProductDetail().getColors().get(0).getSizes().get(0).getPartnumber(), bundle.getProductDetail().getColors().get(0).getId()), AnalyticsTracker.PRODUCT_SELECT_COLOR, bundle.getProductBO(), gender, cartQuantity, shopCartBO, wishCartBO);
        }
    }

    private String getPartNumberWithColor(String partNumber, String color) {
        String productideAndColor = "";
        String[] partNumberSplitColon = partNumber.split("-");
        String codeColor = "";
        if (ArrayExtensions.hasAtLeast(partNumberSplitColon, 2)) {
            codeColor = "-" + partNumberSplitColon[1];
            // The first segment must have at least eight characters.
            String productId = partNumberSplitColon[0].substring(0, 8);
            productideAndColor = String.format("%s%s", productId, color);
        }
        // For example, "ABCDEFGH12-X" with colour "250" gives "ABCDEFGH250-X-color_250". A part
        // number without a dash gives "-color_250".
        productideAndColor = productideAndColor + codeColor + "-color_" + color;
        return productideAndColor;
    }

    private String formatPartNumberWithSize(SizeBO sizeBO) {
        String fullPartNumber = sizeBO.getPartnumber();
        String masterId = sizeBO.getMastersSizeId();
        // A three-character master id keeps its last two characters: "038" becomes "38".
        if (masterId != null && masterId.length() == 3) {
            masterId = masterId.substring(1, 3);
        }

        if (fullPartNumber != null) {
            String[] partNumberSplitColon = fullPartNumber.split("-");
            if (ArrayExtensions.hasAtLeast(partNumberSplitColon, 2)) {
                String productId = partNumberSplitColon[0];
                String remainingReference = partNumberSplitColon[1];
                // Drops the last two characters of the first segment: "ABCDEFGH12-X" with "038"
                // gives "ABCDEFGH-X-talla_38". A part number without a dash is returned unchanged.
                productId = productId.substring(0, productId.length() - 2);
                fullPartNumber = productId + "-" + remainingReference + "-talla_" + masterId;
            }
        }
        return fullPartNumber;
    }

    public String formatPartNumberWithSizeColor(SizeBO bo, String colorId) {
        String format = "";

        if (bo != null && bo.getPartnumber() != null) {
            format = bo.getPartnumber();

            String[] split = format.split("-");
            if (ArrayExtensions.hasAtLeast(split, 2)) {
                String reference = split[0];
                // "ABCDEFGH12-X" with colour "250" gives "ABCDEFGH-X-color_250". A null size or
                // part number gives "".
                reference = reference.substring(0, reference.length() - 2);
                reference += "-"+ split[1];
                reference += "-color_" + colorId;
                format = reference;
            }
        }

        return format;
    }

    private String getPartNumberConColorSinTallaSizeBO(SizeBO bo) {
        String reference="";
        String color="";


        if (bo != null && bo.getPartnumber() != null ) {
            String[] split = bo.getPartnumber().split("-");
            if (ArrayExtensions.hasAtLeast(split, 2)) {
                reference = split[0];
                color="-"+ split[1];
            }
        }

        // Keeps up to eight characters of the first segment: "ABCDEFGH12-X" gives "ABCDEFGH-X",
        // and a part number without a dash gives "".
        return reference.substring(0, Math.min(8, reference.length())) + color;
    }

    /**
     * The order is: search mode, the scan flag, the home flag, lookbook, then the given path, and
     * "parrilla" when the path is null.
     */
    private String getProductDetailCategory(Gender gender, String categoryPath) {
        String category;
        if (isSearchMode()) {
            category = "buscador";
        } else if (scanProduct) {
            category = "scan";
        } else if (isHomeCategory()) {
            category = getHomeByGender(gender);
        } else if (isLookBook) {
            category = "lookbook";
        } else {
            category = categoryPath;
            if (categoryPath == null) {
                category = "parrilla";
            }
        }

        return category;
    }

    private String getProductDetailCategory(Gender gender) {
        return getProductDetailCategory(gender, null);
    }

    /**
     * path must be non-null. "ficha_bundle" paths prefix the detail reference and lookbook mode
     * prefixes the look key; otherwise the mocacoca is used, or the mocaca when the mocacoca is
     * empty.
     */
    private String getProductDetailLabel(ProductBundleBO productBundle, String path) {
        String label = PartNumberUtils.getMocacoca(productBundle);
        if (TextUtils.isEmpty(label)) {
            label = PartNumberUtils.getMocaca(productBundle);
        }
        if (path.contains("ficha_bundle")) {
            label = productBundle.getDetailReference() + "-" + label;
        }else if (isLookBook()) {
            // label = look key + "-" + label
            label = getLookBookKey()+"-"+label ;
        }
        return label;
    }

    /**
     * The isPull brand wins over lookbook mode, and everything else gets the full detail
     * dimensions.
     */
    private Map<String, Object> getProductDetailCustomData(ProductBundleBO productBundle) {
        Map<String, Object> customData;

        if (AnalyticsUtils.isPull(brandId)) {
            customData = getProductDetailPullDimensions(productBundle);
        } else if (isLookBook()) {
            customData = getProductDetailLookDimensions(productBundle);
        } else {
            customData =  getProductDetailDimensions(productBundle);
        }

        return customData;
    }

    public void trackSizeSelected(SizeBO bo, String colorId, Gender gender, Integer quantity, ShopCartBO shopCart, WishCartBO wishCart) {
        if (bo != null) {
            // The reference is the part number with colour and without size, and the description
            // is the master size id.
            ProductBO product = new ProductBO();
            ProductDetailBO productDetail = new ProductDetailBO();
            productDetail.setReference(getPartNumberConColorSinTallaSizeBO(bo));
            productDetail.setDescription(bo.getMastersSizeId());
            product.setProductDetail(productDetail);
            product.setColorIdSelected(colorId);
            // Coming soon without stock wins over back soon; otherwise the SizeBO itself is
            // tracked as a size selection.
            if (bo.isComingSoon() && !bo.hasStock()) {
                trackEventProduct("catalogo",
                        "ficha_producto", "ver_coming_soon", formatPartNumberWithSize(bo), AnalyticsTracker.PRODUCT_COMING_SOON, product, gender, quantity, shopCart, wishCart);
            } else if (bo.isBackSoon() && !bo.hasStock()) {
                trackEventProduct("catalogo",
                        "ficha_producto", "ver_back_soon", formatPartNumberWithSize(bo), AnalyticsTracker.PRODUCT_BACK_SOON, product, gender, quantity, shopCart, wishCart);
            } else {
                trackEventProduct("catalogo",
                        "ficha_producto", "seleccionar_talla", formatPartNumberWithSize(bo), AnalyticsTracker.PRODUCT_SELECT_SIZE, bo, gender, quantity, shopCart, wishCart);
            }
        }
    }

    public void trackOnInfo(ProductBundleBO productBundleBO, String section, AddressBO address) {
        String mocaca = PartNumberUtils.getMocacoca(productBundleBO);
        trackEvent(PartNumberUtils.getMocacocaco(productBundleBO)
                        .concat("/")
                        .concat("detalles_producto"),
                "catalogo",
                isLookBook() ? "lookbook" : "ficha_producto",
                "ver_informacion", mocaca, "trackOnInfo", null);

        // Pushed before the screen is built, so its URL uses these values; nothing pops them here.
        pushSection("catalogo");
        pushPageType("ficha_producto");
        trackScreenCD20(mocaca + "/" + "more_info", mocaca, address);
        // Set after the pageview has been pushed.
        setRef("none");
    }

    public void trackProductCares(ProductBundleBO productBundleBO, String section, AddressBO address) {
        String mocaca = PartNumberUtils.getMocacoca(productBundleBO);
        // Brands not matched by isPull push two help events; isPull pushes one information event.
        if (!AnalyticsUtils.isPull(brandId)){
            trackEvent(PartNumberUtils.getMocacocaco(productBundleBO)
                    .concat("/")
                    .concat("detalles_producto"), "ayuda",
                    "ficha_producto",
                    "ver_cuidados", mocaca, "trackProductCares", null);
            trackEvent(PartNumberUtils.getMocacocaco(productBundleBO)
                    .concat("/")
                    .concat("detalles_producto"), "ayuda",
                    "ficha_producto",
                    "ver_composicion", mocaca, "trackProductCares", null);
        } else {

            // In lookbook mode the event uses the look category instead of the product page.
            if (isLookBook()) {
                trackEvent(getLookBookCategory()
                        .concat("/")
                        .concat("/parrilla_looks"),
                        "catalogo",
                        "lookbook",
                        "ver_informacion", getLookBookCategory() + "-" + mocaca, "trackProductCares", null);
            } else {
                trackEvent(PartNumberUtils.getMocacocaco(productBundleBO)
                        .concat("/")
                        .concat("detalles_producto"), "catalogo",
                        "ficha_producto",
                        "ver_informacion", mocaca, "trackProductCares", null);
            }
        }

        // Pushed before the composition screen so its URL uses them.
        pushSection("catalogo");
        pushPageType("ficha_producto");
        trackScreenCD20(mocaca + "/" + "more_info" + "/" + "composicion", mocaca, address);
    }

    public void trackShowContact(ProductBundleBO productBundleBO) {

        trackEvent(PartNumberUtils.getMocacocaco(productBundleBO)
                        .concat("/")
                        .concat("more_info"),
                "ayuda",
                "ficha_producto",
                "ver_contacto", PartNumberUtils.getMocacoca(productBundleBO), "trackShowContact", null);

    }

    public void trackShowReturnConditions(ProductBundleBO productBundleBO) {

        String mocaca = PartNumberUtils.getMocacoca(productBundleBO);
        trackEvent(PartNumberUtils.getMocacocaco(productBundleBO)
                        .concat("/")
                        .concat("more_info"),
                "ayuda",
                "ficha_producto",
                "ver_envio", mocaca, "trackShowReturnConditions", null);

        trackEvent(PartNumberUtils.getMocacocaco(productBundleBO)
                        .concat("/")
                        .concat("more_info"),
                "ayuda",
                "ficha_producto",
                "ver_devolucion", mocaca, "trackShowReturnConditions", null);

    }

    /**
     * A new account gets a null page and "perfil_comprador"; an existing one gets "login_facebook"
     * and "perfil_usuario".
     */
    public void trackOnFacebookLoginSuccess(boolean newFacebookAccount) {
        trackEvent(!newFacebookAccount ? "login_facebook" : null, newFacebookAccount ? "perfil_comprador" : "perfil_usuario",
                "acceso_login",
                "registrarse", null, "trackOnFacebookLoginSuccess", null);
    }

    public void trackPageViewProduct(ProductBundleBO productBundleBO, boolean isFuture, AddressBO address, boolean trackImpression, boolean hasGridPosition) {

        // A null argument falls back to the stored bundle, and nothing is tracked when that is
        // null as well.
        if (productBundleBO == null) {
            productBundleBO = getProductBundle();
        }

        if (getRef() == null) {
            setRef("none");
        }

        if (productBundleBO != null) {
            String mocaca = PartNumberUtils.getMocacocaOrMocaca(productBundleBO);
            String concat = mocaca + "/" + (isFuture ? "back_soon" : "coming_soon");

            pushSection("catalogo");
            pushPageType("ficha_producto");
            // trackImpression is passed as the loggedIn flag, and hasGridPosition as the
            // withDetail flag that adds a position.
            trackScreenProductDetail(concat, productBundleBO, address, trackImpression, hasGridPosition);
            // The ref is taken from the bundle that was just tracked.
            setRef(productBundleBO.getDetailReference());

        }

    }

    public void trackCartItemClickAndNavigateToCart(ScreenInfo from) {
        trackEvent(from != null ? from.getPageTitle() : null,
                "checkout",
                "header",
                "ir_a_cesta", null, "trackCartItemClickAndNavigateToCart", null);
    }

    /***
     * TEENPAY
     ***/

    public void trackTeenPayLinkedUserPage(String tlId) {

        // For example, a tlId of "7" gives "/solicitud_vinculacion_7".
        String pageTitle = String.format("/solicitud_vinculacion_%s", tlId);
        Map<String, Object> dataLayer = new HashMap<>();

        Map<String, Object> userObject = getUserObjectForTeenPay();

        addPageViewCommonData(pageTitle, dataLayer, userObject);
        Map<String, Object> productData = DataLayer.mapOf(
                "category", "undefined",
                "product", "undefined",
                "photo", "undefined",
                "look", "undefined",
                "searchEngine", "undefined",
                "cart", "undefined",
                "order", "undefined",
                "store", "undefined",
                "error", "undefined",
                "ecommerce", "undefined"
        );
        // Added after the pageview data, so event, context, page and user remain while the other
        // sections become "undefined".
        dataLayer.putAll(productData);

        cleanPushAndLog(dataLayer, "trackTeenPayLinkedUserPage");
    }

    public void trackTeenPayServerError(String errorCode, String errorDescription, String destErrorType) {
        Map<String, Object> dataLayer = new HashMap<>();
        // For example, code "E1", description "x" and type "t" give the action "error_servidor_t"
        // and the label "cod_E1-desc_x".
        Map<String, Object> eventData = getEventDataObjectToDataLayer(
                "perfil_usuario",
                "cuenta_compartida",
                String.format("error_servidor_%s", destErrorType),
                String.format("cod_%s-desc_%s", errorCode, errorDescription));


        dataLayer.put("event", "analyticsEvent");
        dataLayer.put("eventData", eventData);
        dataLayer.put("ecommerce", "undefined");
        dataLayer.put("customData", "undefined");

        cleanPushAndLog(dataLayer, "trackTeenPayServerError");
    }

    public void onTeenPayLinkResultOk(String tlId) {
        Map<String, Object> dataLayer = new HashMap<>();
        Map<String, Object> eventData = getEventDataObjectToDataLayer(
                "perfil_usuario",
                "cuenta_compartida",
                "solicitud_vinculacion_ok",
                tlId);

        dataLayer.put("eventData", eventData);
        dataLayer.put("ecommerce", "undefined");
        dataLayer.put("customData", "undefined");

        cleanPushAndLog(dataLayer, "onTeenPayLinkResultOk");
    }

    /**
     * Uses the same action as a successful link, with the given label.
     */
    public void trackTeenPayNotificationsEnabled(String label) {
        Map<String, Object> dataLayer = new HashMap<>();
        Map<String, Object> eventData = getEventDataObjectToDataLayer(
                "perfil_usuario",
                "cuenta_compartida",
                "solicitud_vinculacion_ok",
                label);

        dataLayer.put("eventData", eventData);
        dataLayer.put("ecommerce", "undefined");
        dataLayer.put("customData", "undefined");

        cleanPushAndLog(dataLayer, "trackTeenPayNotificationsEnabled");
    }

    /** Find in store  */

    public void trackScreenSearchStoreStock(AddressBO adressFormated) {
        // The page title is fixed, so the URL ends in "/buscador".
        String pageTitle = "buscador";
        Map<String, Object> dataLayer = new HashMap<>();

        String eventType = "pageview";
        Map<String, Object> context = getContextObjectToDataLayer();

        Map<String, Object> pageObject = getPageObjectToDataLayer(pageTitle);
        Map<String, Object> userObject = getUserObjectToDataLayerMain(adressFormated);

        dataLayer.put("event", eventType);
        dataLayer.put("context", context);
        dataLayer.put("page", pageObject);
        dataLayer.put("user", userObject);

        cleanPushAndLog(dataLayer, "trackScreenSearchStoreStock");
    }

    /**
     * The page title is fixed as "shop_by_product".
     */
    public void trackScreenShopByProduct(AddressBO adressFormated) {
        String pageTitle = "shop_by_product";
        Map<String, Object> dataLayer = new HashMap<>();

        String eventType = "pageview";
        Map<String, Object> context = getContextObjectToDataLayer();

        Map<String, Object> pageObject = getPageObjectToDataLayer(pageTitle);
        Map<String, Object> userObject = getUserObjectToDataLayerMain(adressFormated);

        dataLayer.put("event", eventType);
        dataLayer.put("context", context);
        dataLayer.put("page", pageObject);
        dataLayer.put("user", userObject);

        cleanPushAndLog(dataLayer, "trackScreenShopByProduct");
    }

    public void onShopByProductClicked(String categoryName) {

        Map<String, Object> dataLayer = new HashMap<>();

        Map<String, Object> eventData = getEventDataObjectToDataLayer(
                "navegacion",
                "menu_shop_by_product",
                "click_categoria",
                categoryName);

        dataLayer.put("event", "analyticsEvent");
        dataLayer.put("eventData", eventData);
        dataLayer.put("ecommerce", "undefined");
        dataLayer.put("customData", "undefined");

        cleanPushAndLog(dataLayer, "onShopByProductClicked");
    }

    /*****  ERROR TRACKING  ****/

    public void trackComingSoonFormError(String fieldName) {
        Map<String, Object> dataLayer = new HashMap<>();

        // The action is always "error_error_coming_soon"; the field name becomes the label.
        Map<String, Object> eventData = getEventDataObjectToDataLayer(
                "checkout",
                "coming_soon",
                String.format("error_%s", "error_coming_soon"),
                fieldName);

        dataLayer.put("event", "analyticsEvent");
        dataLayer.put("eventData", eventData);
        dataLayer.put("ecommerce", "undefined");
        dataLayer.put("customData", "undefined");

        cleanPushAndLog(dataLayer, "trackComingSoonFormError");
    }

    public void trackComingSoonFormServerError(String errorCode, String errorDescription) {
        Map<String, Object> dataLayer = new HashMap<>();

        Map<String, Object> eventData = getEventDataObjectToDataLayer(
                "checkout",
                "coming_soon",
                String.format("error_servidor_%s", "error_coming_soon"),
                String.format("cod_%s-desc_%s", errorCode, errorDescription));

        dataLayer.put("event", "analyticsEvent");
        dataLayer.put("eventData", eventData);
        dataLayer.put("ecommerce", "undefined");
        dataLayer.put("customData", "undefined");

        cleanPushAndLog(dataLayer, "trackComingSoonFormServerError");
    }

    public void trackTeenPayFormValidationError(String tecnicalError, String errorMessage) {
        Map<String, Object> dataLayer = new HashMap<>();

        Map<String, Object> eventData = getEventDataObjectToDataLayer(
                "perfil_usuario",
                "cuenta_compartida",
                String.format("error_%s", tecnicalError),
                errorMessage);

        dataLayer.put("event", "analyticsEvent");
        dataLayer.put("eventData", eventData);
        dataLayer.put("ecommerce", "undefined");
        dataLayer.put("customData", "undefined");

        cleanPushAndLog(dataLayer, "trackTeenPayFormValidationError");
    }

    /**
     * A missing user or an anonymous user counts as not logged in.
     */
    private boolean isLogged() {
        return user != null && !user.isAnonymous();
    }

    /**
     * Reads user only when logged in, so a null user cannot be dereferenced.
     */
    private String isFeelUser() {
        return getYesOrNot(isLogged() && user.is360());
    }

    private String getIsLogged() {
        return isLogged() ? "logueado" : "no_logueado";
    }

    private Long getUserId() {
        return user != null ? user.getUserId() : null;
    }

    private String getUserType() {
        return user != null ? user.getUserType() : null;
    }

    /**
     * A null item or price gives 0. Otherwise the store's price format converts the price, so the
     * store must be set.
     */
    public float getUnityPrice(CartItemBO item) {
        float unityPrice = 0f;
        if (null != item && item.getPrice() != null) {
            unityPrice = FormatUtils.getFloatPrice(store, item.getPrice().floatValue());
        }
        return unityPrice;
    }

    /**
     * Returns null when either the user or its buyer flag is missing.
     */
    private Boolean getBuyer(UserBO user) {
        return user != null && user.getBuyer() != null ? user.getBuyer() : null;
    }

    /** AUX METHODS **/

    private String getYesOrNotOrNull(Boolean _boolean) {
        return getYesOrNotOrOther(_boolean, null);
    }

    /**
     * A null flag gives the fallback value; otherwise "si" or "no".
     */
    private String getYesOrNotOrOther(Boolean _boolean, String other) {
        if (_boolean != null) {
            return getYesOrNot(_boolean);
        }
        return other;
    }

    /**
     * A tri-state result: null without an address, otherwise the address's company flag.
     */
    private Boolean isCompanyAddress(AddressBO address) {

        Boolean isCompany = null;
        if (address != null) {
            isCompany = address.isCompany() ? true : false;
        }
        return isCompany;
    }

    private String getBusinessOrParticularOrNull(Boolean isCompany) {
        String result = null;
        if (isCompany != null) {
            result = getBusinessOrParticular(isCompany);
        }

        return result;
    }

    private void addPageViewCommonData(String screenName, Map<String, Object> dataLayerHashMap, Map<String, Object> userObjectToDataLayer) {

        dataLayerHashMap.put("event", "pageview");
        dataLayerHashMap.put("context", getContextObjectToDataLayer());
        dataLayerHashMap.put("page", getPageObjectToDataLayer(screenName));
        // The user may be null, which puts an explicit null user key.
        dataLayerHashMap.put("user", userObjectToDataLayer);

    }

    /**
     * Picks the search page object while search mode is on.
     */
    private Map<String, Object> getPageValue(boolean isPageOrGridSearch, String screenName) {
        return isPageOrGridSearch ? getPageSearchObjectToDataLayer(screenName) : getPageObjectToDataLayer(screenName);
    }

    private String getCategory() {
        return !TextUtils.isEmpty(productSubSubcategory) ? productSubSubcategory :
                !TextUtils.isEmpty(productSubcategory) ? productSubcategory : "undefined";
    }

    private void addTrackImpressionsCommonData(Map<String, Object> dataLayerHashMap, AddressBO address, boolean isProductSearch) {

        dataLayerHashMap.put("user", getUserObjectToDataLayer(address, isProductSearch));
        dataLayerHashMap.put("context", getContextObjectToDataLayer());
        dataLayerHashMap.put("event", "impression");

        // Callers add ecommerce after this call, so this removal does not drop their value.
        dataLayerHashMap.remove("ecommerce");
    }

    private void addTrackProductCommonData(Map<String, Object> dataLayerHashMap) {

        dataLayerHashMap.put("event", "analyticsEvent");
        dataLayerHashMap.put("store", null);
    }

    private List<ProductBundleBO> get4Products(int gridPosition, List<ProductBundleBO> listProducts, List<ProductBundleBO> filterListProducts, CategoryBO category) throws CloneNotSupportedException {
        // The filtered list is copied before positions are looked up.
        List<ProductBundleBO> filterListProductsClone = new ArrayList<ProductBundleBO>(filterListProducts);
        List<ProductBundleBO> products4 = new ArrayList<ProductBundleBO>();

        // Takes up to four products starting at the grid position; positions outside the list are
        // skipped.
        for (int i = 0; i <= 3; i++) {
            int position = gridPosition + i;
            if (position < listProducts.size() && position >= 0) {
                ProductBundleBO product = listProducts.get(position);
                if (product != null) {
                    // Each product is cloned, so the position and path set below do not change the
                    // list's items.
                    ProductBundleBO productClone = (ProductBundleBO) product.clone();

                    // Reparses the category for every product, which also rewrites the category
                    // fields.
                    productClone.setPathSelf(getCategoryPathSlashFull(category));

                    productClone.setColorIdSelected(product.getDefaultColorId());
                    /* Trackeamos el producto con el campo "position" haciendo una copia de la lista filtrada
                    y obteniendo posicion del objeto en esta lista si existe o la posición del objeto original*/
                    int productPositionGridOrFilter = position;
                    // A product found in the filtered list uses its filtered index; for example,
                    // item 10 at filtered index 2 reports position 3.
                    if (CollectionExtensions.isNotEmpty(filterListProductsClone) && filterListProductsClone.contains(product)) {
                        productPositionGridOrFilter = filterListProductsClone.indexOf(product); //se cogeria la nueva posicion
                    }
                    productClone.setGridPosition(productPositionGridOrFilter);
                    products4.add(productClone);
                }
            }
        }
        return products4;
    }

    /**
     * The grid product object carries only the gender dimension and dimension169.
     */
    private Map<String, Object> getProductForGridTracking() {
        return DataLayer.mapOf("consumerProduct", getCD72(), "dimension169", AnalyticsUtils.getCD169(fastSintStoreId));
    }

    private String getProductClass(ProductBundleBO productBundleBO) {
        String clazz = null;

        if (productBundleBO != null) {
            String partNumber = productBundleBO.getDetailReference();
            if (partNumber != null) {
                // The reference must be non-empty for the first-character substring.
                clazz = partNumber.substring(0, 1);
            }
        }
        return clazz;
    }

    /**
     * null when the bundle has no product detail.
     */
    private String getProductPrice(ProductBundleBO productBundleBO) {
        return productBundleBO.getProductDetail() != null ? String.valueOf(productBundleBO.getProductDetail().getMinPrice()) : null;
    }

    /**
     * The product's own path wins, then its microsite name, then the shared grid path.
     */
    private String getListFromGridPath(ProductBO productBO) {
        String path;
        if (!TextUtils.isEmpty(productBO.getPathSelf())) {
            path = productBO.getPathSelf();
        } else if (!TextUtils.isEmpty(productBO.getMicrositeProcedenceName())) {
            path = productBO.getMicrositeProcedenceName();
        } else {
            path = getGridPath();
        }
        // isUterque gives "parrilla/<gender>/<path>", and other brands give "parrilla_<path>", for
        // example "parrilla_woman/shirts".
        return AnalyticsUtils.isUterque(brandId)
                ? "parrilla/" + AnalyticsUtils.getGenderDimension(productBO) + "/" + path
                : "parrilla_" + path;
    }

    protected String getFormattedList(String list, Long categoryId) {
        // Only for isStradivarius with a category id, and only for list names other than the
        // non-category origins: "parrilla_x" with id 123 becomes "parrilla_x__123".
        if (AnalyticsUtils.isStradivarius(brandId) && categoryId != null && KotlinCompat
                .notIn(list, PROCEDENCES_WITHOUT_CATEGORY_ID)) {
                list = list + "__" + categoryId;
        }

        // An empty or null list is reported as "undefined".
        if (TextUtils.isEmpty(list))
            list = "undefined";
        return list;
    }

    protected void cleanDataLayer() {
        Map<String, Object> dataForCleaning = new HashMap<>();

        // Every listed key is pushed as null. "context" is not in the list, so the context of an
        // earlier push remains until a new one is pushed.
        dataForCleaning.put("ecommerce", null);
        dataForCleaning.put("products", null);
        dataForCleaning.put("page", null);
        dataForCleaning.put("customData", null);
        dataForCleaning.put("cart", null);
        dataForCleaning.put("category", null);
        dataForCleaning.put("product", null);
        dataForCleaning.put("photo", null);
        dataForCleaning.put("look", null);
        dataForCleaning.put("searchEngine", null);
        dataForCleaning.put("order", null);
        dataForCleaning.put("store", null);
        dataForCleaning.put("return", null);
        dataForCleaning.put("error", null);
        dataForCleaning.put("user", null);
        dataForCleaning.put("utms", null);
        dataForCleaning.put("event", null);
        dataForCleaning.put("eventData", null);
        dataForCleaning.put("giftCard", null);

        // This cleaning push is logged separately from the push that follows.
        push(dataForCleaning);
        log("DATA LAYER CLEAN");
    }

    /**
     * Cleaning comes first so that keys not set by the new map do not carry values from the
     * previous push.
     */
    protected void cleanPushAndLog(Map<String, Object> dataLayer, String from) {
        cleanDataLayer();
        pushAndLog(dataLayer, from);
    }

    private void pushAndLog(Map<String, Object> dataLayer, String from) {
        logDataLayer(push(dataLayer), from);
    }

    /**
     * Uses the data layer of the static TagManager and returns it so that the caller can log its
     * contents.
     */
    private DataLayer push(Map<String, Object> dataLayer) {
        DataLayer dataLayerInstance = mTagManager.getDataLayer();
        dataLayerInstance.push(dataLayer);
        return dataLayerInstance;
    }

    /**
     * Messages are written only in debug mode.
     */
    private void log(String message) {
        if (debug) {
            LogUtilKt.logLongMessage(LOG_TAG, message);
        }
    }

    /**
     * The displayed text is built before log checks the debug flag.
     */
    private void logDataLayer(DataLayer dataLayer, String from) {
        log(TagManagerUtil.displayContents(dataLayer, from));
    }

    private String getBusinessOrParticular(boolean isCompany) {
        return isCompany ? "empresa" : "particular";
    }

    /**
     * Same result as getYesOrNot; both return "si" or "no".
     */
    private String getYesNo(boolean value) {
        return value ? "si" : "no";
    }

    private String getYesOrNot(boolean value) {
        return value ? "si" : "no";
    }

    private String haveCustomization(boolean haveCustomization) {
        return haveCustomization ? "si" : "no";
    }

    /**
     * Returns true here; a subclass can override it to send only the group name in clean-filter
     * labels.
     */
    protected boolean shouldProcessFiltersValues() {
        return true;
    }

}
