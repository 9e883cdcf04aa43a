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

public class AnalyticsManager {

    private static final String BUT_CONTINUES = "BUT CONTINUES";
    private static final String DOUBLE_UNDERSCORE = "__";
    private static final String KEY_DROP_POINT = "DROP-POINT";
    private static final String KEY_PHYSICAL_STOCK = "PHYSICAL-STOCK";
    public static final String KEY_PHYSICAL_STORE = "PHYSICAL-STORE";
    private static final String NORMAL_VIEW = "2";
    private static final String SHOP_BY_PRODUCT = "Shop by product";
    private static final String STRADIS_ROOT_CATEGORY = "woman";

    private static TagManager mTagManager;

    private static final String TAG = AnalyticsManager.class.getSimpleName();
    private static final String LOG_TAG = String.format("%s - %s", "Indilytics", "GoogleTagManager");

    // List names of every procedence except the category path
    private static final List<String> PROCEDENCES_WITHOUT_CATEGORY_ID = KotlinCompat.mapNotNull(Arrays.asList(ProcedenceAnalyticList.values()),
            procedence -> procedence != ProcedenceAnalyticList.CATEGORY_PATH ? procedence.getListName() : null);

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
    private String path;
    private String paymentMethodKind;
    private ProductBO productBO;
    private ProductBundleBO productBundle;
    private String productFamily;
    private int productGridPosition;
    private String productModifQuantity;
    private String productSubFamily;
    private String productSubSubcategory;
    private String productSubcategory;
    private boolean pullMaleGender;
    private int pullSearchPosition;
    private String ref;
    private boolean relatedSelected;
    private boolean scanProduct;
    private boolean searchMode;
    private String season;
    private String serverError;
    private StoreBO store;
    private String storeIdByDefault;
    private String subFamily;
    private String totalCartTrack;
    protected Uri uriData;
    private Uri uriReferrer;
    private UserBO user;
    private Stack<String> mSectionStack = new Stack<>();
    private Stack<String> mPageTypeStack = new Stack<>();
    private String totalFilterCount = "0";
    boolean send = true;
    int rollinDx = 0;
    private Long fastSintStoreId = null;

    /**
     * This is synchronized so that two threads calling it at once cannot both see a null
     * mTagManager and load the container twice.
     */
    public synchronized TagManager initialize(Context context, String containerId, int sourceContainer, StoreBO store, String brandId,
                                              String appFlavor, UserBO user, boolean debug, String language) {

        appContext = context.getApplicationContext();

        this.store = store;
        this.brandId = brandId;
        this.user = user;
        this.debug = debug;
        this.language = language;
        this.appFlavor = appFlavor;
        // The default store id is the flavor plus "_ZZ", so a flavor of "za" gives "za_ZZ".
        this.storeIdByDefault = appFlavor + "_ZZ";

        // mTagManager is static, so only the first call in the process creates the manager and
        // loads the container. Later calls only refresh the per-instance fields above.
        if (mTagManager == null) {

            mTagManager = TagManager.getInstance(context);

            setupDispatchPeriodByEnvirotment(context);

            mTagManager.setVerboseLoggingEnabled(true);

            // This prefers a saved or network container over the default one bundled as
            // sourceContainer.
            PendingResult<ContainerHolder> pending = mTagManager.loadContainerPreferNonDefault(containerId, sourceContainer);

            ResultCallback<ContainerHolder> callback = new ResultCallback<ContainerHolder>() {
                @Override
                public void onResult(ContainerHolder containerHolder) {
                    Container container = containerHolder.getContainer();
                    // A failed load is only logged. The container is not registered, and later
                    // pushes still go to the data layer.
                    if (!containerHolder.getStatus()
                            .isSuccess()) {
                        Log.e(TAG,"failure loading container");
                        return;
                    }
                    ContainerLoadedCallback.registerCallbacksForContainer(container);
                    containerHolder.setContainerAvailableListener(new ContainerLoadedCallback());
                }

            };

            // The callback waits at most two seconds. If loading takes longer, the result arrives
            // as a timed-out status and the failure branch runs.
            pending.setResultCallback(callback, 2, TimeUnit.SECONDS);
        }

        return mTagManager;
    }

    /**
     * This needs initialize to have run first, since appContext is set there. The "&cid" client id
     * comes from the shared GoogleAnalytics instance, not from the tracking id passed to
     * newTracker.
     */
    public String getClientId() {
        GoogleAnalytics analytics = GoogleAnalytics.getInstance(appContext);
        Tracker tracker = analytics.newTracker("UA-000-1");
        return tracker.get("&cid");
    }

    public void setStore(StoreBO store) {
        this.store = store;
    }

    public void setUser(UserBO user) {
        this.user = user;
    }

    /**
     * Keeps the containers loaded by the tag manager
     */
    private static class ContainerLoadedCallback implements ContainerHolder.ContainerAvailableListener {

        /**
         * This static list holds a reference to every loaded container for the whole life of the
         * process.
         */
        private static List<Container> mRegisterContainers = new ArrayList<>();

        @Override
        public void onContainerAvailable(ContainerHolder containerHolder, String s) {

        }

        private static void registerCallbacksForContainer(Container container) {
            // A holder can report success without a container, so null is filtered out here.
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
        // This throws a NullPointerException if initialize has never been called, because
        // mTagManager is still null.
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
        Map<String, Object> mapDataLayer = new HashMap<>();
        mapDataLayer.put("context", getContextObjectToDataLayer());
        mapDataLayer.put("page", getPageObjectToDataLayer(pageName));
        mapDataLayer.put("user", getUserObjectToDataLayer(user, loggedIn));
        mapDataLayer.put("category", getUserObjectToDataLayer(user, loggedIn));
        mapDataLayer.put("utms", getUtmsObjectToDataLayer(params));
    }

    /**
     * Method used for track push screen pageview
     *
     * @param pageName             page
     * @param addressBO            user
     * @param customDataDimensions if add some detail
     */
    public void trackScreen(String pageName, AddressBO addressBO, Map<String, Object>... customDataDimensions) {
        Map<String, Object> mapDataLayer = new HashMap<>();
        addPageViewCommonData(pageName, mapDataLayer, getUserObjectToDataLayerMain(addressBO));
        // uriData is used once. The utms block goes only with the first pageview after the field
        // is set, and is then cleared so later screens do not repeat the campaign.
        if (uriData != null) {
            mapDataLayer.put("utms", getUtmsObjectToDataLayer(uriData));
            uriData = null;
        }
        // Every entry writes the same "customData" key, so only the last map passed survives. With
        // no maps, the key is left out.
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
        // One empty map is passed, so "customData" is present as an empty map rather than missing.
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
        // The key is kept with an explicit null instead of being left out. The data layer merges
        // pushes, so this stops an ecommerce value from an earlier push being carried into this
        // pageview.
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
        mapDataLayer.put("ecommerce", getActionListPurchaseP(paramsDTO.getShopCart(), paramsDTO.getWishCart(),
                paramsDTO.getCartManagerTotal()));
        mapDataLayer.put("order", addOrderObjectToDataLayer(paramsDTO.getShopCart(), paramsDTO.getCheckoutRequest(),
                paramsDTO.isPaymentUsedForWallet()));
        cleanPushAndLog(mapDataLayer,"trackScreenOrderConfirmation");
    }

    public void trackScreenProductDetailProcedence(String pageName, Object productObject, AddressBO user, boolean loggedIn,
                                                   boolean withDetail, ProcedenceAnalyticList procedence) {
        // productObject is cast to both ProductBO and ProductBundleBO below, so callers must pass
        // a ProductBundleBO or a ClassCastException follows.
        ProductBO productBO = (ProductBO) productObject;
        Map<String, Object> mapDataLayer = new HashMap<>();
        // Opening a product detail resets the home category flag before anything is built.
        setHomeCategory(false);

        mapDataLayer.put("event", "pageview");
        mapDataLayer.put("context", getContextObjectToDataLayer());
        mapDataLayer.put("ecommerce", getEcommerceProductDetailPageViewObjectToDataLayerProcedence(
                (ProductBundleBO) productObject, withDetail, procedence));

        // Search mode takes precedence over the lookbook flag. The look block is only added when
        // neither search mode nor the plain page path applies.
        if (isSearchMode()) {
            mapDataLayer.put("page", getPageSearchObjectToDataLayer(pageName));
        } else if (!isLookBook()) {
            mapDataLayer.put("page", getPageObjectToDataLayer(pageName));
        } else {
            mapDataLayer.put("look", getLookCD66ObjectToDataLayer(getLookBookKey()));
            // For lookbook category "mujer" and key "123", the page becomes
            // "mujer-123/detalles_look".
            mapDataLayer.put("page", getPageObjectToDataLayer(getLookBookCategory() + "-" + getLookBookKey() + "/detalles_look"));
        }

        // season is stored in the field, not a local variable. trackScreenCategory reads whatever
        // season the last product screen left behind.
        season = getSeasonrByReference(productBO.getDetailReference());
        // Pull builds its category with getCategoryPullObjectToDataLayer. Other brands use the
        // generic builder and also get a full user block.
        if (AnalyticsUtils.isPull(brandId)) {
            mapDataLayer.put("category", getCategoryPullObjectToDataLayer(getGender(), season, getSubcategory(productBO), getSubSubcategory(productBO), 0));
        } else {
            mapDataLayer.put("category", getCategoryObjectToDataLayer(getGender(), season, getSubcategory(productBO), getSubSubcategory(productBO), 0));
            mapDataLayer.put("user", getUserObjectToDataLayer(user, loggedIn));
        }

        mapDataLayer.put("photo", getPhotoObjectDetailToDataLayer((ProductBundleBO) productObject));
        mapDataLayer.put("product", getProductDetailDimensionsObjectToDataLayer((ProductBundleBO) productObject));
        // This put replaces any "user" set in the branch above, so the pushed user always holds
        // only the id and the login flag.
        mapDataLayer.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());

        // As in trackScreen, the campaign utms are sent once and then cleared.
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
        trackScreenProductDetailProcedence(pageName, productObject, user, loggedIn, withDetail, ProcedenceAnalyticList.CATEGORY_PATH);
    }

    public void trackScreenProductStock(ProductBundleBO product, String sizeId, AddressBO user, boolean loggedIn, boolean withDetail) {
        // The page name is the product reference with "/consulta_stock" appended, for example
        // "1234/consulta_stock".
        String pageName = PartNumberUtils.getMocacocaOrMocaca(product) + "/consulta_stock";
        Map<String, Object> mapDataLayer = new HashMap<>();

        mapDataLayer.put("event", "pageview");
        mapDataLayer.put("context", getContextObjectToDataLayer());
        mapDataLayer.put("ecommerce", getEcommerceProductDetailPageViewObjectToDataLayer(product, withDetail));
        mapDataLayer.put("page", getPageValue(isSearchMode(), pageName));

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
        // pageName is expected to carry its own separator, because it is appended directly to the
        // reference.
        pageName = PartNumberUtils.getMocacocaOrMocaca(product) + pageName;
        // The product must have at least one color, and selectedSize must be a valid index into
        // that color's sizes. Otherwise a list index exception is thrown before anything is
        // pushed.
        String sizeId = product.getProductDetail().getColors().get(0).getSizes().get(selectedSize).getMastersSizeId();

        Map<String, Object> mapDataLayer = new HashMap<>();

        mapDataLayer.put("event", "pageview");
        mapDataLayer.put("context", getContextObjectToDataLayer());
        mapDataLayer.put("ecommerce", getEcommerceProductDetailPageViewObjectToDataLayer(product, withDetail));
        mapDataLayer.put("page", getPageValue(isSearchMode(), pageName));

        // Unlike the product passed in, this reads the productBO field of the manager, which must
        // have been set earlier or this line throws a NullPointerException.
        season = getSeasonrByReference(productBO.getDetailReference());
        if (AnalyticsUtils.isPull(brandId)) {
            mapDataLayer.put("category", getCategoryPullObjectToDataLayer(getGender(), season, getSubcategory(product), getSubSubcategory(product), 0));
        } else {
            mapDataLayer.put("category", getCategoryObjectToDataLayer(getGender(), season, getSubcategory(product), getSubSubcategory(product), 0));
            mapDataLayer.put("user", getUserObjectToDataLayer(user, loggedIn));
        }

        mapDataLayer.put("customData", getProductDetailDimensions(product));
        mapDataLayer.put("product", getProductStockDimensionsObjectToDataLayer(product, sizeId));
        mapDataLayer.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
        // storeId is the store chosen in the stock list. It is added after the product block so
        // the page carries both.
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
        Map<String, Object> mapDataLayer = new HashMap<>();
        setHomeCategory(false);
        addPageViewCommonData(pageName, mapDataLayer, getUserObjectForTrackCategory());
        // products must not be empty, since the first item supplies the subcategory. season is not
        // recomputed here and comes from the last product screen.
        mapDataLayer.put("category", getCategoryObjectToDataLayer(getGender(), season, getSubcategory(products.get(0)), getSubSubcategory(products.get(0)), gridPosition, false));
        mapDataLayer.put("ecommerce", getEcommerceProductScrollObjectToDataLayer(products, sectionId));
        // store and cart are pushed as explicit nulls so values left by checkout or store screens
        // do not leak into grid pageviews.
        mapDataLayer.put("store", null);
        mapDataLayer.put("cart", null);
        mapDataLayer.put("product", getProductForGridTracking());
        // The searchEngine block is added only when there is a term, so plain category grids leave
        // it out.
        if (searchTerm != null) {
            Map map = DataLayer.mapOf("searchTerm", searchTerm);
            mapDataLayer.put("searchEngine", map);
        }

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
        Map<String, Object> mapDataLayer = new HashMap<>();
        addPageViewCommonData(pageName, mapDataLayer, getUserSimpleObjectToDataLayer(user));
        // Search result lists pass no section id to the scroll builder.
        mapDataLayer.put("ecommerce", getEcommerceProductScrollObjectToDataLayer(products, null));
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
        // Empty results are reported with a result count of zero.
        mapDataLayer.put("searchEngine", getSearchEngineEmptyObjectToDataLayer(searchTerm, 0));
        // An empty product list keeps the ecommerce block present, with no impressions, instead of
        // dropping the key.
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
        Map<String, Object> mapDataLayer = new HashMap<>();
        // No user block goes into the common data. Each step below adds its own single user
        // object.
        addPageViewCommonData(pageName, mapDataLayer, null);
        // A null tracker throws a NullPointerException here. Any value other than STEP1, STEP2 or
        // STEP3 pushes only the common page data.
        switch (analyticsTracker) {
            case STEP1:
                Object userObj = getUserSingleObjectToDataLayer();
                mapDataLayer.put("user", userObj);
                // Step one accepts either a bare item list with no carts, or both carts. If just
                // one of the two carts is null, no ecommerce block is sent.
                if (shopCart == null && wishCart == null && cartItemList != null) {
                    mapDataLayer.put("ecommerce", getActionListCheckout(cartItemList));
                } else if (shopCart != null && wishCart != null) {
                    mapDataLayer.put("ecommerce", getActionListCheckout(1, shopCart, wishCart));
                }
                // Page names containing "vacia" get no cart block, because there is nothing in the
                // cart to describe.
                if (!pageName.contains("vacia")) {
                    mapDataLayer.put("cart", getCartObjectToDataLayer(cartProductsQuantity, shopCart));
                }

                break;
            case STEP2:
                userObj = getUserSingleObjectToDataLayer();
                mapDataLayer.put("user", userObj);
                mapDataLayer.put("ecommerce", getActionListCheckout(2, shopCart, wishCart));
                mapDataLayer.put("cart", getCartCD31ObjectToDataLayer(cartProductsQuantity));
                // The payment block for step two is left out for Uterque and Pull.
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
        // A null store keeps the one already held, so a caller may pass null to reuse it.
        if (store != null) {
            this.store = store;
        }
        Map<String, Object> mapDataLayer = new HashMap<>();
        // The wishlist flag is set before the common data is built so the page builders can read
        // it.
        setIsWishlist(true);
        // The wishlist pageview is sent with an empty page name. shopcart must not be null,
        // because its item count is read below.
        addPageViewCommonData("", mapDataLayer, null);
        Object userObj = getUserSingleObjectToDataLayer();
        mapDataLayer.put("user", userObj);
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

        // productScans must be an ArrayList of ScanBO or the cast fails. Each scan becomes a
        // minimal bundle whose family holds the scanned part number, and whose only other field is
        // the name.
        ArrayList<ScanBO> scans = (ArrayList<ScanBO>) productScans;
        ArrayList<ProductBundleBO> products = new ArrayList<ProductBundleBO>();
        for (int idx = 0; idx < scans.size(); idx++) {
            ProductBundleBO product = new ProductBundleBO();
            product.setFamily(scans.get(idx).getPartnumber());
            product.setName(scans.get(idx).getName());
            products.add(product);
        }

        mapDataLayer.put("ecommerce", getEcommerceProductScannedObjectToDataLayer(products));
        cleanPushAndLog(mapDataLayer,"trackScreenProductListScan");
    }

    public void trackScreenComingSoonProduct(ProductBundleBO product) {
        // The page name is the product reference followed by "coming_soon" with no separator, for
        // example "1234coming_soon".
        String pageName = PartNumberUtils.getMocacocaOrMocaca(product) + "coming_soon";
        Map<String, Object> mapDataLayer = new HashMap<>();

        mapDataLayer.put("event", "pageview");
        mapDataLayer.put("context", getContextObjectToDataLayer());
        mapDataLayer.put("page", getPageObjectToDataLayer(pageName));
        mapDataLayer.put("user", getUserObjectWithLoginAndId());

        season = getSeasonrByReference(product.getDetailReference());
        if (AnalyticsUtils.isPull(brandId)) {
            mapDataLayer.put("category", getCategoryObjectWithMainAtributes(getGender(), season, getSubcategory(product), getSubSubcategory(product), 0));
        } else {
            mapDataLayer.put("category", getCategoryObjectWithMainAtributes(getGender(), season, getSubcategory(product), getSubSubcategory(product), 0));
        }

        mapDataLayer.put("product", getProductDetailDimensionsObjectToDataLayer(product));
        // These blocks are pushed as the literal string "undefined" rather than omitted. This
        // overwrites any values kept in the data layer from earlier screens.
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

}
