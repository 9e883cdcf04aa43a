package es.braratra.elvatec.inditexanalytics.clients.tagmanager;

import android.content.Context;

import androidx.core.util.Pair;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.tagmanager.DataLayer;

import es.braratra.elvatec.constants.enums.AnalyticsTracker;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.AttributeBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CategoryBO;
import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.util.PartNumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class AnalyticsManager {

    private Long mProductId;

    private String paymentMethodKind;

    private boolean debug;
    private boolean autoScan;
    private ProductBundleBO productBundle;

    private boolean isHomeCategory;

    private boolean scanProduct;

    private Stack<String> mSectionStack = new Stack<>();

    private Stack<String> mPageTypeStack = new Stack<>();

    private Long fastSintStoreId = null;

    private void trackRelatedOrCompleteYourLookProductDetail(ProductBundleBO productBundle, Map<String, Object> customData, Map<String, Object> ecommerce, ProcedenceAnalyticList procedence) {
        // Products opened from recent searches are reported under the searcher page. Every other
        // origin is reported under the product detail page.
        String pageName = ProcedenceAnalyticList.SEARCHER__RECENT.equals(procedence) ? "buscador" : "ficha_producto";
        String section = getProductDetailCategory(null, pageName);
        String mocaca = PartNumberUtils.getMocacoca(productBundle);

        Map<String, Object> dataLayer = new HashMap<>();

        addTrackProductCommonData(dataLayer);
        dataLayer.put("ecommerce", ecommerce);
        // The customData key is omitted entirely when null, instead of being sent with a null
        // value.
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
     * Decrease and deletion share one payload and differ only in the event action. The full
     * reference goes in the label, while the custom dimension gets the shortened form.
     */
    private void trackCartItemDecreaseOrDeletion(CartItemBO cartItem, Integer quantityDecreased, ShopCartBO updatedCart, boolean isDeletion) {

        String action = isDeletion ? "eliminar" : "decrementar";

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

        // In search mode the screen is always reported as "buscador", whatever screen the caller
        // passed.
        if (isSearchMode()) {
            eventScreen = "buscador";
        }

        addTrackProductCommonData(dataLayer);

        // Only colour and size selection add the size custom dimension. Other trackers push event
        // data alone.
        switch (mTracker) {
            case PRODUCT_SELECT_COLOR:
            case PRODUCT_SELECT_SIZE:
                dataLayer.put("customData", getCD2058Size(data, size));
                break;
            default:
                break;
        }

        // The label combines the size with the bundle's default colour id.
        eventData = getEventDataObjectToDataLayer(eventCategory, eventScreen, eventAction, formatPartNumberWithSizeColor(size, data.getDefaultColorId()));

        dataLayer.put("eventData", eventData);

        cleanPushAndLog(dataLayer, "trackEventProductSizeColor");
    }

    public void trackProductListImpressions(List<ProductBundleBO> products, AddressBO shopAddressBO, boolean isLogged, Long categoryId) {
        Map<String, Object> ecommerce = getEcommerceProductScrollObjectToDataLayer(products, categoryId);
        Map<String, Object> dataLayer = new HashMap<>();

        addTrackImpressionsCommonData(dataLayer, shopAddressBO, isLogged);
        dataLayer.put("ecommerce", ecommerce);

        cleanPushAndLog(dataLayer, "trackProductListImpressions");
    }

    public void trackProductDetailImpressions(List<ProductBundleBO> products, AddressBO shopAddressBO, boolean isLogged, Long categoryId, String eventCategory, String screen) {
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

    /**
     * Only the products returned by get4Products for the last visible position are reported, under
     * the id of the given category. A null category throws NullPointerException.
     */
    public void trackImpressionsOnProductListScrolled(int lastVisibleProductPositon, List<ProductBundleBO> products, List<ProductBundleBO> filterSelectedProducts, CategoryBO category, AddressBO shopAddressBO, boolean isLogged) throws CloneNotSupportedException {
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
        dataLayer.put("eventData", getEventDataObjectToDataLayer(eventCategory, eventScreen, eventAction, value));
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
        dataLayer.put("customData", getCD78(label));
        dataLayer.put("eventData", getEventDataObjectToDataLayer(eventCategory, eventScreen, eventAction, label));
        // "store" is put with an explicit null so the key exists in the pushed map.
        dataLayer.put("store", null);

        cleanPushAndLog(dataLayer, "trackEventFilter");
    }

    /*
     * | Clean the filters |
     */
    public void trackEventCleanFilter(String eventCategory, String eventScreen, String eventAction, List<AttributeBO> lstSelectedAttributes) {

        HashMap<String, List<String>> groupHashMap = new HashMap<>();

        String groupNameKey;

        // Selected attributes are grouped by their filter group value, so each group produces
        // exactly one event. Within a group, values keep their order in the list. An empty list
        // produces no events at all.
        for (int i = 0; i < lstSelectedAttributes.size(); i++) {

            groupNameKey = lstSelectedAttributes.get(i).getGroupFilter().getValue();

            if (groupHashMap.containsKey(groupNameKey)) {
                // A key that is present but mapped to null gets a fresh list rather than failing
                // on add.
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

        // HashMap iteration order is unspecified, so the per-group events can be pushed in any
        // order.
        for (String key : groupHashMap.keySet()) {
            String value = getGroupFilterValues(key, groupHashMap);

            Map<String, Object> eventData = new HashMap<>();

            eventData.put("event", "analyticsEvent");
            // The label becomes "group-values" only when filter values are processed; otherwise
            // the label is just the group name.
            if (shouldProcessFiltersValues()) {
                key = key + "-" + value;
            }
            eventData.put("eventData", getEventDataObjectToDataLayer(eventCategory, eventScreen, eventAction, key));
            eventData.put("store", null);
            eventData.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());

            cleanPushAndLog(eventData, "trackEventCleanFilter");
        }
    }

    private String getGroupFilterValues(String key, HashMap<String, List<String>> groupHashMap) {

        String value;
        StringBuilder valueBuilder = new StringBuilder();

        for (String item : groupHashMap.get(key)) {
            // An empty builder marks the first item, which replaces the builder instead of being
            // appended. For example, ["S", "M"] becomes "S,M". A leading empty item leaves the
            // builder empty, so ["", "M"] gives "M" with no leading comma.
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

        // Same grouping as trackEventCleanFilter, but here the label always carries the values.
        // The custom dimension gets only the bare group name.
        for (String key : groupHashMap.keySet()) {

            String value = getGroupFilterValues(key, groupHashMap);

            Map<String, Object> eventData = new HashMap<>();

            eventData.put("event", "analyticsEvent");
            // For group "talla" with values S and M, the label is "talla-S,M".
            value = key + "-" + value;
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
        // The label is the given label and the part number joined by "-".
        dataLayer.put("eventData", getEventDataObjectToDataLayer(eventCategory, eventScreen, eventAction, eventLabel + "-" + mocaca));
        dataLayer.put("ecommerce", getEcommerceProductDetailScanObjectToDataLayer(bundle));

        cleanPushAndLog(dataLayer, "trackEventScan");
    }

    /*
     * | Show the apply and no filter parrilla visual |
     */
    public void onVisualFilterClicked(String eventCategory, CategoryBO category) {
        Map<String, Object> eventData = new HashMap<>();
        String categoryPath = produceCategoryPathFullSlash(category);

        eventData.put("event", "analyticsEvent");
        eventData.put("eventData", getEventDataObjectToDataLayer(eventCategory, "parrilla", "aplicar_filtro", categoryPath));
        eventData.put("store", null);
        eventData.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());

        cleanPushAndLog(eventData, "onVisualFilterClicked");
    }

    public void trackEventShip(String eventCategory, String eventScreen, String eventAction, String paymentType) {

        // Only "droppoint" and "pickup" (case-insensitive) override the category and action and
        // push an event. Any other payment type pushes nothing. A null paymentType throws
        // NullPointerException.
        if (paymentType.equalsIgnoreCase("droppoint")) {
            eventCategory = "localizador_droppoint";
            eventAction = "ir_a_localizador_droppoint";
        } else if (paymentType.equalsIgnoreCase("pickup")) {
            eventCategory = "localizador_tiendas";
            eventAction = "ir_a_localizador_tiendas";
        }

        // This repeats the checks above so that other payment types leave without building a data
        // layer.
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
        // "undefined" is sent as a literal string, not as a missing value.
        dataLayer.put("ecommerce", "undefined");
        // substring(0, 7) keeps only the first seven characters of the reference for the custom
        // dimension. A reference shorter than seven characters throws
        // StringIndexOutOfBoundsException, and a null reference throws NullPointerException, so no
        // event is pushed in either case.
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

    /**
     * Returns null when any of the three parts is null, so callers must check for null before use.
     * The pair holds the category, with action and label in that order. Arrays.asList gives a
     * fixed-size list.
     */
    public  Pair<String, List<String>> buildSingleDimensionPair(String category, String action, String label) {
        // we only want to use those events with valid values
        if (category == null || action == null || label == null) {
            return null;
        }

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

        // For home categories the custom data carries the look object. Otherwise it carries the
        // product detail dimensions.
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
        // The page path starts with the bundle id, for example "123/compra_set/confirmacion".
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
        // The label is the bundle id as text, so a bundle without an id throws
        // NullPointerException.
        Map<String, Object> eventData = getEventDataObjectToDataLayer("checkout", "ficha_bundle", "anadir_bundle_cesta", bundle.getId().toString());

        dataLayer.put("ecommerce", getEcommerceProductDetailObjectForSets(cartItems, bundle));
        dataLayer.put("event", "analyticsEvent");
        dataLayer.put("eventData", eventData);
        dataLayer.put("customData", getCustomDataObjectForSets(bundle));
        // The page path starts with the bundle reference and uses "compra_look", not "compra_set".
        dataLayer.put("page", getPageObjectToDataLayer(bundle.getReference() + "/compra_look/lista_articulos"));
        dataLayer.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
        cleanPushAndLog(dataLayer, "trackEventSetAddedToCart");
    }

    public void trackScreenSetPurchase(ProductBundleBO bundle) {
        Map<String, Object> dataLayer = new HashMap<>();

        dataLayer.put("event", "pageview");
        dataLayer.put("context", getContextObjectToDataLayer());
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
        dataLayer.put("customData", getCustomDataObjectForProductsInSet(bundle));
        cleanPushAndLog(dataLayer, "trackSelectItemsFromSet");
    }

    /**
     * @param storeId the store Id when we are expecting the fast sint
     */
    public void onFastSintMode(Long storeId) {
        // A null store id puts the field back to its initial value.
        this.fastSintStoreId = storeId;
    }

    /**
     * Stack.pop throws EmptyStackException when nothing was pushed, so each pop must follow a
     * matching pushSection. The stack field is initialised at construction, so the null check only
     * matters if it is later cleared.
     */
    public void popSection() throws EmptyStackException {
        if (mSectionStack != null) {
            mSectionStack.pop();
        }
    }

    public void pushSection(String section) {
        if (mSectionStack != null) {
            mSectionStack.push(section);
        }
    }

    /**
     * Stack.pop throws EmptyStackException when nothing was pushed, so each pop must follow a
     * matching pushPageType.
     */
    public void popPageType() throws EmptyStackException {
        if (mPageTypeStack != null) {
            mPageTypeStack.pop();
        }
    }

    public void pushPageType(String pageType) {
        if (mPageTypeStack != null) {
            mPageTypeStack.push(pageType);
        }
    }

    /**
     * Stack.peek throws EmptyStackException on an empty stack rather than returning the empty
     * string. The empty string is returned only when the stack field itself is null.
     */
    public String peekSection() throws EmptyStackException {
        if (mSectionStack != null) {
            return mSectionStack.peek();
        }
        return "";
    }

    /**
     * Stack.peek throws EmptyStackException on an empty stack. The empty string is returned only
     * when the stack field is null.
     */
    public String peekPageType() throws EmptyStackException {
        if (mPageTypeStack != null) {
            return mPageTypeStack.peek();
        }
        return "";
    }

    /**
     * Debug builds send queued hits every second. Other builds batch them every five seconds.
     */
    private void setupDispatchPeriodByEnvirotment(Context context) {
        if (debug) {
            GoogleAnalytics instance = GoogleAnalytics.getInstance(context);
            instance.setLocalDispatchPeriod(1);
        } else {
            GoogleAnalytics instance = GoogleAnalytics.getInstance(context);
            instance.setLocalDispatchPeriod(5);
        }

    }
}
