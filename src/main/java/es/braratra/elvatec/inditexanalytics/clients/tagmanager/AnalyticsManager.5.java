package es.braratra.elvatec.inditexanalytics.clients.tagmanager;

import android.text.TextUtils;
import com.google.android.gms.tagmanager.DataLayer;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.PaymentCardBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.RecentProductBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.SizeBO;
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.inditexextensions.view.StringExtensions;
import es.braratra.elvatec.util.PartNumberUtils;
import es.braratra.elvatec.util.SizeUtils;
import java.util.List;
import java.util.Map;

/**
 * Builds the maps that are pushed to the Tag Manager data layer for product, look, search, cart
 * and order events. Keys that are set to null or "undefined" are sent explicitly so that they
 * clear or mark values left over from earlier pushes.
 */
public class AnalyticsManager {

    private StoreBO store;
    private String path;

    /**
     * Store id reported in dimension169 of every product map. It stays null until it is assigned
     * elsewhere in the class.
     */
    private Long fastSintStoreId = null;

    /**
     * Scan Product
     */
    private Map<String, Object> getProductDetailClickScanObjectToDataLayer(ProductBundleBO productBundle){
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
        // Uses the detail reference when one is present, and otherwise derives the mocaca from the
        // bundle.
        String reference = finalBundleToOpen.getProductDetail() != null && finalBundleToOpen.getProductDetail().getReference() != null ? finalBundleToOpen.getProductDetail().getReference() : PartNumberUtils.getMocaca(finalBundleToOpen);
        // Takes the first colour of the detail when the bundle reports colours. It assumes the
        // product detail and its colour list are non-empty whenever hasColors is true.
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

        // Only views that come from a scan carry a grid position, reported one-based.
        if (fromScan){
            toReturn.put("position",finalBundleToOpen.getGridPosition() + 1);
        }

        return toReturn;
    }

    private Map<String, Object> getProductImpressionScrollObjectToDataLayer(ProductBO product, Long categoryId, boolean customizable) {
        String listName = getECommerceListValue(product, ProcedenceAnalyticList.CATEGORY_PATH);
        String formattedListName = getFormattedList(listName, categoryId);

        // Fills in a missing self path on the product itself from this manager's current path.
        // This mutates the caller's object, and later readers of the product will see the value
        // too.
        if (TextUtils.isEmpty(product.getPathSelf())) {
            product.setPathSelf(path);
        }
        String colorId = product.getCurrentColorId();
        String mocaca = PartNumberUtils.getMocaca(product);
        // Falls back to the numeric product id when no mocaca can be derived. The call to isEmpty
        // assumes getMocaca never returns null for a product.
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
        return DataLayer.mapOf(
            "list", getFormattedList("scan", productBundle.getCategoryId()),
            "name", productBundle.getName(),
            "reference", productBundle.getFamily(),
            "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    private Map<String, Object> getProducImpressionRelatedObjectToDataLayer(ProductBundleBO data, String fromList) {
        // Impressions without an explicit source list are attributed to the related list.
        String listName = fromList != null ? fromList : ProcedenceAnalyticList.RELATED.getListName();
        String formattedListName = getFormattedList(listName, data.getCategoryId());
        List<ColorBO> colors = data.getColorsForRelatedProducts();
        // Sends the first related-product colour, or null when the list is null, empty or starts
        // with a null entry.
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
        // The recent-product impression also defaults to the related list name, not to a list of
        // its own.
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
        // Needs the store and its locale to be set before any wishlist or cart impression is
        // built; there is no null check here.
        int currencyDecimals = store.getLocale().getCurrencyDecimals();
        // Unit price is the line total divided by the quantity, scaled down by ten to the store's
        // currency decimals. For example, a line total of 2590 for 2 units with 2 decimals gives
        // 2590 / 2 / 100 = 12.95. The price is truncated to an int before the division. A zero
        // quantity gives Infinity, or NaN when the total is also zero, rather than an exception,
        // because the division is done in floating point.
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

    private Map<String, Object> getProductCD20ObjectToDataLayer(String value) {
        return DataLayer.mapOf(
                "reference", StringExtensions.isNotEmpty(value) && value.length() > 16 ? PartNumberUtils.getMocaca(value) : value,
                "dimension169", AnalyticsUtils.getCD169(fastSintStoreId)
        );
    }

    private Map<String, Object> getProductDetailDimensionsObjectToDataLayer(ProductBundleBO bundle) {
        // Defaults that are written back into the bundle so that product state and later readers
        // see non-null values. The same defaults are applied in the stock and pull variants.
        if (bundle.getOnSpecial() == null){
            bundle.setOnSpecial(false);
        }
        if (bundle.getFamily() == null){
            bundle.setFamily("undefined");
        }
        // The colour is resolved in three steps: first the id of the first detail colour, then the
        // bundle's default colour id, then the literal "undefined".
        String colour = "undefined";
        if (bundle.hasColors()
                && bundle.getProductDetail() != null
                && CollectionExtensions.checkIndex(bundle.getProductDetail().getColors(), 0)
                && bundle.getProductDetail().getColors().get(0).getId() != null ) {
            colour = String.valueOf(bundle.getProductDetail().getColors().get(0).getId());
        }

        // The default colour is only used when no detail colour could be resolved.
        if ("undefined".equals(colour) && bundle.getDefaultColorId() != null) {
            colour = bundle.getDefaultColorId();
        }

        // A default colour id can still be null here, so the map entry below maps null to
        // "undefined".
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

    private Map<String, Object> getProductDetailRelatedObjectToDataLayer(ProductBO product) {
        return DataLayer.mapOf(
                "reference", product.getProductDetail().getReference(),
                "productState",  product.getOnSpecial() == null ? "temporada" : "saldo",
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
        // Clears the look reference by pushing an explicit null.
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
        // Wraps the look reference under a "look" key, giving the nested shape the data layer
        // expects for this dimension.
        return DataLayer.mapOf("look", getLookCD66ObjectToDataLayer(look));
    }
    /**** SEARCH *****/
    private Map<String, Object> getSearchEngineObjectToDataLayer(String text, int stringResId) {
        // The result count comes from the current filter total, not from a caller argument. The
        // string resource id argument is not used.
        return DataLayer.mapOf(
                "searchTerm", text,
                "searchResultNr", getTotalFilterCount()
        );
    }
    private Map<String, Object> getSearchEngine49(String searchTerm){
        // Nests the search term under a "searchEngine" key.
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

        return DataLayer.mapOf(
                "cartNumberItems", totalUnits != null ? totalUnits : 0
        );
    }
    private Map<String, Object> getCartObjectToDataLayer(Integer totalUnits, ShopCartBO shopCart) {

        return DataLayer.mapOf(
                "cartNumberItems", totalUnits != null ? totalUnits : 0,
                "cartNumberItemsNoStock", getProductsInCartWithoutStock(shopCart)
        );
    }

    /**** ORDER *****/

    private Map<String, Object> addOrderObjectToDataLayer(ShopCartBO shopCart, CheckoutRequestBO data, boolean savedData) {
        return DataLayer.mapOf(
                "orderId", shopCart != null ? shopCart.getId() : null,
                "payment", getPaymentObjectToDataLayer(data, savedData),
                "delivery", getDeliveryObjectToDataLayer(data),
                "discount", getDiscountObjectToDataLayer(shopCart)
        );
    }


    private Map<String, Object> getPaymentObjectToDataLayer(CheckoutRequestBO data, boolean savedData) {

        // The payment type may be null when no payment data is found.
        PaymentDataBO paymentData =  AnalyticsUtils.getPaymentData(data);
        String payType = paymentData != null ? paymentData.getPaymentMethodType() : null;
        String affinity = null;
        // Affinity is only known for card payments that have a payment mode. All other payments
        // send null.
        if (paymentData  instanceof PaymentCardBO
                && ((PaymentCardBO) paymentData).getPaymentMode() != null) {
            affinity = ((PaymentCardBO) paymentData).getPaymentMode().getName();
        }

        return DataLayer.mapOf(
                "type", payType,
                "giftcardAmount", "0",
                "affinity", affinity,
                "netAmount", getTotalCartTrack(),
                "savedData", getYesOrNot(savedData)
        );
    }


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

}
