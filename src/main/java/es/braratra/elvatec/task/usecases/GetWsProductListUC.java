/*
 * Loads the product list of one category from the product web service, or from its CMS preview
 * endpoint, and reports it to a callback in stages. The category's stock is fetched once. The
 * response DTOs are then split into growing batches (10, 10, 20, 40…), which are mapped to
 * business objects and filtered by that stock. When the brand check in BrandsUtils holds, bundle
 * colours are also resolved through more synchronous use case calls. Every batch is added to one
 * shared list, which is re-sorted and sent with isPaginating true until the last batch, and a
 * cancelled status stops work before the next batch.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.bo.StockBO;
import es.braratra.elvatec.data.bo.product.ColorBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.dto.object.ProductBundleDTO;
import es.braratra.elvatec.data.dto.response.ProductListResponseDTO;
import es.braratra.elvatec.data.mapper.ProductBundleMapper;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.ws.ProductWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseSynchronousCallback;
import es.braratra.elvatec.ui.product.controller.ProductStockFilter;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.ProductUtils;
import es.braratra.elvatec.util.StoreUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsProductListUC extends UltimateUseCaseWS<GetWsProductListUC.RequestValues, GetWsProductListUC.ResponseValue, ProductListResponseDTO> {

    /**
     * The four injected collaborators are assigned after construction by
     * GetWsProductListUC_MembersInjector, so they are still null inside the constructor;
     * package-private visibility lets that injector write them directly.
     */
    @Inject
    ProductWs mProductWs;

    @Inject
    GetWsProductDetailUC mGetWsProductDetailUC;

    @Inject
    GetWsCategoryStockListUC mGetWsCategoryStockListUC;

    @Inject
    GetWsProductBundleColorsByPartNumberUC getWsProductBundleColorsByPartNumberUC;

    private static final String TAG = GetWsProductListUC.class.getSimpleName();

    /**
     * First batch size; each later batch ends at twice the previous end index, so 45 products give
     * [0,10), [10,20), [20,40) and then the remainder [40,45).
     */
    private static final int INITIAL_AMOUNT_OF_PRODUCTS_TO_PROCESS = 10;
    private static final int INCREASE_FACTOR = 2;

    @Inject
    public GetWsProductListUC() {
    }

    /**
     * Chooses the endpoint from fromCMSPreview: the preview call also passes languageId, while the
     * normal one takes only store, catalog and category.
     */
    @Override
    public Call<ProductListResponseDTO> createCall(RequestValues requestValues) {
        if(requestValues.fromCMSPreview) {
            return mProductWs.getProductListCMSPreview(requestValues.storeId, requestValues.catalogId, requestValues.categoryId, requestValues.languageId, requestValues.catalogId);
        } else {
            return mProductWs.getProductList(requestValues.storeId, requestValues.catalogId, requestValues.categoryId);
        }
    }

    @Override
    public void onSuccess(RequestValues requestValues, Response<ProductListResponseDTO> response, UseCase.UseCaseCallback<GetWsProductListUC.ResponseValue> readyCallback) {
        // A null status means the batch loop never checks for cancellation on this path.
        onSuccess(requestValues, response, readyCallback, null);
    }

    @Override
    public void onSuccess(RequestValues requestValues, Response<ProductListResponseDTO> response, UseCase.UseCaseCallback<GetWsProductListUC.ResponseValue> readyCallback, UseCase.UseCaseStatus useCaseStatus) {
        ProductListResponseDTO productListResponseDTO = response.body();
        // A null body or an empty product list skips the stock request and all mapping, and
        // reports one empty, non-paginating result; with a null callback nothing happens.
        if (productListResponseDTO != null && CollectionExtensions.isNotEmpty(productListResponseDTO.getProducts())) {
            processProductsAndCallback(requestValues, readyCallback, productListResponseDTO.getProducts(), useCaseStatus);
        } else if (readyCallback != null) {
            readyCallback.onSuccess(new ResponseValue(new ArrayList<>(), false));
        }
    }

    /**
     * Maps the products in growing batches, filtering them by stock, and notifies the callback after each batch.
     * The WS calls are executed synchronously within the use case thread.
     */
    private void processProductsAndCallback(GetWsProductListUC.RequestValues requestValues, UseCaseCallback<ResponseValue> readyCallback, List<ProductBundleDTO> productBundleList, UseCase.UseCaseStatus useCaseStatus) {
        // Holds the filtered products of every batch; the same list object goes into each
        // ResponseValue, so a receiver's list keeps growing and being reordered as later batches
        // arrive.
        List<ProductBundleBO> productList = new ArrayList<>();
        // Stock is requested once, before any batch, and reused by every filter and sort; on an
        // IOException or a null response this is an empty map.
        Map<Long, StockBO> stocks = getStockSynchronously(requestValues);
        List<List<ProductBundleDTO>> dtoProductsPartitionedList = getPartitionedList(productBundleList);

        // One iteration per batch from getPartitionedList; calling hasNext() after next() tells
        // whether more batches follow.
        for (ListIterator<List<ProductBundleDTO>> iterator = dtoProductsPartitionedList.listIterator(); iterator.hasNext(); ) {
            // Checked before each batch: a cancelled request (replaced by a newer one) aborts by
            // throwing, reporting nothing, so no further batches are mapped.
            if(useCaseStatus != null && useCaseStatus.isCancelled()) {
                throw new CancellationException();
            }

            List<ProductBundleDTO> auxDtoProductList = iterator.next();
            List<ProductBundleBO> responseList = mapProducts(requestValues, auxDtoProductList);
            // The empty-colours filtering is also switched on whenever
            // StoreUtils.isFastSintStoreSelected() returns true, whatever the request says.
            ProductStockFilter.filterByStock(stocks, responseList, requestValues.filterProductsWithEmptyColors|| StoreUtils.isFastSintStoreSelected());

            // Colour checking runs before the multisize filter: checkBundleColors removes bundles
            // from responseList in place, and the filter then returns a new list.
            if (BrandsUtils.isZaraHome()) {
                checkBundleColors(responseList);
                responseList = filterIncompleteMultisizeBundles(responseList);
            }

            productList.addAll(responseList);

            // The sort and the reorder below act on the whole accumulated list, not just the new
            // batch, so products sent with earlier batches may change position.
            if (AppConfiguration.isSortByStockSequenceEnabled()) {
                ProductStockFilter.sortByStockSequence(stocks, productList);
            }

            ProductUtils.reorderProductListToAdjustXmedia(productList, Session.store());

            if (readyCallback != null) {
                // isPaginating is true for every batch except the last, so the receiver knows more
                // callbacks will follow.
                ResponseValue result = new ResponseValue(productList, iterator.hasNext());
                readyCallback.onSuccess(result);
            }
        }

        // This optional pass adds one more callback after the loop, so the receiver gets a
        // non-paginating result twice: once from the last batch and once here.
        if(AppConfiguration.isLastSizesSectionEnabled()) {
            ProductUtils.orderListToSeparateProductWithFewSizes(productList);
            if(readyCallback != null) {
                readyCallback.onSuccess(new ResponseValue(productList, false));
            }
        }
    }

    /**
     * Keeps bundles that are not multisize sets, and keeps multisize sets only when they are
     * complete; a null input gives an empty list.
     */
    private List<ProductBundleBO> filterIncompleteMultisizeBundles(List<ProductBundleBO> catalogBundles) {

        return catalogBundles != null ?
                CollectionsKt.filter(catalogBundles, b -> !b.isMultisizeSetBundle() || b.isCompleteMultisizeSetBundle()) :
                CollectionsKt.emptyList();
    }

    /**
     * Batches are subList views of dtoProducts, so they reflect the original list; ten or fewer
     * products give a single batch.
     */
    private List<List<ProductBundleDTO>> getPartitionedList(List<ProductBundleDTO> dtoProducts) {
        List<List<ProductBundleDTO>> partitionedList = new ArrayList<>();
        int index = 0;
        int rangeEndIndex = INITIAL_AMOUNT_OF_PRODUCTS_TO_PROCESS;
        int products = dtoProducts.size();

        // Both bounds must stay below the size; with exactly 20 products the loop adds [0,10) and
        // then stops at end 20, leaving [10,20) for the final add.
        while(index < products && rangeEndIndex < products) {
            partitionedList.add(dtoProducts.subList(index, rangeEndIndex));
            index = rangeEndIndex;
            rangeEndIndex = index * INCREASE_FACTOR;
        }

        // The end expression reduces to products, so the last batch runs from index to the end of
        // the list; an empty input would give one empty batch.
        partitionedList.add(dtoProducts.subList(index, products - index + index));
        return partitionedList;
    }

    /**
     * Passes the request's category and the empty-colours flag to ProductBundleMapper along with
     * the batch.
     */
    private List<ProductBundleBO> mapProducts(RequestValues requestValues, List<ProductBundleDTO> dtoProducts){
        return ProductBundleMapper.dtoToBO(dtoProducts, requestValues.categoryId, requestValues.filterProductsWithEmptyColors);
    }

    /**
     * Runs the category stock use case on the calling thread; an IOException is logged and
     * swallowed, and the empty TreeMap is returned so filtering still runs.
     */
    private Map<Long, StockBO> getStockSynchronously(RequestValues requestValues) {
        Map<Long, StockBO> stocks = new TreeMap<>();
        try {
            GetWsCategoryStockListUC.RequestValues stockListRequestValues = new GetWsCategoryStockListUC.RequestValues(requestValues.categoryId);
            UseCaseSynchronousCallback callback = mGetWsCategoryStockListUC.executeSynchronous(stockListRequestValues);
            // Casting a null response yields null without throwing, and the check below then keeps
            // the empty map.
            GetWsCategoryStockListUC.ResponseValue responseValue = (GetWsCategoryStockListUC.ResponseValue)callback.getResponse();

            if(callback.getResponse() != null) {
                stocks = responseValue.getStocks();
            }

        } catch (IOException e) {
            AppUtils.log(e);
        }

        return stocks;
    }

    /**
     * Checks the bundle colors of those products which have more than one color.
     */
    private void checkBundleColors(List<ProductBundleBO> catalogBundles) {

        // Walks backwards so that removing bundle i leaves the indices of the bundles still to
        // visit unchanged.
        for (int i = catalogBundles.size() - 1; i >= 0; i--) {
            ProductBundleBO productBundleBO = catalogBundles.get(i);
            // Only bundles that are not banners and have more than one colour are checked; all
            // others stay as mapped.
            if (productBundleBO.getBundleColors() != null && productBundleBO.getBundleColors().size() > 1 && !ProductUtils.isBanner(productBundleBO)) {
                List<ColorBO> colors;
                try {
                    GetWsProductBundleColorsByPartNumberUC.RequestValues requestValues = new GetWsProductBundleColorsByPartNumberUC.RequestValues(productBundleBO);
                    UseCaseSynchronousCallback<GetWsProductBundleColorsByPartNumberUC.ResponseValue> callback = getWsProductBundleColorsByPartNumberUC.executeSynchronous(requestValues);
                    // Colours from the part-number use case replace the bundle's own; on a null
                    // response or an IOException, the mapped colours are checked instead.
                    if(callback.getResponse() != null){
                        colors = callback.getResponse().getResponse();
                        productBundleBO.setBundleColors(colors);
                    }else {
                        colors = productBundleBO.getBundleColors();
                    }
                }catch (IOException e){
                    colors = productBundleBO.getBundleColors();
                }
                // Walks backwards for the same reason; when the last colour is removed, the whole
                // bundle is removed and the colour loop ends.
                for (int j = colors.size() - 1; j >= 0; j--) {
                    ColorBO color = colors.get(j);
                    // A colour with neither id cannot point to any product, so it is dropped.
                    if (color.getId() == null && color.getBundleId() == null) {
                        colors.remove(j);
                        if (colors.isEmpty()) {
                            catalogBundles.remove(i);
                            break;
                        }
                    } else {
                        Long colorId;
                        // bundleId takes precedence over id; a non-numeric value makes
                        // Long.parseLong throw NumberFormatException, which propagates out of this
                        // method.
                        if (color.getBundleId() != null) {
                            colorId = Long.parseLong(color.getBundleId());
                        } else {
                            colorId = Long.parseLong(color.getId());
                        }
                        if (productBundleBO.getId() != null && !productBundleBO.getId().equals(colorId)) { // If the bundle id is null, do not search for it
                            // The colour's product is looked up in this batch's bundles first, so
                            // no detail request is made when it is already loaded.
                            ProductBundleBO productColor = ProductUtils.findProductById(catalogBundles, colorId);
                            if (productColor != null) {
                                color.setBundleColorProduct(productColor);
                            } else {
                                try {
                                    // We do not keep in mind the possible shop that used to be different (shop previous to store change)
                                    GetWsProductDetailUC.RequestValues requestValues = new GetWsProductDetailUC.RequestValues(0L, colorId);
                                    UseCaseSynchronousCallback<GetWsProductDetailUC.ResponseValue> callback = mGetWsProductDetailUC.executeSynchronous(requestValues);
                                    GetWsProductDetailUC.ResponseValue responseValue = callback.getResponse();
                                    // A missing detail drops the colour, as an IOException below
                                    // does, and drops the bundle too once no colour is left.
                                    if (responseValue != null && responseValue.getProduct() != null) {
                                        color.setBundleColorProduct(responseValue.getProduct());
                                    } else {
                                        colors.remove(j);
                                        if (colors.isEmpty()) {
                                            catalogBundles.remove(i);
                                            break;
                                        }
                                    }
                                } catch (IOException e) {
                                    colors.remove(j);
                                    if (colors.isEmpty()) {
                                        catalogBundles.remove(i);
                                        break;
                                    }
                                }
                            }
                        } else {
                            // We set as bundleColorProduct the same product
                            color.setBundleColorProduct(productBundleBO);
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the category and flags for one request; store, catalog and language come from the base
     * request type and are read in createCall.
     */
    public static final class RequestValues extends UseCase.RequestValues {
        private Long categoryId;
        /**
         * The constructor does not set this; callers assign it afterwards to switch createCall to
         * the preview endpoint.
         */
        public boolean fromCMSPreview = false;
        private final boolean filterProductsWithEmptyColors;

        public RequestValues(Long categoryId, boolean filterProductsWithEmptyColors) {
            this.categoryId = categoryId;
            this.filterProductsWithEmptyColors = filterProductsWithEmptyColors;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private List<ProductBundleBO> response;
        private boolean isPaginating;

        public ResponseValue(List<ProductBundleBO> response, boolean isPaginating) {
            this.response = response;
            this.isPaginating = isPaginating;
        }

        public List<ProductBundleBO> getProducts() {
            return response;
        }

        public boolean isPaginating() {
            return isPaginating;
        }
    }
}
