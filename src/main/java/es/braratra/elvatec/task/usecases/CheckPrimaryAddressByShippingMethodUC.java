/*
 * Calls the user web service's checkPrimaryAddressByShippingMethod endpoint for a store and a
 * shipping id and hands back the returned AddressShippingResponseDTO. UltimateUseCaseWS drives the
 * flow: createCall builds the Retrofit call from the request values, and onSuccess wraps the
 * response body in a ResponseValue for the callback.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.dto.response.AddressShippingResponseDTO;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CheckPrimaryAddressByShippingMethodUC extends UltimateUseCaseWS<CheckPrimaryAddressByShippingMethodUC.RequestValues, CheckPrimaryAddressByShippingMethodUC.ResponseValue, AddressShippingResponseDTO> {

    public static final class ResponseValue implements UseCase.ResponseValue {

        private AddressShippingResponseDTO mAddressShippingResponseDTO;

        public ResponseValue(AddressShippingResponseDTO addressShippingResponseDTO) {
            mAddressShippingResponseDTO = addressShippingResponseDTO;
        }

        public AddressShippingResponseDTO getAddressShippingResponseDTO() {
            return mAddressShippingResponseDTO;
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {
        /**
         * Set once in the constructor and read only by createCall.
         */
        private String mShippingId;

        public RequestValues(String shippingId) {
            mShippingId = shippingId;
        }
    }

    @Inject
    UserWs mUserWs;

    @Inject
    public CheckPrimaryAddressByShippingMethodUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // storeId is inherited from UseCase.RequestValues; this class never sets it.
        return mUserWs.checkPrimaryAddressByShippingMethod(requestValues.storeId, requestValues.mShippingId);
    }

    @Override
    public void onSuccess(RequestValues requestValues, Response<AddressShippingResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        // The body is passed on as-is, so the response value holds whatever Retrofit parsed, null
        // included.
        callback.onSuccess(new ResponseValue(response.body()));
    }
}
