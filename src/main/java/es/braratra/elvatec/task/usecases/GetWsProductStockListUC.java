/*
 * Fetches stock for a set of product ids from the stock web service and returns it as a map from
 * Long keys to StockBO. createCall builds the Retrofit call from the request's store id, catalog
 * id and comma-joined product ids, plus the id of the store returned by
 * StoreUtils.getFastSintStore when there is one. onSuccess converts the response's stock DTOs with
 * StockMapper and passes the map to the callback inside a ResponseValue. RequestValues can be
 * built from a plain id list or from a product bundle.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.StockBO;
import es.braratra.elvatec.data.bo.product.ProductBundleBO;
import es.braratra.elvatec.data.dto.response.StockResponseDTO;
import es.braratra.elvatec.data.mapper.StockMapper;
import es.braratra.elvatec.data.ws.StockWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.StoreUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsProductStockListUC extends UseCaseWS<GetWsProductStockListUC.RequestValues, GetWsProductStockListUC.ResponseValue, StockResponseDTO> {

    @Inject
    StockWs stockWs;

    @Inject
    public GetWsProductStockListUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        PhysicalStoreBO fastSintStore = StoreUtils.getFastSintStore();

        Long languageId = null;
        // Both the store and its id are checked, so languageId stays null when there is no such
        // store or when it has no id.
        if (fastSintStore != null && fastSintStore.getId() != null) {
            languageId = fastSintStore.getId();
        }

        // The ids are joined with commas, e.g. [12, 34, 56] becomes "12,34,56", and an empty list
        // becomes an empty string.
        return stockWs.getProductListStock(requestValues.storeId, requestValues.catalogId, TextUtils.join(",", requestValues.productIds), languageId);
    }

    @Override
    public void onSuccess(Response<StockResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        // StockMapper does all of the conversion, and the keys of the returned map are whatever it
        // produces.
        Map<Long, StockBO> map = StockMapper.dtoToBO(response.body().getStocks());

        ResponseValue responseValues = new ResponseValue(map);
        callback.onSuccess(responseValues);
    }

    ///
    /// REQUEST VALUES
    ///
    public static final class RequestValues extends UseCase.RequestValues {
        private List<Long> productIds;

        public RequestValues(List<Long> productIds) {
            this.productIds = productIds;
        }

        public RequestValues(ProductBundleBO productBundle) {
            this.productIds = getProductIds(productBundle);
        }

        /**
         * Adds the child bundle ids first, in their list order, and the bundle's own id last. For
         * example, bundle 100 with children 1 and 2 gives [1, 2, 100], and a bundle with no
         * children gives just [100].
         */
        private List<Long> getProductIds(ProductBundleBO productBundle) {
            List<Long> productIds = new ArrayList<>();
            if (CollectionExtensions.isNotEmpty(productBundle.getProductBundles())) {
                for (ProductBundleBO productBundleAux : productBundle.getProductBundles()) {
                    productIds.add(productBundleAux.getId());
                }
            }
            productIds.add(productBundle.getId());
            return productIds;
        }
    }

    ///
    /// RESPONSE VALUES
    ///
    public static final class ResponseValue implements UseCase.ResponseValue {

        /**
         * Package-private, so classes in the same package can also read it directly.
         */
        Map<Long, StockBO> stockMap;

        public ResponseValue(Map<Long, StockBO> stockBOMap) {
            this.stockMap = stockBOMap;
        }

        public Map<Long, StockBO> getStocks() {
            return stockMap;
        }

    }

}
