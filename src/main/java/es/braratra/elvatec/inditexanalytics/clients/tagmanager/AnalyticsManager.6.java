package es.braratra.elvatec.inditexanalytics.clients.tagmanager;

import com.google.android.gms.tagmanager.DataLayer;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.product.ProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds the data layer maps for payment, delivery, store, product, list and
 * order events.
 */
public class AnalyticsManager {

    /**
     * The gender is read only through the gender dimension helper.
     */
    private String gender;
    private StoreBO store;

    /*
     * DATA LAYER OBJECTS
     */

    //< PAYMENT

    private Map<String, Object> getPaymentGiftTicket39ObjectToDataLayer(ShopCartBO shopCart) {
        // This reports whether the cart has a gift ticket as a yes/no value.
        return DataLayer.mapOf(
                "giftTicket", getYesOrNot(hasGiftTicket(shopCart))
        );
    }

    /**
     * The quick-buy dimension is true exactly when the flow is pay comfort.
     */
    private Map<String, Object> getPaymentUserQuickBuyObjectToDataLayer(boolean isPayComfortFlow) {
        return DataLayer.mapOf(
                "quickBuy", getYesOrNot(isPayComfortFlow)
        );
    }

    /**
     * savedDataCheck reflects whether the request has saved payment data.
     */
    private Map<String, Object> getPaymentSavedDataObjectToDataLayer(CheckoutRequestBO checkoutRequest) {
        return DataLayer.mapOf(
                "savedDataCheck", getYesOrNot(hasSavedPaymentData(checkoutRequest))
        );
    }

    //> PAYMENT

    //< DELIVERY

    private Map<String, Object> getDeliveryObjectToDataLayer(CheckoutRequestBO checkoutRequest) {
        // This is null-safe: a missing request or shipping bundle gives a null shippingType.
        // weekday and time are always sent as null so the keys are present.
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
        // Only the first adjustment's description is reported. A null or empty adjustment list
        // yields "ninguno".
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
        // The flag is sent as the given int without any conversion.
        return DataLayer.mapOf(
                "storeFound", isStoreFound
        );
    }

    /**
     * This nests the filter under "category", producing category -> filter -> sortType.
     */
    private Map<String, Object> getCD78(String sortType) {
        return DataLayer.mapOf(
                "category", getFilter78(sortType));
    }

    private Map<String, Object> getFilter78(String sortType) {
        return DataLayer.mapOf(
                "filter", sortType);
    }

    /**
     * Unlike the storeId-only variant below, this dereferences the shipping bundle and its
     * shipping data directly. The request, the bundle and the data must all be non-null.
     */
    private Map<String, Object> getStoreObjectToDataLayer(CheckoutRequestBO checkoutRequest) {
        return DataLayer.mapOf(
                "storeId", checkoutRequest.getShippingBundle().getShippingData().getStoreId(),
                "zipCode", checkoutRequest.getShippingBundle().getShippingData().getZipCode()
        );
    }

    /**
     * Any missing level in the request yields a null storeId instead of failing.
     */
    private Map<String, Object> getStoreIdObjectToDataLayer(CheckoutRequestBO checkoutRequest) {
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
        // The event category goes under the "cf" key, next to category, action and label.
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
        // Every e-commerce map reads the currency from the store field, so the store and its
        // locale must be set before any of these builders is called.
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

    private Map<String, Object> getEcommerceProductDetailPageViewObjectToDataLayerProcedence(ProductBundleBO productBundle, boolean isConfigurated, ProcedenceAnalyticList procedence) {
        return DataLayer.mapOf(
                "currencyCode", store.getLocale().getCurrencyCode(),
                "detail", getActionFieldListPageViewProcedence(productBundle, isConfigurated, procedence)
        );
    }

    /**
     * A page view without an explicit procedence is reported as coming from the category path.
     */
    private Map<String, Object> getEcommerceProductDetailPageViewObjectToDataLayer(ProductBundleBO productBundle, boolean isConfigurated) {
        return getEcommerceProductDetailPageViewObjectToDataLayerProcedence(productBundle, isConfigurated, ProcedenceAnalyticList.CATEGORY_PATH);
    }

    /**
     * The error details sit under an "error" key, one level below the event map.
     */
    private Map<String, Object> getErrorServer(CheckoutRequestBO checkoutRequestBO) {
        return DataLayer.mapOf(
                "error", errorServer(checkoutRequestBO));
    }

    /**
     * This requires at least one payment data entry and a non-null shipping bundle. Only the first
     * payment entry is read.
     */
    private Map<String, Object> errorServer(CheckoutRequestBO checkoutRequestBO) {
        return DataLayer.mapOf(
                "deliveryType", checkoutRequestBO.getPaymentBundle().getPaymentData().get(0).getPaymentMethodKind(),
                "paymentType", checkoutRequestBO.getShippingBundle().getKind());
    }

    /*
     * LIST
     */

    private Map<String, Object> getEcommerceProductScrollObjectToDataLayer(List<ProductBundleBO> productBundles, Long categoryId) {
        List<Map<String, Object>> impression = new ArrayList<>();

        // The index counts every slot in the list, nulls included, so a null entry leaves a gap
        // and the next product keeps its real grid slot. For example, [A, null, B] gives A
        // position 0 and B position 2.
        for (int i = 0; i < productBundles.size(); i++) {
            ProductBundleBO productBundle = productBundles.get(i);
            if (productBundle != null) {
                // This writes the grid position back onto the caller's objects, on both the bundle
                // and its product. Later events read from the same objects will therefore see the
                // position from this scroll. A non-null bundle must have a non-null product.
                productBundle.setGridPosition(i);
                productBundle.getProductBO().setGridPosition(i);
                // The customizable flag is read from the bundle, not from the product.
                impression.add(getProductImpressionScrollObjectToDataLayer(productBundle.getProductBO(), categoryId, productBundles.get(i).isCustomizable()));
            }
        }

        return DataLayer.mapOf(
                "currencyCode", store.getLocale().getCurrencyCode(),
                "impressions", impression
        );
    }

    private Map<String, Object> getEcommerceProductRelatedObjectToDataLayer(List<ProductBundleBO> productBundles, String listName) {
        List<Map<String, Object>> impression = new ArrayList<>();

        int size = productBundles.size();

        // add(i, ...) on a list that grows one entry per step is the same as appending. Null
        // entries are passed through to the impression builder unchanged.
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

        // Same pattern as the related list: one impression per recent product, in list order.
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

    private Map<String, Object> getEcommerceProductScannedObjectToDataLayer(List<ProductBundleBO> productBundles) {
        List<Map<String, Object>> impression = new ArrayList<>();

        // One impression per scanned bundle, in order, with no null filtering.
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

    /**
     * This always returns an empty map.
     */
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
     * Every custom-data key is always present. Sections this event does not describe carry the
     * string "undefined" rather than null or an absent key.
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
     * Only the look section is filled for a set.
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
     * Only the product and photo sections are filled for a product inside a set.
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
        return DataLayer.mapOf("product", getProductDetailWithoutSizeObjectToDataLayer(productBO));
    }

    private Map<String, Object> getCD20(ProductBO productBO) {
        return DataLayer.mapOf(
                "product", getProductDetailObjectToDataLayer(productBO));
    }

    protected Map<String, Object> getCD20Single(String productId) {
        return DataLayer.mapOf(
                "product", getProductCD20ObjectToDataLayer(productId));
    }

    /**
     * The product is identified only by its id and size string, without a ProductBO.
     */
    private Map<String, Object> getCD20Size(String productId, String size) {
        return DataLayer.mapOf(
                "product", getProductDetailObjectSizeToDataLayer(productId, size),
                "user", getUserSingleObjectToDataLayer());
    }

    /**
     * Unlike the string-based size builder, this takes the full product and the selected size and
     * sends no user section.
     */
    private Map<String, Object> getCD2058Size(ProductBO product, SizeBO selectedSize) {
        return DataLayer.mapOf(
                "product", getProductDetailSizeColorObjectSizeToDataLayer(product, selectedSize));
    }

    /**
     * Product and user sections are sent together. The user section takes no arguments.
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

    /**
     * This requires a request with shipping bundle and shipping data, the same as the full store
     * object.
     */
    private Map<String, Object> getCD75(CheckoutRequestBO checkoutRequest) {
        return DataLayer.mapOf(
                "zipCode", checkoutRequest.getShippingBundle().getShippingData().getZipCode()
        );
    }

    /**
     * This passes the stored gender as is, which may be null if it was never set.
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
     * This combines the searched zip code with a product reference in one event map.
     */
    private Map<String, Object> getCD2075SearchStore(String zipCode, String refId) {
        return DataLayer.mapOf(
                "store", getCD75Search(zipCode),
                "product", getProductCD20SingleObjectToDataLayer(refId)
        );
    }

    /**
     * This nests the sort type under "category", producing category -> sortType.
     */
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

    private Map<String, Object> getCD83(String storeId) {
        return DataLayer.mapOf(
                "store", setCD83(storeId)
        );
    }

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
     * Unlike the single-payment order map, this also carries the order type.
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
        // A null request counts as "estandar"; only a request flagged teen pay gives "teen".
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

    private Map<String, Object> getCD19(boolean isStoreFound) {
        return DataLayer.mapOf(
                "category", getCategoryObjectCD19ToDataLayer(isStoreFound)
        );
    }

    private Map<String, Object> getCD40Payment(CheckoutRequestBO checkoutRequestBO) {
        return DataLayer.mapOf(
                "payment", getPaymentSavedDataObjectToDataLayer(checkoutRequestBO)
        );
    }

    /**
     * The cart must be non-null, since its id is read directly.
     */
    private Map<String, Object> getOrderId(ShopCartBO shopCartBO) {
        return DataLayer.mapOf(
                "orderId", shopCartBO.getId()
        );
    }

    /**
     * The cart must be non-null, but the request may be null because the delivery builder
     * tolerates it.
     */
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
        return DataLayer.mapOf(
                "category", getCategoryObjectDetailToDataLayer(productBundle),
                "product", getProductDetailDimensionsObjectToDataLayer(productBundle),
                "photo", getPhotoObjectDetailToDataLayer(productBundle));
    }

    /**
     * The look section is built from the look book key, not from the bundle.
     */
    private Map<String, Object> getProductDetailLookDimensions(ProductBundleBO productBundle) {
        return DataLayer.mapOf(
                "category", getCategoryObjectDetailToDataLayer(productBundle),
                "product", getProductDetailDimensionsObjectToDataLayer(productBundle),
                "photo", getPhotoObjectDetailToDataLayer(productBundle),
                "look", getLookCD66ObjectToDataLayer(getLookBookKey()));
    }

    private Map<String, Object> getProductDetailPullDimensions(ProductBundleBO productBundle) {
        return DataLayer.mapOf(
                "category", getCategoryObjectDetailPullToDataLayer(productBundle),
                "product", getProductDetailPullDimensionsObjectToDataLayer(productBundle),
                "photo", getPhotoObjectDetailToDataLayer(productBundle));
    }

    /**
     * The store part requires full shipping data in the request, as noted on the store object
     * builder.
     */
    private Map<String, Object> getStoreDetailDimensions(CheckoutRequestBO checkoutRequest, boolean hasEGiftTicket, ShopCartBO shopCartBO) {
        return DataLayer.mapOf(
                "store", getStoreObjectToDataLayer(checkoutRequest),
                "order", getCD60Payment(hasEGiftTicket, shopCartBO));
    }

    /**
     * The store key is kept with a null value, so the map has the same keys as the non-repay
     * variant.
     */
    private Map<String, Object> getStoreDetailDimensionsRepay(boolean hasEGiftTicket, ShopCartBO shopCartBO) {
        return DataLayer.mapOf(
                "store", null,
                "order", getCD60Payment(hasEGiftTicket, shopCartBO));
    }

    /**
     * The order key is kept with a null value, so the map shape matches the other store
     * dimensions.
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
        return DataLayer.mapOf(
                "cart", getCartObjectToDataLayer(itemCount, shopCartBO));
    }

    private Map<String, Object> getProductCartObject(ProductBundleBO productBundle) {
        return DataLayer.mapOf(
                "product", getProductDetailCartObjectToDataLayer(productBundle));
    }

    private Map<String, Object> getProductWishObject(ProductBundleBO productBundle) {
        return DataLayer.mapOf(
                "product", getProductDetailAddWishObjectToDataLayer(productBundle));
    }

    private Map<String, Object> getProductBackCommingObject(ProductBO product) {
        return DataLayer.mapOf(
                "product", getProductDetailBackCommingObjectToDataLayer(product));
    }

    //< PRODUCT LIST FOR E-COMMERCE IMPRESSION

    private Map<String, Object> getActionFieldList(ProductBundleBO productBundle, ProcedenceAnalyticList procedence) {
        List<Map<String, Object>> clickProducts = new ArrayList<>();

        // A bundle made of several products reports each inner product as its own click, in bundle
        // order. The customizable flag always comes from the outer bundle.
        if (productBundle.hasSeveralProductBundles()) {

            // Every product of the bundle is added as a clicked product
            for (int index = 0; index < productBundle.getProductBundles().size(); ++index) {
                clickProducts.add(index, getProductDetailClickObjectToDataLayer(productBundle.getProductBundles().get(index), productBundle.isCustomizable()));
            }

        } else {
            // A single-product bundle reports itself as the only clicked product.
            clickProducts.add(0, getProductDetailClickObjectToDataLayer(productBundle, productBundle.isCustomizable()));
        }

        return DataLayer.mapOf(
                "actionField", getListProcedence(productBundle, getECommerceListValue(productBundle, procedence)),
                "products", clickProducts
        );
    }

    private Map<String, Object> getActionFieldListForSet(List<CartItemBO> cartItems, ProductBundleBO productBundle) {
        List<Map<String, Object>> clickProducts = new ArrayList<>();
        int size = cartItems.size();

        // Each cart item yields one click entry built against the same bundle, so the products
        // list has exactly cartItems.size() entries. The actionField list name comes from the
        // bundle's grid path, not from a procedence.
        for (int i = 0; i < size; ++i) {
            clickProducts.add(getProductDetailClickObjectForSets(productBundle, cartItems.get(i), productBundle.isCustomizable()));
        }
        return DataLayer.mapOf(
                "actionField", getListProcedence(productBundle, getListFromGridPath(productBundle)),
                "products", clickProducts
        );
    }

    /**
     * Scanned products always use the fixed list name "scan" and report a single product.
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
     * Recent products always use the RECENT list name and report a single product.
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

        // singletonList gives an immutable one-element list, so nothing downstream can add to the
        // products of this event.
        List<Map<String, Object>> clickProducts = Collections.singletonList(getProductDetailClickAddCartObjectToDataLayer(productBundle, quantity, list));
        return DataLayer.mapOf(
                "actionField", getListProcedence(productBundle, list),
                "products", clickProducts
        );
    }

    //> PRODUCT LIST FOR E-COMMERCE IMPRESSION

    private Map<String, Object> getListProcedence(ProductBundleBO productBundle, String list) {
        // The bundle must be non-null, since its category id is read to format the list.
        return DataLayer.mapOf(
                "list", getFormattedList(list, productBundle.getCategoryId())
        );
    }

    /**
     * The recent product must be non-null, since its category id is read to format the list.
     */
    private Map<String, Object> getListProcedence(RecentProductBO recentProductBO, String list) {
        return DataLayer.mapOf(
                "list", getFormattedList(list, recentProductBO.getCategoryId())
        );
    }
}
