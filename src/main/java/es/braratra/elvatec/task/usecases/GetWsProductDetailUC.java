/*
 * Loads a product's full detail from the web service and enriches it in place before handing it
 * back. createCall builds the main detail request, and onSuccess maps the parsed body to a
 * ProductBundleBO. It then runs a fixed chain of blocking follow-up calls: bundle colors and their
 * products, bundle item detail and stock, the product's own stock, and optionally related-element
 * detail and related stock. Each follow-up catches its own IOException and only logs or tracks it,
 * so a failed step leaves that part unenriched rather than failing the whole result. The product
 * is then marked detail-loaded and passed once to the callback.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;
import android.util.Log;

import es.braratra.elvatec.constants.enums.XMediaLocation;
import es.braratra.elvatec.data.bo.RelatedElementItemBO;
import es.braratra.elvatec.data.bo.RelatedElementSpecificBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.bo.product.ProductDetailBO;
import es.braratra.elvatec.data.bo.product.RelatedElementBO;
import es.braratra.elvatec.data.dto.object.ProductBundleDTO;
import es.braratra.elvatec.data.dto.response.ProductListResponseDTO;
import es.braratra.elvatec.data.mapper.ProductBundleMapper;
import es.braratra.elvatec.data.ws.ProductWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseSynchronousCallback;
import es.braratra.elvatec.ui.product.controller.ProductStockFilter;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.NumberUtils;
import es.braratra.elvatec.util.kotlin.ProductUtilsKt;
import es.braratra.elvatec.util.tracking.TrackingHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import retrofit2.Call;
import retrofit2.Response;

import static es.braratra.elvatec.inditexextensions.view.CollectionExtensions.isNotEmpty;

/**
 * The third type argument is the DTO the main call's body is parsed into, matching the
 * Response<ProductBundleDTO> that onSuccess receives.
 */
public class GetWsProductDetailUC extends
        UltimateUseCaseWS<GetWsProductDetailUC.RequestValues, GetWsProductDetailUC.ResponseValue, ProductBundleDTO> {

    private static final String TAG = "GetWsProductDetailUC";

    /**
     * The injected fields are package-private so the members injector in this package can assign
     * them directly. productWs serves both the main detail call and the related-element list call.
     */
    @Inject
    ProductWs productWs;
    /**
     * Used for all three stock lookups: the product itself, its bundle items and its related
     * products.
     */
    @Inject
    GetWsProductStockListUC getWsProductStockListUC;
    @Inject
    GetWsProductBundleColorsByPartNumberUC getWsProductBundleColorsByPartNumberUC;
    /**
     * Runs the batch detail lookup behind doProductDetailListRequestSync, which both the
     * bundle-color step and the bundle-item step use.
     */
    @Inject
    GetWsProductListWithDetailUC getWsProductListWithDetailUC;

    /**
     * storeId and catalogId are read from the inherited request values; only the category and
     * product ids are specific to this call.
     */
    public static final class RequestValues extends UseCase.RequestValues {
        private Long categoryId;
        private Long productId;
        /**
         * Defaults to false, so the two-argument constructor loads related products and elements.
         */
        private boolean dontLoadRelatedData;

        public RequestValues(Long categoryId, Long productId) {
            this.categoryId = categoryId;
            this.productId = productId;
        }

        public RequestValues(Long categoryId, Long productId, boolean dontLoadRelatedData) {
            this(categoryId, productId);
            this.dontLoadRelatedData = dontLoadRelatedData;
        }

        /**
         * Inverts the stored flag; onSuccess checks it before any related-element or related-stock
         * request.
         */
        public boolean loadRelated() {
            return !dontLoadRelatedData;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        ProductBundleBO response;

        public ResponseValue(ProductBundleBO response) {
            this.response = response;
        }

        public ProductBundleBO getProduct() {
            return response;
        }
    }

    @Inject
    public GetWsProductDetailUC() {
    }

    @Override
    public Call createCall(GetWsProductDetailUC.RequestValues requestValues) {
        Long productId = requestValues.productId;

        return productWs.getProductDetail(requestValues.storeId, requestValues.catalogId, requestValues.categoryId, productId);
    }

    @Override
    public void onSuccess(GetWsProductDetailUC.RequestValues requestValues, Response<ProductBundleDTO> response, UseCase.UseCaseCallback<GetWsProductDetailUC.ResponseValue> callback) {
        ProductBundleBO product = ProductBundleMapper.dtoToBO(response.body(), requestValues.categoryId);

        // Colors are pruned before any follow-up request, so later steps and the caller see only
        // colors that have an image.
        cleanColors(product);

        // The bundle steps must run in this order. requestBundleColorDetails needs the colors set
        // by requestBundleColors. requestProductBundlesStock reads product.getProductBundles()
        // after requestProductBundleDetails may have replaced that list with the one returned by
        // markPrimaryColor.
        if (product.isBundle()) {
            //If is bundle you have to check if each item have colors or not
            requestBundleColors(product);

            if (isNotEmpty(product.getBundleColors())) {
                //Update the information for every bundle color
                requestBundleColorDetails(product.getBundleColors());
            }

            //Get information about every product in this case, to get the information of the colors
            requestProductBundleDetails(product.getProductBundles(), product);

            //Check the stock for each one of the bundle products that have colors
            requestProductBundlesStock(product.getProductBundles(), product);
        }

        // Runs for bundles and single products alike; it does nothing if the mapped product
        // already reports its stock as loaded.
        requestProductStock(product);

        // Related elements are fetched before related stock because addRelatedDetail appends to
        // the same related-products list that requestProductRelatedStock then reads.
        if (requestValues.loadRelated() && product.getProductDetail() != null) {
            if (isNotEmpty(product.getProductDetail().getRelatedElements())) {
                requestProductRelatedElementsDetail(requestValues, product.getProductDetail());
            }


            // getProductDetail() is non-null here: the enclosing if checks it.
            List<ProductBundleBO> relatedProducts = requestProductRelatedStock(product.getProductDetail().getRelatedProducts());
            // A null return means no stock was applied, so the existing list is kept. Otherwise
            // the same list instance comes back, filtered and marked as loaded.
            if (relatedProducts != null) {
                product.getProductDetail().setRelatedProducts(relatedProducts);
            }
        }

        // Set even when some follow-up steps failed and were only logged.
        product.setDetailLoaded(true);

        callback.onSuccess(new GetWsProductDetailUC.ResponseValue(product));
    }

    /**
     * Blocking lookup of the bundle's colors by part number. On a null callback or null response
     * the bundle's colors stay as mapped, and an IOException is only logged.
     */
    private void requestBundleColors(ProductBundleBO productBundleBO) {
        try {
            UseCaseSynchronousCallback<GetWsProductBundleColorsByPartNumberUC.ResponseValue> bundleColorsByPartNumberResponseCallback = getWsProductBundleColorsByPartNumberUC.executeSynchronous(new GetWsProductBundleColorsByPartNumberUC.RequestValues(productBundleBO));

            if (bundleColorsByPartNumberResponseCallback != null && bundleColorsByPartNumberResponseCallback.getResponse() != null) {
                productBundleBO.setBundleColors(bundleColorsByPartNumberResponseCallback.getResponse().getResponse());
            }
        } catch (IOException e) {
            Log.i(TAG, "RequestBundleColors", e);
        }
    }

    /**
     * Walks each related element's default items and then each specific group's items. It issues
     * one batch request per non-empty item list, tagging every result with the element's relation
     * type.
     */
    private void requestProductRelatedElementsDetail(GetWsProductDetailUC.RequestValues requestValues, ProductDetailBO productDetailBO){
        for (RelatedElementBO relatedElementBO : productDetailBO.getRelatedElements()){
            if(isNotEmpty(relatedElementBO.getDefaultItems())){
                requestDetailFromRelatedElements(requestValues, productDetailBO, relatedElementBO.getDefaultItems(), relatedElementBO.getRelType());
            }
            if(isNotEmpty(relatedElementBO.getSpecificItems())){
                for (RelatedElementSpecificBO relatedElementSpecificBO : relatedElementBO.getSpecificItems()){
                    if(isNotEmpty(relatedElementSpecificBO.getRelatedItems())){
                        requestDetailFromRelatedElements(requestValues, productDetailBO, relatedElementSpecificBO.getRelatedItems(), relatedElementBO.getRelType());
                    }
                }
            }
        }

    }

    /**
     * Ids already present among the product's related products are skipped. Because each
     * addRelatedDetail call appends its results before the next list is checked, a catentry shared
     * by default and specific items is fetched only once.
     */
    private void requestDetailFromRelatedElements(GetWsProductDetailUC.RequestValues requestValues, ProductDetailBO productDetailBO, List<RelatedElementItemBO> relatedElementItems, String relType){
        List<Long> relatedProductIds = new ArrayList<>();
        for(RelatedElementItemBO item : relatedElementItems){
            if(!findRelated(productDetailBO,item.getCatentryId()))
            relatedProductIds.add(item.getCatentryId());
        }
        addRelatedDetail(requestValues,productDetailBO, relatedProductIds, relType);
    }

    /**
     * Linear scan comparing boxed ids with equals; a related product with a null id never matches.
     */
    private boolean findRelated(ProductDetailBO productDetailBO, long catEntryId){

        for(ProductBundleBO relatedProduct : productDetailBO.getRelatedProducts()){
            if(relatedProduct.getId() != null && relatedProduct.getId().equals(catEntryId))
                return true;
        }
        return false;
    }

    /**
     * Executes a blocking list-with-detail call with the ids joined by commas, so ids 12 and 34
     * become "12,34". It maps each returned product, tags it and appends it to the detail's
     * related products. An unsuccessful response or a null body adds nothing, and an IOException
     * is reported as a non-fatal exception.
     */
    private void addRelatedDetail(GetWsProductDetailUC.RequestValues requestValues, ProductDetailBO productDetailBO, List<Long> catEntryList, String relType){
        Call<ProductListResponseDTO> call = productWs.getProductListWithDetail(requestValues.storeId, requestValues.catalogId, TextUtils.join(",", catEntryList));
        try {
            Response response = call.execute();
            if (response.isSuccessful() && response.body() != null ) {
                ProductListResponseDTO productListResponseDTO = (ProductListResponseDTO) response.body();
                if(isNotEmpty(productListResponseDTO.getProducts())){
                    for (ProductBundleDTO productBundleDTO : productListResponseDTO.getProducts()){
                        ProductBundleBO productBundleBO = ProductBundleMapper.dtoToBO(productBundleDTO);
                        // Any relType other than RELATED (compared case-insensitively), including
                        // null, is tagged LOOK.
                        if("RELATED".equalsIgnoreCase(relType)) {
                            productBundleBO.setRelationType("RELATED");
                        }else{
                            productBundleBO.setRelationType("LOOK");
                        }
                        productDetailBO.getRelatedProducts().add(productBundleBO);
                    }
                }
            }
        } catch (IOException ex) {
            TrackingHelper.trackNonFatalException(ex);
        }
    }


    /**
     * Removes, in place, every color of the product detail that has no image of its own and for
     * which the multimedia manager returns no COLORCUT image URL. A null product, a null detail or
     * an empty color list is left untouched.
     */
    private void cleanColors(ProductBundleBO product) {


        //Remove color without image
        if (product != null) {
            if (product.getProductDetail() != null && isNotEmpty(product.getProductDetail().getColors())) {
                List<ColorBO> colors = product.getProductDetail().getColors();

                for (int i = 0; i < colors.size(); i++) {
                    ColorBO color = colors.get(i);

                    if (color.getImage() == null && DIManager.getAppComponent().getMultimediaManager().getProductColorImageUrl(product, XMediaLocation.COLORCUT, color, null) == null) {
                        // Stepping i back after a removal keeps the element that shifted into slot
                        // i from being skipped: with [A, B] and A removed, i goes from 0 to -1 and
                        // back to 0, which now holds B.
                        colors.remove(i);
                        i--;
                    }
                }
            }
        }
    }

    /**
     * Añade el detalle a cada uno de los colores del bundle
     */
    private void requestBundleColorDetails(List<ColorBO> bundleColorList) {

        if (isNotEmpty(bundleColorList)) {

            try {

                // One batch request covers all bundle colors, keyed by each color's bundle id
                // parsed with asLongOrNull, so an unparsable id becomes a null entry in the id
                // list.
                GetWsProductListWithDetailUC.ResponseValue productListResponse = doProductDetailListRequestSync(CollectionsKt.map(bundleColorList, colorBO -> NumberUtils.asLongOrNull(colorBO.getBundleId())));

                if (productListResponse != null) {
                    List<ProductBundleBO> productList = productListResponse.getProducts();

                    if (isNotEmpty(productList)) {
                        for (ColorBO bundleColorBO : bundleColorList) {
                            // A color whose product is missing from the list, or has no id, is
                            // left without one, and the bundle itself stands in for it.
                            ProductBundleBO detailProductBundleBO = CollectionsKt.firstOrNull(productList, productBundleBO -> productBundleBO.getId() != null && productBundleBO.getId().equals(NumberUtils.asLongOrNull(bundleColorBO.getBundleId())));
                            bundleColorBO.setBundleColorProduct(detailProductBundleBO);
                        }
                    }
                }
            } catch (IOException e) {
                AppUtils.log(e);
            }
        }
    }

    /**
     * Fetches detail for every bundle item in one batch using each item's real product id. It then
     * replaces the product's bundle list with markPrimaryColor applied to the old and fetched
     * lists. A null or empty result leaves the bundle list as it was.
     */
    private void requestProductBundleDetails(List<ProductBundleBO> productBundleList, ProductBundleBO product) {

        if (isNotEmpty(productBundleList)) {


            try {
                List<Long> productsId = getProductsId(productBundleList);

                GetWsProductListWithDetailUC.ResponseValue response = doProductDetailListRequestSync(productsId);

                if (response != null) {

                    List<ProductBundleBO> productBundleBOList = response.getProducts();

                    if (isNotEmpty(productBundleBOList)) {

                        List<ProductBundleBO> newProductBundles = ProductUtilsKt.markPrimaryColor(product.getProductBundles(), productBundleBOList);
                        product.setProductBundles(newProductBundles);

                    }
                }
            } catch (IOException e) {
                AppUtils.log(e);
            }
        }
    }

    private GetWsProductListWithDetailUC.RequestValues getRequestValuesForGetProductListDetail(List<Long> catEntryIds) {
        return new GetWsProductListWithDetailUC.RequestValues(catEntryIds);
    }

    /**
     * Keeps list order and size, one id per bundle item, using getRealProductId rather than getId.
     */
    private List<Long> getProductsId(List<ProductBundleBO> productBundleList) {
        List<Long> productsId = new ArrayList<>(productBundleList.size());

        for (ProductBundleBO productBundleBO : productBundleList) {
            productsId.add(productBundleBO.getRealProductId());
        }
        return productsId;
    }

    /**
     * Returns whatever response the synchronous use case recorded; both callers check it for null
     * before use.
     */
    private GetWsProductListWithDetailUC.ResponseValue doProductDetailListRequestSync(List<Long> catEntryIds) throws IOException {
        GetWsProductListWithDetailUC.RequestValues requestValuesForGetProductListDetail =
                getRequestValuesForGetProductListDetail(catEntryIds);

        UseCaseSynchronousCallback<GetWsProductListWithDetailUC.ResponseValue> responseCallback = getWsProductListWithDetailUC.executeSynchronous(requestValuesForGetProductListDetail);

        return responseCallback.getResponse();
    }

    /**
     * Si el producto no tiene stock cargado, lo carga
     */
    private void requestProductStock(ProductBundleBO product) {

        //Comprueba si ya estaba cargado el stock
        if (!product.isStockLoaded()) {

            // Here the stock use case is given the whole product, unlike the id-list form used for
            // bundle items and related products.
            GetWsProductStockListUC.RequestValues requestValues = new GetWsProductStockListUC.RequestValues(product);
            try {
                UseCaseSynchronousCallback<GetWsProductStockListUC.ResponseValue> responseCallback = getWsProductStockListUC.executeSynchronous(requestValues);

                if (responseCallback.getResponse() != null) {
                    GetWsProductStockListUC.ResponseValue stockList = responseCallback.getResponse();

                    // filterByStock works on lists, so the single product is wrapped in a
                    // one-element list and filtered in place.
                    List<ProductBundleBO> productBundleBOList = new LinkedList<>();
                    productBundleBOList.add(product);

                    ProductStockFilter.filterByStock(stockList.getStocks(), productBundleBOList, false, false);
                    // The flag is set only after a response arrives, so a failed lookup leaves
                    // isStockLoaded false.
                    product.setStockLoaded(true);
                }
            } catch (IOException e) {
                AppUtils.log(e);
            }
        }
    }

    /**
     * Si el primer producto relacionado no tiene stock cargado, carga el stock de los productos relacionados.
     */
    private List<ProductBundleBO> requestProductRelatedStock(List<ProductBundleBO> relatedProducts) {

        // Only the first related product's flag is checked. If it is already loaded, the whole
        // list is taken as loaded and null is returned without a request.
        if (isNotEmpty(relatedProducts) && Boolean.FALSE.equals(relatedProducts.get(0).isStockLoaded())) {
            List<Long> productIds = new ArrayList<>();

            for (int i = 0; i < relatedProducts.size(); i++) {
                ProductBundleBO product = relatedProducts.get(i);

                // Only products with colors are sent to the stock service, yet filterByStock below
                // is applied to the full list and every product is then marked loaded.
                if (product.hasColors()) {
                    productIds.add(product.getId());
                }
            }

            if (isNotEmpty(productIds)) {
                GetWsProductStockListUC.RequestValues requestValues = new GetWsProductStockListUC.RequestValues(productIds);

                try {

                    UseCaseSynchronousCallback<GetWsProductStockListUC.ResponseValue> responseCallback = getWsProductStockListUC.executeSynchronous(requestValues);

                    if (responseCallback.getResponse() != null) {

                        ProductStockFilter.filterByStock(responseCallback.getResponse().getStocks(), relatedProducts, true, true);

                        for (int i = 0; i < relatedProducts.size(); i++) {
                            ProductBundleBO product = relatedProducts.get(i);

                            product.setStockLoaded(true);
                        }

                        // Returns the same list it was given, now filtered in place. A missing
                        // response, no colored products or an IOException all fall through to
                        // null.
                        return relatedProducts;
                    }
                } catch (IOException e) {
                    AppUtils.log(e);
                }
            }
        }

        return null;
    }

    /**
     * Follows the same pattern as requestProductRelatedStock, but without the first-item check and
     * with false rather than true as the last filterByStock argument. The filtered list is written
     * back to the parent bundle, which is the list the parent already held when called from
     * onSuccess.
     */
    private void requestProductBundlesStock(List<ProductBundleBO> productBundles, ProductBundleBO productBundleBO) {

        if (isNotEmpty(productBundles)) {
            List<Long> productIds = new ArrayList<Long>();

            for (int i = 0; i < productBundles.size(); i++) {
                ProductBundleBO product = productBundles.get(i);

                if (product.hasColors()) {
                    productIds.add(product.getId());
                }
            }

            if (isNotEmpty(productIds)) {

                GetWsProductStockListUC.RequestValues requestValues = new GetWsProductStockListUC.RequestValues(productIds);
                try {
                    UseCaseSynchronousCallback<GetWsProductStockListUC.ResponseValue> responseCallback = getWsProductStockListUC.executeSynchronous(requestValues);

                    if (responseCallback.getResponse() != null) {
                        ProductStockFilter.filterByStock(responseCallback.getResponse().getStocks(), productBundles, true, false);

                        ProductBundleBO product = null;
                        for (int i = 0; i < productBundles.size(); i++) {
                            product = productBundles.get(i);

                            product.setStockLoaded(true);
                        }
                        productBundleBO.setProductBundles(productBundles);
                    }
                } catch (IOException e) {
                    AppUtils.log(e);
                }
            }
        }
    }
}
