/*
 * Fetches the RMAs of one order from the order web service and hands them to the caller as RmaBO
 * objects. createCall and onSuccess are overrides of UltimateUseCaseWS. createCall builds the
 * Retrofit call from the request's store id and order id. onSuccess maps the response body with
 * RmaMapper and wraps the list in a ResponseValue. mOrderWs is set by field injection after the
 * constructor runs, so the constructor must not use it.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.dataobject.rma.bo.RmaBO;
import es.braratra.elvatec.dataobject.rma.dto.RmaResponseDTO;
import es.braratra.elvatec.dataobject.rma.mapper.RmaMapper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Response;

@Singleton
public class GetWsUserRmasUC extends UltimateUseCaseWS<GetWsUserRmasUC.RequestValues, GetWsUserRmasUC.ResponseValue, RmaResponseDTO> {

    @Inject
    OrderWs mOrderWs;

    @Inject
    public GetWsUserRmasUC() {
    }

    @Override
    public Call createCall(RequestValues requestData) {
        // storeId is not declared in the nested RequestValues, so it is inherited from
        // UseCase.RequestValues; mOrderId comes from this class's constructor.
        return mOrderWs.getUserRmas(requestData.storeId, requestData.mOrderId);
    }

    @Override
    public void onSuccess(RequestValues requestValues, Response<RmaResponseDTO> response, final UseCase.UseCaseCallback<ResponseValue> callback) {
        // If either the callback or the body is null, nothing is mapped and the callback is not
        // called.
        if(callback != null && response.body() != null) {
            List<RmaBO> rmas = new RmaMapper().map(response.body());
            callback.onSuccess(new ResponseValue(rmas));
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {

        long mOrderId;

        public RequestValues(long orderId) {
            mOrderId = orderId;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private List<RmaBO> mRmas = new ArrayList<>();

        public ResponseValue(List<RmaBO> rmas) {
            // Only a list that isNotEmpty accepts replaces the preset empty ArrayList; in every
            // other case getRmas returns that empty list.
            if(CollectionExtensions.isNotEmpty(rmas)) {
                mRmas = rmas;
            }
        }

        public List<RmaBO> getRmas() {
            return mRmas;
        }
    }
}
