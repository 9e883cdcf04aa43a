/*
 * Loads a store's promotions from the store web service and returns them as a list of PromotionBO.
 * createCall sends only the request's store id. onSuccess converts the whole response body with
 * PromotionsMapper and wraps the list in a ResponseValue for the callback. RequestValues declares
 * no fields of its own, so the store id it supplies comes from the base request type.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.PromotionBO;
import es.braratra.elvatec.data.dto.response.PromotionsDTO;
import es.braratra.elvatec.data.mapper.PromotionsMapper;
import es.braratra.elvatec.data.ws.StoreWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsPromotionUC extends UseCaseWS<GetWsPromotionUC.RequestValues, GetWsPromotionUC.ResponseValue, PromotionsDTO> {

    @Inject
    StoreWs storeWs;

    @Inject public GetWsPromotionUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        return storeWs.getPromotions(requestValues.storeId);
    }

    @Override
    public void onSuccess(Response<PromotionsDTO> response, UseCaseCallback<ResponseValue> callback) {
        // The mapper receives the whole body, not a field of it, so any unpacking of the DTO
        // happens inside PromotionsMapper.
        ResponseValue responseValues = new ResponseValue(PromotionsMapper.dtoToBO(response.body()));
        callback.onSuccess(responseValues);
    }

    ///
    /// REQUEST VALUES
    ///
    public static final class RequestValues extends UseCase.RequestValues {
    }

    ///
    /// RESPONSE VALUES
    ///
    public static final class ResponseValue implements UseCase.ResponseValue {

        private List<PromotionBO> response;

        public ResponseValue(List<PromotionBO> response) {
            this.response = response;
        }

        public List<PromotionBO> getResponse() {
            return response;
        }
    }

}
