package es.braratra.elvatec.inditexanalytics.clients.tagmanager;
import android.content.Intent;
import com.google.android.gms.tagmanager.DataLayer;

import es.braratra.elvatec.constants.enums.AnalyticsTracker;
import es.braratra.elvatec.constants.enums.Gender;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.WishCartBO;
import es.braratra.elvatec.data.bo.product.ProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.util.PartNumberUtils;
import java.util.HashMap;
import java.util.Map;

public class AnalyticsManager {

    private StoreBO store;

    private String brandId;

    private String giftTicketMessage;
    private boolean isHomeCategory;


    /**
     * Builds the standard event map and pushes it under the given log name.
     */
    public void trackEvent(String page, String category, String event, String action, String label, String eventName, Map<String, Object> customData) {
        cleanPushAndLog(getEventMapParams(page, category, event, action, label, customData), eventName);
    }

    protected Map<String, Object> getEventMapParams(String page, String category, String event, String action, String label, Map<String, Object> customData) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", getPageObjectToDataLayer(page));
        if (customData != null) {
            map.put("customData", customData);
        }
        map.put("event", "analyticsEvent");
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
        return map;
    }

    /**
     * Sends a CD20 single value for the label along with the standard event fields.
     */
    public void trackEventCD20(String category, String event, String action, String label) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("customData", getCD20Single(label));
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        // Explicit null under "store"; in a data layer push a null value clears the previously
        // pushed key rather than leaving it out.
        map.put("store", null);
        // putAll runs last, so the generic params overwrite the customData, eventData and event
        // set above; customData is overwritten only when non-null, and since null is passed here
        // the CD20 map stays while "page" and "user" are added.
        map.putAll(getEventMapParams(null, category, event, action, label, null));
        cleanPushAndLog(map, "trackEventCD20");
    }

    /**
     * The login info goes into both customData and user, built from the same address, gender and
     * flag.
     */
    public void trackEventLoginUser(String category, String event, String action, String label, AddressBO address, Gender gender, boolean updateUserId) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        map.put("customData", getUserLoginInfo(address, gender, updateUserId));
        map.put("user", getUserInfoObjectToDataLayer(address, gender, updateUserId));
        cleanPushAndLog(map, "trackEventLoginUser");
    }

    public void trackEventCD38(String category, String event, String action, String label, boolean isLogged) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        map.put("customData", getCD38(isLogged));
        cleanPushAndLog(map, "trackEventCD38");
    }


    public void trackEventCD39(String category, String event, String action, String label, ShopCartBO shopCart) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        map.put("store", null);
        map.put("customData", getCD39(shopCart));
        cleanPushAndLog(map, "trackEventCD39");
    }

    /**
     * ************** Look *****************
     */

    public void trackEventCD66(String category, String event, String action, String label) {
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


        // View mode "2" is compared case-insensitively; any other label, including null, passes
        // false.
        Map cdMap = getCD19("2".equalsIgnoreCase(label));
        // The user object is nested inside customData as well as set at top level below, so both
        // places carry it.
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
        map.put("customData", getCD75SearchStore(label));
        cleanPushAndLog(map, "trackEventCD75");
    }

    public void trackEventCD79(String category, String event, String action, String label) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
        map.put("customData", getCD79(label));
        cleanPushAndLog(map, "trackEventCD79");
    }

    public void trackEventError(String category, String event, String action, String label, CheckoutRequestBO checkout) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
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
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("customData", getCD75SearchStore(label));
        map.put("user", getUserSingleObjectToDataLayer());
        // Throws if store has not been set; the label is prefixed with the store country code,
        // e.g. "ES-28001".
        map.put("eventData", getEventDataObjectToDataLayer(type, action, origin, store.getCountryCode() + "-" + label));
        cleanPushAndLog(map, "trackPickUpStoreSearch");
    }

    public void trackPickUpStoreSearchProduct(String type, String action, String origin, String label, ProductBundleBO product) {
        String mocacoca = PartNumberUtils.getMocacoca(product);
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("customData", getCD2075SearchStore(label, mocacoca));
        // Label format is mocacoca, then country code, then the search label, joined by hyphens;
        // store must be set.
        map.put("eventData", getEventDataObjectToDataLayer(type, action, origin, (mocacoca + "-" + store.getCountryCode() + "-" + label)));
        cleanPushAndLog(map, "trackPickUpStoreSearchProduct");
    }

    public void trackPickUpStorePhysicalStore(String type, String action, String origin, String mocacoca) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("customData", getCD83(mocacoca));
        map.put("eventData", getEventDataObjectToDataLayer(type, action, origin, mocacoca));
        map.put("user", getUserSingleObjectToDataLayer());
        cleanPushAndLog(map, "trackPickUpStorePhysicalStore");
    }

    public void trackPickUpDropPhysicalStore(String type, String action, String origin, String pickupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("customData", getCD84(pickupId));
        map.put("eventData", getEventDataObjectToDataLayer(type, action, origin, pickupId));
        map.put("user", getUserSingleObjectToDataLayer());
        cleanPushAndLog(map, "trackPickUpDropPhysicalStore");
    }


    public void trackCallStore(String type, String action, final String origin, Intent intent) {
        String pickupId = "";
        // A PHYSICAL-STOCK extra alone still reads the PHYSICAL-STORE extra, so the cast result
        // can be null and getId() would throw. With none of the three extras the pickup id stays
        // the empty string.
        if (intent.hasExtra("PHYSICAL-STORE") || intent.hasExtra("PHYSICAL-STOCK")) {
            pickupId = String.valueOf(((PhysicalStoreBO) intent.getParcelableExtra("PHYSICAL-STORE")).getId());
        } else if (intent.hasExtra("DROP-POINT")) {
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
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("user", getUserSingleObjectToDataLayer());
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        map.put("store", null);
        cleanPushAndLog(map, "trackEventSteps");
        // The map was already pushed on the line above, so this put never reaches the data layer
        // for this event.
        map.put("customData", null);
    }

    public void trackEventPaymentAccepted(ProcedenceAnalyticsPayment procedence, PaymentDataBO dataPayment, CheckoutRequestBO checkout, boolean isLoggedWhenTheOrderWasMade, ShopCartBO shopCartBO) {
        String paymentKind = dataPayment.getPaymentMethodKind();
        String category = "checkout";
        // A null procedence leaves the event field null rather than failing.
        String event = procedence != null ? procedence.getSection() : null;
        String action = "autorizar_pago";

        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("customData", getCD60Order(checkout, isLoggedWhenTheOrderWasMade, shopCartBO));
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, paymentKind));
        map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
        cleanPushAndLog(map, "trackEventPaymentAccepted");
    }

    public void trackEventPaymentAcceptedAddingGiftTicket(ProcedenceAnalyticsPayment procedence, CheckoutRequestBO checkout, boolean isLoggedWhenTheOrderWasMade, ShopCartBO shopCartBO) {
        String category = "checkout";
        String event = procedence != null ? procedence.getSection() : null;
        String action = "anadir_ticket_regalo";
        // Label comes from the giftTicketMessage field, so it reflects whatever was stored last
        // and may be null.
        String label = giftTicketMessage;

        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        map.put("customData", getCD60Order(checkout, isLoggedWhenTheOrderWasMade, shopCartBO));
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        cleanPushAndLog(map, "trackEventPaymentAcceptedAddingGiftTicket");
    }

    public void trackEventCheckout(ShopCartBO shopCart) {
        Map<String, Object> map = new HashMap<>();
        map.put("event", "analyticsEvent");
        // Pull and Uterque brands send the CD60 payload; every other brand sends CD39.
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
        map.put("ecommerce", getEcommerceProductDetailAddCartObjectToDataLayer(product, position, procedenceAnalyticList));
        map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
        map.put("eventData", getEventDataObjectToDataLayer(category, event, action, label));
        map.put("page", getPageObjectToDataLayer(PartNumberUtils.getMocacoca(product) + "/detalles_producto"));
        cleanPushAndLog(map, "trackEventAddProductToCart");
    }


    public void trackEventProduct(String flowName, String category, String event, String action, AnalyticsTracker type, Object object, Gender gender, Integer position, ShopCartBO shopCart, WishCartBO wishCart) {
        // The label defaults to the action and is replaced only in the wishlist delete case; it is
        // cast to String when building eventData.
        Object label = action;
        Map<String, Object> map = new HashMap<>();
        // Search mode overrides the caller's category before the switch, and some cases below
        // override it again.
        category = isSearchMode() ? "buscador" : category;
        // Common data goes in first so the per-type entries below can replace its keys.
        addTrackProductCommonData(map);

        // A null type throws on the switch; types not listed fall through with only common data
        // and eventData.
        switch (type) {
            case PRODUCT_SELECT_COLOR:
                ProductBO product = (ProductBO) object;

                map.put("page", getPageObjectToDataLayer(PartNumberUtils.getMocacoca(product) + "/detalles_producto"));
                map.put("customData", getCD20Color(product));
                map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
                // Home category is checked after the page is built, so only the eventData category
                // changes.
                if (this.isHomeCategory()) {
                    category = getHomeByGender(gender);
                }
                break;

            case PRODUCT_SELECT_SIZE:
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
                // Bundle reference is derived from the size object, while the page path uses the
                // size part number.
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
                RecentProductBO recentProduct = (RecentProductBO) object;
                map.put("ecommerce", getEcommerceProductDetailRelatedObjectToDataLayer(recentProduct));
                map.put("customData", getPhotoAuxRecentClick(recentProduct));
                // Recently viewed products always report a fixed event and a gender-based home
                // category, ignoring the caller's values.
                event = "ver_producto_cross";
                category = getHomeByGender(gender);
                break;
            case PRODUCT_BACK_SOON:
            case PRODUCT_COMING_SOON:
                map.put("customData", getProductBackCommingObject((ProductBO) object));
                break;
            case PRODUCT_INCREASE_CART:
                CartItemBO cartItemBO = (CartItemBO) object;
                map.put("cart", getCartObjectToDataLayer(position, shopCart));
                map.put("customData", getCD20Ref(PartNumberUtils.getMocaca(cartItemBO.getReference())));
                map.put("ecommerce", getAddActionIncreaseCart(cartItemBO));
                map.put("page", getPageObjectToDataLayer("lista_de_productos"));
                map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
                // Cart operations always report under the "cesta" category regardless of search
                // mode.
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
                // A parent reference takes priority: its mocacoca is built with the item's colour
                // id, and that reference is used for custom data.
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
                map.put("ecommerce", getAddAllWish(shopCart, wishCart));
                break;

            case PRODUCT_ADD_TO_WISH:
                cartItemBO = (CartItemBO) object;

                map.put("customData", getCD20Ref(PartNumberUtils.getMocaca(cartItemBO.getReference())));
                map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
                map.put("ecommerce", getAddActionDecreaseCart(cartItemBO));
                break;

            case PRODUCT_ADD_FROM_WISH:
                cartItemBO = (CartItemBO) object;
                map.put("customData", getProductCartObject(convertCartItemToBundle(cartItemBO)));
                map.put("ecommerce", getEcommerceProductDetailAddCartFromWishObjectToDataLayer(cartItemBO));
                map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
                break;
        }

        map.put("eventData", getEventDataObjectToDataLayer(flowName, category, event, (String) label));
        cleanPushAndLog(map, "trackEventProduct");
    }

    public void trackProductDetailWithLabel(ProductBundleBO product, String actionModal, Gender gender, ProcedenceAnalyticList procedence, String page, String category, String eventModal, String label) {
        String action = getProductDetailCategory(gender, eventModal);
        // The event is eventModal only when the action is "ver_producto"; otherwise, or when
        // eventModal is null, it is the empty string.
        Object event = "ver_producto".equals(actionModal) ? eventModal != null ? eventModal : "" : "";
        Map<String, Object> customData = getProductDetailCustomData(product);
        Map<String, Object> map = new HashMap<>();

        addTrackProductCommonData(map);
        if (page != null) {
            // For lookbook entries the page path is prefixed with the product detail label; other
            // sources use the page as given. No page entry is set when page is null.
            map.put("page", getPageObjectToDataLayer(procedence == ProcedenceAnalyticList.LOOKBOOK ? getProductDetailLabel(product, (String) event) + page : page));
        }
        map.put("customData", customData);
        map.put("user", getUserObjectOnlyWithUserIDAndIsLoggedToDataLayer());
        map.put("ecommerce", getEcommerceProductDetailObjectToDataLayer(product, procedence));
        map.put("eventData", getEventDataObjectToDataLayer(category, action, actionModal, label));
        // Logged under "trackProductDetail" for both entry methods, so the log name does not tell
        // the two apart.
        cleanPushAndLog(map, "trackProductDetail");
    }

    public void trackProductDetail(ProductBundleBO product, String actionModal, Gender gender, ProcedenceAnalyticList procedence, String page, String category, String eventModal) {
        // Label derivation mirrors the event rule in trackProductDetailWithLabel, so both see the
        // same eventModal choice.
        Object label = getProductDetailLabel(product, "ver_producto".equals(actionModal) ? eventModal != null ? eventModal : "" : "");
        trackProductDetailWithLabel(product, actionModal, gender, procedence, page, category, eventModal, (String) label);
    }

    public void trackRelatedProductDetail(ProductBundleBO product, ProcedenceAnalyticList procedenceAnalyticList) {

        // procedenceAnalyticList must be non-null here since its list name is read before anything
        // else.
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


}
