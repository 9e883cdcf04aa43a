/*
 * Loads full product bundles for a list of ids in two passes and reports them through the
 * callback. First, each id is fetched through GetWsProductDetailUC, and the non-null results are
 * sent at once without stock. Then bundles that have colours get their stock fetched through
 * GetWsProductStockListUC and filtered in place. The same list is sent a second time unless the
 * caller opted out. Failures are logged per item and never stop either loop.
 */
package es.braratra.elvatec.task.usecases;

import android.util.Log;

import es.braratra.elvatec.data.bo.StockBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseSynchronousCallback;
import es.braratra.elvatec.ui.product.controller.ProductStockFilter;
import es.braratra.elvatec.util.ProductUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Obtains a product list with a bunch of ids.
 */

public class GetWsProductDetailListFromIdsUC extends UseCase<GetWsProductDetailListFromIdsUC.RequestValues, GetWsProductDetailListFromIdsUC.ResponseValue> {

    /**
     * Log tag used by both per-item failure messages.
     */
    public static final String TAG = "GetProductListUCWithIds";

    @Inject
    GetWsProductDetailUC mGetWsProductDetailUC;
    @Inject
    GetWsProductStockListUC mGetWsProductStockListUC;

    @Inject
    public GetWsProductDetailListFromIdsUC() {
    }

    @Override
    public void executeUseCase(final RequestValues requestValues, final UseCaseCallback<ResponseValue> useCaseCallback) throws IOException {

        // A null id list throws here; an empty list still produces one or two onSuccess calls,
        // each with an empty list.
        List<Long> bunchOfProductIds = requestValues.bunchOfIds;
        List<ProductBundleBO> productBundleBOList = new ArrayList<>(bunchOfProductIds.size());
        for (int i = 0; i < bunchOfProductIds.size(); i++) {
            Long productItem = bunchOfProductIds.get(i);
            // Category id 0 is passed for every id. Items that come back null, such as after a
            // failed request, are dropped, so the result can be shorter than the input: ids [5, 7,
            // 9] with 7 failing give two bundles, in input order.
            ProductBundleBO productBundleBo = requestProductDetailData(productItem, 0);
            if(productBundleBo != null) {
                productBundleBOList.add(productBundleBo);
            }
        }
        // Send product (without stocks)
        useCaseCallback.onSuccess(new ResponseValue(productBundleBOList));

        // Load stocks
        for (int i = 0; i < productBundleBOList.size(); i++) {
            // This is the same list object already handed to the first callback, so a receiver
            // that keeps it sees the stock filtering applied here afterwards.
            ProductBundleBO productBundleBo = productBundleBOList.get(i);
            loadStock(productBundleBo, productBundleBo.getId());
        }

        // The one-argument RequestValues constructor leaves this true, giving two onSuccess calls;
        // with false only the stock-less notice is sent, although stocks are still loaded.
        if (requestValues.notifyWhenStockLoaded) {
            // Send stocks
            useCaseCallback.onSuccess(new ResponseValue(productBundleBOList));
        }
    }

    /**
     * Request data to load bundle detail
     *
     * @param productBundleId
     * @param categoryId
     * @return Product bundle detail bo
     */
    private ProductBundleBO requestProductDetailData(long productBundleId, long categoryId) {
        // The category id comes first and the bundle id second.
        GetWsProductDetailUC.RequestValues requestValues = new GetWsProductDetailUC.RequestValues(categoryId, productBundleId);
        ProductBundleBO productDetail = null;
        try {
            // The response is read straight from the returned callback, so detail requests run one
            // after another on the calling thread.
            UseCaseSynchronousCallback<GetWsProductDetailUC.ResponseValue> response = mGetWsProductDetailUC.executeSynchronous(requestValues);
            final GetWsProductDetailUC.ResponseValue value = response.getResponse();
            productDetail = value.getProduct();
        } catch (IOException e) {
            Log.e(TAG, "Failing retrieving product detail");
        }
        return productDetail;
    }


    /**
     * Mutates productBundleBO in place and returns nothing; a skipped or failed load leaves the
     * bundle as the detail request returned it.
     */
    private void loadStock(final ProductBundleBO productBundleBO, final Long productBundleId) {
        // Only need stock when has colors.
        if (productBundleBO.hasColors()) {

            GetWsProductStockListUC.RequestValues requestValues = new GetWsProductStockListUC.RequestValues(productBundleBO);
            try {
                final UseCaseSynchronousCallback<GetWsProductStockListUC.ResponseValue> response = mGetWsProductStockListUC.executeSynchronous(requestValues);

                final GetWsProductStockListUC.ResponseValue value = response.getResponse();
                final Map<Long, StockBO> stockList = value.getStocks();
                // A null stock map skips filtering and leaves the id, category and loaded flag
                // untouched.
                if (stockList != null) {
                    // Applies the fetched stock map to the bundle itself, not to a copy.
                    ProductStockFilter.filterByStock(stockList, productBundleBO, false);
                    // The bundle is marked loaded only if it still passes
                    // ProductUtils.isDetailMinimumData after filtering; it then gets category id 0
                    // and the id passed in as an argument.
                    if (ProductUtils.isDetailMinimumData(productBundleBO)) {
                        productBundleBO.setCategoryId(0L);
                        productBundleBO.setId(productBundleId);
                        productBundleBO.setDetailLoaded(true);
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "Failing loading stoct product");
            }
        }

    }


    public final static class RequestValues extends UseCase.RequestValues {

        /**
         * Ids are fetched in list order, and the result list keeps that order.
         */
        List<Long> bunchOfIds;
        /**
         * Defaults to true, so only the two-argument constructor can suppress the second callback.
         */
        boolean notifyWhenStockLoaded = true;

        public RequestValues(List<Long> bunchOfIds) {
            this.bunchOfIds = bunchOfIds;
        }

        public RequestValues(List<Long> bunchOfIds, boolean notifyWhenStockLoaded) {
            this.bunchOfIds = bunchOfIds;
            this.notifyWhenStockLoaded = notifyWhenStockLoaded;
        }
    }

    public final static class ResponseValue implements UseCase.ResponseValue {
        /**
         * Holds the caller's list by reference, so later changes to the bundles show through
         * getProducts().
         */
        List<ProductBundleBO> response;

        public ResponseValue(List<ProductBundleBO> response) {
            this.response = response;
        }

        public List<ProductBundleBO> getProducts() {
            return response;
        }
    }
}
