package es.braratra.elvatec.inditexanalytics.clients.tagmanager;
import android.text.TextUtils;

import com.example.inditexextensions.view.utils.LogUtilKt;
import com.google.android.gms.tagmanager.Container;
import com.google.android.gms.tagmanager.ContainerHolder;
import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

import es.braratra.elvatec.constants.enums.AnalyticsTracker;
import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.bo.product.ProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexanalytics.enums.ScreenInfo;
import es.braratra.elvatec.inditexextensions.view.ArrayExtensions;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.util.FormatUtils;
import es.braratra.elvatec.util.PartNumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsManager {

    private static final String LOG_TAG = String.format("%s - %s", "Indilytics", "GoogleTagManager");

    /**
     * Holds every origin list name except the category path one; those names never get a category
     * id suffix.
     */
    private static final List<String> PROCEDENCES_WITHOUT_CATEGORY_ID = KotlinCompat.mapNotNull(Arrays.asList(ProcedenceAnalyticList.values()), procedenceAnalyticList -> {
        String listName = null;
        if (procedenceAnalyticList != ProcedenceAnalyticList.CATEGORY_PATH) {
            listName = procedenceAnalyticList.getListName();
        }
        return listName;
    });

    private static TagManager mTagManager;

    private boolean debug;
    private String brandId;
    private boolean isLookBook;
    private boolean isHomeCategory;
    private boolean scanProduct;
    private UserBO user;
    private StoreBO store;
    private String productSubSubcategory;
    private String productSubcategory;
    private Long fastSintStoreId;

    public String formatPartNumberWithSizeColor(SizeBO bo, String colorId) {
        // Returns the empty string when the size or its part number is null, so callers never
        // receive null.
        String format = "";

        if (bo != null && bo.getPartnumber() != null) {
            format = bo.getPartnumber();

            String[] split = format.split("-");
            if (ArrayExtensions.hasAtLeast(split, 2)) {
                String reference = split[0];
                // Drops the last two characters of the first dash segment before re-joining with
                // the second segment and "-color_" plus colorId; a first segment shorter than two
                // characters makes substring throw. If the part number has no dash, the raw part
                // number is returned unchanged.
                reference = reference.substring(0, reference.length() - 2);
                reference += "-"+ split[1];
                reference += "-color_" + colorId;
                format = reference;
            }
        }

        return format;
    }

    /**
     * Builds a reference with color but without size from the size's part number; used as the
     * product detail reference when tracking size selection.
     */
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

        // Keeps at most the first eight characters of the first dash segment, then appends "-" and
        // the second segment. With no part number, or no dash in it, reference and color stay
        // empty and the result is "".
        return reference.substring(0, Math.min(8, reference.length())) + color;
    }

    /**
     * The checks run in a fixed priority: search, then scan, then home category, then lookbook,
     * then the given path. Reordering them changes which category wins when several flags are set
     * at once.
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
            // A missing category path is reported as "parrilla".
            if (categoryPath == null) {
                category = "parrilla";
            }
        }

        return category;
    }

    private String getProductDetailCategory(Gender gender) {
        return getProductDetailCategory(gender, null);
    }

    private String getProductDetailLabel(ProductBundleBO productBundle, String path) {
        // Prefers the longer reference and falls back to the shorter one when it is null or empty.
        String label = PartNumberUtils.getMocacoca(productBundle);
        if (TextUtils.isEmpty(label)) {
            label = PartNumberUtils.getMocaca(productBundle);
        }
        // path must not be null here, or contains throws. The bundle prefix takes precedence over
        // the lookbook prefix.
        if (path.contains("ficha_bundle")) {
            label = productBundle.getDetailReference() + "-" + label;
        }else if (isLookBook()) {
            // label = look key + "-" + label
            label = getLookBookKey()+"-"+label ;
        }
        return label;
    }

    private Map<String, Object> getProductDetailCustomData(ProductBundleBO productBundle) {
        Map<String, Object> customData;

        // Pull brand dimensions take priority over lookbook dimensions, which take priority over
        // the default set.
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
            // A throwaway product holds only the reference, the size description and the color,
            // for the event payload.
            ProductBO product = new ProductBO();
            ProductDetailBO productDetail = new ProductDetailBO();
            productDetail.setReference(getPartNumberConColorSinTallaSizeBO(bo));
            productDetail.setDescription(bo.getMastersSizeId());
            product.setProductDetail(productDetail);
            product.setColorIdSelected(colorId);
            // Coming soon and back soon are reported only when the size has no stock; a size with
            // stock is always tracked as a plain size selection, whatever its flags.
            if (bo.isComingSoon() && !bo.hasStock()) {
                trackEventProduct("catalogo",
                        "ficha_producto", "ver_coming_soon", formatPartNumberWithSize(bo), AnalyticsTracker.PRODUCT_COMING_SOON, product, gender, quantity, shopCart, wishCart);
            } else if (bo.isBackSoon() && !bo.hasStock()) {
                trackEventProduct("catalogo",
                        "ficha_producto", "ver_back_soon", formatPartNumberWithSize(bo), AnalyticsTracker.PRODUCT_BACK_SOON, product, gender, quantity, shopCart, wishCart);
            } else {
                trackEventProduct("catalogo",
                        "ficha_producto", "seleccionar_talla", formatPartNumberWithSize(bo), AnalyticsTracker.PRODUCT_SELECT_SIZE, product, gender, quantity, shopCart, wishCart);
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

        pushSection("catalogo");
        pushPageType("ficha_producto");
        trackScreenCD20(mocaca + "/" + "more_info", mocaca, address);
        // Resets the ref after the info screen so the next page view does not carry the product
        // reference.
        setRef("none");
    }

    public void trackProductCares(ProductBundleBO productBundleBO, String section, AddressBO address) {
        String mocaca = PartNumberUtils.getMocacoca(productBundleBO);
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

            if (isLookBook()) {
                // The literal already starts with a slash, so the resulting path contains a double
                // slash after the lookbook category.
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

    public void trackOnFacebookLoginSuccess(boolean newFacebookAccount) {
        // Only an existing account gets the "login_facebook" page title; a new account sends null
        // and is reported as a buyer profile rather than a user profile.
        trackEvent(!newFacebookAccount ? "login_facebook" : null, newFacebookAccount ? "perfil_comprador" : "perfil_usuario",
                "acceso_login",
                "registrarse", null, "trackOnFacebookLoginSuccess", null);
    }

    public void trackPageViewProduct(ProductBundleBO productBundleBO, boolean isFuture, AddressBO address, boolean trackImpression, boolean hasGridPosition) {

        // Falls back to the stored bundle when none is passed; if that is also null, only the
        // default ref is set and nothing is tracked.
        if (productBundleBO == null) {
            productBundleBO = getProductBundle();
        }

        // Ensures a ref exists before the page view is pushed.
        if (getRef() == null) {
            setRef("none");
        }

        if (productBundleBO != null) {
            String mocaca = PartNumberUtils.getMocacocaOrMocaca(productBundleBO);
            // isFuture maps to "back_soon", otherwise "coming_soon".
            String concat = mocaca + "/" + (isFuture ? "back_soon" : "coming_soon");

            pushSection("catalogo");
            pushPageType("ficha_producto");
            trackScreenProductDetail(concat, productBundleBO, address, trackImpression, hasGridPosition);
            // The ref is taken from the stored bundle, not from the parameter, so
            // getProductBundle() must be non-null here even when a bundle was passed in.
            setRef(getProductBundle().getDetailReference());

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

        String pageTitle = String.format("/solicitud_vinculacion_%s", tlId);
        Map<String, Object> dataLayer = new HashMap<>();

        Map<String, Object> userObject = getUserObjectForTeenPay();

        addPageViewCommonData(pageTitle, dataLayer, userObject);
        // Every section not relevant to this page is filled with "undefined", so values left by
        // earlier pushes do not leak into this page view.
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
        dataLayer.putAll(productData);

        cleanPushAndLog(dataLayer, "trackTeenPayLinkedUserPage");
    }

    public void trackTeenPayServerError(String errorCode, String errorDescription, String destErrorType) {
        Map<String, Object> dataLayer = new HashMap<>();
        Map<String, Object> eventData = getEventDataObjectToDataLayer(
                "perfil_usuario",
                "cuenta_compartida",
                String.format("error_servidor_%s", destErrorType),
                String.format("cod_%s-desc_%s", errorCode, errorDescription));


        // "analyticsEvent" marks this push as an event rather than a page view; ecommerce and
        // customData are set to "undefined" explicitly.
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

        // Unlike the other event methods, this one sets no "event" key, so after the cleaning push
        // the event is null for this payload.
        dataLayer.put("eventData", eventData);
        dataLayer.put("ecommerce", "undefined");
        dataLayer.put("customData", "undefined");

        cleanPushAndLog(dataLayer, "onTeenPayLinkResultOk");
    }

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

    private boolean isLogged() {
        return user != null && !user.isAnonymous();
    }

    /**
     * Returns "si" only for a logged, non-anonymous user who is also flagged 360; a null user
     * gives "no".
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

    public float getUnityPrice(CartItemBO item) {
        float unityPrice = 0f;
        // A missing item or price yields 0, never an exception.
        if (null != item && item.getPrice() != null) {
            unityPrice = FormatUtils.getFloatPrice(store, item.getPrice().floatValue());
        }
        return unityPrice;
    }

    /**
     * Returns null, not false, when either the user or the buyer flag is missing, so callers can
     * tell "unknown" apart from "no".
     */
    private Boolean getBuyer(UserBO user) {
        return user != null && user.getBuyer() != null ? user.getBuyer() : null;
    }

    /** AUX METHODS **/

    private String getYesOrNotOrNull(Boolean _boolean) {
        return getYesOrNotOrOther(_boolean, null);
    }

    /**
     * A null flag gives the supplied fallback instead of "si" or "no".
     */
    private String getYesOrNotOrOther(Boolean _boolean, String other) {
        if (_boolean != null) {
            return getYesOrNot(_boolean);
        }
        return other;
    }

    /**
     * Returns null for a missing address so it can be reported as unknown.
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
        dataLayerHashMap.put("user", userObjectToDataLayer);

    }

    private Map<String, Object> getPageValue(boolean isPageOrGridSearch, String screenName) {
        return isPageOrGridSearch ? getPageObjectToDataLayer(screenName) : getPageSearchObjectToDataLayer(screenName);
    }

    private String getCategory() {
        return !TextUtils.isEmpty(productSubSubcategory) ? productSubSubcategory :
                !TextUtils.isEmpty(productSubcategory) ? productSubcategory : "undefined";
    }

    /**
     * Impressions carry no ecommerce block, so the key is removed from the map being built rather
     * than sent as null.
     */
    private void addTrackImpressionsCommonData(Map<String, Object> dataLayerHashMap, AddressBO address, boolean isProductSearch) {

        dataLayerHashMap.put("category", getUserObjectToDataLayer(address, isProductSearch));
        dataLayerHashMap.put("context", getContextObjectToDataLayer());
        dataLayerHashMap.put("event", "impression");

        dataLayerHashMap.remove("ecommerce");
    }

    private void addTrackProductCommonData(Map<String, Object> dataLayerHashMap) {

        dataLayerHashMap.put("event", "analyticsEvent");
        // Store is explicitly nulled so a store object from an earlier push does not attach to
        // product events.
        dataLayerHashMap.put("store", null);
    }

    /**
     * Takes the product at gridPosition and the next three (four slots at most), skipping
     * positions outside the list and null entries. Clones are tracked so the path, color and
     * position can be set without touching the shown list.
     */
    private List<ProductBundleBO> get4Products(int gridPosition, List<ProductBundleBO> listProducts, List<ProductBundleBO> filterListProducts, CategoryBO category) throws CloneNotSupportedException {
        List<ProductBundleBO> filterListProductsClone = new ArrayList<ProductBundleBO>(filterListProducts);
        List<ProductBundleBO> products4 = new ArrayList<ProductBundleBO>();

        for (int i = 0; i <= 3; i++) {
            int position = gridPosition + i;
            if (position < listProducts.size() && position >= 0) {
                ProductBundleBO product = listProducts.get(position);
                if (product != null) {
                    ProductBundleBO productClone = (ProductBundleBO) product.clone();

                    productClone.setPathSelf(getCategoryPathSlashFull(category));

                    productClone.setColorIdSelected(product.getDefaultColorId());
                    /* Trackeamos el producto con el campo "position" haciendo una copia de la lista filtrada
                    y obteniendo posicion del objeto en esta lista si existe o la posición del objeto original*/
                    int productPositionGridOrFilter = position;
                    // When the product is in the filtered list, its index there is used; otherwise
                    // the index in the full list. For example, if full-list position 10 is index 2
                    // in the filtered list, 2 is reported.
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

    private Map<String, Object> getProductForGridTracking() {
        return DataLayer.mapOf("consumerProduct", getCD72(), "dimension169", AnalyticsUtils.getCD169(fastSintStoreId));
    }

    private String getProductClass(ProductBundleBO productBundleBO) {
        String clazz = null;

        if (productBundleBO != null) {
            String partNumber = productBundleBO.getDetailReference();
            if (partNumber != null) {
                // Uses only the first character of the detail reference; an empty reference makes
                // substring throw.
                clazz = partNumber.substring(0, 1);
            }
        }
        return clazz;
    }

    private String getProductPrice(ProductBundleBO productBundleBO) {
        // The bundle itself must be non-null; only a missing detail gives null.
        return productBundleBO.getProductDetail() != null ? String.valueOf(productBundleBO.getProductDetail().getMinPrice()) : null;
    }

    private String getListFromGridPath(ProductBO productBO) {
        String path;
        // Path source order: the product's own path, then the microsite origin, then the current
        // grid path.
        if (!TextUtils.isEmpty(productBO.getPathSelf())) {
            path = productBO.getPathSelf();
        } else if (!TextUtils.isEmpty(productBO.getMicrositeProcedenceName())) {
            path = productBO.getMicrositeProcedenceName();
        } else {
            path = getGridPath();
        }
        // Uterque brand lists include the gender dimension as a path segment, for example
        // "parrilla/<gender>/<path>"; other brands get "parrilla_<path>".
        return AnalyticsUtils.isUterque(brandId)
                ? "parrilla/" + AnalyticsUtils.getGenderDimension(productBO) + "/" + path
                : "parrilla_" + path;
    }

    protected String getFormattedList(String list, Long categoryId) {
        // For Stradivarius, the category id is appended after a double underscore, for example
        // "list__123", unless the list is one of the origin names other than the category path. An
        // empty result becomes "undefined".
        if (AnalyticsUtils.isStradivarius(brandId) && categoryId != null && KotlinCompat
                .notIn(list, PROCEDENCES_WITHOUT_CATEGORY_ID)) {
                list = list + "__" + categoryId;
        }

        if (TextUtils.isEmpty(list))
            list = "undefined";
        return list;
    }

    protected void cleanDataLayer() {
        // Every key a tracking call may set is pushed as null first, because the data layer keeps
        // values between pushes and stale sections would otherwise merge into the next hit.
        Map<String, Object> dataForCleaning = new HashMap<>();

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

        push(dataForCleaning);
        log("DATA LAYER CLEAN");
    }

    protected void cleanPushAndLog(Map<String, Object> dataLayer, String from) {
        // Cleaning must run before the push; swapping the order would wipe the payload that was
        // just sent.
        cleanDataLayer();
        pushAndLog(dataLayer, from);
    }

    private void pushAndLog(Map<String, Object> dataLayer, String from) {
        logDataLayer(push(dataLayer), from);
    }

    private DataLayer push(Map<String, Object> dataLayer) {
        // mTagManager is static and must be set before any tracking call, or this throws.
        DataLayer dataLayerInstance = mTagManager.getDataLayer();
        dataLayerInstance.push(dataLayer);
        return dataLayerInstance;
    }

    private void log(String message) {
        // Logging only happens in debug mode; the push itself does not depend on it.
        if (debug) {
            LogUtilKt.logLongMessage(LOG_TAG, message);
        }
    }

    private void logDataLayer(DataLayer dataLayer, String from) {
        log(TagManagerUtil.displayContents(dataLayer, from));
    }

    private String getBusinessOrParticular(boolean isCompany) {
        return isCompany ? "empresa" : "particular";
    }

    private String getYesNo(boolean value) {
        return value ? "si" : "no";
    }

    private String getYesOrNot(boolean value) {
        return value ? "si" : "no";
    }

    private String haveCustomization(boolean haveCustomization) {
        return haveCustomization ? "si" : "no";
    }

    protected boolean shouldProcessFiltersValues() {
        return true;
    }


    private static class ContainerLoadedCallback implements ContainerHolder.ContainerAvailableListener {

        /**
         * Static list, shared by all instances; registered containers are kept for the life of the
         * process and never removed.
         */
        private static List<Container> mRegisterContainers = new ArrayList<>();

        @Override
        public void onContainerAvailable(ContainerHolder containerHolder, String containerVersion) {
        }

        private static void registerCallbacksForContainer(Container container) {
            // Null containers are ignored rather than stored.
            if (container == null) {
                return;
            }

            mRegisterContainers.add(container);
        }
    }

}
