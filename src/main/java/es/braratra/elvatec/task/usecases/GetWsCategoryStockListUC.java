/*
 * Requests stock for one category and maps the response into StockBO values keyed by Long.
 * createCall builds the call with the store, catalog and category ids plus an optional fast-sint
 * store id. onSuccess receives the request values from the base class as a parameter. It turns a
 * body into a ResponseValue, or reports a default error when the body is null.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.StockBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.dto.response.StockResponseDTO;
import es.braratra.elvatec.data.mapper.StockMapper;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.data.ws.StockWs;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.util.StoreUtils;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsCategoryStockListUC extends UltimateUseCaseWS<GetWsCategoryStockListUC.RequestValues, GetWsCategoryStockListUC.ResponseValue, StockResponseDTO> {

    private static final String TAG = "GetWsCategoryStock";

    /**
     * The category id is the only field added to the inherited store and catalog ids. It is
     * private, but createCall in the outer class can read it, as Java allows for nested classes.
     */
    public static final class RequestValues extends UseCase.RequestValues {

        private Long categoryId;


        public RequestValues(Long categoryId) {
            this.categoryId = categoryId;
        }
    }
    public static final class ResponseValue implements UseCase.ResponseValue {
        Map<Long,StockBO> response;

        public ResponseValue(Map<Long,StockBO> response) {
            this.response = response;
        }

        /**
         * Returns the mapper's map as is, not a copy.
         */
        public Map<Long,StockBO> getStocks() {
            return response;
        }
    }

    @Inject
    SessionData mSessionData;

    @Inject
    StockWs stockWs;

    @Inject
    public GetWsCategoryStockListUC() {
    }

    private RequestValues requestValues;

    @Override
    public Call createCall(RequestValues values) {
        // The fast-sint store id is sent only when the store exists, has an id and the mode is
        // switched on. In every other case null is passed, e.g. mode off with a store of id 7
        // still gives null.
        PhysicalStoreBO fastSintStore = StoreUtils.getFastSintStore();
        Long fastSintStoreId = null;
        if (fastSintStore != null && fastSintStore.getId() != null && AppConfiguration.isFastSintModeEnabled()) {
            fastSintStoreId = fastSintStore.getId();
        }

        return stockWs.getCategoryStock(values.storeId, values.catalogId, values.categoryId, fastSintStoreId);
    }

    @Override
    public void onSuccess(RequestValues requestValues, Response<StockResponseDTO> response, UseCaseCallback<ResponseValue> useCaseCallback) {
        StockResponseDTO stockResponseDTO = response.body();

        // A missing body is reported through onError with the default error instead of as an empty
        // map.
        if (stockResponseDTO != null) {
            Map<Long, StockBO> boList = StockMapper.dtoToBO(stockResponseDTO.getStocks());

            ResponseValue rsp = new ResponseValue(boList);
            useCaseCallback.onSuccess(rsp);
        }  else {
            useCaseCallback.onError(createDefaultError());
        }
    }

    private UseCaseErrorBO createDefaultError() {
        return UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError());
    }
}
