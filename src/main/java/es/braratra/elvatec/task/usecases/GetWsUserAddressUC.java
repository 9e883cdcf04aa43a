/*
 * Fetches one user address by id and passes the raw AddressDTO to the callback, with mapping to
 * AddressBO available on demand. The store id comes from the request's inherited storeId field
 * rather than from the session, so the call uses whatever value the request carries.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.dto.object.AddressDTO;
import es.braratra.elvatec.data.mapper.AddressMapper;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Response;

@Singleton
public class GetWsUserAddressUC extends UseCaseWS<GetWsUserAddressUC.RequestValues, GetWsUserAddressUC.ResponseValue, AddressDTO> {

    private static final String TAG = GetWsUserAddressUC.class.getSimpleName();

    @Inject
    UserWs userWs;

    @Inject
    public GetWsUserAddressUC() {
    }

    // region Request and Response Values
    public static final class RequestValues extends UseCase.RequestValues {

        /**
         * Public and mutable; it is read only when the call is created.
         */
        public String addressId;

        public RequestValues(String addressId) {
            this.addressId = addressId;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        AddressDTO addressDTO;

        public ResponseValue(AddressDTO addressBook) {
            this.addressDTO = addressBook;
        }

        public AddressDTO getAddressDTO() {
            return addressDTO;
        }

        /**
         * Maps the stored DTO on every call instead of caching the result.
         */
        public AddressBO getAddressBO() {
            return AddressMapper.dtoToBO(addressDTO);
        }
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        return userWs.getUserAddress(requestValues.storeId, requestValues.addressId);
    }

    @Override
    public void onSuccess(Response<AddressDTO> response, UseCaseCallback<ResponseValue> useCaseCallback) {
        // The body is passed on without checks, so an empty body yields a response whose DTO is
        // null.
        useCaseCallback.onSuccess(new ResponseValue(response.body()));
    }

    // endregion
}
